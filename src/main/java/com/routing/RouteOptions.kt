package com.routing

/** The router's default route options (the ones Router.open uses). */
fun RouteOptions() = com.app.services.RouteOptions(19)
