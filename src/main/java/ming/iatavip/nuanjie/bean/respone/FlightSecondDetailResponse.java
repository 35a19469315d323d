/*
 * Holds response data as a tree of plain beans: the root keeps one DadInfoBean, which keeps five
 * lists (flt_info, rtd_info, title_list, dp_info and ap_info), and each list element nests further
 * beans down to leaf records of strings and numbers. Data goes in through the setters and comes
 * out through the getters, which return the stored references without copying, so editing a
 * returned list edits the tree itself. No method depends on another being called first. Apart from
 * getDp_info, which falls back to a fresh empty list, every accessor reads or writes exactly one
 * field. Every nested type implements Serializable so the whole tree can pass through Java
 * serialization, and the root also implements Android's Parcelable through a CREATOR factory.
 */
package ming.iatavip.nuanjie.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Root of the tree. Java serialization walks dad_info and everything under it, so every type
 * reachable from it must stay Serializable. Any value stored in an Object-typed field further down
 * must also be serializable at run time, or writeObject throws NotSerializableException. The
 * runtime derives each class's serial version id from its shape, so adding, removing or retyping a
 * member changes it, and bytes written before such a change then fail to read back with
 * InvalidClassException.
 */
public class FlightSecondDetailResponse implements Serializable, Parcelable {

    /**
     * The single way into the data. It stays null until setDad_info runs, and getDad_info returns
     * it as-is, so callers must null-check it before walking down.
     */
    private DadInfoBean dad_info;

    /**
     * This is the only constructor the class declares, and it is protected. Code outside this
     * package and outside subclasses therefore cannot call new on the class directly. CREATOR
     * calls it to build instances from a Parcel.
     */
    protected FlightSecondDetailResponse(Parcel in) {
    }

    /**
     * Android finds this public static field by its exact name CREATOR when it rebuilds a
     * Parcelable, so renaming it or making it non-static breaks unparceling.
     */
    public static final Creator<FlightSecondDetailResponse> CREATOR = new Creator<FlightSecondDetailResponse>() {
        @Override
        public FlightSecondDetailResponse createFromParcel(Parcel in) {
            // Delegates every rebuild to the protected constructor, passing the Parcel straight
            // through.
            return new FlightSecondDetailResponse(in);
        }

        @Override
        public FlightSecondDetailResponse[] newArray(int size) {
            // Returns an array of the requested size whose slots all start null; the Parcel
            // machinery fills them one by one.
            return new FlightSecondDetailResponse[size];
        }
    };

    public DadInfoBean getDad_info() {
        return dad_info;
    }

    /**
     * Replaces the whole tree in one step. Passing null clears it, after which getDad_info returns
     * null again.
     */
    public void setDad_info(DadInfoBean dad_info) {
        this.dad_info = dad_info;
    }

    /**
     * Returning 0 sets no CONTENTS_FILE_DESCRIPTOR bit, meaning the flattened form carries no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Holds the five top-level lists. Every list field starts null, and only dp_info has a getter
     * with a null fallback. The other four getters return null until their setter runs, so code
     * that iterates them must guard against null. Setters keep the caller's list object itself, so
     * later edits the caller makes to that list show up here too.
     */
    public static class DadInfoBean implements Serializable {
        /**
         * Elements are FltInfoBean, each carrying a t_info header plus my_flt and flt_queue
         * sub-beans.
         */
        private ArrayList<FltInfoBean> flt_info;
        /**
         * Elements are RtdInfoBean, each a dn_info block with its own hd_infos list.
         */
        private ArrayList<RtdInfoBean> rtd_info;
        /**
         * Elements are TitleListBean, each an icon string, a title and a boolean flag.
         */
        private ArrayList<TitleListBean> title_list;

        public ArrayList<TitleListBean> getTitle_list() {
            // Returns the stored list or null. Unlike getDp_info, there is no empty-list fallback
            // here.
            return title_list;
        }

        public void setTitle_list(ArrayList<TitleListBean> title_list) {
            // Stores the reference, not a copy. A list the caller keeps editing after this call
            // changes what getTitle_list returns.
            this.title_list = title_list;
        }

        public ArrayList<RtdInfoBean> getRtd_info() {
            // Returns null when setRtd_info has never run.
            return rtd_info;
        }

        public void setRtd_info(ArrayList<RtdInfoBean> rtd_info) {
            this.rtd_info = rtd_info;
        }

        public ArrayList<FltInfoBean> getFlt_info() {
            // Returns null when setFlt_info has never run. Each element's own sub-beans may also
            // be null.
            return flt_info;
        }

        public void setFlt_info(ArrayList<FltInfoBean> flt_info) {
            this.flt_info = flt_info;
        }

        /**
         * This field sits below the first three lists' accessors but is an ordinary member of the
         * same bean. Its element type DpInfoBean has the same five sub-beans as ApInfoBean, built
         * from different nested classes.
         */
        private ArrayList<DpInfoBean> dp_info;

        public ArrayList<DpInfoBean> getDp_info() {
            // When dp_info is null, a new empty ArrayList is built on every call and never stored,
            // so adding to it changes nothing. For example, after setDp_info(null), calling
            // getDp_info().add(x) and then getDp_info().size() gives 0. When dp_info is set, the
            // stored list itself comes back and edits stick. The result is never null, which
            // callers may rely on here but not on the other four list getters.
            return dp_info == null ? new ArrayList<DpInfoBean>() : dp_info;
        }

        public void setDp_info(ArrayList<DpInfoBean> dp_info) {
            // Null is accepted. getDp_info then reports an empty list rather than null, while the
            // field itself stays null.
            this.dp_info = dp_info;
        }

        /**
         * Elements are ApInfoBean. This list has no null fallback, so getAp_info returns null
         * until setAp_info runs.
         */
        private ArrayList<ApInfoBean> ap_info;

        public ArrayList<ApInfoBean> getAp_info() {
            // Returns the stored list or null, with no fallback.
            return ap_info;
        }

        public void setAp_info(ArrayList<ApInfoBean> ap_info) {
            this.ap_info = ap_info;
        }

        /**
         * Carries five sub-beans (t_info, emergency, weather, flow and human_flow), each null
         * until set and independent of the others. Its layout matches DpInfoBean's, but every
         * nested type here is a separate class with an XX or X suffix. Values on one side must
         * therefore be copied field by field to move to the other; a direct assignment does not
         * compile.
         */
        public static class ApInfoBean implements Serializable {
            private TInfoBeanXX t_info;
            private EmergencyBeanX emergency;
            private WeatherBeanX weather;
            private FlowBeanX flow;
            /**
             * Typed HumanFlowBeanX, not HumanFlowBean, so it cannot take the human_flow of a
             * DpInfoBean.
             */
            private HumanFlowBeanX human_flow;

            public TInfoBeanXX getT_info() {
                return t_info;
            }

            public void setT_info(TInfoBeanXX t_info) {
                this.t_info = t_info;
            }

            public EmergencyBeanX getEmergency() {
                return emergency;
            }

            public void setEmergency(EmergencyBeanX emergency) {
                this.emergency = emergency;
            }

            public WeatherBeanX getWeather() {
                return weather;
            }

            public void setWeather(WeatherBeanX weather) {
                this.weather = weather;
            }

            public FlowBeanX getFlow() {
                return flow;
            }

            public void setFlow(FlowBeanX flow) {
                this.flow = flow;
            }

            public HumanFlowBeanX getHuman_flow() {
                return human_flow;
            }

            public void setHuman_flow(HumanFlowBeanX human_flow) {
                this.human_flow = human_flow;
            }

            /**
             * id is a primitive int, so an unset id reads as 0 and cannot be told apart from a
             * real 0. title and link_text are Strings, while s_title and full_title are typed
             * Object. TInfoBean under FltInfoBean swaps the types of s_title and link_text.
             */
            public static class TInfoBeanXX implements Serializable {
                private int id;
                private String title;
                /**
                 * Any object can be stored here. Casting it straight to String throws
                 * ClassCastException if something else was set, so test it with instanceof first.
                 */
                private Object s_title;
                private Object full_title;
                private String link_text;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Returns Object, so callers get no compile-time type and must check before
                 * casting.
                 */
                public Object getS_title() {
                    return s_title;
                }

                public void setS_title(Object s_title) {
                    this.s_title = s_title;
                }

                public Object getFull_title() {
                    return full_title;
                }

                public void setFull_title(Object full_title) {
                    this.full_title = full_title;
                }

                public String getLink_text() {
                    return link_text;
                }

                public void setLink_text(String link_text) {
                    this.link_text = link_text;
                }
            }

            /**
             * icon is typed Object while title and content are Strings, and all three start null.
             * It has the same shape as EmergencyBean under DpInfoBean but is a distinct class.
             */
            public static class EmergencyBeanX implements Serializable {
                /**
                 * Typed Object. It may hold a String or some other value, so check its type before
                 * handing it to anything that expects text.
                 */
                private Object icon;
                private String title;
                private String content;

                public Object getIcon() {
                    return icon;
                }

                public void setIcon(Object icon) {
                    this.icon = icon;
                }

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

            /**
             * All five scalar readings are Strings, not numbers. Arithmetic on temperature, visib
             * or wind_speed needs parsing by the caller, and Integer.parseInt or
             * Double.parseDouble throws NumberFormatException on text such as an empty string.
             * hour_list starts null.
             */
            public static class WeatherBeanX implements Serializable {
                private String weather_icon;
                private String weather;
                private String visib;
                private String temperature;
                private String wind_speed;
                /**
                 * Holds HourListBeanXX entries, a type that differs from the hour entries under
                 * human_flow.
                 */
                private ArrayList<HourListBeanXX> hour_list;

                public String getWeather_icon() {
                    return weather_icon;
                }

                public void setWeather_icon(String weather_icon) {
                    this.weather_icon = weather_icon;
                }

                public String getWeather() {
                    return weather;
                }

                public void setWeather(String weather) {
                    this.weather = weather;
                }

                public String getVisib() {
                    return visib;
                }

                public void setVisib(String visib) {
                    this.visib = visib;
                }

                public String getTemperature() {
                    return temperature;
                }

                public String getWind_speed() {
                    return wind_speed;
                }

                public void setWind_speed(String wind_speed) {
                    this.wind_speed = wind_speed;
                }

                /**
                 * Placed after the wind_speed accessors, yet it writes the same temperature field
                 * that getTemperature reads.
                 */
                public void setTemperature(String temperature) {
                    this.temperature = temperature;
                }

                public ArrayList<HourListBeanXX> getHour_list() {
                    return hour_list;
                }

                public void setHour_list(ArrayList<HourListBeanXX> hour_list) {
                    this.hour_list = hour_list;
                }

                /**
                 * One entry of weather's hour_list. Its weather fields are Strings, while percent,
                 * human_count and time_flag are Object. The hour entries under human_flow
                 * (HourListBeanXXX) reverse this: their weather fields are Object and the other
                 * three are int. The two entry types share field names but are not
                 * interchangeable.
                 */
                public static class HourListBeanXX implements Serializable {
                    private String time;
                    private String weather_icon;
                    private String weather;
                    private String temperature;
                    /**
                     * Typed Object, so any value can be set here. If a Double was stored, casting
                     * to Integer throws ClassCastException; converting through Number works for
                     * both Integer and Double.
                     */
                    private Object percent;
                    private Object human_count;
                    /**
                     * The same name carries three types in this tree: Object here, boolean in the
                     * flow hour lists and int in the human_flow hour lists. Code cannot read all
                     * three through one accessor.
                     */
                    private Object time_flag;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public String getWeather_icon() {
                        return weather_icon;
                    }

                    public void setWeather_icon(String weather_icon) {
                        this.weather_icon = weather_icon;
                    }

                    public String getWeather() {
                        return weather;
                    }

                    public void setWeather(String weather) {
                        this.weather = weather;
                    }

                    public String getTemperature() {
                        return temperature;
                    }

                    public void setTemperature(String temperature) {
                        this.temperature = temperature;
                    }

                    /**
                     * Returns whatever object was set, or null.
                     */
                    public Object getPercent() {
                        return percent;
                    }

                    public void setPercent(Object percent) {
                        this.percent = percent;
                    }

                    public Object getHuman_count() {
                        return human_count;
                    }

                    public void setHuman_count(Object human_count) {
                        this.human_count = human_count;
                    }

                    public Object getTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(Object time_flag) {
                        this.time_flag = time_flag;
                    }
                }
            }

            /**
             * Four independent lists: two of title/value pairs and two per-hour count series. None
             * is derived from another, and all start null. The in and out variants of each pair
             * have identical fields but are separate classes, so a list of one cannot hold the
             * other.
             */
            public static class FlowBeanX implements Serializable {
                private ArrayList<InFlowDetailBeanX> in_flow_detail;
                private ArrayList<OutFlowDetailBeanX> out_flow_detail;
                /**
                 * Per-hour entries whose counts are ints, so an entry whose counts were never set
                 * reads as 0.
                 */
                private ArrayList<OutAirportFlowHourListBeanX> out_airport_flow_hour_list;
                private ArrayList<InAirportFlowHourListBeanX> in_airport_flow_hour_list;

                public ArrayList<InFlowDetailBeanX> getIn_flow_detail() {
                    return in_flow_detail;
                }

                public void setIn_flow_detail(ArrayList<InFlowDetailBeanX> in_flow_detail) {
                    this.in_flow_detail = in_flow_detail;
                }

                public ArrayList<OutFlowDetailBeanX> getOut_flow_detail() {
                    return out_flow_detail;
                }

                public void setOut_flow_detail(ArrayList<OutFlowDetailBeanX> out_flow_detail) {
                    this.out_flow_detail = out_flow_detail;
                }

                public ArrayList<OutAirportFlowHourListBeanX> getOut_airport_flow_hour_list() {
                    return out_airport_flow_hour_list;
                }

                public void setOut_airport_flow_hour_list(ArrayList<OutAirportFlowHourListBeanX> out_airport_flow_hour_list) {
                    this.out_airport_flow_hour_list = out_airport_flow_hour_list;
                }

                public ArrayList<InAirportFlowHourListBeanX> getIn_airport_flow_hour_list() {
                    return in_airport_flow_hour_list;
                }

                public void setIn_airport_flow_hour_list(ArrayList<InAirportFlowHourListBeanX> in_airport_flow_hour_list) {
                    this.in_airport_flow_hour_list = in_airport_flow_hour_list;
                }

                /**
                 * A title/value pair of Strings. value is kept as text, so a numeric value must be
                 * parsed by whoever reads it.
                 */
                public static class InFlowDetailBeanX implements Serializable {
                    private String title;
                    private String value;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Same two String fields as InFlowDetailBeanX, in a separate class.
                 */
                public static class OutFlowDetailBeanX implements Serializable {
                    private String title;
                    private String value;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * time is a String and is never parsed here. take_off_count and delay_count are
                 * ints that default to 0, and time_flag is a boolean that defaults to false. An
                 * entry built with only setTime therefore reads as zero take-offs, zero delays and
                 * false. Each count is set on its own, and delay_count is not kept at or below
                 * take_off_count.
                 */
                public static class OutAirportFlowHourListBeanX implements Serializable {
                    private String time;
                    private int take_off_count;
                    private int delay_count;
                    private boolean time_flag;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public int getTake_off_count() {
                        return take_off_count;
                    }

                    public void setTake_off_count(int take_off_count) {
                        this.take_off_count = take_off_count;
                    }

                    public int getDelay_count() {
                        return delay_count;
                    }

                    public void setDelay_count(int delay_count) {
                        this.delay_count = delay_count;
                    }

                    /**
                     * Named isTime_flag rather than getTime_flag because the field is boolean. The
                     * human_flow hour entries keep an int time_flag that is read through
                     * getTime_flag instead.
                     */
                    public boolean isTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(boolean time_flag) {
                        this.time_flag = time_flag;
                    }
                }

                /**
                 * Same fields and defaults as OutAirportFlowHourListBeanX: String time, int counts
                 * starting at 0 and a boolean time_flag starting false.
                 */
                public static class InAirportFlowHourListBeanX implements Serializable {
                    private String time;
                    private int take_off_count;
                    private int delay_count;
                    private boolean time_flag;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public int getTake_off_count() {
                        return take_off_count;
                    }

                    public void setTake_off_count(int take_off_count) {
                        this.take_off_count = take_off_count;
                    }

                    public int getDelay_count() {
                        return delay_count;
                    }

                    public void setDelay_count(int delay_count) {
                        this.delay_count = delay_count;
                    }

                    public boolean isTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(boolean time_flag) {
                        this.time_flag = time_flag;
                    }
                }
            }

            /**
             * status and h_count are Strings while hl_count is an int that defaults to 0.
             * Comparing h_count with hl_count needs parsing: h_count "12" and hl_count 12 only
             * match after Integer.parseInt(h_count). hour_list starts null.
             */
            public static class HumanFlowBeanX implements Serializable {
                private String status;
                /**
                 * Held as text, so a number set here keeps whatever formatting it was given.
                 */
                private String h_count;
                /**
                 * A primitive int, so an unset value and an explicit 0 look the same.
                 */
                private int hl_count;
                private ArrayList<HourListBeanXXX> hour_list;

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getH_count() {
                    return h_count;
                }

                public void setH_count(String h_count) {
                    this.h_count = h_count;
                }

                public int getHl_count() {
                    return hl_count;
                }

                public void setHl_count(int hl_count) {
                    this.hl_count = hl_count;
                }

                public ArrayList<HourListBeanXXX> getHour_list() {
                    return hour_list;
                }

                public void setHour_list(ArrayList<HourListBeanXXX> hour_list) {
                    this.hour_list = hour_list;
                }

                /**
                 * One human_flow hour entry. percent, human_count and time_flag are ints that read
                 * as 0 when unset. weather_icon, weather and temperature are Object here, unlike
                 * the String fields of the same names in the weather hour entries.
                 */
                public static class HourListBeanXXX implements Serializable {
                    private String time;
                    private Object weather_icon;
                    private Object weather;
                    private Object temperature;
                    /**
                     * Any int is stored as given. Nothing here limits it to a range such as 0 to
                     * 100, and negative values pass through unchanged.
                     */
                    private int percent;
                    private int human_count;
                    /**
                     * An int here, while the flow hour entries store a boolean under the same
                     * name.
                     */
                    private int time_flag;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public Object getWeather_icon() {
                        return weather_icon;
                    }

                    public void setWeather_icon(Object weather_icon) {
                        this.weather_icon = weather_icon;
                    }

                    public Object getWeather() {
                        return weather;
                    }

                    public void setWeather(Object weather) {
                        this.weather = weather;
                    }

                    public Object getTemperature() {
                        return temperature;
                    }

                    public void setTemperature(Object temperature) {
                        this.temperature = temperature;
                    }

                    public int getPercent() {
                        return percent;
                    }

                    public void setPercent(int percent) {
                        this.percent = percent;
                    }

                    public int getHuman_count() {
                        return human_count;
                    }

                    public void setHuman_count(int human_count) {
                        this.human_count = human_count;
                    }

                    /**
                     * Returns the int as set, or 0 when never set. It is not a boolean, so callers
                     * decide which values count as set.
                     */
                    public int getTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(int time_flag) {
                        this.time_flag = time_flag;
                    }
                }
            }
        }

        /**
         * Same five sub-beans as ApInfoBean, backed by its own nested classes (TInfoBeanX,
         * EmergencyBean, WeatherBean, FlowBean and HumanFlowBean), each starting null. The list
         * holding these comes back through getDp_info, which is never null, but the sub-bean
         * getters here still return null when unset.
         */
        public static class DpInfoBean implements Serializable {
            private TInfoBeanX t_info;
            private EmergencyBean emergency;
            private WeatherBean weather;
            private FlowBean flow;
            private HumanFlowBean human_flow;

            public TInfoBeanX getT_info() {
                return t_info;
            }

            public void setT_info(TInfoBeanX t_info) {
                this.t_info = t_info;
            }

            public EmergencyBean getEmergency() {
                return emergency;
            }

            public void setEmergency(EmergencyBean emergency) {
                this.emergency = emergency;
            }

            public WeatherBean getWeather() {
                return weather;
            }

            public void setWeather(WeatherBean weather) {
                this.weather = weather;
            }

            public FlowBean getFlow() {
                return flow;
            }

            public void setFlow(FlowBean flow) {
                this.flow = flow;
            }

            public HumanFlowBean getHuman_flow() {
                return human_flow;
            }

            public void setHuman_flow(HumanFlowBean human_flow) {
                this.human_flow = human_flow;
            }

            /**
             * Same field types as TInfoBeanXX: an int id defaulting to 0, Object s_title and
             * full_title, and String title and link_text.
             */
            public static class TInfoBeanX implements Serializable {
                /**
                 * Reads as 0 until setId runs.
                 */
                private int id;
                private String title;
                private Object s_title;
                private Object full_title;
                private String link_text;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public Object getS_title() {
                    return s_title;
                }

                public void setS_title(Object s_title) {
                    this.s_title = s_title;
                }

                public Object getFull_title() {
                    return full_title;
                }

                public void setFull_title(Object full_title) {
                    this.full_title = full_title;
                }

                public String getLink_text() {
                    return link_text;
                }

                public void setLink_text(String link_text) {
                    this.link_text = link_text;
                }
            }

            /**
             * Same fields as EmergencyBeanX. Because icon is Object, check its type before use.
             */
            public static class EmergencyBean implements Serializable {
                private Object icon;
                private String title;
                private String content;

                public Object getIcon() {
                    return icon;
                }

                public void setIcon(Object icon) {
                    this.icon = icon;
                }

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

            /**
             * Stores its readings as Strings, like WeatherBeanX. Here setTemperature comes before
             * the wind_speed pair, which makes no difference to behavior.
             */
            public static class WeatherBean implements Serializable {
                private String weather_icon;
                private String weather;
                private String visib;
                private String temperature;
                private String wind_speed;
                /**
                 * Holds HourListBean entries and starts null.
                 */
                private ArrayList<HourListBean> hour_list;

                public String getWeather_icon() {
                    return weather_icon;
                }

                public void setWeather_icon(String weather_icon) {
                    this.weather_icon = weather_icon;
                }

                public String getWeather() {
                    return weather;
                }

                public void setWeather(String weather) {
                    this.weather = weather;
                }

                public String getVisib() {
                    return visib;
                }

                public void setVisib(String visib) {
                    this.visib = visib;
                }

                public String getTemperature() {
                    return temperature;
                }

                public void setTemperature(String temperature) {
                    this.temperature = temperature;
                }

                public String getWind_speed() {
                    return wind_speed;
                }

                public void setWind_speed(String wind_speed) {
                    this.wind_speed = wind_speed;
                }

                public ArrayList<HourListBean> getHour_list() {
                    return hour_list;
                }

                public void setHour_list(ArrayList<HourListBean> hour_list) {
                    this.hour_list = hour_list;
                }

                /**
                 * Same layout as HourListBeanXX: String time and weather fields, with Object
                 * percent, human_count and time_flag.
                 */
                public static class HourListBean implements Serializable {
                    private String time;
                    private String weather_icon;
                    private String weather;
                    private String temperature;
                    private Object percent;
                    private Object human_count;
                    private Object time_flag;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public String getWeather_icon() {
                        return weather_icon;
                    }

                    public void setWeather_icon(String weather_icon) {
                        this.weather_icon = weather_icon;
                    }

                    public String getWeather() {
                        return weather;
                    }

                    public void setWeather(String weather) {
                        this.weather = weather;
                    }

                    public String getTemperature() {
                        return temperature;
                    }

                    public void setTemperature(String temperature) {
                        this.temperature = temperature;
                    }

                    public Object getPercent() {
                        return percent;
                    }

                    public void setPercent(Object percent) {
                        this.percent = percent;
                    }

                    public Object getHuman_count() {
                        return human_count;
                    }

                    public void setHuman_count(Object human_count) {
                        this.human_count = human_count;
                    }

                    public Object getTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(Object time_flag) {
                        this.time_flag = time_flag;
                    }
                }
            }

            /**
             * Same four lists as FlowBeanX, each starting null, but with element classes of its
             * own.
             */
            public static class FlowBean implements Serializable {
                private ArrayList<InFlowDetailBean> in_flow_detail;
                private ArrayList<OutFlowDetailBean> out_flow_detail;
                private ArrayList<OutAirportFlowHourListBean> out_airport_flow_hour_list;
                private ArrayList<InAirportFlowHourListBean> in_airport_flow_hour_list;

                public ArrayList<InFlowDetailBean> getIn_flow_detail() {
                    return in_flow_detail;
                }

                public void setIn_flow_detail(ArrayList<InFlowDetailBean> in_flow_detail) {
                    this.in_flow_detail = in_flow_detail;
                }

                public ArrayList<OutFlowDetailBean> getOut_flow_detail() {
                    return out_flow_detail;
                }

                public void setOut_flow_detail(ArrayList<OutFlowDetailBean> out_flow_detail) {
                    this.out_flow_detail = out_flow_detail;
                }

                public ArrayList<OutAirportFlowHourListBean> getOut_airport_flow_hour_list() {
                    return out_airport_flow_hour_list;
                }

                public void setOut_airport_flow_hour_list(ArrayList<OutAirportFlowHourListBean> out_airport_flow_hour_list) {
                    this.out_airport_flow_hour_list = out_airport_flow_hour_list;
                }

                public ArrayList<InAirportFlowHourListBean> getIn_airport_flow_hour_list() {
                    return in_airport_flow_hour_list;
                }

                public void setIn_airport_flow_hour_list(ArrayList<InAirportFlowHourListBean> in_airport_flow_hour_list) {
                    this.in_airport_flow_hour_list = in_airport_flow_hour_list;
                }

                /**
                 * A String title/value pair, with value kept as text.
                 */
                public static class InFlowDetailBean implements Serializable {
                    private String title;
                    private String value;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Same two String fields as InFlowDetailBean, in a distinct class.
                 */
                public static class OutFlowDetailBean implements Serializable {
                    private String title;
                    private String value;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * int counts default to 0 and time_flag defaults to false when their setters never
                 * run.
                 */
                public static class OutAirportFlowHourListBean implements Serializable {
                    private String time;
                    private int take_off_count;
                    private int delay_count;
                    private boolean time_flag;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public int getTake_off_count() {
                        return take_off_count;
                    }

                    public void setTake_off_count(int take_off_count) {
                        this.take_off_count = take_off_count;
                    }

                    public int getDelay_count() {
                        return delay_count;
                    }

                    public void setDelay_count(int delay_count) {
                        this.delay_count = delay_count;
                    }

                    public boolean isTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(boolean time_flag) {
                        this.time_flag = time_flag;
                    }
                }

                /**
                 * Same fields and defaults as OutAirportFlowHourListBean.
                 */
                public static class InAirportFlowHourListBean implements Serializable {
                    private String time;
                    private int take_off_count;
                    private int delay_count;
                    private boolean time_flag;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public int getTake_off_count() {
                        return take_off_count;
                    }

                    public void setTake_off_count(int take_off_count) {
                        this.take_off_count = take_off_count;
                    }

                    public int getDelay_count() {
                        return delay_count;
                    }

                    public void setDelay_count(int delay_count) {
                        this.delay_count = delay_count;
                    }

                    public boolean isTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(boolean time_flag) {
                        this.time_flag = time_flag;
                    }
                }
            }

            /**
             * Mirrors HumanFlowBeanX: String status and h_count, an int hl_count defaulting to 0,
             * and an hour_list starting null.
             */
            public static class HumanFlowBean implements Serializable {
                private String status;
                private String h_count;
                private int hl_count;
                private ArrayList<HourListBeanX> hour_list;

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getH_count() {
                    return h_count;
                }

                public void setH_count(String h_count) {
                    this.h_count = h_count;
                }

                public int getHl_count() {
                    return hl_count;
                }

                public void setHl_count(int hl_count) {
                    this.hl_count = hl_count;
                }

                public ArrayList<HourListBeanX> getHour_list() {
                    return hour_list;
                }

                public void setHour_list(ArrayList<HourListBeanX> hour_list) {
                    this.hour_list = hour_list;
                }

                /**
                 * Same types as HourListBeanXXX: int percent, human_count and time_flag, with
                 * Object weather fields.
                 */
                public static class HourListBeanX implements Serializable {
                    private String time;
                    private Object weather_icon;
                    private Object weather;
                    private Object temperature;
                    private int percent;
                    private int human_count;
                    private int time_flag;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public Object getWeather_icon() {
                        return weather_icon;
                    }

                    public void setWeather_icon(Object weather_icon) {
                        this.weather_icon = weather_icon;
                    }

                    public Object getWeather() {
                        return weather;
                    }

                    public void setWeather(Object weather) {
                        this.weather = weather;
                    }

                    public Object getTemperature() {
                        return temperature;
                    }

                    public void setTemperature(Object temperature) {
                        this.temperature = temperature;
                    }

                    public int getPercent() {
                        return percent;
                    }

                    public void setPercent(int percent) {
                        this.percent = percent;
                    }

                    public int getHuman_count() {
                        return human_count;
                    }

                    public void setHuman_count(int human_count) {
                        this.human_count = human_count;
                    }

                    public int getTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(int time_flag) {
                        this.time_flag = time_flag;
                    }
                }
            }
        }

        /**
         * Three sub-beans (t_info, my_flt and flt_queue), each null until set. The getter names
         * repeat one level down. getMy_flt here returns a MyFltBeanX, whose own getMy_flt returns
         * a MyFltBean. getFlt_queue here returns a FltQueueBeanX, whose getFlt_queue returns a
         * list. Reaching the flight record therefore reads
         * fltInfo.getMy_flt().getMy_flt().getF_info(), with a null check at each step.
         */
        public static class FltInfoBean implements Serializable {
            private TInfoBean t_info;
            private MyFltBeanX my_flt;
            private FltQueueBeanX flt_queue;

            public TInfoBean getT_info() {
                return t_info;
            }

            public void setT_info(TInfoBean t_info) {
                this.t_info = t_info;
            }

            /**
             * Returns the wrapper type MyFltBeanX, not MyFltBean.
             */
            public MyFltBeanX getMy_flt() {
                return my_flt;
            }

            public void setMy_flt(MyFltBeanX my_flt) {
                this.my_flt = my_flt;
            }

            public FltQueueBeanX getFlt_queue() {
                return flt_queue;
            }

            public void setFlt_queue(FltQueueBeanX flt_queue) {
                this.flt_queue = flt_queue;
            }

            /**
             * s_title is a String and link_text is Object, the reverse of TInfoBeanX and
             * TInfoBeanXX. A display routine shared with those types cannot treat link_text as
             * text here without a type check. id still defaults to 0.
             */
            public static class TInfoBean implements Serializable {
                private int id;
                private String title;
                private String s_title;
                private Object full_title;
                private Object link_text;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getS_title() {
                    return s_title;
                }

                public void setS_title(String s_title) {
                    this.s_title = s_title;
                }

                public Object getFull_title() {
                    return full_title;
                }

                public void setFull_title(Object full_title) {
                    this.full_title = full_title;
                }

                public Object getLink_text() {
                    return link_text;
                }

                public void setLink_text(Object link_text) {
                    this.link_text = link_text;
                }
            }

            /**
             * Pairs two flight beans, my_flt and pre_flt, with my_percent and pre_percent stored
             * as Strings, plus a boolean p_flight that defaults to false. p_flight and pre_flt are
             * written by separate setters and nothing links them, so readers should null-check
             * pre_flt regardless of p_flight.
             */
            public static class MyFltBeanX implements Serializable {
                /**
                 * A String, so a value such as "80" must be parsed before any arithmetic. Parsing
                 * text that is not a number throws NumberFormatException.
                 */
                private String my_percent;
                private MyFltBean my_flt;
                private PreFltBean pre_flt;
                /**
                 * Defaults to false, so an instance built without setP_flight reads as false.
                 */
                private boolean p_flight;
                private String pre_percent;

                public boolean isP_flight() {
                    return p_flight;
                }

                public void setP_flight(boolean p_flight) {
                    this.p_flight = p_flight;
                }

                public String getPre_percent() {
                    return pre_percent;
                }

                public void setPre_percent(String pre_percent) {
                    this.pre_percent = pre_percent;
                }

                public String getMy_percent() {
                    return my_percent;
                }

                public void setMy_percent(String my_percent) {
                    this.my_percent = my_percent;
                }

                public PreFltBean getPre_flt() {
                    return pre_flt;
                }

                public void setPre_flt(PreFltBean pre_flt) {
                    this.pre_flt = pre_flt;
                }

                /**
                 * Returns the inner MyFltBean, which holds the names, tag and f_info of this
                 * entry.
                 */
                public MyFltBean getMy_flt() {
                    return my_flt;
                }

                public void setMy_flt(MyFltBean my_flt) {
                    this.my_flt = my_flt;
                }


                /**
                 * A title, one f_info record and a q_info list. Both f_info and q_info start null,
                 * so check each before use.
                 */
                public static class PreFltBean implements Serializable {
                    private String title;
                    private FInfoBean f_info;
                    private ArrayList<QInfoBean> q_info;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public FInfoBean getF_info() {
                        return f_info;
                    }

                    public void setF_info(FInfoBean f_info) {
                        this.f_info = f_info;
                    }

                    public ArrayList<QInfoBean> getQ_info() {
                        return q_info;
                    }

                    public void setQ_info(ArrayList<QInfoBean> q_info) {
                        this.q_info = q_info;
                    }

                    /**
                     * Six Strings: fno, status and two text/time pairs (d_text/d_time and
                     * a_text/a_time). Times are kept as text. Nothing here parses them or checks
                     * that d_time comes before a_time.
                     */
                    public static class FInfoBean implements Serializable {
                        private String fno;
                        private String status;
                        private String d_text;
                        private String d_time;
                        private String a_text;
                        private String a_time;

                        public String getFno() {
                            return fno;
                        }

                        public void setFno(String fno) {
                            this.fno = fno;
                        }

                        public String getStatus() {
                            return status;
                        }

                        public void setStatus(String status) {
                            this.status = status;
                        }

                        public String getD_text() {
                            return d_text;
                        }

                        public void setD_text(String d_text) {
                            this.d_text = d_text;
                        }

                        public String getD_time() {
                            return d_time;
                        }

                        public void setD_time(String d_time) {
                            this.d_time = d_time;
                        }

                        public String getA_text() {
                            return a_text;
                        }

                        public void setA_text(String a_text) {
                            this.a_text = a_text;
                        }

                        public String getA_time() {
                            return a_time;
                        }

                        public void setA_time(String a_time) {
                            this.a_time = a_time;
                        }
                    }

                    /**
                     * Two String fields, q and a, both null until set.
                     */
                    public static class QInfoBean implements Serializable {
                        private String q;
                        private String a;

                        public String getQ() {
                            return q;
                        }

                        public void setQ(String q) {
                            this.q = q;
                        }

                        public String getA() {
                            return a;
                        }

                        public void setA(String a) {
                            this.a = a;
                        }
                    }
                }

                /**
                 * Three Strings (dc_name, ac_name and tag) plus an f_info of type FInfoBeanX. That
                 * type has the same six fields as FInfoBean under PreFltBean but is a different
                 * class, so a record cannot move between the two without copying.
                 */
                public static class MyFltBean implements Serializable {
                    private String dc_name;
                    private String ac_name;
                    private String tag;
                    private FInfoBeanX f_info;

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

                    public String getTag() {
                        return tag;
                    }

                    public void setTag(String tag) {
                        this.tag = tag;
                    }

                    public FInfoBeanX getF_info() {
                        return f_info;
                    }

                    public void setF_info(FInfoBeanX f_info) {
                        this.f_info = f_info;
                    }

                    /**
                     * Same six String fields as FInfoBean, in a separate class.
                     */
                    public static class FInfoBeanX implements Serializable {
                        private String fno;
                        private String status;
                        private String d_text;
                        private String d_time;
                        private String a_text;
                        private String a_time;

                        public String getFno() {
                            return fno;
                        }

                        public void setFno(String fno) {
                            this.fno = fno;
                        }

                        public String getStatus() {
                            return status;
                        }

                        public void setStatus(String status) {
                            this.status = status;
                        }

                        public String getD_text() {
                            return d_text;
                        }

                        public void setD_text(String d_text) {
                            this.d_text = d_text;
                        }

                        public String getD_time() {
                            return d_time;
                        }

                        public void setD_time(String d_time) {
                            this.d_time = d_time;
                        }

                        public String getA_text() {
                            return a_text;
                        }

                        public void setA_text(String a_text) {
                            this.a_text = a_text;
                        }

                        public String getA_time() {
                            return a_time;
                        }

                        public void setA_time(String a_time) {
                            this.a_time = a_time;
                        }
                    }
                }
            }

            /**
             * speed is a String while dtext and d_time are Object. flt_queue holds FltQueueBean
             * rows and tag_info holds TagInfoBean pairs, and both lists start null. d_time here is
             * Object, whereas the FInfoBean and FInfoBeanX fields of the same name are Strings.
             */
            public static class FltQueueBeanX implements Serializable {
                private String speed;
                /**
                 * Named dtext without an underscore, unlike the d_text fields of the flight
                 * records. The accessors follow that spelling: getDtext and setDtext.
                 */
                private Object dtext;
                private Object d_time;
                /**
                 * Shares its name with the FltInfoBean field that holds this bean, but here it is
                 * the list of queue rows.
                 */
                private ArrayList<FltQueueBean> flt_queue;
                private ArrayList<TagInfoBean> tag_info;

                public String getSpeed() {
                    return speed;
                }

                public void setSpeed(String speed) {
                    this.speed = speed;
                }

                public Object getDtext() {
                    return dtext;
                }

                public void setDtext(Object dtext) {
                    this.dtext = dtext;
                }

                public Object getD_time() {
                    return d_time;
                }

                public void setD_time(Object d_time) {
                    this.d_time = d_time;
                }

                /**
                 * Returns the stored row list or null, with no fallback.
                 */
                public ArrayList<FltQueueBean> getFlt_queue() {
                    return flt_queue;
                }

                public void setFlt_queue(ArrayList<FltQueueBean> flt_queue) {
                    this.flt_queue = flt_queue;
                }

                public ArrayList<TagInfoBean> getTag_info() {
                    return tag_info;
                }

                public void setTag_info(ArrayList<TagInfoBean> tag_info) {
                    this.tag_info = tag_info;
                }

                /**
                 * seq_no is a String, so sorting rows by it compares text: "10" sorts before "9"
                 * unless each value is parsed first. user_flight defaults to false, so a row built
                 * without setUser_flight reads as false.
                 */
                public static class FltQueueBean implements Serializable {
                    private String seq_no;
                    private String flight_no;
                    private String ac_name;
                    private String ed_time;
                    private String flight_status;
                    private boolean user_flight;

                    public String getSeq_no() {
                        return seq_no;
                    }

                    public void setSeq_no(String seq_no) {
                        this.seq_no = seq_no;
                    }

                    public String getFlight_no() {
                        return flight_no;
                    }

                    public void setFlight_no(String flight_no) {
                        this.flight_no = flight_no;
                    }

                    public String getAc_name() {
                        return ac_name;
                    }

                    public void setAc_name(String ac_name) {
                        this.ac_name = ac_name;
                    }

                    public String getEd_time() {
                        return ed_time;
                    }

                    public void setEd_time(String ed_time) {
                        this.ed_time = ed_time;
                    }

                    public String getFlight_status() {
                        return flight_status;
                    }

                    public void setFlight_status(String flight_status) {
                        this.flight_status = flight_status;
                    }

                    public boolean isUser_flight() {
                        return user_flight;
                    }

                    public void setUser_flight(boolean user_flight) {
                        this.user_flight = user_flight;
                    }
                }

                /**
                 * title and text are Strings. The text accessors come before the title ones, which
                 * changes nothing.
                 */
                public static class TagInfoBean implements Serializable {
                    private String title;
                    private String text;

                    public String getText() {
                        return text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }
            }
        }

        /**
         * flag is a boolean read through isFlag and defaults to false. icon and title are Strings
         * that start null.
         */
        public static class TitleListBean implements Serializable {
            private boolean flag;
            private String icon;
            private String title;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns false until setFlag(true) runs.
             */
            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }
        }

        /**
         * One dn_info block and an hd_infos list, both starting null and set independently.
         */
        public static class RtdInfoBean implements Serializable {
            private DnInfoBean dn_info;
            private ArrayList<HdInfosBean> hd_infos;

            public DnInfoBean getDn_info() {
                return dn_info;
            }

            public void setDn_info(DnInfoBean dn_info) {
                this.dn_info = dn_info;
            }

            public ArrayList<HdInfosBean> getHd_infos() {
                return hd_infos;
            }

            public void setHd_infos(ArrayList<HdInfosBean> hd_infos) {
                this.hd_infos = hd_infos;
            }

            /**
             * title and notice are both Strings that start null.
             */
            public static class DnInfoBean implements Serializable {
                private String title;
                private String notice;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getNotice() {
                    return notice;
                }

                public void setNotice(String notice) {
                    this.notice = notice;
                }
            }

            /**
             * htype is an int defaulting to 0. time and utime are Strings kept as given, with no
             * parsing or comparison between them. fltpunct is the only nested bean here and starts
             * null.
             */
            public static class HdInfosBean implements Serializable {
                private String title;
                private String content;
                private String time;
                /**
                 * Any int is accepted. Nothing here restricts it to a known set, and an unset
                 * value reads as 0.
                 */
                private int htype;
                private String utime;
                private FltpunctBean fltpunct;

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

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public int getHtype() {
                    return htype;
                }

                public void setHtype(int htype) {
                    this.htype = htype;
                }

                public String getUtime() {
                    return utime;
                }

                public void setUtime(String utime) {
                    this.utime = utime;
                }

                public FltpunctBean getFltpunct() {
                    return fltpunct;
                }

                public void setFltpunct(FltpunctBean fltpunct) {
                    this.fltpunct = fltpunct;
                }

                /**
                 * avgpunct, avgpname, avgdelay and avgdname are Strings, so numeric averages must
                 * be parsed by the reader. subtitle, hisdelayinfo and fltqueue are Object.
                 * hisdelayinfo and the typed list hisdelayinfos are separate fields whose names
                 * differ by one letter, so getHisdelayinfo and getHisdelayinfos return different
                 * things.
                 */
                public static class FltpunctBean implements Serializable {
                    private String avgpunct;
                    private String avgpname;
                    private String avgdelay;
                    private String avgdname;
                    private String title;
                    private Object subtitle;
                    private Object hisdelayinfo;
                    /**
                     * Typed Object and unrelated in type to the FltQueueBeanX held under
                     * FltInfoBean. A cast to that class only succeeds if such an object was stored
                     * here.
                     */
                    private Object fltqueue;
                    private ArrayList<HisdelayinfosBean> hisdelayinfos;

                    public String getAvgpunct() {
                        return avgpunct;
                    }

                    public void setAvgpunct(String avgpunct) {
                        this.avgpunct = avgpunct;
                    }

                    public String getAvgpname() {
                        return avgpname;
                    }

                    public void setAvgpname(String avgpname) {
                        this.avgpname = avgpname;
                    }

                    public String getAvgdelay() {
                        return avgdelay;
                    }

                    public void setAvgdelay(String avgdelay) {
                        this.avgdelay = avgdelay;
                    }

                    public String getAvgdname() {
                        return avgdname;
                    }

                    public void setAvgdname(String avgdname) {
                        this.avgdname = avgdname;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public Object getSubtitle() {
                        return subtitle;
                    }

                    public void setSubtitle(Object subtitle) {
                        this.subtitle = subtitle;
                    }

                    /**
                     * Returns the Object-typed single field, not the list from getHisdelayinfos.
                     */
                    public Object getHisdelayinfo() {
                        return hisdelayinfo;
                    }

                    public void setHisdelayinfo(Object hisdelayinfo) {
                        this.hisdelayinfo = hisdelayinfo;
                    }

                    public Object getFltqueue() {
                        return fltqueue;
                    }

                    public void setFltqueue(Object fltqueue) {
                        this.fltqueue = fltqueue;
                    }

                    /**
                     * Returns the typed list of HisdelayinfosBean rows, or null when never set.
                     */
                    public ArrayList<HisdelayinfosBean> getHisdelayinfos() {
                        return hisdelayinfos;
                    }

                    public void setHisdelayinfos(ArrayList<HisdelayinfosBean> hisdelayinfos) {
                        this.hisdelayinfos = hisdelayinfos;
                    }

                    /**
                     * hisdate is a String and delaymin is an int that reads as 0 when unset, so a
                     * row with no delay set looks the same as one set to 0. Summing delaymin
                     * across rows uses int arithmetic and wraps around past Integer.MAX_VALUE.
                     */
                    public static class HisdelayinfosBean implements Serializable {
                        private String hisdate;
                        private int delaymin;

                        public String getHisdate() {
                            return hisdate;
                        }

                        public void setHisdate(String hisdate) {
                            this.hisdate = hisdate;
                        }

                        /**
                         * Returns the primitive value directly, never null, so absence cannot be
                         * detected from this getter.
                         */
                        public int getDelaymin() {
                            return delaymin;
                        }

                        public void setDelaymin(int delaymin) {
                            this.delaymin = delaymin;
                        }
                    }
                }
            }
        }
    }
}
