package com.drametor.petapp.mvp.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerMainComponent;
import com.drametor.petapp.event.CartEvent;
import com.drametor.petapp.event.ExitEvent;
import com.drametor.petapp.event.HomeEvent;
import com.drametor.petapp.mvp.contract.MainContract;
import com.drametor.petapp.mvp.http.entity.me.VersionBean;
import com.drametor.petapp.mvp.presenter.MainPresenter;
import com.drametor.petapp.mvp.ui.fragment.ActiveFragment;
import com.drametor.petapp.mvp.ui.fragment.CartFragment;
import com.drametor.petapp.mvp.ui.fragment.CircleFragment;
import com.drametor.petapp.mvp.ui.fragment.HomeFragment;
import com.drametor.petapp.mvp.ui.fragment.MeFragment;
import com.drametor.petapp.utils.DownloadUtil;
import com.drametor.petapp.utils.FragmentManagerHelper;
import com.drametor.petapp.widget.ConfirmDialog;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * 主页: hosts the five tabs (首页, 活动, 宠圈, 购物车, 我的) above a bottom bar, and checks for a
 * newer app version once on start.
 */
public class MainActivity extends BaseSupportActivity<MainPresenter> implements MainContract.View, RadioGroup.OnCheckedChangeListener {

    /**
     * Matched in onRequestPermissionsResult; a result with any other code is ignored there.
     */
    private static final int REQUEST_STORAGE = 1001;
    /**
     * Two back presses within this time close the app.
     */
    private static final long EXIT_INTERVAL = 2000;

    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_active)
    RadioButton rbActive;
    @BindView(R.id.rb_circle)
    RadioButton rbCircle;
    @BindView(R.id.rb_cart)
    RadioButton rbCart;
    @BindView(R.id.rb_me)
    RadioButton rbMe;

    private FragmentManagerHelper mHelper;
    /**
     * Each tab is created the first time it is shown and then only hidden and shown again.
     */
    private HomeFragment homeFragment;
    private ActiveFragment activeFragment;
    private CircleFragment circleFragment;
    private CartFragment cartFragment;
    private MeFragment meFragment;
    /**
     * Starting at 0 puts the first back press outside EXIT_INTERVAL, so it always shows the hint.
     */
    private long exitTime = 0;
    /**
     * Kept while the storage permission is being asked for, so the download can start after it.
     */
    private String downloadUrl;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager manager = getSupportFragmentManager();
        // After the system recreates this screen the old tab fragments come back on their own;
        // they are dropped so the new ones are not laid over them.
        if (savedInstanceState != null && manager.getFragments().size() != 0) {
            FragmentTransaction transaction = manager.beginTransaction();
            for (Fragment fragment : manager.getFragments()) {
                transaction.remove(fragment);
            }
            // Committed now so the removals are done before the helper adds the first tab. State
            // loss is allowed because the removed fragments are not wanted back.
            transaction.commitNowAllowingStateLoss();
        }
        mHelper = new FragmentManagerHelper(manager, R.id.fl_main);
        rgMain.setOnCheckedChangeListener(this);
        // Checking a button that is already checked fires no change. In that case the first tab is
        // shown directly; otherwise checking it goes through onCheckedChanged.
        if (rbHome.isChecked()) {
            switchTab(R.id.rb_home);
        } else {
            rbHome.setChecked(true);
        }
        // Asked once per creation of this screen, including after the system recreates it.
        mPresenter.update();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switchTab(checkedId);
    }

    /**
     * Called from both the listener and initData. Each tab's fragment is kept after its first
     * visit, and an unknown id only recolours the buttons.
     */
    private void switchTab(int checkedId) {
        // The checked tab is shown in blue, the others in grey.
        RadioButton[] tabs = {rbHome, rbActive, rbCircle, rbCart, rbMe};
        for (RadioButton tab : tabs) {
            tab.setTextColor(ContextCompat.getColor(this, tab.getId() == checkedId ? R.color.blue : R.color.c_939393));
        }
        switch (checkedId) {
            case R.id.rb_home:
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                }
                mHelper.swithFragment(homeFragment);
                break;
            case R.id.rb_active:
                if (activeFragment == null) {
                    activeFragment = ActiveFragment.newInstance();
                }
                mHelper.swithFragment(activeFragment);
                break;
            case R.id.rb_circle:
                if (circleFragment == null) {
                    circleFragment = CircleFragment.newInstance();
                }
                mHelper.swithFragment(circleFragment);
                break;
            case R.id.rb_cart:
                if (cartFragment == null) {
                    cartFragment = CartFragment.newInstance();
                }
                mHelper.swithFragment(cartFragment);
                break;
            case R.id.rb_me:
                if (meFragment == null) {
                    meFragment = MeFragment.newInstance();
                }
                mHelper.swithFragment(meFragment);
                break;
        }
    }

    /**
     * Offers the newest entry only when its version code is above the installed one and it has a
     * download address.
     */
    @Override
    public void update(List<VersionBean> version) {
        VersionBean newest = VersionBean.newest(version);
        // Only a strictly higher code is offered. With 12 installed, 12 from the server shows
        // nothing and 13 shows the dialog.
        if (newest == null || newest.getVersion_code() <= AppUtils.getAppVersionCode()
                || TextUtils.isEmpty(newest.getUrl())) {
            return;
        }
        String url = newest.getUrl();
        String title = TextUtils.isEmpty(newest.getVersion_name()) ? "发现新版本" : "发现新版本 " + newest.getVersion_name();
        String content = TextUtils.isEmpty(newest.getContent()) ? "是否立即更新？" : newest.getContent();
        ConfirmDialog.showDialog(this, title, content, "以后再说", "立即更新", null, dialog -> download(url));
    }

    /**
     * The apk is saved to shared storage, which needs the storage permission on Android 6 to 9.
     */
    private void download(String url) {
        // Below Android 6 the permission comes with the install, and from Android 10 it is not
        // asked for here. Both cases go straight to the download.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Only the latest address is kept; a second request before the answer replaces it.
            downloadUrl = url;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
            return;
        }
        DownloadUtil.get().installApk(this, url);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE) {
            // An empty grantResults comes from an interrupted request and is treated as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && !TextUtils.isEmpty(downloadUrl)) {
                DownloadUtil.get().installApk(this, downloadUrl);
            } else {
                MyToast.show("没有存储权限，无法下载新版本");
            }
            // Cleared either way, so a later result cannot start an old download.
            downloadUrl = null;
        }
    }

    /**
     * Posted by the goods detail screens' cart icon: the cart tab is shown.
     */
    @Subscribe
    public void onEvent(CartEvent event) {
        // Checking the button goes through onCheckedChanged, so the switch and colours follow. If
        // the cart tab is already checked, nothing changes.
        rbCart.setChecked(true);
    }

    /**
     * 回到首页
     */
    @Subscribe
    public void onEvent(HomeEvent event) {
        rbHome.setChecked(true);
    }

    /**
     * After logging out the home tab is shown again, and the 我的 tab, which shows the login it was
     * built with, is built afresh on its next visit.
     */
    @Subscribe
    public void onEvent(ExitEvent event) {
        rbHome.setChecked(true);
        if (meFragment != null) {
            // Allowing state loss avoids an exception if this runs after the screen's state was
            // saved.
            getSupportFragmentManager().beginTransaction().remove(meFragment).commitAllowingStateLoss();
            meFragment = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Exactly 2000 ms apart still closes. Presses at 10000 and 11500 ms close the app; presses
        // at 10000 and 12500 ms show the hint again.
        if (System.currentTimeMillis() - exitTime > EXIT_INTERVAL) {
            MyToast.show("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }
}
