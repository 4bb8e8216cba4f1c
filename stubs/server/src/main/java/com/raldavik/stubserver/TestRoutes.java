// Stand-in for the shop's backend (which can't be had): test-only endpoints under /__test/, which
// the real backend doesn't have. They read the codes "sent" by SMS/e-mail, pay or ship orders,
// change shop settings and show what the app reported.
package com.raldavik.stubserver;

import static com.raldavik.stubserver.StubServer.fail;

import com.google.gson.JsonObject;
import com.raldavik.stubserver.StubServer.Router;
import com.raldavik.stubserver.Store.Order;
import com.raldavik.stubserver.Store.User;
import java.util.List;
import java.util.Map;

final class TestRoutes {
    private TestRoutes() {}

    static void register(Router r, StubServer srv) {
        // The codes last sent to a phone or e-mail, by purpose (login, register, reset, verify, bind, register_link, reset_link).
        r.get("__test/codes", q -> {
            String to = q.q("to");
            if (to == null) throw fail("to is required");
            Map<String, String> codes = q.store.codes.getOrDefault(Store.norm(to), Map.of());
            JsonObject links = new JsonObject();
            q.store.emailLinks.forEach((code, l) -> { if (J.str(l, "email").equalsIgnoreCase(to.trim())) links.addProperty(J.str(l, "kind"), J.str(l, "url")); });
            return J.o("to", to, "codes", codes, "links", links);
        });
        // Marks an order paid (the only way besides free-pay of a 0.00 order), shipped, completed or refunded.
        r.post("__test/orders/{id}/{action}", q -> {
            Order o = q.store.orders.get(Long.parseLong(q.p("id")));
            if (o == null) throw StubServer.notFound("order " + q.p("id"));
            switch (q.p("action")) {
                case "paid" -> OrderRoutes.markPaid(q.store, o, q.b("channel") != null ? q.b("channel") : o.payChannel != null ? o.payChannel : "test");
                case "ship" -> {
                    if (o.paidAt == null) throw fail("The order is not paid");
                    String no = "AP" + o.id;
                    o.shipments.add(J.o("provider", "AusPost", "shipping_order_number", no, "url", q.store.base + "static/track-" + no + ".html"));
                    o.shippingStatus = "shipped";
                    o.typeStatus = o.type.equals("pickup") ? "wait_for_picking_up" : "shipped";
                }
                case "complete" -> {
                    o.status = "completed";
                    o.typeStatus = o.type.equals("shipping") || o.type.equals("delivery") ? "order_delivered" : "order_completed";
                }
                case "refund" -> {
                    if (o.paidAt == null) throw fail("The order is not paid");
                    o.refunds.add(J.o("amount", J.str(o.totals, "expect_amount"), "status", "refunded", "created_at", Store.now()));
                    o.paymentStatus = "refunded";
                    o.typeStatus = "refunded";
                }
                default -> throw fail("action is one of paid, ship, complete, refund");
            }
            return J.o("order_id", String.valueOf(o.id), "status", o.status, "payment_status", o.paymentStatus);
        });
        // Merges {"settings": {...}, "upgrade": {...}, ...} into the shop (need_collection, need_examine, force_login, ...).
        r.post("__test/shop", q -> {
            q.body().entrySet().forEach(e -> {
                if (e.getKey().equals("settings")) e.getValue().getAsJsonObject().entrySet().forEach(x -> q.store.settings().add(x.getKey(), x.getValue()));
                else q.store.shop.add(e.getKey(), e.getValue());
            });
            return q.store.shop;
        });
        // Reviews an account when the shop has need_examine: {"status": "passed" | "refuse" | "wait_examine"}.
        r.post("__test/users/{id}/examine", q -> {
            User u = q.store.users.stream().filter(x -> String.valueOf(x.id).equals(q.p("id"))).findFirst()
                    .orElseThrow(() -> StubServer.notFound("user " + q.p("id")));
            u.examine = q.need("status");
            return q.store.userSettings(u);
        });
        // Gives the caller (Authorization header) points, e.g. {"points": 500}.
        r.post("__test/points", q -> {
            User u = q.user();
            q.store.addPoints(u, J.i(q.body(), "points", 0), J.str(q.body(), "title", "Test"));
            return J.o("points", u.points);
        });
        // What the app reported: payment attempts, page views, push devices, form answers, uploads.
        r.get("__test/log", q -> J.o("payments", q.store.paymentAttempts, "page_views", q.store.pageViews, "push_devices", q.store.pushDevices,
                "form_submissions", q.store.formSubmissions, "uploads", List.copyOf(q.store.uploads.keySet())));
        // Back to the seed: no users, carts or orders.
        r.post("__test/reset", q -> {
            srv.reset();
            return null;
        });
    }
}
