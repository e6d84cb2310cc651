/*
 * Checks the home tab of MainActivity against the test server: banners, the announcement ticker,
 * the featured product pager, the platform links and the credit check. home() opens the screen and
 * waits for its three loading requests, so every test starts with these answered. Answers are
 * scripted before home() is called; server.reset followed by a second home() checks another user
 * or a failed answer in the same test. Most tests answer the credit check with PLAIN.
 */
package com.android.money.fragrant.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.R;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.main.Bid;
import com.android.money.fragrant.ui.activity.account.LoginOneActivity;
import com.android.money.fragrant.ui.activity.common.AgreeMentActivity;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.activity.common.WebViewActivity;
import com.android.money.fragrant.ui.activity.product.ProductDetailActivity;
import com.android.money.fragrant.ui.activity.product.interbanklendingproduct.InterBankLendingDetailsActivity;
import com.android.money.fragrant.ui.activity.product.newproduct.NewProductDetailActivity;
import com.android.money.fragrant.ui.activity.user.popularize.MyPopularizeActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.daimajia.slider.library.SliderLayout;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The home tab (MainFragment). */
public class HomeJobsTest extends JobTestBase {

    /**
     * Credit check answer for tests that do not want the default one; the last test, which keeps
     * the default, sees a rank stored and MainActivity started again.
     */
    private static final String PLAIN = "{\"success\":true,\"msg\":\"\",\"obj\":\"0\"}";

    /** Opens the app's main screen (home tab) and waits for the home page's calls. */
    private MainActivity home() {
        // Settling first runs anything queued earlier in the test before a new main screen starts.
        settle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each call waits for one home request in this order, so a test scripting one of these
        // paths must do it before home().
        call("/product/banner.api");
        call("/news/announcement.api");
        call("/bid/getAllBids.api");
        return main;
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static void clickSlide(MainActivity main, int position) {
        SliderLayout slider = (SliderLayout) main.findViewById(R.id.sliderLayout);
        // Jumping without animation makes getCurrentSlider the slide asked for at once.
        slider.setCurrentPosition(position, false);
        slider.getCurrentSlider().getView().performClick();
    }

    @Test
    public void bannersOpenCampaignsAndRewardPagesAskForTheUser() {
        server.answer("/user/checkUserIsCreditUser.api", PLAIN);
        MainActivity main = home();
        assertEquals("android_home_pager", server.last("/product/banner.api").params.get("type"));
        SliderLayout slider = (SliderLayout) main.findViewById(R.id.sliderLayout);
        slider.setCurrentPosition(2, false);
        assertEquals("平台安全保障", slider.getCurrentSlider().getDescription());

        clickSlide(main, 0);
        Intent page = nextScreen();
        assertEquals(AgreeMentActivity.class.getName(), screen(page));
        // Slide 0 opens the campaign page under the server's base url.
        assertEquals(server.url() + "/page/activity.htm", page.getStringExtra("url"));

        clickSlide(main, 1);
        // Slide 1 needs a user: logged out it leads to LoginOneActivity, logged in to the reward
        // page with the userId appended.
        assertEquals(LoginOneActivity.class.getName(), screen(nextScreen()));

        logIn("0");
        clickSlide(main, 1);
        assertEquals(server.url() + "/page/activity.htm?from=toReward?userId=10086", nextScreen().getStringExtra("url"));

        // A failed banner call shows the banners of the last good answer.
        server.reset();
        // With the banner answer not being JSON, the third slide still shows the description from
        // the previous good answer.
        server.answer("/product/banner.api", "not json");
        server.answer("/user/checkUserIsCreditUser.api", PLAIN);
        slider = (SliderLayout) home().findViewById(R.id.sliderLayout);
        slider.setCurrentPosition(2, false);
        assertEquals("平台安全保障", slider.getCurrentSlider().getDescription());
    }

    @Test
    public void tickerOpensTheAnnouncementShown() {
        server.answer("/user/checkUserIsCreditUser.api", PLAIN);
        MainActivity main = home();
        TextSwitcher ticker = (TextSwitcher) main.findViewById(R.id.tsAnnouncement);
        // The ticker fills only after the announcement answer is handled, so the test waits for
        // text.
        waitFor("an announcement", () -> ((TextView) ticker.getCurrentView()).getText().length() > 0);
        String shown = ((TextView) ticker.getCurrentView()).getText().toString();
        assertTrue(shown.endsWith("公告"));
        ticker.performClick();
        Intent page = nextScreen();
        assertEquals(AgreeMentActivity.class.getName(), screen(page));
        assertEquals(shown, page.getStringExtra("title"));
        assertTrue(page.getStringExtra("data").startsWith("<p>"));

        // The intent the ticker built is opened to check the page shows the same title.
        AgreeMentActivity web = Robolectric.buildActivity(AgreeMentActivity.class, page).setup().get();
        assertEquals(shown, web.getTitleText());
    }

    private View pageButton(MainActivity main, int page) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.vpProject);
        // Jumping without a smooth scroll and then settling lets the pager build that page's
        // fragment.
        pager.setCurrentItem(page, false);
        settle();
        return ((MyViewPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.btnSubmit);
    }

    @Test
    public void featuredProductsLeadToTheirDetailScreens() {
        server.answer("/user/checkUserIsCreditUser.api", PLAIN);
        MainActivity main = home();
        ViewPager pager = (ViewPager) main.findViewById(R.id.vpProject);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("新手标", pager.getAdapter().getPageTitle(0));
        assertEquals("季季盈", pager.getAdapter().getPageTitle(2));
        // Logged out, the pager starts on index 1.
        assertEquals(1, pager.getCurrentItem());

        View invest = pageButton(main, 0);
        assertEquals("登录/注册", ((TextView) invest).getText().toString());
        invest.performClick();
        Intent detail = nextScreen();
        assertEquals(NewProductDetailActivity.class.getName(), screen(detail));
        // The new-user bid passes two ids, both as strings.
        assertEquals("12", detail.getStringExtra("newBid_id"));
        assertEquals("305", detail.getStringExtra("bidid"));
        assertTrue(detail.getBooleanExtra("formMain", false));

        pageButton(main, 1).performClick();
        detail = nextScreen();
        assertEquals(ProductDetailActivity.class.getName(), screen(detail));
        assertEquals("301", ((Bid) detail.getSerializableExtra("Bid")).id);

        // A member sees every bid but the new-user one; the weekly bid is an interbank project.
        server.reset();
        logIn("1");
        main = home();
        pager = (ViewPager) main.findViewById(R.id.vpProject);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("月月盈", pager.getAdapter().getPageTitle(0));
        // Logged in as a member, home sends no credit check.
        assertFalse(server.received("/user/checkUserIsCreditUser.api"));
        pageButton(main, 2).performClick();
        detail = nextScreen();
        assertEquals(InterBankLendingDetailsActivity.class.getName(), screen(detail));
        // The third bid opens InterBankLendingDetailsActivity with gid as a long, hence -1 as the
        // default.
        assertEquals(21L, detail.getLongExtra("gid", -1));
    }

    @Test
    public void featuredProductsInAnotherOrderStillFillThePager() throws Exception {
        JSONArray bids = new JSONArray(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/bid/getAllBids.api.json")), StandardCharsets.UTF_8));
        server.answer("/bid/getAllBids.api", new JSONArray().put(bids.get(1)).put(bids.get(0)).toString());
        server.answer("/user/checkUserIsCreditUser.api", PLAIN);
        MainActivity main = home();
        settle();
        // Two bids in swapped order still give two pages.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vpProject)).getAdapter().getCount());
    }

    @Test
    public void platformDataAndSecurityPagesOpenInTheWebView() {
        server.answer("/user/checkUserIsCreditUser.api", PLAIN);
        MainActivity main = home();
        main.findViewById(R.id.platformdata).performClick();
        Intent data = nextScreen();
        assertEquals("平台数据", data.getStringExtra("title"));
        assertEquals("http://www.lending-platform.example/find/monthStatisticsList", data.getStringExtra("url"));
        settle();
        main.findViewById(R.id.safeensure).performClick();
        Intent safety = nextScreen();
        assertEquals("安全保障", safety.getStringExtra("title"));
        // This link passes no url; WEBTYPE TwoLoad tells WebViewActivity to load the security page
        // itself.
        assertEquals(WebViewActivity.TwoLoad, safety.getStringExtra(WebViewActivity.WEBTYPE));

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, safety).setup().get();
        assertEquals("安全保障", web.getTitleText());
        assertEquals("http://www.lending-platform.example/user/securityGuarantee1",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void inviteFriendsNeedsTheUser() {
        server.answer("/user/checkUserIsCreditUser.api", PLAIN);
        MainActivity main = home();
        main.findViewById(R.id.invitationfriends).performClick();
        // Logged out, the invite link starts the login screen for a result, so it is read from the
        // for-result queue.
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginOneActivity.class.getName(), screen(login));

        logIn("0");
        // Settling after logIn lets the login take effect before the second click.
        settle();
        main.findViewById(R.id.invitationfriends).performClick();
        assertEquals(MyPopularizeActivity.class.getName(), screen(nextScreen()));
    }

    @Test
    public void creditCheckOnTheHomeTabStoresTheRankAndReopensTheMainScreen() {
        logIn("0");
        MainActivity main = home();
        // With no scripted credit answer, home sends the check with the user's id.
        assertEquals("10086", call("/user/checkUserIsCreditUser.api").params.get("userId"));
        assertEquals("1", PreferencesHelper.getString(app(), "loginRank", ""));
        assertTrue(main.isFinishing());
        // After storing rank 1, the home tab finishes MainActivity and starts a new one.
        assertEquals(MainActivity.class.getName(), screen(nextScreen()));
    }
}
