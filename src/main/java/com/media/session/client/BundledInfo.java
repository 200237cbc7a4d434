/*
 * Decodes a Bundle keyed by the base-36 strings "0" to "5" into an object that keeps the string
 * and int entries. fromBundle is the entry point and rejects bundles lacking either entry.
 */
package com.media.session.client;

import android.os.Bundle;

import androidx.media3.common.util.Util;

/** Values read from a {@link Bundle} whose keys are base-36 indices. */
public final class BundledInfo {
  public static final String indexKey;
  public static final String stringKey;
  public static final String intKey;
  public static final String bundleKey;
  public static final String typeKey;
  public static final String countKey;


  public final String text;
  public final int code;

  static {
    // Read only for its class-initialisation side effect.
    int utilValue = Util.SDK_INT;
    // Integer.toString(n, 36) for 0 to 5 yields the single characters "0" through "5".
    indexKey = Integer.toString(0, 36);
    stringKey = Integer.toString(1, 36);
    intKey = Integer.toString(2, 36);
    bundleKey = Integer.toString(3, 36);
    typeKey = Integer.toString(4, 36);
    countKey = Integer.toString(5, 36);
  }

  public BundledInfo(int index, int type, String text, int code, Bundle extras, int count) {
    this.text = text;
    this.code = code;
  }

  public static BundledInfo fromBundle(Bundle bundle) {
    int index = bundle.getInt(indexKey, 0);
    int type = bundle.getInt(typeKey, 0);
    String text = bundle.getString(stringKey);
    // Throws NullPointerException when the string entry is missing, so text is never null.
    text.getClass();
    int code;
    // Throws IllegalArgumentException if the int entry is absent, rather than letting getInt
    // silently return 0.
    androidx.media3.common.util.Assertions.checkArgument(bundle.containsKey(intKey));
    code = bundle.getInt(intKey);
    Bundle extras = bundle.getBundle(bundleKey);
    int count = bundle.getInt(countKey, 0);
    return new BundledInfo(index, type, text, code, extras == null ? Bundle.EMPTY : extras, count);
  }
}
