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

public final class ComposableSingletons$MainActivityKt {
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    public static ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(-743571792, false, new Function2<Object, Object, Object>() {
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                TextKt.Text("Email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
        }
    });
    public static ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(2053946407, false, new Function2<Object, Object, Object>() {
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
    public static ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(1652665163, false, new Function2<Object, Object, Object>() {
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
    public static ComposableLambda lambda_4 = ComposableLambdaKt.composableLambdaInstance(1622530593, false, new Function3<Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
            if (($changed & 17) != 16 || !$composer.getSkipping()) {
                TextKt.Text("Проверить и сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                $composer.skipToGroupEnd();
            }
        }
    });
    public static ComposableLambda lambda_5 = ComposableLambdaKt.composableLambdaInstance(-574255965, false, new Function3<Object, Object, Object, Object>() {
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
    public static ComposableLambda lambda_6 = ComposableLambdaKt.composableLambdaInstance(1046162793, false, new Function3<Object, Object, Object, Object>() {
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
    public static ComposableLambda lambda_7 = ComposableLambdaKt.composableLambdaInstance(1700353436, false, new Function3<Object, Object, Object, Object>() {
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
    public static ComposableLambda lambda_8 = ComposableLambdaKt.composableLambdaInstance(2048841562, false, new Function3<Object, Object, Object, Object>() {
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
    public static ComposableLambda lambda_9 = ComposableLambdaKt.composableLambdaInstance(924355268, false, new Function3<Object, Object, Object, Object>() {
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
    public static ComposableLambda lambda_10 = ComposableLambdaKt.composableLambdaInstance(772565036, false, new Function3<Object, Object, Object, Object>() {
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
    public static ComposableLambda lambda_11 = ComposableLambdaKt.composableLambdaInstance(-1837261110, false, new Function3<Object, Object, Object, Object>() {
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

    public final ComposableLambda getLambda_1$app_release() {
        return lambda_1;
    }

    public final ComposableLambda getLambda_2$app_release() {
        return lambda_2;
    }

    public final ComposableLambda getLambda_3$app_release() {
        return lambda_3;
    }

    public final ComposableLambda getLambda_4$app_release() {
        return lambda_4;
    }

    public final ComposableLambda getLambda_5$app_release() {
        return lambda_5;
    }

    public final ComposableLambda getLambda_6$app_release() {
        return lambda_6;
    }

    public final ComposableLambda getLambda_7$app_release() {
        return lambda_7;
    }

    public final ComposableLambda getLambda_8$app_release() {
        return lambda_8;
    }

    public final ComposableLambda getLambda_9$app_release() {
        return lambda_9;
    }

    public final ComposableLambda getLambda_10$app_release() {
        return lambda_10;
    }

    public final ComposableLambda getLambda_11$app_release() {
        return lambda_11;
    }
}
