/*
 * Persists the announcement list through one holder keyed by the noticeList property reference.
 * The static accessors always pass INSTANCE as the owner. getMmkv returns the shared default
 * store, so this ConfigProvider ends up with the same store as an owner that has none of its own.
 */
package com.net.ping;

import com.c.data.AnnouncementList;
import com.audio.AudioListenerHolder;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class NoticeStore implements ConfigProvider {

    public static final KProperty[] delegatedProperties;
    public static final NoticeStore INSTANCE;
    public static final AudioListenerHolder noticeDelegate;

    static {
        // The reference must exist before getNotices or setNotices runs, as both read index 0.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(NoticeStore.class, "noticeList", "getNoticeList()Lcom/c/data/AnnouncementList;", 0);
        KProperty[] itemProviderArr = new KProperty[1];
        delegatedProperties = itemProviderArr;
        itemProviderArr[0] = Reflection.property1(propertyReference1Impl);
        INSTANCE = new NoticeStore();
        // Holds AnnouncementList values and is built with an empty AnnouncementList as its default
        // argument.
        noticeDelegate = new AudioListenerHolder(AnnouncementList.class, 25, new AnnouncementList(), false);
    }

    /** The notices are kept in the app's default store (PrefDelegates'). */
    @Override
    public MMKV getMmkv() {
        return (MMKV) PrefDelegates.lazyMmkv.getValue();
    }

    // The stored announcement list (the noticeList property).
    public static AnnouncementList getNotices() {
        // Reads through the holder with INSTANCE as owner; the static accessor needs no
        // caller-side instance.
        return (AnnouncementList) noticeDelegate.getValue(INSTANCE, delegatedProperties[0]);
    }

    public static void setNotices(AnnouncementList notices) {
        noticeDelegate.setValue(INSTANCE, delegatedProperties[0], notices);
    }
}
