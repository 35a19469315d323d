/*
 * Groups a member id and a flight type with two lists. One holds trip segments, each a departure
 * city, arrival city and departure date; the other holds passengers, each a name and an id number.
 * Both lists are stored and returned as the same ArrayList instances, and they are null until set.
 */
package ming.iatavip.nuanjie.bean.request;

import java.util.ArrayList;

public class PlaneSimilarTravelRequestBean {


    private String member_id;
    private String flight_type;
    /**
     * Segments keep the order in which the caller added them, and this class neither sorts nor
     * checks them.
     */
    private ArrayList<TravelBean> same_trip_segments;
    private ArrayList<PassengerBean> passenger_infos;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getFlight_type() {
        return flight_type;
    }

    public void setFlight_type(String flight_type) {
        this.flight_type = flight_type;
    }

    public ArrayList<TravelBean> getSame_trip_segments() {
        return same_trip_segments;
    }

    public void setSame_trip_segments(ArrayList<TravelBean> same_trip_segments) {
        this.same_trip_segments = same_trip_segments;
    }

    public ArrayList<PassengerBean> getPassenger_infos() {
        return passenger_infos;
    }

    public void setPassenger_infos(ArrayList<PassengerBean> passenger_infos) {
        this.passenger_infos = passenger_infos;
    }

    /**
     * A lighter passenger record than the order bean's PassengerInfoBean, with only a name and an
     * id number.
     */
    public static class PassengerBean {
        private String psg_name;
        private String id_no;

        public String getPsg_name() {
            return psg_name;
        }

        public void setPsg_name(String psg_name) {
            this.psg_name = psg_name;
        }

        public String getId_no() {
            return id_no;
        }

        public void setId_no(String id_no) {
            this.id_no = id_no;
        }
    }

    /**
     * One trip segment. The date and both cities are plain Strings, so no date parsing or city
     * validation happens here.
     */
    public static class TravelBean {

        private String dpt_city;
        private String arr_city;
        private String dpt_date;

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

        public String getDpt_date() {
            return dpt_date;
        }

        public void setDpt_date(String dpt_date) {
            this.dpt_date = dpt_date;
        }
    }
}
