/*
 * Shows the activity screen: a pull-to-refresh, paged list of shop activities below a header that
 * holds a banner carousel and a separate list of official activities. initData wires up the
 * adapter and the header, then asks the presenter for banners and for page one. The presenter
 * answers through showBanner and showActive, and hideLoading stops the refresh spinner. pageNumber
 * is shared state: each request path sets it before calling getActive, and showActive reads it to
 * decide whether to replace or append.
 */
package com.drametor.petapp.mvp.ui.fragment;

import android.app.Activity;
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
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportFragment;
import com.drametor.petapp.di.component.DaggerActiveComponent;
import com.drametor.petapp.mvp.contract.ActiveContract;
import com.drametor.petapp.mvp.http.entity.active.ActiveEntity;
import com.drametor.petapp.mvp.http.entity.home.BannerEntity;
import com.drametor.petapp.mvp.http.entity.shop.ActiveBean;
import com.drametor.petapp.mvp.presenter.ActivePresenter;
import com.drametor.petapp.mvp.ui.activity.active.ActiveInfoActivity;
import com.drametor.petapp.mvp.ui.activity.home.StoreActivity;
import com.drametor.petapp.mvp.ui.adapter.ActiveAdapter;
import com.drametor.petapp.utils.MyImageLoader;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ActiveFragment extends BaseSupportFragment<ActivePresenter> implements ActiveContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private ActiveAdapter adapter;
    /**
     * Page requested last. showActive treats 1 as a fresh load and anything higher as an append,
     * so this must be set before each getActive call.
     */
    private int pageNumber = 1;
    /**
     * Shop activities from the latest response. It starts empty so the adapter has data before the
     * first reply, then result.getShop() replaces it.
     */
    List<ActiveBean> list = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_active)
    RecyclerView lvActive;
    @BindView(R.id.swipe_active)
    SwipeRefreshLayout swipeActive;

    RecyclerView lv_active_s;
    TextView tvActiveType;
    Banner banner;

    public static ActiveFragment newInstance() {
        ActiveFragment fragment = new ActiveFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerActiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_message, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UIUtils.initBar(getActivity(),toolbar);
        RefreshUtils.initList(lvActive, 12);
        adapter = new ActiveAdapter();
        lvActive.setAdapter(adapter);
        // The header must be attached before the presenter requests below, because their responses
        // write into the header's banner and official list.
        adapter.addHeaderView(addHeader());
        adapter.setNewData(list);
        mPresenter.getBanner();
        mPresenter.getActive(pageNumber);
        swipeActive.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvActive);
    }

    /**
     * Inflates the header with no parent and caches its three views in fields for the later banner
     * and activity responses. The caller adds the returned view to the adapter.
     */
    private View addHeader() {
        View view = getLayoutInflater().inflate(R.layout.active_header, null);
        lv_active_s = view.findViewById(R.id.lv_active_s);
        tvActiveType = view.findViewById(R.id.tv_active_type);
        banner = view.findViewById(R.id.banner);
        return view;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends any pull-to-refresh spinner when the presenter finishes. showLoading does nothing,
        // so the only spinner is the one SwipeRefreshLayout starts itself.
        swipeActive.setRefreshing(false);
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
    public void onRefresh() {
        // Ends the adapter's load-more state, reloads the banner and resets paging, so showActive
        // replaces the rows rather than appending them.
        adapter.loadMoreEnd(true);
        mPresenter.getBanner();
        pageNumber = 1;
        mPresenter.getActive(pageNumber);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the detail screen, which onEvent starts with code 1001,
        // reloads the first page. Any other result leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            pageNumber=1;
            mPresenter.getActive(pageNumber);

        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the pull spinner so it does not run alongside the load-more footer. With
        // pageNumber at 2, the next request asks for page 3.
        swipeActive.setRefreshing(false);
        pageNumber++;
        mPresenter.getActive(pageNumber);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void showBanner(List<BannerEntity> result) {
        // Adds one image per banner entity in the same order as result, so a carousel position
        // indexes straight back into result in the click listener.
        List<String> list = new ArrayList<>();
        for (BannerEntity entity : result) {
            list.add(entity.getImg());
        }
        banner.update(list);
        //设置banner样式
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置图片源
        banner.setImages(list);
        //设置图片加载器
        banner.setImageLoader(new MyImageLoader());
        banner.start();
        banner.setOnBannerListener(position -> {
            BannerEntity entity1 = result.get(position);
            // Only type 0 banners navigate. A non-zero shop id opens the store and takes priority
            // over the activity id; otherwise a non-zero activity id opens the activity details.
            // When both ids are 0, the tap does nothing.
            if (entity1.getType() == 0) {
                if (entity1.getShop_id() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", entity1.getShop_id());
                    UIUtils.jumpToPage(StoreActivity.class, bundle);
                } else if (entity1.getActivity_id() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", entity1.getActivity_id());
                    UIUtils.jumpToPage(ActiveInfoActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void showActive(ActiveEntity result) {
        // The official list is rebuilt on every response, on page one or later, and each bean's
        // name is overwritten with a fixed label. An empty list hides the heading instead.
        if (result.getOfficial().size()>0) {
            List<ActiveBean> list1 = new ArrayList<>();
            for (ActiveBean bean : result.getOfficial()) {
                bean.setName("示例商店");
                list1.add(bean);
            }
            tvActiveType.setVisibility(View.VISIBLE);
            RefreshUtils.initList(lv_active_s);
            ActiveAdapter adapter1 = new ActiveAdapter();
            lv_active_s.setAdapter(adapter1);
            adapter1.setNewData(list1);
        } else {
            tvActiveType.setVisibility(View.GONE);
        }
        list = result.getShop();
        // Page 1 replaces the data and turns load-more off when the rows do not fill the screen;
        // later pages append. Example: after pageNumber reaches 3, an empty or null shop list
        // calls loadMoreEnd and returns before loadMoreComplete.
        if (pageNumber == 1) {
            adapter.setNewData(list);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            if (list == null || list.size() == 0) {
                adapter.loadMoreEnd();
                return;
            } else {
                adapter.addData(list);
            }
        }
        adapter.loadMoreComplete();
    }


    @Subscribe
    public void onEvent(ActiveBean bean) {
        Intent intent = new Intent(getActivity(), ActiveInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getId());
        intent.putExtras(bundle);
        startActivityForResult(intent,1001);
    }
}
