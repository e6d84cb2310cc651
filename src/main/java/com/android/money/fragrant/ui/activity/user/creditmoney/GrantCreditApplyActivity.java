/*
 * Collects a credit grant application: it shows the user's name, phone and ID number, and takes
 * company, position and company profile as input. Account details come from a JSON string cached
 * in preferences. If that cache is empty or absent, they come from the presenter, which answers
 * through refreshAccountInfo. Submitting with all three inputs filled starts ApplyImageActivity
 * for request 45, and a RESULT_OK answer is passed back to this screen's caller before it closes.
 */
package com.android.money.fragrant.ui.activity.user.creditmoney;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.presenter.impl.user.creditmoney.GrantCreditApplyPresenterWrapper;
import com.android.money.fragrant.presenter.user.creditmoney.GrantCreditApplyPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.creditmoney.GrantCreditApplyView;

public class GrantCreditApplyActivity extends BaseActivity implements GrantCreditApplyView{
    @Bind(R.id.name) TextView mName;//姓名
    @Bind(R.id.phone) TextView mPhone;//手机号
    @Bind(R.id.idcard) TextView mIdcard;//身份证
    @Bind(R.id.company) EditText mCompany;//公司名
    @Bind(R.id.position) EditText mFunction;//职务
    @Bind(R.id.company_profile) EditText mCompanyProfile;//公司简介
    private AccountInfo mAccountInfo;
    private GrantCreditApplyPresenter mPresenter;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_grant_credit_apply;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("授信申请");
        showBackButton();
        mPresenter = getPresenter(new GrantCreditApplyPresenterWrapper(this));
        // The empty default means there is no cached account, which skips parsing and leaves
        // mAccountInfo null.
        String acountinfo=PreferencesHelper.getString(mContext,"UseraccountInfo","");
        if (!TextUtils.isEmpty(acountinfo)){
            mAccountInfo = GsonFactory.createGson().fromJson(acountinfo, AccountInfo.class);
        }
        if(mAccountInfo!=null){
            setValues();
        }else {
            // The presenter's answer arrives in refreshAccountInfo, which fills the labels at that
            // point.
            mPresenter.getAccountInfo(AccountManager.userId, AccountManager.userPwd);
        }
    }

    @Override
    public void getData() {
        super.getData();
        String company = mCompany.getText().toString().trim();
        String position = mFunction.getText().toString().trim();
        String companyprofile = mCompanyProfile.getText().toString().trim();
        if (TextUtils.isEmpty(company)){
            showToast("公司名称不能空");
        }else if (TextUtils.isEmpty(position)){
            showToast("公司职务名称不能空");
        }else if (TextUtils.isEmpty(companyprofile)){
            showToast("公司描述名称不能空");
        }else {
            // The three trimmed inputs travel as extras to the image step.
            Intent intent = new Intent(mContext,ApplyImageActivity.class);
            intent.putExtra("position" ,position);
            intent.putExtra("company",company);
            intent.putExtra("companyprofile",companyprofile);
            startActivityForResult(intent,45);
        }

    }

    @Override
    public void refreshAccountInfo(AccountInfo accountInfo) {
        mAccountInfo = accountInfo;
        setValues();
    }
    /**
     * Reads mAccountInfo.obj, so it must run only after mAccountInfo is assigned. The phone comes
     * from a separate preference and is blank when that key is absent.
     */
    public void setValues(){
        String phone=PreferencesHelper.getString(mContext, "Useraccount_phone", "");
        mName.setText(""+mAccountInfo.obj.name);
        mPhone.setText(""+phone);
        mIdcard.setText(""+mAccountInfo.obj.idNumber);
    }


    @Override
    public void showProgress() {
        showRefresh();
    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }
    @OnClick(R.id.btnSubmit)
    public void onclickSubmit(){
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         YTQlog("===这里是来了没有==");
        // Only a RESULT_OK answer to request 45 sets this screen's own result to RESULT_OK and
        // goes back, passing success up one more level.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 45:{
                    YTQlog("==什么鬼===");
                    setResult(RESULT_OK);
                    onBackPressed();
                }

                break;
            }
        }
    }
}
