/*
 * Maps each string-resource name the app's code refers to onto the int ID under which the Android
 * resource table stores that string, so code can fetch text with calls such as
 * Context.getString(R$string.app_name) instead of using literals. Each value follows the standard
 * Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte 0x11 and a 16-bit entry
 * index. The 716 constants are declared in ascending name order, and their entry indices rise in
 * the same order, from 0x0000 up to 0x02cc. No methods or state exist here, and no order of use is
 * required; the only contract is that every value must match the compiled resource table it is
 * looked up in.
 */
package com.solrenix.film.main;

/**
 * Every field is a static final int initialised with a literal, so each is a compile-time
 * constant. Java copies the value into any class that references it and does not load or
 * initialise this class for that read. Changing a number here therefore has no effect on callers
 * that were already compiled, and a mismatch between this table and the packaged resources makes
 * getString return a different string or throw Resources.NotFoundException. Because the values are
 * constants, they can also serve as case labels in a switch over resource IDs.
 */
public final class R$string {
    /**
     * Decoding the first entry: 0x7f110000 splits into package 0x7f, type 0x11 and entry 0x0000,
     * so this is index 0 of the string type. All values below differ only in the low 16 bits, and
     * each is strictly greater than the one before it. That means no two names share an ID, and a
     * reverse lookup from value to name is unambiguous.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    /**
     * The off and on variants are separate IDs one entry apart (0x0006 and 0x0007). A caller that
     * toggles between them must choose the field explicitly, because nothing in this table links
     * the two.
     */
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * Related names are not kept together: add_floating_window is entry 0x001b, while
     * delete_floating_window sorts under d and gets entry 0x00e6. Adding or renaming resources
     * shifts the indices of every later name, so only these symbolic fields should be stored or
     * compared, never the raw numbers.
     */
    public static final int add_floating_window = 0x7f11001b;
    public static final int androidx_startup = 0x7f11001c;
    /**
     * app_name is entry 0x001d (29) and app_slogan below it is 0x001f (31). No constant in this
     * class holds entry 0x001e, so the indices are not fully contiguous. Code must not compute an
     * ID by adding an offset to another field or by counting fields.
     */
    public static final int app_name = 0x7f11001d;
    public static final int app_slogan = 0x7f11001f;
    /**
     * Entries ending in _behavior are still ordinary string IDs. Any code that reads them gets the
     * stored text through the same getString path as display strings.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f110020;
    public static final int banner_adapter_null_error = 0x7f110021;
    public static final int bottom_sheet_behavior = 0x7f110022;
    public static final int bottomsheet_action_collapse = 0x7f110023;
    public static final int bottomsheet_action_expand = 0x7f110024;
    public static final int bottomsheet_action_expand_halfway = 0x7f110025;
    public static final int bottomsheet_drag_handle_clicked = 0x7f110026;
    public static final int bottomsheet_drag_handle_content_description = 0x7f110027;
    /**
     * The call_notification_ entries occupy indices 0x0028 to 0x002e in a contiguous run. This is
     * only because their names sort together, not because of any grouping rule in the table.
     */
    public static final int call_notification_answer_action = 0x7f110028;
    public static final int call_notification_answer_video_action = 0x7f110029;
    public static final int call_notification_decline_action = 0x7f11002a;
    public static final int call_notification_hang_up_action = 0x7f11002b;
    public static final int call_notification_incoming_text = 0x7f11002c;
    public static final int call_notification_ongoing_text = 0x7f11002d;
    public static final int call_notification_screening_text = 0x7f11002e;
    /**
     * The cast_ entries run from cast_ad_label at 0x002f (47) to cast_unmute at 0x005b (91).
     * Within the run they follow full-name order, so cast_forward, cast_forward_10 and
     * cast_forward_30 sit next to each other, ahead of cast_intro_overlay_button_text.
     */
    public static final int cast_ad_label = 0x7f11002f;
    public static final int cast_casting_to_device = 0x7f110030;
    public static final int cast_closed_captions = 0x7f110031;
    public static final int cast_closed_captions_unavailable = 0x7f110032;
    public static final int cast_connecting_to_device = 0x7f110033;
    public static final int cast_disconnect = 0x7f110034;
    public static final int cast_dynamic_group_name_format = 0x7f110035;
    public static final int cast_expanded_controller_ad_image_description = 0x7f110036;
    public static final int cast_expanded_controller_ad_in_progress = 0x7f110037;
    public static final int cast_expanded_controller_background_image = 0x7f110038;
    public static final int cast_expanded_controller_live_head_description = 0x7f110039;
    public static final int cast_expanded_controller_live_stream_indicator = 0x7f11003a;
    public static final int cast_expanded_controller_loading = 0x7f11003b;
    public static final int cast_expanded_controller_skip_ad_label = 0x7f11003c;
    public static final int cast_expanded_controller_skip_ad_text = 0x7f11003d;
    /**
     * The numeric suffixes in cast_forward_10, cast_forward_30 and the matching cast_rewind_ names
     * are only part of the field names. Nothing in this table ties a number to a duration, so a
     * caller must pick the field that matches the step it performs.
     */
    public static final int cast_forward = 0x7f11003e;
    public static final int cast_forward_10 = 0x7f11003f;
    public static final int cast_forward_30 = 0x7f110040;
    public static final int cast_intro_overlay_button_text = 0x7f110041;
    public static final int cast_invalid_stream_duration_text = 0x7f110042;
    public static final int cast_invalid_stream_position_text = 0x7f110043;
    public static final int cast_live_label = 0x7f110044;
    public static final int cast_mute = 0x7f110045;
    public static final int cast_notification_connected_message = 0x7f110046;
    public static final int cast_notification_connecting_message = 0x7f110047;
    public static final int cast_notification_default_channel_name = 0x7f110048;
    public static final int cast_notification_disconnect = 0x7f110049;
    public static final int cast_pause = 0x7f11004a;
    public static final int cast_play = 0x7f11004b;
    public static final int cast_rewind = 0x7f11004c;
    public static final int cast_rewind_10 = 0x7f11004d;
    public static final int cast_rewind_30 = 0x7f11004e;
    public static final int cast_seek_bar = 0x7f11004f;
    public static final int cast_skip_next = 0x7f110050;
    public static final int cast_skip_prev = 0x7f110051;
    public static final int cast_stop = 0x7f110052;
    public static final int cast_stop_live_stream = 0x7f110053;
    public static final int cast_tracks_chooser_dialog_audio = 0x7f110054;
    public static final int cast_tracks_chooser_dialog_cancel = 0x7f110055;
    public static final int cast_tracks_chooser_dialog_closed_captions = 0x7f110056;
    public static final int cast_tracks_chooser_dialog_default_track_name = 0x7f110057;
    public static final int cast_tracks_chooser_dialog_none = 0x7f110058;
    public static final int cast_tracks_chooser_dialog_ok = 0x7f110059;
    public static final int cast_tracks_chooser_dialog_subtitles = 0x7f11005a;
    public static final int cast_unmute = 0x7f11005b;
    /**
     * The character_counter_ entries at 0x005c to 0x005e come alphabetically after the cast_ block
     * and before common_. This shows that ordering follows the whole name string, not any prefix
     * grouping.
     */
    public static final int character_counter_content_description = 0x7f11005c;
    public static final int character_counter_overflowed_content_description = 0x7f11005d;
    public static final int character_counter_pattern = 0x7f11005e;
    public static final int clear_text_end_icon_content_description = 0x7f11005f;
    /**
     * The common_ names span 0x0060 to 0x00e3 and form the largest single-prefix run in the table.
     * Their relative order is purely lexical; for example, common_btn_ entries come before
     * common_clean because b sorts before c.
     */
    public static final int common_block_history = 0x7f110060;
    public static final int common_block_recommend = 0x7f110061;
    public static final int common_btn_cancel = 0x7f110062;
    public static final int common_btn_confirm = 0x7f110063;
    /**
     * common_btn_confirm_z (0x0064) is a separate entry from common_btn_confirm (0x0063). Using
     * one field in place of the other resolves a different resource, even though the names differ
     * only by suffix.
     */
    public static final int common_btn_confirm_z = 0x7f110064;
    public static final int common_btn_copy = 0x7f110065;
    public static final int common_btn_retry = 0x7f110066;
    public static final int common_btn_save = 0x7f110067;
    public static final int common_btn_send = 0x7f110068;
    public static final int common_btn_submit = 0x7f110069;
    public static final int common_clean = 0x7f11006a;
    public static final int common_clean_reset = 0x7f11006b;
    public static final int common_comment_empty_yet = 0x7f11006c;
    public static final int common_comment_first = 0x7f11006d;
    public static final int common_comment_input_hit = 0x7f11006e;
    public static final int common_comment_input_hit_reply = 0x7f11006f;
    public static final int common_comment_my_comment = 0x7f110070;
    public static final int common_comment_my_reply = 0x7f110071;
    public static final int common_comment_my_target_nickname = 0x7f110072;
    public static final int common_comment_reply_all = 0x7f110073;
    public static final int common_comment_reply_count = 0x7f110074;
    public static final int common_comment_tab_comment = 0x7f110075;
    public static final int common_comment_tab_comment_count = 0x7f110076;
    public static final int common_comment_target_nickname = 0x7f110077;
    public static final int common_comment_title = 0x7f110078;
    public static final int common_comment_title_review = 0x7f110079;
    public static final int common_comment_title_review_list = 0x7f11007a;
    public static final int common_comment_toast_reply_fail = 0x7f11007b;
    public static final int common_comment_toast_reply_success = 0x7f11007c;
    public static final int common_comment_toast_review_content = 0x7f11007d;
    public static final int common_comment_toast_review_delete_fail = 0x7f11007e;
    public static final int common_comment_toast_review_delete_success = 0x7f11007f;
    public static final int common_comment_toast_review_fail = 0x7f110080;
    public static final int common_comment_toast_review_rate = 0x7f110081;
    public static final int common_comment_toast_review_success = 0x7f110082;
    public static final int common_content_loading = 0x7f110083;
    public static final int common_dialog_delete_reply = 0x7f110084;
    public static final int common_dialog_delete_review = 0x7f110085;
    public static final int common_favor = 0x7f110086;
    public static final int common_favor_delete = 0x7f110087;
    public static final int common_favor_edit = 0x7f110088;
    public static final int common_favor_finish = 0x7f110089;
    public static final int common_favor_revoke = 0x7f11008a;
    public static final int common_favor_select_all = 0x7f11008b;
    public static final int common_general_list = 0x7f11008c;
    /**
     * The common_google_play_services_ entries (0x008d to 0x009b) sort between common_general_list
     * and common_group, since "goo" falls after "gen" and before "gro". They share the same 0x7f11
     * space as the app's own common_ strings, so the prefix alone does not set them apart in the
     * ID.
     */
    public static final int common_google_play_services_enable_button = 0x7f11008d;
    public static final int common_google_play_services_enable_text = 0x7f11008e;
    public static final int common_google_play_services_enable_title = 0x7f11008f;
    public static final int common_google_play_services_install_button = 0x7f110090;
    public static final int common_google_play_services_install_text = 0x7f110091;
    public static final int common_google_play_services_install_title = 0x7f110092;
    public static final int common_google_play_services_notification_channel_name = 0x7f110093;
    public static final int common_google_play_services_notification_ticker = 0x7f110094;
    public static final int common_google_play_services_unknown_issue = 0x7f110095;
    public static final int common_google_play_services_unsupported_text = 0x7f110096;
    public static final int common_google_play_services_update_button = 0x7f110097;
    public static final int common_google_play_services_update_text = 0x7f110098;
    public static final int common_google_play_services_update_title = 0x7f110099;
    public static final int common_google_play_services_updating_text = 0x7f11009a;
    public static final int common_google_play_services_wear_update_text = 0x7f11009b;
    public static final int common_group = 0x7f11009c;
    public static final int common_home_tip = 0x7f11009d;
    public static final int common_input_tip_count = 0x7f11009e;
    public static final int common_like_first = 0x7f11009f;
    public static final int common_loading = 0x7f1100a0;
    public static final int common_loading_data_error = 0x7f1100a1;
    public static final int common_loading_init = 0x7f1100a2;
    public static final int common_loading_network = 0x7f1100a3;
    public static final int common_loading_success = 0x7f1100a4;
    public static final int common_more = 0x7f1100a5;
    /**
     * common_num_format_w is entry 0x00a6 (166). Whether the stored string takes format arguments
     * cannot be seen from the ID, so a caller choosing between getString(id) and getString(id,
     * args) has to check the resource text itself.
     */
    public static final int common_num_format_w = 0x7f1100a6;
    public static final int common_op_success = 0x7f1100a7;
    public static final int common_open_on_phone = 0x7f1100a8;
    public static final int common_permission_tips = 0x7f1100a9;
    public static final int common_permission_tips_11 = 0x7f1100aa;
    public static final int common_play = 0x7f1100ab;
    /**
     * The common_presenter_no_more1 to no_more4 variants are consecutive IDs 0x00af to 0x00b2.
     * They differ from common_presenter_no_more at 0x00ae by exactly one entry each only because
     * of their sort order.
     */
    public static final int common_presenter_no_content = 0x7f1100ac;
    public static final int common_presenter_no_content2 = 0x7f1100ad;
    public static final int common_presenter_no_more = 0x7f1100ae;
    public static final int common_presenter_no_more1 = 0x7f1100af;
    public static final int common_presenter_no_more2 = 0x7f1100b0;
    public static final int common_presenter_no_more3 = 0x7f1100b1;
    public static final int common_presenter_no_more4 = 0x7f1100b2;
    public static final int common_presenter_reload = 0x7f1100b3;
    public static final int common_reply_input_hit = 0x7f1100b4;
    public static final int common_report = 0x7f1100b5;
    public static final int common_search_popular = 0x7f1100b6;
    public static final int common_search_recent = 0x7f1100b7;
    public static final int common_share = 0x7f1100b8;
    public static final int common_share_fail = 0x7f1100b9;
    public static final int common_share_qrcode_tip = 0x7f1100ba;
    public static final int common_share_save_fail = 0x7f1100bb;
    public static final int common_signin_button_text = 0x7f1100bc;
    public static final int common_signin_button_text_long = 0x7f1100bd;
    /**
     * The common_tab_ entries (0x00be to 0x00cc) are ordered alphabetically. For example, cinema
     * comes first and tv last, so this order says nothing about the order in which tabs appear on
     * screen. Code that builds tabs must list the fields it wants in display order itself.
     */
    public static final int common_tab_cinema = 0x7f1100be;
    public static final int common_tab_comment = 0x7f1100bf;
    public static final int common_tab_comment_count = 0x7f1100c0;
    public static final int common_tab_discover = 0x7f1100c1;
    public static final int common_tab_home = 0x7f1100c2;
    public static final int common_tab_live = 0x7f1100c3;
    public static final int common_tab_mine = 0x7f1100c4;
    public static final int common_tab_netflix_new = 0x7f1100c5;
    public static final int common_tab_rank = 0x7f1100c6;
    public static final int common_tab_release = 0x7f1100c7;
    public static final int common_tab_short = 0x7f1100c8;
    public static final int common_tab_sub_home = 0x7f1100c9;
    public static final int common_tab_tg = 0x7f1100ca;
    public static final int common_tab_topic = 0x7f1100cb;
    public static final int common_tab_tv = 0x7f1100cc;
    /**
     * common_tip_ and common_toast_ entries follow common_tab_ because "ti" and "to" sort after
     * "ta". The toast group then runs without gaps from 0x00cf to 0x00da.
     */
    public static final int common_tip_downloading = 0x7f1100cd;
    public static final int common_tip_not_network = 0x7f1100ce;
    public static final int common_toast_add_favor = 0x7f1100cf;
    public static final int common_toast_clear_search = 0x7f1100d0;
    /**
     * The common_toast_http_ variants (exception, io, json, null) are four separate IDs, 0x00d1 to
     * 0x00d4. Code mapping a failure kind to a message has to choose one of them explicitly, since
     * the table carries no mapping from error type to ID.
     */
    public static final int common_toast_http_exception = 0x7f1100d1;
    public static final int common_toast_http_io = 0x7f1100d2;
    public static final int common_toast_http_json = 0x7f1100d3;
    public static final int common_toast_http_null = 0x7f1100d4;
    public static final int common_toast_load_fail = 0x7f1100d5;
    public static final int common_toast_login = 0x7f1100d6;
    public static final int common_toast_login_comment = 0x7f1100d7;
    public static final int common_toast_poster_fail = 0x7f1100d8;
    public static final int common_toast_remove_favor = 0x7f1100d9;
    public static final int common_toast_share_fail = 0x7f1100da;
    /**
     * The common_update_ entries run from 0x00db to 0x00e2. Within them, the btn_ names sort ahead
     * of network_tip, notice_ and title.
     */
    public static final int common_update_btn_ignore = 0x7f1100db;
    public static final int common_update_btn_later = 0x7f1100dc;
    public static final int common_update_btn_now = 0x7f1100dd;
    public static final int common_update_network_tip = 0x7f1100de;
    public static final int common_update_notice_progress = 0x7f1100df;
    public static final int common_update_notice_title = 0x7f1100e0;
    public static final int common_update_title = 0x7f1100e1;
    public static final int common_update_toast_ad = 0x7f1100e2;
    public static final int common_webview_app_error = 0x7f1100e3;
    /**
     * copy_toast_msg (0x00e4) is a different entry from user_toast_success_copy (0x026f). Any two
     * names here are distinct resources even when their wording looks alike.
     */
    public static final int copy_toast_msg = 0x7f1100e4;
    public static final int default_notification_channel_name = 0x7f1100e5;
    public static final int delete_floating_window = 0x7f1100e6;
    /**
     * The dkplayer_ entries occupy 0x00e7 to 0x00ee. As with every prefix here, the prefix carries
     * no meaning for lookup; only the full field value matters.
     */
    public static final int dkplayer_continue_play = 0x7f1100e7;
    public static final int dkplayer_error_message = 0x7f1100e8;
    public static final int dkplayer_lock_tip = 0x7f1100e9;
    public static final int dkplayer_locked = 0x7f1100ea;
    public static final int dkplayer_replay = 0x7f1100eb;
    public static final int dkplayer_retry = 0x7f1100ec;
    public static final int dkplayer_unlocked = 0x7f1100ed;
    public static final int dkplayer_wifi_tip = 0x7f1100ee;
    public static final int env_channel = 0x7f1100ef;
    public static final int error_a11y_label = 0x7f1100f0;
    public static final int error_icon_content_description = 0x7f1100f1;
    /**
     * The error_message_ run crosses a byte boundary. error_message_permission_denied is
     * 0x7f1100ff (entry 255), and the next name, error_message_premium_account_required, is
     * 0x7f110100 (entry 256). The carry goes into the third byte, which stays within the 16-bit
     * entry field, so the type byte 0x11 is unchanged.
     */
    public static final int error_message_authentication_expired = 0x7f1100f2;
    public static final int error_message_bad_value = 0x7f1100f3;
    public static final int error_message_concurrent_stream_limit = 0x7f1100f4;
    public static final int error_message_content_already_playing = 0x7f1100f5;
    public static final int error_message_disconnected = 0x7f1100f6;
    public static final int error_message_end_of_playlist = 0x7f1100f7;
    public static final int error_message_fallback = 0x7f1100f8;
    public static final int error_message_info_cancelled = 0x7f1100f9;
    public static final int error_message_invalid_state = 0x7f1100fa;
    public static final int error_message_io = 0x7f1100fb;
    public static final int error_message_not_available_in_region = 0x7f1100fc;
    public static final int error_message_not_supported = 0x7f1100fd;
    public static final int error_message_parental_control_restricted = 0x7f1100fe;
    public static final int error_message_permission_denied = 0x7f1100ff;
    public static final int error_message_premium_account_required = 0x7f110100;
    public static final int error_message_setup_required = 0x7f110101;
    public static final int error_message_skip_limit_reached = 0x7f110102;
    /**
     * The exo_ entries span 0x0103 to 0x0136. The exo_controls_, exo_download_ and exo_track_
     * subgroups each stay contiguous only because their names share those leading words.
     */
    public static final int exo_controls_cc_disabled_description = 0x7f110103;
    public static final int exo_controls_cc_enabled_description = 0x7f110104;
    public static final int exo_controls_custom_playback_speed = 0x7f110105;
    public static final int exo_controls_fastforward_description = 0x7f110106;
    public static final int exo_controls_fullscreen_enter_description = 0x7f110107;
    public static final int exo_controls_fullscreen_exit_description = 0x7f110108;
    public static final int exo_controls_hide = 0x7f110109;
    public static final int exo_controls_next_description = 0x7f11010a;
    public static final int exo_controls_overflow_hide_description = 0x7f11010b;
    public static final int exo_controls_overflow_show_description = 0x7f11010c;
    public static final int exo_controls_pause_description = 0x7f11010d;
    public static final int exo_controls_play_description = 0x7f11010e;
    public static final int exo_controls_playback_speed = 0x7f11010f;
    public static final int exo_controls_previous_description = 0x7f110110;
    public static final int exo_controls_repeat_all_description = 0x7f110111;
    public static final int exo_controls_repeat_off_description = 0x7f110112;
    public static final int exo_controls_repeat_one_description = 0x7f110113;
    public static final int exo_controls_rewind_description = 0x7f110114;
    public static final int exo_controls_seek_bar_description = 0x7f110115;
    public static final int exo_controls_settings_description = 0x7f110116;
    public static final int exo_controls_show = 0x7f110117;
    public static final int exo_controls_shuffle_off_description = 0x7f110118;
    public static final int exo_controls_shuffle_on_description = 0x7f110119;
    public static final int exo_controls_stop_description = 0x7f11011a;
    public static final int exo_controls_time_placeholder = 0x7f11011b;
    public static final int exo_controls_vr_description = 0x7f11011c;
    /**
     * exo_download_completed through exo_download_removing (0x011d to 0x0125) are ordered by name.
     * This does not follow the order of any download lifecycle, so code reporting a state must
     * select the matching field directly.
     */
    public static final int exo_download_completed = 0x7f11011d;
    public static final int exo_download_description = 0x7f11011e;
    public static final int exo_download_downloading = 0x7f11011f;
    public static final int exo_download_failed = 0x7f110120;
    public static final int exo_download_notification_channel_name = 0x7f110121;
    public static final int exo_download_paused = 0x7f110122;
    public static final int exo_download_paused_for_network = 0x7f110123;
    public static final int exo_download_paused_for_wifi = 0x7f110124;
    public static final int exo_download_removing = 0x7f110125;
    public static final int exo_item_list = 0x7f110126;
    public static final int exo_track_bitrate = 0x7f110127;
    public static final int exo_track_mono = 0x7f110128;
    public static final int exo_track_resolution = 0x7f110129;
    public static final int exo_track_role_alternate = 0x7f11012a;
    public static final int exo_track_role_closed_captions = 0x7f11012b;
    public static final int exo_track_role_commentary = 0x7f11012c;
    public static final int exo_track_role_supplementary = 0x7f11012d;
    public static final int exo_track_selection_auto = 0x7f11012e;
    public static final int exo_track_selection_none = 0x7f11012f;
    public static final int exo_track_selection_title_audio = 0x7f110130;
    public static final int exo_track_stereo = 0x7f110131;
    public static final int exo_track_surround = 0x7f110132;
    /**
     * exo_track_surround_5_point_1 and exo_track_surround_7_point_1 sort after exo_track_surround
     * because they are longer strings with the same start. This places them at 0x0133 and 0x0134.
     */
    public static final int exo_track_surround_5_point_1 = 0x7f110133;
    public static final int exo_track_surround_7_point_1 = 0x7f110134;
    public static final int exo_track_unknown = 0x7f110135;
    public static final int exo_track_unknown_name = 0x7f110136;
    public static final int exposed_dropdown_menu_content_description = 0x7f110137;
    public static final int fab_transformation_scrim_behavior = 0x7f110138;
    public static final int fab_transformation_sheet_behavior = 0x7f110139;
    public static final int fallback_menu_item_copy_link = 0x7f11013a;
    public static final int fallback_menu_item_open_in_browser = 0x7f11013b;
    public static final int fallback_menu_item_share_link = 0x7f11013c;
    /**
     * font_sans_serif and its bold, mbold and medium variants are ordinary string IDs (0x013d to
     * 0x0140). Reading them yields whatever text the resource stores, through the same getString
     * path as any other entry.
     */
    public static final int font_sans_serif = 0x7f11013d;
    public static final int font_sans_serif_bold = 0x7f11013e;
    public static final int font_sans_serif_mbold = 0x7f11013f;
    public static final int font_sans_serif_medium = 0x7f110140;
    /**
     * The format_time_ago_ entries are in alphabetical order: days (0x0141), hours, just, minutes,
     * months, seconds, years (0x0147). This is not unit-size order, so code picking a unit must
     * map each case to its field by name and never by offset from format_time_ago_days.
     */
    public static final int format_time_ago_days = 0x7f110141;
    public static final int format_time_ago_hours = 0x7f110142;
    public static final int format_time_ago_just = 0x7f110143;
    public static final int format_time_ago_minutes = 0x7f110144;
    public static final int format_time_ago_months = 0x7f110145;
    public static final int format_time_ago_seconds = 0x7f110146;
    public static final int format_time_ago_years = 0x7f110147;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f110148;
    public static final int ic_media_route_learn_more_accessibility = 0x7f110149;
    public static final int icon_content_description = 0x7f11014a;
    public static final int indicator_color_error = 0x7f11014b;
    public static final int item_view_role_description = 0x7f11014c;
    /**
     * The load_more_ entries (0x014d to 0x0152) are six separate state messages. Choosing one is
     * entirely up to the caller's own state logic.
     */
    public static final int load_more_empty = 0x7f11014d;
    public static final int load_more_ended = 0x7f11014e;
    public static final int load_more_error = 0x7f11014f;
    public static final int load_more_has_more = 0x7f110150;
    public static final int load_more_loading = 0x7f110151;
    public static final int load_more_offline = 0x7f110152;
    /**
     * The m3_ entries run 0x0153 to 0x0162. The m3_sys_motion_easing_ names are read like every
     * other string ID, so any consumer gets the stored text and must parse it if it expects
     * structured data.
     */
    public static final int m3_exceed_max_badge_text_suffix = 0x7f110153;
    public static final int m3_ref_typeface_brand_medium = 0x7f110154;
    public static final int m3_ref_typeface_brand_regular = 0x7f110155;
    public static final int m3_ref_typeface_plain_medium = 0x7f110156;
    public static final int m3_ref_typeface_plain_regular = 0x7f110157;
    public static final int m3_sys_motion_easing_emphasized = 0x7f110158;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f110159;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f11015a;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f11015b;
    public static final int m3_sys_motion_easing_legacy = 0x7f11015c;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f11015d;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f11015e;
    public static final int m3_sys_motion_easing_linear = 0x7f11015f;
    public static final int m3_sys_motion_easing_standard = 0x7f110160;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f110161;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f110162;
    /**
     * The main_ entries occupy 0x0163 to 0x0174. They fall between m3_ and material_ because "mai"
     * sorts after "m3" (digits precede letters) and before "mat".
     */
    public static final int main_btn_app_update = 0x7f110163;
    public static final int main_feedback_content = 0x7f110164;
    public static final int main_feedback_hit = 0x7f110165;
    public static final int main_feedback_type = 0x7f110166;
    public static final int main_splash_forever_web = 0x7f110167;
    public static final int main_splash_tips = 0x7f110168;
    public static final int main_title_about_us = 0x7f110169;
    public static final int main_title_clear_cache = 0x7f11016a;
    public static final int main_title_feedback = 0x7f11016b;
    public static final int main_title_setting = 0x7f11016c;
    public static final int main_title_user_id = 0x7f11016d;
    /**
     * main_toast_ entries continue the main_ run up to 0x0174. main_toast_feedback_success
     * (0x0174) is a different entry from video_toast_feedback_success (0x02c8) despite the shared
     * suffix.
     */
    public static final int main_toast_back_pressed = 0x7f11016e;
    public static final int main_toast_cache_clear = 0x7f11016f;
    public static final int main_toast_cache_clear_tip = 0x7f110170;
    public static final int main_toast_cache_clear_title = 0x7f110171;
    public static final int main_toast_feedback_choose = 0x7f110172;
    public static final int main_toast_feedback_select = 0x7f110173;
    public static final int main_toast_feedback_success = 0x7f110174;
    /**
     * The material_ entries span 0x0175 to 0x018a. They come before media3_ because "mat" sorts
     * before "med".
     */
    public static final int material_clock_display_divider = 0x7f110175;
    public static final int material_clock_toggle_content_description = 0x7f110176;
    public static final int material_hour_24h_suffix = 0x7f110177;
    public static final int material_hour_selection = 0x7f110178;
    public static final int material_hour_suffix = 0x7f110179;
    public static final int material_minute_selection = 0x7f11017a;
    public static final int material_minute_suffix = 0x7f11017b;
    public static final int material_motion_easing_accelerated = 0x7f11017c;
    public static final int material_motion_easing_decelerated = 0x7f11017d;
    public static final int material_motion_easing_emphasized = 0x7f11017e;
    public static final int material_motion_easing_linear = 0x7f11017f;
    public static final int material_motion_easing_standard = 0x7f110180;
    public static final int material_slider_range_end = 0x7f110181;
    public static final int material_slider_range_start = 0x7f110182;
    public static final int material_slider_value = 0x7f110183;
    public static final int material_timepicker_am = 0x7f110184;
    public static final int material_timepicker_clock_mode_description = 0x7f110185;
    public static final int material_timepicker_hour = 0x7f110186;
    public static final int material_timepicker_minute = 0x7f110187;
    public static final int material_timepicker_pm = 0x7f110188;
    public static final int material_timepicker_select_time = 0x7f110189;
    public static final int material_timepicker_text_input_mode_description = 0x7f11018a;
    /**
     * The media3_controls_ entries (0x018b to 0x0190) are distinct from the similarly named
     * exo_controls_ and cast_ entries. Each is a separate resource with its own ID.
     */
    public static final int media3_controls_pause_description = 0x7f11018b;
    public static final int media3_controls_play_description = 0x7f11018c;
    public static final int media3_controls_seek_back_description = 0x7f11018d;
    public static final int media3_controls_seek_forward_description = 0x7f11018e;
    public static final int media3_controls_seek_to_next_description = 0x7f11018f;
    public static final int media3_controls_seek_to_previous_description = 0x7f110190;
    public static final int media_notification_channel_name = 0x7f110191;
    /**
     * The mr_ entries run 0x0192 to 0x01b3, with the mr_chooser_wifi_warning_description_ variants
     * for car, phone, tablet, tv, unknown and watch at 0x019b to 0x01a0. Code choosing among them
     * by device kind must hold its own mapping.
     */
    public static final int mr_button_content_description = 0x7f110192;
    public static final int mr_cast_button_connected = 0x7f110193;
    public static final int mr_cast_button_connecting = 0x7f110194;
    public static final int mr_cast_button_disconnected = 0x7f110195;
    public static final int mr_cast_dialog_title_view_placeholder = 0x7f110196;
    public static final int mr_chooser_looking_for_devices = 0x7f110197;
    public static final int mr_chooser_searching = 0x7f110198;
    public static final int mr_chooser_title = 0x7f110199;
    public static final int mr_chooser_wifi_learn_more = 0x7f11019a;
    public static final int mr_chooser_wifi_warning_description_car = 0x7f11019b;
    public static final int mr_chooser_wifi_warning_description_phone = 0x7f11019c;
    public static final int mr_chooser_wifi_warning_description_tablet = 0x7f11019d;
    public static final int mr_chooser_wifi_warning_description_tv = 0x7f11019e;
    public static final int mr_chooser_wifi_warning_description_unknown = 0x7f11019f;
    public static final int mr_chooser_wifi_warning_description_watch = 0x7f1101a0;
    public static final int mr_chooser_zero_routes_found_title = 0x7f1101a1;
    public static final int mr_controller_album_art = 0x7f1101a2;
    public static final int mr_controller_casting_screen = 0x7f1101a3;
    public static final int mr_controller_close_description = 0x7f1101a4;
    public static final int mr_controller_collapse_group = 0x7f1101a5;
    public static final int mr_controller_disconnect = 0x7f1101a6;
    public static final int mr_controller_expand_group = 0x7f1101a7;
    public static final int mr_controller_no_info_available = 0x7f1101a8;
    public static final int mr_controller_no_media_selected = 0x7f1101a9;
    public static final int mr_controller_pause = 0x7f1101aa;
    public static final int mr_controller_play = 0x7f1101ab;
    public static final int mr_controller_stop = 0x7f1101ac;
    public static final int mr_controller_stop_casting = 0x7f1101ad;
    public static final int mr_controller_volume_slider = 0x7f1101ae;
    public static final int mr_dialog_default_group_name = 0x7f1101af;
    public static final int mr_dialog_groupable_header = 0x7f1101b0;
    public static final int mr_dialog_transferable_header = 0x7f1101b1;
    public static final int mr_system_route_name = 0x7f1101b2;
    public static final int mr_user_route_category_name = 0x7f1101b3;
    /**
     * The mtrl_ entries span 0x01b4 to 0x01f1, the longest run after common_, user_ and video_.
     * They are followed directly by password_toggle_content_description at 0x01f2.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1101b4;
    public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1101b5;
    public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1101b6;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1101b7;
    public static final int mtrl_checkbox_button_icon_path_name = 0x7f1101b8;
    public static final int mtrl_checkbox_button_path_checked = 0x7f1101b9;
    public static final int mtrl_checkbox_button_path_group_name = 0x7f1101ba;
    public static final int mtrl_checkbox_button_path_name = 0x7f1101bb;
    public static final int mtrl_checkbox_button_path_unchecked = 0x7f1101bc;
    public static final int mtrl_checkbox_state_description_checked = 0x7f1101bd;
    public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1101be;
    public static final int mtrl_checkbox_state_description_unchecked = 0x7f1101bf;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1101c0;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1101c1;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1101c2;
    /**
     * The mtrl_picker_ run holds 0x01c3 to 0x01e7, ordered by full name. For example,
     * mtrl_picker_cancel precedes mtrl_picker_confirm and mtrl_picker_save falls later, after the
     * range_header_ names.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f1101c3;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1101c4;
    public static final int mtrl_picker_announce_current_range_selection = 0x7f1101c5;
    public static final int mtrl_picker_announce_current_selection = 0x7f1101c6;
    public static final int mtrl_picker_announce_current_selection_none = 0x7f1101c7;
    public static final int mtrl_picker_cancel = 0x7f1101c8;
    public static final int mtrl_picker_confirm = 0x7f1101c9;
    public static final int mtrl_picker_date_header_selected = 0x7f1101ca;
    public static final int mtrl_picker_date_header_title = 0x7f1101cb;
    public static final int mtrl_picker_date_header_unselected = 0x7f1101cc;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1101cd;
    public static final int mtrl_picker_end_date_description = 0x7f1101ce;
    public static final int mtrl_picker_invalid_format = 0x7f1101cf;
    public static final int mtrl_picker_invalid_format_example = 0x7f1101d0;
    public static final int mtrl_picker_invalid_format_use = 0x7f1101d1;
    public static final int mtrl_picker_invalid_range = 0x7f1101d2;
    public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1101d3;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1101d4;
    public static final int mtrl_picker_out_of_range = 0x7f1101d5;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1101d6;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1101d7;
    public static final int mtrl_picker_range_header_selected = 0x7f1101d8;
    public static final int mtrl_picker_range_header_title = 0x7f1101d9;
    public static final int mtrl_picker_range_header_unselected = 0x7f1101da;
    public static final int mtrl_picker_save = 0x7f1101db;
    public static final int mtrl_picker_start_date_description = 0x7f1101dc;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1101dd;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1101de;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1101df;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1101e0;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1101e1;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1101e2;
    public static final int mtrl_picker_today_description = 0x7f1101e3;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1101e4;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1101e5;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1101e6;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1101e7;
    public static final int mtrl_switch_thumb_group_name = 0x7f1101e8;
    public static final int mtrl_switch_thumb_path_checked = 0x7f1101e9;
    public static final int mtrl_switch_thumb_path_morphing = 0x7f1101ea;
    public static final int mtrl_switch_thumb_path_name = 0x7f1101eb;
    public static final int mtrl_switch_thumb_path_pressed = 0x7f1101ec;
    public static final int mtrl_switch_thumb_path_unchecked = 0x7f1101ed;
    public static final int mtrl_switch_track_decoration_path = 0x7f1101ee;
    public static final int mtrl_switch_track_path = 0x7f1101ef;
    public static final int mtrl_timepicker_cancel = 0x7f1101f0;
    public static final int mtrl_timepicker_confirm = 0x7f1101f1;
    /**
     * password_toggle_content_description (0x01f2) and the path_password_ names (0x01f3 to 0x01f6)
     * sort together because "pas" precedes "pat". Both kinds are read through the normal string
     * lookup.
     */
    public static final int password_toggle_content_description = 0x7f1101f2;
    public static final int path_password_eye = 0x7f1101f3;
    public static final int path_password_eye_mask_strike_through = 0x7f1101f4;
    public static final int path_password_eye_mask_visible = 0x7f1101f5;
    public static final int path_password_strike_through = 0x7f1101f6;
    public static final int search_menu_title = 0x7f1101f7;
    public static final int searchbar_scrolling_view_behavior = 0x7f1101f8;
    public static final int searchview_clear_text_content_description = 0x7f1101f9;
    public static final int searchview_navigation_content_description = 0x7f1101fa;
    public static final int side_sheet_accessibility_pane_title = 0x7f1101fb;
    public static final int side_sheet_behavior = 0x7f1101fc;
    /**
     * The srl_ entries run 0x01fd to 0x020d. The srl_footer_ names (0x01ff to 0x0205) precede the
     * srl_header_ names (0x0206 to 0x020d) alphabetically. The two sets are not paired by offset,
     * so a footer ID plus a constant does not give the matching header ID.
     */
    public static final int srl_component_falsify = 0x7f1101fd;
    public static final int srl_content_empty = 0x7f1101fe;
    public static final int srl_footer_failed = 0x7f1101ff;
    public static final int srl_footer_finish = 0x7f110200;
    public static final int srl_footer_loading = 0x7f110201;
    public static final int srl_footer_nothing = 0x7f110202;
    public static final int srl_footer_pulling = 0x7f110203;
    public static final int srl_footer_refreshing = 0x7f110204;
    public static final int srl_footer_release = 0x7f110205;
    public static final int srl_header_failed = 0x7f110206;
    public static final int srl_header_finish = 0x7f110207;
    public static final int srl_header_loading = 0x7f110208;
    public static final int srl_header_pulling = 0x7f110209;
    public static final int srl_header_refreshing = 0x7f11020a;
    public static final int srl_header_release = 0x7f11020b;
    public static final int srl_header_secondary = 0x7f11020c;
    public static final int srl_header_update = 0x7f11020d;
    /**
     * The state_default_ entries (0x020e to 0x0211) are separate from load_more_ and
     * common_loading_ messages. Which one a screen shows is decided outside this table.
     */
    public static final int state_default_btn_retry = 0x7f11020e;
    public static final int state_default_empty = 0x7f11020f;
    public static final int state_default_error = 0x7f110210;
    public static final int state_default_loading = 0x7f110211;
    /**
     * status_bar_notification_info_overflow at 0x0212 is the last entry before the user_ block,
     * which starts at 0x0213.
     */
    public static final int status_bar_notification_info_overflow = 0x7f110212;
    /**
     * The user_ entries span 0x0213 (user_account) to 0x0273 (user_toast_success_update). Within
     * this run, the user_hit_, user_menu_, user_msg_, user_tg_, user_title_ and user_toast_
     * subgroups each stay contiguous under name ordering.
     */
    public static final int user_account = 0x7f110213;
    public static final int user_avatar_tips_select = 0x7f110214;
    public static final int user_avatar_update = 0x7f110215;
    public static final int user_btn_login = 0x7f110216;
    public static final int user_btn_out = 0x7f110217;
    public static final int user_btn_reg = 0x7f110218;
    public static final int user_btn_send = 0x7f110219;
    public static final int user_contact = 0x7f11021a;
    public static final int user_contact_copy_url = 0x7f11021b;
    public static final int user_contact_tip = 0x7f11021c;
    public static final int user_copy_email = 0x7f11021d;
    public static final int user_copy_url = 0x7f11021e;
    public static final int user_download_permission_success = 0x7f11021f;
    public static final int user_edit = 0x7f110220;
    public static final int user_email = 0x7f110221;
    /**
     * The user_hit_ entries (0x0222 to 0x022e) include both user_hit_pwd and user_hit_reg_pwd, as
     * well as user_hit_confirm_pwd and user_hit_reg_confirm_pwd. These are four distinct IDs, so
     * login and registration screens must each use their own fields.
     */
    public static final int user_hit_account = 0x7f110222;
    public static final int user_hit_code = 0x7f110223;
    public static final int user_hit_confirm_pwd = 0x7f110224;
    public static final int user_hit_email = 0x7f110225;
    public static final int user_hit_enter = 0x7f110226;
    public static final int user_hit_login_account = 0x7f110227;
    public static final int user_hit_new_pwd = 0x7f110228;
    public static final int user_hit_old_pwd = 0x7f110229;
    public static final int user_hit_phone = 0x7f11022a;
    public static final int user_hit_pwd = 0x7f11022b;
    public static final int user_hit_reg_account = 0x7f11022c;
    public static final int user_hit_reg_confirm_pwd = 0x7f11022d;
    public static final int user_hit_reg_pwd = 0x7f11022e;
    public static final int user_login_reg = 0x7f11022f;
    public static final int user_menu_app_set = 0x7f110230;
    public static final int user_menu_contact = 0x7f110231;
    public static final int user_menu_download = 0x7f110232;
    public static final int user_menu_feedback = 0x7f110233;
    public static final int user_menu_help = 0x7f110234;
    public static final int user_menu_history = 0x7f110235;
    public static final int user_menu_msg = 0x7f110236;
    public static final int user_menu_tg = 0x7f110237;
    public static final int user_menu_us = 0x7f110238;
    public static final int user_mp4_tip = 0x7f110239;
    public static final int user_mp4_toast = 0x7f11023a;
    /**
     * The user_msg_ entries run 0x023b to 0x0243. comment_like, comment_reply, reply_like and
     * reply_reply are separate IDs, so a caller choosing text for a message kind has to pick the
     * field for each combination.
     */
    public static final int user_msg_comment_like = 0x7f11023b;
    public static final int user_msg_comment_reply = 0x7f11023c;
    public static final int user_msg_no_content = 0x7f11023d;
    public static final int user_msg_read_all = 0x7f11023e;
    public static final int user_msg_refer_comment = 0x7f11023f;
    public static final int user_msg_refer_reply = 0x7f110240;
    public static final int user_msg_refer_title = 0x7f110241;
    public static final int user_msg_reply_like = 0x7f110242;
    public static final int user_msg_reply_reply = 0x7f110243;
    public static final int user_nickname = 0x7f110244;
    public static final int user_phone = 0x7f110245;
    public static final int user_reg_login = 0x7f110246;
    public static final int user_tab_msg_interactive = 0x7f110247;
    public static final int user_tab_msg_system = 0x7f110248;
    public static final int user_teen_dialog_msg = 0x7f110249;
    public static final int user_teen_dialog_title = 0x7f11024a;
    public static final int user_teen_tip = 0x7f11024b;
    public static final int user_teen_toast = 0x7f11024c;
    public static final int user_tg_app = 0x7f11024d;
    public static final int user_tg_btn_link = 0x7f11024e;
    public static final int user_tg_btn_qrcode = 0x7f11024f;
    public static final int user_tg_btn_share = 0x7f110250;
    public static final int user_tg_kf = 0x7f110251;
    public static final int user_tg_permission_fail = 0x7f110252;
    public static final int user_tg_permission_success = 0x7f110253;
    public static final int user_tip_email = 0x7f110254;
    public static final int user_tip_phone = 0x7f110255;
    public static final int user_title_account = 0x7f110256;
    public static final int user_title_bind_email = 0x7f110257;
    public static final int user_title_bind_phone = 0x7f110258;
    public static final int user_title_collection = 0x7f110259;
    public static final int user_title_info = 0x7f11025a;
    public static final int user_title_login = 0x7f11025b;
    public static final int user_title_mp4 = 0x7f11025c;
    public static final int user_title_nickname = 0x7f11025d;
    public static final int user_title_pwd = 0x7f11025e;
    public static final int user_title_reg = 0x7f11025f;
    public static final int user_title_teen = 0x7f110260;
    /**
     * The user_toast_ entries run 0x0261 to 0x0273. The three user_toast_success_copy variants
     * (plain, invite and order) are consecutive IDs 0x026f to 0x0271 and not interchangeable.
     */
    public static final int user_toast_account_error = 0x7f110261;
    public static final int user_toast_bind_fail = 0x7f110262;
    public static final int user_toast_bind_success = 0x7f110263;
    public static final int user_toast_code_error = 0x7f110264;
    public static final int user_toast_code_fail = 0x7f110265;
    public static final int user_toast_code_send = 0x7f110266;
    public static final int user_toast_confirm_pwd_error = 0x7f110267;
    public static final int user_toast_email_error = 0x7f110268;
    public static final int user_toast_login_success = 0x7f110269;
    public static final int user_toast_nickname_error = 0x7f11026a;
    public static final int user_toast_phone_error = 0x7f11026b;
    public static final int user_toast_pwd_empty = 0x7f11026c;
    public static final int user_toast_pwd_error = 0x7f11026d;
    public static final int user_toast_reg_success = 0x7f11026e;
    public static final int user_toast_success_copy = 0x7f11026f;
    public static final int user_toast_success_copy_invite = 0x7f110270;
    public static final int user_toast_success_copy_order = 0x7f110271;
    public static final int user_toast_success_save = 0x7f110272;
    public static final int user_toast_success_update = 0x7f110273;
    /**
     * The video_ entries start at video_btn_all, 0x0274 (628), and end at
     * video_toast_feedback_success, 0x02c8 (712). This makes them the last large block before the
     * xe_ names.
     */
    public static final int video_btn_all = 0x7f110274;
    public static final int video_btn_change = 0x7f110275;
    public static final int video_cast_cancel = 0x7f110276;
    public static final int video_cast_device_empty = 0x7f110277;
    public static final int video_cast_how = 0x7f110278;
    public static final int video_cast_search = 0x7f110279;
    public static final int video_cast_select = 0x7f11027a;
    public static final int video_cast_select_device = 0x7f11027b;
    /**
     * The video_cast_step_ entries sort as step_1, step_1_tip, step_2, step_2_desc, step_2_tip
     * (0x027c to 0x0280). Because suffixed names follow their base name, each step's extra text
     * sits right after it.
     */
    public static final int video_cast_step_1 = 0x7f11027c;
    public static final int video_cast_step_1_tip = 0x7f11027d;
    public static final int video_cast_step_2 = 0x7f11027e;
    public static final int video_cast_step_2_desc = 0x7f11027f;
    public static final int video_cast_step_2_tip = 0x7f110280;
    public static final int video_cast_title = 0x7f110281;
    public static final int video_cast_why = 0x7f110282;
    public static final int video_cast_why_tip = 0x7f110283;
    public static final int video_delete_select = 0x7f110284;
    public static final int video_delete_select_count = 0x7f110285;
    public static final int video_detail_btn_download = 0x7f110286;
    public static final int video_detail_btn_favor = 0x7f110287;
    public static final int video_detail_btn_share = 0x7f110288;
    public static final int video_detail_btn_try = 0x7f110289;
    public static final int video_detail_commentary = 0x7f11028a;
    public static final int video_detail_loading_data = 0x7f11028b;
    public static final int video_detail_loading_data_fail = 0x7f11028c;
    public static final int video_detail_loading_dk = 0x7f11028d;
    public static final int video_detail_summary = 0x7f11028e;
    public static final int video_detail_tab_video = 0x7f11028f;
    public static final int video_detail_tip_ad = 0x7f110290;
    public static final int video_dialog_delete_cinema_msg = 0x7f110291;
    public static final int video_dialog_delete_favor_msg = 0x7f110292;
    public static final int video_dialog_delete_history_msg = 0x7f110293;
    public static final int video_dialog_delete_videos = 0x7f110294;
    /**
     * The video_download_ entries run 0x0295 to 0x029d. Their alphabetical order, from btn_start
     * through title, is unrelated to the order in which a download passes through states.
     */
    public static final int video_download_btn_start = 0x7f110295;
    public static final int video_download_btn_stop = 0x7f110296;
    public static final int video_download_fail = 0x7f110297;
    public static final int video_download_finnish = 0x7f110298;
    public static final int video_download_ing = 0x7f110299;
    public static final int video_download_list = 0x7f11029a;
    public static final int video_download_stop = 0x7f11029b;
    public static final int video_download_task = 0x7f11029c;
    public static final int video_download_title = 0x7f11029d;
    public static final int video_favor_cinema_stats = 0x7f11029e;
    public static final int video_favor_stats = 0x7f11029f;
    public static final int video_feedback_content = 0x7f1102a0;
    public static final int video_feedback_input_hit = 0x7f1102a1;
    public static final int video_feedback_type = 0x7f1102a2;
    public static final int video_history_title = 0x7f1102a3;
    public static final int video_player_full = 0x7f1102a4;
    public static final int video_search_empty = 0x7f1102a5;
    public static final int video_search_empty_tip = 0x7f1102a6;
    public static final int video_search_feedback = 0x7f1102a7;
    public static final int video_search_history_clean = 0x7f1102a8;
    public static final int video_search_history_toggle = 0x7f1102a9;
    public static final int video_search_hit = 0x7f1102aa;
    public static final int video_search_title = 0x7f1102ab;
    public static final int video_search_total = 0x7f1102ac;
    /**
     * The video_setting_ entries (0x02ad to 0x02b4) list accelerate, brightness, end, press,
     * speed, start, tip_accelerate and volume in name order. Any settings screen sets its own
     * display order.
     */
    public static final int video_setting_accelerate = 0x7f1102ad;
    public static final int video_setting_brightness = 0x7f1102ae;
    public static final int video_setting_end = 0x7f1102af;
    public static final int video_setting_press = 0x7f1102b0;
    public static final int video_setting_speed = 0x7f1102b1;
    public static final int video_setting_start = 0x7f1102b2;
    public static final int video_setting_tip_accelerate = 0x7f1102b3;
    public static final int video_setting_volume = 0x7f1102b4;
    /**
     * The video_tip_login_record_ and video_tip_no_record_ entries (0x02b5 to 0x02ba) cover
     * history, shelf, cinema and short. The caller picks the one that matches the list it is
     * showing.
     */
    public static final int video_tip_login_record_history = 0x7f1102b5;
    public static final int video_tip_login_record_shelf = 0x7f1102b6;
    public static final int video_tip_no_record_cinema = 0x7f1102b7;
    public static final int video_tip_no_record_history = 0x7f1102b8;
    public static final int video_tip_no_record_shelf = 0x7f1102b9;
    public static final int video_tip_no_record_short = 0x7f1102ba;
    public static final int video_title_desc = 0x7f1102bb;
    public static final int video_title_download = 0x7f1102bc;
    public static final int video_title_episode = 0x7f1102bd;
    public static final int video_title_reply_detail = 0x7f1102be;
    public static final int video_title_setting = 0x7f1102bf;
    public static final int video_title_source = 0x7f1102c0;
    public static final int video_title_speed = 0x7f1102c1;
    public static final int video_title_topic = 0x7f1102c2;
    public static final int video_title_video_feedback = 0x7f1102c3;
    /**
     * The video_toast_ entries (0x02c4 to 0x02c8) end the video_ block.
     * video_toast_feedback_success at 0x02c8 is the last non-xe_ entry.
     */
    public static final int video_toast_change_source = 0x7f1102c4;
    public static final int video_toast_end_episode = 0x7f1102c5;
    public static final int video_toast_feedback_choose = 0x7f1102c6;
    public static final int video_toast_feedback_select = 0x7f1102c7;
    public static final int video_toast_feedback_success = 0x7f1102c8;
    /**
     * The xe_download_ entries are the final four IDs, 0x02c9 to 0x02cc. They come last because x
     * sorts after every other leading letter used here.
     */
    public static final int xe_download_live_unsupported = 0x7f1102c9;
    public static final int xe_download_scheme_unsupported = 0x7f1102ca;
    public static final int xe_download_start_error = 0x7f1102cb;
    /**
     * The final entry 0x7f1102cc has index 0x02cc, which is 2×256 + 12×16 + 12 = 716. With indices
     * starting at 0 and entry 0x001e absent, 716 fields cover 0..716, so adding a name shifts
     * every index that sorts after it.
     */
    public static final int xe_download_start_error_offline_license = 0x7f1102cc;
}
