/*
 * Renders one plan and starts its checkout. The composable shows the plan name, a price, traffic
 * and device-limit line, and a buy button whose click calls launchCheckout. That function runs in
 * the caller's scope. It clears error and message, requests checkout by plan code, opens any
 * returned payment URL and reloads the subscription. The busy, error, message and subscription
 * states belong to the caller and are written from the coroutine.
 */
package com.galnetra.vpn

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Content of a plan card: name, price line and a checkout button.
class HomeScreenPlanCard(
    private val plan: Plan,
    private val scope: CoroutineScope,
    private val client: ApiClient,
    private val context: Context,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val message: MutableState<String?>,
    private val subscription: MutableState<Any?>
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(plan.name, fontWeight = FontWeight.SemiBold)
            Text(
                "${formatPrice(plan.priceCents, plan.currency)} · ${plan.trafficGb} ГБ · ${plan.deviceLimit} устройств"
            )
            Spacer(
                modifier = Modifier.size(10.dp)
            )
            // Reading busy.value here makes the button recompose and stay disabled for as long as
            // any request sharing this state is running.
            Button(
                onClick = {
                    HomeScreenPlanCard.launchCheckout(
                        scope,
                        client,
                        plan,
                        busy,
                        error,
                        message,
                        context,
                        subscription
                    )
                },
                enabled = !busy.value
            ) {
                Text("Купить")
            }
        }
    }

    companion object {

        fun launchCheckout(
            scope: CoroutineScope,
            client: ApiClient,
            plan: Plan,
            busy: MutableState<Boolean>,
            error: MutableState<String?>,
            message: MutableState<String?>,
            context: Context,
            subscription: MutableState<Any?>
        ) {
            // The work is launched so the click handler returns at once and the suspend calls run
            // in the given scope.
            scope.launch {
                busy.value = true
                error.value = null
                message.value = null
                try {
                    val response = client.checkout(plan.code)
                    message.value = response.message
                    // The payment URL is opened only when the response has one, and the
                    // subscription reload runs in both cases.
                    if (response.paymentUrl != null) openExternal(context, response.paymentUrl)
                    reload(client, subscription)
                } catch (exception: Exception) {
                    error.value = exception.message
                } finally {
                    // Resetting busy in finally re-enables the button after success, failure or
                    // cancellation.
                    busy.value = false
                }
            }
        }
    }
}
