/*
 * The "me" screen shows the logged-in user's name, avatar, sex and pet label, balance and activity
 * counts, and routes each tap to another screen. initData builds the share popup, asks the
 * presenter for the service phone and draws the header from the saved login. onResume asks the
 * presenter for a fresh user, and the Auth and PhoneEntity results return through the two onSucess
 * overloads, which cache and redraw. onViewClicked gates every tap on login and dispatches by view
 * id, reading the shared auth and phone fields. PopupShare calls share back with the chosen
 * platform.
 */
package com.drametor.petapp.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportFragment;
import com.drametor.petapp.config.ShopConfig;
import com.drametor.petapp.di.component.DaggerMeComponent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.MeContract;
import com.drametor.petapp.mvp.http.entity.PhoneEntity;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.drametor.petapp.mvp.presenter.MePresenter;
import com.drametor.petapp.mvp.ui.activity.login.LoginActivity;
import com.drametor.petapp.mvp.ui.activity.me.AboutActivity;
import com.drametor.petapp.mvp.ui.activity.me.AddressActivity;
import com.drametor.petapp.mvp.ui.activity.me.BalanceActivity;
import com.drametor.petapp.mvp.ui.activity.me.CollectActivity;
import com.drametor.petapp.mvp.ui.activity.me.CouponActivity;
import com.drametor.petapp.mvp.ui.activity.me.FeedBackActivity;
import com.drametor.petapp.mvp.ui.activity.me.FootActivity;
import com.drametor.petapp.mvp.ui.activity.me.OrderActivity;
import com.drametor.petapp.mvp.ui.activity.me.PersionalActivity;
import com.drametor.petapp.mvp.ui.activity.me.SettingActivity;
import com.drametor.petapp.mvp.ui.activity.shop.AuthStatusActivity;
import com.drametor.petapp.mvp.ui.activity.shop.MainShopActivity;
import com.drametor.petapp.mvp.ui.activity.shop.ServiceOrderActivity;
import com.drametor.petapp.mvp.ui.activity.shop.ShopApplyActivity;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.drametor.petapp.widget.PopupShare;
import com.drametor.petapp.widget.ShapeImageView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Implements PopupShare.MyClickListener so the popup built in initData can hand the chosen
 * platform to share.
 */
public class MeFragment extends BaseSupportFragment<MePresenter> implements MeContract.View, PopupShare.MyClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_user)
    ShapeImageView ivUser;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.tv_blacnce_count)
    TextView tvBlacnceCount;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_foot_count)
    TextView tvFootCount;
    @BindView(R.id.ll_foot)
    LinearLayout llFoot;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.me_head_layout)
    RelativeLayout meHeadLayout;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_shop_manage)
    TextView tvShopManage;
    @BindView(R.id.tv_shop_empty)
    TextView tvShopEmpty;
    @BindView(R.id.tv_shop_apply)
    TextView tvShopApply;
    @BindView(R.id.tv_shop_business)
    TextView tvShopBusiness;


    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This injection fills mPresenter, which initData and onResume dereference, so it has to
        // complete before either runs.
        DaggerMeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    private UMShareConfig config;
    /**
     * Cached login record: set in initData when logged in, replaced by onSucess, or loaded lazily
     * in onViewClicked; the shop branches read it.
     */
    private Auth auth;
    private PopupShare popupShare;

    /**
     * Customer service number, null until onSucess(PhoneEntity) arrives; the contact entry does
     * nothing while it is empty.
     */
    private String phone;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UIUtils.initBar(getActivity(), toolbar);
        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);

        popupShare = new PopupShare(getActivity());
        popupShare.setMyClickListener(this);
        // Requested whether or not the user is logged in, so the number may already be loaded by
        // the time the user logs in.
        mPresenter.getPhone();

        // The header is drawn at once from the saved login, and the fresh fetch started in
        // onResume overwrites it later.
        if(AuthManager.isLogin()){
           auth = AuthManager.getAuth();
           tvNick.setText(auth.getName());

           GlideUtils.loadCircle(getActivity(),ivUser,auth.getImg());
           // Sex 0 gives the first label and any other value the second; a non-empty pet name is
           // appended after a slash, e.g. sex 1 with pet "Mimi" gives "女/Mimi".
           tvUserInfo.setText((auth.getSex() == 0 ? "男" : "女") +
                   (TextUtils.isEmpty(auth.getPet_name()) ? "" : "/"+auth.getPet_name()));

           // INVISIBLE rather than GONE, so the entry keeps its layout space for users without a
           // shop.
           if(auth.getIs_shop() == 0){
               tvShopManage.setVisibility(View.INVISIBLE);
           }else{
               tvShopManage.setVisibility(View.VISIBLE);
           }
        }else{
            // Logged-out placeholders only; balance and counts keep their layout defaults.
            tvNick.setText("点击登录");
            tvUserInfo.setText("登录后开启更多精彩");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume while logged in, so coming back from the profile, login or
        // shop screens redraws the header and counts.
        if(!AuthManager.isLogin()) return;
        mPresenter.getUser();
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

    /**
     * Loading, closing and generic data callbacks are no-ops on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }


    @OnClick({R.id.iv_setting, R.id.rl_info, R.id.ll_balance, R.id.ll_foot, R.id.ll_coupon,
            R.id.ll_collect, R.id.tv_friend, R.id.tv_address, R.id.tv_all_order, R.id.tv_pay_order,
            R.id.tv_send_order, R.id.tv_come_order, R.id.tv_evalute_order, R.id.tv_service_order,
            R.id.tv_feed,R.id.tv_about, R.id.tv_shop_manage, R.id.tv_shop_apply,R.id.tv_sale_order,
            R.id.tv_contact_servive})
    public void onViewClicked(View view) {

        // Every listed view goes through this gate first: when logged out, any tap opens the login
        // screen instead.
        if(!AuthManager.isLogin()){
            UIUtils.jumpToPage(LoginActivity.class);
            return;
        }
        // auth is still null when the login happened after initData and no onSucess has arrived
        // yet, so it is reloaded from the saved login.
        if(auth == null) auth = AuthManager.getAuth();

        switch (view.getId()) {
            case R.id.iv_setting:
                UIUtils.jumpToPage(SettingActivity.class);
                break;
            case R.id.rl_info:
                UIUtils.jumpToPage(PersionalActivity.class);
                break;
            case R.id.ll_balance:

                UIUtils.jumpToPage(BalanceActivity.class);
                break;
            case R.id.ll_foot:
                UIUtils.jumpToPage(FootActivity.class);
                break;
            case R.id.ll_coupon:
                UIUtils.jumpToPage(CouponActivity.class);
                break;
            case R.id.ll_collect:
                UIUtils.jumpToPage(CollectActivity.class);
                break;
            case R.id.tv_friend:
                // Choosing a platform in the popup ends up in share.
                popupShare.showPopupWindow();
                break;
            case R.id.tv_address:
                UIUtils.jumpToPage(AddressActivity.class);
                break;
            case R.id.tv_all_order:
                // OrderActivity gets an "id" int: -1 for all orders, then 0 to 4 for the pay,
                // send, come, evaluate and sale entries in that order.
                Bundle bundle = new Bundle();
                bundle.putInt("id", -1);
                UIUtils.jumpToPage(OrderActivity.class,bundle);
                break;
            case R.id.tv_pay_order:
                // bundle is declared in the previous case but is in scope for the whole switch, so
                // each later case assigns a new Bundle before use.
                bundle = new Bundle();
                bundle.putInt("id", 0);
                UIUtils.jumpToPage(OrderActivity.class,bundle);
                break;
            case R.id.tv_send_order:
                bundle = new Bundle();
                bundle.putInt("id", 1);
                UIUtils.jumpToPage(OrderActivity.class,bundle);
                break;
            case R.id.tv_come_order:
                bundle = new Bundle();
                bundle.putInt("id", 2);
                UIUtils.jumpToPage(OrderActivity.class,bundle);
                break;
            case R.id.tv_evalute_order:
                bundle = new Bundle();
                bundle.putInt("id", 3);
                UIUtils.jumpToPage(OrderActivity.class,bundle);
                break;
            case R.id.tv_sale_order:
                bundle = new Bundle();
                bundle.putInt("id", 4);
                UIUtils.jumpToPage(OrderActivity.class,bundle);
                break;
            case R.id.tv_service_order:
                // Service orders open with "type" 0.
                bundle = new Bundle();
                bundle.putInt("type", 0);
                UIUtils.jumpToPage(ServiceOrderActivity.class,bundle);
                break;
            case R.id.tv_about:
                UIUtils.jumpToPage(AboutActivity.class);
                break;
            case R.id.tv_feed:
                UIUtils.jumpToPage(FeedBackActivity.class);
                break;
            case R.id.tv_contact_servive:
                // No number loaded yet, so the tap is ignored without showing a dialog.
                if(TextUtils.isEmpty(phone)) return;
                ConfirmDialog.showDialog(getActivity(), "客服热线", phone, "取消", "拨打", null, dialog -> {
                    // The call goes ahead only if CALL_PHONE is already granted; otherwise it is
                    // requested and the call waits for the next confirm.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 0);
                        return;
                    }
                    // Places the call directly, which needs the CALL_PHONE grant checked just
                    // above.
                    PhoneUtils.call(phone);
                });
                break;

            // auth is non-null here because the login gate passed and initData, onSucess or the
            // check after the gate has set it from the saved login.
            case R.id.tv_shop_manage:

                //是否已经开店
                if(auth.getIs_shop() == 0){
                    // shop_state is a string that must parse as a decimal integer to be compared
                    // with the ShopConfig constants; a non-numeric or null value makes
                    // Integer.valueOf throw NumberFormatException.
                    int status = Integer.valueOf(auth.getShop_state());

                    //未认证
                    if(status == ShopConfig.NO_COMMIT){
                        // Nothing submitted yet, so the application form opens.
                        UIUtils.jumpToPage(ShopApplyActivity.class);
                    }else if(status == ShopConfig.AUDIT_ING){

                        //审核中
                        if(TextUtils.isEmpty(auth.getShop_id())){
                            UIUtils.jumpToPage(ShopApplyActivity.class);
                        }else{
                            bundle = new Bundle();
                            bundle.putInt("type",ShopConfig.AUDIT_ING);
                            bundle.putString("id", auth.getShop_id());
                            UIUtils.jumpToPage(AuthStatusActivity.class,bundle);
                        }
                    }else if(status == ShopConfig.AUDIT_REFUED){
                        // Refused applications show the status screen with the refusal state; a
                        // status matching none of the three constants leaves the tap with no
                        // effect.
                        bundle = new Bundle();
                        bundle.putInt("type",ShopConfig.AUDIT_REFUED);
                        bundle.putString("id", auth.getShop_id());
                        UIUtils.jumpToPage(AuthStatusActivity.class,bundle);
                    }

                }else{
                    // An existing shop opens its main screen keyed by shop id.
                    bundle = new Bundle();
                    bundle.putString("id", auth.getShop_id());
                    UIUtils.jumpToPage(MainShopActivity.class,bundle);
                }
                break;

            // Same decision tree as tv_shop_manage; a change to one branch has to be made in both.
            case R.id.tv_shop_apply:
                //是否已经开店
                if(auth.getIs_shop() == 0){

                    int status = Integer.valueOf(auth.getShop_state());

                    //未认证
                    if(status == ShopConfig.NO_COMMIT){
                        UIUtils.jumpToPage(ShopApplyActivity.class);
                    }else if(status == ShopConfig.AUDIT_ING){

                        //审核中
                        if(TextUtils.isEmpty(auth.getShop_id())){
                            UIUtils.jumpToPage(ShopApplyActivity.class);
                        }else{
                            bundle = new Bundle();
                            bundle.putInt("type",ShopConfig.AUDIT_ING);
                            bundle.putString("id", auth.getShop_id());
                            UIUtils.jumpToPage(AuthStatusActivity.class,bundle);
                        }
                    }else if(status == ShopConfig.AUDIT_REFUED){
                        bundle = new Bundle();
                        bundle.putInt("type",ShopConfig.AUDIT_REFUED);
                        bundle.putString("id", auth.getShop_id());
                        UIUtils.jumpToPage(AuthStatusActivity.class,bundle);
                    }

                }else{
                    bundle = new Bundle();
                    bundle.putString("id", auth.getShop_id());
                    UIUtils.jumpToPage(MainShopActivity.class,bundle);
                }

                break;
        }
    }


    @Override
    public void share(SHARE_MEDIA shareMedia) {
        // A web link shared with the app name as both title and description and the logo as
        // thumbnail; the link is the same for every platform.
        UMWeb umImage = new UMWeb("http://petshare.example/app/home/pet_share");
        umImage.setTitle(getString(R.string.app_name));
        UMImage image = new UMImage(getActivity(), R.mipmap.logo);
        umImage.setThumb(image);
        umImage.setDescription(getString(R.string.app_name));
        // All four callbacks are empty, so success, failure and cancel give the user no feedback.
        new ShareAction(getActivity()).setPlatform(shareMedia).withMedia(umImage).setCallback(new UMShareListener() {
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
        }).share();
    }

    @Override
    public void onSucess(Auth auth) {
        // Saving through AuthManager makes the later AuthManager.getAuth calls in initData and
        // onViewClicked see this fresh record.
        this.auth = auth;
        AuthManager.save(auth);
        // The apply and empty entries are exclusive: is_shop 0 shows apply and hides empty, any
        // other value does the reverse.
        tvShopApply.setVisibility(auth.getIs_shop() == 0 ? View.VISIBLE : View.GONE);
        tvShopEmpty.setVisibility(auth.getIs_shop() != 0 ? View.VISIBLE : View.GONE);

        tvNick.setText(auth.getName());
        GlideUtils.loadCircle(getActivity(),ivUser,auth.getImg());
        tvUserInfo.setText((auth.getSex() == 0 ? "男" : "女") +
                (TextUtils.isEmpty(auth.getPet_name()) ? "" : "/"+auth.getPet_name()));

        // The first character of the formatted money is drawn at 0.8 of the text size; setSpan
        // over 0..1 needs getMoney to return at least one character.
        SpannableString spannableString = new SpannableString( UIUtils.getMoney(auth.getMoney()));
        spannableString.setSpan(new RelativeSizeSpan(0.8f),0,1,0);
        tvBlacnceCount.setText(spannableString);
        // Appending "" turns each count into text, so setText never gets a numeric value it would
        // read as a resource id.
        tvFootCount.setText(auth.getFootprint() + "");
        tvCouponCount.setText(auth.getCoupon() + "");
        tvCollectCount.setText(auth.getCollect() + "");

        if(auth.getIs_shop() == 0){
            tvShopManage.setVisibility(View.INVISIBLE);
        }else{
            tvShopManage.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSucess(PhoneEntity phoneEntity) {
        // Kept in the default SPUtils store under "phone" and in the field that the contact dialog
        // reads.
        SPUtils.getInstance().put("phone", phoneEntity.getService_phone());
        this.phone = phoneEntity.getService_phone();
    }
}
