/*
 * Builds the home screen: a banner slider, a one-line announcement ticker and a ViewPager of
 * product pages tied to a segment control, all inside a pull-to-refresh scroll view. initViews
 * wires listeners and sizes the banner, and the presenter created in onActivityCreated performs
 * every load and answers through the MainView callbacks here. onGetBanner rebuilds the slides,
 * refreshAnnouncement hands the ticker to the presenter, and onGetThreeBid orders products into
 * slots, rebuilds the pager and then picks the page to show. Bids reload on each start, each time
 * the fragment is shown again and on a pull from the top.
 */
package com.android.money.fragrant.ui.fragment.newmain;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.discover.Announcement;
import com.android.money.fragrant.data.model.main.Banner;
import com.android.money.fragrant.data.model.main.Bid;
import com.android.money.fragrant.data.model.main.One;
import com.android.money.fragrant.data.model.main.Three;
import com.android.money.fragrant.data.model.main.Two;
import com.android.money.fragrant.data.model.main.newbid.NewBid;
import com.android.money.fragrant.data.model.user.UserCode;
import com.android.money.fragrant.presenter.impl.main.MainFragmentPresenterWrapper;
import com.android.money.fragrant.presenter.main.MainFragmentPresenter;
import com.android.money.fragrant.ui.activity.account.LoginOneActivity;
import com.android.money.fragrant.ui.activity.common.WebViewActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.fragment.main.MainSubFragment;
import com.android.money.fragrant.ui.view.MainView;
import com.android.money.fragrant.util.ScreenUtils;
import com.android.money.fragrant.util.YtqLogs;
import com.daimajia.slider.library.BannerAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 主界面
 */
public class newMainFragment extends BaseFragment implements MainView, SwipyRefreshLayout.OnRefreshListener, View.OnTouchListener {

    /**
     * Bound views are usable only once the layout from getRootView has been inflated and bound, so
     * onStart, onStop and the progress methods null-check some of them.
     */
    @Bind(R.id.progressBar)
    View progressBar;
    @Bind(R.id.sliderLayout)
    SliderLayout sliderLayout;
    @Bind(R.id.bannerIndicator)
    PagerIndicator bannerIndicator;
    @Bind(R.id.bannerLayout)
    RelativeLayout bannerLayout;
    @Bind(R.id.segmentControl)
    SegmentControl segmentControl;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipe_container;
    @Bind(R.id.vpProject)
    ViewPager vpProject;
    @Bind(R.id.tsAnnouncement)
    TextSwitcher tsAnnouncement;
    /**
     * Set in onActivityCreated, and every data load goes through it, so getData and refreshBid
     * must not run before that assignment.
     */
    MainFragmentPresenter mMainFragmentPresenter;
    @Bind(R.id.main_fragment_scrollView)
    ScrollView mainScrollview;


    @Override
    public void onViewEnterCheckAccount(CommonResult<String> result) {
    }
    /**
     * Created in initViewPager, but attached to vpProject only when bids arrive in onGetThreeBid.
     */
    MyViewPagerAdapter mViewPagerAdapter;

    /**
     * Banners shown by the slider: onGetBanner replaces the contents and initBanner reads them, so
     * the first build from initViews has no slides.
     */
    List<Banner> banners = new ArrayList<>();
    /**
     * Bids in the same order as the pages in lista, so index i of both lists describes page i, and
     * select reads the first three.
     */
    private List<Bid> mBids = new ArrayList<>();
    private Map<String, Bid> mData = new HashMap<>();

    private static final String BIDONEKEY = "one";
    private static final String BIDTWOKEY = "two";
    private static final String BIDTHREEKEY = "three";
    /**
     * Each flag is cleared when getOne, getTwo or getThree sends the matching request.
     */
    private boolean isOne;
    private boolean isTwo;
    private boolean isThree;

    @Override
    protected int getRootView() {
        return R.layout.fragment_main;
    }

    /**
     * The banner container is sized before the slider is filled; each remaining step wires one
     * widget.
     */
    @Override
    protected void initViews() {
        swipe_container.setOnRefreshListener(this);
        sliderLayout.setOnTouchListener(this);
        setBannerViewSize();
        initBanner();
        initSegmentControl();
        initViewPager();
        initAnnouncement();
    }


    /**
     * The presenter must exist before getData, which calls it straight away for banners and
     * announcements.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mMainFragmentPresenter = getPresenter(new MainFragmentPresenterWrapper(this));
        getData();
    }

    private void initAnnouncement() {

        // The switcher asks this factory for its child views, and each is a single-line,
        // left-aligned grey label cut off with an ellipsis.
        tsAnnouncement.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textview = new TextView(mContext);
                Timber.d("========"+textview.toString());
                textview.setGravity(Gravity.CENTER);
                textview.setTextSize(12);
                textview.setGravity(Gravity.LEFT);
                textview.setMaxLines(1);
                textview.setEllipsize(TextUtils.TruncateAt.END);
                textview.setTextColor(Color.parseColor("#9f9fa0"));
                return textview;
            }
        });

        // Each time the shown entry changes, the new text slides in and the old text slides out
        // using these two animations.
        Animation in = AnimationUtils.loadAnimation(mContext,R.anim.trans_buttom_in);
        Animation out = AnimationUtils.loadAnimation(mContext,R.anim.trans_buttom_out);

        tsAnnouncement.setInAnimation(in);
        tsAnnouncement.setOutAnimation(out);


    }

    @OnClick(R.id.tsAnnouncement)
    void clickAnnouncement() {
        // The current entry is read from the switcher's tag, so a tap before any entry has been
        // tagged does nothing.
        Announcement.ResultEntity res = (Announcement.ResultEntity) tsAnnouncement.getTag();
        if (res != null) {
           WebViewActivity.startHtml(getContext(), res.content, res.title);
        }
    }

    private void initViewPager() {
        mViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), mContext);
        // Swiping the pager moves the segment highlight to match; initSegmentControl links them
        // the other way.
        vpProject.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                segmentControl.setSelectedIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Bids reload only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            refreshBid();
        }
    }

    @Override
    public void getData() {
        getBanner();
        // Passes 1 and Integer.MAX_VALUE as the two announcement arguments, and the result arrives
        // in refreshAnnouncement.
        mMainFragmentPresenter.getAnnouncement(1, Integer.MAX_VALUE);
    }

    public void refreshBid() {
        // The result comes back through onGetThreeBid, which rebuilds the product pages.
        mMainFragmentPresenter.getThreeBid();
    }

    private void getOne() {
        isOne = false;
        mMainFragmentPresenter.getOne();
    }

    private void getTwo() {
        isTwo = false;
        mMainFragmentPresenter.getTwo();
    }

    private void getThree() {
        isThree = false;
        mMainFragmentPresenter.getThree();
    }

    private void getBanner() {
        mMainFragmentPresenter.getBanner();
    }

    private void initSegmentControl() {
        segmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // A segment with no matching page is ignored, for example when fewer pages than
                // segments are loaded.
                if ((mViewPagerAdapter.getCount()) > index)
                    vpProject.setCurrentItem(index);
            }
        });
    }

    private void setBannerViewSize() {
        ViewGroup.LayoutParams layoutParams = bannerLayout.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(mContext);
        // Keeps a 640:260 aspect ratio at full screen width: on a 1080 px screen, 1080 * 260 / 640
        // = 438.75, which is truncated to 438 px.
        layoutParams.height = (int) ((layoutParams.width) * 260f / 640f);
        bannerLayout.setLayoutParams(layoutParams);
    }

    /**
     * 初始化广告图 在banners中取广告图
     */
    private void initBanner() {
        // Clearing first lets this run again on each banner load without duplicating slides.
        sliderLayout.removeAllSliders();
        for (Banner banner : banners) {
            TextSliderView textSliderView = new TextSliderView(mContext);
            // Each slide shows the banner title over its image, which is loaded from a fixed host
            // prefix plus the banner's file name and center-cropped.
            textSliderView
                    .description(banner.title)
                    .image("http://img.example/files/" + banner.imageFilename)
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {
                            // The banner is read back from the slide's bundle, filled below, so
                            // each click acts on that slide's own banner.
                            Banner banner = (Banner) slider.getBundle().getSerializable("Banner");
                            if (null != banner && !TextUtils.isEmpty(banner.url)) {
                                // Links containing toReward need a signed-in user. Without one,
                                // the login screen opens. Otherwise the link opens with ?userId=
                                // and the current user id appended.
                                if (banner.url.contains("toReward")) {
                                    boolean isLogin = AccountManager.isLogin(mContext);
                                    if (!isLogin) {
                                        startActivity(new Intent(mContext, LoginOneActivity.class));
                                    } else {
                                        WebViewActivity.startUrl(mContext, banner.url+"?userId="+AccountManager.getUserId(mContext));
                                    }
                                } else {
                                    WebViewActivity.startUrl(mContext, banner.url);
                                }
                            }
                        }
                    });
            //add your extra information
            textSliderView.bundle(new Bundle());
            // The fresh bundle set just above gives the banner a place to be stored for the click
            // handler.
            textSliderView.getBundle()
                    .putSerializable("Banner", banner);
            sliderLayout.addSlider(textSliderView);
        }
        // The indicator, the transition and a 4000 ms auto-cycle interval are applied after the
        // slides are added.
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
        sliderLayout.setCustomIndicator(bannerIndicator);
        sliderLayout.setCustomAnimation(new BannerAnimation());
        sliderLayout.setDuration(4000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-cycling runs only while the fragment is started, and onStop pauses it; each start
        // also reloads the bids.
        if (sliderLayout != null)
            sliderLayout.startAutoCycle();
        refreshBid();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (sliderLayout != null)
            sliderLayout.stopAutoCycle();
    }

    @Override
    public void onGetBanner(List<Banner> banners) {
        // Copies into the fragment's own list instead of keeping the caller's list, then rebuilds
        // every slide.
        this.banners.clear();
        this.banners.addAll(banners);
        initBanner();
    }

    @Override
    public void refreshAnnouncement(Announcement announcement) {
        // An empty result leaves the last shown announcement in place; otherwise the presenter
        // drives the switcher.
        if (announcement.result.size() > 0) {
            mMainFragmentPresenter.switchText(announcement, tsAnnouncement);
        }
    }

    @Override
    public void onGetCode(UserCode userCode) {
    }

    /**
     * Pages for the pager, kept index-aligned with mBids.
     */
    List<Fragment> lista = new ArrayList<>();

    @Override
    public void onGetOne(One one) {
    }


    @Override
    public void onGetThreeBid(List<Bid> three) {
        YTQLog("===\u6709\u6570\u636e\u4e86\u6ca1\u6709=="+three.size());
        // Both lists are emptied on every callback, but the adapter and pager are rebuilt only for
        // a non-empty result, so an empty one leaves the old pages showing.
        lista.clear();
        mBids.clear();
        if(three!=null&&three.size()>0){
            mViewPagerAdapter.clearFragments();
            Bid b;
            for (int i = 0;i<three.size();i++){
                b=three.get(i);
                YTQLog("=="+b.toString());
                // Each bid is placed by its product name. Call the three names tested here A, B
                // and C. A always goes to the front. B goes right after a leading A, or to the
                // front if there is none. C is appended. Arrivals C, B, A give [C], then [B, C],
                // then [A, B, C]. A bid with any other name gets no page.
                if("\u6ee1\u6708\u76c8".equals(b.pname)){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bid", b);
                    Fragment fragment = new MainSubFragment();
                    fragment.setArguments(bundle);
                    lista.add(0, fragment);
                    mBids.add(0,b);
                }else if("\u6708\u6708\u76c8".equals(b.pname)){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bid", b);
                    Fragment fragment = new MainSubFragment();
                    fragment.setArguments(bundle);
                    int at = (!mBids.isEmpty() && "\u6ee1\u6708\u76c8".equals(mBids.get(0).pname)) ? 1 : 0;
                    lista.add(at, fragment);
                    mBids.add(at,b);
                }else if("\u5b63\u5ea6\u76c8".equals(b.pname)){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bid", b);
                    Fragment fragment = new MainSubFragment();
                    fragment.setArguments(bundle);
                    lista.add(fragment);
                    mBids.add(b);
                }
            }
            YTQLog("==\u957f\u5ea6==="+lista.size());
            // The adapter gets the new pages and is re-attached so the pager reloads them before
            // select picks one.
            mViewPagerAdapter.setData(lista,false);
            vpProject.setAdapter(mViewPagerAdapter);
            select(mBids);
        }
    }

    @Override
    public void onGetTwo(Two two) {
    }

    @Override
    public void onGetThree(Three three) {
    }

    @Override
    public void onGetNewBid(NewBid newBid) {

    }

    public void select(final List<Bid> bids){
        // The selection is posted through a Handler on the calling thread's looper, so it runs on
        // a later pass after the adapter has been set.
        new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Reads positions 0, 1 and 2, so nothing is selected when fewer than three bids
                // are held.
                if (bids.size() < 3) return;
                final Bid one =bids.get(0);
                final Bid two =bids.get(1);
                final Bid three =bids.get(2);
                YTQLog(one.status+"===one=="+two.status+"==two=="+three.status+"==three==");
                if(one!=null&&two!=null&&three!=null){
                    // Picks the page from the statuses of the three leading bids, checked from
                    // last to first: the highest-index bid with status 2 wins, so statuses 2, 2, 1
                    // for bids 0, 1, 2 select page 1. When none has status 2, all-3 and all-6
                    // statuses, like every other combination, select page 1.
                    if(three.status == 2){
                        vpProject.setCurrentItem(2);
                        segmentControl.setSelectedIndex(2);
                    }else if(three.status != 2&&two.status == 2){
                        vpProject.setCurrentItem(1);
                        segmentControl.setSelectedIndex(1);
                    }else if(three.status != 2&&two.status != 2&&one.status == 2){
                        vpProject.setCurrentItem(0);
                        segmentControl.setSelectedIndex(0);
                    }else if(two.status == 3&&three.status == 3&&one.status == 3 ||
                            (two.status == 6&&three.status == 6&&one.status == 6)){
                        vpProject.setCurrentItem(1);
                        segmentControl.setSelectedIndex(1);
                    }else{
                        vpProject.setCurrentItem(1);
                        segmentControl.setSelectedIndex(1);
                    }

                }
            }
        }.sendEmptyMessage(1);
    }

    @Override
    public void showProgress() {
        // Starts the refresh indicator only if a pull has not already started the swipe spinner.
        if (swipe_container != null && !swipe_container.isRefreshing()) showRefresh();
    }

    @Override
    public void hideProgress() {
        // Stops the swipe spinner if it is running; otherwise falls back to dismissRefresh.
        if (swipe_container != null && swipe_container.isRefreshing()) {
            swipe_container.setRefreshing(false);
        } else {
            dismissRefresh();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top reloads banners, announcements and bids; a bottom pull does
        // nothing.
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            getData();
            refreshBid();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While a finger moves on the slider, the scroll view and slider are told not to
        // intercept, so horizontal swipes change slides instead of scrolling; lifting or
        // cancelling hands control back.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 当移开幻灯片事，父级控件继续拥有事件传递主动权
                mainScrollview.requestDisallowInterceptTouchEvent(false);
                sliderLayout.requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // 当手指在幻灯片内滑动，拦截事件传递主动权
                mainScrollview.requestDisallowInterceptTouchEvent(true);
                sliderLayout.requestDisallowInterceptTouchEvent(true);
                break;
            default:
                break;
        }
        YtqLogs.e("tests","==\u51fa\u53d1\u4e86\u6ca1\u6709===");
        // Returning false lets the slider still handle the touch itself.
        return false;

    }
}
