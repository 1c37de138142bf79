/*
 * Holds a checkout outcome: a payment URL, which may be null, and a message.
 */
package com.galnetra.vpn

internal data class CheckoutResult(
    val paymentUrl: String?,
    val message: String
)
