/*
 * Abstract ComponentBase subclass implementing ModuleContract, defining NO_FLAGS as zero.
 */
package com.gardelia.queue.model;

import com.component.ComponentBase;

public abstract class ComponentConstants extends ComponentBase implements ModuleContract {
    public static final int NO_FLAGS = 0;
}
