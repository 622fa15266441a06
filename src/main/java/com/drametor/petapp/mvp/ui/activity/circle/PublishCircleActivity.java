/*
 * Composes a circle post from text, up to nine photos and an optional location, then sends it
 * through the presenter. Photos go from the picker (request 1001) through onActivityResult to
 * OssUtils.upLoad, and come back through the onEvent subscriber (enabled by useEventBus), which
 * appends the event's URL list to the grid adapter. The location comes from SearchCityActivity
 * (request 1002) as a Tip kept in item. On publish the text is checked, coordinates come from item
 * or else LocationManeger, and the adapter's list is joined and passed to publishCircle; onSucess
 * then returns RESULT_OK and closes.
 */
package com.drametor.petapp.mvp.ui.activity.circle;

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

import com.amap.api.services.help.Tip;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerPublishCircleComponent;
import com.drametor.petapp.event.UploadEvent;
import com.drametor.petapp.manage.LocationManeger;
import com.drametor.petapp.mvp.contract.PublishCircleContract;
import com.drametor.petapp.mvp.presenter.PublishCirclePresenter;
import com.drametor.petapp.mvp.ui.adapter.AddPhotoAdapter;
import com.drametor.petapp.utils.OssUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.MyItemTextView;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PublishCircleActivity extends BaseSupportActivity<PublishCirclePresenter> implements PublishCircleContract.View, AddPhotoAdapter.OnClickAddListener {


    /**
     * Holds the photo entries shown in gvPostImg; it is built with a limit of 9 in initData and
     * read at publish time through getDataList.
     */
    private AddPhotoAdapter addPhotosAdapter;
    @BindView(R.id.tv_position)
    MyItemTextView tvPosition;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.edit_opinion)
    EditText editOpinion;
    @BindView(R.id.gv_post_img)
    MyGridView gvPostImg;

    /**
     * Kept as strings, the form publishCircle receives; each publish overwrites lat and lng, while
     * address stays empty unless item is set.
     */
    private String lat="0",lng="0",address="";
    private List<String> photo;
    /**
     * Location picked in SearchCityActivity; it is null until a 1002 result arrives, and while
     * null, publish falls back to LocationManeger's coordinates.
     */
    private Tip item;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects, which
        // fills the mPresenter that publish calls.
        DaggerPublishCircleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_circle;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("发布");
        // The 9 matches the cap in onClickAdd, where the picker is asked for 9 minus the photos
        // already added.
        addPhotosAdapter=new AddPhotoAdapter(this,9,this);
        gvPostImg.setAdapter(addPhotosAdapter);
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
    public boolean useEventBus() {
        return true;
    }
    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Both bound views route here, and the id decides between opening the location search for
     * result 1002 and publishing.
     */
    @OnClick({R.id.tv_position, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_position:
                UIUtils.jumpToPage(this,SearchCityActivity.class,1002);
                break;
            case R.id.tv_publish:
                // Trimmed first so that whitespace-only input counts as empty and is rejected by
                // the next check.
                String content = editOpinion.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    MyToast.show("请输入发布内容");
                    return;
                }
                if(UIUtils.containsEmoji(content)){
                    MyToast.show("内容不能包含Emoji");
                    return;
                }

                // A picked Tip wins over the current position; its point's doubles become strings
                // by concatenation, for example 31.2 becomes "31.2".
                if (item != null) {
                    lat = item.getPoint().getLatitude()+"";
                    lng = item.getPoint().getLongitude()+"";
                    address = item.getName();
                } else {
                    lat = LocationManeger.getLat();
                    lng = LocationManeger.getLng();
                }
                // getStringSplitValue collapses the adapter's list into one value; the screen
                // stays open until the presenter calls onSucess.
                mPresenter.publishCircle(content, UIUtils.getStringSplitValue(addPhotosAdapter.getDataList()), lng,lat, address);
                break;
        }
    }

    @Override
    public void onClickAdd(int position) {
        // Asks the picker for the remaining slots only: with 4 photos in the adapter, 9 - 4 = 5
        // more can be chosen, and code 1001 routes the result to onActivityResult.
        UIUtils.startPicker(this, 9 - addPhotosAdapter.getPhotoCount(), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored for both request codes, leaving earlier photos and
        // location as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        // Only local paths are uploaded here; the grid is updated in onEvent once
                        // an UploadEvent carries the URL list.
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        List<String> paths = new ArrayList<>();
                        for (LocalMedia localMedia : selectList) {
                            String path = localMedia.getPath();
                            paths.add(path);
                        }
                        OssUtils.upLoad(this,paths);
                    }
                    break;
                case 1002:
                    // The Tip is read under the same "extra" key SearchCityActivity uses when it
                    // returns, and its name is shown in the position row.
                    item = data.getParcelableExtra("extra");
                    tvPosition.setMsg(item.getName());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Appends rather than replaces, so successive picks pile up in the grid; photo keeps only the
     * latest event's list.
     */
    @Subscribe
    public void onEvent(UploadEvent uploadEvent) {
        photo = uploadEvent.getUrl();
        addPhotosAdapter.addAllData(uploadEvent.getUrl());
        addPhotosAdapter.notifyDataSetChanged();
    }

    /**
     * Returns RESULT_OK with the launching intent so the caller can tell a post was made, then
     * closes.
     */
    @Override
    public void onSucess() {
        MyToast.show("发布成功！");
        setResult(RESULT_OK,getIntent());
        finish();
    }
}
