/*
 * Click listener for two buttons of DownloadListActivity. caseId 0 starts the activity's loader
 * and then requests the downloads again, while any other value closes the activity.
 */
package com.cinema.favor;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;

public final class DownloadListClickListener implements View.OnClickListener {
    public final int caseId;
    public final DownloadListActivity activity;

    public DownloadListClickListener(DownloadListActivity downloadListActivity, int i) {
        this.caseId = i;
        this.activity = downloadListActivity;
    }

    @Override
    public final void onClick(View view) {
        DownloadListActivity downloadListActivity = this.activity;
        switch (this.caseId) {
            case 0:
                KProperty[] kPropertyArr = DownloadListActivity.$$delegatedProperties;
                // The loader's load() is called before the request, so it has already run when the
                // downloads are requested.
                downloadListActivity.getDownloadLoader().load();
                downloadListActivity.requestDownloads();
                return;
            default:
                KProperty[] kPropertyArr2 = DownloadListActivity.$$delegatedProperties;
                downloadListActivity.finish();
                return;
        }
    }
}
