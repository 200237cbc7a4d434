/*
 * Holds the article screen's view state: two StateLiveData holders for errors and loading, plus
 * the article id and next-page token, which both start as empty strings.
 */
package com.selvirix.callbacks;

import android.app.Application;

import com.obvara.StateLiveData;
import com.viewmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public final class ArticleViewModel extends BaseViewModel {
    public final StateLiveData errorState = new StateLiveData();
    public final StateLiveData loadingState = new StateLiveData();
    public String articleId = "";
    public String nextToken = "";

    public ArticleViewModel(@NotNull Application application) {
        super(application);
    }
}
