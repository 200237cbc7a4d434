package com.prinolix.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The download panel's start action: gets the episodes picked for download. */
public interface Lockable extends Function1<Object, Unit> {
}
