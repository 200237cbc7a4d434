package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.widget.SimpleListHorizonViewPage;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodDetail;

/**
 * Data-binding base for the fragment_vod_detail layout; a concrete subclass fills in setVodDetail
 * and the bindings, and each view field is fixed once in the constructor.
 */
public abstract class FragmentVodDetailBinding extends ViewDataBinding {
  @NonNull
  public final MarketingBoxView marketingBox;

  @NonNull
  public final BKTextView bkTitle;

  @NonNull
  public final ConstraintLayout boxLayout;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final RecyclerView castList;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final SimpleListHorizonViewPage pager;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final BKLinearLayout bkInfoLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BKTextView bkSummary;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView directorText;

  @NonNull
  public final TextView actorText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView commentCountText;

  public VodDetail mVodDetail;

  /** the txt_general view, looked up by id as no binding slot holds it */
  @NonNull
  public final TextView txtGeneral;

  /** The view that actorText holds, under the name the screen reads. */
  @NonNull
  public final TextView txtDown;

  /** The view that updateText holds, under the name the screen reads. */
  @NonNull
  public final TextView txtFavor;

  /** The view that scoreText holds, under the name the screen reads. */
  @NonNull
  public final TextView txtFeedback;

  /** The view that descText holds, under the name the screen reads. */
  @NonNull
  public final TextView txtShare;

  /** The view that titleText holds, under the name the screen reads. */
  @NonNull
  public final TextView sourceAll;

  /** The view that genreText holds, under the name the screen reads. */
  @NonNull
  public final TextView episodesSort;

  /** The view that ratingText holds, under the name the screen reads. */
  @NonNull
  public final TextView episodesAll;

  /** The view that frameContainer holds, under the name the screen reads. */
  @NonNull
  public final FrameLayout lytTv;

  /** The view that shareText holds, under the name the screen reads. */
  @NonNull
  public final TextView txtTv;

  /** The view that bkTitle holds, under the name the screen reads. */
  @NonNull
  public final BKTextView btnSubscribe;

  /** The subscribe box and its tag (lyt_subscribe, tag_subscribe), which show while a film can be reserved. */
  public final View lytSubscribe;

  public final View tagSubscribe;

  @Nullable
  public VodDetail getVodDetail() {
    return mVodDetail;
  }

  public FragmentVodDetailBinding(View _root,
      MarketingBoxView marketingBox, BKTextView bkTitle, ConstraintLayout boxLayout,
      TextView ratingText, TextView genreText, RecyclerView episodeList, RecyclerView castList,
      RecyclerView relatedList, SimpleListHorizonViewPage pager, LinearLayout infoLayout,
      BKLinearLayout bkInfoLayout, FrameLayout frameContainer, NestedScrollView scrollView,
      TextView titleText, BKTextView bkSummary, TextView yearText, TextView areaText,
      TextView directorText, TextView actorText, TextView updateText, TextView scoreText,
      TextView tagText, TextView descText, TextView shareText, TextView commentCountText) {
    // No binding component and zero observable local fields, so the views will not update on their
    // own when the model changes.
    super(null, _root, 0);
    this.marketingBox = marketingBox;
    this.bkTitle = bkTitle;
    this.boxLayout = boxLayout;
    this.ratingText = ratingText;
    this.genreText = genreText;
    this.episodeList = episodeList;
    this.castList = castList;
    this.relatedList = relatedList;
    this.pager = pager;
    this.infoLayout = infoLayout;
    this.bkInfoLayout = bkInfoLayout;
    this.frameContainer = frameContainer;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.bkSummary = bkSummary;
    this.yearText = yearText;
    this.areaText = areaText;
    this.directorText = directorText;
    this.actorText = actorText;
    this.updateText = updateText;
    this.scoreText = scoreText;
    this.tagText = tagText;
    this.descText = descText;
    this.shareText = shareText;
    this.commentCountText = commentCountText;
    this.txtGeneral = _root.findViewById(R.id.txt_general);
    this.txtDown = actorText;
    this.txtFavor = updateText;
    this.txtFeedback = scoreText;
    this.txtShare = descText;
    this.sourceAll = titleText;
    this.episodesSort = genreText;
    this.episodesAll = ratingText;
    this.lytTv = frameContainer;
    this.txtTv = shareText;
    this.btnSubscribe = bkTitle;
    this.lytSubscribe = _root.findViewById(R.id.lyt_subscribe);
    this.tagSubscribe = _root.findViewById(R.id.tag_subscribe);
  }

  /**
   * Implementations are expected to store the value in mVodDetail and schedule a rebind.
   */
  public abstract void setVodDetail(@Nullable VodDetail vodDetail);

  @NonNull
  public static FragmentVodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null component sends this call to the deprecated overload that inflates without a
    // parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentVodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds a null component, so it behaves exactly like the four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentVodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the base class and casts the result; the cast relies on fragment_vod_detail
    // producing this binding type.
    return (FragmentVodDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vod_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentVodDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vod_detail, null, false, component);
  }

  public static FragmentVodDetailBinding bind(@NonNull View view) {
    // Forwards with a null component, so views are bound without a custom binding component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentVodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view must come from fragment_vod_detail or the
    // cast fails.
    return (FragmentVodDetailBinding)bind(component, view, R.layout.fragment_vod_detail);
  }
}
