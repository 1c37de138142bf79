// Stand-in for the service's backend API (what ApiClient calls): a small local HTTP server, state in memory.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.Locale
import java.util.UUID

/**
 * Accounts with salted password hashes and bearer tokens, one trial each, subscriptions with a link that
 * rotates, the plans from plans.json, and checkout orders that stay unpaid: billing never marks one paid.
 */
class BackendServer private constructor(port: Int) {
    private class Account(val email: String, val salt: ByteArray, val hash: ByteArray) {
        var trialUsed = false
        var subscription: Subscription? = null
    }

    private class Subscription(val plan: String, val expiry: Long, val limitBytes: Long, val devices: Int) {
        var token = ""
        var uuid = ""
    }

    /** An answer other than 200, with its detail. */
    private class Failure(val code: Int, detail: String) : RuntimeException(detail)

    private val random = SecureRandom()
    private val plans = JSONArray(File("stubs/device/backend/plans.json").readText())
    private val accounts = HashMap<String, Account>()
    private val tokens = HashMap<String, Account>()
    private val links = HashMap<String, Subscription>()
    private val orders = ArrayList<String>()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/", ::handle)
        start()
    }

    fun baseUrl() = "http://127.0.0.1:${http.address.port}"

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        var code = 200
        val body = try {
            val request = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(this) { route(exchange, if (request.isBlank()) JSONObject() else JSONObject(request)) }
        } catch (failure: Failure) {
            code = failure.code
            JSONObject().put("detail", failure.message).toString()
        } catch (e: JSONException) {
            code = 400
            JSONObject().put("detail", "Некорректный JSON в запросе").toString()
        }
        val type = when (body.first()) {
            '{', '[' -> "application/json"
            '<' -> "text/html; charset=utf-8"
            else -> "text/plain; charset=utf-8"
        }
        val out = body.toByteArray()
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(code, out.size.toLong())
        exchange.responseBody.use { it.write(out) }
    }

    private fun route(exchange: HttpExchange, request: JSONObject): String {
        val path = exchange.requestURI.path
        val base = exchange.requestHeaders.getFirst("Host")?.let { "http://$it" } ?: baseUrl()
        links[path.removePrefix("/sub/")]?.takeIf { path.startsWith("/sub/") }?.let {
            val config = "vless://${it.uuid}@127.0.0.1:443?security=none#accio"
            return Base64.getEncoder().encodeToString(config.toByteArray())
        }
        path.removePrefix("/pay/").toIntOrNull()?.takeIf { path.startsWith("/pay/") && it in 1..orders.size }?.let {
            return "<!doctype html><meta charset=utf-8><h1>Заказ №$it</h1>" +
                "<p>Оплата недоступна в этой заглушке: заказ остаётся неоплаченным.</p>"
        }
        val account = lazy { authorized(exchange.requestHeaders.getFirst("Authorization")) }
        return when ("${exchange.requestMethod} $path") {
            "GET /health" -> JSONObject().put("status", "ok").put("version", "1.0.0").toString()
            "POST /auth/register" -> register(request)
            "POST /auth/login" -> login(request)
            "GET /account/subscription" -> subscription(account.value, base)
            "POST /account/trial" -> trial(account.value, base)
            "POST /account/subscription/rotate" -> rotate(account.value, base)
            "GET /plans" -> plans.toString()
            "POST /billing/checkout" -> checkout(account.value, request.optString("plan_code"), base)
            else -> throw Failure(404, "Not found")
        }
    }

    private fun register(request: JSONObject): String {
        val email = request.optString("email").trim().lowercase(Locale.ROOT)
        val password = request.optString("password")
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+"))) throw Failure(400, "Некорректный e-mail")
        if (password.length < 8) throw Failure(400, "Пароль должен быть не короче 8 символов")
        if (!request.optBoolean("accept_terms")) throw Failure(400, "Необходимо принять условия использования")
        if (email in accounts) throw Failure(409, "Этот e-mail уже зарегистрирован")
        val salt = ByteArray(16).also(random::nextBytes)
        val account = Account(email, salt, hash(salt, password))
        accounts[email] = account
        return tokens(account)
    }

    private fun login(request: JSONObject): String {
        val account = accounts[request.optString("email").trim().lowercase(Locale.ROOT)]
        if (account == null || !MessageDigest.isEqual(account.hash, hash(account.salt, request.optString("password")))) {
            throw Failure(401, "Неверный e-mail или пароль")
        }
        return tokens(account)
    }

    private fun tokens(account: Account): String {
        val access = token()
        tokens[access] = account
        return JSONObject().put("access_token", access).put("refresh_token", token()).put("token_type", "bearer").toString()
    }

    private fun authorized(header: String?): Account =
        header?.takeIf { it.startsWith("Bearer ") }?.let { tokens[it.substring(7).trim()] }
            ?: throw Failure(401, "Требуется авторизация")

    private fun trial(account: Account, base: String): String {
        if (account.trialUsed) throw Failure(409, "Пробный период уже использован")
        account.trialUsed = true
        account.subscription = Subscription("trial", System.currentTimeMillis() + 3 * DAY, 10L shl 30, 1).also(::newLink)
        return subscription(account, base)
    }

    private fun rotate(account: Account, base: String): String {
        val subscription = account.subscription ?: throw Failure(404, "Подписки нет")
        links.remove(subscription.token)
        newLink(subscription)
        return subscription(account, base)
    }

    private fun newLink(subscription: Subscription) {
        subscription.token = token()
        subscription.uuid = UUID.randomUUID().toString()
        links[subscription.token] = subscription
    }

    private fun subscription(account: Account, base: String): String {
        val subscription = account.subscription ?: return JSONObject().put("status", "none").toString()
        val left = maxOf(0, subscription.expiry - System.currentTimeMillis())
        return JSONObject()
            .put("status", if (left == 0L) "expired" else if (subscription.plan == "trial") "trial" else "active")
            .put("plan_code", subscription.plan)
            .put("days_left", (left + DAY - 1) / DAY)
            .put("traffic_used_bytes", 0)
            .put("traffic_limit_bytes", subscription.limitBytes)
            .put("devices_limit", subscription.devices)
            .put("subscription_url", "$base/sub/${subscription.token}")
            .toString()
    }

    private fun checkout(account: Account, planCode: String, base: String): String {
        if ((0 until plans.length()).none { plans.getJSONObject(it).getString("code") == planCode }) {
            throw Failure(404, "Тариф не найден")
        }
        orders.add("${account.email} $planCode")
        val id = orders.size
        return JSONObject().put("order_id", id).put("status", "pending").put("payment_url", "$base/pay/$id")
            .put("message", "Заказ №$id создан и ожидает оплаты.").toString()
    }

    private fun token(): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32).also(random::nextBytes))

    private fun hash(salt: ByteArray, password: String): ByteArray =
        MessageDigest.getInstance("SHA-256").run {
            update(salt)
            digest(password.toByteArray())
        }

    companion object {
        private const val DAY = 86_400_000L

        @JvmStatic
        fun start(port: Int) = BackendServer(port)

        @JvmStatic
        fun main(args: Array<String>) {
            println("Backend stand-in listening on ${start(args.firstOrNull()?.toInt() ?: 8080).baseUrl()}")
        }
    }
}
