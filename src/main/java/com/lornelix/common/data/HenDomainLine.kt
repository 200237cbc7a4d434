package com.lornelix.common.data

/** 线路类型：HTTP */
const val DOMAIN_TYPE_HTTP = "http"
/** 线路类型：DNS */
const val DOMAIN_TYPE_DNS = "dns"
