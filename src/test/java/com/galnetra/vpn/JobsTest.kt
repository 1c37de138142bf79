/*
 * Drives the app end to end through a Phone against a BackendServer on a free local port, and
 * checks the rendered screen text and the phone's event log. Most tests first call registered,
 * which opens MainActivity, saves the server address and registers a fresh account, so those tests
 * start signed in with no subscription. Some tests reopen MainActivity with an accio link through
 * phone.start, and some read TokenStore directly afterwards. The server is stopped after each
 * test.
 */
package com.galnetra.vpn

import android.content.Intent
import android.net.Uri
import backend.BackendServer
import device.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each task from MainActivity's start, as a person does it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {
    /**
     * Port 0 lets the system pick a free port, and baseUrl reads back the port that was actually
     * bound.
     */
    private val server = BackendServer.start(0)
    private val phone = Phone()

    @After
    fun stop() = server.stop()

    /**
     * Matches substrings of the whole rendered screen, so a text can be part of a line, such as a
     * field rendered as "label: [value]". The failure message carries the full screen.
     */
    private fun shows(vararg texts: String) {
        val screen = phone.screen()
        for (text in texts) assertTrue("«$text» not in\n$screen", screen.contains(text))
    }

    /**
     * Ends by tapping the check button, which saves the address, so callers can expect the
     * normalized address in the field afterwards.
     */
    private fun startAt(base: String) {
        phone.start(Intent(Intent.ACTION_MAIN))
        phone.type("Адрес API", base)
        phone.tap("Проверить и сохранить")
    }

    /**
     * Types the email and password on the login form, then switches to the register form and
     * submits. The test relies on the typed values carrying over to that form.
     */
    private fun registered() {
        startAt(server.baseUrl())
        phone.type("Email", "user@example.com")
        phone.type("Пароль (от 8 символов)", "password1")
        phone.tap("Нет аккаунта? Зарегистрироваться")
        phone.tap("Зарегистрироваться")
    }

    @Test
    fun firstScreenAsksForAddressAndLogin() {
        phone.start(Intent(Intent.ACTION_MAIN))
        // With no saved address, the field shows the built-in default, and both the check control
        // and the login control are present.
        shows("Адрес API: [https://vpn-backend.example/api]", "Email: []", "[ Проверить и сохранить ]", "[ Войти ]")
    }

    @Test
    fun checkSavesNormalizedAddressAndShowsVersion() {
        // Spaces and a trailing slash are wrapped around the real address, and both the field and
        // TokenStore must show it without them.
        startAt(" ${server.baseUrl()}/ ")
        shows("Адрес API: [${server.baseUrl()}]", "Сервер отвечает, версия API 1.0.0")
        assertEquals(server.baseUrl(), TokenStore(RuntimeEnvironment.getApplication()).apiBase)
    }

    @Test
    fun unreachableAddressShowsClientMessage() {
        // Port 1 on loopback normally refuses connections, which produces the client's own
        // unreachable message naming the address.
        startAt("http://127.0.0.1:1")
        shows("Сервер http://127.0.0.1:1 недоступен. Проверьте адрес и что сервер запущен.")
    }

    @Test
    fun resetReturnsToBuiltInAddress() {
        startAt(server.baseUrl())
        phone.tap("Сбросить на встроенный адрес")
        shows("Адрес API: [https://vpn-backend.example/api]")
        // Reset clears the stored address, so apiBase reads null and the field falls back to the
        // default.
        assertEquals(null, TokenStore(RuntimeEnvironment.getApplication()).apiBase)
    }

    @Test
    fun registerOpensHomeWithSubscriptionAndPlans() {
        registered()
        // The plan line comes from plans.json, which the backend serves on GET /plans.
        shows("Подписка", "Активной подписки нет.", "Месяц", "299.00 RUB · 100 ГБ · 3 устройств", "[ Купить ]")
    }

    @Test
    fun loginShowsServerErrorThenEnters() {
        registered()
        phone.tap("Выйти")
        phone.type("Email", "user@example.com")
        phone.type("Пароль (от 8 символов)", "wrong-password")
        phone.tap("Войти")
        // The wrong password brings the backend's 401 detail onto the screen, and the login button
        // still showing proves the app has not moved on.
        shows("Неверный e-mail или пароль", "[ Войти ]")
        phone.type("Пароль (от 8 символов)", "password1")
        phone.tap("Войти")
        shows("Активной подписки нет.")
    }

    @Test
    fun trialActivates() {
        registered()
        phone.tap("Начать пробный период")
        // The backend trial is 3 days, 10L shl 30 = 10,737,418,240 bytes and one device, and the
        // app shows that byte count as 10.0 ГБ.
        shows("Пробный доступ активирован.", "Статус: trial · осталось дней: 3", "Трафик: 0 Б из 10.0 ГБ", "Устройств: до 1")
    }

    @Test
    fun rotationGivesNewKey() {
        registered()
        phone.tap("Начать пробный период")
        // The subscription URL line is found by its /sub/ path. Rotation replaces the token in
        // that path, so the lines before and after must differ.
        val first = phone.screen().lines().first { it.contains("/sub/") }
        phone.tap("Обновить ключ")
        shows("Ключ обновлён.")
        val second = phone.screen().lines().first { it.contains("/sub/") }
        assertFalse(first == second)
    }

    @Test
    fun subscriptionLinkOpensInBrowser() {
        registered()
        phone.tap("Начать пробный период")
        val link = phone.screen().lines().first { it.contains("/sub/") }
        phone.tap("Открыть ссылку")
        // Opening the link is visible only in the phone's event log, where a browser entry starts
        // with "Браузер: " and the URL.
        assertTrue(phone.events.toString(), phone.events.any { it.startsWith("Браузер: $link") })
    }

    @Test
    fun importedKeyShowsOnCardAndOpens() {
        registered()
        // An ACTION_VIEW intent with an accio URI reopens MainActivity, which shows the key on the
        // card.
        phone.start(Intent(Intent.ACTION_VIEW, Uri.parse("accio://node/demo")))
        shows("Импортированный ключ:", "accio://node/demo")
        phone.tap("Открыть")
        assertTrue(phone.events.toString(), phone.events.contains("Ссылку открывает это приложение: accio://node/demo"))
    }

    @Test
    fun buyingPlanShowsOrderAndOpensPayment() {
        registered()
        phone.tap("Купить")
        // Order ids count from 1 on each server, and this is the first order on a fresh server,
        // hence №1 and /pay/1.
        shows("Заказ №1 создан и ожидает оплаты.")
        assertTrue(phone.events.toString(), phone.events.any { it.startsWith("Браузер: ${server.baseUrl()}/pay/1") })
    }

    @Test
    fun logoutKeepsImportedKeyAndAddress() {
        registered()
        phone.start(Intent(Intent.ACTION_VIEW, Uri.parse("accio://node/demo")))
        phone.tap("Выйти")
        shows("Адрес API: [${server.baseUrl()}]", "[ Войти ]")
        val store = TokenStore(RuntimeEnvironment.getApplication())
        // A new TokenStore reads the saved values again, so this checks what logout actually kept.
        assertEquals("accio://node/demo", store.importedKey)
        assertFalse(store.isLoggedIn)
    }

    @Test
    fun connectAsksConsentThenServiceReportsUnavailableCoreAndStops() {
        registered()
        phone.start(Intent(Intent.ACTION_VIEW, Uri.parse("accio://node/demo")))
        // The first tap leads to the system consent request. After the consent command, the second
        // tap starts AccioVpnService, which shows the connecting status and then stops, leaving
        // exactly one notification whose text is UnavailableTunnelCore's reason.
        phone.tap("Подключить")
        assertTrue(phone.events.toString(), phone.events.any { it.startsWith("Система просит согласие") })
        phone.command("consent")
        phone.tap("Подключить")
        assertTrue(phone.events.toString(), phone.events.contains("Служба VPN показала: Подключение… {Отключить}"))
        assertTrue(phone.events.contains("Служба VPN остановлена"))
        val problem = phone.notifications().single()
        assertEquals(UnavailableTunnelCore().unavailableReason, problem.extras.getCharSequence("android.text").toString())
    }
}
