// Stand-in for the route-controller dialog of androidx.mediarouter (obfuscated name hoM), which
// the registry doesn't serve. Only what the app's code calls: the set of routes being faded in
// and the call that ends that animation; the volume-slider rows by route id, the route whose
// slider is held and the handler that lets it go.
package androidx.mediarouter.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.app.AppCompatDialog;
import androidx.mediarouter.media.MediaRouter;

import java.util.HashMap;
import java.util.HashSet;

public class hoM extends AppCompatDialog {
    /** Routes added to the group whose rows are still fading in. */
    public HashSet NaU;
    public boolean animating;
    /** Volume-slider rows by route id. */
    public final HashMap<String, Pun> routeCallbacks = new HashMap<>();
    /** The route whose volume slider the user is moving, null when none is held. */
    public MediaRouter.RouteInfo pendingTag;
    /** Message 2, sent a while after the user lets go of a slider, ends that hold. */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                pendingTag = null;
            }
        }
    };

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
