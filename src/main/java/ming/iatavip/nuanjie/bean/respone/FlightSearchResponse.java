/*
 * Models a flight-search result as Serializable beans: three scalar fields and a list of
 * FlightBean records, each with plain getters and setters. Values are only stored and returned;
 * nothing here validates, parses or orders them.
 */
package ming.iatavip.nuanjie.bean.respone;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * rt is a primitive int and reads 0 until set, so a reader cannot tell 0 from an absent value. oq,
 * rtmsg and flst stay null until set, and a null flst is not the same as an empty list.
 */
public class FlightSearchResponse implements Serializable{
    private String oq;
    private int rt;
    private String rtmsg;
    private ArrayList<FlightBean> flst;

    public String getOq() {
        return oq;
    }

    public void setOq(String oq) {
        this.oq = oq;
    }

    public int getRt() {
        return rt;
    }

    public void setRt(int rt) {
        this.rt = rt;
    }

    public String getRtmsg() {
        return rtmsg;
    }

    public void setRtmsg(String rtmsg) {
        this.rtmsg = rtmsg;
    }

    /**
     * Hands back the stored list, not a copy. Adding, removing or reordering through the result
     * changes this response.
     */
    public ArrayList<FlightBean> getFlst() {
        return flst;
    }

    public void setFlst(ArrayList<FlightBean> flst) {
        this.flst = flst;
    }

    /**
     * Fifteen fields: fourteen Strings and one int. The time fields are unparsed Strings. color is
     * a plain int defaulting to 0, so any meaning given to its values lives with the code that
     * reads it.
     */
    public static class FlightBean implements Serializable {

        private String fno;
        private String dcode;
        private String dp_name;
        private String dtname;
        private String acode;
        private String ap_name;
        private String atname;
        private String d_time;
        private String a_time;
        private String srak;
        private int color;
        private String airline_code;
        private String airline_name;

        /**
         * getCrr_fno, unlike getC_flt_no in the detail response, does no empty-string
         * substitution. It returns null when the field was never set.
         */
        private String crr_fno;
        private String crr_aname;

        public String getAirline_code() {
            return airline_code;
        }

        public void setAirline_code(String airline_code) {
            this.airline_code = airline_code;
        }

        public String getAirline_name() {
            return airline_name;
        }

        public void setAirline_name(String airline_name) {
            this.airline_name = airline_name;
        }

        public String getFno() {
            return fno;
        }

        public void setFno(String fno) {
            this.fno = fno;
        }

        public String getDcode() {
            return dcode;
        }

        public void setDcode(String dcode) {
            this.dcode = dcode;
        }

        public String getDp_name() {
            return dp_name;
        }

        public void setDp_name(String dp_name) {
            this.dp_name = dp_name;
        }

        public String getDtname() {
            return dtname;
        }

        public void setDtname(String dtname) {
            this.dtname = dtname;
        }

        public String getAcode() {
            return acode;
        }

        public void setAcode(String acode) {
            this.acode = acode;
        }

        public String getAp_name() {
            return ap_name;
        }

        public void setAp_name(String ap_name) {
            this.ap_name = ap_name;
        }

        public String getAtname() {
            return atname;
        }

        public void setAtname(String atname) {
            this.atname = atname;
        }

        public String getD_time() {
            return d_time;
        }

        public void setD_time(String d_time) {
            this.d_time = d_time;
        }

        public String getA_time() {
            return a_time;
        }

        public void setA_time(String a_time) {
            this.a_time = a_time;
        }

        public String getSrak() {
            return srak;
        }

        public void setSrak(String srak) {
            this.srak = srak;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getCrr_fno() {
            return crr_fno;
        }

        public void setCrr_fno(String crr_fno) {
            this.crr_fno = crr_fno;
        }

        public String getCrr_aname() {
            return crr_aname;
        }

        public void setCrr_aname(String crr_aname) {
            this.crr_aname = crr_aname;
        }
    }
}
