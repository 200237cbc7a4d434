// Stand-in for androidx.databinding.DataBindingUtil (androidx.databinding:databinding-runtime),
// which the registry doesn't serve: inflating and binding through the app's mapper, and finding
// the binding of a view.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Entry points of data binding. */
public class DataBindingUtil {
    private static DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /**
     * Inflates layoutId and binds it. When attached to parent, the views the layout added to parent
     * are bound (several for a merged layout).
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        boolean intoParent = parent != null && attachToParent;
        int before = intoParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!intoParent) {
            return (T) bind(bindingComponent, view, layoutId);
        }
        int added = parent.getChildCount() - before;
        if (added == 1) {
            return (T) bind(bindingComponent, parent.getChildAt(before), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(before + i);
        }
        return (T) sMapper.getDataBinder(bindingComponent, views, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    /** The binding whose root is view, or null. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** The binding of view or of the nearest bound view above it, or null. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T findBinding(@NonNull View view) {
        View current = view;
        while (current != null) {
            ViewDataBinding binding = ViewDataBinding.getBinding(current);
            if (binding != null) {
                return (T) binding;
            }
            // Climbs past an unbound root; the library returns null once it reaches a layout root
            // tag ending in _0 that has no binding.
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
