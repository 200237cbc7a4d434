package com.form

import android.os.Bundle
import androidx.core.os.bundleOf

/** A Bundle of the form fields (name to value) handed to a form screen as its arguments. */
fun formOf(vararg fields: Pair<String, Any?>): Bundle = bundleOf(*fields)
