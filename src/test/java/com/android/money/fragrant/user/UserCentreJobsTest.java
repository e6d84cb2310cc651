/*
 * Drives the user tab of the main screen under Robolectric: it logs in at a rank, opens
 * MainActivity, taps the user tab, checks the figures shown against the server's answers, and
 * follows taps into the account detail, transaction history and investment screens. The static
 * helpers work as a chain. openUser searches the fragment manager for the UserFragment. tap clears
 * earlier starts so the intent it returns is the one the click started. open first checks that
 * this intent names the expected class and only then builds that activity. item and page reach
 * list rows and pager pages so their views can be read. Each test expects its server requests in
 * order and reads the views afterwards.
 */
package com.android.money.fragrant.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.R;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.activity.user.AccountDetailActivity;
import com.android.money.fragrant.ui.activity.user.TradeDetailActivity;
import com.android.money.fragrant.ui.activity.user.newacountdetails.NewAccountDetailActivity;
import com.android.money.fragrant.ui.activity.user.product.MyNewBidFinancialDetailActivity;
import com.android.money.fragrant.ui.activity.user.product.MyProductActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.user.UserFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The user tab, account details, transaction history and my investments. */
public class UserCentreJobsTest extends JobTestBase {

    /**
     * Credit-check answer with obj "0" that keeps a rank-0 user plain; without it the server's
     * default answer promotes the user to rank 1, as the second half of the plain-user test shows.
     */
    static final String PLAIN_RANK = "{\"success\":true,\"msg\":\"\",\"temp\":\"\",\"action\":\"\",\"obj\":\"0\"}";

    /** Logs in with rank and opens the user tab of the main screen. */
    static UserFragment openUser(String rank) {
        logIn(rank);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settled before and after the tab click so the tab's fragment is attached by the time the
        // fragment manager is searched.
        settle();
        main.btnTabUser.performClick();
        settle();
        // Every attached fragment is checked; if none is a UserFragment the tab did not open, and
        // the helper fails at once instead of returning null to the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                return (UserFragment) f;
            }
        }
        throw new AssertionError("no user fragment");
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The activity is built from the very intent the app started, after asserting that its
        // component names the expected class, so a tap that started the wrong screen fails here
        // and not in a later view lookup; an intent with no component throws a
        // NullPointerException.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Taps a view and returns the screen it starts. */
    static Intent tap(View root, int id) {
        settle();
        // Earlier starts are cleared so that nextScreen returns what this click starts and not a
        // screen left over from setup.
        shadowOf(app()).clearNextStartedActivities();
        root.findViewById(id).performClick();
        return nextScreen();
    }

    /** The item view at position of a list, laid out as on screen. */
    static View item(RecyclerView list, int position) {
        // Measured exactly at 1080 by 1920 and laid out so the RecyclerView binds holders; without
        // a layout pass findViewHolderForAdapterPosition returns null and reading itemView throws,
        // and a row that does not fit in 1920 pixels is null as well.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View page(ViewPager pager, int position) {
        // Reaches the page fragment through MyViewPagerAdapter; a fragment's view is null until
        // the pager has created that page, so only pages already built can be read.
        return ((MyViewPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void memberSeesBalanceLevelMemberFiguresAndCards() {
        View user = openUser("1").getView();
        // accountinfo must carry the logged-in id 10086, and userdetail is expected after it.
        assertEquals("10086", call("/account/accountinfo.api").params.get("userId"));
        call("/account/userdetail.api");
        // Amounts are shown with thousands separators: the raw 12345.67 kept in the
        // UseraccountInfo preference appears here as 12,345.67.
        assertEquals("12,345.67", text(user, R.id.tvBalance));
        assertEquals("**三", text(user, R.id.tvName));
        assertEquals("黄金会员", text(user, R.id.tvUserDengJi));
        assertEquals("50,000元", text(user, R.id.tvTotalRevenue));
        assertEquals("20,000元", text(user, R.id.tvShopAccountMoney));
        assertEquals("30,000元", text(user, R.id.tvPrivilegeFund));
        assertEquals("(2)", text(user, R.id.tvBankCount));
        assertEquals("中国工商银行：**4567", text(user, R.id.tvBankInfo));
        assertEquals(View.VISIBLE, user.findViewById(R.id.userfragment_financial_two_grant).getVisibility());
        assertTrue(PreferencesHelper.getString(app(), "UseraccountInfo", "").contains("12345.67"));
        assertEquals("ZS8000", PreferencesHelper.getString(app(), "inviteCode", ""));
        // A rank-1 member never reaches the credit-user check; only the rank-0 path asks it.
        assertFalse(server.received("/user/checkUserIsCreditUser.api"));
    }

    @Test
    public void plainUserSeesIncomeFiguresAndBecomesAMemberWhenTheServerSaysSo() {
        server.answer("/user/checkUserIsCreditUser.api", PLAIN_RANK);
        UserFragment fragment = openUser("0");
        View user = fragment.getView();
        call("/user/checkUserIsCreditUser.api");
        call("/account/accountinfo.api");
        assertEquals("3,250.8元", text(user, R.id.tvTotalRevenue));
        assertEquals("61,259.27元", text(user, R.id.tvShopAccountMoney));
        assertEquals("8,888元", text(user, R.id.tvPrivilegeFund));
        // The grant block under the member figures is hidden for rank 0.
        assertEquals(View.GONE, user.findViewById(R.id.userfragment_financial_two_grant).getVisibility());
        assertEquals("0", PreferencesHelper.getString(app(), "loginRank", ""));

        // After the reset the credit check gets the default answer, and a top refresh runs it
        // again: the rank is stored as 1, MainActivity is started anew and the current one
        // finishes, so the tab is rebuilt for the new rank.
        server.reset();
        shadowOf(app()).clearNextStartedActivities();
        fragment.onRefresh(SwipyRefreshLayoutDirection.TOP);
        call("/user/checkUserIsCreditUser.api");
        assertEquals("1", PreferencesHelper.getString(app(), "loginRank", ""));
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(fragment.getActivity().isFinishing());
    }

    @Test
    public void plainUserAccountDetailShowsTheMoneyBreakdown() {
        server.answer("/user/checkUserIsCreditUser.api", PLAIN_RANK);
        // For rank 0 the detail button opens AccountDetailActivity; rank 1 gets
        // NewAccountDetailActivity in the next test.
        AccountDetailActivity detail = open(AccountDetailActivity.class,
                tap(openUser("0").getView(), R.id.btnAccountDetail));
        assertEquals("10086", call("/account/accountmoneydetaill.api").params.get("userId"));
        assertEquals("12,345.67", text(detail, R.id.tvBalance));
        assertEquals("60,000", text(detail, R.id.tvWaitPrincipal));
        assertEquals("1,250.5", text(detail, R.id.tvWaitInterest));
        assertEquals("8,888", text(detail, R.id.tvSpecialMoney));
    }

    @Test
    public void memberAccountDetailWaitsForTheAccountAndShowsFourAccounts() {
        // A failed accountinfo shows its temp text as a toast; while no account is loaded, the
        // detail button only toasts a retry message and opens nothing.
        server.answer("/account/accountinfo.api", "{\"success\":false,\"temp\":\"系统繁忙\"}");
        View user = openUser("1").getView();
        call("/account/accountinfo.api");
        assertEquals("系统繁忙", toast());
        user.findViewById(R.id.btnAccountDetail).performClick();
        assertEquals("请稍后重试", toast());

        // A fresh user tab after the reset loads the account, so the same button now opens the
        // member detail screen.
        server.reset();
        UserFragment again = openUser("1");
        call("/account/accountinfo.api");
        NewAccountDetailActivity detail = open(NewAccountDetailActivity.class,
                tap(again.getView(), R.id.btnAccountDetail));
        assertEquals("12,345.67元", text(detail, R.id.hasAmount));
        assertEquals("0元", text(detail, R.id.freezeAmount));
        // The member detail expects crowdDetail and then loanDetail, the first carrying the user
        // id; the first pager page shows the loan amount 60000.0.
        assertEquals("10086", call("/communityUserDetail/crowdDetail.api").params.get("userId"));
        call("/communityUserDetail/loanDetail.api");
        ViewPager pager = (ViewPager) detail.findViewById(R.id.vpProject);
        assertEquals("￥60000.0", text(page(pager, 0), R.id.danbao1));
        assertEquals("￥60000.0", text(page(pager, 0), R.id.amountedit1));
        // Tapping the income button asks communityDetail and then inComeDetail, and moves the
        // pager to its fourth page, index 3.
        detail.findViewById(R.id.shouyi).performClick();
        call("/communityUserDetail/communityDetail.api");
        call("/communityUserDetail/inComeDetail.api");
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void transactionHistoryListsEachKindOfRecord() {
        TradeDetailActivity trades = open(TradeDetailActivity.class,
                tap(openUser("1").getView(), R.id.btnTradeDetail));
        // The first two tabs, all records and type 1, both request transapsaa, so the test waits
        // for two requests: the first has no type and the second has type 1.
        waitFor("both first tabs", () -> server.requests("/account/transapsaa.api").size() == 2);
        settle();
        ViewPager pager = (ViewPager) trades.findViewById(R.id.vpTradeDetail);
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        RecyclerView all = (RecyclerView) page(pager, 0).findViewById(R.id.rvTradeDetail);
        assertEquals(3, all.getAdapter().getItemCount());
        assertEquals("+10000元", text(item(all, 0), R.id.tvAmount));
        assertNull(server.requests("/account/transapsaa.api").get(0).params.get("type"));
        assertEquals("1", server.requests("/account/transapsaa.api").get(1).params.get("type"));

        // Pages 3 and 4 are checked by selecting each one and then expecting its own request:
        // top-ups from rechargeRecord and withdrawals from withdrawRecord.
        pager.setCurrentItem(3);
        call("/account/rechargeRecord.api");
        RecyclerView topUps = (RecyclerView) page(pager, 3).findViewById(R.id.rvTradeDetail);
        assertEquals("失败", text(item(topUps, 1), R.id.tvSummary));
        pager.setCurrentItem(4);
        call("/account/withdrawRecord.api");
        RecyclerView withdrawals = (RecyclerView) page(pager, 4).findViewById(R.id.rvTradeDetail);
        assertEquals("提现成功", text(item(withdrawals, 0), R.id.tvOperationName));
        assertEquals("-5000元", text(item(withdrawals, 0), R.id.tvAmount));
    }

    @Test
    public void myInvestmentsListBothKindsAndOpenANoviceRecord() {
        MyProductActivity products = open(MyProductActivity.class,
                tap(openUser("1").getView(), R.id.btnMyProduct));
        // Both investment lists are asked with the user id, the regular list first; the novice
        // bids fill page 1.
        assertEquals("10086", call("/bidInvest/investlist.api").params.get("userId"));
        assertEquals("10086", call("/newBid/getInvestList.api").params.get("userId"));
        ViewPager pager = (ViewPager) products.findViewById(R.id.vpProduct);
        RecyclerView finance = (RecyclerView) page(pager, 0).findViewById(R.id.rvProduct);
        assertEquals("月月盈第301期", text(item(finance, 0), R.id.tvPTitle));
        RecyclerView novice = (RecyclerView) page(pager, 1).findViewById(R.id.rvProduct);
        View first = item(novice, 0);
        assertEquals("未还款", text(first, R.id.Nb_status));
        // Tapping a novice row's button opens MyNewBidFinancialDetailActivity for that record,
        // which shows its 1000.0 amount.
        MyNewBidFinancialDetailActivity detail = open(MyNewBidFinancialDetailActivity.class,
                tap(first, R.id.btnItem));
        assertEquals("1000.0元", text(detail, R.id.tvAmount));
    }
}
