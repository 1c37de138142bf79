package com.galnetra.vpn;

import D.f0_2;

import H1.a_2;

public final class StateSupplier implements a_2 {
    public final int kind;
    public final f0_2 source;

    public StateSupplier(f0_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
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
