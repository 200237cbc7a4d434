/*
 * Android view model that exposes one StateHolder for the video screens under two field names.
 */
package com.video;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import com.preference.Preference;
import com.store.StateHolder;
import androidx.lifecycle.AndroidViewModel;
import com.flows.FlowUtils;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel extends AndroidViewModel {
  public final StateHolder pageState;
  /** The comment rows send their reply taps here; the comments screen observes them as pageState. */
  public final StateHolder replyEvent;

  public AppViewModel(@NotNull Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    new StateHolder();
    this.pageState = new StateHolder();
    // replyEvent refers to the same StateHolder as pageState, so a value posted through either
    // field reaches observers of both.
    this.replyEvent = this.pageState;
    new StateHolder();
    FlowUtils.asReadOnly(new Preference(1));
  }
}
