// Stand-in for the shop's backend (which can't be had): sign-in, registration, account security,
// profile, addresses, places, member points, push devices and uploads.
package com.raldavik.stubserver;

import static com.raldavik.stubserver.StubServer.fail;
import static com.raldavik.stubserver.StubServer.notFound;

import com.google.gson.JsonObject;
import com.raldavik.stubserver.StubServer.Req;
import com.raldavik.stubserver.StubServer.Router;
import com.raldavik.stubserver.Store.User;
import java.util.ArrayList;
import java.util.List;

final class AccountRoutes {
    private static final String V = "app/v1.0/";
    private static final long VERIFIED_MS = 10 * 60 * 1000;

    private AccountRoutes() {}

    static void register(Router r, StubServer srv) {
        // ---- e-mail links (J33 type 3, J34 type 3) ----
        r.post(V + "auth/email/link/send_register_link", q -> {
            String email = q.need("email");
            if (q.store.byEmail(email) != null) throw fail("This email is already registered");
            return emailLink(q.store, "register", email, q.need("password"));
        });
        r.post(V + "auth/email/link/send_reset_pwd_link", q -> {
            String email = q.need("email");
            if (q.store.byEmail(email) == null) throw fail("No account uses this email");
            return emailLink(q.store, "reset", email, null);
        });
        r.post(V + "auth/email/link/resend_register_link", q -> resendLink(q, "register"));
        r.post(V + "auth/email/link/resend_reset_pwd_link", q -> resendLink(q, "reset"));
        // What the mailed link opens: activates the account, or (with ?password=) sets a new password.
        r.get("email-link/{code}", q -> {
            JsonObject link = q.store.emailLinks.remove(q.p("code"));
            if (link == null) return new StubServer.Raw("text/html", "<p>This link has expired.</p>");
            String email = J.str(link, "email");
            if (J.str(link, "kind").equals("register")) {
                if (q.store.byEmail(email) == null) {
                    User u = q.store.newUser();
                    u.email = email;
                    u.password = J.str(link, "password");
                }
                return new StubServer.Raw("text/html", "<p>Your account is active. You can log in now.</p>");
            }
            String pw = q.q("password");
            if (pw == null) return new StubServer.Raw("text/html", "<p>Add ?password=... to choose a new password.</p>");
            q.store.byEmail(email).password = pw;
            return new StubServer.Raw("text/html", "<p>Your password has been changed.</p>");
        });

        // ---- login (J27-J31) and registration (J33) ----
        r.get(V + "shop/login_relation", q -> q.store.seed.get("login_relations"));
        r.postC(V + "auth/send-login-msg", q -> {
            q.store.sendCode(q.need("phone"), "login");
            return null;
        });
        r.post(V + "auth/mobile-login", q -> {
            String phone = q.need("phone");
            q.store.useCode(phone, "login", q.b("code"));
            User u = q.store.byPhone(phone);
            if (u == null) {
                u = q.store.newUser();
                u.phone = Store.digits(phone);
            }
            return q.store.userReply(u);
        });
        r.post(V + "auth/mobile/login", q -> {
            User u = q.store.byPhone(q.need("phone"));
            if (u == null || u.password == null || !u.password.equals(q.b("password"))) throw fail("Wrong phone number or password");
            return q.store.userReply(u);
        });
        r.post(V + "auth/email/login", q -> {
            User u = q.store.byEmail(q.need("email"));
            if (u == null || u.password == null || !u.password.equals(q.b("password"))) throw fail("Wrong email or password");
            return q.store.userReply(u);
        });
        r.post(V + "auth/wechat/login", q -> {
            String openid = "wx-" + q.need("code");
            User u = q.store.users.stream().filter(x -> !x.deleted && openid.equals(x.wechat)).findFirst().orElse(null);
            if (u == null) {
                u = q.store.newUser();
                u.wechat = openid;
                u.nickname = "WeChat user";
            }
            return q.store.userReply(u);
        });
        r.post(V + "auth/facebook/login", q -> {
            q.need("token");
            String fb = q.need("user_id");
            User u = q.store.users.stream().filter(x -> !x.deleted && fb.equals(x.facebook)).findFirst().orElse(null);
            if (u == null) {
                u = q.store.newUser();
                u.facebook = fb;
                u.nickname = "Facebook user";
            }
            return q.store.userReply(u);
        });
        r.post(V + "auth/mobile/sms-register", q -> {
            String phone = q.need("phone");
            if (q.store.byPhone(phone) != null) throw fail("This phone number is already registered");
            q.store.sendCode(phone, "register");
            return null;
        });
        r.post(V + "auth/mobile/register", q -> {
            String phone = q.need("phone");
            if (q.store.byPhone(phone) != null) throw fail("This phone number is already registered");
            q.store.useCode(phone, "register", q.b("code"));
            User u = q.store.newUser();
            u.phone = Store.digits(phone);
            u.cc = Store.digits(q.b("country_calling_code")).isEmpty() ? u.cc : Store.digits(q.b("country_calling_code"));
            u.password = q.need("password");
            return q.store.userReply(u);
        });
        r.get(V + "auth/email/register-code", q -> {
            String email = need(q.q("email"), "email");
            if (q.store.byEmail(email) != null) throw fail("This email is already registered");
            q.store.sendCode(email, "register");
            return null;
        });
        r.post(V + "auth/email/register", q -> {
            String email = q.need("email");
            if (q.store.byEmail(email) != null) throw fail("This email is already registered");
            q.store.useCode(email, "register", q.b("code"));
            User u = q.store.newUser();
            u.email = email.trim();
            u.password = q.need("password");
            return q.store.userReply(u);
        });

        // ---- password reset (J34) ----
        r.post(V + "auth/mobile/sms-forget", q -> {
            String phone = q.need("phone");
            if (q.store.byPhone(phone) == null) throw fail("No account uses this phone number");
            q.store.sendCode(phone, "reset");
            return null;
        });
        r.post(V + "auth/mobile/reset-password", q -> {
            User u = q.store.byPhone(q.need("phone"));
            if (u == null) throw fail("No account uses this phone number");
            q.store.useCode(q.b("phone"), "reset", q.b("code"));
            u.password = q.need("password");
            return null;
        });
        r.get(V + "auth/email/reset-password-code", q -> {
            String email = need(q.q("email"), "email");
            if (q.store.byEmail(email) == null) throw fail("No account uses this email");
            q.store.sendCode(email, "reset");
            return null;
        });
        r.post(V + "auth/email/reset-password", q -> {
            User u = q.store.byEmail(q.need("email"));
            if (u == null) throw fail("No account uses this email");
            q.store.useCode(q.b("email"), "reset", q.b("code"));
            u.password = q.need("password");
            return null;
        });

        // ---- information-collection form (J32): the token comes in the explicit header ----
        r.get(V + "form/code/{code}", q -> {
            JsonObject f = J.obj(q.store.seed, "form");
            if (!J.str(f, "code").equals(q.p("code"))) throw notFound("form " + q.p("code"));
            return J.o("form", f.get("form"), "field", f.get("field"));
        });
        r.post(V + "form/data", q -> {
            User u = q.user();
            JsonObject f = J.obj(J.obj(q.store.seed, "form"), "form");
            if (J.i(q.body(), "form_id", 0) != J.i(f, "id", 0)) throw fail("Unknown form");
            q.store.formSubmissions.add(J.o("user_id", u.id, "form_id", J.i(f, "id", 0), "form_data", q.body().get("form_data"), "at", Store.now()));
            u.collected = true;
            if (J.i(q.store.settings(), "need_examine", 0) == 1 && !u.examine.equals("passed")) u.examine = "wait_examine";
            return null;
        });
        r.post(V + "customer/channel/skip-collection", q -> {
            User u = q.user();
            if (J.i(q.store.settings(), "force_collection", 0) == 1) throw fail("Please fill in the form first");
            u.collected = true;
            return null;
        });

        // ---- account security (J35-J41) ----
        r.get(V + "account/profile", q -> {
            User u = q.user();
            List<JsonObject> accounts = new ArrayList<>();
            accounts.add(account("phone", u.phone));
            accounts.add(account("email", u.email));
            accounts.add(account("wechat", u.wechat == null ? null : "WeChat"));
            accounts.add(account("facebook", u.facebook == null ? null : "Facebook"));
            accounts.add(account("apple", u.apple == null ? null : "Apple"));
            // The app shows "set password" for set_password and "change password" for change_password.
            return J.o("accounts", accounts, "password_status", u.password == null ? "set_password" : "change_password");
        });
        r.get(V + "account/verification", q -> {
            User u = q.user();
            List<JsonObject> types = new ArrayList<>();
            if (u.password != null) types.add(J.o("type", "password"));
            if (u.phone != null) types.add(J.o("type", "sms_code"));
            if (u.email != null) types.add(J.o("type", "email_code"));
            return J.o("verification_types", types, "user", q.store.userCenter(u), "settings", q.store.userSettings(u));
        });
        r.post(V + "auth/password/check-password", q -> {
            User u = q.user();
            if (u.password == null || !u.password.equals(q.b("password"))) throw fail("The password is wrong");
            u.verifiedUntil = System.currentTimeMillis() + VERIFIED_MS;
            return null;
        });
        r.post(V + "common/phone/send_code", q -> {
            q.user();
            q.store.sendCode(q.need("phone"), "verify");
            return null;
        });
        r.post(V + "common/phone/check_code", q -> {
            User u = q.user();
            q.store.useCode(q.need("phone"), "verify", q.b("code"));
            u.verifiedUntil = System.currentTimeMillis() + VERIFIED_MS;
            return null;
        });
        r.post(V + "common/email/send_code", q -> {
            q.user();
            q.store.sendCode(q.need("email"), "verify");
            return null;
        });
        r.post(V + "common/email/check_code", q -> {
            User u = q.user();
            q.store.useCode(q.need("email"), "verify", q.b("code"));
            u.verifiedUntil = System.currentTimeMillis() + VERIFIED_MS;
            return null;
        });
        r.post(V + "account/email/send_code/bind", q -> {
            User u = q.user();
            User other = q.store.byEmail(q.need("email"));
            if (other != null && other != u) throw fail("This email is used by another account");
            q.store.sendCode(q.b("email"), "bind");
            return null;
        });
        r.post(V + "account/phone/send_code/bind", q -> {
            User u = q.user();
            User other = q.store.byPhone(q.need("phone"));
            if (other != null && other != u) throw fail("This phone number is used by another account");
            q.store.sendCode(q.b("phone"), "bind");
            return null;
        });
        r.post(V + "account/email/bind", q -> {
            User u = q.user();
            if (u.email != null) verified(u);
            q.store.useCode(q.need("email"), "bind", q.b("code"));
            u.email = q.b("email").trim();
            return null;
        });
        r.post(V + "account/phone/bind", q -> {
            User u = q.user();
            if (u.phone != null) verified(u);
            q.store.useCode(q.need("phone"), "bind", q.b("code"));
            u.phone = Store.digits(q.b("phone"));
            if (!Store.digits(q.b("country_calling_code")).isEmpty()) u.cc = Store.digits(q.b("country_calling_code"));
            return null;
        });
        r.post(V + "account/facebook/bind", q -> {
            User u = q.user();
            q.need("token");
            String fb = q.need("user_id");
            if (q.store.users.stream().anyMatch(x -> x != u && !x.deleted && fb.equals(x.facebook))) throw fail("This Facebook account is used by another account");
            u.facebook = fb;
            return null;
        });
        r.post(V + "wechat/bind", q -> {
            User u = q.user();
            String openid = "wx-" + q.need("code");
            if (q.store.users.stream().anyMatch(x -> x != u && !x.deleted && openid.equals(x.wechat))) throw fail("This WeChat account is used by another account");
            u.wechat = openid;
            return null;
        });
        r.post(V + "account/email/unbind", q -> unbind(q, "email"));
        r.post(V + "account/phone/unbind", q -> unbind(q, "phone"));
        r.post(V + "account/facebook/unbind", q -> unbind(q, "facebook"));
        r.post(V + "wechat/unbind", q -> unbind(q, "wechat"));
        r.post(V + "apple/unbind", q -> unbind(q, "apple"));
        r.post(V + "account/set_password", q -> {
            User u = q.user();
            if (u.password != null) throw fail("A password is already set");
            // A user with no phone or e-mail has no identity check (account/verification lists none).
            if (u.phone != null || u.email != null) verified(u);
            u.password = q.need("password");
            return null;
        });
        r.post(V + "account/change_password", q -> {
            User u = q.user();
            if (u.password == null || !u.password.equals(q.b("password"))) throw fail("The current password is wrong");
            u.password = q.need("new_password");
            return null;
        });
        r.post(V + "account/cancellation", q -> {
            User u = q.user();
            u.deleted = true;
            u.tokens.forEach(q.store.tokens::remove);
            return null;
        });

        // ---- me tab and profile (J42), language (J52) ----
        r.get(V + "user-center/info", q -> q.store.userCenter(q.user()));
        r.post(V + "user-center/info", q -> {
            User u = q.user();
            JsonObject b = q.body();
            if (b.has("nickname")) u.nickname = J.str(b, "nickname");
            if (b.has("cover")) u.cover = J.str(b, "cover");
            if (b.has("email") && J.str(b, "email") != null) {
                User other = q.store.byEmail(J.str(b, "email"));
                if (other != null && other != u) throw fail("This email is used by another account");
                u.email = J.str(b, "email");
            }
            if (b.has("accepts_marketing")) u.acceptsMarketing = J.bool(b, "accepts_marketing");
            return null;
        });
        r.post(V + "auth/change-locale", q -> {
            String locale = q.need("locale");
            User u = q.userOrNull();
            if (u != null) u.locale = locale;
            return null;
        });

        // ---- members and points (J46) ----
        r.get(V + "member/membership", q -> J.map(J.list(q.store.seed, "memberships"),
                m -> J.o("id", J.str(m, "id"), "name", J.str(m, "name"), "cover", J.str(m, "cover"), "icon", J.str(m, "icon"), "describe", J.str(m, "describe"))));
        r.get(V + "member/membership/{id}", q -> {
            User u = q.user();
            JsonObject m = J.list(q.store.seed, "memberships").stream().filter(x -> J.str(x, "id").equals(q.p("id"))).findFirst()
                    .orElseThrow(() -> notFound("membership " + q.p("id")));
            long vouchers = u.vouchers.stream().filter(v -> v.status.equals("unused")).count();
            return J.o("id", J.str(m, "id"), "cover", J.str(m, "cover"), "describe", J.str(m, "describe"), "icon", J.str(m, "icon"),
                    "member_id", String.format("M%08d", u.id), "member_welfare", m.get("welfare"), "name", J.str(m, "name"),
                    "nickname", u.nickname, "voucher", (int) vouchers);
        });
        r.get(V + "member/points/info", q -> J.o("point_name", J.str(J.obj(q.store.shop, "points"), "name"), "total_integral", String.valueOf(q.user().points)));
        r.get(V + "member/points", q -> q.page(q.user().pointRecords));
        r.get(V + "member/points/rule", q -> q.store.seed.get("points_rules"));

        // ---- addresses (J43) and places ----
        r.get(V + "address", q -> J.o("address", q.user().addresses));
        r.get(V + "address/{address_id}", q -> address(q.user(), q.p("address_id")));
        r.post(V + "address", q -> {
            User u = q.user();
            JsonObject a = fillAddress(new JsonObject(), q.body());
            a.addProperty("id", String.valueOf(q.store.id()));
            u.addresses.add(0, a);
            return null;
        });
        r.put(V + "address/{address_id}", q -> {
            fillAddress(address(q.user(), q.p("address_id")), q.body());
            return null;
        });
        r.delete(V + "address/{address_id}", q -> {
            User u = q.user();
            u.addresses.remove(address(u, q.p("address_id")));
            return null;
        });
        r.get("app/v1.1/shipping/address", q -> J.map(q.user().addresses, a -> J.o(
                "id", J.i(a, "id", 0), "name", J.str(a, "name"), "phone", J.str(a, "phone"), "address", J.str(a, "full_address"),
                "address1", J.str(a, "address1"), "address2", J.str(a, "address2"), "city", J.str(a, "city"), "province", J.str(a, "province"),
                "zip", J.str(a, "zip"), "country", J.str(a, "country"), "country_code", J.str(a, "country_code"),
                "country_calling_code", J.str(a, "country_calling_code"), "lat", J.str(a, "lat"), "lng", J.str(a, "lng"),
                "display_name", J.str(a, "display_name"), "is_use", 1)));
        r.get(V + "core/map/list", q -> {
            String s = q.q("address") == null ? "" : q.q("address").toLowerCase();
            List<JsonObject> hits = J.list(q.store.seed, "places").stream()
                    .filter(p -> !s.isBlank() && (J.str(p, "formatted_address").toLowerCase().contains(s) || J.str(p, "name").toLowerCase().contains(s)))
                    .map(p -> J.o("formatted_address", J.str(p, "formatted_address"), "name", J.str(p, "name"), "place_id", J.str(p, "place_id"))).toList();
            return J.o("count", hits.size(), "list", hits);
        });
        r.get(V + "core/map/details", q -> {
            JsonObject p = J.list(q.store.seed, "places").stream().filter(x -> J.str(x, "place_id").equals(q.q("place_id"))).findFirst()
                    .orElseThrow(() -> notFound("place " + q.q("place_id")));
            return J.o("name", J.str(p, "name"), "formatted_address", J.str(p, "formatted_address"), "postal_code", J.str(p, "postal_code"),
                    "street_number", names(J.str(p, "street_number"), J.str(p, "street_number")), "route", names(J.str(p, "route"), J.str(p, "route")),
                    "city", names(J.str(p, "city"), J.str(p, "city")), "province", names(J.str(p, "province"), J.str(p, "province_code")),
                    "country", names(J.str(p, "country"), J.str(p, "country_code")), "location", J.o("lat", J.str(p, "lat"), "lng", J.str(p, "lng")));
        });

        // ---- uploads: an OSS certificate whose endpoint is this server, which takes the PUT ----
        r.get(V + "ali-upload/sts", q -> {
            q.user();
            JsonObject oss = J.obj(q.store.shop, "oss");
            String dir = q.q("dir") != null ? q.q("dir") : J.str(oss, "dir") + (q.q("type") == null ? "file" : q.q("type")) + "/";
            // The key id and secret are the same fixed strings on every call, and the endpoint is
            // this server. Alibaba Cloud STS grants a fresh temporary key pair for an OSS endpoint
            // instead.
            return J.o("Credentials", J.o("AccessKeyId", "STS.stub", "AccessKeySecret", "stub-secret", "SecurityToken", Store.token()),
                    "bucket", q.q("bucket") != null ? q.q("bucket") : J.str(oss, "bucket"), "dir", dir, "endpoint", host(q) + ":" + srv.httpsPort());
        });

        // ---- push devices (J56), page views (J62), upgrade (J01/J02) ----
        r.postC(V + "push-message/app/register", q -> {
            device(q, null);
            return null;
        });
        r.postC(V + "push-message/app/bind", q -> {
            device(q, q.user());
            return null;
        });
        r.post(V + "push-message/app/unbind", q -> {
            q.store.pushDevices.removeIf(d -> J.str(d, "device_id").equals(q.b("device_id")));
            return null;
        });
        r.postC(V + "dashboard/pv", q -> {
            q.store.pageViews++;
            return null;
        });
        r.post(V + "core/upgrade/android", q -> {
            JsonObject up = J.obj(q.store.shop, "upgrade");
            if (up == null || J.str(up, "version", "").compareTo(J.str(q.body(), "version", "")) <= 0) return null;
            return up;
        });
    }

    /**
     * The host name the app reached this server by (the OSS endpoint is this server's TLS listener
     * on it); the OSS client refuses an https endpoint given as an IP address, so an address
     * becomes "localhost", which the listener's key also names.
     */
    private static String host(StubServer.Req q) {
        String h = q.header("Host");
        h = h.startsWith("[") ? h.substring(0, h.indexOf(']') + 1) : h.split(":")[0];
        return h.matches("[0-9.]+|\\[.*\\]") ? "localhost" : h;
    }

    private static String need(String v, String name) {
        if (v == null || v.isBlank()) throw fail(name + " is required");
        return v;
    }

    private static JsonObject emailLink(Store s, String kind, String email, String password) {
        String code = Store.token().substring(2, 18);
        s.emailLinks.put(code, J.o("kind", kind, "email", email.trim(), "password", password, "url", s.base + "email-link/" + code));
        s.codes.computeIfAbsent(Store.norm(email), k -> new java.util.LinkedHashMap<>()).put(kind + "_link", code);
        return J.o("code", code);
    }

    private static JsonObject resendLink(Req q, String kind) {
        JsonObject link = q.store.emailLinks.remove(q.need("code"));
        if (link == null || !J.str(link, "kind").equals(kind)) throw fail("This link has expired, please start again");
        return emailLink(q.store, kind, J.str(link, "email"), J.str(link, "password"));
    }

    private static JsonObject account(String type, String value) {
        return J.o("is_bind", value != null, "type", type, "value", value == null ? "" : value);
    }

    private static void verified(User u) {
        if (System.currentTimeMillis() > u.verifiedUntil) throw fail("Please verify your identity first");
    }

    private static Object unbind(Req q, String type) {
        User u = q.user();
        verified(u);
        int methods = (u.phone != null ? 1 : 0) + (u.email != null && u.password != null ? 1 : 0)
                + (u.wechat != null ? 1 : 0) + (u.facebook != null ? 1 : 0) + (u.apple != null ? 1 : 0);
        String current = switch (type) {
            case "phone" -> u.phone;
            case "email" -> u.email;
            case "wechat" -> u.wechat;
            case "facebook" -> u.facebook;
            default -> u.apple;
        };
        if (current == null) throw fail("This account is not bound");
        if (methods <= 1) throw fail("This is your only way to log in and can't be unbound");
        switch (type) {
            case "phone" -> u.phone = null;
            case "email" -> u.email = null;
            case "wechat" -> u.wechat = null;
            case "facebook" -> u.facebook = null;
            default -> u.apple = null;
        }
        return null;
    }

    private static JsonObject address(User u, String id) {
        return u.addresses.stream().filter(a -> J.str(a, "id").equals(id)).findFirst().orElseThrow(() -> notFound("address " + id));
    }

    private static final String[] ADDRESS_KEYS = {"address1", "address2", "city", "country", "country_calling_code", "country_code",
            "lat", "lng", "name", "phone", "province", "province_code", "zip"};

    private static JsonObject fillAddress(JsonObject a, JsonObject body) {
        for (String k : ADDRESS_KEYS) if (body.has(k)) J.put(a, k, J.str(body, k));
        if (J.str(a, "address1") == null) throw fail("Please enter the street address");
        List<String> parts = new ArrayList<>();
        for (String k : new String[] {"address2", "address1", "city", "province", "zip", "country"})
            if (J.str(a, k) != null && !J.str(a, k).isBlank()) parts.add(J.str(a, k));
        a.addProperty("full_address", String.join(", ", parts));
        J.put(a, "display_name", J.str(a, "name")); // the app shows display_name as the contact's name (AddressResponse)
        return a;
    }

    private static JsonObject names(String longName, String shortName) {
        return longName == null ? null : J.o("long_name", longName, "short_name", shortName == null ? longName : shortName);
    }

    private static void device(Req q, User u) {
        String id = q.need("device_id");
        q.store.pushDevices.removeIf(d -> J.str(d, "device_id").equals(id));
        q.store.pushDevices.add(J.o("device_id", id, "push_token", q.b("push_token"), "push_driver", q.b("push_driver"),
                "platform", q.b("platform"), "user_id", u == null ? null : u.id));
    }
}
