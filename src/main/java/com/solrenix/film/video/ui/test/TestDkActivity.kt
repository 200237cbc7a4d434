/*
 * Hosts the activity_test_dk layout through its base-class constructor and leaves initView empty,
 * so the screen does no setup of its own.
 */
package com.solrenix.film.video.ui.test

import com.valdatia.bindContentView
import com.c.ui.arch.XuArchActivity
import com.velvinia.binding.PlayerLayoutBinding
import com.solrenix.film.video.R
import com.utils.createSynchronizedLazy

class TestDkActivity : XuArchActivity(R.layout.activity_test_dk) {
    /**
     * Created on first access, and resolved against this activity.
     */
    private val contentView by createSynchronizedLazy {
        bindContentView(this, "contentView()", PlayerLayoutBinding::class.java)
    }

    override fun initView() {
    }
}
