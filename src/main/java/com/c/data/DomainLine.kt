/*
 * The const vals are compile-time strings, inlined wherever they are used.
 */
package com.c.data

// === 线路类型 ===
const val DOMAIN_TYPE_HTTP = "http"
const val DOMAIN_TYPE_DNS = "dns"

// === 域名组类型 ===
const val MIX_TYPE_API = "api"
const val MIX_TYPE_STATIC = "static"
