/*
 * Drives the withdrawal screen through three separate requests: bank fetches the card list,
 * serviceCharge fetches the fee rate, and withdraw submits an amount against a card id. Each
 * request runs through RxUtils.applySchedulers tied to the view and is subscribed with an
 * ErrorHandleSubscriber. Network and parse errors therefore go to the injected RxErrorHandler, and
 * onNext sees only server responses. The calls share no state and can be made in any order. The
 * view decides when to call them, and onDestroy clears the injected helpers.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.WithdrawContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.BankBean;
import com.drametor.petapp.mvp.http.entity.me.TaxRate;
import com.drametor.petapp.utils.RxUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the withdrawal form: loads the bank cards and the fee rate, and applies.
 */
@ActivityScope
public class WithdrawPresenter extends BasePresenter<WithdrawContract.Model, WithdrawContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WithdrawPresenter(WithdrawContract.Model model, WithdrawContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the user's bank cards; only a successful response reaches the view.
     */
    public void bank() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.bank())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BankBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BankBean>> listBaseResponse) {
                        // A failed response is dropped without any message, and the view keeps
                        // whatever card list it already had.
                        if (listBaseResponse.isSuccess()) {
                            mRootView.bank(listBaseResponse.getData());
                        }
                    }
                });
    }

    /**
     * Loads the withdrawal fee rate; only a successful response with a rate reaches the view.
     */
    public void serviceCharge() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.serviceCharge())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TaxRate>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TaxRate> taxRateBaseResponse) {
                        // Both checks are needed, because a success carrying no data would
                        // otherwise hand null to the view.
                        if (taxRateBaseResponse.isSuccess() && taxRateBaseResponse.getData() != null) {
                            mRootView.serviceCharge(taxRateBaseResponse.getData());
                        }
                    }
                });
    }

    /**
     * The view shows its own confirmation on success, so only a failure message is shown here.
     */
    public void withdraw(int bankId, String money) {
        // money is passed to the model as the string it arrives as, with no parsing here, so its
        // format is left to the caller and the server.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.withdraw(bankId, money))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onSucess();
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the handler is null, so a request made after teardown would give its
        // subscriber a null handler.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
