/*
 * Home screen: a banner slider, a scrolling announcement line, a dismissible notice bar and a
 * tabbed pager of bid pages, all filled by a presenter through the MainView callbacks. initViews
 * sets up the widgets, onActivityCreated creates the presenter and asks for banners and
 * announcements, and onStart, onHiddenChanged(false) and a pull from the top call refreshBid to
 * request the bid list. onGetThreeBid rebuilds the pager from that list, using the "loginRank"
 * preference to choose between showing every non-new bid or the fixed new, month and season pages.
 * lista and mBids are filled together so that page i shows bid i.
 */
package com.android.money.fragrant.ui.fragment.main;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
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
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.activity.common.WebViewActivity;
import com.android.money.fragrant.ui.activity.user.popularize.MyPopularizeActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.MainView;
import com.android.money.fragrant.util.ScreenUtils;
import stubs.tabstrip.PagerSlidingTabStrip;
import com.daimajia.slider.library.BannerAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * @aboutContent:主页
 */
public class MainFragment extends BaseFragment implements MainView, SwipyRefreshLayout.OnRefreshListener, View.OnTouchListener {
    private static final String BIDONEKEY = "one";
    private static final String BIDTHREEKEY = "three";
    private static final String BIDTWOKEY = "two";
    /**
     * Message code that myHandler turns into a fresh bid request.
     */
    private static final int two_refreshBid = 10001;
    /**
     * Null until onActivityCreated; getData, refreshBid and myHandler all call it, so they must
     * run after that point.
     */
    MainFragmentPresenter mMainFragmentPresenter;
    @Bind(R.id.sliderLayout)
    SliderLayout sliderLayout;
    @Bind(R.id.bannerIndicator)
    PagerIndicator bannerIndicator;
    @Bind(R.id.bannerLayout)
    RelativeLayout bannerLayout;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipe_container;
    @Bind(R.id.vpProject)
    ViewPager vpProject;


    @Bind(R.id.tsAnnouncement)
    TextSwitcher tsAnnouncement;
    @Bind(R.id.main_fragment_scrollView)
    ScrollView mainScrollview;
    /**
     * Local copy refilled by onGetBanner; initBanner builds one slide per entry, so the first call
     * from initViews, made while the list is still empty, adds no slides.
     */
    List<Banner> banners = new ArrayList<>();
    MyViewPagerAdapter mViewPagerAdapter;
    @Bind(R.id.tabDiscover)
    PagerSlidingTabStrip mTabDiscover;
    @Bind(R.id.delete_switcher)
    ImageView mDelete_switcher;//公告
    @Bind(R.id.notice_switcher)
    RelativeLayout mNotice_switcher;//公告
    /**
     * Parallel to lista: both are cleared at the start of onGetThreeBid, and the entry at each
     * index is the bid shown by the fragment at that index.
     */
    private List<Bid> mBids = new ArrayList<>();
    /**
     * Set to false by getOne, getTwo and getThree; setBid rebuilds pages only when all three are
     * true.
     */
    private boolean isOne, isTwo, isThree;

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment. A
     * two_refreshBid message re-requests the bid list, and every other code is ignored.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case two_refreshBid:
                    mMainFragmentPresenter.getThreeBid();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getRootView() {
        return R.layout.fragment_new_main;
    }

    @Override
    protected void initViews() {
        // Pull gestures are reported to onRefresh, which acts only on the top direction.
        swipe_container.setOnRefreshListener(this);
        //监听父scrollview 的滑动
        sliderLayout.setOnTouchListener(this);
        // Resizes the banner container to the screen ratio before the slider and its indicator are
        // configured inside it.
        setBannerViewSize();
        initBanner();//顶部banner初始化
        initSegmentControl();

        initViewPager();//首页一审|二审|三审初始化
        initAnnouncement();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created here rather than in initViews, and getData uses it immediately after.
        mMainFragmentPresenter = getPresenter(new MainFragmentPresenterWrapper(this));//创建一个mainfragmentpresenter
        getData();
    }

    /**
     * APP顶部公告初始化;
     */
    private void initAnnouncement() {
        // A TextSwitcher asks the factory for the two TextViews it alternates between. Gravity is
        // set twice, and the LEFT value is the one that stays.
        tsAnnouncement.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(mContext);
                Timber.d("========" + t.toString());

                t.setGravity(Gravity.CENTER);
                // 设置字体大小
                t.setTextSize(12);
                t.setGravity(Gravity.LEFT);//标题居左显示
                t.setMaxLines(1);
                t.setEllipsize(TextUtils.TruncateAt.END);
                t.setTextColor(Color.parseColor("#9f9fa0"));
                return t;
            }
        });
        // These two animations play on each text change, as the new line enters and the old one
        // leaves.
        Animation in = AnimationUtils.loadAnimation(mContext, R.anim.trans_buttom_in);
        Animation out = AnimationUtils.loadAnimation(mContext, R.anim.trans_buttom_out);
        tsAnnouncement.setInAnimation(in);
        tsAnnouncement.setOutAnimation(out);
    }

    /**
     * 点击公告文字，打开webview查看详情
     */
    @OnClick(R.id.tsAnnouncement)
    void clickAnnouncement() {
        // The tag is read as the entry currently on screen. When no tag has been set it is null
        // and the tap does nothing.
        Announcement.ResultEntity res = (Announcement.ResultEntity) tsAnnouncement.getTag();
        if (res != null) {
            WebViewActivity.startHtml(getContext(), res.content, res.title);
        }
    }

    /**
     * 首页一审|二审|三审初始化
     */
    private void initViewPager() {
        mTabDiscover.setBackgroundColor(0xFFFFFFFF);
        mTabDiscover.setIndicatorColor(mContext.getResources().getColor(R.color.main_red_theme));
        mTabDiscover.setSelectTextColor(mContext.getResources().getColor(R.color.main_red_theme));
        mTabDiscover.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        mTabDiscover.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.main_data));

        // The adapter is created empty here; it is filled and attached to vpProject only in
        // onGetThreeBid.
        mViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), mContext);
        vpProject.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the bid pages are reloaded.
        if (!hidden) {
            refreshBid();
        }
    }

    @Override
    public void getData() {
        getBanner();
        //获取当前的公告
        mMainFragmentPresenter.getAnnouncement(1, Integer.MAX_VALUE);
    }

    /**
     * When "loginRank" is anything other than "1" (including missing, which reads as ""), the
     * user's credit status is requested, and its answer arrives in onViewEnterCheckAccount, which
     * stores a new rank. The bid list is requested in the same call without waiting for that
     * answer, so onGetThreeBid may still read the old rank.
     */
    public void refreshBid() {
        //获取用户可加入标
        String isGrant = PreferencesHelper.getString(mContext, "loginRank", "");

        if (TextUtils.isEmpty(isGrant) || !"1".equals(isGrant)) {
            mMainFragmentPresenter.checkUserIsCreditUser(AccountManager.userId);
        }
        mMainFragmentPresenter.getThreeBid();
    }

    /**
     * 新手标
     */
    private void getOne() {
        // The flag is cleared before the request so that setBid waits for this part to arrive
        // again.
        isOne = false;
        mMainFragmentPresenter.getOne();
    }

    /**
     * 一审
     */
    private void getTwo() {
        isTwo = false;
        mMainFragmentPresenter.getTwo();
    }

    /**
     * 获取二审及以上标
     */
    private void getThree() {
        isThree = false;
        mMainFragmentPresenter.getThree();
    }

    /**
     * 获取顶部滑动的广告
     */

    private void getBanner() {
        mMainFragmentPresenter.getBanner();
    }

    private void initSegmentControl() {

    }

    /**
     * 设置banner布局，其高度是宽度的50%
     */
    private void setBannerViewSize() {
        // The width is the full screen width and the height is half of it; for example, a 1080 px
        // screen gives a 1080 × 540 banner.
        ViewGroup.LayoutParams layoutParams = bannerLayout.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(mContext);
        layoutParams.height = (int) (layoutParams.width * 0.5f);
        bannerLayout.setLayoutParams(layoutParams);
    }

    /**
     * 初始化banner图，设置事件以及页面切换效果
     */
    private void initBanner() {
        // All existing slides are removed first, so rebuilding after each onGetBanner does not
        // duplicate them.
        sliderLayout.removeAllSliders();
        for (final Banner banner : banners) {
            TextSliderView textSliderView = new TextSliderView(mContext);
            (textSliderView.description(banner.title)//图片描述
                    .image("http://image.lending-platform.example/img/" + banner.imageFilename).setScaleType(BaseSliderView.ScaleType.CenterCrop))
                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {
                            // The banner is read back from the slide's bundle, filled just below,
                            // rather than from the loop variable.
                            Banner banner = (Banner) slider.getBundle().getSerializable("Banner");

                            if (banner != null && !TextUtils.isEmpty(banner.url)) {
                                //这个地方url需要做一个处理，如果有 toReward 做返现页面的请求时 需要将用户的id值传给后台

                                if (banner.url.contains("toReward")) {
                                    //判断用户是否登陆
                                    if (!AccountManager.isLogin(mContext)) {
                                        startActivity(new Intent(mContext, LoginOneActivity.class));
                                    } else {
                                        WebViewActivity.startUrl(mContext, banner.url + "?userId=" + AccountManager.getUserId(mContext));
                                    }
                                } else {
                                    WebViewActivity.startUrl(mContext, banner.url);
                                }

                            }
                        }
                    }
            );
            // The bundle has to be attached before getBundle is used on the next line to store the
            // banner.
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putSerializable("Banner", banner);
            sliderLayout.addSlider(textSliderView);
        }
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);//新页面切换效果（Transformer）
        // The slider uses the indicator from the layout instead of its own built-in one.
        sliderLayout.setCustomIndicator(bannerIndicator);

        sliderLayout.setCustomAnimation(new BannerAnimation());
        //设置滑动切换的时间
        sliderLayout.setDuration(4000);

    }

    /**
     * fragment的生命周期管理
     */
    @Override
    public void onStart() {
        super.onStart();
        // Guarded because the bound views may not exist yet, or may already have been cleared by
        // unbind.
        if (sliderLayout != null) {
            sliderLayout.startAutoCycle();
        }
        // Bids are reloaded on every start, in addition to the reload that onHiddenChanged(false)
        // triggers.
        refreshBid();
        YTQLog("mainfragment==是实例化==onstart===");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (sliderLayout != null) {
            sliderLayout.stopAutoCycle();
        }
    }

    /**
     * 获取到banner数据
     */
    @Override
    public void onGetBanner(List<Banner> banners) {
        // The contents are replaced rather than the reference, so the field keeps the same list
        // object.
        this.banners.clear();
        this.banners.addAll(banners);
        initBanner();
    }

    @Override
    public void refreshAnnouncement(Announcement announcement) {
        // Empty announcement results leave the switcher showing whatever it already had.
        if (announcement.result.size() > 0) {
            mMainFragmentPresenter.switchText(announcement, tsAnnouncement);
        }
    }

    /**
     * 获取到邀请者的code
     */
    @Override
    public void onGetCode(UserCode code) {
    }

    /**
     * 平台数据
     */
    @OnClick(R.id.platformdata)
    public void PlatFormData() {
        // Opens the web screen with a title, a "TwoLoad" type and a page address passed as extras;
        // safeensure below does the same with a different address and title.
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("title", "平台数据");
        intent.putExtra("type", "TwoLoad");
        intent.putExtra("url", "http://www.lending-platform.example/find/monthStatisticsList");
        mContext.startActivity(intent);
    }

    /**
     * 安全保障
     */
    @OnClick(R.id.safeensure)
    public void safeensure() {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("type", "TwoLoad");
        intent.putExtra("url", "http://www.lending-platform.example/user/securityGuarantee1");
        intent.putExtra("title", "安全保障");
        mContext.startActivity(intent);
    }


    /**
     * 邀请好友
     */
    @OnClick(R.id.invitationfriends)
    public void invitationfriends() {
        // Logged-out users go to login through startActivityForResult; logged-in users open
        // MyPopularizeActivity through the context.
        if (!AccountManager.isLogin(mContext)) {
            Intent intent =new Intent(mContext,LoginOneActivity.class);
            startActivityForResult(intent,31);
        } else {
            Intent intent = new Intent(mContext, MyPopularizeActivity.class);
            mContext.startActivity(intent);
        }

    }

    @Override
    public void onGetNewBid(NewBid newBid) {
    }

    @Override
    public void onGetOne(One one) {
    }

    @Override
    public void onGetTwo(Two two) {
    }

    @Override
    public void onGetThree(Three three) {

    }

    @Override
    public void onGetThreeBid(List<Bid> bids) {
        YTQLog(bids.size() + "===首页bid数据==" + bids.toString());
        // Both lists are emptied even when the new list is empty, but in that case the adapter and
        // pager keep their previous pages.
        lista.clear();
        mBids.clear();
        if (bids != null && bids.size() > 0) {
            // Titles and fragments are dropped and then rebuilt, so tab labels always come from
            // this response only.
            mViewPagerAdapter.clearTitles();
            mViewPagerAdapter.clearFragments();
            String newbidvalue = getResources().getString(R.string.main_newbid);
            String weekvalue = getResources().getString(R.string.main_week);
            String halfmoonvalue = getResources().getString(R.string.main_halfmoon);
            String monthvalue = getResources().getString(R.string.main_month);
            String seasonvalue = getResources().getString(R.string.main_season);
            //获取用户是否登陆&&身份是否通过
            String isGrant  = PreferencesHelper.getString(mContext,"loginRank","");
            //判断用户是否登陆以及是否通过
            if (!TextUtils.isEmpty(isGrant) && "1".equals(isGrant)) {
                isGrantMainSubFragment(bids);
                //遍历列表数据中的标的状态值
                for (int i = 0; i < mBids.size(); i++) {
                    mViewPagerAdapter.addTitle(mBids.get(i).pname);
                }

            } else {
                isNotGrantMainSubFragment(bids);
                mViewPagerAdapter.addTitle(newbidvalue);
                mViewPagerAdapter.addTitle(monthvalue);
                mViewPagerAdapter.addTitle(seasonvalue);
            }
            mViewPagerAdapter.setData(lista, false);

            // The adapter is attached before the tab strip is pointed at the pager, so the strip
            // reads the new pages and titles.
            vpProject.setAdapter(mViewPagerAdapter);
            mTabDiscover.setViewPager(vpProject);


            // Rank "1" users start on the first tab; all others get the status-based choice made
            // by select(List).
            if (!TextUtils.isEmpty(isGrant) && "1".equals(isGrant)) {
                select();
            } else {
                // select(bids) reads indexes 0 to 2 and selects nothing when mBids holds fewer than
                // three.
                select(mBids);
            }
        }

    }


    /**
     * 用户已登陆与身份审核通过，加载数据
     */
    public void isGrantMainSubFragment(List<Bid> bids) {
        // Keeps every non-null bid whose pname differs from the new-bid string, in arrival order,
        // and tags each as "seasonbidtype". For example, bids named new, month and season become
        // two pages: month and season.
        String newbidvalue = getResources().getString(R.string.main_newbid);
        for (int i = 0; i < bids.size(); i++) {
            Bid  bid = bids.get(i);
            if (null != bid && !newbidvalue.equals(bid.pname)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bid", bid);
                bundle.putString("newBid_type", "seasonbidtype");
                MainSubFragment mainSubFragment = new MainSubFragment();
                mainSubFragment.setArguments(bundle);
                lista.add(mainSubFragment);
                mBids.add(bid);
            }
        }
    }

    /**
     * @param bids {用户未登录，或者未认证都用这套数据}
     */
    public void isNotGrantMainSubFragment(List<Bid> bids) {
        // Only bids whose pname matches the new, month or season string are kept, and the others
        // are dropped. Month and season go to index 1 and 2, or to the end when fewer entries are
        // present. If bids arrive as new, month, season, the result is [new, month, season]. Any
        // other arrival order may shift positions.
        String newbidvalue = getResources().getString(R.string.main_newbid);
        String monthvalue = getResources().getString(R.string.main_month);
        String seasonvalue = getResources().getString(R.string.main_season);
        for (int i = 0; i < bids.size(); i++) {
            Bid bid = bids.get(i);
            if (null != bid) {
                if (newbidvalue.equals(bid.pname)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bid", bid);
                    bundle.putString("newBid_type", "newbidtype");
                    MainSubFragment mainSubFragment = new MainSubFragment();
                    mainSubFragment.setArguments(bundle);
                    // New-bid entries are always inserted at the front of both lists.
                    lista.add(0, mainSubFragment);
                    mBids.add(0, bid);
                } else if (monthvalue.equals(bid.pname)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bid", bid);
                    bundle.putString("newBid_type", "monthbidtype");
                    MainSubFragment mainSubFragment = new MainSubFragment();
                    mainSubFragment.setArguments(bundle);
                    lista.add(Math.min(1, lista.size()), mainSubFragment);
                    mBids.add(Math.min(1, mBids.size()), bid);
                } else if (seasonvalue.equals(bid.pname)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bid", bid);
                    bundle.putString("newBid_type", "seasonbidtype");
                    MainSubFragment mainSubFragment = new MainSubFragment();
                    mainSubFragment.setArguments(bundle);
                    lista.add(Math.min(2, lista.size()), mainSubFragment);
                    mBids.add(Math.min(2, mBids.size()), bid);
                }
            }

        }
    }

    /**
     * Page fragments handed to the adapter, kept index-aligned with mBids.
     */
    List<Fragment> lista = new ArrayList<>();

    /**
     * Runs only when isOne, isTwo and isThree are all true. It then rebuilds exactly three pages
     * from mBids entries 0 to 2, which requires at least three entries, and chooses the start page
     * by the same status rules as select(List).
     */
    private void setBid() {
        if (isThree && isTwo && isOne) {
            mViewPagerAdapter.clearFragments();
            for (int i = 0; i < 3; i++) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bid", mBids.get(i));
                mViewPagerAdapter.addFragment(Fragment.instantiate(mContext, MainSubFragment.class.getName(), bundle));
            }
            vpProject.setAdapter(mViewPagerAdapter);

            // The page choice is posted as a message so that it runs after setAdapter has taken
            // effect.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    Bid one = mBids.get(0);
                    Bid two = mBids.get(1);
                    Bid three = mBids.get(2);

                    //三审被抢
                    if (three.status == 2) {
                        vpProject.setCurrentItem(2);
                        return;
                    } else if (three.status != 2 && two.status == 2) {
                        //二审被抢
                        vpProject.setCurrentItem(1);
                        return;
                    } else if (three.status != 2 && two.status != 2 && one.status == 2) {
                        //一审被抢
                        vpProject.setCurrentItem(0);
                        return;
                    } else if ((two.status == 3 && three.status == 3 && one.status == 3) ||
                            (two.status == 6 && three.status == 6 && one.status == 6)) {//定位到一审
                        vpProject.setCurrentItem(1);
                        return;
                    } else {
                        vpProject.setCurrentItem(1);
                    }

                }
            }.sendEmptyMessage(1);


        }
    }

    /**
     * Opens the first tab, used for users whose rank is "1".
     */
    public void select() {
        vpProject.setCurrentItem(0);
    }

    /**
     * The page is chosen after the current message finishes, once the adapter has been set. The
     * order is: third bid with status 2 goes to page 2, else second with status 2 goes to page 1,
     * else first with status 2 goes to page 0. Otherwise page 1 is used, including when all three
     * are 3 or all are 6. A null among the first three bids, or fewer than three bids, leaves the
     * page unchanged.
     */
    public void select(final List<Bid> bids) {

        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (bids.size() < 3) {
                    return;
                }
                Bid one = bids.get(0);
                Bid two = bids.get(1);
                Bid three = bids.get(2);
                if (null == one || null == two || null == three) {
                    return;
                }

                //三审被抢
                if (three.status == 2) {
                    vpProject.setCurrentItem(2);
                    return;
                } else if (three.status != 2 && two.status == 2) {
                    //二审被抢
                    vpProject.setCurrentItem(1);
                    return;
                } else if (three.status != 2 && two.status != 2 && one.status == 2) {
                    //一审被抢
                    vpProject.setCurrentItem(0);
                    return;
                } else if ((two.status == 3 && three.status == 3 && one.status == 3) ||
                        (two.status == 6 && three.status == 6 && one.status == 6)) {//定位到一审
                    vpProject.setCurrentItem(1);
                    return;
                } else {
                    vpProject.setCurrentItem(1);
                }
            }
        }.sendEmptyMessage(1);

    }

    @Override
    public void showProgress() {
        // The refresh indicator is shown only when the swipe spinner is not already running, so a
        // user pull does not also show a second indicator.
        if (swipe_container != null && !swipe_container.isRefreshing()) {
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        // A spinner started by a user pull is stopped directly; any other progress display is
        // closed through dismissRefresh.
        if (swipe_container != null && swipe_container.isRefreshing()) {
            swipe_container.setRefreshing(false);
        } else {
            dismissRefresh();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top reloads bids; a pull from the bottom is ignored.
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            refreshBid();
        }
    }

    /**
     * 当用户在banner（sliderLayout这个对象ui上touh的事件时 去控制父标签的滚动）
     * 触摸滑动轮播图时，禁止父系scrollview滑动
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While a finger moves on the banner, both the scroll view and the slider stop their
        // parents from taking over the gesture, so horizontal swipes stay on the banner. Up or
        // cancel allows interception again. Returning false lets the slider still handle every
        // event itself.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mainScrollview.requestDisallowInterceptTouchEvent(true);
                sliderLayout.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP://抬起
            case MotionEvent.ACTION_CANCEL:
                mainScrollview.requestDisallowInterceptTouchEvent(false);
                sliderLayout.requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 点击取消账号公告
     */
    @OnClick(R.id.delete_switcher)
    public void OnclickDelete() {
        // Hides the whole notice bar, including the switcher and this close button.
        mNotice_switcher.setVisibility(View.GONE);
    }

    /**
     * 用户身份验证后更新本地数据;
     */
    @Override
    public void onViewEnterCheckAccount(CommonResult<String> commonResult) {
        // On success the result is saved as the new "loginRank" (an object of null is saved as the
        // text "null"). Only a result of "1" refreshes the host, and that step requires mContext
        // to be a MainActivity, or the cast throws.
        if (null != commonResult && commonResult.success){
            PreferencesHelper.putString(mContext, "loginRank",""+commonResult.obj);
            if (!TextUtils.isEmpty(commonResult.obj) &&  "1".equals(commonResult.obj)){
                MainActivity mainActivity = (MainActivity) mContext;
                mainActivity.refresh();
            }
        }
    }
}
