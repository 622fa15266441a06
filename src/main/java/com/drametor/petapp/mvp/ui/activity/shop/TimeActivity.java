/*
 * Lets the user pick a start and an end, either as calendar dates or as hour:minute values for
 * today, and returns them to the caller as an activity result. The boolean extra "type", read in
 * initData, chooses the mode, and both the tap handler for the two fields and the confirm button
 * branch on it. Picker callbacks write the chosen value into the tapped TextView. The confirm
 * button reads those texts back, turns them into timestamps, and returns them only when the start
 * is strictly earlier than the end.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.utils.TimeUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;

import java.util.Calendar;

public class TimeActivity extends BaseSupportActivity {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    //时间选择器初始当前日期的相关参数的设置
    private int months;
    /**
     * Filled once in initData from the clock when the screen opens. They seed the date picker and
     * supply the date part when hour:minute values are compared, so every time-mode comparison
     * uses the day the screen was opened.
     */
    private int days;
    private int hours;
    private int minutes;
    private int years;
    /**
     * Read from the "type" extra with a default of false, so a caller that passes nothing gets the
     * hour:minute mode.
     */
    private boolean isYMD=false;//是否为日期选择器

    @Override
    public int initView(@android.support.annotation.Nullable Bundle savedInstanceState) {
        return R.layout.activity_time;
    }

    @Override
    public void initData(@android.support.annotation.Nullable Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        isYMD = getIntent().getBooleanExtra("type", false);
        years = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get the 1 to 12 month that the picker
        // and the date strings expect; January is read as 0 and stored as 1.
        months = calendar.get(Calendar.MONTH) + 1;
        days = calendar.get(Calendar.DAY_OF_MONTH);
        hours = calendar.get(Calendar.HOUR_OF_DAY);
        minutes = calendar.get(Calendar.MINUTE);
        setTitle("选择时间");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确定");
        // Both fields must be non-empty. Each text is then padded into a full year-month-day
        // hour:minute:second string and parsed to a long, so the two can be compared as numbers.
        tvRight.setOnClickListener(v -> {
            String start = tvStartTime.getText().toString();
            String end = tvEndTime.getText().toString();
            if (TextUtils.isEmpty(start)) {
                MyToast.show("请选择开始时间");
                return;
            } else if (TextUtils.isEmpty(end)) {
                MyToast.show("请选择结束时间");
                return;
            }
            long s;
            long e;
            if (isYMD){
                // In date mode the text already holds year-month-day, so midnight is appended. Two
                // picks of the same day therefore give equal values and are refused below.
                s = TimeUtils.getYYMMDDHHMMSSLByString(start + " 00:00:00");//年-月-日 时:分:秒
                e = TimeUtils.getYYMMDDHHMMSSLByString(end + " 00:00:00");//年-月-日 时:分:秒
            }else{
                // In time mode the text holds hour:minute, so the stored date is prepended and
                // ":00" seconds appended. For example, a start of 9:30 and an end of 9:15 make s
                // later than e, so the toast is shown instead of a result.
                s = TimeUtils.getYYMMDDHHMMSSLByString(years + "-" + months + "-" + days + " " + start + ":00");//年-月-日 时:分:秒
                e = TimeUtils.getYYMMDDHHMMSSLByString(years + "-" + months + "-" + days + " " + end + ":00");//年-月-日 时:分:秒
            }
            // Equal values are refused too, so the chosen range must have a positive length.
            if (s >= e) {
                MyToast.show("开始时间不能大于等于结束时间");
            } else {
                // The starting intent is reused as the result, so the caller's own extras come
                // back alongside "start" and "end". Those two hold the displayed texts, not the
                // parsed numbers.
                Intent intent = getIntent();
                intent.putExtra("start", start);
                intent.putExtra("end", end);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    /**
     * Both fields share this handler; the mode decides which picker opens, and the picker writes
     * into the field that was tapped.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                if (isYMD){
                    onYearMonthDayPicker(tvStartTime);
                }else{
                    onTimePicker(tvStartTime);
                }
                break;
            case R.id.tv_end_time:
                if (isYMD){
                    onYearMonthDayPicker(tvEndTime);
                }else{
                    onTimePicker(tvEndTime);
                }
                break;
        }
    }

    /**
     * Opens a date wheel limited to 2000-1-1 through 2220-1-1. It is preselected at the date
     * stored in initData, not at a value picked earlier.
     */
    public void onYearMonthDayPicker(TextView tvTime) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeStart(2000, 1, 1);//年月日
        picker.setRangeEnd(2220, 1, 1);//年月日
        picker.setSelectedItem(years, months, days);
        picker.setResetWhileWheel(false);
        // The chosen date is shown as year-month-day joined by hyphens, the form the confirm
        // button extends with " 00:00:00".
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            tvTime.setText(year + "-" + month + "-" + day);
        });
        // While any wheel moves, the title is rebuilt from that wheel's new value plus the other
        // two current selections, so it previews the full date before it is confirmed.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                String selectedMonth = picker.getSelectedMonth();
                String selectedDay = picker.getSelectedDay();
                picker.setTitleText(year + "-" + selectedMonth + "-" + selectedDay);
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                String selectedYear = picker.getSelectedYear();
                String selectedDay = picker.getSelectedDay();
                picker.setTitleText(selectedYear + "-" + month + "-" + selectedDay);
            }

            @Override
            public void onDayWheeled(int index, String day) {
                String selectedYear = picker.getSelectedYear();
                String selectedMonth = picker.getSelectedMonth();
                picker.setTitleText(selectedYear + "-" + selectedMonth + "-" + day);
            }
        });
        picker.show();
    }


    /**
     * Opens an hour-minute wheel over the whole day, 00:00 to 23:59. It is preselected at the
     * clock time read anew on each opening, unlike the date picker, which uses the fields set in
     * initData.
     */
    public void onTimePicker(TextView tvTime) {
        TimePicker picker = new TimePicker(this, 3);//24小时制
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(0, 0);//00:00
        picker.setRangeEnd(23, 59);//23:59
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
        picker.setSelectedItem(currentHour, currentMinute);
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 10));
        // The result is written as hour:minute, which the confirm button completes with the stored
        // date and ":00".
        picker.setOnTimePickListener((hour, minute) -> {
            tvTime.setText(hour + ":" + minute);
        });
        picker.show();
    }
}
