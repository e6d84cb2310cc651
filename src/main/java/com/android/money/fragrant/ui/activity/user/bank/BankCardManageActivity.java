/*
 * Shows the user's bank cards as a stack of inflated card rows and lets the user add, inspect,
 * delete or set a main card. beforeSetContentView builds the presenter and dialog and reads the
 * card count from the launching intent. afterSetContentView then sets the title, asks the
 * presenter for the card list and shows the count. The presenter answers through the
 * BankCardManageView callbacks: onGetUserBankList stores the list, toggles the add button and
 * rebuilds every row. Set-main and delete successes re-fetch the list, and the add and detail
 * screens report back through onActivityResult.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.user.UserBankList;
import com.android.money.fragrant.presenter.impl.user.bank.BankCardManagePresenterWrapper;
import com.android.money.fragrant.presenter.user.bank.BankCardManagePresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.fragment.dialog.DeleteBankCardDialog;
import com.android.money.fragrant.ui.view.user.bank.BankCardManageView;
import com.android.money.fragrant.util.DensityUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class BankCardManageActivity extends BaseActivity implements BankCardManageView {
    @Bind(R.id.llBankCards)
    LinearLayout llBankCards;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    @Bind(R.id.tvBankCount)
    TextView tvBankCount;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    private BankCardManagePresenter mBankCardManagePresenter;
    private DeleteBankCardDialog mDeleteBankCardDialog;
    /**
     * Card count passed by the caller under the extra "count". It defaults to 0 and is only
     * displayed, never recomputed from the fetched list.
     */
    private int bankCount;
    private List<UserBankList> mUserBankLists;
    /**
     * Refers to the info text of the most recently built card row, since showBankCard reassigns it
     * for each card.
     */
    private TextView mTvBankInfo;

    @Override
    protected void beforeSetContentView() {
        mDeleteBankCardDialog = new DeleteBankCardDialog();
        mBankCardManagePresenter = getPresenter(new BankCardManagePresenterWrapper(this));
        bankCount = requestIntent.getIntExtra("count", 0);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bank_card_manage;
    }

    @Override
    protected void afterSetContentView() {
        initViews();
        getData();
        // The displayed count comes from the intent value, so it does not depend on the list
        // request's result.
        tvBankCount.setText(Integer.toString(bankCount));
    }

    @Override
    public void getData() {
        // Results come back through onGetUserBankList.
        mBankCardManagePresenter.getUserBankList(AccountManager.userId, AccountManager.userPwd, 0);
    }


    private void initViews() {
        showBackButton();
        setTitleText("银行卡管理");
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // Request code 27 marks the add-card flow, which onActivityResult checks for a RESULT_OK
        // (-1) return.
        startActivityForResult(new Intent(mContext, BankCardAddOneActivity.class), 27);
    }

    @Override
    public void showProgress() {
        showRefresh();
    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }

    @Override
    public void onGetUserBankList(List<UserBankList> userBankLists) {
        mUserBankLists = userBankLists;
        for (UserBankList u : userBankLists) {
            YTQlog(u.toString() + "==进入时候的信息=");
        }
        YTQlog(userBankLists.size() + "==长度==");
        // The add button is hidden as soon as at least one card exists. For example, a list of 2
        // cards hides it, while an empty list shows it.
        if (mUserBankLists.size() > 0) {
            btnSubmit.setVisibility(View.GONE);
        } else {
            btnSubmit.setVisibility(View.VISIBLE);
        }
        showBankCardList();
    }

    @Override
    public void onSetMainBankSuccess() {
        llBankCards.removeAllViews();
        getData();
    }

    @Override
    public void onDeleteBankSuccess() {
        // Sends RESULT_OK (-1) to the caller so it knows the cards changed, even if the user then
        // just backs out.
        setResult(-1);
        showToast("已成功删除银行卡");
        getData();
    }

    private void showBankCardList() {
        // Removing the old rows first keeps the list from doubling each time the data is reloaded.
        llBankCards.removeAllViews();
        for (UserBankList userBank : mUserBankLists) {
            showBankCard(userBank);
        }
    }

    /**
     * Builds one card row from its layout and binds each action to this card's id. It then sets
     * visibility and text from the card's flags and appends the row with a 16-unit top margin.
     */
    private void showBankCard(UserBankList userBank) {
        View cardView = View.inflate(mContext, R.layout.activity_bank_card_manage_item, null);
        ImageView imageMainCardFlag = (ImageView) cardView.findViewById(R.id.imageMainCardFlag);
        ImageView imageBank = (ImageView) cardView.findViewById(R.id.imageBank);
        TextView tvBankName = (TextView) cardView.findViewById(R.id.tvBankName);
        TextView tvBankCode = (TextView) cardView.findViewById(R.id.tvBankCode);
        TextView tvLimit = (TextView) cardView.findViewById(R.id.tvLimit);
        mTvBankInfo = (TextView) cardView.findViewById(R.id.tvBankInfo);
        View btnItemView = cardView.findViewById(R.id.btnItem);
        btnItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        TextView btnSetMainCard = (TextView) cardView.findViewById(R.id.btnSetMainCard);
        btnSetMainCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Success comes back as onSetMainBankSuccess, which reloads the list.
                mBankCardManagePresenter.postMainBank(AccountManager.userId, AccountManager.userPwd, userBank.id);
            }
        });
        TextView btnShow = (TextView) cardView.findViewById(R.id.btnShow);
        btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BankCardInfoActivity.class);
                intent.putExtra("userBank", userBank);
                YTQlog("==修改信息==" + userBank.toString());
                // Request code 19 marks the detail screen, which onActivityResult checks for a
                // RESULT_OK return.
                startActivityForResult(intent, 19);
            }
        });
        TextView btnDelete = (TextView) cardView.findViewById(R.id.btnDelete);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All rows share one dialog instance, so the card and the confirm listener are set
                // again on each tap before the dialog is shown.
                mDeleteBankCardDialog.setUserBank(userBank);
                mDeleteBankCardDialog.setOnClickListener(new DeleteBankCardDialog.OnClickListener() {
                    @Override
                    public void onConfirm(DeleteBankCardDialog dialog) {
                        dialog.dismiss();
                        mBankCardManagePresenter.postDelete(AccountManager.userId, AccountManager.userPwd, userBank.id);
                    }
                });
                mDeleteBankCardDialog.show(getSupportFragmentManager(), "DeleteBankCardDialog");
            }
        });
        if (userBank.isMain) {
            imageMainCardFlag.setVisibility(View.GONE);
            btnSetMainCard.setVisibility(View.GONE);
        } else {
            imageMainCardFlag.setVisibility(View.GONE);
            btnSetMainCard.setVisibility(View.GONE);
        }
        if (userBank.isDelete) {
            btnDelete.setVisibility(View.GONE);
        } else {
            btnDelete.setVisibility(View.VISIBLE);
        }
        // A null or empty branch bank name counts as incomplete information.
        if (TextUtils.isEmpty(userBank.branchBankName)) {
            mTvBankInfo.setText("您的信息尚未完善");
        } else {
            mTvBankInfo.setText("您的信息已经完善");
        }
        Glide.with(mContext)
                .load("http://images.example/" + userBank.appImage)
                .fitCenter()
                .into(imageBank);

        tvBankName.setText(userBank.bankName);
        // Masks the account down to its last four characters. For example, "12345678" becomes
        // "***5678", while "123" (length 4 or less) is kept whole as "***123".
        String account = "***" + (userBank.account.length() > 4 ? userBank.account.substring(userBank.account.length() - 4) : userBank.account);
        tvBankCode.setText(account);
        tvLimit.setText(userBank.limit);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, (int) DensityUtils.dp2px(mContext, 16), 0, 0);
        llBankCards.addView(cardView, layoutParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the add flow with RESULT_OK reloads the list, reports RESULT_OK to the
        // caller and closes this screen.
        if (requestCode == 27 && resultCode == -1) {
            getData();
            setResult(-1);
            onBackPressed();
        }
        // A detail screen returning RESULT_OK closes this screen with RESULT_OK as well, without
        // reloading.
        if (requestCode == 19 && resultCode == -1) {
            setResult(-1);
            onBackPressed();
        }
    }
}
