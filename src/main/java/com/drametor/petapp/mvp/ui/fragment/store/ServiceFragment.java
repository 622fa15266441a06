/*
 * Shows a shop's services in the two-column layout used for goods, with categories on the left and
 * service rows grouped under headers on the right. initData asks for categories, onType asks for
 * services, and onSucess groups the services by category. onSucess also marks each group's first
 * row as a header in showTitle and keeps only the categories that have services. Scrolling and
 * category taps keep the columns in step through typeList, showTitle and typeEntity. There is no
 * cart and no recommended section.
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

import butterknife.BindView;

import com.drametor.petapp.R;
import com.drametor.petapp.di.component.DaggerServiceComponent;
import com.drametor.petapp.mvp.contract.ServiceContract;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.service.ServiceEntity;
import com.drametor.petapp.mvp.presenter.ServicePresenter;
import com.drametor.petapp.mvp.ui.adapter.ServiceAdapter;
import com.drametor.petapp.mvp.ui.adapter.TypeAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment<ServicePresenter> implements ServiceContract.View {
    @BindView(R.id.lv_type)
    RecyclerView lvType;
    @BindView(R.id.lv_goods)
    RecyclerView lvGoods;

    public static ServiceFragment newInstance(Bundle bundle) {
        ServiceFragment fragment = new ServiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private int shopId;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerServiceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the goods layout, which supplies the lv_type and lv_goods lists bound to this
        // class.
        return inflater.inflate(R.layout.fragment_goods, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        shopId = getArguments().getInt("id");
        RefreshUtils.initList(lvType);
        RefreshUtils.initList(lvGoods);
        // The first argument is 1 here and 2 in GoodsFragment; the categories arrive in onType.
        mPresenter.getGoodsType(1, shopId);
        serviceAdapter = new ServiceAdapter();
        lvGoods.setAdapter(serviceAdapter);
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
                    for (int i = 0; i < showTitle.size(); i++) {
                        positions.add(showTitle.get(i).getPoisition());
                    }
                    // Turns the first visible row into a section number through the header
                    // positions. Example: with headers at 0 and 4, row 4 on top gives section 1,
                    // and a non-header row gives -1, which changes nothing.
                    int index = positions.indexOf(manager.findFirstVisibleItemPosition());
                    if (index == -1) {
                    } else {
                        for (int i = 0; i < typeList.size(); i++) {
                            if (index == i) {
                                typeList.get(i).setCheck(true);
                            } else {
                                typeList.get(i).setCheck(false);
                            }
                        }
                        typeEntity = typeList.get(index);
                        adapter.setNewData(typeList);
                    }

                }
            }
        });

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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * pageNumber and keyword are never reassigned in the shown code, so each service request sends
     * these starting values.
     */
    private int pageNumber = 1;
    private String keyword = "";
    @Override
    public void setData(@Nullable Object data) {

    }

    private List<TypeEntity> typeList = new ArrayList<>();

    @Override
    public void onType(List<TypeEntity> list) {
        typeList = list;
        // An empty category list ends the chain, so services are never requested.
        if (typeList.size() > 0) {
            getGoodList();
        }

    }

    TypeEntity typeEntity;

    /**
     * Header rows of the service list with their adapter positions, in list order.
     */
    List<ServiceEntity> showTitle = new ArrayList<>();

    @Override
    public void onSucess(List<ServiceEntity> list) {
        List<ServiceEntity> goodsEntityList = new ArrayList<>();
        // Collects services in category order; a service whose type id matches no category is
        // dropped.
        for (TypeEntity entity : typeList) {
            for (ServiceEntity goodsEntity : list) {
                if (goodsEntity.getType_id() == entity.getId()) {
                    goodsEntityList.add(goodsEntity);
                }

            }
        }

        if (goodsEntityList.size() > 0) {
            // A header is placed wherever the type id changes from the previous row. Example: type
            // ids 3,3,7 give headers at 0 and 2.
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

        // Keeps only the categories that own at least one service, in server order.
        List<TypeEntity> newTypeList = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {

            for (ServiceEntity entity : list) {
                if (entity.getType_id() == typeList.get(i).getId()) {
                    if (!newTypeList.contains(typeList.get(i))) {
                        newTypeList.add(typeList.get(i));
                    }
                }
            }
        }

        // The category column and its tap handler change only when some service was kept;
        // otherwise they keep their earlier state.
        if (goodsEntityList.size() > 0) {
            typeList = newTypeList;
            typeEntity = typeList.get(0);
            typeList.get(0).setCheck(true);
            adapter.setNewData(typeList);
            // A tap checks only the tapped category. Once a header with the same type id exists,
            // it scrolls to the header at the tapped index in showTitle, and a tap past the last
            // header scrolls nowhere.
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
                for (ServiceEntity entity : showTitle) {
                    if (entity.getType_id() == typeList.get(position).getId()) {
                        LinearLayoutManager manager = (LinearLayoutManager) lvGoods.getLayoutManager();
                        if (manager instanceof LinearLayoutManager) {
                            if (position > showTitle.size() - 1) {
                                break;
                            }
                            manager.scrollToPositionWithOffset(showTitle.get(position).getPoisition(), 0);
                        }
                        break;
                    }
                }


            });
        }


        // Replaces the service rows and turns off load-more when they do not fill the list.
        serviceAdapter.setNewData(goodsEntityList);
        serviceAdapter.disableLoadMoreIfNotFullPage(lvGoods);
        serviceAdapter.loadMoreComplete();
    }

    private void getGoodList() {
        // Sends the page, the fixed values 0 and 1, the shop id as a string, and the keyword.
        mPresenter.getGoods(pageNumber,  0, "" + shopId,1, keyword);
    }


    @Override
    public void onFail() {

    }


    /**
     * Both adapters are created in initData and refilled on each reply.
     */
    TypeAdapter adapter;
    ServiceAdapter serviceAdapter;
}
