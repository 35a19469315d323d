/*
 * Builds a nested request body. The top level holds string fields plus two lists, one of
 * PersonInfoBean and one of TripInfoBean. Each TripInfoBean in turn holds lists of RouteInfoBean
 * and GradeInfoBean, so callers fill the innermost beans first, place them into lists, and hand
 * those lists upward with the setters. No class here computes or checks anything: every accessor
 * stores or returns a field as is, and unset fields stay null or zero.
 */
package ming.iatavip.nuanjie.bean.request;

import java.util.ArrayList;
import java.util.List;

/**
 * None of the classes in this file implement Serializable, so they cannot go into a
 * Java-serialized payload as they stand.
 */
public class ExamineCreateRequestBean {

    /**
     * is_violation is a String rather than a boolean, so whatever text the caller sets is kept
     * unchanged; no allowed values are enforced here.
     */
    private String is_violation;
    private String pre_member_id;
    private String approval_number;
    private String apply_id;
    /**
     * The field and its accessors use the spelling travle_type. Renaming any of them changes the
     * property name that reflection-based mapping would see.
     */
    private String travle_type;
    private String project_id;
    private String project_name;
    private String trip_item;
    private String violation_reasons;

    /**
     * Both lists are null until set and are held by reference, so the caller's list and this bean
     * share the same elements.
     */
    private ArrayList<PersonInfoBean> person_infos;

    private ArrayList<TripInfoBean> trip_infos;

    public String getTravle_type() {
        return travle_type;
    }

    public void setTravle_type(String travle_type) {
        this.travle_type = travle_type;
    }

    public String getIs_violation() {
        return is_violation;
    }

    public void setIs_violation(String is_violation) {
        this.is_violation = is_violation;
    }

    public String getPre_member_id() {
        return pre_member_id;
    }

    public void setPre_member_id(String pre_member_id) {
        this.pre_member_id = pre_member_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getTrip_item() {
        return trip_item;
    }

    public void setTrip_item(String trip_item) {
        this.trip_item = trip_item;
    }

    public String getViolation_reasons() {
        return violation_reasons;
    }

    public void setViolation_reasons(String violation_reasons) {
        this.violation_reasons = violation_reasons;
    }

    public String getApproval_number() {
        return approval_number;
    }

    public void setApproval_number(String approval_number) {
        this.approval_number = approval_number;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public ArrayList<PersonInfoBean> getPerson_infos() {
        return person_infos;
    }

    public void setPerson_infos(ArrayList<PersonInfoBean> person_infos) {
        this.person_infos = person_infos;
    }

    public ArrayList<TripInfoBean> getTrip_infos() {
        return trip_infos;
    }

    public void setTrip_infos(ArrayList<TripInfoBean> trip_infos) {
        this.trip_infos = trip_infos;
    }

    /**
     * Static nested, so it is created on its own as new ExamineCreateRequestBean.PersonInfoBean().
     * It is then added to the list passed to setPerson_infos.
     */
    public static class PersonInfoBean {

        private String person_name;
        private String member_id;
        private String uuid;
        private String cost_center_id;
        private String cost_center_name;

        public String getCost_center_id() {
            return cost_center_id;
        }

        public void setCost_center_id(String cost_center_id) {
            this.cost_center_id = cost_center_id;
        }

        public String getCost_center_name() {
            return cost_center_name;
        }

        public void setCost_center_name(String cost_center_name) {
            this.cost_center_name = cost_center_name;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * One trip entry. It mixes numeric and String fields and holds two nested lists, one of
     * RouteInfoBean and one of GradeInfoBean, each set through its own setter.
     */
    public static class TripInfoBean {
        /**
         * trip_type and trip_violation_num are ints, so they read 0 when never set, and this class
         * does not tell that apart from an explicit 0. trip_violation, by contrast, is a String
         * and reads null.
         */
        private int trip_type;
        private String trip_violation;
        private int trip_violation_num;
        /**
         * This is a double, so amounts carry binary rounding; for example, 0.1 + 0.2 evaluates to
         * 0.30000000000000004. Totals built from these values can therefore differ slightly from
         * decimal arithmetic. Left unset, the field is 0.0.
         */
        private double single_amount;
        /**
         * discount is a String, so any numeric format the caller produces passes through unparsed.
         */
        private String discount;
        private String voyage_type;
        private String trip_car_scenario;
        private String trip_car_type;
        /**
         * grades is a single String that sits alongside the grade_infos list. The class keeps no
         * link between the two, so setting one leaves the other unchanged.
         */
        private String grades;
        private ArrayList<RouteInfoBean> route_infos;
        private ArrayList<GradeInfoBean> grade_infos;

        public int getTrip_type() {
            return trip_type;
        }

        public void setTrip_type(int trip_type) {
            this.trip_type = trip_type;
        }

        public String getTrip_violation() {
            return trip_violation;
        }

        public void setTrip_violation(String trip_violation) {
            this.trip_violation = trip_violation;
        }

        public int getTrip_violation_num() {
            return trip_violation_num;
        }

        public void setTrip_violation_num(int trip_violation_num) {
            this.trip_violation_num = trip_violation_num;
        }

        public String getVoyage_type() {
            return voyage_type;
        }

        public void setVoyage_type(String voyage_type) {
            this.voyage_type = voyage_type;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public double getSingle_amount() {
            return single_amount;
        }

        public void setSingle_amount(double single_amount) {
            this.single_amount = single_amount;
        }

        public ArrayList<GradeInfoBean> getGrade_infos() {
            return grade_infos;
        }

        public void setGrade_infos(ArrayList<GradeInfoBean> grade_infos) {
            this.grade_infos = grade_infos;
        }

        public ArrayList<RouteInfoBean> getRoute_infos() {
            return route_infos;
        }

        public void setRoute_infos(ArrayList<RouteInfoBean> route_infos) {
            this.route_infos = route_infos;
        }


        public String getGrades() {
            return grades;
        }

        public void setGrades(String grades) {
            this.grades = grades;
        }

        public String getTrip_car_scenario() {
            return trip_car_scenario;
        }

        public void setTrip_car_scenario(String trip_car_scenario) {
            this.trip_car_scenario = trip_car_scenario;
        }

        public String getTrip_car_type() {
            return trip_car_type;
        }

        public void setTrip_car_type(String trip_car_type) {
            this.trip_car_type = trip_car_type;
        }

        /**
         * Every field here is a String, including night_num and room_num, so counts and times are
         * never parsed. For example, a room_num of "2" and one of "two" are stored alike.
         */
        public static class RouteInfoBean {

            private String departure_city_name;
            private String departure_code;
            private String arrival_city_name;
            private String arrival_code;
            /**
             * Nothing here compares end_time with start_time, so an end earlier than the start is
             * stored as given.
             */
            private String end_time;
            private String start_time;
            private String route_flag;
            private String night_num;
            private String room_num;
            /**
             * The alternative_city pair is independent of the departure and arrival fields; any of
             * them may be null without affecting the others.
             */
            private String alternative_city_name;
            private String alternative_city_code;

            public String getArrival_city_name() {
                return arrival_city_name;
            }

            public void setArrival_city_name(String arrival_city_name) {
                this.arrival_city_name = arrival_city_name;
            }

            public String getArrival_code() {
                return arrival_code;
            }

            public void setArrival_code(String arrival_code) {
                this.arrival_code = arrival_code;
            }

            public String getDeparture_city_name() {
                return departure_city_name;
            }

            public void setDeparture_city_name(String departure_city_name) {
                this.departure_city_name = departure_city_name;
            }

            public String getDeparture_code() {
                return departure_code;
            }

            public void setDeparture_code(String departure_code) {
                this.departure_code = departure_code;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getRoute_flag() {
                return route_flag;
            }

            public void setRoute_flag(String route_flag) {
                this.route_flag = route_flag;
            }

            public String getNight_num() {
                return night_num;
            }

            public void setNight_num(String night_num) {
                this.night_num = night_num;
            }

            public String getRoom_num() {
                return room_num;
            }

            public void setRoom_num(String room_num) {
                this.room_num = room_num;
            }

            public String getAlternative_city_name() {
                return alternative_city_name;
            }

            public void setAlternative_city_name(String alternative_city_name) {
                this.alternative_city_name = alternative_city_name;
            }

            public String getAlternative_city_code() {
                return alternative_city_code;
            }

            public void setAlternative_city_code(String alternative_city_code) {
                this.alternative_city_code = alternative_city_code;
            }
        }

        /**
         * grade_types is typed as List, unlike the ArrayList fields elsewhere, so any List
         * implementation is accepted, including an immutable one. Whatever is passed is kept by
         * reference.
         */
        public static class GradeInfoBean {
            private String car_type;
            private List<String> grade_types;

            public String getCar_type() {
                return car_type;
            }

            public void setCar_type(String car_type) {
                this.car_type = car_type;
            }

            public List<String> getGrade_types() {
                return grade_types;
            }

            public void setGrade_types(List<String> grade_types) {
                this.grade_types = grade_types;
            }
        }
    }
}
