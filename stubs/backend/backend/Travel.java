package backend;

import static backend.BackendServer.*;

import com.google.gson.*;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Cities, flight/train/hotel search, booking, orders (one store, kind by "biz"), approval and payment. */
final class Travel {
    private Travel() { }

    static final String S = "security/v1/", T = "security/v2/train/", H = "security/v1/hotel/", F = "security/v1/flight/", I = "security/v1/intlFlight/";
    /** Status codes per business: approving, rejected, unpaid, cancelled, paid, changed, refunded, partly refunded, not yet sent for approval (as the app's order screens read them). */
    static final Map<String, String[]> ST = Map.of(
        "flight", new String[]{"0", "-1", "1", "2", "5", "12", "13", "15", "00"},
        "train", new String[]{"0", "-1", "2", "3", "6", "10", "8", "7", "00"},
        "hotel", new String[]{"0", "-1", "01", "02", "05", "05", "08", "14", "00"});
    /** business_type codes the trip screens use */
    static final Map<String, String> BIZ = Map.of("flight", "1", "hotel", "2", "train", "3");
    static final int APPROVING = 0, REJECTED = 1, UNPAID = 2, CANCELLED = 3, PAID = 4, CHANGED = 5, REFUNDED = 6, PARTIAL = 7, UNSENT = 8;

    static void register(BackendServer b) {
        // ---- cities ----
        b.on(r -> cityList(b, r.e("domestic") == null || r.e("domestic").getAsBoolean()), S + "common/searchCityList", S + "common/searchIntlCityList");
        b.on(r -> cities(b, r, c -> c.has("airports")).stream().map(c -> obj("city_name", str(c, "cityCnname"), "city_code", str(c, "cityCode"),
            "city_id", str(c, "cityId"), "country_code", str(c, "countryCode"), "country_name", str(c, "countryName"), "airports", c.get("airports")))
            .collect(Collectors.toList()), S + "common/searchCityAndAirport");
        b.on(r -> { List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : cities(b, r, c -> c.has("stations"))) for (JsonElement st : c.getAsJsonArray("stations"))
                out.add(obj("cityName", st.getAsString(), "cityCode", str(c, "cityCode"), "cityId", str(c, "cityId"), "citySpell", str(c, "cityPinyin"),
                    "cityShortSpell", str(c, "cityInitial"), "countryCode", str(c, "countryCode"), "countryName", str(c, "countryName")));
            return out; }, S + "common/searchTrainCity");
        b.on(r -> obj("hotlistcitys", b.all("cities").stream().filter(c -> c.has("stations") && str(c, "hot").equals("true")).map(Travel::cityInfo).collect(Collectors.toList())),
            S + "common/searchTrainHotCitys");

        // ---- flights ----
        b.on(r -> flights(b, r), F + "searchFlight");
        b.on(r -> lowFlights(b, r), F + "lowPriceRecommendForApp");
        b.on(r -> transfers(b, r), F + "searchTransferPlanSegment");
        b.on(r -> { String date = r.s("srch_date"); List<JsonObject> l = new ArrayList<>(); // flight dynamics: the day's flights as planned
            for (JsonObject f : b.all("flights")) if (runs(f, date) && like(f, "flight_no", r.s("flight_no")) && like(f, "dpt_airport", r.s("d_code")) && like(f, "arr_airport", r.s("a_code")))
                l.add(obj("fno", str(f, "flight_no"), "airline_code", str(f, "airline"), "airline_name", str(f, "airline_name"), "dcode", str(f, "dpt_airport"), "dp_name", str(f, "dpt_airport_name"),
                    "dtname", str(f, "dpt_terminal"), "acode", str(f, "arr_airport"), "ap_name", str(f, "arr_airport_name"), "atname", str(f, "arr_terminal"), "d_time", date + " " + str(f, "dpt_time") + ":00",
                    "a_time", LocalDate.parse(date).plusDays((long) num(f, "arr_day")) + " " + str(f, "arr_time") + ":00", "srak", "计划"));
            return obj("flst", l); }, F + "dynamics/ctripCustomized");
        b.on(r -> { JsonObject q = r.e("flt_item").getAsJsonObject(), f = flight(b, str(q, "fltno")); // one flight of the dynamics list, as planned
            return obj("var_item_info", obj("flt_no", str(f, "flight_no"), "airline_code", str(f, "airline"), "airline_name", str(f, "airline_name"), "dpcode", str(f, "dpt_airport"),
                "dpname", str(f, "dpt_airport_name"), "apcode", str(f, "arr_airport"), "apname", str(f, "arr_airport_name"), "de_date", str(q, "query_date") + " " + str(f, "dpt_time"),
                "c_flt_no", "", "dp_date", str(q, "query_date") + " " + str(f, "dpt_time"), "ap_date", str(q, "query_date") + " " + str(f, "arr_time"),
                "dc_name", str(f, "dpt_city_name"), "ac_name", str(f, "arr_city_name")), "detail_item", obj("top_info", obj("title", str(q, "query_date"), "dcname", str(f, "dpt_city_name")),
                "status_info", obj("status", "航班计划", "status_msg", List.of(), "status_tags", List.of()), "basic_item_info", obj("d_item_info", obj("m_status", "计划起飞", "m_time", str(f, "dpt_time"), "sub_status", "", "sub_time", ""),
                    "a_item_info", obj("m_status", "计划到达", "m_time", str(f, "arr_time"), "sub_status", "", "sub_time", "")), "recommend_info", b.settings().get("flight_recommend"))); }, F + "dynamics/searchFirstDetail");
        b.on(r -> obj("newcards", List.of()), F + "dynamics/searchFirstBranch"); // no punctuality or weather cards
        b.on(r -> false, F + "dynamics/searchFlightDynamicsFollow");
        b.on(r -> { JsonObject f = flight(b, r.s("flight_no")); // the plane of the flight: type, punctuality and cabins
            return obj("flight_info", obj("code", str(f, "plane_type"), "name", str(f, "airline_name") + " " + str(f, "plane_type"), "cname", str(f, "plane_size") + "型机"),
                "delay_info", obj("rate", str(f, "punctuality_rate").replace("%", ""), "arate", str(f, "punctuality_rate").replace("%", ""), "time", "15"),
                "craft_info", obj("type_name", str(f, "plane_type"), "year", "5年", "seat_num", "180", "distance", str(f, "mileage") + "km"),
                "notice_info_list", List.of(), "class_info_list", b.settings().get("plane_classes")); }, F + "dynamics/searchFlightBasics");
        b.on(r -> { JsonObject f = flight(b, r.s("flight_no")), geo = b.settings().getAsJsonObject("airport_geo"); List<JsonObject> path = new ArrayList<>(); // a straight route between the airports
            for (String a : new String[]{str(f, "dpt_airport"), str(f, "arr_airport")}) path.add(obj("lat", geo.getAsJsonArray(a).get(0), "lon", geo.getAsJsonArray(a).get(1)));
            return obj("flt_bsc_info", obj("flight_no", str(f, "flight_no"), "status", "航班计划"),
                "flt_path_info", obj("flight_no", str(f, "flight_no"), "dc_name", str(f, "dpt_city_name"), "ac_name", str(f, "arr_city_name"), "geo_locations", path)); }, F + "dynamics/searchRouteMap");
        b.on(r -> { JsonObject f = flight(b, r.s("fno")); JsonObject pre = b.all("flights").stream().filter(p -> str(p, "arr_airport").equals(str(f, "dpt_airport"))).findFirst().orElse(null);
            return obj("dad_info", obj("flt_info", List.of(obj("my_flt", obj("pre_flt", pre == null ? null : obj("f_info", obj("fno", str(pre, "flight_no"), "status", "航班到达")), // the plane's leg before, as planned
                "my_flt", obj("dc_name", str(f, "dpt_city_name"), "ac_name", str(f, "arr_city_name"), "f_info", obj("fno", str(f, "flight_no"), "status", "航班计划",
                    "d_text", "计划起飞", "d_time", str(f, "dpt_time"), "a_text", "计划到达", "a_time", str(f, "arr_time")))))))); }, F + "dynamics/searchSecondDetail");
        b.on(r -> { String[] p = r.s("flight_info_uuid").split("\\|"); return obj("cabin_infos", cabins(flight(b, p[0]), p[1])); }, F + "searchPriceForApp");
        b.on(r -> { double total = 0; String uuid = ""; List<JsonObject> infos = new ArrayList<>();
            List<JsonElement> cps = new ArrayList<>();
            if (r.e("cabin_price_infos") != null) r.e("cabin_price_infos").getAsJsonArray().forEach(cps::add); else cps.add(r.body);
            for (JsonElement e : cps) { JsonObject c = fare(b, str(e.getAsJsonObject(), "cabin_info_uuid")); JsonObject f = flight(b, c.get("flight_no").getAsString());
                total += num(c, "price"); uuid = str(e.getAsJsonObject(), "cabin_info_uuid");
                infos.add(obj("price", str(c, "price"), "airport_tax", str(f, "airport_tax"), "fuel_tax", str(f, "fuel_tax"), "discount", num(c, "discount"),
                    "num", str(c, "num"), "verify_price_uuid", uuid, "flight_nos", str(f, "flight_no"))); }
            JsonObject first = infos.get(0).deepCopy(); first.addProperty("price", money(total)); first.add("verify_price_infos", GSON.toJsonTree(infos));
            return first; }, F + "verifyPrice");
        b.on(r -> { JsonObject f = flight(b, r.s("flight_no")); return obj("stop_num", (int) num(f, "stop_num"), "flight_stop_infos", f.has("stops") ? f.get("stops") : new JsonArray()); }, F + "searchFlightStop");
        b.on(r -> rule(ruleCabin(b, r)), F + "searchGuestRule");
        b.on(r -> luggage(b, ruleCabin(b, r)), F + "searchLuggage");
        b.on(r -> { JsonObject c = ruleCabin(b, r), rule = rule(c), l = luggage(b, c);
            return obj("refund_change_message", str(rule, "refund_text") + "，" + str(rule, "change_text") + "，" + str(rule, "allowed_sign"), "baggage_message", str(l, "free_content_remark") + "，" + str(l, "over_load_content_remark")); },
            F + "refundAndBaggageMessage");
        b.on(r -> obj("insurance_tips_content", "", "trip_insurance_infos", b.all("insurances")), F + "getInsuranceList");
        b.on(r -> createFlight(b, r), F + "createOrder");
        b.on(r -> { List<JsonObject> l = orders(b, r, "flight", r.s("order_status")); if (r.s("is_domestic").equals("2")) l.removeIf(o -> !str(o, "is_domestic").equals("2")); // the international list asks "2"
            return obj("count", l.size(), "air_ticket_order_list_infos", page(l, r.i("page", 1), r.i("limit", 10))); }, F + "getAirTicketList");
        b.on(r -> flightDetail(b, order(b, r.s("order_no"), "flight")), F + "getOrderDetails");
        b.on(r -> { if (!isStatus(order(b, r.s("order_id"), "flight"), PAID)) throw new Fail("30001", "出票后可查看电子预订单");
            return "http://127.0.0.1:" + b.port() + "/files/electronic_voucher_" + r.s("ticket_id") + ".pdf"; }, S + "common/getElectronicVoucher");
        b.on(r -> { cancel(b, order(b, r.s("order_no"), "flight")); return null; }, F + "cancelOrder");
        b.on(r -> obj("is_pay", ST.get("flight")[UNPAID].equals(str(order(b, r.s("order_no"), "flight"), "order_status"))), F + "verifyPay");
        b.on(r -> { JsonObject o = order(b, r.s("order_id"), "flight");
            boolean refund = r.i("apply_type", 1) == 2; // the app applies 1: change, 2: refund
            need(o, refund ? "退票" : "改签", PAID, CHANGED, PARTIAL);
            JsonArray segs = o.getAsJsonArray("air_ticket_segment_list_infos"), fares = r.body.getAsJsonArray("adt_price_infos"); int k = 0; // a change puts the verified fares in place of the chosen segments
            for (int i = 0; !refund && fares != null && i < segs.size() && k < fares.size(); i++) { JsonObject old = segs.get(i).getAsJsonObject();
                if (!r.list("apply_segment_ids").contains(str(old, "seg_id"))) continue;
                JsonObject c = fare(b, str(fares.get(k++).getAsJsonObject(), "verify_price_uuid")), s = segment(flight(b, str(c, "flight_no")), c);
                for (String key : new String[]{"seg_id", "route_type", "segment_index"}) s.add(key, old.get(key));
                segs.set(i, s); }
            JsonArray back = o.has("refunded_tickets") ? o.getAsJsonArray("refunded_tickets") : new JsonArray(); // a refund takes the chosen travellers' tickets back
            for (JsonElement t : refund ? r.body.getAsJsonArray("ticket_no_and_flight_infos") : new JsonArray()) if (!back.contains(t.getAsJsonObject().get("ticket_no"))) back.add(t.getAsJsonObject().get("ticket_no"));
            o.add("refunded_tickets", back);
            o.addProperty("order_status", ST.get("flight")[!refund ? CHANGED : back.size() < o.getAsJsonArray("passengers").size() ? PARTIAL : REFUNDED]);
            return obj("order_no", str(o, "order_id"), "apply_id", "", "common_passenger_id", ""); }, F + "ownerChangeOrRefundApply_new");
        b.on(r -> { JsonObject o = order(b, r.s("order_no"), "flight"); need(o, "改签", PAID); o.addProperty("order_status", ST.get("flight")[CHANGED]); return null; },
            F + "confirmChange");
        b.on(r -> { need(order(b, r.s("order_no"), "flight"), "改签", PAID, CHANGED); return obj("rule_change_fee", 0, "ibe_change_fee", 0); }, F + "changeFeeVerify");
        b.on(r -> reprice(b, r), F + "airRepriceBySegApp");

        // ---- trains ----
        b.on(r -> trains(b, r), T + "queryTrainList");
        b.on(r -> { JsonObject t = train(b, r.s("train_code")); return obj("station_list", t.has("stops") ? t.get("stops") : new JsonArray()); }, T + "queryStopStation");
        b.on(r -> { if (b.all("trains").stream().noneMatch(t -> str(t, "from_station_name").equals(r.s("dep_station_name")) && str(t, "arrive_station_name").equals(r.s("arr_station_name"))
                && r.s("dep_date").endsWith(" " + str(t, "from_time")))) throw new Fail("30001", "车次不存在");
            return obj("allow_booking", true, "violation", false, "violation_type", "", "violation_control_type", "", "violation_reminder", "", "violation_reasons", new ArrayList<>()); },
            T + "bookCheck");
        b.on(r -> createTrain(b, r, null), T + "bookOrder");
        b.on(r -> { JsonObject old = order(b, r.s("order_id"), "train"); need(old, "改签", PAID, CHANGED);
            Object res = createTrain(b, r, old); setStatus(old, CHANGED); return res; }, T + "changeOrder");
        b.on(r -> { List<JsonObject> l = orders(b, r, "train", r.s("order_status"));
            return obj("count", l.size(), "order_list", page(l, r.i("page", 1), r.i("limit", 10))); }, T + "queryOrderList");
        b.on(r -> { JsonObject o = order(b, r.s("order_id"), "train").deepCopy(); // the booker's department, from his record as the flight detail has it
            o.addProperty("sub_department_name", str(b.find("users", "member_id", str(o, "member_id")), "department_name")); return o; }, T + "queryOrderDetail");
        b.on(r -> obj("occupied_end", !ST.get("train")[APPROVING].equals(str(order(b, r.s("order_id"), "train"), "status"))), T + "queryOrderStatus");
        b.on(r -> { cancel(b, order(b, r.s("order_id"), "train")); return null; }, T + "bookCancelOrder");
        b.on(r -> { JsonObject o = null; List<String> ids = r.list("passenger_ticket_id_list");
            if (!r.s("order_id").isEmpty()) o = order(b, r.s("order_id"), "train");
            else for (JsonObject x : b.all("orders")) for (JsonElement p : x.getAsJsonArray("passenger_list")) if (ids.contains(str(p.getAsJsonObject(), "passenger_id"))) o = x;
            if (o == null) throw new Fail("30001", "订单不存在");
            need(o, "退票", PAID, CHANGED, PARTIAL); List<String> pids = r.list("passenger_id_list"); boolean all = true;
            for (JsonElement p : o.getAsJsonArray("passenger_list")) { JsonObject x = p.getAsJsonObject();
                if (pids.isEmpty() || pids.contains(str(x, "passenger_id")) || ids.contains(str(x, "passenger_id"))) x.addProperty("status", "8"); else if (!"8".equals(str(x, "status"))) all = false; }
            if (all) setStatus(o, REFUNDED); else setStatus(o, PARTIAL);
            return null; }, T + "refundTicket");
        b.on(r -> { double price = 0; for (JsonObject o : b.all("orders")) if (o.has("passenger_list")) for (JsonElement p : o.getAsJsonArray("passenger_list"))
                if (r.list("passenger_ticket_id_list").contains(str(p.getAsJsonObject(), "passenger_id"))) price += num(p.getAsJsonObject(), "ticket_price");
            return obj("ticket_price", price, "estimate_loss", price * 0.05, "estimate_refund", price * 0.95, "loss_percent", 5); }, T + "calRefundLoss");

        // ---- international flights: a voyage per flight of the first segment's route and date ----
        b.on(r -> { JsonObject seg = r.body.getAsJsonArray("segments").get(0).getAsJsonObject(); String date = str(seg, "dpt_date");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : b.all("intl_flights")) if (seg.getAsJsonArray("dpt_citys").contains(f.get("dpt_city")) && seg.getAsJsonArray("arr_citys").contains(f.get("arr_city"))) {
                JsonObject s = copy(f, "dpt_city", "dpt_city_name", "dpt_airport", "dpt_airport_name", "dpt_terminal", "arr_city", "arr_city_name", "arr_airport", "arr_airport_name", "arr_terminal", "duration");
                s.addProperty("dpt_time", date + " " + str(f, "dpt_time")); s.addProperty("arr_time", date + " " + str(f, "arr_time")); s.addProperty("go_or_back", "0");
                s.addProperty("seat_num", (int) num(f, "num")); s.addProperty("cabin_grade", str(f, "base_cabin"));
                JsonObject leg = copy(f, "airline", "airline_name", "flight_no", "dpt_airport", "dpt_airport_name", "dpt_terminal", "arr_airport", "arr_airport_name", "arr_terminal", "is_food");
                leg.addProperty("dpt_time", s.get("dpt_time").getAsString()); leg.addProperty("arr_time", s.get("arr_time").getAsString());
                leg.add("cabins", GSON.toJsonTree(List.of(copy(f, "base_cabin", "num"))));
                s.add("intlflight_infos", GSON.toJsonTree(List.of(leg)));
                out.add(obj("segments", List.of(s), "out_airline", str(f, "airline"), "out_airline_cn", str(f, "airline_name"), "segment_index_uuid", str(f, "flight_no") + "|" + date,
                    "min_price", str(f, "price"), "min_tax", str(f, "tax"), "min_total", money(num(f, "price") + num(f, "tax")), "source", "1", "is_exceed", false, "violation_msg", "", "allow_book", true)); }
            return obj("voyages", out); }, I + "searchIntlFlight");
        b.on(r -> { JsonObject f = intlFlight(b, r.s("segment_index_uuid")); if (num(f, "num") < r.i("adult_num", 1)) throw new Fail("30004", "余票不足");
            return obj("price", str(f, "price"), "tax", str(f, "tax"), "total_price", r.s("total_price"), "is_pass", true); }, I + "verifyIntlPrice");
        b.on(r -> createIntl(b, r), I + "intlCreateOrder");
        b.on(r -> { cancel(b, order(b, r.s("order_no"), "flight")); return null; }, I + "intlCancelOrder");
        b.on(r -> obj("is_pay", isStatus(order(b, r.s("order_no"), "flight"), UNPAID)), I + "verifyIntlPay");

        // ---- hotels ----
        b.on(r -> hotels(b, r), H + "hotelList");
        b.on(r -> { JsonObject h = hotel(b, r.s("hotel_id")).deepCopy(); h.remove("rooms"); h.addProperty("collection_flag", "0"); return h; }, H + "queryHotelDetail");
        b.on(r -> { JsonObject h = hotel(b, r.s("hotel_id")); long n = nights(r.s("in_date"), r.s("out_date"));
            List<JsonObject> rooms = new ArrayList<>(); JsonObject s = Support.cfg(b, r, "standards"); double limit = num(s, "hotel_price_limit");
            for (JsonElement e : h.getAsJsonArray("rooms")) { JsonObject room = e.getAsJsonObject().deepCopy();
                for (JsonElement p : room.getAsJsonArray("rateplans")) { JsonObject rp = p.getAsJsonObject(); boolean over = limit > 0 && num(rp, "average_price") > limit; // as the booking's checkViolation
                    rp.addProperty("is_violation", over ? "0" : "1"); rp.addProperty("violation_msg", over ? "超出酒店差标：每晚不超过" + str(s, "hotel_price_limit") + "元" : ""); // "0" marks a rate 超标
                    rp.addProperty("total_price", money(num(rp, "average_price") * n)); rp.addProperty("room_type_id", str(room, "room_type_id")); }
                rooms.add(room); }
            return obj("hotel_id", str(h, "hotel_id"), "city_id", str(h, "city_id"), "room_infos", rooms, "room_infos_no_aggr", new ArrayList<>(), "no_aggr_room_low_price", str(h, "low_price")); },
            H + "getRoomPrice");
        b.on(r -> { JsonObject h = hotel(b, r.s("hotel_id")); JsonObject[] rr = rate(h, r.s("room_type_id"), r.s("rate_plan_id"));
            long n = nights(r.s("in_date"), r.s("out_date")); int rooms = Math.max(1, r.i("room_count", 1)); double avg = num(rr[1], "average_price");
            List<JsonObject> nr = new ArrayList<>();
            for (int i = 0; i < n; i++) { LocalDate d = LocalDate.parse(r.s("in_date")).plusDays(i); nr.add(obj("date", String.valueOf(d.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()), "week_txt", "周" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1), "rate_price", money(avg), "price", money(avg), "total_price", money(avg * rooms), "breakfast_desc", str(rr[1], "breakfast_desc"))); }
            JsonObject u = b.me(r); List<JsonObject> offered = new ArrayList<>(), used = new ArrayList<>(); double off = 0;
            for (JsonObject c : b.all("coupons")) if (str(c, "member_id").equals(str(u, "member_id")) && "2".equals(str(c, "coupon_products")) && "1".equals(str(c, "status")) && c.has("order_limit_type")) {
                boolean usable = avg * n * rooms >= num(c, "threshold"); // an order coupon takes off only from its threshold up ("6": not usable)
                offered.add(obj("coupon_id", str(c, "id"), "coupon_no", str(c, "id"), "amount", str(c, "coupon_amount"), "coupon_name", str(c, "coupon_name_out"), "name", str(c, "threshold_name"),
                    "name_alisa", str(c, "coupon_name_out"), "order_limit_type", str(c, "order_limit_type"), "used_limit", "-1", "overlay_flag", "1", "coupon_status", usable ? "1" : "6", "start_date", "", "end_date", ""));
                if (usable && r.list("coupon_no_list").contains(str(c, "id"))) { off += num(c, "coupon_amount"); used.add(obj("name", str(c, "coupon_name_out"), "value", str(c, "coupon_amount"), "id", str(c, "id"))); } }
            JsonObject bk = b.save("bookings", obj("hotel_id", str(h, "hotel_id"), "room_type_id", str(rr[0], "room_type_id"), "rate_plan_id", str(rr[1], "rate_plan_id"),
                "in_date", r.s("in_date"), "out_date", r.s("out_date"), "room_count", rooms, "coupon_off", off, "coupon_ids", used.stream().map(c -> str(c, "id")).collect(Collectors.joining(","))), "book_uuid");
            LocalDate in = LocalDate.parse(r.s("in_date")), out = LocalDate.parse(r.s("out_date")); // answered as epoch milliseconds, as the form reads them
            return obj("hotel_name", str(h, "hotel_name"), "in_date", String.valueOf(in.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()),
                "out_date", String.valueOf(out.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()), "in_week_txt", "周" + "一二三四五六日".charAt(in.getDayOfWeek().getValue() - 1),
                "out_week_txt", "周" + "一二三四五六日".charAt(out.getDayOfWeek().getValue() - 1), "night_num", String.valueOf(n * rooms), "all_night_count", String.valueOf(n), // night_num in room-nights (间夜)
                "now_room_num", String.valueOf(rooms), "average_price", money(avg), "avg_price", money(avg), "nights_total_price", money(avg * n * rooms),
                "nights_total_service_price", "0", "total_price", money(avg * n * rooms - off), "need_pay", money(avg * n * rooms - off), "pay_type", str(rr[1], "pay_type"),
                "night_rates", nr, "hotel_uuid", str(h, "hotel_id"), "room_uuid", str(rr[0], "room_type_id"), "book_uuid", str(bk, "book_uuid"),
                "member_id", str(u, "member_id"), "contact_name", str(u, "member_name"), "contact_phone", str(u, "phone"), "company_id", str(u, "company_id"),
                "roomtype_name", str(rr[0], "room_name"), "breakfast_desc", str(rr[1], "breakfast_desc"), "cancel_rule", str(rr[1], "change_rule"), "cancel_type", str(rr[1], "change_type"),
                "is_month", String.valueOf(monthPay(b, u, "hotel")), "live_passenger", new ArrayList<>(), "booking_pocily", new ArrayList<>(), "book_coupon_info_list", offered,
                "coupon_price_detail", used, "coupon_total_amount", money(off), "error_code", "", "error_message", ""); }, H + "bookingOrderNew");
        b.on(r -> obj("order_id", str(createHotel(b, r), "order_id")), H + "orderHandleNew");
        b.on(r -> { List<JsonObject> l = orders(b, r, "hotel", Map.of("1", "01", "2", "05", "3", "11", "4", "09", "5", "08").getOrDefault(r.s("order_status"), "")); // the list's tabs
            return obj("count", String.valueOf(l.size()), "results", page(l, r.i("page_num", 1), r.i("page_size", 10)).stream().map(Travel::millis).collect(Collectors.toList())); }, H + "orderList");
        b.on(r -> { JsonObject o = order(b, r.s("order_id"), "hotel");
            return obj("hotel_order", millis(o), "room_and_nights", o.get("room_and_nights"), "hotel_payment", obj("order_id", str(o, "order_id"),
                "payment_status", str(o, "pay_status"), "payment_type", str(o, "pay_type"), "payment_total_price", str(o, "order_price")), "order_apply_invoice_detail_vo", null); },
            H + "orderDetail");
        b.on(r -> { cancel(b, order(b, r.s("order_id"), "hotel")); return null; }, H + "orderCancel");
        b.on(r -> { JsonObject o = order(b, r.s("order_id"), "hotel"); need(o, "退订", PAID, PARTIAL);
            JsonArray back = o.has("refunded_nights") ? o.getAsJsonArray("refunded_nights") : new JsonArray(); // the nights refunded so far, as their ids
            for (JsonElement e : r.body.getAsJsonArray("refund_room_night_info_list")) if (!back.contains(e.getAsJsonObject().get("room_night_id"))) back.add(e.getAsJsonObject().get("room_night_id"));
            o.add("refunded_nights", back); setStatus(o, back.size() < Long.parseLong(str(o, "night_count")) ? PARTIAL : REFUNDED); return null; }, H + "orderCheckOut");
        b.on(r -> { JsonObject o = order(b, r.s("order_id"), "hotel"); need(o, "删除", CANCELLED, REFUNDED); b.all("orders").remove(o); return null; }, H + "orderDelete");
        b.on(r -> { JsonObject o = order(b, r.s("order_id"), "hotel"); need(o, "确认", UNPAID, PAID); return null; }, H + "orderCheckNew");

        // ---- payment ----
        b.on(r -> { JsonObject o = order(b, r.s("order_id"), null); String biz = str(o, "biz");
            need(o, "支付", UNPAID);
            if (!monthPay(b, b.find("users", "member_id", str(o, "member_id")), biz)) throw new Fail("30010", "企业未开通月结支付");
            if (!r.s("coupon_code").isEmpty()) { JsonObject c = Account.coupon(b, r, o); o.addProperty("order_price", money(num(o, "order_price") - num(c, "coupon_amount"))); c.addProperty("status", "2"); } // paid less the coupon, which is then used
            setStatus(o, PAID); o.addProperty("pay_status", "1"); o.addProperty("pay_type", "月结");
            if ("train".equals(biz)) { o.addProperty("pay_status", "3"); o.addProperty("pay_type", "5"); o.addProperty("actual_pay_price", str(o, "order_price")); } // the train detail's codes: "3" paid, "5" month pay
            if ("1".equals(str(o, "robticket"))) { o.addProperty("order_status", "13"); o.addProperty("status", "13"); } // a paid grab order is grabbing (抢票中): no ticket yet
            else if ("train".equals(biz)) for (JsonElement p : o.getAsJsonArray("passenger_list")) { String id = str(p.getAsJsonObject(), "id_no"); // 12306 issues no ticket to a passenger whose phone waits for its check
                if (Account.phoneWaits(b, id)) {
                    o.addProperty("order_status", "5"); o.addProperty("status", "5"); o.addProperty("fail_type", "1"); o.addProperty("reason", "乘车人" + str(p.getAsJsonObject(), "name") + "的手机号未完成12306核验，出票失败"); break; }
                p.getAsJsonObject().addProperty("status", "6"); }
            return null; }, S + "changfanPay/monPayPlaceOrder", F + "flightMonPayOpenPlatformPayment");
        b.on(r -> { order(b, r.s("order_id").isEmpty() ? r.s("business_id") : r.s("order_id"), null); throw new Fail("30011", "支付未完成，订单仍为待支付"); },
            S + "changfanPay/wxAppPlaceOrder", S + "changfanPay/ybAppPlaceOrder", S + "changfanPay/aliPayPlaceOrder", S + "changfanPay/ybPlaceOrder", S + "chinaUmsPay/placeOrder");
        b.on(r -> { JsonObject o = order(b, r.s("order_id"), null); return obj("total_amount", str(o, "order_price"), "status", "1".equals(str(o, "pay_status")) ? "TRADE_SUCCESS" : "WAIT_BUYER_PAY"); },
            S + "chinaUmsPay/getPayStatus");
        b.on(r -> { List<JsonObject> out = new ArrayList<>(); JsonObject cfg = b.company(b.me(r)).getAsJsonObject("config");
            String key = "2".equals(r.s("service_type")) ? "train_service_price" : "3".equals(r.s("service_type")) ? "hotel_service_price" : r.e("is_private") != null && r.e("is_private").getAsBoolean() ? "private_flight_service_price" : "flight_service_price";
            for (String p : r.list("ticket_prices")) out.add(obj("show_service_price", str(cfg, key).isEmpty() ? "0" : str(cfg, key), "report_service_price", str(cfg, key), "ticket_price", p,
                "service_type", r.s("service_type"), "source_type", r.s("source_type"), "collect_service_type", "1", "hotel_service_type", "", "service_fee_collect_way", "1",
                "show_service_price_list", new ArrayList<>(), "report_service_price_list", new ArrayList<>()));
            return out; }, S + "common/searchCompanyService");
        b.on(r -> { JsonObject u = b.me(r); List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : b.all("orders")) if (str(o, "member_id").equals(str(u, "member_id")) && isStatus(o, PAID) && ("0".equals(r.s("business_type")) || like(o, "biz_type", r.s("business_type")))) out.add(trip(o));
            return obj("business_travel_infos", out); }, S + "common/myTrips");
    }

    // ---- cities ----
    static List<JsonObject> cities(BackendServer b, Req r, Predicate<JsonObject> p) {
        String w = r.s("word_like");
        return b.all("cities").stream().filter(p).filter(c -> like(c, "cityCnname", w) || like(c, "cityPinyin", w) || like(c, "cityCode", w)
            || like(c, "cityEnname", w) || str(c, "airports").contains(w) || str(c, "stations").contains(w)).collect(Collectors.toList());
    }

    static JsonObject cityInfo(JsonObject c) {
        return copy(c, "cityId", "cityCode", "cityCnname", "cityEnname", "cityPinyin", "cityInitial", "countryCode");
    }

    static JsonObject cityList(BackendServer b, boolean domestic) {
        TreeMap<String, List<JsonObject>> groups = new TreeMap<>(); List<JsonObject> hot = new ArrayList<>();
        for (JsonObject c : b.all("cities")) {
            if (!c.has("airports") || domestic != "CN".equals(str(c, "countryCode"))) continue;
            groups.computeIfAbsent(str(c, "cityInitial"), k -> new ArrayList<>()).add(cityInfo(c));
            if ("true".equals(str(c, "hot"))) hot.add(cityInfo(c));
        }
        return obj("currentCityName", "", "hotInfos", hot, "listFrist", new ArrayList<>(groups.keySet()), "cityLists", new ArrayList<>(groups.values()));
    }

    // ---- flights ----
    static JsonObject flight(BackendServer b, String no) { return b.need("flights", "flight_no", no, "航班不存在"); }

    /** The flight's cabins on that date; a cabin_info_uuid names flight, date and cabin. */
    static List<JsonObject> cabins(JsonObject f, String date) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : f.getAsJsonArray("cabins")) { JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("cabin_info_uuid", str(f, "flight_no") + "|" + date + "|" + str(c, "cabin")); c.addProperty("flight_no", str(f, "flight_no")); out.add(c); }
        return out;
    }

    static JsonObject fare(BackendServer b, String uuid) {
        String[] p = uuid.split("\\|");
        if (p.length != 3) throw new Fail("30001", "舱位不存在");
        return cabins(flight(b, p[0]), p[1]).stream().filter(c -> str(c, "cabin").equals(p[2])).findFirst().orElseThrow(() -> new Fail("30001", "舱位不存在"));
    }

    /** The cabin a rule request names: by its cabin_info_uuid, else the cabin of that code of the flight (or of the airline's first flight having it). */
    static JsonObject ruleCabin(BackendServer b, Req r) {
        if (r.s("cabin_info_uuid").contains("|")) return fare(b, r.s("cabin_info_uuid"));
        for (JsonObject f : b.all("flights")) if (like(f, "flight_no", r.s("flight_no")) && like(f, "airline", r.s("airline")))
            for (JsonObject c : cabins(f, "")) if (str(c, "cabin").equals(r.s("cabin"))) return c;
        throw new Fail("30001", "舱位不存在");
    }

    /** A cabin's refund and change terms: a full fare (discount 10) refunds for 5% and changes free, a discounted one for 10% and 5%;
     *  the three in one text only for a labelled cabin, whose rule screen shows that text in each row instead of the airline placeholder. */
    static JsonObject rule(JsonObject c) {
        boolean full = num(c, "discount") >= 10; String refund = "起飞前2小时以上收取" + (full ? "5%" : "10%") + "退票费", change = full ? "起飞前2小时以上免费改期" : "起飞前2小时以上收取5%改期费", sign = full ? "可签转" : "不可签转";
        return obj("change_refund_text", str(c, "optimization_list_label").isEmpty() ? "" : refund + "；" + change + "；" + sign, "allowed_sign", sign, "refund_text", refund,
            "change_text", change, "refund_amount_list", List.of(), "change_amount_list", List.of());
    }

    /** A cabin's luggage: its free checked weight, 10KG carried on in first and business (5KG else), excess at 1.5% of the flight's full fare a KG. */
    static JsonObject luggage(BackendServer b, JsonObject c) {
        return obj("luggage_type", "1", "free_content_remark", "免费托运" + str(c, "consign_weight"), "free_shipment", str(c, "consign_weight"), "free_hand_luggage", "Y".equals(str(c, "base_cabin")) ? "5KG" : "10KG",
            "over_load_content_remark", "超重每KG收取" + money(num(flight(b, str(c, "flight_no")), "full_price") * 0.015) + "元");
    }

    static boolean runs(JsonObject rec, String date) {
        LocalDate d;
        try { d = LocalDate.parse(date); } catch (Exception e) { throw new Fail("30002", "日期格式错误"); }
        if (d.isBefore(LocalDate.now())) return false;
        return !rec.has("days") || rec.getAsJsonArray("days").contains(new JsonPrimitive(d.getDayOfWeek().getValue()));
    }

    static Object flights(BackendServer b, Req r) {
        String date = r.s("dpt_date"), from = r.s("dpt_city"), to = r.s("arr_city");
        if (date != null && date.length() > 10) date = date.substring(0, 10); // the low-price search sends the flight's departure time
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : b.all("flights")) {
            if (!(str(f, "dpt_city").equals(from) || str(f, "dpt_airport").equals(from)) || !(str(f, "arr_city").equals(to) || str(f, "arr_airport").equals(to))) continue;
            if (!runs(f, date) || !like(f, "airline", r.s("airline")) || ("1".equals(r.s("is_direct")) && num(f, "stop_num") > 0)) continue;
            JsonObject x = f.deepCopy(); x.remove("cabins"); x.remove("days");
            x.addProperty("dpt_time", date + " " + str(f, "dpt_time"));
            x.addProperty("arr_time", LocalDate.parse(date).plusDays((long) num(f, "arr_day")).toString() + " " + str(f, "arr_time"));
            List<JsonObject> cs = cabins(f, date);
            x.add("cabin_infos", GSON.toJsonTree(cs)); x.addProperty("flight_info_uuid", str(f, "flight_no") + "|" + date);
            x.addProperty("allow_book", true); x.addProperty("is_sale", true);
            out.add(x);
        }
        out.sort(Comparator.comparing(x -> str(x, "dpt_time")));
        return obj("flight_infos", out, "transfer_flight_infos", new ArrayList<>());
    }

    /** The route's flights leaving within the company's low_price_recommend_time_range hours of the chosen one (dpt_date) whose lowest cabin costs less than current_price, cheapest first and marked "0". */
    static Object lowFlights(BackendServer b, Req r) {
        double cur = Double.parseDouble(r.s("current_price")), hours = num(b.company(b.me(r)).getAsJsonObject("config"), "low_price_recommend_time_range");
        LocalDateTime at = LocalDateTime.parse(r.s("dpt_date").replace(' ', 'T'));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ((JsonObject) flights(b, r)).getAsJsonArray("flight_infos")) { JsonObject f = e.getAsJsonObject();
            if (num(f.getAsJsonArray("cabin_infos").get(0).getAsJsonObject(), "price") < cur
                && Math.abs(ChronoUnit.MINUTES.between(at, LocalDateTime.parse(str(f, "dpt_time").replace(' ', 'T')))) <= hours * 60) out.add(f); }
        out.sort(Comparator.comparingDouble(f -> num(f.getAsJsonArray("cabin_infos").get(0).getAsJsonObject(), "price")));
        for (JsonObject f : out) f.addProperty("low_price_recommend", f == out.get(0) ? "0" : "1");
        return obj("flight_infos", out.isEmpty() ? null : out, "transfer_flight_infos", new ArrayList<>()); // nothing cheaper: no list, which the screen reads as already the lowest
    }

    /** The day's pairs of flights joined in a third city, the second leaving at least 90 minutes after the first lands; priced by their cheapest cabins. */
    static Object transfers(BackendServer b, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f1 : b.all("flights")) for (JsonObject f2 : b.all("flights")) {
            if (!str(f1, "dpt_city").equals(r.s("dpt_city")) || !str(f2, "arr_city").equals(r.s("arr_city")) || !str(f1, "arr_city").equals(str(f2, "dpt_city"))) continue;
            JsonObject a = leg(b, r, f1), c = leg(b, r, f2);
            if (a == null || c == null || LocalDateTime.parse(str(c, "dpt_time").replace(' ', 'T')).isBefore(LocalDateTime.parse(str(a, "arr_time").replace(' ', 'T')).plusMinutes(90))) continue;
            out.add(obj("compose_price", money(num(a.getAsJsonArray("cabin_infos").get(0).getAsJsonObject(), "price") + num(c.getAsJsonArray("cabin_infos").get(0).getAsJsonObject(), "price")),
                "first_flight_info", a, "second_flight_info", c));
        }
        return obj("transfer_flight_infos", out);
    }

    /** Flight f as the day's search lists it, or null when it doesn't fly that day. */
    static JsonObject leg(BackendServer b, Req r, JsonObject f) {
        JsonObject q = obj("dpt_date", r.s("dpt_date"), "dpt_city", str(f, "dpt_airport"), "arr_city", str(f, "arr_airport"));
        for (JsonElement e : ((JsonObject) flights(b, new Req(r.path, q, r.headers))).getAsJsonArray("flight_infos"))
            if (str(e.getAsJsonObject(), "flight_no").equals(str(f, "flight_no"))) return e.getAsJsonObject();
        return null;
    }

    /** A change's fares: per trip and ticket, the fare paid for that segment, the new cabin's fare and their difference; no change fee. */
    static Object reprice(BackendServer b, Req r) {
        List<JsonObject> out = new ArrayList<>(); JsonArray trips = r.body.getAsJsonArray("request");
        for (int k = 0; k < trips.size(); k++) { JsonObject trip = trips.get(k).getAsJsonObject(); JsonArray legs = trip.getAsJsonArray("flightInfos"); List<JsonObject> fees = new ArrayList<>();
            double fare = num(fare(b, str(legs.get(Math.min(k, legs.size() - 1)).getAsJsonObject(), "cabin_infos_uuid")), "price");
            for (JsonElement p : trip.getAsJsonArray("passengerInfoList")) for (JsonObject o : b.all("orders")) if ("flight".equals(str(o, "biz"))) {
                JsonArray ps = o.getAsJsonArray("passengers"), segs = o.getAsJsonArray("air_ticket_segment_list_infos");
                for (int i = 0; ps != null && segs != null && i < ps.size(); i++) if (str(p.getAsJsonObject(), "ticketNo").equals("999-" + str(o, "order_id") + (i + 1))) {
                    double old = num(segs.get(Math.min(k, segs.size() - 1)).getAsJsonObject(), "price");
                    fees.add(obj("passengerType", str(ps.get(i).getAsJsonObject(), "psg_type"), "oldTicketFare", money(old), "ticketFare", money(fare), "fareDiff", money(fare - old), "exchangeFee", "0")); } }
            out.add(obj("multiTrip", k + 1, "changeFeeList", fees)); }
        return out;
    }

    static Object createFlight(BackendServer b, Req r) {
        JsonObject u = b.me(r);
        JsonArray ps = r.body.getAsJsonArray("passenger_infos"), fs = r.body.getAsJsonArray("flight_infos");
        if (ps == null || ps.size() == 0) throw new Fail("30003", "请选择乘机人");
        if (fs == null || fs.size() == 0) throw new Fail("30003", "请选择航班");
        double total = 0; List<JsonObject> segs = new ArrayList<>(); List<String> names = new ArrayList<>();
        for (JsonElement e : fs) { JsonObject c = fare(b, str(e.getAsJsonObject(), "cabin_info_uuid")); // the app names the fare it verified
            JsonObject f = flight(b, str(c, "flight_no"));
            total += (num(c, "price") + num(f, "airport_tax") + num(f, "fuel_tax")) * ps.size();
            JsonObject s = segment(f, c); s.addProperty("seg_id", b.nextId()); s.addProperty("route_type", String.valueOf(segs.size() + 1));
            s.addProperty("segment_index", String.valueOf(segs.size() + 1));
            segs.add(s); }
        double fee = flightFee(b, u, r) * ps.size() * fs.size();
        for (JsonElement e : ps) { names.add(str(e.getAsJsonObject(), "psg_name")); JsonArray ins = e.getAsJsonObject().getAsJsonArray("insurance_infos"); // each traveller's insurances, priced as the records offer them
            for (JsonElement i : ins == null ? new JsonArray() : ins) total += num(b.need("insurances", "insurance_code", str(i.getAsJsonObject(), "insurance_code"), "保险不存在"), "price") * num(i.getAsJsonObject(), "count"); }
        JsonObject o = newOrder(b, u, "flight", total + fee);
        o.addProperty("order_no", str(o, "order_id")); o.addProperty("is_domestic", "1"); o.addProperty("flight_type", r.s("flight_type"));
        o.addProperty("order_person", str(u, "member_name")); o.addProperty("total_money", str(o, "order_price")); o.add("psg_names", GSON.toJsonTree(names));
        o.addProperty("is_private", r.e("is_private") != null && r.e("is_private").getAsBoolean() ? "0" : "1"); // as the order lists read it: "1" a business trip (因公)
        o.add("air_ticket_segment_list_infos", GSON.toJsonTree(segs)); o.add("passengers", ps); o.addProperty("contact", r.s("contact")); o.addProperty("contact_phone", r.s("contact_phone"));
        o.addProperty("service_price", money(fee));
        return obj("order_no", str(o, "order_id"), "total_money", str(o, "order_price"), "create_time", str(o, "order_time"), // one PNR holding every segment
            "pnr_infos", List.of(obj("pnr_no", "P" + str(o, "order_id"), "product_type", "domestic", "flight_indexs", segs.stream().map(segs::indexOf).collect(Collectors.toList()))),
            "submit_approval", isStatus(o, APPROVING), "split_order", false);
    }

    /** An order's segment: flight f on its fare c (a cabin_info_uuid names the date). */
    static JsonObject segment(JsonObject f, JsonObject c) {
        String date = str(c, "cabin_info_uuid").split("\\|")[1];
        JsonObject s = copy(f, "airline", "airline_name", "dpt_airport", "arr_airport", "dpt_airport_name", "arr_airport_name", "dpt_city", "arr_city", "dpt_city_name",
            "arr_city_name", "dpt_terminal", "arr_terminal", "flight_no", "plane_type", "is_food", "airport_tax");
        s.addProperty("dpt_time", date + " " + str(f, "dpt_time")); s.addProperty("arr_time", LocalDate.parse(date).plusDays((long) num(f, "arr_day")) + " " + str(f, "arr_time"));
        s.addProperty("cabin", str(c, "cabin")); s.addProperty("base_cabin", str(c, "base_cabin")); s.addProperty("cabin_name", str(c, "cabin_name"));
        s.addProperty("discount", str(c, "discount")); s.addProperty("price", str(c, "price")); s.add("is_agreement", c.get("is_agreement"));
        return s;
    }

    /** A traveller's service fee on a flight, as common/searchCompanyService quotes it: the private fee on a private trip. */
    static double flightFee(BackendServer b, JsonObject u, Req r) {
        return num(b.company(u).getAsJsonObject("config"), r.e("is_private") != null && r.e("is_private").getAsBoolean() ? "private_flight_service_price" : "flight_service_price");
    }

    static Object flightDetail(BackendServer b, JsonObject o) {
        JsonObject info = copy(o, "order_no", "order_time", "order_status", "flight_type", "contact", "contact_phone", "apply_id", "reject_reason");
        info.addProperty("order_price", str(o, "order_price")); info.addProperty("book_member_id", str(o, "member_id")); info.addProperty("book_member_name", str(o, "order_person"));
        info.addProperty("department_name", str(b.find("users", "member_id", str(o, "member_id")), "department_name"));
        info.addProperty("is_private", "0".equals(str(o, "is_private")));
        List<JsonObject> ps = new ArrayList<>(); int i = 0;
        for (JsonElement e : o.getAsJsonArray("passengers")) { JsonObject p = e.getAsJsonObject(); i++; String no = "999-" + str(o, "order_id") + i;
            boolean back = isStatus(o, REFUNDED) || o.has("refunded_tickets") && o.getAsJsonArray("refunded_tickets").contains(new JsonPrimitive(no)); // this traveller's ticket was refunded
            JsonObject x = copy(p, "psg_name", "psg_type", "telephone", "id_type", "id_no", "member_id"); x.addProperty("checked", false);
            x.addProperty("refund_change_check_btn", isStatus(o, PAID, PARTIAL) && !back ? 1 : 0); // an issued ticket not refunded can be refunded or changed
            JsonArray segs = o.getAsJsonArray("air_ticket_segment_list_infos").deepCopy(); // the ticket's segments, as refund and change screens pick them
            double fare = 0, tax = 0; for (JsonElement g : segs) { fare += num(g.getAsJsonObject(), "price"); tax += num(g.getAsJsonObject(), "airport_tax"); } // the ticket's fare and tax, over its segments
            for (JsonElement g : segs) { g.getAsJsonObject().addProperty("segment_tag", back ? "2" : isStatus(o, CHANGED) ? "4" : "0"); g.getAsJsonObject().addProperty("air_line_sale_flag", false); g.getAsJsonObject().addProperty("checked", false); }
            x.add("ticket_list", GSON.toJsonTree(List.of(obj("ticket_id", str(o, "order_id") + "-" + i, "ticket_status", back ? "07" : isStatus(o, PAID, PARTIAL) ? "02" : isStatus(o, CHANGED) ? "12" : "01", // refunded, issued, changed, not issued
                "ticket_no", isStatus(o, PAID, PARTIAL) ? no : "", "price", money(fare), "airport_tax", money(tax),
                "service_price", money(num(o, "service_price") / o.getAsJsonArray("passengers").size()), "flight_passenger_segment_info_list", segs)))); // the fee the order charged, per traveller
            ps.add(x); }
        return obj("air_ticket_order_info", info, "air_ticket_pay_info", obj("order_amount", str(o, "order_price"), "receive_amount", "1".equals(str(o, "pay_status")) ? str(o, "order_price") : "0",
            "pay_type", str(o, "pay_type"), "accounting_date", ""), "segment_list", o.get("air_ticket_segment_list_infos"), "passenger_list2", ps,
            "tui_piao_process_record_info_list", new ArrayList<>(), "price_info", obj("price", str(o, "order_price"), "insurance_info_list", o.get("insurance_info_list")), "order_apply_invoice_detail", null);
    }

    // ---- international flights: an order per booked voyage (segment_index_uuid is "flight_no|date"), kept as a flight order with is_domestic "2" ----
    static JsonObject intlFlight(BackendServer b, String uuid) { return b.need("intl_flights", "flight_no", uuid.split("\\|")[0], "航班不存在"); }

    static Object createIntl(BackendServer b, Req r) {
        JsonObject u = b.me(r); JsonArray ps = r.body.getAsJsonArray("passenger_infos"), sp = r.body.getAsJsonArray("segment_and_prices");
        if (ps == null || ps.size() == 0) throw new Fail("30003", "请选择乘机人");
        if (sp == null || sp.size() == 0) throw new Fail("30003", "请选择航班");
        String uuid = str(sp.get(0).getAsJsonObject(), "segment_index_uuid"), date = uuid.substring(uuid.indexOf('|') + 1); JsonObject f = intlFlight(b, uuid);
        if (num(f, "num") < ps.size()) throw new Fail("30004", "余票不足");
        f.addProperty("num", String.valueOf((int) num(f, "num") - ps.size()));
        JsonObject s = copy(f, "airline", "airline_name", "flight_no", "dpt_city", "dpt_city_name", "dpt_airport", "dpt_airport_name", "dpt_terminal", "arr_city", "arr_city_name",
            "arr_airport", "arr_airport_name", "arr_terminal", "price", "structure_luggage_text", "structure_rule_text", "duration", "is_food");
        s.addProperty("dpt_time", date + " " + str(f, "dpt_time")); s.addProperty("arr_time", date + " " + str(f, "arr_time")); s.addProperty("cabin", str(f, "base_cabin"));
        s.addProperty("base_cabin", str(f, "base_cabin")); s.addProperty("cabin_name", "经济舱"); s.addProperty("airport_tax", str(f, "tax")); s.addProperty("seg_id", b.nextId()); s.addProperty("route_type", "1"); s.addProperty("segment_index", "1");
        List<String> names = new ArrayList<>(); for (JsonElement e : ps) names.add(str(e.getAsJsonObject(), "psg_name"));
        double fee = flightFee(b, u, r) * ps.size(), ins = 0; List<JsonObject> insurances = new ArrayList<>();
        for (JsonElement g : sp) { JsonArray is = g.getAsJsonObject().getAsJsonArray("insurance_infos"); // the insurances each traveller takes, priced as the records offer them
            for (JsonElement i : is == null ? new JsonArray() : is) { JsonObject k = b.need("insurances", "insurance_code", str(i.getAsJsonObject(), "insurance_code"), "保险不存在");
                ins += num(k, "price") * num(i.getAsJsonObject(), "count") * ps.size();
                insurances.add(obj("insurance_name", str(k, "insurance_name"), "insurance_price", money(num(k, "price")), "insurance_num", (int) num(i.getAsJsonObject(), "count"))); } }
        JsonObject o = newOrder(b, u, "flight", (num(f, "price") + num(f, "tax")) * ps.size() + fee + ins);
        o.addProperty("order_no", str(o, "order_id")); o.addProperty("is_domestic", "2"); o.addProperty("flight_type", r.s("flight_type"));
        o.addProperty("order_person", str(u, "member_name")); o.addProperty("total_money", str(o, "order_price")); o.add("psg_names", GSON.toJsonTree(names));
        o.addProperty("is_private", r.e("is_private") != null && r.e("is_private").getAsBoolean() ? "0" : "1"); // as the order lists read it: "1" a business trip (因公)
        o.add("air_ticket_segment_list_infos", GSON.toJsonTree(List.of(s))); o.add("passengers", ps); o.addProperty("contact", r.s("contact")); o.addProperty("contact_phone", r.s("contact_phone"));
        o.addProperty("service_price", money(fee)); o.add("insurance_info_list", GSON.toJsonTree(insurances));
        return obj("order_no", str(o, "order_id"));
    }

    // ---- trains ----
    static JsonObject train(BackendServer b, String code) { return b.need("trains", "train_code", code, "车次不存在"); }

    static JsonObject seat(JsonObject t, String code) {
        for (JsonElement e : t.getAsJsonArray("seat_list")) if (str(e.getAsJsonObject(), "seat_type_code").equals(code)) return e.getAsJsonObject();
        throw new Fail("30001", "席别不存在");
    }

    static boolean station(BackendServer b, JsonObject t, String k, String want) {
        if (str(t, k).equals(want)) return true;
        JsonObject c = b.find("cities", "cityCnname", want);
        return c != null && c.has("stations") && c.getAsJsonArray("stations").contains(new JsonPrimitive(str(t, k)));
    }

    static Object trains(BackendServer b, Req r) {
        String date = r.s("from_date"), from = r.s("from_station_name"), to = r.s("arrive_station_name");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : b.all("trains")) if (station(b, t, "from_station_name", from) && station(b, t, "arrive_station_name", to) && runs(t, date)) {
            JsonObject x = t.deepCopy(); x.remove("days"); x.remove("stops");
            double low = Double.MAX_VALUE; for (JsonElement s : t.getAsJsonArray("seat_list")) low = Math.min(low, num(s.getAsJsonObject(), "price"));
            x.addProperty("ticket_down_price", low); x.addProperty("sale_flag", "1"); x.addProperty("from_time", date + " " + str(t, "from_time"));
            x.addProperty("arrive_time", LocalDate.parse(date).plusDays((long) num(t, "add_night")) + " " + str(t, "arrive_time")); out.add(x);
        }
        out.sort(Comparator.comparing(x -> str(x, "from_time")));
        return obj("from_station_name", from, "arrive_station_name", to, "from_date", date, "train_total", out.size(), "train_list", out, "robticket", str(b.company(b.me(r)).getAsJsonObject("config"), "train_grab_service_price").isEmpty() ? "0" : "1", // grabbing sold-out seats is offered where the company prices it
            "seat_list", new ArrayList<>(), "from_station_list", new ArrayList<>(), "arrive_station_list", new ArrayList<>());
    }

    static Object createTrain(BackendServer b, Req r, JsonObject old) {
        JsonObject u = b.me(r), t = train(b, r.s("train_code")), s = seat(t, r.s("seat_type_code"));
        JsonArray ps = r.body.getAsJsonArray("passenger_list");
        if (ps == null || ps.size() == 0) throw new Fail("30003", "请选择乘车人");
        boolean rob = "1".equals(r.s("robticket")); // a grab order waits for seats to come free: it takes none now
        if (!rob && num(s, "ticket_number") < ps.size()) throw new Fail("30004", "余票不足");
        if (!rob) s.addProperty("ticket_number", String.valueOf((int) num(s, "ticket_number") - ps.size()));
        double total = 0, fee = num(b.company(u).getAsJsonObject("config"), "train_service_price") * ps.size();
        for (JsonElement e : ps) total += Double.parseDouble(fare(s, e.getAsJsonObject()));
        JsonObject o = newOrder(b, u, "train", total + fee);
        o.addProperty("status", str(o, "order_status")); o.addProperty("order_total_price", str(o, "order_price")); o.addProperty("ticket_total_price", money(total));
        o.addProperty("service_price", money(fee)); o.addProperty("book_member_id", str(u, "member_id")); o.addProperty("book_member_name", str(u, "member_name"));
        o.addProperty("member_name", str(u, "member_name")); o.addProperty("travel_type", r.s("travel_type")); o.addProperty("parent_order_id", old == null ? "" : str(old, "order_id")); o.addProperty("order_type", old == null ? "1" : "2");
        double paid = 0; if (old != null) for (JsonElement e : old.getAsJsonArray("passenger_list")) for (JsonElement p : ps) if (str(e.getAsJsonObject(), "id_no").equals(str(p.getAsJsonObject(), "id_no"))) paid += num(e.getAsJsonObject(), "ticket_price");
        o.addProperty("need_pay_price", old == null ? total + fee : Math.max(0, total - paid)); // a change pays what its new tickets cost beyond the old ones
        String date = r.s("from_time").length() >= 10 ? r.s("from_time").substring(0, 10) : r.s("from_date");
        if (!runs(t, date)) throw new Fail("30005", "该车次当日不运行");
        o.add("train", obj("train_code", str(t, "train_code"), "train_no", str(t, "train_no"), "from_station_name", str(t, "from_station_name"),
            "arrive_station_name", str(t, "arrive_station_name"), "from_time", date + " " + str(t, "from_time") + ":00", "arrive_time", LocalDate.parse(date).plusDays((long) num(t, "add_night")) + " " + str(t, "arrive_time") + ":00",
            "seat_type_code", str(s, "seat_type_code"), "seat_type_name", str(s, "seat_type_name"), "train_time", str(t, "run_time")));
        List<JsonObject> pl = new ArrayList<>(), names = new ArrayList<>();
        int box = 1; for (JsonElement e : t.getAsJsonArray("seat_list")) if (e == s) break; else box++; // the seat type's carriage: its place in the train's seat list
        String cs = r.s("choose_seats"); // the seats chosen on the form, one row-and-letter pair a passenger ("1F1D")
        for (JsonElement e : ps) { JsonObject p = e.getAsJsonObject().deepCopy(); p.addProperty("passenger_id", b.nextId()); p.addProperty("ticket_price", fare(s, p));
            if (!rob) { int i = pl.size(); p.addProperty("box_no", String.format("%02d", box)); p.addProperty("seat_no", "0" + (cs.length() >= 2 * i + 2 ? cs.substring(2 * i, 2 * i + 2) : (i + 1) + "A")); }
            p.addProperty("seat_type_code", str(s, "seat_type_code")); pl.add(p); names.add(obj("passenger_name", str(p, "name"))); }
        o.add("passenger_list", GSON.toJsonTree(pl)); o.add("passenger_travel_list", GSON.toJsonTree(names));
        o.add("contacts_list", r.e("contacts_list") == null ? new JsonArray() : r.e("contacts_list")); o.addProperty("robticket", rob ? "1" : "0");
        if (rob) { for (String[] k : new String[][]{{"rob_ticket_dates", "from_time"}, {"rob_ticket_train_codes", "train_code"}, {"rob_ticket_seat_names", "seat_type_name"}}) { // the grab's plans (date, train, seat), as the detail lists them
                Set<String> v = new LinkedHashSet<>(); for (JsonElement e : r.body.getAsJsonArray("backup_train_infos")) v.add(str(e.getAsJsonObject(), k[1]).split(" ")[0]); o.addProperty(k[0], String.join(",", v)); }
            o.addProperty("rob_ticket_interval_minute", r.s("rob_ticket_interval_minute")); }
        o.add("travel_list", GSON.toJsonTree(List.of(obj("from_station", str(t, "from_station_name"), "arrive_station", str(t, "arrive_station_name"),
            "train_code", str(t, "train_code"), "from_date_time", date + " " + str(t, "from_time"), "seat_type_code", str(s, "seat_type_code"), "order_price", num(o, "order_price")))));
        return obj("code", OK, "order_id", str(o, "order_id"), "redirect_type", isStatus(o, APPROVING) ? 2 : 0, "remind_popup", "0", "remind_popup_msg", "", "passenger_list", new ArrayList<>()); // one that waits for its approver has no seat to take yet: the form opens its detail (2)
    }

    /** A passenger's fare: a child ("CHD") pays half, 0.05 more where the fare has a half yuan, as the booking form totals it. */
    static String fare(JsonObject s, JsonObject p) {
        return "CHD".equals(str(p, "passenger_type")) ? money(num(s, "price") / 2 + (str(s, "price").contains(".5") ? 0.05 : 0)) : str(s, "price");
    }

    // ---- hotels ----
    static JsonObject hotel(BackendServer b, String id) { return b.need("hotels", "hotel_id", id, "酒店不存在"); }

    static JsonObject[] rate(JsonObject h, String roomType, String plan) {
        for (JsonElement e : h.getAsJsonArray("rooms")) { JsonObject room = e.getAsJsonObject();
            if (!str(room, "room_type_id").equals(roomType)) continue;
            for (JsonElement p : room.getAsJsonArray("rateplans")) if (str(p.getAsJsonObject(), "rate_plan_id").equals(plan)) return new JsonObject[]{room, p.getAsJsonObject()}; }
        throw new Fail("30001", "房型或价格计划不存在");
    }

    static long nights(String in, String out) {
        try { long n = ChronoUnit.DAYS.between(LocalDate.parse(in), LocalDate.parse(out)); if (n > 0) return n; } catch (Exception ignored) { }
        throw new Fail("30002", "入住或离店日期错误");
    }

    static Object hotels(BackendServer b, Req r) {
        String kw = r.s("keyword"), price = r.s("room_price"), stars = r.s("star_level");
        double lo = 0, hi = Double.MAX_VALUE;
        if (price.endsWith("+")) lo = Double.parseDouble(price.substring(0, price.length() - 1));
        else if (price.contains("-")) { String[] p = price.split("-"); lo = Double.parseDouble(p[0]); hi = Double.parseDouble(p[1]); }
        List<String> star = stars.isEmpty() || "0".equals(stars) ? List.of() : Arrays.asList(stars.split(","));
        List<JsonObject> out = new ArrayList<>(); String en = r.s("search_enums") + "00000000"; // the quick filters: [1] 4.5分以上, [3] 大床, [4] 双床, [5] 有窗, [7] 优惠券酒店
        JsonObject poi = r.s("filter_id").isEmpty() ? null : b.find("pois", "id", r.s("filter_id")); // a picked station, airport...: the hotels near it
        for (JsonObject h : b.all("hotels")) {
            double low = num(h, "low_price");
            if (!str(h, "city_id").equals(r.s("city_id")) || low < lo || low > hi || (!star.isEmpty() && !star.contains(str(h, "star_level")))) continue;
            if (poi != null ? !str(poi, "near").equals(str(h, "hotel_id")) : !(like(h, "hotel_name", kw) || like(h, "hotel_address", kw) || like(h, "business_zone", kw) || like(h, "brand_name", kw))) continue;
            if (!r.s("group_company").isEmpty() && !r.s("group_company").equals(str(h, "group_company"))) continue;
            if (en.charAt(1) == '1' && num(h, "avg_score") < 45 || en.charAt(7) == '1' && !"1".equals(str(h, "coupon"))) continue; // scores are out of 50
            boolean room = false; // a room with the chosen bed and window
            for (JsonElement e : h.getAsJsonArray("rooms")) { JsonObject m = e.getAsJsonObject(); room |= (en.charAt(3) != '1' || "大床".equals(str(m, "room_bed_type")))
                && (en.charAt(4) != '1' || "双床".equals(str(m, "room_bed_type"))) && (en.charAt(5) != '1' || "1".equals(str(m, "window_flag"))); }
            if (!room) continue;
            JsonObject x = h.deepCopy(); x.remove("rooms"); x.addProperty("hotel_uuid", str(h, "hotel_id")); out.add(x);
        }
        if ("2".equals(r.s("sort_rule"))) out.sort(Comparator.comparingDouble(x -> num(x, "low_price")));
        else if ("1".equals(r.s("sort_rule"))) out.sort(Comparator.comparingDouble(x -> -num(x, "low_price")));
        else if ("5".equals(r.s("sort_rule"))) out.sort(Comparator.comparingDouble(x -> -num(x, "avg_score")));
        return obj("total_counts", String.valueOf(out.size()), "hotel_list", page(out, r.i("page_index", 1), r.i("page_size", 10)), "map_hotel_list", out); // the map marks every hotel found
    }

    /** A hotel order as the hotel screens read it: order (also as booking_date) and stay times in epoch milliseconds. */
    static JsonObject millis(JsonObject o) {
        JsonObject x = o.deepCopy(); x.addProperty("booking_date", str(o, "order_time"));
        for (String k : List.of("order_time", "booking_date", "live_in_date", "live_out_date")) { String v = str(x, k);
            LocalDateTime t = v.length() > 10 ? LocalDateTime.parse(v, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) : LocalDate.parse(v).atStartOfDay();
            x.addProperty(k, String.valueOf(t.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli())); }
        return x;
    }

    static JsonObject createHotel(BackendServer b, Req r) {
        JsonObject u = b.me(r), bk = b.need("bookings", "book_uuid", r.s("book_uuid"), "预订信息已失效，请重新预订"), h = hotel(b, str(bk, "hotel_id"));
        JsonObject[] rr = rate(h, str(bk, "room_type_id"), str(bk, "rate_plan_id"));
        JsonArray ps = r.body.getAsJsonArray("live_passengers");
        if (ps == null || ps.size() == 0) throw new Fail("30003", "请填写入住人");
        String in = str(bk, "in_date"), out = str(bk, "out_date");
        long n = nights(in, out);
        int rooms = r.s("room_num").isEmpty() ? (int) num(bk, "room_count") : Math.max(1, r.i("room_num", 1));
        double total = num(rr[1], "average_price") * n * rooms - num(bk, "coupon_off");
        JsonObject o = newOrder(b, u, "hotel", total); o.addProperty("coupon_off", str(bk, "coupon_off")); // the booking form's coupons: the pay screen offers none then
        for (String id : str(bk, "coupon_ids").split(",")) { JsonObject c = b.find("coupons", "id", id); if (c != null) c.addProperty("status", "2"); } // and they are used
        o.addProperty("hotel_id", str(h, "hotel_id")); o.addProperty("hotel_name", str(h, "hotel_name")); o.addProperty("room_type_name", str(rr[0], "room_name"));
        o.addProperty("roomtype_name", str(rr[0], "room_name")); o.addProperty("breakfast_desc", str(rr[1], "breakfast_desc")); o.addProperty("department_name", str(u, "department_name")); // as the detail and pay screens read the room, its breakfast and the booker's department
        o.addProperty("hotel_phone", str(h, "hotel_phone")); o.addProperty("live_in_date", in); o.addProperty("live_out_date", out);
        o.addProperty("earliest_check_in_time", str(h, "live_in_time")); o.addProperty("latest_departure_time", str(h, "live_out_time"));
        o.addProperty("night_count", String.valueOf(n)); o.addProperty("room_num", String.valueOf(rooms)); o.addProperty("member_name", str(u, "member_name"));
        o.addProperty("bissiness_type", r.s("bussiness_type")); o.addProperty("contanct_name", r.s("contact_name")); o.addProperty("contanct_phone", r.s("contact_phone")); // the app's spelling
        List<JsonElement> guests = new ArrayList<>(); ps.forEach(guests::add); guests.sort(Comparator.comparingDouble(e -> num(e.getAsJsonObject(), "room_seq"))); // room by room
        List<String> names = new ArrayList<>(); for (JsonElement e : guests) names.add(str(e.getAsJsonObject(), "member_name"));
        o.addProperty("live_person_names", String.join(",", names));
        String ap = str(ps.get(0).getAsJsonObject(), "approval_number"); // booked from an application
        if (!ap.isEmpty()) { o.addProperty("apply_id", ap); o.addProperty("handle_id", str(b.find("applications", "apply_id", ap), "handle_id")); }
        o.add("room_and_nights", GSON.toJsonTree(List.of(obj("order_room", obj("room_type_name", str(rr[0], "room_name"), "room_num", String.valueOf(rooms)),
            "hotel_customer_infos", guests, "hotel_room_nights", new ArrayList<>()))));
        return o;
    }

    // ---- orders ----
    static JsonObject newOrder(BackendServer b, JsonObject u, String biz, double price) {
        JsonObject o = obj("order_id", "O" + b.nextId(), "biz", biz, "biz_type", BIZ.get(biz), "member_id", str(u, "member_id"), "order_price", money(price),
            "order_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "pay_status", "0", "pay_type", "", "approval_status", "", "apply_id", "", "handle_id", "");
        if (u.has("approver_id")) { setStatus(o, "hotel".equals(biz) ? UNSENT : APPROVING); o.addProperty("approval_status", "0"); o.addProperty("approver_id", str(u, "approver_id")); o.addProperty("handle_id", str(o, "order_id")); }
        else setStatus(o, UNPAID);
        b.all("orders").add(o);
        return o;
    }

    static JsonObject order(BackendServer b, String id, String biz) {
        JsonObject o = id.isEmpty() ? null : b.find("orders", "order_id", id);
        if (o == null || (biz != null && !biz.equals(str(o, "biz")))) throw new Fail("30001", "订单不存在");
        return o;
    }

    /** The member's orders of one business (booked by him or for him), newest first, optionally of one status. */
    static List<JsonObject> orders(BackendServer b, Req r, String biz, String status) {
        JsonObject u = b.me(r); String me = str(u, "member_id"), from = r.s("start_order_time"), to = r.s("end_order_time"); // the list's filter by the day ordered
        List<JsonObject> l = b.all("orders").stream().filter(o -> biz.equals(str(o, "biz")) && (str(o, "member_id").equals(me) || str(o, "approver_id").equals(me))
            && (status.isEmpty() || str(o, "order_status").equals(status) || "flight".equals(biz) && "13".equals(status) && isStatus(o, PARTIAL)) && (from.isEmpty() || str(o, "order_time").compareTo(from) >= 0) // the flight refund tab ("13") lists partly refunded orders too
            && (to.isEmpty() || str(o, "order_time").substring(0, 10).compareTo(to) <= 0)).collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }

    static boolean isStatus(JsonObject o, int... which) {
        for (int w : which) if (ST.get(str(o, "biz"))[w].equals(str(o, "order_status"))) return true;
        return false;
    }

    static void need(JsonObject o, String what, int... which) { if (!isStatus(o, which)) throw new Fail("30020", "当前订单状态不能" + what); }

    static void setStatus(JsonObject o, int w) {
        String s = ST.get(str(o, "biz"))[w];
        o.addProperty("order_status", s);
        if (o.has("status") || "train".equals(str(o, "biz"))) o.addProperty("status", s);
    }

    static void cancel(BackendServer b, JsonObject o) { if (!"13".equals(str(o, "status"))) need(o, "取消", UNSENT, APPROVING, REJECTED, UNPAID); setStatus(o, CANCELLED); } // a grabbing train order ("13") may be cancelled too

    static boolean monthPay(BackendServer b, JsonObject user, String biz) {
        JsonElement v = b.company(user).getAsJsonObject("config").get(biz + "_month_pay");
        return v != null && v.getAsBoolean();
    }

    static JsonObject trip(JsonObject o) {
        String biz = str(o, "biz");
        java.util.function.UnaryOperator<String> ms = x -> x.isEmpty() ? "" : String.valueOf(LocalDateTime.parse((x + " 00:00").substring(0, 16), // a local time as the epoch milliseconds the app reads
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        JsonObject t = obj("business_type", BIZ.get(biz), "current_status", str(o, "order_status"), "order_id", str(o, "order_id"),
            "book_time", str(o, "order_time"));
        if ("flight".equals(biz)) { JsonObject s = o.getAsJsonArray("air_ticket_segment_list_infos").get(0).getAsJsonObject();
            t.addProperty("start_time", ms.apply(str(s, "dpt_time"))); t.addProperty("end_time", ms.apply(str(s, "arr_time"))); t.addProperty("start_name", str(s, "dpt_airport_name"));
            t.addProperty("end_name", str(s, "arr_airport_name")); t.addProperty("flight_flight_no", str(s, "flight_no")); t.addProperty("flight_airline_name", str(s, "airline_name"));
            t.addProperty("flight_base_cabin", str(s, "cabin_name")); }
        else if ("train".equals(biz)) { JsonObject tr = o.getAsJsonObject("train");
            t.addProperty("start_time", ms.apply(str(tr, "from_time"))); t.addProperty("end_time", ms.apply(str(tr, "arrive_time"))); t.addProperty("start_name", str(tr, "from_station_name")); t.addProperty("end_name", str(tr, "arrive_station_name"));
            t.addProperty("train_code", str(tr, "train_code")); t.addProperty("train_seat_type_name", str(tr, "seat_type_name"));
            JsonObject p = o.getAsJsonArray("passenger_list").get(0).getAsJsonObject(); t.addProperty("train_box_no", str(p, "box_no")); t.addProperty("train_seat_no", str(p, "seat_no")); }
        else { t.addProperty("start_time", ms.apply(str(o, "live_in_date"))); t.addProperty("end_time", ms.apply(str(o, "live_out_date"))); t.addProperty("start_name", str(o, "hotel_name"));
            t.addProperty("hotel_night_count", str(o, "night_count")); t.addProperty("hotel_room_type_name", str(o, "room_type_name")); t.addProperty("hotel_room_num", str(o, "room_num")); }
        return t;
    }

    static String money(double d) { return String.format(Locale.ROOT, "%.2f", d); }
}
