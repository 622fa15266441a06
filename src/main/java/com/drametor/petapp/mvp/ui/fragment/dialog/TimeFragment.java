/*
 * Lets the user pick a day and a time slot from two lists and hands the choice to a listener
 * supplied by the host. The day and slot lists arrive as parcelable arguments. Selecting a day
 * marks it, copies its day and date into one shared TimeEntity, and reloads the slot list from
 * TimeUtils.getTime; selecting a slot writes its value into the same entity. The confirm label
 * passes that entity to TimeSelectListener.onSure and closes the dialog, while the cancel label
 * and the view_dis area only close it. setTimeSelectListener has to be called before confirm is
 * tapped for the choice to be reported.
 */
package com.drametor.petapp.mvp.ui.fragment.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.time.DayEntity;
import com.drametor.petapp.mvp.http.entity.time.TimeEntity;
import com.drametor.petapp.mvp.ui.adapter.DayAdapter;
import com.drametor.petapp.mvp.ui.adapter.TimeAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class TimeFragment extends DialogFragment {
    @BindView(R.id.lv_day)
    RecyclerView lvDay;
    @BindView(R.id.lv_time)
    RecyclerView lvTime;
    Unbinder unbinder;
    /**
     * Kept as a field because the day click handler swaps its data.
     */
    TimeAdapter adapterTime;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * The single selection record, updated by both click handlers; the same instance, not a copy,
     * is passed to onSure.
     */
    private TimeEntity entity = new TimeEntity();
    private List<DayEntity> dayList = new ArrayList<>();
    private List<DayEntity> timeList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//内容区域透明
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_time, null);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // "type" carries the day list and "extra" the slot list, and both replace the empty
        // initial lists. The day list needs at least one item because init reads index 0.
        dayList = getArguments().getParcelableArrayList("type");
        timeList  = getArguments().getParcelableArrayList("extra");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The panel is as tall as the screen is wide, minus 45 dp. On a 1080 px wide, 3x-density
        // screen that is 1080 - 135 = 945 px.
        layoutParams.height = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45);
        layoutParams.width = ScreenUtils.getScreenWidth();
        llPop.setLayoutParams(layoutParams);
        init();
    }

    private void init() {
        RefreshUtils.initList(lvDay);
        RefreshUtils.initList(lvTime);
        DayAdapter adapterDay = new DayAdapter();
        lvDay.setAdapter(adapterDay);
        adapterDay.setNewData(dayList);


        adapterTime = new TimeAdapter();
        lvTime.setAdapter(adapterTime);
        // The first day is the default choice, so confirming without touching the lists still
        // yields a day and a date. The first slot is preselected the same way when any slots
        // exist.
        entity.setDay(dayList.get(0).getDay());
        entity.setDate(dayList.get(0).getDate());
        if (timeList.size() > 0) {
            timeList.get(0).setCheck(true);
            entity.setTime(timeList.get(0).getDay());
        }
        adapterTime.setNewData(timeList);


        adapterDay.setOnItemClickListener((adapter, view, position) -> {
            // Walks every row so exactly the tapped day ends up checked and the rest unchecked;
            // setNewData then redraws the list.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (position == i) {
                    dayList.get(i).setCheck(true);
                    entity.setDay(dayList.get(i).getDay());
                    entity.setDate(dayList.get(i).getDate());
                } else {
                    dayList.get(i).setCheck(false);
                }
            }
            adapterDay.setNewData(dayList);

            // The slot list is rebuilt for the chosen position. Only for position 0 is its first
            // slot checked and copied into the entity.
            timeList = TimeUtils.getTime(position);
            if(position == 0){
                if(timeList.size()>0){
                    timeList.get(0).setCheck(true);
                    entity.setTime(timeList.get(0).getDay());
                }
            }
            adapterTime.setNewData(timeList);
        });


        adapterTime.setOnItemClickListener((adapter, view, position) -> {
            // The same single-selection pass as for days, run over timeList, which may be the list
            // most recently loaded by a day click.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (position == i) {
                    timeList.get(i).setCheck(true);
                    entity.setTime(timeList.get(i).getDay());
                } else {
                    timeList.get(i).setCheck(false);
                }
            }
            adapterTime.setNewData(timeList);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    TimeSelectListener timeSelectListener;

    public void setTimeSelectListener(TimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    @OnClick({R.id.view_dis, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_dis:
                dismiss();
                break;
            case R.id.tv_cancel:

                dismiss();
                break;
            case R.id.tv_sure:
                // With no listener set, a tap on confirm neither reports the choice nor closes the
                // dialog.
                if (timeSelectListener != null) {
                    timeSelectListener.onSure(entity);
                    dismiss();
                }
                break;
        }
    }


    /**
     * Implemented by the host to receive the selected TimeEntity when confirm is tapped.
     */
    public interface TimeSelectListener {
        void onSure(TimeEntity entity);
    }
}
