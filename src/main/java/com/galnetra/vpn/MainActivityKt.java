package com.galnetra.vpn;

import D.f0_2;
import D.l_2;
import D.p_2;

import H1.a_2;
import H1.f_2;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.LocalContextKt;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ContextScope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainActivityKt {
    private static final ComposableSingletons$MainActivityKt LABELS = ComposableSingletons$MainActivityKt.INSTANCE;

    /** Shows the login screen until a token is stored, then the home screen. */
    public static final void AccioApp(ApiClient api, l_2 $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-1862393571);
        f0_2 loggedIn = state(composer, api.getTokenStore().isLoggedIn());
        if ((Boolean) loggedIn.getValue()) {
            composer.startReplaceableGroup(1471200315);
            HomeScreen(api, new StateSupplier(loggedIn, 1), composer, 0);
        } else {
            composer.startReplaceableGroup(1471207410);
            LoginScreen(api, new StateSupplier(loggedIn, 0), composer, 0);
        }
        composer.endReplaceableGroup();
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope((c, changed) -> {
                AccioApp(api, new p_2(c), RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Server address, then e-mail and password to log in or register. */
    public static final void LoginScreen(ApiClient api, a_2 onLoggedIn, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(1497432201);
        f0_2 serverInput = state(composer, api.apiBase());
        f0_2 serverStatus = state(composer, null);
        f0_2 serverOk = state(composer, false);
        f0_2 busy = state(composer, false);
        f0_2 error = state(composer, null);
        f0_2 registerMode = state(composer, false);
        f0_2 email = state(composer, "");
        f0_2 password = state(composer, "");
        ContextScope scope = scope(composer);
        ColumnKt.Column(PaddingKt.padding(Modifier.Companion, new Dp(24f)), content(-1290853331, (columnScope, c, changed) -> {
            Composer inner = (Composer) c;
            TextFieldKt.OutlinedTextField((String) serverInput.getValue(), (Function1) (H1.c_2) value -> {
                serverInput.setValue(value);
                return Unit.INSTANCE;
            }, null, true, (Function2) LABELS.getLambda_3$app_release(), inner, 0, 4);
            RowKt.Row(null, null, content(-402395311, (rowScope, c2, changed2) -> {
                ButtonKt.Button((Function0) (a_2) () -> launch(scope, (s, k) -> CheckServerKt.checkServer(api, busy, serverStatus, serverInput, serverOk, k)),
                        null, !(Boolean) busy.getValue(), (Function3) LABELS.getLambda_4$app_release(), (Composer) c2, 0, 2);
                ButtonKt.OutlinedButton((Function0) (a_2) () -> resetServer(api, serverInput, serverStatus, serverOk),
                        null, true, (Function3) LABELS.getLambda_5$app_release(), (Composer) c2, 0, 2);
                return Unit.INSTANCE;
            }, inner), inner, 0, 3);
            optionalText(inner, 1834711290, serverStatus);
            TextFieldKt.OutlinedTextField((String) email.getValue(), (Function1) new StringMapper(email, 0), null, true,
                    (Function2) LABELS.getLambda_1$app_release(), inner, 0, 4);
            TextFieldKt.OutlinedTextField((String) password.getValue(), (Function1) new StringMapper(password, 1), null, true,
                    (Function2) LABELS.getLambda_2$app_release(), inner, 0, 4);
            optionalText(inner, 1834726148, error);
            ButtonKt.Button((Function0) new SubscriptionSupplier(scope, api, onLoggedIn, busy, error, registerMode, email, password),
                    null, !(Boolean) busy.getValue(), content(-1985031120, (rowScope, c2, changed2) -> {
                        new LoginButtonContent(busy, registerMode).invoke((RowScope) rowScope, (Composer) c2, 0);
                        return Unit.INSTANCE;
                    }, inner), inner, 0, 2);
            boolean register = (Boolean) registerMode.getValue();
            ButtonKt.TextButton((Function0) new PairSupplier(registerMode, error, register ? 1 : 0), null, true, content(-1112409573, (rowScope, c2, changed2) -> {
                TextKt.Text(register ? "Уже есть аккаунт? Войти" : "Нет аккаунта? Зарегистрироваться", null, null, null, null, (Composer) c2, 0, 30);
                return Unit.INSTANCE;
            }, inner), inner, 0, 2);
            return Unit.INSTANCE;
        }, composer), composer, 0, 0);
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope((c, changed) -> {
                new ApiCallDispatcher(api, onLoggedIn, $changed, 0).invoke(new p_2(c), changed);
                return Unit.INSTANCE;
            });
        }
    }

    /** The subscription card, the VPN key's actions, the plans and logout; loads on entry. */
    public static final void HomeScreen(ApiClient api, a_2 onLoggedOut, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-727372526);
        Context context = (Context) composer.consume(LocalContextKt.getLocalContext());
        f0_2 subscription = state(composer, null);
        f0_2 plans = state(composer, CollectionsKt.emptyList());
        f0_2 busy = state(composer, false);
        f0_2 error = state(composer, null);
        f0_2 message = state(composer, null);
        ContextScope scope = scope(composer);
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (s, k) -> new HomeScreenSupplier(scope, api, subscription, plans, busy, error, 2).a(), composer, 6);
        ColumnKt.Column(PaddingKt.padding(Modifier.Companion, new Dp(16f)), content(1630373405, (columnScope, c, changed) -> {
            Composer inner = (Composer) c;
            CardKt.Card(null, content(-1371409702, new MainActivityKt$HomeScreen$2$1(scope, api, subscription, busy, error, message, context), inner), inner, 0, 1);
            SubscriptionState current = (SubscriptionState) subscription.getValue();
            String imported = api.getTokenStore().getImportedKey();
            String key = imported != null ? imported : current != null ? current.getSubscriptionUrl() : null;
            boolean usable = key != null && (SubscriptionFormat.INSTANCE.looksLikeVlessLink(key) || SubscriptionFormat.INSTANCE.looksLikeBase64Subscription(key));
            RowKt.Row(null, null, content(-1877120377, (rowScope, c2, changed2) -> {
                ButtonKt.OutlinedButton((Function0) (a_2) () -> connect(context, key), null, usable,
                        (Function3) LABELS.getLambda_9$app_release(), (Composer) c2, 0, 2);
                ButtonKt.Button((Function0) new ContextSupplier(context, key), null, key != null,
                        (Function3) LABELS.getLambda_7$app_release(), (Composer) c2, 0, 2);
                return Unit.INSTANCE;
            }, inner), inner, 0, 3);
            optionalText(inner, 594715117, message);
            optionalText(inner, 594722370, error);
            inner.startReplaceableGroup(-1052193224);
            for (Object plan : (List<?>) plans.getValue()) {
                CardKt.Card(null, content(-559276021,
                        new MainActivityKt$HomeScreen$2$2$1((Plan) plan, scope, api, context, busy, error, message, subscription), inner), inner, 0, 1);
            }
            inner.endReplaceableGroup();
            ButtonKt.OutlinedButton((Function0) new ContextSupplier(api, 2, onLoggedOut), null, true,
                    (Function3) LABELS.getLambda_11$app_release(), inner, 0, 2);
            return Unit.INSTANCE;
        }, composer), composer, 0, 0);
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope((c, changed) -> {
                new ApiCallDispatcher(api, onLoggedOut, $changed, 1).invoke(new p_2(c), changed);
                return Unit.INSTANCE;
            });
        }
    }

    public static final Object recomposeClientScreen(ApiClient client, a_2 callback, int index, l_2 composer, int changed) {
        LoginScreen(client, callback, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return Unit.INSTANCE;
    }

    public static final Object recomposeClientContent(ApiClient client, a_2 callback, int index, l_2 composer, int changed) {
        HomeScreen(client, callback, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return Unit.INSTANCE;
    }

    public static final Object logout(ApiClient api, a_2 onLoggedOut) {
        api.logout();
        onLoggedOut.a();
        return Unit.INSTANCE;
    }

    public static final Object launchLogin(ContextScope scope, ApiClient client, a_2 onLoggedIn, f0_2 busy, f0_2 error,
                                           f0_2 registerMode, f0_2 email, f0_2 password) {
        return launch(scope, (s, k) -> SubmitLoginKt.submitLogin(client, (Function0) onLoggedIn, busy, error, registerMode, email, password, k));
    }

    public static final Object launchRefresh(ContextScope scope, ApiClient client, f0_2 subscription, f0_2 plans, f0_2 busy, f0_2 error) {
        MainActivityKt$HomeScreen$2$1.refreshSubscription(scope, client, subscription, plans, busy, error);
        return MainActivityKt$HomeScreen$2$1.refreshPlans(scope, client, subscription, plans, busy, error);
    }

    /** Logged in. */
    public static final Object onStateConfirm(f0_2 source) {
        source.setValue(true);
        return Unit.INSTANCE;
    }

    /** Logged out. */
    public static final Object onStateDismiss(f0_2 source) {
        source.setValue(false);
        return Unit.INSTANCE;
    }

    /** Switches to registering; the last error no longer applies. */
    public static final Object onStatesConfirm(f0_2 registerMode, f0_2 error) {
        registerMode.setValue(true);
        error.setValue(null);
        return Unit.INSTANCE;
    }

    /** Switches back to logging in; the last error no longer applies. */
    public static final Object onStatesDismiss(f0_2 registerMode, f0_2 error) {
        registerMode.setValue(false);
        error.setValue(null);
        return Unit.INSTANCE;
    }

    public static final Object onEmailChange(f0_2 email, String value) {
        email.setValue(value);
        return Unit.INSTANCE;
    }

    public static final Object onPasswordChange(f0_2 password, String value) {
        password.setValue(value);
        return Unit.INSTANCE;
    }

    /** Forgets the saved address, so the built-in one applies again. */
    static Object resetServer(ApiClient api, f0_2 serverInput, f0_2 serverStatus, f0_2 serverOk) {
        api.getTokenStore().setApiBase(null);
        serverInput.setValue(api.builtinBase());
        serverStatus.setValue(null);
        serverOk.setValue(false);
        return Unit.INSTANCE;
    }

    /** Asks for VPN consent first; once it is given, a tap starts the service with the key. */
    static Object connect(Context context, String key) {
        Intent consent = VpnService.prepare(context);
        if (consent != null) {
            context.startActivity(consent);
        } else {
            context.startService(AccioVpnService.Companion.connectIntent(context, key));
        }
        return Unit.INSTANCE;
    }

    static Object launch(CoroutineScope scope, Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }

    private static void optionalText(Composer composer, int key, f0_2 text) {
        composer.startReplaceableGroup(key);
        if (text.getValue() != null) {
            TextKt.Text((String) text.getValue(), null, null, null, null, composer, 0, 30);
        }
        composer.endReplaceableGroup();
    }

    private static Function3 content(int key, f_2 block, Composer composer) {
        return (Function3) L.f_2.b(key, block, composer);
    }

    private static ContextScope scope(Composer composer) {
        return new ContextScope(EffectsKt.rememberCoroutineScope(null, composer, 0, 1).getCoroutineContext());
    }

    private static f0_2 state(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new f0_2<>(initial);
            composer.updateRememberedValue(value);
        }
        return (f0_2) value;
    }
}
