/*
 * Stand-in for the app's back-end REST server, which cannot be had here. It answers every path of
 * the app's Retrofit services (src/main/java/melmevio/mybhima/retofitservice) and of the City API,
 * keeps users, tokens, OTPs, feedback, push tokens and deleted notifications in memory, and seeds
 * memberships, payments, rates, banners, links, branches, pages, app config and notifications from
 * backend-seed.json, and serves the placeholder PNGs in images/ that the seed's banners and notifications
 * name. Each OTP it issues is printed on the console in place of the SMS.
 *
 * Run on its own: mvn -q test-compile exec:java -Dexec.args=8080
 * Tests start it in-process with BackendServer.start(0) and point the app's serverurl at url().
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {

    /** The key the app's EncryptDecrypt encrypts passwords with. */
    static final String PASSWORD_KEY = "mYbH1mA#3cReT#16";
    static final String DENIED = "Authorization has been denied for this request.";
    static final long TOKEN_SECONDS = 86399;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    public final JsonObject seed;

    /** Users by mobile number; "Active" false until the new-user OTP is validated. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** token -> mobile, and token -> expiry in epoch millis. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Long> tokenExpiry = new ConcurrentHashMap<>();
    /** Outstanding OTPs by mobile number. */
    public final Map<String, String> otps = new ConcurrentHashMap<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    /** Push tokens by mobile number. */
    public final Map<String, JsonObject> pushTokens = new ConcurrentHashMap<>();
    /** Deleted notification ids (GCMID) by mobile number. */
    public final Map<String, Set<Long>> deletedNotifications = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://localhost:" + http.getAddress().getPort();
        try (InputStream in = BackendServer.class.getResourceAsStream("backend-seed.json")) {
            String text = new String(readAll(in), StandardCharsets.UTF_8).replace("{server}", base);
            seed = new JsonParser().parse(text).getAsJsonObject();
        }
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            user.addProperty("Active", true);
            users.put(user.get("MobileNo").getAsString(), user);
        }
        http.createContext("/", this::handle);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Back-end stand-in listening on " + server.url());
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Makes every issued token expire, as if the session had ended on the server. */
    public void expireTokens() {
        tokenExpiry.replaceAll((token, expiry) -> 0L);
    }

    // ---- request handling ----

    private static final class Reply extends RuntimeException {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private static Reply refuse(String message) {
        return new Reply(400, message("Message", message));
    }

    private static JsonObject message(String key, String text) {
        JsonObject o = new JsonObject();
        o.addProperty(key, text);
        return o;
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            body = route(ex);
        } catch (Reply r) {
            status = r.status;
            body = r.body;
        } catch (RuntimeException e) {
            status = 500;
            body = message("Message", "An error has occurred.");
        }
        boolean page = body instanceof Page;
        String text = page ? ((Page) body).html : body == null ? "" : gson.toJson(body);
        byte[] out = body instanceof byte[] ? (byte[]) body : text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "image/png"
                : (page ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static final class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    private Object route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/", "").toLowerCase(Locale.ROOT);
        String method = ex.getRequestMethod();
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);

        switch (path) {
            case "auth/token":
                return token(parseForm(body));
            case "api/user/addportaluser":
                return addUser(gson.fromJson(body, JsonObject.class));
            case "api/user/newuserotpvalidate":
                takeOtp(query.get("mobileno"), query.get("otp")).addProperty("Active", true);
                return "OTP verified successfully.";
            case "api/user/resetpasswordotprequest":
                issueOtp(activeUser(query.get("mobileno")));
                return "OTP sent successfully.";
            case "api/user/resetpasswordotpvalidate": {
                JsonObject user = takeOtp(query.get("mobileno"), query.get("otp"));
                user.addProperty("Password", decrypt(parseForm(body).get("newpassword")));
                return "Password reset successfully.";
            }
            case "api/misc/states":
                return seed.get("states");
            default:
                if (path.startsWith("pages/") && seed.getAsJsonObject("pages").has(path.substring(6))) {
                    return new Page(seed.getAsJsonObject("pages").get(path.substring(6)).getAsString());
                }
                if (path.matches("images/[\\w-]+\\.png")) return image(path);
        }
        if (!path.startsWith("api/")) throw new Reply(404, message("Message", "No HTTP resource was found."));
        JsonObject user = signedIn(ex);
        String mobile = user.get("MobileNo").getAsString();
        switch (path) {
            case "api/user/getportaluser":
                return array(profile(user));
            case "api/user/changepassword": {
                Map<String, String> form = parseForm(body);
                if (!user.get("Password").getAsString().equals(decrypt(form.get("oldpassword")))) {
                    throw refuse("Old password is incorrect.");
                }
                user.addProperty("Password", decrypt(form.get("newpassword")));
                return "Password changed successfully.";
            }
            case "api/passbook/livememberships":
                return memberships(mobile, false);
            case "api/passbook/closedmemberships":
                return memberships(mobile, true);
            case "api/passbook/paymentledger":
                return ledger(mobile, query.get("memberid"));
            case "api/dashboard/get":
                return dashboard(mobile);
            case "api/rates/get":
                return seed.get("rates");
            case "api/appconfig/get":
                return array(seed.get("appConfig"));
            case "api/misc/schemeurl":
                return seed.get("scheme");
            case "api/misc/aboutus":
                return seed.get("aboutUs");
            case "api/misc/banners":
                return banners();
            case "api/misc/social":
                return socialLinks();
            case "api/misc/contactus":
                return seed.get("branches");
            case "api/notification/get":
                return notifications(mobile);
            case "api/notification/delete":
                return deleteNotification(mobile, query.get("id"));
            case "api/feedback/put":
                requireMethod(method, "PUT");
                JsonObject entry = gson.fromJson(body, JsonObject.class);
                entry.addProperty("MobileNo", mobile);
                synchronized (feedback) {
                    feedback.add(entry);
                }
                return null;
            case "api/fcm/post":
                requireMethod(method, "POST");
                pushTokens.put(mobile, gson.fromJson(body, JsonObject.class));
                return null;
            default:
                throw new Reply(404, message("Message", "No HTTP resource was found."));
        }
    }

    private static void requireMethod(String method, String expected) {
        if (!expected.equals(method)) throw new Reply(405, message("Message", "Method not allowed."));
    }

    // ---- users, tokens and OTPs ----

    private JsonObject token(Map<String, String> form) {
        JsonObject user = users.get(String.valueOf(form.get("username")));
        String password = form.containsKey("password") ? decrypt(form.get("password")) : null;
        if (!"password".equals(form.get("grant_type")) || user == null || !user.get("Active").getAsBoolean()
                || !user.get("Password").getAsString().equals(password)) {
            JsonObject error = message("error", "invalid_grant");
            error.addProperty("error_description", "The user name or password is incorrect.");
            throw new Reply(400, error);
        }
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, user.get("MobileNo").getAsString());
        tokenExpiry.put(token, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        JsonObject reply = message("access_token", token);
        reply.addProperty("token_type", "bearer");
        reply.addProperty("expires_in", TOKEN_SECONDS);
        return reply;
    }

    private JsonObject signedIn(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7) : "";
        Long expiry = tokenExpiry.get(token);
        if (expiry == null || expiry < System.currentTimeMillis()) throw new Reply(401, message("Message", DENIED));
        return users.get(tokens.get(token));
    }

    private JsonObject addUser(JsonObject profile) {
        String mobile = profile == null || profile.get("MobileNo") == null ? "" : profile.get("MobileNo").getAsString();
        if (mobile.length() < 10) throw refuse("Please enter a valid mobile number.");
        JsonObject existing = users.get(mobile);
        if (existing != null && existing.get("Active").getAsBoolean()) {
            throw refuse("This mobile number is already registered.");
        }
        JsonObject user = profile.deepCopy();
        user.addProperty("ID", users.size() + 1000);
        user.addProperty("Password", decrypt(profile.get("Password").getAsString()));
        user.addProperty("Active", false);
        users.put(mobile, user);
        issueOtp(user);
        return profile(user);
    }

    private JsonObject activeUser(String mobile) {
        JsonObject user = mobile == null ? null : users.get(mobile);
        if (user == null || !user.get("Active").getAsBoolean()) throw refuse("This mobile number is not registered.");
        return user;
    }

    private void issueOtp(JsonObject user) {
        String mobile = user.get("MobileNo").getAsString();
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(mobile, otp);
        System.out.println("OTP for " + mobile + ": " + otp);
    }

    private JsonObject takeOtp(String mobile, String otp) {
        if (mobile == null || otp == null || !otp.equals(otps.get(mobile)) || !users.containsKey(mobile)) {
            throw refuse("Invalid OTP.");
        }
        otps.remove(mobile);
        return users.get(mobile);
    }

    private static JsonObject profile(JsonObject user) {
        JsonObject p = new JsonObject();
        for (String key : new String[]{"Name", "City", "Address", "MobileNo", "EMail", "ImageUrl"}) {
            if (user.has(key)) p.add(key, user.get(key));
        }
        return p;
    }

    static String decrypt(String encrypted) {
        if (encrypted == null) throw refuse("Password is required.");
        try {
            byte[] key = PASSWORD_KEY.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw refuse("The password could not be read.");
        }
    }

    // ---- memberships, ledger and dashboard ----

    private List<JsonObject> ownMemberships(String mobile) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement m : seed.getAsJsonArray("memberships")) {
            if (m.getAsJsonObject().get("MobileNo").getAsString().equals(mobile)) own.add(m.getAsJsonObject());
        }
        return own;
    }

    private static boolean isClosed(JsonObject membership) {
        return membership.has("ClosedDate") && !membership.get("ClosedDate").isJsonNull();
    }

    private static double[] totals(JsonObject membership) {
        double amount = 0, weight = 0;
        JsonArray payments = membership.getAsJsonArray("Payments");
        for (JsonElement p : payments) {
            amount += p.getAsJsonObject().get("InstallmentAmount").getAsDouble();
            weight += p.getAsJsonObject().get("Weight").getAsDouble();
        }
        return new double[]{amount, weight, payments.size()};
    }

    private JsonArray memberships(String mobile, boolean closed) {
        JsonArray list = new JsonArray();
        for (JsonObject m : ownMemberships(mobile)) {
            if (isClosed(m) != closed) continue;
            JsonObject row = m.deepCopy();
            row.remove("Payments");
            row.remove("MobileNo");
            double[] t = totals(m);
            row.addProperty("AmountPaid", t[0]);
            row.addProperty("GoldWt", t[1]);
            row.addProperty("InstPaid", (int) t[2]);
            list.add(row);
        }
        return list;
    }

    private JsonArray ledger(String mobile, String memberId) {
        for (JsonObject m : ownMemberships(mobile)) {
            if (!m.get("MemberID").getAsString().equals(memberId)) continue;
            double[] t = totals(m);
            JsonObject details = new JsonObject();
            details.add("MemberID", m.get("MemberID"));
            details.addProperty("Weight", String.format(Locale.ROOT, "%.3f", t[1]));
            details.addProperty("Amount", t[0]);
            details.add("Payments", m.get("Payments"));
            return array(details);
        }
        throw refuse("Membership not found.");
    }

    private JsonArray dashboard(String mobile) {
        long live = 0, paid = 0;
        for (JsonObject m : ownMemberships(mobile)) {
            if (isClosed(m)) continue;
            live++;
            paid += Math.round(totals(m)[0]);
        }
        JsonObject info = new JsonObject();
        info.addProperty("NoOfMembers", live);
        info.addProperty("AmountPaid", paid);
        return array(info);
    }

    // ---- misc lists and notifications ----

    private JsonArray banners() {
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date());
        JsonArray shown = new JsonArray();
        for (JsonElement b : seed.getAsJsonArray("banners")) {
            JsonObject banner = b.getAsJsonObject();
            if (banner.get("ShowFromDt").getAsString().compareTo(now) <= 0
                    && banner.get("ShowUpToDt").getAsString().compareTo(now) >= 0) {
                shown.add(banner);
            }
        }
        return shown;
    }

    private JsonArray socialLinks() {
        List<JsonObject> active = new ArrayList<>();
        for (JsonElement s : seed.getAsJsonArray("social")) {
            if ("true".equalsIgnoreCase(s.getAsJsonObject().get("IsActive").getAsString())) active.add(s.getAsJsonObject());
        }
        active.sort((a, b) -> Integer.compare(a.get("DisplayOrder").getAsInt(), b.get("DisplayOrder").getAsInt()));
        JsonArray list = new JsonArray();
        active.forEach(list::add);
        return list;
    }

    private JsonArray notifications(String mobile) {
        Set<Long> deleted = deletedNotifications.getOrDefault(mobile, new HashSet<>());
        JsonArray list = new JsonArray();
        for (JsonElement n : seed.getAsJsonArray("notifications")) {
            JsonObject note = n.getAsJsonObject();
            JsonElement to = note.get("MobileNo");
            if ((to == null || to.getAsString().equals(mobile)) && !deleted.contains(note.get("GCMID").getAsLong())) {
                list.add(note);
            }
        }
        return list;
    }

    private Object deleteNotification(String mobile, String id) {
        for (JsonElement n : notifications(mobile)) {
            if (n.getAsJsonObject().get("GCMID").getAsString().equals(id)) {
                deletedNotifications.computeIfAbsent(mobile, k -> ConcurrentHashMap.newKeySet()).add(Long.parseLong(id));
                return null;
            }
        }
        throw refuse("Notification not found.");
    }

    // ---- helpers ----

    /** The placeholder PNG beside backend-seed.json for an image that the seed's banners or notifications name. */
    private static byte[] image(String path) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(path)) {
            if (in == null) throw new Reply(404, message("Message", "No HTTP resource was found."));
            return readAll(in);
        }
    }

    private static JsonArray array(JsonElement element) {
        JsonArray a = new JsonArray();
        a.add(element);
        return a;
    }

    private static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> form = new HashMap<>();
        if (raw == null || raw.isEmpty()) return form;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(key.toLowerCase(Locale.ROOT), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
