package com.melrirex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The action of the error view's report text. */
public interface ReportClickListener extends Function0<Unit> {
}
