package com.melrirex;

/** One-argument callback with an untyped argument and result, as in Function1. */
public interface UnaryFunction extends Function1 {
}
