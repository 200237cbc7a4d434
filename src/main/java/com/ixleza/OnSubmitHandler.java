package com.ixleza;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Told what the game tip's confirm button leads to (the tip's route) when the user confirms. */
public interface OnSubmitHandler extends Function1<String, Unit> {
}
