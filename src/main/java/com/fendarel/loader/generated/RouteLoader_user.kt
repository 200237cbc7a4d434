/*
 * Registers twenty-two user-related classes with a RouteRegistry in load, giving each one path
 * string and a last argument of 0. Most paths start with user/, but app_center, linkEvent,
 * email/call and the two bind/ paths do not, so the prefix alone does not mark this loader's
 * routes.
 */
package com.fendarel.loader.generated

import com.fendarel.RouteRegistry
import com.solrenix.film.user.ui.AccelerateActivity
import com.solrenix.film.user.ui.AccountActivity
import com.solrenix.film.user.ui.AppCenterActivity
import com.solrenix.film.user.ui.AvatarActivity
import com.solrenix.film.user.ui.BindEmailActivity
import com.solrenix.film.user.ui.BindPhoneActivity
import com.solrenix.film.user.ui.ForgetActivity
import com.solrenix.film.user.ui.LinkEvent
import com.solrenix.film.user.ui.LoginActivity
import com.solrenix.film.user.ui.LoginCodeActivity
import com.solrenix.film.user.ui.MailRouteCall
import com.solrenix.film.user.ui.ModPwdActivity
import com.solrenix.film.user.ui.ModPwdEmailActivity
import com.solrenix.film.user.ui.ModPwdPhoneActivity
import com.solrenix.film.user.ui.ModUserPwdActivity
import com.solrenix.film.user.ui.MsgActivity
import com.solrenix.film.user.ui.NicknameActivity
import com.solrenix.film.user.ui.RedeemCodeActivity
import com.solrenix.film.user.ui.RegActivity
import com.solrenix.film.user.ui.ScanLoginActivity
import com.solrenix.film.user.ui.TgActivity
import com.solrenix.film.user.ui.UserInfoActivity

class RouteLoader_user {
    fun load(rt: RouteRegistry) {

        // The four password paths are separate strings, user/pwd_email, user/pwd_phone,
        // user/mod_pwd and user/pwd, and each is tied to its own activity class.
        rt.register(ModPwdEmailActivity::class.java,
            arrayOf(
                "user/pwd_email"), 0)

        rt.register(ScanLoginActivity::class.java,
            arrayOf(
                "user/scan_login"), 0)

        rt.register(UserInfoActivity::class.java,
            arrayOf(
                "user/info"), 0)

        rt.register(AvatarActivity::class.java,
            arrayOf(
                "user/avatar"), 0)

        rt.register(AppCenterActivity::class.java,
            arrayOf(
                "app_center"), 0)

        rt.register(BindEmailActivity::class.java,
            arrayOf(
                "bind/email"), 0)

        // LinkEvent takes the camel-case string linkEvent, which has no slash, unlike the
        // slash-separated paths around it.
        rt.register(LinkEvent::class.java,
            arrayOf(
                "linkEvent"), 0)

        rt.register(MsgActivity::class.java,
            arrayOf(
                "user/msg"), 0)

        rt.register(NicknameActivity::class.java,
            arrayOf(
                "user/nickname"), 0)

        rt.register(ModPwdActivity::class.java,
            arrayOf(
                "user/mod_pwd"), 0)

        rt.register(LoginCodeActivity::class.java,
            arrayOf(
                "user/login_code"), 0)

        rt.register(ForgetActivity::class.java,
            arrayOf(
                "user/forget"), 0)

        // MailRouteCall is the one RouteCall-named class in this loader, and it is registered
        // under email/call rather than a user/ path.
        rt.register(MailRouteCall::class.java,
            arrayOf(
                "email/call"), 0)

        rt.register(ModPwdPhoneActivity::class.java,
            arrayOf(
                "user/pwd_phone"), 0)

        rt.register(RedeemCodeActivity::class.java,
            arrayOf(
                "user/redeem_code"), 0)

        rt.register(LoginActivity::class.java,
            arrayOf(
                "user/login"), 0)

        // bind/phone pairs with bind/email above; both sit outside user/ even though they belong
        // to this loader.
        rt.register(BindPhoneActivity::class.java,
            arrayOf(
                "bind/phone"), 0)

        rt.register(TgActivity::class.java,
            arrayOf(
                "user/tg"), 0)

        rt.register(ModUserPwdActivity::class.java,
            arrayOf(
                "user/pwd"), 0)

        rt.register(RegActivity::class.java,
            arrayOf(
                "user/reg"), 0)

        rt.register(AccelerateActivity::class.java,
            arrayOf(
                "user/accelerate"), 0)

        // RouteLoader_video registers six more user/ paths, such as user/history and
        // user/scan_play, and none of them repeats a string in this list; a new user/ path must be
        // checked against both files.
        rt.register(AccountActivity::class.java,
            arrayOf(
                "user/account"), 0)

    }
}
