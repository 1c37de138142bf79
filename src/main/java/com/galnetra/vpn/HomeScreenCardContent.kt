/*
 * Renders the home-screen subscription card from state holders owned by the caller, and starts
 * network actions that write back into those same holders. Each recomposition reads subscription
 * and busy to choose what to show and which buttons are enabled. A click launches a coroutine in
 * the caller's scope that sets busy, clears error and message, calls the client, then calls reload
 * with the subscription holder. It then posts a success message or the exception's message. Links
 * and the imported key are opened through openExternal with the given context.
 */
package com.galnetra.vpn

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the subscription card on the home screen: current subscription details,
 * trial / key rotation actions and the imported key, if any.
 */
@Composable
internal fun ColumnScope.HomeScreenCardContent(
    scope: CoroutineScope,
    client: ApiClient,
    subscription: MutableState<SubscriptionState?>,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    message: MutableState<String?>,
    context: Context,
) {
    Column(modifier = Modifier.padding(18.dp)) {
        // The value is read once into a local val so that the null check below smart-casts it for
        // the whole else branch, which a MutableState property read does not allow.
        val subscriptionData = subscription.value
        Text("Подписка", fontWeight = FontWeight.SemiBold)
        // A null state and a status of "none" are handled the same way: both show only the trial
        // button instead of subscription details.
        if (subscriptionData == null || subscriptionData.status == "none") {
            Spacer(Modifier.height(8.dp))
            Text("Активной подписки нет.")
            Spacer(Modifier.height(14.dp))
            // Disabled while busy.value is true, which both launch helpers set for the length of
            // their request.
            Button(
                onClick = { launchTrialStart(scope, client, subscription, busy, error, message) },
                enabled = !busy.value,
            ) {
                Text("Начать пробный период")
            }
        } else {
            Spacer(Modifier.height(8.dp))
            // The status string is shown exactly as stored, without mapping to a label.
            Text("Статус: ${subscriptionData.status} · осталось дней: ${subscriptionData.daysLeft}")
            Text("Трафик: ${formatBytes(subscriptionData.trafficUsedBytes)} из ${formatBytes(subscriptionData.trafficLimitBytes)}")
            Text("Устройств: до ${subscriptionData.devicesLimit}")
            Spacer(Modifier.height(12.dp))
            Text("Ключ (ссылка-подписка):", fontWeight = FontWeight.SemiBold)
            // Shows a placeholder when no subscriptionUrl has been issued yet.
            Text(
                text = subscriptionData.subscriptionUrl ?: "ключ ещё не выдан",
                modifier = Modifier.padding(top = 4.dp),
                fontFamily = FontFamily.Monospace,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.height(14.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // Enabled only when subscriptionUrl is non-null, the same condition
                // openSubscriptionUrl checks before opening anything.
                Button(
                    onClick = { openSubscriptionUrl(subscriptionData, context) },
                    enabled = subscriptionData.subscriptionUrl != null,
                ) {
                    Text("Открыть ссылку")
                }
                OutlinedButton(
                    onClick = { launchKeyRotation(scope, client, subscription, busy, error, message) },
                    enabled = !busy.value,
                ) {
                    Text("Обновить ключ")
                }
            }
        }
        // This block sits outside the subscription branch, so an imported key is shown whether or
        // not a subscription exists.
        val importedKey = client.tokenStore.importedKey
        if (importedKey != null) {
            Spacer(Modifier.height(12.dp))
            Text("Импортированный ключ:", fontWeight = FontWeight.SemiBold)
            Text(
                text = importedKey,
                fontFamily = FontFamily.Monospace,
                style = MaterialTheme.typography.bodySmall,
            )
            OutlinedButton(onClick = { openExternalLink(context, importedKey) }) {
                Text("Открыть")
            }
        }
    }
}

/** Requests a trial, reloads the subscription and reports the outcome through the given states. */
private fun launchTrialStart(
    scope: CoroutineScope,
    client: ApiClient,
    subscription: MutableState<SubscriptionState?>,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    message: MutableState<String?>
) {
    // Clearing error and message before the request removes text left over from an earlier action
    // while this one runs.
    scope.launch {
        busy.value = true
        error.value = null
        message.value = null
        try {
            // If startTrial throws, reload and the success message are skipped and only error is
            // set.
            client.startTrial()
            reload(client, subscription)
            message.value = "Пробный доступ активирован."
        } catch (exception: Exception) {
            // exception.message can be null, in which case error stays null after a failure.
            error.value = exception.message
        } finally {
            // Runs after both success and failure, so the buttons gated on busy are re-enabled
            // either way.
            busy.value = false
        }
    }
}

/** Rotates the subscription key, reloads the subscription and reports the outcome through the given states. */
private fun launchKeyRotation(
    scope: CoroutineScope,
    client: ApiClient,
    subscription: MutableState<SubscriptionState?>,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    message: MutableState<String?>
) {
    // Follows the same sequence as launchTrialStart, but calls rotateKey and posts a different
    // success message.
    scope.launch {
        busy.value = true
        error.value = null
        message.value = null
        try {
            client.rotateKey()
            reload(client, subscription)
            message.value = "Ключ обновлён."
        } catch (exception: Exception) {
            error.value = exception.message
        } finally {
            busy.value = false
        }
    }
}

private fun openExternalLink(context: Context, value: String) {
    // Passes the imported key text to openExternal unchanged.
    openExternal(context, value)
}

private fun openSubscriptionUrl(state: SubscriptionState, context: Context) {
    // A null subscriptionUrl makes this a no-op, because the let block is skipped.
    state.subscriptionUrl?.let { url ->
        openExternal(context, url)
    }
}
