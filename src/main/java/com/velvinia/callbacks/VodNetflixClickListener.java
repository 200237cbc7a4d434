/*
 * Click listener for a VodNetflixActivity: type 0 finishes the activity, and any other type
 * reloads its data with loadData(true). The clicked view is ignored, and the activity is fixed at
 * construction.
 */
package com.velvinia.callbacks;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.discover.VodNetflixActivity;

public final class VodNetflixClickListener implements View.OnClickListener {

  public final int type;
  public final VodNetflixActivity activity;

  public VodNetflixClickListener(VodNetflixActivity vodNetflixActivity, int i) {
    this.type = i;
    this.activity = vodNetflixActivity;
  }



  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        VodNetflixActivity vodNetflixActivity = this.activity;
        KProperty[] itemProvider2Arr = VodNetflixActivity.propertyReferences;
        vodNetflixActivity.finish();
        return;
      // Every non-zero type lands here, so types 1 and 5 behave alike.
      default:
        vodNetflixActivity = this.activity;
        itemProvider2Arr = VodNetflixActivity.propertyReferences;
        vodNetflixActivity.loadData(true);
    }
  }

}
