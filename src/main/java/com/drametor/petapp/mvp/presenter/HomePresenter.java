/*
 * Drives the home screen: getBanner, getSort, getType and getStore each fetch one list through the
 * model, run it through RxUtils.applySchedulers bound to the view, and hand the data to the view
 * only when the response reports success, while stream errors go to the injected RxErrorHandler.
 * sort opens a drop-down pop-up over an anchor view where the user can clear or confirm checked
 * type entries, and it reports back through the view's sort and dismiss methods. getStore numbers
 * its calls so that only the newest request's answer reaches the view.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drametor.petapp.R;
import com.drametor.petapp.mvp.contract.HomeContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.BannerEntity;
import com.drametor.petapp.mvp.http.entity.home.SortEntity;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.ui.adapter.SortAdapyer;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.RxUtils;
import com.drametor.petapp.widget.drop.PopWinDownUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * These fields are not set by the constructor but afterwards by the members injector, which
     * can assign them directly because they carry no access modifier.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base class teardown, so the presenter keeps none
        // of them once it is destroyed.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }


    /**
     * Shows the sort pop-up anchored at view and lists listss through a SortAdapyer. The reset
     * button edits those same entry objects in place, so the caller's list loses its checks as
     * well.
     */
    public void sort(Activity activity, View view, List<SortEntity> listss) {
        lists = listss;
        View contentView = activity.getLayoutInflater().inflate(R.layout.pop_item_sort, null);
        RecyclerView lv = contentView.findViewById(R.id.lv_sort);

        RefreshUtils.initList(lv, 8, R.color.white);
        SortAdapyer typeAdapyer = new SortAdapyer();
        lv.setAdapter(typeAdapyer);
        typeAdapyer.setNewData(lists);
        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, contentView, view);
        popWinDownUtil.show();
        // When the pop-up is dismissed it is hidden, and the view's dismiss receives the list in
        // its current state.
        popWinDownUtil.setOnDismissListener(() -> {
            popWinDownUtil.hide();
            mRootView.dismiss(listss);
        });
        contentView.findViewById(R.id.tv_reast).setOnClickListener(v -> {
                    lists = listss;
                    // Clears the check on every entry of every group's type list, then hands the
                    // list to the adapter again so the cleared state is drawn. Nothing is sent to
                    // the view until the confirm button is pressed.
                    for (int i = 0; i < lists.size(); i++) {
                        for (int j = 0; j < lists.get(i).getType_list().size(); j++) {
                            lists.get(i).getType_list().get(j).setCheck(false);
                        }
                    }
                    typeAdapyer.setNewData(lists);
                }
        );
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm passes the list, with the user's checks, to the view's sort first, and
                // only then hides the pop-up and calls dismiss.
                mRootView.sort(listss);
                popWinDownUtil.hide();
                mRootView.dismiss(listss);

            }
        });
    }

    List<SortEntity> lists;

    public void getBanner() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getBanner())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BannerEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BannerEntity>> listBaseResponse) {

                        // A response without success is ignored here, so the view is not called;
                        // only errors raised in the stream reach mErrorHandler.
                        if (listBaseResponse.isSuccess()) {
                            mRootView.showBanner(listBaseResponse.getData());
                        }
                    }
                });
    }

    public void getSort() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getSort())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SortEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SortEntity>> listBaseResponse) {

                        if (listBaseResponse.isSuccess()) {
                            mRootView.showSort(listBaseResponse.getData());
                        }
                    }
                });
    }

    public void getType() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getType())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TypeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TypeEntity>> listBaseResponse) {

                        if (listBaseResponse.isSuccess()) {
                            mRootView.showType(listBaseResponse.getData());
                        }
                    }
                });
    }


    /**
     * Counts getStore calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int storeCalls;

    public void getStore(int page, int limit, String lat, String lng, String ratio, String keyword, int sort, String type_id) {
        // Each call takes the next number, and the callback compares that number against the
        // counter at the moment the answer is delivered.
        int call = ++storeCalls;
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getStore(page, limit, lat, lng, ratio, keyword, sort, type_id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StoreEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StoreEntity>> listBaseResponse) {
                        // Example: loading page 2 takes call 1, then a refresh for page 1 takes
                        // call 2. When call 1's answer arrives, 1 != 2, so it is dropped and its
                        // items never reach showStore. Only onNext is filtered, so errors from an
                        // older call still go to mErrorHandler.
                        if (call != storeCalls) {
                            return;
                        }

                        if (listBaseResponse.isSuccess()) {
                            mRootView.showStore(listBaseResponse.getData());
                        }
                    }
                });
    }
}
