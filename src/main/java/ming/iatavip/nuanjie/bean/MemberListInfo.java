/*
 * Bundles a list of member records into one Serializable object. Each MemberBean is a plain holder
 * of strings, ints and flags with matching getters and setters. The only logic is in
 * getPassenger_type, which substitutes a default for an empty value. MemberBean also implements
 * Serializable and ArrayList is itself serializable, so the outer object and every record in its
 * list can be written with standard Java serialization.
 */
package ming.iatavip.nuanjie.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and bytes written before the change then fail to deserialize with
 * InvalidClassException.
 */
public class MemberListInfo implements Serializable{

    /**
     * Null until setMemberBeans is called. The getter hands out this same list, so edits made
     * through it change this object.
     */
    private ArrayList<MemberBean> memberBeans;
    public ArrayList<MemberBean> getMemberBeans() {
        return memberBeans;
    }
    public void setMemberBeans(ArrayList<MemberBean> memberBeans) {
        this.memberBeans = memberBeans;
    }

    /**
     * Static nested, so it is built without an outer instance. It must stay Serializable, and so
     * must any field type added to it, or writing the outer object throws
     * NotSerializableException.
     */
    public static class MemberBean implements Serializable{

        /**
         * String fields start as null. Every getter except getPassenger_type returns its field
         * exactly as stored, null included.
         */
        private String memberId;
        private String uuid;
        /**
         * These int ids default to 0 when never set, so a 0 cannot be told apart from a missing
         * value.
         */
        private int trip_department_id;
        private int user_id;
        private String name;
        private String department;
        private String out_reservation;
        private String common_passenger_uuid;
        private String member_english_name;
        private String member_sex;
        private String member_phone;
        private String certification_type;
        private String certification_name;
        private String certification_number;
        private String member_type;
        private String nationalitycode;
        private String nationality_name;
        private String placeissue;
        private String placeissue_name;
        /**
         * Status and type values are kept as free strings; nothing in this class checks them
         * against a fixed set.
         */
        private String train_verification_status;
        private String cost_center_id;
        private String cost_name;
        private String policy_id;
        private String approval_id;
        private String passenger_type;
        private String email;
        /**
         * Both flags are false until set; they are plain state with no effect inside this class.
         */
        private boolean check;
        private boolean audit;
        private String audit_description;
        /**
         * These three ints are each 0 by default, and this class stores them but never reads them
         * itself. Any meaning they have comes from the code that sets them.
         */
        private int oftenPosition;
        private int groupPosition;
        private int childPosition;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getOut_reservation() {
            return out_reservation;
        }

        public void setOut_reservation(String out_reservation) {
            this.out_reservation = out_reservation;
        }

        public String getAudit_description() {
            return audit_description;
        }

        public void setAudit_description(String audit_description) {
            this.audit_description = audit_description;
        }
        /**
         * Declared among the methods but an ordinary instance field like the rest. It defaults to
         * 0 and is serialized with the others.
         */
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getOftenPosition() {
            return oftenPosition;
        }

        public void setOftenPosition(int oftenPosition) {
            this.oftenPosition = oftenPosition;
        }

        public int getGroupPosition() {
            return groupPosition;
        }

        public void setGroupPosition(int groupPosition) {
            this.groupPosition = groupPosition;
        }

        public int getChildPosition() {
            return childPosition;
        }

        public void setChildPosition(int childPosition) {
            this.childPosition = childPosition;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getCommon_passenger_uuid() {
            return common_passenger_uuid;
        }

        public void setCommon_passenger_uuid(String common_passenger_uuid) {
            this.common_passenger_uuid = common_passenger_uuid;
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

        public String getCertification_type() {
            return certification_type;
        }

        public void setCertification_type(String certification_type) {
            this.certification_type = certification_type;
        }

        public String getCertification_name() {
            return certification_name;
        }

        public void setCertification_name(String certification_name) {
            this.certification_name = certification_name;
        }

        public String getCertification_number() {
            return certification_number;
        }

        public void setCertification_number(String certification_number) {
            this.certification_number = certification_number;
        }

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

        public int getTrip_department_id() {
            return trip_department_id;
        }

        public void setTrip_department_id(int trip_department_id) {
            this.trip_department_id = trip_department_id;
        }

        public String getTrain_verification_status() {
            return train_verification_status;
        }

        public void setTrain_verification_status(String train_verification_status) {
            this.train_verification_status = train_verification_status;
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

        public String getApproval_id() {
            return approval_id;
        }

        public void setApproval_id(String approval_id) {
            this.approval_id = approval_id;
        }

        public String getPolicy_id() {
            return policy_id;
        }

        public void setPolicy_id(String policy_id) {
            this.policy_id = policy_id;
        }

        /**
         * Returns "ADT" when the stored value is null or empty, since TextUtils.isEmpty treats
         * both alike. For example, after setPassenger_type("") this returns "ADT" while the field
         * itself stays empty. A single space is not empty and is returned unchanged.
         */
        public String getPassenger_type() {
            if(TextUtils.isEmpty(passenger_type)){
                return "ADT";
            }
            return passenger_type;
        }

        /**
         * Stores the value as given, with no default applied. So copying a record through
         * getPassenger_type and this setter writes "ADT" into a field that was empty.
         */
        public void setPassenger_type(String passenger_type) {
            this.passenger_type = passenger_type;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
