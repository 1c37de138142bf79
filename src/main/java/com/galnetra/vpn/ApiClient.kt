/*
 * Wraps the backend HTTP API: registration and login store tokens, and the subscription, trial,
 * key-rotation, plan and checkout calls turn JSON replies into app objects. Every request goes
 * through execute, which builds the URL from apiBase, adds a bearer token when auth is true, and
 * turns network exceptions and non-2xx replies into ApiException. Most calls parse the reply
 * through requestJson. plans parses a JSON array straight from execute. The TokenStore is shared
 * state: authenticate writes it, execute reads the access token from it, and logout clears it. So
 * an auth call made before login fails before any network traffic.
 */
package com.galnetra.vpn

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException

/** HTTP client for the backend API. */
class ApiClient(private val context: Context) {

    private val store = TokenStore(context)
    private val jsonMedia = "application/json; charset=utf-8".toMediaType()

    private val http = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build()

    val tokenStore: TokenStore get() = store

    fun builtinBase(): String = "https://vpn-backend.example/api"

    /**
     * A stored base that is null or blank falls back to the built-in one, so clearing the override
     * is enough to restore the default.
     */
    fun apiBase(): String = store.apiBase?.ifBlank { null } ?: builtinBase()

    fun normalizeBase(input: String): String {
        var v = input.trim().trimEnd('/')
        if (v.isEmpty()) return v
        if (!v.startsWith("http://") && !v.startsWith("https://")) v = "https://$v"
        return v
    }

    suspend fun health(): String = withContext(Dispatchers.IO) {
        // An empty reply body becomes an empty object in requestJson, so a reply with no version
        // field gives "ok".
        requestJson("GET", "/health", null, auth = false).optString("version").ifBlank { "ok" }
    }

    suspend fun register(email: String, password: String) {
        authenticate("/auth/register", email, password, acceptTerms = true)
    }

    suspend fun login(email: String, password: String) {
        authenticate("/auth/login", email, password, acceptTerms = false)
    }

    fun logout() = store.clear()

    private suspend fun authenticate(path: String, email: String, password: String, acceptTerms: Boolean) {
        val body = JSONObject().put("email", email.trim()).put("password", password)
        if (acceptTerms) body.put("accept_terms", true)
        val json = withContext(Dispatchers.IO) { requestJson("POST", path, body, auth = false) }
        // getString throws if access_token is missing, and it runs before any store write, so a
        // failed reply leaves the previous session untouched. A missing refresh_token is stored as
        // an empty string.
        store.accessToken = json.getString("access_token")
        store.refreshToken = json.optString("refresh_token")
        store.email = email.trim()
    }

    // --- subscription / billing ---

    suspend fun subscription(): SubscriptionState = withContext(Dispatchers.IO) {
        parseSubscription(requestJson("GET", "/account/subscription", null, auth = true))
    }

    suspend fun startTrial(): SubscriptionState = withContext(Dispatchers.IO) {
        parseSubscription(requestJson("POST", "/account/trial", JSONObject(), auth = true))
    }

    suspend fun rotateKey(): SubscriptionState = withContext(Dispatchers.IO) {
        parseSubscription(requestJson("POST", "/account/subscription/rotate", JSONObject(), auth = true))
    }

    suspend fun plans(): List<Plan> = withContext(Dispatchers.IO) {
        // The reply is a top-level array, so this bypasses requestJson, which only builds objects.
        // Elements that are not objects are skipped.
        val arr = JSONArray(execute("GET", "/plans", null, auth = false))
        val out = mutableListOf<Plan>()
        for (i in 0 until arr.length()) {
            val p = arr.optJSONObject(i) ?: continue
            out.add(
                Plan(
                    code = p.optString("code"),
                    name = p.optString("name"),
                    priceCents = p.optInt("price_cents"),
                    currency = p.optString("currency", "USD"),
                    durationDays = p.optInt("duration_days"),
                    trafficGb = p.optInt("traffic_gb"),
                    deviceLimit = p.optInt("device_limit"),
                )
            )
        }
        out
    }

    internal suspend fun checkout(planCode: String): CheckoutResult = withContext(Dispatchers.IO) {
        val json = requestJson("POST", "/billing/checkout", JSONObject().put("plan_code", planCode), auth = true)
        // org.json returns the text "null" for a JSON null, so that value is treated as no payment
        // URL.
        val url = json.optString("payment_url").ifBlank { null }?.takeUnless { it == "null" }
        // When the server sends no message, the fallback uses order_id, which becomes 0 if that
        // field is missing.
        val msg = json.optString("message").ifBlank {
            "Заказ №${json.optInt("order_id")} создан и ожидает оплаты."
        }
        CheckoutResult(url, msg)
    }

    // --- low level ---

    private fun requestJson(method: String, path: String, body: JSONObject?, auth: Boolean): JSONObject {
        val text = execute(method, path, body, auth)
        return if (text.isBlank()) JSONObject() else JSONObject(text)
    }

    private fun execute(method: String, path: String, body: JSONObject?, auth: Boolean): String {
        // A POST with no body sends "{}". Other methods send no body, since OkHttp rejects a body
        // on GET.
        val jsonBody = body?.toString() ?: if (method == "POST") {
            "{}"
        } else {
            null
        }
        // The path is appended as is, so paths start with "/" and the base must have no trailing
        // slash, as normalizeBase ensures.
        val url = "${apiBase()}$path"
        val requestBody = jsonBody?.toRequestBody(jsonMedia)
        val builder = Request.Builder().url(url).method(method, requestBody)
        if (auth) {
            val token = store.accessToken
            // This check runs before the call, so an auth request with no token never reaches the
            // network.
            if (token.isNullOrBlank()) throw ApiException("Требуется вход в аккаунт")
            builder.header("Authorization", "Bearer $token")
        }
        // Network-level failures are turned into user-readable messages
        val response = try {
            http.newCall(builder.build()).execute()
        } catch (e: ApiException) {
            throw e
        } catch (e: Exception) {
            throw describeNetworkFailure(e)
        }
        response.use { resp ->
            val text = resp.body?.string().orEmpty()
            if (resp.code !in 200..299) {
                val detail = try {
                    // A non-JSON error body is ignored here, and the generic message for the
                    // status code is used.
                    JSONObject(text).optString("detail").ifBlank { null }?.takeUnless { it == "null" }
                } catch (e: Throwable) {
                    null
                }
                // The HTTP code travels with the exception, so callers can react to specific codes
                // such as 401.
                throw ApiException(detail ?: when (resp.code) {
                    401 -> "Сессия истекла, войдите заново"
                    429 -> "Слишком много попыток, подождите"
                    else -> "Ошибка сервера (${resp.code})"
                }, resp.code)
            }
            return text
        }
    }

    private fun describeNetworkFailure(e: Exception): ApiException {
        // runCatching keeps a failure in reading the stored base from hiding the original network
        // error.
        val base = runCatching { apiBase() }.getOrDefault(builtinBase())
        val msg = when (e) {
            is UnknownHostException -> "Не удалось найти сервер $base. Проверьте адрес сервера и интернет."
            is SocketTimeoutException -> "Сервер $base не ответил вовремя. Проверьте адрес и что сервер запущен."
            is ConnectException -> "Сервер $base недоступен. Проверьте адрес и что сервер запущен."
            is SSLException -> "Ошибка защищённого соединения с $base. Для http-адреса нужна debug-сборка."
            else -> e.message ?: "Сетевая ошибка"
        }
        return ApiException(msg)
    }

    /**
     * Missing fields get defaults: status "none", counters 0, and null for plan_code and
     * subscription_url.
     */
    private fun parseSubscription(json: JSONObject) = SubscriptionState(
        status = json.optString("status", "none"),
        planCode = ApiClientKt.optStringOrNull(json, "plan_code"),
        daysLeft = json.optInt("days_left", 0),
        trafficUsedBytes = json.optLong("traffic_used_bytes", 0),
        trafficLimitBytes = json.optLong("traffic_limit_bytes", 0),
        devicesLimit = json.optInt("devices_limit", 0),
        subscriptionUrl = ApiClientKt.optStringOrNull(json, "subscription_url"),
    )
}
