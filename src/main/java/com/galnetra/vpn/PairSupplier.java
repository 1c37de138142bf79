package com.galnetra.vpn;

import D.f0_2;

import H1.a_2;

public final class PairSupplier implements a_2 {
    public final int kind;

    public final f0_2 first;
    public final f0_2 second;

    public PairSupplier(f0_2 first, f0_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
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
