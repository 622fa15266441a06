/*
 * Converts between "yyyy-MM-dd HH:mm:ss" strings, epoch milliseconds and display text, and builds
 * the lists of days and half-hour time slots. The string helpers each parse with a fresh
 * SimpleDateFormat and reformat the result through Android's DateFormat. getDay calls
 * getDayOfWeeks, getFetureDate and getDayOfYMD with the same offset, so each entry's label and
 * date agree. Every relative date comes from the device clock and the default time zone at the
 * moment of the call.
 */
package com.drametor.petapp.utils;

import android.text.format.DateFormat;

import com.drametor.petapp.mvp.http.entity.time.DayEntity;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * Parses a full date-time string and keeps only month and day as MM-dd; returns null when the
     * text does not match the pattern. A new formatter is made on each call because
     * SimpleDateFormat keeps mutable parse state and cannot be shared between threads.
     */
    public static String getMMDD(String tss) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String result = null;
        try {
            result = DateFormat.format("MM-dd", formatter.parse(tss)).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 获取月日时分
     */
    public static String getMMDDHHMM(String tss){
        // Same parse as getMMDD, but keeps month, day, hour and minute; returns null on
        // unparseable input.
        String result=null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            result=DateFormat.format("MM-dd HH:mm",formatter.parse(tss)).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Drops only the seconds from the input; returns null on unparseable input.
     */
    public static String getYYMMDDHHMM(String tss){
        String result=null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            result=DateFormat.format("yyyy-MM-dd HH:mm",formatter.parse(tss)).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Keeps only the date part; returns null on unparseable input.
     */
    public static String getYYMMDD(String tss) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String result = null;
        try {
            result = DateFormat.format("yyyy-MM-dd", formatter.parse(tss)).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Formats epoch milliseconds to the minute in the device time zone.
     */
    public static String getYYMMDDHHMMStr(long currentTime){
        return DateFormat.format("yyyy-MM-dd HH:mm",new Date(currentTime)).toString();
    }

    public static String getYYMMDDStr(long currentTime){
        return DateFormat.format("yyyy-MM-dd",new Date(currentTime)).toString();
    }


    /**
     *  将时间字符串转换为时间戳
     */
    public static long getYYMMDDHHMMSSLByString(String strTime) {
        // Null, empty and blank strings return 0 without parsing, and text that fails to parse
        // also returns 0, so a caller cannot tell a bad string from the epoch itself.
        long time = 0;
        if (strTime == null || strTime.trim().equals("")) {
           return time;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            time = sdf.parse(strTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Gives whole hours from s to e. Long division by 3,600,000 truncates toward zero, so a
     * 90-minute gap gives 1 and a gap of minus 90 minutes gives -1. A string that fails to parse
     * counts as 0 milliseconds.
     */
    public static long getDisTime(String s, String e) {
        return (getYYMMDDHHMMSSLByString(e) - getYYMMDDHHMMSSLByString(s)) / 3600000;
    }

    /**
     * 获取当前日期增减天数后是星期几
     *
     * @param day 增减天数
     */
    public static String getDayOfWeeks(int day) {
        // Moves the clock by whole 24-hour steps in milliseconds rather than by calendar days. It
        // then maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to a short Chinese
        // weekday label.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis() + (86400000 * day));
        int i = instance.get(Calendar.DAY_OF_WEEK);
        if (i == 2) {
            return "周一";
        } else if (i == 3) {
            return "周二";
        } else if (i == 4) {
            return "周三";
        } else if (i == 5) {
            return "周四";
        } else if (i == 6) {
            return "周五";
        } else if (i == 7) {
            return "周六";
        } else if (i == 1) {
            return "周日";
        }
        return "";
    }
    /**
     * 获取日期字符串对应的星期
     */
    public static String getWeeks(String tss) {
        // After parsing, the weekday is read in the default time zone, with the same 1-to-7
        // mapping as getDayOfWeeks.
        Calendar instance = Calendar.getInstance();
        // The string is parsed with the "yyyy-MM-dd HH:mm:ss" pattern used elsewhere in this
        // class, falling back to the legacy Date(String) parser for other formats.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            instance.setTimeInMillis(formatter.parse(tss).getTime());
        } catch (ParseException e) {
            instance.setTimeInMillis(new Date(tss).getTime());
        }
        int i = instance.get(Calendar.DAY_OF_WEEK);
        if (i == 2) {
            return "周一";
        } else if (i == 3) {
            return "周二";
        } else if (i == 4) {
            return "周三";
        } else if (i == 5) {
            return "周四";
        } else if (i == 6) {
            return "周五";
        } else if (i == 7) {
            return "周六";
        } else if (i == 1) {
            return "周日";
        }
        return "";
    }
    /**
     * 获取 年月日 根据增减天数
     */
    public static String getDayOfYMD(int day) {
        // Uses the same millisecond offset as getDayOfWeeks, so for one day argument the date here
        // and the weekday there describe the same moment.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis()+ (86400000 * day));
        return getYYMMDDStr(instance.getTimeInMillis());
    }

    public static String getFetureDate(int day){
        SimpleDateFormat sdf = null;
        Date date = null;
        // Adding to DAY_OF_YEAR on a lenient default Calendar rolls past the end of the year into
        // the next year instead of failing.
        Calendar positiveCalendar = Calendar.getInstance();
        // 设置为将来的某天的时间
        positiveCalendar.set(Calendar.DAY_OF_YEAR,positiveCalendar.get(Calendar.DAY_OF_YEAR)+day);
        date = positiveCalendar.getTime();

        // Calendar.MONTH is zero-based, so 10 and 11 are November and December. Those two take the
        // MM pattern and all earlier months take the M pattern.
        if(positiveCalendar.get(Calendar.MONTH)>=10){
            sdf = new SimpleDateFormat("MM月dd日");
        }
        else{
            sdf = new SimpleDateFormat("M月dd日");
        }
        String data = sdf.format(date); //得到想要的时间
        return data;
    }
    /**
     * Builds seven entries for today and the next six days. The boolean argument is true only at
     * index 0, and the last argument is the yyyy-MM-dd date for the same offset. Indexes 0 and 1
     * get fixed today and tomorrow labels; from index 2 on, the label is getFetureDate's month-day
     * text, each followed by the weekday in parentheses.
     */
    public static ArrayList<DayEntity> getDay() {
        ArrayList<DayEntity> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            if (i==0){
                list.add(new DayEntity("今天("+getDayOfWeeks(i)+")", true,getDayOfYMD(i)));
            }else if (i==1){
                list.add(new DayEntity("明天("+getDayOfWeeks(i)+")", false,getDayOfYMD(i)));
            }else {
                list.add(new DayEntity(getFetureDate(i)+"("+getDayOfWeeks(i)+")", false,getDayOfYMD(i)));
            }
        }
        return list;
    }

    /**
     * mode
     * 0 从当前时间开始
     * 1 从早上九点开始
     */
    public static ArrayList<DayEntity> getTime(int mode) {
        // Reads hour and minute from the device clock once, before any slots are built.
        Calendar instance = Calendar.getInstance();
        int startTime = instance.get(Calendar.HOUR_OF_DAY);
        int mottu = instance.get(Calendar.MINUTE);
        // Rounds the minute up to the next multiple of ten. Minutes 1 to 9 become 10. Other
        // non-multiples go through BigDecimal division and setScale with rounding mode 0, which is
        // ROUND_UP: 37 gives 3.7, then 4, then "40", and 51 to 59 give 60. A minute of 0 stays 0.
        if (mottu>0&&mottu<10){
            mottu=10;
        }else {
            //10整数倍
            BigDecimal bigDecimal=new BigDecimal(String.valueOf(mottu));
            if (mottu%10!=0){
                mottu=Integer.valueOf(""+(bigDecimal.divide(new BigDecimal("10"))).setScale(0,0).intValue()+"0");
            }
        }

        ArrayList<DayEntity> list = new ArrayList<>();
        if (mode == 0) {
            // Each inner step labels the slot 30 minutes after m, so an m of 30 or more rolls into
            // the next hour. mottu moves forward by 30 modulo 60 on every step, so the next hour
            // starts where this one stopped. At 14:37 mottu becomes 40 and the slots are 15:10,
            // 15:40, 16:10 and on every half hour; removing the first slot makes the list start at
            // 15:40. In hour 23 only slots labelled 23 are kept.
            for (int i = startTime; i < 24; i++) {
                for (int m = mottu; m <= 60; m += 30) {
                    mottu = (mottu + 30) % 60;
                    if (i < 23 && m >= 30) {
                        list.add(new DayEntity((i + 1) + ":" + ((m + 30) % 60 == 0 ? "00" : (m + 30) % 60), false));
                    } else if (i != 23 || m < 30) {
                        list.add(new DayEntity(((i < 10) ? "0" + i : i + "") + ":" + ((m + 30) % 60 == 0 ? "00" : (m + 30) % 60), false));
                    }
                }


            }
            //移除第一个时间点
            if (list.size()>0) list.remove(0);

        } else {
            // Ignores the current time and gives fixed half-hour slots from 09:00 to 23:30, thirty
            // entries, then a closing 24:00 entry, 31 in all.
            for (int i =9; i < 24; i++) {
                for (int m = 0; m < 60; m += 30) {
                        list.add(new DayEntity(((i < 10) ? "0" + i : i + "") + ":" + (m%60 == 0 ? "00" : m%60), false));
                }
            }
            list.add(new DayEntity("24:00", false));
        }
        return list;
    }
}
