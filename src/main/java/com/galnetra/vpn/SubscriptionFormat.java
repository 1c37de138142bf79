package com.galnetra.vpn;

import I1.k_2;

import O1.e_2;
import O1.l_2;

public final class SubscriptionFormat {
    public static final int $stable = 0;
    public static final SubscriptionFormat INSTANCE = new SubscriptionFormat();

    private SubscriptionFormat() {
    }

    /**
     * Непустая строка, которая после обрезки пробелов не начинается с «{» (то есть не JSON).
     */
    public final boolean looksLikeBase64Subscription(String raw) {
        k_2.e(raw, "raw");
        if (!e_2.i0(raw) && !l_2.Z(e_2.t0(raw).toString(), "{", false)) {
            return true;
        }
        return false;
    }

    public final boolean looksLikeVlessLink(String raw) {
        k_2.e(raw, "raw");
        return l_2.Z(e_2.t0(raw).toString(), "vless://", false);
    }
}
