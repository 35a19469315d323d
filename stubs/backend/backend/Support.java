package backend;

import static backend.BackendServer.*;

import com.google.gson.*;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

/** Travel standards and violation checks, company lookups, prior-approval applications and the smaller booking-page calls. */
final class Support {
    private Support() { }

    static final String S = "security/v1/", C = "security/v1/common/", H = "security/v1/hotel/", F = "security/v1/flight/", T = "security/v2/train/", CC = "cc-security-api/v1/";

    static void register(BackendServer b) {
        // ---- standards and violation checks ----
        b.on(r -> cfg(b, r, "standards"), C + "getTravelStandards", C + "tripPolicyList");
        b.on(r -> { JsonObject s = cfg(b, r, "standards"); boolean open = s.has("hotel_standard_open_status") && s.get("hotel_standard_open_status").getAsBoolean();
            return obj("is_open_or_set", open ? "1" : "0", "result", new ArrayList<>(), "travel_msg", open ? "酒店每晚不超过" + str(s, "hotel_price_limit") + "元" : "",
                "violation_msg", "", "travel_category_msg", "", "violation_category_msg", ""); }, C + "getTravelStandardsNew");
        b.on(r -> { JsonObject s = cfg(b, r, "standards"); double limit = num(s.getAsJsonObject("air_standards"), "discount"); boolean over = false;
            for (String d : r.list("discounts")) if (limit > 0 && Double.parseDouble(d) > limit) over = true;
            return violation(b, over, "超出机票差标：折扣不高于" + limit + "折"); }, C + "checkViolation");
        b.on(r -> { JsonObject s = cfg(b, r, "standards"); double limit = num(s, "hotel_price_limit"); boolean over = limit > 0 && num(r.body, "price") > limit;
            JsonObject v = violation(b, over, "超出酒店差标：每晚不超过" + str(s, "hotel_price_limit") + "元");
            v.addProperty("violation_msg", over ? str(v, "violation_reminder") : ""); v.addProperty("limit_value", str(s, "hotel_price_limit")); v.addProperty("order_payment_type", "1");
            v.add("room_resident_list", new JsonArray()); return v; }, H + "checkViolation");
        b.on(r -> { List<JsonObject> l = new ArrayList<>(); List<String> who = r.list("customers");
            for (JsonObject o : b.all("orders")) if ("hotel".equals(str(o, "biz")) && str(o, "live_in_date").equals(r.s("in_date")) && !Travel.isStatus(o, Travel.CANCELLED, Travel.REFUNDED))
                for (String n : str(o, "live_person_names").split(",")) if (who.contains(n)) l.add(obj("hotel_name", str(o, "hotel_name"), "order_id", str(o, "order_id"),
                    "night_count", str(o, "night_count"), "customer_name", n, "msg_context", n + "在该日期已有酒店订单"));
            return obj("scheduled_order_list", l); }, H + "oracleRepeatViolation");
        b.on(r -> { List<String> ids = r.list("passenger_member_ids"); boolean need = ids.stream().map(id -> b.find("users", "member_id", id)).anyMatch(u -> u != null && u.has("approver_id"));
            return obj("can_order", true, "apply", need, "apply_user_id", need ? str(b.find("users", "member_id", ids.get(0)), "approver_id") : "", "prompt_msg", need ? "该订单需审批" : "",
                "apply_type", r.s("type"), "predefined_rule_id", ""); }, C + "judgeIsNeedApproval");
        b.on(r -> { JsonObject a = cfg(b, r, "config");
            return obj("flight_month_pay", a.get("flight_month_pay"), "train_month_pay", a.get("train_month_pay"), "hotel_month_pay", a.get("hotel_month_pay"), "car_month_pay", false,
                "flight_intl_month_pay", false, "intl_hotel_month_pay", false, "flight_personal_pay", true, "train_personal_pay", true, "hotel_personal_pay", true, "car_personal_pay", true,
                "flight_intl_personal_pay", true, "intl_hotel_personal_pay", true, "china_ums_pay", true, "ali_pay", "1", "we_chat_pay", "1", "ali_pay_config", true, "we_chat_config", true,
                "bank_card_config", true); }, C + "getPaymentAuthorityInfo");

        // ---- company lookups ----
        b.on(r -> obj("cost_centers", cfgEl(b, r, "cost_centers")), C + "searchCostCenters");
        b.on(r -> obj("departments", List.of(cfgEl(b, r, "departments"))), C + "searchDepartments");
        b.on(r -> { Map<String, List<JsonElement>> by = new TreeMap<>();
            for (JsonElement p : cfgEl(b, r, "projects").getAsJsonArray()) by.computeIfAbsent(str(p.getAsJsonObject(), "first_letter").isEmpty() ? "#" : str(p.getAsJsonObject(), "first_letter"), k -> new ArrayList<>()).add(p);
            return obj("first_letters", by.keySet(), "projects", List.of(by)); }, C + "searchProjectList");
        b.on(r -> b.all("banks").stream().filter(x -> like(x, "type", r.s("type")) && like(x, "name", r.s("search"))).collect(Collectors.toList()), C + "searchOfficialCardBank");
        b.on(r -> b.all("reasons").stream().filter(x -> like(x, "kind", r.s("type").isEmpty() ? r.s("apply_type") : r.s("type"))).collect(Collectors.collectingAndThen(Collectors.toList(),
            l -> obj("refund_or_change_reasons", l, "reason_list", l))), F + "refundOrChangeReason", T + "getChangeRefundReason");
        b.on(r -> b.all("notices").stream().filter(n -> str(n, "city_code").equals(r.s("dep_code")) || str(n, "city_code").equals(r.s("arr_code"))).collect(Collectors.toList()), F + "messageList");
        b.on(r -> null, F + "lowPriceMsg", F + "lowPriceFlightsMsg", F + "checkBigCustomerWhite");
        b.on(r -> obj("order_infos", b.all("orders").stream().filter(o -> "flight".equals(str(o, "biz")) && !Travel.isStatus(o, Travel.CANCELLED, Travel.REFUNDED) // same day, same traveller
            && r.list("same_trip_segments").stream().anyMatch(t -> str(o, "air_ticket_segment_list_infos").contains(JsonParser.parseString(t).getAsJsonObject().get("dpt_date").getAsString()))
            && r.list("passenger_infos").stream().anyMatch(p -> str(o, "passengers").contains(JsonParser.parseString(p).getAsJsonObject().get("id_no").getAsString())))
            .map(o -> obj("order_no", str(o, "order_no"), "psg_names", String.join(",", r.list("passenger_infos").stream().map(p -> JsonParser.parseString(p).getAsJsonObject().get("psg_name").getAsString()).collect(Collectors.toList())),
                "order_ticket_infos", o.get("air_ticket_segment_list_infos"))).collect(Collectors.toList())), F + "searchSameTravelOrder");

        // ---- month-pay SMS code ----
        b.on(r -> { b.smsCodes.put("month:" + r.s("phone"), str(b.settings(), "sms_code")); return obj("send_time", now(), "check_status", false, "fail_reason", ""); }, C + "sendMonthPayCode");
        b.on(r -> obj("send_time", b.smsCodes.containsKey("month:" + r.s("phone")) ? now() : "", "check_status", false, "fail_reason", ""), C + "searchMonthPayCode");
        b.on(r -> { boolean ok = r.s("code").equals(b.smsCodes.get("month:" + r.s("phone")));
            if (ok) b.smsCodes.remove("month:" + r.s("phone"));
            return obj("send_time", "", "check_status", ok, "fail_reason", ok ? "" : "验证码错误"); }, C + "checkMonthPayCode");

        // ---- passengers picked for a booking ----
        b.on(r -> { List<String> ids = new ArrayList<>(r.list("confirm_certificate_ids"));
            for (String m : r.list("confirm_member_ids")) { String id = str(Account.memberPassenger(b, m), "common_passenger_id"); if (!ids.contains(id)) ids.add(id); }
            for (String id : ids) b.all("passengers").stream().filter(x -> Account.picked(x, List.of(id))).findFirst().orElseThrow(() -> new Fail("30001", "乘客不存在"));
            return obj("confirm_certificate_ids", ids, "select_common_passenger", new ArrayList<>()); }, S + "commonPassenger/confirmPassenger"); // a 12306 account's passengers come from its own picker alone
        b.on(r -> { List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : r.body.getAsJsonArray("passenger_list")) { JsonObject p = e.getAsJsonObject().deepCopy();
                boolean ok = str(p, "phone").matches("1\\d{10}"); p.addProperty("status", ok ? "1" : "0"); p.addProperty("phone_status", ok ? "1" : "0"); out.add(p); }
            return obj("passenger_list", out); }, T + "verifyPassenger");
        b.on(r -> { JsonObject u = b.me(r); List<JsonObject> ps = new ArrayList<>();
            for (String id : r.list("passenger_id_list")) { JsonObject p = b.find("passengers", "common_passenger_id", id); if (p == null) continue;
                JsonArray cs = Account.certs(p); JsonObject c = cs.size() > 0 ? cs.get(0).getAsJsonObject() : new JsonObject();
                ps.add(obj("member_id", str(p, "member_id"), "name", str(p, "member_name"), "id_type", str(c, "certification_type"), "id_no", str(c, "certification_number"),
                    "birthday", str(p, "birth_day"), "sex_code", str(p, "sex"), "country_code", str(p, "country_code"), "phone", str(p, "member_phone"), "email", str(p, "email"),
                    "passenger_type", "1", "department_id", str(p, "department_id"), "department_name", str(p, "department_name"), "is_out", "0", "is_verify", "1")); }
            return obj("service_price", str(cfg(b, r, "config"), "train_service_price").isEmpty() ? "0" : str(cfg(b, r, "config"), "train_service_price"), "contacts_name", str(u, "member_name"),
                "contacts_phone", str(u, "phone"), "apply_detail_id", r.s("apply_detail_id"), "force_purchase_insurance", "0", "passenger_list", new ArrayList<>(),
                "apply_passenger_list", ps, "insurance_list", new ArrayList<>()); }, T + "bookConfirmPage");
        b.on(r -> { JsonObject t = Travel.train(b, r.s("train_code")).deepCopy(); t.remove("stops"); t.remove("days"); String d = r.s("from_date");
            t.addProperty("from_time", d + " " + str(t, "from_time")); t.addProperty("arrive_time", java.time.LocalDate.parse(d).plusDays((long) num(t, "add_night")) + " " + str(t, "arrive_time")); return t; }, T + "queryTrainByCode");
        b.on(r -> { JsonObject o = Travel.order(b, r.s("order_id"), "train"); Travel.need(o, "确认改签", Travel.UNPAID); Travel.setStatus(o, Travel.PAID);
            o.addProperty("pay_status", "3"); o.addProperty("pay_type", str(b.find("orders", "order_id", str(o, "parent_order_id")), "pay_type")); o.addProperty("actual_pay_price", str(o, "order_price")); // paid as the changed order was, and issued, as a paid booking reads
            for (JsonElement p : o.getAsJsonArray("passenger_list")) p.getAsJsonObject().addProperty("status", "6");
            return null; }, T + "changeConfirmOrder");
        b.on(r -> { List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.all("orders")) if ("flight".equals(str(o, "biz"))) for (JsonElement s : o.getAsJsonArray("air_ticket_segment_list_infos"))
                if (r.list("segment_id_list").contains(str(s.getAsJsonObject(), "seg_id"))) l.add(obj("segment_id", str(s.getAsJsonObject(), "seg_id"),
                    "deduct_amount", Travel.money(num(s.getAsJsonObject(), "price") * ("1".equals(r.s("apply_type")) ? 0.1 : 0.05))));
            return obj("segment_deduct_amount_list", l); }, F + "getDeductAmount");
        b.on(r -> { List<JsonObject> l = new ArrayList<>(); // a chosen segment each: whether its fare is an agreement fare
            for (JsonElement s : Travel.order(b, r.s("order_id"), "flight").getAsJsonArray("air_ticket_segment_list_infos")) if (r.list("apply_segment_ids").contains(str(s.getAsJsonObject(), "seg_id")))
                l.add(obj("change_is_agreement", "true".equals(str(s.getAsJsonObject(), "is_agreement"))));
            return obj("check_change_and_refund_info_list", l); }, F + "checkChangeAndRefund");
        b.on(r -> obj("segment_list", Travel.order(b, r.s("order_id"), "flight").get("air_ticket_segment_list_infos")), F + "getFlightChangeSegmentList");

        // ---- hotel extras ----
        b.on(r -> { JsonObject o = Travel.order(b, r.s("order_id"), "hotel");
            return obj("order_id", str(o, "order_id"), "all_refund_flag", "1", "room_list", List.of(obj("order_roomtype_id", str(o, "order_id"), "room_no", str(o, "room_num"),
                "room_customers", str(o, "live_person_names"), "room_night_list", nights(o)))); }, H + "orderCheckOutDetail");
        b.on(r -> { JsonObject o = Travel.order(b, r.s("order_id"), "hotel"); boolean done = Travel.isStatus(o, Travel.REFUNDED, Travel.PARTIAL);
            String back = done ? Travel.money(num(o, "order_price") * o.getAsJsonArray("refunded_nights").size() / num(o, "night_count")) : ""; // the refunded nights' share
            return done ? List.of(obj("refund_amount", back, "expect_refund_amount", back, "show_text", Travel.isStatus(o, Travel.REFUNDED) ? "已退订" : "部分退订", "refund_complate_time", "",
                "order_refund_room_list", new ArrayList<>())) : List.of(); }, H + "orderRefundList");
        b.on(r -> { String kw = r.s("keyword"); List<JsonObject> l = b.all("hotels").stream().filter(h -> str(h, "city_id").equals(r.s("city_id")) && !kw.isEmpty()
                && (like(h, "hotel_name", kw) || like(h, "business_zone", kw))).map(h -> obj("name", str(h, "hotel_name"), "id", str(h, "hotel_id"), "hotel_id", str(h, "hotel_id"),
                "type", "hotel", "lat", str(h, "lat"), "lng", str(h, "lng"), "desc", str(h, "hotel_address"))).collect(Collectors.toList());
            return obj("keyword_result", l, "recommend_keyword_result", new ArrayList<>()); }, H + "suggest");
        b.on(r -> { Map<String, List<JsonObject>> zones = new TreeMap<>();
            for (JsonObject h : b.all("hotels")) if (str(h, "city_id").equals(r.s("city_id"))) zones.computeIfAbsent(str(h, "business_zone"), k -> new ArrayList<>()).add(h);
            List<JsonObject> pois = zones.keySet().stream().map(z -> obj("name", z, "position", z)).collect(Collectors.toList());
            List<JsonObject> groups = new ArrayList<>(List.of(obj("type", "商圈", "type_id", "1", "poi_list", pois)));
            Map<String, Map<String, List<JsonObject>>> more = new LinkedHashMap<>(); // type -> group (line, airports...) -> its places
            for (JsonObject p : b.all("pois")) if (str(p, "city_id").equals(r.s("city_id")))
                more.computeIfAbsent(str(p, "type") + "/" + str(p, "type_id"), k -> new LinkedHashMap<>()).computeIfAbsent(str(p, "group"), k -> new ArrayList<>()).add(copy(p, "id", "name", "first_letter"));
            more.forEach((t, g) -> groups.add(obj("type", t.split("/")[0], "type_id", t.split("/")[1], "poi_list",
                g.entrySet().stream().map(e -> obj("name", e.getKey(), "basic_datalist", e.getValue())).collect(Collectors.toList()))));
            return obj("data_list", groups, "hot_list", groups); }, H + "loadPoi");
        b.on(r -> { Map<String, List<JsonObject>> zones = new TreeMap<>();
            for (JsonObject h : b.all("hotels")) if (str(h, "city_id").equals(r.s("city_id"))) zones.computeIfAbsent(str(h, "business_zone"), k -> new ArrayList<>()).add(h);
            List<JsonObject> l = new ArrayList<>(); int i = 0;
            for (Map.Entry<String, List<JsonObject>> z : zones.entrySet()) { JsonObject h = z.getValue().get(0);
                l.add(obj("business_name", z.getKey(), "business_id", String.valueOf(++i), "lat", str(h, "lat"), "lng", str(h, "lng"), "count", String.valueOf(z.getValue().size()),
                    "low_price", str(h, "low_price"), "data_type", "1")); }
            return obj("map_business_list", l, "city_center_lat", "", "city_center_lng", ""); }, H + "searchByBusiness");
        b.on(r -> obj("promote_hotel_list", b.all("hotels").stream().filter(h -> str(h, "city_id").equals(r.s("city_id")) && !str(h, "brand_name").isEmpty())
            .map(h -> obj("group_company_name", str(h, "brand_name"), "image_url", str(h, "image_url"), "group_company_flag", str(h, "brand_name"))).distinct().collect(Collectors.toList())), H + "promoteHotel");
        // hotels the member has stayed in, collected, or lives in
        b.on(r -> stayed(b, r), H + "queryOnceOwnedHotel");
        b.on(r -> { List<JsonObject> l = marked(b, r, "collections"); return obj("total_counts", String.valueOf(l.size()), "hotel_list", l); }, H + "hotelCollectionByMemberId");
        b.on(r -> { List<JsonObject> l = marked(b, r, "residences"); return obj("total_counts", String.valueOf(l.size()), "hotel_list", l); }, H + "queryResidenHotel");
        b.on(r -> { Travel.hotel(b, r.s("hotel_id")); String me = str(b.me(r), "member_id");
            if (!b.all("collections").removeIf(x -> str(x, "member_id").equals(me) && str(x, "hotel_id").equals(r.s("hotel_id"))))
                b.all("collections").add(obj("member_id", me, "hotel_id", r.s("hotel_id")));
            return null; }, H + "addOrUpdateHotelCollection");
        b.on(r -> { String me = str(b.me(r), "member_id"); b.all("collections").removeIf(x -> str(x, "member_id").equals(me) && r.list("hotel_id").contains(str(x, "hotel_id"))); return null; },
            H + "deleteHotelCollection");
        b.on(r -> { String me = str(b.me(r), "member_id"); b.all("residences").removeIf(x -> str(x, "member_id").equals(me) && r.list("hotel_id").contains(str(x, "hotel_id"))); return null; },
            H + "deleteResidenHotel");

        // ---- prior-approval applications and order approval (status 0 待送审, 1 审批中, 3 已同意, 4 已驳回, 5 已作废, 7 已撤回) ----
        b.on(r -> obj("trip_travle_type_vo_list", List.of(obj("travel_type_code", "1", "travel_type_name", "国内出差"), obj("travel_type_code", "2", "travel_type_name", "培训会议"))),
            C + "getPriorApprovalTravelTypeList");
        b.on(r -> { double limit = num(cfg(b, r, "standards").getAsJsonObject("air_standards"), "discount"); List<JsonObject> checks = new ArrayList<>();
            JsonElement ts = r.e("trip_infos");
            if (ts != null && ts.isJsonArray()) for (JsonElement t : ts.getAsJsonArray()) { boolean o = "1".equals(str(t.getAsJsonObject(), "trip_type")) && limit > 0 && num(t.getAsJsonObject(), "discount") > limit;
                checks.add(obj("trip_violation_num", checks.size() + 1, "violation", o, "violation_type", o ? "超出机票差标：折扣不高于" + str(cfg(b, r, "standards").getAsJsonObject("air_standards"), "discount") + "折" : "")); }
            boolean over = checks.stream().anyMatch(c -> c.get("violation").getAsBoolean());
            return obj("have_violation", over, "violation_reason", over, "prior_check_responses", checks,
                "violation_reasons", over ? b.all("reasons").stream().filter(x -> "violation".equals(str(x, "kind"))).collect(Collectors.toList()) : new ArrayList<>()); },
            C + "priorCheckViolation");
        b.on(r -> { JsonObject u = b.me(r), a = r.body.deepCopy();
            String id = r.s("apply_id").isEmpty() ? "AP" + b.nextId() : r.s("apply_id");
            JsonObject old = b.find("applications", "apply_id", id);
            if (old != null && (!str(old, "member_id").equals(str(u, "member_id")) || !"0".equals(str(old, "approval_status")))) throw new Fail("30020", "当前申请不能修改");
            a.addProperty("apply_id", id); a.addProperty("member_id", str(u, "member_id")); a.addProperty("person_name", str(u, "member_name")); a.addProperty("create_time", now());
            a.addProperty("approver_id", str(u, "approver_id")); a.addProperty("approval_status", "0"); a.addProperty("handle_id", id);
            b.all("applications").removeIf(x -> str(x, "apply_id").equals(id)); b.all("applications").add(a);
            return obj("apply_id", id); }, C + "generatePriorApprovalOrder");
        b.on(r -> { String me = str(b.me(r), "member_id"); List<JsonObject> l = b.all("applications").stream().filter(a -> str(a, "member_id").equals(me) && "3".equals(str(a, "approval_status"))
                && (r.s("business_type").isEmpty() || str(a, "trip_infos").contains("\"trip_type\":" + r.s("business_type")))).map(Support::applyDetail).collect(Collectors.toList());
            return obj("apply_details", l, "count", l.size()); }, C + "tripApproval");
        b.on(r -> { String me = str(b.me(r), "member_id"); boolean mine = "0".equals(r.s("approval_order_flag")); String kw = r.s("key_word");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : b.all("applications")) if (str(a, mine ? "member_id" : "approver_id").equals(me) && (mine || !"0".equals(str(a, "approval_status")))
                && like(a, "person_name", kw)) { JsonObject d = dealItem(a, "1", mine); if (r.s("approval_status").isEmpty() || str(d, mine ? "approval_status" : "approval_handle_status").equals(r.s("approval_status"))) l.add(d); }
            for (JsonObject o : b.all("orders")) if (o.has("approver_id") && !Travel.isStatus(o, Travel.UNSENT) && str(o, mine ? "member_id" : "approver_id").equals(me)) {
                JsonObject d = dealItem(booking(b, o), "1", mine); d.addProperty("nullify_visible", "0"); // a 差旅申请 of its trip (trip_type its icon); an approved booking is paid, not voided
                if (r.s("approval_status").isEmpty() || str(d, mine ? "approval_status" : "approval_handle_status").equals(r.s("approval_status"))) l.add(d); }
            l.sort(Comparator.comparing((JsonObject d) -> str(d, "create_time")).reversed());
            return obj("approval_order_list", page(l, r.i("page_index", 1), r.i("page_size", 20)), "count", String.valueOf(l.size())); }, CC + "common/getApplyOrderList");
        b.on(r -> { JsonObject o = b.find("orders", "order_id", r.s("apply_id")), a = o != null ? booking(b, o) : b.need("applications", "apply_id", r.s("apply_id"), "申请单不存在"), me = b.me(r); String st = str(a, "approval_status");
            boolean handler = str(a, "approver_id").equals(str(me, "member_id")) && "1".equals(st);
            return obj("apply_id", str(a, "apply_id"), "approval_number", str(a, "apply_id"), "approval_type", o != null ? 2 : 1, "approval_apply_status", st, "approval_handle_status", handleStatus(st),
                "handle_remark", str(a, "handle_remark"), "travel_type_code", str(a, "travle_type"), "travel_type_name", typeName(str(a, "travle_type")), "project_name", str(a, "project_name"),
                "trip_item", str(a, "trip_item"), "create_time", str(a, "create_time"), "trip_infos", a.has("trip_infos") ? a.get("trip_infos") : new JsonArray(),
                "person_infos", a.has("person_infos") ? a.get("person_infos") : new JsonArray(), "agree_or_refuse_visible", handler ? "1" : "0",
                "nullify_visible", o == null && str(a, "member_id").equals(str(me, "member_id")) && "3".equals(st) ? "1" : "0", "is_delete", "0",
                "apply_type", str(a, "apply_type"), "apply_reason", str(a, "apply_reason"), "original_detail_info", a.get("original_detail_info"),
                "violation", "1".equals(str(a, "is_violation")), "violation_reasons", str(a, "violation_reasons")); }, C + "getApplyOrderDetail");
        b.on(r -> { JsonObject me = b.me(r); String handle = r.s("handle_id"); boolean ok = "3".equals(r.s("approval_status"));
            if (!ok && r.s("handle_remark").isEmpty()) throw new Fail("30003", "请填写驳回原因"); // an application's or a booking's
            JsonObject a = b.find("applications", "handle_id", handle);
            if (a != null) { if (!str(a, "approver_id").equals(str(me, "member_id")) || !"1".equals(str(a, "approval_status"))) throw new Fail("30020", "当前申请不能审批");
                a.addProperty("approval_status", ok ? "3" : "4"); a.addProperty("handle_remark", r.s("handle_remark")); return null; }
            JsonObject o = b.all("orders").stream().filter(x -> str(x, "order_id").equals(handle) && str(x, "approver_id").equals(str(me, "member_id"))).findFirst()
                .orElseThrow(() -> new Fail("30001", "审批单不存在"));
            Travel.need(o, "审批", Travel.APPROVING);
            Travel.setStatus(o, ok ? Travel.UNPAID : Travel.REJECTED); o.addProperty("approval_status", ok ? "3" : "4"); o.addProperty("reject_reason", ok ? "" : r.s("handle_remark"));
            o.addProperty("approval_number", handle); o.addProperty("apply_number", handle); o.addProperty("reviewer", str(me, "member_name")); o.addProperty("apply_member_name", str(me, "member_name"));
            o.addProperty("reason_msg", str(o, "reject_reason")); // its 驳回原因: the number 待我审批 lists it under, the approver, the reason, as the train's detail (approval_number, reviewer, reason_msg) and the hotel's (apply_number, apply_member_name, reject_reason) read them
            return null; }, CC + "common/approvalPriorApprovalOrder");
        b.on(r -> { JsonObject a = b.need("applications", "apply_id", r.s("apply_id"), "申请单不存在"); String op = r.s("operation_type"), st = str(a, "approval_status");
            String from = "Submit".equals(op) ? "0" : "Discard".equals(op) ? "3" : "1";
            if (!str(a, "member_id").equals(str(b.me(r), "member_id")) || !from.equals(st)) throw new Fail("30020", "当前申请不能操作");
            a.addProperty("approval_status", "Submit".equals(op) ? (str(a, "approver_id").isEmpty() ? "3" : "1") : "Discard".equals(op) ? "5" : "7"); return null; }, C + "updatePriorApprovalOrder");
        b.on(r -> { JsonObject a = b.need("applications", "apply_id", r.s("apply_id"), "申请单不存在");
            if (!str(a, "member_id").equals(str(b.me(r), "member_id")) || "1".equals(str(a, "approval_status"))) throw new Fail("30020", "当前申请不能删除");
            b.all("applications").remove(a); return null; }, C + "deleteApprovalApplyOrder");
        b.on(r -> { JsonObject o = Travel.order(b, r.s("order_id"), null); if (Travel.isStatus(o, Travel.UNSENT)) Travel.setStatus(o, Travel.APPROVING); // sent: now the approver's
            return obj("result_code", "0", "result_msg", "已送审", "hmyd_order_id", str(o, "order_id"), "prompt_msg", ""); }, C + "generateApprovalOrder");

        // ---- car hailing (the ride itself is booked on the supplier's web page), bus tickets, invoices for orders ----
        b.on(r -> obj("token", "CT" + str(b.me(r), "member_id") + "-" + b.nextId(), "expiretime", "", "auth_data", ""), "amap/car/getToken", "security/car/getAuthData");
        b.on(r -> obj("car_standard_open_status", false, "car_standard_set_status", false, "car_standards_list", new ArrayList<>()), "security/v1/common/useCartripPolicyList");
        b.on(r -> { String me = str(b.me(r), "member_id"), st = Map.of("1", "3", "2", "4", "3", "1", "4", "5").getOrDefault(r.s("order_list_type"), "");
            List<JsonObject> l = b.all("car_orders").stream().filter(o -> str(o, "member_id").equals(me) && (st.isEmpty() || st.equals(str(o, "order_status")))
                && (like(o, "order_id", r.s("search_content")) || like(o, "passenger_name", r.s("search_content")))).collect(Collectors.toList());
            return obj("count", String.valueOf(l.size()), "order_list", page(l, r.i("page", 1), r.i("limit", 10))); }, "security/car/queryOrderList");
        b.on(r -> b.need("car_orders", "order_id", r.s("order_id"), "订单不存在"), "security/car/queryOrderDetailNew");
        b.on(r -> { JsonObject o = b.need("car_orders", "order_id", r.s("order_id"), "订单不存在");
            if (!List.of("4", "7", "8").contains(str(o, "amap_order_status"))) throw new Fail("30020", "当前订单状态不能取消");
            o.addProperty("order_status", "5"); o.addProperty("amap_order_status", "6"); o.addProperty("cancel_reason", r.s("cancel_reason")); return null; }, S + "icardcOrder/cancelOrder");
        b.on(r -> { if (!r.s("telephone").matches("1\\d{10}")) throw new Fail("30003", "手机号码格式不正确");
            JsonObject t = r.body.deepCopy(); t.addProperty("member_id", str(b.me(r), "member_id")); b.save("bus_orders", t, "id"); return null; }, "security/bus/addBusOrder");
        b.on(r -> { List<JsonObject> l = new ArrayList<>();
            for (String id : r.list("order_id_list")) for (JsonElement p : invoiceOrder(b, id).getAsJsonArray("passenger_list")) l.add(obj("user_name", str(p.getAsJsonObject(), "name"),
                "user_id_no", "", "dept_name", str(p.getAsJsonObject(), "department_name"), "nei_wai", "1"));
            return obj("order_traveler_list", l); }, CC + "applyInvoice/getOrderTravelerByListOrder");
        b.on(r -> obj("invoice_msg", ""), CC + "applyInvoice/getInvoiceCountByListOrder");
        b.on(r -> { JsonObject u = b.me(r), h = b.need("invoice_headers", "id", r.s("invoice_header_id"), "发票抬头不存在"); List<String> nos = new ArrayList<>(); double fee = 0;
            for (JsonElement e : r.body.getAsJsonArray("apply_invoice_by_order_detail_list")) { JsonObject o = invoiceOrder(b, str(e.getAsJsonObject(), "order_no"));
                if (!"1".equals(str(o.getAsJsonObject("order_apply_invoice_detail"), "can_apply"))) throw new Fail("30021", "订单" + str(o, "order_id") + "已申请开票");
                nos.add(str(o, "order_id")); fee += num(o, "order_price"); }
            for (String n : nos) { JsonObject d = invoiceOrder(b, n).getAsJsonObject("order_apply_invoice_detail"); d.addProperty("can_apply", "0"); d.addProperty("can_show", "1"); }
            b.save("invoices", obj("member_id", str(u, "member_id"), "apply_user_name", str(u, "member_name"), "apply_status", "1", "apply_status_name", "开票中", "apply_time", now(),
                "invoice_type", "2".equals(str(h, "ticket_type")) ? "增值税专用发票" : "增值税普通发票", "invoice_note", r.s("invoice_note"), "email", r.s("email"), "phone", r.s("phone"),
                "open_fee", Travel.money(fee), "open_time", "", "order_type", r.s("order_type"), "order_no", String.join(",", nos), "order_list", nos, "file_path_list", new ArrayList<>(),
                "receive_info_list", new ArrayList<>()), "apply_no");
            return null; }, CC + "applyInvoice/applyInvoiceByListOrder");
        b.on(r -> { String me = str(b.me(r), "member_id"); List<JsonObject> l = b.all("invoices").stream().filter(x -> str(x, "member_id").equals(me)).collect(Collectors.toList());
            Collections.reverse(l); return obj("results", page(l, r.i("page_num", 1), r.i("page_size", 10)), "count", String.valueOf(l.size())); }, S + "invoice/applyInvoicePage");
    }

    /** An order of any business (car orders are kept apart) for which an invoice is asked. */
    static JsonObject invoiceOrder(BackendServer b, String id) {
        JsonObject o = b.find("car_orders", "order_id", id);
        return o != null ? o : Travel.order(b, id, null);
    }

    /** A company record (config, standards, cost_centers, ...) of the requesting member's company. */
    static JsonElement cfgEl(BackendServer b, Req r, String key) { JsonElement e = b.company(b.me(r)).get(key); return e == null ? new JsonObject() : e; }

    static JsonObject cfg(BackendServer b, Req r, String key) { return cfgEl(b, r, key).getAsJsonObject(); }

    static JsonObject violation(BackendServer b, boolean over, String msg) {
        return obj("violation", over, "allow_booking", true, "violation_type", over ? 1 : 0, "violation_control_type", over ? 1 : 0, "violation_reminder", over ? msg : "",
            "violation_reason", over, "violation_reasons", over ? b.all("reasons").stream().filter(x -> "violation".equals(str(x, "kind"))).collect(Collectors.toList()) : new ArrayList<>(),
            "exceed_detail", null);
    }

    static List<JsonObject> stayed(BackendServer b, Req r) {
        String me = str(b.me(r), "member_id"); Set<String> ids = new LinkedHashSet<>();
        for (JsonObject o : b.all("orders")) if ("hotel".equals(str(o, "biz")) && str(o, "member_id").equals(me) && Travel.isStatus(o, Travel.PAID)) ids.add(str(o, "hotel_id"));
        return ids.stream().map(id -> Travel.hotel(b, id)).filter(h -> like(h, "city_id", r.s("city_id"))).map(Support::brief).collect(Collectors.toList());
    }

    static List<JsonObject> marked(BackendServer b, Req r, String kind) {
        String me = str(b.me(r), "member_id");
        return b.all(kind).stream().filter(x -> str(x, "member_id").equals(me)).map(x -> Travel.hotel(b, str(x, "hotel_id")))
            .filter(h -> like(h, "city_id", r.s("city_id"))).map(Support::brief).collect(Collectors.toList());
    }

    /** One refundable entry per night of a hotel order not refunded yet; dates as epoch milliseconds, as the refund screen reads them. */
    static List<JsonObject> nights(JsonObject o) {
        List<JsonObject> l = new ArrayList<>(); java.time.LocalDate in = java.time.LocalDate.parse(str(o, "live_in_date")); long n = Travel.nights(str(o, "live_in_date"), str(o, "live_out_date"));
        for (int i = 0; i < n; i++) { java.time.LocalDate d = in.plusDays(i); if (str(o, "refunded_nights").contains("\"" + str(o, "order_id") + "-" + i + "\"")) continue;
            l.add(obj("order_room_nights_id", str(o, "order_id") + "-" + i, "start_date", String.valueOf(d.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()),
                "start_date_week", "周" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1), "breakfast_desc", "", "nights_status", "0", "price", Travel.money(num(o, "order_price") / n))); }
        return l;
    }

    static JsonObject brief(JsonObject h) { JsonObject x = h.deepCopy(); x.remove("rooms"); x.addProperty("hotel_uuid", str(h, "hotel_id")); return x; }

    static JsonObject applyDetail(JsonObject a) {
        List<JsonObject> who = new ArrayList<>(); if (a.has("person_infos")) for (JsonElement p : a.getAsJsonArray("person_infos")) who.add(obj("member_name", str(p.getAsJsonObject(), "person_name"))); // the application's travellers
        JsonObject trip = a.has("trip_infos") && a.getAsJsonArray("trip_infos").size() > 0 ? a.getAsJsonArray("trip_infos").get(0).getAsJsonObject() : a;
        JsonObject t = trip.has("route_infos") && trip.getAsJsonArray("route_infos").size() > 0 ? trip.getAsJsonArray("route_infos").get(0).getAsJsonObject() : trip;
        return obj("apply_id", str(a, "apply_id"), "apply_detail_id", str(a, "apply_id"), "approval_number", str(a, "apply_id"), "type", trip.has("trip_type") ? trip.get("trip_type").getAsInt() : 1,
            "departure_city_name", str(t, "departure_city_name"), "departure_city_id", str(t, "departure_code"), "arrival_city_name", str(t, "arrival_city_name"),
            "arrival_city_id", str(t, "arrival_code"), "s_time", str(t, "start_time"), "e_time", str(t, "end_time"), "person_name", str(a, "person_name"), "member_name", str(a, "person_name"),
            "project_name", str(a, "project_name"), "tripitem", str(a, "trip_item"), "approval_persons", who,
            "alternative_city_name", str(a, "alternative_city_name"), "alternative_city_code", str(a, "alternative_city_code"));
    }

    /** A booking sent to its booker's approver, as an application of one trip: its booker, route and dates (route_infos as 审批详情 reads an order's) and travellers. */
    static JsonObject booking(BackendServer b, JsonObject o) {
        String biz = str(o, "biz"), id = str(o, "order_id"); JsonObject t; List<JsonObject> who = new ArrayList<>();
        if ("flight".equals(biz)) { JsonObject s = o.getAsJsonArray("air_ticket_segment_list_infos").get(0).getAsJsonObject();
            t = obj("departure_city_name", str(s, "dpt_city_name"), "arrival_city_name", str(s, "arr_city_name"), "start_time", str(s, "dpt_time"), "end_time", str(s, "arr_time"),
                "carrier_name", str(s, "airline_name"), "car_no", str(s, "flight_no"), "grade", str(s, "cabin_name"), "dis_count", num(s, "discount"), "sigle_amount", str(s, "price"));
            for (JsonElement p : o.getAsJsonArray("passengers")) who.add(obj("person_name", str(p.getAsJsonObject(), "psg_name"))); }
        else if ("train".equals(biz)) { JsonObject tr = o.getAsJsonObject("train"); JsonArray ps = o.getAsJsonArray("passenger_list");
            t = obj("departure_city_name", str(tr, "from_station_name"), "arrival_city_name", str(tr, "arrive_station_name"), "start_time", str(tr, "from_time").substring(0, 16),
                "end_time", str(tr, "arrive_time").substring(0, 16), "car_no", str(tr, "train_code"), "grade", str(tr, "seat_type_name"), "sigle_amount", str(ps.get(0).getAsJsonObject(), "ticket_price"));
            for (JsonElement p : ps) who.add(obj("person_name", str(p.getAsJsonObject(), "name"))); }
        else { t = obj("arrival_city_name", str(b.find("cities", "cityId", str(Travel.hotel(b, str(o, "hotel_id")), "city_id")), "cityCnname"), "hotel_name", str(o, "hotel_name"),
                "start_time", str(o, "live_in_date"), "end_time", str(o, "live_out_date"), "grade", str(o, "room_type_name"), "room_num", str(o, "room_num"), "night_num", str(o, "night_count"),
                "night_price_list", nights(o).stream().map(x -> str(x, "price")).collect(Collectors.toList()));
            for (String n : str(o, "live_person_names").split(",")) who.add(obj("person_name", n)); }
        return obj("apply_id", id, "handle_id", id, "member_id", str(o, "member_id"), "approver_id", str(o, "approver_id"), "person_name", str(o, "flight".equals(biz) ? "order_person" : "member_name"),
            "approval_status", "0".equals(str(o, "approval_status")) ? "1" : str(o, "approval_status"), "create_time", str(o, "order_time"), "total_amount", str(o, "order_price"),
            "trip_infos", List.of(obj("trip_type", Integer.parseInt(Travel.BIZ.get(biz)), "voyage_type", 1, "route_infos", List.of(t))), "person_infos", who);
    }

    /** The approver's view of an application status: 审批中 is 待审批 ("0") to the one who handles it. */
    static String handleStatus(String st) { return "1".equals(st) ? "0" : st; }

    static String typeName(String code) { return "1".equals(code) ? "国内出差" : "2".equals(code) ? "培训会议" : ""; }

    static JsonObject dealItem(JsonObject a, String type, boolean mine) {
        JsonObject d = applyDetail(a); String st = str(a, "approval_status");
        List<String> who = new ArrayList<>(); if (mine && a.has("person_infos")) for (JsonElement p : a.getAsJsonArray("person_infos")) who.add(str(p.getAsJsonObject(), "person_name"));
        return obj("type", type, "apply_id", str(a, "apply_id"), "handle_id", str(a, "handle_id"), "approval_number", str(a, "apply_id"), "approval_status", st,
            "approval_handle_status", handleStatus(st), "person_name", who.isEmpty() ? str(a, "person_name") : String.join(",", who), "project_name", str(a, "project_name"), "create_time", str(a, "create_time"),
            "total_amount", str(a, "total_amount"), "read_status", 0, "title", str(a, "person_name") + "的申请", "is_delete", "0", "trip_type", str(d, "type"),
            "travel_type_name", typeName(str(a, "travle_type")), "travel_time", str(d, "s_time") + "至" + str(d, "e_time"), "travel_city", java.util.stream.Stream.of(str(d, "departure_city_name"), str(d, "arrival_city_name")).filter(c -> !c.isEmpty()).collect(Collectors.joining("-")),
            "agree_or_refuse_visible", !mine && "1".equals(st) ? "1" : "0", "nullify_visible", mine && "3".equals(st) ? "1" : "0");
    }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }
}
