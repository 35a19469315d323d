/*
 * Carries the filter and paging values for requesting a list of flight orders, as plain fields
 * with a getter and setter each and no checks between them. Unset String filters stay null, and
 * page and limit stay 0, so a caller that skips their setters sends 0 for both.
 */
package ming.iatavip.nuanjie.bean.request;

/**
 * Unlike PlaneChooseBean, this class does not implement Serializable, so it cannot go through Java
 * object serialization as it stands.
 */
public class PlaneOrderListRequestBean {

    private String is_domestic;
    /**
     * The order-time and departure-time ranges are each a pair of Strings; nothing here checks
     * that start precedes end or that either value is in any date format.
     */
    private String start_order_time;
    private String end_order_time;
    private String start_dpt_time;
    private String end_dpt_time;
    /**
     * page and limit are ints with no bounds check, so zero or negative values are stored as
     * given.
     */
    private int page;
    private int limit;
    private String member_id;
    /**
     * select_status, order_status, belong_status and ticket_use_status are independent Strings;
     * this class neither combines them nor checks them against a fixed set of values.
     */
    private String select_status;
    private String order_status;
    private String psg_name;
    private String contact;
    private String request_id;
    private String belong_status;
    private String ticket_use_status;

    public String getIs_domestic() {
        return is_domestic;
    }

    public void setIs_domestic(String is_domestic) {
        this.is_domestic = is_domestic;
    }

    public String getStart_order_time() {
        return start_order_time;
    }

    public void setStart_order_time(String start_order_time) {
        this.start_order_time = start_order_time;
    }

    public String getEnd_order_time() {
        return end_order_time;
    }

    public void setEnd_order_time(String end_order_time) {
        this.end_order_time = end_order_time;
    }

    public String getStart_dpt_time() {
        return start_dpt_time;
    }

    public void setStart_dpt_time(String start_dpt_time) {
        this.start_dpt_time = start_dpt_time;
    }

    public String getEnd_dpt_time() {
        return end_dpt_time;
    }

    public void setEnd_dpt_time(String end_dpt_time) {
        this.end_dpt_time = end_dpt_time;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getSelect_status() {
        return select_status;
    }

    public void setSelect_status(String select_status) {
        this.select_status = select_status;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getPsg_name() {
        return psg_name;
    }

    public void setPsg_name(String psg_name) {
        this.psg_name = psg_name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getBelong_status() {
        return belong_status;
    }

    public void setBelong_status(String belong_status) {
        this.belong_status = belong_status;
    }

    public String getTicket_use_status() {
        return ticket_use_status;
    }

    public void setTicket_use_status(String ticket_use_status) {
        this.ticket_use_status = ticket_use_status;
    }
}
