/*
 * Wraps one of three deferred calls as a no-argument Kotlin function: kind picks the call, and
 * value and context carry its arguments, cast at call time to the types that branch expects.
 */
package com.galnetra.vpn;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextSupplier implements Function0<Object> {
    public final int kind;
    public final Object context;
    public final Object value;

    /**
     * Any kind other than 0 and 1 sends value as an ApiClient and context as a callback to logout.
     */
    public ContextSupplier(Object value, int kind, Object context) {
        this.kind = kind;
        this.value = value;
        this.context = context;
    }

    public ContextSupplier(Context context, String argument) {
        this.kind = 1;
        this.context = context;
        this.value = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SubscriptionCardContent.openSubscription((SubscriptionState) this.value, (Context) context);
            case 1:
                return SubscriptionCardContent.openKey((Context) this.context, (String) this.value);
            default:
                return MainActivityKt.logout((ApiClient) this.value, (Function0<Object>) this.context);
        }
    }
}
