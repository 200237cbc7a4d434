/*
 * Registers twenty-two classes of the sb feature with a RouteRegistry in one load call. Each class
 * gets a single path beginning with sb/ and a last argument of 0. Activities and classes whose
 * names end in RouteCall go through the same register call, so the registry receives plain Class
 * objects, with no split by type here.
 */
package com.fendarel.loader.generated

import com.fendarel.RouteRegistry
import com.solrenix.film.sb.ui.IncomeLogActivity
import com.solrenix.film.sb.ui.KeFuActivity
import com.solrenix.film.sb.ui.PayActivity
import com.solrenix.film.sb.ui.PayLogActivity
import com.solrenix.film.sb.ui.PlayActivity
import com.solrenix.film.sb.ui.PlayLogActivity
import com.solrenix.film.sb.ui.SbEventRouteCall
import com.solrenix.film.sb.ui.SbTabRouteCall
import com.solrenix.film.sb.ui.SbWebActivity
import com.solrenix.film.sb.ui.SecurityConfirmActivity
import com.solrenix.film.sb.ui.SecurityPhoneActivity
import com.solrenix.film.sb.ui.SecuritySettingActivity
import com.solrenix.film.sb.ui.TradeActivity
import com.solrenix.film.sb.ui.TradeConfirmActivity
import com.solrenix.film.sb.ui.TradeDetailActivity
import com.solrenix.film.sb.ui.TradeLogActivity
import com.solrenix.film.sb.ui.TradeResultActivity
import com.solrenix.film.sb.ui.TradeVoucherRouteCall
import com.solrenix.film.sb.ui.TradeWayActivity
import com.solrenix.film.sb.ui.TradeWayDetailActivity
import com.solrenix.film.sb.ui.UserActivity
import com.solrenix.film.sb.ui.WalletActivity

class RouteLoader_sb {
    /**
     * Each register call takes one class, a one-element path array and 0, and the calls share no
     * local state, so one entry can be edited without touching the others.
     */
    fun load(rt: RouteRegistry) {

        rt.register(TradeWayDetailActivity::class.java,
            arrayOf(
                "sb/trade_way_detail"), 0)

        rt.register(UserActivity::class.java,
            arrayOf(
                "sb/user"), 0)

        rt.register(PayActivity::class.java,
            arrayOf(
                "sb/pay"), 0)

        rt.register(SecurityConfirmActivity::class.java,
            arrayOf(
                "sb/security_confirm"), 0)

        // The trade paths are separate whole strings that differ only by suffix, such as sb/trade,
        // sb/trade_way and sb/trade_voucher, and each maps to its own class.
        rt.register(TradeVoucherRouteCall::class.java,
            arrayOf(
                "sb/trade_voucher"), 0)

        rt.register(PlayActivity::class.java,
            arrayOf(
                "sb/play"), 0)

        // SbTabRouteCall, SbEventRouteCall and TradeVoucherRouteCall are this loader's three
        // RouteCall targets, and all three use the same one-path-and-0 form as the activities.
        rt.register(SbTabRouteCall::class.java,
            arrayOf(
                "sb/home"), 0)

        rt.register(TradeWayActivity::class.java,
            arrayOf(
                "sb/trade_way"), 0)

        rt.register(TradeResultActivity::class.java,
            arrayOf(
                "sb/trade_result"), 0)

        rt.register(SbEventRouteCall::class.java,
            arrayOf(
                "sb/event"), 0)

        rt.register(SecuritySettingActivity::class.java,
            arrayOf(
                "sb/security_setting"), 0)

        rt.register(WalletActivity::class.java,
            arrayOf(
                "sb/wallet"), 0)

        // sb/web is a different string from the main loader's web path, so SbWebActivity and
        // WebActivity sit under separate keys.
        rt.register(SbWebActivity::class.java,
            arrayOf(
                "sb/web"), 0)

        rt.register(PayLogActivity::class.java,
            arrayOf(
                "sb/pay_log"), 0)

        rt.register(TradeActivity::class.java,
            arrayOf(
                "sb/trade"), 0)

        rt.register(KeFuActivity::class.java,
            arrayOf(
                "sb/kefu"), 0)

        rt.register(SecurityPhoneActivity::class.java,
            arrayOf(
                "sb/security_phone"), 0)

        rt.register(IncomeLogActivity::class.java,
            arrayOf(
                "sb/income_log"), 0)

        rt.register(PlayLogActivity::class.java,
            arrayOf(
                "sb/play_log"), 0)

        rt.register(TradeLogActivity::class.java,
            arrayOf(
                "sb/trade_log"), 0)

        rt.register(TradeDetailActivity::class.java,
            arrayOf(
                "sb/trade_detail"), 0)

        // This is the last of the twenty-two entries; a new sb route is added as another register
        // call with its own sb/ path.
        rt.register(TradeConfirmActivity::class.java,
            arrayOf(
                "sb/trade_confirm"), 0)

    }
}
