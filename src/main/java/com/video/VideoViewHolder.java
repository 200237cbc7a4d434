/*
 * RecyclerView holder for one video page item. The constructor looks up every child view once,
 * keeps each one in a final field, and stores the holder as the root view's tag. The thumbnail and
 * the full-screen button are looked up inside the tiktok view rather than from the root. A second
 * set of fields aliases the first, so either name reaches the same view object. The only listener
 * set here is on the clean button, and position is the one mutable field.
 */
package com.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.ui2.ClickHandler;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.component.VideoTikTokView;

/**
 * Every field is filled once in the constructor, so a holder is bound to the single item view it
 * was built with.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout actionLayout;
    public final ImageView adImage;
    public final TextView adViewPlay;
    public final LinearLayout adViewRoot;
    public final TextView adViewSubTitle;
    public final TextView adViewTitle;
    public final TextView btnClean;
    public final TextView btnFavor;
    public final TextView btnGroup;
    public final TextView btnLike;
    public final TextView btnLink;
    public final TextView btnReport;
    public final TextView btnShare;
    public final FrameLayout container;
    public final TextView desc;
    public final TextView fullButton;
    public final LinearLayout infoLayout;
    /**
     * The only non-final field; it starts at 0 and the constructor leaves it unset.
     */
    public int position;
    public final ImageView thumb;
    public final VideoTikTokView tiktokView;
    public final TextView title;
    public final TextView tvComment;

    /** The same views under the names the list adapter and the video screens read. */
    public final TextView likeText;
    public final TextView commentText;
    public final TextView favorText;
    public final TextView shareText;
    public final TextView reportText;
    public final TextView groupText;
    public final TextView linkText;
    public final TextView cleanText;
    public final TextView titleText;
    public final TextView descText;
    public final ImageView thumbView;
    public final LinearLayout adLayout;
    public final TextView adTitleText;
    public final TextView adSummaryText;
    public final TextView adButton;

    /**
     * The inflated item layout must contain every id looked up below, each with the widget class
     * it is cast to. A view of another class throws ClassCastException, and a missing tiktok view
     * makes the nested lookups fail with NullPointerException.
     */
    public VideoViewHolder(View view) {
        super(view);
        // The container, info, ad and action views are searched from the item root, so they may
        // sit anywhere in the item's layout tree.
        View findViewById = view.findViewById(R.id.container);
        this.container = (FrameLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.tiktok_View);
        this.tiktokView = (VideoTikTokView) findViewById2;
        // iv_thumb and btn_full are searched under the tiktok view, so they must be among its
        // descendants; a match elsewhere in the item is not found.
        View findViewById3 = findViewById2.findViewById(R.id.iv_thumb);
        this.thumb = (ImageView) findViewById3;
        View findViewById4 = findViewById2.findViewById(R.id.btn_full);
        this.fullButton = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.lyt_info);
        this.infoLayout = (LinearLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.txt_title);
        this.title = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.txt_desc);
        this.desc = (TextView) findViewById7;
        // The ad image, layout, title, summary and button are looked up on every holder, so the
        // layout needs them even on items that show no ad.
        View findViewById8 = view.findViewById(R.id.ad_img);
        this.adImage = (ImageView) findViewById8;
        View findViewById9 = view.findViewById(R.id.lyt_ad);
        this.adViewRoot = (LinearLayout) findViewById9;
        View findViewById10 = view.findViewById(R.id.ad_title);
        this.adViewTitle = (TextView) findViewById10;
        View findViewById11 = view.findViewById(R.id.ad_summary);
        this.adViewSubTitle = (TextView) findViewById11;
        View findViewById12 = view.findViewById(R.id.ad_btn);
        this.adViewPlay = (TextView) findViewById12;
        View findViewById13 = view.findViewById(R.id.lyt_action);
        this.actionLayout = (LinearLayout) findViewById13;
        // Action buttons: like, comment, favor, share, report, group, link and clean. Other
        // screens read like and favor through btnLike and btnFavor, for example to reset their
        // selected state.
        View findViewById14 = view.findViewById(R.id.txt_like);
        this.btnLike = (TextView) findViewById14;
        View findViewById15 = view.findViewById(R.id.txt_comment);
        this.tvComment = (TextView) findViewById15;
        View findViewById16 = view.findViewById(R.id.txt_favor);
        this.btnFavor = (TextView) findViewById16;
        View findViewById17 = view.findViewById(R.id.txt_share);
        this.btnShare = (TextView) findViewById17;
        View findViewById18 = view.findViewById(R.id.txt_report);
        this.btnReport = (TextView) findViewById18;
        View findViewById19 = view.findViewById(R.id.txt_group);
        this.btnGroup = (TextView) findViewById19;
        View findViewById20 = view.findViewById(R.id.txt_link);
        this.btnLink = (TextView) findViewById20;
        View findViewById21 = view.findViewById(R.id.txt_clean);
        this.btnClean = (TextView) findViewById21;
        // The aliases are assigned after all lookups have finished, so each holds the same
        // reference as its original field; since all of them are final, the pairs can never
        // diverge.
        this.likeText = this.btnLike;
        this.commentText = this.tvComment;
        this.favorText = this.btnFavor;
        this.shareText = this.btnShare;
        this.reportText = this.btnReport;
        this.groupText = this.btnGroup;
        this.linkText = this.btnLink;
        this.cleanText = this.btnClean;
        this.titleText = this.title;
        this.descText = this.desc;
        this.thumbView = this.thumb;
        this.adLayout = this.adViewRoot;
        this.adTitleText = this.adViewTitle;
        this.adSummaryText = this.adViewSubTitle;
        this.adButton = this.adViewPlay;
        // btnClean gets a ClickHandler built with this holder and type 2; no other view receives a
        // listener in this constructor.
        this.btnClean.setOnClickListener(new ClickHandler(this, 2));
        // Storing the holder as the root view's tag lets code that only has the item View get this
        // holder back with getTag.
        view.setTag(this);
    }
}
