package com.galnetra.vpn;

import A.y_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.H_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.P_2;

import b.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import m0.i0;

public final class MainActivity extends n_2 {
    public static final int $stable = 0;

    private final void handleDeepLink(Intent intent, TokenStore store) {
        Uri uri;
        if (intent != null) {
            uri = intent.getData();
        } else {
            uri = null;
        }
        if (uri != null && Intrinsics.areEqual(uri.getScheme(), "accio")) {
            store.setImportedKey(uri.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TokenStore store = new TokenStore(this);
        handleDeepLink(getIntent(), store);
        Function2<Object, Object, Object> content = new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    y_2.a(null, null, null, ComposableLambdaKt.composableLambda($composer, -34371580, true, new MainActivity$onCreate$1$1(MainActivity.this)), $composer, 3072);
                } else {
                    $composer.skipToGroupEnd();
                }
            }
        };
        ComposableLambda composableContent = ComposableLambdaKt.composableLambdaInstance(-173098920, true, content);
        ViewGroup.LayoutParams defaultLayoutParams = c.a_2.a;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        i0 existingView;
        if (childAt instanceof i0) {
            existingView = (i0) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableContent);
        } else {
            i0 composeView = new i0(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableContent);
            View decorView = getWindow().getDecorView();
            // Attach the activity as view-tree owner where the decor view has none yet
            if (H_2.b(decorView) == null) {
                decorView.setTag(2131034195, this);
            }
            if ((O_2) N1.j_2.P(N1.j_2.R(N1.j_2.Q(decorView, P_2.h), P_2.i)) == null) {
                decorView.setTag(2131034198, this);
            }
            if (d0.c_2.w(decorView) == null) {
                decorView.setTag(2131034197, this);
            }
            setContentView(composeView, c.a_2.a);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        handleDeepLink(intent, new TokenStore(this));
    }
}
