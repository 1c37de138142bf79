package com.galnetra.vpn;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ApiCallDispatcher implements Function2<Object, Object, Object> {
    public final int kind;
    public final ApiClient client;
    public final Function0<Object> callback;
    public final int index;

    public ApiCallDispatcher(ApiClient client, Function0<Object> callback, int index, int kind) {
        this.kind = kind;
        this.client = client;
        this.callback = callback;
        this.index = index;
    }

    /**
     * kind 0 recomposes the client screen and any other value recomposes the client content; all
     * fields are passed through unchanged.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.kind;
        Composer composer = (Composer) composerObject;
        // The unboxing throws NullPointerException if changedObject is null.
        int changed = (Integer) changedObject;
        switch (i) {
            case 0:
                return MainActivityKt.recomposeClientScreen(this.client, this.callback, this.index, composer, changed);
            default:
                return MainActivityKt.recomposeClientContent(this.client, this.callback, this.index, composer, changed);
        }
    }

}
