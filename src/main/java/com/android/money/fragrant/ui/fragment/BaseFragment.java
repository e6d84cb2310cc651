/*
 * Base for the app's fragments: it inflates the subclass layout, binds optional title-bar views,
 * and forwards lifecycle events to an optional presenter and to two analytics services. Order
 * matters: onAttach stores the host as BaseActivity, onCreate uses it for the application and
 * inflater, and onCreateView inflates getRootView(), binds views, runs initViews and creates the
 * progress dialog. A subclass registers its presenter through getPresenter, which also starts it,
 * and resume, pause and view destruction then reach it.
 */
package com.android.money.fragrant.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.money.fragrant.MoneyFragrantApplication;
import com.android.money.fragrant.R;
import com.android.money.fragrant.presenter.BasePresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.util.DensityUtils;
import com.android.money.fragrant.util.ToastUtils;
import com.android.money.fragrant.util.YtqLogs;
import com.baidu.mobstat.StatService;
import com.brinerex.RefreshBaseDialog;
import com.umeng.analytics.MobclickAgent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import timber.log.Timber;

/**
 * BaseFragment--基类
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Bind(R.id.ivTitleLeft)
    ImageView ivTitleLeft;                    // 标题栏左侧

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
    ImageView ivTitleRight;                    // 标题栏右侧

    @Nullable
    @Bind(R.id.tvTitleRight)
    TextView tvTitleRight;

    @Nullable
    @Bind(R.id.btnTitleRight)
    LinearLayout btnTitleRight;
    FragmentManager fm;
    public boolean isLogin;
    public LayoutInflater layoutInflater;
    public View root;
    public MoneyFragrantApplication application;
    protected BaseActivity mContext;
    protected BasePresenter mBasePresenter;
    /**
     * Static, so switching it turns debug logging on or off for every fragment at once.
     */
    public static boolean fage = false; // true时输出调试日志

    /**
     * Paging state for subclasses, starting at page 1 with 10 rows; this class never changes it.
     */
    public int page = 1;
    public int rows = 10;

    @Nullable
    @OnClick(R.id.btnTitleLeft)
    void clickTitleLeft() {
        setTitleLeftButtonEvent();
    }

    void setTitleLeftButtonEvent() {
        // Default left button action; package-private, so only subclasses in this package can
        // override it.
        mContext.onBackPressed();
    }

    @Nullable
    @OnClick(R.id.btnTitleRight)
    void clickTitleRight() {
        setTitleRightButtonEvent();
    }

    protected void setTitleRightButtonEvent() {

    }

    protected void showBackButton() {
        showTitleLeftImage(R.mipmap.nav_back);
    }

    void showTitleLeftImage(int rsid) {
        // The container is made visible as well because it is the view that receives clicks.
        btnTitleLeft.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleLeft.setImageResource(rsid);
    }

    void showTitleLeftText(String text) {
        btnTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setText(text);
    }

    protected void showTitleRightImage(int rsid) {
        btnTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(rsid);
    }

    protected void showTitleRightText(String text) {
        btnTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(text);
    }

    protected void setTitleText(String text) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(text);
    }

    /**
     * Fragment依附于Activity的时候调用
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BaseActivity; every later use of mContext
        // relies on this cast.
        mContext = (BaseActivity) context;
    }

    /**
     * Fragment创建时调用
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs mContext, which onAttach sets before onCreate runs.
        application = (MoneyFragrantApplication) mContext.getApplication();
        layoutInflater = LayoutInflater.from(mContext);
        // Child manager, for fragments nested inside this one.
        fm = getChildFragmentManager();
    }

    public void YTQLog(String content) {
        if (fage == true) {
            YtqLogs.e("tests", content);
        }
    }


    /**
     * Fragment创建视图布局
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(getRootView(), null);
        // Binding must come before initViews so subclasses see the bound title views.
        ButterKnife.bind(this, root);
        initViews();
        // Created per view; the show and dismiss methods do nothing until it exists.
        mBaseDialog = new RefreshBaseDialog(getContext());
        return root;
    }

    private RefreshBaseDialog mBaseDialog;

    public void showRefresh(RefreshBaseDialog.SVProgressHUDMaskType type) {
        if (mBaseDialog != null) {
            mBaseDialog.setMaskType(RefreshBaseDialog.SVProgressHUDMaskType.None);
            mBaseDialog.show();
        }
    }

    public void showRefresh() {
        if (mBaseDialog != null) {
            mBaseDialog.show();
        }
    }

    public void dismissRefresh() {
        if (mBaseDialog != null) {
            mBaseDialog.dismiss();
        }
    }

    protected abstract int getRootView();

    protected abstract void initViews();

    @Override
    public void onStart() {
        super.onStart();
        // Logs the host activity's class name, not this fragment's.
        Timber.e(mContext.getClass().getName() + "onStart...");
    }

    /**
     * 生命周期方法，onResume方法执行时调用
     */
    @Override
    public void onResume() {
        if (mBasePresenter != null) {
            mBasePresenter.onResume();
        }
        // Keyed by the concrete subclass name, so each subclass is tracked as its own page; it
        // must pair with onPageEnd in onPause.
        MobclickAgent.onPageStart(getClass().getName());
        super.onResume();
        Timber.e(mContext.getClass().getName() + "onResume...");
        StatService.onResume(mContext);
    }

    /**
     * 生命周期方法，onPause方法执行时调用
     */
    @Override
    public void onPause() {
        if (mBasePresenter != null) {
            mBasePresenter.onPause();
        }
        MobclickAgent.onPageEnd(getClass().getName());
        super.onPause();
        Timber.e(mContext.getClass().getName() + "onPause...");
        StatService.onPause(mContext);
    }

    /**
     * 生命周期方法，onStop方法执行时调用
     */
    @Override
    public void onStop() {
        super.onStop();
        Timber.e(mContext.getClass().getName() + "onStop...");
    }

    /**
     * 生命周期方法，onDestroyView方法执行时调用
     */
    @Override
    public void onDestroyView() {
        if (mBasePresenter != null) {
            // The presenter ends with the view, not the fragment, so a recreated view needs a
            // fresh getPresenter call.
            mBasePresenter.onDestroy();
        }
        ButterKnife.unbind(this);
        super.onDestroyView();
    }


    /**
     * 为recyclerView加载线性布局，横向分割线
     */
    protected void initLinearLayoutRecyclerView(RecyclerView recyclerView, int dpSize) {
        // Items are spaced by a transparent divider whose size is dpSize passed through
        // DensityUtils.dp2px and cut to int; each call adds another decoration, so call it once
        // per RecyclerView.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        final HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(mContext)
                .color(Color.TRANSPARENT)
                .size((int) DensityUtils.dp2px(mContext, dpSize)).build();
        recyclerView.addItemDecoration(divider);
    }

    /**
     * 子Fragment获取数据的方法
     */
    public void getData() {
    }

    /**
     * Empty hooks, like getData and refresh, for subclasses to override; nothing in this class
     * calls them.
     */
    public void loadMore() {
    }

    public void refresh() {

    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Set after starting so the slide animation applies to this launch; every startActivity
        // from a fragment gets it.
        mContext.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    /**
     * 创建P层对象并开启V层和M层交互
     *
     * @param basePresenter p层对象
     * @param <T>           P层对象类型
     * @return Presenter对象
     */
    protected <T extends BasePresenter> T getPresenter(T basePresenter) {
        // Only one presenter is tracked; a second call replaces the first, and only the newest one
        // gets lifecycle calls.
        this.mBasePresenter = basePresenter;
        mBasePresenter.onCreate(mContext);
        return basePresenter;
    }

    /**
     * 显示简短的Toast消息
     *
     * @param toast 文本信息
     */
    public void showToast(String toast) {
        // Shown through the host activity, so it needs the fragment to be attached.
        ToastUtils.showToast(mContext, toast);
    }
}
