// Stand-in for androidx.databinding.ViewDataBinding (androidx.databinding:databinding-runtime),
// which the registry doesn't serve: the members the app's generated-style binding classes call.
// Bound views are found by tag ("layout/<name>_<n>" on a root, "binding_<n>" below it) and by the
// id table each binding passes in; a rebind is posted to the main thread, as the runtime does.
// The static helpers, setRootTag and requestRebind are public here: the app's mappers call them from outside
// the binding classes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** Base of the data-binding classes: holds the root view and runs pending bindings. */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private boolean mRebindPosted;
    private boolean mExecuting;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mRebindPosted = false;
            }
            // Runs with the root detached too; from API 19 the library waits until the root is
            // attached to a window.
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // bindingComponent and localFieldCount are ignored; the library keeps the component and
        // sizes its observed-field table by the count.
        mRoot = root;
    }

    /** Sets the variable with the given BR id; false when this layout has no such variable. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** True while a variable changed since the views were last updated. */
    public abstract boolean hasPendingBindings();

    /** Writes the current variable values into the views. */
    protected abstract void executeBindings();

    /** Updates the views now if anything changed (must run on the main thread). */
    public void executePendingBindings() {
        if (mExecuting) {
            // a binding set a variable of its own while executing: run again once done
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    /** Schedules executePendingBindings on the main thread, once per batch of changes. */
    public void requestRebind() {
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        // A plain main-looper post; the library uses a Choreographer frame from API 16 and skips
        // the rebind while its lifecycle owner is below STARTED.
        MAIN.post(mRebindRunnable);
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Marks view as the root of this binding, so getBinding(view) finds it. */
    public void setRootTag(View view) {
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /** Marks each top-level view of a merged layout. */
    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    /** The binding whose root is view, or null. */
    @Nullable
    static ViewDataBinding getBinding(@Nullable View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(androidx.databinding.library.R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    public static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    public static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the bound views of the layout under root into an array of numBindings slots: the
     * root by the number in its layout tag, tagged views by their "binding_" number, and views
     * listed in viewsWithIds (view id to slot) by id. Views of another binding are skipped.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, Object includes, SparseIntArray viewsWithIds) {
        // includes is ignored; the library binds each included layout's root and stores that
        // binding in its slot.
        Object[] bindings = new Object[numBindings];
        collect(root, bindings, viewsWithIds, true);
        return bindings;
    }

    /** As above, for the top-level views of a merged layout. */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            collect(root, bindings, viewsWithIds, true);
        }
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int slot = -1;
        // Only "layout/" roots match; the library takes any tag starting with "layout", so
        // qualified folders like "layout-land/..." also fill their slot.
        if (tag != null && isRoot && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            slot = parseNumber(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            slot = parseNumber(tag, BINDING_TAG_PREFIX.length());
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** The decimal number from index to the end of s, or -1 when there is none. */
    private static int parseNumber(String s, int index) {
        if (index <= 0 || index >= s.length()) {
            return -1;
        }
        int value = 0;
        for (int i = index; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    public static int getColorFromResource(View view, int resourceId) {
        // Context.getColor needs API 23; the library uses Resources.getColor below it.
        return view.getContext().getColor(resourceId);
    }
}
