/*
 * Single-method interface that receives a ComponentActivity to attach to.
 */
package com.valnelix;

import androidx.activity.ComponentActivity;

public interface ActivityAttacher {
    void attachTo(ComponentActivity componentActivity);
}
