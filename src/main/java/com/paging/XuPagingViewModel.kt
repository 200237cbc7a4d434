package com.paging

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Base of the screens' view models that hold the Application. */
open class XuPagingViewModel(application: Application) : AndroidViewModel(application)
