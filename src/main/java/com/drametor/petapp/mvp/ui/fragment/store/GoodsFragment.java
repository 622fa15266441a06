/*
 * Shows a shop's goods in two columns: categories on the left, and on the right product rows
 * grouped under section headers. Loading runs as a chain. initData asks the presenter for
 * categories, and onType then asks for goods. onSucess copies cart quantities onto the goods,
 * builds a leading recommended section, groups the rest by category and records each section
 * header in showTitle. Scrolling the products highlights the matching category, and tapping a
 * category scrolls to its header; both paths share typeList, showTitle and typeEntity. Quantity
 * changes go through add and reduce, and cart or login events reload the cart and then the goods.
 */
package com.drametor.petapp.mvp.ui.fragment.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportFragment;
import com.drametor.petapp.di.component.DaggerGoodsComponent;
import com.drametor.petapp.event.LoginEvent;
import com.drametor.petapp.event.UpdateCartEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.GoodsContract;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
import com.drametor.petapp.mvp.presenter.GoodsPresenter;
import com.drametor.petapp.mvp.ui.adapter.GoodsAdapter;
import com.drametor.petapp.mvp.ui.adapter.TypeAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Also receives quantity taps from GoodsAdapter through CartClickListener, which is registered in
 * initData.
 */
public class GoodsFragment extends BaseSupportFragment<GoodsPresenter> implements GoodsContract.View, GoodsAdapter.CartClickListener {
    @BindView(R.id.lv_type)
    RecyclerView lvType;
    @BindView(R.id.lv_goods)
    RecyclerView lvGoods;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;

    /**
     * The bundle is expected to carry an int under "id", which initData reads as the shop id;
     * getInt yields 0 when the key is absent.
     */
    public static GoodsFragment newInstance(Bundle bundle) {
        GoodsFragment fragment = new GoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shop whose goods and cart are shown; every presenter request in this class passes it.
     */
    private int shopId;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Relies on arguments set through newInstance.
        shopId = getArguments().getInt("id");
        RefreshUtils.initList(lvType);
        RefreshUtils.initList(lvGoods);
        // The cart is fetched only for a logged-in user; its reply in onShop fills cartEntityList,
        // which onSucess uses to restore quantities.
        if (AuthManager.isLogin() ) {
            mPresenter.getShopping(shopId);
        }
        goodsAdapter = new GoodsAdapter();
        lvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setListener(this);
        // The first argument is 2 here and 1 in ServiceFragment; the categories arrive in onType,
        // which then requests the goods.
        mPresenter.getGoodsType(2, shopId);
        adapter = new TypeAdapter();
        lvType.setAdapter(adapter);
        lvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    List<Integer> positions = new ArrayList<>();
                    // positions lists the adapter index of each section header in showTitle order,
                    // so indexOf turns the first visible row into a section number. Example:
                    // headers at 0, 3 and 7 with row 3 on top give section 1.
                    for (int i = 0; i < showTitle.size(); i++) {
                        positions.add(showTitle.get(i).getPoisition());
                    }
                    int index = positions.indexOf(manager.findFirstVisibleItemPosition());
                    // A top row that is not a header gives -1 and leaves the current selection as
                    // it is.
                    if (index == -1) {
                    } else {
                        // Checks only the category at the same index as the section and shows that
                        // section's name in the title view.
                        for (int i = 0; i < typeList.size(); i++) {
                            if (index == i) {
                                tvTypeName.setText(showTitle.get(index).getType_name());
                                typeList.get(i).setCheck(true);
                            } else {
                                typeList.get(i).setCheck(false);
                            }
                        }
                        // typeEntity is updated only when the section index is also a valid index
                        // into typeList.
                        if (index <= typeList.size() - 1) {
                            typeEntity = typeList.get(index);
                        }
                        adapter.setNewData(typeList);
                    }

                }
            }
        });

    }


    @Override
    public void showLoading() {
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

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Never changed in the shown code, so every goods request asks for page 1.
     */
    private int pageNumber = 1;
    /**
     * Left-column categories: onType sets them to the server list, and onSucess then narrows them
     * to the categories that have goods, with the recommended entry first.
     */
    private List<TypeEntity> typeList = new ArrayList<>();
    /**
     * Currently selected category, set by onSucess, by scrolling and by category taps.
     */
    private TypeEntity typeEntity;
    @Override
    public void onType(List<TypeEntity> list) {
        typeList = list;
        // An empty category list ends the chain here, so no goods are requested.
        if (typeList.size() > 0) {
            getGoodList();
        }
    }

    private void getGoodList() {
        // Sends the page, the shop id as a string, and the fixed values 0, 1 and an empty keyword.
        mPresenter.getGoods(pageNumber,  0, "" + shopId,1, "");
    }
    /**
     * Cart lines for this shop from onShop; their ids are matched against goods model ids.
     */
    private List<GoodsListBean> cartEntityList = new ArrayList<>();
    /**
     * Header rows of the product list, each holding its adapter position; read by the scroll
     * listener and the category tap handler.
     */
    List<GoodsEntity> showTitle = new ArrayList<>();
    @Override
    public void onSucess(List<GoodsEntity> list) {
        // Copies the cart quantity onto each good whose model id equals a cart line id; with N
        // goods and M lines this makes N×M comparisons.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < cartEntityList.size(); j++) {
                if (list.get(i).getModel_id() == cartEntityList.get(j).getId()) {
                    list.get(i).setCount(cartEntityList.get(j).getNumber());
                }
            }
        }
        List<TypeEntity> newTypeList = new ArrayList<>();
        // Starts with a checked recommended category of id 0, then adds each server category, in
        // server order, that at least one good belongs to; contains stops a category being added
        // once per good.
        newTypeList.add(new TypeEntity(0, "推荐", true));
        for (int i = 0; i < typeList.size(); i++) {

            for (GoodsEntity entity : list) {
                if (entity.getType_id() == typeList.get(i).getId()) {
                    if (!newTypeList.contains(typeList.get(i))) {
                        newTypeList.add(typeList.get(i));
                    }
                }
            }
        }

        // newTypeList already holds the recommended entry, so this branch always runs.
        if (newTypeList.size() > 0) {
            typeList = newTypeList;
            // Clears every check and then checks only the first entry, so the recommended category
            // starts selected.
            for (TypeEntity type : typeList) {
                type.setCheck(false);
            }
            typeEntity = typeList.get(0);
            typeList.get(0).setCheck(true);
            adapter.setNewData(typeList);
            // A tap checks only the tapped category, makes it typeEntity, and scrolls the first
            // header with the same type id to the top; if no header matches, nothing scrolls.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (position == i) {
                        typeList.get(i).setCheck(true);
                    } else {
                        typeList.get(i).setCheck(false);
                    }
                }
                typeEntity = typeList.get(position);
                this.adapter.setNewData(typeList);
                for (GoodsEntity entity : showTitle) {
                    if (entity.getType_id() == typeList.get(position).getId()) {
                        LinearLayoutManager manager = (LinearLayoutManager) lvGoods.getLayoutManager();
                        if (manager instanceof LinearLayoutManager) {
                            manager.scrollToPositionWithOffset(entity.getPoisition(), 0);
                        }
                        break;
                    }
                }


            });
        }
        //推荐数据
        List<GoodsEntity> goodsEntityList = new ArrayList<>();
        // Recommended goods are cloned and relabelled with type id 0, so they also appear in a
        // leading section while the originals stay in their own category. A failed clone is only
        // logged, and that good is left out of the section.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_recommended() == 1) {
                try {
                    GoodsEntity entity = list.get(i).clone();
                    entity.setType_id(0);
                    entity.setType_name("推荐");
                    goodsEntityList.add(entity);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }


        // Then appends goods in typeList order; a good whose type id matches no category is left
        // out.
        for (TypeEntity entity : typeList) {
            for (GoodsEntity goodsEntity : list) {
                if (goodsEntity.getType_id() == entity.getId()) {
                    goodsEntityList.add(goodsEntity);
                }

            }
        }

        // A row is a header when its type id differs from the previous row's, and it records its
        // own index. Example: type ids 0,0,5,5,5,8 give headers at 0, 2 and 5.
        if (goodsEntityList.size() > 0) {
            for (int i = 0; i < goodsEntityList.size(); i++) {
                if (i == 0) {
                    goodsEntityList.get(0).setShow(true);
                    goodsEntityList.get(0).setPoisition(0);
                    showTitle.add(goodsEntityList.get(0));
                } else {
                    if (goodsEntityList.get(i).getType_id() != goodsEntityList.get(i - 1).getType_id()) {
                        goodsEntityList.get(i).setShow(true);
                        goodsEntityList.get(i).setPoisition(i);
                        showTitle.add(goodsEntityList.get(i));
                    } else {
                        goodsEntityList.get(i).setShow(false);
                    }


                }
            }

        }

        // Replaces the product rows and turns off load-more when the rows do not fill the list.
        goodsAdapter.setNewData(goodsEntityList);
        goodsAdapter.disableLoadMoreIfNotFullPage(lvGoods);
        goodsAdapter.loadMoreComplete();
    }

    @Override
    public void onShop(List<CartEntity> list) {
        // Keeps the first cart's goods, or empties the list when no cart comes back.
        if (list.size() > 0) {
            cartEntityList = list.get(0).getGoodsList();
        } else {
            cartEntityList.clear();
        }
        // Goods are reloaded only after an event-driven refresh, so the new quantities get merged
        // by onSucess.
        if (isSearch) {
            getGoodList();
        }

    }

    /**
     * Runs after a cart update succeeds: it hides the loading state and posts UpdateCartEvent,
     * which the handler below answers by reloading the cart.
     */
    @Override
    public void onSucess() {
        hide();
        EventBus.getDefault().post(new UpdateCartEvent());
    }

    TypeAdapter adapter;
    @Override
    public void onError() {

    }

    @Override
    public void onFail() {
        hide();
    }
    GoodsAdapter goodsAdapter;
    @Override
    public void add(int position, int shopNumber) {
        // A shop id of 0 makes both add and reduce do nothing. Otherwise a loading state shows
        // until onSucess or onFail hides it.
        if (shopId == 0) {
            return;
        }
        show();
        mPresenter.update(shopId, position, shopNumber);
    }

    @Override
    public void reduce(int position, int shopNumber) {
        if (shopId == 0) {
            return;
        }
        show();
        mPresenter.update(shopId, position, shopNumber);
    }


    @Subscribe
    public void onEvent(UpdateCartEvent event) {
        // Set by both events and never cleared, so every later onShop also reloads the goods.
        isSearch = true;
        if (AuthManager.isLogin()) {
            mPresenter.getShopping(shopId);
        }
    }

    private boolean isSearch = false;

    /**
     * Unlike the cart event, this reloads the cart without checking the login state.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        isSearch = true;
        mPresenter.getShopping(shopId);


    }
}
