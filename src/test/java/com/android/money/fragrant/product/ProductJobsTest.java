/*
 * Browses products and their sub-screens under Robolectric and checks what each screen requests
 * and shows from the stub server's answers. It covers the product tab's pager and lists, the
 * product detail states, and the project description, repayment, investor record and agreement
 * screens. It also covers interbank projects with their guarantors, history and document photos.
 * Each test builds a screen, starts the next screen from the intent a tap produced, and names the
 * requests it waits for with call before reading views. Answers changed with server.answer apply
 * to later screens until server.reset restores the defaults.
 */
package com.android.money.fragrant.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.main.Bid;
import com.android.money.fragrant.ui.activity.account.LoginOneActivity;
import com.android.money.fragrant.ui.activity.common.AgreeMentActivity;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.activity.common.PhotoViewActivity;
import com.android.money.fragrant.ui.activity.product.FinancialRecordActivity;
import com.android.money.fragrant.ui.activity.product.ProductDetailActivity;
import com.android.money.fragrant.ui.activity.product.ProjectDetailActivity;
import com.android.money.fragrant.ui.activity.product.RepayPlanActivity;
import com.android.money.fragrant.ui.activity.product.interbanklendingproduct.GrantCreditRewardListActivity;
import com.android.money.fragrant.ui.activity.product.interbanklendingproduct.InterBankLendingDetailsActivity;
import com.android.money.fragrant.ui.activity.product.newproduct.NewProductDetailActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.product.ProductConsumeFragment;
import com.android.money.fragrant.ui.fragment.product.ProductFinanceFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Browsing products and their details. */
public class ProductJobsTest extends JobTestBase {

    /**
     * A credit-user answer with obj "0"; under it the product pager holds only the finance page,
     * while logIn("1") gives two pages.
     */
    private static final String PLAIN = "{\"success\":true,\"msg\":\"\",\"obj\":\"0\"}";

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The main screen on the product tab; its pager of product lists. */
    private static ViewPager productTab() {
        // Settles after setup and again after the tab tap, so the pager and its fragments exist
        // before the caller reads them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.btnTabProduct).performClick();
        settle();
        return (ViewPager) main.findViewById(R.id.vpProduct);
    }

    /**
     * Sets a title as well as an id, so the list-to-detail check can compare against a known bid.
     */
    private static Intent bid301() {
        Bid bid = new Bid();
        bid.id = "301";
        bid.title = "月月盈第301期";
        return new Intent(app(), ProductDetailActivity.class).putExtra("Bid", bid);
    }

    /** The product detail screen of bid 301 for the logged-in user, with its answers shown. */
    private static ProductDetailActivity productDetail() {
        // Logs in first, since the detail screen's button and requests depend on a user.
        logIn("0");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, bid301()).setup().get();
        call("/product/productdetails.api");
        call("/user/setup.api");
        return detail;
    }

    @Test
    public void financeListShowsTheExperienceBidThenProductsPageByPage() {
        server.answer("/user/checkUserIsCreditUser.api", PLAIN);
        ViewPager pager = productTab();
        assertEquals(1, pager.getAdapter().getCount());
        // The experience-bid detail is awaited before page 1 of the product list; together they
        // fill the 4 rows.
        call("/product/gettqdetail.api");
        assertEquals("1", call("/product/productlist.api").params.get("page"));
        ProductFinanceFragment finance = (ProductFinanceFragment) ((MyViewPagerAdapter) pager.getAdapter()).getItem(0);
        RecyclerView list = (RecyclerView) finance.getView().findViewById(R.id.rvProduct);
        assertEquals(4, list.getAdapter().getItemCount());
        // Row 0 is the experience bid, showing its 12.0% rate; products start at row 1.
        assertEquals("12.0%", text(row(list, 0), R.id.tvTeQuanBiaoRate));
        View product = row(list, 1);
        assertEquals("月月盈第301期", text(product, R.id.tvPTitle));
        assertEquals("8.5%", text(product, R.id.tvProjectRate));
        assertEquals("募集中", text(product, R.id.tvStatus));

        // Tapping a product row opens ProductDetailActivity with the whole Bid as a serializable
        // extra.
        product.findViewById(R.id.llBid).performClick();
        Intent detail = nextScreen();
        assertEquals(ProductDetailActivity.class.getName(), screen(detail));
        assertEquals("301", ((Bid) detail.getSerializableExtra("Bid")).id);

        // A bottom refresh requests page 2; after it the adapter still holds 4 items.
        finance.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        waitFor("page 2", () -> "2".equals(server.last("/product/productlist.api").params.get("page")));
        settle();
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void productDetailShowsTermsCountdownAndGuaranteePages() {
        ProductDetailActivity detail = productDetail();
        assertEquals("301", server.last("/product/productdetails.api").params.get("bidid"));
        assertEquals("200000", text(detail, R.id.tvProjectPrice));
        assertEquals("担保公司：示例融资担保有限公司", text(detail, R.id.tvProjectCom));
        assertEquals("12", text(detail, R.id.tvPeopleCount));
        assertEquals("立即投标", text(detail, R.id.btnSubmit));
        // Only the prefix is compared, because the countdown's seconds part changes while the test
        // runs.
        assertTrue(text(detail, R.id.tvProjectLeftTime).startsWith("71时59分"));

        // The guarantee button opens a web page whose url carries id 294; the agreement link opens
        // AgreeMentActivity with id 312.
        detail.findViewById(R.id.btnensureway).performClick();
        assertEquals("http://weixin.lender.example/bid/appbiddetail2?id=294", nextScreen().getStringExtra("url"));
        settle();
        detail.findViewById(R.id.relevantagreement).performClick();
        Intent agreement = nextScreen();
        assertEquals(AgreeMentActivity.class.getName(), screen(agreement));
        assertEquals("http://weixin.lender.example/bid/appbidBubi?id=312", agreement.getStringExtra("url"));
    }

    @Test
    public void productStatusDecidesTheInvestButton() {
        // A bid with status 4 disables the button and labels it as repaying, shows the repayment
        // time as yyyy-MM-dd, and blanks the time left.
        server.answer("/product/productdetails.api", "{\"dh\":\"3\",\"bidstatus\":0,\"day\":0,"
                + "\"repaymentType\":{\"name\":\"到期还本\"},\"agencies\":{\"name\":\"担保\"},"
                + "\"bid\":{\"title\":\"月月盈第288期\",\"status\":4,\"amount\":600000,\"repaymentTime\":1501516800000}}");
        ProductDetailActivity detail = productDetail();
        Button invest = (Button) detail.findViewById(R.id.btnSubmit);
        assertEquals("还款中", invest.getText().toString());
        assertFalse(invest.isEnabled());
        assertEquals(DateFormatUtils.format(1501516800000L, "yyyy-MM-dd"), text(detail, R.id.tvProjectRepayTime));
        assertEquals("---- ----", text(detail, R.id.tvProjectLeftTime));

        // Not yet published: a countdown to publication, and no investing.
        server.answer("/product/productdetails.api", "{\"bidstatus\":1,\"day\":60,\"repaymentType\":{},"
                + "\"agencies\":{},\"bid\":{\"status\":2}}");
        // bidstatus 1 with bid status 2 switches the label to the publish countdown and the button
        // to the coming-soon text.
        detail = productDetail();
        assertEquals("发布倒计时：", text(detail, R.id.tvLabelLeftTime));
        assertEquals("---- ----", text(detail, R.id.tvProjectIssueTime));
        assertEquals("敬请期待", text(detail, R.id.btnSubmit));
    }

    @Test
    public void productFromTheHomeTabAsksALoggedOutUserToLogIn() {
        // formMain with no logged-in user starts the login screen as soon as the detail is set up.
        Intent intent = bid301().putExtra("formMain", true);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        assertEquals("登陆/注册", text(detail, R.id.btnSubmit));
        Intent login = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(LoginOneActivity.class.getName(), screen(login));
        // Cancelling that login finishes the detail screen, so the user does not stay on it logged
        // out.
        shadowOf(detail).receiveResult(login, Activity.RESULT_CANCELED, null);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void projectDescriptionShowsTheLoadedDetails() {
        ProductDetailActivity detail = productDetail();
        detail.findViewById(R.id.btnProjectDetail).performClick();
        Intent intent = nextScreen();
        assertEquals(ProjectDetailActivity.class.getName(), screen(intent));
        // The project screen fills its description, fund-use and risk-control texts from the
        // intent, so no request is awaited.
        ProjectDetailActivity project = Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup().get();
        assertEquals("借款用于补充企业流动资金，采购夏季服装原材料。", text(project, R.id.tvDescription));
        assertEquals("采购原材料", text(project, R.id.tvFundUse));
        assertEquals("第三方担保公司全额本息担保，借款人房产抵押。", text(project, R.id.tvRiskControl));
    }

    @Test
    public void repaymentPlanListsEachInstalment() {
        logIn("0");
        // An unparsable details answer leaves the screen without data, so the repayment-plan
        // button shows a retry toast instead of opening.
        server.answer("/product/productdetails.api", "not json");
        ProductDetailActivity early = Robolectric.buildActivity(ProductDetailActivity.class, bid301()).setup().get();
        call("/product/productdetails.api");
        early.findViewById(R.id.btnRepayPlan).performClick();
        assertEquals("请稍后再试...", toast());

        // After the reset, the defaults load and the button opens RepayPlanActivity.
        server.reset();
        ProductDetailActivity detail = productDetail();
        detail.findViewById(R.id.btnRepayPlan).performClick();
        Intent intent = nextScreen();
        assertEquals(RepayPlanActivity.class.getName(), screen(intent));
        RepayPlanActivity plan = Robolectric.buildActivity(RepayPlanActivity.class, intent).setup().get();
        assertEquals("301", call("/product/repaylist.api").params.get("bidId"));
        assertEquals("500000元", text(plan, R.id.tvAmount));
        ViewGroup rows = (ViewGroup) plan.findViewById(R.id.llContent);
        // The plan screen adds one child view per instalment to llContent; 3 instalments give
        // periods "1/3" through "3/3".
        assertEquals(3, rows.getChildCount());
        View last = rows.getChildAt(2);
        assertEquals("3/3", text(last, R.id.tvPeriods));
        assertEquals(DateFormatUtils.format(1501516800000L, "yyyy-MM-dd"), text(last, R.id.tvRepayTime));
        // The last instalment's total, 503333.34, is shown with the 元 suffix.
        assertEquals("503333.34元", text(last, R.id.realRepaymentAll));
    }

    @Test
    public void investorRecordsListProductAndNewUserBidInvestors() {
        ProductDetailActivity detail = productDetail();
        detail.findViewById(R.id.btnFinancialRecord).performClick();
        FinancialRecordActivity records = Robolectric.buildActivity(FinancialRecordActivity.class, nextScreen()).setup().get();
        // Product investor records page through /product/list.api by bidId, and the phone is shown
        // masked.
        assertEquals("301", call("/product/list.api").params.get("bidId"));
        RecyclerView list = (RecyclerView) records.findViewById(R.id.rvFinancialRecord);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("**5678", text(row(list, 0), R.id.tvPhone));
        assertEquals("5000.0元", text(row(list, 0), R.id.tvMoney));
        assertEquals(SwipyRefreshLayoutDirection.BOTH, ((SwipyRefreshLayout) records.findViewById(R.id.swipe_container)).getDirection());
        // A bottom refresh requests page 2, and the list still holds 3 items afterwards.
        records.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        waitFor("page 2", () -> "2".equals(server.last("/product/list.api").params.get("page")));
        settle();
        assertEquals(3, list.getAdapter().getItemCount());

        // The login from productDetail is still in effect here; a new-user bid's records come from
        // a separate endpoint, keyed by the newBid id as eid.
        Intent newBid = new Intent(app(), NewProductDetailActivity.class).putExtra("newBid_id", "12").putExtra("bidid", "305");
        NewProductDetailActivity newDetail = Robolectric.buildActivity(NewProductDetailActivity.class, newBid).setup().get();
        call("/newBid/getNewBidDetail.api");
        newDetail.findViewById(R.id.btnFinancialRecord).performClick();
        records = Robolectric.buildActivity(FinancialRecordActivity.class, nextScreen()).setup().get();
        assertEquals("12", call("/newBid/investList.api").params.get("eid"));
        list = (RecyclerView) records.findViewById(R.id.rvFinancialRecord);
        assertEquals("**5678", text(row(list, 0), R.id.tvPhone));
    }

    @Test
    public void membersBrowseInterbankProjectsAndTheirGuarantors() {
        // As user "1" the pager gains a second page, the interbank list.
        logIn("1");
        ViewPager pager = productTab();
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("拆借项目", pager.getAdapter().getPageTitle(1));
        // The interbank list is only requested when its page is selected, starting at page 1.
        pager.setCurrentItem(1);
        assertEquals("1", call("/communityBidInvest/communityBidList.api").params.get("page"));
        ProductConsumeFragment interbank = (ProductConsumeFragment) ((MyViewPagerAdapter) pager.getAdapter()).getItem(1);
        RecyclerView list = (RecyclerView) interbank.getView().findViewById(R.id.rvProduct);
        assertEquals(2, list.getAdapter().getItemCount());
        View project = row(list, 0);
        assertEquals("半月盈 -", text(project, R.id.tvPName));
        assertEquals("借款中", text(project, R.id.tvStatus));
        assertEquals("担保人数：3人", text(project, R.id.tvProjectPeople));
        assertEquals(SwipyRefreshLayoutDirection.BOTH,
                ((SwipyRefreshLayout) interbank.getView().findViewById(R.id.swipe_container)).getDirection());
        interbank.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        waitFor("page 2", () -> "2".equals(server.last("/communityBidInvest/communityBidList.api").params.get("page")));
        settle();
        assertEquals(2, list.getAdapter().getItemCount());

        // Tapping a project row opens the interbank detail with gid 701 as a long extra.
        project.findViewById(R.id.llBid).performClick();
        Intent detail = nextScreen();
        assertEquals(InterBankLendingDetailsActivity.class.getName(), screen(detail));
        assertEquals(701L, detail.getLongExtra("gid", -1));

        // The row's look button opens the guarantor list, which requests guarantors by
        // communityBidId.
        project.findViewById(R.id.look).performClick();
        Intent guarantors = nextScreen();
        GrantCreditRewardListActivity people = Robolectric.buildActivity(GrantCreditRewardListActivity.class, guarantors).setup().get();
        assertEquals("担保人列表", people.getTitleText());
        assertEquals("701", call("/communityBidInvest/communityCrowdList.api").params.get("communityBidId"));
        RecyclerView rows = (RecyclerView) people.findViewById(R.id.recyclerview);
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    /** The interbank project 701, logged in as a member, with its tabs loaded. */
    private static InterBankLendingDetailsActivity interbank() {
        // Unlike the invest tests' helper, this one waits only for the project detail.
        logIn("1");
        Intent intent = new Intent(app(), InterBankLendingDetailsActivity.class).putExtra("gid", 701L);
        InterBankLendingDetailsActivity detail = Robolectric.buildActivity(InterBankLendingDetailsActivity.class, intent).setup().get();
        call("/communityBidInvest/communityBidDetail.api");
        return detail;
    }

    @Test
    public void interbankTermsAndHistoryListInvestorsAndTheBorrowersGuarantors() {
        InterBankLendingDetailsActivity detail = interbank();
        // rewardcount_look opens the same GrantCreditRewardListActivity, which this time lists
        // investors from communityInvestList.
        assertEquals("3人", text(detail, R.id.grantcount));
        detail.findViewById(R.id.rewardcount_look).performClick();
        GrantCreditRewardListActivity investors = Robolectric.buildActivity(GrantCreditRewardListActivity.class, nextScreen()).setup().get();
        assertEquals("701", call("/communityBidInvest/communityInvestList.api").params.get("id"));
        assertEquals(3, ((RecyclerView) investors.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Selecting page 2 loads the borrower's history for userId 2003, filling the count fields.
        assertEquals("2003", call("/communityBidInvest/communityBidhis.api").params.get("userId"));
        assertEquals("3次", text(detail, R.id.tv2));
        assertEquals("0次", text(detail, R.id.tv8));
        assertEquals("5人", text(detail, R.id.tv10));
        // The history look passes numberType_history, which makes the list screen request the
        // guarantors by userId.
        detail.findViewById(R.id.look).performClick();
        Intent history = nextScreen();
        assertEquals("numberType_history", history.getStringExtra("numberType"));
        Robolectric.buildActivity(GrantCreditRewardListActivity.class, history).setup();
        assertEquals("2003", call("/communityBidInvest/communityCrowdbyuserIdList.api").params.get("userId"));
    }

    @Test
    public void aFailedDetailShowsNoOtherProjectsLastAnswer() {
        // Project 701 is loaded first so a name is already on record when 702 fails.
        assertEquals("王五", text(interbank(), R.id.name));
        server.answer("/communityBidInvest/communityBidDetail.api", "not json");
        Intent intent = new Intent(app(), InterBankLendingDetailsActivity.class).putExtra("gid", 702L);
        InterBankLendingDetailsActivity other = Robolectric.buildActivity(InterBankLendingDetailsActivity.class, intent).setup().get();
        // The failed answer for 702 must leave the name empty rather than showing 701's name.
        assertEquals("702", call("/communityBidInvest/communityBidDetail.api").params.get("id"));
        settle();
        assertEquals("", text(other, R.id.name));
    }

    @Test
    public void documentPhotoOpensFullScreen() {
        InterBankLendingDetailsActivity detail = interbank();
        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Settles after switching to page 1 so its image views exist before the tap.
        settle();
        detail.findViewById(R.id.image4).performClick();
        Intent photo = nextScreen();
        assertEquals(PhotoViewActivity.class.getName(), screen(photo));
        // The full-screen viewer gets the photo's url as the imageUri extra.
        assertEquals("http://images.example/files/business701.jpg", photo.getStringExtra("imageUri"));
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, photo).setup().get();
        assertEquals("证件预览", viewer.getTitleText());
    }

    /** The item view at position of a list, after laying the list out on a 1080×5000 screen. */
    private static View row(RecyclerView list, int position) {
        // Same layout step as the invest tests: a fixed 1080×5000 pass makes the first rows bound
        // before the lookup.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
