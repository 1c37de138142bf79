package com.galnetra.vpn;

import D.l_2;

import H1.a_2;
import H1.e_2;

public final class ApiCallDispatcher implements e_2 {
    public final int kind;
    public final ApiClient client;
    public final a_2 callback;
    public final int index;

    public ApiCallDispatcher(ApiClient client, a_2 callback, int index, int kind) {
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
        l_2 composer = (l_2) composerObject;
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
