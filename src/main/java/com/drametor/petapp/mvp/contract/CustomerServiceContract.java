/*
 * Declares empty View and Model interfaces, so implementations carry only the base IView and
 * IModel members.
 */
package com.drametor.petapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 客服
 */

public interface CustomerServiceContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
