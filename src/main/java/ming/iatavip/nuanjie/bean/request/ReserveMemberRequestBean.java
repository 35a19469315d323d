/*
 * Carries the fields of a reservation request as plain get/set properties: member_id,
 * apply_detail_id, pre_member_id, a list of confirm_certificate_ids and a list of selected
 * Common12306Passengers. Setters store values without checks, and unset fields stay null.
 */
package ming.iatavip.nuanjie.bean.request;

import java.util.ArrayList;

import ming.iatavip.nuanjie.bean.respone.Common12306Passengers;

public class ReserveMemberRequestBean {
    private String member_id;
    private String apply_detail_id;
    /**
     * Both lists are stored and returned as the same reference, with no copy. A caller that edits
     * a list it passed in, or one it got back, changes this bean too.
     */
    private ArrayList<String> confirm_certificate_ids;
    private ArrayList<Common12306Passengers> select_common_passenger;
    private String pre_member_id;

    public ArrayList<Common12306Passengers> getSelect_common_passenger() {
        return select_common_passenger;
    }

    public void setSelect_common_passenger(ArrayList<Common12306Passengers> select_common_passenger) {
        this.select_common_passenger = select_common_passenger;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getApply_detail_id() {
        return apply_detail_id;
    }

    public void setApply_detail_id(String apply_detail_id) {
        this.apply_detail_id = apply_detail_id;
    }

    public ArrayList<String> getConfirm_certificate_ids() {
        return confirm_certificate_ids;
    }

    public void setConfirm_certificate_ids(ArrayList<String> confirm_certificate_ids) {
        this.confirm_certificate_ids = confirm_certificate_ids;
    }

    public String getPre_member_id() {
        return pre_member_id;
    }

    public void setPre_member_id(String pre_member_id) {
        this.pre_member_id = pre_member_id;
    }
}
