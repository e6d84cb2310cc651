/*
 * Shows the cities of one province in a list and hands the tapped city back to the caller. The
 * province code comes from the launching intent, and the presenter fetches the cities and calls
 * onGetProvinceAndCity. That callback refills two parallel lists of names and ids. A tap returns
 * the name and id at that position as the activity result and closes the screen.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.ProvinceAndCity;
import com.android.money.fragrant.presenter.impl.user.bank.AddressPresenterWrapper;
import com.android.money.fragrant.presenter.user.bank.AddressPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.bank.AddressView;

import java.util.ArrayList;
import java.util.List;

/**
 * Feature:市页面
 */

public class AddressCityActivity extends BaseActivity implements AddressView {

    @Bind(R.id.lvCity)
    ListView lvCity;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;

    private ArrayList<String> mItems = new ArrayList<>();
    private List<String> mCodes = new ArrayList<>();
    List<ProvinceAndCity> mProvinceAndCities;
    private ArrayAdapter<String> mAdapter;
    private AddressPresenter mAddressPresenter;

    private String provinceCode;

    @Override
    protected void beforeSetContentView() {
        // Without a provinceCode extra the field stays null, and that null is what getData passes
        // to the presenter.
        if (requestIntent.hasExtra("provinceCode")) {
            provinceCode = requestIntent.getStringExtra("provinceCode");
        }

        mAddressPresenter = getPresenter(new AddressPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_address_city;
    }

    @Override
    protected void afterSetContentView() {

        // The adapter wraps mItems itself, so refilling that list and calling notifyDataSetChanged
        // is enough to redraw the rows.
        mAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1,
                mItems);
        lvCity.setAdapter(mAdapter);
        lvCity.setFastScrollEnabled(true);

        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String content = mAdapter.getItem(position);
                Intent intent  = new Intent();
                intent.putExtra("cityName",content);
                // mCodes is filled in step with mItems, so the same position gives the id of the
                // shown name. For entries A/"x" and B/"y", tapping row 1 returns B and "y".
                intent.putExtra("cityCode",mCodes.get(position));
                setResult(RESULT_OK,intent);
                onBackPressed();

            }
        });

        // 获取数据
        getData();
    }

    @Override
    public void getData() {
        mAddressPresenter.getCity(provinceCode);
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

        mProvinceAndCities = provinceAndCities;

        // Both lists are cleared before the loop, so a second result replaces the rows rather than
        // appending to them, and names and ids stay at matching indexes.
        mItems.clear();
        mCodes.clear();
        for (ProvinceAndCity provinceAndCity : provinceAndCities) {
            mItems.add(provinceAndCity.cityName);
            mCodes.add(provinceAndCity.id);
        }
        mAdapter.notifyDataSetChanged();
    }
}
