// A small working replacement of the shop's HTTP API server, for runs and tests (not the real server).
// UserApi: accounts (password / SMS-code / third-party login, profile, passwords), coupons, messages,
// feedback, version and about; addresses; bank cards, withdrawals and the account statement.
package petserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import static petserver.Db.D;
import static petserver.Db.L;
import static petserver.Db.S;
import static petserver.Db.row;

final class UserApi {
    private UserApi() {
    }

    static void register(ShopServer s) {
        Db db = s.db;

        // ---------------------------------------------------------------- login and account
        s.on("app/user/reg", r -> sendCode(db, r));
        s.on("app/user/reg_code", r -> sendCode(db, r));
        s.on("app/user/login", r -> {
            String phone = r.need("phone", "请输入手机号");
            Map<String, Object> u = db.userByPhone(phone);
            if (u == null) throw new ShopServer.Fail("该手机号未注册");
            if (S(u.get("password")).isEmpty() || !S(u.get("password")).equals(r.s("password"))) {
                throw new ShopServer.Fail("密码错误");
            }
            r.msg = "登录成功";
            return login(db, u);
        });
        s.on("app/user/phone_login", r -> {
            String phone = r.need("phone", "请输入手机号");
            checkCode(db, phone, r.s("code"));
            Map<String, Object> u = db.userByPhone(phone);
            if (u == null) {
                String name = r.s("name").isEmpty() ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : r.s("name");
                u = db.insert("users", row("phone", phone, "password", "", "name", name, "img", r.s("img"),
                        "sex", 0, "pet_name", "", "money", 0));
            }
            if (!r.s("type").isEmpty() && !r.s("token").isEmpty()) u.put("tp_" + r.s("type"), r.s("token"));
            r.msg = "登录成功";
            return login(db, u);
        });
        s.on("app/user/thirdparty_login", r -> {
            String key = "tp_" + r.need("type", "缺少登录方式"), token = r.need("token", "缺少授权信息");
            Map<String, Object> u = db.first("users", x -> token.equals(S(x.get(key))));
            if (u == null) throw new ShopServer.Fail("请先绑定手机号");
            r.msg = "登录成功";
            return login(db, u);
        });
        s.on("app/user/binding_thirdparty_login", r -> {
            String phone = r.need("phone", "请输入手机号");
            String key = "tp_" + r.need("type", "缺少登录方式"), token = r.need("token", "缺少授权信息");
            Map<String, Object> u = db.userByPhone(phone);
            if (u == null) {
                u = db.insert("users", row("phone", phone, "password", r.s("password"), "name",
                        "用户" + phone.substring(Math.max(0, phone.length() - 4)), "img", "", "sex", 0, "pet_name", "", "money", 0));
            } else if (!S(u.get("password")).equals(r.s("password"))) {
                throw new ShopServer.Fail("密码错误");
            }
            u.put(key, token);
            r.msg = "绑定成功";
            return login(db, u);
        });
        s.on("app/user/forgo_password", r -> {
            String phone = r.need("phone", "请输入手机号");
            Map<String, Object> u = db.userByPhone(phone);
            if (u == null) throw new ShopServer.Fail("该手机号未注册");
            checkCode(db, phone, r.s("code"));
            u.put("password", r.need("newPassword", "请输入新密码"));
            r.msg = "密码已重置";
            return null;
        });
        s.on("app/user/change_password", r -> {
            Map<String, Object> u = db.user(r.l("userId"));
            if (!S(u.get("password")).equals(r.s("oldPassword"))) throw new ShopServer.Fail("原密码错误");
            u.put("password", r.need("newPassword", "请输入新密码"));
            r.msg = "修改成功";
            return null;
        });
        s.on("app/user/set_password", r -> {
            Map<String, Object> u = db.user(r.l("userId"));
            u.put("password", r.need("password", "请输入密码"));
            r.msg = "设置成功";
            return null;
        });
        s.on("app/user/my_info", r -> db.auth(db.user(r.l("userId"))));
        s.on("app/user/edit", r -> {
            Map<String, Object> u = db.user(r.l("user.id"));
            if (r.has("user.phone") && !r.s("user.phone").isEmpty()) {
                Map<String, Object> other = db.userByPhone(r.s("user.phone"));
                if (other != null && other != u) throw new ShopServer.Fail("该手机号已被使用");
                u.put("phone", r.s("user.phone"));
            }
            for (String k : new String[]{"name", "img", "pet_name"}) if (r.has("user." + k)) u.put(k, r.s("user." + k));
            if (r.has("user.sex") && !r.s("user.sex").isEmpty()) u.put("sex", r.l("user.sex"));
            r.msg = "保存成功";
            return db.auth(u);
        });

        // ---------------------------------------------------------------- coupons, messages, feedback, about
        s.on("app/user/coupon_list", r -> {
            long uid = r.l("userId");
            List<Map<String, Object>> l = db.where("coupons", c -> L(c.get("user_id")) == uid).stream()
                    .sorted(Comparator.comparingLong(c -> L(c.get("state"))))
                    .map(c -> Db.shape(c, "end_time,publish_time,title", "id,user_id,price,reduce_price,state"))
                    .collect(Collectors.toList());
            return Db.page(l, r.page(), r.size());
        });
        s.on("app/user/message", r -> {
            long uid = r.l("userId");
            List<Map<String, Object>> l = db.where("messages", m -> L(m.get("user_id")) == uid || L(m.get("user_id")) == 0);
            return Db.page(newestFirst(l), r.page(), r.size()).stream()
                    .map(m -> Db.shape(m, "title,content,publish_time", "id,user_id")).collect(Collectors.toList());
        });
        s.on("app/user/add_feedback", r -> {
            db.user(r.l("userId"));
            Map<String, Object> f = db.insert("feedback", row("user_id", r.l("userId"),
                    "content", r.need("content", "请输入反馈内容"), "img", r.s("img")));
            r.msg = "提交成功";
            return Db.shape(f, "content,img,publish_time", "id,user_id");
        });
        s.on("app/user/about_us", r -> db.config.get("about"));
        s.on("app/home/get_version", r -> {
            String type = r.s("type");
            return db.where("versions", v -> type.isEmpty() || type.equals(S(v.get("type"))));
        });

        // ---------------------------------------------------------------- addresses
        s.on("app/address/address_list", r -> {
            long uid = r.l("userId");
            return db.where("addresses", a -> L(a.get("user_id")) == uid).stream().map(UserApi::addressView).collect(Collectors.toList());
        });
        s.on("app/address/get_default", r -> {
            long uid = r.l("userId");
            Map<String, Object> a = db.first("addresses", x -> L(x.get("user_id")) == uid && "Y".equals(x.get("addressDefault")));
            return a == null ? null : addressView(a);
        });
        s.on("app/address/add_address", r -> {
            long uid = r.l("userId");
            db.user(uid);
            Map<String, Object> a = db.insert("addresses", row("user_id", uid, "addressDefault", "N", "state", 0));
            fillAddress(db, r, a);
            r.msg = "添加成功";
            return null;
        });
        s.on("app/address/update_address", r -> {
            Map<String, Object> a = db.need("addresses", r.l("addressId"), "地址不存在");
            fillAddress(db, r, a);
            r.msg = "修改成功";
            return null;
        });
        s.on("app/address/delete_address", r -> {
            Map<String, Object> a = db.need("addresses", r.l("addressId"), "地址不存在");
            db.delete("addresses", L(a.get("id")));
            if ("Y".equals(a.get("addressDefault"))) {
                Map<String, Object> next = db.first("addresses", x -> L(x.get("user_id")) == L(a.get("user_id")));
                if (next != null) next.put("addressDefault", "Y");
            }
            r.msg = "删除成功";
            return null;
        });
        s.on("app/address/default_address", r -> {
            Map<String, Object> a = db.need("addresses", r.l("addressId"), "地址不存在");
            makeDefault(db, a);
            r.msg = "设置成功";
            return null;
        });

        // ---------------------------------------------------------------- bank cards and money
        s.on("app/bank/bank_list", r -> {
            long uid = r.l("userId");
            return db.where("banks", b -> L(b.get("user_id")) == uid).stream()
                    .map(b -> Db.shape(b, "user_name,bank_name,bank_card,publish_time", "id,user_id")).collect(Collectors.toList());
        });
        s.on("app/bank/bank_add", r -> {
            long uid = r.l("bank.user_id");
            db.user(uid);
            String card = r.need("bank.bank_card", "请输入银行卡号").replace(" ", "");
            if (!card.matches("\\d{8,30}")) throw new ShopServer.Fail("银行卡号格式不正确");
            if (db.first("banks", b -> L(b.get("user_id")) == uid && card.equals(b.get("bank_card"))) != null) {
                throw new ShopServer.Fail("该银行卡已添加");
            }
            db.insert("banks", row("user_id", uid, "user_name", r.need("bank.user_name", "请输入持卡人"),
                    "bank_name", r.need("bank.bank_name", "请输入开户行"), "bank_card", card));
            r.msg = "添加成功";
            return null;
        });
        s.on("app/bank/bank_delete", r -> {
            if (!db.delete("banks", r.l("bank.id"))) throw new ShopServer.Fail("银行卡不存在");
            r.msg = "删除成功";
            return null;
        });
        s.on("app/home/dictionary", r -> {
            String code = r.s("code");
            Map<String, Object> d = db.first("dictionary", x -> code.equals(S(x.get("code"))));
            if (d == null) throw new ShopServer.Fail("没有该配置");
            return Db.shape(d, "code,name,value", "id");
        });
        s.on("app/bank/apply_withdraw", r -> {
            Map<String, Object> u = db.user(r.l("user_id"));
            Map<String, Object> bank = db.need("banks", r.l("bank_id"), "请选择银行卡");
            if (L(bank.get("user_id")) != L(u.get("id"))) throw new ShopServer.Fail("请选择银行卡");
            double amount = r.d("money");
            if (amount <= 0) throw new ShopServer.Fail("请输入提现金额");
            if (D(u.get("money")) < amount) throw new ShopServer.Fail("余额不足");
            Map<String, Object> rate = db.first("dictionary", x -> "poundage".equals(S(x.get("code"))));
            double fee = Math.round(amount * (rate == null ? 0 : D(rate.get("value"))) * 100) / 100.0;
            u.put("money", Db.money(D(u.get("money")) - amount));
            String no = db.nextNumber();
            db.insert("withdrawals", row("user_id", u.get("id"), "bank_id", bank.get("id"), "money", Db.money(amount),
                    "service", Db.money(fee), "state", 0, "order_number", no));
            db.finance(L(u.get("id")), 1, amount, "提现", no);
            r.msg = "提现申请提交成功";
            return null;
        });
        s.on("app/bank/account_details", r -> {
            long uid = r.l("userId");
            String from = r.s("startTime").trim(), to = r.s("endTime").trim();
            String toMax = to.length() <= 10 && !to.isEmpty() ? to + " 23:59:59" : to;
            List<Map<String, Object>> l = db.where("finance", f -> L(f.get("user_id")) == uid
                    && (from.isEmpty() || S(f.get("publish_time")).compareTo(from) >= 0)
                    && (toMax.isEmpty() || S(f.get("publish_time")).compareTo(toMax) <= 0));
            return Db.page(newestFirst(l), r.page(), r.size()).stream()
                    .map(f -> Db.shape(f, "description,publish_time,order_number", "id,user_id,type,money")).collect(Collectors.toList());
        });
    }

    // ---------------------------------------------------------------- helpers

    private static Object sendCode(Db db, ShopServer.Req r) {
        String phone = r.need("phone", "请输入手机号");
        if (!phone.matches("\\d{5,15}")) throw new ShopServer.Fail("手机号格式不正确");
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        db.codes.put(phone, code);
        r.msg = "验证码已发送";
        return code;
    }

    private static void checkCode(Db db, String phone, String code) {
        String want = db.codes.get(phone);
        if (want == null || !want.equals(code.trim())) throw new ShopServer.Fail("验证码错误");
        db.codes.remove(phone);
    }

    private static Map<String, Object> login(Db db, Map<String, Object> u) {
        u.put("token", UUID.randomUUID().toString().replace("-", ""));
        return db.auth(u);
    }

    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> l) {
        List<Map<String, Object>> c = new ArrayList<>(l);
        c.sort((a, b) -> Long.compare(L(b.get("id")), L(a.get("id"))));
        return c;
    }

    static Map<String, Object> addressView(Map<String, Object> a) {
        Map<String, Object> m = Db.shape(a, "contactName,phone,provinces,citys,areas,address,houseNumber,addressDefault,publishTime",
                "id,user_id,latitude,longitude,state");
        if (!"Y".equals(m.get("addressDefault"))) m.put("addressDefault", "N");
        return m;
    }

    private static void fillAddress(Db db, ShopServer.Req r, Map<String, Object> a) {
        String[][] keys = {{"contactName", "请输入联系人"}, {"phone", "请输入联系电话"}, {"address", "请输入详细地址"}};
        for (String[] k : keys) a.put(k[0], r.need(k[0], k[1]));
        for (String k : new String[]{"houseNumber", "provinces", "citys", "areas"}) a.put(k, r.s(k));
        a.put("publishTime", Db.now());
        long uid = L(a.get("user_id"));
        boolean anyDefault = db.first("addresses", x -> x != a && L(x.get("user_id")) == uid && "Y".equals(x.get("addressDefault"))) != null;
        if ("Y".equalsIgnoreCase(r.s("isDefault")) || !anyDefault) makeDefault(db, a);
        else if ("N".equalsIgnoreCase(r.s("isDefault"))) a.put("addressDefault", "N");
    }

    private static void makeDefault(Db db, Map<String, Object> a) {
        long uid = L(a.get("user_id"));
        for (Map<String, Object> x : db.where("addresses", x -> L(x.get("user_id")) == uid)) x.put("addressDefault", "N");
        a.put("addressDefault", "Y");
    }
}
