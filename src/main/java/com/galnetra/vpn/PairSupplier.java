package com.galnetra.vpn;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PairSupplier implements Function0<Object> {
    public final int kind;

    public final MutableState first;
    public final MutableState second;

    public PairSupplier(MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // kind 0 confirms and any other value dismisses; both states are passed in the order they
        // were given.
        switch (this.kind) {
            case 0:
                return MainActivityKt.onStatesConfirm(first, second);
            default:
                return MainActivityKt.onStatesDismiss(first, second);
        }
    }
}
