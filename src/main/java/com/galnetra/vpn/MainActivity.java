/*
 * Hosts the Compose UI and stores "accio" deep links in a TokenStore. handleDeepLink runs from
 * onCreate for the launch intent and from onNewIntent for later ones, and each call site builds
 * its own TokenStore bound to this activity. onCreate then wraps MainActivitySurface in
 * MaterialTheme. It reuses a ComposeView already at the content root or creates one, registers the
 * activity as view-tree owner where missing, and sets the view as content.
 */
package com.galnetra.vpn;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends ComponentActivity {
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
                // Compose sets the low two bits of $changed to 2 when nothing changed. The body is
                // skipped only then and only while the composer allows skipping; otherwise the
                // theme and surface are recomposed.
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    MaterialThemeKt.MaterialTheme(null, null, null, ComposableLambdaKt.composableLambda($composer, -34371580, true, new MainActivitySurface(MainActivity.this)), $composer, 3072);
                } else {
                    $composer.skipToGroupEnd();
                }
            }
        };
        ComposableLambda composableContent = ComposableLambdaKt.composableLambdaInstance(-173098920, true, content);
        // Reusing a ComposeView already at the content root avoids stacking a second one when this
        // content is set again.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableContent);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableContent);
            View decorView = getWindow().getDecorView();
            // Attach the activity as view-tree owner where the decor view has none yet
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(2131034195, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(2131034198, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(2131034197, this);
            }
            // Called last so the owners above are already on the decor view when the ComposeView
            // attaches and starts composing.
            setContentView(composeView, ComponentActivityKt.DefaultActivityContentLayoutParams);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Throws on a null intent before the superclass or the deep-link handling runs.
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        handleDeepLink(intent, new TokenStore(this));
    }
}
