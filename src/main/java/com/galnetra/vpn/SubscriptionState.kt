/*
 * Immutable snapshot of subscription status, traffic usage and limits; the plan code and URL may
 * be null.
 */
package com.galnetra.vpn

data class SubscriptionState(
    val status: String,
    val planCode: String?,
    val daysLeft: Int,
    val trafficUsedBytes: Long,
    val trafficLimitBytes: Long,
    val devicesLimit: Int,
    val subscriptionUrl: String?
) {
    companion object {
        /**
         * Empty default: status "none", every count zero, no plan code or URL.
         */
        val NONE = SubscriptionState("none", null, 0, 0L, 0L, 0, null)
    }
}
