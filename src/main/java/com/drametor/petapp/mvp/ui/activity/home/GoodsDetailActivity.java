/*
 * Shows one product. initData reads the goods id and a preselected model id from the Intent and
 * asks the presenter for the goods. Results come back through three onSucess overloads. The goods
 * result fills the banner, the texts, the model tags, the rating and the description images, then
 * requests comments. The comment result shows the first comment or hides that block, and the
 * no-argument one posts an UpdateCartEvent. The fields entity and modelEntity hold the loaded
 * goods and the selected model for the click handlers. The add, buy and see-all handlers return
 * early while the goods have not loaded. The cart, add and buy actions first send users who are
 * not logged in to LoginActivity.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerGoodsDetailComponent;
import com.drametor.petapp.event.CartEvent;
import com.drametor.petapp.event.UpdateCartEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.GoodsDetailContract;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsModelEntity;
import com.drametor.petapp.mvp.http.entity.shop.ModelEntity;
import com.drametor.petapp.mvp.presenter.GoodsDetailPresenter;
import com.drametor.petapp.mvp.ui.activity.login.LoginActivity;
import com.drametor.petapp.mvp.ui.adapter.ContentAdapter;
import com.drametor.petapp.mvp.ui.adapter.TagAdapter;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.MyImageLoader;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.TimeUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ShapeImageView;
import com.drametor.petapp.widget.tag.FlowTagLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：商品详情
 */
public class GoodsDetailActivity extends BaseSupportActivity<GoodsDetailPresenter> implements GoodsDetailContract.View {

    @BindView(R.id.banner_goods)
    Banner bannerGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_old_price)
    TextView tvGoodsOldPrice;
    @BindView(R.id.tv_condition_free)
    TextView tvConditionFree;
    @BindView(R.id.tag_type)
    FlowTagLayout tagType;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.lv_image)
    RecyclerView lvImage;
    @BindView(R.id.tv_star_num)
    TextView tvStarNum;
    @BindView(R.id.rt_goods_evalute)
    RatingBar ratingBar;
    @BindView(R.id.tv_see_all)
    TextView tvSeeAll;
    @BindView(R.id.iv_user_head)
    ShapeImageView ivUserHead;
    @BindView(R.id.iv_user_name)
    TextView ivUserName;
    @BindView(R.id.rt_store_evalute)
    RatingBar rtStoreEvalute;
    @BindView(R.id.tv_evalute_time)
    TextView tvEvaluteTime;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_unit_1)
    TextView tvUnit1;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_now_buy)
    TextView tvNowBuy;


    /**
     * Read from the "id" extra; 0 when the Intent has none.
     */
    private int goodsId;
    /**
     * Read from the "position" extra, but it is compared against model ids, not list indexes; 0
     * when absent.
     */
    private int modelId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_detail; //设置View
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        goodsId = getIntent().getIntExtra("id", 0);
        modelId = getIntent().getIntExtra("position", 0);
        setTitle("详情");
        // Everything else on the screen waits for the goods result in onSucess(GoodsModelEntity).
        mPresenter.getGoods(goodsId);
    }

    @Override
    public void showLoading() {
        show();
    }

    @Override
    public void hideLoading() {
        hide();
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
    public void killMyself() {
        finish();
    }

    /**
     * Null until the goods arrive; the add, buy and see-all handlers check it before use.
     */
    GoodsModelEntity entity;
    /**
     * The selected model. It stays null until a model's id matches modelId or a tag is tapped, and
     * buying requires it.
     */
    ModelEntity modelEntity;
    /**
     * Formatted old price of the selected model and its strikethrough span, rebuilt on each
     * selection.
     */
    String oilprice;
    SpannableString oldSpan;

    @Override
    public void onSucess(GoodsModelEntity goodsModelEntity) {
        // Assigned first because banner() reads the field, not the parameter.
        entity = goodsModelEntity;
        GoodsEntity goods = goodsModelEntity.getGoods();
        banner();
        tvGoodsName.setText(goods.getGoods_name());
        tvGoodsDetail.setText(goods.getDescribe());
        // Shows the delivery fee and the order amount above which delivery is free.
        tvConditionFree.setText(String.format("配送费%s(满%s免配送费)", goods.getFreight(), goods.getCu_freight()));
        TagAdapter adapter = new TagAdapter(goodsModelEntity.getGoodsModel(), this);
        tagType.setTagCheckedMode(1);
        List<ModelEntity> goodsModel = goodsModelEntity.getGoodsModel();
        // Marks the model whose id equals modelId in the adapter and shows its price with the old
        // price struck through. If no id matches, modelEntity stays null and the price texts are
        // left as they were. With no "position" extra, only a model whose id is 0 would match.
        for (int i = 0; i < goodsModel.size(); i++) {
            if (goodsModel.get(i).getId() == modelId) {
                modelEntity = goodsModel.get(i);
                adapter.setPosition(i);
                tvGoodsPrice.setText(UIUtils.getMoneys(modelEntity.getPrice()));
                oilprice = UIUtils.getMoney(modelEntity.getOld_price());
                oldSpan = new SpannableString(oilprice);
                oldSpan.setSpan(new StrikethroughSpan(), 0, oilprice.length(), 0);
                tvGoodsOldPrice.setText(oldSpan);
            }
        }
        // Set after setPosition, so the preselected tag is drawn checked from the start.
        tagType.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Uses only the tapped position: it makes that model the selection and refreshes the same
        // two price texts as the initial match.
        tagType.setOnTagSelectListener((parent, position, isChecked) -> {
            modelEntity = goodsModelEntity.getGoodsModel().get(position);
            tvGoodsPrice.setText(UIUtils.getMoneys(modelEntity.getPrice()));
            oilprice = UIUtils.getMoney(modelEntity.getOld_price());
            oldSpan = new SpannableString(oilprice);
            oldSpan.setSpan(new StrikethroughSpan(), 0, oilprice.length(), 0);
            tvGoodsOldPrice.setText(oldSpan);
            adapter.setPosition(position);
        });

        ratingBar.setRating(goodsModelEntity.getGoods().getStar());
        // The star value is shown as text through string concatenation.
        tvStarNum.setText(goodsModelEntity.getGoods().getStar() + "");

        // Asks for this shop's comments on this goods; the reply arrives at
        // onSucess(List<EvaluteEntity>).
        mPresenter.commentList(1, goodsModelEntity.getGoods().getShop_id(), goodsModelEntity.getGoods().getId());
        //图片
        RefreshUtils.initList(lvImage);

        ContentAdapter contentAdapter = new ContentAdapter();
        lvImage.setAdapter(contentAdapter);
        // Fills the description image list from the list UIUtils derives from describe_img.
        contentAdapter.setNewData(UIUtils.getListStringSplitValue(goodsModelEntity.getGoods().getDescribe_img()));
    }

    @Override
    public void onSucess(List<EvaluteEntity> evaluteEntityBeans) {
        // Shows only the first comment; an empty list hides the whole comment block.
        if (evaluteEntityBeans.size() > 0) {
            llComment.setVisibility(View.VISIBLE);
            EvaluteEntity evaluteEntityBean = evaluteEntityBeans.get(0);

            GlideUtils.loadCircle(this, ivUserHead, evaluteEntityBean.getImg());
            ivUserName.setText(evaluteEntityBean.getName());
            tvEvaluteTime.setText(TimeUtils.getYYMMDDHHMM(evaluteEntityBean.getPublish_time()));
            tvCommentContent.setText(evaluteEntityBean.getContent());
            rtStoreEvalute.setRating(evaluteEntityBean.getStar());
        } else {
            llComment.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSucess() {
        // Lets any EventBus subscriber refresh its cart after the presenter reports success.
        EventBus.getDefault().post(new UpdateCartEvent());
    }

    /**
     * Builds the banner from the list UIUtils derives from details_img and starts it with a 2000
     * ms page delay. It reads entity, so it is called only from onSucess after that field is set.
     */
    private void banner() {
        List<String> lunboList = UIUtils.getListStringSplitValues(entity.getGoods().getDetails_img());
        bannerGoods.update(lunboList);
        bannerGoods.setBannerStyle(1);
        bannerGoods.setIndicatorGravity(6);
        bannerGoods.setDelayTime(2000);
        bannerGoods.setImages(lunboList);
        bannerGoods.setImageLoader(new MyImageLoader());
        bannerGoods.start();
    }

    @OnClick({R.id.iv_cart, R.id.tv_add_cart, R.id.tv_now_buy, R.id.tv_see_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cart:
                // Each of the cart, add and buy actions sends a user who is not logged in to
                // LoginActivity and does nothing else.
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                // Posts CartEvent, then closes any StoreActivity and this screen, so the user
                // returns to the screen below them.
                EventBus.getDefault().post(new CartEvent());
                ActivityUtils.finishActivity(StoreActivity.class);
                finish();
                break;
            case R.id.tv_add_cart:
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                // Needs the loaded goods for the shop id; the quantity sent is fixed at 1.
                if (entity == null || entity.getGoods() == null)
                    return;
                // add the currently selected model, falling back to the one passed in
                mPresenter.addGoods(entity.getGoods().getShop_id(), modelEntity != null ? modelEntity.getId() : modelId, 1);
                break;
            case R.id.tv_now_buy:
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                // Wraps the selected model as a one-shop, one-item CartEntity with quantity 1 and
                // passes it to CommitOrderActivity.
                // Nothing happens until the goods details have arrived and a model is selected.
                if (entity == null || entity.getGoods() == null || modelEntity == null)
                    return;
                // Shop-level fields (cover image, shop id and name, preferential, freight,
                // free-delivery threshold) are copied from the loaded goods.
                CartEntity cartEntity = new CartEntity();
                cartEntity.setCover_img(entity.getGoods().getImg());
                cartEntity.setShop_id(entity.getGoods().getShop_id());
                cartEntity.setShop_name(entity.getGoods().getShop_name());
                cartEntity.setPreferential(entity.getGoods().getPreferential());
                cartEntity.setFreight(entity.getGoods().getFreight());
                cartEntity.setCu_freight(entity.getGoods().getCu_freight());
                List<GoodsListBean> lists = new ArrayList<>();
                // The item takes its id, name, model name and price from the selected model and
                // its image from the goods, with number 1.
                GoodsListBean childrenBean = new GoodsListBean();
                childrenBean.setGoods_name(modelEntity.getGoods_name());
                childrenBean.setGoods_id(modelEntity.getGoods_id());
                childrenBean.setNumber(1);
                childrenBean.setId(modelEntity.getId());
                childrenBean.setMode_name(modelEntity.getMode_name());
                childrenBean.setGoods_name(modelEntity.getGoods_name());
                childrenBean.setPrice(modelEntity.getPrice());
                childrenBean.setImg(entity.getGoods().getImg());
                lists.add(childrenBean);
                cartEntity.setGoodsList(lists);

                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", cartEntity);
                UIUtils.jumpToPage(CommitOrderActivity.class, bundle);
                break;
            case R.id.tv_see_all:
                if (entity == null || entity.getGoods() == null)
                    return;
                // bundle was declared in the buy case; a switch shares one scope, so this case
                // reuses the variable but must assign it. It passes the shop id as "id", the goods
                // id as "type" and 0 as "extra".
                bundle = new Bundle();
                bundle.putInt("id", entity.getGoods().getShop_id());
                bundle.putInt("type", entity.getGoods().getId());
                bundle.putInt("extra", 0);
                UIUtils.jumpToPage(CommentActivity.class, bundle);
                break;
        }
    }

}
