package com.galnetra.vpn;

import D.f0_2;

import H1.f_2;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/** The subscription card's content, and the actions that the home screen's suppliers run. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class MainActivityKt$HomeScreen$2$1 implements f_2 {
    final CoroutineScope scope;
    final ApiClient api;
    final f0_2 subscription;
    final f0_2 busy;
    final f0_2 error;
    final f0_2 message;
    final Context context;

    MainActivityKt$HomeScreen$2$1(CoroutineScope scope, ApiClient api, f0_2 subscription, f0_2 busy, f0_2 error, f0_2 message, Context context) {
        this.scope = scope;
        this.api = api;
        this.subscription = subscription;
        this.busy = busy;
        this.error = error;
        this.message = message;
        this.context = context;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        HomeScreenCardContentKt.HomeScreenCardContent((ColumnScope) columnScope, scope, api, subscription, busy, error, message, context, (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    static Object openSubscription(SubscriptionState state, Context context) {
        if (state.getSubscriptionUrl() != null) {
            OpenExternalKt.openExternal(context, state.getSubscriptionUrl());
        }
        return Unit.INSTANCE;
    }

    static Object openKey(Context context, String key) {
        OpenExternalKt.openExternal(context, key);
        return Unit.INSTANCE;
    }

    static Object refreshSubscription(CoroutineScope scope, ApiClient client, f0_2 subscription, f0_2 plans, f0_2 busy, f0_2 error) {
        return MainActivityKt.launch(scope, (s, k) -> ReloadKt.<SubscriptionState>refresh(subscription, busy, error, client::subscription, k));
    }

    static Object refreshPlans(CoroutineScope scope, ApiClient client, f0_2 subscription, f0_2 plans, f0_2 busy, f0_2 error) {
        return MainActivityKt.launch(scope, (s, k) -> ReloadKt.<List<Plan>>refresh(plans, busy, error, client::plans, k));
    }
}
