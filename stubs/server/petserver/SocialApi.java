// A small working replacement of the shop's HTTP API server, for runs and tests (not the real server).
// SocialApi: the pet circle (posts, likes, shares, comments, replies, deletes), order reviews and the
// review lists of shops, goods and services; events (publish, edit, delete, sign up, sign-up list).
package petserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static petserver.Db.L;
import static petserver.Db.S;
import static petserver.Db.row;

final class SocialApi {
    private SocialApi() {
    }

    static void register(ShopServer s) {
        Db db = s.db;

        // ---------------------------------------------------------------- circle
        s.on("app/circle/list", r -> {
            long viewer = r.l("userId");
            return Db.page(UserApi.newestFirst(db.t("circles")), r.page(), r.size()).stream()
                    .map(c -> circleView(db, c, viewer)).collect(Collectors.toList());
        });
        s.on("app/circle/publish", r -> {
            long uid = r.l("circle.user_id");
            db.user(uid);
            if (r.s("circle.title").trim().isEmpty() && r.s("circle.img").trim().isEmpty()) throw new ShopServer.Fail("请输入内容");
            db.insert("circles", row("user_id", uid, "title", r.s("circle.title"), "img", r.s("circle.img"),
                    "longitude", Db.num(r.s("circle.longitude")), "latitude", Db.num(r.s("circle.latitude")),
                    "address", r.s("circle.address"), "share_number", 0));
            r.msg = "发布成功";
            return null;
        });
        s.on("app/circle/give_like", r -> {
            long uid = r.l("userId"), cid = r.l("circleId");
            db.user(uid);
            db.need("circles", cid, "动态不存在");
            boolean had = db.t("likes").removeIf(x -> L(x.get("user_id")) == uid && L(x.get("circle_id")) == cid);
            if (!had) db.insert("likes", row("user_id", uid, "circle_id", cid));
            r.msg = had ? "已取消点赞" : "点赞成功";
            return null;
        });
        s.on("app/circle/delete", r -> {
            long cid = r.l("circleId");
            Map<String, Object> c = db.need("circles", cid, "动态不存在");
            if (L(c.get("user_id")) != r.l("userId")) throw new ShopServer.Fail("只能删除自己的动态");
            db.delete("circles", cid);
            db.t("likes").removeIf(x -> L(x.get("circle_id")) == cid);
            db.t("replies").removeIf(x -> L(x.get("circle_id")) == cid);
            db.t("comments").removeIf(x -> L(x.get("type")) == 0 && L(x.get("circle_id")) == cid);
            r.msg = "删除成功";
            return null;
        });
        s.on("app/circle/share", r -> {
            Map<String, Object> c = db.need("circles", r.l("circleId"), "动态不存在");
            c.put("share_number", L(c.get("share_number")) + 1);
            return null;
        });
        s.on("app/circle/com_list", r -> {
            long type = r.l("type");
            List<Map<String, Object>> l;
            if (type == 0) {
                long cid = r.l("circleId");
                l = db.where("comments", c -> L(c.get("type")) == 0 && L(c.get("circle_id")) == cid);
            } else {
                long sid = r.l("shopId"), gid = r.l("goodsId"), vid = r.l("serviceId");
                l = db.where("comments", c -> L(c.get("type")) == 1 && (sid <= 0 || L(c.get("shop_id")) == sid)
                        && (gid <= 0 || L(c.get("goods_id")) == gid) && (vid <= 0 || L(c.get("service_id")) == vid));
            }
            return Db.page(UserApi.newestFirst(l), r.page(), r.size()).stream().map(c -> commentView(db, c)).collect(Collectors.toList());
        });
        s.on("app/circle/publish_comments", r -> {
            if (r.l("type") == 1 || !r.s("commentsJson").trim().isEmpty()) {
                review(db, ShopApi.parseJson(r.s("commentsJson")));
                r.msg = "评价成功";
                return null;
            }
            long uid = r.l("userId"), cid = r.l("circleId");
            db.user(uid);
            db.need("circles", cid, "动态不存在");
            db.insert("comments", row("type", 0, "circle_id", cid, "user_id", uid, "content", r.need("content", "请输入评论内容"),
                    "com_img", "", "star", 0, "p_id", 0));
            r.msg = "评论成功";
            return null;
        });
        s.on("app/circle/publish_two_comments", r -> {
            long uid = r.l("userId");
            db.user(uid);
            Map<String, Object> c = db.need("comments", r.l("comId"), "评论不存在");
            db.insert("replies", row("com_id", c.get("id"), "circle_id", c.get("circle_id"), "user_id", uid,
                    "content", r.need("content", "请输入回复内容")));
            r.msg = "回复成功";
            return null;
        });

        // ---------------------------------------------------------------- events
        s.on("app/activity/list", r -> {
            long viewer = r.l("userId");
            String shopId = r.s("shopId").trim();
            List<Map<String, Object>> shop, official;
            if (shopId.isEmpty() || r.l("shopId") <= 0) {
                shop = db.where("activities", a -> {
                    Map<String, Object> sh = db.get("shops", L(a.get("shop_id")));
                    return sh != null && L(sh.get("state")) == 1 && L(sh.get("is_platform")) == 0;
                });
                official = db.where("activities", a -> L(a.get("shop_id")) <= 0 || isPlatform(db, a));
            } else {
                long sid = r.l("shopId");
                shop = db.where("activities", a -> L(a.get("shop_id")) == sid);
                official = new ArrayList<>();
            }
            return row("shop", Db.page(UserApi.newestFirst(shop), r.page(), r.size()).stream().map(a -> activityView(db, a, viewer)).collect(Collectors.toList()),
                    "official", Db.page(UserApi.newestFirst(official), r.page(), r.size()).stream().map(a -> activityView(db, a, viewer)).collect(Collectors.toList()));
        });
        s.on("app/activity/get_activity", r -> activityView(db, db.need("activities", r.l("id"), "活动不存在"), r.l("userId")));
        s.on("app/activity/publish", r -> {
            long uid = r.l("activity.user_id");
            db.user(uid);
            Map<String, Object> sh = db.need("shops", r.l("activity.shop_id"), "店铺不存在");
            if (L(sh.get("user_id")) != uid) throw new ShopServer.Fail("无权发布该店铺的活动");
            if (L(sh.get("state")) != 1) throw new ShopServer.Fail("店铺未通过审核");
            Map<String, Object> a = row("user_id", uid, "shop_id", sh.get("id"));
            fillActivity(r, a);
            if (S(a.get("activity_name")).trim().isEmpty()) throw new ShopServer.Fail("请输入活动名称");
            db.insert("activities", a);
            r.msg = "发布成功";
            return null;
        });
        s.on("app/activity/edit", r -> {
            Map<String, Object> a = db.need("activities", r.l("activity.id"), "活动不存在");
            long uid = r.l("activity.user_id");
            if (uid > 0 && L(a.get("user_id")) != uid) throw new ShopServer.Fail("无权修改该活动");
            if (r.l("activity.shop_id") > 0 && r.l("activity.shop_id") != L(a.get("shop_id"))) throw new ShopServer.Fail("无权修改该活动");
            fillActivity(r, a);
            r.msg = "修改成功";
            return null;
        });
        s.on("app/activity/delete", r -> {
            long id = r.l("activityId");
            Map<String, Object> a = db.need("activities", id, "活动不存在");
            if (L(a.get("shop_id")) != r.l("shopId")) throw new ShopServer.Fail("无权删除该活动");
            db.delete("activities", id);
            db.t("signs").removeIf(x -> L(x.get("activity_id")) == id);
            r.msg = "删除成功";
            return null;
        });
        s.on("app/activity/sign", r -> {
            long id = r.l("activityId"), uid = r.l("userId");
            Map<String, Object> a = db.need("activities", id, "活动不存在");
            db.user(uid);
            if (db.first("signs", x -> L(x.get("activity_id")) == id && L(x.get("user_id")) == uid) != null) throw new ShopServer.Fail("您已报名该活动");
            if (ended(a)) throw new ShopServer.Fail("活动已结束");
            long limit = L(a.get("number"));
            if (limit > 0 && db.where("signs", x -> L(x.get("activity_id")) == id).size() >= limit) throw new ShopServer.Fail("报名人数已满");
            db.insert("signs", row("activity_id", id, "user_id", uid));
            r.msg = "报名成功！";
            return null;
        });
        s.on("app/activity/sign_user_list", r -> {
            long id = r.l("activityId");
            return Db.page(UserApi.newestFirst(db.where("signs", x -> L(x.get("activity_id")) == id)), r.page(), r.size()).stream().map(x -> {
                Map<String, Object> u = db.get("users", L(x.get("user_id")));
                return row("img", u == null ? "" : S(u.get("img")), "name", u == null ? "" : S(u.get("name")),
                        "phone", u == null ? "" : S(u.get("phone")), "publish_time", S(x.get("publish_time")), "user_id", x.get("user_id"));
            }).collect(Collectors.toList());
        });
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> circleView(Db db, Map<String, Object> c, long viewer) {
        long id = L(c.get("id")), uid = L(c.get("user_id"));
        Map<String, Object> m = Db.shape(c, "title,img,address,publish_time", "id,user_id,longitude,latitude,share_number");
        m.put("name", db.nameOf(uid));
        m.put("user_img", db.imgOf(uid));
        m.put("com_number", db.where("comments", x -> L(x.get("type")) == 0 && L(x.get("circle_id")) == id).size());
        m.put("like_number", db.where("likes", x -> L(x.get("circle_id")) == id).size());
        m.put("is_like", db.first("likes", x -> L(x.get("circle_id")) == id && L(x.get("user_id")) == viewer) != null ? 1 : 0);
        return m;
    }

    /** EvaluteEntity, with its replies as twoList. */
    private static Map<String, Object> commentView(Db db, Map<String, Object> c) {
        Map<String, Object> m = Db.shape(c, "content,com_img,publish_time",
                "id,type,user_id,shop_id,goods_id,model_id,service_id,circle_id,order_id,p_id,star");
        m.put("name", db.nameOf(L(c.get("user_id"))));
        m.put("img", db.imgOf(L(c.get("user_id"))));
        long id = L(c.get("id"));
        m.put("twoList", db.where("replies", x -> L(x.get("com_id")) == id).stream().map(x -> {
            Map<String, Object> t = Db.shape(x, "content,publish_time", "id,com_id,user_id,circle_id");
            t.put("name", db.nameOf(L(x.get("user_id"))));
            return t;
        }).collect(Collectors.toList()));
        return m;
    }

    /** Order review from CommentParam: one review per line; the order moves to done. */
    private static void review(Db db, Map<String, Object> p) {
        long uid = L(p.get("userId"));
        db.user(uid);
        Map<String, Object> o = db.need("orders", L(p.get("orderId")), "订单不存在");
        if (L(o.get("user_id")) != uid) throw new ShopServer.Fail("订单不属于该用户");
        boolean service = L(o.get("type")) == OrderApi.SERVICE;
        if (service ? L(o.get("service_state")) != 2 : L(o.get("state")) != 3) throw new ShopServer.Fail("该订单不能评价");
        List<Object> items = ShopApi.list(p.get("goodsList"));
        if (items.isEmpty()) throw new ShopServer.Fail("请输入评价内容");
        for (Object x : items) {
            Map<String, Object> it = ShopApi.map(x);
            if (S(it.get("content")).trim().isEmpty()) throw new ShopServer.Fail("请输入评价内容");
        }
        for (Object x : items) {
            Map<String, Object> it = ShopApi.map(x);
            double star = Math.max(0, Math.min(5, Db.D(it.get("star"))));
            db.insert("comments", row("type", 1, "user_id", uid, "shop_id", o.get("shop_id"), "order_id", o.get("id"),
                    "goods_id", service ? 0 : L(it.get("goodsId")), "service_id", service ? L(it.get("goodsId")) : 0,
                    "model_id", L(it.get("modelId")), "content", S(it.get("content")), "com_img", S(it.get("img")),
                    "star", Math.round(star * 100) / 100.0, "p_id", 0, "circle_id", 0));
        }
        o.put("state", 5);
        if (service) o.put("service_state", 3);
    }

    private static boolean isPlatform(Db db, Map<String, Object> a) {
        Map<String, Object> sh = db.get("shops", L(a.get("shop_id")));
        return sh != null && L(sh.get("is_platform")) == 1;
    }

    private static boolean ended(Map<String, Object> a) {
        String end = S(a.get("end_time"));
        return !end.isEmpty() && end.compareTo(Db.now()) < 0;
    }

    private static final String[] ACTIVITY_TEXT = {"activity_name", "activity_time", "address", "price", "details", "cover_img",
            "banner", "end_time", "details_img"};

    private static void fillActivity(ShopServer.Req r, Map<String, Object> a) {
        for (String k : ACTIVITY_TEXT) if (r.has("activity." + k)) a.put(k, r.s("activity." + k));
        for (String k : new String[]{"number", "latitude", "longitude"}) if (r.has("activity." + k)) a.put(k, Db.num(r.s("activity." + k)));
    }

    /** ActiveBean. */
    private static Map<String, Object> activityView(Db db, Map<String, Object> a, long viewer) {
        long id = L(a.get("id"));
        Map<String, Object> m = Db.shape(a, String.join(",", ACTIVITY_TEXT) + ",publish_time", "id,user_id,shop_id,number,latitude,longitude");
        Map<String, Object> sh = db.get("shops", L(a.get("shop_id")));
        String shopName = sh == null ? S(db.config.get("official_name")) : S(sh.get("shop_name"));
        m.put("shop_name", shopName);
        m.put("name", shopName);
        m.put("shop_cover_img", sh == null ? "" : S(sh.get("cover_img")));
        m.put("img", S(a.get("cover_img")));
        m.put("user_count", db.where("signs", x -> L(x.get("activity_id")) == id).size());
        m.put("is_sign", viewer > 0 && db.first("signs", x -> L(x.get("activity_id")) == id && L(x.get("user_id")) == viewer) != null ? 1 : 0);
        m.put("state", ended(a) ? 1 : 0);
        return m;
    }
}
