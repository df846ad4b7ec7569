// Stands in for the app's backend server (REST API under /api/) and for the push service's gcm/send:
// an in-memory HTTP server on 127.0.0.1 that tests and the start command run.
package backend;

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
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BackendServer {
    /*
     * Seed values (fresh on every start):
     *  conversion-value: value 1000, discount 10
     *  services (price per hour; price_renewal per time_renewal seconds):
     *    1 "Giúp việc theo giờ" 100000, 25000 per 900 | 2 "Chăm sóc người già" 150000, 40000 per 900
     *    3 "Nấu ăn gia đình" 120000, 30000 per 900
     *  customers (type_id 3; wallet id = 100 + user id):
     *    1 KH0001 "Hoàng Minh Anh" 0911000001 PIN 1111, facebook_id fb-1001, wallet 2000000
     *    2 KH0002 "Vũ Thu Mai"     0911000002 PIN 2222, zalo_id zl-2001, wallet 1000000
     *  social accounts known but not linked (status 3, data.email): facebook fb-1003, zalo zl-2003
     *  staff (type_id 2, wallet 0):
     *    3 NV0003 "Nguyễn Thị Lan" 0900000003 PIN 1234, 21.0290,105.8550, online
     *    4 NV0004 "Trần Văn Minh"  0900000004 no PIN yet (first time), 21.0270,105.8530, online
     *    5 NV0005 "Lê Thu Hà"      0900000005 PIN 1234, 21.0300,105.8520, offline
     *    6 NV0006 "Phạm Quốc Huy"  0900000006 PIN 1234, 10.7769,106.7009 (far away), online
     *  banks: Vietcombank 0011000123456, Techcombank 19033334444012, both owner "CONG TY VNM"
     */
    public static final int PAGE_SIZE = 10;
    public static final double NEAR_KM = 10;
    static final Gson GSON = new Gson();

    static class User {
        int id, type, sex, status = 1, imageId;
        String code, name, phone, email, birthday, country, height, pin, device, image;
        double lat, lng, amount;
        float score;
        long created = now(), updated = created;
    }

    static class Book {
        int id, customer, service, status, renewalDay, isEdit, group, cancelBy, rateId;
        List<Integer> staffs = new ArrayList<>();
        Set<Integer> cancelSeen = new HashSet<>();
        long start, end, startReal, endReal, rateAt, created = now(), updated = created;
        String address, reason, rateContent;
        double amount;
        Float rate;
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Book> books = new LinkedHashMap<>();
    final Map<Integer, JsonObject> services = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, Integer> facebook = new HashMap<>(), zalo = new HashMap<>();
    final Map<String, String> socialEmail = new HashMap<>();
    final Map<String, String> resetTokens = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final Map<String, Integer> counters = new HashMap<>();
    final JsonArray banks = new JsonArray();
    int ratio = 1000, discount = 10;
    /** Records in the order they were made; read them under the server's lock (or through the methods below). */
    public final List<JsonObject> notifications = new ArrayList<>(), transactions = new ArrayList<>(),
            applications = new ArrayList<>(), reports = new ArrayList<>();
    /** Push messages {to, notification:{title, body}, data:{...}} from gcm/send and from booking events. */
    public final List<JsonObject> outbox = new ArrayList<>();

    private HttpServer http;
    private final Endpoints api = new Endpoints(this);

    public static BackendServer start() {
        BackendServer s = new BackendServer();
        s.seed();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.http.createContext("/", s::handle);
        s.http.start();
        System.setProperty("vnm.api.url", s.baseUrl() + "api/");
        System.setProperty("vnm.fcm.url", s.baseUrl());
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ---- state for tests and the harness ----

    /** The user as the API shows it (SignInUser shape), or null. */
    public synchronized JsonObject user(int id) {
        User u = users.get(id);
        return u == null ? null : userJson(u);
    }

    public synchronized JsonObject userByPhone(String phone, int typeId) {
        User u = find(phone, typeId);
        return u == null ? null : userJson(u);
    }

    /** The booking as the API shows it (Booking.Data shape), or null. */
    public synchronized JsonObject booking(int id) {
        Book b = books.get(id);
        return b == null ? null : bookJson(b);
    }

    public synchronized List<JsonObject> bookings() {
        List<JsonObject> l = new ArrayList<>();
        for (Book b : books.values()) l.add(bookJson(b));
        return l;
    }

    public synchronized String deviceToken(int userId) {
        return users.get(userId).device;
    }

    /** Signs the user in without the PIN step and returns the bearer token. */
    public synchronized String issueToken(int userId) {
        String t = UUID.randomUUID().toString();
        sessions.put(t, userId);
        return t;
    }

    public synchronized List<JsonObject> pushes() {
        return new ArrayList<>(outbox);
    }

    /** Returns the pushes not yet taken and empties the outbox. */
    public synchronized List<JsonObject> takePushes() {
        List<JsonObject> l = new ArrayList<>(outbox);
        outbox.clear();
        return l;
    }

    // ---- seed ----

    void seed() {
        service(1, "Giúp việc theo giờ", 100000, 25000);
        service(2, "Chăm sóc người già", 150000, 40000);
        service(3, "Nấu ăn gia đình", 120000, 30000);
        facebook.put("fb-1001", customer("Hoàng Minh Anh", "0911000001", "1111", 0, "anh.hoang@example.com", 2000000).id);
        zalo.put("zl-2001", customer("Vũ Thu Mai", "0911000002", "2222", 1, "mai.vu@example.com", 1000000).id);
        socialEmail.put("fb-1003", "lan.social@example.com");
        socialEmail.put("zl-2003", "minh.social@example.com");
        staff("Nguyễn Thị Lan", "0900000003", "1234", 1, 21.0290, 105.8550, 1, "1996-05-12 00:00:00", "1.60m");
        staff("Trần Văn Minh", "0900000004", null, 0, 21.0270, 105.8530, 1, "1993-11-02 00:00:00", "1.72m");
        staff("Lê Thu Hà", "0900000005", "1234", 1, 21.0300, 105.8520, 0, "1998-02-20 00:00:00", "1.58m");
        staff("Phạm Quốc Huy", "0900000006", "1234", 0, 10.7769, 106.7009, 1, "1990-08-30 00:00:00", "1.70m");
        bank("Vietcombank", "0011000123456");
        bank("Techcombank", "19033334444012");
    }

    private void service(int id, String name, double price, double renewal) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("price", price);
        o.addProperty("price_renewal", renewal);
        o.addProperty("time_renewal", 900);
        services.put(id, o);
        counters.put("service", id);
    }

    private void bank(String bank, String number) {
        JsonObject o = new JsonObject();
        o.addProperty("bank", bank);
        o.addProperty("account_number", number);
        o.addProperty("owner", "CONG TY VNM");
        banks.add(o);
    }

    User customer(String name, String phone, String pin, int sex, String email, double amount) {
        User u = newUser(3, name, phone);
        u.pin = pin;
        u.sex = sex;
        u.email = email;
        u.amount = amount;
        return u;
    }

    private void staff(String name, String phone, String pin, int sex, double lat, double lng, int status, String birthday, String height) {
        User u = newUser(2, name, phone);
        u.pin = pin;
        u.sex = sex;
        u.lat = lat;
        u.lng = lng;
        u.status = status;
        u.birthday = birthday;
        u.height = height;
        u.country = "Hà Nội";
        u.score = 5;
    }

    User newUser(int type, String name, String phone) {
        User u = new User();
        u.id = next("user");
        u.type = type;
        u.name = name;
        u.phone = phone;
        u.code = (type == 2 ? "NV" : "KH") + String.format("%04d", u.id);
        users.put(u.id, u);
        return u;
    }

    int next(String kind) {
        int n = counters.containsKey(kind) ? counters.get(kind) + 1 : 1;
        counters.put(kind, n);
        return n;
    }

    User find(String phone, int type) {
        for (User u : users.values()) if (u.type == type && u.phone != null && u.phone.equals(phone)) return u;
        return null;
    }

    User byWallet(int walletId) {
        return users.get(walletId - 100);
    }

    // ---- JSON shapes ----

    static long now() {
        return System.currentTimeMillis();
    }

    static String time(long t) {
        return t == 0 ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("code_user", u.code);
        o.addProperty("name", u.name);
        o.addProperty("email", u.email);
        o.addProperty("phone", u.phone);
        o.addProperty("latitude", u.lat);
        o.addProperty("longitude", u.lng);
        o.addProperty("birthday", u.birthday);
        o.addProperty("sex", u.sex);
        o.addProperty("score", u.score);
        int age = 0;
        try {
            age = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())) - Integer.parseInt(u.birthday.substring(0, 4));
        } catch (RuntimeException ignored) {
        }
        o.addProperty("year_old", String.valueOf(age));
        o.addProperty("height", u.height);
        o.addProperty("country", u.country);
        o.addProperty("type_id", u.type);
        o.addProperty("status", u.status);
        o.addProperty("is_first", u.pin == null);
        o.addProperty("is_check", false);
        o.addProperty("created_at", time(u.created));
        o.addProperty("updated_at", time(u.updated));
        JsonArray wallets = new JsonArray();
        wallets.add(walletJson(u));
        o.add("wallets", wallets);
        if (u.image != null) {
            JsonObject i = new JsonObject();
            i.addProperty("id", u.imageId);
            i.addProperty("user_id", u.id);
            i.addProperty("image_url", baseUrl() + "images/" + u.image);
            i.addProperty("image_thumb_url", baseUrl() + "images/" + u.image);
            i.addProperty("created_at", time(u.updated));
            i.addProperty("updated_at", time(u.updated));
            o.add("image", i);
        }
        return o;
    }

    JsonObject walletJson(User u) {
        JsonObject w = new JsonObject();
        w.addProperty("id", 100 + u.id);
        w.addProperty("user_id", u.id);
        w.addProperty("name", "Ví " + u.code);
        w.addProperty("amount", u.amount);
        w.addProperty("created_at", time(u.created));
        w.addProperty("updated_at", time(u.updated));
        return w;
    }

    JsonObject bookJson(Book b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("code_book", String.format("BK%06d", b.id));
        o.addProperty("service_id", b.service);
        o.addProperty("start_time", time(b.start));
        o.addProperty("end_time", time(b.end));
        o.addProperty("start_time_real", time(b.startReal));
        o.addProperty("end_time_real", time(b.endReal));
        o.addProperty("address", b.address);
        o.addProperty("status", b.status);
        o.addProperty("amount", b.amount);
        o.addProperty("renewal_day", b.renewalDay);
        o.addProperty("wallet_id", 100 + b.customer);
        o.addProperty("is_edit", b.isEdit);
        o.addProperty("reason", b.reason);
        o.addProperty("created_at", time(b.created));
        o.addProperty("updated_at", time(b.updated));
        JsonArray staffs = new JsonArray();
        for (int id : b.staffs) staffs.add(userJson(users.get(id)));
        o.add("staffs", staffs);
        o.add("service", services.get(b.service));
        JsonObject w = walletJson(users.get(b.customer));
        w.add("user", userJson(users.get(b.customer)));
        o.add("wallet", w);
        JsonObject g = new JsonObject();
        g.addProperty("id", b.group);
        g.addProperty("code_group", String.format("GR%06d", b.group));
        g.addProperty("created_at", time(b.created));
        g.addProperty("updated_at", time(b.created));
        o.add("group", g);
        return o;
    }

    JsonObject rateJson(Book b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.rateId);
        o.addProperty("score", b.rate);
        o.addProperty("content", b.rateContent);
        o.addProperty("number_staff", b.staffs.size());
        o.add("book", bookJson(b));
        o.addProperty("created_at", time(b.rateAt));
        o.addProperty("updated_at", time(b.rateAt));
        return o;
    }

    // ---- HTTP ----

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static JsonObject msg(String message, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("status", status);
        return o;
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        int code = 200;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            try {
                String path = ex.getRequestURI().getPath();
                byte[] body = read(ex.getRequestBody());
                if (path.startsWith("/images/") && images.containsKey(path.substring(8))) {
                    out = images.get(path.substring(8));
                    type = "image/jpeg";
                } else if (path.equals("/gcm/send")) {
                    JsonObject m = json(body);
                    outbox.add(m);
                    JsonObject r = new JsonObject();
                    r.addProperty("message_id", next("push"));
                    out = GSON.toJson(r).getBytes(StandardCharsets.UTF_8);
                } else if (path.startsWith("/api/")) {
                    out = GSON.toJson(api.call(ex, ex.getRequestMethod(), path.substring(5), body)).getBytes(StandardCharsets.UTF_8);
                } else {
                    throw new Fail(404, "Not found");
                }
            } catch (Fail f) {
                code = f.code;
                out = GSON.toJson(msg(f.getMessage(), f.code)).getBytes(StandardCharsets.UTF_8);
            } catch (RuntimeException e) {
                code = 500;
                out = GSON.toJson(msg(e.toString(), 500)).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    static JsonObject json(byte[] body) {
        try {
            JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            return e.isJsonNull() ? new JsonObject() : e.getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "Dữ liệu không hợp lệ");
        }
    }
}
