package com.KHg;

/** One-argument function, the Kotlin Function1 as the Java callers name it. */
@SuppressWarnings("rawtypes")
public interface gzN extends kotlin.jvm.functions.Function1 {
}
