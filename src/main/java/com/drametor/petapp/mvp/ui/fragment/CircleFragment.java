/*
 * Shows a paged list of circle posts with pull-to-refresh and load-more, and hands fetching,
 * liking, deleting and share counting to the injected presenter, whose results come back through
 * the onSucess and onFail callbacks. The shared pageNumber drives the flow: refresh, a publish
 * result, a posted CircleEntity event and a successful like reset it to 1 and refetch; load-more
 * increments it; onSucess(List) replaces or appends according to it; and onFail rolls it back. The
 * item field links the two share methods: the post picked in the list is kept while the share
 * popup is open, then used once a platform is chosen.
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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportFragment;
import com.drametor.petapp.di.component.DaggerCircleComponent;
import com.drametor.petapp.mvp.contract.CircleContract;
import com.drametor.petapp.mvp.http.entity.circle.CircleEntity;
import com.drametor.petapp.mvp.presenter.CirclePresenter;
import com.drametor.petapp.mvp.ui.activity.circle.PublishCircleActivity;
import com.drametor.petapp.mvp.ui.adapter.CricleAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.drametor.petapp.widget.PopupShare;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CircleFragment extends BaseSupportFragment<CirclePresenter> implements CircleContract.View
        , SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener
        , CricleAdapter.CircleCallBack
        , PopupShare.MyClickListener {
    /**
     * 1-based page of the latest list request, read by the result callbacks to decide between
     * replacing and appending.
     */
    public int pageNumber = 1;
    private UMShareConfig config;

    CricleAdapter adapter;

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_circle)
    RecyclerView lvCircle;
    @BindView(R.id.swipe_circle)
    SwipeRefreshLayout swipeCircle;

    private PopupShare popupShare;

    public static CircleFragment newInstance() {
        return new CircleFragment();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCircleComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circle, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UIUtils.initBar(getActivity(), toolbar);
        RefreshUtils.initList(lvCircle);
        adapter = new CricleAdapter();
        lvCircle.setAdapter(adapter);
        adapter.setCallBack(this);
        swipeCircle.setOnRefreshListener(this);
        // Registers this fragment so the adapter calls onLoadMoreRequested when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(this, lvCircle);
        mPresenter.getCircle(pageNumber);

        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        // Built once and reused; each share(CircleEntity) only reshows it.
        popupShare = new PopupShare(getActivity());
        popupShare.setMyClickListener(this);
    }

    @OnClick({R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // Request code 1001 is matched in onActivityResult to reload the list after a post
                // is published.
                startActivityForResult(new Intent(getActivity(), PublishCircleActivity.class),1001);
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the progress shown by show() in like and del, and also stops the swipe spinner
        // left running by a refresh.
        hide();
        swipeCircle.setRefreshing(false);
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
    public void setData(@Nullable Object data) {

    }

    /**
     * Pull-to-refresh: load-more is ended first, and the presenter drops the answer of a page
     * request still pending, so it does not land in the replaced list.
     */
    @Override
    public void onRefresh() {
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        mPresenter.getCircle(pageNumber);

    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so only the load-more footer shows; for example, with page 1
        // shown, the next request is page 2.
        swipeCircle.setRefreshing(false);
        pageNumber++;
        mPresenter.getCircle(pageNumber);
    }

    @Override
    public void onSucess(List<CircleEntity> entities) {
        // Page 1 replaces the whole list; disableLoadMoreIfNotFullPage turns load-more off when
        // those items do not fill the screen.
        if (pageNumber==1) {
            adapter.setNewData(entities);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            // An empty or null later page marks the end, and the early return skips
            // loadMoreComplete so the footer stays in its no-more state.
            if (entities==null||entities.size()==0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(entities);
        }
        adapter.loadMoreComplete();
        RefreshUtils.noEmpty(adapter, lvCircle);
    }

    @Override
    public void onSucess(int like) {
        pageNumber=1;
        mPresenter.getCircle(pageNumber);
    }

    @Override
    public void onFail() {
        // Undoes the increment of a failed load-more: if page 3 fails, pageNumber returns to 2 and
        // the next request asks for 3 again. A failed page 1 leaves the shown list as it was.
        if (pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
        }
        RefreshUtils.noEmpty(adapter, lvCircle);
    }

    /**
     * Post chosen for sharing; null until share(CircleEntity) first runs, and overwritten on each
     * call.
     */
    CircleEntity item;
    @Override
    public void share(CircleEntity item) {
        this.item = item;
        popupShare.showPopupWindow();
    }

    @Override
    public void like(CircleEntity item) {
        show();
        mPresenter.like(item.getId());
    }

    @Override
    public void comment(CircleEntity item) {

    }

    @Override
    public void del(CircleEntity entities) {
        // Only the right button has a listener; the left one passes null, so it just closes the
        // dialog without deleting.
        ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否删除?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog db) {
                CircleFragment.this.show();
                mPresenter.del(entities.getId());
            }
        });
    }

    @Override
    public void killMyself() {

    }

    /**
     * Any posted CircleEntity triggers a reload from page 1; the entity's contents are not read.
     */
    @Subscribe
    public void onEvent(CircleEntity entity){
        pageNumber=1;
        mPresenter.getCircle(pageNumber);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled publish or another request code leaves the list
        // untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            pageNumber = 1;
            mPresenter.getCircle(pageNumber);
        }
    }

    @Override
    public void share(SHARE_MEDIA media) {
        UMWeb web = new UMWeb("http://www.petshare.example/app/home/pet_share");//连接地址
        web.setTitle(getString(R.string.app_name));//标题
        web.setThumb(new UMImage(getActivity(), R.mipmap.logo));  //缩略图
        // Reads the post stored by share(CircleEntity) before the popup was shown, so that call
        // must come first.
        web.setDescription(item.getTitle());//描述
        new ShareAction(getActivity())
                .setPlatform(media)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // The share is reported to the presenter by post id only when the platform
                        // reports success and a post is still stored.
                        if (item==null){
                            return;
                        }
                        mPresenter.share(item.getId());
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable error) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {

                    }
                })
                .share();
    }
}
