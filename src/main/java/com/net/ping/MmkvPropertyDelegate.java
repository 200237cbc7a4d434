/*
 * Reads and writes one property value in MMKV through a pair of function objects. The owner
 * decides which store is used, and the property's name is the key. Owners hold one instance per
 * property and call getValue or setValue with the matching KProperty.
 */
package com.net.ping;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.landenia.ConstructorMarker;
import kotlin.reflect.KProperty;
import com.tencent.mmkv.MMKV;

public final class MmkvPropertyDelegate {

    /**
     * Both functions are cast to FunctionReferenceImpl, so only function-reference objects such as
     * the Mmkv decoders and encoders can be passed in; anything else throws ClassCastException.
     */
    public final FunctionReferenceImpl getter;
    public final FunctionReferenceImpl setter;
    /**
     * May be null, as with PrefDelegates.defaultDelegate; in that case a missing key reads as
     * null.
     */
    public final Object defaultValue;

    public MmkvPropertyDelegate(Function3 get, Function3 set, Object defaultValue) {
        Intrinsics.checkNotNullParameter(get, "get");
        Intrinsics.checkNotNullParameter(set, "set");
        this.getter = (FunctionReferenceImpl) get;
        this.setter = (FunctionReferenceImpl) set;
        this.defaultValue = defaultValue;
    }

    public void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // The store comes from PrefDelegates.getMmkv, which picks the owner's own store when the
        // owner is a ConfigProvider.
        MMKV mmkv = PrefDelegates.getMmkv(thisRef);
        String name = property.getName();
        ((Function3) setter).invoke(mmkv, name, value);
    }

    // the property name is the MMKV key; a missing value falls back to the default
    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        MMKV mmkv = PrefDelegates.getMmkv(thisRef);
        String name = property.getName();
        // The delegate's own default is passed to the reader, and is applied again if the read
        // returns null.
        Object obj = ((Function3) getter).invoke(mmkv, name, defaultValue);
        return obj == null ? defaultValue : obj;
    }

    /**
     * Sets the same fields as the other constructor but skips its null checks.
     */
    public MmkvPropertyDelegate(Object defaultValue, Function3 get, Function3 set, ConstructorMarker marker) {
        this.defaultValue = defaultValue;
        this.getter = (FunctionReferenceImpl) get;
        this.setter = (FunctionReferenceImpl) set;
    }
}
