/*
 * Adds nothing to XuPagingViewModel; its constructor only passes the Application on.
 */
package com.video.ui;

import android.app.Application;

import com.paging.XuPagingViewModel;

import org.jetbrains.annotations.NotNull;

public final class HomeViewModel extends XuPagingViewModel {
    public HomeViewModel(@NotNull Application application) {
        super(application);
    }
}
