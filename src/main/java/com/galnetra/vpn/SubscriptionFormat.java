/*
 * Classifies raw subscription text by its shape through a stateless singleton: one check separates
 * non-JSON payloads from JSON by the first non-blank character, the other detects a single vless
 * link.
 */
package com.galnetra.vpn;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubscriptionFormat {
    public static final int $stable = 0;
    public static final SubscriptionFormat INSTANCE = new SubscriptionFormat();

    private SubscriptionFormat() {
    }

    /**
     * Непустая строка, которая после обрезки пробелов не начинается с «{» (то есть не JSON).
     */
    public final boolean looksLikeBase64Subscription(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        // For example, "  {\"a\":1}" trims to text starting with "{" and yields false.
        if (!StringsKt.isBlank(raw) && !StringsKt.startsWith(StringsKt.trim(raw).toString(), "{", false)) {
            return true;
        }
        return false;
    }

    public final boolean looksLikeVlessLink(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        return StringsKt.startsWith(StringsKt.trim(raw).toString(), "vless://", false);
    }
}
