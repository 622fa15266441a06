// Stand-in for the AndroidPicker 1.5 library (cn.qqtheme.framework): only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Year / month / day wheels in a bottom dialog, limited to [rangeStart, rangeEnd]. Values are
 * reported as strings: year with four digits, month and day zero-padded to two.
 */
public class DatePicker extends WheelDialog {

    /** Common type of the pick callbacks; this app uses the year-month-day one. */
    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    /** Told about each wheel change; index is the position within that wheel's current range. */
    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int year, month, day;
    private boolean resetWhileWheel = true;
    private OnDatePickListener pickListener;
    private OnWheelListener wheelListener;

    private NumberPicker yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * true: turning the year wheel sets month and day back to the first of their range (and the
     * month wheel the day); false: they keep their values, moved into range if needed.
     */
    public void setResetWhileWheel(boolean reset) {
        resetWhileWheel = reset;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return pad(month);
    }

    public String getSelectedDay() {
        return pad(day);
    }

    private int minMonth(int y) {
        return y == startYear ? startMonth : 1;
    }

    private int maxMonth(int y) {
        return y == endYear ? endMonth : 12;
    }

    private int minDay(int y, int m) {
        return y == startYear && m == startMonth ? startDay : 1;
    }

    private int maxDay(int y, int m) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        return y == endYear && m == endMonth ? Math.min(endDay, days) : days;
    }

    /**
     * Moves the selection into range and refills the wheels from the given one down (0 year,
     * 1 month, 2 day); the wheel being turned is left alone.
     */
    private void refreshWheels(int from) {
        year = clamp(year, startYear, endYear);
        month = clamp(month, minMonth(year), maxMonth(year));
        day = clamp(day, minDay(year, month), maxDay(year, month));
        if (from <= 0) {
            fill(yearWheel, startYear, endYear, year, false);
        }
        if (from <= 1) {
            fill(monthWheel, minMonth(year), maxMonth(year), month, false);
        }
        fill(dayWheel, minDay(year, month), maxDay(year, month), day, false);
    }

    @Override
    View makeWheels() {
        LinearLayout row = wheelRow();
        yearWheel = addWheel(row);
        monthWheel = addWheel(row);
        dayWheel = addWheel(row);
        refreshWheels(0);
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                year = newVal;
                if (resetWhileWheel) {
                    month = minMonth(year);
                    day = minDay(year, month);
                }
                refreshWheels(1);
                if (wheelListener != null) {
                    wheelListener.onYearWheeled(year - startYear, getSelectedYear());
                }
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                month = newVal;
                if (resetWhileWheel) {
                    day = minDay(year, month);
                }
                refreshWheels(2);
                if (wheelListener != null) {
                    wheelListener.onMonthWheeled(month - minMonth(year), getSelectedMonth());
                }
            }
        });
        dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                day = newVal;
                if (wheelListener != null) {
                    wheelListener.onDayWheeled(day - minDay(year, month), getSelectedDay());
                }
            }
        });
        return row;
    }

    @Override
    void onSubmit() {
        if (pickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) pickListener).onDatePicked(getSelectedYear(),
                    getSelectedMonth(), getSelectedDay());
        }
    }
}
