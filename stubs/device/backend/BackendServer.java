// Stand-in for the service's backend API (what ApiClient calls): a small local HTTP server, state in memory.
package backend;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    static final long DAY = 86_400_000L, GB = 1L << 30;
    static final Pattern PAIR = Pattern.compile("\\s*\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|true|false|null)\\s*");
    static final class Account { String email; byte[] salt, hash; boolean trialUsed; Sub sub; }
    static final class Sub { String plan, token, uuid; long expiry, used, limit; int devices; }
    record Order(int id, String email, String plan) {}
    record Resp(int code, String type, String body) {}
    static final class Fail extends RuntimeException { final int code; Fail(int c, String d) { super(d); code = c; } }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final SecureRandom rnd = new SecureRandom();
    private final String plansJson = loadPlans();
    private final Set<String> planCodes = new HashSet<>();
    private final Map<String, Account> accounts = new HashMap<>(), access = new HashMap<>();
    private final Map<String, Sub> subs = new HashMap<>();
    private final Map<Integer, Order> orders = new HashMap<>();

    private BackendServer(int port) throws IOException {
        for (Matcher m = Pattern.compile("\"code\"\\s*:\\s*\"([^\"]+)\"").matcher(plansJson); m.find(); ) planCodes.add(m.group(1));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) {
        try { return new BackendServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) {
        System.out.println("Backend stand-in listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    static String loadPlans() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/plans.json")) {
            byte[] b = in != null ? in.readAllBytes() : Files.readAllBytes(Path.of("stubs/device/backend/plans.json"));
            return new String(b, UTF_8).replaceAll("(?m)^\\s*//.*$", "").trim();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp r;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            synchronized (this) { r = route(ex, ex.getRequestMethod(), ex.getRequestURI().getPath(), body); }
        } catch (Fail f) { r = json(f.code, obj("detail", f.getMessage())); }
        catch (RuntimeException e) { r = json(500, obj("detail", "Внутренняя ошибка сервера")); }
        byte[] out = r.body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Resp route(HttpExchange ex, String m, String p, String body) {
        String host = ex.getRequestHeaders().getFirst("Host"), base = host == null ? baseUrl() : "http://" + host;
        Account a = p.matches("/(account|billing)/.*") ? auth(ex.getRequestHeaders().getFirst("Authorization")) : null;
        Sub s = p.startsWith("/sub/") ? subs.get(p.substring(5)) : null;
        Order o = p.matches("/pay/\\d{1,9}") ? orders.get(Integer.valueOf(p.substring(5))) : null;
        String want = switch (p) {
            case "/health", "/account/subscription", "/plans" -> "GET";
            case "/auth/register", "/auth/login", "/account/trial", "/account/subscription/rotate", "/billing/checkout" -> "POST";
            default -> s != null || o != null ? "GET" : null;
        };
        if (want == null) throw new Fail(404, "Not found");
        if (!want.equals(m)) throw new Fail(405, "Method not allowed");
        return switch (p) {
            case "/health" -> json(200, obj("status", "ok", "version", "1.0.0"));
            case "/auth/register" -> register(parse(body));
            case "/auth/login" -> login(parse(body));
            case "/account/subscription" -> json(200, subJson(a, base));
            case "/account/trial" -> trial(a, base);
            case "/account/subscription/rotate" -> rotate(a, base);
            case "/plans" -> json(200, plansJson);
            case "/billing/checkout" -> checkout(a, parse(body), base);
            default -> s != null
                ? new Resp(200, "text/plain; charset=utf-8", Base64.getEncoder().encodeToString(
                    ("vless://" + s.uuid + "@127.0.0.1:443?security=none#accio").getBytes(UTF_8)))
                : new Resp(200, "text/html; charset=utf-8", "<!doctype html><meta charset=utf-8><h1>Заказ №" + o.id()
                    + "</h1><p>Оплата недоступна в этой заглушке: заказ остаётся неоплаченным.</p>");
        };
    }

    private Resp register(Map<String, Object> b) {
        String email = field(b, "email").trim().toLowerCase(Locale.ROOT), pw = field(b, "password");
        if (!email.matches("[^@\\s]+@[^@\\s]+")) throw new Fail(400, "Некорректный e-mail");
        if (pw.length() < 8) throw new Fail(400, "Пароль должен быть не короче 8 символов");
        if (!Boolean.TRUE.equals(b.get("accept_terms"))) throw new Fail(400, "Необходимо принять условия использования");
        if (accounts.containsKey(email)) throw new Fail(409, "Этот e-mail уже зарегистрирован");
        Account a = new Account();
        a.email = email; a.salt = new byte[16]; rnd.nextBytes(a.salt); a.hash = hash(a.salt, pw);
        accounts.put(email, a);
        return tokens(a);
    }

    private Resp login(Map<String, Object> b) {
        Account a = accounts.get(field(b, "email").trim().toLowerCase(Locale.ROOT));
        if (a == null || !MessageDigest.isEqual(a.hash, hash(a.salt, field(b, "password")))) throw new Fail(401, "Неверный e-mail или пароль");
        return tokens(a);
    }

    private Resp tokens(Account a) {
        String t = token();
        access.put(t, a);
        return json(200, obj("access_token", t, "refresh_token", token(), "token_type", "bearer"));
    }

    private Account auth(String h) {
        Account a = h != null && h.startsWith("Bearer ") ? access.get(h.substring(7).trim()) : null;
        if (a == null) throw new Fail(401, "Требуется авторизация");
        return a;
    }

    private Resp trial(Account a, String base) {
        if (a.trialUsed) throw new Fail(409, "Пробный период уже использован");
        Sub s = a.sub = new Sub();
        s.plan = "trial"; s.expiry = System.currentTimeMillis() + 3 * DAY; s.limit = 10 * GB; s.devices = 1;
        a.trialUsed = true; newKey(s);
        return json(200, subJson(a, base));
    }

    private Resp rotate(Account a, String base) {
        if (a.sub == null) throw new Fail(404, "Подписки нет");
        subs.remove(a.sub.token); newKey(a.sub);
        return json(200, subJson(a, base));
    }

    private void newKey(Sub s) { s.token = token(); s.uuid = UUID.randomUUID().toString(); subs.put(s.token, s); }

    private String subJson(Account a, String base) {
        Sub s = a.sub;
        if (s == null) return obj("status", "none");
        long left = Math.max(0, s.expiry - System.currentTimeMillis());
        return obj("status", left == 0 ? "expired" : s.plan.equals("trial") ? "trial" : "active", "plan_code", s.plan,
            "days_left", (left + DAY - 1) / DAY, "traffic_used_bytes", s.used, "traffic_limit_bytes", s.limit,
            "devices_limit", s.devices, "subscription_url", base + "/sub/" + s.token);
    }

    private Resp checkout(Account a, Map<String, Object> b, String base) {
        String code = field(b, "plan_code");
        if (!planCodes.contains(code)) throw new Fail(404, "Тариф не найден");
        Order o = new Order(orders.size() + 1, a.email, code);
        orders.put(o.id(), o);
        return json(200, obj("order_id", o.id(), "status", "pending", "payment_url", base + "/pay/" + o.id(),
            "message", "Заказ №" + o.id() + " создан и ожидает оплаты."));
    }

    private String token() { byte[] b = new byte[32]; rnd.nextBytes(b); return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    static byte[] hash(byte[] salt, String pw) {
        try { MessageDigest d = MessageDigest.getInstance("SHA-256"); d.update(salt); return d.digest(pw.getBytes(UTF_8)); }
        catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    static String field(Map<String, Object> b, String k) { return b.get(k) instanceof String s ? s : ""; }
    static Resp json(int code, String body) { return new Resp(code, "application/json", body); }

    static String obj(Object... kv) {
        StringJoiner j = new StringJoiner(",", "{", "}");
        for (int i = 0; i < kv.length; i += 2) j.add(str(kv[i]) + ":" + (kv[i + 1] instanceof String s ? str(s) : kv[i + 1]));
        return j.toString();
    }

    static String str(Object o) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : o.toString().toCharArray())
            b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return b.append('"').toString();
    }

    /** Reads a flat JSON object of strings, booleans and nulls (all the requests carry); anything else is a 400. */
    static Map<String, Object> parse(String body) {
        Map<String, Object> m = new HashMap<>();
        String s = body.strip();
        if (s.isEmpty() || s.matches("\\{\\s*}")) return m;
        Matcher p = PAIR.matcher(s);
        for (int at = 1, end = s.length() - 1; s.startsWith("{") && s.endsWith("}") && p.region(at, end).lookingAt(); at = p.end() + 1) {
            String v = p.group(2);
            m.put(unescape(p.group(1)), p.group(3) != null ? unescape(p.group(3)) : v.equals("null") ? null : Boolean.valueOf(v));
            if (p.end() == end) return m;
            if (s.charAt(p.end()) != ',') break;
        }
        throw new Fail(400, "Некорректный JSON в запросе");
    }

    static String unescape(String v) {
        return Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)").matcher(v).replaceAll(r -> {
            String e = r.group(1);
            int k = "bfnrt".indexOf(e);
            return Matcher.quoteReplacement(e.length() > 1 ? "" + (char) Integer.parseInt(e.substring(1), 16) : k >= 0 ? "\b\f\n\r\t".substring(k, k + 1) : e);
        });
    }
}
