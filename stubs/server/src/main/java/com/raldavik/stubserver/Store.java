// Stand-in for the shop's backend (which can't be had): the stub server's in-memory state, loaded
// from seed.json at start; users, carts, orders and the rest live here until the server stops.
package com.raldavik.stubserver;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    final String base;
    final JsonObject seed;
    final JsonObject shop;
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final Map<Integer, JsonObject> coupons = new LinkedHashMap<>();
    final Map<Integer, JsonObject> podcasts = new LinkedHashMap<>();
    final Map<Integer, JsonObject> activities = new LinkedHashMap<>();

    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    /** Last code sent to a phone or email, by purpose: target → purpose → code. */
    final Map<String, Map<String, String>> codes = new LinkedHashMap<>();
    /** E-mailed links (register / reset) by their code. */
    final Map<String, JsonObject> emailLinks = new LinkedHashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<Integer, List<JsonObject>> comments = new HashMap<>();
    final List<JsonObject> paymentAttempts = new ArrayList<>();
    final List<JsonObject> pushDevices = new ArrayList<>();
    final List<JsonObject> formSubmissions = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    int pageViews;
    private int nextId = 1000;
    private long nextOrderId = 20240001;

    Store(String base) {
        this.base = base;
        String text = new String(StubServer.resource("/seed.json"), StandardCharsets.UTF_8).replace("{base}", base);
        seed = J.parse(text).getAsJsonObject();
        shop = J.obj(seed, "shop");
        for (JsonObject p : J.list(seed, "products")) products.put(J.i(p, "id", 0), p);
        for (JsonObject c : J.list(seed, "coupons")) coupons.put(J.i(c, "id", 0), c);
        for (JsonObject p : J.list(seed, "podcasts")) podcasts.put(J.i(p, "id", 0), p);
        for (JsonObject a : J.list(seed, "activities")) activities.put(J.i(a, "id", 0), a);
    }

    int id() { return nextId++; }

    long orderId() { return nextOrderId++; }

    static String now() { return LocalDateTime.now().format(TIME); }

    static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder("tk");
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- users, tokens, codes ------------------------------------------------------------------

    static final class User {
        int id;
        String phone, cc = "61", email, password, nickname, cover, locale = "en", wechat, facebook, apple;
        boolean acceptsMarketing, collected, deleted;
        String examine = "passed";
        String createdAt = now();
        long verifiedUntil;
        int points;
        final List<CartLine> cart = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final Set<Integer> favourites = new LinkedHashSet<>();
        final Set<Integer> likedPodcasts = new LinkedHashSet<>();
        final Set<Integer> collectedPodcasts = new LinkedHashSet<>();
        final Set<Integer> likedActivities = new LinkedHashSet<>();
        final List<CustomerCoupon> coupons = new ArrayList<>();
        final List<Voucher> vouchers = new ArrayList<>();
        final List<JsonObject> pointRecords = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final Set<String> tokens = new HashSet<>();
    }

    static final class CartLine {
        int id, productId, variantId, quantity;
        boolean selected = true;
        List<JsonObject> options = new ArrayList<>(); // {option_group_id, option_group_item_id, quantity}
    }

    static final class CustomerCoupon {
        int id, couponId;
        String status = "unused"; // unused | used
        String claimedAt = now();
    }

    static final class Voucher {
        int id;
        long orderId;
        int productId;
        String code, pattern, status = "unused", redeemedAt, optionGroup;
    }

    static final class Order {
        long id;
        int userId;
        String number, type, status = "unpaid", paymentStatus = "unpaid", typeStatus = "wait_for_payment";
        String shippingStatus = "unshipped", createdAt = now(), paidAt, note, email, name, platform;
        long cancelAt;
        JsonObject totals; // the OrderPreparation-like figures the order was priced at
        List<JsonObject> lines = new ArrayList<>(); // OrderProductList-shaped snapshots (+ weight)
        JsonObject address, pickup, deliveryTime;
        Integer customerCouponId;
        int pointsUsed;
        String payChannel;
        final List<JsonObject> refunds = new ArrayList<>();
        final List<JsonObject> shipments = new ArrayList<>();
        final List<String> transferImages = new ArrayList<>();
    }

    User byToken(String t) {
        User u = tokens.get(t);
        return u == null || u.deleted ? null : u;
    }

    String login(User u) {
        String t = token();
        tokens.put(t, u);
        u.tokens.add(t);
        return t;
    }

    User newUser() {
        User u = new User();
        u.id = id();
        if (J.i(settings(), "need_examine", 0) == 1) u.examine = "wait_examine";
        users.add(u);
        return u;
    }

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    User byPhone(String phone) {
        String p = digits(phone);
        if (p.isEmpty()) return null;
        for (User u : users) if (!u.deleted && u.phone != null && (p.equals(digits(u.phone)) || p.equals(u.cc + digits(u.phone)))) return u;
        return null;
    }

    User byEmail(String email) {
        if (email == null) return null;
        for (User u : users) if (!u.deleted && email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    /** Sends (records) a 4-digit code; tests read it through GET /__test/codes?to=... */
    String sendCode(String target, String purpose) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        codes.computeIfAbsent(norm(target), k -> new LinkedHashMap<>()).put(purpose, code);
        return code;
    }

    /** Checks and uses up a code; a wrong or missing one fails with a message. */
    void useCode(String target, String purpose, String code) {
        Map<String, String> m = codes.get(norm(target));
        if (m == null || code == null || !code.equals(m.get(purpose))) throw StubServer.fail("The verification code is wrong or has expired");
        m.remove(purpose);
    }

    static String norm(String target) {
        if (target == null) return "";
        return target.contains("@") ? target.trim().toLowerCase() : digits(target);
    }

    // ---- catalogue -----------------------------------------------------------------------------

    JsonObject product(int id) {
        JsonObject p = products.get(id);
        if (p == null) throw StubServer.pageNotFound("product " + id);
        return p;
    }

    /** The variant with this id, or null for "0" / a product without variants. */
    JsonObject variant(JsonObject p, int variantId) {
        for (JsonObject v : J.list(p, "variants")) if (J.i(v, "id", 0) == variantId) return v;
        if (variantId != 0 || !J.list(p, "variants").isEmpty()) throw StubServer.fail("This specification is no longer available");
        return null;
    }

    long stock(JsonObject p, JsonObject v) {
        if (v != null) return J.i(v, "stock", 0);
        List<JsonObject> vs = J.list(p, "variants");
        if (vs.isEmpty()) return J.i(p, "stock", 0);
        return vs.stream().mapToLong(x -> J.i(x, "stock", 0)).sum();
    }

    boolean tracked(JsonObject p) { return J.i(p, "is_track", 0) == 1 && J.i(p, "over_sold", 0) == 0; }

    void addStock(JsonObject p, JsonObject v, int delta) {
        if (!tracked(p)) return;
        JsonObject holder = v != null ? v : p;
        holder.addProperty("stock", J.i(holder, "stock", 0) + delta);
    }

    /** The option item (with its group) chosen for a product, or a failure. */
    JsonObject optionItem(JsonObject p, String groupId, String itemId) {
        for (JsonObject g : J.list(p, "option_groups"))
            if (g.get("id").getAsString().equals(groupId))
                for (JsonObject it : J.list(g, "items"))
                    if (it.get("id").getAsString().equals(itemId)) return J.with(it, "group_name", J.str(g, "name"));
        throw StubServer.fail("This option is no longer available");
    }

    /** Unit price of a product/variant with options: base price plus each option's add_price × its quantity. */
    BigDecimal unitPrice(JsonObject p, JsonObject v, List<JsonObject> options) {
        BigDecimal price = J.dec(v != null ? v : p, "price");
        for (JsonObject o : options) {
            JsonObject it = optionItem(p, J.str(o, "option_group_id"), J.str(o, "option_group_item_id"));
            price = price.add(J.dec(it, "add_price").multiply(BigDecimal.valueOf(Math.max(1, J.i(o, "quantity", 1)))));
        }
        return price;
    }

    /** "Espresso / 500g, Oat, Extra shot x2": the spec text of a cart or order line. */
    String itemStr(JsonObject p, JsonObject v, List<JsonObject> options) {
        List<String> parts = new ArrayList<>();
        if (v != null) {
            List<String> names = new ArrayList<>();
            for (String pair : J.str(v, "sku").split("_")) {
                String[] kv = pair.split(":");
                for (JsonObject g : J.list(p, "variant_groups"))
                    if (J.str(g, "id").equals(kv[0]))
                        for (JsonObject it : J.list(g, "items")) if (J.str(it, "id").equals(kv[1])) names.add(J.str(it, "name"));
            }
            parts.add(String.join(" / ", names));
        }
        for (JsonObject o : options) {
            JsonObject it = optionItem(p, J.str(o, "option_group_id"), J.str(o, "option_group_item_id"));
            int q = J.i(o, "quantity", 1);
            parts.add(J.str(it, "name") + (q > 1 ? " x" + q : ""));
        }
        return String.join(", ", parts);
    }

    // ---- replies about users -------------------------------------------------------------------

    JsonObject settings() { return J.obj(shop, "settings"); }

    JsonObject userSettings(User u) {
        JsonObject s = settings();
        return J.o("examine_status", u.examine, "force_collection", J.i(s, "force_collection", 0), "is_collection", u.collected ? 1 : 0,
                "need_collection", J.i(s, "need_collection", 0), "need_examine", J.i(s, "need_examine", 0),
                "examine_message", s.get("examine_message"));
    }

    JsonObject customer(User u) {
        return J.o("id", String.valueOf(u.id), "cover", u.cover, "email", u.email, "locale", u.locale, "nickname", u.nickname,
                "phone", u.phone, "first_name", u.nickname, "last_name", "");
    }

    /** The User reply of every login/register endpoint; a new token each time. */
    JsonObject userReply(User u) {
        return J.o("customer", customer(u), "token", login(u), "settings", userSettings(u));
    }

    JsonObject membership(User u) {
        JsonObject best = null;
        for (JsonObject m : J.list(seed, "memberships")) if (u.points >= J.i(m, "min_points", 0)) best = m;
        return best;
    }

    JsonObject userCenter(User u) {
        JsonObject pts = J.obj(shop, "points");
        JsonObject m = membership(u);
        long paid = orders.values().stream().filter(o -> o.userId == u.id && o.paidAt != null).count();
        BigDecimal spent = orders.values().stream().filter(o -> o.userId == u.id && o.paidAt != null)
                .map(o -> J.dec(o.totals, "expect_amount")).reduce(BigDecimal.ZERO, BigDecimal::add);
        return J.o("id", String.valueOf(u.id), "phone", u.phone == null ? "" : u.phone, "country_calling_code", u.cc, "email", u.email,
                "nickname", u.nickname, "first_name", u.nickname, "last_name", "", "cover", u.cover, "locale", u.locale,
                "accepts_marketing", u.acceptsMarketing ? 1 : 0, "created_at", u.createdAt, "create_time", u.createdAt,
                "is_register", "1", "status", "enabled", "orders_count", String.valueOf(paid), "total_spent", J.money(spent),
                "user_id", String.valueOf(u.id),
                "member_points", J.o("points", 1, // 1 = the shop shows "my points" (MemberPoints.isShowMyPoints); the total is in member/points/info
                         "custom_point_name", J.str(pts, "name"), "custom_point_icon", base + "static/points.png"),
                "members", m == null ? List.of() : List.of(J.o("id", J.i(m, "id", 0), "icon", J.str(m, "icon"), "name", J.str(m, "name"))),
                "settings", userSettings(u));
    }

    void addPoints(User u, int points, String title) {
        u.points += points;
        u.pointRecords.add(0, J.o("id", String.valueOf(id()), "title", title, "points", (double) points, "type", points >= 0 ? "add" : "deduct",
                "statistical_time", now(), "member", u.id, "member_tag", J.str(membership(u), "name")));
    }
}
