package com.ixlefen;

import com.loading.ObjectPool;

public final class EmojiRepo {
    /**
     * One pool of capacity 15 is shared by all instances.
     */
    public static final ObjectPool pool = new ObjectPool(15);
    public final BaseSampleSource config;
    public int refCount = 0;
    public final MetadataListener listener = new MetadataListener();

    public EmojiRepo(BaseSampleSource baseSampleSource) {
        this.config = baseSampleSource;
    }
}
