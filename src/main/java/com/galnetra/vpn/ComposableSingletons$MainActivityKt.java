package com.galnetra.vpn;

import A.n0;

import D.l_2;
import D.p_2;

import H1.e_2;
import H1.f_2;

import L.a_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import r.C_2;

public final class ComposableSingletons$MainActivityKt {
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    public static e_2 lambda_1 = new a_2(-743571792, new e_2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 3) != 2 || !((p_2) composer).y()) {
                n0.b("Email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
                ((p_2) composer).L();
            }
        }
    }, false);
    public static e_2 lambda_2 = new a_2(2053946407, new e_2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 3) != 2 || !((p_2) composer).y()) {
                n0.b("Пароль (от 8 символов)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
                ((p_2) composer).L();
            }
        }
    }, false);
    public static e_2 lambda_3 = new a_2(1652665163, new e_2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 3) != 2 || !((p_2) composer).y()) {
                n0.b("Адрес API", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
                ((p_2) composer).L();
            }
        }
    }, false);
    public static f_2 lambda_4 = new a_2(1622530593, new f_2() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((C_2) scope, (l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(C_2 $this$Button, l_2 $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
            if (($changed & 17) != 16 || !((p_2) $composer).y()) {
                n0.b("Проверить и сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                ((p_2) $composer).L();
            }
        }
    }, false);
    public static f_2 lambda_5 = new a_2(-574255965, new f_2() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((C_2) scope, (l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(C_2 $this$OutlinedButton, l_2 $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
            if (($changed & 17) != 16 || !((p_2) $composer).y()) {
                n0.b("Сбросить на встроенный адрес", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                ((p_2) $composer).L();
            }
        }
    }, false);
    public static f_2 lambda_6 = new a_2(1046162793, new f_2() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((C_2) scope, (l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(C_2 $this$Button, l_2 $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
            if (($changed & 17) != 16 || !((p_2) $composer).y()) {
                n0.b("Активировать 3 дня бесплатно", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                ((p_2) $composer).L();
            }
        }
    }, false);
    public static f_2 lambda_7 = new a_2(1700353436, new f_2() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((C_2) scope, (l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(C_2 $this$Button, l_2 $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
            if (($changed & 17) != 16 || !((p_2) $composer).y()) {
                n0.b("Открыть в клиенте", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                ((p_2) $composer).L();
            }
        }
    }, false);
    public static f_2 lambda_8 = new a_2(2048841562, new f_2() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((C_2) scope, (l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(C_2 $this$OutlinedButton, l_2 $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
            if (($changed & 17) != 16 || !((p_2) $composer).y()) {
                n0.b("Сменить ключ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                ((p_2) $composer).L();
            }
        }
    }, false);
    public static f_2 lambda_9 = new a_2(924355268, new f_2() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((C_2) scope, (l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(C_2 $this$OutlinedButton, l_2 $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
            if (($changed & 17) != 16 || !((p_2) $composer).y()) {
                n0.b("Подключить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                ((p_2) $composer).L();
            }
        }
    }, false);
    public static f_2 lambda_10 = new a_2(772565036, new f_2() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((C_2) scope, (l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(C_2 $this$Button, l_2 $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
            if (($changed & 17) != 16 || !((p_2) $composer).y()) {
                n0.b("Оформить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                ((p_2) $composer).L();
            }
        }
    }, false);
    public static f_2 lambda_11 = new a_2(-1837261110, new f_2() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((C_2) scope, (l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(C_2 $this$OutlinedButton, l_2 $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
            if (($changed & 17) != 16 || !((p_2) $composer).y()) {
                n0.b("Выйти", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            } else {
                ((p_2) $composer).L();
            }
        }
    }, false);

    public final e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final f_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final f_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final f_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final f_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final f_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final f_2 getLambda_9$app_release() {
        return lambda_9;
    }

    public final f_2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final f_2 getLambda_11$app_release() {
        return lambda_11;
    }
}
