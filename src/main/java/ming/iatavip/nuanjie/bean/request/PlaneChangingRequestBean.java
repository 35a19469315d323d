/*
 * Holds the fields of a flight change request as plain mutable state, with one getter and setter
 * per field and no validation or derived values. The top level carries order and applicant
 * identifiers, numeric request categories, over-limit and approval details, delivery details, and
 * lists of ids and segment data. The nested TicketFlightInfoBean tree groups each ticket number
 * with pairs of original and changed flight data, in the key layout its own comments show. Callers
 * fill an instance through the setters and read it back unchanged through the getters.
 */
package ming.iatavip.nuanjie.bean.request;

import java.util.ArrayList;

public class PlaneChangingRequestBean {

    /**
     * Every String and list field here starts as null and every int as 0 unless its setter is
     * called; only the four fields with initialisers start with other values, so readers must
     * treat null and 0 as unset.
     */
    private String order_id;
    private String apply_user_id;
    /**
     * apply_type, change_type, type and bill_type are plain ints with no range check; a request
     * whose setter was never called carries 0, which cannot be told apart from an explicit 0.
     */
    private int apply_type;
    private int change_type;
    private int type;
    private int bill_type;
    /**
     * exceed_id and exceed_msg are stored independently; setting one neither fills nor clears the
     * other.
     */
    private String exceed_id;
    private String exceed_msg;
    private String remark;
    private String channel;
    /**
     * Starts as "1" rather than null, so a request built without calling setReimbursement_voucher
     * still carries that value.
     */
    private String reimbursement_voucher="1";
    /**
     * The three delivery fields start as empty strings, so their getters return "" rather than
     * null when the setters are never called; a setter can still store null afterwards.
     */
    private String addressee="";
    private String addressee_phone="";
    private String detailed_address="";
    /**
     * approval_apply_type is a String while apply_type above is an int; they are separate fields
     * and nothing in this class keeps them in step.
     */
    private String approval_apply_type;
    private String predefined_rule_id;
    /**
     * member_id is held apart from apply_user_id; neither is copied into the other here.
     */
    private String member_id;
    /**
     * Each list field holds the exact list its setter received, with no copy made, so later
     * changes the caller makes to that list show up in this request, and the getter hands out that
     * same mutable list.
     */
    private ArrayList<String> passenger_member_ids;
    private ArrayList<String> apply_segment_ids;
    /**
     * seg_infos and adt_price_infos reuse nested types of PlaneOrderRequestBean; that
     * FlightInfoBean is a different class from the FlightInfoBean nested in TicketFlightInfoBean
     * below, despite the shared simple name.
     */
    private ArrayList<PlaneOrderRequestBean.FlightInfoBean> seg_infos;
    private ArrayList<PlaneOrderRequestBean.PriceInfoBean> adt_price_infos;
    /**
     * One entry per ticket, each pairing a ticket number with its flight changes; null until
     * setTicket_no_and_flight_infos is called.
     */
    private ArrayList<TicketFlightInfoBean> ticket_no_and_flight_infos;

    public String getApply_user_id() {
        return apply_user_id;
    }

    public void setApply_user_id(String apply_user_id) {
        this.apply_user_id = apply_user_id;
    }

    public String getApproval_apply_type() {
        return approval_apply_type;
    }

    public void setApproval_apply_type(String approval_apply_type) {
        this.approval_apply_type = approval_apply_type;
    }

    public String getPredefined_rule_id() {
        return predefined_rule_id;
    }

    public void setPredefined_rule_id(String predefined_rule_id) {
        this.predefined_rule_id = predefined_rule_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public ArrayList<String> getPassenger_member_ids() {
        return passenger_member_ids;
    }

    public void setPassenger_member_ids(ArrayList<String> passenger_member_ids) {
        this.passenger_member_ids = passenger_member_ids;
    }

    public String getExceed_id() {
        return exceed_id;
    }

    public void setExceed_id(String exceed_id) {
        this.exceed_id = exceed_id;
    }

    public String getExceed_msg() {
        return exceed_msg;
    }

    public void setExceed_msg(String exceed_msg) {
        this.exceed_msg = exceed_msg;
    }

    public ArrayList<String> getApply_segment_ids() {
        return apply_segment_ids;
    }

    public void setApply_segment_ids(ArrayList<String> apply_segment_ids) {
        this.apply_segment_ids = apply_segment_ids;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Returns the stored list itself, so edits through it change this request; null if never set.
     */
    public ArrayList<PlaneOrderRequestBean.FlightInfoBean> getSeg_infos() {
        return seg_infos;
    }

    public void setSeg_infos(ArrayList<PlaneOrderRequestBean.FlightInfoBean> seg_infos) {
        this.seg_infos = seg_infos;
    }

    public ArrayList<PlaneOrderRequestBean.PriceInfoBean> getAdt_price_infos() {
        return adt_price_infos;
    }

    public void setAdt_price_infos(ArrayList<PlaneOrderRequestBean.PriceInfoBean> adt_price_infos) {
        this.adt_price_infos = adt_price_infos;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getApply_type() {
        return apply_type;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
    }

    public int getChange_type() {
        return change_type;
    }

    public void setChange_type(int change_type) {
        this.change_type = change_type;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public ArrayList<TicketFlightInfoBean> getTicket_no_and_flight_infos() {
        return ticket_no_and_flight_infos;
    }

    public void setTicket_no_and_flight_infos(ArrayList<TicketFlightInfoBean> ticket_no_and_flight_infos) {
        this.ticket_no_and_flight_infos = ticket_no_and_flight_infos;
    }

    public String getReimbursement_voucher() {
        return reimbursement_voucher;
    }

    public void setReimbursement_voucher(String reimbursement_voucher) {
        this.reimbursement_voucher = reimbursement_voucher;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getAddressee_phone() {
        return addressee_phone;
    }

    public void setAddressee_phone(String addressee_phone) {
        this.addressee_phone = addressee_phone;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }

    /**
     * The only link between ticket_no and the flights in flight_infos is that both sit in the same
     * object, so one instance describes exactly one ticket.
     */
    public static class TicketFlightInfoBean {
        /**
         * ticket_no : xxx
         * flight_infos : [{"original_flight_info":{"dpt_airport":"XXX","arr_airport":"XXX","flight_no":"XXX"},"change_flight_info":{"dpt_airport":"XXX","arr_airport":"XXX","dpt_time":"xxx","arr_time":"xxx","flight_no":"XXX","cabin":"xxx","base_cabin":"xxx","discount":"xxx","price":"xxx"}}]
         */

        private String ticket_no;
        /**
         * Inside this class the name FlightInfoBean resolves to the nested class declared below,
         * not to PlaneOrderRequestBean.FlightInfoBean, so the two cannot be swapped in these
         * lists.
         */
        private ArrayList<FlightInfoBean> flight_infos;

        public String getTicket_no() {
            return ticket_no;
        }

        public void setTicket_no(String ticket_no) {
            this.ticket_no = ticket_no;
        }

        public ArrayList<FlightInfoBean> getFlight_infos() {
            return flight_infos;
        }

        public void setFlight_infos(ArrayList<FlightInfoBean> flight_infos) {
            this.flight_infos = flight_infos;
        }

        /**
         * Pairs the flight as it was with the flight it changes to; either side stays null if its
         * setter is never called, and nothing here checks that both are present.
         */
        public static class FlightInfoBean {
            /**
             * original_flight_info : {"dpt_airport":"XXX","arr_airport":"XXX","flight_no":"XXX"}
             * change_flight_info : {"dpt_airport":"XXX","arr_airport":"XXX","dpt_time":"xxx","arr_time":"xxx","flight_no":"XXX","cabin":"xxx","base_cabin":"xxx","discount":"xxx","price":"xxx"}
             */

            private OriginalBean original_flight_info;
            private ChangeBean change_flight_info;

            /**
             * Returns the stored object itself, so changes made through it alter this pair.
             */
            public OriginalBean getOriginal_flight_info() {
                return original_flight_info;
            }

            public void setOriginal_flight_info(OriginalBean original_flight_info) {
                this.original_flight_info = original_flight_info;
            }

            public ChangeBean getChange_flight_info() {
                return change_flight_info;
            }

            public void setChange_flight_info(ChangeBean change_flight_info) {
                this.change_flight_info = change_flight_info;
            }

            /**
             * Carries only departure airport, arrival airport and flight number, a subset of
             * ChangeBean's fields, so the original flight is identified here but not timed or
             * priced.
             */
            public static class OriginalBean {
                /**
                 * dpt_airport : XXX
                 * arr_airport : XXX
                 * flight_no : XXX
                 */

                private String dpt_airport;
                private String arr_airport;
                private String flight_no;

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

                public String getFlight_no() {
                    return flight_no;
                }

                public void setFlight_no(String flight_no) {
                    this.flight_no = flight_no;
                }
            }

            /**
             * Describes the replacement flight; times, discount and price are kept as Strings
             * exactly as set, with no parsing or arithmetic anywhere in this class.
             */
            public static class ChangeBean {
                /**
                 * dpt_airport : XXX
                 * arr_airport : XXX
                 * dpt_time : xxx
                 * arr_time : xxx
                 * flight_no : XXX
                 * cabin : xxx
                 * base_cabin : xxx
                 * discount : xxx
                 * price : xxx
                 */

                private String dpt_airport;
                private String arr_airport;
                private String dpt_time;
                private String arr_time;
                private String flight_no;
                private String cabin;
                private String base_cabin;
                private String discount;
                private String price;
                /**
                 * is_agreement, big_custom_no and the two terminal fields are absent from the key
                 * list in the comment above, so that sample shows only part of what this class
                 * carries; is_agreement is a primitive and reads false until set.
                 */
                private boolean is_agreement;
                private String big_custom_no;
                private String dpt_terminal;
                private String arr_terminal;

                /**
                 * Returns null when setDpt_terminal was never called; the terminal is stored apart
                 * from dpt_airport and not derived from it.
                 */
                public String getDpt_terminal() {
                    return dpt_terminal;
                }

                public void setDpt_terminal(String dpt_terminal) {
                    this.dpt_terminal = dpt_terminal;
                }

                public String getArr_terminal() {
                    return arr_terminal;
                }

                public void setArr_terminal(String arr_terminal) {
                    this.arr_terminal = arr_terminal;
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

                public String getDpt_time() {
                    return dpt_time;
                }

                public void setDpt_time(String dpt_time) {
                    this.dpt_time = dpt_time;
                }

                public String getArr_time() {
                    return arr_time;
                }

                public void setArr_time(String arr_time) {
                    this.arr_time = arr_time;
                }

                public String getFlight_no() {
                    return flight_no;
                }

                public void setFlight_no(String flight_no) {
                    this.flight_no = flight_no;
                }

                public String getCabin() {
                    return cabin;
                }

                public void setCabin(String cabin) {
                    this.cabin = cabin;
                }

                public String getBase_cabin() {
                    return base_cabin;
                }

                public void setBase_cabin(String base_cabin) {
                    this.base_cabin = base_cabin;
                }

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                /**
                 * Named isIs_agreement because the boolean getter adds the is prefix to the field
                 * name is_agreement; it returns false for a fresh instance.
                 */
                public boolean isIs_agreement() {
                    return is_agreement;
                }

                public void setIs_agreement(boolean is_agreement) {
                    this.is_agreement = is_agreement;
                }

                /**
                 * big_custom_no is stored as given, with no link to is_agreement; setting one does
                 * not change the other.
                 */
                public String getBig_custom_no() {
                    return big_custom_no;
                }

                public void setBig_custom_no(String big_custom_no) {
                    this.big_custom_no = big_custom_no;
                }
            }
        }
    }
}
