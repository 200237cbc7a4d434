package com.melrirex;

/**
 * One-argument callback; argument and result are untyped, so callers must cast.
 */
public interface Function1 extends com.lambda.FunctionBase {
    Object invoke(Object obj);
}
