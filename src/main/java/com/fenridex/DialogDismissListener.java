/*
 * Dismiss listener whose behaviour is chosen by index: 0 bumps the stored guide counter by one,
 * any other index clears DialogQueue's showing-dialog reference and then calls
 * DialogQueue.showNext.
 */
package com.fenridex;

import android.content.DialogInterface;

import com.dialog.DialogQueue;
import kotlin.reflect.KProperty;

import java.lang.ref.WeakReference;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int index;

    public DialogDismissListener(int i) {
        this.index = i;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                GuideSettings guideSettings = GuidePrefs.settings;
                // Read-modify-write through the same delegate, e.g. a stored 2 becomes 3.
                int time = guideSettings.getTvGuideTime() + 1;
                KProperty property = GuideSettings.$$delegatedProperties[0];
                Integer value = time;
                GuidePrefs.guideTimeDelegate.setValue(guideSettings, property, value);
                return;
            default:
                DialogQueue.showingDialog = new WeakReference<>(null);
                DialogQueue.showNext();
                return;
        }
    }
}
