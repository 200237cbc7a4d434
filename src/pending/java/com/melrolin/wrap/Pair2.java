/*
 * Holds a DataSourceConfig together with a MultiHolder in two public final fields, and adds no
 * behavior.
 */
package com.melrolin.wrap;

import com.data.DataSourceConfig;
import com.util.holder.MultiHolder;

public final class Pair2
{
    public final DataSourceConfig javaClass;
    public final MultiHolder loader;
    
    public Pair2(DataSourceConfig javaClass, MultiHolder loader) {
        this.javaClass = javaClass;
        this.loader = loader;
    }
}
