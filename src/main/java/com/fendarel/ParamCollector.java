/*
 * Converts one path segment into its regex text while building a route pattern, and appends the
 * parameter name to a list the caller owns. Because segments are processed in order, the names
 * line up with the capture-group numbers of the finished regex.
 */
package com.fendarel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

// Turns each ":name" path segment into a capture group and records the parameter name
public final class ParamCollector extends Lambda implements Function1 {
    final List<String> params;

    public ParamCollector(List<String> list) {
        // Arity one, because the joiner calls this once per segment.
        super(1);
        this.params = list;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((String) obj);
    }

    @NotNull
    public final CharSequence invoke(@NotNull String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only a leading colon marks a parameter, and the whole segment is replaced, so ":id.json"
        // becomes "(\\w+)" with the name "id.json". For example, ":id" stores "id" and returns
        // "(\\w+)".
        if (StringsKt.startsWith(it, ":", false)) {
            List<String> list = this.params;
            String substring = it.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            list.add(substring);
            it = "(\\w+)";
        }
        return it;
    }
}
