/*
 * Holds one detail record as a tree of plain properties. It has top-level apply, approval, amount,
 * violation and project fields, plus nested beans for the handling trail, rob-ticket settings,
 * trips with their grade and route lists, persons, and an original snapshot. Three getters add
 * logic: the two approval status getters turn null or empty into "", and
 * GradeInfosBean.getGrade_types turns null into a new empty list. Every other getter returns the
 * stored value or the same list reference. Violation, project, trip item, amounts and create time
 * recur at more than one level, and no code keeps those copies in step.
 */
package ming.iatavip.nuanjie.bean.respone;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import ming.iatavip.nuanjie.bean.HandleInfo;

/**
 * Implements Serializable, as does each nested class below, so a whole instance tree can go
 * through Java serialization. A new non-transient field whose type does not implement Serializable
 * would make writing the object fail.
 */
public class ExamineDetailsResponse implements Serializable {

    /**
     * Snapshot in OriginalInfoBean form. Its trip_type, voyage_type and project_id are Strings,
     * while the matching fields in this class and in TripInfosBean are ints, so values cannot be
     * copied across without conversion.
     */
    private OriginalInfoBean original_detail_info;
    private String apply_type;
    private String apply_reason;
    /**
     * Kept as a String, unlike total_amount which is a double, so any arithmetic on it needs
     * parsing first, along with handling of text that is not a number.
     */
    private String change_refund_fee;
    /**
     * Primitive int, so until it is set it reads as 0 and never as null; an unset value cannot be
     * told apart from an explicit 0.
     */
    private int approval_type;
    private String approval_number;
    private String handle_remark;
    private String approval_apply_status;
    private String approval_handle_status;
    private String apply_id;
    private String is_delete;
    private String travel_type_code;
    private String travel_type_name;


    /**
     * Held as a double, so sums of amounts carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. Round or format before showing or comparing totals.
     */
    private double total_amount;
    /**
     * The boolean violation and the int is_violation are set independently, and no code here
     * derives one from the other or from TripInfosBean.trip_violation. A writer that changes one
     * must update the others itself.
     */
    private boolean violation;
    private int is_violation;
    private String violation_reasons;
    private int project_id;
    private String project_name;
    private String trip_item;
    /**
     * Raw text with no parsing. TripHandleInfoBean carries its own create_time that is not linked
     * to this one.
     */
    private String create_time;
    /**
     * Null until set; no getter here substitutes a default object.
     */
    private RobTicketInfo train_rob_ticket_info;
    private TripHandleInfoBean trip_handle_info;
    /**
     * Null until set. getTrip_infos returns this same list rather than a copy, so callers that add
     * or remove entries change the bean.
     */
    private ArrayList<TripInfosBean> trip_infos;
    private ArrayList<PersonInfosBean> person_infos;
    // 审批同意 和 驳回 按钮的显示
    private String agree_or_refuse_visible;
    /**
     * Kept as a raw String, like agree_or_refuse_visible; nothing in this class turns it into a
     * boolean.
     */
    private String nullify_visible;

    public OriginalInfoBean getOriginal_detail_info() {
        return original_detail_info;
    }

    public void setOriginal_detail_info(OriginalInfoBean original_detail_info) {
        this.original_detail_info = original_detail_info;
    }

    public String getApply_type() {
        return apply_type;
    }

    public void setApply_type(String apply_type) {
        this.apply_type = apply_type;
    }

    public String getApply_reason() {
        return apply_reason;
    }

    public void setApply_reason(String apply_reason) {
        this.apply_reason = apply_reason;
    }

    public String getChange_refund_fee() {
        return change_refund_fee;
    }

    public void setChange_refund_fee(String change_refund_fee) {
        this.change_refund_fee = change_refund_fee;
    }

    public int getApproval_type() {
        return approval_type;
    }

    public void setApproval_type(int approval_type) {
        this.approval_type = approval_type;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getApproval_number() {
        return approval_number;
    }

    public void setApproval_number(String approval_number) {
        this.approval_number = approval_number;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so null and "" both come
     * back as "". Any other value, even " ", is returned unchanged. Callers can compare or
     * concatenate without a null check, but they cannot tell an unset status from an empty one.
     */
    public String getApproval_apply_status() {
        if (TextUtils.isEmpty(approval_apply_status)) {
            return "";
        } else {
            return approval_apply_status;
        }
    }

    /**
     * Stores null as given; only the getter masks it.
     */
    public void setApproval_apply_status(String approval_apply_status) {
        this.approval_apply_status = approval_apply_status;
    }

    /**
     * Same rule as getApproval_apply_status: null gives "", "" gives "", and "1" gives "1".
     */
    public String getApproval_handle_status() {
        if (TextUtils.isEmpty(approval_handle_status)) {
            return "";
        } else {
            return approval_handle_status;
        }
    }

    public void setApproval_handle_status(String approval_handle_status) {
        this.approval_handle_status = approval_handle_status;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public boolean isViolation() {
        return violation;
    }

    public void setViolation(boolean violation) {
        this.violation = violation;
    }

    public int getIs_violation() {
        return is_violation;
    }

    public void setIs_violation(int is_violation) {
        this.is_violation = is_violation;
    }

    public String getViolation_reasons() {
        return violation_reasons;
    }

    public void setViolation_reasons(String violation_reasons) {
        this.violation_reasons = violation_reasons;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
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

    public TripHandleInfoBean getTrip_handle_info() {
        return trip_handle_info;
    }

    public void setTrip_handle_info(TripHandleInfoBean trip_handle_info) {
        this.trip_handle_info = trip_handle_info;
    }

    public String getHandle_remark() {
        return handle_remark;
    }

    public void setHandle_remark(String handle_remark) {
        this.handle_remark = handle_remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public ArrayList<TripInfosBean> getTrip_infos() {
        return trip_infos;
    }

    public void setTrip_infos(ArrayList<TripInfosBean> trip_infos) {
        this.trip_infos = trip_infos;
    }

    /**
     * May return null. Unlike GradeInfosBean.getGrade_types, there is no empty-list fallback, so
     * callers must check before looping.
     */
    public ArrayList<PersonInfosBean> getPerson_infos() {
        return person_infos;
    }

    public void setPerson_infos(ArrayList<PersonInfosBean> person_infos) {
        this.person_infos = person_infos;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getTravel_type_code() {
        return travel_type_code;
    }

    public void setTravel_type_code(String travel_type_code) {
        this.travel_type_code = travel_type_code;
    }

    public String getTravel_type_name() {
        return travel_type_name;
    }

    public void setTravel_type_name(String travel_type_name) {
        this.travel_type_name = travel_type_name;
    }

    public String getAgree_or_refuse_visible() {
        return agree_or_refuse_visible;
    }

    public void setAgree_or_refuse_visible(String agree_or_refuse_visible) {
        this.agree_or_refuse_visible = agree_or_refuse_visible;
    }

    public String getNullify_visible() {
        return nullify_visible;
    }

    public void setNullify_visible(String nullify_visible) {
        this.nullify_visible = nullify_visible;
    }

    public RobTicketInfo getTrain_rob_ticket_info() {
        return train_rob_ticket_info;
    }

    public void setTrain_rob_ticket_info(RobTicketInfo train_rob_ticket_info) {
        this.train_rob_ticket_info = train_rob_ticket_info;
    }

    /**
     * Groups pre_member_id and pre_member_name with a create_time and a list of HandleInfo
     * entries. All four are stored as given and may be null.
     */
    public static class TripHandleInfoBean implements Serializable {

        private String pre_member_id;
        private String pre_member_name;
        private String create_time;
        /**
         * Stored and returned by reference, so edits through getHandle_infos change this bean.
         */
        private ArrayList<HandleInfo> handle_infos;

        public String getPre_member_id() {
            return pre_member_id;
        }

        public void setPre_member_id(String pre_member_id) {
            this.pre_member_id = pre_member_id;
        }

        public String getPre_member_name() {
            return pre_member_name;
        }

        public void setPre_member_name(String pre_member_name) {
            this.pre_member_name = pre_member_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public ArrayList<HandleInfo> getHandle_infos() {
            return handle_infos;
        }

        public void setHandle_infos(ArrayList<HandleInfo> handle_infos) {
            this.handle_infos = handle_infos;
        }

    }

    /**
     * All four values are plain Strings, including rob_ticket_interval_minute. A caller that needs
     * a number must parse it and handle text that does not parse. Nothing here splits the
     * plural-named fields into separate items.
     */
    public static class RobTicketInfo implements Serializable {

        private String rob_ticket_dates;
        private String rob_ticket_interval_minute;
        private String rob_ticket_seat_names;
        private String rob_ticket_train_codes;

        public String getRob_ticket_dates() {
            return rob_ticket_dates;
        }

        public void setRob_ticket_dates(String rob_ticket_dates) {
            this.rob_ticket_dates = rob_ticket_dates;
        }

        public String getRob_ticket_interval_minute() {
            return rob_ticket_interval_minute;
        }

        public void setRob_ticket_interval_minute(String rob_ticket_interval_minute) {
            this.rob_ticket_interval_minute = rob_ticket_interval_minute;
        }

        public String getRob_ticket_seat_names() {
            return rob_ticket_seat_names;
        }

        public void setRob_ticket_seat_names(String rob_ticket_seat_names) {
            this.rob_ticket_seat_names = rob_ticket_seat_names;
        }

        public String getRob_ticket_train_codes() {
            return rob_ticket_train_codes;
        }

        public void setRob_ticket_train_codes(String rob_ticket_train_codes) {
            this.rob_ticket_train_codes = rob_ticket_train_codes;
        }
    }

    /**
     * One trip entry: a double amount, a String discount, int type codes, a grades String, car
     * type and scenario Strings, and two nested lists. In the sample above, grade_infos and
     * route_infos are arrays of objects whose keys match the fields of GradeInfosBean and
     * RouteInfosBean.
     */
    public static class TripInfosBean implements Serializable {
        /**
         * single_amount : 10.23
         * discount : 20
         * trip_type : 1
         * voyage_type : 21
         * grade_infos : [{"car_type":"L","grade_types":["深燕"]},{"car_type":"K","grade_types":["Y","C"]},{"car_type":"T","grade_types":[]},{"car_type":"D","grade_types":["二等座","一等座","特等座"]}]
         * route_infos : [{"departure_city_name":"长春","departure_code":"CHC","end_time":"18-01-06 12:10","arrival_city_name":"上海","carrier_name":"中国国航","arrival_code":"SHA","car_no":"ht6565","start_time":"18-01-06 12:10","grade":"经济舱","dis_count":"10","sigle_amount":"2000.22"}]
         * trip_car_type : ON_CAR
         * trip_car_scenario : BUSINESS
         */

        private int trip_violation;
        /**
         * Both trip_violation and this counter are ints that default to 0. Neither is derived from
         * the other or from the outer violation fields.
         */
        private int trip_violation_num;
        private double single_amount;
        /**
         * Stored as text, while the sample above shows a bare number (20), so numeric use needs
         * parsing.
         */
        private String discount;
        private int trip_type;
        private int voyage_type;
        /**
         * A single String kept apart from grade_infos; no code links the two, so updating one
         * leaves the other as it was.
         */
        private String grades;
        private String trip_car_type;
        private String trip_car_scenario;
        /**
         * Null until set, and returned by reference from getGrade_infos.
         */
        private ArrayList<GradeInfosBean> grade_infos;
        private ArrayList<RouteInfosBean> route_infos;

        public int getTrip_violation() {
            return trip_violation;
        }

        public void setTrip_violation(int trip_violation) {
            this.trip_violation = trip_violation;
        }

        public int getTrip_violation_num() {
            return trip_violation_num;
        }

        public void setTrip_violation_num(int trip_violation_num) {
            this.trip_violation_num = trip_violation_num;
        }

        public int getTrip_type() {
            return trip_type;
        }

        public void setTrip_type(int trip_type) {
            this.trip_type = trip_type;
        }

        public int getVoyage_type() {
            return voyage_type;
        }

        public void setVoyage_type(int voyage_type) {
            this.voyage_type = voyage_type;
        }

        public double getSingle_amount() {
            return single_amount;
        }

        public void setSingle_amount(double single_amount) {
            this.single_amount = single_amount;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getGrades() {
            return grades;
        }

        public void setGrades(String grades) {
            this.grades = grades;
        }

        public ArrayList<RouteInfosBean> getRoute_infos() {
            return route_infos;
        }

        public void setRoute_infos(ArrayList<RouteInfosBean> route_infos) {
            this.route_infos = route_infos;
        }

        public ArrayList<GradeInfosBean> getGrade_infos() {
            return grade_infos;
        }

        public void setGrade_infos(ArrayList<GradeInfosBean> grade_infos) {
            this.grade_infos = grade_infos;
        }

        public String getTrip_car_type() {
            return trip_car_type;
        }

        public void setTrip_car_type(String trip_car_type) {
            this.trip_car_type = trip_car_type;
        }

        public String getTrip_car_scenario() {
            return trip_car_scenario;
        }

        public void setTrip_car_scenario(String trip_car_scenario) {
            this.trip_car_scenario = trip_car_scenario;
        }

        /**
         * Pairs one car_type code with its list of grade names, matching one element of the
         * grade_infos sample. A car type with no grades appears with an empty array, as the "T"
         * entry there shows.
         */
        public static class GradeInfosBean implements Serializable{
            /**
             * car_type : L
             * grade_types : ["深燕"]
             */

            private String car_type;
            private ArrayList<String> grade_types;

            public String getCar_type() {
                return car_type;
            }

            public void setCar_type(String car_type) {
                this.car_type = car_type;
            }

            /**
             * Returns a new empty list when the field is null, so callers can loop without a null
             * check. That new list is not stored, so items added to it are dropped and the field
             * stays null; call setGrade_types to keep them. When the field is set, the same list
             * is returned, and edits to it do change the bean.
             */
            public ArrayList<String> getGrade_types() {
                if (grade_types == null) {
                    return new ArrayList<>();
                } else {
                    return grade_types;
                }
            }

            public void setGrade_types(ArrayList<String> grade_types) {
                this.grade_types = grade_types;
            }
        }

        /**
         * One entry of route_infos. It holds travel fields (cities, codes, carrier, car_no, start
         * and end times, grade) and hotel fields (hotel_name, room_num, night_num,
         * night_price_list) side by side. Every value except route_flag is a String or a list of
         * Strings, so times, counts and amounts are never parsed here.
         */
        public static class RouteInfosBean implements Serializable {
            /**
             * departure_city_name : 长春
             * departure_code : CHC
             * end_time : 18-01-06 12:10
             * arrival_city_name : 上海
             * carrier_name : 中国国航
             * arrival_code : SHA
             * car_no : ht6565
             * start_time : 18-01-06 12:10
             * grade : 经济舱
             * dis_count : 10
             * sigle_amount : 2000.22
             */

            private String departure_city_name;
            private String departure_code;
            private String end_time;
            private String arrival_city_name;
            private String carrier_name;
            private String arrival_code;
            private String car_no;
            private String start_time;
            private String grade;
            private String dis_count;
            /**
             * The field keeps the sample key's spelling sigle_amount, and getSingle_amount and
             * setSingle_amount read and write it. It is a String here but a double in
             * TripInfosBean.single_amount, so copying between them needs conversion.
             */
            private String sigle_amount;
            private String hotel_name;
            private String room_num;
            /**
             * night_num is a String, and night_price_list is a separate list. Nothing checks that
             * the list size matches the count; for example, night_num "3" with two prices is
             * accepted.
             */
            private String night_num;
            private String alternative_city_name;
            private String alternative_city_code;
            private ArrayList<String> night_price_list;
            /**
             * Primitive int, so it reads as 0 until set.
             */
            private int route_flag;

            public ArrayList<String> getNight_price_list() {
                return night_price_list;
            }

            public void setNight_price_list(ArrayList<String> night_price_list) {
                this.night_price_list = night_price_list;
            }

            public int getRoute_flag() {
                return route_flag;
            }

            public void setRoute_flag(int route_flag) {
                this.route_flag = route_flag;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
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

            public String getCarrier_name() {
                return carrier_name;
            }

            public void setCarrier_name(String carrier_name) {
                this.carrier_name = carrier_name;
            }

            public String getCar_no() {
                return car_no;
            }

            public void setCar_no(String car_no) {
                this.car_no = car_no;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getDis_count() {
                return dis_count;
            }

            public void setDis_count(String dis_count) {
                this.dis_count = dis_count;
            }

            public String getSingle_amount() {
                return sigle_amount;
            }

            public void setSingle_amount(String sigle_amount) {
                this.sigle_amount = sigle_amount;
            }

            public String getHotel_name() {
                return hotel_name;
            }

            public void setHotel_name(String hotel_name) {
                this.hotel_name = hotel_name;
            }

            public String getRoom_num() {
                return room_num;
            }

            public void setRoom_num(String room_num) {
                this.room_num = room_num;
            }

            public String getNight_num() {
                return night_num;
            }

            public void setNight_num(String night_num) {
                this.night_num = night_num;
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
    }

    /**
     * One person on the record. member_id and uuid are Strings, while cost_center_id and
     * trip_department_id are ints that read as 0 when unset. The sample above shows uuid as a
     * number (520), which this class holds as text.
     */
    public static class PersonInfosBean implements Serializable {
        /**
         * uuid : 520
         * cost_center_id : 2
         * cost_center_name : 市场二部
         * trip_department_id : 1
         * trip_department_name : 市场部
         */

        private String person_name;
        private String member_id;
        private int cost_center_id;
        private String cost_center_name;
        private int trip_department_id;
        private String trip_department_name;
        private String uuid;

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public int getCost_center_id() {
            return cost_center_id;
        }

        public void setCost_center_id(int cost_center_id) {
            this.cost_center_id = cost_center_id;
        }

        public String getCost_center_name() {
            return cost_center_name;
        }

        public void setCost_center_name(String cost_center_name) {
            this.cost_center_name = cost_center_name;
        }

        public int getTrip_department_id() {
            return trip_department_id;
        }

        public void setTrip_department_id(int trip_department_id) {
            this.trip_department_id = trip_department_id;
        }

        public String getTrip_department_name() {
            return trip_department_name;
        }

        public void setTrip_department_name(String trip_department_name) {
            this.trip_department_name = trip_department_name;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * Reuses TripInfosBean.RouteInfosBean for its routes and PersonInfosBean for its people, so a
     * change to either class changes what this one holds. Its list fields end in _list, not _infos
     * as in the outer class, so the two sets are not interchangeable by name.
     */
    public static class OriginalInfoBean implements Serializable {

        /**
         * single_amount : 2854.52
         * trip_type : 2
         * voyage_type : 21
         * violation : true
         * violation_id : L1_节奏
         * violation_reason : 其他(备注)
         * project_id : 1
         * project_name : 标准项目
         * trip_item : airplane
         */

        private double single_amount;
        private String trip_type;
        private String voyage_type;
        /**
         * Travels with violation_id and violation_reason below. All three are independent of the
         * outer violation and is_violation fields, with no code linking them.
         */
        private boolean violation;
        private String violation_id;
        private String violation_reason;
        private String project_id;
        private String project_name;
        private String trip_item;
        /**
         * Null until set, and returned by reference from getRoute_info_list, as is
         * person_info_list.
         */
        private ArrayList<TripInfosBean.RouteInfosBean> route_info_list;
        private ArrayList<PersonInfosBean> person_info_list;

        public double getSingle_amount() {
            return single_amount;
        }

        public void setSingle_amount(double single_amount) {
            this.single_amount = single_amount;
        }

        public String getTrip_type() {
            return trip_type;
        }

        public void setTrip_type(String trip_type) {
            this.trip_type = trip_type;
        }

        public String getVoyage_type() {
            return voyage_type;
        }

        public void setVoyage_type(String voyage_type) {
            this.voyage_type = voyage_type;
        }

        public boolean isViolation() {
            return violation;
        }

        public void setViolation(boolean violation) {
            this.violation = violation;
        }

        public String getViolation_id() {
            return violation_id;
        }

        public void setViolation_id(String violation_id) {
            this.violation_id = violation_id;
        }

        public String getViolation_reason() {
            return violation_reason;
        }

        public void setViolation_reason(String violation_reason) {
            this.violation_reason = violation_reason;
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

        public ArrayList<PersonInfosBean> getPerson_info_list() {
            return person_info_list;
        }

        public void setPerson_info_list(ArrayList<PersonInfosBean> person_info_list) {
            this.person_info_list = person_info_list;
        }

        public ArrayList<TripInfosBean.RouteInfosBean> getRoute_info_list() {
            return route_info_list;
        }

        public void setRoute_info_list(ArrayList<TripInfosBean.RouteInfosBean> route_info_list) {
            this.route_info_list = route_info_list;
        }

    }
}
