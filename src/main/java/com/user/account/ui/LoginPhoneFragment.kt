/*
 * Phone-number login screen: it loads the selectable country codes from UserApi, wires the zone
 * dropdown, phone and code inputs into an InputChecker, and hands the send-code and confirm taps
 * to PhoneLoginCallback. The dropdown's adapter is built over countryCodes, and
 * selectedCountryCode holds whichever code is currently picked. The adapter is lazy, so the first
 * of onFirstShow or check to touch it creates it over the single default entry.
 */
package com.user.account.ui

import android.widget.ArrayAdapter
import com.user.api.UserApi
import com.async.Async
import com.fenvelin.LineCheckFragment
import com.click.setDebounceClick as debounce
import com.velvinia.user.databinding.PhoneRegisterBinding
import com.form.InputChecker as Options
import com.ib2.ServiceLocator
import com.request.Logger2
import com.solrenix.film.user.R

/**
 * 手机号登录
 */
class LoginPhoneFragment: LineCheckFragment(R.layout.fragment_login_phone) {
    /**
     * Lazy because requireView() only works once the fragment's view exists.
     */
    val binding by lazy {
        PhoneRegisterBinding.bind(requireView())
    }
    val countryCodeAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, countryCodes)
    }
    /**
     * Seed list holding one entry, so the dropdown has an item before the server list arrives.
     */
    @JvmField val countryCodes = ArrayList(listOf("+86"))
    /**
     * Taken at construction, so it starts as "+86" until check or a dropdown pick replaces it.
     */
    @JvmField var selectedCountryCode: String = countryCodes[0]

    override fun onFirstShow(first: Boolean) {
        Logger2.observe(
            ServiceLocator.getService(UserApi::class.java).getPhoneCountryCodes(), Async.DEFAULT
        ) { codes ->
            countryCodeAdapter.clear()
            // The server's codes replace the adapter's items, including the default entry.
            countryCodeAdapter.addAll(codes.data)
        }.onError = { }
    }

    /**
     * Only the send-code button is registered as the checker's submit button; the confirm button
     * is not registered with it.
     */
    override fun check() {
        Options(requireActivity()).apply {
            addInput(binding.zoneDropdown)
            addInput(binding.phoneInput)
            addInput(binding.codeInput)
            submitButton = binding.sendCodeButton
        }.start()

        // 设置国家代码下拉列表
        binding.zoneDropdown.apply {
            setDropDownBackgroundResource(R.drawable.commond_bg_zone_autotext)
            freezesText = false
            setAdapter(countryCodeAdapter)
            // Reads item 0, so the adapter must hold at least one code at this point, or getItem
            // fails.
            selectedCountryCode = countryCodeAdapter.getItem(0).toString()
            setText(selectedCountryCode, false)
            // The position refers to the adapter's current, possibly filtered, items.
            setOnItemClickListener { _, _, position, _ ->
                selectedCountryCode = countryCodeAdapter.getItem(position).toString()
            }
        }

        // Each tap builds a fresh callback from this fragment and the tapped button, wrapped in a
        // 1000 ms debounced click.
        binding.confirmButton.debounce(1000L) { PhoneLoginCallback(this, 5).invoke(binding.confirmButton) }

        binding.sendCodeButton.debounce(1000L) { PhoneLoginCallback(this, 4).invoke(binding.sendCodeButton) }
    }

    /**
     * A disabled confirm button is drawn at half opacity.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        binding.confirmButton.isEnabled = enabled
        binding.confirmButton.alpha = if (enabled) 1f else 0.5f
    }
}
