/*
 * Abstract data-binding base for the item_video_report layout. It carries the bound reportText
 * value and provides static bind and inflate factories. Each factory forwards to a ViewDataBinding
 * helper with that layout id and casts the resulting instance to this type. The concrete subclass
 * is what applies reportText to the views.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;

public abstract class ItemVideoReportBinding extends ViewDataBinding {

    
    /**
     * Public and mutable. Assigning it directly does not mark anything dirty or request a rebind;
     * the subclass's setVariable does both.
     */
    public String reportText;


    /**
     * ViewDataBinding takes its arguments in a different order, so localFieldCount moves to the
     * last position in the super call.
     */
    public ItemVideoReportBinding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemVideoReportBinding bind(@NonNull View rootView) {
        // A null bindingComponent selects the default binding component.
        return bind(rootView, null);
    }
    @Deprecated
    public static ItemVideoReportBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        // The cast holds only when the binding the library builds for item_video_report is a
        // subtype of this class.
        return (ItemVideoReportBinding) bind(bindingComponent, rootView, R.layout.item_video_report);
    }


    @NonNull
    public static ItemVideoReportBinding inflate(@NonNull LayoutInflater inflater ) {
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemVideoReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root's XML layout params are not
        // resolved against any container.
        return (ItemVideoReportBinding) inflateInternal(inflater, R.layout.item_video_report, null, false, bindingComponent);
    }


    @NonNull
    public static ItemVideoReportBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }


    @Deprecated
    @NonNull
    public static ItemVideoReportBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent,
                                                 @Nullable Object bindingComponent) {
        return (ItemVideoReportBinding) inflateInternal( inflater,   R.layout.item_video_report,  parent,   attachToParent,bindingComponent);
    }

}
