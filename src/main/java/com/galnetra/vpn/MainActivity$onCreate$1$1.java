package com.galnetra.vpn;

import A.h0_2;

import D.l_2;
import D.p_2;

import H1.e_2;

import androidx.compose.foundation.layout.b_2;

import kotlin.Unit;

final class MainActivity$onCreate$1$1 implements e_2 {
    final MainActivity this$0;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l_2 $composer, int $changed) {
        if (($changed & 3) != 2 || !((p_2) $composer).y()) {
            h0_2.a(b_2.b, null, 0L, 0L, 0.0F, null, L.f_2.b(393502111, new MainActivity$onCreate$1$1$1(this$0), $composer), $composer,
                    12582918, 126);
        } else {
            ((p_2) $composer).L();
        }
    }

    public MainActivity$onCreate$1$1(MainActivity activity) {
        this$0 = activity;
    }
}
