/*
 * Click listener for the topic category screen: type 0 closes the activity and any other type
 * calls loadData(true) on it.
 */
package com.velvinia.callbacks;

import android.view.View;

import com.solrenix.film.video.ui.discover.VodTopicCateActivity;

import kotlin.reflect.KProperty;

public final class TopicCateClickListener implements View.OnClickListener {
    public final int type;
    public final VodTopicCateActivity activity;

    public TopicCateClickListener(VodTopicCateActivity vodTopicCateActivity, int i) {
        this.type = i;
        this.activity = vodTopicCateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                KProperty[] properties = VodTopicCateActivity.properties;
                activity.finish();
                return;
            default:
                properties = VodTopicCateActivity.properties;
                // Every non-zero type ends here, for example 1 or 7, always with the argument
                // true.
                activity.loadData(true);
        }
    }
}
