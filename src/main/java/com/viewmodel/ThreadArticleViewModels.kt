/*
 * Four empty ViewModel classes; each is a distinct type, so a ViewModelProvider keeps one instance
 * per class.
 */
package com.viewmodel

import androidx.lifecycle.ViewModel

// Screen-scoped view models the thread article screen creates; the screen keeps no state in them.

class DetailViewModel : ViewModel()

class UserViewModel : ViewModel()

class ShareViewModel : ViewModel()

class RecommendViewModel : ViewModel()
