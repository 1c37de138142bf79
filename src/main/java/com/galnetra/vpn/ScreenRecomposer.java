/*
 * Adapts a screen's restart lambda to Compose's two-argument function form. The runtime supplies a
 * Composer and a change mask, and the call is forwarded together with the ApiClient, callback and
 * flags captured when the lambda was built.
 */
package com.galnetra.vpn;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposer implements Function2<Object, Object, Object> {
    public final int kind;
    public final ApiClient client;
    public final Function0<Object> callback;
    /**
     * Kept from when the lambda was built, and separate from the changed mask that the runtime
     * passes to invoke.
     */
    public final int changedFlags;

    public ScreenRecomposer(ApiClient client, Function0<Object> callback, int changedFlags, int kind) {
        this.kind = kind;
        this.client = client;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * kind 0 recomposes the login screen and any other value recomposes the home screen; all fields
     * are passed through unchanged.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Unboxing throws NullPointerException if the second argument is null instead of an
        // Integer.
        int changed = (Integer) changedObject;
        switch (this.kind) {
            case 0:
                return MainActivityKt.recomposeLoginScreen(this.client, this.callback, this.changedFlags, composer, changed);
            default:
                return MainActivityKt.recomposeHomeScreen(this.client, this.callback, this.changedFlags, composer, changed);
        }
    }

}
