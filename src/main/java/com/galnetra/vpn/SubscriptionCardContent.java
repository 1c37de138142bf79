/*
 * Acts as a three-argument Compose content lambda for the subscription card and also holds four
 * static actions for the home screen. invoke casts its first two arguments to ColumnScope and
 * Composer and hands them to HomeScreenCardContent, along with the seven fields given to the
 * constructor. The two refresh actions start a coroutine in the given scope through
 * MainActivityKt.launch. Each one passes ReloadKt.refresh a target MutableState, the shared busy
 * and error states, and an ApiClient method reference that loads the data. The two open actions
 * pass a URL or key string on to OpenExternalKt.openExternal.
 */
package com.galnetra.vpn;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/** The subscription card's content, and the actions that the home screen's suppliers run. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class SubscriptionCardContent implements Function3<Object, Object, Object, Object> {
    final CoroutineScope scope;
    final ApiClient api;
    final MutableState subscription;
    final MutableState busy;
    final MutableState error;
    final MutableState message;
    final Context context;

    SubscriptionCardContent(CoroutineScope scope, ApiClient api, MutableState subscription, MutableState busy, MutableState error, MutableState message, Context context) {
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
        // Kotlin callers of a Unit-returning lambda expect Unit.INSTANCE as the result, so every
        // method here returns it.
        return Unit.INSTANCE;
    }

    static Object openSubscription(SubscriptionState state, Context context) {
        // When the state has no subscription URL, nothing is opened and the result is still Unit.
        if (state.getSubscriptionUrl() != null) {
            OpenExternalKt.openExternal(context, state.getSubscriptionUrl());
        }
        return Unit.INSTANCE;
    }

    static Object openKey(Context context, String key) {
        OpenExternalKt.openExternal(context, key);
        return Unit.INSTANCE;
    }

    static Object refreshSubscription(CoroutineScope scope, ApiClient client, MutableState subscription, MutableState plans, MutableState busy, MutableState error) {
        // The SubscriptionState that client::subscription loads goes into subscription, and busy
        // and error are shared with refreshPlans. The launched block's second parameter, k, is
        // passed to refresh as its last argument.
        return MainActivityKt.launch(scope, (s, k) -> ReloadKt.<SubscriptionState>refresh(subscription, busy, error, client::subscription, k));
    }

    static Object refreshPlans(CoroutineScope scope, ApiClient client, MutableState subscription, MutableState plans, MutableState busy, MutableState error) {
        // Takes the same path as refreshSubscription, except that the List<Plan> from
        // client::plans is written into plans.
        return MainActivityKt.launch(scope, (s, k) -> ReloadKt.<List<Plan>>refresh(plans, busy, error, client::plans, k));
    }
}
