/*
 * User profile ("mine") page: it shows avatar, nickname, sign-in and invite text, two menu lists,
 * a contact link, a banner and an app grid, and reloads server data on first show, pull to
 * refresh, the attach callback, a read-message event and a returning scan. onFirstShow fetches
 * user info, the unread count and the latest app build, while check builds views and listeners
 * once. The UserSession user flow drives updateUserInfo. loadMenuItems splits the menu into groups
 * by sort value, one per RecyclerView, and onMenuItemClick routes each tap by its sku.
 */
package com.user.account.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.adapter.LayoutItemType
import com.adapter.bindClick
import com.user.api.MessageApi
import com.user.api.UserApi
import com.net.ping.AppUtils
import com.app.ContactConfig
import com.async.Async
import kotlinx.coroutines.launch
import com.b.rv.adapter.ItemAdapter
import com.adapter.SingleItemAdapter
import com.b.rv.itemtype.ItemHolder
import com.fenvelin.LineCheckFragment
import com.bind.BindingUtil
import com.c.data.AppDownload
import com.c.data.AppItem
import com.c.data.Me
import com.c.ui.widget.DefaultHeaderMarginTop
import com.click.setDebounceClick as debounce
import com.velvinia.user.databinding.UserProfileBinding
import com.prinolix.select.GridSpacingDecoration
import com.fenridex.AgreementDialog
import com.fenridex.ContactDialog
import com.event.observeEvent
import com.hook.attach
import com.image.ImageLoaders
import com.request.ImageRequestBuilder as RequestBuilder
import com.lannolin.appScope
import com.list.ListUtils
import com.ib2.ServiceLocator
import com.permission.Permissions
import com.permissionrequest.PermissionDialog
import com.request.Logger2
import com.solrenix.film.user.R
import com.solrenix.film.user.data.UserMenuItem
import com.solrenix.film.user.ui.ScanLoginActivity
import com.lanlavan.ApiService
import com.session.AppSettings
import com.lanlarix.UserSession
import com.stats.ViewCounter
import com.text.showText
import com.pridalio.ToastUtil
import com.ui.gotoPage
import com.utils.isNetworkConnected
import com.util.toCacheKey
import com.version.AppVersion

class MineFragment: LineCheckFragment(R.layout.fragment_mine) {
    val binding by lazy {
        UserProfileBinding.bind(requireView())
    }
    /**
     * Index 0 is the grid list and index 1 the linear list, matching the group order built in
     * loadMenuItems.
     */
    private val menuRecyclerViews by lazy {
        arrayOf(binding.list0, binding.list1)
    }
    /**
     * Each AppItem row binds its item to the layout's data-binding variable 4.
     */
    private val userInfoAdapter = SingleItemAdapter(LayoutItemType(AppItem::class.java, R.layout.item_app) { holder: ItemHolder, item: Any? ->
        // 将条目数据绑定到布局
        BindingUtil.getBinding(holder.itemView)?.setVariable(4, item)
    })
    /**
     * Null until a getAppDownload call succeeds, and kept from the last success otherwise; the
     * "update" menu item reads it.
     */
    private var latestApp: AppDownload? = null
    private val cameraPermissions = listOf(Manifest.permission.CAMERA)

    /**
     * Registered as a field initializer, since activity-result launchers must be registered before
     * the fragment is started.
     */
    private val scanLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A scanned code (the TV's QR) is sent to log that TV in.
        ScanResultHandler(this).onActivityResult(it)
        // After any scan result, the page data is reloaded.
        onFirstShow(false)
    }

    override fun onFirstShow(first: Boolean) {
        // Without a network, the refresh spinner is stopped and no request is made.
        if (requireContext().isNetworkConnected().not()) {
            binding.refreshLayout.finishRefresh()
            return
        }
        AppUtils.logEvent("onLoadData-------")

        Logger2.observe(
            ServiceLocator.getService(UserApi::class.java).getUserInfo(), Async.DEFAULT
        ) { if (it.isSuccess) updateUserInfo(it.data) }.apply {
            onError = { }
            // Only the user-info request ends the pull-to-refresh; the other two requests run
            // independently of it.
            onComplete.add { binding.refreshLayout.finishRefresh(true) }
        }

        // 未读消息
        if (UserSession.isLogin()) {
            // The unread count is only requested for a logged-in user.
            Logger2.bind(
                ServiceLocator.getService(MessageApi::class.java).getUnreadCount(), this
            ) { }
        }

        //应用新版本
        Logger2.bind(
            ServiceLocator.getService(ApiService::class.java).getAppDownload(
                "c201000",
                "android",
                requireContext().packageName,
                AppVersion.getVersionCode(requireContext()).toString()
            ), this
        ) { if (it.isSuccess) latestApp = it.data }
    }

    /**
     * Runs the one-time view setup; ViewCounter.count goes up by one per call.
     */
    override fun check() {
        // 记录本页初始化次数
        ViewCounter.count++
        binding.btnMessage.bindClick("user/msg")

        // This button and the five below route to the login page only when no user is logged in;
        // for a logged-in user these handlers do nothing.
        binding.btnNum.debounce(1000L) {
            if (!UserSession.isLogin()) {
                gotoPage(url = "user/login")
            }
        }

        binding.txtUser.debounce(1000L) {
            if (!UserSession.isLogin()) {
                gotoPage(url = "user/login")
            }
        }

        binding.btnEdit.debounce(1000L) {
            if (!UserSession.isLogin()) {
                gotoPage(url = "user/login")
            }
        }

        binding.txtInvite.debounce(1000L) {
            if (!UserSession.isLogin()) {
                gotoPage(url = "user/login")
            }
        }

        binding.btnAccelerate.debounce(1000L) {
            if (!UserSession.isLogin()) {
                gotoPage(url = "user/login")
            }
        }

        binding.btnAction.debounce(1000L) {
            if (!UserSession.isLogin()) {
                gotoPage(url = "user/login")
            }
        }

        binding.btnScan.run {
            // Shown only when AppSettings.logEnabled() returns exactly 1.
            isVisible = AppSettings.logEnabled() == 1
            debounce(1000L) {
                openScanLogin()
            }
        }

        // 用户信息/账户信息
        UserSession.userFlow.observe(this) { updateUserInfo(it) }

        // Registers a reload through onFirstShow(false) with attach.
        attach(this) { onFirstShow(false) }

        // 下拉刷新
        binding.refreshLayout.apply {
            setRefreshHeader(DefaultHeaderMarginTop(requireContext()))
            setOnRefreshListener { onFirstShow(false) }
        }

        // 刷新用户信息
        updateUserInfo(UserSession.me)

        // 菜单的 列表
        menuRecyclerViews.forEachIndexed { index, view ->
            if (index == 0) {
                // The first list is a 5-column grid using the horizontal item layout; both lists
                // send row taps to onMenuItemClick and bind the item to variable 4.
                view.layoutManager = GridLayoutManager(requireContext(), 5)
                view.adapter = SingleItemAdapter(LayoutItemType(UserMenuItem::class.java, R.layout.item_user_menu_hor) { holder: ItemHolder, item: Any? ->
                    holder.itemView.setOnClickListener { onMenuItemClick(item as UserMenuItem) }
                    BindingUtil.getBinding(holder.itemView)?.setVariable(4, item)
                })
            } else {
                view.layoutManager = LinearLayoutManager(requireContext())
                // 10 dp converted to pixels, e.g. 30 px at a display density of 3.
                view.addItemDecoration(GridSpacingDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()))
                view.adapter = SingleItemAdapter(LayoutItemType(UserMenuItem::class.java, R.layout.item_user_menu) { holder: ItemHolder, item: Any? ->
                    holder.itemView.setOnClickListener { onMenuItemClick(item as UserMenuItem) }
                    BindingUtil.getBinding(holder.itemView)?.setVariable(4, item)
                })
            }
        }
        // Must follow the adapter setup above, because loadMenuItems casts each list's adapter to
        // ItemAdapter.
        loadMenuItems()

        // 客服信息
        ContactConfig.getForever()?.run {
            // The contact link is only filled in when a stored config with a non-null url exists;
            // otherwise txtUrl gets no text or click handler here.
            url?.let { contactUrl ->
                binding.txtUrl.text = String.format(AppUtils.getStringRes(R.string.user_contact_copy_url), contactUrl)
                binding.txtUrl.debounce(1000L) { gotoPage(url = contactUrl) }
            }
        }

        binding.bannerView.load("userCenter")
        binding.listApp.run {
            // Animations are off for the app grid.
            itemAnimator = null
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, this@MineFragment.resources.displayMetrics).toInt()
            addItemDecoration(GridSpacingDecoration(padding))
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = userInfoAdapter
        }
        // Reading messages elsewhere raises this event, which reloads the page so the unread state
        // updates.
        activity?.observeEvent("event_read_message") {
            onFirstShow(false)
        }
    }

    private fun openScanLogin()  {
        val permissions = Permissions.isGranted(requireActivity(), cameraPermissions)
        // Without camera permission, the scanner is launched from the permission dialog's request
        // callback, and the return keeps it from launching a second time.
        if (!permissions) {
            val dialog = PermissionDialog(requireActivity())
            dialog.permission(cameraPermissions)
            dialog.request {
                scanLoginLauncher.launch(Intent(requireContext(), ScanLoginActivity::class.java))
            }
            return
        }
        val intent = Intent(requireContext(), ScanLoginActivity::class.java)
        scanLoginLauncher.launch(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume in appScope() rather than a scope tied to this fragment.
        appScope().launch { RetreatUtils.getRechargeA() }
    }

    private fun updateUserInfo(me: Me) {
        val avatarView = binding.imgAvatar
        // A null avatar becomes an empty string, and the placeholder, error and fallback images
        // are all the same logo, so any missing or failed avatar shows it.
        val avatar = me.avatar ?: ""
        val imageLoader = ImageLoaders.get(avatarView.context)
        // The cache key comes from the parsed avatar URI.
        val key = Uri.parse(avatar).toCacheKey()
        val request = RequestBuilder(avatarView.context).apply {
            data = avatar
            target(avatarView)
            cacheKey = key
            placeholder(R.mipmap.mainm_logo_radius)
            error(R.mipmap.mainm_logo_radius)
            fallback(R.mipmap.mainm_logo_radius)
        }.build()
        imageLoader.enqueue(request)

        // The sign-in flag sets both the button's selected state and its label.
        val accceZText = if (me.hasAccelerate) "已签到" else "今日签到"
        binding.btnAccelerate.apply {
            isSelected = me.hasAccelerate
            binding.txtAccelerate.text = accceZText
        }
        // The invite line reads UserSession.me rather than the me argument; e.g. with inviteCount
        // 3 it begins "已邀请3人".
        if (me.isSignedIn) {
            binding.txtUser.showText(me.nickname)
            binding.btnEdit.isVisible = true
            binding.txtInvite.text = if (UserSession.me.displayExchange) {
                String.format("已邀请%s人，剩余%s高速观影特权 >>", UserSession.me.inviteCount, AppUtils.formatRemainingTime(UserSession.remainingTime()))
            } else "修改个人信息"
        } else {
            binding.txtUser.showText("尚未登陆")
            binding.txtInvite.text = if (UserSession.me.displayExchange) "注册登录并邀请好友获专线高速观影体验" else "注册登录享同步多端观影记录等特权"
            binding.btnEdit.isVisible = false
        }
    }

    /**
     * Builds twelve fixed menu entries; sort values 1–5 make the first group and 10 the second.
     */
    private fun loadMenuItems() {
        val source = arrayListOf(
            UserMenuItem(getString(R.string.user_title_collection), "", icon = R.drawable.commond_ic_star_bold, url = "user/favor", sku = "collection", sort = 1),
            UserMenuItem(getString(R.string.user_menu_history), "", icon = R.drawable.commond_ic_history, url = "user/history", sku = "history", sort = 2),
            UserMenuItem(getString(R.string.user_menu_download), "", icon = R.drawable.commond_ic_download_cir, url = "user/download", sku = "download", sort = 3),
            UserMenuItem("我的预约", "", icon = R.drawable.commond_ic_timer, url = "user/subscribe", sku = "subscribe", sort = 4),
            UserMenuItem("应用中心", "", icon = R.drawable.commond_ic_shop, url = "app_center", sku = "apps", sort = 5),
            UserMenuItem("<font color=\"#E50916\">领取高速观影特权</font>", "", icon = R.drawable.commond_ic_gift, url = "", sku = "code", sort = 10),
            UserMenuItem(getString(R.string.user_menu_contact), "", icon = R.drawable.userd_ic_addr, url = "", sku = "contact", sort = 10),
            UserMenuItem(getString(R.string.user_menu_tg), "", icon = R.drawable.userd_ic_share, url = "user/tg", sku = "tg", sort = 10),
            UserMenuItem(getString(R.string.user_menu_feedback), "", icon = R.drawable.userd_ic_feedback, url = "feedback", sku = "feedback", sort = 10),
            UserMenuItem(getString(R.string.user_menu_app_set), "", icon = R.drawable.commond_ic_setting, url = "setting/app", sku = "setting", sort = 10),
            UserMenuItem(getString(R.string.main_btn_app_update), "", icon = R.drawable.commond_ic_rotate_right, url = "", sku = "update", sort = 10),
            UserMenuItem(getString(R.string.user_menu_us), "", icon = R.drawable.userd_ic_support, url = "about", sku = "about", sort = 10),
        )
        // The redeem-code entry is dropped unless the current user has displayExchange set.
        if (UserSession.me.displayExchange.not()) {
            val index = source.indexOfFirst { it.sku == "code" }
            if (index >= 0) {
                source.removeAt(index)
            }
        }
        // Copies each entry with any "mailto:" removed from its url; a null url stays null.
        val menuItems = source.map { it.copy(url = it.url?.replace("mailto:", "")) }

        // 按 sort / 10 分组，每组对应一个列表
        val groups = menuItems.groupBy { it.sort / 10 }.values.toList()
        // groupBy keeps first-seen key order: sort 1–5 give key 0 (five items, list0), and sort 10
        // gives key 1 (seven items, or six without "code", list1).
        menuRecyclerViews.forEachIndexed { index, view ->
            view.itemAnimator = null
            // A list with no matching group is hidden.
            if (index < groups.size) {
                // Rows are matched by sku when the list contents are reset.
                ListUtils.reset({ oldItem: UserMenuItem, newItem: UserMenuItem -> oldItem.sku == newItem.sku }, view.adapter as ItemAdapter<UserMenuItem, *>, groups[index])
                view.isVisible = true
            } else {
                view.isVisible = false
            }
        }
    }

    /**
     * Taps are routed by sku; any other sku opens its url when the url is non-null.
     */
    fun onMenuItemClick(item: UserMenuItem) {
        when (item.sku) {
            "update" -> {
                // No fetched build shows "no update info", and a blank download url counts as
                // already up to date; otherwise a dialog shows the build text and opens its url on
                // confirm.
                val url = latestApp
                if (url == null) {
                    ToastUtil.show(this, "暂无版本更新信息")
                    return
                }
                if (url.url.isBlank()) {
                    ToastUtil.show(this, "已是最新版")
                    return
                }
                AgreementDialog(requireActivity(), url.text) {
                    gotoPage(url = url.url)
                }.show()
            }

            "code" -> {
                // Redeeming a code needs a bind login; without one, the user gets a toast and is
                // sent to login.
                if (UserSession.isBindLogin()) {
                    gotoPage(url = "user/redeem_code")
                } else {
                    ToastUtil.show(this, "请先用手机号登录注册")
                    gotoPage(url = "user/login")
                }
            }

            "contact" -> {
                // Email and url may be null when no contact config is stored.
                val forever = ContactConfig.getForever()
                ContactDialog(
                    requireActivity(),
                    getString(R.string.user_contact), getString(R.string.user_contact_tip),
                    forever?.email,
                    forever?.url) {
                }.show()
            }
            else -> item.url?.let { gotoPage(url = it) }
        }
    }

    /** Loads the page again (a pull to refresh or a picked line), as onFirstShow does. */
    fun startPollingTask(refresh: Boolean) = onFirstShow(refresh)

    /**
     * Static entry point that forwards to the instance's onMenuItemClick.
     */
    companion object {
        /** The menu click for the bound function references (UserMenuItemHandler, OnMenuItemFunction). */
        @JvmStatic
        fun onMenuItemClick(fragment: MineFragment, item: UserMenuItem) = fragment.onMenuItemClick(item)
    }
}
