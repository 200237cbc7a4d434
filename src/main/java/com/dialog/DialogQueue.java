/*
 * Shows queued dialogs one at a time: showNext does nothing while the current dialog is still
 * reachable, otherwise takes the oldest pending dialog, remembers it, attaches a dismiss listener
 * and shows it.
 */
package com.dialog;

import android.app.Dialog;

import com.fenridex.DialogDismissListener;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public abstract class DialogQueue {
   
    public static final LinkedList<Dialog> pendingQueue = new LinkedList<Dialog>();
    public static WeakReference<Dialog> showingDialog = new WeakReference<Dialog>(null);
    
    public static void showNext() {
        if (
            showingDialog.get() != null
        ) {
            return;
        }
        
        Dialog dialog = pendingQueue.poll();
        
        if (dialog == null) return;
        
        // Held weakly, so a collected dialog stops blocking the queue.
        showingDialog = new WeakReference<Dialog>(dialog);
        
        dialog.setOnDismissListener(new DialogDismissListener(1));
        dialog.show();
    }
}
