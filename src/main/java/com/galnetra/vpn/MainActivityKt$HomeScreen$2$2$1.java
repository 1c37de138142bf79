package com.galnetra.vpn;

import D.f0_2;

import H1.f_2;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/** A plan card's content, and the checkout that its supplier runs. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class MainActivityKt$HomeScreen$2$2$1 implements f_2 {
    final HomeScreenPlanCard card;

    MainActivityKt$HomeScreen$2$2$1(Plan plan, CoroutineScope scope, ApiClient api, Context context, f0_2 busy, f0_2 error, f0_2 message, f0_2 subscription) {
        card = new HomeScreenPlanCard(plan, scope, api, context, busy, error, message, subscription);
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        card.invoke((ColumnScope) columnScope, (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    static Object buyPlan(CoroutineScope scope, ApiClient client, Plan plan, f0_2 busy, f0_2 error, f0_2 message, Context context, f0_2 subscription) {
        HomeScreenPlanCard.Companion.launchCheckout(scope, client, plan, busy, error, message, context, subscription);
        return Unit.INSTANCE;
    }
}
