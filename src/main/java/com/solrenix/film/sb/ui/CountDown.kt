/*
 * Starts a CountDownTimer on the button that ticks once a second and shows the whole seconds left.
 * It then sets a fixed label and re-enables the button.
 */
package com.solrenix.film.sb.ui

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Counts down the seconds until a new code may be asked for, showing them on the button, then
 * enables it again.
 */
fun TextView.startCountDown(seconds: Int = 60) {
    object : CountDownTimer(seconds * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds up: 59,001 ms left shows 60s, and 1 ms shows 1s.
            text = "${(millisUntilFinished + 999) / 1000}s"
        }

        override fun onFinish() {
            text = "重新获取"
            isEnabled = true
        }
    }.start()
}
