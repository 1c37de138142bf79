package com.galnetra.vpn;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PairSupplier implements Function0<Object> {
    public final int kind;

    public final MutableState registerMode;
    public final MutableState error;

    public PairSupplier(MutableState registerMode, MutableState error, int kind) {
        this.kind = kind;
        this.registerMode = registerMode;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        // kind 0 switches to registering and any other value back to logging in; both states are
        // passed in the order they were given.
        switch (this.kind) {
            case 0:
                return MainActivityKt.switchToRegister(registerMode, error);
            default:
                return MainActivityKt.switchToLogin(registerMode, error);
        }
    }
}
