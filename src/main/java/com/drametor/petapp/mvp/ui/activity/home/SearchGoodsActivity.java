/*
 * Searches one shop's goods and lets the user change cart quantities from the results. search or a
 * refresh sends getGoods for page 1 with the stored keyword, and load-more sends the next page.
 * onSucess(list) copies cart counts onto the rows before replacing or appending them. Cart data
 * comes from getShopping into onShop; a quantity change goes to update, whose success posts
 * UpdateCartEvent. This activity also receives that event, so it reloads the cart and redraws the
 * counts. Cart reads happen only when logged in.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerGoodsComponent;
import com.drametor.petapp.event.UpdateCartEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.GoodsContract;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
import com.drametor.petapp.mvp.presenter.GoodsPresenter;
import com.drametor.petapp.mvp.ui.adapter.GoodsAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Search screen for goods of one shop ("id" extra). The goods list request returns the whole
 * result in one page; a row tap opens GoodsDetailActivity (GoodsAdapter does that), and the
 * quantity stepper updates this shop's cart as on the store page.
 */
public class SearchGoodsActivity extends BaseSupportActivity<GoodsPresenter> implements GoodsContract.View, GoodsAdapter.CartClickListener {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.lv_search)
    RecyclerView lvSearch;
    @BindView(R.id.swipe_search)
    SwipeRefreshLayout swipeSearch;
    GoodsAdapter goodsAdapter;
    private int pageNumber = 1;
    private String keyword = "";//搜索商品
    /**
     * Is 0 when the intent has no "id" extra; add and reduce then do nothing.
     */
    private int shopId;
    /**
     * This shop's cart lines, so the rows show the counts already in the cart.
     */
    private List<GoodsListBean> cartEntityList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_goods;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        shopId = getIntent().getIntExtra("id", 0);
        RefreshUtils.initList(lvSearch);
        goodsAdapter = new GoodsAdapter();
        goodsAdapter.setListener(this);
        lvSearch.setAdapter(goodsAdapter);
        // Load-more advances pageNumber and requests the next page with the same keyword.
        goodsAdapter.setOnLoadMoreListener(() -> {
            pageNumber++;
            getGoodList();
        }, lvSearch);
        swipeSearch.setOnRefreshListener(this);
        if (AuthManager.isLogin()) {
            // Loads this shop's cart early so counts are ready when results arrive; onShop also
            // patches rows shown before it returns.
            mPresenter.getShopping(shopId);
        }
        // The search key of the soft keyboard, or ENTER on key-down, runs the search.
        etContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        // keyword is overwritten before the empty check, so submitting an empty box clears it, and
        // a later refresh just stops the spinner.
        keyword = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) return;
        // A new search restarts at page 1 so onSucess replaces the list.
        pageNumber = 1;
        getGoodList();
        KeyboardUtils.hideSoftInput(this);
    }

    private void getGoodList() {
        // Type 0 means every category of the shop; the shop id goes out as a string.
        mPresenter.getGoods(pageNumber, 0, shopId + "", 1, keyword);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Without a keyword no search has run, so there is nothing to reload.
        if (TextUtils.isEmpty(keyword)) {
            swipeSearch.setRefreshing(false);
            return;
        }
        pageNumber = 1;
        getGoodList();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Calls hide(), the counterpart of the show() before a cart update, and stops the
        // pull-refresh spinner.
        hide();
        swipeSearch.setRefreshing(false);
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
    public void onType(List<TypeEntity> types) {

    }

    @Override
    public void onSucess(List<GoodsEntity> goods) {
        swipeSearch.setRefreshing(false);
        // A null reply is treated as an empty list, so the code below needs no null checks.
        if (goods == null) {
            goods = new ArrayList<>();
        }
        // Counts are merged before the rows reach the adapter, so they show up on first draw.
        mergeCart(goods);
        if (pageNumber == 1) {
            goodsAdapter.setNewData(goods);
            // Passing the list lets the adapter check whether page 1 fills it and turn load-more
            // off if not.
            goodsAdapter.disableLoadMoreIfNotFullPage(lvSearch);
        } else {
            if (goods.size() == 0) {
                // An empty later page ends paging; returning skips loadMoreComplete and the
                // empty-view check.
                goodsAdapter.loadMoreEnd();
                return;
            } else {
                goodsAdapter.addData(goods);
            }
        }
        goodsAdapter.loadMoreComplete();
        RefreshUtils.noEmpty(goodsAdapter, lvSearch);
    }

    /**
     * Gives each goods row its cart quantity by matching model id to the cart line id.
     */
    private void mergeCart(List<GoodsEntity> goods) {
        for (GoodsEntity entity : goods) {
            // Reset first, so an item no longer in the cart shows 0 rather than an old count; if
            // two cart lines share an id, the later one wins.
            entity.setCount(0);
            for (GoodsListBean bean : cartEntityList) {
                // For example, model_id 12 with a cart line of id 12 and number 3 shows 3 on that
                // row.
                if (entity.getModel_id() == bean.getId()) {
                    entity.setCount(bean.getNumber());
                }
            }
        }
    }

    @Override
    public void onShop(List<CartEntity> shop) {
        // Only the first CartEntity is read; a null or empty reply, or one without a goods list,
        // means an empty cart.
        if (shop != null && shop.size() > 0 && shop.get(0).getGoodsList() != null) {
            cartEntityList = shop.get(0).getGoodsList();
        } else {
            cartEntityList = new ArrayList<>();
        }
        // Rows already shown take the fresh counts.
        if (goodsAdapter.getData().size() > 0) {
            mergeCart(goodsAdapter.getData());
            // The counts are written into the adapter's own objects, so a full refresh is needed
            // to redraw them.
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Cart update succeeded: the store page and its goods tab reload their cart from the event.
     */
    @Override
    public void onSucess() {
        hide();
        // This activity subscribes too, so the post leads to onEvent, a fresh getShopping and new
        // counts through onShop.
        EventBus.getDefault().post(new UpdateCartEvent());
    }

    @Override
    public void onError() {
        swipeSearch.setRefreshing(false);
        RefreshUtils.noEmpty(goodsAdapter, lvSearch);
    }

    @Override
    public void onFail() {
        hide();
    }

    @Override
    public void add(int model_id, int i) {
        // Without a shop id there is no cart to update, so the tap is ignored.
        if (shopId == 0) {
            return;
        }
        // Paired with hide() in onSucess or onFail once the update answers.
        show();
        mPresenter.update(shopId, model_id, i);
    }

    @Override
    public void reduce(int model_id, int i) {
        if (shopId == 0) {
            return;
        }
        show();
        mPresenter.update(shopId, model_id, i);
    }

    @Subscribe
    public void onEvent(UpdateCartEvent event) {
        // Logged-out users have no cart to read.
        if (AuthManager.isLogin()) {
            mPresenter.getShopping(shopId);
        }
    }

    @Override
    public boolean useEventBus() {
        // Makes the base class register this activity for events, so onEvent receives
        // UpdateCartEvent, including the events it posts itself.
        return true;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
