/*
 * Shows a switch that turns logging on or off and keeps its state in preferences.
 * afterSetContentView first settles on a key, which it saves under "logkey". It reads the flag
 * saved under that key to set the switch. It then attaches a listener that saves each change and
 * copies the value into the static fage flag of BaseActivity, BaseFragment, YtqLogs and
 * BasePresenterWrapper.
 */
package com.android.money.fragrant.ui.activity.user;

import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.widget.CompoundButton;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.util.YtqLogs;

import java.util.UUID;

/**
 * 日志开关
 */

public class LogSwichActivity extends BaseActivity {


    /**
     * This is the preference key that holds the switch state; it stays empty until
     * afterSetContentView fills it.
     */
    String mKey="";
    @Bind(R.id.switchlog)
    SwitchCompat mSwitch;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account_log_swich;
    }

    @Override
    protected void afterSetContentView() {

        // The key is made once and reused. A saved value is kept. If there is none, the current
        // userId is used when set; otherwise a random UUID with a fixed suffix and the current
        // time in milliseconds is used. The key is then saved so that later visits read the same
        // flag.
        mKey=PreferencesHelper.getString(mContext,"logkey","");
        if(TextUtils.isEmpty(mKey)){
            if(!TextUtils.isEmpty(AccountManager.userId)){
                mKey=AccountManager.userId;
            }else{
                mKey=UUID.randomUUID().toString()+"qianxiang"+System.currentTimeMillis();
            }
            PreferencesHelper.putString(mContext,"logkey",mKey);
        }

        boolean isLog= PreferencesHelper.getBoolean(mContext, mKey,false);
        // setChecked runs before the listener is attached, so restoring the saved state writes
        // nothing back and leaves the static flags alone.
        mSwitch.setChecked(isLog);
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                YTQlog("=======什么情况=="+ isChecked);
                PreferencesHelper.putBoolean(mContext,mKey, isChecked);
                if(isChecked) {
                    BaseActivity.fage= true;
                    BaseFragment.fage= true;
                    YtqLogs.fage= true;
                    BasePresenterWrapper.fage= true;
                }else {
                    BaseActivity.fage= false;
                    BaseFragment.fage= false;
                    YtqLogs.fage= false;
                    BasePresenterWrapper.fage= false;


                }
            }
        });
    }


}
