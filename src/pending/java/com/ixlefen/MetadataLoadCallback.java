/*
 * Receives the result of loading emoji metadata for a MetadataState. A failure goes straight to
 * the state's repo. On success, it stores the glyph data, builds a CastManager from it with the
 * platform emoji set, marks the repo loaded and posts its pending callbacks to the repo's handler.
 */
package com.ixlefen;

import android.os.Build;

import com.app.adapter.ViewBindingAdapter;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import com.processing.CastManager;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class MetadataLoadCallback extends MetadataRepoLoaderCallback {
    public final MetadataState state;

    public MetadataLoadCallback(MetadataState metadataState) {
        this.state = metadataState;
    }

    @Override
    public final void onFailed(Throwable th) {
        this.state.repo.onFailed(th);
    }

    @Override
    public final void onLoaded(androidx.emoji2.text.MetadataRepo glyphData) {
        Set set;
        MetadataState metadataState = this.state;
        metadataState.glyphs = glyphData;
        MetadataRepo metadataRepo = metadataState.repo;
        // Both branches get the same set; on SDK 34 and above the call goes through ApiHelper.
        if (Build.VERSION.SDK_INT >= 34) {
            set = ApiHelper.getEmojiSet();
        } else {
            set = ViewBindingAdapter.defaultEmojiSet();
        }
        metadataState.castManager = new CastManager(metadataState.glyphs, metadataRepo.config, metadataRepo.spanFactory, set);
        MetadataRepo metadataRepo2 = metadataState.repo;
        metadataRepo2.getClass();
        // Mark the repo as loaded and hand the pending callbacks over to its handler.
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) metadataRepo2.lock).writeLock().lock();
        try {
            metadataRepo2.loadState = 1;
            // Copying and clearing under one write lock means no callback is both copied and left
            // in the list.
            arrayList.addAll(metadataRepo2.callbacks);
            metadataRepo2.callbacks.clear();
        } finally {
            ((ReadWriteLock) metadataRepo2.lock).writeLock().unlock();
        }
        // The post happens after unlocking, so the callbacks run on the handler without the lock
        // held. Because loadState is 1, DispatchTask calls onStop on each callback.
        metadataRepo2.handler.post(new DispatchTask(arrayList, metadataRepo2.loadState, null));
    }
}
