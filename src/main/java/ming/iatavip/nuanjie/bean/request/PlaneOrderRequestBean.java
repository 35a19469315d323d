/*
 * Holds the data for placing a flight order as a tree of plain mutable beans. The top level
 * carries booking flags, contact, delivery, approval and over-standard details. Four nested static
 * classes describe the invoice, each chosen flight, each passenger and the adult price quotes, and
 * the passenger class nests a fifth for insurance. No method here computes or checks anything:
 * each accessor reads or writes one field directly, so whatever a caller sets, including null, is
 * what the object holds. List getters return the stored ArrayList itself, so code that adds to a
 * returned list changes the order bean.
 */
package ming.iatavip.nuanjie.bean.request;

import java.util.ArrayList;

import ming.iatavip.nuanjie.bean.hotel.ServiceResponse;

/**
 * Fields left unset keep Java defaults: null for references and lists, false for booleans. The
 * exceptions are four strings: reimbursement_voucher starts as "1", and addressee, addressee_phone
 * and detailed_address start as empty strings, so reading them before any setter runs never gives
 * null.
 */
public class PlaneOrderRequestBean {

    /**
     * The element type comes from the hotel bean package. The list is stored and returned as the
     * same instance with no copy, and stays null until the setter runs.
     */
    private ArrayList<ServiceResponse> company_service_info_list;
    /**
     * Only isIs_procurement and setIs_procurement reach this field, and their names drop the _book
     * suffix. Code that finds properties by accessor name sees is_procurement, while the field
     * itself is named is_procurement_book.
     */
    private boolean is_procurement_book;
    /**
     * Budget unit and official card are free-form strings with no format check in this class.
     */
    private String budget_unit;
    private String official_card;
    /**
     * Because of this initial value, a bean whose setter is never called still carries "1". The
     * setter does no check, so passing null replaces it with null.
     */
    private String reimbursement_voucher = "1";
    // 事由
    private String travel_matter;
    // 申请单Id
    private String apply_detail_id;
    // 收件人
    private String addressee = "";
    // 收件人电话
    private String addressee_phone = "";
    // 详细地址
    private String detailed_address = "";

    // 是否是超标
    private boolean is_exceed;
    // 超标记录id
    private String exceed_id;
    // 超标原因
    private String exceed_reason;

    // 是否私密
    private boolean is_private;

    // 是否替他人买票
    private boolean is_substitute;
    /**
     * Adult price entries use the nested PriceInfoBean type. Despite the adt prefix, each entry
     * also has child and infant price and tax fields.
     */
    private ArrayList<PriceInfoBean> adt_price_infos;

    // 个人or公务
    private String company_type;
    // 乘客信息
    private ArrayList<PassengerInfoBean> passenger_infos;
    // 航班信息
    private ArrayList<FlightInfoBean> flight_infos;
    // 航班类型
    private String flight_type;
    // 订单联系人
    private String contact;
    // 联系人手机号码
    private String contact_phone;
    // 票的领取方式
    private String get_type;
    // 凭据
    private String receipt_type;
    // 发票Bean
    private InvoiceInfoBean invoice_info;
    // member_id
    private String member_id;
    // 渠道
    private String channel;
    // 指定的项目id
    private String project_id;
    // 选择服务
    private String select_service_type;


    public ArrayList<ServiceResponse> getCompany_service_info_list() {
        return company_service_info_list;
    }

    /**
     * Stores the caller's list reference. Later changes the caller makes to that list show up in
     * this request.
     */
    public void setCompany_service_info_list(ArrayList<ServiceResponse> company_service_info_list) {
        this.company_service_info_list = company_service_info_list;
    }

    /**
     * Reads is_procurement_book. The accessor name does not follow from the field name, so
     * renaming the field needs this pair changed by hand.
     */
    public boolean isIs_procurement() {
        return is_procurement_book;
    }

    public void setIs_procurement(boolean is_procurement_book) {
        this.is_procurement_book = is_procurement_book;
    }

    public String getBudget_unit() {
        return budget_unit;
    }

    public void setBudget_unit(String budget_unit) {
        this.budget_unit = budget_unit;
    }

    public String getOfficial_card() {
        return official_card;
    }

    public void setOfficial_card(String official_card) {
        this.official_card = official_card;
    }

    public ArrayList<PriceInfoBean> getAdt_price_infos() {
        return adt_price_infos;
    }

    public void setAdt_price_infos(ArrayList<PriceInfoBean> adt_price_infos) {
        this.adt_price_infos = adt_price_infos;
    }

    public String getCompany_type() {
        return company_type;
    }

    public void setCompany_type(String company_type) {
        this.company_type = company_type;
    }

    /**
     * Returns "1" until the setter runs, because of the field's initial value.
     */
    public String getReimbursement_voucher() {
        return reimbursement_voucher;
    }

    public void setReimbursement_voucher(String reimbursement_voucher) {
        this.reimbursement_voucher = reimbursement_voucher;
    }

    /**
     * Returns an empty string, not null, when no addressee was set. The phone and detailed-address
     * getters below behave the same way.
     */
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
     * Returns the stored passenger list itself, so adding or removing through it edits this
     * request.
     */
    public ArrayList<PassengerInfoBean> getPassenger_infos() {
        return passenger_infos;
    }

    public void setPassenger_infos(ArrayList<PassengerInfoBean> passenger_infos) {
        this.passenger_infos = passenger_infos;
    }

    /**
     * Returns the stored flight list itself. It is null if setFlight_infos was never called.
     */
    public ArrayList<FlightInfoBean> getFlight_infos() {
        return flight_infos;
    }

    public void setFlight_infos(ArrayList<FlightInfoBean> flight_infos) {
        this.flight_infos = flight_infos;
    }

    public String getFlight_type() {
        return flight_type;
    }

    public void setFlight_type(String flight_type) {
        this.flight_type = flight_type;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getGet_type() {
        return get_type;
    }

    public void setGet_type(String get_type) {
        this.get_type = get_type;
    }

    public String getReceipt_type() {
        return receipt_type;
    }

    public void setReceipt_type(String receipt_type) {
        this.receipt_type = receipt_type;
    }

    /**
     * Null until an InvoiceInfoBean is set, so callers that read invoice fields through it have to
     * handle that case.
     */
    public InvoiceInfoBean getInvoice_info() {
        return invoice_info;
    }

    public void setInvoice_info(InvoiceInfoBean invoice_info) {
        this.invoice_info = invoice_info;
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

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    /**
     * False by default. The exceed_id and exceed_reason fields are set on their own, and nothing
     * here keeps them consistent with this flag.
     */
    public boolean isIs_exceed() {
        return is_exceed;
    }

    public void setIs_exceed(boolean is_exceed) {
        this.is_exceed = is_exceed;
    }

    public String getExceed_id() {
        return exceed_id;
    }

    public void setExceed_id(String exceed_id) {
        this.exceed_id = exceed_id;
    }

    public String getExceed_reason() {
        return exceed_reason;
    }

    public void setExceed_reason(String exceed_reason) {
        this.exceed_reason = exceed_reason;
    }

    public String getTravel_matter() {
        return travel_matter;
    }

    public void setTravel_matter(String travel_matter) {
        this.travel_matter = travel_matter;
    }

    public String getApply_detail_id() {
        return apply_detail_id;
    }

    public void setApply_detail_id(String apply_detail_id) {
        this.apply_detail_id = apply_detail_id;
    }

    /**
     * False unless set. No other field in this class changes when it is set.
     */
    public boolean isIs_substitute() {
        return is_substitute;
    }

    public void setIs_substitute(boolean is_substitute) {
        this.is_substitute = is_substitute;
    }

    /**
     * Private flag, false by default. It is independent of the same-named flag on the ticket
     * request bean.
     */
    public boolean isIs_private() {
        return is_private;
    }

    public void setIs_private(boolean is_private) {
        this.is_private = is_private;
    }

    /**
     * Selected service type as a free string. No link to company_service_info_list is enforced
     * here.
     */
    public String getSelect_service_type() {
        return select_service_type;
    }

    public void setSelect_service_type(String select_service_type) {
        this.select_service_type = select_service_type;
    }

    /**
     * Invoice title, type and taxpayer number. invoice_type is an int, so an invoice bean that was
     * never filled in reports 0 rather than null.
     */
    public static class InvoiceInfoBean {
        // 抬头
        private String invoice_title;
        // 发票类型
        private int invoice_type;
        // 纳税人识别号
        private String taxpayer_id;


        public String getInvoice_title() {
            return invoice_title;
        }

        public void setInvoice_title(String invoice_title) {
            this.invoice_title = invoice_title;
        }

        public int getInvoice_type() {
            return invoice_type;
        }

        public void setInvoice_type(int invoice_type) {
            this.invoice_type = invoice_type;
        }

        public String getTaxpayer_id() {
            return taxpayer_id;
        }

        public void setTaxpayer_id(String taxpayer_id) {
            this.taxpayer_id = taxpayer_id;
        }
    }

    /**
     * Points at one chosen flight by an index string and a cabin uuid, plus agreement and
     * procurement flags that default to false. This per-flight is_procurement is separate from the
     * order-level is_procurement_book.
     */
    public static class FlightInfoBean {
        private boolean is_agreement;
        private boolean is_procurement;

        /**
         * Kept as a String and passed through unchanged. Nothing here parses it or checks it
         * against the flight list order.
         */
        private String flight_index;

        public boolean isIs_procurement() {
            return is_procurement;
        }

        public void setIs_procurement(boolean is_procurement) {
            this.is_procurement = is_procurement;
        }

        public boolean isIs_agreement() {
            return is_agreement;
        }

        public void setIs_agreement(boolean is_agreement) {
            this.is_agreement = is_agreement;
        }

        public String getFlight_index() {
            return flight_index;
        }

        public void setFlight_index(String flight_index) {
            this.flight_index = flight_index;
        }

        /**
         * Declared after the accessors above, which Java allows. It behaves like the other private
         * fields, with its own getter and setter.
         */
        private String cabin_info_uuid;

        public String getCabin_info_uuid() {
            return cabin_info_uuid;
        }

        public void setCabin_info_uuid(String cabin_info_uuid) {
            this.cabin_info_uuid = cabin_info_uuid;
        }

    }

    /**
     * One traveller's name, identity document, contact and birth data. The full psg_name sits
     * beside a separate surname and given_name, and nothing here derives one from the other, so
     * callers set each one themselves.
     */
    public static class PassengerInfoBean {
        // 乘机人姓名
        private String psg_name;
        private String psg_type;
        private String sex;
        /**
         * The document type and number are plain strings. This class does not check id_no against
         * id_type.
         */
        private String id_type;
        private String id_no;
        // 是否是组织
        private boolean is_organization;
        // 乘客的手机号码
        private String telephone;
        // 乘客的生日
        private String birthday;
        // 证件到期时间
        private String id_expired;
        // 证件签发地
        private String id_issue_place;
        // 国籍
        private String country_code;
        // 乘机人姓
        private String surname;
        // 乘机人名
        private String given_name;

        /**
         * Cost centre id per passenger. It is null unless set and is not tied to project_id on the
         * outer order.
         */
        private String cost_center_id;

        /**
         * A passenger-level member id, set independently of member_id on the outer order bean.
         */
        private String member_id;

        // 保险
        private ArrayList<InsuranceInfoBean> insurance_infos;

        public String getPsg_name() {
            return psg_name;
        }

        public void setPsg_name(String psg_name) {
            this.psg_name = psg_name;
        }

        public String getPsg_type() {
            return psg_type;
        }

        public void setPsg_type(String psg_type) {
            this.psg_type = psg_type;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getId_type() {
            return id_type;
        }

        public void setId_type(String id_type) {
            this.id_type = id_type;
        }

        public String getId_no() {
            return id_no;
        }

        public void setId_no(String id_no) {
            this.id_no = id_no;
        }

        /**
         * Returns the stored insurance list, or null when none was set. An empty list and a
         * missing list are different states.
         */
        public ArrayList<InsuranceInfoBean> getInsurance_infos() {
            return insurance_infos;
        }

        public void setInsurance_infos(ArrayList<InsuranceInfoBean> insurance_infos) {
            this.insurance_infos = insurance_infos;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getCost_center_id() {
            return cost_center_id;
        }

        public void setCost_center_id(String cost_center_id) {
            this.cost_center_id = cost_center_id;
        }

        public boolean isIs_organization() {
            return is_organization;
        }

        public void setIs_organization(boolean is_organization) {
            this.is_organization = is_organization;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getId_expired() {
            return id_expired;
        }

        public void setId_expired(String id_expired) {
            this.id_expired = id_expired;
        }

        public String getId_issue_place() {
            return id_issue_place;
        }

        public void setId_issue_place(String id_issue_place) {
            this.id_issue_place = id_issue_place;
        }

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getSurname() {
            return surname;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public String getGiven_name() {
            return given_name;
        }

        public void setGiven_name(String given_name) {
            this.given_name = given_name;
        }

        /**
         * One insurance line for a passenger. count is an int that defaults to 0, while price
         * stays a String, so no count-times-price total is worked out here.
         */
        public static class InsuranceInfoBean {
            // 保险类型
            private String type;
            // 份数
            private int count;
            // 价格
            private String price;
            // 保险编号
            private String insurance_code;
            /**
             * A single String rather than a list. Nothing in this class parses or splits it.
             */
            private String flight_indexs;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getInsurance_code() {
                return insurance_code;
            }

            public void setInsurance_code(String insurance_code) {
                this.insurance_code = insurance_code;
            }

            public String getFlight_indexs() {
                return flight_indexs;
            }

            public void setFlight_indexs(String flight_indexs) {
                this.flight_indexs = flight_indexs;
            }
        }
    }

    /**
     * Price quote for one fare, keyed by verify_price_uuid and flight_nos, with adult, child and
     * infant amounts. Every amount is a String, so there is no arithmetic or rounding here, and
     * the text comes back exactly as it was stored.
     */
    public static class PriceInfoBean {
        private String verify_price_uuid;
        private String flight_nos;

        // 成人的价格，机建费，燃油费
        private String price;
        /**
         * Original price sits beside price and is not compared with it anywhere in this class.
         */
        private String original_price;
        private String fuel_tax;
        private String airport_tax;

        // 儿童、婴儿的价格
        private String chd_price;
        /**
         * Infant price is separate from child price. Either may be null when the quote has no such
         * passenger type.
         */
        private String inf_price;

        // 儿童的机建费燃油费
        private String chd_fuel_tax;
        private String chd_airport_tax;
        // 婴儿的机建费燃油费
        private String inf_fuel_tax;
        /**
         * Like the other tax fields, it is a raw string with no default, so it stays null until
         * set.
         */
        private String inf_airport_tax;


        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getFuel_tax() {
            return fuel_tax;
        }

        public void setFuel_tax(String fuel_tax) {
            this.fuel_tax = fuel_tax;
        }

        public String getAirport_tax() {
            return airport_tax;
        }

        public void setAirport_tax(String airport_tax) {
            this.airport_tax = airport_tax;
        }

        public String getVerify_price_uuid() {
            return verify_price_uuid;
        }

        public void setVerify_price_uuid(String verify_price_uuid) {
            this.verify_price_uuid = verify_price_uuid;
        }

        public String getFlight_nos() {
            return flight_nos;
        }

        public void setFlight_nos(String flight_nos) {
            this.flight_nos = flight_nos;
        }

        public String getChd_price() {
            return chd_price;
        }

        public void setChd_price(String chd_price) {
            this.chd_price = chd_price;
        }

        public String getInf_price() {
            return inf_price;
        }

        public void setInf_price(String inf_price) {
            this.inf_price = inf_price;
        }

        public String getChd_fuel_tax() {
            return chd_fuel_tax;
        }

        public void setChd_fuel_tax(String chd_fuel_tax) {
            this.chd_fuel_tax = chd_fuel_tax;
        }

        public String getChd_airport_tax() {
            return chd_airport_tax;
        }

        public void setChd_airport_tax(String chd_airport_tax) {
            this.chd_airport_tax = chd_airport_tax;
        }

        public String getInf_fuel_tax() {
            return inf_fuel_tax;
        }

        public void setInf_fuel_tax(String inf_fuel_tax) {
            this.inf_fuel_tax = inf_fuel_tax;
        }

        public String getInf_airport_tax() {
            return inf_airport_tax;
        }

        public void setInf_airport_tax(String inf_airport_tax) {
            this.inf_airport_tax = inf_airport_tax;
        }
    }
}
