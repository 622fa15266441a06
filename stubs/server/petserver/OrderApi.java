// A small working replacement of the shop's HTTP API server, for runs and tests (not the real server).
// OrderApi: goods orders made from the cart (coupon, freight, full-reduction tiers), service orders,
// payment (balance for real; the app's other two pay types answer an unsigned order payload), top-ups, cancel, remind,
// ship, confirm, after-sale and the shop's answer, service codes, and the shop's settlement.
package petserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import static petserver.Db.D;
import static petserver.Db.L;
import static petserver.Db.S;
import static petserver.Db.row;

final class OrderApi {
    private OrderApi() {
    }

    static final int GOODS = 0, SERVICE = 1, PLATFORM = 2;

    static void register(ShopServer s) {
        Db db = s.db;

        s.on("app/order/caeate_order", r -> {
            Map<String, Object> p = ShopApi.parseJson(r.s("jsonString"));
            long uid = L(p.get("userId"));
            Map<String, Object> user = db.user(uid);
            Map<String, Object> shop = db.need("shops", L(p.get("shopId")), "店铺不存在");
            long sid = L(shop.get("id"));
            if (L(shop.get("state")) != 1) throw new ShopServer.Fail("店铺暂不可下单");
            Map<String, Object> addr = db.get("addresses", L(p.get("addressId")));
            if (addr == null || L(addr.get("user_id")) != uid) throw new ShopServer.Fail("请选择收货地址");
            List<Object> items = ShopApi.list(p.get("goodsList"));
            if (items.isEmpty()) throw new ShopServer.Fail("请选择商品");
            List<Map<String, Object>> lines = new ArrayList<>();
            double sum = 0;
            for (Object o : items) {
                Map<String, Object> it = ShopApi.map(o);
                Map<String, Object> model = db.need("models", L(it.get("modelId")), "商品规格不存在");
                Map<String, Object> g = db.need("goods", L(model.get("goods_id")), "商品不存在");
                long n = L(it.get("number"));
                if (L(g.get("shop_id")) != sid) throw new ShopServer.Fail("商品不属于该店铺");
                if (L(g.get("state")) != 0) throw new ShopServer.Fail("商品已下架：" + S(g.get("goods_name")));
                if (n <= 0) throw new ShopServer.Fail("商品数量错误");
                if (n > L(model.get("stock"))) throw new ShopServer.Fail("库存不足：" + S(g.get("goods_name")));
                Map<String, Object> line = db.modelView(model);
                line.put("goods_id", g.get("id"));
                line.put("img", S(g.get("img")));
                line.put("number", n);
                line.put("shopping_id", 0);
                lines.add(line);
                sum += D(model.get("price")) * n;
            }
            boolean platform = L(shop.get("is_platform")) == 1;
            double reduce = platform ? 0 : reduction(sum, S(shop.get("preferential")));
            double freight = sum >= D(shop.get("cu_freight")) ? 0 : D(shop.get("freight"));
            Map<String, Object> coupon = takeCoupon(db, uid, S(p.get("couponId")), sum - reduce + freight);
            double couponMoney = coupon == null ? 0 : D(coupon.get("reduce_price"));
            for (Map<String, Object> line : lines) {
                Map<String, Object> model = db.get("models", L(line.get("id")));
                model.put("stock", L(model.get("stock")) - L(line.get("number")));
                db.t("cart").removeIf(c -> L(c.get("user_id")) == uid && L(c.get("model_id")) == L(line.get("id")));
            }
            Map<String, Object> o = db.insert("orders", row("order_number", db.nextNumber(), "type", platform ? PLATFORM : GOODS,
                    "state", 0, "after_state", 0, "service_state", 0, "user_id", uid, "shop_id", sid,
                    "price", Db.money(sum), "reduce_money", Db.money(reduce), "freight", Db.money(freight),
                    "coupon_money", Db.money(couponMoney), "coupon_id", coupon == null ? "" : S(coupon.get("id")),
                    "money", Db.money(Math.max(0, sum - reduce - couponMoney + freight)),
                    "delivery_time", S(p.get("deliveryTime")), "address_id", S(addr.get("id")), "goodsList", lines,
                    "pay_type", "", "pay_time", ""));
            for (String k : new String[]{"contactName", "phone", "provinces", "citys", "areas", "address", "latitude", "longitude"}) {
                o.put(k, addr.get(k));
            }
            if (coupon != null) coupon.put("order_id", o.get("id"));
            r.msg = "下单成功";
            return created(o, user);
        });
        s.on("app/order/caeate_service_order", r -> {
            long uid = r.l("userId");
            Map<String, Object> user = db.user(uid);
            Map<String, Object> sv = db.need("services", r.l("serviceId"), "服务不存在");
            Map<String, Object> shop = db.need("shops", L(sv.get("shop_id")), "店铺不存在");
            if (L(shop.get("state")) != 1) throw new ShopServer.Fail("店铺暂不可下单");
            long n = Math.max(1, r.l("number"));
            double sum = D(sv.get("price")) * n;
            Map<String, Object> coupon = takeCoupon(db, uid, r.s("couponId"), sum);
            double couponMoney = coupon == null ? 0 : D(coupon.get("reduce_price"));
            Map<String, Object> o = db.insert("orders", row("order_number", db.nextNumber(), "type", SERVICE,
                    "state", 0, "after_state", 0, "service_state", 0, "user_id", uid, "shop_id", shop.get("id"),
                    "service_id", sv.get("id"), "service_name", S(sv.get("service_name")), "service_number", n,
                    "img", S(sv.get("img")), "type_name", db.typeName(L(sv.get("type_id"))),
                    "price", Db.money(sum), "reduce_money", 0, "freight", 0, "coupon_money", Db.money(couponMoney),
                    "coupon_id", coupon == null ? "" : S(coupon.get("id")), "money", Db.money(Math.max(0, sum - couponMoney)),
                    "contactName", S(user.get("name")), "phone", S(user.get("phone")), "goodsList", new ArrayList<>(),
                    "pay_type", "", "pay_time", "", "service_code", ""));
            if (coupon != null) coupon.put("order_id", o.get("id"));
            r.msg = "下单成功";
            return created(o, user);
        });
        s.on("app/order/pay_order", r -> {
            Map<String, Object> o = db.need("orders", r.l("orderId"), "订单不存在");
            if (r.l("userId") > 0 && r.l("userId") != L(o.get("user_id"))) throw new ShopServer.Fail("订单不属于该用户");
            if (L(o.get("state")) != 0 || L(o.get("service_state")) != 0) throw new ShopServer.Fail("订单状态已变更");
            String type = r.s("payType");
            if (type.equals("balance")) {
                Map<String, Object> u = db.user(L(o.get("user_id")));
                double money = D(o.get("money"));
                if (D(u.get("money")) < money) throw new ShopServer.Fail("余额不足");
                u.put("money", Db.money(D(u.get("money")) - money));
                db.finance(L(u.get("id")), 1, money, "订单支付", S(o.get("order_number")));
                markPaid(db, o, "balance");
                r.msg = "支付成功";
                return "支付成功";
            }
            o.put("pending_pay_type", type);
            return payPayload(type, S(o.get("order_number")), D(o.get("money")), "订单" + S(o.get("order_number")));
        });
        s.on("app/order/user_charge", r -> {
            Map<String, Object> u = db.user(r.l("userId"));
            double money = r.d("money");
            if (money <= 0) throw new ShopServer.Fail("请输入充值金额");
            String type = r.s("payType");
            if (type.equals("balance")) throw new ShopServer.Fail("请选择充值方式");
            String no = db.nextNumber();
            Object payload = payPayload(type, no, money, "余额充值");
            db.insert("charges", row("order_number", no, "user_id", u.get("id"), "money", Db.money(money), "pay_type", type, "state", 0));
            return payload;
        });
        // Not in the app: the payment provider's notice that an order or top-up paid by a non-balance pay type was paid.
        s.on("admin/pay_notify", r -> {
            String no = r.need("orderNumber", "缺少 orderNumber");
            Map<String, Object> o = db.first("orders", x -> no.equals(S(x.get("order_number"))));
            if (o != null) {
                if (L(o.get("state")) != 0 || L(o.get("service_state")) != 0) throw new ShopServer.Fail("订单状态已变更");
                markPaid(db, o, S(o.get("pending_pay_type")));
                return orderView(db, o);
            }
            Map<String, Object> c = db.first("charges", x -> no.equals(S(x.get("order_number"))) && L(x.get("state")) == 0);
            if (c == null) throw new ShopServer.Fail("订单不存在");
            Map<String, Object> u = db.user(L(c.get("user_id")));
            u.put("money", Db.money(D(u.get("money")) + D(c.get("money"))));
            c.put("state", 1);
            db.finance(L(u.get("id")), 2, D(c.get("money")), "余额充值", no);
            return db.auth(u);
        });

        s.on("app/order/order_list", r -> orderList(db, r, "user_id", r.l("userId")));
        s.on("app/order/shop_order_list", r -> orderList(db, r, "shop_id", r.l("shopId")));
        s.on("app/order/get_order", r -> orderView(db, db.need("orders", r.l("orderId"), "订单不存在")));
        s.on("app/order/cancel_order", r -> {
            Map<String, Object> o = db.need("orders", r.l("orderId"), "订单不存在");
            if (L(o.get("state")) != 0 || L(o.get("service_state")) != 0) throw new ShopServer.Fail("订单已支付，无法取消");
            o.put("state", -1);
            for (Object x : ShopApi.list(o.get("goodsList"))) {
                Map<String, Object> line = ShopApi.map(x);
                Map<String, Object> model = db.get("models", L(line.get("id")));
                if (model != null) model.put("stock", L(model.get("stock")) + L(line.get("number")));
            }
            Map<String, Object> c = db.get("coupons", L(o.get("coupon_id")));
            if (c != null) c.put("state", 0);
            r.msg = "订单已取消";
            return null;
        });
        s.on("app/order/remind_order", r -> {
            Map<String, Object> o = goodsOrder(db, r.l("orderId"));
            if (L(o.get("state")) != 1) throw new ShopServer.Fail("订单不是待发货状态");
            db.message(ownerOf(db, o), "提醒发货", "买家提醒您尽快发货，订单号：" + S(o.get("order_number")));
            r.msg = "已提醒商家发货";
            return null;
        });
        s.on("app/order/delivery_order", r -> {
            Map<String, Object> o = goodsOrder(db, r.l("orderId"));
            if (L(o.get("state")) != 1) throw new ShopServer.Fail("订单不是待发货状态");
            o.put("state", 2);
            o.put("send_time", Db.now());
            db.message(L(o.get("user_id")), "订单已发货", "您的订单已发货，订单号：" + S(o.get("order_number")));
            r.msg = "发货成功";
            return null;
        });
        s.on("app/order/confirm_order", r -> {
            Map<String, Object> o = goodsOrder(db, r.l("orderId"));
            if (L(o.get("state")) != 2) throw new ShopServer.Fail("订单不是待收货状态");
            o.put("state", 3);
            settle(db, o);
            r.msg = "已确认收货";
            return null;
        });
        s.on("app/order/user_apply_sales", r -> {
            Map<String, Object> o = goodsOrder(db, r.l("orderId"));
            long st = L(o.get("state"));
            if (st < 1 || st > 3) throw new ShopServer.Fail("该订单不能申请售后");
            if (r.s("afteReason").trim().isEmpty() && r.s("afterLable").trim().isEmpty()) throw new ShopServer.Fail("请填写售后原因");
            o.put("before_state", st);
            o.put("state", 4);
            o.put("after_state", 1);
            o.put("after_reason", r.s("afteReason"));
            o.put("after_lable", r.s("afterLable"));
            o.put("after_img", r.s("afterImg"));
            db.message(ownerOf(db, o), "售后申请", "买家申请售后，订单号：" + S(o.get("order_number")));
            r.msg = "提交成功";
            return null;
        });
        s.on("app/order/shop_order_sales", r -> {
            Map<String, Object> o = goodsOrder(db, r.l("orderId"));
            if (L(o.get("state")) != 4 || L(o.get("after_state")) != 1) throw new ShopServer.Fail("没有待处理的售后申请");
            long type = r.l("type");
            if (type == 1) {
                o.put("after_state", 2);
                double money = D(o.get("money"));
                Map<String, Object> buyer = db.user(L(o.get("user_id")));
                buyer.put("money", Db.money(D(buyer.get("money")) + money));
                db.finance(L(buyer.get("id")), 2, money, "售后退款", S(o.get("order_number")));
                double settled = D(o.get("settled"));
                Map<String, Object> owner = db.get("users", ownerOf(db, o));
                if (settled > 0 && owner != null) {
                    owner.put("money", Db.money(D(owner.get("money")) - settled));
                    db.finance(L(owner.get("id")), 1, settled, "售后退款", S(o.get("order_number")));
                    o.put("settled", 0);
                }
                db.message(L(o.get("user_id")), "售后结果", "商家已同意您的售后申请，货款已退回余额");
                r.msg = "已同意售后";
            } else if (type == 2) {
                o.put("after_state", 3);
                db.message(L(o.get("user_id")), "售后结果", "商家拒绝了您的售后申请");
                r.msg = "已拒绝售后";
            } else {
                throw new ShopServer.Fail("参数错误：type");
            }
            return null;
        });
        s.on("app/order/service_code", r -> {
            Map<String, Object> o = db.need("orders", r.l("orderId"), "订单不存在");
            if (L(o.get("type")) != SERVICE) throw new ShopServer.Fail("不是服务订单");
            if (L(o.get("service_state")) != 1) throw new ShopServer.Fail("该订单不可核销");
            if (!S(o.get("service_code")).equals(r.s("serviceCode").trim())) throw new ShopServer.Fail("服务码错误");
            o.put("service_state", 2);
            o.put("state", 3);
            o.put("use_time", Db.now());
            settle(db, o);
            r.msg = "核销成功";
            return null;
        });
    }

    // ---------------------------------------------------------------- helpers

    /** Full-reduction: the highest tier whose threshold the goods sum reaches gives its reduction. */
    static double reduction(double sum, String preferential) {
        if (preferential == null || preferential.trim().isEmpty()) return 0;
        double best = -1, cut = 0;
        try {
            for (Object o : ShopApi.list(ShopApi.parseJson(preferential).get("shopReduce"))) {
                Map<String, Object> t = ShopApi.map(o);
                double price = D(t.get("price"));
                if (sum >= price && price > best) {
                    best = price;
                    cut = D(t.get("reducePrice"));
                }
            }
        } catch (ShopServer.Fail e) {
            return 0;
        }
        return Math.min(cut, sum);
    }

    /** Validates and marks used the coupon chosen for an order ("", "0" = none). */
    private static Map<String, Object> takeCoupon(Db db, long uid, String couponId, double amount) {
        long cid = L(couponId);
        if (cid <= 0) return null;
        Map<String, Object> c = db.get("coupons", cid);
        if (c == null || L(c.get("user_id")) != uid) throw new ShopServer.Fail("优惠券不存在");
        if (L(c.get("state")) != 0) throw new ShopServer.Fail("优惠券已使用");
        if (!S(c.get("end_time")).isEmpty() && S(c.get("end_time")).compareTo(Db.now()) < 0) throw new ShopServer.Fail("优惠券已过期");
        if (amount < D(c.get("price"))) throw new ShopServer.Fail("未达到优惠券使用条件");
        c.put("state", 1);
        return c;
    }

    /** CreateOrderEntity. */
    private static Map<String, Object> created(Map<String, Object> o, Map<String, Object> user) {
        return row("id", S(o.get("id")), "money", o.get("money"), "order_number", S(o.get("order_number")),
                "shop_id", S(o.get("shop_id")), "user_id", S(user.get("id")));
    }

    /** What a non-balance pay type answers: an unsigned order string (payType "alipay") or an app-pay object ("wxpay"). */
    private static Object payPayload(String type, String number, double money, String subject) {
        if (type.equals("alipay")) {
            // Unlike a real Alipay app-pay order string, which must be signed with the merchant
            // key, this one has a fixed app_id and an empty sign, so the Alipay SDK cannot take it
            // as a payable order. The order stays unpaid until admin/pay_notify marks it paid.
            return "app_id=petserver&charset=utf-8&out_trade_no=" + number
                    + "&total_amount=" + Db.money(money) + "&subject=" + subject + "&sign=";
        }
        if (type.equals("wxpay")) {
            Map<String, Object> m = new LinkedHashMap<>();
            // Unlike WeChat Pay, whose app-pay request carries an app id, a merchant id and a
            // prepay id issued by WeChat Pay and is signed, this object has the fixed text
            // petserver for both ids, the shop's own order number as the prepay id and an empty
            // sign. The WeChat Pay SDK therefore cannot complete a payment with it, and payment is
            // finished only through admin/pay_notify.
            m.put("appid", "petserver");
            m.put("partnerid", "petserver");
            m.put("prepayid", number);
            m.put("package", "prepay");
            m.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("sign", "");
            return m;
        }
        throw new ShopServer.Fail("不支持的支付方式");
    }

    private static void markPaid(Db db, Map<String, Object> o, String payType) {
        o.put("pay_type", payType);
        o.put("pay_time", Db.now());
        o.put("state", 1);
        if (L(o.get("type")) == SERVICE) {
            o.put("service_state", 1);
            o.put("service_code", String.format("%08d", ThreadLocalRandom.current().nextInt(100000000)));
            Map<String, Object> sv = db.get("services", L(o.get("service_id")));
            if (sv != null) sv.put("service_number", L(sv.get("service_number")) + L(o.get("service_number")));
        } else {
            for (Object x : ShopApi.list(o.get("goodsList"))) {
                Map<String, Object> g = db.get("goods", L(ShopApi.map(x).get("goods_id")));
                if (g != null) g.put("pay_number", L(g.get("pay_number")) + L(ShopApi.map(x).get("number")));
            }
        }
    }

    static long ownerOf(Db db, Map<String, Object> o) {
        Map<String, Object> sh = db.get("shops", L(o.get("shop_id")));
        return sh == null ? 0 : L(sh.get("user_id"));
    }

    /** Pays the shop owner the order money less the shop's commission rate. */
    private static void settle(Db db, Map<String, Object> o) {
        Map<String, Object> sh = db.get("shops", L(o.get("shop_id")));
        Map<String, Object> owner = sh == null ? null : db.get("users", L(sh.get("user_id")));
        if (owner == null) return;
        double amount = Math.round(D(o.get("money")) * (1 - D(sh.get("commission"))) * 100) / 100.0;
        owner.put("money", Db.money(D(owner.get("money")) + amount));
        o.put("settled", amount);
        db.finance(L(owner.get("id")), 2, amount, "订单收入", S(o.get("order_number")));
    }

    private static Map<String, Object> goodsOrder(Db db, long id) {
        Map<String, Object> o = db.need("orders", id, "订单不存在");
        if (L(o.get("type")) == SERVICE) throw new ShopServer.Fail("服务订单不支持该操作");
        return o;
    }

    private static List<Map<String, Object>> orderList(Db db, ShopServer.Req r, String owner, long ownerId) {
        long type = r.l("type");
        String state = r.s("state").trim();
        boolean all = state.isEmpty() || state.equalsIgnoreCase("all");
        long st = all ? 0 : r.l("state");
        List<Map<String, Object>> l = db.where("orders", o -> L(o.get(owner)) == ownerId && L(o.get("type")) == type
                && L(o.get("state")) >= 0 && (all || L(o.get("state")) == st));
        return Db.page(UserApi.newestFirst(l), r.page(), r.size()).stream().map(o -> orderView(db, o)).collect(Collectors.toList());
    }

    /** OrderServiceEntity. */
    static Map<String, Object> orderView(Db db, Map<String, Object> o) {
        Map<String, Object> m = Db.shape(o, "order_number,pay_type,publish_time,delivery_time,pay_time,send_time,contactName,phone,"
                + "provinces,citys,areas,address,service_name,service_code,img,type_name,after_reason,after_lable,after_img,"
                + "coupon_id,address_id,express_number,pay_number,reason", "id,type,state,after_state,service_state,money,price,freight,"
                + "coupon_money,reduce_money,latitude,longitude,shop_id,user_id,service_id,service_number");
        m.put("serviceId", m.get("service_id"));
        Map<String, Object> sh = db.get("shops", L(o.get("shop_id")));
        m.put("shop_name", sh == null ? "" : S(sh.get("shop_name")));
        m.put("is_platform", sh == null ? 0 : L(sh.get("is_platform")));
        m.put("name", db.nameOf(L(o.get("user_id"))));
        List<Object> lines = new ArrayList<>(ShopApi.list(o.get("goodsList")));
        m.put("goodsList", lines);
        m.put("goodsSum", lines.stream().mapToLong(x -> L(ShopApi.map(x).get("number"))).sum());
        Map<String, Object> sv = db.get("services", L(o.get("service_id")));
        m.put("describe_img", sv == null ? "" : S(sv.get("describe_img")));
        m.put("describe", sv == null ? "" : S(sv.get("describe")));
        m.put("content_json", sv == null ? "" : S(sv.get("content_json")));
        return m;
    }
}
