/*
 * Maps this module's data-bound layouts to the binding objects that wrap their inflated views, as
 * a DataBinderMapper for the androidx data binding framework. A layout resource id is first turned
 * into a dense number from 1 to 97 through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch
 * case, which checks the root view's tag against "layout/<name>_0" and constructs the matching
 * binding class. The single-view getDataBinder splits the numbers into two groups of 50: it hands
 * 1 to 50 to getDataBinderForFirstGroup and handles 51 to 97 inline, while the View array overload
 * builds only the sixteen comment layouts numbered 81 to 96. getLayoutId goes the other way, from
 * a tag string to a resource id through InnerLayoutIdLookup, and collectDependencies returns two
 * further mappers.
 */
package com.solrenix.film.video;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.velvinia.binding.DownloadItemBinding;
import com.velvinia.binding.ThreadCommentReplyBinding;
import com.velvinia.binding.VodSection4Binding;
import com.velvinia.binding.ArticleCommentReplyBinding;
import com.velvinia.binding.Vod2Binding;
import com.velvinia.binding.SubscribeItemBinding;
import com.velvinia.binding.VodItemBinding;
import com.velvinia.binding.ItemVodCommentBinding;
import com.velvinia.binding.ItemCinemaCardBinding;
import com.velvinia.binding.ItemVodCommentReplyBinding;
import com.velvinia.binding.ItemVodBinding;
import com.velvinia.binding.ItemCinemaPlayUrlBinding;
import com.velvinia.binding.ItemViewerAvatarBinding;
import com.velvinia.binding.VodCardItemBinding;
import com.velvinia.binding.VideoCommentReplyBinding;
import com.velvinia.binding.CinemaItemBinding;
import com.velvinia.binding.VodNetflixBinding;
import com.velvinia.binding.TaskGroupBinding;
import com.velvinia.binding.CinemaPlayUrlBinding;
import com.velvinia.binding.VodCommonBinding;
import com.velvinia.binding.VodLabelBindingImpl;
import com.velvinia.binding.VodSectionBindingImpl;
import com.velvinia.binding.VodHotRankBindingImpl;
import com.velvinia.binding.VodEpisodeBinding;
import com.velvinia.binding.VodSpeedBinding;
import com.velvinia.binding.VodRankBinding;
import com.velvinia.binding.VideoCommentItemBinding;
import com.velvinia.binding.CategoryItemBinding;
import com.velvinia.binding.ArticleItemBindingImpl;
import com.velvinia.binding.SubscribeItemBinding2;
import com.velvinia.binding.VideoItemBindingImpl;
import com.velvinia.binding.VodItemBinding2;
import com.velvinia.binding.ArticleCommentItemBinding;
import com.velvinia.binding.VodItemBinding3;
import com.velvinia.binding.PlaySourceItemBinding;
import com.velvinia.binding.ItemVodTipBinding;
import com.velvinia.binding.ItemPlayUrlBinding;
import com.velvinia.binding.ItemVodSection2Binding;
import com.velvinia.binding.VodCardBinding;
import com.velvinia.binding.HotKeyItemBinding;
import com.velvinia.binding.VodCommonItemBinding;
import com.velvinia.binding.VodDetailItemBinding;
import com.velvinia.binding.VodRankItemBinding;
import com.velvinia.binding.VodSectionItemBinding;
import com.velvinia.binding.EpisodeItemBinding;
import com.velvinia.binding.VideoCommonBinding;
import com.velvinia.binding.VodCommonItemBinding2;
import com.velvinia.binding.ArticleCommentBinding;
import com.velvinia.binding.VodLabelBinding;
import com.velvinia.binding.PlayUrlBinding;
import com.velvinia.binding.ThreadCommentBinding;
import com.velvinia.binding.ThreadReplyBinding;
import com.velvinia.binding.VodInfoItemBinding;
import com.velvinia.binding.VodPlaySourceItemBinding;
import com.velvinia.binding.VodRankItemBinding2;
import com.velvinia.binding.VodGridItemBinding;
import com.velvinia.binding.VodListItemBinding;
import com.velvinia.binding.VodCardBinding2;
import com.velvinia.binding.VodDetailBinding4;
import com.velvinia.binding.ItemDownloadTaskBindingImpl;
import com.velvinia.binding.ItemCommentReplyBindingImpl;
import com.velvinia.binding.ItemVodCommonBindingImpl;
import com.velvinia.binding.VodNavLinkItemBinding;
import com.velvinia.binding.VodEpisodeItemBinding;
import com.velvinia.binding.ViewSearchTabBinding;
import com.velvinia.binding.ItemVodCommonBinding;
import com.velvinia.binding.ItemVodBinding2;
import com.velvinia.binding.ItemVodCommonBinding2;
import com.velvinia.binding.ItemVodPlaySourcesBinding;
import com.velvinia.binding.TagTabBinding;
import com.velvinia.binding.MovieReviewItemBinding;
import com.velvinia.binding.CommentItemBinding;
import com.velvinia.binding.TopicListBinding;
import com.velvinia.binding.SearchSuggestBinding;
import com.velvinia.binding.VodItemBinding4;
import com.velvinia.binding.TagTabItemBinding2;
import com.velvinia.binding.TextItemBinding;
import com.velvinia.binding.ArticleCommentReplyBinding2;
import com.velvinia.binding.VodTopicBinding;
import com.velvinia.binding.VodEpisodeItemBinding2;
import com.velvinia.binding.VodTimelineItemBinding;
import com.velvinia.binding.CinemaItemBinding2;
import com.velvinia.binding.VodItemBinding5;
import com.velvinia.binding.ItemCommentReplyBinding;
import com.velvinia.binding.ItemVideoDetailBinding;
import com.velvinia.binding.VodCommonItemBinding3;
import com.velvinia.binding.VodGridItemBinding2;
import com.velvinia.binding.CinemaItemBinding3;
import com.velvinia.binding.VodTopicActivityBindingImpl;
import com.velvinia.binding.ItemVodSectionBinding;
import com.velvinia.binding.ActivitySearchBinding;
import com.velvinia.binding.VodItemBinding6;
import com.velvinia.binding.ItemVideoReportBindingImpl;
import com.velvinia.binding.VideoCommentItemBindingImpl;
import com.velvinia.binding.VodTopicActivityBinding;
import com.velvinia.binding.ItemVodReleaseBinding;
import com.velvinia.binding.VodCommentBinding;
import com.alvanex.Logger2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.widget.SimpleListHorizonViewPage;
import com.app.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookups answer null or 0 for a layout id or tag they do not recognise instead of throwing;
 * an exception comes only when a recognised layout's view has a null tag or a tag other than the
 * _0 one its case expects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense numbers, one per bound layout, run from 1 to 97 in string order of the layout names. 0
   * is never used because SparseIntArray.get returns 0 for a missing key, so getDataBinder treats
   * any positive result as a known layout and 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYVODNETFLIX = 1;

  private static final int LAYOUT_ACTIVITYVODSEARCH = 2;

  private static final int LAYOUT_ACTIVITYVODTOPIC = 3;

  private static final int LAYOUT_FRAGMENTVODDETAIL = 4;

  private static final int LAYOUT_ITEMARTICLELIST = 5;

  private static final int LAYOUT_ITEMCINEMASOURCEDIALOG = 6;

  private static final int LAYOUT_ITEMCINEMASOURCEPOPUP = 7;

  private static final int LAYOUT_ITEMCINEMAVIEWER = 8;

  /**
   * Numbers 9 to 11 are the three download layouts (group, list, task); each maps to its own
   * binding class in getDataBinderForFirstGroup, with item_download_task built by
   * ItemDownloadTaskBindingImpl.
   */
  private static final int LAYOUT_ITEMDOWNLOADGROUP = 9;

  private static final int LAYOUT_ITEMDOWNLOADLIST = 10;

  private static final int LAYOUT_ITEMDOWNLOADTASK = 11;

  private static final int LAYOUT_ITEMHISTORYVOD = 12;

  private static final int LAYOUT_ITEMHISTORYVODSELECT = 13;

  /**
   * Numbers 14 to 19 are the shelf layouts for cinema, video and vod, each followed by a _select
   * layout that gets a different binding class, for example item_shelf_vod to VodItemBinding2 and
   * item_shelf_vod_select to VodCommonItemBinding.
   */
  private static final int LAYOUT_ITEMSHELFCINEMA = 14;

  private static final int LAYOUT_ITEMSHELFCINEMASELECT = 15;

  private static final int LAYOUT_ITEMSHELFVIDEO = 16;

  private static final int LAYOUT_ITEMSHELFVIDEOSELECT = 17;

  private static final int LAYOUT_ITEMSHELFVOD = 18;

  private static final int LAYOUT_ITEMSHELFVODSELECT = 19;

  private static final int LAYOUT_ITEMSUBSCRIBEVOD = 20;

  private static final int LAYOUT_ITEMTHREADTAB = 21;

  private static final int LAYOUT_ITEMVIDEOGROUP = 22;

  private static final int LAYOUT_ITEMVIDEOREPORT = 23;

  private static final int LAYOUT_ITEMVOD1 = 24;

  /**
   * Because the names sort as strings, item_vod10 comes right after item_vod1 and takes 25, and
   * item_vod2 follows at 26, so the digit in a layout name does not predict its number here.
   */
  private static final int LAYOUT_ITEMVOD10 = 25;

  private static final int LAYOUT_ITEMVOD2 = 26;

  private static final int LAYOUT_ITEMVOD3 = 27;

  private static final int LAYOUT_ITEMVOD4 = 28;

  private static final int LAYOUT_ITEMVOD5 = 29;

  private static final int LAYOUT_ITEMVOD6 = 30;

  private static final int LAYOUT_ITEMVOD7 = 31;

  private static final int LAYOUT_ITEMVOD8 = 32;

  private static final int LAYOUT_ITEMVOD9 = 33;

  private static final int LAYOUT_ITEMVODBITRATEDIALOG = 34;

  private static final int LAYOUT_ITEMVODBITRATEPOPUP = 35;

  private static final int LAYOUT_ITEMVODBLOCK = 36;

  private static final int LAYOUT_ITEMVODCATEGORY1 = 37;

  private static final int LAYOUT_ITEMVODCINEMA = 38;

  private static final int LAYOUT_ITEMVODCINEMA2 = 39;

  private static final int LAYOUT_ITEMVODDETAILCOMMENTARY = 40;

  private static final int LAYOUT_ITEMVODDETAILEPISODE = 41;

  private static final int LAYOUT_ITEMVODDETAILLABEL = 42;

  private static final int LAYOUT_ITEMVODEPISODEDIALOG = 43;

  private static final int LAYOUT_ITEMVODEPISODEDOWNLOADDIALOG = 44;

  private static final int LAYOUT_ITEMVODEPISODEPOPUP = 45;

  private static final int LAYOUT_ITEMVODGENERAL = 46;

  private static final int LAYOUT_ITEMVODHOT = 47;

  private static final int LAYOUT_ITEMVODLABEL1 = 48;

  private static final int LAYOUT_ITEMVODLIST = 49;

  /**
   * Last number of the first group: (50 - 1) / 50 is 0, so item_vod_navlink is built by
   * getDataBinderForFirstGroup and not by the inline switch in getDataBinder.
   */
  private static final int LAYOUT_ITEMVODNAVLINK = 50;

  /**
   * First number of the second group: (51 - 1) / 50 is 1, so from item_vod_netflix on, layouts are
   * built by the inline switch in getDataBinder(View).
   */
  private static final int LAYOUT_ITEMVODNETFLIX = 51;

  private static final int LAYOUT_ITEMVODRANK = 52;

  private static final int LAYOUT_ITEMVODRECOMMEND = 53;

  private static final int LAYOUT_ITEMVODRELEASE = 54;

  /**
   * Numbers 55 to 59 are the search item layouts; item_vod_search_tab at 59 is the only one in the
   * second group whose binding is assembled in place with mapBindings instead of a one-argument
   * constructor.
   */
  private static final int LAYOUT_ITEMVODSEARCH = 55;

  private static final int LAYOUT_ITEMVODSEARCHHISTORY = 56;

  private static final int LAYOUT_ITEMVODSEARCHHOTKEY = 57;

  private static final int LAYOUT_ITEMVODSEARCHSUGGEST = 58;

  private static final int LAYOUT_ITEMVODSEARCHTAB = 59;

  private static final int LAYOUT_ITEMVODSECTION = 60;

  private static final int LAYOUT_ITEMVODSECTION2 = 61;

  private static final int LAYOUT_ITEMVODSECTION3 = 62;

  private static final int LAYOUT_ITEMVODSECTION4 = 63;

  private static final int LAYOUT_ITEMVODSECTION5 = 64;

  private static final int LAYOUT_ITEMVODSOURCEDETAIL = 65;

  private static final int LAYOUT_ITEMVODSOURCEDIALOG = 66;

  private static final int LAYOUT_ITEMVODSOURCEPOPUP = 67;

  private static final int LAYOUT_ITEMVODSPEEDPOPUP = 68;

  private static final int LAYOUT_ITEMVODSUBCATE = 69;

  private static final int LAYOUT_ITEMVODSUBCATE12 = 70;

  private static final int LAYOUT_ITEMVODSUBCATE2 = 71;

  private static final int LAYOUT_ITEMVODSUBRANK = 72;

  private static final int LAYOUT_ITEMVODTAB = 73;

  private static final int LAYOUT_ITEMVODTIMELINE = 74;

  private static final int LAYOUT_ITEMVODTIP = 75;

  private static final int LAYOUT_ITEMVODTOPIC = 76;

  private static final int LAYOUT_ITEMVODTOPIC2 = 77;

  private static final int LAYOUT_ITEMVODTOPICLIST = 78;

  private static final int LAYOUT_ITEMVODTOPICLIST2 = 79;

  private static final int LAYOUT_ITEMVODTOPICLIST3 = 80;

  /**
   * Numbers 81 to 96 are the article, thread, video and vod comment views whose bindings are built
   * from a View array. They are the only layouts the View[] overload of getDataBinder builds, and
   * the single-view path wraps its one view in an array to use the same constructors.
   */
  private static final int LAYOUT_VIEWARTICLECOMMENT = 81;

  private static final int LAYOUT_VIEWARTICLECOMMENTDETAIL = 82;

  private static final int LAYOUT_VIEWARTICLECOMMENTREPLY = 83;

  private static final int LAYOUT_VIEWARTICLECOMMENTREPLYSUB = 84;

  private static final int LAYOUT_VIEWTHREADCOMMENT = 85;

  private static final int LAYOUT_VIEWTHREADCOMMENTDETAIL = 86;

  private static final int LAYOUT_VIEWTHREADCOMMENTREPLY = 87;

  private static final int LAYOUT_VIEWTHREADCOMMENTREPLYSUB = 88;

  private static final int LAYOUT_VIEWVIDEOCOMMENT = 89;

  private static final int LAYOUT_VIEWVIDEOCOMMENTDETAIL = 90;

  private static final int LAYOUT_VIEWVIDEOCOMMENTREPLY = 91;

  private static final int LAYOUT_VIEWVIDEOCOMMENTREPLYSUB = 92;

  private static final int LAYOUT_VIEWVODCOMMENT = 93;

  private static final int LAYOUT_VIEWVODCOMMENTDETAIL = 94;

  private static final int LAYOUT_VIEWVODCOMMENTREPLY = 95;

  private static final int LAYOUT_VIEWVODCOMMENTREPLYSUB = 96;

  /**
   * Highest number, equal to the capacity 97 given to both tables. A number from 98 to 100 would
   * still land in group 1, while 101 or more gives (101 - 1) / 50 = 2, which getDataBinder has no
   * branch for, so it would return null.
   */
  private static final int LAYOUT_VIEWVODSUBSCRIBETIP = 97;

  /**
   * Keyed by R.layout resource id and valued by the dense numbers above, with one slot per put in
   * the static block. It is public, static and mutable, so any write to it changes which layouts
   * both getDataBinder overloads recognise.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(97);

  static {
    // Each put pairs a layout resource with its number. A layout left out here reads back as 0 and
    // gets null from getDataBinder even if a switch case exists for it. The same layouts are
    // registered by tag string in InnerLayoutIdLookup, and both tables must list the same 97
    // layouts for getLayoutId and getDataBinder to agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_netflix, LAYOUT_ACTIVITYVODNETFLIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_search, LAYOUT_ACTIVITYVODSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_topic, LAYOUT_ACTIVITYVODTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod_detail, LAYOUT_FRAGMENTVODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_list, LAYOUT_ITEMARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cinema_source_dialog, LAYOUT_ITEMCINEMASOURCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cinema_source_popup, LAYOUT_ITEMCINEMASOURCEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cinema_viewer, LAYOUT_ITEMCINEMAVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_group, LAYOUT_ITEMDOWNLOADGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_list, LAYOUT_ITEMDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_task, LAYOUT_ITEMDOWNLOADTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_vod, LAYOUT_ITEMHISTORYVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_vod_select, LAYOUT_ITEMHISTORYVODSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelf_cinema, LAYOUT_ITEMSHELFCINEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelf_cinema_select, LAYOUT_ITEMSHELFCINEMASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelf_video, LAYOUT_ITEMSHELFVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelf_video_select, LAYOUT_ITEMSHELFVIDEOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelf_vod, LAYOUT_ITEMSHELFVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelf_vod_select, LAYOUT_ITEMSHELFVODSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_vod, LAYOUT_ITEMSUBSCRIBEVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thread_tab, LAYOUT_ITEMTHREADTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_group, LAYOUT_ITEMVIDEOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_report, LAYOUT_ITEMVIDEOREPORT);
    // Entries are put in the same string order as the constants, so item_vod10 is registered
    // between item_vod1 and item_vod2 and maps to 25.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod1, LAYOUT_ITEMVOD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod10, LAYOUT_ITEMVOD10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod2, LAYOUT_ITEMVOD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod3, LAYOUT_ITEMVOD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod4, LAYOUT_ITEMVOD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod5, LAYOUT_ITEMVOD5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod6, LAYOUT_ITEMVOD6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod7, LAYOUT_ITEMVOD7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod8, LAYOUT_ITEMVOD8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod9, LAYOUT_ITEMVOD9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_bitrate_dialog, LAYOUT_ITEMVODBITRATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_bitrate_popup, LAYOUT_ITEMVODBITRATEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_block, LAYOUT_ITEMVODBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_category1, LAYOUT_ITEMVODCATEGORY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_cinema, LAYOUT_ITEMVODCINEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_cinema2, LAYOUT_ITEMVODCINEMA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_detail_commentary, LAYOUT_ITEMVODDETAILCOMMENTARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_detail_episode, LAYOUT_ITEMVODDETAILEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_detail_label, LAYOUT_ITEMVODDETAILLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_episode_dialog, LAYOUT_ITEMVODEPISODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_episode_download_dialog, LAYOUT_ITEMVODEPISODEDOWNLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_episode_popup, LAYOUT_ITEMVODEPISODEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_general, LAYOUT_ITEMVODGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_hot, LAYOUT_ITEMVODHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_label1, LAYOUT_ITEMVODLABEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_list, LAYOUT_ITEMVODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_navlink, LAYOUT_ITEMVODNAVLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_netflix, LAYOUT_ITEMVODNETFLIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_rank, LAYOUT_ITEMVODRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_recommend, LAYOUT_ITEMVODRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_release, LAYOUT_ITEMVODRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search, LAYOUT_ITEMVODSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search_history, LAYOUT_ITEMVODSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search_hot_key, LAYOUT_ITEMVODSEARCHHOTKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search_suggest, LAYOUT_ITEMVODSEARCHSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search_tab, LAYOUT_ITEMVODSEARCHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_section, LAYOUT_ITEMVODSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_section2, LAYOUT_ITEMVODSECTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_section3, LAYOUT_ITEMVODSECTION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_section4, LAYOUT_ITEMVODSECTION4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_section5, LAYOUT_ITEMVODSECTION5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_source_detail, LAYOUT_ITEMVODSOURCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_source_dialog, LAYOUT_ITEMVODSOURCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_source_popup, LAYOUT_ITEMVODSOURCEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_speed_popup, LAYOUT_ITEMVODSPEEDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_sub_cate, LAYOUT_ITEMVODSUBCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_sub_cate12, LAYOUT_ITEMVODSUBCATE12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_sub_cate2, LAYOUT_ITEMVODSUBCATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_sub_rank, LAYOUT_ITEMVODSUBRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_tab, LAYOUT_ITEMVODTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_timeline, LAYOUT_ITEMVODTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_tip, LAYOUT_ITEMVODTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_topic, LAYOUT_ITEMVODTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_topic2, LAYOUT_ITEMVODTOPIC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_topic_list, LAYOUT_ITEMVODTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_topic_list2, LAYOUT_ITEMVODTOPICLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_topic_list3, LAYOUT_ITEMVODTOPICLIST3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_comment, LAYOUT_VIEWARTICLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_comment_detail, LAYOUT_VIEWARTICLECOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_comment_reply, LAYOUT_VIEWARTICLECOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_comment_reply_sub, LAYOUT_VIEWARTICLECOMMENTREPLYSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thread_comment, LAYOUT_VIEWTHREADCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thread_comment_detail, LAYOUT_VIEWTHREADCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thread_comment_reply, LAYOUT_VIEWTHREADCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thread_comment_reply_sub, LAYOUT_VIEWTHREADCOMMENTREPLYSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_comment, LAYOUT_VIEWVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_comment_detail, LAYOUT_VIEWVIDEOCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_comment_reply, LAYOUT_VIEWVIDEOCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_comment_reply_sub, LAYOUT_VIEWVIDEOCOMMENTREPLYSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vod_comment, LAYOUT_VIEWVODCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vod_comment_detail, LAYOUT_VIEWVODCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vod_comment_reply, LAYOUT_VIEWVODCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vod_comment_reply_sub, LAYOUT_VIEWVODCOMMENTREPLYSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vod_subscribe_tip, LAYOUT_VIEWVODSUBSCRIBETIP);
  }

  // Creates the bindings for the first group of layouts (ids 1 to 50).
  public static ViewDataBinding getDataBinderForFirstGroup(Object tag, int localizedLayoutId, View view) {
    // Only numbers 1 to 50 have cases. Because this method is public and static, a caller passing
    // any other number gets null from the final return instead of an exception. Each case calls
    // equals on a string literal, so a null tag fails the check and throws
    // IllegalArgumentException rather than NullPointerException.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYVODNETFLIX: {
        // activity_vod_netflix is bound with VodTopicActivityBinding, while activity_vod_topic
        // below gets VodTopicActivityBindingImpl; which class serves which layout is fixed only by
        // these cases.
        if("layout/activity_vod_netflix_0".equals(tag)) {
          return new VodTopicActivityBinding(view);
        }
        // A tag that is anything but the _0 tag for this layout is rejected; Logger2.concat builds
        // the message from the received tag and the fixed text, and every other case reports its
        // own mismatch the same way.
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_vod_netflix is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYVODSEARCH: {
        // activity_vod_search gets ActivitySearchBinding from the view alone, so that class's
        // constructor does its own view lookup, unlike fragment_vod_detail below.
        if("layout/activity_vod_search_0".equals(tag)) {
          return new ActivitySearchBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_vod_search is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYVODTOPIC: {
        if("layout/activity_vod_topic_0".equals(tag)) {
          return new VodTopicActivityBindingImpl(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_vod_topic is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTVODDETAIL: {
        // Unlike most cases, this one assembles the binding in place instead of calling a
        // one-argument constructor. The tag is checked first, so nothing is mapped or cast for a
        // view from the wrong layout.
        if(!"layout/fragment_vod_detail_0".equals(tag)) {
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_vod_detail is invalid. Received: "));
        }
        Object viewsWithIds = VodDetailBinding4.sViewsWithIds;
        // mapBindings walks the tree under view and fills a 28-slot array, indices 0 to 27, with
        // views found by binding tags or by ids listed in VodDetailBinding4.sViewsWithIds. The
        // root's tag ends in _0, and mapBindings reads that suffix as the root's slot, which is
        // why the root ends up at index 0. The fixed indices below hold only while the layout
        // keeps this numbering.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 28, null, VodDetailBinding4.sViewsWithIds);
        // Each cast assumes the view at that index has that type; if a layout change puts a
        // different widget at, say, index 26, the failure shows up here as a ClassCastException
        // when the binding is created, not at inflation time.
        MarketingBoxView marketingBoxView = (MarketingBoxView) bindings[26];
        BKTextView bkTextView10 = (BKTextView) bindings[10];
        ConstraintLayout constraintLayout17 = (ConstraintLayout) bindings[17];
        TextView textView24 = (TextView) bindings[24];
        TextView textView23 = (TextView) bindings[23];
        RecyclerView recyclerView27 = (RecyclerView) bindings[27];
        RecyclerView recyclerView6 = (RecyclerView) bindings[6];
        RecyclerView recyclerView25 = (RecyclerView) bindings[25];
        SimpleListHorizonViewPage horizonViewPage = (SimpleListHorizonViewPage) bindings[21];
        LinearLayout linearLayout5 = (LinearLayout) bindings[5];
        LinearLayout linearLayout22 = (LinearLayout) bindings[22];
        BKLinearLayout bkLinearLayout7 = (BKLinearLayout) bindings[7];
        FrameLayout frameLayout15 = (FrameLayout) bindings[15];
        // Index 0 is the root passed in as view, so the layout's root must be a NestedScrollView
        // for this cast to succeed.
        NestedScrollView scrollView = (NestedScrollView) bindings[0];
        TextView textView19 = (TextView) bindings[19];
        FrameLayout frameLayout20 = (FrameLayout) bindings[20];
        TextView textView18 = (TextView) bindings[18];
        BKTextView bkTextView4 = (BKTextView) bindings[4];
        TextView textView9 = (TextView) bindings[9];
        TextView textView8 = (TextView) bindings[8];
        TextView textView3 = (TextView) bindings[3];
        TextView textView11 = (TextView) bindings[11];
        TextView textView12 = (TextView) bindings[12];
        TextView textView13 = (TextView) bindings[13];
        TextView textView2 = (TextView) bindings[2];
        TextView textView14 = (TextView) bindings[14];
        TextView textView16 = (TextView) bindings[16];
        TextView textView1 = (TextView) bindings[1];
        // The arguments follow VodDetailBinding4's constructor order, not index order (26, 10, 17,
        // 24, 23, ...), so an edit to this call has to match that signature position by position,
        // where a swap of two same-typed views would compile and bind the wrong widget.
        VodDetailBinding4 binding = new VodDetailBinding4(view, marketingBoxView, bkTextView10, constraintLayout17,
            textView24, textView23, recyclerView27, recyclerView6, recyclerView25, horizonViewPage, linearLayout22,
            bkLinearLayout7, frameLayout15, scrollView, textView19, bkTextView4, textView9, textView8, textView3,
            textView11, textView12, textView13, textView2, textView14, textView16, textView1);
        // Sets all 64 bits of the dirty mask while the views are being wired, before the temporary
        // tags are cleared and the binding is attached to the root.
        binding.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these four views. This must happen after
        // the mapBindings call above, because clearing earlier would leave those slots unfilled.
        binding.scrollView.setTag(null);
        binding.commentCountText.setTag(null);
        binding.tagText.setTag(null);
        binding.directorText.setTag(null);
        // setRootTag stores the binding on the root view under R.id.dataBinding, so
        // DataBindingUtil.getBinding can find it later from the view. The plain tag compared above
        // is a separate slot and is not changed by this.
        binding.setRootTag(view);
        // The mask is replaced with 2L while holding the binding's monitor, so any code that reads
        // the mask while synchronized on the same binding sees the -1L or the 2L and never a
        // partial state.
        synchronized (binding) {
          binding.mDirtyFlags = 2L;
        }
        // requestRebind schedules the binding expressions to run later rather than running them
        // now, so the returned binding may not yet show its values when the caller receives it.
        binding.requestRebind();
        return binding;
      }
      case  LAYOUT_ITEMARTICLELIST: {
        if("layout/item_article_list_0".equals(tag)) {
          return new ArticleItemBindingImpl(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_article_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMCINEMASOURCEDIALOG: {
        if("layout/item_cinema_source_dialog_0".equals(tag)) {
          // item_cinema_source_dialog and item_cinema_source_popup below get different binding
          // classes, ItemCinemaPlayUrlBinding and CinemaPlayUrlBinding, even though the names
          // differ only in dialog versus popup.
          return new ItemCinemaPlayUrlBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_cinema_source_dialog is invalid. Received: "));
      }
      case  LAYOUT_ITEMCINEMASOURCEPOPUP: {
        if("layout/item_cinema_source_popup_0".equals(tag)) {
          return new CinemaPlayUrlBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_cinema_source_popup is invalid. Received: "));
      }
      case  LAYOUT_ITEMCINEMAVIEWER: {
        if("layout/item_cinema_viewer_0".equals(tag)) {
          return new ItemViewerAvatarBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_cinema_viewer is invalid. Received: "));
      }
      case  LAYOUT_ITEMDOWNLOADGROUP: {
        if("layout/item_download_group_0".equals(tag)) {
          return new TaskGroupBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_download_group is invalid. Received: "));
      }
      case  LAYOUT_ITEMDOWNLOADLIST: {
        if("layout/item_download_list_0".equals(tag)) {
          return new DownloadItemBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_download_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMDOWNLOADTASK: {
        if("layout/item_download_task_0".equals(tag)) {
          return new ItemDownloadTaskBindingImpl(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_download_task is invalid. Received: "));
      }
      case  LAYOUT_ITEMHISTORYVOD: {
        if("layout/item_history_vod_0".equals(tag)) {
          // item_history_vod and item_history_vod_select use separate classes, VodCardBinding2 and
          // VodCommonItemBinding3, so each variant's view lookup is done by its own constructor.
          return new VodCardBinding2(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_history_vod is invalid. Received: "));
      }
      case  LAYOUT_ITEMHISTORYVODSELECT: {
        if("layout/item_history_vod_select_0".equals(tag)) {
          return new VodCommonItemBinding3(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_history_vod_select is invalid. Received: "));
      }
      case  LAYOUT_ITEMSHELFCINEMA: {
        if("layout/item_shelf_cinema_0".equals(tag)) {
          return new CinemaItemBinding2(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_shelf_cinema is invalid. Received: "));
      }
      case  LAYOUT_ITEMSHELFCINEMASELECT: {
        if("layout/item_shelf_cinema_select_0".equals(tag)) {
          return new CinemaItemBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_shelf_cinema_select is invalid. Received: "));
      }
      case  LAYOUT_ITEMSHELFVIDEO: {
        if("layout/item_shelf_video_0".equals(tag)) {
          return new VideoItemBindingImpl(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_shelf_video is invalid. Received: "));
      }
      case  LAYOUT_ITEMSHELFVIDEOSELECT: {
        if("layout/item_shelf_video_select_0".equals(tag)) {
          return new VideoCommonBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_shelf_video_select is invalid. Received: "));
      }
      case  LAYOUT_ITEMSHELFVOD: {
        if("layout/item_shelf_vod_0".equals(tag)) {
          return new VodItemBinding2(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_shelf_vod is invalid. Received: "));
      }
      case  LAYOUT_ITEMSHELFVODSELECT: {
        if("layout/item_shelf_vod_select_0".equals(tag)) {
          return new VodCommonItemBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_shelf_vod_select is invalid. Received: "));
      }
      case  LAYOUT_ITEMSUBSCRIBEVOD: {
        if("layout/item_subscribe_vod_0".equals(tag)) {
          return new SubscribeItemBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_subscribe_vod is invalid. Received: "));
      }
      case  LAYOUT_ITEMTHREADTAB: {
        if("layout/item_thread_tab_0".equals(tag)) {
          return new TagTabItemBinding2(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_thread_tab is invalid. Received: "));
      }
      case  LAYOUT_ITEMVIDEOGROUP: {
        if("layout/item_video_group_0".equals(tag)) {
          return new ItemVideoDetailBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_video_group is invalid. Received: "));
      }
      case  LAYOUT_ITEMVIDEOREPORT: {
        if("layout/item_video_report_0".equals(tag)) {
          return new ItemVideoReportBindingImpl(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_video_report is invalid. Received: "));
      }
      case  LAYOUT_ITEMVOD1: {
        if("layout/item_vod1_0".equals(tag)) {
          // The ten item_vod layouts map to ten distinct binding classes, from VodItemBinding4 for
          // item_vod1 to VodInfoItemBinding for item_vod9, with no shared class between them.
          return new VodItemBinding4(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod1 is invalid. Received: "));
      }
      case  LAYOUT_ITEMVOD10: {
        if("layout/item_vod10_0".equals(tag)) {
          return new VodItemBinding6(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod10 is invalid. Received: "));
      }
      case  LAYOUT_ITEMVOD2: {
        if("layout/item_vod2_0".equals(tag)) {
          return new Vod2Binding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod2 is invalid. Received: "));
      }
      case  LAYOUT_ITEMVOD3: {
        if("layout/item_vod3_0".equals(tag)) {
          return new VodItemBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod3 is invalid. Received: "));
      }
      case  LAYOUT_ITEMVOD4: {
        if("layout/item_vod4_0".equals(tag)) {
          return new VodItemBinding3(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod4 is invalid. Received: "));
      }
      case  LAYOUT_ITEMVOD5: {
        if("layout/item_vod5_0".equals(tag)) {
          return new VodGridItemBinding2(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod5 is invalid. Received: "));
      }
      case  LAYOUT_ITEMVOD6: {
        if("layout/item_vod6_0".equals(tag)) {
          return new VodRankItemBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod6 is invalid. Received: "));
      }
      case  LAYOUT_ITEMVOD7: {
        if("layout/item_vod7_0".equals(tag)) {
          return new ItemVodBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod7 is invalid. Received: "));
      }
      case  LAYOUT_ITEMVOD8: {
        if("layout/item_vod8_0".equals(tag)) {
          return new ItemVodBinding2(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod8 is invalid. Received: "));
      }
      case  LAYOUT_ITEMVOD9: {
        if("layout/item_vod9_0".equals(tag)) {
          return new VodInfoItemBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod9 is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODBITRATEDIALOG: {
        if("layout/item_vod_bitrate_dialog_0".equals(tag)) {
          // item_vod_bitrate_dialog gets PlayUrlBinding and item_vod_bitrate_popup gets
          // ItemPlayUrlBinding, the same dialog and popup split as the cinema source layouts
          // above.
          return new PlayUrlBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_bitrate_dialog is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODBITRATEPOPUP: {
        if("layout/item_vod_bitrate_popup_0".equals(tag)) {
          return new ItemPlayUrlBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_bitrate_popup is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODBLOCK: {
        if("layout/item_vod_block_0".equals(tag)) {
          return new VodCardBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_block is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODCATEGORY1: {
        if("layout/item_vod_category1_0".equals(tag)) {
          return new CategoryItemBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_category1 is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODCINEMA: {
        if("layout/item_vod_cinema_0".equals(tag)) {
          return new ItemCinemaCardBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_cinema is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODCINEMA2: {
        if("layout/item_vod_cinema2_0".equals(tag)) {
          return new CinemaItemBinding3(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_cinema2 is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODDETAILCOMMENTARY: {
        if("layout/item_vod_detail_commentary_0".equals(tag)) {
          return new MovieReviewItemBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_detail_commentary is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODDETAILEPISODE: {
        if("layout/item_vod_detail_episode_0".equals(tag)) {
          return new VodEpisodeItemBinding2(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_detail_episode is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODDETAILLABEL: {
        if("layout/item_vod_detail_label_0".equals(tag)) {
          return new VodLabelBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_detail_label is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODEPISODEDIALOG: {
        if("layout/item_vod_episode_dialog_0".equals(tag)) {
          return new VodEpisodeBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_episode_dialog is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODEPISODEDOWNLOADDIALOG: {
        if("layout/item_vod_episode_download_dialog_0".equals(tag)) {
          return new EpisodeItemBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_episode_download_dialog is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODEPISODEPOPUP: {
        if("layout/item_vod_episode_popup_0".equals(tag)) {
          // The three episode layouts, dialog, download dialog and popup, each get their own
          // class: VodEpisodeBinding, EpisodeItemBinding and VodEpisodeItemBinding.
          return new VodEpisodeItemBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_episode_popup is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODGENERAL: {
        if("layout/item_vod_general_0".equals(tag)) {
          return new VodItemBinding5(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_general is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODHOT: {
        if("layout/item_vod_hot_0".equals(tag)) {
          return new VodHotRankBindingImpl(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_hot is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODLABEL1: {
        if("layout/item_vod_label1_0".equals(tag)) {
          return new VodLabelBindingImpl(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_label1 is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODLIST: {
        if("layout/item_vod_list_0".equals(tag)) {
          return new VodCommonItemBinding2(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMVODNAVLINK: {
        if("layout/item_vod_navlink_0".equals(tag)) {
          // Last case of this method, number 50; every case above returns a binding or throws, so
          // the return below is reached only for numbers outside 1 to 50.
          return new VodNavLinkItemBinding(view);
        }
        throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_navlink is invalid. Received: "));
      }
    }
    // getDataBinder calls this method only for group 0, that is, numbers 1 to 50, so from there
    // this null is never reached; it is reached only by direct calls with other numbers.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id absent from the table, such as a layout
    // handled by another mapper, and the > 0 test sends such ids straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read first because every case decides by comparing it. A null tag gets a
      // RuntimeException here, which is distinct from the IllegalArgumentException a case throws
      // for a wrong but non-null tag.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Integer division on the number minus one gives the group: 1 gives 0 / 50 = 0, 50 gives 49
      // / 50 = 0, 51 gives 50 / 50 = 1 and 97 gives 96 / 50 = 1. The cases cover only groups 0 and
      // 1, so a result of 2 or more would fall through to return null.
      if(group == 0) {
        return getDataBinderForFirstGroup(tag, localizedLayoutId, view);
      }
      if(group == 1) {
        // The cases in this switch cover numbers 51 to 97 exactly, so in group 1 every known
        // layout either gets a binding or throws for a wrong tag.
        switch(localizedLayoutId) {
          case  LAYOUT_ITEMVODNETFLIX: {
            if("layout/item_vod_netflix_0".equals(tag)) {
              // Like the first group, each case here compares the tag with equals on a string
              // literal and passes the root view to a one-argument constructor, except the search
              // tab and the comment layouts further down.
              return new VodNetflixBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_netflix is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODRANK: {
            if("layout/item_vod_rank_0".equals(tag)) {
              return new VodRankBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_rank is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODRECOMMEND: {
            if("layout/item_vod_recommend_0".equals(tag)) {
              return new ItemVodCommonBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_recommend is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODRELEASE: {
            if("layout/item_vod_release_0".equals(tag)) {
              return new ItemVodReleaseBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_release is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSEARCH: {
            if("layout/item_vod_search_0".equals(tag)) {
              return new ItemVodCommonBinding2(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_search is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSEARCHHISTORY: {
            if("layout/item_vod_search_history_0".equals(tag)) {
              return new TextItemBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_search_history is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSEARCHHOTKEY: {
            if("layout/item_vod_search_hot_key_0".equals(tag)) {
              return new HotKeyItemBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_search_hot_key is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSEARCHSUGGEST: {
            if("layout/item_vod_search_suggest_0".equals(tag)) {
              return new SearchSuggestBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_search_suggest is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSEARCHTAB: {
            // The tag is checked before mapBindings, so a view from another layout is rejected
            // before its tree is walked or cast.
            if(!"layout/item_vod_search_tab_0".equals(tag)) {
              throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_search_tab is invalid. Received: "));
            }
            // One slot and null for viewsWithIds means only the root is mapped, at index 0 by its
            // _0 tag suffix. That root is cast to TextView and passed as the title, so the
            // layout's root must be a TextView.
            ViewSearchTabBinding binding = new ViewSearchTabBinding(view, (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
            // Same setup sequence as fragment_vod_detail: all dirty bits are set while wiring,
            // then replaced under the lock before requestRebind.
            binding.mDirtyFlags = -1L;
            // title is the root mapped at index 0, so this clears the
            // "layout/item_vod_search_tab_0" tag only after both the comparison above and
            // mapBindings have used it.
            binding.title.setTag(null);
            // Attaches the binding to the view under R.id.dataBinding, the same keyed tag
            // setRootTag writes in the fragment_vod_detail case. Because the tag is keyed, it is
            // separate from the plain tag cleared just before.
            view.setTag(R.id.dataBinding, binding);
            // The mask goes from -1L to 2L while holding the binding's monitor, in the same order
            // as for fragment_vod_detail, and requestRebind then schedules the first evaluation.
            synchronized (binding) {
              binding.mDirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          case  LAYOUT_ITEMVODSECTION: {
            if("layout/item_vod_section_0".equals(tag)) {
              return new ItemVodSectionBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_section is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSECTION2: {
            if("layout/item_vod_section2_0".equals(tag)) {
              return new ItemVodSection2Binding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_section2 is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSECTION3: {
            if("layout/item_vod_section3_0".equals(tag)) {
              // item_vod_section3 is built by VodSectionBindingImpl, while item_vod_section,
              // item_vod_section2, item_vod_section4 and item_vod_section5 each have their own
              // class; the trailing digit does not pick a shared class.
              return new VodSectionBindingImpl(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_section3 is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSECTION4: {
            if("layout/item_vod_section4_0".equals(tag)) {
              return new VodSection4Binding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_section4 is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSECTION5: {
            if("layout/item_vod_section5_0".equals(tag)) {
              return new VodSectionItemBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_section5 is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSOURCEDETAIL: {
            if("layout/item_vod_source_detail_0".equals(tag)) {
              return new ItemVodPlaySourcesBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_source_detail is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSOURCEDIALOG: {
            if("layout/item_vod_source_dialog_0".equals(tag)) {
              return new PlaySourceItemBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_source_dialog is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSOURCEPOPUP: {
            if("layout/item_vod_source_popup_0".equals(tag)) {
              return new VodPlaySourceItemBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_source_popup is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSPEEDPOPUP: {
            if("layout/item_vod_speed_popup_0".equals(tag)) {
              return new VodSpeedBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_speed_popup is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSUBCATE: {
            if("layout/item_vod_sub_cate_0".equals(tag)) {
              // The three sub_cate layouts map to ItemVodCommonBindingImpl, VodGridItemBinding and
              // VodCommonBinding; item_vod_sub_cate12 (70) sorts before item_vod_sub_cate2 (71),
              // so the cases here follow that string order.
              return new ItemVodCommonBindingImpl(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_sub_cate is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSUBCATE12: {
            if("layout/item_vod_sub_cate12_0".equals(tag)) {
              return new VodGridItemBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_sub_cate12 is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSUBCATE2: {
            if("layout/item_vod_sub_cate2_0".equals(tag)) {
              return new VodCommonBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_sub_cate2 is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODSUBRANK: {
            if("layout/item_vod_sub_rank_0".equals(tag)) {
              return new VodRankItemBinding2(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_sub_rank is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODTAB: {
            if("layout/item_vod_tab_0".equals(tag)) {
              return new TagTabBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_tab is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODTIMELINE: {
            if("layout/item_vod_timeline_0".equals(tag)) {
              return new VodTimelineItemBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_timeline is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODTIP: {
            if("layout/item_vod_tip_0".equals(tag)) {
              return new ItemVodTipBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_tip is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODTOPIC: {
            if("layout/item_vod_topic_0".equals(tag)) {
              return new VodTopicBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_topic is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODTOPIC2: {
            if("layout/item_vod_topic2_0".equals(tag)) {
              return new TopicListBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_topic2 is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODTOPICLIST: {
            if("layout/item_vod_topic_list_0".equals(tag)) {
              // The three topic_list layouts map to VodDetailItemBinding, VodListItemBinding and
              // VodCardItemBinding, in the order of their numbers 78 to 80.
              return new VodDetailItemBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_topic_list is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODTOPICLIST2: {
            if("layout/item_vod_topic_list2_0".equals(tag)) {
              return new VodListItemBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_topic_list2 is invalid. Received: "));
          }
          case  LAYOUT_ITEMVODTOPICLIST3: {
            if("layout/item_vod_topic_list3_0".equals(tag)) {
              return new VodCardItemBinding(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_vod_topic_list3 is invalid. Received: "));
          }
          case  LAYOUT_VIEWARTICLECOMMENT: {
            // For the comment layouts the single view is wrapped in a one-element array, so the
            // same array-taking constructors serve this path and the View[] overload, which passes
            // the caller's whole array instead.
            if("layout/view_article_comment_0".equals(tag)) {
              return new ArticleCommentItemBinding(new View[]{view});
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_article_comment is invalid. Received: "));
          }
          case  LAYOUT_VIEWARTICLECOMMENTDETAIL: {
            if("layout/view_article_comment_detail_0".equals(tag)) {
              return new ArticleCommentBinding(new View[]{view});
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_article_comment_detail is invalid. Received: "));
          }
          case  LAYOUT_VIEWARTICLECOMMENTREPLY: {
            if("layout/view_article_comment_reply_0".equals(tag)) {
              return new ArticleCommentReplyBinding2(new View[]{view});
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_article_comment_reply is invalid. Received: "));
          }
          case  LAYOUT_VIEWARTICLECOMMENTREPLYSUB: {
            if("layout/view_article_comment_reply_sub_0".equals(tag)) {
              return new ArticleCommentReplyBinding(new View[]{view});
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_article_comment_reply_sub is invalid. Received: "));
          }
          case  LAYOUT_VIEWTHREADCOMMENT: {
            if("layout/view_thread_comment_0".equals(tag)) {
              return new CommentItemBinding(new View[]{view});
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_thread_comment is invalid. Received: "));
          }
          case  LAYOUT_VIEWTHREADCOMMENTDETAIL: {
            if("layout/view_thread_comment_detail_0".equals(tag)) {
              return new ThreadCommentBinding(new View[]{view});
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_thread_comment_detail is invalid. Received: "));
          }
          case  LAYOUT_VIEWTHREADCOMMENTREPLY: {
            if("layout/view_thread_comment_reply_0".equals(tag)) {
              return new ThreadReplyBinding(new View[]{view});
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_thread_comment_reply is invalid. Received: "));
          }
          case  LAYOUT_VIEWTHREADCOMMENTREPLYSUB: {
            if("layout/view_thread_comment_reply_sub_0".equals(tag)) {
              return new ThreadCommentReplyBinding(new View[]{view});
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_thread_comment_reply_sub is invalid. Received: "));
          }
          case  LAYOUT_VIEWVIDEOCOMMENT: {
            if("layout/view_video_comment_0".equals(tag)) {
              return new VideoCommentItemBinding(new View[]{view});
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_video_comment is invalid. Received: "));
          }
          case  LAYOUT_VIEWVIDEOCOMMENTDETAIL: {
            if("layout/view_video_comment_detail_0".equals(tag)) {
              // view_video_comment_detail gets VideoCommentItemBindingImpl, while
              // view_video_comment above gets VideoCommentItemBinding; the two classes are kept
              // apart by these cases, not by a shared base choice here.
              return new VideoCommentItemBindingImpl(new View[]{view});
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_video_comment_detail is invalid. Received: "));
          }
          case  LAYOUT_VIEWVIDEOCOMMENTREPLY: {
            if("layout/view_video_comment_reply_0".equals(tag)) {
              return new ItemCommentReplyBinding(new View[]{view});
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_video_comment_reply is invalid. Received: "));
          }
          case  LAYOUT_VIEWVIDEOCOMMENTREPLYSUB: {
            if("layout/view_video_comment_reply_sub_0".equals(tag)) {
              return new VideoCommentReplyBinding(new View[]{view});
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_video_comment_reply_sub is invalid. Received: "));
          }
          case  LAYOUT_VIEWVODCOMMENT: {
            if("layout/view_vod_comment_0".equals(tag)) {
              return new VodCommentBinding(new View[]{view});
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_vod_comment is invalid. Received: "));
          }
          case  LAYOUT_VIEWVODCOMMENTDETAIL: {
            if("layout/view_vod_comment_detail_0".equals(tag)) {
              return new ItemVodCommentBinding(new View[]{view});
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_vod_comment_detail is invalid. Received: "));
          }
          case  LAYOUT_VIEWVODCOMMENTREPLY: {
            if("layout/view_vod_comment_reply_0".equals(tag)) {
              return new ItemVodCommentReplyBinding(new View[]{view});
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_vod_comment_reply is invalid. Received: "));
          }
          case  LAYOUT_VIEWVODCOMMENTREPLYSUB: {
            if("layout/view_vod_comment_reply_sub_0".equals(tag)) {
              // view_vod_comment_reply_sub, number 96, is the last comment layout; it is built by
              // ItemCommentReplyBindingImpl, while view_video_comment_reply uses
              // ItemCommentReplyBinding.
              return new ItemCommentReplyBindingImpl(new View[]{view});
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_vod_comment_reply_sub is invalid. Received: "));
          }
          case  LAYOUT_VIEWVODSUBSCRIBETIP: {
            // view_vod_subscribe_tip, number 97, is the only layout after the comment block and
            // takes a single View, so the View[] overload has no case for it and returns null if
            // asked.
            if("layout/view_vod_subscribe_tip_0".equals(tag)) {
              return new SubscribeItemBinding2(view);
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_vod_subscribe_tip is invalid. Received: "));
          }
        }
      }
    }
    // Reached for unknown resource ids and for a group outside 0 and 1. The null tells the caller
    // that this mapper does not build the layout.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag with no entry, so a caller cannot tell the two
    // cases apart from the result.
    if (tag == null) {
      return 0;
    }
    // The tag-to-id map lives in InnerLayoutIdLookup.layoutIds. A missing entry gives 0, and a value that
    // is not an Integer would throw ClassCastException here.
    Integer tmpVal = (Integer) InnerLayoutIdLookup.layoutIds.get(tag);
    // For example, "layout/item_vod_tab_0" returns R.layout.item_vod_tab, while
    // "layout/item_vod_tab_1" returns 0 because only the _0 tags are registered. Unboxing happens
    // only after the null check, so a missing entry never throws.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list holds exactly the two mappers added below, in that order, and capacity 2 matches
    // that count.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters mapper comes first, then com.c.DataBinderMapperImpl. Both are new
    // instances on every call, so the list does not share state with earlier calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.c.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, final int layoutId) {
    // An empty array has no first view to read a tag from, so it returns null before indexing
    // views[0]. A null array is not checked and throws NullPointerException at views.length.
    if(views.length == 0) {
      return null;
    }
    // The same table as the single-view overload, so a resource id missing from
    // INTERNAL_LAYOUT_ID_LOOKUP gives 0 and null here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are passed to the
      // binding constructor without any tag test.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only numbers 81 to 96 have cases. A known layout outside that range, such as item_vod_tab
      // (73) or view_vod_subscribe_tip (97), gets null here and has to be built through the
      // single-view overload.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWARTICLECOMMENT: {
          if("layout/view_article_comment_0".equals(tag)) {
            // Passes the caller's array as is, so the constructor receives every view, while the
            // single-view path always hands these classes a one-element array.
            return new ArticleCommentItemBinding(views);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_article_comment is invalid. Received: "));
        }
        case  LAYOUT_VIEWARTICLECOMMENTDETAIL: {
          if("layout/view_article_comment_detail_0".equals(tag)) {
            return new ArticleCommentBinding(views);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_article_comment_detail is invalid. Received: "));
        }
        case  LAYOUT_VIEWARTICLECOMMENTREPLY: {
          if("layout/view_article_comment_reply_0".equals(tag)) {
            return new ArticleCommentReplyBinding2(views);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_article_comment_reply is invalid. Received: "));
        }
        case  LAYOUT_VIEWARTICLECOMMENTREPLYSUB: {
          if("layout/view_article_comment_reply_sub_0".equals(tag)) {
            return new ArticleCommentReplyBinding(views);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_article_comment_reply_sub is invalid. Received: "));
        }
        case  LAYOUT_VIEWTHREADCOMMENT: {
          if("layout/view_thread_comment_0".equals(tag)) {
            // view_thread_comment is built by CommentItemBinding, and the other thread layouts by
            // ThreadCommentBinding, ThreadReplyBinding and ThreadCommentReplyBinding, matching the
            // classes used for the same numbers in the single-view switch.
            return new CommentItemBinding(views);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_thread_comment is invalid. Received: "));
        }
        case  LAYOUT_VIEWTHREADCOMMENTDETAIL: {
          if("layout/view_thread_comment_detail_0".equals(tag)) {
            return new ThreadCommentBinding(views);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_thread_comment_detail is invalid. Received: "));
        }
        case  LAYOUT_VIEWTHREADCOMMENTREPLY: {
          if("layout/view_thread_comment_reply_0".equals(tag)) {
            return new ThreadReplyBinding(views);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_thread_comment_reply is invalid. Received: "));
        }
        case  LAYOUT_VIEWTHREADCOMMENTREPLYSUB: {
          if("layout/view_thread_comment_reply_sub_0".equals(tag)) {
            return new ThreadCommentReplyBinding(views);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_thread_comment_reply_sub is invalid. Received: "));
        }
        case  LAYOUT_VIEWVIDEOCOMMENT: {
          if("layout/view_video_comment_0".equals(tag)) {
            return new VideoCommentItemBinding(views);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_video_comment is invalid. Received: "));
        }
        case  LAYOUT_VIEWVIDEOCOMMENTDETAIL: {
          if("layout/view_video_comment_detail_0".equals(tag)) {
            return new VideoCommentItemBindingImpl(views);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_video_comment_detail is invalid. Received: "));
        }
        case  LAYOUT_VIEWVIDEOCOMMENTREPLY: {
          if("layout/view_video_comment_reply_0".equals(tag)) {
            return new ItemCommentReplyBinding(views);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_video_comment_reply is invalid. Received: "));
        }
        case  LAYOUT_VIEWVIDEOCOMMENTREPLYSUB: {
          if("layout/view_video_comment_reply_sub_0".equals(tag)) {
            return new VideoCommentReplyBinding(views);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_video_comment_reply_sub is invalid. Received: "));
        }
        case  LAYOUT_VIEWVODCOMMENT: {
          if("layout/view_vod_comment_0".equals(tag)) {
            // The vod comment cases pair each layout with the same class as the single-view switch
            // (VodCommentBinding, ItemVodCommentBinding, ItemVodCommentReplyBinding,
            // ItemCommentReplyBindingImpl), so either overload yields the same binding type for a
            // given layout.
            return new VodCommentBinding(views);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_vod_comment is invalid. Received: "));
        }
        case  LAYOUT_VIEWVODCOMMENTDETAIL: {
          if("layout/view_vod_comment_detail_0".equals(tag)) {
            return new ItemVodCommentBinding(views);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_vod_comment_detail is invalid. Received: "));
        }
        case  LAYOUT_VIEWVODCOMMENTREPLY: {
          if("layout/view_vod_comment_reply_0".equals(tag)) {
            return new ItemVodCommentReplyBinding(views);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_vod_comment_reply is invalid. Received: "));
        }
        case  LAYOUT_VIEWVODCOMMENTREPLYSUB: {
          if("layout/view_vod_comment_reply_sub_0".equals(tag)) {
            return new ItemCommentReplyBindingImpl(views);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_vod_comment_reply_sub is invalid. Received: "));
        }
      }
    }
    // Reached for a resource id not in the table or a known layout outside 81 to 96. The null
    // tells the caller this overload does not build it.
    return null;
  }

  /** Root tags ("layout/<name>_0") of this module's bound layouts, mapped to their layout ids. */
  private static final class InnerLayoutIdLookup {
    /**
     * A raw HashMap from root tag string to boxed layout id, with capacity 97 for the 97 puts
     * below. Because the map lives in a nested holder class, it is built on the first access to
     * InnerLayoutIdLookup, which is the first getLayoutId call with a non-null tag, and not when
     * DataBinderMapperImpl itself is loaded.
     */
    static final HashMap layoutIds = new HashMap(97);

    static {
      // The keys are the same literal tags the switch cases compare against. A tag edited in one
      // place but not the other makes getLayoutId and getDataBinder disagree about that layout.
      layoutIds.put("layout/activity_vod_netflix_0", R.layout.activity_vod_netflix);
      layoutIds.put("layout/activity_vod_search_0", R.layout.activity_vod_search);
      layoutIds.put("layout/activity_vod_topic_0", R.layout.activity_vod_topic);
      layoutIds.put("layout/fragment_vod_detail_0", R.layout.fragment_vod_detail);
      layoutIds.put("layout/item_article_list_0", R.layout.item_article_list);
      layoutIds.put("layout/item_cinema_source_dialog_0", R.layout.item_cinema_source_dialog);
      layoutIds.put("layout/item_cinema_source_popup_0", R.layout.item_cinema_source_popup);
      layoutIds.put("layout/item_cinema_viewer_0", R.layout.item_cinema_viewer);
      layoutIds.put("layout/item_download_group_0", R.layout.item_download_group);
      layoutIds.put("layout/item_download_list_0", R.layout.item_download_list);
      layoutIds.put("layout/item_download_task_0", R.layout.item_download_task);
      layoutIds.put("layout/item_history_vod_0", R.layout.item_history_vod);
      layoutIds.put("layout/item_history_vod_select_0", R.layout.item_history_vod_select);
      layoutIds.put("layout/item_shelf_cinema_0", R.layout.item_shelf_cinema);
      layoutIds.put("layout/item_shelf_cinema_select_0", R.layout.item_shelf_cinema_select);
      layoutIds.put("layout/item_shelf_video_0", R.layout.item_shelf_video);
      layoutIds.put("layout/item_shelf_video_select_0", R.layout.item_shelf_video_select);
      layoutIds.put("layout/item_shelf_vod_0", R.layout.item_shelf_vod);
      layoutIds.put("layout/item_shelf_vod_select_0", R.layout.item_shelf_vod_select);
      layoutIds.put("layout/item_subscribe_vod_0", R.layout.item_subscribe_vod);
      layoutIds.put("layout/item_thread_tab_0", R.layout.item_thread_tab);
      layoutIds.put("layout/item_video_group_0", R.layout.item_video_group);
      layoutIds.put("layout/item_video_report_0", R.layout.item_video_report);
      layoutIds.put("layout/item_vod1_0", R.layout.item_vod1);
      // item_vod10 is registered between item_vod1 and item_vod2, in the same string order as the
      // dense constants, although the order of puts does not matter for HashMap lookups.
      layoutIds.put("layout/item_vod10_0", R.layout.item_vod10);
      layoutIds.put("layout/item_vod2_0", R.layout.item_vod2);
      layoutIds.put("layout/item_vod3_0", R.layout.item_vod3);
      layoutIds.put("layout/item_vod4_0", R.layout.item_vod4);
      layoutIds.put("layout/item_vod5_0", R.layout.item_vod5);
      layoutIds.put("layout/item_vod6_0", R.layout.item_vod6);
      layoutIds.put("layout/item_vod7_0", R.layout.item_vod7);
      layoutIds.put("layout/item_vod8_0", R.layout.item_vod8);
      layoutIds.put("layout/item_vod9_0", R.layout.item_vod9);
      layoutIds.put("layout/item_vod_bitrate_dialog_0", R.layout.item_vod_bitrate_dialog);
      layoutIds.put("layout/item_vod_bitrate_popup_0", R.layout.item_vod_bitrate_popup);
      layoutIds.put("layout/item_vod_block_0", R.layout.item_vod_block);
      layoutIds.put("layout/item_vod_category1_0", R.layout.item_vod_category1);
      layoutIds.put("layout/item_vod_cinema_0", R.layout.item_vod_cinema);
      layoutIds.put("layout/item_vod_cinema2_0", R.layout.item_vod_cinema2);
      layoutIds.put("layout/item_vod_detail_commentary_0", R.layout.item_vod_detail_commentary);
      layoutIds.put("layout/item_vod_detail_episode_0", R.layout.item_vod_detail_episode);
      layoutIds.put("layout/item_vod_detail_label_0", R.layout.item_vod_detail_label);
      layoutIds.put("layout/item_vod_episode_dialog_0", R.layout.item_vod_episode_dialog);
      layoutIds.put("layout/item_vod_episode_download_dialog_0", R.layout.item_vod_episode_download_dialog);
      layoutIds.put("layout/item_vod_episode_popup_0", R.layout.item_vod_episode_popup);
      layoutIds.put("layout/item_vod_general_0", R.layout.item_vod_general);
      layoutIds.put("layout/item_vod_hot_0", R.layout.item_vod_hot);
      layoutIds.put("layout/item_vod_label1_0", R.layout.item_vod_label1);
      layoutIds.put("layout/item_vod_list_0", R.layout.item_vod_list);
      layoutIds.put("layout/item_vod_navlink_0", R.layout.item_vod_navlink);
      layoutIds.put("layout/item_vod_netflix_0", R.layout.item_vod_netflix);
      layoutIds.put("layout/item_vod_rank_0", R.layout.item_vod_rank);
      layoutIds.put("layout/item_vod_recommend_0", R.layout.item_vod_recommend);
      layoutIds.put("layout/item_vod_release_0", R.layout.item_vod_release);
      layoutIds.put("layout/item_vod_search_0", R.layout.item_vod_search);
      layoutIds.put("layout/item_vod_search_history_0", R.layout.item_vod_search_history);
      layoutIds.put("layout/item_vod_search_hot_key_0", R.layout.item_vod_search_hot_key);
      layoutIds.put("layout/item_vod_search_suggest_0", R.layout.item_vod_search_suggest);
      layoutIds.put("layout/item_vod_search_tab_0", R.layout.item_vod_search_tab);
      layoutIds.put("layout/item_vod_section_0", R.layout.item_vod_section);
      layoutIds.put("layout/item_vod_section2_0", R.layout.item_vod_section2);
      layoutIds.put("layout/item_vod_section3_0", R.layout.item_vod_section3);
      layoutIds.put("layout/item_vod_section4_0", R.layout.item_vod_section4);
      layoutIds.put("layout/item_vod_section5_0", R.layout.item_vod_section5);
      layoutIds.put("layout/item_vod_source_detail_0", R.layout.item_vod_source_detail);
      layoutIds.put("layout/item_vod_source_dialog_0", R.layout.item_vod_source_dialog);
      layoutIds.put("layout/item_vod_source_popup_0", R.layout.item_vod_source_popup);
      layoutIds.put("layout/item_vod_speed_popup_0", R.layout.item_vod_speed_popup);
      layoutIds.put("layout/item_vod_sub_cate_0", R.layout.item_vod_sub_cate);
      layoutIds.put("layout/item_vod_sub_cate12_0", R.layout.item_vod_sub_cate12);
      layoutIds.put("layout/item_vod_sub_cate2_0", R.layout.item_vod_sub_cate2);
      layoutIds.put("layout/item_vod_sub_rank_0", R.layout.item_vod_sub_rank);
      layoutIds.put("layout/item_vod_tab_0", R.layout.item_vod_tab);
      layoutIds.put("layout/item_vod_timeline_0", R.layout.item_vod_timeline);
      layoutIds.put("layout/item_vod_tip_0", R.layout.item_vod_tip);
      layoutIds.put("layout/item_vod_topic_0", R.layout.item_vod_topic);
      layoutIds.put("layout/item_vod_topic2_0", R.layout.item_vod_topic2);
      layoutIds.put("layout/item_vod_topic_list_0", R.layout.item_vod_topic_list);
      layoutIds.put("layout/item_vod_topic_list2_0", R.layout.item_vod_topic_list2);
      layoutIds.put("layout/item_vod_topic_list3_0", R.layout.item_vod_topic_list3);
      // The sixteen comment layouts from here to view_vod_comment_reply_sub are the only ones that
      // both getDataBinder overloads can build. getLayoutId treats them like any other tag.
      layoutIds.put("layout/view_article_comment_0", R.layout.view_article_comment);
      layoutIds.put("layout/view_article_comment_detail_0", R.layout.view_article_comment_detail);
      layoutIds.put("layout/view_article_comment_reply_0", R.layout.view_article_comment_reply);
      layoutIds.put("layout/view_article_comment_reply_sub_0", R.layout.view_article_comment_reply_sub);
      layoutIds.put("layout/view_thread_comment_0", R.layout.view_thread_comment);
      layoutIds.put("layout/view_thread_comment_detail_0", R.layout.view_thread_comment_detail);
      layoutIds.put("layout/view_thread_comment_reply_0", R.layout.view_thread_comment_reply);
      layoutIds.put("layout/view_thread_comment_reply_sub_0", R.layout.view_thread_comment_reply_sub);
      layoutIds.put("layout/view_video_comment_0", R.layout.view_video_comment);
      layoutIds.put("layout/view_video_comment_detail_0", R.layout.view_video_comment_detail);
      layoutIds.put("layout/view_video_comment_reply_0", R.layout.view_video_comment_reply);
      layoutIds.put("layout/view_video_comment_reply_sub_0", R.layout.view_video_comment_reply_sub);
      layoutIds.put("layout/view_vod_comment_0", R.layout.view_vod_comment);
      layoutIds.put("layout/view_vod_comment_detail_0", R.layout.view_vod_comment_detail);
      layoutIds.put("layout/view_vod_comment_reply_0", R.layout.view_vod_comment_reply);
      layoutIds.put("layout/view_vod_comment_reply_sub_0", R.layout.view_vod_comment_reply_sub);
      // Last of the 97 entries; getLayoutId returns 0 for every tag beyond these, including tags
      // with suffixes other than _0.
      layoutIds.put("layout/view_vod_subscribe_tip_0", R.layout.view_vod_subscribe_tip);
    }
  }
}
