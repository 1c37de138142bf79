package com.galnetra.vpn;

import D.f0_2;

import H1.a_2;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

public final class SubscriptionSupplier implements a_2 {
    public final int kind;
    public final CoroutineScope scope;
    public final ApiClient client;
    public final Object plan;
    public final f0_2 stateOne;
    public final f0_2 stateTwo;
    public final f0_2 stateThree;
    public final Object context;
    public final f0_2 stateFour;

    /**
     * kind 0 buys the given plan, and context holds an Android Context.
     */
    public SubscriptionSupplier(CoroutineScope scope, ApiClient client, Plan plan,
                                f0_2 stateOne, f0_2 stateTwo,
                                f0_2 stateThree, Context context, f0_2 stateFour) {
        this.kind = 0;
        this.scope = scope;
        this.client = client;
        this.plan = plan;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.context = context;
        this.stateFour = stateFour;
    }

    /**
     * kind 1 launches login; here plan holds a callback and context holds a state, so both Object
     * fields change meaning with kind.
     */
    public SubscriptionSupplier(ContextScope scope, ApiClient client, a_2 plan, f0_2 stateOne, f0_2 stateTwo, f0_2 stateThree, f0_2 stateFour, f0_2 context) {
        this.kind = 1;
        this.scope = scope;
        this.client = client;
        this.plan = plan;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
        this.context = context;
    }

    @Override
    public final Object a() {
        // Each constructor fixes kind, so the casts in every branch match the types that
        // constructor stored.
        switch (this.kind) {
            case 0:
                return MainActivityKt$HomeScreen$2$2$1.buyPlan(scope, client, (Plan) plan, stateOne, stateTwo, stateThree, (Context) context, stateFour);
            default:
                ContextScope scope = (ContextScope) this.scope;
                return MainActivityKt.launchLogin(scope, client, (a_2) plan, stateOne, stateTwo, stateThree, stateFour, (f0_2) context);
        }
    }
}
