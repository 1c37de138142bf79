/*
 * Holds the fixed text labels for the login and home screens as static composable lambdas. Each
 * lambda is created once when the class loads, under its own key, and is shared by every
 * composition. Two-argument lambdas fill text-field label slots, and three-argument ones fill
 * button content slots inside a RowScope. Each one emits a single Text unless its change flags let
 * it skip, and the getters return these same instances.
 */
package com.galnetra.vpn;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityLabels {
    /**
     * The one instance through which MainActivityKt reaches the getters; the fields themselves are
     * static, so every caller shares them.
     */
    public static final MainActivityLabels INSTANCE = new MainActivityLabels();
    /**
     * Label for the e-mail field. The false argument turns tracking off, and the lambda captures
     * no state, so nothing outside it can invalidate it.
     */
    public static ComposableLambda emailLabel = ComposableLambdaKt.composableLambdaInstance(-743571792, false, new Function2<Object, Object, Object>() {
        @Override
        public Object invoke(Object composer, Object changed) {
            // Bridges the untyped Function2 call to the typed body below by casting the composer
            // and unboxing the flags; the result is always Unit.
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // When the flags masked by 3 equal 2, no input changed; if the composer may also skip,
            // the body jumps to the group end instead of emitting Text.
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                TextKt.Text("Email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
        }
    });
    /**
     * Label for the password field; its text states a minimum of 8 characters.
     */
    public static ComposableLambda passwordLabel = ComposableLambdaKt.composableLambdaInstance(2053946407, false, new Function2<Object, Object, Object>() {
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                TextKt.Text("Пароль (от 8 символов)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
        }
    });
    /**
     * Label for the API address field at the top of the login screen.
     */
    public static ComposableLambda apiAddressLabel = ComposableLambdaKt.composableLambdaInstance(1652665163, false, new Function2<Object, Object, Object>() {
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                TextKt.Text("Адрес API", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
        }
    });
    /**
     * Content of the check button. It receives the button's RowScope as its first argument, unlike
     * the field labels above.
     */
    public static ComposableLambda checkServerLabel = ComposableLambdaKt.composableLambdaInstance(1622530593, false, new Function3<Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // The scope, composer and flags arrive untyped and are cast here before the typed body
            // runs.
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
            // A null scope throws here before anything is composed.
            Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
            // For these scoped lambdas the mask is 17 and the skip case is 16; otherwise the same
            // skip rule as the field labels applies.
            if (($changed & 17) != 16 || !$composer.getSkipping()) {
                TextKt.Text("Проверить и сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                $composer.skipToGroupEnd();
            }
        }
    });
    /**
     * Content of the button that resets the server address to the built-in one.
     */
    public static ComposableLambda resetServerLabel = ComposableLambdaKt.composableLambdaInstance(-574255965, false, new Function3<Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope $this$OutlinedButton, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
            if (($changed & 17) != 16 || !$composer.getSkipping()) {
                TextKt.Text("Сбросить на встроенный адрес", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                $composer.skipToGroupEnd();
            }
        }
    });
    /**
     * Button text offering a free 3-day activation.
     */
    public static ComposableLambda trialLabel = ComposableLambdaKt.composableLambdaInstance(1046162793, false, new Function3<Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
            if (($changed & 17) != 16 || !$composer.getSkipping()) {
                TextKt.Text("Активировать 3 дня бесплатно", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                $composer.skipToGroupEnd();
            }
        }
    });
    /**
     * Content of the button that opens the key in an external client on the home screen.
     */
    public static ComposableLambda openInClientLabel = ComposableLambdaKt.composableLambdaInstance(1700353436, false, new Function3<Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
            if (($changed & 17) != 16 || !$composer.getSkipping()) {
                TextKt.Text("Открыть в клиенте", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                $composer.skipToGroupEnd();
            }
        }
    });
    /**
     * Button text for changing the key.
     */
    public static ComposableLambda changeKeyLabel = ComposableLambdaKt.composableLambdaInstance(2048841562, false, new Function3<Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope $this$OutlinedButton, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
            if (($changed & 17) != 16 || !$composer.getSkipping()) {
                TextKt.Text("Сменить ключ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                $composer.skipToGroupEnd();
            }
        }
    });
    /**
     * Content of the Connect button on the home screen, which is enabled only for a usable key.
     */
    public static ComposableLambda connectLabel = ComposableLambdaKt.composableLambdaInstance(924355268, false, new Function3<Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope $this$OutlinedButton, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
            if (($changed & 17) != 16 || !$composer.getSkipping()) {
                TextKt.Text("Подключить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                $composer.skipToGroupEnd();
            }
        }
    });
    /**
     * Button text for taking out a plan.
     */
    public static ComposableLambda subscribeLabel = ComposableLambdaKt.composableLambdaInstance(772565036, false, new Function3<Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
            if (($changed & 17) != 16 || !$composer.getSkipping()) {
                TextKt.Text("Оформить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                $composer.skipToGroupEnd();
            }
        }
    });
    /**
     * Content of the logout button at the end of the home screen.
     */
    public static ComposableLambda logoutLabel = ComposableLambdaKt.composableLambdaInstance(-1837261110, false, new Function3<Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope $this$OutlinedButton, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
            if (($changed & 17) != 16 || !$composer.getSkipping()) {
                TextKt.Text("Выйти", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                $composer.skipToGroupEnd();
            }
        }
    });

    /**
     * The getters return the static fields themselves; callers cast them to Function2 or Function3
     * to match the slot they fill.
     */
    public final ComposableLambda getEmailLabel() {
        return emailLabel;
    }

    public final ComposableLambda getPasswordLabel() {
        return passwordLabel;
    }

    public final ComposableLambda getApiAddressLabel() {
        return apiAddressLabel;
    }

    public final ComposableLambda getCheckServerLabel() {
        return checkServerLabel;
    }

    public final ComposableLambda getResetServerLabel() {
        return resetServerLabel;
    }

    public final ComposableLambda getTrialLabel() {
        return trialLabel;
    }

    public final ComposableLambda getOpenInClientLabel() {
        return openInClientLabel;
    }

    public final ComposableLambda getChangeKeyLabel() {
        return changeKeyLabel;
    }

    public final ComposableLambda getConnectLabel() {
        return connectLabel;
    }

    public final ComposableLambda getSubscribeLabel() {
        return subscribeLabel;
    }

    public final ComposableLambda getLogoutLabel() {
        return logoutLabel;
    }
}
