/*
 * Lists provinces for the user to pick from and returns the chosen one to the caller. An optional
 * id extra and the account's stored user id and password go to the presenter. Its
 * onGetProvinceAndCity callback fills parallel name and code lists behind the adapter. Typing in
 * the search box scrolls the list to a matching name, and a tap returns that row's name and code
 * as the result and closes the screen.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnTextChanged;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.user.ProvinceAndCity;
import com.android.money.fragrant.presenter.impl.user.bank.AddressPresenterWrapper;
import com.android.money.fragrant.presenter.user.bank.AddressPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.bank.AddressView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Feature:省页面
 */

public class AddressProvinceActivity extends BaseActivity implements AddressView {

    @Bind(R.id.lvProvince)
    ListView lvProvince;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;

    private List<ProvinceAndCity> mProvinces;

    private ArrayList<String> mItems = new ArrayList<>();
    private List<String> mCodes = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    private AddressPresenter mAddressPresenter;
    String id;

    @Override
    protected void beforeSetContentView() {
        // The id extra is optional; if it is absent, null is passed as the third argument of
        // getProvince.
        if (requestIntent.hasExtra("id")) {
            id = requestIntent.getStringExtra("id");
        }
        mAddressPresenter = getPresenter(new AddressPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_address_province;
    }

    @Override
    protected void afterSetContentView() {

        mAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1,
                mItems);
        lvProvince.setAdapter(mAdapter);
        lvProvince.setFastScrollEnabled(true);

        lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String content = mAdapter.getItem(position);

                Intent intent = new Intent();
                intent.putExtra("provinceName", content);
                // Names and codes are added together in onGetProvinceAndCity, so one position
                // indexes both lists.
                intent.putExtra("provinceCode", mCodes.get(position));
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        });

        // 接收数据
        getData();
    }

    @OnTextChanged(R.id.editProvince)
    void onTextChanged(CharSequence s) {
        Timber.d(s.toString());
        // The loop does not stop at the first hit, so the last matching name wins. With Hebei,
        // Henan and Hubei and the text "He", the selection moves to 0 and then to 1. Empty text
        // matches every name and selects the last row.
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).contains(s)) {
                lvProvince.setSelection(i);
            }
        }
    }

    @Override
    public void getData() {
        // The credentials are read from AccountManager's static fields at call time, not from the
        // intent.
        mAddressPresenter.getProvince(AccountManager.userId, AccountManager.userPwd, id);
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
    public void onGetProvinceAndCity(List<ProvinceAndCity> provinceAndCities) {

        mProvinces = provinceAndCities;

        // Clearing both lists first means a repeated load replaces the rows and keeps the codes
        // aligned with the names.
        mItems.clear();
        mCodes.clear();
        for (ProvinceAndCity provinceAndCity : provinceAndCities) {
            mItems.add(provinceAndCity.provinceName);
            mCodes.add(provinceAndCity.provinceCode);
        }
        mAdapter.notifyDataSetChanged();
    }
}
