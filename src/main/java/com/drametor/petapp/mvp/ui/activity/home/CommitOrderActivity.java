/*
 * Shows an order-confirmation screen for one shop's cart and submits the order. initData reads the
 * cart and a platform flag from the launching intent, fills the goods list, asks the presenter for
 * the default address and runs money() to work out the subtotal, delivery fee, payable total and a
 * default delivery time. The fields addressId, couponId, deliveryTime and money are shared state.
 * The address and coupon pickers update them through onActivityResult, the time dialog updates
 * them through onSure, and the commit click reads them to build a JSON order request. When the
 * presenter reports success through onSucess, the screen opens the payment page, posts an event
 * and closes.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerCommitOrderComponent;
import com.drametor.petapp.event.PlatOrderEvent;
import com.drametor.petapp.event.UpdateCartEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.CommitOrderContract;
import com.drametor.petapp.mvp.http.entity.AddressEntity;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.mvp.http.entity.me.Coupon;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.http.entity.order.GoodsListItemBean;
import com.drametor.petapp.mvp.http.entity.order.OrderGoodsParam;
import com.drametor.petapp.mvp.http.entity.time.TimeEntity;
import com.drametor.petapp.mvp.presenter.CommitOrderPresenter;
import com.drametor.petapp.mvp.ui.activity.me.AddressActivity;
import com.drametor.petapp.mvp.ui.activity.me.CouponActivity;
import com.drametor.petapp.mvp.ui.adapter.GoodsOrderAdapter;
import com.drametor.petapp.mvp.ui.fragment.dialog.TimeFragment;
import com.drametor.petapp.utils.TimeUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyItemTextView;
import com.drametor.petapp.widget.MyListView;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view and as the listener that the delivery-time dialog calls back
 * through onSure.
 */
public class CommitOrderActivity extends BaseSupportActivity<CommitOrderPresenter> implements CommitOrderContract.View, TimeFragment.TimeSelectListener {

    @BindView(R.id.iv_address_icon)
    ImageView ivAddressIcon;
    @BindView(R.id.tv_address_username)
    TextView tvAddressUsername;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address_address)
    TextView tvAddressAddress;
    @BindView(R.id.rl_select_address)
    RelativeLayout rlSelectAddress;
    @BindView(R.id.tv_send_time)
    MyItemTextView tvSendTime;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_select_coupon)
    MyItemTextView tvSelectCoupon;
    @BindView(R.id.tv_action_money)
    TextView tvActionMoney;
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    @BindView(R.id.tv_manjian)
    MyItemTextView tvManJian;
    @BindView(R.id.tv_deliver_money)
    TextView tvDeliverMoney;
    /**
     * Zero means no address is known yet, and the commit click refuses to submit while it stays
     * zero; defaultAddress or the 1001 picker result sets it.
     */
    private int addressId = 0;
    /**
     * Sent as the string "0" when no coupon has been picked; only the 1002 picker result changes
     * it.
     */
    private int couponId = 0;
    /**
     * Kept as date, space, slot and ":00"; an empty value blocks commit for non-platform orders,
     * and money() sets it during initData, so it is not null afterwards.
     */
    private String deliveryTime;

    /**
     * Read from the intent in initData and dereferenced right away, so the launching screen must
     * always supply it under "extra".
     */
    CartEntity cartEntity;
    /**
     * Payable total after UIUtils.getConditionPirce plus the freight when the subtotal is under
     * the free-delivery threshold; the coupon picker receives it as its amount.
     */
    private BigDecimal money = BigDecimal.ZERO;
    /**
     * Comes from the boolean "type" extra; when set, the time, coupon and reduction rows are
     * hidden, the delivery-time check is skipped and PlatOrderEvent is posted instead of
     * UpdateCartEvent.
     */
    private boolean isPlatform=false;

    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * into the activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommitOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commit_order;
    }

    /**
     * cartEntity must be read before money() runs. The platform block comes after money() because
     * money() itself sets tvManJian's visibility and would otherwise show the row again.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("确认订单");
        isPlatform=getIntent().getBooleanExtra("type",false);
        cartEntity=getIntent().getParcelableExtra("extra");
        tvStoreName.setText(cartEntity.getShop_name());
        GoodsOrderAdapter goodsOrderAdapter=new GoodsOrderAdapter(cartEntity.getGoodsList(),this);
        lvGoods.setAdapter(goodsOrderAdapter);
        // The reply arrives later in defaultAddress(AddressEntity).
        mPresenter.defaultAddress();
        money();
        if (isPlatform){
            tvSendTime.setVisibility(View.GONE);
            tvSelectCoupon.setVisibility(View.GONE);
            tvManJian.setVisibility(View.GONE);
            tvDeliverMoney.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Derives every money figure the screen shows from the cart alone. The coupon is applied
     * separately in onActivityResult.
     */
    private void money() {
        BigDecimal money=BigDecimal.ZERO;
        int num=0;
        // Sums price times number over every item in the list; for example, items 12.5 x 2 and 3 x
        // 1 give a subtotal of 28 and num 3.
        for (GoodsListBean bean:cartEntity.getGoodsList()){
            BigDecimal temp=new BigDecimal(bean.getPrice()).multiply(new BigDecimal(bean.getNumber()));
            money=money.add(temp);
            num+=bean.getNumber();
        }
        // Subtotal at or above the cart's cu_freight threshold means free delivery; below it, the
        // freight amount is shown.
        if (money.doubleValue()>=cartEntity.getCu_freight()) {
            tvDeliverMoney.setText("免配送费");
        }else {
            money.add(new BigDecimal(cartEntity.getFreight()));
            tvDeliverMoney.setText(String.format("配送费:%s", UIUtils.getMoney(cartEntity.getFreight())));
        }
        // this.money starts from UIUtils.getConditionPirce, while the local money keeps the raw
        // goods subtotal used for the subtotal text and the threshold checks.
        this.money =UIUtils.getConditionPirce(money,cartEntity.getPreferential());
        tvGoodsNum.setText(String.format("共%s件商品  小计:",num));
        String moneys=UIUtils.getMoney(money.doubleValue());
        SpannableString spannableString = new SpannableString(moneys);
        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.4f);
        // Enlarges the text from its second character up to just before the decimal point, so the
        // formatted amount must contain a '.' after its first character; otherwise setSpan gets an
        // end before its start.
        spannableString.setSpan(sizeSpan1, 1, moneys.indexOf(".") , 0);
        tvGoodsMoney.setText(spannableString);
        // Same threshold as above, inverted: with cu_freight 30 and a subtotal of 28, the freight
        // is added to the payable total.
        if (money.doubleValue()<cartEntity.getCu_freight()){
            this.money=this.money.add(new BigDecimal(cartEntity.getFreight()));
        }
        tvActionMoney.setText(UIUtils.getMoneySpan(this.money.doubleValue()));
        // The reduction row appears only when UIUtils.getPirce gives a positive amount, and it
        // shows that amount with a leading minus.
        if (UIUtils.getPirce(money,cartEntity.getPreferential()).doubleValue()>0){
            tvManJian.setVisibility(View.VISIBLE);
            tvManJian.setMsg(String.format("-%s",UIUtils.getMoney(UIUtils.getPirce(money,cartEntity.getPreferential()).doubleValue())));
        }else {
            tvManJian.setVisibility(View.GONE);
        }
        // Defaults to the first day and the first slot from TimeUtils.getTime(0); the display
        // joins day and slot, while the stored value uses the date plus ":00". No slots means an
        // empty time, which blocks non-platform commits.
        if (TimeUtils.getTime(0).size()>0){
            tvSendTime.setMsg(TimeUtils.getDay().get(0).getDay()+TimeUtils.getTime(0).get(0).getDay());
            deliveryTime=TimeUtils.getDay().get(0).getDate()+" "+TimeUtils.getTime(0).get(0).getDay()+":00";
        }else {
            tvSendTime.setMsg("");
            deliveryTime="";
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
        // Throws on a null message before handing it to the snackbar.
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
     * Presenter callback after createOrder succeeds: passes the created order to PayActivity under
     * "extra", notifies the relevant list to refresh, then finishes so this screen is not returned
     * to.
     */
    @Override
    public void onSucess(CreateOrderEntity entity) {
        Bundle bundle=new Bundle();
        bundle.putParcelable("extra",entity);
        UIUtils.jumpToPage(PayActivity.class,bundle);
        if (isPlatform){
            EventBus.getDefault().post(new PlatOrderEvent());
        }else {
            EventBus.getDefault().post(new UpdateCartEvent());
        }
        finish();
    }

    @Override
    public void defaultAddress(AddressEntity entity) {
        // With no default address, addressId stays 0 and commit is refused until the user picks
        // one.
        if (entity == null) {
            tvAddressUsername.setText("请添加地址");
        } else {
            addressId = entity.getId();
            tvAddressUsername.setText(String.format("收货人：%s", entity.getContactName()));
            tvAddressPhone.setVisibility(View.VISIBLE);
            tvAddressPhone.setText(entity.getPhone());
            tvAddressAddress.setVisibility(View.VISIBLE);
            tvAddressAddress.setText(String.format("收货地址：%s", entity.getProvinces() + entity.getCitys() + entity.getAreas() + entity.getAddress()));
        }
    }



    /**
     * One bundle is shared by all cases, and each case fills only the keys its target expects.
     */
    @OnClick({R.id.tv_send_time, R.id.rl_select_address, R.id.tv_select_coupon, R.id.tv_commit_order})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_select_address://选择地址
                bundle.putBoolean("extra",true);
                // The picked address comes back in onActivityResult with request code 1001.
                UIUtils.jumpToPage(bundle,this,AddressActivity.class,1001);
                break;
            case R.id.tv_send_time:  //选择送达时间
                // The dialog gets the day list under "type" and the first day's slots under
                // "extra"; the choice returns through onSure.
                TimeFragment timeFragment=new TimeFragment();
                timeFragment.setTimeSelectListener(this);
                bundle.putParcelableArrayList("type",TimeUtils.getDay());
                bundle.putParcelableArrayList("extra",TimeUtils.getTime(0));
                timeFragment.setArguments(bundle);
                timeFragment.show(getSupportFragmentManager(),"");
                break;
            case R.id.tv_select_coupon://使用优惠卷
                // Passes the current payable total; the chosen coupon returns with request code
                // 1002.
                bundle.putDouble("extra",this.money.doubleValue());
                UIUtils.jumpToPage(bundle,this,CouponActivity.class,1002);
                break;
            case R.id.tv_commit_order://确认下单
                // Checks run in order (cart, address, then delivery time for non-platform orders
                // only) and stop at the first failure with a toast.
                if (cartEntity==null)return;
                if (addressId == 0) {
                    MyToast.show("请选择地址");
                    return;
                }
                if (!isPlatform && TextUtils.isEmpty(deliveryTime)) {
                    MyToast.show("请选择送达时间");
                    return;
                }
                OrderGoodsParam orderGoodsParam=new OrderGoodsParam();
                orderGoodsParam.setUserId(""+ AuthManager.getAuth().getId());
                orderGoodsParam.setShopId(cartEntity.getShop_id());
                orderGoodsParam.setAddressId(addressId);
                orderGoodsParam.setCouponId(""+couponId);
                orderGoodsParam.setDeliveryTime(deliveryTime);
                List<GoodsListItemBean> goodsListItemBeans=new ArrayList<>();
                // Only checked items go into the request, each as its number and its id sent as
                // the model id.
                for (GoodsListBean bean:cartEntity.getGoodsList()){
                    if (bean.isCheck()){
                        GoodsListItemBean goodsListItemBean=new GoodsListItemBean();
                        goodsListItemBean.setNumber(bean.getNumber());
                        goodsListItemBean.setModelId(bean.getId());
                        goodsListItemBeans.add(goodsListItemBean);
                    }
                }
                orderGoodsParam.setGoodsList(goodsListItemBeans);
                // Serialized with fastjson and logged before the presenter posts it.
                String params= JSONObject.toJSONString(orderGoodsParam);
                LogUtils.a(params);
                mPresenter.createOrder(params);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; the 1001 branch updates addressId and repeats the
        // display done in defaultAddress.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {//选择了地址
            AddressEntity entity = data.getParcelableExtra("extra");
            addressId = entity.getId();
            tvAddressUsername.setText(String.format("收货人：%s", entity.getContactName()));
            tvAddressPhone.setVisibility(View.VISIBLE);
            tvAddressPhone.setText(entity.getPhone());
            tvAddressAddress.setVisibility(View.VISIBLE);
            tvAddressAddress.setText(String.format("收货地址：%s", entity.getProvinces() + entity.getCitys() + entity.getAreas() + entity.getAddress()));
        }else if (resultCode==Activity.RESULT_OK&&requestCode==1002){//选择了优惠卷
            Coupon coupon=data.getParcelableExtra("extra");
            couponId =coupon.getId();
            tvSelectCoupon.setMsg(String.format("满%s减%s",coupon.getPrice(),coupon.getReduce_price()));
            // Subtracts the coupon from the stored money without updating it, so picking another
            // coupon starts again from the original total: with 45, a reduction of 5 shows 40, and
            // a later reduction of 10 shows 35.
            tvActionMoney.setText(UIUtils.getMoney(money.subtract(new BigDecimal(coupon.getReduce_price())).doubleValue()));
        }
    }

    /**
     * Time dialog callback: the display shows "day time", while deliveryTime stores "date time:00"
     * for the order request.
     */
    @Override
    public void onSure(TimeEntity entity) {
        tvSendTime.setMsg(entity.getDay()+" "+entity.getTime());
        deliveryTime=entity.getDate()+" "+entity.getTime()+":00";
    }
}
