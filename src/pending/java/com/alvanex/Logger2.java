package com.alvanex;

import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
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
    private static final String TAG = "Logger2";

    private Logger2() {
    }

    // ---- a value logged after its label: (value, label) ----

    public static void log(Object value, String label) {
        Log.d(TAG, label + value);
    }

    /** Two texts logged in the order given: (label, message). */
    public static void log(String label, String message) {
        Log.d(TAG, label + message);
    }

    public static void logCount(Object value, String label) {
        log(value, label);
    }

    public static void logSize(Object value, String label) {
        log(value, label);
    }

    public static void logWithValue(Object value, String label) {
        log(value, label);
    }

    public static void logDebug(Object value, String label) {
        log(value, label);
    }

    public static void join(Object value, String label) {
        log(value, label);
    }

    public static void info(Object value, String label) {
        Log.i(TAG, label + value);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    /** Logs the value after its label and hands it on. */
    public static <T> T logValue(T value, String label) {
        log(value, label);
        return value;
    }

    // ---- (label, message) ----

    public static void logMessage(String label, String message) {
        Log.d(TAG, label + message);
    }

    public static void logError(String label, String message) {
        Log.e(TAG, label + message);
    }

    public static void error(String label, String message) {
        Log.e(TAG, label + message);
    }

    public static void logWarn(String label, String message) {
        Log.w(TAG, label + message);
    }

    public static void logWarning(String label, String message) {
        Log.w(TAG, label + message);
    }

    public static void warn(String label, String message) {
        Log.w(TAG, label + message);
    }

    // ---- a caught error: (error, its parameter name, label, error) ----

    public static void logException(Throwable error, String name, String label, Throwable cause) {
        Intrinsics.checkNotNullParameter(error, name);
        Log.e(TAG, label + error, cause);
    }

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
        return label + value;
    }

    public static String format(Object value, String label) {
        return label + value;
    }

    public static String concat(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    // ---- a value from an expression that must not be null, handed on ----

    public static <T> T checkParsed(T value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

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

    /** Whether the text is a URL that can be loaded. */
    public static boolean checkUrl(String url) {
        return URLUtil.isValidUrl(url);
    }

    // ---- views ----

    /** dp to pixels; the resources are checked under their parameter name first. */
    public static float dpToPx(Resources checked, String name, int dp, Resources resources) {
        Intrinsics.checkNotNullExpressionValue(checked, name);
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static float toPx(Resources checked, String name, int dp, Resources resources) {
        return dpToPx(checked, name, dp, resources);
    }

    public static String getText(TextView view) {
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
        view.setText(String.format(format, Arrays.copyOf(args, count)));
    }

    public static void setStartMargin(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMarginStart((int) margin);
            view.setLayoutParams(params);
        }
    }

    /** Registers two layout ids under their alias keys. */
    @SuppressWarnings("unchecked")
    public static void addAliases(int firstId, Map map, String firstKey, int secondId, String secondKey) {
        map.put(firstKey, firstId);
        map.put(secondKey, secondId);
    }

    // ---- property references of delegated properties ----

    public static KProperty1 propertyOf(Class owner, String name, String signature, int flags, ReflectionFactory factory) {
        return factory.property1(new PropertyReference1Impl(owner, name, signature, flags));
    }

    public static KProperty1 createProperty(Class owner, String name, String signature, int flags, ReflectionFactory factory) {
        return propertyOf(owner, name, signature, flags, factory);
    }

    public static KMutableProperty1 createMutableProperty(Class owner, String name, String signature, int flags, ReflectionFactory factory) {
        return factory.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, flags));
    }
}
