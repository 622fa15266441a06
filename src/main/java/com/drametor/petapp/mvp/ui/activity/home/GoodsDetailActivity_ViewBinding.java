/*
 * Looks up every view GoodsDetailActivity uses by id and assigns each to its field. Taps on four
 * of them (see-all, cart, add-to-cart and buy-now) all go to the single onViewClicked(View)
 * handler. unbind reverses this: every field is set to null and the four click listeners are
 * removed. Each lookup throws if its id is missing from the layout or has the wrong view type, so
 * the layout and this class must change together.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.ShapeImageView;
import com.drametor.petapp.widget.tag.FlowTagLayout;
import com.youth.banner.Banner;

/**
 * Binds the views and clicks of GoodsDetailActivity.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * One reference per clickable view, held only so that unbind can remove its listener.
   */
  private View view_iv_cart;
  private View view_tv_add_cart;
  private View view_tv_now_buy;
  private View view_tv_see_all;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field name appears in the error if the id is absent or the view is not a Banner.
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_old_price, "field 'tvGoodsOldPrice'", TextView.class);
    target.tvConditionFree = Utils.findRequiredViewAsType(source, R.id.tv_condition_free, "field 'tvConditionFree'", TextView.class);
    target.tagType = Utils.findRequiredViewAsType(source, R.id.tag_type, "field 'tagType'", FlowTagLayout.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.lvImage = Utils.findRequiredViewAsType(source, R.id.lv_image, "field 'lvImage'", RecyclerView.class);
    target.tvStarNum = Utils.findRequiredViewAsType(source, R.id.tv_star_num, "field 'tvStarNum'", TextView.class);
    // The id rt_goods_evalute fills the field ratingBar. Ids and field names do not always match,
    // so search by id when changing the layout.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rt_goods_evalute, "field 'ratingBar'", RatingBar.class);
    // The same view becomes both the tvSeeAll field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_see_all, "field 'tvSeeAll' and method 'onViewClicked'");
    target.tvSeeAll = Utils.castView(view, R.id.tv_see_all, "field 'tvSeeAll'", TextView.class);
    view_tv_see_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four handlers pass the tapped view, so onViewClicked must tell the buttons apart by
        // its id.
        target.onViewClicked(p0);
      }
    });
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ShapeImageView.class);
    target.ivUserName = Utils.findRequiredViewAsType(source, R.id.iv_user_name, "field 'ivUserName'", TextView.class);
    target.rtStoreEvalute = Utils.findRequiredViewAsType(source, R.id.rt_store_evalute, "field 'rtStoreEvalute'", RatingBar.class);
    target.tvEvaluteTime = Utils.findRequiredViewAsType(source, R.id.tv_evalute_time, "field 'tvEvaluteTime'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit_1, "field 'tvUnit1'", TextView.class);
    // The cart icon is wired the same way as see-all, to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onViewClicked'");
    target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    view_iv_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add-to-cart text shares the handler as well.
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    view_tv_add_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The buy-now text is the last of the four views that share onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_now_buy, "field 'tvNowBuy' and method 'onViewClicked'");
    target.tvNowBuy = Utils.castView(view, R.id.tv_now_buy, "field 'tvNowBuy'", TextView.class);
    view_tv_now_buy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // unbind works once only. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsOldPrice = null;
    target.tvConditionFree = null;
    target.tagType = null;
    target.tvGoodsDetail = null;
    target.lvImage = null;
    target.tvStarNum = null;
    target.ratingBar = null;
    target.tvSeeAll = null;
    target.ivUserHead = null;
    target.ivUserName = null;
    target.rtStoreEvalute = null;
    target.tvEvaluteTime = null;
    target.tvCommentContent = null;
    target.llComment = null;
    target.tvUnit1 = null;
    target.ivCart = null;
    target.tvAddCart = null;
    target.tvNowBuy = null;

    // Each listener holds target, so the listeners are cleared as well as the fields. The order of
    // these four pairs does not matter.
    view_iv_cart.setOnClickListener(null);
    view_iv_cart = null;
    view_tv_add_cart.setOnClickListener(null);
    view_tv_add_cart = null;
    view_tv_now_buy.setOnClickListener(null);
    view_tv_now_buy = null;
    view_tv_see_all.setOnClickListener(null);
    view_tv_see_all = null;
  }
}
