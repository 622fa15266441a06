/*
 * Shows the installed version and the about-us details, and turns taps on the version, phone and
 * agreement rows into an update check, a call and a web page. initData reads the installed version
 * code and then requests the about-us data; both are kept in fields that the click handler and
 * update read later. Phone and agreement taps do nothing until showAboutUs has stored a bean
 * carrying the needed value.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerAboutComponent;
import com.drametor.petapp.mvp.contract.AboutContract;
import com.drametor.petapp.mvp.http.api.Api;
import com.drametor.petapp.mvp.http.entity.me.AboutUsBean;
import com.drametor.petapp.mvp.http.entity.me.VersionBean;
import com.drametor.petapp.mvp.presenter.AboutPresenter;
import com.drametor.petapp.mvp.ui.activity.H5Activity;
import com.drametor.petapp.utils.DownloadUtil;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.drametor.petapp.widget.MyItemTextView;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 关于我们: installed version with an update check, and the about-us info from the server (WeChat
 * account, service phone, user agreement link).
 */
public class AboutActivity extends BaseSupportActivity<AboutPresenter> implements AboutContract.View {

    /**
     * Bound and cleared by AboutActivity_ViewBinding.
     */
    @BindView(R.id.tv_version)
    MyItemTextView tvVersion;
    @BindView(R.id.tv_wx)
    MyItemTextView tvWx;
    @BindView(R.id.tv_phone)
    MyItemTextView tvPhone;
    @BindView(R.id.tv_agreement)
    MyItemTextView tvAgreement;

    /**
     * Null until showAboutUs runs; the phone and agreement taps check it first.
     */
    private AboutUsBean aboutUsBean;
    /**
     * Stays 0 if the package lookup fails, so then any update with a positive version code counts
     * as newer.
     */
    private int versionCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("关于我们");
        try {
            // Reads this app's own package info; flag 0 asks for no extra details.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = info.versionCode;
            tvVersion.setMsg("v" + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setMsg("");
        }
        // Sent after the version is read; the answer arrives in showAboutUs.
        mPresenter.aboutUs();
    }

    @OnClick({R.id.tv_version, R.id.tv_phone, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_version:
                // Only a tap checks for updates; the list comes back in update.
                mPresenter.update();
                break;
            case R.id.tv_phone:
                if (aboutUsBean == null || TextUtils.isEmpty(aboutUsBean.getSERVICES_PHONE())) return;
                String phone = aboutUsBean.getSERVICES_PHONE();
                // The number goes into a confirm dialog, and dialling happens only from its
                // callback.
                ConfirmDialog.showDialog(this, "客服热线", phone, "取消", "拨打", null, dialog -> {
                    // The call is placed only when CALL_PHONE is granted; otherwise the dialer
                    // opens with the number filled in.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PhoneUtils.dial(phone);
                        return;
                    }
                    PhoneUtils.call(phone);
                });
                break;
            case R.id.tv_agreement:
                if (aboutUsBean == null || TextUtils.isEmpty(aboutUsBean.getACCOUNT_AGREEMENT_LINK())) return;
                // The link is a path on the API's domain, as the shop agreement's.
                Bundle bundle = new Bundle();
                bundle.putString("extra", "用户协议");
                // The domain and path are joined as they are, with no separator added between
                // them.
                bundle.putString("contact", Api.APP_DOMAIN + aboutUsBean.getACCOUNT_AGREEMENT_LINK());
                UIUtils.jumpToPage(H5Activity.class, bundle);
                break;
        }
    }

    @Override
    public void showAboutUs(AboutUsBean aboutUsBean) {
        // Stored before the rows are filled; the argument is dereferenced, so a null bean throws
        // here.
        this.aboutUsBean = aboutUsBean;
        tvWx.setMsg(aboutUsBean.getWX_NUMBER());
        tvPhone.setMsg(aboutUsBean.getSERVICES_PHONE());
    }

    /**
     * The entry with the highest version code is the newest, as on MainActivity; it is offered
     * when its code is above the installed one.
     */
    @Override
    public void update(List<VersionBean> beans) {
        VersionBean bean = VersionBean.newest(beans);
        // With 5 installed, a newest entry at 5 shows the up-to-date toast, and one at 6 with a
        // URL opens the dialog; a missing URL also gives the toast.
        if (bean == null || bean.getVersion_code() <= versionCode || TextUtils.isEmpty(bean.getUrl())) {
            MyToast.show("已是最新版本");
            return;
        }
        // A null version name leaves the title with just its prefix text.
        ConfirmDialog.showDialog(this, "发现新版本 " + (bean.getVersion_name() == null ? "" : bean.getVersion_name()),
                bean.getContent(), "以后再说", "立即更新", null,
                dialog -> DownloadUtil.get().installApk(this, bean.getUrl()));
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
        // A null message throws before any snackbar.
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
}
