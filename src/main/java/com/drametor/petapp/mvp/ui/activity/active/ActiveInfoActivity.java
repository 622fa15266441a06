/*
 * Shows one event's details, loaded by id, and lets the user either sign up for it or, in shop
 * mode, delete it. initData reads the intent extras and asks the presenter for the record. The
 * presenter answers through onSucess(ActiveBean), which stores activeBean and fills the banner,
 * the text fields, the action button and the detail images. Map navigation and sharing use
 * activeBean and do nothing until it has arrived. After a confirmed sign-up or delete, the
 * no-argument onSucess closes the screen with RESULT_OK and the original intent.
 */
package com.drametor.petapp.mvp.ui.activity.active;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerActiveInfoComponent;
import com.drametor.petapp.mvp.contract.ActiveInfoContract;
import com.drametor.petapp.mvp.http.entity.shop.ActiveBean;
import com.drametor.petapp.mvp.presenter.ActiveInfoPresenter;
import com.drametor.petapp.mvp.ui.activity.home.MapActivity;
import com.drametor.petapp.utils.MyImageLoader;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.drametor.petapp.widget.MyToast;
import com.drametor.petapp.widget.PopupShare;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;

import java.util.List;

/*
 * 活动详情
 *
 */
public class ActiveInfoActivity extends BaseSupportActivity<ActiveInfoPresenter> implements ActiveInfoContract.View, PopupShare.MyClickListener {

    @BindView(R.id.banner_active)
    Banner bannerActive;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_active_name)
    TextView tvActiveName;
    @BindView(R.id.tv_active_price)
    TextView tvActivePrice;
    @BindView(R.id.tv_active_count)
    TextView tvActiveCount;
    @BindView(R.id.tv_active_time)
    TextView tvActiveTime;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_active_lable)
    TextView tvActiveLable;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_now_apply)
    TextView tvNowApply;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.lv_image)
    LinearLayout lvImage;

    /**
     * Event id from the "id" extra, 0 when absent; it is sent to getActive, applyActive and
     * delActive.
     */
    int id;
    /**
     * Null until onSucess(ActiveBean) runs; the click handlers and share check for null before
     * using it.
     */
    ActiveBean activeBean;
    /**
     * Shop id from the "poiname" int extra, 0 when absent; it is only passed to delActive.
     */
    private int shopId;

    /**
     * Set from the boolean "extra" extra; true switches the button to delete mode and the success
     * toast to the delete text.
     */
    private boolean isShop = false;

    /**
     * This activity is registered as the popup's click listener, so choosing a platform there
     * calls share.
     */
    private PopupShare popupShare;
    private UMShareConfig config;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActiveInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_active_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        shopId = getIntent().getIntExtra("poiname", 0);
        isShop = getIntent().getBooleanExtra("extra", false);
        id = getIntent().getIntExtra("id", 0);
        // The record comes back in onSucess(ActiveBean); only after that do the map and share taps
        // act.
        mPresenter.getActive(id);

        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);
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


    @OnClick({R.id.iv_back, R.id.tv_city_name, R.id.tv_address, R.id.tv_now_apply, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // City name and address both open MapActivity with the same bundle: the event name
            // under "extra", the address, and latitude and longitude as doubles.
            case R.id.tv_city_name:
                if (activeBean == null) {
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("extra", activeBean.getActivity_name());
                bundle1.putString("address", activeBean.getAddress());
                bundle1.putDouble("lat", activeBean.getLatitude());
                bundle1.putDouble("lng", activeBean.getLongitude());
                UIUtils.jumpToPage(MapActivity.class, bundle1); //去往地图
                break;
            case R.id.tv_address:
                if (activeBean == null) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("extra", activeBean.getActivity_name());
                bundle.putString("address", activeBean.getAddress());
                bundle.putDouble("lat", activeBean.getLatitude());
                bundle.putDouble("lng", activeBean.getLongitude());
                UIUtils.jumpToPage(MapActivity.class, bundle); //去往地图

                break;
            case R.id.tv_now_apply:
                // In both dialogs only the right button ("确定") has a listener, and it sends the
                // request; the left listener is null.
                if (isShop) {
                    ConfirmDialog.showDialog(this, "温馨提示", "是否删除该活动?", "取消", "确定",
                            null, new ConfirmDialog.OnRightListener() {
                                @Override
                                public void onClick(ConfirmDialog dialog) {
                                    // Deletion needs both the event id and shopId; the outcome
                                    // comes back through onSucess().
                                    mPresenter.delActive(id, shopId);

                                }
                            });
                } else {
                    ConfirmDialog.showDialog(this, "温馨提示", "您确认报名吗?", "取消", "确定",
                            null, new ConfirmDialog.OnRightListener() {
                                @Override
                                public void onClick(ConfirmDialog dialog) {
                                    mPresenter.applyActive(id);

                                }
                            });
                }
                break;
            case R.id.iv_share:
                popupShare.showPopupWindow();
                break;
        }
    }

    @Override
    public void onSucess() {
        MyToast.show(isShop ? "删除成功！" : "报名成功！");
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onSucess(ActiveBean bean) {
        // 轮播图地址
        this.activeBean = bean;
        // The banner string is split by UIUtils.getListStringSplitValue into a list of URLs, and
        // the same list feeds both update and setImages.
        List<String> imageList = UIUtils.getListStringSplitValue(bean.getBanner());

        bannerActive.update(imageList);
        //设置banner样式
        bannerActive.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        bannerActive.setIndicatorGravity(6);
        // 轮播图停留时间
        bannerActive.setDelayTime(2000);
        bannerActive.setImages(imageList);
        //设置图片加载器
        bannerActive.setImageLoader(new MyImageLoader());
        // start comes after setImages and setImageLoader, so the images and the loader are in
        // place before the banner starts cycling; each slide stays 2000 ms.
        bannerActive.start();

        tvActiveName.setText(bean.getActivity_name());
        // For example, a user_count of 12 shows as 已12人报名; %s formats the value whatever its type.
        tvActiveCount.setText(String.format("已%s人报名", bean.getUser_count()));
        tvActiveTime.setText(bean.getActivity_time());
        tvCityName.setText(bean.getShop_name());
        tvAddress.setText(bean.getAddress());
        tvContent.setText(bean.getDetails());

        // Shop mode always shows the enabled delete label. Otherwise an is_sign of 1 disables the
        // button as already signed up, and any other value enables sign-up.
        if (isShop) {
            tvNowApply.setText("取消活动");
            tvNowApply.setEnabled(true);
            tvNowApply.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvNowApply.setBackgroundResource(R.drawable.shape_blue_5);
        } else {
            if (bean.getIs_sign() == 1) {
                tvNowApply.setEnabled(false);
                tvNowApply.setText("已报名");
                tvNowApply.setTextColor(ContextCompat.getColor(this, R.color.c_999999));
                tvNowApply.setBackgroundResource(R.drawable.shape_greys_5);
            } else {
                tvNowApply.setText("立即报名");
                tvNowApply.setEnabled(true);
                tvNowApply.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvNowApply.setBackgroundResource(R.drawable.shape_blue_5);

            }
        }
        final List<String> imageList1 = UIUtils.getListStringSplitValue(bean.getDetails_img());
        for (int i = 0; i < imageList1.size(); i++) {
            // Each ImageView is added to lvImage at once, inside the loop, so the images keep list
            // order even when Glide finishes loading them out of order.
            final ImageView imageView = new ImageView(this);
            Glide.with(mContext)
                    .load(imageList1.get(i))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            //获取图片的宽
                            int intrinsicWidth = resource.getIntrinsicWidth();
                            //获取图片的高
                            int intrinsicHeight = resource.getIntrinsicHeight();
                            // -1 is MATCH_PARENT for both sides, but the next lines replace width
                            // and height.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
                            lp.width = ScreenUtils.getScreenWidth();
                            // Height keeps the image's aspect ratio at full screen width: a
                            // 600×400 image on a 1080-pixel-wide screen gets 1080 * 400 / 600 =
                            // 720. Multiplying before dividing keeps integer precision.
                            lp.height = ScreenUtils.getScreenWidth() * intrinsicHeight / intrinsicWidth;
                            // Leaves an 8 dp gap below each image.
                            lp.setMargins(0, 0, 0, SizeUtils.dp2px(8));
                            imageView.setLayoutParams(lp);
                            imageView.setImageDrawable(resource);
                        }
                    });
            lvImage.addView(imageView);
        }

    }

    @Override
    public void share(SHARE_MEDIA share_media) {
        // A share chosen before the details load does nothing.
        if (activeBean == null) {
            return;
        }
        //分享链接
        UMWeb web = new UMWeb("http://share.example/app/home/pet_share");
        web.setTitle(activeBean.getActivity_name());//标题
        web.setThumb(new UMImage(this, R.mipmap.logo));  //缩略图
        web.setDescription(activeBean.getDetails());//描述
        // The callback methods are empty, so start, success, error and cancel are not reported to
        // the user.
        new ShareAction(this)
                .setPlatform(share_media)//传入平台
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })//回调监听器
                .share();
    }


}
