// Stand-in for the route-controller dialog of androidx.mediarouter (obfuscated name hoM), which
// the registry doesn't serve. Only what the app's code calls: the set of routes being faded in
// and the call that ends that animation.
package androidx.mediarouter.app;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import java.util.HashSet;

public class hoM extends AppCompatDialog {
    /** Routes added to the group whose rows are still fading in. */
    public HashSet NaU;
    public boolean animating;

    public hoM(Context context) {
        super(context);
    }

    /** Ends the fade-in of added routes: the set is emptied and the dialog is no longer animating. */
    public void aZT(boolean animate) {
        if (NaU != null) {
            NaU.clear();
        }
        animating = false;
    }
}
