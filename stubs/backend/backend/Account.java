package backend;

import static backend.BackendServer.*;

import com.google.gson.*;
import java.util.*;
import java.util.stream.Collectors;

/** Login, company settings, home and personal-centre endpoints, and the member's own records (passengers, addresses, titles, payees, 12306). */
final class Account {
    private Account() { }

    static final String S = "security/v1/", CC = "cc-security-api/v1/";
    /** The app's certificate types (res/values/arrays.xml paper_type_num and paper_type): its forms send a certificate's type as the code only. */
    static final List<String> CERT_TYPES = List.of("00", "01", "02", "03", "04", "05", "06", "07", "09", "10", "12", "13", "14", "15"),
        CERT_NAMES = List.of("身份证", "护照", "军官证", "回乡证", "台胞证", "港澳通行证", "台湾通行证", "外国人永久居留身份证", "海员证", "警官证", "其他", "港澳台居民居住证", "出生证明", "户口簿");

    static void register(BackendServer b) {
        // ---- login ----
        b.on(r -> login(b, r), S + "common/loginV2");
        b.on(r -> { String code = r.s("check_code");
            if (code.isEmpty()) throw new Fail("30002", "请输入验证码");
            checkCode(b, r.s("phone"), code);
            return null; }, S + "common/verificationCodeLogin");
        b.on(r -> { users(b, r.s("phone"), "手机号未注册"); b.smsCodes.put(r.s("phone"), str(b.settings(), "sms_code")); return null; },
            S + "common/loginSendSmsVerificationCode", S + "common/forgetPasswordSendSms");
        b.on(r -> { b.smsCodes.put(r.s("telephone"), str(b.settings(), "sms_code")); return null; }, S + "webSite/getPhoneCode");
        b.on(r -> { JsonObject u = b.me(r); return multi(b, u, loginData(b, u, false)); }, S + "common/searchMultiLoginInfo");
        b.on(r -> loginData(b, b.need("users", "member_id", r.s("member_id"), "账号不存在"), true), S + "common/loginByMemberId");
        b.on(r -> { b.sessions.values().removeIf(v -> v.equals(r.s("member_id"))); b.sessions.remove(r.s("token")); b.current = null; return "退出成功"; }, S + "common/logOut");
        b.on(r -> { JsonObject u = b.me(r);
            if (!str(u, "password").equals(r.s("original_password"))) throw new Fail("20002", "原密码错误");
            u.addProperty("password", r.s("password")); u.addProperty("must_change_password", false); return null; }, S + "common/updatePasswordVerifyToken");
        b.on(r -> { checkCode(b, r.s("phone"), r.s("check_code"));
            JsonObject u = null;
            for (JsonObject x : users(b, r.s("phone"), "手机号未注册")) if (r.s("company_number").isEmpty() || str(b.company(x), "company_number").equals(r.s("company_number"))) { x.addProperty("password", r.s("password")); u = x; }
            return loginData(b, u, false); }, S + "common/updatePasswordV2");
        b.on(r -> { if (b.find("users", "phone", r.s("user_phone")) != null || b.find("registrations", "user_phone", r.s("user_phone")) != null) throw new Fail("20003", "该手机号已注册");
            checkCode(b, r.s("user_phone"), r.s("verify_code")); b.all("registrations").add(r.body.deepCopy()); return null; }, S + "webSite/webRegisterUser");
        b.on(r -> { JsonObject u = b.me(r); boolean open = u.has("must_change_password") && u.get("must_change_password").getAsBoolean();
            return obj("is_open", open, "behavior_type", open ? "1" : "", "is_force", open, "result_massage", open ? "您的密码为初始密码，请修改密码" : ""); }, S + "common/checkDefaultPasswordNew");

        // ---- company settings, home, personal centre ----
        b.on(r -> { JsonObject u = b.me(r), c = b.company(u), cfg = c.getAsJsonObject("config").deepCopy();
            cfg.addProperty("member_name", str(u, "member_name")); cfg.addProperty("company_name", str(c, "company_name")); return cfg; }, S + "common/searchConfigureInfo");
        b.on(r -> b.need("companies", "id", r.s("company_id"), "企业不存在").get("cost_setting"), CC + "costSetting/queryCostSetingByCompanyId");
        b.on(r -> b.need("companies", "id", r.s("company_id"), "企业不存在").get("settlement"), S + "common/searchBasicSettlementByCompanyId");
        b.on(r -> b.all("ads").stream().filter(a -> str(a, "bus_type").equals(r.s("bus_type")) && (r.s("use_type").isEmpty() || str(a, "use_type").equals(r.s("use_type"))))
            .collect(Collectors.toList()), S + "common/loadAdvertImage");
        b.on(r -> { JsonObject a = b.find("ads", "id", r.s("image_id")); if (a != null && "close".equals(r.s("event_type"))) a.addProperty("is_show", false); return null; }, S + "common/activityImageLog");
        b.on(r -> null, S + "common/dataPoint");
        b.on(r -> { JsonObject s = b.settings(); boolean up = newer(str(s, "app_version"), r.s("version"));
            return obj("app_version", str(s, "app_version"), "download_url", str(s, "download_url"), "description", str(s, "description"),
                "is_update", up, "is_compulsory_upgrad", up && newer(str(s, "min_version"), r.s("version")), "distribute", false); }, S + "common/checkVersion");
        b.on(r -> { String me = str(b.me(r), "member_id"); int[] n = new int[4];
            for (JsonObject m : b.all("messages")) if (str(m, "member_id").equals(me) && "0".equals(str(m, "message_read_status")))
                n[Math.min(3, Integer.parseInt(str(m, "message_type")))]++;
            return obj("unread_message", n[1] + n[2] + n[3] > 0, "order_unread_message", n[1], "approval_unread_message", n[2], "route_unread_message", n[3],
                "hotel_order_integral", str(b.company(b.me(r)).getAsJsonObject("config"), "hotel_order_integral")); }, S + "messageCenter/searchUnreadMessage");
        b.on(r -> { String me = str(b.me(r), "member_id");
            return obj("message_details", b.all("messages").stream().filter(m -> str(m, "member_id").equals(me) && like(m, "message_type", r.s("message_type"))
                && like(m, "business_type", r.s("business_type"))).collect(Collectors.toList())); }, S + "messageCenter/searchMessageList");
        b.on(r -> { b.need("messages", "id", r.s("message_id"), "消息不存在").addProperty("message_read_status", "1"); return null; }, S + "messageCenter/singleRead");
        b.on(r -> { String me = str(b.me(r), "member_id");
            for (JsonObject m : b.all("messages")) if (str(m, "member_id").equals(me) && like(m, "message_type", r.s("message_type"))) m.addProperty("message_read_status", "1");
            return null; }, S + "messageCenter/allRead");
        b.on(r -> { if (!b.delete("messages", "id", List.of(r.s("message_id")))) throw new Fail("30001", "消息不存在"); return null; }, S + "messageCenter/deleteMessage");
        b.on(r -> { String me = str(b.me(r), "member_id"); int mine = 0, wait = 0;
            for (JsonObject o : b.all("orders")) if ("0".equals(str(o, "approval_status"))) { if (str(o, "member_id").equals(me)) mine++; if (str(o, "approver_id").equals(me)) wait++; }
            for (JsonObject a : b.all("applications")) if ("1".equals(str(a, "approval_status"))) { if (str(a, "member_id").equals(me)) mine++; if (str(a, "approver_id").equals(me)) wait++; }
            return obj("my_approval_un_handle_count", mine, "wait_my_approval_un_handle_count", wait, "total_un_handle_count", mine + wait); },
            CC + "common/queryApprovalUnHandleCount");
        b.on(r -> { JsonObject u = b.me(r); return copy(u.getAsJsonObject("integral"), "total_integral", "effect_integral", "used_integral", "expired_integral",
            "about_expired_integral", "freeze_integral", "usable_integral", "integral_shop_rule_desc", "integral_shop_faq"); }, S + "memberIntegral/info");
        b.on(r -> { JsonObject u = b.me(r); List<JsonObject> l = b.all("integral_logs").stream().filter(x -> str(x, "member_id").equals(str(u, "member_id"))
            && like(x, "integral_type", r.s("integral_type"))).collect(Collectors.toList());
            int size = r.i("page_size", 20);
            return obj("page_num", r.s("page_num"), "page_size", String.valueOf(size), "total_page", String.valueOf((l.size() + size - 1) / size), "count", String.valueOf(l.size()),
                "results", page(l, r.i("page_num", 1), size)); }, S + "memberIntegral/list");
        b.on(r -> str(b.settings(), "shop_url") + "?member_id=" + str(b.me(r), "member_id"), S + "memberIntegral/getRedirectUrl");
        b.on(r -> { String me = str(b.me(r), "member_id"); List<JsonObject> l = b.all("coupons").stream().filter(c -> str(c, "member_id").equals(me)
            && like(c, "status", r.s("status")) && (r.s("coupon_products").isEmpty() || List.of(r.s("coupon_products").split(",")).contains(str(c, "coupon_products")))).collect(Collectors.toList()); // coupon_products, one or more products ("1,9"), when sent
            return obj("coupon_deatil_info_list", l, "count", l.size()); }, S + "common/coupon/list");
        b.on(r -> { JsonObject o = Travel.order(b, r.s("local_order_id"), null); double price = BackendServer.num(o, "order_price"); List<JsonObject> l = new ArrayList<>(); JsonObject best = null; // the order's product's unused, unexpired coupons (none where its booking form took some), its code the id; the largest one the order's price reaches suitable
            for (JsonObject c : b.all("coupons")) if (str(c, "member_id").equals(str(b.me(r), "member_id")) && str(c, "coupon_products").equals(r.s("coupon_products")) && "1".equals(str(c, "status")) && BackendServer.num(c, "expiration_end") > System.currentTimeMillis() && BackendServer.num(o, "coupon_off") == 0) {
                JsonObject x = c.deepCopy(); x.addProperty("coupon_code", str(c, "id")); x.addProperty("suitable", "0"); l.add(x);
                if (price >= BackendServer.num(c, "threshold") && (best == null || BackendServer.num(c, "coupon_amount") > BackendServer.num(best, "coupon_amount"))) best = x; }
            if (best != null) best.addProperty("suitable", "1");
            return obj("coupon_deatil_info_list", l, "count", l.size()); }, S + "common/coupon/pay/list");
        b.on(r -> { JsonObject o = Travel.order(b, r.s("local_order_id"), null), c = coupon(b, r, o);
            return obj("pay_amount", Travel.money(BackendServer.num(o, "order_price") - BackendServer.num(c, "coupon_amount")), "coupon_amount", str(c, "coupon_amount"), "order_id", str(o, "order_id")); }, S + "common/coupon/orderPayPrice");
        b.on(r -> b.all("coupons").stream().filter(c -> str(c, "member_id").equals(str(b.me(r), "member_id")) && like(c, "coupon_status", r.s("coupon_status")))
            .collect(Collectors.toList()), S + "hotel/queryBindCoupon");
        b.on(r -> { JsonObject u = b.me(r); JsonObject offer = b.find("coupon_offers", "company_id", str(u, "company_id"));
            boolean got = u.has("coupon_bound"); return offer == null || got ? obj("data", "0") : copy(offer, "btn", "content", "data", "subheading", "title"); }, S + "hotel/checkCoupon");
        b.on(r -> { JsonObject u = b.me(r); JsonObject offer = b.find("coupon_offers", "company_id", str(u, "company_id"));
            if (offer == null || !str(offer, "data").equals(r.s("target"))) return obj("code", "30004", "content", "", "error", "优惠券不存在");
            if (u.has("coupon_bound")) return obj("code", "30005", "content", "", "error", "您已领取过该优惠券");
            u.addProperty("coupon_bound", true);
            b.all("coupons").add(obj("member_id", str(u, "member_id"), "id", b.nextId(), "coupon_name_out", str(offer, "title"), "status", "1", "coupon_amount", str(offer, "amount"),
                "threshold_name", str(offer, "subheading"), "threshold", str(offer, "threshold"), "coupon_products", "2", "coupon_products_name", "酒店", "order_limit_type", "1", "expiration_end", "1861833600000"));
            return obj("code", OK, "content", str(offer, "content"), "error", ""); }, S + "hotel/bindingCompany");

        // ---- user and company passengers ----
        b.on(r -> { JsonObject u = b.me(r), c = b.company(u);
            JsonObject p = own(b, str(u, "member_id"));
            return obj("uuid", str(u, "member_id"), "member_id", str(u, "member_id"), "number", str(u, "number"), "member_name", str(u, "member_name"),
                "member_english_name", str(p, "member_english_name"), "sex", str(p, "sex"), "birth_day", str(p, "birth_day"), "country_code", "CN",
                "country_cnname", "中国", "member_phone", str(u, "phone"), "department_id", str(u, "department_id"), "department_name", str(u, "department_name"),
                "email", str(u, "email"), "company_name", str(c, "company_name"), "member_certificates",
                certs(p).size() > 0 ? certs(p) : List.of(obj("certification_type", "00", "certification_name", "身份证", "certification_number", ""))); }, S + "commonPassenger/getUserInfo"); // no document: the blank ID card entry the editor adds to
        b.on(r -> { JsonObject u = b.me(r);
            for (String k : new String[]{"member_name", "email"}) if (!r.s(k).isEmpty()) u.addProperty(k, r.s(k));
            if (!r.s("member_phone").isEmpty()) u.addProperty("phone", r.s("member_phone"));
            JsonObject p = memberPassenger(b, str(u, "member_id")); // the member's own record, where getUserInfo reads documents and birthday
            for (String k : new String[]{"member_english_name", "sex", "birth_day"}) if (!r.s(k).isEmpty()) p.addProperty(k, r.s(k));
            JsonObject s = new JsonObject(); if (r.body.has("member_certificates")) s.add("common_passenger_certificates", r.body.get("member_certificates"));
            passenger(p, s); int i = 0; for (JsonElement c : certs(p)) c.getAsJsonObject().addProperty("uuid", "CT" + str(p, "common_passenger_id") + "-" + i++);
            return null; }, S + "commonPassenger/updateUserInfo");
        b.on(r -> passengerList(b, r), S + "commonPassenger/queryCommonPassengerInfos", S + "commonPassenger/getConfirmPassengersNew",
            "security/v2/train/getConfirmPassenger", S + "commonPassenger/pcQueryCommonPassengerInfos");
        b.on(r -> { String kw = r.s("key_word"); JsonObject u = b.me(r);
            return obj("search_member_infos", b.all("users").stream().filter(x -> str(x, "company_id").equals(str(u, "company_id"))
                && (like(x, "member_name", kw) || like(x, "phone", kw))).map(x -> obj("member_id", str(x, "member_id"), "member_name", str(x, "member_name"),
                "member_phone", str(x, "phone"), "department_id", str(x, "department_id"), "department_name", str(x, "department_name"), "email", str(x, "email")))
                .collect(Collectors.toList())); }, S + "commonPassenger/searchMember");
        b.on(r -> { String kw = r.s("key_word"); JsonObject u = b.me(r);
            return obj("passenger_results", b.all("passengers").stream().filter(p -> str(p, "contact_member_id").equals(str(u, "member_id"))
                && (like(p, "member_name", kw) || like(p, "member_english_name", kw) || like(p, "member_phone", kw)))
                .map(p -> obj("member_id", str(p, "member_id"), "common_passenger_uuid", str(p, "common_passenger_id"), "member_name", str(p, "member_name"),
                    "member_english_name", str(p, "member_english_name"), "member_phone", str(p, "member_phone"), "trip_department_name", str(p, "department_name")))
                .collect(Collectors.toList())); }, S + "commonPassenger/searchPassengerList");
        b.on(r -> { JsonObject s = r.body.getAsJsonObject("save_common_passenger");
            if (s == null || str(s, "cn_name").isEmpty()) throw new Fail("30003", "请填写姓名");
            JsonObject p = passenger(new JsonObject(), s);
            p.addProperty("contact_member_id", str(s, "contact_member_id").isEmpty() ? str(b.me(r), "member_id") : str(s, "contact_member_id"));
            b.save("passengers", p, "common_passenger_id"); int i = 0;
            for (JsonElement c : certs(p)) c.getAsJsonObject().addProperty("uuid", "CT" + str(p, "common_passenger_id") + "-" + i++); // the certificates' own ids, as pickers send them
            return obj("common_passenger_id", str(p, "common_passenger_id")); }, S + "commonPassenger/savePassenger");
        b.on(r -> { JsonObject p = b.find("passengers", "common_passenger_id", r.s("uuid"));
            if (p == null) p = b.need("passengers", "member_id", r.s("member_id"), "乘客不存在");
            passenger(p, r.body);
            return obj("certificate_uuid", str(p, "common_passenger_id"), "status", true, "old_certificate_uuid", new ArrayList<>()); }, S + "commonPassenger/updateCommonPassenger");
        b.on(r -> { if (!b.delete("passengers", "common_passenger_id", List.of(r.s("common_passenger_id")))) throw new Fail("30001", "乘客不存在"); return null; },
            S + "commonPassenger/removeCommonPassenger");

        // ---- the member's own records ----
        b.on(r -> obj("delivery_address_list", mine(b, r, "addresses")), S + "deliveryAddress/queryDeliveryAddress");
        b.on(r -> obj("delivery_address_list", mine(b, r, "addresses").stream().filter(a -> "1".equals(str(a, "default_address"))).collect(Collectors.toList())),
            S + "deliveryAddress/queryDeliveryAddressDefault");
        b.on(r -> { own(b, r, "addresses", "id", "收货地址不存在"); JsonObject a = r.body.deepCopy(); a.addProperty("member_id", str(b.me(r), "member_id"));
            if (mine(b, r, "addresses").isEmpty()) a.addProperty("default_address", "1");
            if (r.s("id").isEmpty()) a.addProperty("create_type", "1");
            b.save("addresses", a, "id"); return null; }, S + "deliveryAddress/saveOrUpdateDeliveryAddress");
        b.on(r -> { own(b, r, "addresses", "id", "收货地址不存在"); b.delete("addresses", "id", List.of(r.s("id"))); return null; }, S + "deliveryAddress/deleteDeliveryAddress");
        b.on(r -> obj("invoice_header_responses", mine(b, r, "invoice_headers")), S + "invoiceHeader/selectInvoiceHeader");
        b.on(r -> { if (r.s("title").isEmpty()) throw new Fail("30003", "请填写发票抬头");
            own(b, r, "invoice_headers", "id", "发票抬头不存在"); JsonObject h = r.body.deepCopy(); JsonObject u = b.me(r);
            h.addProperty("member_id", str(u, "member_id")); h.addProperty("company_id", str(u, "company_id"));
            if (r.s("id").isEmpty()) h.addProperty("create_type", "1");
            b.save("invoice_headers", h, "id"); return null; },
            S + "invoiceHeader/saveInvoiceHeader");
        b.on(r -> { own(b, r, "invoice_headers", "id", "发票抬头不存在"); b.delete("invoice_headers", "id", List.of(r.s("id"))); return null; }, S + "invoiceHeader/deleteInvoiceHeader");
        b.on(r -> { List<JsonObject> l = mine(b, r, "payees"); return obj("list", page(l, r.i("page_num", 1), r.i("page_size", 20)), "total", l.size()); },
            CC + "mypayee/queryMypayeePage");
        b.on(r -> { if (r.s("id").isEmpty()) throw new Fail("30003", "缺少收款人");
            own(b, r, "payees", "id", "收款人不存在"); b.save("payees", r.body.deepCopy(), "id"); return null; }, CC + "mypayee/editMypayee");
        b.on(r -> { JsonObject p = r.body.deepCopy(); p.remove("id"); p.addProperty("member_id", str(b.me(r), "member_id")); b.save("payees", p, "id"); return null; },
            CC + "mypayee/addMypayee");

        // ---- 12306 accounts and their passengers ----
        String T = "security/v2/train/";
        b.on(r -> obj("account_list", mine(b, r, "accounts12306").stream().map(a -> copy(a, "account_name", "account_pwd", "login_status")).collect(Collectors.toList())),
            T + "queryAccountList");
        b.on(r -> { JsonObject u = b.me(r); JsonObject a = b.all("accounts12306").stream().filter(x -> str(x, "member_id").equals(str(u, "member_id"))
                && str(x, "account_name").equals(r.s("account_name"))).findFirst().orElse(null);
            if (a == null) { a = obj("member_id", str(u, "member_id"), "account_name", r.s("account_name"), "account_pwd", r.s("account_pwd"), "login_status", "0");
                b.save("accounts12306", a, "id"); }
            else if (!str(a, "account_pwd").equals(r.s("account_pwd"))) throw new Fail("40001", "12306账号或密码错误");
            if ("1".equals(str(a, "risk"))) throw new Fail("1230601", "账号存在风险，请输入12306发送的验证码完成核验", obj("secret_code", "S" + str(a, "id")));
            if ("2".equals(str(a, "risk"))) throw new Fail("1230604", "账号存在风险，请完成人脸核验", obj("secret_code", "S" + str(a, "id")));
            a.addProperty("login_status", "1");
            return obj("secret_code", "S" + str(a, "id"), "account_name", r.s("account_name"), "account_pwd", r.s("account_pwd"), "flag", "1"); }, T + "trainAccountLogin");
        b.on(r -> { acc12306(b, r).addProperty("login_status", "0"); return null; }, T + "trainAccountLogout");
        b.on(r -> { b.all("accounts12306").remove(acc12306(b, r)); return null; }, T + "trainAccountDel");
        b.on(r -> { JsonObject a = mine(b, r, "accounts12306").stream().filter(x -> "1".equals(str(x, "login_status"))).findFirst().orElse(null);
            return a == null ? obj("flag", "0") : obj("secret_code", "S" + str(a, "id"), "account_name", str(a, "account_name"), "account_pwd", str(a, "account_pwd"), "flag", "1"); },
            T + "bind12306Account", T + "12306commonPassengerCountVerify");
        b.on(r -> { if (b.find("accounts12306", "account_name", r.s("account_name")) != null) throw new Fail("40002", "该12306账号已存在");
            boolean inUse = b.find("passengers12306", "phone", r.s("phone")) != null; // held until the phone's check removes the risk
            JsonObject a = b.save("accounts12306", obj("member_id", str(b.me(r), "member_id"), "account_name", r.s("account_name"), "account_pwd", r.s("account_pwd"), "login_status", "0", "risk", inUse ? "1" : ""), "id");
            if (inUse) throw new Fail("1230601", "手机号" + r.s("phone") + "已被使用，请用该手机发送短信至12306获取验证码完成核验", obj("secret_code", "S" + str(a, "id")));
            return obj("account_name", r.s("account_name"), "account_pwd", r.s("account_pwd"), "flag", "1"); }, T + "trainAccountRegister");
        b.on(r -> { if (!r.s("validate_code").matches("\\d{6}") && r.s("picture").isEmpty()) throw new Fail("30002", "验证码错误");
            for (JsonObject a : mine(b, r, "accounts12306")) if (("S" + str(a, "id")).equals(r.s("secret_code")) && !str(a, "risk").isEmpty()) { a.remove("risk"); a.addProperty("login_status", "1"); }
            return null; }, T + "trainAccountRemoveRisk", T + "trainAccountRemoveRiskByFace");
        b.on(r -> { JsonObject a = acc12306(b, r);
            return obj("secret_code", "S" + str(a, "id"), "common_passenger_list", b.all("passengers12306").stream().filter(p -> str(p, "account_name").equals(str(a, "account_name")))
                .collect(Collectors.toList())); }, T + "query12306CommonPassenger");
        b.on(r -> { JsonObject a = acc12306(b, r); List<JsonObject> done = new ArrayList<>();
            for (JsonElement e : r.body.getAsJsonArray("common_passenger_list")) { JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("account_name", str(a, "account_name")); p.addProperty("type", "3"); // a passenger of the 12306 account
                if (!p.has("check_status") || str(p, "check_status").isEmpty()) p.addProperty("check_status", "1");
                JsonObject held = b.all("passengers12306").stream().filter(x -> str(x, "account_name").equals(str(a, "account_name")) && str(x, "id_no").equals(str(p, "id_no"))).findFirst().orElse(null);
                if (held != null) p.add("id", held.get("id")); else if (str(p, "id").isEmpty()) p.addProperty("id", "TP" + b.nextId());
                p.addProperty("member_id", str(p, "id")); // its own identity, by which the picker tells passengers apart
                boolean shared = b.all("passengers12306").stream().anyMatch(x -> str(x, "account_name").equals(str(a, "account_name")) && !str(x, "id_no").equals(str(p, "id_no")) && str(x, "phone").equals(str(p, "phone")));
                if (held != null && str(held, "phone").equals(str(p, "phone"))) shared = "2".equals(str(held, "phone_check_status")); // a held phone keeps its check
                p.addProperty("phone_check_status", shared ? "2" : "1"); // a phone another passenger of the account gave waits for its holder to confirm it
                p.addProperty("phone_code", shared ? String.valueOf(100000 + Math.abs(str(p, "id_no").hashCode()) % 900000) : "");
                done.add(b.save("passengers12306", p, "id")); }
            return obj("secret_code", "S" + str(a, "id"), "passenger_list", done); }, T + "12306commonPassengerSaveOrUp");
        b.on(r -> { JsonObject a = acc12306(b, r);
            if (!b.all("passengers12306").removeIf(p -> str(p, "account_name").equals(str(a, "account_name")) && str(p, "id_no").equals(r.s("id_no"))))
                throw new Fail("30001", "乘客不存在");
            return obj("account_name", str(a, "account_name"), "flag", "1"); }, T + "12306commonPassengerDel");
    }

    // ---- login helpers ----
    static List<JsonObject> users(BackendServer b, String account, String missing) {
        List<JsonObject> l = b.all("users").stream().filter(u -> !account.isEmpty() && (account.equals(str(u, "user_name")) || account.equals(str(u, "phone"))
            || account.equals(str(u, "email")))).collect(Collectors.toList());
        if (l.isEmpty()) throw new Fail("20001", missing.isEmpty() ? "账号不存在" : missing);
        return l;
    }

    static void checkCode(BackendServer b, String phone, String code) {
        if (code.isEmpty() || !code.equals(b.smsCodes.get(phone))) throw new Fail("20004", "验证码错误或已过期");
        b.smsCodes.remove(phone);
    }

    static Object login(BackendServer b, Req r) {
        boolean pwd = r.i("check_type", 1) == 1;
        String account = pwd ? r.s("user_name") : r.s("phone");
        if (account.isEmpty()) throw new Fail("20005", pwd ? "请输入账号" : "请输入手机号");
        List<JsonObject> l = users(b, account, pwd ? "账号或密码错误" : "手机号未注册");
        if (pwd) {
            l.removeIf(u -> !str(u, "password").equals(r.s("password")));
            if (l.isEmpty()) throw new Fail("20002", "账号或密码错误，如忘记密码请联系客服" + str(b.settings(), "service_phone"));
        } else if (r.s("check_code").isEmpty()) {
            b.smsCodes.put(account, str(b.settings(), "sms_code"));
            return null;
        } else checkCode(b, account, r.s("check_code"));
        String cn = r.s("company_number");
        if (!cn.isEmpty()) l.removeIf(u -> !str(b.company(u), "company_number").equals(cn));
        if (l.isEmpty()) throw new Fail("20006", "该账号不属于所选企业");
        if (l.size() > 1 && !pwd) b.smsCodes.put(account, r.s("check_code")); // the code stays for the login that names the company
        if (l.size() > 1) { JsonObject d = multi(b, l.get(0), new JsonObject()); d.addProperty("result_code", "-1"); d.addProperty("result_msg", "请选择企业"); return d; }
        return loginData(b, l.get(0), true);
    }

    static JsonObject loginData(BackendServer b, JsonObject u, boolean newSession) {
        JsonObject c = b.company(u);
        String token = UUID.randomUUID().toString().replace("-", "");
        if (newSession) { b.sessions.put(token, str(u, "member_id")); b.current = str(u, "member_id"); }
        List<JsonObject> cs = new ArrayList<>();
        for (JsonObject x : b.all("users")) if (str(x, "phone").equals(str(u, "phone"))) { JsonObject xc = b.company(x); cs.add(copy(xc, "id", "company_number", "company_name")); }
        return obj("result_code", "0", "result_msg", "登录成功", "hmyd_order_id", "", "token", newSession ? token : "", "member_id", str(u, "member_id"),
            "member_name", str(u, "member_name"), "company_id", str(c, "id"), "company_name", str(c, "company_name"), "member_phone", str(u, "phone"),
            "company_type", str(c, "company_type"), "companys", cs, "open_verification_code_login", str(c, "open_verification_code_login"), "email", str(u, "email"),
            "multi_login_infos", new ArrayList<>());
    }

    /** data with the member's accounts in every company that shares his phone number */
    static JsonObject multi(BackendServer b, JsonObject u, JsonObject data) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : b.all("users")) if (str(x, "phone").equals(str(u, "phone"))) { JsonObject c = b.company(x);
            l.add(obj("member_name", str(x, "member_name"), "member_id", str(x, "member_id"), "department_name", str(x, "department_name"),
                "company_name", str(c, "company_name"), "company_number", str(c, "company_number"), "isSelect", str(x, "member_id").equals(str(u, "member_id")))); }
        data.add("multi_login_infos", GSON.toJsonTree(l));
        return data;
    }

    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    private static int num(String s) { try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; } }

    // ---- passengers ----
    static Object passengerList(BackendServer b, Req r) {
        String me = !r.s("contact_member_id").isEmpty() ? r.s("contact_member_id") : !r.s("pre_member_id").isEmpty() ? r.s("pre_member_id") : str(b.me(r), "member_id");
        String name = r.s("cn_name"); boolean alone = r.s("contact_member_id").isEmpty() && r.s("member_id").isEmpty(); JsonObject mine = own(b, me); // a form before any pick names the booker alone: his own record
        List<String> ids = r.list("confirm_certificate_ids"), picks = r.list("select_common_passenger");
        List<JsonObject> l = !r.s("apply_detail_id").isEmpty() ? travellers(b, b.need("applications", "apply_id", r.s("apply_detail_id"), "申请单不存在")) : b.all("passengers").stream().filter(p -> (ids.isEmpty() ? picks.isEmpty() && (alone ? p == mine : str(p, "contact_member_id").equals(me)) : picked(p, ids))
            && (like(p, "member_name", name) || like(p, "member_english_name", name))).collect(Collectors.toList());
        for (String x : picks) { JsonObject q = JsonParser.parseString(x).getAsJsonObject(); // a passenger of the member's 12306 account, as the picker hands it over
            l.add(passenger(obj("member_id", "", "member_name", str(q, "passenger_name"), "member_phone", str(q, "phone"), "passenger_type", str(q, "passenger_type"),
                "train_verification_status", phoneWaits(b, str(q, "id_no")) ? "0" : "1", // "0": its phone waits for the check
                "common_passenger_certificates", List.of(obj("uuid", "", "certification_type", str(q, "id_type"), "certification_number", str(q, "id_no")))), new JsonObject())); }
        Map<String, List<JsonObject>> staff = new TreeMap<>(); // the company's members by the first letter of their pinyin (the data's user names), the groups first_py names
        for (JsonObject u : b.all("users")) if (str(u, "company_id").equals(str(b.find("users", "member_id", me), "company_id")) && like(u, "member_name", name)) {
            JsonObject p = b.find("passengers", "member_id", str(u, "member_id")), c = certs(p).size() > 0 ? certs(p).get(0).getAsJsonObject() : new JsonObject();
            staff.computeIfAbsent(str(u, "user_name").substring(0, 1).toUpperCase(), k -> new ArrayList<>()).add(obj("member_id", str(u, "member_id"), "member_name", str(u, "member_name"),
                "member_english_name", str(p, "member_english_name"), "member_phone", str(u, "phone"), "number", str(u, "number"), "trip_department_name", str(u, "department_name"),
                "certification_type", str(c, "certification_type"), "certification_name", str(c, "certification_name"), "certification_number", str(c, "certification_number"),
                "out_reservation", "1", "audit", false, "checked", false)); }
        return obj("common_passenger_book_infos", l, "trip_department_employees", staff.values(), "first_py", staff.keySet());
    }

    /** The passenger record a member keeps of himself (contact_member_id his own) where there is one, else the first with his member_id (another member's record of him). */
    static JsonObject own(BackendServer b, String memberId) {
        return b.all("passengers").stream().filter(p -> str(p, "member_id").equals(memberId) && str(p, "contact_member_id").equals(memberId)).findFirst().orElse(b.find("passengers", "member_id", memberId));
    }

    /** A member's passenger record; where he has none, one built from his user record (name, phone, department; an adult) with an ID card of no number, which the forms show blank. */
    static JsonObject memberPassenger(BackendServer b, String memberId) {
        JsonObject p = own(b, memberId);
        if (p != null) return p;
        JsonObject u = b.need("users", "member_id", memberId, "乘客不存在");
        return b.save("passengers", obj("member_id", memberId, "member_name", str(u, "member_name"), "member_phone", str(u, "phone"), "department_id", str(u, "department_id"),
            "department_name", str(u, "department_name"), "passenger_type", "ADT", "common_passenger_certificates", List.of(obj("certification_type", "00", "certification_name", "身份证", "certification_number", ""))), "common_passenger_id");
    }

    /** An application's travellers (its person_infos) as their passenger records: by the document picked for them, else the member's own. */
    static List<JsonObject> travellers(BackendServer b, JsonObject a) {
        List<JsonObject> l = new ArrayList<>();
        if (a.has("person_infos")) for (JsonElement e : a.getAsJsonArray("person_infos")) { JsonObject t = e.getAsJsonObject();
            if (str(t, "uuid").isEmpty()) l.add(memberPassenger(b, str(t, "member_id")));
            else b.all("passengers").stream().filter(p -> picked(p, List.of(str(t, "uuid")))).findFirst().ifPresent(l::add); }
        return l;
    }

    /** Copies the save/update fields of a passenger form (cn_name, telephone, ...) into the stored CommonPassengerBookInfo shape. */
    static JsonObject passenger(JsonObject p, JsonObject s) {
        String[][] m = {{"cn_name", "member_name"}, {"en_name", "member_english_name"}, {"telephone", "member_phone"}, {"birthday", "birth_day"},
            {"sex", "sex"}, {"department_id", "department_id"}, {"department_name", "department_name"}, {"cost_center_id", "cost_center_id"},
            {"cost_center_name", "cost_name"}, {"country_code", "country_code"}, {"country_cnname", "country_cnname"}, {"email", "email"},
            {"out_reservation", "out_reservation"}, {"passenger_type", "passenger_type"}, {"member_id", "member_id"}};
        for (String[] kv : m) if (s.has(kv[0]) && !str(s, kv[0]).isEmpty()) p.addProperty(kv[1], str(s, kv[0]));
        if (s.has("common_passenger_certificates")) p.add("common_passenger_certificates", s.get("common_passenger_certificates"));
        for (JsonElement c : certs(p)) { JsonObject x = c.getAsJsonObject(); int k = CERT_TYPES.indexOf(str(x, "certification_type")); // named from the codes the forms send
            if (k >= 0) x.addProperty("certification_name", CERT_NAMES.get(k));
            if (!str(x, "place_issue").isEmpty()) x.addProperty("place_issue_name", new Locale("", str(x, "place_issue")).getDisplayCountry(Locale.CHINA)); }
        return p;
    }

    /** The member's unused coupon that the request's coupon_code names, where the order's price reaches its threshold. */
    static JsonObject coupon(BackendServer b, Req r, JsonObject o) {
        JsonObject c = b.find("coupons", "id", r.s("coupon_code"));
        if (c == null || !str(c, "member_id").equals(str(b.me(r), "member_id")) || !"1".equals(str(c, "status")) || BackendServer.num(o, "order_price") < BackendServer.num(c, "threshold")) throw new Fail("30006", "该优惠券不可用于本订单");
        return c;
    }

    /** Whether the 12306 passenger with this document number waits for the check of a phone another passenger holds. */
    static boolean phoneWaits(BackendServer b, String idNo) {
        return b.all("passengers12306").stream().anyMatch(h -> str(h, "id_no").equals(idNo) && "2".equals(str(h, "phone_check_status")));
    }

    /** Whether a passenger is among ids, named by its own id or by one of its certificates' uuid. */
    static boolean picked(JsonObject p, List<String> ids) {
        if (ids.contains(str(p, "common_passenger_id"))) return true;
        for (JsonElement c : certs(p)) if (ids.contains(str(c.getAsJsonObject(), "uuid"))) return true;
        return false;
    }

    static JsonArray certs(JsonObject p) { return p != null && p.has("common_passenger_certificates") ? p.getAsJsonArray("common_passenger_certificates") : new JsonArray(); }

    // ---- per-member records ----
    static List<JsonObject> mine(BackendServer b, Req r, String kind) {
        String me = str(b.me(r), "member_id");
        return b.all(kind).stream().filter(x -> str(x, "member_id").equals(me)).collect(Collectors.toList());
    }

    /** Checks that an id given in the request names one of the member's own records. */
    static void own(BackendServer b, Req r, String kind, String key, String msg) {
        String id = r.s(key);
        if (!id.isEmpty() && mine(b, r, kind).stream().noneMatch(x -> str(x, key).equals(id))) throw new Fail("30001", msg);
    }

    static JsonObject acc12306(BackendServer b, Req r) {
        return mine(b, r, "accounts12306").stream().filter(x -> str(x, "account_name").equals(r.s("account_name"))).findFirst()
            .orElseThrow(() -> new Fail("40003", "12306账号未绑定"));
    }
}
