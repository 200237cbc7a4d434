/*
 * Source info that carries only an integer resource id, set at construction.
 */
package com.video.sync;

import com.source.SourceInfo;

public final class ResourceIdHolder extends SourceInfo {

    public final int resourceId;

    public ResourceIdHolder(int resourceId) {
        this.resourceId = resourceId;
    }
}
