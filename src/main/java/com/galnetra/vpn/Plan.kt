/*
 * Immutable record of one plan's price in cents with currency, its duration, and its traffic and
 * device limits.
 */
package com.galnetra.vpn

data class Plan(
    val code: String,
    val name: String,
    val priceCents: Int,
    val currency: String,
    val durationDays: Int,
    val trafficGb: Int,
    val deviceLimit: Int
)
