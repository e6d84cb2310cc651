/*
 * Shows a discovery page with a scrolling announcement line, an auto-cycling banner of activities
 * and a set of link rows, and refreshes it by a swipe gesture. The layout is bound first and
 * `initViews` prepares the switcher, the slider and the banner size. `onActivityCreated` then
 * creates the presenter and calls `getMainData`, which asks the presenter for announcements and
 * activities. Results come back through `OnViewAnnouncement` and `OnViewActivities`. The
 * activities are kept in `mActivities` and the banner is rebuilt from them. Row clicks either
 * start other screens or open a dialog whose shared listener acts on confirm and dismisses on any
 * click.
 */
package com.android.money.fragrant.ui.fragment.discover;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.discover.Activities;
import com.android.money.fragrant.data.model.discover.Announcement;
import com.android.money.fragrant.data.model.main.Banner;
import com.android.money.fragrant.presenter.discover.DiscoverMainPresenter;
import com.android.money.fragrant.presenter.impl.discover.DiscoverMainPresenterWrapper;
import com.android.money.fragrant.ui.activity.common.WebViewActivity;
import com.android.money.fragrant.ui.activity.discover.MoreActivitiesActivity;
import com.android.money.fragrant.ui.activity.discover.NoticeActivity;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.discover.DiscoverNewView;
import com.android.money.fragrant.util.PackageInfoUtils;
import com.android.money.fragrant.util.ScreenUtils;
import com.basedialog.BaseDialog;
import com.daimajia.slider.library.BannerAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class DiscoverNewFragment extends BaseFragment implements DiscoverNewView<Activities>, SwipyRefreshLayout.OnRefreshListener {
    @Bind(R.id.disconver_text_scrollbar)
    TextSwitcher mScrollbarText;
    @Bind(R.id.disconver_more)
    TextView mMore;
    @Bind(R.id.sliderLayout)
    SliderLayout msliderLayout;
    @Bind(R.id.bannerIndicator)
    PagerIndicator mIndicator;
    @Bind(R.id.bannerLayout)
    RelativeLayout mBannerLayout;
    @Bind(R.id.disconver_more_action)//活动更多
    TextView mMoreAction;
    @Bind(R.id.disconver_sprog_handbook)//新手指南
    TextView mSprogHandbook;
    @Bind(R.id.disconver_notice_famous)//公告
    TextView mNoticeFamous;
    @Bind(R.id.disconver_data)//数据
    TextView mData;
    @Bind(R.id.discover_qianxiang)//平台介绍
    RelativeLayout  mQianxiang;
    @Bind(R.id.discover_contact)//客服热线
    RelativeLayout  mContact;
    @Bind(R.id.discover_wechat)//官方微信
    RelativeLayout  mWechat;
    @Bind(R.id.discover_version)//版本号
    RelativeLayout  mVersion;
    @Bind(R.id.discover_refreshlayout)//刷新页面
    SwipyRefreshLayout mRefresh;
    @Bind(R.id.disconver_item_four_describe)
    TextView mVersionName;
    /**
     * Set in `onActivityCreated`, so anything that calls `getMainData` before that point would
     * find it null.
     */
    private DiscoverMainPresenter mDiscoverMainPresenter;
    private List<Banner> mBanner = new ArrayList<>();
    /**
     * Null until the first activities response arrives; `initbanner` only adds slides when this is
     * set.
     */
    private Activities mActivities;
    private ClipboardManager mClipboardManager;

    @Override
    protected int getRootView() {
        return R.layout.fragment_new_discover;
    }

    @Override
    protected void initViews() {
        setTitleText("示例发现");
        initAnnouncement();
        initbanner();
        setBannerHeight();
        mRefresh.setOnRefreshListener(this);
        // Kept as a field because `OnWechat` copies text to the clipboard each time its dialog
        // opens.
        mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        String versionName = PackageInfoUtils.getVersionName(mContext);
        mVersionName.setText(versionName);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created before `getMainData` because that method calls it directly.
        mDiscoverMainPresenter = getPresenter(new DiscoverMainPresenterWrapper(this));
        getMainData();//获取发现页数据
    }
    /**
     * 根据屏幕宽度设置Banner的高度
     */
    public void setBannerHeight() {
        ViewGroup.LayoutParams layoutParams = mBannerLayout.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(mContext);
        // Height is a third of the screen width, for example 1080 px wide gives (int)(1080 ×
        // 0.33333334) = 360 px.
        layoutParams.height = (int) (layoutParams.width *0.33333334f);
        mBannerLayout.setLayoutParams(layoutParams);
    }
    /**
     * 初始化Banner
     */
    private void initbanner(){
    	if(mActivities!=null){
	    	// Clearing first keeps a refresh from adding a second set of slides behind the old
	    	// ones.
	    	msliderLayout.removeAllSliders();
	    	List<Activities.ResultEntity> result = mActivities.result;
	    	for (final Activities.ResultEntity r : result) {
	    		TextSliderView textSliderView = new TextSliderView(mContext);
	    	    textSliderView
		    	    .description(r.name)
		    	    .image("http://image.sample-finance.example/qx/"+r.filephoto)
		    	    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
		    	    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
		    	        @Override
		    	        public void onSliderClick(BaseSliderView slider) {
		    	        	// Reads the link at click time from the slide's own bundle, which is
		    	        	// filled before the slide is added; a null or empty link opens
		    	        	// nothing.
		    	        	String url = slider.getBundle().getString("activitiesResultEntity");
		    	        	if(!TextUtils.isEmpty(url)){
		    	        		WebViewActivity.startUrl(getContext(),url);
		    	        	}
		    	            
		    	        }
		    	    });
		    	//add your extra information
		    	textSliderView.bundle(new Bundle());
		    	// Each slide carries its own entity's link under this key, so the single listener
		    	// class can serve every slide.
		    	textSliderView.getBundle().putString("activitiesResultEntity",r.link);
		    	msliderLayout.addSlider(textSliderView);
			}
    	}
    	// These settings run on every call, whether or not any slides were added.
    	msliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
    	msliderLayout.setCustomIndicator(mIndicator);
    	msliderLayout.setCustomAnimation(new BannerAnimation());
    	msliderLayout.setDuration(4000); 
    }

    /**
     * 初始化公告
     */
    private void initAnnouncement() {
        mScrollbarText.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(mContext);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // Each text view is two thirds of the screen width, for example 720 px on a 1080
                // px screen, and long lines end in an ellipsis.
                layoutParams.width = ScreenUtils.getScreenWidth(mContext) * 2 / 3;
                textView.setLayoutParams(layoutParams);
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(12);
                textView.setTextColor(Color.parseColor("#9f9fa0"));
                return textView;
            }
        });
        // The switcher plays these two animations whenever its text changes.
        Animation in = AnimationUtils.loadAnimation(mContext, R.anim.trans_buttom_in);
        Animation out = AnimationUtils.loadAnimation(mContext, R.anim.trans_buttom_out);
        mScrollbarText.setInAnimation(in);
        mScrollbarText.setOutAnimation(out);
    }
    @OnClick(R.id.disconver_text_scrollbar)
    void clickAnnouncement(){
        // The tag must hold an `Announcement.ResultEntity`, or the cast throws. A null tag means
        // nothing has been shown yet, so the click does nothing.
        Announcement.ResultEntity res = (Announcement.ResultEntity) mScrollbarText.getTag();
        if(res!=null){
            WebViewActivity.startHtml(getContext(),res.content,res.title);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null checks cover lifecycle calls made while the view is not bound, where the slider
        // field is null.
        if(msliderLayout!=null){
            msliderLayout.startAutoCycle();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(msliderLayout!=null){
            msliderLayout.stopAutoCycle();
        }
    }

    /**
     * 获得发现页数据
     */
    public void getMainData(){
        // Both requests go out together, and each result arrives separately through its own view
        // callback.
        mDiscoverMainPresenter.getannouncement(1, Integer.MAX_VALUE);//获取公告
        mDiscoverMainPresenter.getActivity(1, 3);//获取活动
    }

    /*** 点击活动中的更多标题 */
    @OnClick(R.id.disconver_more_action)
    public void OnMoreAction(){
        Intent intent = new Intent(mContext, MoreActivitiesActivity.class);
        startActivity(intent);
    }
    /**
     * 新手指南
     */
    @OnClick(R.id.disconver_sprog_handbook)
    public void OnSprogHandbook(){
        // The guide, data and platform rows share one pattern: they open the web screen with the
        // same `type` extra and a fixed `url` extra.
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("type","TwoLoad");
        intent.putExtra("url","http://www.sample-finance.example/find/noviceGuide");
        mContext.startActivity(intent);
    }
    /**
     * 行业数据
     */
    @OnClick(R.id.disconver_data)
    public void OnData(){
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("type","TwoLoad");
        intent.putExtra("url","http://www.sample-finance.example/find/monthStatisticsList");
        mContext.startActivity(intent);
    }
    /**
     * 公告栏
     */
    @OnClick(R.id.disconver_notice_famous)
    public void OnNotice(){
        Intent intent = new Intent(mContext, NoticeActivity.class);
        startActivity(intent);
    }
    /**
     * 平台介绍
     */
    @OnClick(R.id.discover_qianxiang)
    public void OnQianxiang(){
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("type","TwoLoad");
        intent.putExtra("url","http://weixin.sample-finance.example/user/QXbriefIntroduction1");
        mContext.startActivity(intent);
    }
    /**
     * 客服热线
     */
    @OnClick(R.id.discover_contact)
    public void OnContact(){
        final String type = "OnContact";
        BaseDialog.Builder baseDialog = new BaseDialog.Builder(mContext);
        View mView = View.inflate(mContext, R.layout.dialog_discover_view, null);
        baseDialog.setView(mView);
        TextView cancle = (TextView) mView.findViewById(R.id.cancel);//取消
        TextView confirm = (TextView) mView.findViewById(R.id.confirm);//确定
        confirm.setText(R.string.confirm);//确定
        TextView title = (TextView) mView.findViewById(R.id.dialog_title);
        TextView content = (TextView) mView.findViewById(R.id.dialog_content);

        SpannableString tSS = new SpannableString("拨打电话：400-555-0100");
        // The colour span starts just after the full-width colon, so only the text after it is
        // highlighted. If the colon were absent, `indexOf` would give -1 + 1 = 0 and the whole
        // title would be coloured.
        int i = tSS.toString().indexOf("：")+1;
        tSS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dialog_btn_color)),i,tSS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(tSS);
        // The body text is hidden here. `OnWechat` leaves it as the layout defines it.
        content.setVisibility(View.GONE);
        BaseDialog dialog = baseDialog.create();
        dialog.show();
        // One listener serves both buttons, and the type string decides what confirm does.
        DialogOnClickListener onClickListener = new DialogOnClickListener(type, dialog);
        cancle.setOnClickListener(onClickListener);
        confirm.setOnClickListener(onClickListener);
    }
    /**
     * 官方微信
     */
    @OnClick(R.id.discover_wechat)
    public void OnWechat(){
        final String type = "OnWechat";
        BaseDialog.Builder baseDialog = new BaseDialog.Builder(mContext);
        View mView = View.inflate(mContext, R.layout.dialog_discover_view, null);
        baseDialog.setView(mView);
        TextView cancle = (TextView) mView.findViewById(R.id.cancel);//取消
        TextView confirm = (TextView) mView.findViewById(R.id.confirm);//确定
        confirm.setText(R.string.toadd);//添加
        TextView title = (TextView) mView.findViewById(R.id.dialog_title);
        SpannableString tSS = new SpannableString("添加客服微信：sample_service");
        int i = tSS.toString().indexOf("：")+1;
        tSS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dialog_btn_color)),i,tSS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(tSS);
        TextView content = (TextView) mView.findViewById(R.id.dialog_content);
        // The account text is copied to the clipboard as soon as the dialog opens, before the user
        // presses either button.
        mClipboardManager.setPrimaryClip(ClipData.newPlainText("Lable", mContact.getResources().getString(R.string.wechatpublicnumber)));//复制微信号码
        BaseDialog dialog = baseDialog.create();
        dialog.show();
        DialogOnClickListener onClickListener = new DialogOnClickListener(type, dialog);
        cancle.setOnClickListener(onClickListener);
        confirm.setOnClickListener(onClickListener);
    }
    @OnClick(R.id.disconver_more)
    public void OnDiscoverMore() {
        Intent intent = new Intent(mContext, DiscoverFragment.class);
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        // A spinner is shown only when the swipe layout is not already refreshing, so a pull
        // gesture does not get a second indicator.
        if(mRefresh!=null&&!mRefresh.isRefreshing()){
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        // The swipe spinner is stopped if it is running, and `dismissRefresh` is called in every
        // case to close the other indicator.
        if(mRefresh!=null&&mRefresh.isRefreshing()){
            mRefresh.setRefreshing(false);
        }
        dismissRefresh();
    }

    @Override
    public void OnViewDiscover(Activities discover) {//发现数据
    }

    @Override
    public void OnViewActivities(Activities data) {//获得活动数据
        this.mActivities = data;
        // The banner is rebuilt from the new data each time, including after a swipe refresh.
        initbanner();
    }

    @Override
    public void OnViewAnnouncement(Announcement announcement) {//获得公告
        // An empty result list is skipped, so the switcher keeps its current text and tag.
        if(announcement!=null&&announcement.result.size()>0){
            mDiscoverMainPresenter.switchText(announcement,mScrollbarText);
        }
    }
    /**
     * The dialog's cancel and confirm buttons share this listener. Only confirm triggers an
     * action, and the type string passed in selects which one.
     */
    private class DialogOnClickListener implements View.OnClickListener{
        BaseDialog mDialog;
        String mType;
        public DialogOnClickListener(String type,BaseDialog dialog){
            this.mDialog = dialog;
            this.mType = type;
        }
        @Override
        public void onClick(View v) {
            if("OnContact".equals(mType)){
                switch (v.getId()){
                    case R.id.confirm:
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        // The dial target comes from a string resource, not from the text shown in
                        // the title.
                        intent.setData(Uri.parse("tel:" + getResources().getString(R.string.contacts_qianxiang_phont)));
                        startActivity(intent);
                        break;
                }
            }else if("OnWechat".equals(mType)){
                switch (v.getId()){
                    case R.id.confirm:
                        Intent intent = new Intent();
                        // The package and class to launch both come from string resources; the
                        // flags start that screen in its own task.
                        ComponentName cmp = new ComponentName(mContext.getResources().getString(R.string.wechatpkg), mContact.getResources().getString(R.string.wechatClass));
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                        break;
                }
            }
            // The dialog closes on any click, whether cancel or confirm, and for either type.
            mDialog.dismiss();
        }
    }

    /**
     * A swipe in any direction reloads both announcements and activities through the same path as
     * the first load.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        //刷新 获取发现页数据
        getMainData();
    }
}
