/*
 * Reloads a home sub-page's first page when its retry is invoked, as a Kotlin no-argument
 * function.
 */
package com.video.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The retry that HomeDataCallback installs after a failed first-page load: kind 1 after a result
 * that failed, kind 0 after a request error. Either reloads the first page with the loading state
 * shown.
 */
public final class RetryTask implements Function0 {
    public final VodSubNetflixFragment host;
    public final int kind;

    public RetryTask(VodSubNetflixFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The loading state goes up before onFirstShow(true) asks for the page again, so it is
        // showing while the request runs.
        host.getLoader().showLoading();
        host.onFirstShow(true);
        return Unit.INSTANCE;
    }
}
