package com.support

/** Settings shared by the app's OkHttp clients (read once so they load before a client is built). */
class SharedConfig
