/*
 * Holds the result of a flight price verification. It has one top-level total (price, airport tax,
 * fuel tax, discount, num and a verification uuid) and a list of VerifyPriceInfo entries. Each
 * entry repeats those amounts for a group of flight numbers and can break them down further into
 * SegmentPriceBean items. Amounts are kept as strings and discounts as doubles, so any arithmetic
 * needs the caller to parse them first. Every class here implements Serializable, so the whole
 * tree can be written with Java serialization only if whatever sits in the Object-typed num fields
 * is itself serializable.
 */
package ming.iatavip.nuanjie.bean.respone;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class PlaneVerifyPriceResponse implements Serializable {

    /**
     * verify_price_infos : [{"price":"100","airport_tax":"100","fuel_tax":"0","discount":1,"num":"","verify_price_uuid":"27e35fbb37b84373a176c0577350ed4f"},{"price":"100","airport_tax":"100","fuel_tax":"0","discount":1,"num":"","verify_price_uuid":"8a3125aa75c9473f9ada61321a5795f6"}]
     * price : 300.0
     * airport_tax : 200
     * fuel_tax : 100
     * discount : 1.0
     * num :
     * verify_price_uuid : 2dcf0c001997465eaf458d7e6db39383
     */

    private String price;
    private String airport_tax;
    private String fuel_tax;
    /**
     * A primitive double, so it reads 0.0 rather than null when nothing has set it; the sample
     * shows 1.0 at the top level and 1 in each list entry.
     */
    private double discount;
    /**
     * Typed Object, so it takes any value, including the empty value shown in the sample; callers
     * must check for null and inspect the runtime type before casting.
     */
    private Object num;
    private String verify_price_uuid;
    /**
     * No list is created by default, so this stays null until setVerify_price_infos is called;
     * callers iterating it must check for null.
     */
    private ArrayList<VerifyPriceInfo> verify_price_infos;

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * Returns "0.00" when price is null or has length zero, because TextUtils.isEmpty is true in
     * both cases, so a display never shows a blank or "null" total. For example, an unset price
     * yields "0.00", while "300.0" comes back unchanged. The other getters in this file return
     * their raw values.
     */
    public String getPrice() {
        if (TextUtils.isEmpty(price)){
            return "0.00";
        }
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAirport_tax() {
        return airport_tax;
    }

    public void setAirport_tax(String airport_tax) {
        this.airport_tax = airport_tax;
    }

    public String getFuel_tax() {
        return fuel_tax;
    }

    public void setFuel_tax(String fuel_tax) {
        this.fuel_tax = fuel_tax;
    }

    public Object getNum() {
        return num;
    }

    public void setNum(Object num) {
        this.num = num;
    }

    public String getVerify_price_uuid() {
        return verify_price_uuid;
    }

    public void setVerify_price_uuid(String verify_price_uuid) {
        this.verify_price_uuid = verify_price_uuid;
    }

    public ArrayList<VerifyPriceInfo> getVerify_price_infos() {
        return verify_price_infos;
    }

    public void setVerify_price_infos(ArrayList<VerifyPriceInfo> verify_price_infos) {
        this.verify_price_infos = verify_price_infos;
    }

    /**
     * One priced entry of the verification list. Unlike the outer class, it also carries
     * flight_nos, which in the sample is a space-separated run of flight numbers, and an optional
     * per-segment breakdown.
     */
    public static class VerifyPriceInfo implements Serializable{
        /**
         * price : 100
         * airport_tax : 100
         * fuel_tax : 0
         * discount : 1.0
         * num :
         * verify_price_uuid : 27e35fbb37b84373a176c0577350ed4f
         * flight_nos : CZ5885 CZ5886 CZ5878
         */

        private String price;
        private String airport_tax;
        private String fuel_tax;
        private double discount;
        private Object num;
        private String verify_price_uuid;
        private String flight_nos;
        /**
         * Not present in the sample payload; it stays null unless setSegment_prices is called.
         */
        private ArrayList<SegmentPriceBean> segment_prices;

        /**
         * This getter has no empty-string fallback, unlike the outer getPrice, so it can return
         * null or "".
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAirport_tax() {
            return airport_tax;
        }

        public void setAirport_tax(String airport_tax) {
            this.airport_tax = airport_tax;
        }

        public String getFuel_tax() {
            return fuel_tax;
        }

        public void setFuel_tax(String fuel_tax) {
            this.fuel_tax = fuel_tax;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public Object getNum() {
            return num;
        }

        public void setNum(Object num) {
            this.num = num;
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

        public ArrayList<SegmentPriceBean> getSegment_prices() {
            return segment_prices;
        }

        public void setSegment_prices(ArrayList<SegmentPriceBean> segment_prices) {
            this.segment_prices = segment_prices;
        }

        /**
         * Price and discount for a single segment; as in the outer classes, price is text and
         * discount defaults to 0.0 when unset.
         */
        public static class SegmentPriceBean implements Serializable{
            private String price;
            private double discount;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }
        }
    }
}
