/*
 * Carries the flight and cabin details for a fare rule request: airline, cabin, flight number,
 * airports, departure and order times, language, member, source, search type and cabin uuid. Time
 * values are Strings and are not parsed here. Price and discount are doubles that read 0.0 until
 * set, and every accessor reads or writes its one field with no checks.
 */
package ming.iatavip.nuanjie.bean.request;

public class PlaneRuleRequestBean {

    private String airline;
    private String cabin;
    private String language_type;
    /**
     * Departure time is kept as text, so its format is whatever the caller supplies.
     */
    private String dpt_time;
    private String flight_no;
    private String dpt_airport;
    private String arr_airport;
    private String member_id;
    private String source;

    private String order_time;
    /**
     * A double, so decimal amounts are not exact: 0.1 + 0.2 gives 0.30000000000000004. An unset
     * price reads as 0.0.
     */
    private double price;
    /**
     * Also 0.0 when never set, so a zero discount and a missing one look the same to anyone
     * reading this bean.
     */
    private double discount;
    // 航班类型标记
    private String search_type;
    /**
     * Cabin uuid string, null until set, with no link checked against cabin.
     */
    private String cabin_info_uuid;

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getAirline() {
        return airline;
    }

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public String getLanguage_type() {
        return language_type;
    }

    public void setLanguage_type(String language_type) {
        this.language_type = language_type;
    }

    public String getDpt_time() {
        return dpt_time;
    }

    public void setDpt_time(String dpt_time) {
        this.dpt_time = dpt_time;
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

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }

    public String getCabin_info_uuid() {
        return cabin_info_uuid;
    }

    public void setCabin_info_uuid(String cabin_info_uuid) {
        this.cabin_info_uuid = cabin_info_uuid;
    }
}
