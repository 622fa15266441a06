/*
 * Shows one order's details and offers the actions allowed for the current viewer and the order's
 * state. initData reads the order id, the viewer type and a platform flag from the launching
 * Intent, then asks the presenter for the order. onSucess(OrderServiceEntity) fills the views from
 * the loaded order and then calls btnStatus to wire the two bottom buttons. Each button either
 * opens a confirm dialog and then calls a presenter action, or opens another screen. The
 * no-argument onSucess reloads the same order, and so does a RESULT_OK return from any screen
 * started with request code 1001.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.config.OrderStatus;
import com.drametor.petapp.config.PayConfig;
import com.drametor.petapp.config.SaleConfig;
import com.drametor.petapp.di.component.DaggerGoodsOrderComponent;
import com.drametor.petapp.event.OrderEvent;
import com.drametor.petapp.mvp.contract.GoodsOrderContract;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.drametor.petapp.mvp.presenter.GoodsOrderPresenter;
import com.drametor.petapp.mvp.ui.activity.home.PayActivity;
import com.drametor.petapp.mvp.ui.activity.home.StoreActivity;
import com.drametor.petapp.mvp.ui.adapter.GoodsIteAdapter;
import com.drametor.petapp.mvp.ui.adapter.ImageAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.TimeUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.MyItemTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class GoodsOrderActivity extends BaseSupportActivity<GoodsOrderPresenter> implements GoodsOrderContract.View {
    @BindView(R.id.tv_address_username)
    TextView tvAddressUsername;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address_address)
    TextView tvAddressAddress;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.lv_goods)
    RecyclerView lvGoods;
    @BindView(R.id.tv_goods_money)
    MyItemTextView tvGoodsMoney;
    @BindView(R.id.tv_deliver_money)
    MyItemTextView tvDeliverMoney;
    @BindView(R.id.tv_coupon_money)
    MyItemTextView tvCouponMoney;
    @BindView(R.id.tv_goods_all_money)
    TextView tvGoodsAllMoney;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_style)
    MyItemTextView tvPayStyle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_jian_money)
    MyItemTextView tvJianMoney;
    @BindView(R.id.tv_refued_reason)
    TextView tvRefuedReason;
    @BindView(R.id.ll_resaon)
    LinearLayout llReason;
    @BindView(R.id.gv_image)
    MyGridView gvImage;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_send_time)
    MyItemTextView tvSendTime;
    @BindView(R.id.tv_store)
    TextView tvStore;

    /**
     * Order id taken from the Intent extra "id", or 0 if that extra is absent; every reload sends
     * it to the presenter as a string.
     */
    private int id;
    /**
     * Viewer type from the Intent, default 0. In btnStatus, 0 selects the buyer buttons and 1 the
     * shop buttons; any other value leaves the button bar as the layout set it. A value of 1 also
     * switches the after-sale status text to the shop wording.
     */
    private int type;


    /**
     * Read from the boolean extra "extra". It is only used to hide the after-sale button for a
     * buyer whose order is in state 2.
     */
    private boolean isPlatform =false;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, and injection sets
        // mPresenter, which initData and every action use.
        DaggerGoodsOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("订单详情");
        // All three extras are read before getOrder, because rendering the result and btnStatus
        // both read type and isPlatform.
        isPlatform = getIntent().getBooleanExtra("extra",false);
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", 0);
        RefreshUtils.initList(lvGoods);
        // The id is sent as a string, so a missing extra requests order "0".
        mPresenter.getOrder(id + "");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_order;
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
    public void onSucess(OrderServiceEntity info) {
        tvStore.setText(info.getShop_name());
        tvAddressUsername.setText(info.getContactName());
        tvAddressPhone.setText(info.getPhone());
        tvCreateTime.setText(String.format("下单时间:%s", info.getPublish_time()));
        // The delivery-time row appears only when the order carries a non-empty time, formatted by
        // TimeUtils.
        if (!TextUtils.isEmpty(info.getDelivery_time())) {
            tvSendTime.setVisibility(View.VISIBLE);
            tvSendTime.setMsg(TimeUtils.getYYMMDDHHMM(info.getDelivery_time()));
        } else {
            tvSendTime.setVisibility(View.GONE);
        }
        tvAddressAddress.setText(info.getProvinces() + info.getCitys() + info.getAreas() + info.getAddress());
        // For state 4 the status text comes from the after-sale state, using the shop wording when
        // type is 1; every other state uses OrderStatus.
        if (info.getState() == 4) {
            if (type == 1) { //如果是商家进来
                tvOrderStatus.setText(SaleConfig.getShopState(info.getAfter_state()));
            } else {
                tvOrderStatus.setText(SaleConfig.getState(info.getAfter_state()));
            }
            // For any after-sale state other than 1, the reason is shown as the label followed by
            // the reason text. The image field is split into a list for the grid's adapter.
            if (info.getAfter_state() != 1) {
                llReason.setVisibility(View.VISIBLE);
                tvRefuedReason.setText(info.getAfter_lable() + info.getAfter_reason());
                ImageAdapter imageAdapter = new ImageAdapter(UIUtils.getListStringSplitValue(info.getAfter_img()),this);
                gvImage.setAdapter(imageAdapter);
            }
        } else {
            tvOrderStatus.setText(OrderStatus.getStatus(info.getState()));

        }
        tvOrderNo.setText(String.format("订单号:%s", info.getOrder_number()));
        // The payment-method row is hidden for state 0, the same state in which btnStatus offers a
        // buyer the pay button.
        if (info.getState() == 0) {
            tvPayStyle.setVisibility(View.GONE);
        } else {
            tvPayStyle.setVisibility(View.VISIBLE);
            tvPayStyle.setMsg(PayConfig.getPayType(info.getPay_type()));
        }
        // The goods subtotal is rebuilt from the paid amount: money + coupon + reduction −
        // freight, computed in BigDecimal and then shown as a double. Example: paid 100, coupon
        // 10, reduction 5, freight 8 gives 100 + 10 + 5 − 8 = 107.
        tvGoodsMoney.setMsg(UIUtils.getMoney(new BigDecimal(info.getMoney()).add(new BigDecimal(info.getCoupon_money())).add(new BigDecimal(info.getReduce_money())).subtract(new BigDecimal(info.getFreight())).doubleValue()));
        // The coupon, freight and reduction rows each appear only for amounts above zero. A minus
        // sign is prefixed for discounts and a plus sign for freight.
        if (info.getCoupon_money() <= 0) {
            tvCouponMoney.setVisibility(View.GONE);
        } else {
            tvCouponMoney.setVisibility(View.VISIBLE);
            tvCouponMoney.setMsg("-" + UIUtils.getMoney(info.getCoupon_money()));
        }
        if (info.getFreight() <= 0) {
            tvDeliverMoney.setVisibility(View.GONE);
        } else {
            tvDeliverMoney.setVisibility(View.VISIBLE);
            tvDeliverMoney.setMsg("+" + UIUtils.getMoney(info.getFreight()));
        }
        if (info.getReduce_money() <= 0) {
            tvJianMoney.setVisibility(View.GONE);
        } else {
            tvJianMoney.setVisibility(View.VISIBLE);
            tvJianMoney.setMsg("-" + UIUtils.getMoney(info.getReduce_money()));

        }

        String string = String.format("实付款：%s", UIUtils.getMoney(info.getMoney()));
        SpannableString spannableString = new SpannableString(string);
        // The red span starts at index 4, just past the four-character label prefix, and runs to
        // the end, so only the amount is coloured.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
                4, string.length(), 0);
        tvGoodsAllMoney.setText(spannableString);


        // A new adapter is made on each load, so a reload replaces the goods list instead of
        // appending to it.
        GoodsIteAdapter adapter = new GoodsIteAdapter();
        lvGoods.setAdapter(adapter);
        adapter.setNewData(info.getGoodsList());

        // Buttons are wired only after the fields are filled. The click lambdas keep this same
        // info object until the next load rewires them.
        btnStatus(info);
        // Tapping the shop name opens StoreActivity with the order's shop id and the extra flag
        // set to false.
        tvStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", info.getShop_id());
                bundle.putBoolean("extra",false);
                UIUtils.jumpToPage(StoreActivity.class,bundle);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with RESULT_OK reloads the order; evalute and applySale start
        // their screens with that code.
        if(resultCode == RESULT_OK && requestCode == 1001){
            mPresenter.getOrder(id + "");

        }
    }

    @Override
    public void onSucess() {
        mPresenter.getOrder(id + "");
        EventBus.getDefault().post(new OrderEvent());
    }

    @Override
    public void cancle() {
        // The event is posted before finish so subscribers still learn of the change as this
        // screen closes.
        EventBus.getDefault().post(new OrderEvent());
        finish();
    }

    /**
     * Chooses which bottom buttons show, with their labels and click actions, from type and order
     * state. Every branch reuses the same tvCancel and tvPay views, so each button that is shown
     * gets its label and listener set here, while branches that hide the bar only set llBtn.
     * Example: type 0, state 2, isPlatform false shows both buttons; tvCancel opens applySale and
     * tvPay asks to confirm receipt.
     */
    private void btnStatus(OrderServiceEntity info) {

        if (type == 0) {
            if (info.getState() == 0) { //待付款
                //取消订单  付款
                llBtn.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText("取消订单");
                tvCancel.setOnClickListener(v -> cancel(info));

                tvPay.setVisibility(View.VISIBLE);
                tvPay.setText("付款");
                tvPay.setOnClickListener(v -> pay(info));
            } else if (info.getState() == 1) { //待发货
                llBtn.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);

                tvPay.setVisibility(View.VISIBLE);
                tvPay.setText("提醒发货");
                tvPay.setOnClickListener(v -> altert(info));

            } else if (info.getState() == 2) {  //待收货
                //申请售后 确认收货
                llBtn.setVisibility(View.VISIBLE);
                // The platform flag hides only the after-sale button; the confirm-receipt button
                // stays.
                if(isPlatform){
                    tvCancel.setVisibility(View.GONE);
                }else {
                    tvCancel.setVisibility(View.VISIBLE);
                }
                tvCancel.setText("申请售后");
                tvCancel.setOnClickListener(v -> applySale(info));

                tvPay.setVisibility(View.VISIBLE);
                tvPay.setText("确认收货");
                tvPay.setOnClickListener(v -> sureCome(info));
            } else if (info.getState() == 3) { //待评价
                llBtn.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);

                tvPay.setVisibility(View.VISIBLE);
                tvPay.setText("去评价");
                tvPay.setOnClickListener(v -> evalute(info));
            } else if (info.getState() == 4) { //售后
                llBtn.setVisibility(View.GONE);
            } else {
                llBtn.setVisibility(View.GONE);
            }
        } else if (type == 1) { //商家
            // For a shop in state 0 only tvPay is shown, and it runs cancel rather than payment.
            if (info.getState() == 0) { //待付款
                llBtn.setVisibility(View.VISIBLE);

                tvCancel.setVisibility(View.GONE);

                tvPay.setVisibility(View.VISIBLE);
                tvPay.setText("取消订单");
                tvPay.setOnClickListener(v -> cancel(info));
            } else if (info.getState() == 1) { //待发货
                llBtn.setVisibility(View.VISIBLE);

                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText("取消订单");
                tvCancel.setOnClickListener(v -> cancel(info));

                tvPay.setVisibility(View.VISIBLE);
                tvPay.setText("确认发货");
                tvPay.setOnClickListener(v -> sureSend(info));

            } else if (info.getState() == 2) {
                //待收货
                llBtn.setVisibility(View.GONE);
            } else if (info.getState() == 3) { //待评价
                llBtn.setVisibility(View.GONE);
            } else if (info.getState() == 4) { //售后

                // A shop gets the refuse and agree buttons only while after_state is 1, the same
                // value for which onSucess leaves the reason panel alone.
                if (info.getAfter_state() == 1) {
                    llBtn.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setText("拒绝售后");
                    tvCancel.setOnClickListener(v -> refued(info));

                    tvPay.setVisibility(View.VISIBLE);
                    tvPay.setText("同意售后");
                    tvPay.setOnClickListener(v -> agree(info));
                } else {
                    llBtn.setVisibility(View.GONE);
                }
            } else {
                llBtn.setVisibility(View.GONE);

            }
        }
    }

    /**
     * The presenter's cancel runs only from the dialog's right-button listener, with the order id
     * as a string; the left button passes a null listener.
     */
    public void cancel(OrderServiceEntity info) {
        ConfirmDialog.showDialog(this, "温馨提示", "您确认取消订单吗?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                mPresenter.cancel(info.getId() + "");
            }
        });
    }

    /**
     * Copies the id, amount, order number, shop id and user id into a CreateOrderEntity and hands
     * it to PayActivity as the "extra" parcelable.
     */
    public void pay(OrderServiceEntity info) {
        CreateOrderEntity entity = new CreateOrderEntity();
        entity.setId(info.getId() + "");
        entity.setMoney(info.getMoney());
        entity.setOrder_number(info.getOrder_number());
        entity.setShop_id(info.getShop_id() + "");
        entity.setUser_id(info.getUser_id() + "");
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", entity);
        UIUtils.jumpToPage(PayActivity.class, bundle);
    }

    /**
     * Passes the whole order with type 0 under request code 1001, so a RESULT_OK return reloads
     * this order.
     */
    public void evalute(OrderServiceEntity info) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", info);
        bundle.putInt("type", 0);
        UIUtils.jumpToPage(bundle, this, EvaluteActivity.class, 1001);
    }

    public void del(OrderServiceEntity info) {

    }

    public void altert(OrderServiceEntity info) {
        // Unlike the other actions, this calls the presenter at once, with no confirm dialog.
        mPresenter.alert(info.getId() + "");
    }

    public void sureCome(OrderServiceEntity info) {
        ConfirmDialog.showDialog(this, "温馨提示", "您确认收货吗?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                mPresenter.sureCome(info.getId() + "");
            }
        });
    }

    public void applySale(OrderServiceEntity info) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", info);
        // Started under request code 1001, so a RESULT_OK return from the after-sale screen
        // reloads the order.
        UIUtils.jumpToPage(bundle, this, SaleActivityActivity.class, 1001);
    }

    public void sureSend(OrderServiceEntity info) {
        ConfirmDialog.showDialog(this, "温馨提示", "您确认发货吗?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                // Runs the presenter's sureSend only after the dialog's confirm button is pressed.
                mPresenter.sureSend(info.getId() + "");
            }
        });
    }

    public void agree(OrderServiceEntity info) {

        // agree and refued share the presenter's isAgree; this one passes 1 and refued passes 2,
        // each only after the dialog's confirm button.
        ConfirmDialog.showDialog(this, "温馨提示", "您确认同意售后吗?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                mPresenter.isAgree(info.getId() + "", 1);
            }
        });

    }

    public void refued(OrderServiceEntity info) {
        ConfirmDialog.showDialog(this, "温馨提示", "您确认拒绝售后吗?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                // Passes 2 to isAgree, the counterpart of agree's 1.
                mPresenter.isAgree(info.getId() + "", 2);
            }
        });
    }
}
