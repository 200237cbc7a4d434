package com.alsaren;

import com.melrirex.UnaryFunction;

/** Told with a Boolean whether a horizontal drag on the list has begun (true) or a touch began (false). */
public interface DragCallback extends UnaryFunction {
}
