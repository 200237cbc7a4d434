/*
 * Maps each image name to a fixed int through public static final fields, with no methods, state
 * or call order to respect. The names are grouped by prefix (commonm, mainm, sb, userm, vodm, plus
 * a few unprefixed ones). Taken in alphabetical order, their values rise by one from 2131689472,
 * except for a single jump of four after ic_heart. Every field is a static final int set from a
 * literal, so Java copies its value into each class that reads it. A changed value therefore
 * reaches those readers only after they are recompiled.
 */
package com.solrenix.film.sb;

public final class R$mipmap {
    /**
     * The check and uncheck pair sit on adjacent values, 2131689472 and 2131689473, because their
     * names differ only in the last word and sort next to each other.
     */
    public static final int commonm_checkbox_check = 2131689472;
    public static final int commonm_checkbox_uncheck = 2131689473;
    public static final int commonm_ic_arrow_right = 2131689474;
    public static final int commonm_ic_arrow_right_white = 2131689475;
    /**
     * The black, light and night back-arrow variants fill 2131689476 to 2131689478 only because of
     * how their names sort, so code that picks one by theme should name the field rather than add
     * an offset to 2131689476.
     */
    public static final int commonm_ic_back_black = 2131689476;
    public static final int commonm_ic_back_light = 2131689477;
    public static final int commonm_ic_back_night = 2131689478;
    public static final int commonm_ic_bg_shadow = 2131689479;
    public static final int commonm_ic_btn_add = 2131689480;
    public static final int commonm_ic_btn_close = 2131689481;
    public static final int commonm_ic_clear_new = 2131689482;
    public static final int commonm_ic_close_grey = 2131689483;
    public static final int commonm_ic_close_o = 2131689484;
    /**
     * The five face constants form an unbroken run, so face n equals 2131689484 plus n: face_1 is
     * 2131689485 and face_5 is 2131689489.
     */
    public static final int commonm_ic_comment_face_1 = 2131689485;
    public static final int commonm_ic_comment_face_2 = 2131689486;
    public static final int commonm_ic_comment_face_3 = 2131689487;
    public static final int commonm_ic_comment_face_4 = 2131689488;
    public static final int commonm_ic_comment_face_5 = 2131689489;
    public static final int commonm_ic_del = 2131689490;
    public static final int commonm_ic_delete = 2131689491;
    public static final int commonm_ic_edit_photo = 2131689492;
    public static final int commonm_ic_game_tip = 2131689493;
    public static final int commonm_ic_page_no_data = 2131689494;
    public static final int commonm_ic_page_no_network = 2131689495;
    public static final int commonm_ic_protocol_normal = 2131689496;
    public static final int commonm_ic_protocol_selected = 2131689497;
    public static final int commonm_ic_share_copy_link = 2131689498;
    public static final int commonm_ic_star_comment_select = 2131689499;
    public static final int commonm_ic_star_comment_unselect = 2131689500;
    public static final int commonm_ic_star_recommend = 2131689501;
    public static final int commonm_ic_star_recommend_select = 2131689502;
    public static final int commonm_ic_title_hot = 2131689503;
    /**
     * The radio pair mirrors the checkbox pair in naming but lies 32 values later, at 2131689504
     * and 2131689505, since every commonm_ic name sorts between the two pairs.
     */
    public static final int commonm_radio_check = 2131689504;
    public static final int commonm_radio_uncheck = 2131689505;
    public static final int commonm_tab_indicator = 2131689506;
    public static final int commonm_toast_gold = 2131689507;
    public static final int commonm_toast_mix = 2131689508;
    public static final int commonm_toast_vip = 2131689509;
    /**
     * The unprefixed gif_refresh and ic_ entries carry straight on from the commonm group's last
     * value, 2131689509.
     */
    public static final int gif_refresh = 2131689510;
    public static final int ic_download = 2131689511;
    public static final int ic_download_done = 2131689512;
    public static final int ic_heart = 2131689513;
    /**
     * The sequence jumps from 2131689513 for ic_heart to 2131689517 here, and no field in this
     * class holds the three values between them. Counting forward from an earlier constant
     * therefore gives wrong results from this point on.
     */
    public static final int ic_rank_top = 2131689517;
    /**
     * The mainm names run from 2131689518 to 2131689531 with no gaps.
     */
    public static final int mainm_ic_ad2 = 2131689518;
    public static final int mainm_ic_article_bg = 2131689519;
    public static final int mainm_ic_later = 2131689520;
    public static final int mainm_ic_logo2 = 2131689521;
    public static final int mainm_ic_netflix_new = 2131689522;
    public static final int mainm_ic_top = 2131689523;
    public static final int mainm_ic_topic = 2131689524;
    public static final int mainm_logo = 2131689525;
    public static final int mainm_logo_black = 2131689526;
    public static final int mainm_logo_radius = 2131689527;
    public static final int mainm_logo_splash = 2131689528;
    public static final int mainm_placeholder_banner = 2131689529;
    public static final int mainm_placeholder_cover = 2131689530;
    public static final int mainm_user_logo = 2131689531;
    /**
     * The naive and qrcode entries sit between mainm and sb only because of where their names
     * sort.
     */
    public static final int naive_ic_loading = 2131689532;
    public static final int qrcode_default_grid_scan_line = 2131689533;
    public static final int qrcode_default_scan_line = 2131689534;
    /**
     * The sb group spans 2131689535 for sb_ic_100w through 2131689553 for sb_logo.
     */
    public static final int sb_ic_100w = 2131689535;
    public static final int sb_ic_bg = 2131689536;
    public static final int sb_ic_bg_cate = 2131689537;
    public static final int sb_ic_bg_cate_active = 2131689538;
    public static final int sb_ic_bg_recharge = 2131689539;
    public static final int sb_ic_bg_user = 2131689540;
    public static final int sb_ic_bg_usercenter = 2131689541;
    public static final int sb_ic_bg_wallet = 2131689542;
    public static final int sb_ic_op_fail = 2131689543;
    public static final int sb_ic_op_success = 2131689544;
    public static final int sb_ic_page_no_data = 2131689545;
    /**
     * The four paytype entries are adjacent, 2131689546 to 2131689549, in the order alipay, card,
     * usdt, wx. That is their alphabetical order, not any ranking.
     */
    public static final int sb_ic_paytype_alipay = 2131689546;
    public static final int sb_ic_paytype_card = 2131689547;
    public static final int sb_ic_paytype_usdt = 2131689548;
    public static final int sb_ic_paytype_wx = 2131689549;
    public static final int sb_ic_recharge = 2131689550;
    public static final int sb_ic_user_avatar = 2131689551;
    public static final int sb_ic_wallet = 2131689552;
    public static final int sb_logo = 2131689553;
    public static final int splash = 2131689554;
    /**
     * The userm entries occupy 2131689555 to 2131689560, and the thunder and thunder_active pair
     * are neighbours at 2131689558 and 2131689559.
     */
    public static final int userm_ic_line = 2131689555;
    public static final int userm_ic_login_code = 2131689556;
    public static final int userm_ic_tg = 2131689557;
    public static final int userm_ic_thunder = 2131689558;
    public static final int userm_ic_thunder_active = 2131689559;
    public static final int userm_icon_go = 2131689560;
    public static final int vodm_bg_invite_tip = 2131689561;
    public static final int vodm_dk_bg = 2131689562;
    public static final int vodm_dk_bg_2 = 2131689563;
    public static final int vodm_dk_load_top = 2131689564;
    public static final int vodm_dk_loadbase = 2131689565;
    public static final int vodm_ic_4k_tip = 2131689566;
    public static final int vodm_ic_cinema_avatars = 2131689567;
    public static final int vodm_ic_dan_close = 2131689568;
    public static final int vodm_ic_dan_open = 2131689569;
    public static final int vodm_ic_dot_left = 2131689570;
    public static final int vodm_ic_dot_right = 2131689571;
    /**
     * The 28 forward frames use two-digit suffixes from 00 to 27, so they sort in numeric order
     * and each value is 2131689572 plus the frame number: forward_05 is 2131689577 and forward_27
     * is 2131689599.
     */
    public static final int vodm_ic_forward_00 = 2131689572;
    public static final int vodm_ic_forward_01 = 2131689573;
    public static final int vodm_ic_forward_02 = 2131689574;
    public static final int vodm_ic_forward_03 = 2131689575;
    public static final int vodm_ic_forward_04 = 2131689576;
    public static final int vodm_ic_forward_05 = 2131689577;
    public static final int vodm_ic_forward_06 = 2131689578;
    public static final int vodm_ic_forward_07 = 2131689579;
    public static final int vodm_ic_forward_08 = 2131689580;
    public static final int vodm_ic_forward_09 = 2131689581;
    public static final int vodm_ic_forward_10 = 2131689582;
    public static final int vodm_ic_forward_11 = 2131689583;
    public static final int vodm_ic_forward_12 = 2131689584;
    public static final int vodm_ic_forward_13 = 2131689585;
    public static final int vodm_ic_forward_14 = 2131689586;
    public static final int vodm_ic_forward_15 = 2131689587;
    public static final int vodm_ic_forward_16 = 2131689588;
    public static final int vodm_ic_forward_17 = 2131689589;
    public static final int vodm_ic_forward_18 = 2131689590;
    public static final int vodm_ic_forward_19 = 2131689591;
    public static final int vodm_ic_forward_20 = 2131689592;
    public static final int vodm_ic_forward_21 = 2131689593;
    public static final int vodm_ic_forward_22 = 2131689594;
    public static final int vodm_ic_forward_23 = 2131689595;
    public static final int vodm_ic_forward_24 = 2131689596;
    public static final int vodm_ic_forward_25 = 2131689597;
    public static final int vodm_ic_forward_26 = 2131689598;
    public static final int vodm_ic_forward_27 = 2131689599;
    public static final int vodm_ic_header_topic = 2131689600;
    public static final int vodm_ic_playing_status = 2131689601;
    public static final int vodm_ic_qq = 2131689602;
    /**
     * The rank names have no zero padding, so rank10 sorts right after rank1: rank1 is 2131689603,
     * rank10 is 2131689604 and rank2 is 2131689605. Rank n is therefore not a fixed base plus n.
     */
    public static final int vodm_ic_rank1 = 2131689603;
    public static final int vodm_ic_rank10 = 2131689604;
    public static final int vodm_ic_rank2 = 2131689605;
    public static final int vodm_ic_rank3 = 2131689606;
    public static final int vodm_ic_rank4 = 2131689607;
    public static final int vodm_ic_rank5 = 2131689608;
    public static final int vodm_ic_rank6 = 2131689609;
    public static final int vodm_ic_rank7 = 2131689610;
    public static final int vodm_ic_rank8 = 2131689611;
    public static final int vodm_ic_rank9 = 2131689612;
    public static final int vodm_ic_tv_guide = 2131689613;
    public static final int vodm_ic_tv_tip = 2131689614;
    public static final int vodm_ic_vod_bg = 2131689615;
    /**
     * vodm_ic_wx holds the highest value in the class, 2131689616, because it is the last name in
     * sort order.
     */
    public static final int vodm_ic_wx = 2131689616;
}
