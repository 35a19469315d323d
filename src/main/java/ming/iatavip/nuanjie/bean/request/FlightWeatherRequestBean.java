/*
 * Request body that nests one WeatherBean under the finfo field, built the same way as the flight
 * detail request: fill a WeatherBean, then pass it to setFinfo. Until then finfo is null.
 */
package ming.iatavip.nuanjie.bean.request;

public class FlightWeatherRequestBean {

    private WeatherBean finfo;

    public WeatherBean getFinfo() {
        return finfo;
    }

    public void setFinfo(WeatherBean finfo) {
        this.finfo = finfo;
    }

    /**
     * Static nested, so it is created as new FlightWeatherRequestBean.WeatherBean() with no outer
     * instance. Its accessors store and return values with no checks.
     */
    public static class WeatherBean {

        /**
         * Eight String fields, in two groups, plus two ints; the Strings stay null until set.
         */
        private String fno;
        private String ddate;
        private String dbdname;
        private String abdname;

        private String dpcode;
        private String apcode;
        private String dccode;
        private String accode;
        /**
         * dcid and acid are ints, so they read 0 when never set, and an explicit 0 looks the same.
         * Each is independent of the String fields with similar prefixes, and nothing here keeps
         * them consistent.
         */
        private int dcid;
        private int acid;

        public String getDpcode() {
            return dpcode;
        }

        public void setDpcode(String dpcode) {
            this.dpcode = dpcode;
        }

        public String getApcode() {
            return apcode;
        }

        public void setApcode(String apcode) {
            this.apcode = apcode;
        }

        public String getDccode() {
            return dccode;
        }

        public void setDccode(String dccode) {
            this.dccode = dccode;
        }

        public String getAccode() {
            return accode;
        }

        public void setAccode(String accode) {
            this.accode = accode;
        }

        public int getDcid() {
            return dcid;
        }

        public void setDcid(int dcid) {
            this.dcid = dcid;
        }

        public int getAcid() {
            return acid;
        }

        public void setAcid(int acid) {
            this.acid = acid;
        }

        public String getFno() {
            return fno;
        }

        public void setFno(String fno) {
            this.fno = fno;
        }

        public String getDdate() {
            return ddate;
        }

        public void setDdate(String ddate) {
            this.ddate = ddate;
        }

        public String getDbdname() {
            return dbdname;
        }

        public void setDbdname(String dbdname) {
            this.dbdname = dbdname;
        }

        public String getAbdname() {
            return abdname;
        }

        public void setAbdname(String abdname) {
            this.abdname = abdname;
        }
    }
}
