/*
 * Binds a ServiceInfoActivity's view fields to views in a layout tree and sends clicks on two of
 * them to the activity's onViewClicked method, then undoes all of this in unbind. The constructor
 * looks up each view by resource id under a root view and stores it on the activity. It also keeps
 * the two clickable views in its own fields so their listeners can be removed later. Construction
 * must come before unbind, and a second unbind call throws.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.ShapeImageView;
import com.youth.banner.Banner;

public class ServiceInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null here means the bindings were already cleared.
     */
    private ServiceInfoActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still reach these views to detach their
     * listeners after the activity's fields are nulled.
     */
    private View tvSeeAllView;
    private View tvServicePayView;

    @UiThread
    public ServiceInfoActivity_ViewBinding(ServiceInfoActivity target) {
        // The window's decor view is the root, so any view in the activity's window can be found
        // by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceInfoActivity_ViewBinding(final ServiceInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.bannerService = Utils.findRequiredViewAsType(source, R.id.banner_service, "field 'bannerService'", Banner.class);
        target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
        target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ShapeImageView.class);
        target.ivUserName = Utils.findRequiredViewAsType(source, R.id.iv_user_name, "field 'ivUserName'", TextView.class);
        target.tvEvaluteTime = Utils.findRequiredViewAsType(source, R.id.tv_evalute_time, "field 'tvEvaluteTime'", TextView.class);
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
        // Looked up as a plain View first because the same object is both cast into the field and
        // given the click listener; the description names the method too, so a lookup failure also
        // points at the handler.
        view = Utils.findRequiredView(source, R.id.tv_see_all, "field 'tvSeeAll' and method 'onViewClicked'");
        target.tvSeeAll = Utils.castView(view, R.id.tv_see_all, "field 'tvSeeAll'", TextView.class);
        tvSeeAllView = view;
        // ButterKnife's debouncing listener suppresses rapid repeated clicks. Both listeners call
        // the same onViewClicked, which gets the clicked view and must tell the two apart itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_service_pay, "field 'tvServicePay' and method 'onViewClicked'");
        target.tvServicePay = Utils.castView(view, R.id.tv_service_pay, "field 'tvServicePay'", TextView.class);
        tvServicePayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.tvStarNum = Utils.findRequiredViewAsType(source, R.id.tv_star_num, "field 'tvStarNum'", TextView.class);
        // The field name does not match its id here: ratingBar takes rt_sevice_evalute, while
        // rtStoreEvalute below takes rt_store_evalute.
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rt_sevice_evalute, "field 'ratingBar'", RatingBar.class);
        target.lvImage = Utils.findRequiredViewAsType(source, R.id.lv_image, "field 'lvImage'", RecyclerView.class);
        target.rtStoreEvalute = Utils.findRequiredViewAsType(source, R.id.rt_store_evalute, "field 'rtStoreEvalute'", RatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceInfoActivity target = this.target;
        // Copying target to a local and nulling the field first means any later call sees null and
        // throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the activity from holding views past unbinding.
        target.bannerService = null;
        target.tvServiceName = null;
        target.tvServiceType = null;
        target.tvServiceTime = null;
        target.ivUserHead = null;
        target.ivUserName = null;
        target.tvEvaluteTime = null;
        target.tvCommentContent = null;
        target.tvSeeAll = null;
        target.tvServicePrice = null;
        target.tvServicePay = null;
        target.llContent = null;
        target.llComment = null;
        target.tvStarNum = null;
        target.ratingBar = null;
        target.lvImage = null;
        target.rtStoreEvalute = null;

        // The listeners capture target, so they are removed to stop the views from keeping the
        // activity reachable through them.
        tvSeeAllView.setOnClickListener(null);
        tvSeeAllView = null;
        tvServicePayView.setOnClickListener(null);
        tvServicePayView = null;
    }
}
