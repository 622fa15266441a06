/*
 * Collects a feedback text and up to nine photos and sends them to the presenter. Photos take a
 * pick-then-upload path: the add slot opens the picker with the remaining room, picked paths are
 * uploaded, and the URLs arrive in onEvent, which appends them to the grid adapter. Submitting
 * checks that the text is not empty and has no emoji, then passes the text and the joined photo
 * URLs. Success closes the screen.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerFeedBackComponent;
import com.drametor.petapp.event.UploadEvent;
import com.drametor.petapp.mvp.contract.FeedBackContract;
import com.drametor.petapp.mvp.presenter.FeedBackPresenter;
import com.drametor.petapp.mvp.ui.adapter.AddPhotoAdapter;
import com.drametor.petapp.utils.OssUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseSupportActivity<FeedBackPresenter> implements FeedBackContract.View, AddPhotoAdapter.OnClickAddListener {

    /**
     * Backs the photo grid. Its data list holds the uploaded URLs that are sent as the image field
     * on submit.
     */
    private AddPhotoAdapter addPhotosAdapter;
    @BindView(R.id.edit_opinion)
    EditText editOpinion;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.gv_post_img)
    MyGridView gvPostImg;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public boolean useEventBus() {
        // Must stay true, or uploaded URLs never reach onEvent.
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("意见反馈");
        // 9 is the photo limit. The activity serves as both context and add-click listener.
        addPhotosAdapter = new AddPhotoAdapter(this, 9, this);
        gvPostImg.setAdapter(addPhotosAdapter);
    }


    @OnClick({R.id.bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // Empty text stops here, before the emoji check and before any request.
                if (TextUtils.isEmpty(editOpinion.getText().toString())) {
                    MyToast.show("反馈内容不能为空！");
                    return;
                }
                // Text containing emoji is refused without a request.
                if (UIUtils.containsEmoji(editOpinion.getText().toString())) {
                    MyToast.show("内容不能包含Emoji");
                    return;
                }
                // Only URLs already added by onEvent are joined, so photos still uploading are
                // left out.
                mPresenter.feedback(editOpinion.getText().toString(), UIUtils.getStringSplitValue(addPhotosAdapter.getDataList()));
                break;
        }
    }

    @Override
    public void showLoading() {
        show();
    }

    @Override
    public void hideLoading() {
        hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onSucess() {
        // Closes without setting a result, so the caller receives the default RESULT_CANCELED.
        finish();
    }

    @Override
    public void onClickAdd(int index) {
        // index is not needed with a single grid. Room left is 9 minus the current count, e.g. 4
        // photos allows 5 more.
        UIUtils.startPicker(this, 9 - addPhotosAdapter.getPhotoCount(), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // 1001 matches the code passed to the picker in onClickAdd.
            if (requestCode == 1001) {//选择图片完成
                if (data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> images = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        images.add(localMedia.getPath());
                    }
                    // Asynchronous upload with no row index; the URLs come back through onEvent.
                    OssUtils.upLoad(this, images);
                }
            }
        }
    }

    private List<String> photo;

    @Subscribe
    public void onEvent(UploadEvent event) {
        photo = event.getUrl();
        // Appends rather than replaces, so each finished batch adds to the photos already shown.
        addPhotosAdapter.addAllData(event.getUrl());
        addPhotosAdapter.notifyDataSetChanged();
    }
}
