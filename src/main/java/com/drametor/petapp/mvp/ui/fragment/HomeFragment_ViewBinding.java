/*
 * Connects HomeFragment to its layout with Butter Knife. The constructor looks up each field by id
 * in the source view, casts it to the field's type and assigns it. For the six clickable views, it
 * also installs a listener that forwards each tap to onViewClicked. unbind undoes all of this,
 * clearing the fields and listeners, and can run only once per binding.
 */
package com.drametor.petapp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks a binding that has already
   * been cleared.
   */
  private HomeFragment target;

  /**
   * The clickable views are kept apart from the target's fields, so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View headTvSearchView;
  private View ivMsgView;
  private View tvDistanceView;
  private View tvScoreView;
  private View tvConditionView;
  private View tvAreaView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is absent or the view has
    // a different type.
    target.bannerHeader = Utils.findRequiredViewAsType(source, R.id.banner_header, "field 'bannerHeader'", Banner.class);
    // The view is fetched and cast in two steps because the untyped view is also kept for its
    // listener.
    view = Utils.findRequiredView(source, R.id.head_tv_search, "field 'headTvSearch' and method 'onViewClicked'");
    target.headTvSearch = Utils.castView(view, R.id.head_tv_search, "field 'headTvSearch'", TextView.class);
    headTvSearchView = view;
    // The debouncing listener ignores a click that arrives before its posted re-enable runs, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    tvDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore' and method 'onViewClicked'");
    target.tvScore = Utils.castView(view, R.id.tv_score, "field 'tvScore'", TextView.class);
    tvScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition, "field 'tvCondition' and method 'onViewClicked'");
    target.tvCondition = Utils.castView(view, R.id.tv_condition, "field 'tvCondition'", CheckBox.class);
    tvConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", RelativeLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The top spacer is bound as a plain View, so it needs no cast.
    target.view = Utils.findRequiredView(source, R.id.view_top, "field 'view'");
  }

  /**
   * A second call throws IllegalStateException, because target is already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable while its fields are nulled after the field
    // itself is cleared.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerHeader = null;
    target.headTvSearch = null;
    target.ivMsg = null;
    target.toolbar = null;
    target.lvType = null;
    target.appBarLayout = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.tvDistance = null;
    target.tvScore = null;
    target.tvCondition = null;
    target.coordinatorlayout = null;
    target.llSort = null;
    target.collapsingToolbarLayout = null;
    target.tvArea = null;
    target.view = null;

    // The listeners are removed so these views no longer hold the anonymous listeners, each of
    // which references the fragment.
    headTvSearchView.setOnClickListener(null);
    headTvSearchView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    tvDistanceView.setOnClickListener(null);
    tvDistanceView = null;
    tvScoreView.setOnClickListener(null);
    tvScoreView = null;
    tvConditionView.setOnClickListener(null);
    tvConditionView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
  }
}
