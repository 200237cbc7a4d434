/*
 * Connects the item_cinema_source_popup layout to a CinemaPlayUrlItem value. inflate builds a new
 * view tree and bind wraps an existing one. The short overloads fill in a null root, a false
 * attach flag or a null component and forward to the deprecated overloads, which call
 * ViewDataBinding.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaPlayUrlItem;

public abstract class CinemaSourcePopupBinding extends ViewDataBinding {
   /**
    * A plain public field: it holds whatever a caller last assigned and is null until then.
    */
   public CinemaPlayUrlItem playUrl;

   public CinemaSourcePopupBinding(Object _bindingComponent, int _localFieldCount, View _root) {
      // The caller supplies the component and the local field count, and they are passed on in
      // ViewDataBinding's order of component, root, count.
      super(_bindingComponent, _root, _localFieldCount);
   }

   @NonNull
   public static CinemaSourcePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, null);
   }

   @NonNull
   public static CinemaSourcePopupBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates to the two-argument form, which inflates with no parent and without attaching.
      return inflate(inflater, null);
   }

   @Deprecated
   @NonNull
   public static CinemaSourcePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_cinema_source_popup, null, false, _bindingComponent);
   }

   @Deprecated
   @NonNull
   public static CinemaSourcePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_cinema_source_popup, root, attachToRoot, _bindingComponent);
   }

   public static CinemaSourcePopupBinding bind(@NonNull View view) {
      return bind(view, null);
   }

   @Deprecated
   public static CinemaSourcePopupBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
      // view must be the root of item_cinema_source_popup, or the cast can fail with
      // ClassCastException.
      return (CinemaSourcePopupBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_cinema_source_popup);
   }
}
