package com.detailcallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Run when the user confirms the invite dialog. */
public interface SuccessCallback extends Function0<Unit> {
}
