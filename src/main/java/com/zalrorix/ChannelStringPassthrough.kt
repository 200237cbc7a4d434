/*
 * Returns the given string unchanged, as a suspending call.
 */
package com.zalrorix

internal class ChannelStringPassthrough {

    suspend operator fun invoke(value: String): String = value
}
