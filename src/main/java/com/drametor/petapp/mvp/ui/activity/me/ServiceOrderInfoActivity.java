/*
 * Shows one service order, taken from the launching intent's "extra" parcelable, in a mode picked
 * by the int extra "type". initData fills the screen from that order and draws a QR code with
 * createCode. For an order in state 2 it makes the pay button open an evaluation screen, and a
 * RESULT_OK from that screen is passed on to this screen's caller before it closes. Taps on the
 * map row, service row and customer name open a map, the service page or a call prompt, and split
 * groups the service code for display.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerServiceOrderInfoComponent;
import com.drametor.petapp.mvp.contract.ServiceOrderInfoContract;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.drametor.petapp.mvp.presenter.ServiceOrderInfoPresenter;
import com.drametor.petapp.mvp.ui.activity.home.MapActivity;
import com.drametor.petapp.mvp.ui.activity.home.ServiceInfoActivity;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.drametor.petapp.widget.ShapeImageView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class ServiceOrderInfoActivity extends BaseSupportActivity<ServiceOrderInfoPresenter> implements ServiceOrderInfoContract.View {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_used)
    ImageView ivUsed;
    @BindView(R.id.iv_service_logo)
    ShapeImageView ivServiceLogo;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_service_des)
    TextView tvServiceDes;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_service_count)
    TextView tvServiceCount;
    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_phone)
    TextView tvOrderPhone;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.ll_user)
    LinearLayout llUser;

    private OrderServiceEntity entity;
    /**
     * Read from "type" with default 0; 1 shows the customer's name and hides the QR code and the
     * row that opens the map, and any other value does the reverse.
     */
    private int userType = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerServiceOrderInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_order_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userType = getIntent().getIntExtra("type", 0);
        entity = getIntent().getParcelableExtra("extra");
        setTitle("订单详情");
        if (userType == 1) {
            llCode.setVisibility(View.GONE);
            // Despite its name, ll_comment is the row whose click opens the map.
            ll_comment.setVisibility(View.GONE);
            llUser.setVisibility(View.VISIBLE);
            tvUserName.setText(entity.getName());
        } else {
            llCode.setVisibility(View.VISIBLE);
            ll_comment.setVisibility(View.VISIBLE);
            llUser.setVisibility(View.GONE);
        }
        GlideUtils.load(this, ivServiceLogo, entity.getImg());
        tvServiceName.setText(entity.getService_name());
        tvServiceDes.setText(entity.getType_name());
        // Groups the code four characters at a time, so "123456789" becomes "1234 5678 9".
        tvCode.setText(split(entity.getService_code(), 4));
        tvServiceCount.setText(String.format("数量：%s", entity.getService_number()));
        tvServicePrice.setText(UIUtils.getMoney(entity.getMoney()));
        tvShopName.setText(entity.getShop_name());
        // Province, city, area and street are joined with no separator; the map click builds the
        // same string again.
        tvAddress.setText(entity.getProvinces() + entity.getCitys() + entity.getAreas() + entity.getAddress());
        tvOrderNo.setText(String.format("订单号： %s", entity.getOrder_number()));
        tvOrderPhone.setText(String.format("下单时间： %s", entity.getPublish_time()));
        tvPayTime.setText(String.format("付款时间： %s", entity.getPay_time()));
        tvOrderMoney.setText(String.format("付款： %s", UIUtils.getMoney(entity.getMoney())));
        createCode();
        // States 2 and 3 show the used overlay; only state 2 also shows the evaluation button, and
        // in other states llBtn keeps the layout's visibility.
        if (entity.getService_state() == 2 || entity.getService_state() == 3) {
            ivUsed.setVisibility(View.VISIBLE);
            ivBg.setVisibility(View.VISIBLE);
        } else {
            ivUsed.setVisibility(View.GONE);
            ivBg.setVisibility(View.GONE);
        }
        if (entity.getService_state() == 2) {
            llBtn.setVisibility(View.VISIBLE);
            tvPay.setText("去评价");
            tvPay.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", entity);
                bundle.putInt("type", 1);
                // Request code 1001 ties this launch to onActivityResult, which takes a RESULT_OK
                // from it as a finished evaluation.
                UIUtils.jumpToPage(bundle, this, EvaluteActivity.class, 1001);
            });
        }
    }

    private void createCode() {
        // The payload is "pet" followed by service code, order id and shop id, comma-separated,
        // drawn at 400 by 400 with no logo; a null result leaves the image view unchanged.
        Bitmap mBitmap = CodeCreator.createQRCode("pet," + entity.getService_code() + "," + entity.getId() + "," + entity.getShop_id(), 400, 400, null);
        if (mBitmap != null) {
            ivCode.setImageBitmap(mBitmap);
        }
    }

    @Override
    public void onSucess(OrderServiceEntity entity) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // A finished evaluation is passed up with RESULT_OK and the original intent, and this
            // screen closes.
            setResult(RESULT_OK, getIntent());
            finish();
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

    /**
     * Puts a space after each full group of length characters. size is the group count rounded up,
     * and the loop emits size - 1 groups from the front of the shrinking text, because
     * currentIndexStart and currentIndexEnd never move; the rest is appended with no trailing
     * space. For "12345678" with length 4, size is 2, one pass gives "1234 ", then "5678" is
     * added. Empty text returns "", null text throws at text.length(), and a length of 0 throws
     * ArithmeticException.
     */
    public String split(String text, int length) {
        int size = 0;
        int currentIndexStart = 0;
        int currentIndexEnd = length;
        String data = "";
        if (text.length() % length == 0) {
            size = text.length() / length;
        } else {
            size = text.length() / length + 1;
        }
        for (int i = 0; i < size - 1; i++) {
            data += text.substring(currentIndexStart, currentIndexEnd) + " ";
            text = text.substring(length);
        }
        data += text;
        return data;
    }

    @OnClick({R.id.ll_comment, R.id.ll_service, R.id.tv_user_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_comment:
                if (entity == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("extra", entity.getShop_name());
                bundle.putString("address", entity.getProvinces() + entity.getCitys() + entity.getAreas() + entity.getAddress());
                // The order's coordinates let the map place the shop; its name goes under "extra"
                // and the joined address under "address".
                bundle.putDouble("lat", entity.getLatitude());
                bundle.putDouble("lng", entity.getLongitude());
                UIUtils.jumpToPage(MapActivity.class, bundle);
                break;
            case R.id.ll_service:
                if (entity == null) {
                    return;
                }
                bundle = new Bundle();
                // The service page is keyed by the order's service_id, not the order id.
                bundle.putInt("id", entity.getService_id());
                UIUtils.jumpToPage(ServiceInfoActivity.class, bundle);
                break;
            case R.id.tv_user_name:
                if (entity == null) {
                    return;
                }
                // The customer's name and phone are shown for confirmation, and the call runs only
                // from the supplied callback.
                ConfirmDialog.showDialog(this, entity.getName(), entity.getPhone(),
                        "取消", "拨打", null, dialog -> {
                            // Without CALL_PHONE permission it is requested and the call waits for
                            // the next confirm.
                            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0);
                                return;
                            }
                            // PhoneUtils.call places the call directly instead of opening the
                            // dialler, which is why CALL_PHONE is checked above.
                            PhoneUtils.call(entity.getPhone());
                        });


                break;
        }
    }
}
