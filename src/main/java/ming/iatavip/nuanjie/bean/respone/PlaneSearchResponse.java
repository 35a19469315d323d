/*
 * Holds the result of a flight search as a tree of plain serializable beans. The top-level object
 * carries one list of single flights and one separate list of transfer itineraries. Each single
 * flight carries its own list of cabin offers, and each cabin offer carries its own list of
 * additional product entries. No method computes anything across fields or lists. A few string
 * getters substitute a fallback when the stored value is null or empty, while every other accessor
 * stores or returns the value or list reference unchanged, so lists are shared between the bean
 * and whoever handed them in or read them out.
 */
package ming.iatavip.nuanjie.bean.respone;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import ming.iatavip.nuanjie.bean.hotel.TransferFlight;
import ming.iatavip.nuanjie.bean.plan.G5ServiceTagInfo;

/**
 * Implements Serializable without declaring serialVersionUID, so the serialization runtime derives
 * the version from the class shape. Adding, removing or renaming any field here or in the nested
 * classes changes that derived value, and instances serialized before the change then fail to
 * deserialize. Serializing an instance also walks both lists, so every element type reached must
 * itself be serializable or writing the object throws.
 */
public class PlaneSearchResponse implements Serializable {
    /**
     * Single-flight results; stays null until set, and nothing in this class swaps a null list for
     * an empty one, so callers must check before iterating.
     */
    private ArrayList<FlightInfosBean> flight_infos;
    /**
     * Transfer itineraries are held apart from flight_infos; the two lists are independent and no
     * accessor merges or cross-checks them.
     */
    private ArrayList<TransferFlight> transfer_flight_infos;

    /**
     * Returns the stored list reference itself, so adding, removing or sorting entries through the
     * returned list changes this response's contents for every other holder of the same object.
     */
    public ArrayList<FlightInfosBean> getFlight_infos() {
        return flight_infos;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show through getFlight_infos.
     */
    public void setFlight_infos(ArrayList<FlightInfosBean> flight_infos) {
        this.flight_infos = flight_infos;
    }

    /**
     * Same sharing rule as getFlight_infos: the stored reference comes back as is, or null when it
     * was never set.
     */
    public ArrayList<TransferFlight> getTransfer_flight_infos() {
        return transfer_flight_infos;
    }

    /**
     * Keeps the given reference, so an empty list and null remain distinguishable to callers of
     * the getter.
     */
    public void setTransfer_flight_infos(ArrayList<TransferFlight> transfer_flight_infos) {
        this.transfer_flight_infos = transfer_flight_infos;
    }

    /**
     * One single-flight row, nested as a static class so it can be created and serialized without
     * an enclosing PlaneSearchResponse. It groups plain flight data, two parallel sets of fields
     * prefixed front_ and after_, two UI flags, booking flags, and its own list of cabin offers.
     */
    public static class FlightInfosBean implements Serializable {
        private String age;
        private String dpt_city;
        private String arr_city;
        private String dpt_city_name;
        private String arr_city_name;
        private String dpt_airport;
        private String arr_airport;
        private String dpt_airport_name;
        private String arr_airport_name;
        private String dpt_time;
        private String arr_time;
        private String dpt_terminal;
        private String arr_terminal;
        private String airline;
        private String airline_name;
        private String flight_no;
        /**
         * Primitive int, so a value that was never set reads as 0 and cannot be told apart from an
         * explicit zero.
         */
        private int stop_num;
        private String stop_city;
        /**
         * Primitive booleans default to false, so an unset is_food or is_code_share reads exactly
         * like an explicit false.
         */
        private boolean is_food;
        private boolean is_code_share;
        private String share_airline_name;
        private String share_flight_no;
        private String carrier;
        private String plane_size;
        private String plane_type;
        private String full_price;
        private String punctuality_rate;
        private boolean is_sale;
        private String airport_tax;
        private String fuel_tax;
        private String flight_info_uuid;
        private int business_num;
        private int economy_num;
        private int first_num;
        private String cabin_order;
        private String mileage;
        private String low_price_recommend;
        /**
         * isChecked and isSelected are ordinary non-transient fields, so they are written out with
         * the flight data whenever the bean is serialized and come back with their last values on
         * deserialization.
         */
        private boolean isChecked;
        private boolean isSelected;
        private String delay_time;
        private String is_g5_transfer_notice;
        private String front_airline;
        private String front_airline_name;
        private String front_arr_time;
        private String front_flight_no;
        private String after_airline;
        private String after_airline_name;
        private String after_dpt_time;
        private String after_flight_no;
        private String front_dpt_time;
        private String front_base_cabin;
        private String front_cabin;
        private String front_cabin_name;
        private String front_discount;
        private String after_arr_time;
        private String after_base_cabin;
        private String after_cabin;
        private String after_cabin_name;
        private String after_discount;
        private String front_aircraft_code;
        private String after_aircraft_code;
        private String transit_airport;
        private String transit_airport_name;
        private String voyage_notice;
        private String first_age;
        private String two_age;
        /**
         * Cabin offers for this flight; held by reference and may be null, and the element type is
         * the nested CabinInfosBean below.
         */
        private ArrayList<CabinInfosBean> cabin_infos;
        private ArrayList<G5ServiceTagInfo> g5_service_tag_list;
        /**
         * is_exceed, violation_msg and allow_book form one group whose accessors come first and
         * whose last two fields are declared after them; the booleans default to false until set.
         */
        private boolean is_exceed;

        public void setIs_exceed(boolean is_exceed) {
            this.is_exceed = is_exceed;
        }

        /**
         * Read with a get prefix here, whereas the cabin bean's field of the same name is read
         * with isIs_exceed, so code that handles both classes must call the matching accessor for
         * each.
         */
        public boolean getIs_exceed() {
            return is_exceed;
        }

        public void setViolation_msg(String violation_msg) {
            this.violation_msg = violation_msg;
        }

        /**
         * Refers to violation_msg, which is declared below; Java lets methods use fields declared
         * later in the class body, so the position of the declaration does not affect behavior.
         */
        public String getViolation_msg() {
            return violation_msg;
        }

        public void setAllow_book(boolean allow_book) {
            this.allow_book = allow_book;
        }

        /**
         * Returns false whenever setAllow_book was never called, because the field is a primitive.
         */
        public boolean getAllow_book() {
            return allow_book;
        }

        private String violation_msg;
        private boolean allow_book;
        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getDpt_city() {
            return dpt_city;
        }

        public void setDpt_city(String dpt_city) {
            this.dpt_city = dpt_city;
        }

        public String getArr_city() {
            return arr_city;
        }

        public void setArr_city(String arr_city) {
            this.arr_city = arr_city;
        }

        public String getDpt_city_name() {
            return dpt_city_name;
        }

        public void setDpt_city_name(String dpt_city_name) {
            this.dpt_city_name = dpt_city_name;
        }

        public String getArr_city_name() {
            return arr_city_name;
        }

        public void setArr_city_name(String arr_city_name) {
            this.arr_city_name = arr_city_name;
        }

        public String getDpt_airport() {
            return dpt_airport;
        }

        public void setDpt_airport(String dpt_airport) {
            this.dpt_airport = dpt_airport;
        }

        public String getArr_airport() {
            return arr_airport;
        }

        public void setArr_airport(String arr_airport) {
            this.arr_airport = arr_airport;
        }

        public String getDpt_airport_name() {
            return dpt_airport_name;
        }

        public void setDpt_airport_name(String dpt_airport_name) {
            this.dpt_airport_name = dpt_airport_name;
        }

        public String getArr_airport_name() {
            return arr_airport_name;
        }

        public void setArr_airport_name(String arr_airport_name) {
            this.arr_airport_name = arr_airport_name;
        }

        /**
         * Returns "" in place of both null and the empty string, since TextUtils.isEmpty treats
         * them alike. A bean with no departure time yields "" here, so concatenation or length
         * checks on the result never meet null. The field itself still holds null; only this
         * getter normalizes it.
         */
        public String getDpt_time() {
            if (TextUtils.isEmpty(dpt_time)) return "";
            return dpt_time;
        }

        public void setDpt_time(String dpt_time) {
            this.dpt_time = dpt_time;
        }

        /**
         * Same fallback as getDpt_time: null or "" gives "", any other text is returned unchanged.
         */
        public String getArr_time() {
            if (TextUtils.isEmpty(arr_time)) return "";
            return arr_time;
        }

        public void setArr_time(String arr_time) {
            this.arr_time = arr_time;
        }

        /**
         * Falls back to "" for a missing terminal, so a stored "T2" comes back as "T2" and a null
         * comes back as "", which lets callers append it to labels without a null check.
         */
        public String getDpt_terminal() {
            if (TextUtils.isEmpty(dpt_terminal)) return "";
            return dpt_terminal;
        }

        public void setDpt_terminal(String dpt_terminal) {
            this.dpt_terminal = dpt_terminal;
        }

        /**
         * Arrival counterpart of getDpt_terminal, with the same "" fallback applied independently.
         */
        public String getArr_terminal() {
            if (TextUtils.isEmpty(arr_terminal)) return "";
            return arr_terminal;
        }

        public void setArr_terminal(String arr_terminal) {
            this.arr_terminal = arr_terminal;
        }

        /**
         * Unlike the time and terminal getters, this returns the field exactly as stored, so it
         * can be null.
         */
        public String getAirline() {
            return airline;
        }

        public void setAirline(String airline) {
            this.airline = airline;
        }

        public String getAirline_name() {
            return airline_name;
        }

        public void setAirline_name(String airline_name) {
            this.airline_name = airline_name;
        }

        public String getFlight_no() {
            return flight_no;
        }

        public void setFlight_no(String flight_no) {
            this.flight_no = flight_no;
        }

        /**
         * Returns 0 when never set, because the field is a primitive int.
         */
        public int getStop_num() {
            return stop_num;
        }

        public void setStop_num(int stop_num) {
            this.stop_num = stop_num;
        }

        /**
         * Falls back to "" regardless of stop_num, so a flight with stop_num 1 and no stop_city
         * still returns "". The two fields are never checked against each other.
         */
        public String getStop_city() {
            if (TextUtils.isEmpty(stop_city)) return "";
            return stop_city;
        }

        public void setStop_city(String stop_city) {
            this.stop_city = stop_city;
        }

        public boolean isIs_food() {
            return is_food;
        }

        public void setIs_food(boolean is_food) {
            this.is_food = is_food;
        }

        /**
         * The share_airline_name and share_flight_no fields are independent of this flag; setting
         * is_code_share to false does not clear them.
         */
        public boolean isIs_code_share() {
            return is_code_share;
        }

        public void setIs_code_share(boolean is_code_share) {
            this.is_code_share = is_code_share;
        }

        public String getCarrier() {
            return carrier;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        /**
         * plane_size gets the "" fallback while getPlane_type below does not, so a caller showing
         * both must handle null only for the type.
         */
        public String getPlane_size() {
            if (TextUtils.isEmpty(plane_size)) return "";
            return plane_size;
        }

        public void setPlane_size(String plane_size) {
            this.plane_size = plane_size;
        }

        public String getPlane_type() {
            return plane_type;
        }

        public void setPlane_type(String plane_type) {
            this.plane_type = plane_type;
        }

        /**
         * Price is kept as text with no parsing here, so a non-numeric value passes through
         * unchanged and any arithmetic needs the caller to parse it.
         */
        public String getFull_price() {
            return full_price;
        }

        public void setFull_price(String full_price) {
            this.full_price = full_price;
        }

        public String getPunctuality_rate() {
            return punctuality_rate;
        }

        public void setPunctuality_rate(String punctuality_rate) {
            this.punctuality_rate = punctuality_rate;
        }

        public boolean isIs_sale() {
            return is_sale;
        }

        public void setIs_sale(boolean is_sale) {
            this.is_sale = is_sale;
        }

        /**
         * Airport and fuel taxes are Strings returned as stored, with no fallback, so either may
         * be null.
         */
        public String getAirport_tax() {
            return airport_tax;
        }

        public void setAirport_tax(String airport_tax) {
            this.airport_tax = airport_tax;
        }

        public String getFuel_tax() {
            return fuel_tax;
        }

        public void setFuel_tax(String fuel_tax) {
            this.fuel_tax = fuel_tax;
        }

        public String getShare_airline_name() {
            return share_airline_name;
        }

        public void setShare_airline_name(String share_airline_name) {
            this.share_airline_name = share_airline_name;
        }

        public String getShare_flight_no() {
            return share_flight_no;
        }

        public void setShare_flight_no(String share_flight_no) {
            this.share_flight_no = share_flight_no;
        }

        /**
         * Returned as stored; nothing here generates or validates the identifier.
         */
        public String getFlight_info_uuid() {
            return flight_info_uuid;
        }

        public void setFlight_info_uuid(String flight_info_uuid) {
            this.flight_info_uuid = flight_info_uuid;
        }

        /**
         * Seat counts are primitive ints, so an unset count reads as 0.
         */
        public int getBusiness_num() {
            return business_num;
        }

        public void setBusiness_num(int business_num) {
            this.business_num = business_num;
        }

        public int getEconomy_num() {
            return economy_num;
        }

        public void setEconomy_num(int economy_num) {
            this.economy_num = economy_num;
        }

        public int getFirst_num() {
            return first_num;
        }

        public void setFirst_num(int first_num) {
            this.first_num = first_num;
        }

        /**
         * Held as text and returned unchanged; no ordering is applied to cabin_infos from it.
         */
        public String getCabin_order() {
            return cabin_order;
        }

        public void setCabin_order(String cabin_order) {
            this.cabin_order = cabin_order;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getLow_price_recommend() {
            return low_price_recommend;
        }

        public void setLow_price_recommend(String low_price_recommend) {
            this.low_price_recommend = low_price_recommend;
        }

        /**
         * The getter name matches the field name, while the setter drops the prefix; setChecked
         * assigns without this because its parameter, checked, does not shadow the field.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Same pattern as setChecked: the parameter name differs from the field, so the plain
         * assignment reaches the field.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Returns the live cabin list, so changes made through it alter this flight's offers
         * directly.
         */
        public ArrayList<CabinInfosBean> getCabin_infos() {
            return cabin_infos;
        }

        public void setCabin_infos(ArrayList<CabinInfosBean> cabin_infos) {
            this.cabin_infos = cabin_infos;
        }

        public String getDelay_time() {
            return delay_time;
        }

        public void setDelay_time(String delay_time) {
            this.delay_time = delay_time;
        }

        /**
         * Held as a String, not a boolean, so callers have to compare its text rather than test it
         * as a flag.
         */
        public String getIs_g5_transfer_notice() {
            return is_g5_transfer_notice;
        }

        public void setIs_g5_transfer_notice(String is_g5_transfer_notice) {
            this.is_g5_transfer_notice = is_g5_transfer_notice;
        }

        /**
         * The front_ getters in this class return values as stored with no fallback; only
         * getFront_aircraft_code below substitutes "".
         */
        public String getFront_airline() {
            return front_airline;
        }

        public void setFront_airline(String front_airline) {
            this.front_airline = front_airline;
        }

        public String getFront_airline_name() {
            return front_airline_name;
        }

        public void setFront_airline_name(String front_airline_name) {
            this.front_airline_name = front_airline_name;
        }

        public String getFront_arr_time() {
            return front_arr_time;
        }

        public void setFront_arr_time(String front_arr_time) {
            this.front_arr_time = front_arr_time;
        }

        public String getFront_flight_no() {
            return front_flight_no;
        }

        public void setFront_flight_no(String front_flight_no) {
            this.front_flight_no = front_flight_no;
        }

        public String getAfter_airline() {
            return after_airline;
        }

        public void setAfter_airline(String after_airline) {
            this.after_airline = after_airline;
        }

        public String getAfter_airline_name() {
            return after_airline_name;
        }

        public void setAfter_airline_name(String after_airline_name) {
            this.after_airline_name = after_airline_name;
        }

        public String getAfter_dpt_time() {
            return after_dpt_time;
        }

        public void setAfter_dpt_time(String after_dpt_time) {
            this.after_dpt_time = after_dpt_time;
        }

        public String getAfter_flight_no() {
            return after_flight_no;
        }

        public void setAfter_flight_no(String after_flight_no) {
            this.after_flight_no = after_flight_no;
        }

        /**
         * Returned unchanged, and can be null when the value was never set, unlike the plain
         * dpt_time getter.
         */
        public String getFront_dpt_time() {
            return front_dpt_time;
        }

        public void setFront_dpt_time(String front_dpt_time) {
            this.front_dpt_time = front_dpt_time;
        }

        public String getFront_base_cabin() {
            return front_base_cabin;
        }

        public void setFront_base_cabin(String front_base_cabin) {
            this.front_base_cabin = front_base_cabin;
        }

        public String getFront_cabin() {
            return front_cabin;
        }

        public void setFront_cabin(String front_cabin) {
            this.front_cabin = front_cabin;
        }

        public String getFront_cabin_name() {
            return front_cabin_name;
        }

        public void setFront_cabin_name(String front_cabin_name) {
            this.front_cabin_name = front_cabin_name;
        }

        /**
         * Flight-level front_discount has no fallback, unlike the cabin-level getFront_discount,
         * which returns "10" for a missing value.
         */
        public String getFront_discount() {
            return front_discount;
        }

        public void setFront_discount(String front_discount) {
            this.front_discount = front_discount;
        }

        public String getAfter_arr_time() {
            return after_arr_time;
        }

        public void setAfter_arr_time(String after_arr_time) {
            this.after_arr_time = after_arr_time;
        }

        public String getAfter_base_cabin() {
            return after_base_cabin;
        }

        public void setAfter_base_cabin(String after_base_cabin) {
            this.after_base_cabin = after_base_cabin;
        }

        public String getAfter_cabin() {
            return after_cabin;
        }

        public void setAfter_cabin(String after_cabin) {
            this.after_cabin = after_cabin;
        }

        public String getAfter_cabin_name() {
            return after_cabin_name;
        }

        public void setAfter_cabin_name(String after_cabin_name) {
            this.after_cabin_name = after_cabin_name;
        }

        /**
         * Returns null when unset; the cabin bean's getter of the same name behaves differently.
         */
        public String getAfter_discount() {
            return after_discount;
        }

        public void setAfter_discount(String after_discount) {
            this.after_discount = after_discount;
        }

        /**
         * Of the front_ getters only this one falls back to "", so a null aircraft code reads as
         * "" while a null front_cabin still reads as null.
         */
        public String getFront_aircraft_code() {
            if (TextUtils.isEmpty(front_aircraft_code)) return "";
            return front_aircraft_code;
        }

        public void setFront_aircraft_code(String front_aircraft_code) {
            this.front_aircraft_code = front_aircraft_code;
        }

        /**
         * After-side counterpart of getFront_aircraft_code, with the same "" fallback.
         */
        public String getAfter_aircraft_code() {
            if (TextUtils.isEmpty(after_aircraft_code)) return "";
            return after_aircraft_code;
        }

        public void setAfter_aircraft_code(String after_aircraft_code) {
            this.after_aircraft_code = after_aircraft_code;
        }

        public String getTransit_airport() {
            return transit_airport;
        }

        public void setTransit_airport(String transit_airport) {
            this.transit_airport = transit_airport;
        }

        public String getTransit_airport_name() {
            return transit_airport_name;
        }

        public void setTransit_airport_name(String transit_airport_name) {
            this.transit_airport_name = transit_airport_name;
        }

        /**
         * Returned as stored with no fallback, so a missing notice reads as null.
         */
        public String getVoyage_notice() {
            return voyage_notice;
        }

        public void setVoyage_notice(String voyage_notice) {
            this.voyage_notice = voyage_notice;
        }

        /**
         * first_age and two_age are plain text returned as stored, alongside the separate age
         * field; none of the three are derived from one another.
         */
        public String getFirst_age() {
            return first_age;
        }

        public void setFirst_age(String first_age) {
            this.first_age = first_age;
        }

        public String getTwo_age() {
            return two_age;
        }

        public void setTwo_age(String two_age) {
            this.two_age = two_age;
        }

        /**
         * Returns the live tag list; it can be null, and changes through it alter this flight's
         * tags.
         */
        public ArrayList<G5ServiceTagInfo> getG5_service_tag_list() {
            return g5_service_tag_list;
        }

        /**
         * Stores the reference without copying; the list's element type must be serializable for
         * the whole response to serialize.
         */
        public void setG5_service_tag_list(ArrayList<G5ServiceTagInfo> g5_service_tag_list) {
            this.g5_service_tag_list = g5_service_tag_list;

        }



        /**
         * One cabin offer within a flight, also a static nested serializable class. It repeats the
         * front_ and after_ field names of FlightInfosBean, but nothing here copies values between
         * the two classes, so each bean keeps its own values and its own fallback rules.
         */
        public static class CabinInfosBean implements Serializable {
            private String cabin_info_uuid;
            private String cabin;
            private String base_cabin;
            private String num;
            /**
             * discount is a double, while front_discount and after_discount are Strings with a
             * text fallback; the three are never linked or converted here.
             */
            private double discount;
            private String save_price;
            private String price;
            private String source;
            private String product_type;
            private String cabin_name;
            private boolean is_agreement;

            /**
             * Defaults to false until setIs_agreement is called, since the field is a primitive.
             */
            public boolean isIs_agreement() {
                return is_agreement;
            }

            public void setIs_agreement(boolean is_agreement) {
                this.is_agreement = is_agreement;
            }

            /**
             * Cabin-level is_exceed is independent of the flight-level field of the same name and
             * is read with isIs_exceed instead of getIs_exceed.
             */
            private boolean is_exceed;
            /**
             * Extra product entries for this cabin, held by reference and possibly null; every
             * element must be serializable for the response to serialize.
             */
            private ArrayList<AddInfo> product_additional_info_list;
            private String front_airline;
            private String front_airline_name;
            private String front_arr_time;
            private String front_base_cabin;
            private String front_cabin;
            private String front_cabin_name;
            private String front_discount;
            private String front_dpt_time;
            private String after_airline;
            private String after_airline_name;
            private String after_arr_time;
            private String after_base_cabin;
            private String after_cabin;
            private String after_cabin_name;
            private String after_discount;
            private String after_dpt_time;
            private String describe_content;
            private String describe_content_type;
            private String rebate;
            private String big_custom_no;
            /**
             * Returned as stored; no fallback.
             */
            public String getBig_custom_no() {
                return big_custom_no;
            }

            public void setBig_custom_no(String big_custom_no) {
                this.big_custom_no = big_custom_no;
            }
            /**
             * save_price and price are text, so comparisons or sums need parsing by the caller.
             */
            public String getSave_price() {
                return save_price;
            }

            public void setSave_price(String save_price) {
                this.save_price = save_price;
            }

            public String getRebate() {
                return rebate;
            }

            public void setRebate(String rebate) {
                this.rebate = rebate;
            }


            public String getCabin() {
                return cabin;
            }

            public void setCabin(String cabin) {
                this.cabin = cabin;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            /**
             * Returns 0.0 when never set, because double fields default to zero.
             */
            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public String getBase_cabin() {
                return base_cabin;
            }

            public void setBase_cabin(String base_cabin) {
                this.base_cabin = base_cabin;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getCabin_info_uuid() {
                return cabin_info_uuid;
            }

            public void setCabin_info_uuid(String cabin_info_uuid) {
                this.cabin_info_uuid = cabin_info_uuid;
            }

            public String getProduct_type() {
                return product_type;
            }

            public void setProduct_type(String product_type) {
                this.product_type = product_type;
            }

            public String getCabin_name() {
                return cabin_name;
            }

            public void setCabin_name(String cabin_name) {
                this.cabin_name = cabin_name;
            }

            /**
             * The flag defaults to false, so an offer with no value set reads as not exceeding.
             */
            public boolean isIs_exceed() {
                return is_exceed;
            }

            public void setIs_exceed(boolean is_exceed) {
                this.is_exceed = is_exceed;
            }

            /**
             * Returns the live list; adding entries through it changes this offer's data.
             */
            public ArrayList<AddInfo> getProduct_additional_info_list() {
                return product_additional_info_list;
            }

            public void setProduct_additional_info_list(ArrayList<AddInfo> product_additional_info_list) {
                this.product_additional_info_list = product_additional_info_list;
            }

            public String getFront_airline() {
                return front_airline;
            }

            public void setFront_airline(String front_airline) {
                this.front_airline = front_airline;
            }

            public String getFront_airline_name() {
                return front_airline_name;
            }

            public void setFront_airline_name(String front_airline_name) {
                this.front_airline_name = front_airline_name;
            }

            public String getFront_arr_time() {
                return front_arr_time;
            }

            public void setFront_arr_time(String front_arr_time) {
                this.front_arr_time = front_arr_time;
            }

            public String getFront_base_cabin() {
                return front_base_cabin;
            }

            public void setFront_base_cabin(String front_base_cabin) {
                this.front_base_cabin = front_base_cabin;
            }

            public String getFront_cabin() {
                return front_cabin;
            }

            public void setFront_cabin(String front_cabin) {
                this.front_cabin = front_cabin;
            }

            public String getFront_cabin_name() {
                return front_cabin_name;
            }

            public void setFront_cabin_name(String front_cabin_name) {
                this.front_cabin_name = front_cabin_name;
            }

            /**
             * Returns "10" when front_discount is null or empty, and the stored text otherwise:
             * null gives "10", "" gives "10", and "8.5" gives "8.5". Callers therefore never get
             * null or empty here, but they cannot tell a missing value from a stored "10". The
             * field itself keeps null; only this getter applies the fallback.
             */
            public String getFront_discount() {
                if (TextUtils.isEmpty(front_discount)) return "10";
                return front_discount;
            }

            public void setFront_discount(String front_discount) {
                this.front_discount = front_discount;
            }

            public String getFront_dpt_time() {
                return front_dpt_time;
            }

            public void setFront_dpt_time(String front_dpt_time) {
                this.front_dpt_time = front_dpt_time;
            }

            public String getAfter_airline() {
                return after_airline;
            }

            public void setAfter_airline(String after_airline) {
                this.after_airline = after_airline;
            }

            public String getAfter_airline_name() {
                return after_airline_name;
            }

            public void setAfter_airline_name(String after_airline_name) {
                this.after_airline_name = after_airline_name;
            }

            public String getAfter_arr_time() {
                return after_arr_time;
            }

            public void setAfter_arr_time(String after_arr_time) {
                this.after_arr_time = after_arr_time;
            }

            public String getAfter_base_cabin() {
                return after_base_cabin;
            }

            public void setAfter_base_cabin(String after_base_cabin) {
                this.after_base_cabin = after_base_cabin;
            }

            public String getAfter_cabin() {
                return after_cabin;
            }

            public void setAfter_cabin(String after_cabin) {
                this.after_cabin = after_cabin;
            }

            public String getAfter_cabin_name() {
                return after_cabin_name;
            }

            public void setAfter_cabin_name(String after_cabin_name) {
                this.after_cabin_name = after_cabin_name;
            }

            /**
             * Same fallback as getFront_discount, applied to after_discount on its own: an offer
             * with front_discount "7" and no after_discount returns "7" from the front getter and
             * "10" from this one.
             */
            public String getAfter_discount() {
                if (TextUtils.isEmpty(after_discount)) return "10";
                return after_discount;
            }

            public void setAfter_discount(String after_discount) {
                this.after_discount = after_discount;
            }

            public String getAfter_dpt_time() {
                return after_dpt_time;
            }

            public void setAfter_dpt_time(String after_dpt_time) {
                this.after_dpt_time = after_dpt_time;
            }

            /**
             * describe_content and describe_content_type are stored independently; nothing here
             * checks that a content value has a matching type.
             */
            public String getDescribe_content() {
                return describe_content;
            }

            public void setDescribe_content(String describe_content) {
                this.describe_content = describe_content;
            }

            public String getDescribe_content_type() {
                return describe_content_type;
            }

            public void setDescribe_content_type(String describe_content_type) {
                this.describe_content_type = describe_content_type;
            }

        }
    }
}
