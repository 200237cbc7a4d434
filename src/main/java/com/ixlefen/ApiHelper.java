/*
 * Static wrapper that returns ViewBindingAdapter's default emoji set; MetadataLoadCallback calls
 * it on SDK 34 and above.
 */
package com.ixlefen;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

import com.app.adapter.ViewBindingAdapter;

import java.util.Set;

public abstract class ApiHelper {
    @DoNotInline
    @NonNull
    public static Set<int[]> getEmojiSet() {
        return ViewBindingAdapter.defaultEmojiSet();
    }
}
