/*
 * Personal-information screen: it shows the name passed in the launching intent, a masked ID
 * number and a masked phone, lets the user pick province, city and education level, and submits a
 * changed user name. The presenter loads the profile in afterSetContentView and again after
 * real-name certification returns OK, and fills the fields through onGetPersonalInfomation.
 * Province and city come back from child screens through onActivityResult, keyed by request code,
 * while education comes from a picker on this screen. A successful name update opens a success
 * screen with request code 5, and an OK result from it closes this screen with RESULT_OK.
 */
package com.android.money.fragrant.ui.activity.user.settings;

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
import com.android.money.fragrant.ui.activity.account.RealNameCertifyActivity;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.user.bank.AddressCityActivity;
import com.android.money.fragrant.ui.activity.user.bank.AddressProvinceActivity;
import com.android.money.fragrant.util.KeyBoardUtils;
import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;

public class ModifyUserInfoActivity extends BaseActivity implements ModifyUserInfoView {

    @Bind(R.id.editName)
    EditText mEditName;
    @Bind(R.id.btnCertify)
    TextView mBtnCertify;
    @Bind(R.id.editIdNumber)
    EditText mEditIdNumber;
    @Bind(R.id.editMobile)
    EditText mEditMobile;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    @Bind(R.id.btnSelectProvince)
    LinearLayout mBtnSelectProvince;
    @Bind(R.id.tvProvince)
    TextView tvProvince;
    @Bind(R.id.btnSelectCity)
    LinearLayout mBtnSelectCity;
    @Bind(R.id.tvCity)
    TextView tvCity;
    @Bind(R.id.tvEducation)
    TextView tvEducation;
    @Bind(R.id.btnEducation)
    LinearLayout btnEducation;
    @Bind(R.id.editUserName)
    EditText editUserName;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;

    private OptionsPickerView optionsPickerView;
    private ArrayList<String> educations = new ArrayList<>();
    private ModifyUserInfoPresenter mModifyUserInfoPresenter;
    private String name;

    @Override
    protected void beforeSetContentView() {
        // The name comes from the launching intent's "name" extra and is shown read-only. It is
        // null if the caller did not pass it.
        name = requestIntent.getStringExtra("name");
        mModifyUserInfoPresenter = getPresenter(new ModifyUserInfoPresenterWrapper(this));
        educations.add("小学");
        educations.add("初中");
        educations.add("高中");
        educations.add("大专");
        educations.add("本科");
        educations.add("研究生及以上");
        optionsPickerView = new OptionsPickerView(mContext);
        optionsPickerView.setPicker(educations);
        optionsPickerView.setTitle("文化程度");
        optionsPickerView.setCyclic(false);
        // options1 is the index into educations, from 0 for the first of the six levels to 5 for
        // the last. The other two indexes go unused because only one list is set. The listener
        // reads tvEducation when a choice is made, not when the listener is created.
        optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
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
        // onGetPersonalInfomation writes editUserName and never mEditName, so calling getData
        // before setting the name does not change the name shown.
        getData();
        mEditName.setText(name);
        mEditName.setEnabled(false);
    }

    @Override
    public void getData() {
        mModifyUserInfoPresenter.getPersonalInfomation(AccountManager.userId, AccountManager.userPwd);
    }

    @OnClick(R.id.btnCertify)
    void clickCertify() {
        // Request code 23 makes onActivityResult reload the profile when certification returns OK.
        Intent intent = new Intent(mContext, RealNameCertifyActivity.class);
        intent.putExtra("isRegistered", true);
        intent.putExtra("userId", AccountManager.userId);
        startActivityForResult(intent, 23);
    }

    @OnClick(R.id.btnSelectProvince)
    void clickProvince() {
        // Request code 2 is for the province and 1 for the city. The results are read from the
        // extras "provinceName" and "cityName".
        startActivityForResult(new Intent(mContext, AddressProvinceActivity.class), 2);
    }

    @OnClick(R.id.btnSelectCity)
    void clickCity() {
        startActivityForResult(new Intent(mContext, AddressCityActivity.class), 1);
    }

    @OnClick(R.id.btnEducation)
    void clickEducation() {
        // Hides the soft keyboard first so it is not left open over the picker.
        if (KeyBoardUtils.isKeybordShow(mContext)) {
            KeyBoardUtils.closeKeybord(btnEducation, mContext);
        }
        optionsPickerView.show();
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // Only the edited user name is submitted; the province, city and education chosen on this
        // screen are not sent.
        mModifyUserInfoPresenter.postUpdateUserName(AccountManager.userId, AccountManager.userPwd,
                editUserName.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as backing out of a child screen, leaves this screen
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                tvProvince.setText(data.getStringExtra("provinceName"));
            } else if (requestCode == 1) {
                tvCity.setText(data.getStringExtra("cityName"));
            } else if (requestCode == 5) {
                setResult(RESULT_OK);
                this.onBackPressed();
            } else if (requestCode == 23) {
                getData();
            }
        }
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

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
    public void onGetPersonalInfomation(PersonalInfomation info) {
        // Masks the ID number as "***" plus its last four characters: an 18-character number
        // ending in 1234 gives "***1234". A number of four or fewer characters is shown whole
        // after "***".
        String idNumber = "***" + (info.idNumber.length() > 4 ? info.idNumber.substring(info.idNumber.length() - 4) : info.idNumber);
        mEditIdNumber.setText(idNumber);
        mEditIdNumber.setEnabled(false);
        // Keeps the first three and last four characters of the phone number, so "13812345678"
        // becomes "138***5678".
        String mobile = info.mobile.substring(0, 3) + "***" + info.mobile.substring(info.mobile.length() - 4);
        mEditMobile.setText(mobile);
        mEditMobile.setEnabled(false);

        // editUserName stays editable, and its text is the value clickSubmit sends.
        editUserName.setText(info.name);
    }

    @Override
    public void onUpdateUserNameSuccess() {
        Intent intent = new Intent(mContext, ModifyInfoSuccessActivity.class);
        intent.putExtra("CONTENT_TEXT", "您已完善个人信息");
        intent.putExtra("TITLE_TEXT", "个人信息");
        startActivityForResult(intent, 5);
    }

}
