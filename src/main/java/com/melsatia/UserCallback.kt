package com.melsatia

/** The answers of the guest and user registration calls: ResultCallback's branches of the same kind. */
class UserCallback(kind: Int) : (Any?) -> Any? by ResultCallback(kind)
