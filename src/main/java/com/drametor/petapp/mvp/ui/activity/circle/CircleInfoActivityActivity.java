/*
 * Shows a post as the header of a comment list and drives paged loading, pull-to-refresh,
 * commenting and replying through the injected presenter. initData builds the header and adapter,
 * then asks for page 1. The presenter answers through onSucess(List) for loaded pages, onSucess()
 * after a save, showMessage on failure and hideLoading when a request ends. pageNumber is the
 * shared cursor: refresh and saves reset it to 1, load-more advances it and a failure rolls it
 * back. replyEntity and replying carry which kind of write is in flight, from the dialog's event
 * to the success callback.
 */
package com.drametor.petapp.mvp.ui.activity.circle;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerCircleInfoActivityComponent;
import com.drametor.petapp.event.ReplyEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.CircleInfoActivityContract;
import com.drametor.petapp.mvp.http.entity.circle.CircleEntity;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.mvp.presenter.CircleInfoActivityPresenter;
import com.drametor.petapp.mvp.ui.activity.login.LoginActivity;
import com.drametor.petapp.mvp.ui.adapter.CommentAdapter;
import com.drametor.petapp.mvp.ui.adapter.ImageAdapter;
import com.drametor.petapp.mvp.ui.fragment.dialog.ReplyFragment;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.MyToast;
import com.drametor.petapp.widget.ShapeImageView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * One pet-circle post with its paged comments. Reads the post (CircleEntity) under "extra".
 * The post is shown as the list header; the bottom bar writes a comment and tapping a comment
 * replies to it, both through ReplyFragment and ReplyEvent.
 */
public class CircleInfoActivityActivity extends BaseSupportActivity<CircleInfoActivityPresenter> implements CircleInfoActivityContract.View {

    @BindView(R.id.lv_circle_comment)
    RecyclerView lvCircleComment;
    @BindView(R.id.swipe_circle_info)
    SwipeRefreshLayout swipeCircleInfo;
    @BindView(R.id.tv_circle_comment)
    TextView tvCircleComment;
    CommentAdapter adapter;
    private CircleEntity entity;
    /**
     * The comment being replied to; null while a comment on the post itself is being written.
     */
    private EvaluteEntity replyEntity;
    /**
     * Whether the request in flight is a reply; only comments on the post add to its count.
     */
    private boolean replying = false;
    private TextView tvCommentNumber;
    /**
     * The page most recently requested, starting at 1. Page 1 replaces the list and later pages
     * append to it.
     */
    private int pageNumber = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter, which getComment and the write handlers rely on.
        DaggerCircleInfoActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_circle_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("详情");
        entity = getIntent().getParcelableExtra("extra");
        // Without a post there is nothing to show or comment on, so the screen closes before any
        // view or request is set up.
        if (entity == null) {
            finish();
            return;
        }
        RefreshUtils.initList(lvCircleComment);
        adapter = new CommentAdapter();
        // The header goes in before the adapter is attached. Building it also sets
        // tvCommentNumber, which onSucess() later updates.
        adapter.addHeaderView(initHeader());
        adapter.setReplyListener(info -> {
            if (!AuthManager.isLogin()) {
                UIUtils.jumpToPage(LoginActivity.class);
                return;
            }
            // Remembered so that onEvent can send the reply against this comment's id. A blank
            // name gives the plain hint "回复".
            replyEntity = info;
            showReply(TextUtils.isEmpty(info.getName()) ? "回复" : "回复" + info.getName(), true);
        });
        lvCircleComment.setAdapter(adapter);
        swipeCircleInfo.setOnRefreshListener(this);
        // Scrolling to the end calls onLoadMoreRequested, and pulling down calls onRefresh.
        adapter.setOnLoadMoreListener(this, lvCircleComment);
        getComment();
    }

    /**
     * The post is drawn with the feed's own row layout; here it has no delete, like or share
     * actions, only the counts.
     */
    private View initHeader() {
        View header = LayoutInflater.from(this).inflate(R.layout.adapter_cricle, lvCircleComment, false);
        ShapeImageView ivHead = header.findViewById(R.id.iv_user_head);
        GlideUtils.loadCircle(this, ivHead, entity.getUser_img());
        ((TextView) header.findViewById(R.id.tv_user_name)).setText(entity.getName());
        ((TextView) header.findViewById(R.id.tv_publish_time)).setText(entity.getPublish_time());
        ((TextView) header.findViewById(R.id.tv_circle_contenr)).setText(entity.getTitle());
        header.findViewById(R.id.iv_circle_del).setVisibility(View.GONE);
        MyGridView gvImage = header.findViewById(R.id.gv_image);
        gvImage.setAdapter(new ImageAdapter(UIUtils.getListStringSplitValue(entity.getImg()), this));
        TextView tvAddress = header.findViewById(R.id.tv_circle_address);
        if (TextUtils.isEmpty(entity.getAddress())) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(entity.getAddress());
        }
        ((TextView) header.findViewById(R.id.tv_share)).setText(entity.getShare_number() + "");
        TextView tvPraise = header.findViewById(R.id.tv_praise);
        tvPraise.setText(entity.getLike_number() + "");
        // An is_like of 0 picks ic_like and any other value picks ic_like_pre. Bounds must be set
        // because setCompoundDrawables draws nothing without them.
        Drawable likeDrable = ArmsUtils.getDrawablebyResource(this, entity.getIs_like() == 0 ? R.mipmap.ic_like : R.mipmap.ic_like_pre);
        likeDrable.setBounds(0, 0, likeDrable.getMinimumWidth(), likeDrable.getMinimumHeight());
        tvPraise.setCompoundDrawables(likeDrable, null, null, null);
        tvCommentNumber = header.findViewById(R.id.tv_commit);
        tvCommentNumber.setText(entity.getCom_number() + "");
        return header;
    }

    private void getComment() {
        mPresenter.getComment(pageNumber, entity.getId());
    }

    @OnClick(R.id.tv_circle_comment)
    public void onViewClicked() {
        if (!AuthManager.isLogin()) {
            UIUtils.jumpToPage(LoginActivity.class);
            return;
        }
        // Clearing any leftover reply target makes onEvent send the text as a comment on the post
        // itself.
        replyEntity = null;
        showReply("说点什么吧...", false);
    }

    private void showReply(String hint, boolean isReply) {
        ReplyFragment fragment = new ReplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra", hint);
        // type tells the dialog whether this write answers a comment.
        bundle.putBoolean("type", isReply);
        fragment.setArguments(bundle);
        fragment.show(getFragmentManager(), "reply");
    }

    /**
     * Sent by ReplyFragment when the text is submitted.
     */
    @Subscribe
    public void onEvent(ReplyEvent event) {
        if (entity == null || event == null) {
            return;
        }
        // show() starts the loading indicator, which hideLoading closes when the presenter is
        // done.
        show();
        // A reply needs both the event flag and a remembered comment; if either is missing, the
        // text goes out as a comment on the post. replying records the choice for onSucess().
        if (event.isReply() && replyEntity != null) {
            replying = true;
            mPresenter.replyComment(entity.getId(), event.getContent(), replyEntity.getId());
        } else {
            replying = false;
            mPresenter.comment(entity.getId(), event.getContent());
        }
    }

    @Override
    public void hideLoading() {
        hide();
        swipeCircleInfo.setRefreshing(false);
    }

    /**
     * A failed comment load; the page step is undone so the next scroll asks for it again.
     */
    @Override
    public void showMessage(@NonNull String message) {
        MyToast.show(message);
        // Only a failed later page is rolled back. If page 3 fails, the cursor returns to 2 and
        // the next load-more asks for 3 again. A failure on page 1 leaves the cursor alone.
        if (pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Marks load-more as finished, with its footer hidden, before page 1 is fetched again.
        // onSucess(List) then replaces the whole list.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        getComment();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Stops the pull-to-refresh spinner so that only the load-more footer shows progress.
        swipeCircleInfo.setRefreshing(false);
        pageNumber++;
        getComment();
    }

    /**
     * A comment or reply was saved: the comments reload from page 1 and the feed is told to
     * reload too.
     */
    @Override
    public void onSucess() {
        // Only a new top-level comment raises the shown count, for example from 4 to 5. A reply
        // leaves it as it is.
        if (!replying) {
            entity.setCom_number(entity.getCom_number() + 1);
            tvCommentNumber.setText(entity.getCom_number() + "");
        }
        replyEntity = null;
        pageNumber = 1;
        getComment();
        // Subscribers receive the changed entity with its updated comment count. It is posted
        // after replies as well as comments.
        EventBus.getDefault().post(entity);
    }

    @Override
    public void onSucess(List<EvaluteEntity> data) {
        // Page 1 replaces everything, whether it comes from the first load, a refresh or a save.
        // disableLoadMoreIfNotFullPage turns load-more off when that page does not fill the list.
        if (pageNumber == 1) {
            adapter.setNewData(data);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            // An empty later page marks the end. The method returns before loadMoreComplete, so
            // the end state stays and no further pages are requested.
            if (data == null || data.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(data);
        }
        adapter.loadMoreComplete();
    }
}
