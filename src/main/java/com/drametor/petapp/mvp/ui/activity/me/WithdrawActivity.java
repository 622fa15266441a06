/*
 * Lets the user move their balance to a bank card. initData reads the balance and a preset charge
 * from the launching Intent, then asks the presenter for the user's bank cards and, unless the
 * launch flag marks a shop, for a rate. The presenter answers through bank() and serviceCharge(),
 * which fill bankBean and value. A text watcher on the amount field multiplies that rate by the
 * typed amount to show a fee. A card picked in BankListActivity replaces the default card, and the
 * withdraw button sends the card id and amount string to the presenter, whose onSucess() returns
 * RESULT_OK and closes the screen.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerWithdrawComponent;
import com.drametor.petapp.mvp.contract.WithdrawContract;
import com.drametor.petapp.mvp.http.entity.me.BankBean;
import com.drametor.petapp.mvp.http.entity.me.TaxRate;
import com.drametor.petapp.mvp.presenter.WithdrawPresenter;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class WithdrawActivity extends BaseSupportActivity<WithdrawPresenter> implements WithdrawContract.View {

    @BindView(R.id.iv_account_icon)
    ImageView ivAccountIcon;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_account_no)
    TextView tvAccountNo;
    @BindView(R.id.select_account)
    RelativeLayout selectAccount;
    @BindView(R.id.et_excharge_money)
    EditText etExchargeMoney;
    @BindView(R.id.tv_my_balance)
    TextView tvMyBalance;
    @BindView(R.id.tv_all_withdraw)
    TextView tvAllWithdraw;
    @BindView(R.id.btn_withdraw)
    TextView btnWithdraw;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    /**
     * Read from the "extra" double extra, defaulting to 0.0, and also the text the all-withdraw
     * button writes into the amount field.
     */
    private Double balance;
    private boolean isShop;
    /**
     * Starts from the "poiname" double extra, then is overwritten with rate times amount on every
     * edit that reaches the fee branch.
     */
    private Double serviceCharge =0.00;
    private BankBean bankBean;
    /**
     * Rate string set by serviceCharge(TaxRate); for shop launches it is never requested, so it
     * stays null and no fee line is shown.
     */
    private String value;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component binds this activity as the view and injects mPresenter, which initData and
        // the click handler rely on.
        DaggerWithdrawComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("提现至银行卡");
        serviceCharge = getIntent().getDoubleExtra("poiname", 0.00);
        isShop = getIntent().getBooleanExtra("type", false);
        balance = getIntent().getDoubleExtra("extra", 0.00);
        tvMyBalance.setText(String.format("我的余额 %s", balance));
        // The request returns at once; the card list arrives later through bank(), so bankBean may
        // still be null if the button is pressed first.
        mPresenter.bank();
        if (!isShop){
            mPresenter.serviceCharge();
        }
        etExchargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty input dims the button to 37% opacity and hides the fee; the button stays
                // clickable and the click handler rejects the empty amount itself.
                if (TextUtils.isEmpty(editable)){
                    btnWithdraw.setAlpha(0.37f);
                    tvServiceCharge.setVisibility(View.GONE);
                }else {
                    // Input starting with "." is replaced by "0." with the caret after both
                    // characters; that setText fires this watcher again, and the second pass with
                    // "0." goes on to the fee branch.
                    if (editable.toString().startsWith(".")) { //如果第一个是小数点
                        etExchargeMoney.setText("0.");                //第一个数字设置为0
                        etExchargeMoney.setSelection(2);
                        tvServiceCharge.setVisibility(View.GONE);
                        return;
                    }
                    btnWithdraw.setAlpha(1f);
                    // The fee is shown only once a rate has arrived: with value "0.006" and amount
                    // "100" it is 0.6, formatted by UIUtils.getMoneys.
                    if (!TextUtils.isEmpty(value)){
                        tvServiceCharge.setVisibility(View.VISIBLE);
                       serviceCharge = Double.valueOf(value) * Double.valueOf(editable.toString());
                       tvServiceCharge.setText(String.format("服务费：%s",UIUtils.getMoneys(Double.valueOf(value)*Double.valueOf(editable.toString()))));

                    }
                }
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @OnClick({R.id.select_account, R.id.tv_all_withdraw, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_account:
                // Request code 1003 is the one onActivityResult matches to read the picked card.
                startActivityForResult(new Intent(this, BankListActivity.class), 1003);
                break;
            case R.id.tv_all_withdraw:
                // Writes Double's string form, e.g. 50.0 shows as "50.0", and the text change runs
                // the watcher so the fee updates too.
                etExchargeMoney.setText(balance + "");
                break;
            case R.id.btn_withdraw:
                if (bankBean == null) {
                    MyToast.show("请先添加银行卡");
                    return;
                }
                String money = etExchargeMoney.getText().toString();

                // Rejects empty text, a leading dot, and zero or negative amounts; the amount is
                // then sent as the typed string, not the parsed number.
                if (TextUtils.isEmpty(money) || money.startsWith(".") || Double.valueOf(money) <= 0) {
                    MyToast.show("请输入提现金额");
                    return;
                }
                mPresenter.withdraw(bankBean.getId(), money);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1003 is used; a cancelled pick keeps the previously shown
        // card.
        if (resultCode == RESULT_OK && requestCode == 1003) {
            bankBean = data.getParcelableExtra("extra");
            if (bankBean != null) {
                tvAccountType.setText(bankBean.getBank_name());
                String bankNumber = bankBean.getBank_card();
                // Card numbers of at least 8 characters keep only their first and last four, e.g.
                // "1234567812345678" becomes "1234 **** **** 5678"; shorter ones are shown in
                // full.
                if (bankNumber.length() >= 8) {
                    bankNumber = bankNumber.substring(0, 4) + " **** **** " + bankNumber.substring(bankNumber.length() - 4, bankNumber.length());
                }
                tvAccountNo.setText(bankNumber);

            }

        }
    }

    @Override
    public void bank(List<BankBean> data) {
        // A null or empty list leaves bankBean unset, so pressing withdraw shows the add-card
        // toast.
        if (data == null || data.size() == 0) return;
        // The first card in the list becomes the default choice until the user picks another.
        this.bankBean = data.get(0);
        tvAccountType.setText(this.bankBean.getBank_name());
        String bankNumber = bankBean.getBank_card();
        if (bankNumber.length() >= 8) {
            bankNumber = bankNumber.substring(0, 4) + " **** **** " + bankNumber.substring(bankNumber.length() - 4, bankNumber.length());
        }
        tvAccountNo.setText(bankNumber);
    }

    @Override
    public void onSucess() {
        MyToast.show("提现申请提交成功");
        // Hands the launching Intent back unchanged as the result data with RESULT_OK.
        setResult(RESULT_OK,getIntent());
        finish();
    }

    @Override
    public void serviceCharge(TaxRate data) {
        // The rate is used only on the next edit of the amount, so an amount typed before it
        // arrives shows no fee until changed.
        value = data.getValue();

    }
}
