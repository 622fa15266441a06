/*
 * Shows a shop's back-office screen. It reads the shop id from the launching intent and hands a
 * 3-column menu adapter to the presenter. It then requests the shop details once and the user
 * account on every resume. Results come back through the onSucess overloads, which fill the header
 * views and cache the commission and balance used by the withdraw button. Scanned QR codes are
 * checked against an expected four-part format and this shop's id before the presenter is asked to
 * redeem them.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerMainShopComponent;
import com.drametor.petapp.mvp.contract.MainShopContract;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
import com.drametor.petapp.mvp.presenter.MainShopPresenter;
import com.drametor.petapp.mvp.ui.activity.me.WithdrawActivity;
import com.drametor.petapp.mvp.ui.adapter.MyItemAdapter;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.List;

/**
 * 主营商家后台
 */
public class MainShopActivity extends BaseSupportActivity<MainShopPresenter> implements MainShopContract.View {


    @BindView(R.id.iv_arcode)
    ImageView ivArcode;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_money)
    TextView tvAccountMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.lv_menu)
    RecyclerView lvMenu;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Builds the screen's Dagger component from the app-wide component and this view, then injects
     * this activity so mPresenter is set.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainShopComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_shop;
    }

    /**
     * shopId comes from the "id" extra and is null if the extra is absent; it is passed unchanged
     * to the presenter and later compared with scanned codes. The adapter is handed to the
     * presenter, which is left to fill the menu grid.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        shopId = getIntent().getStringExtra("id");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        lvMenu.setLayoutManager(gridLayoutManager);
        MyItemAdapter itemAdapter = new MyItemAdapter();
        lvMenu.setAdapter(itemAdapter);
        mPresenter.initAdapter(itemAdapter, shopId);
        mPresenter.getShopDetail(shopId);
    }

    /**
     * Reloads the account on every return to the foreground, including after WithdrawActivity, so
     * balance and tvAccountMoney show the current amount.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getUser();
    }

    /**
     * Left empty: this screen shows no progress indicator.
     */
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


    @OnClick({R.id.iv_back, R.id.iv_arcode, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the scanner; its result comes back in onActivityResult under request code
            // 1001.
            case R.id.iv_arcode:
                Intent intent = new Intent(this, CaptureActivity.class);
                /* 扫码配置：闪光灯、相册、提示音、震动、扫描框颜色等 */
                ZxingConfig config = new ZxingConfig();
                config.setShowFlashLight(true);
                config.setShowAlbum(true);
                config.setPlayBeep(true);
                config.setShake(true);
                // Only QR codes are decoded, not one-dimensional bar codes.
                config.setDecodeBarCode(false);
                config.setReactColor(R.color.colorAccent);
                config.setFrameLineColor(R.color.colorAccent);
                config.setScanLineColor(R.color.colorAccent);
                config.setFullScreenScan(false);
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, 1001);
                break;
            case R.id.tv_withdraw:
                // Balance starts at 0 and is only set by onSucess(Auth), so tapping before the
                // account loads, or with a zero or negative balance, only shows a toast.
                if (balance<=0) {
                    MyToast.show("暂无可提现金额");
                    return;
                }
                Bundle bundle = new Bundle();
                // The commission goes under "poiname", the balance under "extra" and true under
                // "type"; the request code is 1003.
                bundle.putDouble("poiname",commission);
                bundle.putDouble("extra",balance);
                bundle.putBoolean("type",true);
                UIUtils.jumpToPage(bundle,this, WithdrawActivity.class,1003);
                break;
        }
    }

    /**
     * Caches the entity for shopBussiness and the commission for the withdraw page. The address is
     * the city, area and street joined with no separator.
     */
    @Override
    public void onSucess(ShopEntity json) {
        this.shopEntity = json;
        commission = json.getCommission();
        GlideUtils.load(this, ivShopLogo, json.getCover_img());
        tvShopName.setText(json.getShop_name());
        tvShopAddress.setText(json.getCitys()+json.getAreas()+json.getAddress());
    }

    /**
     * shopId must equal the fourth segment of a scanned code. shopEntity stays null until the shop
     * details arrive.
     */
    private String shopId;
    private ShopEntity shopEntity;

    /**
     * The zero default keeps withdrawal blocked until the account has loaded.
     */
    private double balance = 0;
    private double commission;

    /**
     * Stores the raw amount for the withdraw check and shows it formatted by UIUtils.getMoneySpan.
     */
    @Override
    public void onSucess(Auth json) {
        balance = json.getMoney();
        tvAccountMoney.setText(UIUtils.getMoneySpan(json.getMoney()));
    }


    @Override
    public void onSucess() {

    }

    /**
     * Does nothing until the shop details have loaded. Otherwise it opens PlatformShopActivity
     * with the shop's provinces under "extra".
     */
    @Override
    public void shopBussiness() {
        if (shopEntity==null)
            return;
        Bundle bundle =new Bundle();
        bundle.putString("extra",shopEntity.getProvinces());
        UIUtils.jumpToPage(PlatformShopActivity.class,bundle);
    }

    /**
     * Only a successful scan (request 1001, RESULT_OK) is handled. The decoded text is split into
     * segments, and it must start with "pet", have exactly four parts and end with this shopId.
     * Example: segments ["pet", a, b, shopId] pass and lead to serviceCode(b, a).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                String code = data.getStringExtra("codedContent");
                if (TextUtils.isEmpty(code)) {
                    MyToast.show("无效的二维码");
                    return;
                }
                List<String> listSplitValue = UIUtils.getListStringSplitValue(code);
                if (!listSplitValue.get(0).equals("pet")) {
                    MyToast.show("无效的二维码");
                    return;
                }
                if (listSplitValue.size() != 4) {
                    MyToast.show("无效的二维码");
                    return;
                }

                if (!listSplitValue.get(3).equals(shopId)) {
                    MyToast.show("分本店服务,无法操作");
                    return;
                }

                // The left button has no listener and just closes the dialog; only the right
                // button redeems the code.
                ConfirmDialog.showDialog(this, "温馨提示", "是否确认使用该二维码", "暂不", "立即使用", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        // The third segment is passed first and the second segment second, in that
                        // order.
                        mPresenter.serviceCode(listSplitValue.get(2), listSplitValue.get(1));
                    }
                });

            }
        }
    }




}
