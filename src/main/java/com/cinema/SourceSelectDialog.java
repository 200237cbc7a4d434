/*
 * Bottom popup that lists CinemaPlayUrlItem sources in a RecyclerView. The constructor creates
 * both synchronized lazies from DialogViewFactory, sets the content layout, and only then reads
 * the binding, because binding null-checks the content view. It then limits the close button to
 * one click per 1000 ms, turns off item animations, adds grid spacing and attaches the adapter.
 * The getters return the single instances the lazies built.
 */
package com.cinema;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velvinia.binding.SourceListBinding;
import com.actions.ViewCallback;
import com.solrenix.film.video.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import com.utils.AndroidUtilsKt;
import com.tips.TipActionHandler;
import com.prinolix.select.GridSpacingDecoration;
import com.selrevel.RecyclerBindingAdapter;
import com.prinolix.detail.BottomPopup;
import com.adapter.SingleItemAdapter;

public final class SourceSelectDialog extends BottomPopup {

   public final CinemaResultHandler listener;
   public final Lazy<SourceListBinding> viewBinding;
   public final Lazy<SingleItemAdapter> adapterHolder;

   public SourceSelectDialog(FragmentActivity activity, CinemaResultHandler listener) {
      super(activity);
      this.listener = listener;
      this.viewBinding = AndroidUtilsKt.createSynchronizedLazy(new DialogViewFactory(this, 0));
      this.adapterHolder = AndroidUtilsKt.createSynchronizedLazy(new DialogViewFactory(this, 1));
      // Must come before the first viewBinding read; reading the binding earlier makes
      // DialogViewFactory mode 0 throw on a null content view.
      this.setContentView(R.layout.dialog_cinema_source);

      SourceListBinding b = (SourceListBinding)this.viewBinding.getValue();
      RecyclerBindingAdapter.throttleClick(b.closeButton, 1000L, new ViewCallback(this,5));

      RecyclerView list = b.list;
      // With a null animator, adds, removes and changes in the list appear without animation.
      list.setItemAnimator((RecyclerView.ItemAnimator)null);

      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      Resources resources = context.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "resources");
      // The spacing is dpToPx(resources, 15) cut to an int by the cast, so for example 37.5
      // becomes 37.
      int spacing = (int)TipActionHandler.dpToPx(resources, 15);
      list.addItemDecoration((RecyclerView.ItemDecoration)(new GridSpacingDecoration(spacing)));

      list.setAdapter((RecyclerView.Adapter)this.getSourceAdapter());
   }

   /**
    * The first call builds the adapter through DialogViewFactory mode 1; later calls return that
    * same adapter.
    */
   public final SingleItemAdapter getSourceAdapter() {
      return (SingleItemAdapter)this.adapterHolder.getValue();
   }

   /** The list and its binding, under the names the cinema screen reads them by. */
   public final SingleItemAdapter adapter() {
      return getSourceAdapter();
   }

   /**
    * Returns the binding the constructor already built, not a new one.
    */
   public final SourceListBinding getBinding() {
      return (SourceListBinding)this.viewBinding.getValue();
   }

}
