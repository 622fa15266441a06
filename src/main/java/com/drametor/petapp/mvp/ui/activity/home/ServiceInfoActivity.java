/*
 * Shows one service, looked up by the "id" extra, together with its newest review, and leads to
 * the full review list or to ordering the service. initData asks the presenter for the service.
 * onSucess with a ServiceInfoEntity stores it, fills the banner, texts, content rows and detail
 * images, and then requests the first page of comments. Those comments return through the List
 * overload. Both buttons read the stored entity, so they do nothing until the first answer
 * arrives.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerServiceInfoComponent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.ServiceInfoContract;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.mvp.http.entity.service.ServiceEntity;
import com.drametor.petapp.mvp.http.entity.service.ServiceInfoEntity;
import com.drametor.petapp.mvp.http.entity.shop.AddServiceParams;
import com.drametor.petapp.mvp.http.entity.shop.ServiceBean;
import com.drametor.petapp.mvp.presenter.ServiceInfoPresenter;
import com.drametor.petapp.mvp.ui.activity.login.LoginActivity;
import com.drametor.petapp.mvp.ui.adapter.ContentAdapter;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.MyImageLoader;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.TimeUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ShapeImageView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.List;

public class ServiceInfoActivity extends BaseSupportActivity<ServiceInfoPresenter> implements ServiceInfoContract.View {
    @BindView(R.id.banner_service)
    Banner bannerService;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R.id.lv_image)
    RecyclerView lvImage;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rt_store_evalute)
    RatingBar rtStoreEvalute;
    @BindView(R.id.tv_service_pay)
    TextView tvServicePay;
    @BindView(R.id.iv_user_head)
    ShapeImageView ivUserHead;
    @BindView(R.id.iv_user_name)
    TextView ivUserName;
    @BindView(R.id.tv_evalute_time)
    TextView tvEvaluteTime;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.rt_sevice_evalute)
    RatingBar ratingBar;
    @BindView(R.id.tv_star_num)
    TextView tvStarNum;
    @BindView(R.id.tv_see_all)
    TextView tvSeeAll;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;

    /**
     * Last loaded service details; null until onSucess runs, which the click handler checks.
     */
    ServiceInfoEntity entity;
    private int serviceId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerServiceInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("服务详情");
        // 0 is requested when the intent has no "id" extra.
        serviceId = getIntent().getIntExtra("id", 0);
        mPresenter.getService(serviceId);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_info;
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

    @OnClick({R.id.tv_see_all, R.id.tv_service_pay})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_see_all:
                // A tap before the details have loaded does nothing.
                if (entity == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The review list gets the shop id as "id", the service id as "type", and 1 as
                // "extra".
                bundle.putInt("id", entity.getService().getShop_id());
                bundle.putInt("type", entity.getService().getId());
                bundle.putInt("extra", 1);
                UIUtils.jumpToPage(CommentActivity.class, bundle);
                break;
            case R.id.tv_service_pay:
                // Login is checked before the entity, so a logged-out user goes to login even
                // while the details are still loading.
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                if(entity==null){
                    return;
                }
                Bundle musicBundle = new Bundle();
                // The service itself is passed as a Parcelable under "extra" to the order screen.
                musicBundle.putParcelable("extra",entity.getService());
                UIUtils.jumpToPage(CommitServiceActivity.class,musicBundle);
                break;
        }
    }


    @Override
    public void onSucess(ServiceInfoEntity entity) {
        // The entity is stored first because banner and addContent read this.entity, not the
        // parameter.
        this.entity = entity;
        banner();
        ServiceEntity service = entity.getService();
        tvServiceName.setText(service.getService_name());
        tvServiceType.setText(service.getType_name());
        // With opening hours 09:00 and 21:00, this shows 营业时间09:00-21:00.
        tvServiceTime.setText(String.format("营业时间%s-%s",entity.getShop().getBusiness_start_time(),entity.getShop().getBusiness_end_time()));
        addContent();
        tvServicePrice.setText(UIUtils.getMoneySpan(entity.getService().getPrice()));
        // Requests page 1 of comments for this shop and service; the List overload shows only the
        // first item.
        mPresenter.commentList(1, entity.getService().getShop_id(), entity.getService().getId());
        // The shop's star number drives ratingBar and the text beside it, while a review's own
        // star goes to rtStoreEvalute.
        ratingBar.setRating(entity.getShop().getStar_number());
        tvStarNum.setText(entity.getShop().getStar_number()+"");
        RefreshUtils.initList(lvImage);
        ContentAdapter adapter = new ContentAdapter();
        lvImage.setAdapter(adapter);
        // The detail images come from one string that UIUtils splits into a list.
        adapter.setNewData(UIUtils.getListStringSplitValue(entity.getService().getDetailed_img()));
    }

    @Override
    public void onSucess(List<EvaluteEntity> msgBeans) {
        // An empty list hides the comment block; otherwise only the first review fills it, with
        // its publish time formatted by TimeUtils.
        if (msgBeans.size() > 0) {
            llComment.setVisibility(View.VISIBLE);
            EvaluteEntity evaluteEntity = msgBeans.get(0);
            GlideUtils.loadCircle(this, ivUserHead, evaluteEntity.getImg());
            ivUserName.setText(evaluteEntity.getName());
            tvEvaluteTime.setText(TimeUtils.getYYMMDDHHMM(evaluteEntity.getPublish_time()));
            tvCommentContent.setText(evaluteEntity.getContent());
            rtStoreEvalute.setRating(evaluteEntity.getStar());
        } else {
            llComment.setVisibility(View.GONE);
        }
    }

    private void banner() {
        // The same describe-image list feeds both update and setImages before start.
        List<String> goodsImgs = UIUtils.getListStringSplitValues(entity.getService().getDescribe_img());
        bannerService.update(goodsImgs);
        //设置banner样式
        bannerService.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置（当banner模式中有指示器和标题时）
        bannerService.setIndicatorGravity(BannerConfig.CENTER);
        //设置轮播间隔时间
        bannerService.setDelayTime(2000);
        // All settings are applied before start, as the closing comment requires.
        bannerService.setImages(goodsImgs);
        bannerService.setImageLoader(new MyImageLoader());
        //banner设置方法全部调用完毕时最后调用
        bannerService.start();
    }

    private void addContent() {

        // content_json is parsed with fastjson; a null result or a null goodsList adds no items.
        AddServiceParams params = JSONObject.parseObject(entity.getService().getContent_json(), AddServiceParams.class);
        if (params == null || params.getGoodsList() == null) {
            return;
        }

        // Each goods entry inflates one item_content row holding its title and content. Rows are
        // appended to llContent without clearing it first, so each call adds its rows after any
        // already there.
        for (ServiceBean bean : params.getGoodsList()) {
            View view = getLayoutInflater().inflate(R.layout.item_content, llContent, false);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvAboutService = view.findViewById(R.id.tv_about_service);
            tvTitle.setText(bean.getTitle());
            tvAboutService.setText(bean.getContent());
            llContent.addView(view);
        }

    }
}
