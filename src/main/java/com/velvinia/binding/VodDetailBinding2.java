/*
 * View binding for the video detail screen, whose root must be a CoordinatorLayout. bind looks up
 * 28 child views by id, in alphabetical order of their id names. It stops at the first missing one
 * and throws NullPointerException with that id's resource name. 24 of the found views go
 * positionally to the constructor and become public fields; the other four must exist but are not
 * stored. getRoot returns the view handed to bind.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.c.ui.state.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.player.VodVideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 视频详情页面的View Binding实现类
 */
public final class VodDetailBinding2 implements ViewBinding {
    /**
     * The view passed to bind, stored uncast and returned by getRoot.
     */
    private final View rootView;



    // 评论按钮
    public final ImageView btnComment;
    // 重新加载按钮
    public final TextView btnReload;
    // 选择资源的按钮
    public final BKTextView btnSource;
    // 回到顶部按钮
    public final BKFrameLayout btnTop;
    // 影片按钮
    public final BKTextView btnVod;
    // 视频封面图片视图
    public final ShapeableImageView imgCover;
    // 评论列表视图
    public final RecyclerView listComment;
    // 观众列表视图
    public final RecyclerView listViewer;
    // 评论区域布局
    public final LinearLayout lytComment;
    // 失败时显示的信息布局
    public final LinearLayout lytFail;
    // 收藏布局
    public final BKFrameLayout lytFavor;
    // 状态布局视图
    public final StateLayout lytState;
    // 观众区域布局
    public final LinearLayout lytViewer;
    // 视频信息布局
    public final BKLinearLayout lytVod;
    // 视频播放器视图
    public final VodVideoView player;
    // 可刷新布局
    public final SmartRefreshLayout refresh;
    // 滚动布局
    public final NestedScrollView scroll;
    // 工具栏视图
    public final Toolbar toolbar;
    // 工具栏标题
    public final TextView toolbarTitle;
    // 演员名单
    public final TextView txtActor;
    // 标题文本视图
    public final TextView txtVodTitle;
    // 刷新文本
    public final TextView txtRefresh;
    // 直播状态文本视图
    public final TextView txtStatusLive;
    // 总数文本视图
    public final TextView txtTotal;

    /**
     * ViewBindings.findChildViewById searches only below view, so the root's own id never
     * satisfies a lookup.
     */
    @NonNull
    public static VodDetailBinding2 bind(@NonNull View view) {
        int id;
        // id is reassigned before every lookup, so a break leaves it naming exactly the view that
        // was not found; when several are missing, only the first in this order is reported, e.g.
        // missing both btn_top and txt_total reports btn_top.
        missingId: {

            // 评论按钮
            id = R.id.btn_comment;
            // A view that has the right id but a different class fails this cast with
            // ClassCastException rather than the NullPointerException below.
            ImageView btnComment = (ImageView) ViewBindings.findChildViewById(view,id);
            if(btnComment==null)break missingId;
            // 重新加载按钮
            id = R.id.btn_reload;
            TextView btnReload = (TextView) ViewBindings.findChildViewById(view,id);
            if(btnReload==null)break missingId;
            // 选择资源的按钮
            id = R.id.btn_source;
            BKTextView btnSource = (BKTextView) ViewBindings.findChildViewById(view,id);
            if(btnSource==null)break missingId;
            // 回到顶部按钮
            id = R.id.btn_top;
            BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(view,id);
            if(btnTop==null)break missingId;
            // 影片按钮
            id = R.id.btn_vod;
            BKTextView btnVod = (BKTextView) ViewBindings.findChildViewById(view,id);
            if(btnVod==null)break missingId;
            // 视频封面图片视图
            id = R.id.img_cover;
            ShapeableImageView imgCover = (ShapeableImageView) ViewBindings.findChildViewById(view,id);
            if(imgCover==null)break missingId;
            // 收藏图标
            id = R.id.img_favor;
            // img_favor is required: a layout without it makes bind throw, even though the binding
            // has no field for it.
            ImageView unusedImgFavor = (ImageView) ViewBindings.findChildViewById(view,id);
            if(unusedImgFavor==null)break missingId;
            // 评论列表视图
            id = R.id.list_comment;
            RecyclerView listComment = (RecyclerView) ViewBindings.findChildViewById(view,id);
            if(listComment==null)break missingId;
            // 观众列表视图
            id = R.id.list_viewer;
            RecyclerView listViewer = (RecyclerView) ViewBindings.findChildViewById(view,id);
            if(listViewer==null)break missingId;
            // 操作区域布局
            id = R.id.lyt_action;
            // lyt_action only has to be present; the view that is found is then dropped.
            LinearLayout unusedLytAction = (LinearLayout) ViewBindings.findChildViewById(view,id);
            if(unusedLytAction==null)break missingId;
            // 评论区域布局
            id = R.id.lyt_comment;
            LinearLayout lytComment = (LinearLayout) ViewBindings.findChildViewById(view,id);
            if(lytComment==null)break missingId;
            // 失败时显示的信息布局
            id = R.id.lyt_fail;
            LinearLayout lytFail = (LinearLayout) ViewBindings.findChildViewById(view,id);
            if(lytFail==null)break missingId;
            // 收藏布局
            id = R.id.lyt_favor;
            BKFrameLayout lytFavor = (BKFrameLayout) ViewBindings.findChildViewById(view,id);
            if(lytFavor==null)break missingId;
            // 状态布局视图
            id = R.id.lyt_state;
            StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(view,id);
            if(lytState==null)break missingId;
            // 视频布局
            id = R.id.lyt_video;
            // lyt_video is also checked for presence only.
            FrameLayout unusedLytVideo = (FrameLayout) ViewBindings.findChildViewById(view,id);
            if(unusedLytVideo==null)break missingId;
            // 观众区域布局
            id = R.id.lyt_viewer;
            LinearLayout lytViewer = (LinearLayout) ViewBindings.findChildViewById(view,id);
            if(lytViewer==null)break missingId;
            // 视频信息布局
            id = R.id.lyt_vod;
            BKLinearLayout lytVod = (BKLinearLayout) ViewBindings.findChildViewById(view,id);
            if(lytVod==null)break missingId;
            // 视频播放器视图
            id = R.id.player;
            VodVideoView player = (VodVideoView) ViewBindings.findChildViewById(view,id);
            if(player==null)break missingId;
            // 可刷新布局
            id = R.id.refresh;
            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(view,id);
            if(refresh==null)break missingId;
            // 滚动布局
            id = R.id.scroll;
            NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(view,id);
            if(scroll==null)break missingId;
            // 工具栏视图
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view,id);
            if(toolbar==null)break missingId;
            // 工具栏标题
            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view,id);
            if(toolbarTitle==null)break missingId;
            // 演员名单
            id = R.id.txt_actor;
            TextView txtActor = (TextView) ViewBindings.findChildViewById(view,id);
            if(txtActor==null)break missingId;
            // 输入提示文本视图
            id = R.id.txt_input_hit;
            // txt_input_hit is the last of the four presence-only views; removing it from the
            // layout makes bind throw.
            BKTextView unusedTxtInputHit = (BKTextView) ViewBindings.findChildViewById(view,id);
            if(unusedTxtInputHit==null)break missingId;
            // 刷新文本
            id = R.id.txt_refresh;
            TextView txtRefresh = (TextView) ViewBindings.findChildViewById(view,id);
            if(txtRefresh==null)break missingId;
            // 直播状态文本视图
            id = R.id.txt_status_live;
            TextView txtStatusLive = (TextView) ViewBindings.findChildViewById(view,id);
            if(txtStatusLive==null)break missingId;
            // 总数文本视图
            id = R.id.txt_total;
            TextView txtTotal = (TextView) ViewBindings.findChildViewById(view,id);
            if(txtTotal==null)break missingId;
            // 标题文本视图
            id = R.id.txt_vod_title;
            TextView txtVodTitle = (TextView) ViewBindings.findChildViewById(view,id);
            if(txtVodTitle==null)break missingId;
            // 根视图必须是 CoordinatorLayout
            CoordinatorLayout rootView = (CoordinatorLayout) view;
            // Arguments are positional, and seven of them are TextViews: reordering btnReload,
            // toolbarTitle, txtActor, txtRefresh, txtStatusLive, txtTotal or txtVodTitle would
            // still compile but wire the wrong views. txtVodTitle comes last here to match the
            // constructor.
            return new VodDetailBinding2(view, btnComment
            ,btnReload
            ,btnSource
            ,btnTop
            ,btnVod
            ,imgCover
            ,listComment
            ,listViewer
            ,lytComment
            ,lytFail
            ,lytFavor
            ,lytState
            ,lytViewer
            ,lytVod
            ,player
            ,refresh
            ,scroll
            ,toolbar
            ,toolbarTitle
            ,txtActor
            ,txtRefresh
            ,txtStatusLive
            ,txtTotal
            ,txtVodTitle
            );
        }
        // Reached only through a break, with id holding the first view that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    // 构造函数用于初始化一个新的实例
    public VodDetailBinding2(View rootView, ImageView btnComment
    ,TextView btnReload
    ,BKTextView btnSource
    ,BKFrameLayout btnTop
    ,BKTextView btnVod
    ,ShapeableImageView imgCover
    ,RecyclerView listComment
    ,RecyclerView listViewer
    ,LinearLayout lytComment
    ,LinearLayout lytFail
    ,BKFrameLayout lytFavor
    ,StateLayout lytState
    ,LinearLayout lytViewer
    ,BKLinearLayout lytVod
    ,VodVideoView player
    ,SmartRefreshLayout refresh
    ,NestedScrollView scroll
    ,Toolbar toolbar
    ,TextView toolbarTitle
    ,TextView txtActor
    ,TextView txtRefresh
    ,TextView txtStatusLive
    ,TextView txtTotal
    ,TextView txtVodTitle
    ) {
        // Only stores references; a caller that uses this constructor directly instead of bind
        // gets no missing-view or type check.
        this.rootView = rootView;
        this.btnComment = btnComment;
        this.btnReload = btnReload;
        this.btnSource = btnSource;
        this.btnTop = btnTop;
        this.btnVod = btnVod;
        this.imgCover = imgCover;
        this.listComment = listComment;
        this.listViewer = listViewer;
        this.lytComment = lytComment;
        this.lytFail = lytFail;
        this.lytFavor = lytFavor;
        this.lytState = lytState;
        this.lytViewer = lytViewer;
        this.lytVod = lytVod;
        this.player = player;
        this.refresh = refresh;
        this.scroll = scroll;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtActor = txtActor;
        this.txtRefresh = txtRefresh;
        this.txtStatusLive = txtStatusLive;
        this.txtTotal = txtTotal;
        this.txtVodTitle = txtVodTitle;
    }

    @Override
    public View getRoot() {
        // Returns the view as given, typed View even though bind requires a CoordinatorLayout.
        return rootView;
    }
}
