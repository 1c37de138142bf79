/*
 * Builds AccioVpnService directly under Robolectric and calls its lifecycle methods by hand.
 * Results are checked through shadows: the stopped-by-self and foreground-stopped flags, the
 * posted notifications, and ForegroundShadow.SHOWN, which keeps each foreground notification.
 * parseCidr is private and is reached by reflection.
 */
package com.galnetra.vpn

import android.app.Service
import android.content.Intent
import device.ForegroundShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** AccioVpnService's commands, notifications and tunnel set-up. */
@RunWith(RobolectricTestRunner::class)
class VpnServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * JUnit creates a new test instance for each test, so an extra put on this Intent in one test
     * never reaches another.
     */
    private val connect = Intent(app, AccioVpnService::class.java).setAction(AccioVpnService.ACTION_CONNECT)

    private fun service(): AccioVpnService = Robolectric.buildService(AccioVpnService::class.java).create().get()

    @Test
    fun statusNotificationsDisconnectActionStopsService() {
        val connected = service()
        connected.onStartCommand(connect.putExtra(AccioVpnService.EXTRA_CONFIG, "vless://node"), 0, 1)
        // The last foreground notification is the connect status, and its single action carries
        // the intent that disconnects.
        val status = ForegroundShadow.SHOWN.last()
        assertEquals("vpn_status", status.channelId)
        val action = status.actions.single()
        assertEquals("Отключить", action.title.toString())
        // The saved intent is replayed on a second, fresh service to show that this intent alone
        // stops a service and returns START_NOT_STICKY.
        val disconnect = shadowOf(action.actionIntent).savedIntent

        val running = service()
        assertEquals(Service.START_NOT_STICKY, running.onStartCommand(disconnect, 0, 1))
        assertTrue(shadowOf(running).isStoppedBySelf)
        assertTrue(shadowOf(running).isForegroundStopped)
    }

    @Test
    fun revokeShutsTheTunnelDown() {
        val running = service()
        running.onRevoke()
        assertTrue(shadowOf(running).isForegroundStopped)
        assertTrue(shadowOf(running).isStoppedBySelf)
    }

    @Test
    fun nullIntentDoesNothingAndStaysSticky() {
        val idle = service()
        // A null intent, as the system sends when it restarts a sticky service, changes nothing,
        // and the service asks to stay sticky.
        assertEquals(Service.START_STICKY, idle.onStartCommand(null, 0, 1))
        assertNull(shadowOf(idle).lastForegroundNotification)
        assertFalse(shadowOf(idle).isStoppedBySelf)
    }

    @Test
    fun connectWithoutConfigStillReportsTheCore() {
        val connecting = service()
        assertEquals(Service.START_STICKY, connecting.onStartCommand(connect, 0, 1))
        // The core problem notification is looked up by its id, 1002, and must sit on the same
        // vpn_status channel as the status notification.
        val problem = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).getNotification(1002)
        assertEquals(UnavailableTunnelCore().unavailableReason, problem.extras.getCharSequence("android.text").toString())
        assertEquals("vpn_status", problem.channelId)
        assertTrue(shadowOf(connecting).isStoppedBySelf)
    }

    @Test
    fun openTunFallsBackToDefaultMtu() {
        // VpnService.Builder rejects an MTU of zero, so without the fallback this throws.
        assertNull(service().openTun(TunRequest(listOf("10.0.0.2/24"), emptyList(), listOf("0.0.0.0/0"), 0)))
    }

    @Test
    fun parseCidrDefaultsToSingleHost() {
        // parseCidr is private, so it is fetched by reflection and made accessible. Its Pair
        // result is then turned into a Kotlin pair for comparison.
        val parse = AccioVpnService::class.java.getDeclaredMethod("parseCidr", String::class.java).apply { isAccessible = true }
        val service = service()
        fun prefix(cidr: String) = (parse.invoke(service, cidr) as Pair<*, *>).let { it.first to it.second }
        assertEquals("10.0.0.0" to 8, prefix("10.0.0.0/8"))
        assertEquals("10.0.0.2" to 32, prefix("10.0.0.2"))
        assertEquals("10.0.0.2" to 32, prefix("10.0.0.2/x"))
    }
}
