/*
 * Converts between date strings, Date objects and timestamps for display and booking screens. It
 * also derives day offsets, durations, countdowns, ages and rail maintenance notices. Most parsers
 * build a fresh SimpleDateFormat per call in the default time zone and locale, and turn failures
 * into "", 0, null or the current time instead of throwing, so callers must check for those
 * values. Several helpers build on each other: getCalendarStartData uses lessThan and
 * getDayBefore, isLastDay uses stringToDate and getTimeDistance, and getLowPriceTime chains
 * stringToDate, subtractTime and formatDate. The maintenance-window methods read the device clock
 * and branch on the weekday.
 */
package ming.iatavip.nuanjie.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String formatDate(String formatString, Date date) {
        SimpleDateFormat format = new SimpleDateFormat(formatString);
        return format.format(date);
    }

    /**
     * Any failure, including a null string or one that does not match the pattern, yields the
     * current time rather than null, so the result is never null.
     */
    public static Date stringToDate(String formatString, String date) {
        Date d;
        try {
            SimpleDateFormat f = new SimpleDateFormat(formatString);
            d = f.parse(date);
        } catch (Exception e) {
            d = new Date(System.currentTimeMillis());
        }

        return d;
    }

    /**
     * With type 0 it returns month and day without leading zeros, so a string ending "-03-05"
     * gives "3月5日". Any other type returns the short weekday name in the default locale. The date
     * is parsed first, so a malformed string throws ParseException before either branch runs.
     */
    public static String homeShowDate(String dateStr, int type) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = format.parse(dateStr);
        format = new SimpleDateFormat("E");
        String xingqi = format.format(date);
        int month = Integer.parseInt(dateStr.split("-")[1]);
        int day = Integer.parseInt(dateStr.split("-")[2]);
        if (type == 0) {
            dateStr = "" + month + "月" + day + "日";
            return dateStr;
        } else {
            return xingqi;
        }
    }

    /**
     * Both dates are reset to midnight before subtracting, so the result is the absolute number of
     * whole calendar days between them. For example, 23:59 on one day and 00:01 on the next are 1
     * apart.
     */
    public static long getTimeDistance(Date d1, Date d2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(d1);
        c1.set(Calendar.HOUR_OF_DAY, c1.getMinimum(Calendar.HOUR_OF_DAY));
        c1.set(Calendar.MINUTE, c1.getMinimum(Calendar.MINUTE));
        c1.set(Calendar.SECOND, c1.getMinimum(Calendar.SECOND));
        c1.set(Calendar.MILLISECOND, c1.getMinimum(Calendar.MILLISECOND));

        Calendar c2 = Calendar.getInstance();
        c2.setTime(d2);
        // c1's field minimums equal c2's, so using c1 here still resets c2 to midnight.
        c2.set(Calendar.HOUR_OF_DAY, c1.getMinimum(Calendar.HOUR_OF_DAY));
        c2.set(Calendar.MINUTE, c1.getMinimum(Calendar.MINUTE));
        c2.set(Calendar.SECOND, c1.getMinimum(Calendar.SECOND));
        c2.set(Calendar.MILLISECOND, c1.getMinimum(Calendar.MILLISECOND));

        long c2Time = c2.getTime().getTime();
        long c1Time = c1.getTime().getTime();
        return (Math.abs((c2Time - c1Time) / (1000 * 3600 * 24)));

    }

    /**
     * Returns the signed difference in days as a fraction, not in seconds: 12 hours gives 0.5, and
     * a d2 earlier than d1 gives a negative value.
     */
    public static float getTimeDistanceSeconds(Date d1, Date d2) {
        return (float)(d2.getTime() - d1.getTime()) / (1000 * 3600 * 24);
    }


    /**
     * A date that is empty or not in yyyy-MM-dd form returns "".
     */
    public static String getDayBefore(String nowDate) {

        if (TextUtils.isEmpty(nowDate)) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();

        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(nowDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) {
            return "";
        }
        calendar.setTime(date);
        // Calendar is lenient, so DATE 0 rolls back to the last day of the previous month, and
        // month and year boundaries come out right.
        int day = calendar.get(Calendar.DATE) - 1;
        calendar.set(Calendar.DATE, day);
        date = calendar.getTime();
        String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return dayBefore;
    }

    /**
     * Same as getDayBefore but steps back n days, with lenient rollover across months. A negative
     * n moves forward.
     */
    public static String getDayBeforeN(String nowDate, int n) {

        if (TextUtils.isEmpty(nowDate)) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();

        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(nowDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) {
            return "";
        }
        calendar.setTime(date);
        int day = calendar.get(Calendar.DATE) - n;
        calendar.set(Calendar.DATE, day);
        date = calendar.getTime();
        String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return dayBefore;
    }

    /**
     * Lenient Calendar rolls a day past the month's end into the next month, e.g. from the 31st to
     * the 1st.
     */
    public static String getDayAfter(String nowDate) {
        if (TextUtils.isEmpty(nowDate)) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(nowDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        calendar.setTime(date);
        int day = calendar.get(Calendar.DATE) + 1;
        calendar.set(Calendar.DATE, day);
        date = calendar.getTime();
        String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return dayBefore;
    }

    /**
     * Steps forward n days with the same rollover; a negative n moves backward.
     */
    public static String getDayAfterN(String nowDate, int n) {
        if (TextUtils.isEmpty(nowDate)) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(nowDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        calendar.setTime(date);
        int day = calendar.get(Calendar.DATE) + n;
        calendar.set(Calendar.DATE, day);
        date = calendar.getTime();
        String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return dayBefore;
    }

    /**
     * 判断时间差
     *
     */
    public static String getDatePoor(String starttime, String endtime) {
        Date startDate = null;
        try {
            startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(starttime);
            Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(endtime);
            long diff = endDate.getTime() - startDate.getTime();
            // 计算差多少天
            long day = diff / 86400000L;
            // 计算差多少小时
            long hour = diff % 86400000L / 3600000L;
            // 计算差多少分钟
            long min = diff % 86400000L % 3600000L / 60000L;
            if (day > 0) {
                // The arithmetic runs before the string concatenation, so day * 24 + hour is
                // summed as a number first.
                return day * 24 + hour + "时" + min + "分";
            } else if (hour > 0) {
                return hour + "时" + min + "分";
            } else {
                return min + "分";
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 相当于自己服务器的本地时间
     *
     * @param sTime      开始时间
     * @param eTime      结束时间
     * @param expireTime 最大倒计时 单位：秒
     * @return PayTimeDown
     */
    public static long calcOrderTimeDown(String sTime, String eTime, int expireTime) {

        if (TextUtils.isEmpty(sTime) || TextUtils.isEmpty(eTime)) {
            LogUtil.log("DateUtils", "calcOrderTimeDown: 时间参数为空，sTime=" + sTime + ", eTime=" + eTime, null);
            return 0;
        }

        try {
            Date startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sTime);
            Date endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(eTime);

            if (startTime == null || endTime == null) {
                LogUtil.e("DateUtils", "calcOrderTimeDown: 日期解析失败，返回0");
                return 0;
            }

            long sE = (endTime.getTime() - startTime.getTime()) / 1000L;
            if (expireTime <= sE) {
                return 0;
            } else {
                return Math.abs(expireTime - sE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }


    /**
     * Both times are taken at minute precision, so the result is a multiple of 60 and negative
     * when endtime is earlier. A parse failure returns 0.
     */
    public static long getDistanceSeconds(String starttime, String endtime) {
        Date startDate = null;
        try {
            startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(starttime);
            Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(endtime);
            long diff = endDate.getTime() - startDate.getTime();
            return diff / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 时间戳转时间
     *
     */
    public static String timeStampToDate(long time, String... patternStrings) {
        SimpleDateFormat format = null;
        if (patternStrings.length < 1) {
            //默认格式
            format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss E");
        } else {
            format = new SimpleDateFormat(patternStrings[0]);
        }
        return format.format(time);
    }


    /***
     * 12306维护时段提示语
     */
    public static String trainCloseMessage() {
        long time;
        time = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(time);
        int weekDay = instance.get(Calendar.DAY_OF_WEEK);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        LogUtil.e(hour + ":" + minute);
        if (weekDay == Calendar.TUESDAY) {
            //周二
            if (hour >= 22) {
                if (hour == 22 && minute >= 45) {
                    return "根据12306规定，23:30-05:00为12306维护时间，该时段预订火车票，将在凌晨5点之后为您占座，为了不影响您的出行，请您尽快完成预订及支付";
                } else if (hour == 23 && minute < 30) {
                    return "根据12306规定，23:30-05:00为12306维护时间，该时段预订火车票，将在凌晨5点之后为您占座，为了不影响您的出行，请您尽快完成预订及支付";
                }
                return "";
            } else if (hour == 0 && minute >= 15) {
                return "根据12306规定，01:00-05:00为12306维护时间，该时段预订火车票，将在凌晨5点之后为您占座，为了不影响您的出行，请您尽快完成预订及支付";
            }
            return "";
        } else if (weekDay == Calendar.WEDNESDAY) {
            //周三
            return "";
        }
        if (hour == 0 && minute >= 15) {
            return "根据12306规定，01:00-05:00为12306维护时间，该时段预订火车票，将在凌晨5点之后为您占座，为了不影响您的出行，请您尽快完成预订及支付";
        }
        return "";
    }


    /***
     * 12306维护时间段
     *
     * @return boolean
     */
    public static boolean isOutTrainTime() {
        long time;
        time = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(time);
        int weekDay = instance.get(Calendar.DAY_OF_WEEK);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        if (weekDay == Calendar.TUESDAY) {
            //周二
            if ((hour >= 1 && hour < 5) || (hour == 23 && minute >= 30)) {
                return true;
            }
        } else if (weekDay == Calendar.WEDNESDAY) {
            //周三
            if (hour < 5) {
                return true;
            }
        } else {
            if (hour >= 1 && hour < 5) {
                return true;
            }
        }
        return false;
    }

    /***
     * 7天限制提示语
     */
    public static String trainOutMessage7() {
        //23:30-05:00为12306维护时间，该时段预订火车票，将在凌晨5点之后为您占座，
        //占座结果会短信通知您，若占座成功请在收到短信的5分钟之内完成支付
        long time;
        time = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(time);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int weekDay = instance.get(Calendar.DAY_OF_WEEK);
        if (weekDay == Calendar.WEDNESDAY) {
            return "23:30-05:00为12306维护时间，该时段预订火车票，将在凌晨5点之后为您占座，" + "\n"
                    + "占座结果会短信通知您，若占座成功请在收到短信的5分钟之内完成支付";
        } else if (weekDay == Calendar.TUESDAY && hour == 23) {
            return "23:30-05:00为12306维护时间，该时段预订火车票，将在凌晨5点之后为您占座，" + "\n"
                    + "占座结果会短信通知您，若占座成功请在收到短信的5分钟之内完成支付";
        }
        return "01:00-05:00为12306维护时间，该时段预订火车票，将在凌晨5点之后为您占座，" + "\n"
                + "占座结果会短信通知您，若占座成功请在收到短信的5分钟之内完成支付";
    }

    /**
     * Same day and hour choice as trainOutMessage7, but the text quotes a 30-minute payment
     * deadline.
     */
    public static String trainOutMessage() {
        //23:30-05:00为12306维护时间，该时段预订火车票，将在凌晨5点之后为您占座，
        //占座结果会短信通知您，若占座成功请在收到短信的30分钟之内完成支付
        long time;
        time = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(time);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int weekDay = instance.get(Calendar.DAY_OF_WEEK);
        if (weekDay == Calendar.WEDNESDAY) {
            return "23:30-05:00为12306维护时间，该时段预订火车票，将在凌晨5点之后为您占座，" + "\n"
                    + "占座结果会短信通知您，若占座成功请在收到短信的30分钟之内完成支付";
        } else if (weekDay == Calendar.TUESDAY && hour == 23) {
            return "23:30-05:00为12306维护时间，该时段预订火车票，将在凌晨5点之后为您占座，" + "\n"
                    + "占座结果会短信通知您，若占座成功请在收到短信的30分钟之内完成支付";
        }
        return "01:00-05:00为12306维护时间，该时段预订火车票，将在凌晨5点之后为您占座，" + "\n"
                + "占座结果会短信通知您，若占座成功请在收到短信的30分钟之内完成支付";
    }

    public static boolean isLastDay(String starttime) {
        try {
            Date startDate = new SimpleDateFormat("yyyy-MM-dd").parse(starttime);
            Date endDate = DateUtils.stringToDate("yyyy-MM-dd", "" + System.currentTimeMillis());
            long diffDay = DateUtils.getTimeDistance(startDate, endDate);
            if (diffDay <= 1)
                return true;
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Days 1 to 10 get the prefix 初, 11 to 19 get 十, and 21 to 29 get 廿. 20 and anything from 30
     * up return fixed strings, so 10 gives "初十" and 25 gives "廿五".
     */
    public static String intToLunarDay(int day) {
        if (day <= 10) {
            return "初" + intToLunarStr(day);
        } else if (day < 20) {
            return "十" + intToLunarStr(day - 10);
        } else if (day == 20) {
            return "二十";
        } else if (day < 30) {
            return "廿" + intToLunarStr(day - 20);
        }
        return "三十";
    }

    /**
     * Maps 0 and 10 to 十 and 1 to 9 to their numerals. Any other value gives an empty string.
     */
    private static String intToLunarStr(int day) {
        String str = "";
        switch (day) {
            case 1:
                str = "一";
                break;
            case 2:
                str = "二";
                break;
            case 3:
                str = "三";
                break;
            case 4:
                str = "四";
                break;
            case 5:
                str = "五";
                break;
            case 6:
                str = "六";
                break;
            case 7:
                str = "七";
                break;
            case 8:
                str = "八";
                break;
            case 9:
                str = "九";
                break;
            case 0:
            case 10:
                str = "十";
                break;
        }
        return str;
    }

    /**
     * Builds today's date as zero-padded yyyy-MM-dd. Up to 06:00 exactly, it returns the previous
     * day instead, so 05:30 and 06:00 give yesterday while 06:01 gives today.
     */
    public static String getCalendarStartData() {
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR),
                month = instance.get(Calendar.MONTH) + 1,
                day = instance.get(Calendar.DATE),
                hour = instance.get(Calendar.HOUR_OF_DAY),
                minute = instance.get(Calendar.MINUTE);
        String nowStr = null;
        if (day < 10 && month < 10) {
            nowStr = year + "-" + "0" + month + "-" + "0" + day;
        } else if (day < 10) {
            nowStr = year + "-" + month + "-" + "0" + day;
        } else if (month < 10) {
            nowStr = year + "-" + "0" + month + "-" + day;
        } else {
            nowStr = year + "-" + month + "-" + day;
        }
        if (lessThan(hour, minute, 6)) {
            return getDayBefore(nowStr);
        }
        return nowStr;
    }

    /**
     * Zero-pads month and day so the string matches yyyy-MM-dd, e.g. month 3 day 7 becomes
     * "-03-07".
     */
    public static String getDayDate() {
        Calendar instance = Calendar.getInstance();

        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DATE);

        String str;
        if (day < 10 && month < 10) {
            str = year + "-" + "0" + month + "-" + "0" + day;
        } else if (day < 10) {
            str = year + "-" + month + "-" + "0" + day;
        } else if (month < 10) {
            str = year + "-" + "0" + month + "-" + day;
        } else {
            str = year + "-" + month + "-" + day;
        }


        return str;
    }

    /**
     * True for any time before limitHour:00 and for limitHour:00 itself. With limitHour 6, 06:00
     * is true and 06:01 is false.
     */
    public static boolean lessThan(int hour, int minute, int limitHour) {
        if (hour < limitHour || (hour == limitHour && minute == 0)) {
            return true;
        }
        return false;
    }


    /**
     * Shifts a yyyy-MM-dd HH:mm time by a possibly fractional number of hours and returns only
     * HH:mm, so 1.5 moves it 90 minutes. The millisecond count is cast to int, which holds up to
     * about 596 hours either way.
     */
    public static String getLowPriceTime(String user,double hour) {
        Date oldDate = DateUtils.stringToDate("yyyy-MM-dd HH:mm",user);
        Date newDate = subtractTime(oldDate, (int) (hour * 60 * 60 * 1000));
        String costTime = DateUtils.formatDate("HH:mm",newDate);
        return costTime;
    }

    /**
     * Adds minus milliseconds to the date, so a negative value moves it earlier. The
     * format-then-parse round trip drops seconds and milliseconds, and any failure returns null.
     */
    private static Date subtractTime(Date oldDate, int minus){

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long time = oldDate.getTime();
            long rtime = time + (long) minus;
            return sdf.parse(sdf.format(rtime));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * @param birth 婴幼儿出生日期
     * @param riqi  出行的时间
     * @return int
     */
    public static int getAge(String birth, String riqi) {
        if (TextUtils.isEmpty(birth)) {
            return 0;
        }
        if (riqi.compareTo(birth) < 0) {
            return 0;
        }
        int nian = Integer.parseInt(riqi.split("-")[0]);
        int yue = Integer.parseInt(riqi.split("-")[1]);
        int ri = Integer.parseInt(riqi.split("-")[2]);

        int byear = Integer.parseInt(birth.split("-")[0]);
        int bmonth = Integer.parseInt(birth.split("-")[1]);
        int bday = Integer.parseInt(birth.split("-")[2]);

        int totalY = nian - byear;

        if (yue <= bmonth) {
            if (yue == bmonth) {
                if (ri < bday) {
                    totalY -= 1;
                }
            } else {
                totalY -= 1;
            }
        }
        return totalY;
    }


    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static String getTimeHMm(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Extracts HH:mm from a yyyy-MM-dd HH:mm string, returning null when parsing fails.
     */
    public static String getTimeString(String stringTime) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = simpleDateFormat.parse(stringTime);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            return format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Reformats a yyyy-MM-dd HH:mm string with a literal T and no zone, so seconds are always
     * ":00". Empty or unparsable input returns "".
     */
    public static String convertToIsoFormatWithCalendar(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return "";
        }
        try {
            // 1. 定义原始格式并解析字符串
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = originalFormat.parse(dateString);

            // 2. 转为Calendar
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // 3. 定义ISO 8601格式（不带时区标识）
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            return isoFormat.format(calendar.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

}
