/*
 * Base activity that seals onCreate and onDestroy: subclasses set up their view in setupView, and
 * resources are released with a null argument.
 */
package com.a.jet.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.a.jet.app.ArchHooks as BaseDialog

//基类Activity
abstract class ArchActivity : AppCompatActivity(), BaseDialog {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
    }

    final override fun onDestroy() {
        super.onDestroy()
        releaseResources(null)
    }

}
