package com.galnetra.vpn;

import D.l_2;
import D.p_2;

import H1.e_2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class MainActivity$onCreate$1$1$1 implements e_2 {
    final MainActivity this$0;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l_2 $composer, int $changed) {
        if (($changed & 3) != 2 || !((p_2) $composer).y()) {
            Context applicationContext = this$0.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            MainActivityKt.AccioApp(new ApiClient(applicationContext), $composer, 0);
        } else {
            ((p_2) $composer).L();
        }
    }

    public MainActivity$onCreate$1$1$1(MainActivity activity) {
        this$0 = activity;
    }
}
