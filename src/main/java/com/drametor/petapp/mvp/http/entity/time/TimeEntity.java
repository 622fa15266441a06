package com.drametor.petapp.mvp.http.entity.time;

/**
 * The chosen delivery day and time.
 */
public class TimeEntity {

    /**
     * Day label as shown, for example "今天(周一)".
     */
    private String day;
    /**
     * "yyyy-MM-dd".
     */
    private String date;
    /**
     * "HH:mm".
     */
    private String time;

    /**
     * Fields stay null until set. The date and time together give the delivery moment, such as
     * "09:30" on the chosen date.
     */
    public TimeEntity() {
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
