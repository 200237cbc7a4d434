package com.api

import com.ib2.ServiceLocator

/** The API service of type T, made once and then shared. */
inline fun <reified T : Any> serviceLocator(): T = ServiceLocator.getService(T::class.java)
