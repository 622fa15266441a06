/*
 * Binds the views of an AddActiveActivity to its fields and sends clicks on five of them to the
 * activity's single onViewClicked handler. Unbind later removes this wiring. The one-argument
 * constructor searches the activity's window decor view, and the two-argument one searches any
 * root it is given. Each lookup is required, so an id missing from that root makes construction
 * throw. The five clickable views are kept so that unbind can detach their listeners after it
 * nulls the activity's fields. Unbind works once per binding.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.MyItemEditText;
import com.drametor.petapp.widget.MyItemTextView;

public class AddActiveActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind clears it. A null here means the binding has already been
     * released.
     */
    private AddActiveActivity target;

    /**
     * The five views from here on are kept only so that unbind can remove the click listeners set
     * on them.
     */
    private View view7f090161;
    private View view7f09015f;
    private View view7f090343;
    private View view7f090114;
    private View view7f090181;

    @UiThread
    public AddActiveActivity_ViewBinding(AddActiveActivity target) {
        // Uses the whole window as the search root, so the activity's content must already be in
        // place when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddActiveActivity_ViewBinding(final AddActiveActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field when the id is not under source.
        // A layout lacking any of these ids stops binding at that point.
        target.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tvActiveName'", MyItemEditText.class);
        // Each clickable view is looked up once, cast to its field's type, stored for unbind and
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_active_time, "field 'tvActiveTime' and method 'onViewClicked'");
        target.tvActiveTime = Utils.castView(view, R.id.tv_active_time, "field 'tvActiveTime'", MyItemTextView.class);
        view7f090161 = view;
        // Butter Knife's debouncing listener collapses rapid repeat clicks. All five listeners
        // forward to the same handler, which tells them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_active_address, "field 'tvActiveAddress' and method 'onViewClicked'");
        target.tvActiveAddress = Utils.castView(view, R.id.tv_active_address, "field 'tvActiveAddress'", MyItemTextView.class);
        view7f09015f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvActiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_active_number, "field 'tvActiveNumber'", MyItemEditText.class);
        target.tvActiveContent = Utils.findRequiredViewAsType(source, R.id.tv_active_content, "field 'tvActiveContent'", MyItemEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        view7f090343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
        target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
        view7f090114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime' and method 'onViewClicked'");
        target.tvFinishTime = Utils.castView(view, R.id.tv_finish_time, "field 'tvFinishTime'", MyItemTextView.class);
        view7f090181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two grids get no listener, so unbind only has to null their fields.
        target.gvDetailImag = Utils.findRequiredViewAsType(source, R.id.gv_detail_image, "field 'gvDetailImag'", MyGridView.class);
        target.gvDetail = Utils.findRequiredViewAsType(source, R.id.gv_detail, "field 'gvDetail'", MyGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddActiveActivity target = this.target;
        // A second unbind call throws here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that the guard above trips on any later
        // call.
        this.target = null;

        target.tvActiveName = null;
        target.tvActiveTime = null;
        target.tvActiveAddress = null;
        target.tvActiveNumber = null;
        target.tvActiveContent = null;
        target.tvPublish = null;
        target.ivImage = null;
        target.tvFinishTime = null;
        target.gvDetailImag = null;
        target.gvDetail = null;

        // Removing each listener drops the anonymous class's reference to the activity, so these
        // views no longer keep it reachable.
        view7f090161.setOnClickListener(null);
        view7f090161 = null;
        view7f09015f.setOnClickListener(null);
        view7f09015f = null;
        view7f090343.setOnClickListener(null);
        view7f090343 = null;
        view7f090114.setOnClickListener(null);
        view7f090114 = null;
        view7f090181.setOnClickListener(null);
        view7f090181 = null;
    }
}
