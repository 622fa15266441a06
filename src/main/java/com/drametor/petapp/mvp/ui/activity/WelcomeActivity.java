/*
 * Splash screen that asks MjManager to check the domain data and then leaves for one of three
 * screens. A successful check stores the returned data in static BaseConstants fields, saves it as
 * JSON and opens X5Activity. An automatic failure reuses that saved JSON to open X5Activity, or
 * goes through mHandler to goHome when nothing is cached. goHome and goGuide read the "isFrist"
 * flag to choose between MainActivity and StartActivity. They set the flag on the StartActivity
 * path, so later runs go to MainActivity. Each route finishes this activity.
 */
package com.drametor.petapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cjcp3.Main.X5Activity;
import com.cjcp3.Util.BaseConstants;
import com.cjcp3.Util.SharePreferenceUtils;
import com.cjcp3.Util.Utils;
import com.cjcp3.Util.connectionclass.DeviceBandwidthSampler;
import com.cjcp3.api.MjManager;
import com.cjcp3.api.response.UrlData;
import com.cjcp3.services.DomainEvaluateService;
import com.gyf.barlibrary.ImmersionBar;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerWelcomeComponent;
import com.drametor.petapp.mvp.contract.WelcomeContract;
import com.drametor.petapp.mvp.presenter.WelcomePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.immersive.LightStatusBarUtils;

public class WelcomeActivity extends BaseSupportActivity<WelcomePresenter> implements WelcomeContract.View {


    /**
     * How long goHome waits before leaving the splash, in milliseconds: 3000 ms is three seconds.
     */
    private static final long SPLASH_DELAY_MILLIS = 3000;
    private static final String SHAREDPREFERENCES_NAME = "first_pref";

    /**
     * go_home  go_guide
     */
    private static final int GO_HOME = 1000;
    /**
     * Message codes for mHandler; handleMessage sends GO_HOME to goHome and GO_GUIDE to goGuide.
     */
    private static final int GO_GUIDE = 1001;
    /**
     * 是否第一次使用app
     */
    boolean isFirstIn = false;
    /**
     * handler
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Dispatches on msg.what; any other code just falls through to the base handler.
            switch (msg.what) {
                case GO_HOME:
                    Log.i("Test", "handler...go_home");
                    goHome();
                    break;
                case GO_GUIDE:
                    Log.i("Test", "handler...go_guide");
                    goGuide();
                    break;
            }
            super.handleMessage(msg);
        }

    };
    protected MjManager mMjMgr;
    /**
     * Copy of the "isFrist" preference, read again from SPUtils right before each use in goHome
     * and goGuide; true means the StartActivity branch has already run.
     */
    private boolean isNoFrist = false;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWelcomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LightStatusBarUtils.setLightStatusBar(this, true);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this,R.color.transparent));
        // When the launch intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, an existing task was
        // brought forward, so the activity finishes at once and skips the domain check and
        // navigation.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        ImmersionBar bar = ImmersionBar.with(this);
        bar.keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();

        bar.statusBarColor(R.color.white);

        // initUtils must run before getjson, because getjson calls through the mMjMgr field that
        // initUtils assigns.
        initUtils();
        getjson();
    }


    private void goHome() {

        // The lambda runs on the main thread after SPLASH_DELAY_MILLIS, so a GO_HOME sent with 0
        // delay reaches the next screen about 3000 ms later.
        new Handler().postDelayed(() -> {
            // SPUtils getBoolean without a default yields false when the key is absent, so the
            // first run takes the StartActivity branch.
            isNoFrist = SPUtils.getInstance().getBoolean("isFrist");
            if(isNoFrist){
                ActivityUtils.startActivity(MainActivity.class);
                finish();
            }else{
                ActivityUtils.startActivity(StartActivity.class);
                finish();
                // Written after StartActivity is started, so the next time this choice is made it
                // goes straight to MainActivity.
                SPUtils.getInstance().put("isFrist",true);
            }
        }, SPLASH_DELAY_MILLIS);
    }
    /**
     * Makes the same choice as goHome, but right away instead of after SPLASH_DELAY_MILLIS.
     */
    private void goGuide() {
        isNoFrist = SPUtils.getInstance().getBoolean("isFrist");
        if(isNoFrist){
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        }else{
            ActivityUtils.startActivity(StartActivity.class);
            finish();
            SPUtils.getInstance().put("isFrist",true);
        }
    }
    /**
     * Reached from a successful check and from a failed check that found cached domain data.
     */
    private void goX5() {
        startActivity(new Intent(this, X5Activity.class));
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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



    public void initUtils() {
        mMjMgr = MjManager.getInstance();
    }

    /**
     * 获取域名数据
     */
    protected void getjson() {
        // Sampling starts here and stops in both callbacks, so it covers the whole domain check.
        DeviceBandwidthSampler.getInstance().startSampling();
        MjManager.IMjCheckListener mListener = new MjManager.IMjCheckListener() {

            @Override
            public void onUrlCheckSuccess(UrlData mUrlData, String mMjOrder, String mUrlOrder) {
                DeviceBandwidthSampler.getInstance().stopSampling();
                // The results go into static BaseConstants fields that last for the whole process;
                // the failure path later refills only mUrlData, from the cache.
                BaseConstants.mMjOrder = mMjOrder;
                BaseConstants.mUrlOrder = mUrlOrder;
                BaseConstants.mUrlData = mUrlData;
                BaseConstants.mUrlData.setDnsAvailable(true);
                // The data, with DNS marked available, is saved as JSON under "MjStringData";
                // onUrlCheckFail reads this key back when a later check fails.
                String domainName = Utils.toJson(BaseConstants.mUrlData);
                SharePreferenceUtils.put("MjStringData", domainName);
                goX5();
            }

            @Override
            public void onUrlCheckFail(String msg, String mUrlOrder, int mAppOrder, String mDeviceKey, String mPos, boolean mAuto) {
                DeviceBandwidthSampler.getInstance().stopSampling();
                // When mAuto is false the failure is ignored and no navigation happens, so the
                // splash stays open.
                if (!mAuto)
                    return;

                // 无缓存的域名数据时走默认流程
                String fromJsonnull = (String) SharePreferenceUtils.get("MjStringData", "");
                // An empty string is the read's default and means nothing was ever saved; the
                // GO_HOME path then still waits SPLASH_DELAY_MILLIS inside goHome.
                if (fromJsonnull.equals("")) {
                    mHandler.sendEmptyMessageDelayed(GO_HOME, 0);
                } else {
                    // Restores only mUrlData from the last successful check; mMjOrder and
                    // mUrlOrder are not restored on this path.
                    BaseConstants.mUrlData = Utils.fromJson(fromJsonnull, UrlData.class);
                    goX5();
                }

            }
        };
        DomainEvaluateService.release();
        // Starts the check; its outcome comes back through mListener.
        mMjMgr.getjson(WelcomeActivity.this, "YOUR_APP_ID", mListener, false);
    }
}
