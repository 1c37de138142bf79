/*
 * Checks ApiClient, TokenStore and SubscriptionFormat one rule at a time. ApiClient is pointed at
 * a MockWebServer whose queued responses play the backend. client stores the mock's /api URL and a
 * token in the client's TokenStore before use. failure runs a suspend call blocking and returns
 * only the thrown message, or null on success. The keystore provider is installed before each
 * test, so TokenStore's encrypted storage has a key store to use.
 */
package com.galnetra.vpn

import android.app.QueuedWork
import com.google.crypto.tink.proto.EncryptedKeyset
import com.google.crypto.tink.subtle.Hex
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The rules that the jobs rest on: ApiClient's errors and base, TokenStore, SubscriptionFormat. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val web = MockWebServer()

    @Before
    fun keystore() = AndroidKeyStoreProvider.install()

    @After
    fun stop() = web.shutdown()

    /**
     * The default token lets calls that need login send their request; a blank token is passed
     * where the opposite is checked.
     */
    private fun client(token: String = "token"): ApiClient = ApiClient(app).also {
        it.tokenStore.apiBase = web.url("/api").toString()
        it.tokenStore.accessToken = token
    }

    private fun failure(api: ApiClient, call: suspend ApiClient.() -> Unit): String? =
        runCatching { runBlocking { api.call() } }.exceptionOrNull()?.message

    /**
     * Queues one response and reads it through subscription(), so each call consumes exactly the
     * response it queued.
     */
    private fun answer(code: Int, body: String = ""): String? {
        web.enqueue(MockResponse().setResponseCode(code).setBody(body))
        return failure(client()) { subscription() }
    }

    @Test
    fun errorTexts() {
        assertEquals("Сессия истекла, войдите заново", answer(401))
        assertEquals("Слишком много попыток, подождите", answer(429))
        // A body that is not JSON, or JSON whose detail is null, falls back to the generic text
        // with the status code. A string detail, as in the 404 case, is shown as it is.
        assertEquals("Ошибка сервера (503)", answer(503, "not json"))
        assertEquals("Ошибка сервера (500)", answer(500, """{"detail":null}"""))
        assertEquals("Тариф не найден", answer(404, """{"detail":"Тариф не найден"}"""))
    }

    @Test
    fun callNeedingLoginSendsNothingWithoutToken() {
        // A token of a single space counts as missing, and a requestCount of 0 proves the check
        // happens before any request is sent.
        assertEquals("Требуется вход в аккаунт", failure(client(token = " ")) { startTrial() })
        assertEquals(0, web.requestCount)
    }

    @Test
    fun unknownHostNamesTheServer() {
        val api = ApiClient(app).also { it.tokenStore.apiBase = "http://no-such-host.invalid" }
        // The .invalid top-level domain never resolves, so the lookup fails and the message names
        // the configured base.
        assertEquals("Не удалось найти сервер http://no-such-host.invalid. Проверьте адрес сервера и интернет.", failure(api) { health() })
    }

    @Test
    fun normalizeBaseTrimsSlashesAndAddsScheme() {
        val api = ApiClient(app)
        assertEquals("https://host/api", api.normalizeBase("  host/api// "))
        assertEquals("http://host", api.normalizeBase("http://host/"))
        assertEquals("", api.normalizeBase(" / "))
    }

    @Test
    fun tokenStoreTrimsAndTreatsBlankAsUnset() {
        val store = TokenStore(app)
        store.apiBase = "  http://a  "
        assertEquals("http://a", store.apiBase)
        store.apiBase = "   "
        assertNull(store.apiBase)
        // With no stored base, ApiClient falls back to the built-in address.
        assertEquals("https://vpn-backend.example/api", ApiClient(app).apiBase())
        store.accessToken = " "
        assertFalse(store.isLoggedIn)
    }

    @Test
    fun clearKeepsImportedKeyAndAddressAndStoresNothingPlain() {
        val store = TokenStore(app)
        store.accessToken = "secret-token"
        store.email = "user@example.com"
        store.importedKey = "accio://node"
        store.apiBase = "http://a"
        store.clear()
        val again = TokenStore(app)
        assertNull(again.accessToken)
        assertNull(again.email)
        assertEquals("accio://node", again.importedKey)
        assertEquals("http://a", again.apiBase)
        // Waits for pending SharedPreferences apply writes, so the XML file on disk holds the
        // values just set.
        QueuedWork.waitToFinish()
        val file = File(app.dataDir, "shared_prefs/${TokenStore.PREFS_NAME}.xml").readText()
        // Neither key names nor values may appear in the raw prefs file, which shows that both are
        // stored encrypted.
        for (plain in listOf("imported_key", "accio://node", "api_base", "http://a")) assertFalse(plain, file.contains(plain))
        // Tink keeps a keyset in plain text when the keystore is unusable; an encrypted one carries its info beside it.
        val keyset = app.getSharedPreferences(TokenStore.PREFS_NAME, 0).getString("__androidx_security_crypto_encrypted_prefs_key_keyset__", null)
        assertTrue(EncryptedKeyset.parseFrom(Hex.decode(keyset)).hasKeysetInfo())
    }

    @Test
    fun subscriptionFormats() {
        val format = SubscriptionFormat.INSTANCE
        // Surrounding spaces are ignored by both checks. Text starting with a brace is not taken
        // as base64, and the vless check is case-sensitive.
        assertTrue(format.looksLikeBase64Subscription(" dmxlc3M6Ly8= "))
        assertFalse(format.looksLikeBase64Subscription("  {\"outbounds\":[]}"))
        assertFalse(format.looksLikeBase64Subscription("   "))
        assertTrue(format.looksLikeVlessLink("  vless://node"))
        assertFalse(format.looksLikeVlessLink("VLESS://node"))
    }
}
