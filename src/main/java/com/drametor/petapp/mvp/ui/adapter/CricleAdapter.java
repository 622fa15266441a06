/*
 * Binds a feed of circle posts: author avatar and name, time, text, optional address, an image
 * grid, the share, comment and like counts, and a like icon reflecting whether the post is liked.
 * A delete icon shows only when a user is logged in and owns the post. Tapping the comment count,
 * the row itself or blank grid space opens CircleInfoActivityActivity with the post as a
 * Parcelable. Share, delete and like taps go to the CircleCallBack, which must be set before those
 * taps happen.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.http.entity.circle.CircleEntity;
import com.drametor.petapp.mvp.ui.activity.circle.CircleInfoActivityActivity;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.ShapeImageView;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class CricleAdapter extends BaseQuickAdapter<CircleEntity, BaseViewHolder> {


    public CricleAdapter() {
        super(R.layout.adapter_cricle);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleEntity item) {
        ShapeImageView circle = helper.getView(R.id.iv_user_head);
        GlideUtils.loadCircle(mContext, circle, item.getUser_img());
        helper.setText(R.id.tv_user_name, item.getName());
        helper.setText(R.id.tv_publish_time, item.getPublish_time());
        helper.setText(R.id.tv_circle_contenr, item.getTitle());
        MyGridView gv = helper.getView(R.id.gv_image);
        if (AuthManager.isLogin()) {
            // getAuth is reached only when isLogin is true. The icon shows when the post's user id
            // equals the logged-in user's id.
            helper.setVisible(R.id.iv_circle_del, item.getUser_id() == AuthManager.getAuth().getId());
        } else {
            helper.setVisible(R.id.iv_circle_del, false);

        }

        // Splits the stored image string into a URL list; a new ImageAdapter is built from it on
        // every bind.
        List<String> listImage = UIUtils.getListStringSplitValue(item.getImg());
        helper.setText(R.id.tv_share, item.getShare_number() + "");
        helper.setText(R.id.tv_commit, item.getCom_number() + "");
        helper.setText(R.id.tv_praise, item.getLike_number() + "");
        TextView tv = helper.getView(R.id.tv_praise);
        // is_like 0 selects the plain icon; any other value selects the pressed icon.
        Drawable likeDrable = ArmsUtils.getDrawablebyResource(mContext, item.getIs_like() == 0 ? R.mipmap.ic_like : R.mipmap.ic_like_pre);
        // setCompoundDrawables uses the drawable's current bounds, so they are set to its minimum
        // size first; with empty bounds the icon would not be drawn.
        likeDrable.setBounds(0, 0, likeDrable.getMinimumWidth(), likeDrable.getMinimumHeight());
        tv.setCompoundDrawables(likeDrable, null, null, null);
        ImageAdapter adapter = new ImageAdapter(listImage, mContext);
        // setGone takes a visibility flag here, so true shows the address view and false hides it.
        if (!TextUtils.isEmpty(item.getAddress())) {
            helper.setGone(R.id.tv_circle_address, true);
            helper.setText(R.id.tv_circle_address, item.getAddress());
        } else {
            helper.setGone(R.id.tv_circle_address, false);


        }

        gv.setAdapter(adapter);
        helper.setOnClickListener(R.id.tv_commit, v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", item);
            UIUtils.jumpToPage(CircleInfoActivityActivity.class, bundle);

        });
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", item);
            UIUtils.jumpToPage(CircleInfoActivityActivity.class, bundle);
        });
        // Taps in the grid's blank space open the same detail page as taps on the row and on the
        // comment count.
        gv.setOnTouchBlankListener(() -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", item);
            UIUtils.jumpToPage(CircleInfoActivityActivity.class, bundle);

        });
        helper.setOnClickListener(R.id.tv_share, v -> {
            callBack.share(item);
        });
        helper.setOnClickListener(R.id.iv_circle_del, v -> {
            callBack.del(item);
        });
        helper.setOnClickListener(R.id.tv_praise, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.like(item);

            }
        });

    }

    /**
     * Read by the share, delete and like listeners at tap time; assigned through setCallBack.
     */
    CircleCallBack callBack;

    public CircleCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CircleCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Each callback receives the post entity of the row that was tapped.
     */
    public interface CircleCallBack {
        public void share(CircleEntity entity);

        public void del(CircleEntity entity);

        public void comment(CircleEntity entity);

        public void like(CircleEntity entity);
    }

}
