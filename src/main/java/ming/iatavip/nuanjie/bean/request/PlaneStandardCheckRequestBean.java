/*
 * Gathers what the standard check needs: who books and for whom, the flight type, the legs, the
 * per-flight lists and the price breakdown. Callers fill it through setters, and only some fields
 * can be read back through getters. Segments describes one leg, and verifyAirModel entries are
 * carried along as Serializable in the two price-entry lists.
 */
package ming.iatavip.nuanjie.bean.request;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Request body of the travel-standard check, sent whole as JSON: the field names are the wire
 * keys. Cabins, discounts, prices and flight numbers hold one entry per flight, in trip order.
 */
public class PlaneStandardCheckRequestBean {
    /**
     * A primitive, so it is 0 rather than null until setType runs; flight_type behaves the same
     * way.
     */
    private int type;
    private String member_id;
    private String apply_detail_id;
    /**
     * Every list field starts null, and a list that is never set stays null rather than empty.
     */
    private ArrayList<String> passenger_member_ids;
    private ArrayList<String> passenger_ages;
    private int flight_type;
    private ArrayList<Segments> segments;
    private ArrayList<String> flight_numbers;
    private ArrayList<String> cabins;
    private ArrayList<String> discounts;
    private ArrayList<String> mileages;
    /**
     * Amounts are held as strings, so their format is whatever the caller passes; nothing here
     * parses or rounds them.
     */
    private String price;
    private ArrayList<String> price_list;
    private String airport_tax;
    private String fuel_tax;
    private String report_service_price;
    private String segment_index_uuid;
    private ArrayList<verifyAirModel> flight_list_price_one;
    private ArrayList<verifyAirModel> flight_list_price_two;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getMember_id() { return member_id; }
    public void setMember_id(String member_id) { this.member_id = member_id; }
    /**
     * From apply_detail_id on, several fields (discounts, mileages, price_list, the taxes and the
     * two price-entry lists) have setters but no getters, so code elsewhere can only write them.
     */
    public void setApply_detail_id(String apply_detail_id) { this.apply_detail_id = apply_detail_id; }
    public ArrayList<String> getPassenger_member_ids() { return passenger_member_ids; }
    public void setPassenger_member_ids(ArrayList<String> passenger_member_ids) { this.passenger_member_ids = passenger_member_ids; }
    public ArrayList<String> getPassenger_ages() { return passenger_ages; }
    public void setPassenger_ages(ArrayList<String> passenger_ages) { this.passenger_ages = passenger_ages; }
    public int getFlight_type() { return flight_type; }
    public void setFlight_type(int flight_type) { this.flight_type = flight_type; }
    public ArrayList<Segments> getSegments() { return segments; }
    public void setSegments(ArrayList<Segments> segments) { this.segments = segments; }
    public ArrayList<String> getFlight_numbers() { return flight_numbers; }
    public void setFlight_numbers(ArrayList<String> flight_numbers) { this.flight_numbers = flight_numbers; }
    public ArrayList<String> getCabins() { return cabins; }
    public void setCabins(ArrayList<String> cabins) { this.cabins = cabins; }
    public void setDiscounts(ArrayList<String> discounts) { this.discounts = discounts; }
    public void setMileages(ArrayList<String> mileages) { this.mileages = mileages; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public void setPrice_list(ArrayList<String> price_list) { this.price_list = price_list; }
    public void setAirport_tax(String airport_tax) { this.airport_tax = airport_tax; }
    public void setFuel_tax(String fuel_tax) { this.fuel_tax = fuel_tax; }
    public void setReport_service_price(String report_service_price) { this.report_service_price = report_service_price; }
    public String getSegment_index_uuid() { return segment_index_uuid; }
    public void setSegment_index_uuid(String segment_index_uuid) { this.segment_index_uuid = segment_index_uuid; }
    public void setFlight_list_price_one(ArrayList<verifyAirModel> flight_list_price_one) { this.flight_list_price_one = flight_list_price_one; }
    public void setFlight_list_price_two(ArrayList<verifyAirModel> flight_list_price_two) { this.flight_list_price_two = flight_list_price_two; }

    /** One leg: departure date, city codes and the departure and arrival times. */
    public static class Segments {
        /**
         * Dates and times are plain strings, and this class does no parsing or format check on
         * them.
         */
        private String dep_date;
        private String dep_city_code;
        private String arr_city_code;
        private String dep_time;
        private String arr_time;

        public String getDep_date() { return dep_date; }
        public void setDep_date(String dep_date) { this.dep_date = dep_date; }
        public String getDep_city_code() { return dep_city_code; }
        public void setDep_city_code(String dep_city_code) { this.dep_city_code = dep_city_code; }
        public String getArr_city_code() { return arr_city_code; }
        public void setArr_city_code(String arr_city_code) { this.arr_city_code = arr_city_code; }
        public String getDep_time() { return dep_time; }
        public void setDep_time(String dep_time) { this.dep_time = dep_time; }
        public String getArr_time() { return arr_time; }
        public void setArr_time(String arr_time) { this.arr_time = arr_time; }
    }

    /** A price entry of a leg, carried between the flight screens into this request. */
    public static class verifyAirModel implements Serializable {
    }
}
