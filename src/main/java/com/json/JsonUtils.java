/*
 * Escapes JSON special characters in strings and compares org.json values structurally. escapeJson
 * scans with ESCAPE_PATTERN and rebuilds the string only when a match is found. jsonEquals
 * recurses through JSONObject and JSONArray children and falls back to equals for any other pair.
 */
package com.json;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {

    public static final Pattern ESCAPE_PATTERN;
    static {
        Pattern.compile("\\\\.");
        // Matches backslash, double quote, forward slash, and the backspace, form feed, newline,
        // carriage return and tab characters.
        ESCAPE_PATTERN = Pattern.compile("[\\\\\"/\b\f\n\r\t]");
    }

    public static String escapeJson(String input) {
        if (!TextUtils.isEmpty(input)) {
            Matcher m = ESCAPE_PATTERN.matcher(input);
            // The buffer is made only on the first match; with no match, the input is returned as
            // is, and null or empty input also comes back unchanged.
            StringBuffer sb = null;
            while (m.find()) {
                if (sb == null) {
                    sb = new StringBuffer();
                }
                switch (m.group().charAt(0)) {
                    case '\"':
                        // Replacement text treats backslash as an escape, so this emits a
                        // backslash then a quote, turning a"b into a\"b.
                        m.appendReplacement(sb, "\\\\\"");
                        break;
                    case '/':
                        m.appendReplacement(sb, "\\\\/");
                        break;
                    case '\\':
                        m.appendReplacement(sb, "\\\\\\\\");
                        break;
                    case '\b':
                        m.appendReplacement(sb, "\\\\b");
                        break;
                    case '\f':
                        m.appendReplacement(sb, "\\\\f");
                        break;
                    case '\n':
                        m.appendReplacement(sb, "\\\\n");
                        break;
                    case '\r':
                        m.appendReplacement(sb, "\\\\r");
                        break;
                    case '\t':
                        m.appendReplacement(sb, "\\\\t");
                        break;
                    default:
                        break;
                }
            }
            if (sb != null) {
                // Copies the text after the last match.
                m.appendTail(sb);
                input = sb.toString();
            }
        }
        return input;
    }

    public static boolean jsonEquals(Object jsonObject1, Object jsonObject2) {
        if (jsonObject1 == null && jsonObject2 == null) {
            return true;
        }
        if (jsonObject1 == null || jsonObject2 == null) {
            return false;
        }
        if ((jsonObject1 instanceof JSONObject) && (jsonObject2 instanceof JSONObject)) {
            JSONObject json1 = (JSONObject) jsonObject1;
            JSONObject json2 = (JSONObject) jsonObject2;
            // Equal key counts, plus every key of json1 matching in json2, mean neither side has
            // extra keys.
            if (json1.length() != json2.length()) {
                return false;
            }
            Iterator<String> keys = json1.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!json2.has(key)) {
                    return false;
                }
                try {
                    Preconditions.checkNotNull(key);
                    if (!jsonEquals(json1.get(key), json2.get(key))) {
                        return false;
                    }
                } catch (JSONException ex) {
                    return false;
                }
            }
            return true;
        } else if (!(jsonObject1 instanceof JSONArray) || !(jsonObject2 instanceof JSONArray)) {
            return jsonObject1.equals(jsonObject2);
        } else {
            JSONArray array1 = (JSONArray) jsonObject1;
            JSONArray array2 = (JSONArray) jsonObject2;
            if (array1.length() != array2.length()) {
                return false;
            }
            try {
                // Elements compare position by position, so order matters: [1,2] and [2,1] are
                // unequal.
                for (int i = 0; i < array1.length(); i++) {
                    if (!jsonEquals(array1.get(i), array2.get(i))) {
                        return false;
                    }
                }
                return true;
            } catch (JSONException ex2) {
                return false;
            }
        }
    }

    /** The Moshi adapter of cls (the app's shared Moshi). */
    public static com.squareup.moshi.JsonAdapter adapter(Class<?> cls) {
        return com.common.DeviceUtils.getService(cls);
    }
}
