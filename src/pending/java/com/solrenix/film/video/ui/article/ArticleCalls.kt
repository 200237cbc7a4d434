package com.solrenix.film.video.ui.article

import com.ib2.ServiceLocator

/** The screens here ask ServiceLocator for a service by get. */
internal fun <T : Any> ServiceLocator.get(service: Class<T>): T = getService(service)

/** The article detail screen asks ServiceLocator for a service by create. */
internal fun <T : Any> ServiceLocator.create(service: Class<T>): T = getService(service)
