/*
 * Keeps the metadata loader given at construction, with its own listener and a counter that starts
 * at zero; nothing in this class changes the counter.
 */
package com.ixlefen;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader;
import com.loading.ObjectPool;

public final class EmojiRepo {
    /**
     * One pool of capacity 15 is shared by all instances.
     */
    public static final ObjectPool pool = new ObjectPool(15);
    public final MetadataRepoLoader config;
    public int refCount = 0;
    public final MetadataListener listener = new MetadataListener();

    public EmojiRepo(MetadataRepoLoader baseSampleSource) {
        // The loader is stored as given, with no null check.
        this.config = baseSampleSource;
    }
}
