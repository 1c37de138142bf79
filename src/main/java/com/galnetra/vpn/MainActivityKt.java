/*
 * Compose UI for the app's two screens. AccioApp keeps a remembered logged-in flag, seeded once
 * from the token store, and shows LoginScreen or HomeScreen, handing each a StateSupplier over
 * that flag. Each screen holds its remembered states through state(), which takes composer slots
 * in call order, so those calls must run in the same order and number on every composition. Button
 * handlers run work on a remembered coroutine scope through launch(). The static helpers below
 * wrap single state changes, logout, recomposition and coroutine launches.
 */
package com.galnetra.vpn;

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
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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
    // One shared instance; its getters return the static label lambdas that the fields and buttons
    // below render as their text.
    private static final MainActivityLabels LABELS = MainActivityLabels.INSTANCE;

    /** Shows the login screen until a token is stored, then the home screen. */
    public static final void AccioApp(ApiClient api, Composer $composer, int $changed) {
        // The key identifies this restart group, and the matching endRestartGroup must run on
        // every path before returning.
        Composer composer = $composer.startRestartGroup(-1862393571);
        // The initial value is read only on the first composition; after that the remembered state
        // is returned as is, so only writes to this state switch screens.
        MutableState loggedIn = state(composer, api.getTokenStore().isLoggedIn());
        if ((Boolean) loggedIn.getValue()) {
            // Each branch opens a replaceable group under its own key, so switching screens drops
            // the other branch's remembered slots instead of reusing them; the single
            // endReplaceableGroup after the if closes whichever group was opened.
            composer.startReplaceableGroup(1471200315);
            HomeScreen(api, new StateSupplier(loggedIn, 1), composer, 0);
        } else {
            composer.startReplaceableGroup(1471207410);
            LoginScreen(api, new StateSupplier(loggedIn, 0), composer, 0);
        }
        composer.endReplaceableGroup();
        // endRestartGroup returns null when nothing in this group can be invalidated; otherwise
        // the lambda registered here reruns AccioApp with the same client, ORing 1 into the
        // original flags.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope((c, changed) -> {
                AccioApp(api, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Server address, then e-mail and password to log in or register. */
    public static final void LoginScreen(ApiClient api, Function0<Object> onLoggedIn, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(1497432201);
        // Eight states follow in a fixed order. The address field starts from the client's current
        // base, and a null status shows no status line.
        MutableState serverInput = state(composer, api.apiBase());
        MutableState serverStatus = state(composer, null);
        MutableState serverOk = state(composer, false);
        MutableState busy = state(composer, false);
        MutableState error = state(composer, null);
        MutableState registerMode = state(composer, false);
        MutableState email = state(composer, "");
        MutableState password = state(composer, "");
        // Coroutines started by the buttons run in a scope remembered with this composition,
        // wrapped as a ContextScope over that scope's context.
        ContextScope scope = scope(composer);
        ColumnKt.Column(PaddingKt.padding(Modifier.Companion, new Dp(24f)), content(-1290853331, (columnScope, c, changed) -> {
            Composer inner = (Composer) c;
            // Every edit only updates serverInput; nothing else happens until a button is pressed.
            TextFieldKt.OutlinedTextField((String) serverInput.getValue(), (Function1) value -> {
                serverInput.setValue(value);
                return Unit.INSTANCE;
            }, null, true, (Function2) LABELS.getApiAddressLabel(), inner, 0, 4);
            RowKt.Row(null, null, content(-402395311, (rowScope, c2, changed2) -> {
                // Check starts checkServer on the remembered scope with the busy, status, input
                // and ok states, and is disabled while busy is true.
                ButtonKt.Button((Function0) () -> launch(scope, (s, k) -> CheckServerKt.checkServer(api, busy, serverStatus, serverInput, serverOk, k)),
                        null, !(Boolean) busy.getValue(), (Function3) LABELS.getCheckServerLabel(), (Composer) c2, 0, 2);
                // Reset stays enabled even while busy and runs synchronously on the click.
                ButtonKt.OutlinedButton((Function0) () -> resetServer(api, serverInput, serverStatus, serverOk),
                        null, true, (Function3) LABELS.getResetServerLabel(), (Composer) c2, 0, 2);
                return Unit.INSTANCE;
            }, inner), inner, 0, 3);
            // Each optional text has its own group key, so the status line and the error line keep
            // separate slots whether shown or not.
            optionalText(inner, 1834711290, serverStatus);
            TextFieldKt.OutlinedTextField((String) email.getValue(), (Function1) new StringMapper(email, 0), null, true,
                    (Function2) LABELS.getEmailLabel(), inner, 0, 4);
            TextFieldKt.OutlinedTextField((String) password.getValue(), (Function1) new StringMapper(password, 1), null, true,
                    (Function2) LABELS.getPasswordLabel(), inner, 0, 4);
            optionalText(inner, 1834726148, error);
            // The submit action receives every login state; the button is disabled while busy, and
            // LoginButtonContent draws its label from the busy and mode states.
            ButtonKt.Button((Function0) new SubscriptionSupplier(scope, api, onLoggedIn, busy, error, registerMode, email, password),
                    null, !(Boolean) busy.getValue(), content(-1985031120, (rowScope, c2, changed2) -> {
                        new LoginButtonContent(busy, registerMode).invoke((RowScope) rowScope, (Composer) c2, 0);
                        return Unit.INSTANCE;
                    }, inner), inner, 0, 2);
            // The mode is read at composition time, so the toggle's action and text are rebuilt
            // after each flip; the action gets 1 in register mode and 0 in login mode.
            boolean register = (Boolean) registerMode.getValue();
            ButtonKt.TextButton((Function0) new PairSupplier(registerMode, error, register ? 1 : 0), null, true, content(-1112409573, (rowScope, c2, changed2) -> {
                // The text offers the opposite mode: in register mode it points to signing in,
                // otherwise to registering.
                TextKt.Text(register ? "Уже есть аккаунт? Войти" : "Нет аккаунта? Зарегистрироваться", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) c2, 0, 0, 131070);
                return Unit.INSTANCE;
            }, inner), inner, 0, 2);
            return Unit.INSTANCE;
        }, composer), composer, 0, 0);
        // On invalidation, ScreenRecomposer with kind 0 reruns LoginScreen with the same client,
        // callback and flags.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope((c, changed) -> {
                new ScreenRecomposer(api, onLoggedIn, $changed, 0).invoke(c, changed);
                return Unit.INSTANCE;
            });
        }
    }

    /** The subscription card, the VPN key's actions, the plans and logout; loads on entry. */
    public static final void HomeScreen(ApiClient api, Function0<Object> onLoggedOut, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-727372526);
        // The context comes from the composition local and is captured by the connect, open and
        // plan actions below for starting intents.
        Context context = (Context) composer.consume(LocalContextKt.getLocalContext());
        // The subscription stays null and the plans stay empty until loaded; a null error or
        // message hides its text line.
        MutableState subscription = state(composer, null);
        MutableState plans = state(composer, CollectionsKt.emptyList());
        MutableState busy = state(composer, false);
        MutableState error = state(composer, null);
        MutableState message = state(composer, null);
        ContextScope scope = scope(composer);
        // A constant Unit key makes the effect start once when the screen enters composition and
        // not again on recomposition; it runs HomeScreenSupplier with the shared states and kind
        // 2.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (s, k) -> new HomeScreenSupplier(scope, api, subscription, plans, busy, error, 2).invoke(), composer, 6);
        ColumnKt.Column(PaddingKt.padding(Modifier.Companion, new Dp(16f)), content(1630373405, (columnScope, c, changed) -> {
            Composer inner = (Composer) c;
            CardKt.Card(null, content(-1371409702, new SubscriptionCardContent(scope, api, subscription, busy, error, message, context), inner), inner, 0, 1);
            SubscriptionState current = (SubscriptionState) subscription.getValue();
            String imported = api.getTokenStore().getImportedKey();
            // An imported key wins over the subscription URL. For example, no imported key and a
            // loaded subscription give its URL; with neither, the key is null and both buttons
            // below are disabled.
            String key = imported != null ? imported : current != null ? current.getSubscriptionUrl() : null;
            // Connect needs a key that looks like a VLESS link or a base64 subscription, while
            // opening in a client needs only a non-null key.
            boolean usable = key != null && (SubscriptionFormat.INSTANCE.looksLikeVlessLink(key) || SubscriptionFormat.INSTANCE.looksLikeBase64Subscription(key));
            RowKt.Row(null, null, content(-1877120377, (rowScope, c2, changed2) -> {
                ButtonKt.OutlinedButton((Function0) () -> connect(context, key), null, usable,
                        (Function3) LABELS.getConnectLabel(), (Composer) c2, 0, 2);
                ButtonKt.Button((Function0) new ContextSupplier(context, key), null, key != null,
                        (Function3) LABELS.getOpenInClientLabel(), (Composer) c2, 0, 2);
                return Unit.INSTANCE;
            }, inner), inner, 0, 3);
            optionalText(inner, 594715117, message);
            optionalText(inner, 594722370, error);
            // The plan loop sits in one replaceable group, so a change in the number of plans
            // stays inside it; an empty list renders no cards, and cards follow list order.
            inner.startReplaceableGroup(-1052193224);
            for (Object plan : (List<?>) plans.getValue()) {
                CardKt.Card(null, content(-559276021,
                        new PlanCardContent((Plan) plan, scope, api, context, busy, error, message, subscription), inner), inner, 0, 1);
            }
            inner.endReplaceableGroup();
            ButtonKt.OutlinedButton((Function0) new ContextSupplier(api, 2, onLoggedOut), null, true,
                    (Function3) LABELS.getLogoutLabel(), inner, 0, 2);
            return Unit.INSTANCE;
        }, composer), composer, 0, 0);
        // Kind 1 makes ScreenRecomposer rerun HomeScreen with the same client, callback and flags.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope((c, changed) -> {
                new ScreenRecomposer(api, onLoggedOut, $changed, 1).invoke(c, changed);
                return Unit.INSTANCE;
            });
        }
    }

    // The changed argument is ignored; the stored flags with 1 ORed in go through
    // updateChangedFlags and are passed on.
    public static final Object recomposeLoginScreen(ApiClient client, Function0<Object> callback, int changedFlags, Composer composer, int changed) {
        LoginScreen(client, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public static final Object recomposeHomeScreen(ApiClient client, Function0<Object> callback, int changedFlags, Composer composer, int changed) {
        HomeScreen(client, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    // The client logs out before the callback runs, so whatever the callback shows next already
    // sees the logged-out client.
    public static final Object logout(ApiClient api, Function0<Object> onLoggedOut) {
        api.logout();
        onLoggedOut.invoke();
        return Unit.INSTANCE;
    }

    // Starts submitLogin on the scope without waiting for it; the return is Unit, not the job.
    public static final Object launchLogin(ContextScope scope, ApiClient client, Function0<Object> onLoggedIn, MutableState busy, MutableState error,
                                           MutableState registerMode, MutableState email, MutableState password) {
        return launch(scope, (s, k) -> SubmitLoginKt.submitLogin(client, (Function0) onLoggedIn, busy, error, registerMode, email, password, k));
    }

    // Refreshes the subscription and then the plans through SubscriptionCardContent, in that
    // order, and returns what the plans refresh returns.
    public static final Object launchRefresh(ContextScope scope, ApiClient client, MutableState subscription, MutableState plans, MutableState busy, MutableState error) {
        SubscriptionCardContent.refreshSubscription(scope, client, subscription, plans, busy, error);
        return SubscriptionCardContent.refreshPlans(scope, client, subscription, plans, busy, error);
    }

    /** Logged in. */
    public static final Object markLoggedIn(MutableState loggedIn) {
        loggedIn.setValue(true);
        return Unit.INSTANCE;
    }

    /** Logged out. */
    public static final Object markLoggedOut(MutableState loggedIn) {
        loggedIn.setValue(false);
        return Unit.INSTANCE;
    }

    /** Switches to registering; the last error no longer applies. */
    public static final Object switchToRegister(MutableState registerMode, MutableState error) {
        registerMode.setValue(true);
        error.setValue(null);
        return Unit.INSTANCE;
    }

    /** Switches back to logging in; the last error no longer applies. */
    public static final Object switchToLogin(MutableState registerMode, MutableState error) {
        registerMode.setValue(false);
        error.setValue(null);
        return Unit.INSTANCE;
    }

    // Stores the value exactly as typed, with no trimming or checking.
    public static final Object onEmailChange(MutableState email, String value) {
        email.setValue(value);
        return Unit.INSTANCE;
    }

    public static final Object onPasswordChange(MutableState password, String value) {
        password.setValue(value);
        return Unit.INSTANCE;
    }

    /** Forgets the saved address, so the built-in one applies again. */
    static Object resetServer(ApiClient api, MutableState serverInput, MutableState serverStatus, MutableState serverOk) {
        // A null base clears the saved address. The field then shows the built-in address, and the
        // status and ok flag are reset so no earlier check result stays on screen.
        api.getTokenStore().setApiBase(null);
        serverInput.setValue(api.builtinBase());
        serverStatus.setValue(null);
        serverOk.setValue(false);
        return Unit.INSTANCE;
    }

    /** Asks for VPN consent first; once it is given, a tap starts the service with the key. */
    static Object connect(Context context, String key) {
        // prepare returns null when this app already holds VPN consent, and otherwise an intent
        // for the system consent dialog, which is started without waiting for a result.
        Intent consent = VpnService.prepare(context);
        if (consent != null) {
            context.startActivity(consent);
        } else {
            // From the home screen this branch is reached only while Connect is enabled, so the
            // key is non-null and has passed a format check.
            context.startService(AccioVpnService.Companion.connectIntent(context, key));
        }
        return Unit.INSTANCE;
    }

    // Fire and forget: the job is dropped, the coroutine is scheduled at once on the scope's
    // context, and it is cancelled with the scope.
    static Object launch(CoroutineScope scope, Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }

    // The group is opened and closed even when the text is null, so the slot layout stays
    // balanced, and the key keeps each optional line's slots apart.
    private static void optionalText(Composer composer, int key, MutableState text) {
        composer.startReplaceableGroup(key);
        if (text.getValue() != null) {
            TextKt.Text((String) text.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.endReplaceableGroup();
    }

    // Wraps a block as a tracked composable lambda remembered under the key; each call site needs
    // its own key within a composition.
    private static Function3 content(int key, Function3<Object, Object, Object, Object> block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    // The underlying scope is remembered by the composition and cancelled when it leaves; only its
    // context is reused here.
    private static ContextScope scope(Composer composer) {
        return new ContextScope(EffectsKt.rememberCoroutineScope(null, composer, 0, 1).getCoroutineContext());
    }

    // Reads the next remembered slot. On the first composition it holds the Empty marker, so a new
    // state with structural equality is created and stored; later compositions return that stored
    // state and ignore initial. Because equality is structural, writing an equal value does not
    // trigger recomposition.
    private static MutableState state(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }
}
