/* Stand-in for SeparatedEditText under the third package name that the layouts, bindings and input helpers use; the same view as com.core.lib.separatededittext.SeparatedEditText. */
package com.c.lib.zendelin;

import android.content.Context;
import android.util.AttributeSet;

public class ZendeLin extends com.common.lib.separatededittext.SeparatedEditText {
    public ZendeLin(Context context) {
        super(context);
    }

    public ZendeLin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
