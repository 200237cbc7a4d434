package com.contacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Run by the contact dialog after the user copied a contact. */
public interface ContactActions extends Function0<Unit> {
}
