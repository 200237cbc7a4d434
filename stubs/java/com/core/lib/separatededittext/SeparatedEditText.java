/* Stand-in for SeparatedEditText (a code-input box split into cells), which the registry doesn't serve: an EditText that reports each text change to its listener. */
package com.core.lib.separatededittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public class SeparatedEditText extends AppCompatEditText {
    /** Told the whole text after every change. */
    public interface TextChangedListener {
        void onTextChanged(CharSequence text);
    }

    private TextChangedListener textChangedListener;
    /** The running cursor-blink job, cancelled and replaced by whoever restarts it. */
    public Job S4P;
    /** The view's own scope that the cursor-blink job runs in. */
    public final CoroutineScope QGO = CoroutineScopeKt.MainScope();
    /** Whether the blinking cursor is in its shown phase, and how long each phase lasts (ms). */
    public boolean cursorShowing = true;
    public long cursorBlinkInterval = 500L;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangedListener != null) textChangedListener.onTextChanged(s);
            }
        });
    }

    public void setTextChangedListener(TextChangedListener listener) {
        this.textChangedListener = listener;
    }
}
