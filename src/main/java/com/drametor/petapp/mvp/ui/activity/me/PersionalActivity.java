/*
 * Shows and edits the logged-in user's profile. initData copies the saved Auth into five fields
 * and fills the rows from them. Each row click, dialog choice or returned result then changes only
 * those fields and the matching row, and the save button hands the fields to the presenter. The
 * avatar takes two hops: the crop picker returns a local path, OssUtils uploads it, and the
 * UploadEvent subscriber swaps in the returned key. Request codes 1001 to 1003 tie each launched
 * page to its branch in onActivityResult.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerPersionalComponent;
import com.drametor.petapp.event.UploadEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.PersionalContract;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.drametor.petapp.mvp.presenter.PersionalPresenter;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.OssUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyItemTextView;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 个人资料: avatar, nickname, sex and pet name of the logged-in user. Changes are kept here until
 * 保存 sends them all at once.
 */
public class PersionalActivity extends BaseSupportActivity<PersionalPresenter> implements PersionalContract.View {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nick)
    MyItemTextView tvNick;
    @BindView(R.id.tv_sex)
    MyItemTextView tvSex;
    @BindView(R.id.tv_phone)
    MyItemTextView tvPhone;
    @BindView(R.id.tv_pet_name)
    MyItemTextView tvPetName;

    /**
     * These fields, not the row texts, are the values save() sends.
     */
    private String img;
    private String name;
    /**
     * 0 means 男 and any other value means 女, which matches the dialog's item order, where which is
     * 0 or 1.
     */
    private int sex;
    /**
     * Shown but never changed by this screen, so it is sent back exactly as loaded.
     */
    private String phone;
    private String petName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersionalComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_persional;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("个人资料");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        // Requires a logged-in user, since auth is used without a null check. Its values are what
        // save() sends back if nothing is edited.
        Auth auth = AuthManager.getAuth();
        img = auth.getImg();
        name = auth.getName();
        sex = auth.getSex();
        phone = auth.getPhone();
        petName = auth.getPet_name();
        GlideUtils.loadCircle(this, ivHead, img);
        tvNick.setMsg(name);
        // Any sex other than 0 shows 女. For example, a stored 2 shows 女 and is sent back as "2"
        // unless the dialog changes it.
        tvSex.setMsg(sex == 0 ? "男" : "女");
        tvPhone.setMsg(phone);
        tvPetName.setMsg(petName);
    }

    @OnClick({R.id.tv_right, R.id.rl_head, R.id.tv_nick, R.id.tv_sex, R.id.tv_pet_name})
    public void onViewClicked(View view) {
        // One bundle serves both edit branches; the other branches leave it unused.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_right:
                // Only the nickname is checked, so an empty pet name is still sent.
                if (TextUtils.isEmpty(name)) {
                    MyToast.show("昵称不能为空");
                    return;
                }
                // sex goes as a string, e.g. 1 becomes "1". img is either the last uploaded key or
                // the value loaded from Auth.
                mPresenter.save(img, name, String.valueOf(sex), phone, petName);
                break;
            case R.id.rl_head:
                // 1001 ties the crop result to the upload branch in onActivityResult.
                UIUtils.startCorpPicker(this, 1001);
                break;
            case R.id.tv_nick:
                // EditActivity takes the label under "extra" and the current value under "poiname",
                // and returns the new value under "extra".
                bundle.putString("extra", "昵称");
                bundle.putString("poiname", name);
                UIUtils.jumpToPage(bundle, this, EditActivity.class, 1002);
                break;
            case R.id.tv_sex:
                new AlertDialog.Builder(this)
                        .setItems(new String[]{"男", "女"}, (dialog, which) -> {
                            // which is the tapped index, 0 for 男 and 1 for 女, so it maps directly
                            // onto sex.
                            sex = which;
                            tvSex.setMsg(sex == 0 ? "男" : "女");
                        })
                        .show();
                break;
            case R.id.tv_pet_name:
                bundle.putString("extra", "宠物名称");
                bundle.putString("poiname", petName);
                UIUtils.jumpToPage(bundle, this, EditActivity.class, 1003);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled page or a missing result intent leaves every field as it was.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case 1001:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    // The picked file is uploaded; its url arrives through UploadEvent.
                    OssUtils.upload(this, selectList.get(0).getPath());
                }
                break;
            case 1002:
                // A result without "extra" makes name null, which the save check then rejects as
                // empty.
                name = data.getStringExtra("extra");
                tvNick.setMsg(name);
                break;
            case 1003:
                petName = data.getStringExtra("extra");
                tvPetName.setMsg(petName);
                break;
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // An empty key is ignored, so img and the shown avatar keep their previous values.
        if (TextUtils.isEmpty(event.getKey())) return;
        img = event.getKey();
        GlideUtils.loadCircle(this, ivHead, img);
    }

    @Override
    public void onSucess() {
        finish();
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
        // A null message throws here instead of reaching the snackbar.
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
}
