/*
 * Binds one review form per goods item: product image and title, a text box seeded with the item's
 * saved content and a length counter, a three-way grade choice and three star ratings. The grade
 * and the ratings write straight back into the row's GoodsListBean, so the bean list holds those
 * choices. The bound views are also appended to six public lists. After each bind,
 * commitCallBack.addView is told the position, so the callback must be set before the first row
 * binds.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.ShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class CommitEvaluteAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {


    public CommitEvaluteAdapter() {
        super(R.layout.commit_item_evalute);
    }

    public List<MyGridView> gridList = new ArrayList<>();
    public List<EditText> editList = new ArrayList<>();
    public List<TextView> tvList = new ArrayList<>();
    public List<RatingBar> rtQualityList = new ArrayList<>();
    public List<RatingBar> rtDesList = new ArrayList<>();
    public List<RatingBar> rtServiceList = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean bean) {
        ShapeImageView shapeImageView = helper.getView(R.id.iv_goods_logo);
        GlideUtils.load(mContext, shapeImageView, bean.getImg());
        helper.setText(R.id.tv_goods_title, bean.getGoods_name());
        EditText etEvalute = helper.getView(R.id.et_evalute);
        etEvalute.setText(bean.getContent());
        // These lists grow on every bind, so their indexes match adapter positions only while each
        // row is bound exactly once, which EvaluteActivity keeps by caching every row.
        editList.add(etEvalute);
        TextView evaluteCount = helper.getView(R.id.tv_evalute_count);
        // The counter shows the saved text's length against 500; for example, 12 characters show
        // "12/500". getContent must return a non-null string here.
        evaluteCount.setText(bean.getContent().length() + "/500");
        tvList.add(evaluteCount);
        MyGridView gv = helper.getView(R.id.gv_evalute_image);
        gridList.add(gv);
        // Called after the grid, text box and counter for this row have been appended, so the
        // newest entries in those lists belong to the position reported here.
        commitCallBack.addView(helper.getLayoutPosition());
        ((RadioGroup) helper.getView(R.id.rg_evalute)).setOnCheckedChangeListener(null);
        // Grades 0, 1 and 2 check the good, middle and bad buttons. Any other value leaves the
        // group's checked state as the recycled view had it.
        if (bean.getEvalute_grade() == 0) {
            helper.setChecked(R.id.rb_goods_goods, true);
        } else if (bean.getEvalute_grade() == 1) {
            helper.setChecked(R.id.rb_goods_middle, true);
        } else if (bean.getEvalute_grade() == 2) {
            helper.setChecked(R.id.rb_goods_bod, true);
        }
        RadioGroup group = helper.getView(R.id.rg_evalute);
        // Maps the checked button back to grades 0, 1 and 2 on this row's bean. This listener is
        // attached only after the saved grade has been applied above.
        group.setOnCheckedChangeListener((group1, checkedId) -> {
            if (checkedId == R.id.rb_goods_goods) {
                bean.setEvalute_grade(0);
            } else if (checkedId == R.id.rb_goods_middle) {
                bean.setEvalute_grade(1);
            } else if (checkedId == R.id.rb_goods_bod) {
                bean.setEvalute_grade(2);
            }
        });
        RatingBar goods = helper.getView(R.id.rt_goods_quality);
        rtQualityList.add(goods);
        // Detaching before setRating matters because a reused bar still holds the previous row's
        // listener; setRating would otherwise write this row's score into the other bean. The new
        // listener stores the rating whether or not fromUser is true.
        goods.setOnRatingBarChangeListener(null);
        goods.setRating(bean.getQuality_score());
        goods.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> bean.setQuality_score(rating));

        RatingBar des = helper.getView(R.id.rt_goods_des);
        rtDesList.add(des);
        des.setOnRatingBarChangeListener(null);
        des.setRating(bean.getDes_score());
        des.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> bean.setDes_score(rating));
        RatingBar service = helper.getView(R.id.rt_service);
        rtServiceList.add(service);
        service.setOnRatingBarChangeListener(null);
        service.setRating(bean.getService_score());
        service.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> bean.setService_score(rating));


    }

    /**
     * convert calls this on every bind.
     */
    CommitCallBack commitCallBack;

    public void setCommitCallBack(CommitCallBack commitCallBack) {
        this.commitCallBack = commitCallBack;
    }

    /**
     * The host learns each bound adapter position through addView.
     */
    public interface CommitCallBack {
        public void addView(int postion);
    }
}
