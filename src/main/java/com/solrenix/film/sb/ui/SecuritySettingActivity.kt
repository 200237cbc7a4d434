/*
 * Middle step of the security flow. It requires a non-empty phoneCode and otherwise sends the user
 * back to sb/security_phone. Confirm is enabled only while input is present. A confirm tap
 * forwards phoneCode with the new input as code to sb/security_confirm and finishes this screen.
 */
package com.solrenix.film.sb.ui

import com.support.viewBinding
import androidx.core.os.bundleOf
import com.ui.binding.InputDialogBinding
import com.click.setDebouncedClick
import com.common.navigate
import com.pridalio.showToast
import com.renletro.BundleFieldReader
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import kotlin.reflect.KProperty

class SecuritySettingActivity : BaseActivity(R.layout.activity_security_setting) {

    val phoneCode: String by BundleFieldReader("")

    val binding: InputDialogBinding by viewBinding()

    override fun check() {
        setupSystemBars()
        // An absent value reads as the delegate's "" default, so this also catches arriving
        // without the extra.
        if (phoneCode.isEmpty()) {
            showToast("验证码异常")
            navigate("sb/security_phone")
            finish()
            return
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.txtInput.setTextChangedListener {
            binding.btnConfirm.isEnabled = it.isNotEmpty()
        }

        // The input is passed untrimmed as code; the confirm screen trims it before its own empty
        // check.
        binding.btnConfirm.setDebouncedClick(3000L) {
            navigate(
                "sb/security_confirm",
                bundleOf("phoneCode" to phoneCode, "code" to binding.txtInput.text.toString())
            )
            finish()
        }
    }

    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SecuritySettingActivity::phoneCode)
    }
}
