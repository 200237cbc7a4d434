package com.alsaren;

import com.melrirex.UnaryFunction;

/** Takes a Boolean: whether the enclosing pager may take the swipe. */
public interface InputToggle extends UnaryFunction {
}
