package com.galnetra.vpn;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

public final class HomeScreenSupplier implements Function0<Object> {
    public final int kind;

    public final CoroutineScope scope;
    public final ApiClient client;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;
    public final MutableState stateFour;

    public HomeScreenSupplier(CoroutineScope scope, ApiClient client,
                              MutableState stateOne, MutableState stateTwo,
                              MutableState stateThree, MutableState stateFour, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.client = client;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
    }

    @Override
    public final Object invoke() {
        // kind 0 refreshes the subscription, 1 refreshes the plans, and any other value launches a
        // full refresh.
        switch (this.kind) {
            case 0:
                return MainActivityKt$HomeScreen$2$1.refreshSubscription(this.scope, client, stateOne, stateTwo, stateThree, stateFour);
            case 1:
                return MainActivityKt$HomeScreen$2$1.refreshPlans(this.scope, client, stateOne, stateTwo, stateThree, stateFour);
            default:
                // Only this branch casts scope to ContextScope, so any other scope type with this kind
                // throws ClassCastException.
                return MainActivityKt.launchRefresh(
                        (ContextScope) this.scope, client, stateOne, stateTwo, stateThree, stateFour);
        }
    }
}
