/*
 * Drives the discover tab of the main screen under Robolectric and checks each entry it offers by
 * the requests the app sends to the test server and the screens it starts: the campaign banner and
 * announcement ticker, the full campaign list, the web rows, the leaderboards, the hotline and
 * messaging dialogs, and the notice lists with their detail page. Most tests begin with
 * discoverTab or openDiscover, which build a fresh MainActivity each time and clear the
 * started-activity record, so nextScreen afterwards only sees what the test's own taps start.
 * Answers set with server.answer before the tab opens replace the usual response for that path,
 * and tests call server.reset before steps that rely on the usual answers again.
 */
package com.android.money.fragrant.user;

import static com.android.money.fragrant.user.UserCentreJobsTest.item;
import static com.android.money.fragrant.user.UserCentreJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.AgreeMentActivity;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.activity.common.WebViewActivity;
import com.android.money.fragrant.ui.activity.discover.MoreActivitiesActivity;
import com.android.money.fragrant.ui.activity.discover.NoticeActivity;
import com.android.money.fragrant.ui.activity.discover.ReceiverPaymentDetailActivity;
import com.android.money.fragrant.ui.activity.product.ProductDetailActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.discover.AnnouncementFragment;
import com.android.money.fragrant.ui.fragment.discover.DiscoverFragment;
import com.android.money.fragrant.ui.fragment.discover.DiscoverNewFragment;
import com.daimajia.slider.library.SliderLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The discover tab and the screens it opens. */
public class DiscoverJobsTest extends JobTestBase {

    /** Opens the discover tab of the main screen, as a tap on its tab button does. */
    private static View openDiscover() {
        // Returns the fragment's root view, so callers can only look up views and cannot reach the
        // fragment itself, such as its onRefresh.
        return discoverTab().getView();
    }

    /**
     * Builds and sets up a new MainActivity, switches to the discover tab and returns the first
     * DiscoverNewFragment attached to the support fragment manager; it fails with an
     * AssertionError if the tab switch attached none.
     */
    private static DiscoverNewFragment discoverTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // settle runs before the click and again after it, so work posted by setup and by the tab
        // switch has had its chance to finish before the fragments are searched.
        settle();
        main.btnTabDiscover.performClick();
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscoverNewFragment) {
                // Clears the activities recorded as started so far, so anything launched while the
                // main screen came up is not mistaken for the screen a test's tap opens.
                shadowOf(app()).clearNextStartedActivities();
                return (DiscoverNewFragment) f;
            }
        }
        throw new AssertionError("no discover fragment");
    }

    @Test
    public void bannerShowsThreeCampaignsAndTickerOpensTheAnnouncement() {
        DiscoverNewFragment tab = discoverTab();
        View discover = tab.getView();
        // The banner asks for three rows, while the ticker asks for all of them with
        // Integer.MAX_VALUE, which is why that expected value is built from the constant rather
        // than written out.
        assertEquals("3", call("/news/activity.api").params.get("rows"));
        assertEquals("" + Integer.MAX_VALUE, call("/news/announcement.api").params.get("rows"));

        // The indicator holds one child per campaign, so three children means all three rows from
        // the answer became slides.
        assertEquals(3, ((ViewGroup) discover.findViewById(R.id.bannerIndicator)).getChildCount());
        SliderLayout banner = (SliderLayout) discover.findViewById(R.id.sliderLayout);
        // Auto-cycling is stopped first so the slide cannot move between setting position 0 and
        // reading its description.
        banner.stopAutoCycle();
        banner.setCurrentPosition(0, false);
        assertEquals("五月理财节 加息最高1%", banner.getCurrentSlider().getDescription());
        banner.getCurrentSlider().getView().performClick();
        // A banner slide opens AgreeMentActivity, and its url extra is the campaign's page path
        // joined to the server's base url.
        Intent web = nextScreen();
        assertEquals(AgreeMentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "/page/activity.htm", web.getStringExtra("url"));

        TextSwitcher ticker = (TextSwitcher) discover.findViewById(R.id.disconver_text_scrollbar);
        // The ticker's text arrives after the announcement request completes, so the test waits
        // until the ticker's tag has been set before reading its current view.
        waitFor("the ticker", () -> ticker.getTag() != null);
        assertEquals("五一劳动节放假安排公告", ((TextView) ticker.getCurrentView()).getText().toString());
        // Tapping the ticker opens the announcement as a page whose title extra is the headline
        // and whose data extra holds the body text.
        ticker.performClick();
        web = nextScreen();
        assertEquals("五一劳动节放假安排公告", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("data").contains("提现将于5月2日统一处理"));

        // A pull from the top reloads the banner; the indicator still has 3 children afterwards
        // rather than 6, so the reload replaces the slides instead of adding to them.
        tab.onRefresh(SwipyRefreshLayoutDirection.TOP);
        waitFor("a second banner request", () -> server.requests("/news/activity.api").size() == 2);
        settle();
        assertEquals(3, ((ViewGroup) discover.findViewById(R.id.bannerIndicator)).getChildCount());
    }

    @Test
    public void allCampaignsListOpensTheCampaignPage() {
        openDiscover().findViewById(R.id.disconver_more_action).performClick();
        MoreActivitiesActivity more = open(MoreActivitiesActivity.class, nextScreen());
        // The full list asks for 10 rows, unlike the banner's 3, and the answer's three campaigns
        // fill all three list items.
        assertEquals("10", call("/news/activity.api").params.get("rows"));
        RecyclerView list = (RecyclerView) more.findViewById(R.id.rvActivities);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = item(list, 0);
        assertEquals("五月理财节 加息最高1%", text(first, R.id.tvName));
        first.findViewById(R.id.btnItem).performClick();
        assertEquals(server.url() + "/page/activity.htm", nextScreen().getStringExtra("url"));
    }

    @Test
    public void guideDataAndCompanyRowsOpenTheirPages() {
        View discover = openDiscover();
        // rows and urls are parallel arrays: row i must open urls[i] in WebViewActivity, with
        // TwoLoad as the type extra for every row.
        int[] rows = {R.id.disconver_sprog_handbook, R.id.disconver_data, R.id.discover_qianxiang};
        String[] urls = {"http://www.sample-finance.example/find/noviceGuide",
                "http://www.sample-finance.example/find/monthStatisticsList",
                "http://weixin.sample-finance.example/user/QXbriefIntroduction1"};
        for (int i = 0; i < rows.length; i++) {
            discover.findViewById(rows[i]).performClick();
            // settle after each click lets the started intent be recorded before nextScreen reads
            // it and before the next row is tapped.
            settle();
            Intent web = nextScreen();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(urls[i], web.getStringExtra("url"));
            assertEquals(WebViewActivity.TwoLoad, web.getStringExtra("type"));
        }
    }

    @Test
    public void leaderboardsShowTheListsAndMyRank() {
        // Logging in first makes the screen also ask for the user's own rank, and its userId param
        // comes from the logged-in account.
        logIn("0");
        openDiscover().findViewById(R.id.disconver_notice_famous).performClick();
        NoticeActivity notice = open(NoticeActivity.class, nextScreen());
        assertEquals("10086", call("/news/userRecommendedInvestmentRanking.api").params.get("userId"));
        // call on each remaining ranking path checks that opening the screen requested all six
        // lists.
        call("/news/recommendedInvestmentRanking.api");
        call("/news/investmentRanking.api");
        call("/news/userInvestmentRanking.api");
        call("/news/recommendedRanking.api");
        call("/news/userRecommendedRanking.api");
        ViewPager pager = (ViewPager) notice.findViewById(R.id.vpDiscover);
        assertEquals("周推荐理财", pager.getAdapter().getPageTitle(0));
        // Page 0's fragment shows the user's own amount and rank above the list, with each name in
        // the list masked except for its last four digits.
        View first = ((MyViewPagerAdapter) pager.getAdapter())
                .getItem(0).getView();
        assertEquals("88000.0", text(first, R.id.amount));
        assertEquals("8", text(first, R.id.rankingnumber));
        RecyclerView list = (RecyclerView) first.findViewById(R.id.rvActivities);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("***5678", text(item(list, 0), R.id.disconver_item_week_title));
    }

    @Test
    public void callDialogShowsTheHotlineAndCallsIt() {
        // The contact row opens a dialog; confirming starts an ACTION_CALL intent whose data is
        // the shown number with a tel: scheme, and dismisses the dialog.
        openDiscover().findViewById(R.id.discover_contact).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("拨打电话：400-555-0100", text(dialog.getWindow().getDecorView(), R.id.dialog_title));
        dialog.findViewById(R.id.confirm).performClick();
        Intent call = nextScreen();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-555-0100", call.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void wechatDialogCopiesTheIdAndOpensWechat() {
        openDiscover().findViewById(R.id.discover_wechat).performClick();
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The id is on the clipboard as soon as the row is tapped, before the dialog is confirmed.
        assertEquals("sample_service", clip.getPrimaryClip().getItemAt(0).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("添加客服微信：sample_service", text(dialog.getWindow().getDecorView(), R.id.dialog_title));
        dialog.findViewById(R.id.confirm).performClick();
        Intent wechat = nextScreen();
        // Confirming launches the messaging app's launcher activity by explicit package and class
        // name.
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        assertEquals("com.tencent.mm.ui.LauncherUI", wechat.getComponent().getClassName());
    }

    @Test
    public void noticesOpenTheirDetailAndAnnouncementsTheirText() {
        // The more row opens DiscoverFragment as a screen, which loads both the release list and
        // the announcements for its two pager pages.
        openDiscover().findViewById(R.id.disconver_more).performClick();
        DiscoverFragment notices = open(DiscoverFragment.class, nextScreen());
        call("/news/releaseList.api");
        call("/news/announcement.api");
        ViewPager pager = (ViewPager) notices.findViewById(R.id.vpDiscover);
        assertEquals("发标回款公告", pager.getAdapter().getPageTitle(0));
        RecyclerView releases = (RecyclerView) notices.findViewById(R.id.recyclerview);
        View first = item(releases, 0);
        assertEquals("月月盈第301期", text(first, R.id.disconver_item_four_title));
        first.findViewById(R.id.discover_version).performClick();
        ReceiverPaymentDetailActivity detail = open(ReceiverPaymentDetailActivity.class, nextScreen());
        // The detail title prefixes the project name with the notice type, and the rate row adds a
        // label and a percent sign.
        assertEquals("【发标公告】月月盈第301期", text(detail.getWindow().getDecorView(), R.id.detail_title));
        assertEquals("项目利率：8.50%", text(detail.getWindow().getDecorView(), R.id.detail_four));

        RecyclerView news = (RecyclerView) notices.findViewById(R.id.rvNotices);
        // Item 1 of the announcement list is tapped, and the page it opens carries that item's
        // title.
        item(news, 1).findViewById(R.id.btnItem).performClick();
        Intent web = nextScreen();
        assertEquals("平台系统升级公告", web.getStringExtra("title"));
    }

    @Test
    public void emptyAnnouncementsRefreshAPageOfTen() {
        // An empty announcement result is answered first; the refresh below must still ask for a
        // full page of 10.
        server.answer("/news/announcement.api", "{\"pageNo\":1,\"result\":[]}");
        openDiscover().findViewById(R.id.disconver_more).performClick();
        DiscoverFragment notices = open(DiscoverFragment.class, nextScreen());
        call("/news/announcement.api");
        settle();
        server.reset();
        ViewPager pager = (ViewPager) notices.findViewById(R.id.vpDiscover);
        ((AnnouncementFragment) ((MyViewPagerAdapter) pager.getAdapter()).getItem(1)).onRefresh(SwipyRefreshLayoutDirection.TOP);
        assertEquals("10", call("/news/announcement.api").params.get("rows"));
    }

    @Test
    public void bannerFallsBackToTheLastCampaignsWhenTheServerFails() {
        // A body that cannot be parsed leaves the banner with no slides on a first open.
        server.answer("/news/activity.api", "not json");
        View discover = openDiscover();
        call("/news/activity.api");
        assertEquals(0, ((ViewGroup) discover.findViewById(R.id.bannerIndicator)).getChildCount());

        server.reset();
        openDiscover();
        call("/news/activity.api");
        server.answer("/news/activity.api", "not json");
        // This failure comes after one successful load, and the banner still shows that load's
        // first campaign, so a failed load falls back to the last campaigns received.
        discover = openDiscover();
        call("/news/activity.api");
        SliderLayout banner = (SliderLayout) discover.findViewById(R.id.sliderLayout);
        banner.stopAutoCycle();
        banner.setCurrentPosition(0, false);
        assertEquals("五月理财节 加息最高1%", banner.getCurrentSlider().getDescription());
    }

    @Test
    public void visitorGetsNoPersonalRankAndARefusedRankLeavesMineBlank() {
        // Builds a ranking of 25 entries; for i = 1 this appends
        // {"rownum":1,"investamount":100.0,"name":"138****001"}, and every later entry is preceded
        // by a comma.
        StringBuilder many = new StringBuilder("[");
        for (int i = 1; i <= 25; i++) {
            many.append(i > 1 ? "," : "").append("{\"rownum\":").append(i)
                    .append(",\"investamount\":100.0,\"name\":\"138****00").append(i).append("\"}");
        }
        server.answer("/news/investmentRanking.api", many.append("]").toString());
        openDiscover().findViewById(R.id.disconver_notice_famous).performClick();
        NoticeActivity notice = open(NoticeActivity.class, nextScreen());
        call("/news/investmentRanking.api");
        call("/news/recommendedRanking.api");
        call("/news/recommendedInvestmentRanking.api");
        // A visitor who is not logged in gets the public lists, but the personal rank is never
        // requested.
        assertFalse(server.received("/news/userInvestmentRanking.api"));
        ViewPager pager = (ViewPager) notice.findViewById(R.id.vpDiscover);
        View weekly = ((MyViewPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // Only 20 of the 25 answered entries are listed, so the weekly list is capped at 20 rows.
        assertEquals(20, ((RecyclerView) weekly.findViewById(R.id.rvActivities)).getAdapter().getItemCount());
        assertEquals("我的理财(元)", text(weekly, R.id.amont_title));

        server.reset();
        logIn("0");
        // The personal rank is refused with success false even though it carries a rank and an
        // amount, and both fields must stay blank.
        server.answer("/news/userInvestmentRanking.api", "{\"success\":false,\"rownum\":8,\"investamount\":56000.0}");
        // The screen is opened with a direct intent this time, because the discover tab is not
        // needed for the logged-in pass.
        notice = open(NoticeActivity.class, new Intent(app(), NoticeActivity.class));
        call("/news/userInvestmentRanking.api");
        weekly = ((MyViewPagerAdapter) ((ViewPager) notice.findViewById(R.id.vpDiscover)).getAdapter()).getItem(1).getView();
        assertEquals("", text(weekly, R.id.amount));
        assertEquals("", text(weekly, R.id.rankingnumber));
    }

    @Test
    public void endNoticeShowsTheEarningsAndARateCutToTwoDecimals() {
        // A type "2" release with an empty releaseTime and a rate of 9.5678 tests the end-notice
        // layout and how the rate is cut.
        server.answer("/news/releaseList.api", "{\"result\":[{\"id\":2,\"type\":\"2\",\"bid\":\"288\","
                + "\"title\":\"季季盈第288期\",\"releaseTime\":\"\",\"amount\":\"600000\",\"term\":\"3\","
                + "\"rate\":\"9.5678\",\"repaymentType\":\"到期还本\",\"interest\":\"9999.99\"}]}");
        openDiscover().findViewById(R.id.disconver_more).performClick();
        DiscoverFragment notices = open(DiscoverFragment.class, nextScreen());
        call("/news/releaseList.api");
        View first = item((RecyclerView) notices.findViewById(R.id.recyclerview), 0);
        first.findViewById(R.id.discover_version).performClick();
        ReceiverPaymentDetailActivity detail = open(ReceiverPaymentDetailActivity.class, nextScreen());
        View screen = detail.getWindow().getDecorView();
        assertEquals("【结束公告】季季盈第288期", text(screen, R.id.detail_title));
        // An empty releaseTime leaves only the label in the due-date row.
        assertEquals("到期时间：", text(screen, R.id.detail_one));
        // 9.5678 shows as 9.56%, not 9.57%, so the rate is cut to two decimals rather than
        // rounded.
        assertEquals("项目利率：9.56%", text(screen, R.id.detail_four));
        assertEquals("产生收益：9999.99元", text(screen, R.id.detail_six));
        assertEquals(View.GONE, screen.findViewById(R.id.detail_seven).getVisibility());
        // settle lets the detail screen finish its setup before the product link is tapped.
        settle();
        detail.findViewById(R.id.look_detail).performClick();
        Intent product = nextScreen();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // The product screen receives the notice's bid, "288", as its receiverid extra.
        assertEquals("288", product.getStringExtra("receiverid"));
    }

    @Test
    public void versionRowShowsTheAppVersion() {
        // The version row shows the version name of the build under test, "1.0".
        assertEquals("1.0", text(openDiscover(), R.id.disconver_item_four_describe));
    }
}
