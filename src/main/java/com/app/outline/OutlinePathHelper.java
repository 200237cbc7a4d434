/*
 * Hands a path to Outline.setPath through a static method marked so shrinkers keep it as a
 * separate call.
 */
package com.app.outline;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlinePathHelper {

	@DoNotInline
	public static void setPath(@NonNull Outline outline, @NonNull Path path) {
		outline.setPath(path);
	}
}
