/*
 * Shows one shop's page: header details, banner, offer rules, a goods and a services tab, and a
 * cart bar with running totals. initData reads the shop id from the intent and asks the presenter
 * for shop details. onSucess(ShopEntity) fills the header and, when logged in, requests the cart,
 * whose result arrives in onShop and drives the totals, badge and popup cart list. Cart edits go
 * through add/reduce to the presenter, and onSucess() then posts an UpdateCartEvent that this
 * class handles by reloading the cart; login and pull-to-refresh reload it the same way. The
 * entity field, set by the shop-detail callback, is read by onShop, condition, banner, share and
 * the phone and address taps.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerStoreComponent;
import com.drametor.petapp.event.CollectEvent;
import com.drametor.petapp.event.LoginEvent;
import com.drametor.petapp.event.UpdateCartEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.StoreContract;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.mvp.http.entity.shop.PreferentialBean;
import com.drametor.petapp.mvp.http.entity.shop.PreferentialParams;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
import com.drametor.petapp.mvp.presenter.StorePresenter;
import com.drametor.petapp.mvp.ui.activity.login.LoginActivity;
import com.drametor.petapp.mvp.ui.adapter.CartItemAdapter;
import com.drametor.petapp.mvp.ui.adapter.TagLableAdapter;
import com.drametor.petapp.mvp.ui.adapter.VpAdapter;
import com.drametor.petapp.mvp.ui.fragment.store.GoodsFragment;
import com.drametor.petapp.mvp.ui.fragment.store.ServiceFragment;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.MyImageLoader;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyToast;
import com.drametor.petapp.widget.PopupShare;
import com.drametor.petapp.widget.ShapeImageView;
import com.drametor.petapp.widget.tag.FlowTagLayout;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import q.rorbin.badgeview.QBadgeView;

/**
 * 商城
 */
public class StoreActivity extends BaseSupportActivity<StorePresenter> implements StoreContract.View, PopupShare.MyClickListener, CartItemAdapter.CartClickListener {
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_store_logo)
    ShapeImageView ivStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_frieght_money)
    TextView tvFrieghtMoney;
    @BindView(R.id.rt_store_evalute)
    RatingBar rtStoreEvalute;
    @BindView(R.id.tv_store_score)
    TextView tvStoreScore;
    @BindView(R.id.tv_store_distance)
    TextView tvStoreDistance;
    @BindView(R.id.iv_store_phone)
    ImageView ivStorePhone;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.tv_store_time)
    TextView tvStoreTime;
    @BindView(R.id.tv_active_lable)
    TextView tvActiveLable;
    @BindView(R.id.tv_store_condition)
    TextView tvStoreCondition;
    @BindView(R.id.banner_store)
    Banner bannerStore;
    @BindView(R.id.tab_type)
    TabLayout tabType;
    @BindView(R.id.vp_goods)
    ViewPager vpGoods;
    /**
     * Pages for the pager, with goods at index 0 and services at index 1; the tab-position checks
     * in the tab listener and in the search tap rely on this order.
     */
    List<Fragment> fgList;
    VpAdapter mPagerAdapter;
    @BindView(R.id.swipe_store)
    SwipeRefreshLayout swipeStore;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.ll_active)
    LinearLayout llActive;
    @BindView(R.id.tag_lable)
    FlowTagLayout tagLable;
    private UMShareConfig config;
    private PopupShare popupShare;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.lv_cart)
    RecyclerView lvCart;
    @BindView(R.id.fl_cart)
    FrameLayout flCart;
    /**
     * Null until the shop-detail response arrives; taps that read it return early while it is
     * null.
     */
    ShopEntity entity;
    /**
     * 0 when the intent carries no "id"; add and reduce send nothing in that case.
     */
    int shopId;
    /**
     * Created at the end of initData and bound to the cart icon; onShop sets its number.
     */
    QBadgeView qBadgeView;
    List<Integer> mBadgeCountList = new ArrayList<>();
    /**
     * Starts empty so the cart and pay taps see no items before the first cart response; onShop
     * replaces the whole list, and only element 0 is ever read.
     */
    List<CartEntity> cartEntityList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter,
        // which every presenter call below relies on.
        DaggerStoreComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store;
    }

    /**
     * Read from the "extra" intent flag; when true, each collect response also posts a
     * CollectEvent.
     */
    private boolean isCollect = false;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isCollect = getIntent().getBooleanExtra("extra", false);
        shopId = getIntent().getIntExtra("id", 0);
        // The detail request is sent first; its result arrives later in onSucess(ShopEntity),
        // which also triggers the cart request.
        mPresenter.getShopDetail(shopId + "");
        showTitle();
        swipeStore.setOnRefreshListener(this);
        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);
        // Sets the label background alpha to 30 out of 255, leaving it faint.
        tvActiveLable.getBackground().setAlpha(30);
        fgList = new ArrayList<>();
        // Both fragments receive the same bundle, so each loads data for this shop id.
        Bundle bundle = new Bundle();
        bundle.putInt("id", shopId);
        fgList.add(GoodsFragment.newInstance(bundle));
        fgList.add(ServiceFragment.newInstance(bundle));
        mPagerAdapter = new VpAdapter(getSupportFragmentManager(), fgList, Arrays.asList("商品", "服务"));
        vpGoods.setAdapter(mPagerAdapter);
        tabType.setupWithViewPager(vpGoods);
        // With two pages, a limit of 1 keeps the other page alive while either is shown.
        vpGoods.setOffscreenPageLimit(1);
        tabType.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cart frame, icon and badge are visible only on the goods tab (position 0)
                // and hidden on the services tab.
                if (tab.getPosition() == 0) {
                    flCart.setVisibility(View.VISIBLE);
                    ivCart.setVisibility(View.VISIBLE);
                    qBadgeView.setVisibility(View.VISIBLE);
                } else {
                    flCart.setVisibility(View.GONE);
                    ivCart.setVisibility(View.GONE);
                    qBadgeView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A black overlay at alpha 50 of 255 dims the page behind the cart list; tapping it hides
        // both.
        ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(this, R.color.black));
        colorDrawable.setAlpha(50);
        viewTop.setBackgroundDrawable(colorDrawable);
        // Created after the tab listener is set; the listener only reads it when a tab is
        // selected.
        qBadgeView = new QBadgeView(this);
        qBadgeView.bindTarget(ivCart)
                .setBadgePadding(2, true)
                .setBadgeTextSize(9, true)
                .setShowShadow(false);
    }

    private void showTitle() {
        // Fades the toolbar background and title in as the app bar collapses, and allows
        // pull-to-refresh only while the bar is fully expanded.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when expanded and negative while collapsing, so refresh is off
            // for any collapse.
            if (verticalOffset >= 0) {
                swipeStore.setEnabled(true);
            } else {
                swipeStore.setEnabled(false);
            }

            float alpha = 1f * verticalOffset;
            // The fade spans the banner height minus 70dp. Example: a 500px banner and 70dp =
            // 210px give a 290px range; an offset of -145 gives fraction 0.5, so white and black
            // are drawn at half alpha.
            if (Math.abs(alpha) < bannerStore.getHeight() - SizeUtils.dp2px(70)) {
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(alpha) / (bannerStore.getHeight() - SizeUtils.dp2px(70))));
                tvTitle.setTextColor(changeAlpha(getResources().getColor(R.color.black), Math.abs(alpha) / (bannerStore.getHeight() - SizeUtils.dp2px(70))));

            } else {
                // Past the range both colours are fully opaque.
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the refresh spinner; the null check covers the view not being bound.
        if (swipeStore != null) {
            swipeStore.setRefreshing(false);
        }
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

    @OnClick({R.id.iv_cart, R.id.iv_collect, R.id.iv_search, R.id.iv_share, R.id.iv_back,
            R.id.iv_store_phone, R.id.tv_store_address, R.id.ll_score, R.id.tv_to_pay, R.id.view_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_top:
                // Tapping the dim overlay closes the cart list.
                viewTop.setVisibility(View.GONE);
                lvCart.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cart:
                // With an empty cart only a toast is shown; otherwise the list and overlay are
                // toggled together.
                if (cartEntityList.size() == 0) {
                    MyToast.show("购物车暂无商品");
                    return;
                }
                if (lvCart.getVisibility() == View.VISIBLE) {
                    lvCart.setVisibility(View.GONE);
                    viewTop.setVisibility(View.GONE);
                } else {
                    lvCart.setVisibility(View.VISIBLE);
                    viewTop.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_collect:
                // The response comes back through collect(String).
                mPresenter.collect(shopId);
                break;
            case R.id.iv_search:
                // Search opens the goods or the services search for the selected tab, using the
                // same 0/1 order as fgList.
                if (tabType.getSelectedTabPosition() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", shopId);
                    UIUtils.jumpToPage(SearchGoodsActivity.class, bundle);
                } else if (tabType.getSelectedTabPosition() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", shopId);
                    UIUtils.jumpToPage(SearchServiceActivity.class, bundle);
                }
                break;
            case R.id.iv_share:
                popupShare.showPopupWindow();
                break;
            case R.id.iv_store_phone:
                // Before shop details arrive the phone tap does nothing.
                if (entity == null) {
                    return;
                }
                // Without the CALL_PHONE grant it is requested and the tap does nothing more.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0);
                    return;
                }
                // An empty phone number is not dialled.
                if (!TextUtils.isEmpty(entity.getPhone()))
                    PhoneUtils.dial(entity.getPhone());
                break;
            case R.id.ll_score:
                // Opens the comment screen with the shop id and an "extra" value of 2.
                Bundle bundle = new Bundle();
                bundle.putInt("id", shopId);
                bundle.putInt("extra", 2);
                UIUtils.jumpToPage(CommentActivity.class, bundle);
                break;
            case R.id.tv_to_pay:
                // Paying requires a login and then a non-empty cart; only the first cart entity is
                // passed to the order screen.
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                if (cartEntityList.size() == 0) {
                    MyToast.show("请选择商品");
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putParcelable("extra", cartEntityList.get(0));
                UIUtils.jumpToPage(CommitOrderActivity.class, bundle1);
                break;
            case R.id.tv_store_address:
                if (entity == null) {
                    return;
                }
                // The map screen gets the full address, province included, while the header text
                // starts at the city.
                Bundle bundles = new Bundle();
                bundles.putString("extra", entity.getShop_name());
                bundles.putString("address", entity.getProvinces() + entity.getCitys() + entity.getAreas() + entity.getAddress());
                bundles.putDouble("lat", entity.getLatitude());
                bundles.putDouble("lng", entity.getLongitude());
                UIUtils.jumpToPage(MapActivity.class, bundles);
                break;
        }
    }

    @Override
    public void onSucess(ShopEntity entity) {
        // Stored before banner() and condition(), which read this field.
        this.entity = entity;
        // The cart is requested only when logged in; otherwise the bar keeps its initial totals.
        if (AuthManager.isLogin()) {
            mPresenter.getShopping(shopId);
        }
        banner();
        condition();
        // This freight text is replaced by onShop once a cart response arrives.
        tvFrieghtMoney.setText(String.format("配送费%s", UIUtils.getMoney(entity.getFreight())));
        GlideUtils.load(this, ivStoreLogo, entity.getCover_img());
        tvStoreName.setText(entity.getShop_name());
        tvStoreScore.setText(entity.getStar_number() + "");
        rtStoreEvalute.setRating(entity.getStar_number());
        tvStoreAddress.setText(entity.getCitys() + entity.getAreas() + entity.getAddress());
        tvStoreTime.setText(String.format("营业 %s-%s  配送费%s", entity.getBusiness_start_time(), entity.getBusiness_end_time(),
                UIUtils.getMoney(entity.getFreight())));
        TagLableAdapter tagLableAdapter = new TagLableAdapter(UIUtils.getListStringSplitValue(entity.getLabel()), this);
        tagLable.setAdapter(tagLableAdapter);
        tagLableAdapter.notifyDataSetChanged();
        // An is_collect of 1 shows the filled icon.
        ivCollect.setImageResource(entity.getIs_collect() == 1 ? R.mipmap.ic_collect_pre : R.mipmap.ic_collect);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Pull-to-refresh reloads the cart only for a logged-in user.
        if (AuthManager.isLogin()) {
            mPresenter.getShopping(shopId);
        }
    }

    @Override
    public void collect(String is_collect) {
        // The CollectEvent is posted only when the screen was opened with the "extra" flag set.
        if (isCollect)
            EventBus.getDefault().post(new CollectEvent());
        // The string "1" means collected and shows the filled icon; any other value shows the
        // empty one.
        ivCollect.setImageResource(is_collect.equals("1") ? R.mipmap.ic_collect_pre : R.mipmap.ic_collect);
    }

    @Override
    public void onShop(List<CartEntity> entityList) {
        this.cartEntityList = entityList;
        int number = 0;
        // An empty response resets the bar to zero, hides the list and overlay, and shows the
        // shop's base freight.
        if (cartEntityList.size() > 0) {
            BigDecimal totalPrice = BigDecimal.ZERO;
            BigDecimal oldPrice = BigDecimal.ZERO;
            BigDecimal freight = BigDecimal.ZERO;
            CartEntity cartEntity = cartEntityList.get(0);
            // Sums quantity, price × quantity and old price × quantity. Example: 2 × 10 plus 1 × 5
            // gives number 3 and a total of 25.
            for (GoodsListBean entity : cartEntity.getGoodsList()) {
                number = number + entity.getNumber();
                totalPrice = totalPrice.add(new BigDecimal(entity.getPrice()).multiply(new BigDecimal(entity.getNumber())));
                oldPrice = oldPrice.add(new BigDecimal(entity.getOld_price()).multiply(new BigDecimal(entity.getNumber())));
            }
            // When the total reaches the cart's cu_freight threshold, delivery is free and freight
            // stays zero. Otherwise the cart's freight is charged: with a total of 25 and a
            // threshold of 30, the freight is added.
            if (totalPrice.doubleValue() >= cartEntity.getCu_freight()) {
                tvFrieghtMoney.setText("免配送费");
            } else {
                freight = new BigDecimal(cartEntity.getFreight());
                tvFrieghtMoney.setText(String.format("配送费:%s", UIUtils.getMoney(cartEntity.getFreight())));
            }


            // The current and saved prices are derived from the same total and the shop's
            // preferential JSON; freight is added after the reduction, as on the order screen.
            BigDecimal nowPrice = UIUtils.getConditionPirce(totalPrice, entity.getPreferential()).add(freight);
            tvNowPrice.setText(UIUtils.getMoneySpan(nowPrice.doubleValue()));
            // The saved amount comes from the same total and offer JSON and is shown only when
            // above zero.
            BigDecimal yhPrice = UIUtils.getPirce(totalPrice, entity.getPreferential());
            if (yhPrice.doubleValue() > 0) {
                tvOldPrice.setVisibility(View.VISIBLE);
                tvOldPrice.setText(String.format("已优惠%s", UIUtils.getMoney(yhPrice.doubleValue())));
            } else {
                tvOldPrice.setVisibility(View.GONE);
            }

            RefreshUtils.initList(lvCart, 0);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // The popup list is 50dp per item, capped at 300dp from six items on. Example: 3 items
            // give 150dp.
            if (cartEntity.getGoodsList().size() >= 6) {
                layoutParams.height = SizeUtils.dp2px(300);
            } else {
                layoutParams.height = SizeUtils.dp2px(cartEntity.getGoodsList().size() * 50);
            }

            // The 50dp bottom margin keeps the list above the bottom bar.
            layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(50));
            lvCart.setLayoutParams(layoutParams);
            // A new adapter is made on each response; its listener is this activity, so plus and
            // minus taps reach add and reduce.
            CartItemAdapter itemAdapter = new CartItemAdapter();
            lvCart.setAdapter(itemAdapter);
            itemAdapter.setListener(this);
            itemAdapter.setNewData(cartEntity.getGoodsList());
        } else {
            lvCart.setVisibility(View.GONE);
            viewTop.setVisibility(View.GONE);
            tvNowPrice.setText(UIUtils.getMoneySpan(0));
            tvOldPrice.setVisibility(View.GONE);
            // Reads the shop entity, so it relies on details having arrived first.
            tvFrieghtMoney.setText(String.format("配送费%s", UIUtils.getMoney(entity.getFreight())));
        }
        // The badge shows the summed quantity, or 0 for an empty cart.
        qBadgeView.setBadgeNumber(number);
    }

    @Override
    public void onSucess() {
        // Called after a cart update succeeds; the posted event reaches onEvent(UpdateCartEvent)
        // here, which reloads the cart.
        EventBus.getDefault().post(new UpdateCartEvent());
    }

    @Override
    public void onFail() {
        hide();
    }

    private void banner() {
        // Splits the banner string into image URLs, updates the banner, then configures it and
        // starts it with a 2000ms delay between images.
        List<String> imgList = UIUtils.getListStringSplitValues(entity.getBanner());
        bannerStore.update(imgList);
        bannerStore
                .setBannerStyle(1)
                .setIndicatorGravity(6)
                .setDelayTime(2000)
                .setImages(imgList)
                .setImageLoader(new MyImageLoader())
                .start();
    }

    private void condition() {
        // Parses the shop's offer JSON; with no offer or no shop-reduce rules, the offer row is
        // hidden.
        PreferentialParams params = JSONObject.parseObject(entity.getPreferential(), PreferentialParams.class);
        if (params == null) {
            llActive.setVisibility(View.GONE);
            return;
        }
        List<PreferentialBean> beanList = params.getShopReduce();
        if (beanList == null || beanList.size() == 0) {
            llActive.setVisibility(View.GONE);
            return;
        }
        // Sorts the rules by their compareTo, then writes them from last to first, separated by
        // commas. Example: rules A and B after sorting produce "B,A", each as a spend-X-save-Y
        // phrase.
        Collections.sort(beanList);
        StringBuilder builder = new StringBuilder();
        if (beanList != null) {
            for (int i = beanList.size() - 1; i >= 0; i--) {
                if (i == 0) {
                    builder.append(String.format("满%s减%s", beanList.get(i).getPrice(),
                            beanList.get(i).getReducePrice()));
                } else {
                    builder.append(String.format("满%s减%s", beanList.get(i).getPrice(),
                            beanList.get(i).getReducePrice()) + ",");
                }

            }
        }
        tvStoreCondition.setText(builder.toString());
    }

    @Override
    public void share(SHARE_MEDIA platform) {
        // Sharing does nothing before shop details arrive; the shop name serves as both title and
        // description, and the result callbacks do nothing.
        if (entity == null) {
            return;
        }
        UMWeb web = new UMWeb("http://www.shop-share.example/app/home/pet_share");
        web.setTitle(entity.getShop_name());//标题
        web.setThumb(new UMImage(this, R.mipmap.logo));  //缩略图
        web.setDescription(entity.getShop_name());//描述
        new ShareAction(this)
                .setPlatform(platform)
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
                })
                .share();
    }

    @Subscribe
    public void onEvent(UpdateCartEvent event) {
        // Reloads the cart after any cart update, but only for a logged-in user.
        if (AuthManager.isLogin()) {
            mPresenter.getShopping(shopId);
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // After login the cart is reloaded without a login check.
        mPresenter.getShopping(shopId);
    }

    @Override
    public void add(int id, int number) {
        // Both add and reduce send the item id and its new number to the same presenter update; a
        // missing shop id (0) sends nothing.
        if (shopId == 0) {
            return;
        }
        mPresenter.update(shopId, id, number);
    }

    @Override
    public void reduce(int id, int number) {
        if (shopId == 0) {
            return;
        }
        mPresenter.update(shopId, id, number);
    }

    /** The colour with its alpha scaled by fraction (0 transparent, 1 as given). */
    private int changeAlpha(int color, float fraction) {
        // Example: white has alpha 255, so a fraction of 0.5 gives (int) 127.5 = 127, keeping the
        // RGB channels as they are.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
