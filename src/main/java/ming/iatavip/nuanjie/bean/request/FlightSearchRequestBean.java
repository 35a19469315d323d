/*
 * Request body of one int query_type and four String fields, each with a plain getter and setter
 * and no logic.
 */
package ming.iatavip.nuanjie.bean.request;

public class FlightSearchRequestBean {

    /**
     * query_type reads 0 when never set, which cannot be told apart from an explicit 0. No allowed
     * values are enforced here, and the String fields stay null until set.
     */
    private int query_type;
    private String flight_no;
    private String srch_date;
    private String d_code;
    private String a_code;

    public int getQuery_type() {
        return query_type;
    }

    public void setQuery_type(int query_type) {
        this.query_type = query_type;
    }

    public String getFlight_no() {
        return flight_no;
    }

    public void setFlight_no(String flight_no) {
        this.flight_no = flight_no;
    }

    public String getSrch_date() {
        return srch_date;
    }

    public void setSrch_date(String srch_date) {
        this.srch_date = srch_date;
    }

    public String getD_code() {
        return d_code;
    }

    public void setD_code(String d_code) {
        this.d_code = d_code;
    }

    public String getA_code() {
        return a_code;
    }

    public void setA_code(String a_code) {
        this.a_code = a_code;
    }
}
