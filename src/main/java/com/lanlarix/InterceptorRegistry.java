/*
 * Keeps two shared interceptor lists; toArray copies only interceptorList into a new array, which
 * is empty when that list is.
 */
package com.lanlarix;

import com.app.adapter.ItemType;

import java.util.ArrayList;

public abstract class InterceptorRegistry {
    /**
     * Not included in toArray.
     */
    public static final ArrayList<ItemType> interceptors = new ArrayList<>();

    public static final ArrayList<ItemType> interceptorList = new ArrayList<>();

    public static ItemType[] toArray() {
        ArrayList<ItemType> arrayList = interceptorList;
        ItemType[] arr = new ItemType[0];
        return arrayList.toArray(arr);
    }
}
