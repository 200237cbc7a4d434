/*
 * Zero-argument function over a VodTopicCateActivity: type 0 returns a binder that a new
 * StateController creates for the activity, and any other type reloads the activity's data with
 * loadData(false) and returns Unit.
 */
package com.velvinia.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.discover.VodTopicCateActivity;
import com.lanvotro.StateController;

public final class TopicCateSupplier implements Function0 {

  public final int type;
  public final VodTopicCateActivity activity;

  public TopicCateSupplier(VodTopicCateActivity vodTopicCateActivity, int i) {
    this.type = i;
    this.activity = vodTopicCateActivity;
  }

  @Override
  public final Object invoke() {
    switch (this.type) {
      case 0:
        KProperty[] itemProvider2Arr = VodTopicCateActivity.properties;
        return new StateController().createActivityBinder(this.activity);
      default:
        KProperty[] itemProvider2Arr2 = VodTopicCateActivity.properties;
        this.activity.loadData(false);
        return Unit.INSTANCE;
    }
  }
}
