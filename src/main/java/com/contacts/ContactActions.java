package com.contacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Told the contact (email or link) that the user copied in the contact dialog. */
public interface ContactActions extends Function1<String, Unit> {
}
