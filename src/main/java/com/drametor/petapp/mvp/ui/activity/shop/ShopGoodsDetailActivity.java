/*
 * Shows one item from a shop and lets the user pick a model, add it to the cart, buy it at once or
 * open its comments. initData reads a goods id and a model id from the intent and asks the
 * presenter for the goods. When onSucess(GoodsModelEntity) receives them, it stores the entity,
 * fills the banner, texts and image list, and preselects the model whose id matches. The chosen
 * model is held in modelEntity: the tag listener replaces it and the click handler reads it. Cart
 * and buy actions therefore act on whatever model is selected at the moment of the tap.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerGoodsDetailComponent;
import com.drametor.petapp.event.CartEvent;
import com.drametor.petapp.mvp.contract.GoodsDetailContract;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsModelEntity;
import com.drametor.petapp.mvp.http.entity.shop.ModelEntity;
import com.drametor.petapp.mvp.presenter.GoodsDetailPresenter;
import com.drametor.petapp.mvp.ui.activity.home.CommentActivity;
import com.drametor.petapp.mvp.ui.activity.home.CommitOrderActivity;
import com.drametor.petapp.mvp.ui.activity.home.StoreActivity;
import com.drametor.petapp.mvp.ui.adapter.ContentAdapter;
import com.drametor.petapp.mvp.ui.adapter.TagAdapter;
import com.drametor.petapp.utils.MyImageLoader;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyToast;
import com.drametor.petapp.widget.tag.FlowTagLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品 详情
 */
public class ShopGoodsDetailActivity extends BaseSupportActivity<GoodsDetailPresenter> implements GoodsDetailContract.View {

    @BindView(R.id.banner_goods)
    Banner bannerGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_unit_1)
    TextView tvUnit1;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tag_type)
    FlowTagLayout tagType;
    @BindView(R.id.tv_now_buy)
    TextView tvNowBuy;
    @BindView(R.id.tv_goods_old_price)
    TextView tvGoodsOldPrice;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.lv_image)
    RecyclerView lvImage;
    /**
     * Both default to 0 when the extra is absent. modelId comes from the "position" extra but is
     * compared against model ids, not list positions.
     */
    private int goodsId, modelId;
    /**
     * Null until onSucess matches a model or the user taps a tag; the cart and buy branches check
     * for this.
     */
    ModelEntity modelEntity;
    String oilprice;
    SpannableString oldSpan;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This injection supplies mPresenter, which initData and the add-to-cart branch call.
        DaggerGoodsDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        goodsId = getIntent().getIntExtra("id", 0);
        modelId = getIntent().getIntExtra("position", 0);
        setTitle("详情");
        // The rest of the screen is filled only when the goods arrive in onSucess. Until then
        // entity is null and the cart, buy and see-all taps are ignored.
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
        // A null argument throws here instead of reaching the snackbar or the activity start.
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

    GoodsModelEntity entity;

    @Override
    public void onSucess(GoodsModelEntity entity) {
        // Stored before banner() runs, because banner() reads the images from this field, and kept
        // for the click handler.
        this.entity = entity;
        GoodsEntity goodsEntity = entity.getGoods();
        banner();
        tvGoodsName.setText(goodsEntity.getGoods_name());
        tvGoodsDetail.setText(goodsEntity.getDescribe());
        TagAdapter adapter = new TagAdapter(entity.getGoodsModel(), this);
        tagType.setTagCheckedMode(1);
        List<ModelEntity> goodsModel = entity.getGoodsModel();
        // Preselects the model whose id equals modelId. The loop does not stop at a match, so with
        // duplicate ids the last one wins. Example: model ids 5, 8, 9 with modelId 8 select index
        // 1 and show its prices. With modelId 0 and no model of id 0, nothing is selected, the
        // price views keep their layout text, and modelEntity stays null until a tag is tapped.
        for (int i = 0; i < goodsModel.size(); i++) {
            if (goodsModel.get(i).getId() == modelId) {
                modelEntity=goodsModel.get(i);
                adapter.setPosition(i);
                tvGoodsPrice.setText(UIUtils.getMoneys(modelEntity.getPrice()));
                oilprice = UIUtils.getMoney(modelEntity.getOld_price());
                oldSpan = new SpannableString(oilprice);
                // The strike-through span runs from 0 to the string's length, so the whole
                // formatted old price is crossed out; a six-character string is struck from 0 to
                // 6.
                oldSpan.setSpan(new StrikethroughSpan(), 0, oilprice.length(), 0);
                tvGoodsOldPrice.setText(oldSpan);
            }
        }
        tagType.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Each tap sets modelEntity to the model at the tapped list position and formats the
        // prices again. The price views and any later cart or buy action follow the latest tap.
        tagType.setOnTagSelectListener((parent, position, selectedList) -> {
            modelEntity = entity.getGoodsModel().get(position);
            tvGoodsPrice.setText(UIUtils.getMoneys(modelEntity.getPrice()));
            oilprice = UIUtils.getMoney(modelEntity.getOld_price());
            oldSpan = new SpannableString(oilprice);
            oldSpan.setSpan(new StrikethroughSpan(), 0, oilprice.length(), 0);
            tvGoodsOldPrice.setText(oldSpan);
            adapter.setPosition(position);
        });

        RefreshUtils.initList(lvImage);
        ContentAdapter imageAdapter = new ContentAdapter();
        lvImage.setAdapter(imageAdapter);
        // The description images come from one string split into a list by UIUtils. The banner
        // uses a different split helper on the details images.
        imageAdapter.setNewData(UIUtils.getListStringSplitValue(entity.getGoods().getDescribe_img()));

    }


    /**
     * Must run after entity is set, since it reads the details images from that field.
     */
    private void banner() {
        List<String> imgs = UIUtils.getListStringSplitValues(entity.getGoods().getDetails_img());
        bannerGoods.update(imgs);
        bannerGoods.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        bannerGoods.setIndicatorGravity(6);
        //设置轮播时间
        bannerGoods.setDelayTime(2000);
        //设置图片集合
        bannerGoods.setImages(imgs);
        //设置图片加载器
        bannerGoods.setImageLoader(new MyImageLoader());
        //banner设置方法全部调用完毕时最后调用
        bannerGoods.start();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_goods_detail;
    }


    @OnClick({R.id.iv_cart, R.id.tv_now_buy,R.id.tv_add_cart, R.id.tv_see_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cart:
                // Posts a CartEvent, then closes StoreActivity and this screen.
                EventBus.getDefault().post(new CartEvent());
                ActivityUtils.finishActivity(StoreActivity.class);
                finish();
                break;
            case R.id.tv_add_cart:
                // Add-to-cart is ignored until the goods have loaded and a model is selected.
                if (entity!=null&& entity.getGoods()!=null&& modelEntity!=null){
                    // Only a stock of exactly zero stops the action. Otherwise the presenter is
                    // asked to add one unit of the selected model under the goods' shop id.
                    if (modelEntity.getStock()==0){
                        MyToast.show("库存不足");
                        return;
                    }
                    mPresenter.addGoods(entity.getGoods().getShop_id(),modelEntity.getId(),1);
                }

                break;
            case R.id.tv_now_buy:
                // Like add-to-cart, this path is ignored until the goods have loaded and a model is selected.
                if (entity==null|| entity.getGoods()==null|| modelEntity==null){
                    break;
                }
                if (modelEntity.getStock()==0){
                    MyToast.show("库存不足");
                    return;
                }
                // Builds a one-shop, one-line cart here with quantity 1, priced from the selected
                // model, without calling addGoods. It is passed to CommitOrderActivity as "extra",
                // with "type" set to true.
                CartEntity cartEntity = new CartEntity();
                cartEntity.setCover_img(entity.getGoods().getImg());
                cartEntity.setShop_id(entity.getGoods().getShop_id());
                cartEntity.setShop_name(entity.getGoods().getShop_name());
                cartEntity.setPreferential(entity.getGoods().getPreferential());
                List<GoodsListBean> goodsList = new ArrayList<>();
                GoodsListBean goodsListBean = new GoodsListBean();
                goodsListBean.setGoods_name(modelEntity.getGoods_name());
                goodsListBean.setGoods_id(modelEntity.getGoods_id());
                goodsListBean.setNumber(1);
                goodsListBean.setId(modelEntity.getId());
                goodsListBean.setMode_name(modelEntity.getMode_name());
                goodsListBean.setGoods_name(modelEntity.getGoods_name());
                goodsListBean.setPrice(modelEntity.getPrice());
                goodsListBean.setImg(entity.getGoods().getImg());
                goodsList.add(goodsListBean);
                cartEntity.setGoodsList(goodsList);
                Bundle bundle = new Bundle();
                bundle.putBoolean("type", true);
                bundle.putParcelable("extra", cartEntity);
                UIUtils.jumpToPage(CommitOrderActivity.class, bundle);
                break;

            case R.id.tv_see_all:
                if (entity==null|| entity.getGoods()==null){
                    break;
                }
                Bundle bundle1 = new Bundle();
                // CommentActivity gets the shop id as "id", the goods id under "type" and 0 as
                // "extra".
                bundle1.putInt("id", entity.getGoods().getShop_id());
                bundle1.putInt("type", entity.getGoods().getId());
                bundle1.putInt("extra", 0);
                UIUtils.jumpToPage(CommentActivity.class, bundle1);
                break;
        }
    }

    @Override
    public void onSucess() {

    }

    @Override
    public void onSucess(List<EvaluteEntity> list) {

    }

}
