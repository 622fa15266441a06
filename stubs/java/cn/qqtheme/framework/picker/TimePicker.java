// Stand-in for the AndroidPicker 1.5 library (cn.qqtheme.framework): only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Hour / minute wheels in a bottom dialog, limited to [rangeStart, rangeEnd]; hour and minute are
 * reported zero-padded to two digits. The mode argument 3 asks for a 24-hour clock, which is the
 * only clock this stand-in offers.
 */
public class TimePicker extends WheelDialog {

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private int startHour = 0, startMinute = 0;
    private int endHour = 23, endMinute = 59;
    private int hour, minute;
    private boolean cycleDisable = true;
    private OnTimePickListener pickListener;
    private NumberPicker hourWheel, minuteWheel;

    public TimePicker(Activity activity, int mode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        hour = now.get(Calendar.HOUR_OF_DAY);
        minute = now.get(Calendar.MINUTE);
    }

    /** false lets the wheels run round from the last value to the first. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setRangeStart(int startHour, int startMinute) {
        this.startHour = startHour;
        this.startMinute = startMinute;
    }

    public void setRangeEnd(int endHour, int endMinute) {
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public void setSelectedItem(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        pickListener = listener;
    }

    private int minMinute(int h) {
        return h == startHour ? startMinute : 0;
    }

    private int maxMinute(int h) {
        return h == endHour ? endMinute : 59;
    }

    /** Moves the selection into range; refills the hour wheel too when withHours. */
    private void refreshWheels(boolean withHours) {
        hour = clamp(hour, startHour, endHour);
        minute = clamp(minute, minMinute(hour), maxMinute(hour));
        if (withHours) {
            fill(hourWheel, startHour, endHour, hour, !cycleDisable);
        }
        fill(minuteWheel, minMinute(hour), maxMinute(hour), minute, !cycleDisable);
    }

    @Override
    View makeWheels() {
        LinearLayout row = wheelRow();
        hourWheel = addWheel(row);
        minuteWheel = addWheel(row);
        refreshWheels(true);
        hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hour = newVal;
                refreshWheels(false);
            }
        });
        minuteWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                minute = newVal;
            }
        });
        return row;
    }

    @Override
    void onSubmit() {
        if (pickListener != null) {
            pickListener.onTimePicked(pad(hour), pad(minute));
        }
    }
}
