/*
 * Runs the phone binding screen: setImmersive fetches the zone code list from UserApi and routes
 * the result or error to BindPhoneCallback kinds 0 and 1, while check() wires the zone dropdown
 * and the buttons. zoneCodes and selectedZone are plain fields the Java handlers share with this
 * class. The dropdown's adapter is built lazily by BindPhoneActions kind 2 on first access, and
 * loadZoneList reruns the same fetch.
 */
package com.solrenix.film.user.ui

import android.widget.ArrayAdapter
import com.user.api.UserApi
import com.support.viewBinding
import com.c.data.XuSimpleResult
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick as throttleClick
import com.velvinia.user.databinding.PhoneBindBinding
import com.user.account.ui.BindPhoneActions
import com.user.account.ui.BindPhoneCallback
import com.user.account.ui.ZoneItemClickListener
import retrofit2.Call
import com.request.Requests
import com.solrenix.film.user.R
import com.scheduler.ImmediateScheduler
import com.ib2.ServiceLocator

/**
 * 绑定手机页面
 */
class BindPhoneActivity : XuArchActivity(R.layout.activity_bind_phone) {

    companion object {
        const val MODE_PHONE = 0
        /** The same value under the name the screen's Java handlers read. */
        const val DEFAULT_MODE = MODE_PHONE
    }

    val binding by viewBinding<PhoneBindBinding>()

    // 区号列表
    @JvmField val zoneCodes = arrayListOf("+86")
    /**
     * Starts at +86 and is overwritten in check() with the adapter's first item.
     */
    @JvmField var selectedZone = "+86"

    val zoneAdapter: ArrayAdapter<String> by lazy {
        BindPhoneActions(this, 2).invoke() as ArrayAdapter<String>
    }

    override fun setImmersive(immersive: Boolean) {
        val call: Call<XuSimpleResult<List<String>>> = ServiceLocator.getService(UserApi::class.java).loadPhoneList()

        // The error handler is assigned on the object that enqueue returns, so it is attached only
        // after the request is queued.
        Requests.enqueue(call, ImmediateScheduler) { result ->
            BindPhoneCallback(this, 0).invoke(result)
        }.onError = { error ->
            BindPhoneCallback(this, 1).invoke(error)
        }
    }

    override fun check() {
        applyStatusBarColor()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.cancelButton.throttleClick(1000L) {
            finish()
        }

        binding.zoneInput.apply {
            setDropDownBackgroundResource(R.drawable.commond_bg_zone_autotext)
            freezesText = false
            
            setAdapter(zoneAdapter)
            // Reading item 0 needs at least one entry in the adapter, since ArrayAdapter.getItem
            // throws for an empty list.
            selectedZone = zoneAdapter.getItem(0).toString()
            // Passing false sets the text without filtering, so this call does not open the
            // dropdown.
            binding.zoneInput.setText(selectedZone, false)
            
            setOnItemClickListener(ZoneItemClickListener(this@BindPhoneActivity, 0))
        }

        binding.confirmButton.throttleClick(1000L) {
            BindPhoneCallback(this@BindPhoneActivity, 8).invoke(it)
        }

        binding.sendTextView.throttleClick(1000L) {
            BindPhoneCallback(this@BindPhoneActivity, 7).invoke(it)
        }
    }

    /** Loads the zone list (as setImmersive); the retry of a failed load calls it. */
    fun loadZoneList(refresh: Boolean) = setImmersive(refresh)

    fun setSubmitEnabled(enabled: Boolean) {
        binding.confirmButton.isEnabled = enabled
        binding.confirmButton.alpha = if (enabled) 1.0f else 0.5f
    }
}
