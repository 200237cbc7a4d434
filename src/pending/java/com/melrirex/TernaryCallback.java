package com.melrirex;

/**
 * Three-argument callback; arguments and result are untyped, so callers must cast.
 */
public interface TernaryCallback extends com.lambda.FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3);
}
