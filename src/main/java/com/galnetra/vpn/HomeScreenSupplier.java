/*
 * Defers one of three subscription-screen actions as a no-argument function: kind chooses the
 * action, and the scope, client and four state holders are passed to it unchanged each time invoke
 * runs.
 */
package com.galnetra.vpn;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

public final class HomeScreenSupplier implements Function0<Object> {
    /**
     * 0 calls refreshSubscription, 1 calls refreshPlans, and any other value calls launchRefresh.
     */
    public final int kind;

    public final CoroutineScope scope;
    public final ApiClient client;
    /**
     * The state holders are passed by reference, so the chosen action works on the same objects
     * the screen that built this supplier holds.
     */
    public final MutableState subscription;
    public final MutableState plans;
    public final MutableState busy;
    public final MutableState error;

    public HomeScreenSupplier(CoroutineScope scope, ApiClient client,
                              MutableState subscription, MutableState plans,
                              MutableState busy, MutableState error, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.client = client;
        this.subscription = subscription;
        this.plans = plans;
        this.busy = busy;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SubscriptionCardContent.refreshSubscription(this.scope, client, subscription, plans, busy, error);
            case 1:
                return SubscriptionCardContent.refreshPlans(this.scope, client, subscription, plans, busy, error);
            default:
                // Only this branch casts scope to ContextScope, so any other scope type with this kind
                // throws ClassCastException.
                return MainActivityKt.launchRefresh(
                        (ContextScope) this.scope, client, subscription, plans, busy, error);
        }
    }
}
