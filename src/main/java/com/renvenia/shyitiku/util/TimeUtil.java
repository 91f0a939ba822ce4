/*
 * Formats, parses and compares date strings. Some methods join year/month/day(/hour/minute) arrays
 * with zero-padded parts, and others format epoch milliseconds or Calendars with SimpleDateFormat
 * patterns. Others split dotted dates back into unpadded parts, list the last seven days, or turn
 * second counts into clock or Chinese-unit text. Every formatter is created per call in the
 * default locale and time zone, so the methods share no state.
 */
package com.renvenia.shyitiku.util;

import android.text.TextUtils;

import com.renvenia.shyitiku.bean.DateBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeUtil {


    /**
     * Joins parts with dots and left-pads each single-character part after the first with a zero,
     * so {"12","3","5"} gives "12.03.05". The method returns null for a null or empty array, and a
     * null element throws.
     */
    public static String format2YMD(String array[]) {
        if (array != null && array.length > 0) {
            StringBuilder sb = new StringBuilder(array[0]);
            for (int i = 1; i < array.length; i++) {
                sb.append(".");
                if (array[i].length() == 1) {
                    sb.append("0");
                }
                sb.append(array[i]);
            }
            return sb.toString();
        } else {
            return null;
        }
    }

    /**
     * Same padding as the dotted overload but with a caller-chosen separator; {"12","3","5"} with
     * "/" gives "12/03/05".
     */
    public static String format2YMD(String array[], String split) {
        if (array != null && array.length > 0) {
            StringBuilder sb = new StringBuilder(array[0]);
            for (int i = 1; i < array.length; i++) {
                sb.append(split);
                if (array[i].length() == 1) {
                    sb.append("0");
                }
                sb.append(array[i]);
            }
            return sb.toString();
        } else {
            return null;
        }
    }

    /**
     * The separator depends on position: '-' before parts 1 and 2, a space before part 3, ':'
     * before part 4, and nothing before later parts. For example, {"12","3","5","8","7"} gives
     * "12-03-05 08:07".
     */
    public static String format2YMDHM(String array[]) {
        if (array != null && array.length > 0) {
            StringBuilder sb = new StringBuilder(array[0]);
            for (int i = 1; i < array.length; i++) {
                if (i < 3) {
                    sb.append("-");
                } else if (i == 3) {
                    sb.append(" ");
                } else if (i == 4) {
                    sb.append(":");
                }
                if (array[i].length() == 1) {
                    sb.append("0");
                }
                sb.append(array[i]);
            }
            return sb.toString();
        } else {
            return null;
        }
    }


    public static String format2YMD(long mills) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(mills));
    }

    /**
     * A null Calendar yields null here, whereas format2HM, format2YM and format2MD call getTime on
     * it directly.
     */
    public static String format2YMD(Calendar cal) {
        if (cal == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(cal.getTime());
    }

    public static String format2HM(Calendar cal) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(cal.getTime());
    }

    public static String format2YMDHM(long mills) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(new Date(mills));
    }

    /*月日*/
    public static String formatMD(long mills) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(new Date(mills));
    }

    public static String format2YMDHMS(long mills) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(mills));
    }

    public static String format2YM(Calendar cal) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(cal.getTime());
    }

    public static String format2MD(Calendar cal) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(cal.getTime());
    }

    /**
     * 获取当前时间戳
     *
     * @return
     */
    public static String timeStamp() {
        // Gives epoch seconds as text, with integer division dropping the milliseconds; for
        // example, 12999 ms gives "12".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 获得当前时间
     */

    public static String getCurTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
        String curTime = null;
        try {
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            curTime = formatter.format(curDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return curTime;
    }

    /**
     * 获得当前时间
     */

    public static String getCurTimeYMD() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String curTime = null;
        try {
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            curTime = formatter.format(curDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return curTime;
    }

    /**
     * 获得当前时间
     */

    public static String getCurTimeYMDHM() {
        // The pattern has two spaces between date and time, so the result differs from
        // format2YMDHM(long), which uses one.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        String curTime = null;
        try {
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            curTime = formatter.format(curDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return curTime;
    }


    /**
     * 获得当前时间 年月日
     */

    public static String getCurTimeYMD1() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        String curTime = null;
        try {
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            curTime = formatter.format(curDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return curTime;
    }

    /**
     * 获得当前时间
     */

    public static String getCurTimeD() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd");
        String curTime = null;
        try {
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            curTime = formatter.format(curDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return curTime;
    }

    /**
     * 获得当前月份
     */

    public static String getCurTimeM() {
        SimpleDateFormat formatter = new SimpleDateFormat("MM");
        String curTime = null;
        try {
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            curTime = formatter.format(curDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return curTime;
    }


    /**
     * 获得当前时间 年月
     */

    public static String getCurTimeYM() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        String curTime = null;
        try {
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            curTime = formatter.format(curDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return curTime;
    }

    /**
     * 比较时间
     */

    public static int compareData(String stime, String etime) {
        // Returns Date.compareTo, which is -1, 0 or 1 as stime is before, equal to or after etime.
        // A parse failure also returns -1, which is indistinguishable from "before".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        int time = -1;
        try {
            Date date1 = formatter.parse(stime);
            Date date2 = formatter.parse(etime);
            time = date1.compareTo(date2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 比较时间
     */

    public static int compareData2(String stime, String etime) {
        // parse reads only the leading part it needs, so strings with a trailing time are compared
        // by date alone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        int time = -1;
        try {
            Date date1 = formatter.parse(stime);
            Date date2 = formatter.parse(etime);
            time = date1.compareTo(date2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 比较时间
     */

    public static int compareData3(String stime, String etime) {
        // Expects the dotted form that format2YMD(String[]) and arrayToDate produce.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        int time = -1;
        try {
            Date date1 = formatter.parse(stime);
            Date date2 = formatter.parse(etime);
            time = date1.compareTo(date2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Pads every part, the first included, to at least two characters and appends a dot after
     * each, so {"12","3","5"} gives "12.03.05". Empty input gives "" rather than null.
     */
    public static String arrayToDate(String[] array) {
        if (array == null || array.length == 0) {
            return "";
        }
        StringBuilder dateBuilder = new StringBuilder();
        for (String s : array) {
            if (s.length() == 1) {
                dateBuilder.append("0");
            }
            dateBuilder.append(s);
            dateBuilder.append(".");
        }
        // The array is non-empty here, so there is always one trailing dot to remove.
        dateBuilder.setLength(dateBuilder.length() - 1);
        return dateBuilder.toString();
    }

    /**
     * String格式yyyy.mm.dd切割成年、月、日
     */
    public static String[] stringDate2Array(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        try {
            // split takes a regex, so the dot is escaped. parseInt drops leading zeros, turning
            // "12.03.05" into {"12","3","5"}, the inverse of arrayToDate. Any non-numeric part
            // makes the whole result null.
            String[] spDates = dateStr.split("\\.");
            String[] arrayDates = new String[spDates.length];
            for (int i = 0; i < spDates.length; i++) {
                //int 去掉前面多余的0
                arrayDates[i] = "" + Integer.parseInt(spDates[i].trim());
            }
            return arrayDates;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 按指定分隔符把日期字符串切割成年、月、日
     */
    public static String[] stringDate2Array(String dateStr, String split) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        try {
            // split is a regex here too, so a caller passing a dot must escape it; "-" or "/" work
            // as they are.
            String[] spDates = dateStr.split(split);
            String[] arrayDates = new String[spDates.length];
            for (int i = 0; i < spDates.length; i++) {
                //int 去掉前面多余的0
                arrayDates[i] = "" + Integer.parseInt(spDates[i].trim());
            }
            return arrayDates;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 获取几天前的时间
     *
     * @return
     */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so a day-of-year below 1 rolls into the previous year.
        // For example, past 3 from day 2 gives -1, the second-to-last day of that year; a negative
        // past moves forward.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        String result = format.format(today);
        return result;
    }

    /**
     * @return 获取近七天内的日期集合
     */
    public static List<DateBean> getWeekDate() {
        List<DateBean> list = new ArrayList<>();

        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");

        // Builds seven entries oldest first, from six days ago (i = 0) to today (i = 6); only
        // today's entry gets true. A fresh Calendar is used on each pass, so the offsets do not
        // accumulate.
        for (int i = 0; i < 7; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - (6 - i));
            String result = format.format(calendar.getTime());
            String week = getWeek(calendar.get(Calendar.DAY_OF_WEEK));
            list.add(new DateBean(result, week, i == 6));
        }
        return list;
    }


    /**
     * Splits a second count into days, hours within the day, minutes and seconds; 90061 gives 1,
     * 1, 1, 1. Type 1 gives "HH:mm:ss" without days, so 90061 becomes "01:01:01". Types 2 and 3
     * give total minutes excluding days, so 3725 becomes "62'5'" or "62分5秒". Types 4 to 6 return
     * one zero-padded field.
     */
    public static String secondToTime(long time,int type) {
        long day = time / 86400;
        long hour = time % 86400 / 3600;
        long minute = time % 3600 / 60;
        long second = time % 60;
        if(type == 1){
            return (hour<10 ? "0"+hour : hour) + ":" + (minute <10 ? "0"+minute : minute) + ":" + (second<10 ? "0"+second : second);
        }else if(type == 2){
            return (hour*60+minute) + "\'"+second+"\'";
        }else if(type == 3){
            return (hour*60+minute)+ "分" + second + "秒";
        }else if(type == 4){
            return hour<10 ? "0"+hour : hour+"";
        }else if(type == 5){
            return minute <10 ? "0"+minute : minute+"";
        }else if(type == 6){
            return second<10 ? "0"+second : second+"";
        }
        // Any other type uses the unit form: 90061 gives "1天1小时1分1秒", and below one day the 天 part
        // is left out, as in 3725 giving "1小时2分5秒".
        if (day > 0) {
            return day + "天" + hour + "小时" + minute + "分" + second + "秒";
        } else {
            return hour + "小时" + minute + "分" + second + "秒";
        }
    }

    /**
     * @param day
     * @return 将1到7转化为对应的星期
     */
    public static String getWeek(int day) {
        // Maps Calendar.DAY_OF_WEEK values, where 1 is Sunday, to Chinese weekday names; any value
        // outside 1–7 returns an empty string.
        String weekName = "";
        if (day == 1) {
            weekName = "星期日";
        } else if (day == 2) {
            weekName = "星期一";
        } else if (day == 3) {
            weekName = "星期二";
        } else if (day == 4) {
            weekName = "星期三";
        } else if (day == 5) {
            weekName = "星期四";
        } else if (day == 6) {
            weekName = "星期五";
        } else if (day == 7) {
            weekName = "星期六";
        }

        return weekName;
    }


}
