// Stands in for the app's backend server: the REST endpoints under /api/, each answer computed from the
// request and BackendServer's in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer.Book;
import backend.BackendServer.Fail;
import backend.BackendServer.User;

import static backend.BackendServer.json;
import static backend.BackendServer.msg;
import static backend.BackendServer.now;

class Endpoints {
    private final BackendServer s;

    Endpoints(BackendServer s) {
        this.s = s;
    }

    JsonElement call(HttpExchange ex, String method, String path, byte[] body) {
        if (path.startsWith("books/")) {
            User u = auth(ex);
            Book b = book(path.substring(6), u);
            if (method.equals("GET")) {
                JsonObject o = msg("OK", 1);
                o.add("data", s.bookJson(b));
                return o;
            }
            return updateBook(u, b, json(body));
        }
        if (path.equals("update_user")) return updateUser(auth(ex), ex, body);
        JsonObject in = json(body);
        switch (path) {
            case "auth/check-phone-number": {
                User u = s.find(str(in, "phone"), num(in, "type_id"));
                if (u == null) return msg("Số điện thoại chưa được đăng ký", 0);
                return signIn(u, false, u.pin == null ? "Vui lòng tạo mã PIN" : "Vui lòng nhập mã PIN", 1);
            }
            case "auth/create-password": {
                User u = known(in);
                if (u.pin != null) throw new Fail(400, "Tài khoản đã có mã PIN");
                u.pin = pin(str(in, "password"));
                return signIn(u, true, "Tạo mã PIN thành công", 1);
            }
            case "auth/login": {
                User u = known(in);
                if (u.pin == null || !u.pin.equals(str(in, "password"))) throw new Fail(400, "Mã PIN không đúng");
                return signIn(u, true, "Đăng nhập thành công", 1);
            }
            case "auth/login-facebook":
                return social(s.facebook, str(in, "facebook_id"), str(in, "access_token"));
            case "auth/login-zalo":
                return social(s.zalo, str(in, "zalo_id"), str(in, "access_token"));
            case "auth/signup": {
                String name = str(in, "name"), phone = str(in, "phone");
                if (blank(name) || blank(phone)) throw new Fail(400, "Vui lòng nhập họ tên và số điện thoại");
                if (s.find(phone, 3) != null) throw new Fail(400, "Số điện thoại đã được đăng ký");
                User u = s.customer(name.trim(), phone.trim(), null, 2, null, 0);
                return signIn(u, false, "Đăng ký thành công, hãy đăng nhập để tạo mã PIN", 1);
            }
            case "password/create": {
                User u = known(in);
                String t = String.format("%06d", new Random().nextInt(1000000));
                s.resetTokens.put(u.id + "", t);
                JsonObject o = msg("Đã tạo mã xác nhận", 1);
                o.addProperty("data", t);
                return o;
            }
            case "password/reset": {
                User u = known(in);
                String t = s.resetTokens.get(u.id + "");
                if (t == null || !t.equals(str(in, "token"))) throw new Fail(400, "Mã xác nhận không đúng");
                u.pin = pin(str(in, "password"));
                s.resetTokens.remove(u.id + "");
                return msg("Đặt lại mã PIN thành công", 1);
            }
            case "cvs": {
                if (blank(str(in, "phone")) || blank(str(in, "name"))) throw new Fail(400, "Vui lòng nhập họ tên và số điện thoại");
                JsonObject a = in.deepCopy();
                a.addProperty("id", s.next("cv"));
                a.addProperty("created_at", BackendServer.time(now()));
                s.applications.add(a);
                return msg("Hồ sơ của bạn đã được gửi, chúng tôi sẽ liên hệ lại sớm", 1);
            }
            case "conversion-value": {
                JsonObject v = new JsonObject();
                v.addProperty("value", s.ratio);
                v.addProperty("discount", s.discount);
                JsonObject o = msg("OK", 1);
                o.add("data", v);
                return o;
            }
            case "banks": {
                JsonObject o = msg("OK", 1);
                o.add("data", s.banks);
                return o;
            }
        }
        User u = auth(ex);
        switch (path) {
            case "services": {
                JsonArray a = new JsonArray();
                for (JsonObject o : s.services.values()) a.add(o);
                JsonObject o = msg("OK", 1);
                o.add("data", a);
                return o;
            }
            case "user-profile":
                return profile(u, "OK");
            case "logout":
                s.sessions.remove(ex.getRequestHeaders().getFirst("Authorization").substring(7));
                u.device = null;
                return msg("Đăng xuất thành công", 1);
            case "token-firebase": {
                String t = str(in, "token_firebase");
                for (User o : s.users.values()) if (t != null && t.equals(o.device)) o.device = null;
                u.device = t;
                return msg("OK", 1);
            }
            case "update-password": {
                if (u.pin == null || !u.pin.equals(str(in, "old_password"))) throw new Fail(400, "Mã PIN cũ không đúng");
                u.pin = pin(str(in, "new_password"));
                return profile(u, "Đổi mã PIN thành công");
            }
            case "reports": {
                JsonObject r = in.deepCopy();
                r.addProperty("id", s.next("report"));
                r.addProperty("user_id", u.id);
                r.addProperty("created_at", BackendServer.time(now()));
                s.reports.add(r);
                return msg("Đã gửi báo lỗi", 1);
            }
            case "notifications":
                return mine(s.notifications, "to_user_id", u.id, page(ex));
            case "transactions-by-wallet":
                return mine(s.transactions, "wallet_id", 100 + u.id, page(ex));
            case "staffs-near": {
                double lat = dbl(in, "latitude"), lng = dbl(in, "longitude");
                List<User> l = new ArrayList<>();
                for (User o : s.users.values())
                    if (o.type == 2 && o.status == 1 && km(lat, lng, o) <= BackendServer.NEAR_KM) l.add(o);
                l.sort(Comparator.comparingDouble(o -> km(lat, lng, o)));
                JsonArray a = new JsonArray();
                for (User o : l) a.add(s.userJson(o));
                JsonObject o = msg("OK", 1);
                o.add("data", a);
                return o;
            }
        }
        if (u.type == 3) {
            switch (path) {
                case "books":
                    return create(u, in);
                case "books-by-user":
                    return list(u, -1, 0, b -> b.customer == u.id && (b.status == 0 || b.status == 2 || b.status == 3));
                case "books-by-wallet": {
                    int st = num(in, "status"), w = num(in, "wallet_id");
                    return list(u, st, num(in, "page"), b -> b.customer == u.id && 100 + b.customer == w && match(b, st));
                }
                case "cancel-books-by-customer": {
                    String reason = str(in, "reason");
                    if (blank(reason)) throw new Fail(422, "Bạn phải nhập lý do!");
                    JsonArray ids = in.has("ids") && in.get("ids").isJsonArray() ? in.getAsJsonArray("ids") : new JsonArray();
                    if (ids.size() == 0) throw new Fail(400, "Chưa chọn lịch hẹn");
                    for (JsonElement id : ids) cancel(u, book(id.getAsString(), u), reason);
                    return msg("Đã huỷ lịch hẹn", 1);
                }
                case "edit-book": {
                    Book b = book(str(in, "book_id"), u);
                    if ((b.status != 0 && b.status != 2) || b.isEdit != 0) throw new Fail(400, "Không thể sửa lịch hẹn này");
                    if (!blank(str(in, "start_time"))) times(b, in);
                    if (!blank(str(in, "address"))) b.address = str(in, "address");
                    b.amount = price(b);
                    b.isEdit = 1;
                    b.updated = now();
                    toStaffs(b, b.status, "Lịch hẹn thay đổi", s.users.get(b.customer).name + " đã đổi lịch hẹn " + code(b));
                    return books("Sửa lịch hẹn thành công", Collections.singletonList(b));
                }
                case "renewal": {
                    Book b = book(str(in, "book_id"), u);
                    int sec = num(in, "minutes");
                    if (b.status != 2 && b.status != 3) throw new Fail(400, "Chỉ gia hạn được lịch hẹn đang diễn ra");
                    if (sec <= 0) throw new Fail(400, "Thời gian gia hạn không hợp lệ");
                    JsonObject svc = s.services.get(b.service);
                    b.end += sec * 1000L;
                    if (b.endReal > 0) b.endReal += sec * 1000L;
                    b.amount += svc.get("price_renewal").getAsDouble() * sec / svc.get("time_renewal").getAsDouble();
                    b.updated = now();
                    toStaffs(b, b.status, "Gia hạn lịch hẹn", u.name + " đã gia hạn lịch hẹn " + code(b) + " thêm " + sec / 60 + " phút");
                    return books("Gia hạn thành công", Collections.singletonList(b));
                }
                case "rates": {
                    Book b = book(str(in, "book_id"), u);
                    if (b.status != 5) throw new Fail(400, "Lịch hẹn chưa kết thúc");
                    if (b.rate != null) throw new Fail(400, "Lịch hẹn đã được đánh giá");
                    b.rate = (float) dbl(in, "score");
                    b.rateContent = str(in, "content_rate");
                    b.rateId = s.next("rate");
                    b.rateAt = now();
                    for (int id : b.staffs) {
                        float sum = 0;
                        int n = 0;
                        for (Book o : s.books.values())
                            if (o.rate != null && o.staffs.contains(id)) {
                                sum += o.rate;
                                n++;
                            }
                        s.users.get(id).score = sum / n;
                    }
                    for (int id : b.staffs)
                        event(s.users.get(id), b, 10, "Bạn được đánh giá", u.name + " đã đánh giá " + b.rate + " sao cho lịch hẹn " + code(b), s.rateJson(b));
                    return msg("Cảm ơn bạn đã đánh giá", 1);
                }
                case "book-near": {
                    Book near = null;
                    for (Book b : s.books.values())
                        if (b.customer == u.id && b.status == 5 && b.rate == null && (near == null || b.endReal > near.endReal)) near = b;
                    JsonObject o = msg("OK", 1);
                    if (near != null) o.add("data", s.bookJson(near));
                    return o;
                }
            }
        }
        if (u.type == 2) {
            switch (path) {
                case "books-by-staff": {
                    int st = num(in, "status");
                    return list(u, st, num(in, "page"), b -> b.staffs.contains(u.id) && match(b, st));
                }
                case "start-meeting": {
                    Book b = book(str(in, "id"), u);
                    if (b.status != 2) throw new Fail(400, "Lịch hẹn chưa được nhận hoặc đã bắt đầu");
                    b.status = 3;
                    b.startReal = now();
                    b.endReal = b.startReal + b.end - b.start;
                    b.updated = b.startReal;
                    event(s.users.get(b.customer), b, 3, "Bắt đầu cuộc hẹn", u.name + " đã bắt đầu cuộc hẹn " + code(b), null);
                    return msg("Đã bắt đầu cuộc hẹn", 1);
                }
                case "finish-meeting": {
                    Book b = book(str(in, "id"), u);
                    if (b.status != 3) throw new Fail(400, "Cuộc hẹn chưa bắt đầu");
                    String reason = str(in, "reason");
                    // Finishing before the booked end time needs a reason.
                    if (now() < b.end && blank(reason)) return msg("Cuộc hẹn chưa hết giờ, hãy nhập lý do kết thúc sớm", 0);
                    b.status = 5;
                    b.endReal = now();
                    b.updated = b.endReal;
                    if (!blank(reason)) b.reason = reason;
                    User c = s.users.get(b.customer);
                    c.amount -= b.amount;
                    tx(c, b, b.amount, 0, "Thanh toán lịch hẹn " + code(b));
                    for (int id : b.staffs) {
                        User st = s.users.get(id);
                        st.amount += b.amount / b.staffs.size();
                        tx(st, b, b.amount / b.staffs.size(), 1, "Thu nhập lịch hẹn " + code(b));
                    }
                    event(c, b, 5, "Cuộc hẹn đã kết thúc", u.name + " đã kết thúc cuộc hẹn " + code(b), null);
                    return msg("Đã kết thúc cuộc hẹn", 1);
                }
                case "cancel-book": {
                    List<Book> l = new ArrayList<>();
                    for (Book b : s.books.values())
                        if (b.staffs.contains(u.id) && b.status == 1 && b.cancelBy == 3 && b.cancelSeen.add(u.id)) l.add(b);
                    return books("OK", l);
                }
                case "status-staff":
                    u.status = num(in, "status");
                    u.updated = now();
                    return profile(u, u.status == 1 ? "Bạn đang trực tuyến" : "Bạn đang ngoại tuyến");
                case "overview-for-staff": {
                    String month = new SimpleDateFormat("yyyy-MM").format(new Date());
                    int all = 0, inMonth = 0, cancel = 0, cancelMonth = 0;
                    for (Book b : s.books.values()) {
                        if (!b.staffs.contains(u.id)) continue;
                        boolean m = BackendServer.time(b.start).startsWith(month);
                        all++;
                        if (m) inMonth++;
                        if (b.status == 1) cancel++;
                        if (b.status == 1 && m) cancelMonth++;
                    }
                    JsonObject d = new JsonObject();
                    d.addProperty("book_all", all);
                    d.addProperty("book_in_month", inMonth);
                    d.addProperty("book_cancel_all", cancel);
                    d.addProperty("book_cancel_in_month", cancelMonth);
                    JsonObject o = msg("OK", 1);
                    o.add("data", d);
                    return o;
                }
            }
        }
        if (ROLE_PATHS.contains(path)) throw new Fail(403, "Không có quyền");
        throw new Fail(404, "Không tìm thấy " + path);
    }

    private static final List<String> ROLE_PATHS = Arrays.asList("books", "books-by-user", "books-by-wallet", "cancel-books-by-customer",
            "edit-book", "renewal", "rates", "book-near", "books-by-staff", "start-meeting", "finish-meeting", "cancel-book",
            "status-staff", "overview-for-staff");

    // ---- bookings ----

    private JsonObject create(User c, JsonObject in) {
        Book b = new Book();
        b.customer = c.id;
        b.service = num(in, "service_id");
        if (!s.services.containsKey(b.service)) throw new Fail(400, "Dịch vụ không tồn tại");
        times(b, in);
        b.address = str(in, "address");
        if (blank(b.address)) throw new Fail(400, "Chưa có địa điểm");
        JsonArray staffs = in.has("staffs") && in.get("staffs").isJsonArray() ? in.getAsJsonArray("staffs") : new JsonArray();
        for (JsonElement e : staffs) {
            User st = null;
            for (User o : s.users.values())
                if (o.type == 2 && (e.getAsString().equals(o.id + "") || e.getAsString().equals(o.code))) st = o;
            if (st == null) throw new Fail(400, "Không tìm thấy nhân viên " + e.getAsString());
            if (!b.staffs.contains(st.id)) b.staffs.add(st.id);
        }
        if (b.staffs.isEmpty()) throw new Fail(400, "Bạn chưa chọn nhân viên");
        b.renewalDay = num(in, "renewal");
        b.amount = price(b);
        b.id = s.next("book");
        b.group = s.next("group");
        s.books.put(b.id, b);
        toStaffs(b, 0, "Lịch hẹn mới", c.name + " đặt lịch hẹn " + code(b));
        return books("Đặt lịch thành công, đang chờ nhân viên xác nhận", Collections.singletonList(b));
    }

    private JsonObject updateBook(User u, Book b, JsonObject in) {
        int st = num(in, "status");
        String reason = str(in, "reason");
        if (u.type == 3) {
            if (st != 1) throw new Fail(400, "Lịch hẹn không thể cập nhật");
            cancel(u, b, reason);
            return msg("Đã huỷ lịch hẹn", 1);
        }
        if (b.status != 0 || (st != 1 && st != 2)) throw new Fail(400, "Lịch hẹn không thể cập nhật");
        b.status = st;
        b.updated = now();
        if (st == 1) {
            b.cancelBy = 2;
            b.reason = reason;
        }
        // The booking in the push names first the staff who answered.
        JsonObject payload = s.bookJson(b);
        JsonArray staffs = payload.getAsJsonArray("staffs");
        int i = b.staffs.indexOf(u.id);
        staffs.set(i, staffs.set(0, staffs.get(i)));
        event(s.users.get(b.customer), b, st, st == 2 ? "Lịch hẹn được chấp nhận" : "Lịch hẹn bị từ chối",
                u.name + (st == 2 ? " đã nhận lịch hẹn " : " đã từ chối lịch hẹn ") + code(b) + because(reason), payload);
        return msg(st == 2 ? "Đã nhận lịch hẹn" : "Đã từ chối lịch hẹn", 1);
    }

    private void cancel(User c, Book b, String reason) {
        if (b.status != 0 && b.status != 2) throw new Fail(400, "Lịch hẹn " + code(b) + " không thể huỷ");
        b.status = 1;
        b.cancelBy = 3;
        b.reason = reason;
        b.updated = now();
        toStaffs(b, 1, "Lịch hẹn bị huỷ", c.name + " đã huỷ lịch hẹn " + code(b) + because(reason));
    }

    private Book book(String id, User u) {
        Book b;
        try {
            b = s.books.get(Integer.parseInt(id.trim()));
        } catch (RuntimeException e) {
            b = null;
        }
        if (b == null) throw new Fail(404, "Không tìm thấy lịch hẹn");
        if (b.customer != u.id && !b.staffs.contains(u.id)) throw new Fail(403, "Không có quyền với lịch hẹn này");
        return b;
    }

    private void times(Book b, JsonObject in) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d H:m");
        try {
            b.start = f.parse(str(in, "start_time")).getTime();
            b.end = f.parse(str(in, "end_time")).getTime();
        } catch (ParseException | RuntimeException e) {
            throw new Fail(400, "Thời gian không hợp lệ!");
        }
        if (b.end <= b.start) throw new Fail(400, "Thời gian không hợp lệ!");
    }

    private double price(Book b) {
        return s.services.get(b.service).get("price").getAsDouble() * Math.ceil((b.end - b.start) / 3600000.0) * b.staffs.size();
    }

    private static boolean match(Book b, int status) {
        return status == 2 ? b.status == 2 || b.status == 3 : b.status == status;
    }

    interface Filter {
        boolean test(Book b);
    }

    private JsonObject list(User u, int status, int page, Filter f) {
        List<Book> l = new ArrayList<>();
        for (Book b : s.books.values()) if (f.test(b)) l.add(b);
        if (status == 5) l.sort((a, b) -> Long.compare(b.endReal, a.endReal));
        else l.sort(Comparator.comparingLong(b -> b.start));
        return books("OK", page(l, page));
    }

    private JsonObject books(String message, List<Book> l) {
        JsonArray a = new JsonArray();
        for (Book b : l) a.add(s.bookJson(b));
        JsonObject o = msg(message, 1);
        o.add("data", a);
        return o;
    }

    private static <T> List<T> page(List<T> l, int page) {
        if (page <= 0) return l;
        int from = (page - 1) * BackendServer.PAGE_SIZE;
        return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + BackendServer.PAGE_SIZE));
    }

    private static String code(Book b) {
        return String.format("BK%06d", b.id);
    }

    private static String because(String reason) {
        return blank(reason) ? "" : ": " + reason;
    }

    // ---- traces of booking events ----

    private void toStaffs(Book b, int status, String title, String mess) {
        for (int id : b.staffs) event(s.users.get(id), b, status, title, mess, null);
    }

    /** Records a notification for the user and puts a push to the user's device (or the booking's topic) in the outbox. */
    private void event(User to, Book b, int status, String title, String mess, JsonObject payload) {
        JsonObject data = new JsonObject();
        data.addProperty("STATUS_BOOK", String.valueOf(status));
        data.addProperty("mess", mess);
        data.addProperty("DATA_NOTIFY", BackendServer.GSON.toJson(payload != null ? payload : s.bookJson(b)));
        data.addProperty("title", title);
        data.addProperty("body", mess);
        JsonObject n = new JsonObject();
        n.addProperty("title", title);
        n.addProperty("body", mess);
        JsonObject push = new JsonObject();
        push.addProperty("to", to.device != null ? to.device : "/topics/" + b.id);
        push.add("notification", n);
        push.add("data", data);
        s.outbox.add(push);
        JsonObject r = new JsonObject();
        r.addProperty("id", s.next("notification"));
        r.addProperty("title", title);
        r.addProperty("description", mess);
        r.addProperty("receive", to.type);
        r.addProperty("book_id", b.id);
        r.addProperty("customer_id", b.customer);
        r.addProperty("staff_id", to.type == 2 ? to.id : b.staffs.get(0));
        r.addProperty("to_user_id", to.id);
        r.addProperty("created_at", BackendServer.time(now()));
        r.addProperty("updated_at", BackendServer.time(now()));
        s.notifications.add(r);
    }

    private void tx(User u, Book b, double amount, int receive, String content) {
        JsonObject t = new JsonObject();
        t.addProperty("id", s.next("transaction"));
        t.addProperty("amount", amount);
        t.addProperty("content", content);
        t.addProperty("wallet_id", 100 + u.id);
        t.addProperty("receive", receive);
        t.addProperty("method", 1);
        t.addProperty("book_id", b.id);
        t.addProperty("created_at", BackendServer.time(now()));
        t.addProperty("updated_at", BackendServer.time(now()));
        s.transactions.add(t);
    }

    // ---- users ----

    private User auth(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        Integer id = h != null && h.startsWith("Bearer ") ? s.sessions.get(h.substring(7)) : null;
        if (id == null) throw new Fail(401, "Phiên đăng nhập đã hết hạn, vui lòng đăng nhập lại");
        return s.users.get(id);
    }

    private User known(JsonObject in) {
        User u = s.find(str(in, "phone"), num(in, "type_id"));
        if (u == null) throw new Fail(404, "Tài khoản không tồn tại");
        return u;
    }

    private static String pin(String pin) {
        if (pin == null || !pin.matches("\\d{4}")) throw new Fail(400, "Mã PIN phải đủ 4 số");
        return pin;
    }

    private JsonObject signIn(User u, boolean token, String message, int status) {
        JsonObject d = new JsonObject();
        if (token) {
            String t = UUID.randomUUID().toString();
            s.sessions.put(t, u.id);
            d.addProperty("token", t);
        }
        d.addProperty("email", u.email);
        d.add("user", s.userJson(u));
        JsonObject o = msg(message, status);
        o.add("data", d);
        return o;
    }

    /** Linked id: 0 with the user; known but unlinked id: 3 with its email; unknown id: 1; no access token: 2. */
    private JsonObject social(Map<String, Integer> links, String id, String accessToken) {
        if (blank(accessToken)) return msg("Không xác thực được tài khoản", 2);
        if (links.containsKey(id)) return signIn(s.users.get(links.get(id)), false, "Đăng nhập thành công", 0);
        if (s.socialEmail.containsKey(id)) {
            JsonObject o = msg("Email " + s.socialEmail.get(id) + " cần được xác nhận", 3);
            JsonObject d = new JsonObject();
            d.addProperty("email", s.socialEmail.get(id));
            o.add("data", d);
            return o;
        }
        return msg("Tài khoản chưa liên kết số điện thoại", 1);
    }

    private JsonObject profile(User u, String message) {
        JsonObject o = msg(message, 1);
        o.add("data", s.userJson(u));
        return o;
    }

    private JsonObject updateUser(User u, HttpExchange ex, byte[] body) {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null || !ct.contains("boundary=")) throw new Fail(400, "Dữ liệu không hợp lệ");
        String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, String> text = new HashMap<>();
        byte[] image = null;
        Pattern name = Pattern.compile("\\bname=\"([^\"]*)\"");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), value = part.substring(h + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher m = name.matcher(head);
            if (!m.find()) continue;
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) image = bytes;
            else text.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
        String phone = text.get("phone");
        if (phone != null && !phone.equals(u.phone) && s.find(phone, u.type) != null) throw new Fail(400, "Số điện thoại đã được sử dụng");
        try {
            if (text.containsKey("name")) u.name = text.get("name");
            if (phone != null) u.phone = phone;
            if (text.containsKey("email")) u.email = text.get("email");
            if (text.containsKey("birthday")) u.birthday = text.get("birthday");
            if (text.containsKey("address")) u.country = text.get("address");
            if (text.containsKey("sex")) u.sex = Integer.parseInt(text.get("sex").trim());
            if (text.containsKey("latitude")) u.lat = Double.parseDouble(text.get("latitude").trim());
            if (text.containsKey("longitude")) u.lng = Double.parseDouble(text.get("longitude").trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "Dữ liệu không hợp lệ");
        }
        if (image != null) {
            u.imageId = s.next("image");
            u.image = u.id + "-" + u.imageId + ".jpg";
            s.images.put(u.image, image);
        }
        u.updated = now();
        return profile(u, "Cập nhật thông tin thành công");
    }

    // ---- helpers ----

    private JsonObject mine(List<JsonObject> records, String key, int value, int page) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : records) if (o.get(key).getAsInt() == value) l.add(0, o);
        JsonArray a = new JsonArray();
        for (JsonObject o : page(l, Math.max(page, 1))) a.add(o);
        JsonObject o = msg("OK", 1);
        o.add("data", a);
        return o;
    }

    private static int page(HttpExchange ex) {
        String q = ex.getRequestURI().getQuery();
        Matcher m = Pattern.compile("(?:^|&)page=(-?\\d+)").matcher(q == null ? "" : q);
        return m.find() ? Integer.parseInt(m.group(1)) : 1;
    }

    private static double km(double lat, double lng, User u) {
        double dLat = Math.toRadians(u.lat - lat), dLng = Math.toRadians(u.lng - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(u.lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        return (int) dbl(o, k);
    }

    static double dbl(JsonObject o, String k) {
        String v = str(o, k);
        try {
            return v == null ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, k + " không hợp lệ");
        }
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }
}
