/*
 * Builds a price verification request from a passenger count, a member id, a type and a list of
 * per-cabin price entries. Each entry carries a base cabin, a cabin uuid, agreement and
 * procurement flags, a price, and a change cabin, change price and current change fee. Only
 * getPrice adds logic: it swaps in "0.00" for a null or empty stored price, so readers always get
 * a non-empty string while the field keeps what was set.
 */
package ming.iatavip.nuanjie.bean.request;

import android.text.TextUtils;

import java.util.ArrayList;

public class PlaneVerifyPriceRequestBean {

    // 乘机人的个数
    private String passenger_num;
    /**
     * Passenger count is held as a String, so a value like "2" is not checked against any
     * passenger list.
     */
    private String member_id;

    private String type;

    /**
     * Stored and returned as the same list instance, null until set.
     */
    private ArrayList<CabinPriceBean> cabin_price_infos;

    public String getPassenger_num() {
        return passenger_num;
    }

    public void setPassenger_num(String passenger_num) {
        this.passenger_num = passenger_num;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<CabinPriceBean> getCabin_price_infos() {
        return cabin_price_infos;
    }

    public void setCabin_price_infos(ArrayList<CabinPriceBean> cabin_price_infos) {
        this.cabin_price_infos = cabin_price_infos;
    }

    /**
     * Price entry for one cabin. Its booleans default to false, and the change fields stay null
     * unless set.
     */
    public static class CabinPriceBean {

        // 基准价舱位
        private String base_cabin_type;
        private String cabin_info_uuid;
        private boolean is_agreement;
        private boolean is_procurement;
        // 价格
        private String price;

        // 改签信息
        private String change_cabin;
        private String change_price;
        /**
         * The current change fee is text like the other amounts. getPrice does not fold it into
         * the returned price.
         */
        private String current_change_fee;

        public boolean isIs_procurement() {
            return is_procurement;
        }

        public void setIs_procurement(boolean is_procurement) {
            this.is_procurement = is_procurement;
        }

        public String getBase_cabin_type() {
            return base_cabin_type;
        }

        public void setBase_cabin_type(String base_cabin_type) {
            this.base_cabin_type = base_cabin_type;
        }

        public String getChange_cabin() {
            return change_cabin;
        }

        public void setChange_cabin(String change_cabin) {
            this.change_cabin = change_cabin;
        }

        public String getChange_price() {
            return change_price;
        }

        public void setChange_price(String change_price) {
            this.change_price = change_price;
        }

        public String getCurrent_change_fee() {
            return current_change_fee;
        }

        public void setCurrent_change_fee(String current_change_fee) {
            this.current_change_fee = current_change_fee;
        }

        public String getPrice() {
            // TextUtils.isEmpty is true for null and for a zero-length string, so setPrice(null)
            // and setPrice("") both read back as "0.00". A string of spaces such as " " is not
            // empty and is returned unchanged.
            if (TextUtils.isEmpty(price)) {
                return "0.00";
            }
            return price;
        }

        /**
         * Stores the value as given. The "0.00" default applies only when reading, so the field
         * itself can still be null.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getCabin_info_uuid() {
            return cabin_info_uuid;
        }

        public void setCabin_info_uuid(String cabin_info_uuid) {
            this.cabin_info_uuid = cabin_info_uuid;
        }

        public boolean isIs_agreement() {
            return is_agreement;
        }

        public void setIs_agreement(boolean is_agreement) {
            this.is_agreement = is_agreement;
        }
    }
}
