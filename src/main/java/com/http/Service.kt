package com.http

import com.ib2.ServiceLocator

/** The app's Retrofit service of type [T] (ServiceLocator.getService). */
inline fun <reified T : Any> service(): T = ServiceLocator.getService(T::class.java)
