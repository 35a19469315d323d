/*
 * Holds the request parameters for one flight: route, date, flight number and uuid, code-share
 * data, member and channel, approval id, base cabin type, passenger member ids, change cabin and
 * price, and private, procurement and multi-way flags. Booleans default to false and references to
 * null. Two boolean accessors use a get prefix while the others use is, so code that finds
 * properties by accessor name sees both styles.
 */
package ming.iatavip.nuanjie.bean.request;

import java.util.ArrayList;

public class PlaneTicketRequestBean {


    // 起飞机场
    private String dpt_airport;
    // 到达机场
    private String arr_airport;
    // 日期
    private String dpt_date;
    // 航班号
    private String flight_no;
    // 品牌航班id
    private String flight_info_uuid;
    // 是否共享 true false
    private boolean is_code_share;
    // 共享航班
    private String share_flight_no;
    // member_id
    private String member_id;
    // 渠道
    private String channel;
    // 申请单id
    private String approval_detail_id;
    // 基准价舱位
    private String base_cabin_type;
    // 乘机人member_id
    private ArrayList<String> passenger_member_ids;
    // 改签是否协议价
    private boolean change_is_agreement;
    // 改签舱位
    private String change_cabin;
    // 改签价格
    private String change_price;
    // 是否私密
    private boolean is_private;

    /**
     * Procurement flag, false unless set.
     */
    private boolean is_procurement;

    /**
     * Multi-way flag, false unless set. No other field changes with it.
     */
    private boolean is_more_way;

    public boolean isIs_procurement() {
        return is_procurement;
    }

    public void setIs_procurement(boolean is_procurement) {
        this.is_procurement = is_procurement;
    }

    public boolean isIs_more_way() {
        return is_more_way;
    }

    public void setIs_more_way(boolean is_more_way) {
        this.is_more_way = is_more_way;
    }

    public String getDpt_airport() {
        return dpt_airport;
    }

    public void setDpt_airport(String dpt_airport) {
        this.dpt_airport = dpt_airport;
    }

    public String getArr_airport() {
        return arr_airport;
    }

    public void setArr_airport(String arr_airport) {
        this.arr_airport = arr_airport;
    }

    public String getDpt_date() {
        return dpt_date;
    }

    public void setDpt_date(String dpt_date) {
        this.dpt_date = dpt_date;
    }

    public String getFlight_no() {
        return flight_no;
    }

    public void setFlight_no(String flight_no) {
        this.flight_no = flight_no;
    }

    public String getFlight_info_uuid() {
        return flight_info_uuid;
    }

    public void setFlight_info_uuid(String flight_info_uuid) {
        this.flight_info_uuid = flight_info_uuid;
    }

    /**
     * Uses a get prefix instead of is, unlike isIs_private and the rest. An unset code share reads
     * false, even if share_flight_no holds a value.
     */
    public boolean getIs_code_share() {
        return is_code_share;
    }

    public void setIs_code_share(boolean is_code_share) {
        this.is_code_share = is_code_share;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getShare_flight_no() {
        return share_flight_no;
    }

    public void setShare_flight_no(String share_flight_no) {
        this.share_flight_no = share_flight_no;
    }

    public String getApproval_detail_id() {
        return approval_detail_id;
    }

    public void setApproval_detail_id(String approval_detail_id) {
        this.approval_detail_id = approval_detail_id;
    }

    public String getBase_cabin_type() {
        return base_cabin_type;
    }

    public void setBase_cabin_type(String base_cabin_type) {
        this.base_cabin_type = base_cabin_type;
    }

    /**
     * Returns the stored list of passenger member ids. Duplicates and null entries are kept as
     * given.
     */
    public ArrayList<String> getPassenger_member_ids() {
        return passenger_member_ids;
    }

    public void setPassenger_member_ids(ArrayList<String> passenger_member_ids) {
        this.passenger_member_ids = passenger_member_ids;
    }

    /**
     * Another get-prefixed boolean. It reads false when no change data was set.
     */
    public boolean getChange_is_agreement() {
        return change_is_agreement;
    }

    public void setChange_is_agreement(boolean change_is_agreement) {
        this.change_is_agreement = change_is_agreement;
    }

    public String getChange_cabin() {
        return change_cabin;
    }

    public void setChange_cabin(String change_cabin) {
        this.change_cabin = change_cabin;
    }

    /**
     * Change price is a String, so it is sent as text with no numeric check.
     */
    public String getChange_price() {
        return change_price;
    }

    public void setChange_price(String change_price) {
        this.change_price = change_price;
    }

    public boolean isIs_private() {
        return is_private;
    }

    public void setIs_private(boolean is_private) {
        this.is_private = is_private;
    }
}
