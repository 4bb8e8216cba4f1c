// Stand-in for the shop's backend (which can't be had): cart, checkout totals, coupons, shipping
// and pick-up, orders, payments (recorded, never completed here) and vouchers.
package com.raldavik.stubserver;

import static com.raldavik.stubserver.StubServer.fail;
import static com.raldavik.stubserver.StubServer.notFound;

import com.google.gson.JsonObject;
import com.raldavik.stubserver.StubServer.Req;
import com.raldavik.stubserver.StubServer.Router;
import com.raldavik.stubserver.Store.CartLine;
import com.raldavik.stubserver.Store.CustomerCoupon;
import com.raldavik.stubserver.Store.Order;
import com.raldavik.stubserver.Store.User;
import com.raldavik.stubserver.Store.Voucher;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class OrderRoutes {
    private static final String V = "app/v1.0/";
    private static final String V11 = "app/v1.1/";

    private OrderRoutes() {}

    /** One priced line of a cart, a buy-now or an order. */
    record Line(JsonObject p, JsonObject v, List<JsonObject> options, int qty, BigDecimal unit, CartLine cart) {
        BigDecimal total() { return unit.multiply(BigDecimal.valueOf(qty)); }
        int productId() { return J.i(p, "id", 0); }
        int variantId() { return v == null ? 0 : J.i(v, "id", 0); }
        boolean physical() { return !List.of("voucher", "virtual").contains(J.str(p, "extension_type", "normal")); }
    }

    static void register(Router r, StubServer srv) {
        // ---- cart (J10, J11) ----
        r.get(V + "cart/count", q -> J.o("count", q.userOrNull() == null ? 0 : count(q.user()))); // the badge asks logged out too
        r.get(V + "cart", q -> cart(q.store, q.user(), null));
        r.post(V + "cart", q -> {
            add(q.store, q.user(), q.body());
            return null;
        });
        r.post(V + "cart/many", q -> {
            User u = q.user();
            List<JsonObject> content = J.list(q.body(), "content");
            if (content.isEmpty()) throw fail("Nothing to add");
            content.forEach(c -> add(q.store, u, c));
            return null;
        });
        r.put(V + "cart/{id}/quantity", q -> {
            User u = q.user();
            CartLine c = cartLine(u, q.p("id"));
            int qty = J.i(q.body(), "quantity", 0);
            if (qty < 1) throw fail("The quantity must be at least 1");
            Line l = line(q.store, c.productId, c.variantId, c.options, qty, c);
            checkStock(q.store, l, qty);
            c.quantity = qty;
            return cart(q.store, u, c);
        });
        r.put(V + "cart/{id}/select", q -> {
            User u = q.user();
            CartLine c = cartLine(u, q.p("id"));
            c.selected = J.bool(q.body(), "status");
            return cart(q.store, u, c);
        });
        r.put(V + "cart/select-all", q -> {
            boolean on = J.bool(q.body(), "status");
            q.user().cart.forEach(c -> c.selected = on);
            return null;
        });
        r.put(V + "cart/{id}/specification", q -> {
            User u = q.user();
            CartLine c = cartLine(u, q.p("id"));
            JsonObject spec = J.obj(q.body(), "product");
            int pid = J.i(spec, "product_id", c.productId);
            int vid = J.i(spec, "product_variant_id", 0);
            List<JsonObject> opts = options(J.list(spec, "option"));
            Line l = line(q.store, pid, vid, opts, c.quantity, c);
            CartLine same = find(u, pid, l.variantId(), opts);
            if (same != null && same != c) { // merges into the line that already has this spec
                same.quantity += c.quantity;
                u.cart.remove(c);
                return cart(q.store, u, same);
            }
            c.productId = pid;
            c.variantId = l.variantId();
            c.options = opts;
            return cart(q.store, u, c);
        });
        r.put(V + "cart/barth/delete", q -> {
            User u = q.user();
            List<String> ids = J.strs(q.body(), "ids");
            u.cart.removeIf(c -> ids.contains(String.valueOf(c.id)));
            return null;
        });

        // ---- checkout (J12, J15) ----
        r.get(V + "cart/preview", q -> {
            User u = q.user();
            List<Line> lines = cartLines(q.store, u, q.qs("cart_ids"));
            Integer coupon = q.q("coupon_id") == null ? null : q.qi("coupon_id", 0);
            return reply(preparation(q.store, u, lines, coupon, q.qi("use_coupon", coupon == null ? 1 : 0) == 1,
                    dec(q.q("shipping_fee")), q.qi("points_redeem", 0) == 1));
        });
        r.post(V + "order/order/preparation", q -> {
            User u = q.user();
            JsonObject b = q.body();
            Line l = line(q.store, J.i(b, "product_id", 0), J.i(b, "product_variant_id", 0), options(J.list(b, "product_option")),
                    Math.max(1, J.i(b, "quantity", 1)), null);
            Integer coupon = b.has("discount_id") ? J.i(b, "discount_id", 0) : null;
            return reply(preparation(q.store, u, List.of(l), coupon, J.i(b, "use_coupon", coupon == null ? 1 : 0) == 1,
                    J.dec(b, "shipping_fee"), J.i(b, "points_redeem", 0) == 1));
        });
        r.post(V + "discount/product/coupon", q -> {
            User u = q.user();
            List<Line> lines = couponLines(q.store, J.list(q.body(), "products"));
            return u.coupons.stream().filter(c -> c.status.equals("unused") && !expired(q.store.coupons.get(c.couponId)))
                    .map(c -> {
                        JsonObject def = q.store.coupons.get(c.couponId);
                        return J.with(coupon(q.store, def, c, u), "is_use", couponDiscount(def, lines, BigDecimal.ZERO) != null ? 1 : 0);
                    }).toList();
        });
        r.post(V + "discount/coupon/code", q -> {
            User u = q.user();
            JsonObject def = byCode(q.store, q.need("code"));
            if (q.body().has("products")) {
                List<Line> lines = couponLines(q.store, J.list(q.body(), "products"));
                if (couponDiscount(def, lines, BigDecimal.ZERO) == null) throw fail("This coupon can't be used for this order");
            }
            CustomerCoupon cc = u.coupons.stream().filter(c -> c.couponId == J.i(def, "id", 0) && c.status.equals("unused")).findFirst()
                    .orElseGet(() -> claim(q.store, u, def));
            return J.o("customer_coupon_id", cc.id);
        });
        r.get(V + "discount/coupon/count", q -> {
            User u = q.user();
            return J.o("unused", myCoupons(q.store, u, "unused").size(), "used", myCoupons(q.store, u, "used").size(),
                    "expired", myCoupons(q.store, u, "expired").size());
        });
        r.get(V + "discount/coupon", q -> {
            User u = q.user();
            String status = q.q("status") == null ? "unused" : q.q("status");
            return q.page(myCoupons(q.store, u, status).stream().map(c -> {
                JsonObject def = q.store.coupons.get(c.couponId);
                return J.with(coupon(q.store, def, c, u), "status", status, "is_use", status.equals("unused") && !notStarted(def) ? 1 : 0);
            }).toList());
        });
        // Declared as "delete my coupon", used by every caller to claim one; a code is taken too (MyCouponsActivity passes one).
        r.post(V + "discount/coupon/{discount_id}", q -> {
            User u = q.user();
            String x = q.p("discount_id");
            JsonObject def = x.matches("\\d+") && q.store.coupons.containsKey(Integer.parseInt(x)) ? q.store.coupons.get(Integer.parseInt(x)) : byCode(q.store, x);
            claim(q.store, u, def);
            return null;
        });

        // ---- delivery and pick-up (J12-J14) ----
        r.get(V11 + "shipping/delivery-method", q -> J.o("delivery_method", J.obj(q.store.seed, "shipping").get("delivery_method")));
        r.get(V11 + "shipping/address/rules", q -> {
            JsonObject addr = addressOrNull(q.user(), q.q("address_id"));
            String type = q.q("type") == null ? "shipping" : q.q("type");
            return J.o("rules", rules(q.store).stream().filter(x -> J.str(x, "type").equals(type)).map(x -> {
                String err = ruleError(x, addr);
                return J.o("id", J.i(x, "id", 0), "name", J.str(x, "name"), "fee", J.money(fee(x, dec(q.q("order_amount")))),
                        "delivery_information", J.str(x, "delivery_information"), "enable", err == null ? 1 : 0, "error_message", err == null ? "" : err);
            }).toList());
        });
        r.get(V11 + "shipping/address/shipping-list", q -> {
            JsonObject addr = addressOrNull(q.user(), q.q("address_id"));
            BigDecimal amount = dec(q.q("order_amount"));
            return J.o("method", rules(q.store).stream().map(x -> J.o("id", J.i(x, "id", 0), "name", J.str(x, "name"), "type", J.str(x, "type"),
                    "fee", J.money(fee(x, amount)), "status", ruleError(x, addr) == null ? 1 : 0, "is_free", fee(x, amount).signum() == 0 ? 1 : 0,
                    "min_limit", J.str(x, "free_over", "0.00"))).toList());
        });
        r.get(V11 + "shipping/address/express", q -> {
            User u = q.user();
            JsonObject addr = q.q("address_id") != null ? addressOrNull(u, q.q("address_id")) : u.addresses.stream().findFirst().orElse(null);
            if (addr == null) return J.o("delivery_status", "no_address", "select_status", 0);
            BigDecimal amount = dec(q.q("order_amount"));
            JsonObject best = rules(q.store).stream().filter(x -> ruleError(x, addr) == null).min(Comparator.comparing(x -> fee(x, amount))).orElse(null);
            JsonObject ea = J.o("id", J.i(addr, "id", 0), "address1", J.str(addr, "address1"), "address2", J.str(addr, "address2"),
                    "city", J.str(addr, "city"), "province", J.str(addr, "province"), "zip", J.str(addr, "zip"), "phone", J.str(addr, "phone"),
                    "first_name", J.str(addr, "name"), "last_name", "");
            if (best == null) return J.o("address", ea, "delivery_status", "overstep", "select_status", 0);
            return J.o("address", ea, "delivery_status", "content", "select_status", 0, "shipping", J.o("delivery_fee", J.money(fee(best, amount)),
                    "delivery_name", J.str(best, "name"), "delivery_note", J.str(best, "delivery_information"), "delivery_type", J.str(best, "type"),
                    "shipping_id", J.i(best, "id", 0), "shipping_rule_id", J.i(best, "id", 0)));
        });
        r.get(V11 + "shipping/local-delivery/time/{rule_id}", q -> {
            JsonObject rule = rules(q.store).stream().filter(x -> J.str(x, "id").equals(q.p("rule_id"))).findFirst()
                    .orElseThrow(() -> notFound("delivery rule " + q.p("rule_id")));
            return J.o("current_time", Store.now(), "delivery", J.o("delivery_information", J.str(rule, "delivery_information"), "id", J.i(rule, "id", 0),
                    "zone_name", J.str(rule, "zone_name")), "delivery_times", dates(q.store), "shop_time_offset", shopOffset(q.store),
                    "user_time_offset", shopOffset(q.store), "time_type", 0, "fee", J.str(rule, "fee"));
        });
        r.get(V11 + "shipping/local-pickup/time/{id}", q -> {
            JsonObject loc = location(q.store, q.p("id"));
            return J.o("current_time", Store.now(), "pick_up", J.o("delivery_information", J.str(loc, "delivery_information"), "id", J.i(loc, "id", 0)),
                    "pick_up_times", dates(q.store), "shop_time_offset", shopOffset(q.store), "user_time_offset", shopOffset(q.store),
                    "time_type", 0, "fee", "0.00");
        });
        r.get(V11 + "shipping/pick-up", q -> J.map(J.list(q.store.seed, "pickup_locations"), l -> J.o("id", J.i(l, "id", 0), "name", J.str(l, "name"),
                "address", J.str(l, "address"), "address_street", J.str(l, "address_street"), "address_detail", J.str(l, "address_detail"),
                "phone", J.str(l, "phone"), "country_calling_code", J.str(l, "country_calling_code"), "city", J.str(l, "city"),
                "province", J.str(l, "province"), "zip", J.str(l, "zip"))));
        r.get(V11 + "shipping/pick-up/default", q -> {
            User u = q.user();
            JsonObject loc = location(q.store, q.q("location_id") == null ? J.str(J.list(q.store.seed, "pickup_locations").get(0), "id") : q.q("location_id"));
            return J.o("customer", J.o("nickname", u.nickname == null ? "" : u.nickname, "phone", u.phone == null ? "" : u.phone),
                    "pick_up", J.o("id", J.i(loc, "id", 0), "location_id", J.i(loc, "id", 0), "delivery_information", J.str(loc, "delivery_information"),
                            "pickup_time", J.str(loc, "pickup_time"), "delivery_time", J.o("custom_delivery_time", J.i(loc, "custom_delivery_time", 0))),
                    "shop_location", shopLocation(loc));
        });

        // ---- orders (J12, J24-J26) ----
        r.post(V + "cart/order", q -> {
            User u = q.user();
            List<String> ids = J.strs(q.body(), "cart_ids");
            if (ids.isEmpty()) throw fail("Please choose the products to order");
            List<Line> lines = cartLines(q.store, u, ids);
            Order o = create(q.store, u, lines, q.body(), q.body().has("coupon_id") ? J.i(q.body(), "coupon_id", 0) : null);
            u.cart.removeIf(c -> ids.contains(String.valueOf(c.id)));
            return addOrder(o);
        });
        r.post(V + "order/order", q -> {
            User u = q.user();
            JsonObject b = q.body();
            Line l = line(q.store, J.i(b, "product_id", 0), J.i(b, "product_variant_id", 0), options(J.list(b, "product_option")),
                    Math.max(1, J.i(b, "quantity", 1)), null);
            return addOrder(create(q.store, u, List.of(l), b, b.has("discount_id") ? J.i(b, "discount_id", 0) : null));
        });
        r.get(V + "order/order/count", q -> {
            User u = q.user();
            return J.o("unpaid", orders(q.store, u, "unpaid").size(), "processing", orders(q.store, u, "processing").size());
        });
        r.get(V + "order/order", q -> {
            User u = q.user();
            return q.page(orders(q.store, u, q.q("status")).stream().map(o -> orderList(q.store, o)).toList());
        });
        r.get(V + "order/order/{id}", q -> orderDetail(q.store, order(q, q.p("id"))));
        r.put(V + "order/order/{id}/cancel", q -> {
            Order o = order(q, q.p("id"));
            if (!o.status.equals("unpaid")) throw fail("Only unpaid orders can be cancelled");
            cancel(q.store, o);
            return null;
        });
        r.get(V + "order/order/{id}/refund", q -> order(q, q.p("id")).refunds);
        r.get(V + "order/{id}/shipping", q -> {
            Order o = order(q, q.p("id"));
            List<JsonObject> shipped = o.shipments.stream().map(s -> J.o("shipping", J.o("shipping_order_number", J.str(s, "shipping_order_number"),
                    "logistics_company_id", "1", "provider", J.str(s, "provider"), "url", J.str(s, "url")),
                    "details", o.lines.stream().map(l -> J.o("product_id", J.str(l, "product_id"), "product_cover", J.str(l, "product_cover"),
                            "quantity", J.i(l, "product_quantity", 1))).toList())).toList();
            List<JsonObject> waiting = o.shipments.isEmpty() ? o.lines.stream().map(l -> J.o("product_id", J.str(l, "product_id"),
                    "product_cover", J.str(l, "product_cover"), "product_quantity", J.i(l, "product_quantity", 1))).toList() : List.of();
            return J.o("shipping", shipped, "no_shipping", waiting);
        });

        // ---- payment (J16-J22): attempts are recorded; only POST /__test/orders/{id}/paid pays an order ----
        r.get(V + "pay/payment-list", q -> q.store.seed.get("payments"));
        r.get(V + "pay/payment-rule", q -> J.list(q.store.seed, "payments").stream().filter(p -> J.str(p, "type").equals(q.q("type"))).toList());
        r.get(V + "stripe/order/surcharge", q -> {
            JsonObject st = J.obj(q.store.shop, "stripe");
            return J.o("surcharge_percentage", st.get("surcharge_percentage"), "surcharge_amount", st.get("surcharge_amount"));
        });
        r.get(V + "pay/order-status/{order_id}", q -> J.o("status", order(q, q.p("order_id")).paidAt != null));
        r.postC(V + "pay/order/free-pay/{order_id}", q -> {
            Order o = payable(q, q.p("order_id"), "free");
            if (J.dec(o.totals, "expect_amount").signum() != 0) throw fail("This order is not free");
            markPaid(q.store, o, "free");
            return null;
        });
        r.post(V + "pay/order/supay", q -> {
            String channel = q.need("pay_channel");
            Order o = payable(q, q.need("order_id"), channel);
            String n = Store.token().substring(2, 18);
            String info = channel.equals("WXPAY")
                    ? J.o("appid", "wx-stub-app", "partnerid", "1900000000", "prepayid", "wx" + n, "package", "Sign=WXPay", "noncestr", n,
                            "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "STUB" + n).toString()
                    : "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + o.id + "&total_amount=" + J.str(o.totals, "expect_amount") + "&sign=STUB" + n;
            return J.o("result", true, "sign", "STUB" + n, "pay_info", info, "sign_type", "RSA2");
        });
        r.get(V + "credit-card", q -> q.user().cards);
        r.delete(V + "credit-card", q -> {
            List<String> ids = J.strs(q.body(), "card_ids");
            q.user().cards.removeIf(c -> ids.contains(J.str(c, "id")));
            return null;
        });
        r.post(V11 + "pay/order/mw-3ds-pay/{order_id}", q -> {
            User u = q.user();
            String number = Store.digits(q.need("card_number"));
            if (number.length() < 13 || number.length() > 19 || !luhn(number)) throw fail("The card number is not valid");
            int month = J.i(q.body(), "card_expiry_month", 0), year = J.i(q.body(), "card_expiry_year", 0);
            if (year < 100) year += 2000;
            if (month < 1 || month > 12 || LocalDate.of(year, month, 1).plusMonths(1).isBefore(LocalDate.now())) throw fail("The card has expired");
            if (!Store.digits(q.need("card_ccv")).matches("\\d{3,4}")) throw fail("The security code is not valid");
            q.need("card_name");
            Order o = payable(q, q.p("order_id"), "credit_card");
            if ("1".equals(q.b("is_save")) || "true".equals(q.b("is_save")))
                u.cards.add(J.o("id", (long) q.store.id(), "card_number", "**** **** **** " + number.substring(number.length() - 4), "isCheck", false));
            return threeDS(q.store, o);
        });
        r.post(V11 + "pay/order/fast-payment/{order_id}", q -> {
            User u = q.user();
            String card = q.need("card_id");
            if (u.cards.stream().noneMatch(c -> J.str(c, "id").equals(card))) throw fail("This card is not saved");
            return threeDS(q.store, payable(q, q.p("order_id"), "credit_card"));
        });
        // The gateway page the app's WebView posts MD/TermUrl/PaReq to: sends it back to TermUrl, "success" only for a paid order.
        r.post("__pay/3ds", q -> threeDSPage(q));
        r.get("__pay/3ds", q -> threeDSPage(q));
        r.get("__pay/3ds/return", q -> new StubServer.Raw("text/html", "<p>Payment " + q.q("status") + "</p>"));
        r.get(V + "pay/order/mw/merchant", q -> J.o("merchantUUID", J.str(q.store.shop, "google_pay_merchant")));
        r.post(V + "pay/order/google/{order_id}", q -> {
            q.need("token");
            Order o = payable(q, q.p("order_id"), "google_pay");
            if (o.paidAt == null) throw fail("The payment was not completed");
            return J.o("order_id", String.valueOf(o.id), "order_amount", J.str(o.totals, "expect_amount"), "shop_domain", J.str(q.store.shop, "domain"));
        });
        r.post(V + "stripe/order/{order_id}/payment-sheet", q -> {
            User u = q.user();
            Order o = payable(q, q.p("order_id"), "stripe");
            return J.o("payment_intent_client_secret", "pi_" + o.id + "_secret_stub", "ephemeral_key_secret", "ek_stub_" + u.id,
                    "customer_id", "cus_stub_" + u.id, "publishable_key", J.str(J.obj(q.store.shop, "stripe"), "publishable_key"));
        });
        r.get(V + "pay/order/bank-transfer/{order_id}", q -> {
            Order o = order(q, q.p("order_id"));
            return J.o("bank_account", J.obj(q.store.shop, "bank_account"),
                    "order", J.o("id", o.id, "order_number", o.number, "total_amount", J.str(o.totals, "expect_amount")));
        });
        r.post(V + "pay/order/bank-transfer/{order_id}", q -> {
            List<String> images = J.strs(q.body(), "transfer_image");
            if (images.isEmpty()) throw fail("Please upload the transfer receipt");
            Order o = payable(q, q.p("order_id"), "bank_deposit");
            o.transferImages.addAll(images);
            o.paymentStatus = "payment_processing";
            return null;
        });

        // ---- vouchers (J45) ----
        r.get(V + "voucher/count", q -> {
            User u = q.user();
            return J.o("unused", u.vouchers.stream().filter(v -> v.status.equals("unused")).count(),
                    "used", u.vouchers.stream().filter(v -> v.status.equals("used")).count());
        });
        r.get(V + "voucher", q -> {
            User u = q.user();
            List<String> ids = q.qs("ids");
            String status = q.q("status"), pattern = q.q("pattern");
            return q.page(ShopRoutes.rev(u.vouchers).stream().filter(v -> ids.isEmpty() || ids.contains(String.valueOf(v.id)))
                    .filter(v -> status == null || v.status.equals(status)).filter(v -> pattern == null || v.pattern.equals(pattern))
                    .map(v -> voucher(q.store, v)).toList());
        });
        r.get(V + "voucher/{id}", q -> {
            User u = q.user();
            Voucher v = u.vouchers.stream().filter(x -> String.valueOf(x.id).equals(q.p("id"))).findFirst().orElseThrow(() -> notFound("voucher " + q.p("id")));
            JsonObject p = q.store.product(v.productId);
            return J.with(voucher(q.store, v), "id", String.valueOf(v.id), "describe", J.str(p, "subtitle"), "shop_id", J.str(q.store.shop, "id"),
                    "customer_id", String.valueOf(u.id));
        });
        r.post(V + "voucher/batch-redeem", q -> {
            User u = q.user();
            List<String> ids = J.strs(q.body(), "voucher_ids");
            if (ids.isEmpty()) throw fail("Please choose the vouchers to redeem");
            List<Voucher> chosen = u.vouchers.stream().filter(v -> ids.contains(String.valueOf(v.id))).toList();
            if (chosen.size() != ids.size()) throw fail("Some vouchers were not found");
            if (chosen.stream().anyMatch(v -> !v.status.equals("unused"))) throw fail("Some vouchers were already used");
            chosen.forEach(v -> {
                v.status = "used";
                v.redeemedAt = Store.now();
            });
            return null;
        });
    }

    // ---- cart ----------------------------------------------------------------------------------

    static int count(User u) { return u.cart.stream().mapToInt(c -> c.quantity).sum(); }

    static List<JsonObject> options(List<JsonObject> raw) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : raw)
            out.add(J.o("option_group_id", J.str(o, "option_group_id"), "option_group_item_id", J.str(o, "option_group_item_id"),
                    "quantity", Math.max(1, J.i(o, "quantity", 1))));
        out.sort(Comparator.comparing(o -> J.str(o, "option_group_id") + ":" + J.str(o, "option_group_item_id")));
        return out;
    }

    /** Prices one line and checks its options against the product's option groups. */
    static Line line(Store s, int productId, int variantId, List<JsonObject> options, int qty, CartLine cart) {
        JsonObject p = s.product(productId);
        List<JsonObject> vs = J.list(p, "variants");
        JsonObject v = vs.isEmpty() ? null : s.variant(p, variantId);
        if (v == null && !vs.isEmpty()) throw fail("Please choose a specification");
        for (JsonObject g : J.list(p, "option_groups")) {
            String gid = J.str(g, "id");
            int n = options.stream().filter(o -> J.str(o, "option_group_id").equals(gid)).mapToInt(o -> J.i(o, "quantity", 1)).sum();
            if (J.i(g, "required", 0) == 1 && n == 0) throw fail("Please choose " + J.str(g, "name"));
            if (J.i(g, "is_multiple", 0) == 0 ? n > 1 : n > J.i(g, "max_quantity", 99)) throw fail("Too many choices for " + J.str(g, "name"));
        }
        return new Line(p, v, options, qty, s.unitPrice(p, v, options), cart);
    }

    static void checkStock(Store s, Line l, int qty) {
        if (s.tracked(l.p()) && s.stock(l.p(), l.v()) < qty) throw fail(J.str(l.p(), "title") + ": only " + Math.max(0, s.stock(l.p(), l.v())) + " left");
    }

    static CartLine find(User u, int pid, int vid, List<JsonObject> opts) {
        return u.cart.stream().filter(c -> c.productId == pid && c.variantId == vid && c.options.equals(opts)).findFirst().orElse(null);
    }

    /** AddCartRequest {product: {product_id, product_variant_id, option[]}, quantity}: merges with a line of the same spec. */
    static void add(Store s, User u, JsonObject req) {
        JsonObject spec = J.obj(req, "product");
        int qty = J.i(req, "quantity", 1);
        if (qty < 1) throw fail("The quantity must be at least 1");
        List<JsonObject> opts = options(J.list(spec, "option"));
        Line l = line(s, J.i(spec, "product_id", 0), J.i(spec, "product_variant_id", 0), opts, qty, null);
        CartLine c = find(u, l.productId(), l.variantId(), opts);
        checkStock(s, l, qty + (c == null ? 0 : c.quantity));
        if (c == null) {
            c = new CartLine();
            c.id = s.id();
            c.productId = l.productId();
            c.variantId = l.variantId();
            c.options = opts;
            u.cart.add(0, c);
        }
        c.quantity += qty;
        c.selected = true;
    }

    static CartLine cartLine(User u, String id) {
        return u.cart.stream().filter(c -> String.valueOf(c.id).equals(id)).findFirst().orElseThrow(() -> notFound("cart line " + id));
    }

    static List<Line> cartLines(Store s, User u, List<String> ids) {
        List<Line> out = new ArrayList<>();
        for (CartLine c : u.cart) if (ids.contains(String.valueOf(c.id))) out.add(line(s, c.productId, c.variantId, c.options, c.quantity, c));
        if (out.isEmpty()) throw fail("These products are no longer in your cart");
        return out;
    }

    /** Cart: every line (the changed one first), totals and automatic discounts of the selected lines. */
    static JsonObject cart(Store s, User u, CartLine first) {
        List<CartLine> order = new ArrayList<>(u.cart);
        if (first != null) {
            order.remove(first);
            order.add(0, first);
        }
        List<JsonObject> products = new ArrayList<>();
        List<Line> selected = new ArrayList<>();
        for (CartLine c : order) {
            JsonObject p = s.products.get(c.productId);
            JsonObject v = c.variantId == 0 ? null : J.list(p, "variants").stream().filter(x -> J.i(x, "id", 0) == c.variantId).findFirst().orElse(null);
            long stock = s.stock(p, v);
            boolean soldOut = s.tracked(p) && stock <= 0;
            String error = soldOut ? "Sold out" : s.tracked(p) && stock < c.quantity ? "Only " + stock + " left" : null;
            if (c.selected && !soldOut) selected.add(new Line(p, v, c.options, c.quantity, s.unitPrice(p, v, c.options), c));
            products.add(J.o("cart_id", c.id, "product_id", String.valueOf(c.productId), "product_variant_id", String.valueOf(c.variantId),
                    "title", J.str(p, "title"), "cover", J.str(p, "cover"), "price", J.money(s.unitPrice(p, v, c.options)), "quantity", c.quantity,
                    "stock_quantity", s.tracked(p) ? Math.max(0, stock) : 9999, "is_select", c.selected ? 1 : 0, "disable", soldOut,
                    "disable_quantity", soldOut, "item_str", s.itemStr(p, v, c.options), "option", c.options, "error", error,
                    "step_value", 1, "min_num_unit", 1));
        }
        BigDecimal total = sum(selected);
        List<JsonObject> discounts = autoDiscounts(s, selected);
        BigDecimal off = discounts.stream().map(d -> J.dec(d, "amount")).reduce(BigDecimal.ZERO, BigDecimal::add);
        return J.o("products", products, "discount", discounts, "total_amount", J.money(total),
                "expect_amount", J.money(total.subtract(off).max(BigDecimal.ZERO)), "cart_count", count(u));
    }

    static BigDecimal sum(List<Line> lines) { return lines.stream().map(Line::total).reduce(BigDecimal.ZERO, BigDecimal::add); }

    // ---- coupons and totals --------------------------------------------------------------------

    static boolean expired(JsonObject def) { return J.str(def, "ends_at", "9999").compareTo(Store.now()) < 0; }

    static boolean notStarted(JsonObject def) { return J.str(def, "starts_at", "0000").compareTo(Store.now()) > 0; }

    static boolean couponCovers(JsonObject def, JsonObject p) {
        if (def == null) return false;
        List<String> ids = J.strs(def, "product_ids");
        return switch (J.str(def, "product_selection_type", "product_all")) {
            case "products" -> ids.contains(J.str(p, "id"));
            case "product_collection" -> J.strs(p, "category_ids").stream().anyMatch(ids::contains);
            default -> true;
        };
    }

    /** The discount a coupon (or automatic discount) gives these lines, or null when it doesn't apply. */
    static BigDecimal couponDiscount(JsonObject def, List<Line> lines, BigDecimal shipping) {
        if (def == null || expired(def) || notStarted(def)) return null;
        List<Line> eligible = lines.stream().filter(l -> couponCovers(def, l.p())).toList();
        if (eligible.isEmpty()) return null;
        BigDecimal base = sum(eligible);
        int qty = eligible.stream().mapToInt(Line::qty).sum();
        switch (J.str(def, "minimum_requirement_type", "none")) {
            case "minimum_subtotal" -> { if (base.compareTo(J.dec(def, "minimum_subtotal")) < 0) return null; }
            case "minimum_quantity" -> { if (qty < J.i(def, "minimum_quantity", 0)) return null; }
            default -> { }
        }
        return switch (J.str(def, "discount_type")) {
            case "percentage" -> base.multiply(BigDecimal.valueOf(J.i(def, "percentage_value", 0))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            case "free_shipping" -> shipping;
            default -> J.dec(def, "amount_value").min(base);
        };
    }

    static List<JsonObject> autoDiscounts(Store s, List<Line> lines) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject def : J.list(s.seed, "auto_discounts")) {
            BigDecimal d = couponDiscount(def, lines, BigDecimal.ZERO);
            if (d != null && d.signum() > 0) out.add(J.o("type", "auto", "title", J.str(def, "title"), "amount", J.money(d)));
        }
        return out;
    }

    /** Lines for coupon checks from CouponProduct {amount (unit price), num, product_id, product_variant_id}. */
    static List<Line> couponLines(Store s, List<JsonObject> products) {
        List<Line> out = new ArrayList<>();
        for (JsonObject c : products) {
            JsonObject p = s.product(J.i(c, "product_id", 0));
            BigDecimal unit = c.has("amount") ? J.dec(c, "amount") : J.dec(ShopRoutes.listing(s, p), "price");
            out.add(new Line(p, null, List.of(), Math.max(1, J.i(c, "num", 1)), unit, null));
        }
        return out;
    }

    static JsonObject byCode(Store s, String code) {
        return s.coupons.values().stream().filter(c -> J.str(c, "code").equalsIgnoreCase(code.trim())).findFirst()
                .orElseThrow(() -> fail("This coupon code does not exist"));
    }

    static CustomerCoupon claim(Store s, User u, JsonObject def) {
        if (expired(def)) throw fail("This coupon has expired");
        long had = u.coupons.stream().filter(c -> c.couponId == J.i(def, "id", 0)).count();
        if (had >= J.i(def, "per_customer", 1)) throw fail("You have already claimed this coupon");
        CustomerCoupon cc = new CustomerCoupon();
        cc.id = s.id();
        cc.couponId = J.i(def, "id", 0);
        u.coupons.add(0, cc);
        return cc;
    }

    static List<CustomerCoupon> myCoupons(Store s, User u, String status) {
        return u.coupons.stream().filter(c -> {
            boolean exp = expired(s.coupons.get(c.couponId));
            return switch (status) {
                case "used" -> c.status.equals("used");
                case "expired" -> c.status.equals("unused") && exp;
                default -> c.status.equals("unused") && !exp;
            };
        }).toList();
    }

    /** A Coupon reply; grabbed = the user already holds one. */
    static JsonObject coupon(Store s, JsonObject def, CustomerCoupon cc, User u) {
        int id = J.i(def, "id", 0);
        long countDown = Math.max(0, Duration.between(LocalDateTime.now(), LocalDateTime.parse(J.str(def, "ends_at"), Store.TIME)).getSeconds());
        return J.o("id", id, "title", J.str(def, "title"), "type", notStarted(def) ? "scheduled" : "active", "code", J.str(def, "code"),
                "status", cc == null ? null : cc.status, "amount_value", J.str(def, "amount_value"), "discount_type", J.str(def, "discount_type"),
                "percentage_value", J.i(def, "percentage_value", 0), "apply_once_per_order", J.i(def, "apply_once_per_order", 1),
                "minimum_requirement_type", J.str(def, "minimum_requirement_type"), "minimum_subtotal", J.str(def, "minimum_subtotal"),
                "minimum_quantity", J.i(def, "minimum_quantity", 0), "mini_purchase", J.str(def, "minimum_subtotal"),
                "product_selection_type", J.str(def, "product_selection_type"), "starts_at", J.str(def, "starts_at"), "ends_at", J.str(def, "ends_at"),
                "shop_id", J.i(s.shop, "id", 0), "shop_name", J.str(s.shop, "name"), "count_down", countDown,
                "grabbed", u != null && u.coupons.stream().anyMatch(c -> c.couponId == id),
                "customer_coupon_id", cc == null ? null : cc.id, "is_use", cc == null ? null : 1);
    }

    /** Figures of an order to be: products, automatic discount, coupon, points, shipping, tax (included). */
    static JsonObject preparation(Store s, User u, List<Line> lines, Integer customerCouponId, boolean pickBest, BigDecimal shipping, boolean usePoints) {
        BigDecimal products = sum(lines);
        List<JsonObject> discounts = new ArrayList<>(autoDiscounts(s, lines));
        BigDecimal off = discounts.stream().map(d -> J.dec(d, "amount")).reduce(BigDecimal.ZERO, BigDecimal::add);
        CustomerCoupon chosen = null;
        BigDecimal couponOff = BigDecimal.ZERO;
        if (customerCouponId != null && customerCouponId > 0) {
            chosen = u.coupons.stream().filter(c -> c.id == customerCouponId && c.status.equals("unused")).findFirst()
                    .orElseThrow(() -> fail("This coupon is not available"));
            couponOff = couponDiscount(s.coupons.get(chosen.couponId), lines, shipping);
            if (couponOff == null) throw fail("This coupon can't be used for this order");
        } else if (pickBest) {
            for (CustomerCoupon c : u.coupons) {
                BigDecimal d = c.status.equals("unused") ? couponDiscount(s.coupons.get(c.couponId), lines, shipping) : null;
                if (d != null && d.compareTo(couponOff) > 0) {
                    chosen = c;
                    couponOff = d;
                }
            }
        }
        BigDecimal shippingOff = BigDecimal.ZERO;
        if (chosen != null) {
            JsonObject def = s.coupons.get(chosen.couponId);
            if (J.str(def, "discount_type").equals("free_shipping")) {
                shippingOff = couponOff;
                couponOff = BigDecimal.ZERO;
            }
            discounts.add(J.o("type", "manual", "title", J.str(def, "title"), "amount", J.money(couponOff.add(shippingOff))));
        }
        BigDecimal goods = products.subtract(off).subtract(couponOff).max(BigDecimal.ZERO);
        JsonObject pts = J.obj(s.shop, "points");
        int per = J.i(pts, "deduction_points", 100);
        BigDecimal price = J.dec(pts, "deduction_price");
        int units = Math.min(u.points / per, goods.divide(price, 0, RoundingMode.DOWN).intValue());
        BigDecimal pointsOff = usePoints ? price.multiply(BigDecimal.valueOf(units)) : BigDecimal.ZERO;
        if (pointsOff.signum() > 0) discounts.add(J.o("type", "points", "title", (units * per) + " " + J.str(pts, "name"), "amount", J.money(pointsOff)));
        BigDecimal ship = shipping.subtract(shippingOff).max(BigDecimal.ZERO);
        BigDecimal goodsPaid = goods.subtract(pointsOff);
        BigDecimal payable = goodsPaid.add(ship);
        BigDecimal rate = J.dec(s.shop, "tax_rate");
        String stockError = null;
        for (Line l : lines) {
            if (s.tracked(l.p()) && s.stock(l.p(), l.v()) < l.qty()) stockError = J.str(l.p(), "title") + ": only " + Math.max(0, s.stock(l.p(), l.v())) + " left";
        }
        return J.o("products", lines.stream().map(l -> J.o("id", l.cart() == null ? l.productId() : l.cart().id, "product_id", String.valueOf(l.productId()),
                        "product_variant_id", String.valueOf(l.variantId()), "title", J.str(l.p(), "title"), "cover", J.str(l.p(), "cover"),
                        "price", J.money(l.unit()), "original_price", J.str(l.v() != null ? l.v() : l.p(), "original_price"), "discount_price", J.money(l.unit()),
                        "quantity", l.qty(), "is_charge_tax", 1, "item_str", s.itemStr(l.p(), l.v(), l.options()),
                        "kilograms_weight", J.str(l.p(), "weight", "0"), "option", l.options())).toList(),
                "discount", discounts, "total_amount", J.money(products), "shipping_fee", J.money(ship), "expect_amount", J.money(payable),
                "is_price_include_tax", J.i(s.shop, "price_include_tax", 1), "tax_fee", J.money(tax(payable, rate)),
                "product_tax_fee", J.money(tax(goodsPaid, rate)), "shipping_tax_fee", J.money(tax(ship, rate)),
                "total_weight", lines.stream().map(l -> J.dec(l.p(), "weight").multiply(BigDecimal.valueOf(l.qty()))).reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString(),
                "is_delivery", lines.stream().anyMatch(Line::physical),
                "create_order", J.o("allow", stockError == null, "message", stockError == null ? "" : stockError),
                "member_redeem", J.o("display", 1, "is_use", usePoints && units > 0 ? 1 : 0, "deduction_rule", J.o("price", J.money(price), "points", String.valueOf(per)),
                        "error_message", u.points < per ? "You need at least " + per + " " + J.str(pts, "name") : null),
                "customer_coupon_id", chosen == null ? null : chosen.id, "_points_used", units * per, "_goods_amount", J.money(goods));
    }

    /** The figures without the server's own bookkeeping keys. */
    static JsonObject reply(JsonObject preparation) {
        preparation.remove("_points_used");
        // The app reads a preview's total_amount as the sum to pay (bottom bar, "free" label) and its expect_amount as the
        // goods' amount that the shipping rules are asked with.
        JsonObject out = J.with(preparation, "total_amount", J.str(preparation, "expect_amount"), "expect_amount", J.str(preparation, "_goods_amount"));
        out.remove("_goods_amount");
        return out;
    }

    static BigDecimal tax(BigDecimal gross, BigDecimal rate) {
        return gross.multiply(rate).divide(rate.add(BigDecimal.valueOf(100)), 2, RoundingMode.HALF_UP);
    }

    static BigDecimal dec(String s) {
        try { return s == null || s.isBlank() ? BigDecimal.ZERO : new BigDecimal(s); } catch (NumberFormatException e) { return BigDecimal.ZERO; }
    }

    // ---- shipping ------------------------------------------------------------------------------

    static List<JsonObject> rules(Store s) { return J.list(J.obj(s.seed, "shipping"), "rules"); }

    static BigDecimal fee(JsonObject rule, BigDecimal amount) {
        String over = J.str(rule, "free_over");
        return over != null && amount.compareTo(new BigDecimal(over)) >= 0 ? BigDecimal.ZERO : J.dec(rule, "fee");
    }

    static String ruleError(JsonObject rule, JsonObject addr) {
        if (addr == null) return "Please choose an address";
        List<String> zips = J.strs(rule, "postcodes");
        return zips.isEmpty() || zips.contains(J.str(addr, "zip")) ? null : "Not available at this address";
    }

    static JsonObject addressOrNull(User u, String id) {
        return id == null ? null : u.addresses.stream().filter(a -> J.str(a, "id").equals(id)).findFirst().orElse(null);
    }

    static JsonObject location(Store s, String id) {
        return J.list(s.seed, "pickup_locations").stream().filter(l -> J.str(l, "id").equals(id)).findFirst()
                .orElseThrow(() -> notFound("pick-up location " + id));
    }

    static JsonObject shopLocation(JsonObject l) {
        return J.o("id", J.str(l, "id"), "name", J.str(l, "name"), "address", J.str(l, "address"), "address_street", J.str(l, "address_street"),
                "address_detail", J.str(l, "address_detail"), "full_address", J.str(l, "address"), "city", J.str(l, "city"), "province", J.str(l, "province"),
                "zip", J.str(l, "zip"), "country", "Australia", "country_code", "AU", "country_calling_code", J.str(l, "country_calling_code"),
                "phone", J.str(l, "phone"), "lat", J.str(l, "lat"), "lng", J.str(l, "lng"), "is_default", "1", "is_online", "1", "shop_id", "1351");
    }

    static double shopOffset(Store s) { return s.shop.get("time_offset").getAsDouble(); }

    /** The next three days with the seed's time slots. */
    static List<JsonObject> dates(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (int d = 1; d <= 3; d++) {
            LocalDate day = LocalDate.now().plusDays(d);
            out.add(J.o("date", day.toString(), "display_date", day.getDayOfWeek().toString().substring(0, 3) + " " + day.getDayOfMonth() + "/" + day.getMonthValue(),
                    "all_day", 0, "isChecked", false, "times", J.obj(s.seed, "shipping").get("time_slots")));
        }
        return out;
    }

    // ---- orders --------------------------------------------------------------------------------

    static Order create(Store s, User u, List<Line> lines, JsonObject b, Integer customerCouponId) {
        String shippingType = J.str(b, "shipping_type");
        String type = J.str(b, "type");
        boolean physical = lines.stream().anyMatch(Line::physical);
        if (type == null) type = !physical ? (J.str(lines.get(0).p(), "extension_type", "virtual").equals("voucher") ? "voucher" : "virtual")
                : "pickup".equals(shippingType) ? "pickup" : "local_delivery".equals(shippingType) ? "delivery" : "shipping";
        Order o = new Order();
        if (type.equals("shipping") || type.equals("delivery")) {
            o.address = addressOrNull(u, J.str(b, "customer_address_id"));
            if (o.address == null) throw fail("Please choose a delivery address");
        }
        if (type.equals("pickup")) {
            o.address = shopLocation(location(s, J.str(b, "local_id", "1")));
            o.pickup = J.obj(b, "pickup");
            if (o.pickup == null || J.str(o.pickup, "name") == null || J.str(o.pickup, "phone") == null) throw fail("Please enter the pick-up name and phone");
        }
        if (type.equals("voucher") && J.str(b, "email") == null && u.email == null) throw fail("Please enter an email for the voucher");
        BigDecimal shipping = type.equals("shipping") || type.equals("delivery") ? J.dec(b, "shipping_fee") : BigDecimal.ZERO;
        JsonObject t = preparation(s, u, lines, customerCouponId, false, shipping, J.i(b, "member_redeem", 0) == 1);
        JsonObject allow = J.obj(t, "create_order");
        if (!J.bool(allow, "allow")) throw fail(J.str(allow, "message"));
        o.id = s.orderId();
        o.userId = u.id;
        o.number = "#" + o.id;
        o.type = type;
        o.totals = t;
        o.note = J.str(b, "note");
        o.email = J.str(b, "email", u.email);
        o.name = J.str(b, "name") != null ? J.str(b, "name") : o.pickup != null ? J.str(o.pickup, "name")
                : o.address != null && J.str(o.address, "display_name") != null ? J.str(o.address, "name") : u.nickname != null ? u.nickname : "Customer " + u.id;
        o.platform = J.str(b, "platform", "android");
        o.deliveryTime = J.obj(b, "delivery_time");
        o.cancelAt = System.currentTimeMillis() + J.i(s.shop, "cancel_minutes", 30) * 60_000L;
        o.pointsUsed = J.i(t, "_points_used", 0);
        if (t.has("customer_coupon_id")) {
            o.customerCouponId = J.i(t, "customer_coupon_id", 0);
            u.coupons.stream().filter(c -> c.id == o.customerCouponId).forEach(c -> c.status = "used");
        }
        if (o.pointsUsed > 0) s.addPoints(u, -o.pointsUsed, "Order " + o.number);
        for (Line l : lines) {
            s.addStock(l.p(), l.v(), -l.qty());
            o.lines.add(J.o("order_id", String.valueOf(o.id), "product_id", String.valueOf(l.productId()), "product_variant_id", String.valueOf(l.variantId()),
                    "product_title", J.str(l.p(), "title"), "product_cover", J.str(l.p(), "cover"), "product_quantity", String.valueOf(l.qty()),
                    "original_price", J.str(l.v() != null ? l.v() : l.p(), "original_price"), "selling_price", J.money(l.unit()),
                    "product_option_string", s.itemStr(l.p(), l.v(), l.options()),
                    "product_sku", J.o("code", "SKU-" + l.variantId(), "sku_ids", l.v() == null ? "" : J.str(l.v(), "sku"), "variant_id", String.valueOf(l.variantId()),
                            "option", l.options().stream().map(x -> J.o("option_group_id", J.str(x, "option_group_id"), "id", J.str(x, "option_group_item_id"),
                                    "num", J.str(x, "quantity"))).toList()),
                    "pattern", J.str(l.p(), "voucher_pattern"), "voucher_count", J.i(l.p(), "voucher_count", 0) * l.qty(),
                    "all_voucher_count", J.i(l.p(), "voucher_count", 0) * l.qty()));
        }
        s.orders.put(o.id, o);
        return o;
    }

    static JsonObject addOrder(Order o) {
        return J.o("order_id", String.valueOf(o.id), "total_amount", J.str(o.totals, "expect_amount"), "cancel_time", cancelSeconds(o));
    }

    static Long cancelSeconds(Order o) {
        return o.status.equals("unpaid") ? Math.max(0, (o.cancelAt - System.currentTimeMillis()) / 1000) : null;
    }

    /** The caller's order; an unpaid order past its time is cancelled first. */
    static Order order(Req q, String id) {
        User u = q.user();
        Order o = null;
        try { o = q.store.orders.get(Long.parseLong(id)); } catch (NumberFormatException ignored) { }
        if (o == null || o.userId != u.id) throw notFound("order " + id);
        expire(q.store, o);
        return o;
    }

    static void expire(Store s, Order o) {
        if (o.status.equals("unpaid") && !o.paymentStatus.equals("payment_processing") && System.currentTimeMillis() > o.cancelAt) cancel(s, o);
    }

    static List<Order> orders(Store s, User u, String status) {
        List<Order> list = ShopRoutes.rev(s.orders.values().stream().filter(o -> o.userId == u.id).toList());
        list.forEach(o -> expire(s, o));
        return list.stream().filter(o -> status == null || status.isEmpty() || o.status.equals(status)).toList();
    }

    /** An order the caller may pay now; the attempt is recorded. */
    static Order payable(Req q, String id, String channel) {
        Order o = order(q, id);
        if (!o.status.equals("unpaid")) throw fail(o.status.equals("cancelled") ? "This order was cancelled" : "This order is already paid");
        q.store.paymentAttempts.add(J.o("order_id", String.valueOf(o.id), "channel", channel, "amount", J.str(o.totals, "expect_amount"), "at", Store.now()));
        o.payChannel = channel;
        return o;
    }

    static void cancel(Store s, Order o) {
        o.status = "cancelled";
        o.typeStatus = "order_cancelled";
        User u = s.users.stream().filter(x -> x.id == o.userId).findFirst().orElseThrow();
        for (JsonObject l : o.lines) {
            JsonObject p = s.products.get(J.i(l, "product_id", 0));
            JsonObject v = J.list(p, "variants").stream().filter(x -> J.str(x, "id").equals(J.str(l, "product_variant_id"))).findFirst().orElse(null);
            s.addStock(p, v, J.i(l, "product_quantity", 0));
        }
        if (o.customerCouponId != null) u.coupons.stream().filter(c -> c.id == o.customerCouponId).forEach(c -> c.status = "unused");
        if (o.pointsUsed > 0) s.addPoints(u, o.pointsUsed, "Order " + o.number + " cancelled");
    }

    /** Pays an order: by a test's call, or a free order through free-pay. Points are earned, vouchers issued. */
    static void markPaid(Store s, Order o, String channel) {
        if (!o.status.equals("unpaid")) throw fail("This order is not waiting for payment");
        User u = s.users.stream().filter(x -> x.id == o.userId).findFirst().orElseThrow();
        o.paidAt = Store.now();
        o.payChannel = channel;
        o.paymentStatus = "paid";
        o.status = "processing";
        o.typeStatus = "order_accepting";
        if (o.type.equals("virtual") || o.type.equals("voucher")) {
            o.status = "completed";
            o.typeStatus = "order_completed";
        }
        BigDecimal paid = J.dec(o.totals, "expect_amount");
        int earned = paid.intValue() * J.i(J.obj(s.shop, "points"), "earn_per_dollar", 1);
        if (earned > 0) s.addPoints(u, earned, "Order " + o.number);
        for (JsonObject l : o.lines) {
            JsonObject p = s.products.get(J.i(l, "product_id", 0));
            p.addProperty("sales", J.i(p, "sales", 0) + J.i(l, "product_quantity", 0));
            for (int i = 0; i < J.i(l, "voucher_count", 0); i++) {
                Voucher v = new Voucher();
                v.id = s.id();
                v.orderId = o.id;
                v.productId = J.i(p, "id", 0);
                v.code = "V" + o.id + "-" + (i + 1);
                v.pattern = J.str(p, "voucher_pattern", "shop");
                u.vouchers.add(v);
            }
        }
    }

    static JsonObject voucher(Store s, Voucher v) {
        JsonObject p = s.products.get(v.productId);
        return J.o("id", v.id, "code", v.code, "cover", J.str(p, "cover"), "pattern", v.pattern, "price", J.str(p, "price"),
                "product_name", J.str(p, "title"), "redeemed_at", v.redeemedAt, "status", v.status, "tag", "voucher",
                "option_group", v.optionGroup);
    }

    private static String typeKey(Order o) {
        return switch (o.type) {
            case "shipping" -> "shipped";
            default -> o.type;
        };
    }

    static JsonObject orderList(Store s, Order o) {
        JsonObject t = o.totals;
        JsonObject j = J.o("id", String.valueOf(o.id), "type", o.type, "status", o.status, "detail", o.lines, "cancel_time", cancelSeconds(o),
                "customer_id", String.valueOf(o.userId), "customer_name", o.name,
                "is_price_include_tax", J.i(t, "is_price_include_tax", 1), "order_time", o.createdAt, "payment_status", o.paymentStatus,
                "payment_time", o.paidAt, "product_amount", J.str(t, "total_amount"),
                "product_expect_amount", J.money(J.dec(t, "expect_amount").subtract(J.dec(t, "shipping_fee"))), "product_quantity",
                o.lines.stream().mapToInt(l -> J.i(l, "product_quantity", 0)).sum(), "shipping_fee", J.str(t, "shipping_fee"),
                "shipping_status", o.shippingStatus, "shop_full_order_number", o.number, "shop_id", J.i(s.shop, "id", 0),
                "tax_fee", J.str(t, "tax_fee"), "total_amount", J.str(t, "expect_amount"), "shipping", shippingBlocks(o));
        j.add(typeKey(o), J.o("id", (int) (o.id % 1_000_000), "order_id", String.valueOf(o.id), "status", o.typeStatus));
        return j;
    }

    static List<JsonObject> shippingBlocks(Order o) {
        // A pick-up order has one block naming its store (the app's pick-up address and map, J25/J59).
        if (o.pickup != null && o.shipments.isEmpty() && o.address != null) {
            JsonObject a = o.address;
            return List.of(J.o("type", "pickup", "detail", o.lines.stream().map(l -> J.o("detail_id", J.str(l, "product_id"),
                    "quantity", J.i(l, "product_quantity", 0), "cover", J.str(l, "product_cover"))).toList(),
                    "pickup", J.o("id", J.i(a, "id", 0), "address", J.str(a, "address"), "address_detail", J.str(a, "address_detail"),
                            "address_street", J.str(a, "address_street"), "location_name", J.str(a, "name"), "location_phone", J.str(a, "phone"),
                            "lat", J.str(a, "lat"), "lng", J.str(a, "lng"), "name", J.str(o.pickup, "name"), "phone", J.str(o.pickup, "phone"),
                            "pickup_time", J.str(o.pickup, "pickup_time"), "order_id", String.valueOf(o.id))));
        }
        return o.shipments.stream().map(sh -> J.o("type", o.type, "detail", o.lines.stream().map(l -> J.o("detail_id", J.str(l, "product_id"),
                "quantity", J.i(l, "product_quantity", 0), "cover", J.str(l, "product_cover"))).toList(),
                "shipping", J.o("id", 1, "provider", J.str(sh, "provider"), "shipping_order_number", J.str(sh, "shipping_order_number"), "url", J.str(sh, "url")))).toList();
    }

    static JsonObject orderDetail(Store s, Order o) {
        JsonObject t = o.totals;
        JsonObject j = orderList(s, o);
        BigDecimal discount = J.list(t, "discount").stream().map(d -> J.dec(d, "amount")).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal refunded = o.refunds.stream().map(r -> J.dec(r, "amount")).reduce(BigDecimal.ZERO, BigDecimal::add);
        JsonObject a = o.address;
        JsonObject addr = a == null ? null : J.o("id", J.i(a, "id", 0), "name", o.pickup != null ? J.str(o.pickup, "name") : J.str(a, "name"),
                "phone", o.pickup != null ? J.str(o.pickup, "phone") : J.str(a, "phone"), "address", J.str(a, "full_address", J.str(a, "address")),
                "address1", J.str(a, "address1", J.str(a, "address_street")), "address2", J.str(a, "address2"), "city", J.str(a, "city"),
                "province", J.str(a, "province"), "zip", J.str(a, "zip"), "country", J.str(a, "country"), "lat", J.str(a, "lat"), "lng", J.str(a, "lng"),
                "location_name", o.pickup != null ? J.str(a, "name") : null, "location_phone", o.pickup != null ? J.str(a, "phone") : null,
                "pickup_time", o.pickup != null ? J.str(o.pickup, "pickup_time") : null, "order_id", String.valueOf(o.id));
        if (addr != null) J.put(addr, "display_name", J.str(addr, "name")); // the contact's name as the app reads it
        List<JsonObject> payList = new ArrayList<>();
        payList.add(J.o("title", "Products", "amount", J.str(t, "total_amount")));
        J.list(t, "discount").forEach(d -> payList.add(J.o("title", J.str(d, "title"), "amount", "-" + J.str(d, "amount"))));
        payList.add(J.o("title", "Shipping", "amount", J.str(t, "shipping_fee")));
        JsonObject dt = o.deliveryTime;
        return J.with(j, "customer_id", o.userId, "discount_amount", J.money(discount), "expect_amount", J.str(t, "expect_amount"),
                "product_tax_fee", J.str(t, "product_tax_fee"), "shipping_tax_fee", J.str(t, "shipping_tax_fee"), "gateway_fee", "0.00",
                "pay_processing_fee", "0.00", "refund_sum_amount", J.money(refunded), "note", o.note, "discount_list", J.list(t, "discount"),
                "payment", o.paidAt == null ? List.of() : List.of(J.o("payment_method", o.payChannel, "pay_way", "card")),
                "refund", o.refunds.stream().map(r -> J.o("amount", J.str(r, "amount"))).toList(), "address", addr == null ? null : List.of(addr),
                "shop", J.o("id", J.str(s.shop, "id"), "name", J.str(s.shop, "name"), "phone", J.str(s.shop, "phone")),
                "payment_list", payList, "points", (double) o.pointsUsed, "delivery_date", dt == null ? null : J.str(dt, "date"),
                "delivery_start_at", dt == null ? null : J.str(dt, "start_at"), "delivery_end_at", dt == null ? null : J.str(dt, "end_at"),
                "all_day", dt == null ? null : J.i(dt, "all_day", 0), "shop_time_offset", shopOffset(s), "user_time_offset", shopOffset(s));
    }

    // ---- 3-D Secure ----------------------------------------------------------------------------

    static JsonObject threeDS(Store s, Order o) {
        return J.o("type", "3ds", "order_id", String.valueOf(o.id), "amount", J.str(o.totals, "expect_amount"),
                "pay_info", J.o("mw_url", s.base + "__pay/3ds", "mw_data", J.o("pareq", "PAREQ-" + s.paymentAttempts.size(), "md", String.valueOf(o.id),
                        "termurl", s.base + "__pay/3ds/return")));
    }

    static Object threeDSPage(Req q) {
        Map<String, String> form = new java.util.HashMap<>(q.query.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().get(0))));
        for (String kv : q.rawBody.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) form.put(StubServer.decode(kv.substring(0, eq)), StubServer.decode(kv.substring(eq + 1)));
        }
        String id = form.getOrDefault("MD", "");
        Order o = null;
        try { o = q.store.orders.get(Long.parseLong(id)); } catch (NumberFormatException ignored) { }
        String status = o != null && o.paidAt != null ? "success" : "failed";
        String term = form.getOrDefault("TermUrl", q.store.base + "__pay/3ds/return");
        String url = term + (term.contains("?") ? "&" : "?") + "status=" + status + "&order_id=" + id;
        return new StubServer.Raw("text/html", "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + url + "\"></head>"
                + "<body><a href=\"" + url + "\">Continue</a></body></html>");
    }

    static boolean luhn(String n) {
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
