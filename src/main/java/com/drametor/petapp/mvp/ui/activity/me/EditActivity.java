/*
 * Lets the user edit one text value chosen by the caller. initData reads a label from the "extra"
 * extra and the current value from "poiname", shows them as title, hint and text, and turns the
 * header's right button into a confirm button. Tapping it trims the input, rejects empty or
 * emoji-containing text with a toast, and otherwise returns the text to the caller under "extra"
 * with RESULT_OK.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ClearEditText;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;

public class EditActivity extends BaseSupportActivity{


  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.et_contact_phone)
  ClearEditText etContactPhone;
  private String name = "";
  private String content = "";

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // A missing extra makes getStringExtra return null, which replaces the "" defaults above.
    name = getIntent().getStringExtra("extra");
    content = getIntent().getStringExtra("poiname");
    setTitle(name);
    etContactPhone.setHint("请输入" + name);
    etContactPhone.setText(content);
    tvRight.setVisibility(View.VISIBLE);
    tvRight.setText("完成");
  }

  /**
   * Left empty: nothing is injected into this activity.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_edit;
  }


  @OnClick(R.id.tv_right)
  public void onViewClicked() {
    // Trimming first means whitespace-only input counts as empty and shows the empty message.
    String s = etContactPhone.getText().toString().trim();
    if (TextUtils.isEmpty(s)) {
      MyToast.show(name + "不能为空！");
    } else if (UIUtils.containsEmoji(s)) {
      MyToast.show("内容不能包含Emoji");
    } else {
      // The launching intent is reused, so the result keeps its other extras; for example, opened
      // with extra="Name", it comes back with extra set to the typed text and poiname unchanged.
      Intent intent = getIntent();
      intent.putExtra("extra", s);
      setResult(RESULT_OK, intent);
      finish();
    }
  }
}
