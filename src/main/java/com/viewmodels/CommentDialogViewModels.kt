/*
 * Four empty ViewModel classes whose only role is their type; UserViewModel here is a different
 * class from com.viewmodel's.
 */
package com.viewmodels

import androidx.lifecycle.ViewModel

// Activity-scoped view models the comment reply sheet creates; the sheet keeps no state in them.

class ReplyViewModel : ViewModel()

class FeedViewModel : ViewModel()

class UserViewModel : ViewModel()

class SharedViewModel : ViewModel()
