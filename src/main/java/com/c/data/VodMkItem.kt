/*
 * Declares one read-only string property, data, that implementers must expose.
 */
package com.c.data

interface VodMkItem {
    val data: String
}
