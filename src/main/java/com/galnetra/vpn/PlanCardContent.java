/*
 * Adapts a plan card for use as a card's content slot: it builds one HomeScreenPlanCard from the
 * plan and the shared home-screen states and delegates composition to it. buyPlan starts the
 * checkout for a plan through HomeScreenPlanCard's companion.
 */
package com.galnetra.vpn;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/** A plan card's content, and the checkout that its supplier runs. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class PlanCardContent implements Function3<Object, Object, Object, Object> {
    final HomeScreenPlanCard card;

    PlanCardContent(Plan plan, CoroutineScope scope, ApiClient api, Context context, MutableState busy, MutableState error, MutableState message, MutableState subscription) {
        card = new HomeScreenPlanCard(plan, scope, api, context, busy, error, message, subscription);
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        // The card always gets 0 as its change flags, whatever arrived, and the call returns Unit.
        card.invoke((ColumnScope) columnScope, (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    // Returns Unit without waiting for the checkout to finish.
    static Object buyPlan(CoroutineScope scope, ApiClient client, Plan plan, MutableState busy, MutableState error, MutableState message, Context context, MutableState subscription) {
        HomeScreenPlanCard.Companion.launchCheckout(scope, client, plan, busy, error, message, context, subscription);
        return Unit.INSTANCE;
    }
}
