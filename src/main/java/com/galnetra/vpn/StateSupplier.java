package com.galnetra.vpn;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0<Object> {
    public final int kind;
    public final MutableState loggedIn;

    public StateSupplier(MutableState loggedIn, int kind) {
        this.kind = kind;
        this.loggedIn = loggedIn;
    }

    @Override
    public final Object invoke() {
        // kind 0 marks the user logged in and any other value logged out; the same state is passed
        // either way.
        switch (this.kind) {
            case 0:
                return MainActivityKt.markLoggedIn(loggedIn);
            default:
                return MainActivityKt.markLoggedOut(loggedIn);
        }
    }
}
