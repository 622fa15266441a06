// Stand-in for the TimeSelector 1.1 library (org.feezu.liuli.timeselector): only the members this app calls.
package org.feezu.liuli.timeselector;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date-and-time chooser: a date dialog, then a 24-hour time dialog, limited to the range
 * [startDate, endDate] (both "yyyy-MM-dd HH:mm"; single-digit fields are accepted). It opens on
 * the start and hands "yyyy-MM-dd HH:mm" (zero-padded) to the handler once both are confirmed; a
 * moment outside the range is refused with a short message showing the range.
 */
public class TimeSelector {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Date start;
    private final Date end;

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        this.start = parse(startDate, new Date());
        Date parsedEnd = parse(endDate, null);
        this.end = parsedEnd != null && !parsedEnd.before(start) ? parsedEnd : null;
    }

    private static Date parse(String text, Date fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return new SimpleDateFormat(FORMAT, Locale.US).parse(text.trim());
        } catch (ParseException e) {
            return fallback;
        }
    }

    /** Asks for the day first, then for the time of day. */
    public void show() {
        final Calendar initial = Calendar.getInstance();
        initial.setTime(start);
        DatePickerDialog dateDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int day) {
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        deliver(year, month, day, hour, minute);
                    }
                }, initial.get(Calendar.HOUR_OF_DAY), initial.get(Calendar.MINUTE), true).show();
            }
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        Calendar min = Calendar.getInstance();
        min.setTime(start);
        min.set(Calendar.HOUR_OF_DAY, 0);
        min.set(Calendar.MINUTE, 0);
        min.set(Calendar.SECOND, 0);
        min.set(Calendar.MILLISECOND, 0);
        dateDialog.getDatePicker().setMinDate(min.getTimeInMillis());
        if (end != null) {
            dateDialog.getDatePicker().setMaxDate(end.getTime());
        }
        dateDialog.show();
    }

    private void deliver(int year, int month, int day, int hour, int minute) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(year, month, day, hour, minute);
        Date chosen = picked.getTime();
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.US);
        if (chosen.before(start) || (end != null && chosen.after(end))) {
            Toast.makeText(context, format.format(start) + " ~ " + (end != null ? format.format(end) : ""),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (handler != null) {
            handler.handle(format.format(chosen));
        }
    }
}
