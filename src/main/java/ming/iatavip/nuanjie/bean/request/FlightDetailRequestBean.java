/*
 * Request body that nests one DetailBean under the flt_item field. Callers build a DetailBean,
 * fill its four String fields, then pass it to setFlt_item; until then flt_item is null. The bean
 * is held by reference, so later edits to it show through.
 */
package ming.iatavip.nuanjie.bean.request;

public class FlightDetailRequestBean {

    private DetailBean flt_item;

    public DetailBean getFlt_item() {
        return flt_item;
    }

    public void setFlt_item(DetailBean flt_item) {
        this.flt_item = flt_item;
    }

    public static class DetailBean {

        /**
         * All four values are plain Strings, query_date included, so no date format is parsed or
         * checked.
         */
        private String fltno;
        private String d_port;
        private String a_port;
        private String query_date;

        public String getFltno() {
            return fltno;
        }

        public void setFltno(String fltno) {
            this.fltno = fltno;
        }

        public String getQuery_date() {
            return query_date;
        }

        public void setQuery_date(String query_date) {
            this.query_date = query_date;
        }

        public String getD_port() {
            return d_port;
        }

        public void setD_port(String d_port) {
            this.d_port = d_port;
        }

        public String getA_port() {
            return a_port;
        }

        public void setA_port(String a_port) {
            this.a_port = a_port;
        }
    }
}
