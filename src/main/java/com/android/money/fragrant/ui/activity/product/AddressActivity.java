/*
 * Lets the user pick a province and a city. Each button opens a picker screen for a result, and
 * onActivityResult writes the returned name into the matching label, telling the two replies apart
 * by request code.
 */
package com.android.money.fragrant.ui.activity.product;

import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.user.bank.AddressCityActivity;
import com.android.money.fragrant.ui.activity.user.bank.AddressProvinceActivity;

public class AddressActivity extends BaseActivity {

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_address_one;
    }

    @Override
    protected void afterSetContentView() {

    }

    @Bind(R.id.tvProvince)
    TextView tvProvince;
    @Bind(R.id.tvCity)
    TextView tvCity;

    @OnClick(R.id.btnProvince)
    void clickProvince()
    {
        //省份
        startActivityForResult(new Intent(mContext, AddressProvinceActivity.class), 2);
    }
    @OnClick(R.id.btnCity)
    void clickCity()
    {
        //城市
        startActivityForResult(new Intent(mContext, AddressCityActivity.class), 1);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the label unchanged.
        if (resultCode == RESULT_OK)
        {

            // Request codes other than 1 and 2 fall through with no effect.
            switch (requestCode)
            {
                case 1://城市
                    tvCity.setText(data.getStringExtra("cityName"));
                    break;
                case 2://省份
                    tvProvince.setText(data.getStringExtra("provinceName"));
                    break;
            }
        }
    }
}
