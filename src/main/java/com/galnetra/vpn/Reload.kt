package com.galnetra.vpn

import androidx.compose.runtime.MutableState

/** Re-reads the subscription into the state; a failure is left to the caller. */
suspend fun reload(client: ApiClient, subscription: MutableState<in SubscriptionState?>) {
    subscription.value = client.subscription()
}

/** Loads a value into [target] while [busy] is set; a failure's message goes to [error]. */
suspend fun <T> refresh(
    target: MutableState<in T>,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    load: suspend () -> T
) {
    busy.value = true
    try {
        target.value = load()
    } catch (exception: Exception) {
        error.value = exception.message
    } finally {
        busy.value = false
    }
}
