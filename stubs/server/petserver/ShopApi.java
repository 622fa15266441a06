// A small working replacement of the shop's HTTP API server, for runs and tests (not the real server).
// ShopApi: home data (banners, cities, shop types and classes, service phone), shops (list, details,
// favourites, footprints, labels, merchant application, audit, edit), goods and services (lists,
// details, categories, add/edit/shelf/delete) and the cart.
package petserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static petserver.Db.D;
import static petserver.Db.L;
import static petserver.Db.S;
import static petserver.Db.row;

final class ShopApi {
    private ShopApi() {
    }

    static void register(ShopServer s) {
        Db db = s.db;

        // ---------------------------------------------------------------- home
        s.on("app/banner/banner_list", r -> {
            // The query's type is the placement (0 home, 1 activities tab); a row's own type is its
            // kind, and 0 (a shop or activity link) is the one the app opens on a tap.
            long place = r.l("type");
            String city = r.s("citys");
            List<Map<String, Object>> l = db.where("banners", b -> L(b.get(b.containsKey("place") ? "place" : "type")) == place
                    && (city.isEmpty() || S(b.get("citys")).isEmpty() || city.contains(S(b.get("citys"))) || S(b.get("citys")).contains(city)));
            return Db.page(l, r.page(), r.size()).stream().map(b -> Db.shape(b,
                    "img,title,source_description,citys,publish_time", "id,type,shop_id,activity_id")).collect(Collectors.toList());
        });
        s.on("app/home/citys", r -> db.t("cities").stream().map(c -> Db.shape(c, "citys,areas", "id")).collect(Collectors.toList()));
        s.on("app/shop/shop_type", r -> db.t("shop_types").stream().map(g -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g.get("id"));
            m.put("type_name", S(g.get("type_name")));
            List<Map<String, Object>> kids = new ArrayList<>();
            for (Object o : list(g.get("type_list"))) kids.add(typeView(map(o)));
            m.put("type_list", kids);
            return m;
        }).collect(Collectors.toList()));
        s.on("app/shop/shop_class", r -> db.t("shop_classes").stream().map(ShopApi::typeView).collect(Collectors.toList()));
        s.on("app/home/service_phone", r -> Db.row("service_phone", S(db.config.get("service_phone"))));
        s.on("app/home/shop_agreement", r -> new ShopServer.Html("<html><head><meta charset=\"utf-8\"><title>商家入驻协议</title></head>"
                + "<body><h3>商家入驻协议</h3><p>" + S(db.config.get("shop_agreement")) + "</p></body></html>"));
        s.on("app/home/pet_share", r -> new ShopServer.Html("<html><head><meta charset=\"utf-8\"><title>分享</title></head>"
                + "<body><p>" + S(db.config.get("share_text")) + "</p></body></html>"));

        // ---------------------------------------------------------------- shops
        s.on("app/shop/shop_list", r -> {
            long cls = r.l("type"), uid = r.l("userId");
            List<String> typeIds = split(r.s("typeIds"));
            String key = r.s("key").trim(), city = r.s("citys").trim();
            // type -2 is the home tab's "关注商店": the shops the user collected.
            List<Map<String, Object>> l = db.where("shops", sh -> L(sh.get("state")) == 1 && L(sh.get("is_platform")) == 0
                    && (cls <= 0 || L(sh.get("class_id")) == cls)
                    && (cls != -2 || db.first("collections", c -> L(c.get("user_id")) == uid && L(c.get("shop_id")) == L(sh.get("id"))) != null)
                    && (key.isEmpty() || S(sh.get("shop_name")).contains(key) || S(sh.get("label")).contains(key) || S(sh.get("address")).contains(key))
                    && (city.isEmpty() || S(sh.get("citys")).contains(city) || city.contains(S(sh.get("citys"))) && !S(sh.get("citys")).isEmpty())
                    && (typeIds.isEmpty() || matchesTypes(db, sh, typeIds)));
            boolean byDistance = r.l("star") == 1 && !r.s("latitude").isEmpty() && !r.s("longitude").isEmpty();
            double lat = byDistance ? r.d("latitude") : 0, lng = byDistance ? r.d("longitude") : 0;
            if (byDistance) {
                l.sort(Comparator.comparingDouble(sh -> Db.distance(lat, lng, D(sh.get("latitude")), D(sh.get("longitude")))));
            } else {
                l.sort((a, b) -> Double.compare(db.shopStar(b), db.shopStar(a)));
            }
            return Db.page(l, r.page(), r.size()).stream().map(sh -> {
                Map<String, Object> m = db.storeView(sh);
                if (byDistance) m.put("distance", String.valueOf(Math.round(Db.distance(lat, lng, D(sh.get("latitude")), D(sh.get("longitude"))))));
                return m;
            }).collect(Collectors.toList());
        });
        s.on("app/shop/details", r -> {
            Map<String, Object> sh = db.need("shops", r.l("shopId"), "店铺不存在");
            long uid = r.l("userId");
            if (uid > 0 && db.get("users", uid) != null && L(sh.get("user_id")) != uid) {
                long sid = L(sh.get("id"));
                db.t("records").removeIf(x -> L(x.get("user_id")) == uid && L(x.get("shop_id")) == sid);
                db.insert("records", row("user_id", uid, "shop_id", sid));
            }
            return db.shopView(sh, uid);
        });
        s.on("app/shop/collection", r -> {
            long uid = r.l("userId"), sid = r.l("shopId");
            db.user(uid);
            db.need("shops", sid, "店铺不存在");
            boolean had = db.t("collections").removeIf(x -> L(x.get("user_id")) == uid && L(x.get("shop_id")) == sid);
            if (!had) db.insert("collections", row("user_id", uid, "shop_id", sid));
            r.msg = had ? "已取消收藏" : "收藏成功";
            return had ? "0" : "1";
        });
        s.on("app/shop/collection_list", r -> shopsOf(db, "collections", r));
        s.on("app/shop/record_list", r -> shopsOf(db, "records", r));
        s.on("app/shop/label_list", r -> db.t("labels").stream().map(x -> Db.shape(x, "content,publish_time", "id")).collect(Collectors.toList()));
        s.on("app/shop/apply_shop", r -> {
            long uid = r.l("shop.user_id");
            db.user(uid);
            Map<String, Object> old = db.shopOf(uid);
            if (old != null && L(old.get("state")) != 2) throw new ShopServer.Fail(L(old.get("state")) == 1 ? "您已开通店铺" : "店铺正在审核中");
            Map<String, Object> sh = row("user_id", uid, "state", 0, "is_platform", 0, "freight", 0, "cu_freight", 0,
                    "preferential", "", "set_switch", 1, "commission", D(db.config.getOrDefault("commission", 0.05)), "reason", "");
            applyFields(r, sh);
            r.need("shop.shop_name", "请输入店铺名称");
            db.insert("shops", sh);
            r.msg = "提交成功，请等待审核";
            return null;
        });
        s.on("app/shop/again_apply", r -> {
            Map<String, Object> sh = db.need("shops", r.l("shop.id"), "店铺不存在");
            if (L(sh.get("state")) == 1) throw new ShopServer.Fail("店铺已通过审核");
            applyFields(r, sh);
            if (r.has("shop.area")) sh.put("areas", r.s("shop.area"));
            sh.put("state", 0);
            sh.put("reason", "");
            r.msg = "提交成功，请等待审核";
            return null;
        });
        s.on("app/shop/shop_edit", r -> {
            Map<String, Object> sh = db.need("shops", r.l("shop.id"), "店铺不存在");
            if (r.l("shop.user_id") > 0 && r.l("shop.user_id") != L(sh.get("user_id"))) throw new ShopServer.Fail("无权修改该店铺");
            String pref = r.s("shop.preferential").trim();
            if (!pref.isEmpty()) {
                try {
                    if (!(ShopServer.GSON.fromJson(pref, Object.class) instanceof Map)) throw new IllegalArgumentException();
                } catch (RuntimeException e) {
                    throw new ShopServer.Fail("满减设置格式错误");
                }
            }
            applyFields(r, sh);
            for (String k : new String[]{"banner", "business_start_time", "business_end_time", "service_start_time",
                    "service_end_time", "label", "preferential", "phone"}) {
                if (r.has("shop." + k)) sh.put(k, r.s("shop." + k));
            }
            for (String k : new String[]{"freight", "cu_freight", "set_switch"}) if (r.has("shop." + k)) sh.put(k, Db.num(r.s("shop." + k)));
            r.msg = "提交成功！";
            return null;
        });
        // Not in the app: the platform's audit of a merchant application (state 1 = pass, 2 = refuse).
        s.on("admin/shop_audit", r -> {
            Map<String, Object> sh = db.need("shops", r.l("shopId"), "店铺不存在");
            long state = r.l("state");
            if (state != 1 && state != 2) throw new ShopServer.Fail("state 只能是 1 或 2");
            sh.put("state", state);
            sh.put("reason", state == 2 ? r.s("reason") : "");
            db.message(L(sh.get("user_id")), "店铺审核", state == 1 ? "您的店铺已通过审核" : "您的店铺未通过审核：" + r.s("reason"));
            return db.shopView(sh, 0);
        });

        // ---------------------------------------------------------------- goods and services
        s.on("app/goods/get_goods", r -> {
            Map<String, Object> g = db.need("goods", r.l("goodsId"), "商品不存在");
            long gid = L(g.get("id"));
            return row("goods", db.goodsView(g), "goodsModel",
                    db.where("models", m -> L(m.get("goods_id")) == gid).stream().map(db::modelView).collect(Collectors.toList()));
        });
        s.on("app/goods/get_service", r -> {
            Map<String, Object> sv = db.need("services", r.l("serviceId"), "服务不存在");
            Map<String, Object> sh = db.get("shops", L(sv.get("shop_id")));
            return row("service", db.serviceView(sv), "shop", sh == null ? null : db.shopView(sh, 0));
        });
        s.on("app/goods/get_type", r -> {
            long kind = r.l("typeId"), sid = r.l("shopId");
            return db.where("types", t -> L(t.get("kind")) == kind && (L(t.get("shop_id")) == 0 || L(t.get("shop_id")) == sid))
                    .stream().map(ShopApi::typeView).collect(Collectors.toList());
        });
        s.on("app/goods/goods_list", r -> goodsList(db, r, r.s("typeId"), true));
        s.on("app/goods/manager_goods_list", r -> goodsList(db, r, r.s("typeId"), false));
        s.on("app/goods/server_list", r -> {
            long sid = r.l("shopId"), tid = r.l("typeId");
            String key = r.s("service_name").trim();
            List<Map<String, Object>> l = db.where("services", x -> L(x.get("shop_id")) == sid && (tid <= 0 || L(x.get("type_id")) == tid)
                    && (key.isEmpty() || S(x.get("service_name")).contains(key)));
            l.sort(Comparator.comparingLong((Map<String, Object> x) -> L(x.get("type_id"))).thenComparingLong(x -> L(x.get("id"))));
            return Db.page(l, r.page(), r.size()).stream().map(db::serviceView).collect(Collectors.toList());
        });
        s.on("app/goods/add", r -> {
            saveGoods(db, parseJson(r.s("json")), null);
            r.msg = "添加成功";
            return null;
        });
        s.on("app/goods/edit", r -> {
            Map<String, Object> p = parseJson(r.s("json"));
            saveGoods(db, p, db.need("goods", L(p.get("goodsId")), "商品不存在"));
            r.msg = "修改成功";
            return null;
        });
        s.on("app/goods/goods_delete", r -> {
            Map<String, Object> g = db.need("goods", r.l("goodsId"), "商品不存在");
            g.put("state", L(g.get("state")) == 0 ? 1 : 0);
            r.msg = L(g.get("state")) == 0 ? "已上架" : "已下架";
            return null;
        });
        s.on("app/goods/add_srv", r -> {
            Map<String, Object> sv = row("state", 0, "service_number", 0);
            saveService(db, r, sv);
            db.insert("services", sv);
            r.msg = "添加成功";
            return null;
        });
        s.on("app/goods/edit_srv", r -> {
            saveService(db, r, db.need("services", r.l("srv.id"), "服务不存在"));
            r.msg = "修改成功";
            return null;
        });
        s.on("app/goods/srv_delete", r -> {
            if (!db.delete("services", r.l("srvId"))) throw new ShopServer.Fail("服务不存在");
            r.msg = "删除成功";
            return null;
        });

        // ---------------------------------------------------------------- cart
        s.on("app/goods/shopping_list", r -> {
            long uid = r.l("userId"), type = r.l("type");
            List<Long> shops = new ArrayList<>();
            for (Map<String, Object> c : db.where("cart", c -> L(c.get("user_id")) == uid)) {
                Map<String, Object> sh = db.get("shops", L(c.get("shop_id")));
                boolean platform = sh != null && L(sh.get("is_platform")) == 1;
                if (sh != null && platform == (type == 1) && !shops.contains(L(c.get("shop_id")))) shops.add(L(c.get("shop_id")));
            }
            return shops.stream().map(sid -> cartOf(db, uid, sid)).collect(Collectors.toList());
        });
        s.on("app/goods/shop_shopping", r -> {
            long uid = r.l("userId"), sid = r.l("shopId");
            Map<String, Object> c = db.get("shops", sid) == null ? null : cartOf(db, uid, sid);
            List<Object> out = new ArrayList<>();
            if (c != null && !((List<?>) c.get("goodsList")).isEmpty()) out.add(c);
            return out;
        });
        s.on("app/goods/add_shpping", r -> {
            setCart(db, r, true);
            r.msg = "已加入购物车";
            return null;
        });
        s.on("app/goods/updete_shopping", r -> {
            setCart(db, r, false);
            return null;
        });
        s.on("app/goods/delete_shopping", r -> {
            long uid = r.l("userId"), id = r.l("shoppingId");
            if (!db.t("cart").removeIf(c -> L(c.get("id")) == id && (uid <= 0 || L(c.get("user_id")) == uid))) {
                throw new ShopServer.Fail("购物车中没有该商品");
            }
            r.msg = "删除成功";
            return null;
        });
    }

    // ---------------------------------------------------------------- helpers

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    static List<String> split(String csv) {
        return Arrays.stream(csv.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    static Map<String, Object> typeView(Map<String, Object> t) {
        return Db.shape(t, "type_name,param_id,publish_time", "id");
    }

    /** A JSON request parameter (fastjson-serialised), parsed to plain maps with whole numbers as Long. */
    static Map<String, Object> parseJson(String json) {
        if (json == null || json.trim().isEmpty()) throw new ShopServer.Fail("缺少参数");
        try {
            Object o = ShopServer.GSON.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
            return map(Db.norm(o));
        } catch (RuntimeException e) {
            throw new ShopServer.Fail("参数格式错误");
        }
    }

    /** A shop matches the checked filter types by its own type_ids or by a label of the same name. */
    private static boolean matchesTypes(Db db, Map<String, Object> sh, List<String> ids) {
        List<String> own = split(S(sh.get("type_ids")));
        List<String> labels = split(S(sh.get("label")));
        for (String id : ids) {
            if (own.contains(id)) return true;
            for (Map<String, Object> g : db.t("shop_types")) {
                for (Object o : list(g.get("type_list"))) {
                    Map<String, Object> t = map(o);
                    if (S(t.get("id")).equals(id) && labels.contains(S(t.get("type_name")))) return true;
                }
            }
        }
        return false;
    }

    private static List<Map<String, Object>> shopsOf(Db db, String table, ShopServer.Req r) {
        long uid = r.l("userId");
        List<Map<String, Object>> rows = UserApi.newestFirst(db.where(table, x -> L(x.get("user_id")) == uid));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : rows) {
            Map<String, Object> sh = db.get("shops", L(x.get("shop_id")));
            if (sh != null) out.add(db.storeView(sh));
        }
        return Db.page(out, r.page(), r.size());
    }

    private static final String[] APPLY_KEYS = {"shop_name", "address", "head_name", "id_number", "positive_img", "back_img",
            "business_license", "cover_img", "inside_img", "provinces", "citys", "areas", "license_img"};

    private static void applyFields(ShopServer.Req r, Map<String, Object> sh) {
        for (String k : APPLY_KEYS) if (r.has("shop." + k)) sh.put(k, r.s("shop." + k));
        for (String k : new String[]{"class_id", "latitude", "longitude"}) if (r.has("shop." + k)) sh.put(k, Db.num(r.s("shop." + k)));
    }

    private static List<Map<String, Object>> goodsList(Db db, ShopServer.Req r, String typeId, boolean onShelfOnly) {
        long sid = r.l("shopId"), tid = typeId.trim().isEmpty() ? 0 : r.l("typeId");
        String key = r.s("goodsName").trim();
        List<Map<String, Object>> l = db.where("goods", g -> L(g.get("shop_id")) == sid && (tid <= 0 || L(g.get("type_id")) == tid)
                && (!onShelfOnly || L(g.get("state")) == 0) && (key.isEmpty() || S(g.get("goods_name")).contains(key)));
        l.sort(Comparator.comparingLong((Map<String, Object> g) -> L(g.get("type_id"))).thenComparingLong(g -> L(g.get("id"))));
        return Db.page(l, r.page(), r.size()).stream().map(db::goodsView).collect(Collectors.toList());
    }

    /** Creates (goods == null) or updates a goods item and its models from AddGoodParams. */
    private static void saveGoods(Db db, Map<String, Object> p, Map<String, Object> goods) {
        long sid = L(p.get("shopId"));
        if (goods == null) db.need("shops", sid, "店铺不存在");
        else if (sid > 0 && sid != L(goods.get("shop_id"))) throw new ShopServer.Fail("无权修改该商品");
        String name = S(p.get("goodsName")).trim();
        if (name.isEmpty()) throw new ShopServer.Fail("请输入商品名称");
        long typeId = L(p.get("typeId"));
        if (db.get("types", typeId) == null) throw new ShopServer.Fail("请选择商品分类");
        List<Object> rows = list(p.get("goodsList"));
        List<Map<String, Object>> keep = new ArrayList<>();
        for (Object o : rows) {
            Map<String, Object> m = map(o);
            if ("1".equals(S(m.get("isDelete")))) continue;
            if (S(m.get("modeName")).trim().isEmpty()) throw new ShopServer.Fail("请输入规格名称");
            if (D(m.get("price")) <= 0) throw new ShopServer.Fail("请输入正确的价格");
            if (L(m.get("stock")) < 0) throw new ShopServer.Fail("请输入正确的库存");
            keep.add(m);
        }
        if (goods == null && keep.isEmpty()) throw new ShopServer.Fail("请添加商品规格");
        if (goods == null) goods = db.insert("goods", row("shop_id", sid, "state", 0, "pay_number", 0));
        long gid = L(goods.get("id"));
        goods.put("goods_name", name);
        goods.put("type_id", typeId);
        goods.put("is_recommended", L(p.get("isRecommended")));
        goods.put("describe", S(p.get("describe")));
        goods.put("img", S(p.get("img")));
        goods.put("describe_img", S(p.get("describeImg")));
        goods.put("details_img", S(p.get("detailsImg")));
        List<Long> deleted = new ArrayList<>();
        for (String id : split(S(p.get("deleteModelIds")))) {
            long mid = L(id);
            deleted.add(mid);
            db.t("models").removeIf(m -> L(m.get("id")) == mid && L(m.get("goods_id")) == gid);
        }
        for (Object o : rows) {
            Map<String, Object> m = map(o);
            long mid = L(m.get("modelId"));
            if (mid > 0 && deleted.contains(mid)) continue;
            Map<String, Object> model = mid > 0 ? db.get("models", mid) : null;
            if (model != null && L(model.get("goods_id")) != gid) model = null;
            if ("1".equals(S(m.get("isDelete")))) {
                if (model != null) db.delete("models", mid);
                continue;
            }
            if (model == null) model = db.insert("models", row("goods_id", gid));
            model.put("mode_name", S(m.get("modeName")).trim());
            model.put("price", Db.money(D(m.get("price"))));
            model.put("old_price", Db.money(D(m.get("oldPrice"))));
            model.put("stock", L(m.get("stock")));
        }
        if (db.defaultModel(gid) == null) throw new ShopServer.Fail("请添加商品规格");
    }

    private static void saveService(Db db, ShopServer.Req r, Map<String, Object> sv) {
        long sid = r.l("srv.shop_id");
        db.need("shops", sid, "店铺不存在");
        if (sv.containsKey("shop_id") && L(sv.get("shop_id")) != sid) throw new ShopServer.Fail("无权修改该服务");
        String name = r.need("srv.service_name", "请输入服务名称");
        if (db.get("types", r.l("srv.type_id")) == null) throw new ShopServer.Fail("请选择服务分类");
        if (r.d("srv.price") <= 0) throw new ShopServer.Fail("请输入正确的价格");
        sv.put("shop_id", sid);
        sv.put("service_name", name);
        sv.put("type_id", r.l("srv.type_id"));
        sv.put("price", Db.money(r.d("srv.price")));
        for (String k : new String[]{"content_json", "describe_img", "img", "describe"}) if (r.has("srv." + k)) sv.put(k, r.s("srv." + k));
        if (r.has("srv.detailed_img")) sv.put("detailed_img", r.s("srv.detailed_img"));
        else if (r.has("srv.described_img")) sv.put("detailed_img", r.s("srv.described_img"));
    }

    /** CartEntity of one user at one shop. */
    static Map<String, Object> cartOf(Db db, long uid, long sid) {
        Map<String, Object> sh = db.get("shops", sid);
        Map<String, Object> m = Db.shape(sh, "shop_name,cover_img,preferential", "freight,cu_freight");
        m.put("shop_id", sid);
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> c : db.where("cart", c -> L(c.get("user_id")) == uid && L(c.get("shop_id")) == sid)) {
            Map<String, Object> model = db.get("models", L(c.get("model_id")));
            Map<String, Object> g = model == null ? null : db.get("goods", L(model.get("goods_id")));
            if (g == null) continue;
            Map<String, Object> line = db.modelView(model);
            line.put("shopping_id", c.get("id"));
            line.put("goods_id", g.get("id"));
            line.put("img", S(g.get("img")));
            line.put("number", L(c.get("number")));
            line.put("publish_time", S(c.get("publish_time")));
            lines.add(line);
        }
        m.put("goodsList", lines);
        return m;
    }

    /** add_shpping (adds to the line) and updete_shopping (sets the quantity; 0 removes the line). */
    private static void setCart(Db db, ShopServer.Req r, boolean add) {
        long uid = r.l("userId");
        db.user(uid);
        Map<String, Object> model = db.need("models", r.l("modelId"), "商品规格不存在");
        Map<String, Object> g = db.need("goods", L(model.get("goods_id")), "商品不存在");
        long sid = L(g.get("shop_id"));
        if (r.l("shopId") > 0 && r.l("shopId") != sid) throw new ShopServer.Fail("商品不属于该店铺");
        Map<String, Object> line = db.first("cart", c -> L(c.get("user_id")) == uid && L(c.get("model_id")) == L(model.get("id")));
        long number = add ? (line == null ? 0 : L(line.get("number"))) + Math.max(1, r.l("number")) : r.l("number");
        if (number <= 0) {
            if (line != null) db.delete("cart", L(line.get("id")));
            return;
        }
        if (L(g.get("state")) != 0) throw new ShopServer.Fail("商品已下架");
        if (number > L(model.get("stock"))) throw new ShopServer.Fail("库存不足");
        if (line == null) db.insert("cart", row("user_id", uid, "shop_id", sid, "model_id", model.get("id"), "number", number));
        else line.put("number", number);
    }
}
