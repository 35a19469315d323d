/*
 * Models a flight-detail result as a tree of Serializable beans. A flat record of codes, names,
 * terminals and date strings sits under var_item_info, and a nested detail_item is split into top,
 * status, basic and recommend sections. Every type is a static nested class with only the implicit
 * no-argument constructor, private fields and plain getters and setters. The tree can therefore be
 * filled field by field and read back in any order, with no call sequence to follow. getC_flt_no
 * is the only accessor with logic of its own; every other getter returns its stored field
 * unchanged, list references included. Each class holds only Strings, primitives, ArrayLists and
 * other beans of this file, so a whole response can pass through Java serialization.
 */
package ming.iatavip.nuanjie.bean.respone;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Root of the tree. Both sections are null until their setters run, so a reader must check each
 * one before walking into it. No class in this tree declares serialVersionUID, so Java
 * serialization computes one from each class's structure. Adding, removing or retyping a field
 * changes that value, and bytes written before the change then fail to deserialize with
 * InvalidClassException.
 */
public class FlightDetailResponse implements Serializable {

    /**
     * Kept apart from detail_item. The two sections are independent objects, and nothing here
     * keeps the values in one consistent with the other.
     */
    private VarItemInfoBean var_item_info;
    /**
     * Holds its four sections only by reference. Replacing it through setDetail_item swaps the
     * whole subtree at once, leaving var_item_info as it was.
     */
    private DetailItemBean detail_item;

    public VarItemInfoBean getVar_item_info() {
        return var_item_info;
    }

    public void setVar_item_info(VarItemInfoBean var_item_info) {
        this.var_item_info = var_item_info;
    }

    public DetailItemBean getDetail_item() {
        return detail_item;
    }

    public void setDetail_item(DetailItemBean detail_item) {
        this.detail_item = detail_item;
    }

    /**
     * Twenty-two fields: twenty Strings and two ints. Unset Strings read as null, except that
     * getC_flt_no masks null. The ints dcid and acid default to 0, so a reader cannot tell a value
     * that was never set from an explicit 0.
     */
    public static class VarItemInfoBean implements Serializable{

        private String flt_no;
        private String airline_code;
        private String airline_name;
        private String c_flt_no;
        private String c_airline_code;
        private String c_airline_name;
        private int dcid;
        private String dcode;
        private String dpcode;
        private String dpname;
        private String d_terminal;
        private int acid;
        private String acode;
        private String apcode;
        private String apname;
        private String a_terminal;
        /**
         * The four date fields are raw Strings. Nothing here parses or checks their format, so any
         * formatting, comparison or ordering must be done by the code that reads them, and an
         * absent value stays null.
         */
        private String dp_date;
        private String de_date;
        private String ap_date;
        private String ae_date;
        private String ac_name;
        private String dc_name;

        public String getFlt_no() {
            return flt_no;
        }

        public void setFlt_no(String flt_no) {
            this.flt_no = flt_no;
        }

        public String getAirline_code() {
            return airline_code;
        }

        public void setAirline_code(String airline_code) {
            this.airline_code = airline_code;
        }

        public String getAirline_name() {
            return airline_name;
        }

        public void setAirline_name(String airline_name) {
            this.airline_name = airline_name;
        }

        /**
         * Unlike every other getter in the file, this one does not return its field as is.
         * TextUtils.isEmpty is true for both null and a zero-length string, so null gives "", ""
         * gives "", and "abc" comes back as "abc". Callers can concatenate or show the result
         * without a null check, but they cannot tell a missing value from an empty one. This is
         * also the only place in the file that calls into the Android framework. The neighbouring
         * c_airline_code and c_airline_name getters do no such masking and may return null.
         */
        public String getC_flt_no() {
            if (TextUtils.isEmpty(c_flt_no)) {
                return "";
            }
            return c_flt_no;
        }

        /**
         * Stores the argument as given, null included. The empty-string substitution happens only
         * on read, so after setC_flt_no(null) the field itself still holds null.
         */
        public void setC_flt_no(String c_flt_no) {
            this.c_flt_no = c_flt_no;
        }

        public String getC_airline_code() {
            return c_airline_code;
        }

        public void setC_airline_code(String c_airline_code) {
            this.c_airline_code = c_airline_code;
        }

        public String getC_airline_name() {
            return c_airline_name;
        }

        public void setC_airline_name(String c_airline_name) {
            this.c_airline_name = c_airline_name;
        }

        public int getDcid() {
            return dcid;
        }

        public void setDcid(int dcid) {
            this.dcid = dcid;
        }

        public String getDcode() {
            return dcode;
        }

        public void setDcode(String dcode) {
            this.dcode = dcode;
        }

        public String getDpcode() {
            return dpcode;
        }

        public void setDpcode(String dpcode) {
            this.dpcode = dpcode;
        }

        public String getDpname() {
            return dpname;
        }

        public void setDpname(String dpname) {
            this.dpname = dpname;
        }

        public String getD_terminal() {
            return d_terminal;
        }

        public void setD_terminal(String d_terminal) {
            this.d_terminal = d_terminal;
        }

        public int getAcid() {
            return acid;
        }

        public void setAcid(int acid) {
            this.acid = acid;
        }

        public String getAcode() {
            return acode;
        }

        public void setAcode(String acode) {
            this.acode = acode;
        }

        public String getApcode() {
            return apcode;
        }

        public void setApcode(String apcode) {
            this.apcode = apcode;
        }

        public String getApname() {
            return apname;
        }

        public void setApname(String apname) {
            this.apname = apname;
        }

        public String getA_terminal() {
            return a_terminal;
        }

        public void setA_terminal(String a_terminal) {
            this.a_terminal = a_terminal;
        }

        public String getDp_date() {
            return dp_date;
        }

        public void setDp_date(String dp_date) {
            this.dp_date = dp_date;
        }

        public String getDe_date() {
            return de_date;
        }

        public void setDe_date(String de_date) {
            this.de_date = de_date;
        }

        public String getAp_date() {
            return ap_date;
        }

        public void setAp_date(String ap_date) {
            this.ap_date = ap_date;
        }

        public String getAe_date() {
            return ae_date;
        }

        public void setAe_date(String ae_date) {
            this.ae_date = ae_date;
        }

        public String getDc_name() {
            return dc_name;
        }

        public void setDc_name(String dc_name) {
            this.dc_name = dc_name;
        }

        public String getAc_name() {
            return ac_name;
        }

        public void setAc_name(String ac_name) {
            this.ac_name = ac_name;
        }
    }

    /**
     * Groups four independent sections, and any of them may be null. Setting one never touches the
     * others. Each slot has its own nested type, so a section object cannot be placed in a
     * different slot.
     */
    public static class DetailItemBean implements Serializable{

        /**
         * Holds three plain Strings, each null until set. Nothing in this file derives them from
         * the other sections.
         */
        private TopInfoBean top_info;
        private StatusInfoBean status_info;
        private BasicItemInfoBean basic_item_info;
        private RecommendInfoBean recommend_info;

        public TopInfoBean getTop_info() {
            return top_info;
        }

        public void setTop_info(TopInfoBean top_info) {
            this.top_info = top_info;
        }

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public void setStatus_info(StatusInfoBean status_info) {
            this.status_info = status_info;
        }

        public BasicItemInfoBean getBasic_item_info() {
            return basic_item_info;
        }

        public void setBasic_item_info(BasicItemInfoBean basic_item_info) {
            this.basic_item_info = basic_item_info;
        }

        public RecommendInfoBean getRecommend_info() {
            return recommend_info;
        }

        public void setRecommend_info(RecommendInfoBean recommend_info) {
            this.recommend_info = recommend_info;
        }

        /**
         * Like its Serializable parent, this class implements Serializable, so Java
         * serialization of a DetailItemBean whose top_info is non-null succeeds.
         * The same holds for status_info and basic_item_info.
         */
        public static class TopInfoBean implements Serializable {

            private String title;
            private String subtitle;
            private String dcname;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getDcname() {
                return dcname;
            }

            public void setDcname(String dcname) {
                this.dcname = dcname;
            }
        }

        /**
         * exception_tag is a primitive boolean, so it reads false when never set. status_msg and
         * status_tags stay null until a setter runs, which is not the same as an empty list, so
         * check for null before iterating.
         */
        public static class StatusInfoBean implements Serializable {

            private String status;
            private String status_color;
            private boolean exception_tag;
            private ArrayList<String> status_msg;
            private ArrayList<StatusTagsBean> status_tags;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_color() {
                return status_color;
            }

            public void setStatus_color(String status_color) {
                this.status_color = status_color;
            }

            /**
             * Uses the is-prefix JavaBeans form for a boolean, where the other accessors use get.
             * Introspection by accessor name still sees the property as exception_tag.
             */
            public boolean isException_tag() {
                return exception_tag;
            }

            public void setException_tag(boolean exception_tag) {
                this.exception_tag = exception_tag;
            }

            /**
             * Returns the stored list itself, not a copy, so adding to or clearing the result
             * changes this bean. The setter likewise keeps the caller's list, so later changes
             * made through that reference also show up here.
             */
            public ArrayList<String> getStatus_msg() {
                return status_msg;
            }

            public void setStatus_msg(ArrayList<String> status_msg) {
                this.status_msg = status_msg;
            }

            /**
             * Same sharing rule as getStatus_msg: the returned list is the bean's own list. Each
             * element may still have null title, content or desc.
             */
            public ArrayList<StatusTagsBean> getStatus_tags() {
                return status_tags;
            }

            public void setStatus_tags(ArrayList<StatusTagsBean> status_tags) {
                this.status_tags = status_tags;
            }

            /**
             * One labelled status entry. It is Serializable, like its enclosing class.
             */
            public static class StatusTagsBean implements Serializable {

                private String title;
                private String content;
                private String desc;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }
            }
        }

        /**
         * Holds two sub-records of identical shape, each of its own type. Either one may be null
         * regardless of the other.
         */
        public static class BasicItemInfoBean implements Serializable {

            private DItemInfoBean d_item_info;
            private AItemInfoBean a_item_info;

            public DItemInfoBean getD_item_info() {
                return d_item_info;
            }

            public void setD_item_info(DItemInfoBean d_item_info) {
                this.d_item_info = d_item_info;
            }

            public AItemInfoBean getA_item_info() {
                return a_item_info;
            }

            public void setA_item_info(AItemInfoBean a_item_info) {
                this.a_item_info = a_item_info;
            }

            /**
             * Has the same six String fields as AItemInfoBean, but as a separate class. An
             * instance of one cannot be stored in the other's slot, and a field added to one does
             * not appear in the other unless it is added there too.
             */
            public static class DItemInfoBean implements Serializable {

                private String ap_name;
                private String terminal_name;

                /**
                 * The status and time values are separate unparsed Strings. Nothing links sub_time
                 * and sub_status to m_time and m_status, so any pairing between them depends on
                 * whoever fills them.
                 */
                private String m_status;
                private String m_time;
                private String sub_time;
                private String sub_status;

                public String getAp_name() {
                    return ap_name;
                }

                public void setAp_name(String ap_name) {
                    this.ap_name = ap_name;
                }

                public String getTerminal_name() {
                    return terminal_name;
                }

                public void setTerminal_name(String terminal_name) {
                    this.terminal_name = terminal_name;
                }

                public String getM_status() {
                    return m_status;
                }

                public void setM_status(String m_status) {
                    this.m_status = m_status;
                }

                public String getM_time() {
                    return m_time;
                }

                public void setM_time(String m_time) {
                    this.m_time = m_time;
                }

                public String getSub_status() {
                    return sub_status;
                }

                public void setSub_status(String sub_status) {
                    this.sub_status = sub_status;
                }

                public String getSub_time() {
                    return sub_time;
                }

                public void setSub_time(String sub_time) {
                    this.sub_time = sub_time;
                }
            }

            /**
             * Mirrors DItemInfoBean field for field. Only the order of the accessors differs,
             * which has no effect on behaviour.
             */
            public static class AItemInfoBean implements Serializable {
                private String ap_name;
                private String terminal_name;

                private String m_status;
                private String m_time;
                private String sub_time;
                private String sub_status;

                public String getTerminal_name() {
                    return terminal_name;
                }

                public void setTerminal_name(String terminal_name) {
                    this.terminal_name = terminal_name;
                }

                public String getAp_name() {
                    return ap_name;
                }

                public void setAp_name(String ap_name) {
                    this.ap_name = ap_name;
                }

                public String getM_status() {
                    return m_status;
                }

                public void setM_status(String m_status) {
                    this.m_status = m_status;
                }

                public String getM_time() {
                    return m_time;
                }

                public void setM_time(String m_time) {
                    this.m_time = m_time;
                }

                public String getSub_time() {
                    return sub_time;
                }

                public void setSub_time(String sub_time) {
                    this.sub_time = sub_time;
                }

                public String getSub_status() {
                    return sub_status;
                }

                public void setSub_status(String sub_status) {
                    this.sub_status = sub_status;
                }
            }
        }

        /**
         * Serializable all the way down its own subtree, like the sibling sections. Both lists
         * may be null.
         */
        public static class RecommendInfoBean implements Serializable{
            /**
             * CoreInfoBean and NormalInfoBean carry the same four fields, yet these lists hold
             * different element types. A list of one cannot be assigned to the other, and code
             * that walks both must handle each type separately.
             */
            private ArrayList<CoreInfoBean> core_info;
            private ArrayList<NormalInfoBean> normal_info;

            /**
             * Returns the live list, as the other list getters do. Changes made through the result
             * change this bean.
             */
            public ArrayList<CoreInfoBean> getCore_info() {
                return core_info;
            }

            public void setCore_info(ArrayList<CoreInfoBean> core_info) {
                this.core_info = core_info;
            }

            /**
             * Same sharing rule as getCore_info. A null result means the list was never set, not
             * that it is empty.
             */
            public ArrayList<NormalInfoBean> getNormal_info() {
                return normal_info;
            }

            public void setNormal_info(ArrayList<NormalInfoBean> normal_info) {
                this.normal_info = normal_info;
            }

            /**
             * Three Strings plus an optional extend_info subtree. A full walk from core_info down
             * to a detail entry needs a null check at the list, at extend_info, and again at each
             * of extend_info's two lists.
             */
            public static class CoreInfoBean implements Serializable {

                private String title;
                private String content;
                private String sub_content;
                private ExtendInfoBean extend_info;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getSub_content() {
                    return sub_content;
                }

                public void setSub_content(String sub_content) {
                    this.sub_content = sub_content;
                }

                public ExtendInfoBean getExtend_info() {
                    return extend_info;
                }

                public void setExtend_info(ExtendInfoBean extend_info) {
                    this.extend_info = extend_info;
                }

                /**
                 * Besides its two Strings it carries two lists: tips of plain Strings and
                 * extend_detial_info of title-content pairs. The getters are declared in a
                 * different order from the fields, which changes nothing.
                 */
                public static class ExtendInfoBean implements Serializable {

                    private String title;
                    private String sub_title;
                    private ArrayList<String> tips;
                    private ArrayList<ExtendDetialInfoBean> extend_detial_info;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getSub_title() {
                        return sub_title;
                    }

                    public void setSub_title(String sub_title) {
                        this.sub_title = sub_title;
                    }

                    public ArrayList<ExtendDetialInfoBean> getExtend_detial_info() {
                        return extend_detial_info;
                    }

                    public void setExtend_detial_info(ArrayList<ExtendDetialInfoBean> extend_detial_info) {
                        this.extend_detial_info = extend_detial_info;
                    }

                    /**
                     * Returns the stored list of Strings directly. Its elements are not checked,
                     * so null or duplicate entries pass through as stored.
                     */
                    public ArrayList<String> getTips() {
                        return tips;
                    }

                    public void setTips(ArrayList<String> tips) {
                        this.tips = tips;
                    }

                    /**
                     * A title-content pair with the same shape as ExtendDetialInfoBeanX, but a
                     * separate type. Values must be copied field by field to move between the two.
                     */
                    public static class ExtendDetialInfoBean implements Serializable {

                        private String title;
                        private String content;

                        public String getTitle() {
                            return title;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public String getContent() {
                            return content;
                        }

                        public void setContent(String content) {
                            this.content = content;
                        }
                    }
                }
            }

            /**
             * Structurally the same as CoreInfoBean, but its extend_info is typed ExtendInfoBeanX.
             * The two extension subtrees are therefore separate class trees, and serializing one
             * does not involve the other's classes.
             */
            public static class NormalInfoBean implements Serializable{

                private String title;
                private String content;
                private String sub_content;
                private ExtendInfoBeanX extend_info;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getSub_content() {
                    return sub_content;
                }

                public void setSub_content(String sub_content) {
                    this.sub_content = sub_content;
                }

                public ExtendInfoBeanX getExtend_info() {
                    return extend_info;
                }

                public void setExtend_info(ExtendInfoBeanX extend_info) {
                    this.extend_info = extend_info;
                }

                /**
                 * A field-for-field copy of ExtendInfoBean under another name. A field added to
                 * either one is not shared with the other.
                 */
                public static class ExtendInfoBeanX implements Serializable{

                    private String title;
                    private String sub_title;
                    private ArrayList<String> tips;
                    private ArrayList<ExtendDetialInfoBeanX> extend_detial_info;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getSub_title() {
                        return sub_title;
                    }

                    public void setSub_title(String sub_title) {
                        this.sub_title = sub_title;
                    }

                    /**
                     * Like its counterpart in ExtendInfoBean, it hands out the stored list, and a
                     * null result means tips was never set.
                     */
                    public ArrayList<String> getTips() {
                        return tips;
                    }

                    public void setTips(ArrayList<String> tips) {
                        this.tips = tips;
                    }

                    public ArrayList<ExtendDetialInfoBeanX> getExtend_detial_info() {
                        return extend_detial_info;
                    }

                    public void setExtend_detial_info(ArrayList<ExtendDetialInfoBeanX> extend_detial_info) {
                        this.extend_detial_info = extend_detial_info;
                    }

                    /**
                     * Same two-String shape as ExtendDetialInfoBean. Both fields are null until
                     * set.
                     */
                    public static class ExtendDetialInfoBeanX implements Serializable{

                        private String title;
                        private String content;

                        public String getTitle() {
                            return title;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public String getContent() {
                            return content;
                        }

                        public void setContent(String content) {
                            this.content = content;
                        }
                    }
                }
            }
        }
    }
}
