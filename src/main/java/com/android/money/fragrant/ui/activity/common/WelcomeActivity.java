/*
 * Shows a swipeable intro of three images with a circle indicator, and a tap on the adapter's last
 * view starts MainActivity and then calls onBackPressed. The adapter is filled and the last view
 * given its listener before the adapter is set on the pager. The indicator is attached only after
 * the pager has that adapter.
 */
package com.android.money.fragrant.ui.activity.common;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.adapter.viewpager.WelcomeAdapter;
import com.pelvolix.indicator.CircleIndicator;

public class WelcomeActivity extends BaseActivity{

    @Bind(R.id.vpWelcome)
    ViewPager mVpWelcome;
    @Bind(R.id.indicatorWelcome)
    CircleIndicator mIndicatorWelcome;

    private int ids[] = {R.mipmap.welcome_01,R.mipmap.welcome_02,R.mipmap.welcome_03};

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void afterSetContentView() {
        WelcomeAdapter welcomeAdapter = new WelcomeAdapter(mContext);
        welcomeAdapter.addImage(ids);
        View view = welcomeAdapter.getLastView();
        // getLastView may return null; in that case no page leads on to the main screen.
        if(view != null){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WelcomeActivity.this.mContext, MainActivity.class);
                    startActivity(intent);
                    // The main screen is started first, so leaving this screen afterwards does not
                    // end the flow.
                    WelcomeActivity.this.onBackPressed();
                }
            });
        }
        mVpWelcome.setAdapter(welcomeAdapter);
        mIndicatorWelcome.setViewPager(mVpWelcome);
    }


}
