/*
 * Builds SampleStream instances that share the allocator given at construction, passing data
 * source and format to the base class.
 */
package com.player.core;

import com.melrirex.Function0;
import com.allocation.Allocator;

public final class SampleReaderFactory extends BaseSampleSource {
    public final Allocator allocator;

    public SampleReaderFactory(DataSourceConfig dataSource, Function0 format, Allocator allocator) {
        super(dataSource, format);
        this.allocator = allocator;
    }

    @Override
    public final SampleStream newSampleReader(boolean unused) {
        // The boolean argument is ignored, so each call builds an identically configured stream.
        return new SampleStream(0, this.allocator, false);
    }
}
