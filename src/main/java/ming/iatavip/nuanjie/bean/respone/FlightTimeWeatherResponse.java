/*
 * Holds one response as a tree of plain mutable value classes. The top object keeps a list of
 * NewCardsInfo groups, and each group keeps a list of CardsBean entries. Each entry can point to a
 * FltpunctBean, a MyfltBean and a WeatherAndTimeInfoBean, which in turn hold their own lists of
 * leaf objects. No class computes, checks or converts anything: each field is reached only through
 * its getter and setter, and it starts at Java's default (null for references, 0 for int, false
 * for boolean). No state is shared between instances and no call order is imposed, but any level
 * of the tree may be null when nothing set it.
 */
package ming.iatavip.nuanjie.bean.respone;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree. Its only state is the list of groups, so an instance built with the
 * no-argument constructor and never filled holds nothing but a null list.
 */
public class FlightTimeWeatherResponse {

    /**
     * Declared as the concrete ArrayList type, so the setter accepts only an ArrayList or a
     * subclass, never another List implementation.
     */
    private ArrayList<NewCardsInfo> newcards;

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this object. It is null until setNewcards runs.
     */
    public ArrayList<NewCardsInfo> getNewcards() {
        return newcards;
    }

    /**
     * Keeps the caller's reference without copying, so later changes the caller makes to that list
     * show up here. Passing null empties the root again.
     */
    public void setNewcards(ArrayList<NewCardsInfo> newcards) {
        this.newcards = newcards;
    }

    /**
     * One group with an id, a prity value, a name and its own list of CardsBean entries. CardsBean
     * carries the same three scalar fields, but the two classes are unrelated types with no shared
     * parent, so neither can stand in for the other.
     */
    public static class NewCardsInfo {

        /**
         * id and prity are primitive ints that start at 0, so a group whose values were never set
         * cannot be told apart from one explicitly set to 0.
         */
        private int id;
        private int prity;
        private String name;
        /**
         * Same ownership rule as the root list: the getter and setter pass this exact ArrayList
         * through. A group whose cards were never set returns null rather than an empty list.
         */
        private ArrayList<CardsBean> cards;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPrity() {
            return prity;
        }

        public void setPrity(int prity) {
            this.prity = prity;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<CardsBean> getCards() {
            return cards;
        }

        public void setCards(ArrayList<CardsBean> cards) {
            this.cards = cards;
        }

        /**
         * One entry inside a group. Its three sub-objects are independent and each may be null;
         * nothing here requires any of them or ties which one is filled to the id, prity or name
         * values.
         */
        public static class CardsBean {

            private int id;
            private int prity;
            private String name;
            /**
             * Each of the three references stays null until its setter runs, so a caller reading
             * an entry must check each one before going deeper.
             */
            private FltpunctBean fltpunct;
            private MyfltBean myflt;
            private WeatherAndTimeInfoBean weather_and_time_info;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPrity() {
                return prity;
            }

            public void setPrity(int prity) {
                this.prity = prity;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public FltpunctBean getFltpunct() {
                return fltpunct;
            }

            public void setFltpunct(FltpunctBean fltpunct) {
                this.fltpunct = fltpunct;
            }

            public MyfltBean getMyflt() {
                return myflt;
            }

            public void setMyflt(MyfltBean myflt) {
                this.myflt = myflt;
            }

            /**
             * The accessor names keep the underscore from the field name as it stands, so any code
             * that maps names to accessors by convention must expect getWeather_and_time_info
             * rather than a camel-case form.
             */
            public WeatherAndTimeInfoBean getWeather_and_time_info() {
                return weather_and_time_info;
            }

            public void setWeather_and_time_info(WeatherAndTimeInfoBean weather_and_time_info) {
                this.weather_and_time_info = weather_and_time_info;
            }

            /**
             * Groups two text values (avgpunct, avgdelay), two untyped values (avgpname,
             * avgdname), a title and subtitle, plus two typed lists of history and queue rows.
             * Nothing links the scalar fields to the lists, so a caller must not assume they
             * agree.
             */
            public static class FltpunctBean {

                private String avgpunct;
                /**
                 * Declared as Object, so this field and avgdname accept any value, including null.
                 * A reader has to test the runtime type with instanceof before casting, or a wrong
                 * cast throws ClassCastException.
                 */
                private Object avgpname;
                private String avgdelay;
                private Object avgdname;
                private String title;
                private String subtitle;
                /**
                 * This untyped field is separate from the typed hisdelayinfo list below; setting
                 * one leaves the other untouched, so both may be filled, both null, or only one
                 * set.
                 */
                private Object hisdelayinfos;
                /**
                 * Typed list of HisdelayinfoBean rows. It is passed through by reference like
                 * every other list in this tree.
                 */
                private ArrayList<HisdelayinfoBean> hisdelayinfo;
                private ArrayList<FltqueueBean> fltqueue;

                public String getAvgpunct() {
                    return avgpunct;
                }

                public void setAvgpunct(String avgpunct) {
                    this.avgpunct = avgpunct;
                }

                public Object getAvgpname() {
                    return avgpname;
                }

                public void setAvgpname(Object avgpname) {
                    this.avgpname = avgpname;
                }

                public String getAvgdelay() {
                    return avgdelay;
                }

                public void setAvgdelay(String avgdelay) {
                    this.avgdelay = avgdelay;
                }

                public Object getAvgdname() {
                    return avgdname;
                }

                public void setAvgdname(Object avgdname) {
                    this.avgdname = avgdname;
                }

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

                public Object getHisdelayinfos() {
                    return hisdelayinfos;
                }

                public void setHisdelayinfos(Object hisdelayinfos) {
                    this.hisdelayinfos = hisdelayinfos;
                }

                public ArrayList<HisdelayinfoBean> getHisdelayinfo() {
                    return hisdelayinfo;
                }

                public void setHisdelayinfo(ArrayList<HisdelayinfoBean> hisdelayinfo) {
                    this.hisdelayinfo = hisdelayinfo;
                }

                public ArrayList<FltqueueBean> getFltqueue() {
                    return fltqueue;
                }

                public void setFltqueue(ArrayList<FltqueueBean> fltqueue) {
                    this.fltqueue = fltqueue;
                }

                /**
                 * A single history row pairing a hisdate text with an int delaymin. The date is
                 * kept as a plain String and never parsed, so any format passes unchecked, and
                 * delaymin reads 0 when it was never set.
                 */
                public static class HisdelayinfoBean {

                    private String hisdate;
                    private int delaymin;

                    public String getHisdate() {
                        return hisdate;
                    }

                    public void setHisdate(String hisdate) {
                        this.hisdate = hisdate;
                    }

                    public int getDelaymin() {
                        return delaymin;
                    }

                    public void setDelaymin(int delaymin) {
                        this.delaymin = delaymin;
                    }
                }

                /**
                 * A single queue row. Every field is a String except the boolean user_flight, so
                 * none of the text values is checked or converted on the way in.
                 */
                public static class FltqueueBean {

                    /**
                     * seq_no is text, so ordering rows by it with String.compareTo is lexical. For
                     * example "10" sorts before "9", because the character '1' comes before '9'.
                     * Numeric order needs parsing first.
                     */
                    private String seq_no;
                    private String flight_no;
                    private String ac_name;
                    /**
                     * Primitive boolean that defaults to false, so a row whose flag was never set
                     * reads the same as one explicitly marked false.
                     */
                    private boolean user_flight;
                    private String ed_time;
                    private String flight_status;
                    /**
                     * Kept as raw text. Whatever form the value takes, turning it into a usable
                     * colour is up to the caller, and a malformed value will only fail there.
                     */
                    private String status_color;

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

                    public boolean isUser_flight() {
                        return user_flight;
                    }

                    public void setUser_flight(boolean user_flight) {
                        this.user_flight = user_flight;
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

                    public String getStatus_color() {
                        return status_color;
                    }

                    public void setStatus_color(String status_color) {
                        this.status_color = status_color;
                    }
                }
            }

            /**
             * Holds four text fields (title, subtitle, logo, ctitle) and two optional sub-objects.
             * Either sub-object may be null independently of the strings.
             */
            public static class MyfltBean {

                private String title;
                private String subtitle;
                private String logo;
                private String ctitle;
                /**
                 * Both nested references stay null until set, so reaching topic_info or
                 * fltcabininfo through this bean needs a null check at each step.
                 */
                private TopicInfoBean topic_info;
                private FltcabininfoBean fltcabininfo;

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

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getCtitle() {
                    return ctitle;
                }

                public void setCtitle(String ctitle) {
                    this.ctitle = ctitle;
                }

                public TopicInfoBean getTopic_info() {
                    return topic_info;
                }

                public void setTopic_info(TopicInfoBean topic_info) {
                    this.topic_info = topic_info;
                }

                public FltcabininfoBean getFltcabininfo() {
                    return fltcabininfo;
                }

                public void setFltcabininfo(FltcabininfoBean fltcabininfo) {
                    this.fltcabininfo = fltcabininfo;
                }

                /**
                 * Only two strings, topic_pic and topic_tips, with no checks. Both are null until
                 * set.
                 */
                public static class TopicInfoBean {

                    private String topic_pic;
                    private String topic_tips;

                    public String getTopic_pic() {
                        return topic_pic;
                    }

                    public void setTopic_pic(String topic_pic) {
                        this.topic_pic = topic_pic;
                    }

                    public String getTopic_tips() {
                        return topic_tips;
                    }

                    public void setTopic_tips(String topic_tips) {
                        this.topic_tips = topic_tips;
                    }
                }

                /**
                 * Unlike the rest of the tree, its two lists are declared with the List interface
                 * rather than ArrayList. The setters therefore accept any List, including
                 * unmodifiable ones such as Collections.emptyList(), on which add throws
                 * UnsupportedOperationException. Callers of the getters must not assume an
                 * ArrayList.
                 */
                public static class FltcabininfoBean {

                    private String jurl;
                    /**
                     * Typed list of NewcontentsBean rows, stored and returned by reference.
                     */
                    private List<NewcontentsBean> newcontents;
                    /**
                     * Typed list of FltinfosBean rows, stored and returned by reference the same
                     * way.
                     */
                    private List<FltinfosBean> fltinfos;

                    public String getJurl() {
                        return jurl;
                    }

                    public void setJurl(String jurl) {
                        this.jurl = jurl;
                    }

                    public List<NewcontentsBean> getNewcontents() {
                        return newcontents;
                    }

                    public void setNewcontents(List<NewcontentsBean> newcontents) {
                        this.newcontents = newcontents;
                    }

                    public List<FltinfosBean> getFltinfos() {
                        return fltinfos;
                    }

                    public void setFltinfos(List<FltinfosBean> fltinfos) {
                        this.fltinfos = fltinfos;
                    }

                    /**
                     * Has the same eight field names as FltinfosBean. The only declared difference
                     * is icon, which is a String here and an Object there. The classes are
                     * separate types, so moving a row from one list to the other means copying
                     * field by field.
                     */
                    public static class NewcontentsBean {

                        private String title;
                        private String icon;
                        /**
                         * airline_name, flt_no, c_aairline_name, crr_fno and carrier are all
                         * untyped Object fields. Each can hold any value or null, and a reader
                         * must check the runtime type before casting.
                         */
                        private Object airline_name;
                        private Object flt_no;
                        private Object c_aairline_name;
                        private Object crr_fno;
                        /**
                         * cnt is text, so any counting or arithmetic on it needs explicit parsing,
                         * which throws NumberFormatException for non-numeric content.
                         */
                        private String cnt;
                        private Object carrier;

                        public String getTitle() {
                            return title;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public String getIcon() {
                            return icon;
                        }

                        public void setIcon(String icon) {
                            this.icon = icon;
                        }

                        public Object getAirline_name() {
                            return airline_name;
                        }

                        public void setAirline_name(Object airline_name) {
                            this.airline_name = airline_name;
                        }

                        public Object getFlt_no() {
                            return flt_no;
                        }

                        public void setFlt_no(Object flt_no) {
                            this.flt_no = flt_no;
                        }

                        public Object getC_aairline_name() {
                            return c_aairline_name;
                        }

                        public void setC_aairline_name(Object c_aairline_name) {
                            this.c_aairline_name = c_aairline_name;
                        }

                        public Object getCrr_fno() {
                            return crr_fno;
                        }

                        public void setCrr_fno(Object crr_fno) {
                            this.crr_fno = crr_fno;
                        }

                        public String getCnt() {
                            return cnt;
                        }

                        public void setCnt(String cnt) {
                            this.cnt = cnt;
                        }

                        public Object getCarrier() {
                            return carrier;
                        }

                        public void setCarrier(Object carrier) {
                            this.carrier = carrier;
                        }
                    }

                    /**
                     * Same shape as NewcontentsBean, though its accessors are declared in another
                     * order; order has no effect on behaviour. Here six of the eight fields are
                     * Object and only title and cnt are typed as String.
                     */
                    public static class FltinfosBean {

                        private String title;
                        /**
                         * icon is Object here rather than String, so a value read from this class
                         * cannot be assigned to NewcontentsBean.setIcon without a cast or
                         * conversion.
                         */
                        private Object icon;
                        private Object airline_name;
                        private Object flt_no;
                        private Object c_aairline_name;
                        private Object crr_fno;
                        private String cnt;
                        private Object carrier;

                        public Object getAirline_name() {
                            return airline_name;
                        }

                        public void setAirline_name(Object airline_name) {
                            this.airline_name = airline_name;
                        }

                        public Object getFlt_no() {
                            return flt_no;
                        }

                        public void setFlt_no(Object flt_no) {
                            this.flt_no = flt_no;
                        }

                        public Object getC_aairline_name() {
                            return c_aairline_name;
                        }

                        public void setC_aairline_name(Object c_aairline_name) {
                            this.c_aairline_name = c_aairline_name;
                        }

                        public Object getCrr_fno() {
                            return crr_fno;
                        }

                        public void setCrr_fno(Object crr_fno) {
                            this.crr_fno = crr_fno;
                        }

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

                        public String getCnt() {
                            return cnt;
                        }

                        public void setCnt(String cnt) {
                            this.cnt = cnt;
                        }

                        public Object getCarrier() {
                            return carrier;
                        }

                        public void setCarrier(Object carrier) {
                            this.carrier = carrier;
                        }
                    }
                }
            }

            /**
             * Holds an untyped id, a title and a list of per-city rows. Its id is an Object while
             * NewCardsInfo and CardsBean use int ids, so here the id may be null or a value of any
             * type.
             */
            public static class WeatherAndTimeInfoBean {

                private Object id;
                private String title;
                /**
                 * ArrayList of per-city rows, passed through by reference. It is null until set.
                 */
                private ArrayList<CityWeatherTimeInfoBean> city_weather_time_info;

                public Object getId() {
                    return id;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public ArrayList<CityWeatherTimeInfoBean> getCity_weather_time_info() {
                    return city_weather_time_info;
                }

                public void setCity_weather_time_info(ArrayList<CityWeatherTimeInfoBean> city_weather_time_info) {
                    this.city_weather_time_info = city_weather_time_info;
                }

                /**
                 * A single per-city row. city_name, date, week_name, weather_icon, weather_name
                 * and temp are all kept as unparsed text. time and weather_detail_info are
                 * untyped, and only bg_type and highlight are primitives.
                 */
                public static class CityWeatherTimeInfoBean {

                    private String city_name;
                    private String date;
                    private String week_name;
                    /**
                     * time is an Object, not a String or a date type, so its runtime type must be
                     * checked before use.
                     */
                    private Object time;
                    private String weather_icon;
                    private String weather_name;
                    /**
                     * temp is text, so comparing two temperatures with String.compareTo is
                     * lexical. For example "10" comes before "9", and a numeric comparison needs
                     * parsing first.
                     */
                    private String temp;
                    /**
                     * Primitive int that starts at 0, so an unset bg_type reads the same as an
                     * explicit 0.
                     */
                    private int bg_type;
                    /**
                     * Primitive boolean that starts at false, so an unset flag reads the same as
                     * an explicit false.
                     */
                    private boolean highlight;
                    /**
                     * Untyped holder that accepts any value or null. It is returned exactly as
                     * stored, with no copying or conversion.
                     */
                    private Object weather_detail_info;

                    public String getCity_name() {
                        return city_name;
                    }

                    public void setCity_name(String city_name) {
                        this.city_name = city_name;
                    }

                    public String getDate() {
                        return date;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }

                    public String getWeek_name() {
                        return week_name;
                    }

                    public void setWeek_name(String week_name) {
                        this.week_name = week_name;
                    }

                    public Object getTime() {
                        return time;
                    }

                    public void setTime(Object time) {
                        this.time = time;
                    }

                    public String getWeather_icon() {
                        return weather_icon;
                    }

                    public void setWeather_icon(String weather_icon) {
                        this.weather_icon = weather_icon;
                    }

                    public String getWeather_name() {
                        return weather_name;
                    }

                    public void setWeather_name(String weather_name) {
                        this.weather_name = weather_name;
                    }

                    public String getTemp() {
                        return temp;
                    }

                    public void setTemp(String temp) {
                        this.temp = temp;
                    }

                    public int getBg_type() {
                        return bg_type;
                    }

                    public void setBg_type(int bg_type) {
                        this.bg_type = bg_type;
                    }

                    public boolean isHighlight() {
                        return highlight;
                    }

                    public void setHighlight(boolean highlight) {
                        this.highlight = highlight;
                    }

                    public Object getWeather_detail_info() {
                        return weather_detail_info;
                    }

                    public void setWeather_detail_info(Object weather_detail_info) {
                        this.weather_detail_info = weather_detail_info;
                    }
                }
            }
        }
    }
}
