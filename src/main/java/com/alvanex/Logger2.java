/*
 * Static helpers, most of which are aliases that forward unchanged to one core method, so a change
 * to that core method changes every alias. Log lines are built by line from a value and its label,
 * then written under one tag. Other helpers put a label before a value, null checks from Kotlin's
 * Intrinsics either throw or return the value they were given, and view helpers convert dp and set
 * text. Property references go through a ReflectionFactory. createImageListener ties an image
 * request builder to a view and relays its load events.
 */
package com.alvanex;

import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

/**
 * Small shared helpers: debug logging of a value after its label, string joins, the null check of
 * a parsed value that is handed on, dp conversion, input text, formatted text and the property
 * references of delegated properties.
 */
public final class Logger2 {
    /**
     * Every line from these helpers goes out under this one tag, so filtering on the tag shows
     * them all.
     */
    private static final String TAG = "Logger2";

    private Logger2() {
    }

    // ---- debug log lines: (value, label) or (label, value); a lone text is the line itself ----

    /** The label (a text given after a non-text value, else the first argument) then the other. */
    private static String line(Object a, Object b) {
        // Example: line(5, "Count: ") and line("Count: ", 5) both give "Count: 5". Two texts keep
        // their order, so line("a", "b") gives "ab". A null value prints as "null", so line(null,
        // "x") gives "xnull".
        return b instanceof String && !(a instanceof String) ? b + String.valueOf(a) : a + String.valueOf(b);
    }

    /**
     * The line is built before Log.d is called, so its string work runs even when debug output is
     * filtered out.
     */
    public static void log(Object a, Object b) {
        Log.d(TAG, line(a, b));
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void d(Object a, Object b) {
        Log.d(TAG, line(a, b));
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    /**
     * The count, size, value, debug and message variants all forward to log(a, b). They share its
     * debug level and its label-first ordering.
     */
    public static void count(Object a, Object b) {
        log(a, b);
    }

    public static void logCount(Object a, Object b) {
        log(a, b);
    }

    public static void logSize(Object a, Object b) {
        log(a, b);
    }

    public static void logWithValue(Object a, Object b) {
        log(a, b);
    }

    public static void logDebug(Object a, Object b) {
        log(a, b);
    }

    public static void logMessage(Object a, Object b) {
        log(a, b);
    }

    public static void debug(Object a, Object b) {
        log(a, b);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    /**
     * This builds the same line as log(a, b) at info level.
     */
    public static void info(Object a, Object b) {
        Log.i(TAG, line(a, b));
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    /** Logs the value with its label and hands the value on. */
    public static <T> T logValue(T value, Object label) {
        // The value is logged before it is returned, so the call can wrap an expression inline.
        // For example, x = logValue(compute(), "x=") logs the result and still assigns it.
        log(value, label);
        return value;
    }

    /**
     * The error and warning variants build the same line as log(a, b); only the priority differs.
     */
    public static void logError(Object a, Object b) {
        Log.e(TAG, line(a, b));
    }

    public static void error(Object a, Object b) {
        Log.e(TAG, line(a, b));
    }

    public static void logWarn(Object a, Object b) {
        Log.w(TAG, line(a, b));
    }

    public static void logWarning(Object a, Object b) {
        Log.w(TAG, line(a, b));
    }

    public static void warn(Object a, Object b) {
        Log.w(TAG, line(a, b));
    }

    // ---- a caught error: (error, its parameter name, label, error) ----

    public static void logException(Throwable error, String name, String label, Throwable cause) {
        // When error is null this throws with the parameter name in the message, so nothing is
        // logged. Otherwise the message is the label followed by the error's text, and cause
        // supplies the stack trace.
        Intrinsics.checkNotNullParameter(error, name);
        Log.e(TAG, label + error, cause);
    }

    /**
     * These four forward unchanged to logException and share its null check.
     */
    public static void logCaught(Throwable error, String name, String label, Throwable cause) {
        logException(error, name, label, cause);
    }

    public static void checkAndLog(Throwable error, String name, String label, Throwable cause) {
        logException(error, name, label, cause);
    }

    public static void checkAndJoin(Throwable error, String name, String label, Throwable cause) {
        logException(error, name, label, cause);
    }

    public static void error(Throwable error, String name, String label, Throwable cause) {
        logException(error, name, label, cause);
    }

    // ---- strings ----

    /** The label followed by the value, e.g. concat(5, "Too many redirects: "). */
    public static String concat(Object value, String label) {
        // The label comes first even though it is the second argument. A null label prints "null",
        // so concat(3, null) gives "null3".
        return label + value;
    }

    public static String format(Object value, String label) {
        return label + value;
    }

    public static String join(Object value, String label) {
        return label + value;
    }

    public static String withPrefix(Object value, String label) {
        return label + value;
    }

    public static String withNumber(Object value, String label) {
        return label + value;
    }

    /**
     * String.valueOf keeps a null first argument as "null", and the rest join by concatenation.
     * For example, concat(1, null, "b", 2) gives "1nullb2".
     */
    public static String concat(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    public static StringBuilder buildMessage(String a, String b, String c) {
        // The builder is returned unfinished, so the caller can append more before calling
        // toString.
        return new StringBuilder().append(a).append(b).append(c);
    }

    // ---- a value from an expression that must not be null, handed on ----

    public static <T> T checkParsed(T value, String expression) {
        // When value is null this throws with the expression text in its message. Otherwise the
        // same reference comes back, so the call can sit inside an expression.
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    /**
     * This and all the route-, uri- and parse-named variants below forward to checkParsed
     * unchanged; their names do not change the check.
     */
    public static <T> T checkUri(T value, String expression) {
        return checkParsed(value, expression);
    }

    public static <T> T logUri(T value, String expression) {
        return checkParsed(value, expression);
    }

    public static <T> T requireValue(T value, String expression) {
        return checkParsed(value, expression);
    }

    public static <T> T routeOptions(T value, String expression) {
        return checkParsed(value, expression);
    }

    public static <T> T toRouteOptions(T value, String expression) {
        return checkParsed(value, expression);
    }

    public static <T> T toRoute(T value, String expression) {
        return checkParsed(value, expression);
    }

    public static <T> T uriText(T value, String expression) {
        return checkParsed(value, expression);
    }

    public static <T> T checkedValue(T value, String expression) {
        return checkParsed(value, expression);
    }

    public static <T> T checkedRoute(T value, String expression) {
        return checkParsed(value, expression);
    }

    public static <T> T createOptions(T value, String expression) {
        return checkParsed(value, expression);
    }

    public static <T> T routeFor(T value, String expression) {
        return checkParsed(value, expression);
    }

    public static <T> T routeOf(T value, String expression) {
        return checkParsed(value, expression);
    }

    public static <T> T parseArgs(T value, String expression) {
        return checkParsed(value, expression);
    }

    public static <T> T trace(T value, String expression) {
        return checkParsed(value, expression);
    }

    /** The checked value's text. */
    public static String getTag(Object value, String expression) {
        // The null check runs first, so a null value throws rather than becoming the text "null".
        return String.valueOf(checkParsed(value, expression));
    }

    /** Whether the text is a URL that can be loaded. */
    public static boolean checkUrl(String url) {
        // Null or empty text gives false.
        return URLUtil.isValidUrl(url);
    }

    public static boolean isValidUrl(String url) {
        return checkUrl(url);
    }

    // ---- views ----

    /** dp to pixels; the resources are checked under their parameter name first. */
    public static float dpToPx(Resources checked, String name, int dp, Resources resources) {
        // Only checked is null-checked. The conversion reads the display metrics of resources, not
        // of checked.
        Intrinsics.checkNotNullExpressionValue(checked, name);
        // The result is dp times the display density and is not rounded. For example, 16 dp at
        // density 2.5 gives 40.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * This and the next two forward unchanged to dpToPx.
     */
    public static float toPx(Resources checked, String name, int dp, Resources resources) {
        return dpToPx(checked, name, dp, resources);
    }

    public static float dp(Resources checked, String name, int dp, Resources resources) {
        return dpToPx(checked, name, dp, resources);
    }

    public static float dimension(Resources checked, String name, int dp, Resources resources) {
        return dpToPx(checked, name, dp, resources);
    }

    public static String getText(TextView view) {
        // String.valueOf turns a null text into "null" instead of throwing. Any styling spans in
        // the text are dropped.
        return String.valueOf(view.getText());
    }

    public static String textOf(TextView view) {
        return getText(view);
    }

    public static String getInputText(TextView view) {
        return getText(view);
    }

    /** Sets String.format(format, the first count args) as the view's text. */
    public static void setFormattedText(Object[] args, int count, String format, TextView view) {
        // Arrays.copyOf trims args to count or pads them with nulls, and a negative count throws.
        // For example, args {3, "x", 9} with count 2 and format "%d/%s" gives "3/x". Formatting
        // uses the default locale.
        view.setText(String.format(format, Arrays.copyOf(args, count)));
    }

    public static void setFormatted(Object[] args, int count, String format, TextView view) {
        setFormattedText(args, count, format, view);
    }

    public static void formatInto(Object[] args, int count, String format, TextView view) {
        setFormattedText(args, count, format, view);
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setStartMargin(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view whose params are not margin params, or that has no params at all, is left
        // unchanged.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMarginStart((int) margin);
            // Setting the params back makes the view pick up the new margin on its next layout.
            view.setLayoutParams(params);
        }
    }

    /** Registers two layout ids under their alias keys. */
    @SuppressWarnings("unchecked")
    public static void addAliases(int firstId, Map map, String firstKey, int secondId, String secondKey) {
        // The ids are boxed as Integer. When the two keys are equal, the second id wins.
        map.put(firstKey, firstId);
        map.put(secondKey, secondId);
    }

    // ---- property references of delegated properties ----

    public static KProperty1 propertyOf(Class owner, String name, String signature, int flags, ReflectionFactory factory) {
        // The reference carries the owner, name, signature and flags. The factory decides which
        // KProperty1 is returned to the caller.
        return factory.property1(new PropertyReference1Impl(owner, name, signature, flags));
    }

    public static KProperty1 createProperty(Class owner, String name, String signature, int flags, ReflectionFactory factory) {
        return propertyOf(owner, name, signature, flags, factory);
    }

    public static KMutableProperty1 createMutableProperty(Class owner, String name, String signature, int flags, ReflectionFactory factory) {
        // This is the mutable counterpart of propertyOf, for properties that have a setter.
        return factory.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, flags));
    }

    public static KMutableProperty1 createMutableProperty1(Class owner, String name, String signature, int flags, ReflectionFactory factory) {
        return createMutableProperty(owner, name, signature, flags, factory);
    }

    /**
     * Points builder's load at view (an ImageView; other views get no target) with the image's
     * group, index and path (see com.helpers.Logger2.targetOf), and returns a listener that hands
     * each event on to the builder's callback as it stands when the event comes.
     */
    public static coil.request.ImageRequest.Listener createImageListener(com.request.ImageRequestBuilder builder, View view, com.c.data.StaticImage image, String groupKey, String indexKey) {
        if (view instanceof ImageView) {
            // The target returned by targetOf replaces any target the builder already had.
            builder.target = com.helpers.Logger2.targetOf(builder, (ImageView) view, image, groupKey, indexKey);
        } else {
            // Without an ImageView, the group and index become request parameters under the given
            // keys and the path goes on the builder, but no target is set.
            builder.setParameter(groupKey, image.getImageGroup());
            builder.setParameter(indexKey, image.imageIndex());
            builder.imagePath = image.getImagePath();
        }
        return new coil.request.ImageRequest.Listener() {
            @Override
            public void onStart(coil.request.ImageRequest request) {
                // An event that arrives while callback is null is dropped and is not replayed
                // later.
                if (builder.callback != null) builder.callback.onStart(request);
            }

            @Override
            public void onCancel(coil.request.ImageRequest request) {
                if (builder.callback != null) builder.callback.onCancel(request);
            }

            @Override
            public void onError(coil.request.ImageRequest request, coil.request.ErrorResult result) {
                if (builder.callback != null) builder.callback.onError(request, result);
            }

            @Override
            public void onSuccess(coil.request.ImageRequest request, coil.request.SuccessResult result) {
                if (builder.callback != null) builder.callback.onSuccess(request, result);
            }
        };
    }
}
