/*
 * Describes one goods entry with its prices, reward amounts and display texts.
 */
package com.solrenix.film.sb.data

/**
 * firstRewardAmount is a String unlike the other amounts; selected is the only mutable field.
 */
data class GoodsItem(
    val id: Int,
    val sku: String,
    val title: String,
    val price: Double = 0.0,
    val priceText: String,

    val rewardAmount: Double = 0.0,
    val rewardText: String,

    val firstPrice: Double = 0.0,
    val firstRewardAmount: String,

    var selected: Boolean = false
)
