/*
 * Lists users who signed up for an activity, with a round avatar, name, phone and sign-up time. A
 * tap on the phone number opens a confirm dialog whose right button dials that number. The context
 * is cast to Activity both for the dialog and for the permission request, so the adapter must run
 * with an Activity context.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.active.SignUserEntity;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.drametor.petapp.widget.ShapeImageView;

public class BookAdapter extends BaseQuickAdapter<SignUserEntity , BaseViewHolder> {

    public BookAdapter() {
        super(R.layout.adapter_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignUserEntity item) {
        ShapeImageView ivHead = helper.getView(R.id.iv_user_head);
        GlideUtils.loadCircle(mContext ,ivHead , item.getImg() );

        helper.setText(R.id.tv_user_name , item.getName());


        helper.setText(R.id.iv_phone , item.getPhone());
        // Shows the sign-up time after the fixed label, for example "报名时间:" followed by
        // publish_time as returned.
        helper.setText(R.id.tv_active_time , String.format("报名时间:%s" ,item.getPublish_time()));

        helper.setOnClickListener(R.id.iv_phone, view -> ConfirmDialog.showDialog(((Activity) mContext), "拨打电话", item.getPhone(), "取消", "拨号", null , new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                // Without CALL_PHONE granted it is requested and the call waits for the next tap.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Uses request code 0; the result goes to the hosting Activity's
                    // onRequestPermissionsResult.
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 0);
                    return;
                }
                PhoneUtils.call(item.getPhone());
            }
        }));
    }
}
