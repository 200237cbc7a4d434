/*
 * Exposes the stored tv guide time as an int by reading it through GuidePrefs.guideTimeDelegate,
 * keyed by the KProperty built once in the static block.
 */
package com.fenridex;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GuideSettings {
    public static final KProperty[] $$delegatedProperties;

    public final int getTvGuideTime() {
        // The delegate yields a Number, which is narrowed to int.
        return ((Number) GuidePrefs.guideTimeDelegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    public GuideSettings() {
    }

    static {
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(GuideSettings.class, "tvGuideTime", "getTvGuideTime()I", 0);
        $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(reference)};
    }
}
