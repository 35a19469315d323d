/*
 * Holds the details of one chosen flight and cabin as String fields, each with a getter and
 * setter, and no checks or derived values. It implements Serializable, so an instance can pass
 * through Java object serialization. Values go in and come out exactly as set, and every field is
 * null until its setter is called.
 */
package ming.iatavip.nuanjie.bean.request;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it, and instances written under the earlier shape will then
 * fail to deserialize.
 */
public class PlaneChooseBean implements Serializable {
    private String agreement;
    private String discount;
    private String info;
    /**
     * dpt_t and arr_t are separate from dpt_time and arr_time; nothing here derives one pair from
     * the other or keeps them consistent.
     */
    private String dpt_t;
    private String arr_t;
    private String arr_time;
    private String dpt_airport_name;
    private String arr_airport_name;
    /**
     * airline and airline_name are independent Strings; setting one does not fill the other.
     */
    private String airline;
    private String airline_name;
    private String flight_no;
    private String dpt_airport;
    private String arr_airport;
    private String cabin;
    private String dpt_time;
    /**
     * price, airport_tax and fuel_tax are kept as separate Strings; this class never parses or
     * adds them, so any total is left to the caller.
     */
    private String price;
    private String airport_tax;
    private String fuel_tax;
    /**
     * Stored exactly as given, with no format check.
     */
    private String cabin_info_uuid;
    private String source;
    /**
     * Held apart from flight_no; no link between the two is kept here.
     */
    private String share_flight_no;

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDpt_t() {
        return dpt_t;
    }

    public void setDpt_t(String dpt_t) {
        this.dpt_t = dpt_t;
    }

    public String getArr_t() {
        return arr_t;
    }

    public void setArr_t(String arr_t) {
        this.arr_t = arr_t;
    }

    public String getArr_time() {
        return arr_time;
    }

    public void setArr_time(String arr_time) {
        this.arr_time = arr_time;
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

    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public String getDpt_time() {
        return dpt_time;
    }

    public void setDpt_time(String dpt_time) {
        this.dpt_time = dpt_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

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

    public String getCabin_info_uuid() {
        return cabin_info_uuid;
    }

    public void setCabin_info_uuid(String cabin_info_uuid) {
        this.cabin_info_uuid = cabin_info_uuid;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getShare_flight_no() {
        return share_flight_no;
    }

    public void setShare_flight_no(String share_flight_no) {
        this.share_flight_no = share_flight_no;
    }
}
