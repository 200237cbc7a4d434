package com.velvinia.callbacks;

import com.melrirex.Function0;
import com.lang.Unit;
import com.melrolin.ItemProvider2;
import com.solrenix.film.video.ui.discover.VodTopicCateActivity;
import com.lanvotro.StateController;

/**
 * Type 0 builds a state binder for the activity; any other type reloads data without the
 * first-time flag.
 */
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
        ItemProvider2[] itemProvider2Arr = VodTopicCateActivity.properties;
        // A new controller is created on every invocation.
        return new StateController().createActivityBinder(this.activity);
      default:
        ItemProvider2[] itemProvider2Arr2 = VodTopicCateActivity.properties;
        // Returns Unit because the caller expects a value from every branch.
        this.activity.loadData(false);
        return Unit.INSTANCE;
    }
  }
}
