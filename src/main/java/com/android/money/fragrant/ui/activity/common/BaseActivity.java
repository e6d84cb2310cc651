/*
 * Base for the app's activities. onCreate runs a fixed template: read the intent, call
 * beforeSetContentView, set the layout from getContentView, create the loading dialog, bind views
 * with ButterKnife, then call afterSetContentView, after which Baidu statistics are configured.
 * Title-bar helpers, the loading dialog and an optional presenter are shared by subclasses;
 * lifecycle callbacks forward to the presenter and to Umeng and Baidu analytics. startActivity,
 * finish and back navigation add slide animations, and launched intents are tagged with the
 * caller's class name.
 */
package com.android.money.fragrant.ui.activity.common;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.money.fragrant.MoneyFragrantApplication;
import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.presenter.BasePresenter;
import com.android.money.fragrant.ui.activity.account.GestureLockTestActivity;
import com.android.money.fragrant.util.DensityUtils;
import com.android.money.fragrant.util.ScreenUtils;
import com.android.money.fragrant.util.ToastUtils;
import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.brinerex.RefreshBaseDialog;
import com.umeng.analytics.MobclickAgent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity {

    // region 控件相关
    @Nullable
    @Bind(R.id.llTitleBar)
    RelativeLayout llTitleBar;
    @Nullable
    @Bind(R.id.ivTitleLeft)
    ImageView ivTitleLeft;
    @Nullable
    @Bind(R.id.tvTitleLeft)
    TextView tvTitleLeft;
    @Nullable
    @Bind(R.id.btnTitleLeft)
    LinearLayout btnTitleLeft;
    @Nullable
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Nullable
    @Bind(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @Nullable
    @Bind(R.id.tvTitleRight)
    TextView tvTitleRight;
    @Nullable
    @Bind(R.id.btnTitleRight)
    LinearLayout btnTitleRight;
    // endregion

    private long startTime;
    /**
     * Created in onCreate after setContentView, so showRefresh works from afterSetContentView
     * onward but would fail with a null dialog if called from beforeSetContentView.
     */
    private RefreshBaseDialog mBaseDialog;

    // region 自定义控件相关
    protected BasePresenter mBasePresenter;

    /**
     * The title-bar fields are optional bindings and stay null on layouts without them, so this
     * and the other title helpers throw NullPointerException there.
     */
    public void setTitleBarBackgroundColor(int color) {
        llTitleBar.setBackgroundColor(color);
    }

    public void setTitleBarVisibility(int visibility) {
        llTitleBar.setVisibility(visibility);
    }

    // 标题栏左按钮点击事件
    @Nullable
    @OnClick(R.id.btnTitleLeft)
    void clickTitleLeft() {
        setTitleLeftButtonEvent();
    }

    /**
     * Default left-button action is back navigation, which also plays the right-slide animation
     * from onBackPressed; subclasses override it to change the action.
     */
    public void setTitleLeftButtonEvent() {
        onBackPressed();
    }

    // 标题栏右按钮点击事件
    @Nullable
    @OnClick(R.id.btnTitleRight)
    void clickTitleRight() {
        setTitleRightButtonEvent();
    }

    /**
     * Empty by default, so the right button does nothing unless a subclass overrides this.
     */
    protected void setTitleRightButtonEvent() {

    }

    /**
     * 设置返回键按钮
     */
    protected void showBackButton() {
        showTitleLeftImage(R.mipmap.nav_back);
    }

    /**
     * 设置左边图标按钮
     *
     * @param id
     */
    void showTitleLeftImage(int id) {
        // The click listener sits on the container, so it is shown together with the icon.
        btnTitleLeft.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleLeft.setImageResource(id);
    }

    /**
     * 设置左边文字按钮
     *
     * @param text
     */
    public void showTitleLeftText(String text) {
        btnTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setText(text);
    }

    /**
     * 设置右边图标按钮
     */
    public void showTitleRightImage(int id) {
        btnTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(id);
    }

    /**
     * 设置右边文字按钮
     */
    public void showTitleRightText(String text) {
        btnTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(text);
    }

    /**
     * 设置标题栏
     *
     * @param title
     */
    protected void setTitleText(String title) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    protected void setTitleText(int id) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(id);
    }

    public String getTitleText() {
        return tvTitle.getText().toString();
    }

    // endregion

    public MoneyFragrantApplication application;
    /**
     * Set from getIntent at the start of onCreate, before beforeSetContentView, so subclasses can
     * read extras there.
     */
    protected @Nullable
    Intent requestIntent;
    public LayoutInflater layoutInflater;
    protected FragmentManager fm;
    public BaseActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
        mContext = this;
        Timber.e(mContext.getClass().getName() + "onCreate...");
        requestIntent = getIntent();
        // The FromPage extra is added by this class's startActivity overrides, so fromPage names
        // the launching activity's class.
        if (requestIntent.hasExtra("FromPage")) {
            fromPage = requestIntent.getStringExtra("FromPage");
        }

        application = (MoneyFragrantApplication) getApplication();
        layoutInflater = LayoutInflater.from(this);
        fm = getSupportFragmentManager();
        // The order matters: views exist only after setContentView, ButterKnife.bind needs them,
        // and afterSetContentView relies on the bound fields being set.
        beforeSetContentView();
        setContentView(getContentView());
        mBaseDialog = new RefreshBaseDialog(BaseActivity.this);
        ButterKnife.bind(this);
        afterSetContentView();
        // 设置Session过期时间
        StatService.setSessionTimeOut(30);
        // 开启百度统计的日志收集
        StatService.setOn(mContext, 1);
        StatService.setLogSenderDelayed(15);
        // 设置日志发送策略
        StatService.setSendLogStrategy(this,
                SendStrategyEnum.SET_TIME_INTERVAL, 1, true);
        // 关闭百度统计SDK的调试日志
        StatService.setDebugOn(false);
    }

    protected abstract void beforeSetContentView();

    protected abstract int getContentView();

    protected abstract void afterSetContentView();

    public void designStatus(){
        // Applies only on API 21 and later when ScreenUtils reports a navigation bar;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the bar colors to take effect.
        if (Build.VERSION.SDK_INT >= 21&&ScreenUtils.IsHaveNaviagetion(getWindowManager())) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.GREEN);
            window.setNavigationBarColor(Color.GREEN);
        }
    }

    /**
     * 设置显示类型.
     *
     * @param maskType show type
     */
    public void showRefresh(RefreshBaseDialog.SVProgressHUDMaskType maskType) {
        mBaseDialog.setMaskType(maskType);
        mBaseDialog.show();
    }


    /**
     * All showRefresh overloads show the single dialog created in onCreate; this one first sets
     * its background option.
     */
    public void showRefresh(boolean isback) {
        mBaseDialog.setBlackBackGroud(isback);
        mBaseDialog.show();
    }

    public void showRefresh() {
        mBaseDialog.show();
    }

    public void dismissRefresh() {
        mBaseDialog.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Timber.e(mContext.getClass().getName() + "onStart...");
    }

    @Override
    protected void onResume() {
        // The presenter, if one was registered through getPresenter, is told before the analytics
        // calls and super.onResume.
        if (mBasePresenter != null) {
            mBasePresenter.onResume();
        }
        // Umeng page names are the activity's class name, paired with onPageEnd in onPause.
        MobclickAgent.onPageStart(mContext.getClass().getName());
        MobclickAgent.onResume(mContext);
        super.onResume();
        Timber.e(mContext.getClass().getName() + "onResume...");
        StatService.onResume(mContext);
    }

    @Override
    protected void onPause() {
        if (mBasePresenter != null) {
            mBasePresenter.onPause();
        }
        MobclickAgent.onPageEnd(mContext.getClass().getName());
        MobclickAgent.onPause(mContext);
        super.onPause();
        Timber.e(mContext.getClass().getName() + "onPause...");
        StatService.onPause(mContext);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Timber.e(mContext.getClass().getName() + "onStop...");
        if (!isAppOnForeground()) {
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding nulls the view fields, so subclasses that still need a view, as
        // AgreeMentActivity does for its WebView, must use it before calling super.onDestroy.
        ButterKnife.unbind(this);
        if (mBasePresenter != null) {
            mBasePresenter.onDestroy();
        }
        super.onDestroy();
        Timber.e(mContext.getClass().getName() + "onDestroy...");
    }

    private String fromPage = "";
    private String toPage = "";

    /**
     * Static and false here, so YTQlog prints nothing unless some code sets it true; the flag is
     * shared by all activities, and AgreeMentActivity's own fage field does not affect it.
     */
    public static boolean fage = false;

    public static void YTQlog(String str) {
        if (fage) {
            Log.e("tests", str);
        }
    }

    public static void YTQlog(String log1, String str) {
        if (fage) {
            Log.e(log1, str);
        }
    }

    /**
     * Registers the presenter whose lifecycle this activity forwards, calls its onCreate with this
     * activity and returns it with its own type; a second call replaces the first presenter, which
     * then receives no more callbacks.
     */
    protected <T extends BasePresenter> T getPresenter(T basePresenter) {
        mBasePresenter = basePresenter;
        mBasePresenter.onCreate(mContext);
        return basePresenter;
    }

    protected void initLinearLayoutRecyclerView(RecyclerView recyclerView, int dividerWidth) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // Color 0x00000000 is fully transparent, so the divider only adds dividerWidth dp of
        // spacing between items, converted to pixels by DensityUtils.
        HorizontalDividerItemDecoration horizontalDecoration = new HorizontalDividerItemDecoration.Builder(mContext)
                .color(0x00000000)
                .size((int) DensityUtils.dp2px(mContext, dividerWidth))
                .build();
        recyclerView.addItemDecoration(horizontalDecoration);
    }

    @Override
    public void startActivity(Intent intent) {
        // Tags every launched intent, including the caller's own Intent object, with this class
        // name, which the next BaseActivity reads as fromPage.
        intent.putExtra("FromPage", mContext.getClass().getName());
        super.startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        intent.putExtra("FromPage", mContext.getClass().getName());
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Timber.d("======>onBackPressed");
        // Right-slide animations reverse the left-slide ones used when starting an activity.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    public void showToast(String str){
        ToastUtils.showToast(mContext, str);
    }
    public void getData(){

    }

    public void refresh(){

    }

    public void loadMore(){

    }

    private void registerReceiverScreenOn() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        // Registers mScreenOnReceiver for ACTION_SCREEN_ON; the unregister method nulls the field,
        // so a repeated unregister does nothing.
        registerReceiver(mScreenOnReceiver, intentFilter);
    }

    private void unregisterReceiverScreenOn() {
        if (mScreenOnReceiver != null) {
            unregisterReceiver(mScreenOnReceiver);
            mScreenOnReceiver = null;
        }
    }

    /**
     * Opens the gesture check only when a gesture lock is set and the user is logged in.
     */
    public void gotoGestureLockTest() {
        //判断是否设置了手势密码
        if (AccountManager.hasGestureLock(mContext) && AccountManager.isLogin(mContext)) {
            Intent intent = new Intent(mContext, GestureLockTestActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 监听系统屏幕唤醒时的事件
     */
    BroadcastReceiver mScreenOnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the screen-on action is handled, and it is just logged.
            switch (intent.getAction()) {
                case Intent.ACTION_SCREEN_ON:
                    Timber.d("ACTION_SCREEN_ON");
                    break;
            }
        }
    };

    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // A null process list counts as not foreground; otherwise the app is foreground only if a
        // process named like the package has IMPORTANCE_FOREGROUND.
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }
}
