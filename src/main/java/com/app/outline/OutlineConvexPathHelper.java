/*
 * Passes a path to Outline.setConvexPath through a static method that code shrinkers are told not
 * to inline.
 */
package com.app.outline;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlineConvexPathHelper {

	@DoNotInline
	public static void setConvexPath(@NonNull Outline outline, @NonNull Path path) {
		outline.setConvexPath(path);
	}
}
