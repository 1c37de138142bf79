package com.galnetra.vpn;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0<Object> {
    public final int kind;
    public final MutableState source;

    public StateSupplier(MutableState source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // kind 0 confirms and any other value dismisses; the same source state is passed either
        // way.
        switch (this.kind) {
            case 0:
                return MainActivityKt.onStateConfirm(source);
            default:
                return MainActivityKt.onStateDismiss(source);
        }
    }
}
