/*
 * Final step of the security-code flow. The phoneCode and code properties are both delegated to
 * BundleFieldReader with an empty-string default. Every text change assigns the typed text to
 * code. A confirm tap checks only that the trimmed code is non-empty before
 * SecurityConfirmCallback runs.
 */
package com.solrenix.film.sb.ui

import com.support.viewBinding
import com.ui.binding.SeparatedInputBinding
import com.click.setDebouncedClick
import com.pridalio.showToast
import com.ixleza.SecurityConfirmCallback
import com.renletro.BundleFieldReader
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import kotlin.reflect.KProperty

class SecurityConfirmActivity : BaseActivity(R.layout.activity_security_confirm) {

    val binding: SeparatedInputBinding by viewBinding()
    
    val phoneCode: String by BundleFieldReader("")
    /**
     * Every edit of inputText overwrites this, so the confirm check reads the latest typed text
     * rather than the initial delegate value.
     */
    private var code: String by BundleFieldReader("")

    override fun check() {
        setupSystemBars()
        binding.titleBar.setNavigationOnClickListener { finish() }
        binding.inputText.setTextChangedListener { text ->
            code = text.toString()
        }

        binding.confirmButton.setDebouncedClick(3000L) {
            // Trimming makes whitespace-only input count as empty, so for example "  " shows the
            // toast and stops.
            val text = code.trim()
            if (text.isEmpty()) {
                showToast("请输入验证码")
                return@setDebouncedClick
            }
            // The callback gets this activity and 0 and is invoked with null, so the trimmed text
            // is not handed to it here.
            SecurityConfirmCallback(this, 0).invoke(null)
        }
    }

    /** The phone code extra's reader (the delegate of phoneCode), for the Java handlers. */
    @JvmField
    val phoneCodeState = BundleFieldReader<String>("")

    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SecurityConfirmActivity::phoneCode, SecurityConfirmActivity::code)
    }
}
