/*
 * Static helpers that build strings with StringBuilder, write warning or error log lines, fill
 * maps with two key/value pairs, do small arithmetic, and wire focus handling onto a group of
 * EditText fields. Every method is independent and stateless, so they can be called in any order.
 * The class is abstract and adds no members of its own to the Validator contract it declares.
 */
package com.elteren;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.selrevel.CastSessionHelper;
import com.net.ping.AppUtils;
import com.velvinia.callbacks.FocusChangeHandler;
import com.google.android.exoplayer2.util.Log;
import com.listeners.ListListener;
import com.maps.StringIntMap;
import com.tasks.FocusRunnable;
import com.validation.Validator;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class DebugChecks implements Validator {
    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static void putIntPairs(int firstValue, StringIntMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static String concatCharFirst(char c, String first, String second) {
        // The char is appended after both strings, so ('!', "a", "b") yields "ab!".
        return new StringBuilder(first).append(second).append(c).toString();
    }

    public static void logWarn(String prefix, String suffix, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void logWarnInt(int value, String prefix, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Mutates the caller's builder before returning its full contents, so earlier text in the
     * builder is kept in the result.
     */
    public static String appendChar(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static void attachFocusListeners(EditText... fields) {
        // Returning early on no arguments keeps the fields[0] read below from going out of bounds.
        if (fields.length == 0) {
            return;
        }
        // A single handler instance is shared by every field, and it is built from the whole
        // array.
        FocusChangeHandler handler = new FocusChangeHandler(fields, 3);
        EditText[] all = fields;
        int count = all.length;
        int index = 0;
        while (index < count) {
            all[index].setOnFocusChangeListener(handler);
            index++;
        }
        // View.postDelayed queues the runnable on the first field's UI thread about 100 ms later,
        // so it runs after this method has returned.
        EditText first = fields[0];
        first.postDelayed(new FocusRunnable(first, 1), 100);
    }

    public static StringBuilder newBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String concatWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static void notifyListener(ArrayList list, boolean flag, ListListener listener) {
        // A null listener is tolerated and nothing happens; otherwise the list is passed through
        // as is.
        if (listener == null) {
            return;
        }
        listener.onListChanged(list);
        return;
    }

    public static int sumWithOffset(int value, int first, int second) {
        // The session value looked up for value is added to both offsets, so a lookup result of 10
        // with first 2 and second 3 returns 15.
        return (CastSessionHelper.getSessionValue(value) + first) + second;
    }

    public static void putIntPairsMap(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        // Values are boxed explicitly because this overload takes a raw HashMap rather than
        // StringIntMap.
        map.put(firstKey, Integer.valueOf(firstValue));
        map.put(secondKey, Integer.valueOf(secondValue));
    }

    public static void logDebugBool(String prefix, boolean value) {
        // The text goes through AppUtils.logError, so a call ("ready=", true) logs "ready=true".
        AppUtils.logError(new StringBuilder(prefix).append(value).toString());
        return;
    }

    public static float scaleOffset(float value, float origin, float scale, float offset) {
        // Maps value into a shifted, scaled space: (5 - 1) * 2 + 3 = 11.
        return ((value - origin) * scale) + offset;
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value).append(suffix);
        return builder.toString();
    }

    /**
     * Appends to the caller's builder and returns nothing, so the caller must read the builder
     * afterwards.
     */
    public static void appendLong(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix).append(value).append(suffix);
        return;
    }
}
