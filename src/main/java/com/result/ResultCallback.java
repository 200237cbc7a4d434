package com.result;

import androidx.activity.result.ActivityResultCallback;

/** Hears the result of an activity started for one. */
public interface ResultCallback extends ActivityResultCallback<Object> {
}
