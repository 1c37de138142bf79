/*
 * Fills the activity's window with a Material surface whose content is the app's composable lambda
 * built around AccioAppContent. It composes only when its change flags require it.
 */
package com.galnetra.vpn;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class MainActivitySurface implements Function2<Object, Object, Object> {
    final MainActivity activity;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // The content is wrapped as a tracked composable lambda remembered under a fixed key,
            // and fillMaxSize makes the surface take all available space.
            SurfaceKt.Surface(SizeKt.fillMaxSize(Modifier.Companion), null, 0L, 0L, 0.0F, null, ComposableLambdaKt.composableLambda($composer, 393502111, true, new AccioAppContent(activity)), $composer,
                    12582918, 126);
        } else {
            $composer.skipToGroupEnd();
        }
    }

    public MainActivitySurface(MainActivity activity) {
        this.activity = activity;
    }
}
