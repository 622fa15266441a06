/*
 * Shows a full-width reply box for a comment. It reads a hint text and a boolean flag from its
 * arguments, and tints the commit label gray or blue as the input empties or fills. On commit it
 * posts a ReplyEvent carrying the flag and the typed text on the default EventBus, then closes.
 * Tapping the area marked view_top simply closes it. Views are bound in onCreateView and unbound
 * in onDestroyView, so the bound fields are usable only between those two calls.
 */
package com.drametor.petapp.mvp.ui.fragment.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.event.ReplyEvent;
import com.drametor.petapp.widget.MyToast;

import org.greenrobot.eventbus.EventBus;

/**
 * 回复评论弹框
 *
 */
public class ReplyFragment extends DialogFragment {
    /**
     * Returned by ButterKnife.bind and released in onDestroyView; it holds the bindings for the
     * annotated fields below.
     */
    Unbinder unbinder;
    @BindView(R.id.et_reply_evalute)
    EditText etReplyEvalute;
    @BindView(R.id.tv_reply_commit)
    TextView tvReplyCommit;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.ll_pop)
    LinearLayout llTop;

    /**
     * Copied from the "type" argument and passed unchanged into the posted ReplyEvent; it stays
     * false until onViewCreated runs.
     */
    private boolean isReply=false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-frame style with a no-title theme lets the content layout fill the window rather
        // than sit inside a standard dialog frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//内容区域透明
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_replay, null);
        // Resizes the window when the soft keyboard opens, so the input row is pushed up instead
        // of being covered.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The MATCH_PARENT values are overwritten next. The bar becomes screen width by 50 dp, for
        // example 150 px tall on a 3x-density screen.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width =ScreenUtils.getScreenWidth();
        layoutParams.height =SizeUtils.dp2px(50);
        llTop.setLayoutParams(layoutParams);
        // getArguments must be non-null. A missing "extra" leaves the hint null, and a missing
        // "type" gives false.
        String hint=getArguments().getString("extra");
        isReply=getArguments().getBoolean("type");
        etReplyEvalute.setHint(hint);
        etReplyEvalute.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // Runs on every edit: an empty input paints the commit label c_999999, and any text
               // paints it blue.
               tvReplyCommit.setTextColor(ContextCompat.getColor(getActivity(),TextUtils.isEmpty(s)? R.color.c_999999: R.color.blue));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.view_top, R.id.tv_reply_commit})
    public void onViewClicked(View view) {
        // Runs first for both targets, so the keyboard closes whether the user commits or
        // dismisses.
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.view_top:
                dismiss();
                break;
            case R.id.tv_reply_commit:
                String content=etReplyEvalute.getText().toString();
                // Empty input keeps the dialog open and shows a toast. Otherwise the event is
                // posted before dismiss is called.
                if(TextUtils.isEmpty(content)){
                    MyToast.show("请输入内容");
                }else{
                    EventBus.getDefault().post(new ReplyEvent(isReply,content));
                    dismiss();
                }
                break;
        }
    }
}
