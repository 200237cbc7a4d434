/*
 * Concrete data binding for a VodDetail screen built on FragmentVodDetailBinding; it passes every
 * view reference straight to the superclass and binds three text values from the detail object.
 * setVodDetail, also reached through setVariable with id 4, stores the object, marks flag 0x1 and
 * requests a rebind. executeBindings then reads the description, title and score text and hands
 * them to three views. mDirtyFlags has no initializer, so it starts at zero and nothing is pending
 * until a detail is set.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.widget.SimpleListHorizonViewPage;
import com.solrenix.film.video.R;

public final class VodDetailBinding4 extends FragmentVodDetailBinding {

  /**
   * Lists 24 layout ids against slot numbers 4 through 27, one slot per id, with no two ids
   * sharing a slot.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tag_subscribe, 4);
    sViewsWithIds.put(R.id.lyt_commentary, 5);
    sViewsWithIds.put(R.id.list_commentary, 6);
    sViewsWithIds.put(R.id.lyt_subscribe, 7);
    sViewsWithIds.put(R.id.txt_date, 8);
    sViewsWithIds.put(R.id.txt_count, 9);
    sViewsWithIds.put(R.id.btn_subscribe, 10);
    sViewsWithIds.put(R.id.txt_down, 11);
    sViewsWithIds.put(R.id.txt_favor, 12);
    sViewsWithIds.put(R.id.txt_feedback, 13);
    sViewsWithIds.put(R.id.txt_share, 14);
    sViewsWithIds.put(R.id.lyt_tv, 15);
    sViewsWithIds.put(R.id.txt_tv, 16);
    sViewsWithIds.put(R.id.detail_source, 17);
    sViewsWithIds.put(R.id.source_title, 18);
    sViewsWithIds.put(R.id.source_all, 19);
    sViewsWithIds.put(R.id.source_container, 20);
    sViewsWithIds.put(R.id.list_source, 21);
    sViewsWithIds.put(R.id.lyt_episodes, 22);
    sViewsWithIds.put(R.id.episodes_sort, 23);
    sViewsWithIds.put(R.id.episodes_all, 24);
    sViewsWithIds.put(R.id.list_episode, 25);
    sViewsWithIds.put(R.id.ad_detail, 26);
    sViewsWithIds.put(R.id.list_block, 27);
  }

  /**
   * Does no lookup of its own: the caller must supply every view already resolved, in the exact
   * parameter order the superclass expects, since the arguments are forwarded one for one.
   */
  public VodDetailBinding4(View root, MarketingBoxView marketingBox, BKTextView bkTextView1,
      ConstraintLayout constraintLayout, TextView textView1, TextView textView2,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
      SimpleListHorizonViewPage viewPage, LinearLayout linearLayout, BKLinearLayout bkLinearLayout,
      FrameLayout frameLayout, NestedScrollView scrollView, TextView textView3,
      BKTextView bkTextView2, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13) {
    super(root, marketingBox, bkTextView1, constraintLayout, textView1, textView2, recyclerView1,
        recyclerView2, recyclerView3, viewPage, linearLayout, bkLinearLayout, frameLayout, scrollView,
        textView3, bkTextView2, textView4, textView5, textView6, textView7, textView8, textView9,
        textView10, textView11, textView12, textView13);
  }

  @Override
  public final boolean hasPendingBindings() {
    // True whenever any dirty bit is set, read under the lock that setVodDetail and
    // executeBindings also take.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is handled, and it goes through setVodDetail so both paths mark the same flag; a
    // value that is not a VodDetail makes the cast throw ClassCastException.
    if (4 == variableId) {
      setVodDetail((com.solrenix.film.video.data.VodDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setVodDetail(@Nullable com.solrenix.film.video.data.VodDetail VodDetail) {
    this.mVodDetail = VodDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear that property 4 changed, and the views are refreshed later through
    // requestRebind rather than inside this call.
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags together means a setVodDetail made while bindings run marks
    // 0x1 again and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vodDetailGetVodDescText = null;
    java.lang.String vodDetailGetKScoreText = null;
    java.lang.String vodDetailGetTitle = null;
    com.solrenix.film.video.data.VodDetail vodDetail = mVodDetail;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null vodDetail leaves all three strings null, and they are still passed on, so
                // the views receive null.
                if (vodDetail != null) {
                    // read vodDetail.vodDescText
                    vodDetailGetVodDescText = vodDetail.getVodDescText();
                    // read vodDetail.title
                    vodDetailGetTitle = vodDetail.getTitle();
                    // read vodDetail.KScoreText
                    vodDetailGetKScoreText = vodDetail.getKScoreText();
                }
    }
    // The score text goes to directorText through setScore, the description to tagText, and the
    // title to commentCountText.
    if ((dirtyFlags & 0x3L) != 0) {

        com.bindingutil.ViewBindings.setScore(this.directorText, vodDetailGetKScoreText);
        com.text.TextBindingAdapter.setText(this.tagText, vodDetailGetVodDescText);
        com.text.TextBindingAdapter.setText(this.commentCountText, vodDetailGetTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): vodDetail
    flag mapping end*/
}
