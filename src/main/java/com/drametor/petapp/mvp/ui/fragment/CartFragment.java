/*
 * Shows the shopping cart as a pull-to-refresh list that is fetched only when the user is logged
 * in; otherwise the list shows a not-logged-in state. The presenter reports back through onScuess
 * with the cart, onSucess to trigger a refetch, and onFail, and hideLoading ends both loading
 * indicators. Event-bus subscribers refetch on cart updates and login changes, and they request
 * deletions. They also merge edited goods back into the cached list and recompute each shop's
 * check state.
 */
package com.drametor.petapp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportFragment;
import com.drametor.petapp.di.component.DaggerCartComponent;
import com.drametor.petapp.event.CartGoodsEvent;
import com.drametor.petapp.event.DeleteEvent;
import com.drametor.petapp.event.LoginEvent;
import com.drametor.petapp.event.UpdateCartEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.CartContract;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.mvp.presenter.CartPresenter;
import com.drametor.petapp.mvp.ui.adapter.CartAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CartFragment extends BaseSupportFragment<CartPresenter> implements CartContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_cart)
    RecyclerView lvCart;
    @BindView(R.id.swipe_cart)
    SwipeRefreshLayout swipeCart;
    CartAdapter adapter;
    /**
     * Last cart list from the server. CartGoodsEvent edits it in place and shows it again; it
     * starts empty, so the event loops do nothing before data arrives.
     */
    List<CartEntity> list = new ArrayList<>();

    public static CartFragment newInstance() {
        CartFragment fragment = new CartFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCartComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_cart, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UIUtils.initBar(getActivity(), toolbar);
        RefreshUtils.initList(lvCart);
        adapter = new CartAdapter();
        lvCart.setAdapter(adapter);
        // Logged-out users trigger no request; the adapter is handed to RefreshUtils.noLogin
        // instead.
        if (!AuthManager.isLogin()) {
            RefreshUtils.noLogin(adapter, lvCart);
        } else {
            mPresenter.getShopping();
        }

        swipeCart.setOnRefreshListener(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        show();
    }

    @Override
    public void hideLoading() {
        hide();
        swipeCart.setRefreshing(false);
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

    }

    @Override
    public void onScuess(List<CartEntity> result) {
        // Cached so later goods edits can be merged into the same list. RefreshUtils.noCartEmpty
        // then runs after each result, as it also does in onFail.
        list = result;
        adapter.setNewData(result);
        RefreshUtils.noCartEmpty(adapter, lvCart);
    }

    @Override
    public void onSucess() {
        // Success here is answered by fetching the whole cart again rather than patching the
        // cached list.
        mPresenter.getShopping();
    }

    @Override
    public void onFail() {
        RefreshUtils.noCartEmpty(adapter, lvCart);
    }

    @Subscribe
    public void onEvent(CartGoodsEvent bean) {
        if (bean != null) {
            // A shop id of 0 skips the server update, but the goods are still merged and the check
            // states recomputed locally.
            if (bean.getShopId() != 0) {
                mPresenter.update(bean.getShopId(), bean.getItem().getId(), bean.getItem().getNumber());
            }
            // A shop whose goods share any shopping id with the event's list has its whole goods
            // list replaced by that list.
            for (CartEntity entity : list) {
                for (int i = 0; i < entity.getGoodsList().size(); i++) {
                    for (int j = 0; j < bean.getList().size(); j++) {
                        if (entity.getGoodsList().get(i).getShopping_id() == bean.getList().get(j).getShopping_id()) {
                            entity.setGoodsList(bean.getList());
                        }
                    }
                }
            }
            for (CartEntity entity : list) {
                List<Boolean> list1 = new ArrayList<>();
                for (GoodsListBean bean1 : entity.getGoodsList()) {
                    if (bean1.isCheck()) {
                        list1.add(true);
                    }
                }
                // A shop is checked only when every goods row is checked. With 3 goods and 2
                // checked, list1 holds 2 and the shop is unchecked. A shop with no goods counts as
                // checked, since 0 equals 0.
                if (list1.size() == entity.getGoodsList().size()) {
                    entity.setCheck(true);
                } else {
                    entity.setCheck(false);
                }
            }
            if (adapter != null) {
                adapter.setNewData(list);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Without a login no request runs, so hideLoading is never called and the spinner must be
        // stopped here.
        if (!AuthManager.isLogin()) {
            RefreshUtils.noLogin(adapter, lvCart);
            swipeCart.setRefreshing(false);
        } else {
            mPresenter.getShopping();
        }
    }

    @Subscribe
    public void onEvent(UpdateCartEvent bean) {
        mPresenter.getShopping();
    }

    @Subscribe
    public void onEvent(LoginEvent bean) {
        if (!AuthManager.isLogin()) {
            RefreshUtils.noLogin(adapter, lvCart);
        } else {
            mPresenter.getShopping();
        }
    }

    @Subscribe
    public void onEvent(DeleteEvent bean) {
        // Only asks the presenter to delete by shopping id; the cached list is not changed here.
        mPresenter.del(bean.getShopping_id());
    }
}
