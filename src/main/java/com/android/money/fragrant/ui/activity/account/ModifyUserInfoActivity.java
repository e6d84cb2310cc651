/*
 * Shows the signed-in user's personal details and lets the user set a display name, choose an
 * education level, pick a province and a city, and open real-name certification.
 * beforeSetContentView reads the passed-in name, creates the presenter and builds the education
 * picker. afterSetContentView asks the presenter for the profile using the AccountManager
 * credentials, and the presenter answers through the ModifyUserInfoView callbacks. Child screens
 * report back through onActivityResult, keyed by request code. Province, city and education
 * choices only change labels on this screen. Submit sends only the user name.
 */
package com.android.money.fragrant.ui.activity.account;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.user.PersonalInfomation;
import com.android.money.fragrant.presenter.impl.user.settings.ModifyUserInfoPresenterWrapper;
import com.android.money.fragrant.presenter.user.settings.ModifyUserInfoPresenter;
import com.android.money.fragrant.presenter.user.settings.ModifyUserInfoView;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.user.bank.AddressCityActivity;
import com.android.money.fragrant.ui.activity.user.bank.AddressProvinceActivity;
import com.android.money.fragrant.util.DialogFactory;
import com.android.money.fragrant.util.KeyBoardUtils;
import com.bigkoo.pickerview.OptionsPickerView;
import com.brinerex.RefreshBaseDialog;

import java.util.ArrayList;

public class ModifyUserInfoActivity extends BaseActivity implements ModifyUserInfoView {
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    @Bind(R.id.editName)
    EditText mEditName;
    @Bind(R.id.btnCertify)
    TextView mBtnCertify;
    @Bind(R.id.editIdNumber)
    EditText mEditIdNumber;
    @Bind(R.id.editMobile)
    EditText mEditMobile;
    @Bind(R.id.btnSelectProvince)
    LinearLayout mBtnSelectProvince;
    @Bind(R.id.btnSelectCity)
    LinearLayout mBtnSelectCity;

    @Bind(R.id.editUserName)
    EditText editUserName;

    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    /**
     * Created on the first showProgressDialog call and reused for every later show and hide.
     */
    private RefreshBaseDialog mDialog;
    /**
     * Read from the "name" intent extra and shown in mEditName, which is disabled for editing.
     */
    private String name;
    private ModifyUserInfoPresenter mModifyUserInfoPresenter;
    @Bind(R.id.registerTime)
    TextView mRegisterTime;
    @Bind(R.id.registechannel)
    TextView mRegisterChannel;
    @Bind(R.id.registersource)
    TextView mRegisterSource;
    @Bind(R.id.tvCity)
    TextView tvCity;
    @Bind(R.id.tvProvince)
    TextView tvProvince;
    @Bind(R.id.tvEducation)
    TextView tvEducation;
    @Bind(R.id.btnEducation)
    LinearLayout btnEducation;

    private OptionsPickerView optionsPickerView;
    /**
     * The list order matches the picker rows. options1 = 0 selects the first entry and options1 =
     * 5 selects the last, so reordering this list changes which label each row produces.
     */
    private ArrayList<String> educations = new ArrayList<String>();

    @Override
    protected void beforeSetContentView() {
        name = requestIntent.getStringExtra("name");
        // The presenter is created before the layout exists because afterSetContentView calls
        // getData through it.
        mModifyUserInfoPresenter = getPresenter(new ModifyUserInfoPresenterWrapper(this));
        educations.add("小学");
        educations.add("初中");
        educations.add("高中");
        educations.add("大专");
        educations.add("本科");
        educations.add("研究生及以上");

        optionsPickerView = new OptionsPickerView(mContext);
        // The picker gets one column. Only options1 is used in the listener, and options2 and
        // options3 are ignored.
        optionsPickerView.setPicker(educations);
        optionsPickerView.setTitle("文化程度");
        optionsPickerView.setCyclic(false);
        optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                // tvEducation is bound by the time this runs, because the picker is shown only
                // from clickEducation.
                tvEducation.setText(educations.get(options1));
            }
        });

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_user_info;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("个人信息");
        // The request only starts here. The profile fields are filled in later by
        // onGetPersonalInfomation.
        getData();
        mEditName.setText(name);
        mEditName.setEnabled(false);
    }

    @Override
    public void getData() {
        // Also called again when certification returns with request code 23, so the profile
        // reflects the new certification state.
        mModifyUserInfoPresenter.getPersonalInfomation(AccountManager.userId, AccountManager.userPwd);
    }

    @OnClick(R.id.btnCertify)
    void clickCertify() {
        Intent intent = new Intent(mContext, RealNameCertifyActivity.class);
        intent.putExtra("isRegistered", true);
        intent.putExtra("userId", AccountManager.userId);
        // Request code 23 is matched in onActivityResult to reload the profile.
        startActivityForResult(intent, 23);
    }

    @OnClick(R.id.btnSelectProvince)
    void clickProvince() {
        Intent intent = new Intent(mContext, AddressProvinceActivity.class);
        // Request code 2 is routed to the province label in onActivityResult.
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.btnSelectCity)
    void clickCity() {
        Intent intent = new Intent(mContext, AddressCityActivity.class);
        // Request code 1 is routed to the city label in onActivityResult.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.btnEducation)
    void clickEducation() {
        // Closing the soft keyboard first keeps the picker from being drawn under it.
        if (KeyBoardUtils.isKeybordShow(mContext)) {
            KeyBoardUtils.closeKeybord(btnEducation, mContext);
        }

        optionsPickerView.show();
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // Sends the current text as the new name, including an empty string. Province, city and
        // education are not part of this request.
        mModifyUserInfoPresenter.postUpdateUserName(AccountManager.userId, AccountManager.userPwd, editUserName.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                tvProvince.setText(data.getStringExtra("provinceName"));
            } else if (requestCode == 1) {
                tvCity.setText(data.getStringExtra("cityName"));
            } else if (requestCode == 5) {
                // For request code 5, the OK result is passed on to this activity's caller and the
                // screen closes.
                setResult(RESULT_OK);
                onBackPressed();
            } else if (requestCode == 23) {
                getData();
            }
        }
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
    public void onGetPersonalInfomation(PersonalInfomation iinfomation) {
        String idNumber = iinfomation.idNumber;
        // Only the last four characters are kept. For example, "123456789" becomes "***6789", and
        // an id of four characters or fewer is kept whole, so "1234" becomes "***1234".
        String id = "***" + (idNumber.length() > 4 ? idNumber.substring(idNumber.length() - 4) : idNumber);
        mEditIdNumber.setText(id);
        mEditIdNumber.setEnabled(false);

        String mobile = iinfomation.mobile;
        // Keeps the first three and last four digits. For example, "13812345678" becomes
        // "138***5678".
        mobile = mobile.substring(0, 3) + "***" + mobile.substring(mobile.length() - 4);
        mEditMobile.setText(mobile);
        mEditMobile.setEnabled(false);

        editUserName.setText(iinfomation.name);

        // The comparison uses iinfomation.mobile, which is still unmasked; only the local variable
        // was masked. A name equal to the mobile number leaves the field editable. Any other name
        // locks both the field and the submit button.
        if (iinfomation.name.equals(iinfomation.mobile)) {
            editUserName.setEnabled(true);
        } else {
            editUserName.setEnabled(false);
            mBtnSubmit.setText("已修改");
            mBtnSubmit.setEnabled(false);
        }
    }

    @Override
    public void onUpdateUserNameSuccess() {
        // The screen closes with RESULT_OK so the caller can react to the changed name.
        showToast("您已成功完善个人信息");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showProgressDialog() {
        // The dialog is built lazily, once, and is not cancelable.
        if (mDialog == null)
            mDialog = DialogFactory.createProgressDialog(mContext, "请稍等", false);
        mDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // The null check covers a hide that arrives before any show.
        if (mDialog != null) mDialog.dismiss();
    }
}
