/*
 * Carries the passengers returned for a reservation as a single list of ConfirmPassengersBean.
 * Each bean holds one traveller's identity, certificate, nationality, department and cost-centre
 * fields, plus approval and policy references. Alongside the fields that mirror the sample
 * payload, each bean keeps selection and display state (isSelect, isEnable, checked, status,
 * room_seq). That state starts from fixed initial values and changes only through its setters.
 * Both classes implement Serializable, so a passenger list can be written with Java serialization
 * as long as its Object-typed fields hold serializable values.
 */
package ming.iatavip.nuanjie.bean.respone;

import java.io.Serializable;
import java.util.ArrayList;

public class ReserveMemberResponse implements Serializable {
    /**
     * confirm_passengers : [{"uuid":"5bdc23ae8dc140b7886219ca84215d6d","member_id":"eee88b02b5ba465c9ab313eec38bb2c5","user_id":null,"common_passenger_uuid":"5a54404d6e4c4e3ab4b94baa197c5425","member_name":"sb","member_english_name":"kk","member_sex":"","member_phone":"","certification_deadline":"","certification_name":"护照","certification_type":"1","certification_number":"aaaa","member_type":"0","nationalitycode":"ABW","nationality_name":"Aruba","placeissue":"","placeissue_name":"","confirm_certificate_id":"","trip_department_id":0,"trip_department_name":"","train_verification_status":"2","out_reservation":"","cost_center_id":"0","cost_name":"","birth_day":"","audit_description":"","passenger_id":"851211387c7c442e8a5ff4b404556ae5","certification_info":{"certification_name":"护照","certification_type":"1","certification_number":"aaaa"},"audit":true,"check":false,"approval_id":null,"policy_id":null}]
     */

    private ArrayList<ConfirmPassengersBean> confirm_passengers;

    /**
     * Returns the stored list itself rather than a copy, so a change made through it, such as
     * toggling selection on a bean, is seen by every holder of this response; it is null until
     * set.
     */
    public ArrayList<ConfirmPassengersBean> getConfirm_passengers() {
        return confirm_passengers;
    }

    /**
     * Keeps a reference to the given list, so later changes the caller makes to that list also
     * show up through this response.
     */
    public void setConfirm_passengers(ArrayList<ConfirmPassengersBean> confirm_passengers) {
        this.confirm_passengers = confirm_passengers;
    }

    /**
     * One passenger entry. Apart from the five state fields declared first, its field names match
     * the keys of the sample payload below, so the mapping to that payload can be read off
     * directly.
     */
    public static class ConfirmPassengersBean implements Serializable {
        /**
         * Starts false. It is a separate flag from check and checked; the three booleans have
         * their own accessors and never change one another.
         */
        private boolean isSelect = false;
        /**
         * Starts true, so a passenger counts as enabled unless setEnable(false) is called.
         */
        private boolean isEnable = true;
        /**
         * Kept as a string, so compare it with equals, for example "1".equals(getStatus()), rather
         * than with ==.
         */
        private String status = "0";    //orderDetail0, createOrder1
        /**
         * Stored as text, so any caller needing a numeric room sequence must parse it.
         */
        private String room_seq = "0";  //默认0


        /**
         * uuid : 5bdc23ae8dc140b7886219ca84215d6d
         * member_id : eee88b02b5ba465c9ab313eec38bb2c5
         * user_id : null
         * common_passenger_uuid : 5a54404d6e4c4e3ab4b94baa197c5425
         * member_name : sb
         * member_english_name : kk
         * member_sex :
         * member_phone :
         * certification_deadline :
         * certification_name : 护照
         * certification_type : 1
         * certification_number : aaaa
         * member_type : 0
         * nationalitycode : ABW
         * nationality_name : Aruba
         * placeissue :
         * placeissue_name :
         * confirm_certificate_id :
         * trip_department_id : 0
         * trip_department_name :
         * train_verification_status : 2
         * out_reservation :
         * cost_center_id : 0
         * cost_name :
         * birth_day :
         * audit_description :
         * passenger_id : 851211387c7c442e8a5ff4b404556ae5
         * certification_info : {"certification_name":"护照","certification_type":"1","certification_number":"aaaa"}
         * audit : true
         * check : false
         * approval_id : null
         * policy_id : null
         */

        private String uuid;
        private String member_id;
        /**
         * user_id, approval_id and policy_id are typed Object and are null in the sample. They
         * accept any value, so a caller must check for null and look at the runtime type before
         * casting.
         */
        private Object user_id;
        private String common_passenger_uuid;
        private String member_name;
        private String member_english_name;
        private String member_sex;
        private String member_phone;
        private String certification_deadline;
        /**
         * The certificate name, type and number are kept as flat fields on the bean; the nested
         * certification_info object in the sample has no matching field here.
         */
        private String certification_name;
        private String certification_type;
        private String certification_number;
        private String member_type; //乘机人类型，0成人,1儿童,2婴儿
        private String nationalitycode;
        private String nationality_name;
        private String placeissue;
        private String placeissue_name;
        private String confirm_certificate_id;
        /**
         * A primitive int, so it reads 0 when never set, which matches the sample value. The
         * department name next to it is a string and stays null instead.
         */
        private int trip_department_id;
        private String trip_department_name;
        private String train_verification_status;
        private String out_reservation;
        /**
         * A string even though the sample value "0" looks numeric; compare or parse it as text.
         */
        private String cost_center_id;
        private String cost_name;
        private String birth_day;
        private String audit_description;
        private String passenger_id;
        /**
         * audit and check are primitives that default to false when unset; in the sample, audit is
         * true and check is false.
         */
        private boolean audit;
        private boolean check;
        /**
         * Does not appear in the sample. It is read and written only through isChecked and
         * setChecked, independently of check and isSelect.
         */
        private boolean checked;
        private Object approval_id;
        private Object policy_id;

        public String getPassenger_id() {
            return passenger_id;
        }

        public void setPassenger_id(String passenger_id) {
            this.passenger_id = passenger_id;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getConfirm_certificate_id() {
            return confirm_certificate_id;
        }

        public void setConfirm_certificate_id(String confirm_certificate_id) {
            this.confirm_certificate_id = confirm_certificate_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public Object getUser_id() {
            return user_id;
        }

        public void setUser_id(Object user_id) {
            this.user_id = user_id;
        }

        public String getCommon_passenger_uuid() {
            return common_passenger_uuid;
        }

        public void setCommon_passenger_uuid(String common_passenger_uuid) {
            this.common_passenger_uuid = common_passenger_uuid;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_english_name() {
            return member_english_name;
        }

        public void setMember_english_name(String member_english_name) {
            this.member_english_name = member_english_name;
        }

        public String getMember_sex() {
            return member_sex;
        }

        public void setMember_sex(String member_sex) {
            this.member_sex = member_sex;
        }

        public String getMember_phone() {
            return member_phone;
        }

        public void setMember_phone(String member_phone) {
            this.member_phone = member_phone;
        }

        public String getCertification_name() {
            return certification_name;
        }

        public void setCertification_name(String certification_name) {
            this.certification_name = certification_name;
        }

        public String getCertification_type() {
            return certification_type;
        }

        public void setCertification_type(String certification_type) {
            this.certification_type = certification_type;
        }

        public String getCertification_number() {
            return certification_number;
        }

        public void setCertification_number(String certification_number) {
            this.certification_number = certification_number;
        }

        /**
         * Returns the raw code string. Nothing here checks it against the values listed in the
         * field comment, so any string that was set comes back unchanged.
         */
        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public String getNationalitycode() {
            return nationalitycode;
        }

        public void setNationalitycode(String nationalitycode) {
            this.nationalitycode = nationalitycode;
        }

        public String getNationality_name() {
            return nationality_name;
        }

        public void setNationality_name(String nationality_name) {
            this.nationality_name = nationality_name;
        }

        public String getPlaceissue() {
            return placeissue;
        }

        public void setPlaceissue(String placeissue) {
            this.placeissue = placeissue;
        }

        public String getPlaceissue_name() {
            return placeissue_name;
        }

        public void setPlaceissue_name(String placeissue_name) {
            this.placeissue_name = placeissue_name;
        }

        /**
         * Returns 0 for a passenger whose department was never set, because the field is a
         * primitive int.
         */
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

        public String getTrain_verification_status() {
            return train_verification_status;
        }

        public void setTrain_verification_status(String train_verification_status) {
            this.train_verification_status = train_verification_status;
        }

        public String getOut_reservation() {
            return out_reservation;
        }

        public void setOut_reservation(String out_reservation) {
            this.out_reservation = out_reservation;
        }

        public String getCost_center_id() {
            return cost_center_id;
        }

        public void setCost_center_id(String cost_center_id) {
            this.cost_center_id = cost_center_id;
        }

        public String getCost_name() {
            return cost_name;
        }

        public void setCost_name(String cost_name) {
            this.cost_name = cost_name;
        }

        /**
         * Reads the check field, not checked; the similarly named isChecked reads the other flag.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isAudit() {
            return audit;
        }

        public void setAudit(boolean audit) {
            this.audit = audit;
        }

        public Object getApproval_id() {
            return approval_id;
        }

        public void setApproval_id(Object approval_id) {
            this.approval_id = approval_id;
        }

        public Object getPolicy_id() {
            return policy_id;
        }

        public void setPolicy_id(Object policy_id) {
            this.policy_id = policy_id;
        }

        public String getAudit_description() {
            return audit_description;
        }

        public void setAudit_description(String audit_description) {
            this.audit_description = audit_description;
        }

        public String getBirth_day() {
            return birth_day;
        }

        public void setBirth_day(String birth_day) {
            this.birth_day = birth_day;
        }

        public String getCertification_deadline() {
            return certification_deadline;
        }

        public void setCertification_deadline(String certification_deadline) {
            this.certification_deadline = certification_deadline;
        }

        /**
         * Reads isSelect. The accessor pair is isSelect/setSelect, and setSelect assigns the field
         * by its unqualified name because its parameter is called select, so the names do not
         * clash.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Returns "0" until setRoom_seq is called. Any string passed in is stored as-is, including
         * null, which would then replace the initial value.
         */
        public String getRoom_seq() {
            return room_seq;
        }

        public void setRoom_seq(String room_seq) {
            this.room_seq = room_seq;
        }

        /**
         * Returns true unless setEnable(false) has been called, because the field starts true.
         */
        public boolean isEnable() {
            return isEnable;
        }

        public void setEnable(boolean enable) {
            isEnable = enable;
        }

        /**
         * Returns "0" until setStatus stores another code; the field's own comment lists the two
         * codes in use.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
