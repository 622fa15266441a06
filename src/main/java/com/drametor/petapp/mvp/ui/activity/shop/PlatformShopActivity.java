/*
 * Runs the platform shop screen: a type column on the left, a goods list grouped under type
 * headers on the right, and a cart panel with totals, a badge and a pay button. Start-up calls
 * getShopping and getGoodsType(2); onType stores the types and requests goods, and onSucess(List)
 * builds the type column and the grouped goods list, recording header rows with their positions in
 * showTitle. Tapping a type scrolls the goods list to its header, and scrolling the goods list
 * checks the type whose header reaches the top. Quantity changes from both adapters go to the
 * presenter; onSucess() and PlatOrderEvent set update and reload the cart, after which onShop
 * refetches goods so their counts follow the cart.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerPlatformShopComponent;
import com.drametor.petapp.event.PlatOrderEvent;
import com.drametor.petapp.mvp.contract.PlatformShopContract;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
import com.drametor.petapp.mvp.presenter.PlatformShopPresenter;
import com.drametor.petapp.mvp.ui.activity.home.CommitOrderActivity;
import com.drametor.petapp.mvp.ui.adapter.CartItemAdapter;
import com.drametor.petapp.mvp.ui.adapter.GoodsAdapter;
import com.drametor.petapp.mvp.ui.adapter.TypeAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import q.rorbin.badgeview.QBadgeView;

/**
 * 平台商城
 */

public class PlatformShopActivity extends BaseSupportActivity<PlatformShopPresenter> implements PlatformShopContract.View, GoodsAdapter.CartClickListener, CartItemAdapter.CartClickListener {

    @BindView(R.id.lv_type)
    RecyclerView lvType;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.lv_goods)
    RecyclerView lvGoods;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.fl_cart)
    FrameLayout flCart;
    @BindView(R.id.lv_cart)
    RecyclerView lvCart;
    @BindView(R.id.view_top)
    View viewTop;
    /**
     * add and reduce skip the presenter update when this is 0.
     */
    private int shopId=1;
    /**
     * Page passed to getGoods; it is only ever set to 1, so each fetch asks for the first page.
     */
    private int pageNumber = 1;
    /**
     * onType replaces this with the server's types, then onSucess replaces it again with only the
     * types that have goods, led by a recommended entry with id 0; the scroll listener and the
     * type click handler index into it.
     */
    private List<TypeEntity> typeList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_platform_shop; //如果你不需要框架帮你设置 contentView, 请return 0
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPlatformShopComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Lines of the first cart entry; onSucess copies their quantities onto goods with a matching
     * model id, and the cart icon will not open the panel while this is empty.
     */
    private List<GoodsListBean> cartEntityList = new ArrayList<>();
    /**
     * Whole cart response; the pay button needs at least one entry and passes the first to the
     * order page.
     */
    private List<CartEntity> cartList = new ArrayList<>();
    private QBadgeView qBadgeView;
    /**
     * Read from the launching intent's "extra" string and passed to every goods request.
     */
    private String provinces;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("平台商城");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("我的订单");
        provinces = getIntent().getStringExtra("extra");
        tvRight.setOnClickListener(v -> UIUtils.jumpToPage(PlatformOrderActivity.class));
        RefreshUtils.initList(lvType);
        RefreshUtils.initList(lvGoods);
        mPresenter.getShopping(shopId);
        goodsAdapter = new GoodsAdapter();
        goodsAdapter.setPlatform(true);
        lvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setListener(this);
        // Goods are requested from onType, or from a cart reload, because onSucess groups goods by
        // typeList.
        mPresenter.getGoodsType(2);
        // Black at alpha 50 of 255 turns viewTop into a translucent dim layer behind the cart
        // list.
        ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(this, R.color.black));
        colorDrawable.setAlpha(50);
        viewTop.setBackgroundDrawable(colorDrawable);
        //购物车数量角标
        qBadgeView = new QBadgeView(this);
        qBadgeView.bindTarget(ivCart).setBadgePadding(2, true).setBadgeTextSize(9, true).setShowShadow(false);
        adapter = new TypeAdapter();
        lvType.setAdapter(adapter);
        lvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // Rebuilt on every scroll event from the header positions onSucess recorded.
                    List<Integer> ids = new ArrayList<>();
                    for (GoodsEntity goodsEntity : showTitle) {
                        ids.add(goodsEntity.getPoisition());
                    }
                    // Header positions are listed in showTitle order; the header's type id is then
                    // looked up in typeList to find the type's index; -1 means the top row is not
                    // a header.
                    int index = ids.indexOf(linearLayoutManager.findFirstVisibleItemPosition());
                    // Only a header row at the top matches, so scrolling within a group leaves the
                    // checked type unchanged. For example, with headers at 0, 3 and 7 and row 3 on
                    // top, index is 1.
                    if (index == -1) return;
                    int typeId = showTitle.get(index).getType_id();
                    index = -1;
                    for (int i = 0; i < typeList.size(); i++) {
                        if (typeList.get(i).getId() == typeId) {
                            index = i;
                            break;
                        }
                    }
                    if (index == -1) return;
                    // Afterwards exactly one type is checked: the one found above.
                    for (int i = 0; i < typeList.size(); i++) {
                        if (index == i) {
                            typeList.get(i).setCheck(true);
                        } else {
                            typeList.get(i).setCheck(false);
                        }
                    }
                    if (index <= typeList.size() - 1) {
                        // typeEntity follows the highlighted type, as it does when a type is
                        // tapped.
                        typeEntity = typeList.get(index);
                    }
                    // Handing the same list back makes the adapter redraw the new check states.
                    adapter.setNewData(typeList);
                }
            }
        });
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

    @OnClick({R.id.iv_cart, R.id.tv_to_pay, R.id.view_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cart:
                // An empty cart shows a toast instead of opening an empty panel.
                if (cartEntityList.size() == 0) {
                    MyToast.show("购物车暂无商品");
                    return;
                }
                // The cart list and its dim overlay toggle together; tapping the overlay closes
                // both.
                if (lvCart.getVisibility() == View.VISIBLE) {
                    lvCart.setVisibility(View.GONE);
                    viewTop.setVisibility(View.GONE);
                } else {
                    lvCart.setVisibility(View.VISIBLE);
                    viewTop.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.view_top:
                viewTop.setVisibility(View.GONE);
                lvCart.setVisibility(View.GONE);
                break;
            case R.id.tv_to_pay:
                if (cartList.size() == 0) {
                    MyToast.show("请选择商品");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("type", true);
                // Only the first cart entry is passed to CommitOrderActivity, along with "type"
                // set to true.
                bundle.putParcelable("extra", cartList.get(0));
                UIUtils.jumpToPage(CommitOrderActivity.class, bundle);
                break;
        }
    }

    TypeAdapter adapter;
    GoodsAdapter goodsAdapter;

    @Override
    public void onType(List<TypeEntity> typeList) {
        // The list is stored as given, and onSucess later replaces it.
        this.typeList = typeList;
        // With no types the method stops here, so no goods are requested.
        if (this.typeList.size() > 0)
            getGoodList();
    }

    private void getGoodList() {
        // Apart from page, shop id and provinces, the arguments are fixed at 0, 1 and an empty
        // string.
        mPresenter.getGoods(pageNumber, 0, shopId + "", 1, "", provinces);
    }

    TypeEntity typeEntity;

    @Override
    public void onSucess(List<GoodsEntity> list) {
        // Each goods item takes the quantity of the cart line whose id equals its model id; goods
        // not in the cart keep their own count.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < cartEntityList.size(); j++) {
                if (list.get(i).getModel_id() == cartEntityList.get(j).getId())
                    list.get(i).setCount(cartEntityList.get(j).getNumber());
            }
        }
        //比较typeList,list,确定导航栏目
        List<TypeEntity> newTypes = new ArrayList<>();
        // Id 0 with the name 推荐 marks the recommended group, which the cloned goods below join.
        newTypes.add(new TypeEntity(0, "推荐", true));
        // Types keep server order and are each added at most once, and only if some goods item
        // belongs to them; contains relies on TypeEntity's equals.
        for (int j = 0; j < typeList.size(); j++) {
            for (GoodsEntity goodsEntity : list) {
                if (goodsEntity.getType_id() == typeList.get(j).getId()) {
                    if (!newTypes.contains(typeList.get(j)))
                        newTypes.add(typeList.get(j));
                }
            }
        }
        // newTypes always holds the recommended entry, so typeList is replaced here on every call
        // and its first row starts checked.
        if (newTypes.size() > 0) {
            typeList = newTypes;
            typeEntity = typeList.get(0);
            typeList.get(0).setCheck(true);
            adapter.setNewData(typeList);
            // Inside the lambda, adapter is the tapped adapter parameter, so the field is reached
            // as this.adapter. The handler checks the tapped row, then scrolls to the first
            // recorded header with that type id and stops.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (position == i)
                        typeList.get(i).setCheck(true);
                    else typeList.get(i).setCheck(false);
                }
                typeEntity = typeList.get(position);
                this.adapter.setNewData(typeList);
                // For example, tapping a type whose header was recorded at position 5 puts row 5
                // at the top of the goods list with no offset.
                for (GoodsEntity goodsEntity : showTitle) {
                    if (goodsEntity.getType_id() == typeList.get(position).getId()) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) lvGoods.getLayoutManager();
                        if (linearLayoutManager instanceof LinearLayoutManager) {
                            linearLayoutManager.scrollToPositionWithOffset(goodsEntity.getPoisition(), 0);
                        }
                        return;
                    }
                }
            });
        }
        // Recommended goods are added first, as clones relabelled with type id 0 and the name 推荐,
        // so they form the leading group; the originals are still added under their own types
        // below.
        List<GoodsEntity> goodsList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_recommended() == 1) {
                try {
                    GoodsEntity clone = list.get(i).clone();
                    clone.setType_id(0);
                    clone.setType_name("推荐");
                    goodsList.add(clone);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
        // Goods are collected in typeList order, so an item whose type id matches no entry in
        // typeList is left out of the list.
        for (TypeEntity typeEntity : typeList) {
            for (GoodsEntity goodsEntity : list) {
                if (goodsEntity.getType_id() == typeEntity.getId()) {
                    goodsList.add(goodsEntity);
                }
            }
        }
        // A row becomes a header at index 0 and wherever its type id differs from the row before.
        // Its position is stored on the entity, which is added to showTitle. For example, type ids
        // 0,0,3,3,5 give headers at 0, 2 and 4.
        if (goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                if (i == 0) {
                    goodsList.get(0).setShow(true);
                    GoodsEntity goodsEntity = goodsList.get(0);
                    goodsEntity.setPoisition(0);
                    showTitle.add(goodsEntity);
                } else if (goodsList.get(i).getType_id() != goodsList.get(i - 1).getType_id()) {
                    goodsList.get(i).setShow(true);
                    GoodsEntity goodsEntity = goodsList.get(i);
                    goodsEntity.setPoisition(i);
                    showTitle.add(goodsEntity);
                } else {
                    goodsList.get(i).setShow(false);
                }
            }
        }
        // disableLoadMoreIfNotFullPage turns load-more off when the rows do not fill the list, and
        // loadMoreComplete ends any load in progress.
        goodsAdapter.setNewData(goodsList);
        goodsAdapter.disableLoadMoreIfNotFullPage(lvGoods);
        goodsAdapter.loadMoreComplete();
    }

    /**
     * Header rows in goods-list order, each carrying its own position; the scroll listener and the
     * type click handler read it.
     */
    List<GoodsEntity> showTitle = new ArrayList<>();
    /**
     * Set by onSucess() and PlatOrderEvent and never cleared; once true, every later onShop
     * refetches page 1 of the goods.
     */
    boolean update = false;

    @Override
    public void onShop(List<CartEntity> list) {
        this.cartList = list;
        // Only the first cart entry's goods are used; an empty response clears the cached lines in
        // place.
        if (list.size() > 0)
            cartEntityList = list.get(0).getGoodsList();
        else cartEntityList.clear();
        //比对
        if (update) {
            pageNumber = 1;
            getGoodList();
        }
        // count drives the badge and stays 0 for an empty cart.
        int count = 0;
        if (list.size() > 0) {
            // Each line adds price times quantity, so lines of 12.5×2 and 3×1 total 28; old prices
            // are summed the same way and shown struck through.
            BigDecimal allPrice = BigDecimal.ZERO;
            BigDecimal oldPrice = BigDecimal.ZERO;
            CartEntity cartEntity = list.get(0);
            for (GoodsListBean goodsListBean : cartEntity.getGoodsList()) {
                count += goodsListBean.getNumber();
                allPrice = allPrice.add(new BigDecimal(goodsListBean.getPrice()).multiply(new BigDecimal(goodsListBean.getNumber())));
                oldPrice = oldPrice.add(new BigDecimal(goodsListBean.getOld_price()).multiply(new BigDecimal(goodsListBean.getNumber())));
            }
            tvNowPrice.setText(UIUtils.getMoneySpan(allPrice.doubleValue()));
            SpannableString snameString = new SpannableString(UIUtils.getMoney(oldPrice.doubleValue()));
            StrikethroughSpan span = new StrikethroughSpan();
            snameString.setSpan(span, 0, UIUtils.getMoney(oldPrice.doubleValue()).length(), 0);
            tvOldPrice.setText(snameString);
            RefreshUtils.initList(lvCart, 0);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The cart list gets 50dp per line, capped at 300dp from six lines up; for example, 4
            // lines give 200dp. The 50dp bottom margin keeps it that far above the bottom.
            if (cartEntity.getGoodsList().size() >= 6)
                layoutParams.height = SizeUtils.dp2px(300);
            else
                layoutParams.height = SizeUtils.dp2px(cartEntity.getGoodsList().size() * 50);
            layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(50));
            lvCart.setLayoutParams(layoutParams);
            // A new adapter is built for each cart response, with this activity as its quantity
            // listener.
            CartItemAdapter cartItemAdapter = new CartItemAdapter();
            lvCart.setAdapter(cartItemAdapter);
            cartItemAdapter.setListener(this);
            cartItemAdapter.setNewData(cartEntity.getGoodsList());
        } else {
            // An empty cart shows zero prices and closes the panel and the overlay.
            tvNowPrice.setText(UIUtils.getMoneySpan(0));
            SpannableString snameString = new SpannableString(UIUtils.getMoney(0));
            StrikethroughSpan span = new StrikethroughSpan();
            snameString.setSpan(span, 0, UIUtils.getMoney(0).length(), 0);
            tvOldPrice.setText(snameString);
            lvCart.setVisibility(View.GONE);
            viewTop.setVisibility(View.GONE);
        }
        qBadgeView.setBadgeNumber(count);
    }


    @Override
    public void onSucess() {
        // Marks that goods must be refetched once the cart reloads, so item counts follow the
        // update.
        update = true;
        mPresenter.getShopping(shopId);
    }

    @Override
    public void add(int goodsId, int count) {
        if (shopId == 0) return;
        // add and reduce make the same presenter call, passing the new count for the goods id.
        mPresenter.update(shopId, goodsId, count);
    }

    @Override
    public void reduce(int goodsId, int count) {
        if (shopId == 0) return;
        mPresenter.update(shopId, goodsId, count);
    }

    @Subscribe
    public void onEvent(PlatOrderEvent event) {
        // Same reload path as onSucess(): the cart is fetched again and the goods are then
        // refetched.
        update = true;
        mPresenter.getShopping(shopId);
    }
}
