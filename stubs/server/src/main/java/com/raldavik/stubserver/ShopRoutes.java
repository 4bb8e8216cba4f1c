// Stand-in for the shop's backend (which can't be had): shop config and fit-up, catalogue, search,
// favourites, videos (podcasts), activities and legal pages.
package com.raldavik.stubserver;

import static com.raldavik.stubserver.StubServer.fail;
import static com.raldavik.stubserver.StubServer.notFound;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raldavik.stubserver.StubServer.Req;
import com.raldavik.stubserver.StubServer.Router;
import com.raldavik.stubserver.Store.User;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

final class ShopRoutes {
    private static final String V = "app/v1.0/";
    /** A plain 64×64 PNG in one colour, made at start, served for every {base}static/... picture of the seed. */
    private static final byte[] PNG = plainPicture(new java.awt.Color(0xE0, 0x8A, 0x3C));

    private static byte[] plainPicture(java.awt.Color colour) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private ShopRoutes() {}

    static void register(Router r, StubServer srv) {
        r.get("static/{name}", q -> new StubServer.Raw(q.p("name").endsWith(".html") ? "text/html" : "image/png",
                q.p("name").endsWith(".html") ? ("<h1>" + q.p("name") + "</h1>").getBytes(java.nio.charset.StandardCharsets.UTF_8) : PNG));

        // ---- start-up (J01), home (J03), custom pages (J04) ----
        r.get(V + "core", q -> {
            JsonObject s = q.store.settings();
            return J.o("languages", q.store.seed.get("languages"),
                    "shop", J.o("id", J.str(q.store.shop, "id"), "name", J.str(q.store.shop, "name"), "phone", J.str(q.store.shop, "phone")),
                    "examine_collection", J.o("need_collection", J.i(s, "need_collection", 0), "force_collection", J.i(s, "force_collection", 0),
                            "need_examine", J.i(s, "need_examine", 0), "force_login", J.i(s, "force_login", 0)));
        });
        r.get(V + "theme/custom-setting", q -> q.store.seed.get("fit_up"));
        r.get(V + "theme/custom-page/{page_id}", q -> {
            JsonObject page = J.list(q.store.seed, "custom_pages").stream().filter(p -> J.str(p, "id").equals(q.p("page_id"))).findFirst()
                    .orElseThrow(() -> StubServer.pageNotFound("page " + q.p("page_id")));
            return J.o("template", page);
        });

        // ---- products in blocks and lists (J03, J06, J08, J09) ----
        r.get(V + "theme/block/products", q -> {
            List<Integer> ids = new ArrayList<>();
            q.qs("products").forEach(s -> ids.add(Integer.parseInt(s)));
            List<Integer> groups = new ArrayList<>();
            q.qs("product_collection").forEach(s -> groups.add(Integer.parseInt(s)));
            List<JsonObject> items = items(q, blockProducts(q.store, ids, groups));
            int num = q.qi("num", items.size());
            return items.subList(0, Math.min(num, items.size()));
        });
        r.get(V + "theme/product/see-all", q -> {
            int blockId = q.qi("block_id", 0);
            JsonObject block = indexBlocks(q.store).stream().filter(b -> J.i(b, "id", 0) == blockId).findFirst()
                    .orElseThrow(() -> notFound("block " + blockId));
            JsonObject data = J.obj(block, "block_data");
            List<Integer> ids = new ArrayList<>(), groups = new ArrayList<>();
            J.strs(data, "products").forEach(s -> ids.add(Integer.parseInt(s)));
            J.strs(data, "product_collection").forEach(s -> groups.add(Integer.parseInt(s)));
            return q.page(items(q, blockProducts(q.store, ids, groups)));
        });
        r.get(V + "theme/custom-page/category", q -> q.store.seed.get("categories"));
        r.get(V + "theme/custom-page/products", q -> {
            Set<Integer> cats = new LinkedHashSet<>();
            q.qs("category_ids").forEach(s -> cats.add(Integer.parseInt(s)));
            Predicate<JsonObject> inCats = p -> cats.isEmpty() || J.strs(p, "category_ids").stream().anyMatch(c -> cats.contains(Integer.parseInt(c)));
            Integer discountId = q.q("discount_id") == null ? null : q.qi("discount_id", 0);
            Predicate<JsonObject> byCoupon = p -> discountId == null || OrderRoutes.couponCovers(q.store.coupons.get(discountId), p);
            List<JsonObject> list = new ArrayList<>(q.store.products.values().stream().filter(inCats.and(byCoupon)).toList());
            Comparator<JsonObject> byPrice = Comparator.comparing(p -> J.dec(listing(q.store, p), "price"));
            switch (String.valueOf(q.q("order_by"))) {
                case "price_low_to_high" -> list.sort(byPrice);
                case "price_high_to_low" -> list.sort(byPrice.reversed());
                case "latest_arrivals" -> list.sort(Comparator.comparing((JsonObject p) -> J.i(p, "id", 0)).reversed());
                case "comprehensive" -> list.sort(Comparator.comparing((JsonObject p) -> J.i(p, "sales", 0)).reversed());
                default -> { }
            }
            return q.page(items(q, list));
        });
        r.get(V + "product/show/{id}", q -> detail(q.store, q.store.product(q.pi("id"))));
        r.get(V + "product/discount/{product_id}", q -> {
            JsonObject p = q.store.product(q.pi("product_id"));
            User u = q.userOrNull();
            List<JsonObject> autos = J.list(q.store.seed, "auto_discounts").stream().filter(c -> OrderRoutes.couponCovers(c, p))
                    .map(c -> OrderRoutes.coupon(q.store, c, null, u)).toList();
            List<JsonObject> claimable = q.store.coupons.values().stream().filter(c -> OrderRoutes.couponCovers(c, p) && !OrderRoutes.expired(c))
                    .map(c -> OrderRoutes.coupon(q.store, c, null, u)).toList();
            return J.o("auto_discount", autos, "coupons", claimable,
                    "is_like", u != null && u.favourites.contains(J.i(p, "id", 0)) ? "1" : "0");
        });
        r.postC(V + "product/collect/{product_id}", q -> {
            User u = q.user();
            int id = J.i(q.store.product(q.pi("product_id")), "id", 0);
            if (J.bool(q.body(), "status")) u.favourites.add(id);
            else u.favourites.remove(id);
            return null;
        });
        r.get(V + "product/collect", q -> {
            User u = q.user();
            return q.page(items(q, rev(u.favourites).stream().map(q.store.products::get).toList()));
        });
        r.get(V + "apps/collect-tab", q -> q.store.seed.get("collect_tabs"));
        r.get(V + "apps/like-tab", q -> q.store.seed.get("like_tabs"));

        // ---- search (J07) ----
        r.get(V + "core/search/category", q -> q.store.seed.get("search_tabs"));
        r.get(V + "product/search", q -> {
            String kw = kw(q);
            List<JsonObject> hits = q.store.products.values().stream().filter(p -> matches(kw, J.str(p, "title"), J.str(p, "subtitle")))
                    .map(p -> J.o("id", J.i(p, "id", 0), "image", J.str(p, "cover"), "price", J.str(listing(q.store, p), "price"), "title", J.str(p, "title")))
                    .toList();
            return q.page(hits);
        });
        r.get(V + "podcast/search", q -> {
            String kw = kw(q);
            return q.page(q.store.podcasts.values().stream().filter(v -> matches(kw, J.str(v, "title"), J.str(v, "description")))
                    .map(v -> J.o("cover", J.str(v, "cover"), "id", J.i(v, "id", 0), "title", J.str(v, "title"))).toList());
        });

        // ---- videos (J03, J47-J50) ----
        r.get(V + "podcast/topic/list", q -> J.map(J.list(q.store.seed, "topics"), t -> J.o("id", J.i(t, "id", 0), "name", J.str(t, "name"))));
        r.get(V + "podcast", q -> q.page(videos(q, topic(q.qi("topic_id", -1)))));
        r.get(V + "podcast/appoint", q -> {
            Set<Integer> ids = new LinkedHashSet<>();
            q.qs("podcast_ids").forEach(s -> ids.add(Integer.parseInt(s)));
            int topic = q.qi("topic_id", -1);
            return videos(q, v -> ids.contains(J.i(v, "id", 0)) && (topic <= 0 || J.i(v, "topic_id", 0) == topic));
        });
        r.get(V + "podcast/{podcast_id}", q -> feed(q, q.pi("podcast_id"), all(q.store).stream().filter(topic(q.qi("topic_id", -1))).toList()));
        r.get(V + "podcast/details", q -> {
            int blockId = q.qi("block_id", 0);
            JsonObject block = indexBlocks(q.store).stream().filter(b -> J.i(b, "id", 0) == blockId).findFirst().orElse(null);
            Set<Integer> ids = new LinkedHashSet<>();
            if (block != null && block.get("block_data") instanceof JsonArray a) a.forEach(e -> ids.add(e.getAsInt()));
            int topic = q.qi("topic_id", -1);
            return feed(q, q.qi("podcast_id", 0), all(q.store).stream()
                    .filter(v -> (ids.isEmpty() || ids.contains(J.i(v, "id", 0))) && (topic <= 0 || J.i(v, "topic_id", 0) == topic)).toList());
        });
        r.get(V + "podcast/like/{podcast_id}", q -> {
            User u = q.user();
            return feed(q, q.pi("podcast_id"), u.likedPodcasts.stream().map(q.store.podcasts::get).toList());
        });
        r.get(V + "podcast/collects/{podcast_id}", q -> {
            User u = q.user();
            return feed(q, q.pi("podcast_id"), u.collectedPodcasts.stream().map(q.store.podcasts::get).toList());
        });
        r.get(V + "podcast/video/{id}", q -> video(q, podcast(q.store, q.pi("id"))));
        r.postC(V + "podcast/like/{id}", q -> {
            User u = q.user();
            JsonObject v = podcast(q.store, q.pi("id"));
            toggle(u.likedPodcasts, v, "like");
            return null;
        });
        r.postC(V + "podcast/collect/{id}", q -> {
            User u = q.user();
            JsonObject v = podcast(q.store, q.pi("id"));
            toggle(u.collectedPodcasts, v, "collect");
            return null;
        });
        r.postC(V + "podcast/share/{podcast_id}", q -> {
            JsonObject v = podcast(q.store, q.pi("podcast_id"));
            v.addProperty("share", J.i(v, "share", 0) + 1);
            return null;
        });
        r.get(V + "podcast/relation/list/{id}", q -> {
            User u = q.userOrNull();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rel : J.list(podcast(q.store, q.pi("id")), "relations")) {
                if (J.str(rel, "type").equals("product")) {
                    JsonObject p = q.store.product(J.i(rel, "id", 0));
                    JsonObject l = listing(q.store, p);
                    out.add(J.o("type", "product", "id", J.str(p, "id"), "cover", J.str(p, "cover"), "title", J.str(p, "title"),
                            "price", J.str(l, "price"), "original_price", J.str(l, "original_price")));
                } else {
                    JsonObject c = OrderRoutes.coupon(q.store, q.store.coupons.get(J.i(rel, "id", 0)), null, u);
                    JsonObject o = J.with(c, "type", "coupon", "type_code", J.str(c, "type"), "id", J.str(c, "id"), "usage_limit", 1,
                            "apply_once_per_customer", 1);
                    o.remove("customer_coupon_id");
                    o.remove("is_use");
                    o.remove("count_down");
                    o.remove("apply_once_per_order");
                    o.remove("status");
                    o.remove("shop_id");
                    o.remove("shop_name");
                    out.add(o);
                }
            }
            return out;
        });
        r.get(V + "podcast/comment/{id}/list", q -> {
            User u = q.userOrNull();
            podcast(q.store, q.pi("id"));
            List<JsonObject> list = q.store.comments.getOrDefault(q.pi("id"), List.of()).stream()
                    .map(c -> J.with(c, "is_self", u != null && J.i(c, "user_id", 0) == u.id ? 1 : 0)).toList();
            list.forEach(c -> c.remove("user_id"));
            return q.page(list);
        });
        r.post(V + "podcast/comment/{id}", q -> {
            User u = q.user();
            JsonObject v = podcast(q.store, q.pi("id"));
            String text = q.need("comment");
            JsonObject c = J.o("id", q.store.id(), "comment", text, "cover", u.cover, "name", u.nickname == null ? "User " + u.id : u.nickname,
                    "created_at", Store.now(), "user_id", u.id);
            q.store.comments.computeIfAbsent(J.i(v, "id", 0), k -> new ArrayList<>()).add(0, c);
            JsonObject reply = J.with(c, "is_self", 1);
            reply.remove("user_id");
            return reply;
        });
        r.post(V + "podcast/comment/destroy/{id}", q -> {
            User u = q.user();
            int id = q.pi("id");
            for (List<JsonObject> list : q.store.comments.values())
                for (JsonObject c : list)
                    if (J.i(c, "id", 0) == id) {
                        if (J.i(c, "user_id", 0) != u.id) throw fail("You can only delete your own comments");
                        list.remove(c);
                        return null;
                    }
            throw notFound("comment " + id);
        });
        r.get(V + "podcast/collect/list", q -> {
            User u = q.user();
            return q.page(rev(u.collectedPodcasts).stream().map(id -> blogVideo(q.store.podcasts.get(id), u)).toList());
        });
        r.get(V + "podcast/like/list", q -> {
            User u = q.user();
            return q.page(rev(u.likedPodcasts).stream().map(id -> blogVideo(q.store.podcasts.get(id), u)).toList());
        });

        // ---- activities (J05, J48) ----
        r.get(V + "activity/category", q -> q.store.seed.get("activity_categories"));
        r.get(V + "activity/sort-dropdown", q -> q.store.seed.get("activity_sort_options"));
        r.get(V + "activity", q -> {
            User u = q.userOrNull();
            int cat = q.qi("category_id", 0), rec = q.qi("is_recommend", 0);
            String from = q.q("starts_at"), to = q.q("ends_at"), on = q.q("activity_at");
            List<JsonObject> list = new ArrayList<>(q.store.activities.values().stream()
                    .filter(a -> cat == 0 || J.i(a, "category_id", 0) == cat)
                    .filter(a -> rec != 1 || J.i(a, "is_recommend", 0) == 1)
                    .filter(a -> from == null || J.str(a, "ends_at").compareTo(from) >= 0)
                    .filter(a -> to == null || J.str(a, "starts_at").compareTo(to + (to.length() == 10 ? " 23:59:59" : "")) <= 0)
                    .filter(a -> on == null || (J.str(a, "starts_at").substring(0, 10).compareTo(on) <= 0 && J.str(a, "ends_at").substring(0, 10).compareTo(on) >= 0))
                    .toList());
            String order = q.q("order_by") == null ? "starts_at" : q.q("order_by");
            Comparator<JsonObject> c = order.equals("like") ? Comparator.comparing((JsonObject a) -> J.i(a, "like", 0))
                    : Comparator.comparing((JsonObject a) -> J.str(a, order.equals("created_at") ? "id" : "starts_at", ""));
            list.sort("asc".equals(q.q("sort")) ? c : c.reversed());
            return q.page(list.stream().map(a -> activity(a, u)).toList());
        });
        r.postC(V + "activity/like/{activity_id}", q -> {
            User u = q.user();
            JsonObject a = q.store.activities.get(q.pi("activity_id"));
            if (a == null) throw notFound("activity " + q.p("activity_id"));
            toggle(u.likedActivities, a, "like");
            return null;
        });
        r.get(V + "activity/like", q -> {
            User u = q.user();
            return q.page(rev(u.likedActivities).stream().map(id -> activity(q.store.activities.get(id), u)).toList());
        });

        // ---- legal pages (J53) ----
        r.get(V + "shop/policies", q -> q.store.seed.get("legal"));
        r.get(V + "shop/policy/{policy_code}", q -> {
            JsonObject l = J.list(q.store.seed, "legal").stream().filter(x -> J.str(x, "code").equals(q.p("policy_code"))).findFirst()
                    .orElseThrow(() -> notFound("policy " + q.p("policy_code")));
            return J.o("body", J.str(l, "body"), "code", J.str(l, "code"));
        });
    }

    // ---- catalogue replies ---------------------------------------------------------------------

    static List<JsonObject> indexBlocks(Store s) {
        for (JsonObject page : J.list(J.obj(s.seed, "fit_up"), "page"))
            if (J.str(page, "system_code").equals("index")) return J.list(page, "block");
        return List.of();
    }

    /** Products picked by id, then those in the given categories (collections), without repeats. */
    static List<JsonObject> blockProducts(Store s, List<Integer> ids, List<Integer> groups) {
        Set<JsonObject> out = new LinkedHashSet<>();
        ids.forEach(id -> { if (s.products.containsKey(id)) out.add(s.products.get(id)); });
        for (JsonObject p : s.products.values())
            if (J.strs(p, "category_ids").stream().anyMatch(c -> groups.contains(Integer.parseInt(c)))) out.add(p);
        return new ArrayList<>(out);
    }

    /** Price and original price shown in lists: the cheapest variant's. */
    static JsonObject listing(Store s, JsonObject p) {
        List<JsonObject> vs = J.list(p, "variants");
        if (vs.isEmpty()) return p;
        return vs.stream().min(Comparator.comparing(v -> J.dec(v, "price"))).get();
    }

    private static List<JsonObject> items(Req q, List<JsonObject> products) {
        return products.stream().map(p -> item(q.store, p)).toList();
    }

    /** A Product (list item). */
    static JsonObject item(Store s, JsonObject p) {
        JsonObject l = listing(s, p);
        boolean options = !J.list(p, "variant_groups").isEmpty() || !J.list(p, "option_groups").isEmpty();
        boolean soldOut = s.tracked(p) && s.stock(p, null) <= 0;
        boolean auto = J.list(s.seed, "auto_discounts").stream().anyMatch(c -> OrderRoutes.couponCovers(c, p));
        return J.o("id", J.str(p, "id"), "cover", J.str(p, "cover"), "title", J.str(p, "title"), "price", J.str(l, "price"),
                "original_price", J.str(l, "original_price"), "sales_quantity", J.i(p, "sales", 0),
                "extension_type", J.str(p, "extension_type", "normal"), "is_eject", options ? 1 : 0, "is_grey", soldOut ? 1 : 0,
                "step_value", 1, "min_num_unit", 1, "discount", auto ? J.o("type", "auto") : null);
    }

    /** A ProductDetail: variants (sku_ids "group:item_group:item"), variant groups and option groups. */
    static JsonObject detail(Store s, JsonObject p) {
        String pid = J.str(p, "id");
        JsonObject l = listing(s, p);
        List<JsonObject> variants = J.list(p, "variants").stream().map(v -> J.o("id", J.i(v, "id", 0), "product_id", pid,
                "sku_ids", J.str(v, "sku"), "code", "SKU-" + J.str(v, "id"), "barcode", "", "cover", J.str(p, "cover"),
                "price", J.str(v, "price"), "original_price", J.str(v, "original_price"), "stock_quantity", J.i(v, "stock", 0),
                "is_track", J.i(p, "is_track", 0), "over_sold", J.i(p, "over_sold", 0), "disabled", 0, "is_charge_tax", "1", "is_gst", 1,
                "shop_id", 1351, "create_account_id", 1, "update_account_id", 1, "step_value", 1, "min_num_unit", 1)).toList();
        List<JsonObject> groups = new ArrayList<>();
        int sort = 0;
        for (JsonObject g : J.list(p, "variant_groups")) {
            String gid = J.str(g, "id");
            int[] n = {0};
            List<JsonObject> items = J.list(g, "items").stream().map(it -> J.o("id", J.str(it, "id"), "name", J.str(it, "name"),
                    "position_id", String.valueOf(++n[0]), "variant_group_id", gid, "sort", String.valueOf(n[0]), "product_id", pid,
                    "create_account_id", 1, "update_account_id", 1)).toList();
            groups.add(J.o("id", gid, "name", J.str(g, "name"), "position_id", String.valueOf(++sort), "sort", String.valueOf(sort),
                    "variant_item", items, "shop_id", 1351, "create_account_id", 1, "update_account_id", 1));
        }
        List<JsonObject> options = J.list(p, "option_groups").stream().map(g -> J.o("id", J.str(g, "id"), "name", J.str(g, "name"),
                "is_multiple", J.i(g, "is_multiple", 0), "min_quantity", J.i(g, "min_quantity", 0), "max_quantity", J.i(g, "max_quantity", 1),
                "required", J.i(g, "required", 0), "sort", J.i(g, "sort", 0),
                "option_item", J.list(g, "items").stream().map(it -> J.o("id", J.str(it, "id"), "name", J.str(it, "name"),
                        "add_price", J.str(it, "add_price"), "original_price", J.str(it, "add_price"), "max_quantity", J.i(it, "max_quantity", 1),
                        "sort", J.i(it, "sort", 0), "is_enabled", true, "option_group_id", J.str(g, "id"), "product_id", pid)).toList())).toList();
        List<JsonObject> media = J.list(p, "media");
        return J.o("id", J.i(p, "id", 0), "title", J.str(p, "title"), "subtitle", J.str(p, "subtitle"), "description", J.str(p, "description"),
                "cover", J.str(p, "cover"), "media", media, "price", J.str(l, "price"), "original_price", J.str(l, "original_price"),
                "variant", variants, "variant_group", groups, "option_group", options,
                "is_track", J.i(p, "is_track", 0), "over_sold", J.i(p, "over_sold", 0), "stock_quantity", s.stock(p, null),
                "sales_quantity", J.i(p, "sales", 0), "share_url", s.base + "share/product/" + pid,
                "extension_type", J.str(p, "extension_type", "normal"), "step_value", 1, "min_num_unit", 1, "shelf_product_datas", List.of());
    }

    // ---- videos --------------------------------------------------------------------------------

    private static JsonObject podcast(Store s, int id) {
        JsonObject v = s.podcasts.get(id);
        if (v == null) throw StubServer.pageNotFound("video " + id);
        return v;
    }

    private static List<JsonObject> all(Store s) { return new ArrayList<>(s.podcasts.values()); }

    /** Topic -1/absent = the recommend tab. */
    private static Predicate<JsonObject> topic(int topicId) {
        return v -> topicId <= 0 ? J.i(v, "is_recommend", 0) == 1 : J.i(v, "topic_id", 0) == topicId;
    }

    private static List<JsonObject> videos(Req q, Predicate<JsonObject> which) {
        User u = q.userOrNull();
        return q.store.podcasts.values().stream().filter(which).map(v -> blogVideo(v, u)).toList();
    }

    private static JsonObject blogVideo(JsonObject v, User u) {
        int id = J.i(v, "id", 0);
        return J.o("id", id, "title", J.str(v, "title"), "cover", J.str(v, "cover"), "like", J.i(v, "like", 0),
                "is_like", u != null && u.likedPodcasts.contains(id) ? 1 : 0);
    }

    /** A VideoDetail, with the first related product or coupon. */
    private static JsonObject video(Req q, JsonObject v) {
        User u = q.userOrNull();
        int id = J.i(v, "id", 0);
        List<JsonObject> rels = J.list(v, "relations");
        JsonObject product = null, coupon = null;
        for (JsonObject rel : rels) {
            if (product == null && J.str(rel, "type").equals("product")) product = item(q.store, q.store.product(J.i(rel, "id", 0)));
            if (coupon == null && J.str(rel, "type").equals("coupon"))
                coupon = OrderRoutes.coupon(q.store, q.store.coupons.get(J.i(rel, "id", 0)), null, u);
        }
        return J.o("id", id, "title", J.str(v, "title"), "description", J.str(v, "description"), "cover", J.str(v, "cover"),
                "resource", J.str(v, "resource"), "like", J.i(v, "like", 0), "collect", J.i(v, "collect", 0), "share", J.i(v, "share", 0),
                "view", J.i(v, "view", 0), "comment", q.store.comments.getOrDefault(id, List.of()).size(),
                "is_like", u != null && u.likedPodcasts.contains(id) ? 1 : 0, "is_collect", u != null && u.collectedPodcasts.contains(id) ? 1 : 0,
                "is_recommend", J.i(v, "is_recommend", 0), "relation_num", rels.size(), "relation_type", J.str(v, "relation_type", ""),
                "product", product, "coupon", coupon);
    }

    /** BlogVideoDetail: the video (its view counted), up to num before it (nearest first) and num after it. */
    private static JsonObject feed(Req q, int id, List<JsonObject> list) {
        JsonObject v = podcast(q.store, id);
        v.addProperty("view", J.i(v, "view", 0) + 1);
        int at = list.indexOf(v);
        int num = q.qi("num", 5);
        List<JsonObject> pre = new ArrayList<>(), next = new ArrayList<>();
        if (at >= 0) {
            for (int i = at - 1; i >= Math.max(0, at - num); i--) pre.add(video(q, list.get(i)));
            for (int i = at + 1; i < Math.min(list.size(), at + 1 + num); i++) next.add(video(q, list.get(i)));
        }
        return J.o("podcast", video(q, v), "pre", pre, "next", next);
    }

    /** Like/collect toggles: flips the user's mark and moves the item's counter. */
    private static void toggle(Set<Integer> marks, JsonObject item, String counter) {
        int id = J.i(item, "id", 0);
        boolean on = marks.add(id);
        if (!on) marks.remove(id);
        item.addProperty(counter, Math.max(0, J.i(item, counter, 0) + (on ? 1 : -1)));
    }

    private static JsonObject activity(JsonObject a, User u) {
        int id = J.i(a, "id", 0);
        long countdown = Math.max(0, java.time.Duration.between(java.time.LocalDateTime.now(),
                java.time.LocalDateTime.parse(J.str(a, "starts_at"), Store.TIME)).getSeconds());
        JsonObject o = J.o("id", id, "title", J.str(a, "title"), "cover", J.str(a, "cover"), "starts_at", J.str(a, "starts_at"),
                "ends_at", J.str(a, "ends_at"), "like", J.i(a, "like", 0), "is_like", u != null && u.likedActivities.contains(id) ? 1 : 0,
                "is_offline", J.i(a, "is_offline", 0), "countdown", countdown, "countdown_display", countdown > 0 ? "start" : "nil",
                "address", a.get("address"), "tags", a.get("tags"), "activity_url", a.get("activity_url"));
        return o;
    }

    private static String kw(Req q) {
        String kw = q.q("keywords");
        if (kw == null || kw.isBlank()) throw fail("Please enter a keyword");
        return kw.toLowerCase();
    }

    private static boolean matches(String kw, String... texts) {
        for (String t : texts) if (t != null && t.toLowerCase().contains(kw)) return true;
        return false;
    }

    static <T> List<T> rev(java.util.Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        java.util.Collections.reverse(l);
        return l;
    }
}
