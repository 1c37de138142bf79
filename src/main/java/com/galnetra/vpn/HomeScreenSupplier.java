package com.galnetra.vpn;

import D.f0_2;

import H1.a_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

public final class HomeScreenSupplier implements a_2 {
    public final int kind;

    public final CoroutineScope scope;
    public final ApiClient client;
    public final f0_2 stateOne;
    public final f0_2 stateTwo;
    public final f0_2 stateThree;
    public final f0_2 stateFour;

    public HomeScreenSupplier(CoroutineScope scope, ApiClient client,
                              f0_2 stateOne, f0_2 stateTwo,
                              f0_2 stateThree, f0_2 stateFour, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.client = client;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
    }

    @Override
    public final Object a() {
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
