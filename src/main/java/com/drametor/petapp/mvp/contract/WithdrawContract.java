/*
 * Withdrawal contract. The Model submits a withdrawal by int id and money string, and fetches a
 * TaxRate and a BankBean list; the View has serviceCharge and bank callbacks taking those same
 * types, plus a bare onSucess.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.BankBean;
import com.drametor.petapp.mvp.http.entity.me.TaxRate;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawContract {
    interface View extends IView {
        void onSucess();

        void serviceCharge(TaxRate rate);
        void bank(List<BankBean> bankBeans);
    }

    interface Model extends IModel {
        Observable<BaseResponse> withdraw(int id, String money);

        Observable<BaseResponse<TaxRate>> serviceCharge();

        Observable<BaseResponse<List<BankBean>>> bank();
    }

}
