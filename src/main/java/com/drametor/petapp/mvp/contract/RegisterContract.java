/*
 * Declares empty View and Model interfaces, adding nothing beyond IView and IModel.
 */
package com.drametor.petapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RegisterContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
