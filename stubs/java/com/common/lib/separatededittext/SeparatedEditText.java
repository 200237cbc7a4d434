/* Stand-in for SeparatedEditText under the second package name that the layouts and bindings use; the same view as com.core.lib.separatededittext.SeparatedEditText. */
package com.common.lib.separatededittext;

import android.content.Context;
import android.util.AttributeSet;

public class SeparatedEditText extends com.core.lib.separatededittext.SeparatedEditText {
    public SeparatedEditText(Context context) {
        super(context);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
