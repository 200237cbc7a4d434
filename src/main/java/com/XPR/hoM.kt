package com.XPR

/** An event stream that screens observe: each value set (post, emit, record, submit) is handed on. */
open class hoM<T> : gzN<T>(1)
