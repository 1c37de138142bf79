/*
 * Supplies the content that a surface composes for the main activity. When the change flags
 * require it, it builds an API client from the application context and passes it to AccioApp;
 * otherwise it skips its group.
 */
package com.galnetra.vpn;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class AccioAppContent implements Function2<Object, Object, Object> {
    final MainActivity activity;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // Each run of this branch creates a new client.
            MainActivityKt.AccioApp(new ApiClient(applicationContext), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
    }

    public AccioAppContent(MainActivity activity) {
        this.activity = activity;
    }
}
