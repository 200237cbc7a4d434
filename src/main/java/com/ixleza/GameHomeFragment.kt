package com.ixleza

import com.refresh.RefreshCallback
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.user.account.ui.MultiClickListener
import com.adapter.SingleItemAdapter
import com.api.GameApi
import com.api.GameAuthApi
import com.api.UserApi
import com.b.rv.itemtype.ItemHolder
import com.base.BaseDataBinding
import com.ui.binding.WalletPageBinding
import com.bindingkit.BindingFactory
import com.utils.createSynchronizedLazy
import com.utils.isNetworkConnected
import androidx.databinding.DataBindingUtil as DataBinderHolder
import androidx.databinding.ViewDataBinding
import com.prinolix.select.GridSpacingDecoration
import com.common.DeviceUtils
import com.fenridex.GameTipDialog
import com.game.AppState
import com.game.DelegatingHolder
import com.game.GameConfigCache
import com.game.LoginState
import com.app.adapter.LayoutItemType
import com.velvinia.callbacks.StateLayoutBinder
import com.velvinia.callbacks.VodScrollListener
import com.userconfig.CallbackDispatcher
import com.userconfig.LoadingView
import com.network.ApiFactory
import com.network.BuildConfig
import com.progress.ErrorUtils
import com.request.Logger2
import com.pridalio.ToastUtil
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.Game
import com.solrenix.film.sb.widget.ext.SbRefreshHeader
import com.ib2.ServiceLocator
import com.lanlarix.UserSession
import com.selrevel.RecyclerBindingAdapter
import com.net.ping.AppUtils
import com.lanlavan.ApiService
import kotlinx.coroutines.launch

class GameHomeFragment : BaseDataBinding(R.layout.fragment_sb) {

    private var hasResumed = false

    private val binding: Lazy<WalletPageBinding> = createSynchronizedLazy {
        BindingFactory.bind(WalletPageBinding::class.java, requireView())
    }
    @JvmField

    val gameAdapter = SingleItemAdapter(
        LayoutItemType(Game::class.java, R.layout.item_game_cate) { holder: ItemHolder, item: Game ->
            holder.itemView.setOnClickListener { onItemBind(holder, item) }
            DataBinderHolder.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )
    @JvmField

    val sectionAdapter = SingleItemAdapter(
        LayoutItemType(Game::class.java, R.layout.item_game_section) { holder: ItemHolder, item: Game ->
            DataBinderHolder.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    private val stateController: Lazy<LoadingView> = createSynchronizedLazy(StateAndViewModelProvider(this, 0))
    private val loadingDialog: Lazy<GameTipDialog> = createSynchronizedLazy(StateAndViewModelProvider(this, 1))
    @JvmField
    var balanceHint = ""

    var selectedPosition = 0

    // Highlights the tapped category and scrolls the section list to its entry
    fun onItemBind(holder: ItemHolder, game: Game) {
        if (gameAdapter.items.isNotEmpty()) {
            updateSelection(game)
            // indexOfFirst yields -1 when the section list has no entry with this id; that -1 is
            // stored in selectedPosition and passed to the scroll call unchanged.
            val idx = sectionAdapter.items.indexOfFirst { (it as Game).id == game.id }
            selectedPosition = idx
            (binding.value.rightList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(idx, 0)
        }
    }

    // Moves the category highlight to the given position
    fun selectSection(position: Int) {
        // Returning early on an unchanged position keeps repeated scroll callbacks for the same
        // section from re-notifying the category list.
        if (selectedPosition == position) return
        selectedPosition = position
        val adapter = gameAdapter
        if (adapter.items.isNotEmpty()) {
            // Only positions past 5 scroll the category list; lower indices are assumed to be on
            // screen already, so no scroll is issued for them.
            if (selectedPosition > 5) {
                binding.value.leftList.scrollToPosition(selectedPosition)
            }
            // getOrNull guards against a section position beyond the end of the category list,
            // which then leaves the highlight unchanged.
            val item = adapter.items.getOrNull(position)
            if (item != null) {
                updateSelection(item as Game)
            }
        }
    }

    override fun onRefresh(refresh: Boolean) {
        // With no network the pull-to-refresh spinner is stopped here, since no request will run
        // to finish it.
        if (!requireContext().isNetworkConnected()) {
            showError()
            binding.value.refreshLayout.finishRefresh()
            return
        }
        // Scrolling to the top is done only when there are sections, avoiding a scroll on an empty
        // list.
        if (sectionAdapter.items.isNotEmpty()) {
            binding.value.rightList.scrollToPosition(0)
        }
        checkUserState()
        Logger2
            .request(ApiFactory.getService(GameApi::class.java).getAppConfig(), this, GameCallbackHandler(this, 0))
            .onError = CallbackDispatcher(14)
        lifecycleScope.launch(block = OnLoadingFinished(this, null))
    }

    fun checkUserState() {
        // Refresh requires a phone sign-in, a bound phone and that the stored game profile's phone
        // equals the session user's phone. A phone sign-in whose phones differ needs a new auth
        // token. Every other case resets to visitor.
        val uState: LoginState = if (AppState.isSignedInWithPhone() && AppState.hasBoundPhone()
            && AppState.gameMe.bindPhone == UserSession.currentUser.bindPhone
        ) {
            LoginState.Refresh
        } else if (AppState.isSignedInWithPhone() && AppState.gameMe.bindPhone != UserSession.currentUser.bindPhone) {
            LoginState.Auth
        } else {
            AppState.resetToVisitor()
            LoginState.Reset
        }
        AppUtils.logError("uState - $uState")
        // The Auth branch returns after requesting the token, so neither the profile fetch nor the
        // home request runs until that request completes.
        if (uState === LoginState.Auth) {
            Logger2
                .request(ServiceLocator.getService(GameAuthApi::class.java).getAuthToken(UserSession.currentUser.id), this, GameCallbackHandler(this, 7))
                .onError = GameCallbackHandler(this, 8)
            return
        }
        if (uState === LoginState.Refresh) {
            fetchGames(true, false)
        } else {
            Logger2
                .request(ApiFactory.getService(GameApi::class.java).getHome(), this, GameMeHandler(false, this, 2))
                .onError = GameMeHandler(false, this, 3)
        }
    }

    fun showLoadingState() {
        val binding = this.binding.value
        stateController.value.show()
        binding.loadLayout.visibility = View.VISIBLE
        binding.bodyLayout.visibility = View.GONE
    }

    fun getLoadingDialog(): GameTipDialog = loadingDialog.value

    /** Closes the game tip dialog after a failed tip or reward call; the handlers pass null (no tip to show). */
    fun resetDialog(@Suppress("UNUSED_PARAMETER") tip: Any?) {
        if (loadingDialog.isInitialized() && loadingDialog.value.isShowing) loadingDialog.value.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // hasResumed is set only after this check, so the first resume skips the refetch; initial
        // data comes from the refresh path instead. Later resumes refresh only for a bound-phone
        // user with network.
        if (requireContext().isNetworkConnected() && hasResumed && AppState.hasBoundPhone()) {
            fetchGames(false, false)
        }
        hasResumed = true
    }

    fun navigateTo(path: String) {
        // Routing has three tiers. A bound phone opens the path, a signed-in user without a phone
        // goes to user info, and anyone else goes to the phone login tab.
        if (AppState.hasBoundPhone()) {
            val extras = Bundle()
            val act = requireActivity()
            val uri = Uri.parse(path)
            val fragment: Fragment? = null
            ToastUtil.route(act, uri, extras, fragment, uri)
            return
        }
        if (UserSession.currentUser.isSignedIn()) {
            ToastUtil.toast(this, "请先绑定手机号，以保账号安全")
            GameConfigCache.unitItems
            val extras = Bundle()
            val act = requireActivity()
            val uri = Uri.parse("user/info")
            val fragment: Fragment? = null
            ToastUtil.route(act, uri, extras, fragment, uri)
            return
        }
        ToastUtil.toast(this, "请先手机号登录或注册账号")
        GameConfigCache.unitItems
        val extras = Bundle()
        val act = requireActivity()
        val uri = Uri.parse("user/login?tab=phone")
        val fragment: Fragment? = null
        ToastUtil.route(act, uri, extras, fragment, uri)
    }

    /**
     * checkBalance only decides whether the user-info call is wrapped in a loading indicator; the
     * request is made either way.
     */
    fun fetchGames(bindPhone: Boolean, checkBalance: Boolean) {
        val api = ApiFactory.getService(UserApi::class.java)
        val call = Logger2
            .request(api.getUserInfo(), this, GameMeHandler(this, bindPhone))
        call.onError = GameMeHandler(bindPhone, this, 1)
        if (checkBalance) {
            val act = requireActivity()
            val msg = getString(R.string.common_loading)
            ErrorUtils.withLoading(call, act, msg)
        }
    }

    fun showError() {
        binding.value.refreshLayout.finishRefresh()
        stateController.value.hide()
    }

    override fun initViews() {
        // This counter is incremented every time views are initialised.
        BuildConfig.logicFailures++
        binding.value.stateLayout.layoutTransition.setAnimateParentHierarchy(false)
        val stateLayoutRef = this.stateController.value
        val controller = stateLayoutRef.getStateController()
        controller.content = MultiClickListener(this, 23)
        controller.loadingAction = StateLayoutBinder(controller, 28)
        controller.errorAction = StateLayoutBinder(controller, 29)
        // The loading state is shown before the lists and observers are set up, so the body stays
        // hidden until user info arrives.
        showLoadingState()
        val binding = this.binding.value
        binding.appText.text = "星途游戏"
        binding.sloganText.text = "- 玩游戏还能赚钱，你还等什么呢 -"
        binding.nameText.text = "星途游戏"
        RecyclerBindingAdapter.setThrottledClickListener(binding.kefuButton, 1000L, GameCallbackHandler(this, 13))
        RecyclerBindingAdapter.setThrottledClickListener(binding.userLayout, 1000L, GameCallbackHandler(this, 14))
        RecyclerBindingAdapter.setThrottledClickListener(binding.rechargeLayout, 1000L, GameCallbackHandler(this, 15))
        RecyclerBindingAdapter.setThrottledClickListener(binding.walletLayout, 1000L, GameCallbackHandler(this, 1))
        RecyclerBindingAdapter.setThrottledClickListener(binding.refreshButton, 1000L, GameCallbackHandler(this, 2))
        // The balance row is hidden on large screens.
        binding.moneyLayout.visibility = if (!DeviceUtils.isLargeScreen(requireContext())) View.VISIBLE else View.GONE
        val header = SbRefreshHeader(requireContext(), null, 6, 0)
        binding.refreshLayout.setRefreshHeader(header)
        binding.refreshLayout.setOnRefreshListener(ActionDispatcher(this, 0))
        val leftList = binding.leftList
        // Item animators are removed so the frequent notifyItemChanged calls from selection
        // changes rebind without a change animation.
        leftList.itemAnimator = null
        leftList.layoutManager = LinearLayoutManager(requireContext())
        // For example, 15dp at a density of 2.0 gives 30 px for the left list. The right list uses
        // 20dp, which gives 40 px at that density.
        val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
        leftList.addItemDecoration(GridSpacingDecoration(pad, pad))
        leftList.adapter = gameAdapter
        val rightList = binding.rightList
        rightList.itemAnimator = null
        rightList.layoutManager = LinearLayoutManager(requireContext())
        val padRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
        rightList.addItemDecoration(GridSpacingDecoration(padRight, padRight))
        rightList.adapter = sectionAdapter
        rightList.addOnScrollListener(VodScrollListener(this, 14))
        AppState.userDataStoreAlias.observe(this, RefreshCallback(this, 0))
        AppState.gameDataStoreAlias.observe(this, RefreshCallback(this, 1))
        AppState.tokenStore.observe(this, DelegatingHolder(GameCallbackHandler(this, 12), 11))
    }

    fun updateUserInfo() {
        val binding = this.binding.value
        binding.refreshLayout.finishRefresh()
        stateController.value.showContent()
        binding.loadLayout.visibility = View.GONE
        binding.bodyLayout.visibility = View.VISIBLE
        val panel = binding
        // Without a bound phone the row shows a login prompt and balanceHint instead of a balance.
        // balanceHint starts as an empty string and the refresh button is hidden.
        if (AppState.hasBoundPhone()) {
            val nickname = AppState.gameMe.nickname
            val idLabel = "用户ID: %s"
            val idValue = nickname
            panel.userText.text = String.format(idLabel, idValue)
            val balanceLabel = "余额："
            val balanceValue = AppState.gameMe.balanceText
            val balanceRow = panel.moneyText
            balanceRow.setText(balanceLabel)
            balanceRow.setSecondaryText(balanceValue)
            panel.refreshButton.visibility = View.VISIBLE
        } else {
            val loginPrompt = "点击马上登录"
            panel.userText.text = loginPrompt
            val balanceHintText = balanceHint
            val balanceHintView = panel.moneyText
            balanceHintView.text = balanceHintText
            panel.refreshButton.visibility = View.GONE
        }
    }

    fun getBinding(): WalletPageBinding = binding.value

    fun updateSelection(item: Game) {
        val adapter = gameAdapter
        (adapter.items as List<Game>).forEachIndexed { index, game ->
            val selected = game.id == item.id
            if (selected) {
                // Items are replaced by copies rather than mutated, so the adapter sees a distinct
                // object and the rebind shows the new selected flag.
                adapter.items[index] = game.copy(selected = true)
                adapter.notifyItemChanged(index)
            } else if (game.selected) {
                adapter.items[index] = game.copy(selected = false)
                adapter.notifyItemChanged(index)
            }
        }
    }

    // A non-empty cid claims a reward; otherwise the url is opened
    fun onSubmit(url: String, cid: String) {
        // A non-empty cid means a reward claim. Claims follow the same three-tier login routing as
        // navigateTo, while a plain url opens without any login check.
        if (cid.length > 0) {
            if (AppState.hasBoundPhone()) {
                // Any open tip dialog is dismissed before the claim request or navigation, so it
                // does not stay over the next screen or loading indicator.
                if (getLoadingDialog().isShowing) {
                    getLoadingDialog().dismiss()
                }
                val api = ServiceLocator.getService(ApiService::class.java)
                val call = Logger2
                    .request(api.claimGameReward(cid), this, GameCallbackHandler(this, 5))
                call.onError = GameCallbackHandler(this, 6)
                val act = requireActivity()
                val msg = getString(R.string.common_loading)
                ErrorUtils.withLoading(call, act, msg)
                return
            }
            if (UserSession.currentUser.isSignedIn()) {
                ToastUtil.toast(this, "请先绑定手机号，以保账号安全")
                GameConfigCache.unitItems
                val extras = Bundle()
                val act = requireActivity()
                val uri = Uri.parse("user/info")
                val fragment: Fragment? = null
                ToastUtil.route(act, uri, extras, fragment, uri)
                return
            }
            ToastUtil.toast(this, "请先手机号登录或注册账号")
            GameConfigCache.unitItems
            val extras = Bundle()
            val act = requireActivity()
            val uri = Uri.parse("user/login?tab=phone")
            val fragment: Fragment? = null
            ToastUtil.route(act, uri, extras, fragment, uri)
            return
        }
        if (getLoadingDialog().isShowing) {
            getLoadingDialog().dismiss()
        }
        val extras = Bundle()
        val act = requireActivity()
        val uri = Uri.parse(url)
        val fragment: Fragment? = null
        ToastUtil.route(act, uri, extras, fragment, uri)
    }

    /** The game tip's confirm: opens the tip's route from the game home. */
    class OnSubmitHandler(private val host: GameHomeFragment) : com.ixleza.OnSubmitHandler {
        override fun invoke(route: String) {
            host.navigateTo(route)
        }
    }
}
