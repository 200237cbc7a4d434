/*
 * One-argument function over a VodTopicCateActivity whose type fixes how the argument is cast.
 * Type 1 treats it as a View, scrolls the activity's list to the top and hides that view; every
 * other type expects a LineItem and reloads with loadData(true). Each branch returns Unit.
 */
package com.velvinia.callbacks;

import android.view.View;

import com.c.data.LineItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.discover.VodTopicCateActivity;

public final class TopicCateConsumer implements Function1 {

  public final int type;
  public final VodTopicCateActivity activity;

  public TopicCateConsumer(VodTopicCateActivity vodTopicCateActivity, int i) {
    this.type = i;
    this.activity = vodTopicCateActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (this.type) {
      case 0:
        LineItem fragmentDataItem = (LineItem) obj;
        KProperty[] itemProvider2Arr = VodTopicCateActivity.properties;
        // Throws before reloading if the item is null, although the item is not otherwise used.
        Intrinsics.checkNotNullParameter(fragmentDataItem, "it");
        this.activity.loadData(true);
        return unit;
      case 1:
        View view = (View) obj;
        KProperty[] itemProvider2Arr2 = VodTopicCateActivity.properties;
        Intrinsics.checkNotNullParameter(view, "it");
        this.activity.getBinding().list.scrollToPosition(0);
        // 8 is View.GONE, so the view is hidden after the list scrolls to the top.
        view.setVisibility(8);
        return unit;
      default:
        fragmentDataItem = (LineItem) obj;
        itemProvider2Arr = VodTopicCateActivity.properties;
        Intrinsics.checkNotNullParameter(fragmentDataItem, "it");
        this.activity.loadData(true);
        return unit;
    }
  }
}
