/*
 * Holds the arguments for one of two deferred actions, buying a plan or launching a login, and
 * runs it when invoked as a no-argument function. Each constructor fixes kind, so the constructor
 * chosen decides both which branch invoke takes and how the shared Object fields are cast back.
 */
package com.galnetra.vpn;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

public final class SubscriptionSupplier implements Function0<Object> {
    public final int kind;
    public final CoroutineScope scope;
    public final ApiClient client;
    /**
     * Holds a Plan for kind 0 and a Function0 callback for kind 1.
     */
    public final Object plan;
    public final MutableState busy;
    public final MutableState error;
    public final MutableState stateThree;
    /**
     * Holds a Context for kind 0 and a MutableState for kind 1.
     */
    public final Object context;
    public final MutableState stateFour;

    public SubscriptionSupplier(CoroutineScope scope, ApiClient client, Plan plan,
                                MutableState busy, MutableState error,
                                MutableState stateThree, Context context, MutableState stateFour) {
        this.kind = 0;
        this.scope = scope;
        this.client = client;
        this.plan = plan;
        this.busy = busy;
        this.error = error;
        this.stateThree = stateThree;
        this.context = context;
        this.stateFour = stateFour;
    }

    /**
     * The parameter order here is stateThree, stateFour, context, which is also the order invoke
     * passes them to launchLogin.
     */
    public SubscriptionSupplier(ContextScope scope, ApiClient client, Function0<Object> plan, MutableState busy, MutableState error, MutableState stateThree, MutableState stateFour, MutableState context) {
        this.kind = 1;
        this.scope = scope;
        this.client = client;
        this.plan = plan;
        this.busy = busy;
        this.error = error;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PlanCardContent.buyPlan(scope, client, (Plan) plan, busy, error, stateThree, (Context) context, stateFour);
            default:
                // The ContextScope cast holds because kind 1 is only set by the constructor that
                // takes a ContextScope.
                return MainActivityKt.launchLogin((ContextScope) this.scope, client, (Function0<Object>) plan, busy, error, stateThree, stateFour, (MutableState) context);
        }
    }
}
