/*
 * Models the aircraft-details reply as nested holders: flight identity, delay figures, aircraft
 * data, notices and cabin classes, where each cabin lists its services and seats. Fields have
 * getters only and nothing here sets them, so any part not filled stays null.
 */
package ming.iatavip.nuanjie.bean.respone;

import java.util.ArrayList;

/** Aircraft details of a flight: flight and aircraft, punctuality, notices and cabin classes. */
public class FlightPlaneInfoResponse {
    /**
     * Each nested holder and list is null when not filled, so callers must check it before reading
     * its getters.
     */
    private FlightInfoBean flight_info;
    private DelayInfoBean delay_info;
    private CraftInfoBean craft_info;
    private ArrayList<NoticeInfoListInfo> notice_info_list;
    private ArrayList<ClassInfo> class_info_list;

    public FlightInfoBean getFlight_info() { return flight_info; }
    public DelayInfoBean getDelay_info() { return delay_info; }
    public CraftInfoBean getCraft_info() { return craft_info; }
    public ArrayList<NoticeInfoListInfo> getNotice_info_list() { return notice_info_list; }
    public ArrayList<ClassInfo> getClass_info_list() { return class_info_list; }

    public static class FlightInfoBean {
        private String code;
        private String name;
        private String cname;
        private String sv_url;

        public String getCode() { return code; }
        public String getName() { return name; }
        public String getCname() { return cname; }
        public String getSv_url() { return sv_url; }
    }

    /** rate and arate are percentages, time is minutes. */
    public static class DelayInfoBean {
        /**
         * These values are kept as strings, so a screen has to parse rate, arate and time before
         * doing any arithmetic.
         */
        private String rate;
        private String arate;
        private String time;

        public String getRate() { return rate; }
        public String getArate() { return arate; }
        public String getTime() { return time; }
    }

    public static class CraftInfoBean {
        private String type_name;
        private String year;
        /**
         * seat_num and distance are strings as well, shown as given and not converted.
         */
        private String seat_num;
        private String distance;

        public String getType_name() { return type_name; }
        public String getYear() { return year; }
        public String getSeat_num() { return seat_num; }
        public String getDistance() { return distance; }
    }

    public static class NoticeInfoListInfo {
        private String content;

        public String getContent() { return content; }
    }

    /**
     * A cabin class groups its services and seats, and either list is null rather than empty when
     * not filled.
     */
    public static class ClassInfo {
        private String name;
        private ArrayList<ServiceListBean> service_list;
        private ArrayList<SeatListBean> seat_list;

        public String getName() { return name; }
        public ArrayList<ServiceListBean> getService_list() { return service_list; }
        public ArrayList<SeatListBean> getSeat_list() { return seat_list; }

        /** show_type 1 means the service is offered. */
        public static class ServiceListBean {
            private String title;
            /**
             * A primitive int, so it reads 0 when not filled, which differs from the 1 that marks
             * an offered service.
             */
            private int show_type;

            public String getTitle() { return title; }
            public int getShow_type() { return show_type; }
        }

        public static class SeatListBean {
            private String title;
            private String type_name;

            public String getTitle() { return title; }
            public String getType_name() { return type_name; }
        }
    }
}
