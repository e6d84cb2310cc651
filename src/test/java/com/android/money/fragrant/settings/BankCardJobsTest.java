/*
 * Drives the bank-card screens under Robolectric as a logged-in user, following each flow from
 * screen to screen. A test opens an activity, clicks a control, takes the intent that click
 * started from nextScreen and opens the next activity from that same intent. When the child
 * finishes, handBack delivers its result to the parent. Requests are checked by reading the params
 * that call returns for a path. Tests that need a different server reply set it with server.answer
 * before the action that triggers the request.
 */
package com.android.money.fragrant.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.user.BankList;
import com.android.money.fragrant.ui.activity.user.bank.AddressCityActivity;
import com.android.money.fragrant.ui.activity.user.bank.AddressProvinceActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardAddOneActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardAddSuccessActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardAddTwoActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardInfoActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardInfoSuccessActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardListActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardManageActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankListActivity;
import com.android.money.fragrant.ui.activity.user.topup.TopUpWithCardActivity;
import com.android.money.fragrant.ui.fragment.dialog.DeleteBankCardDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Manage, add, complete, delete and pick bank cards. */
public class BankCardJobsTest extends JobTestBase {

    /**
     * Runs before every test, so each screen below is opened as a logged-in user.
     */
    @Before
    public void loggedIn() {
        logIn("0");
    }

    /**
     * setup() moves the activity through create, start and resume until it is visible; the given
     * intent is what the activity gets from getIntent.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the result that child finished with back to parent, which started it with intent. */
    private static void handBack(Activity parent, Intent intent, Activity child) {
        // Requiring the child to be finishing first means the code and data handed over are the
        // ones it set before it closed.
        assertTrue(child.isFinishing());
        // receiveResult matches the intent against the one the parent started for a result, then
        // runs the parent's onActivityResult with the child's code and data.
        shadowOf(parent).receiveResult(intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    private static View row(RecyclerView list, int index) {
        // The rows come from an answer that may not be bound yet, so this waits until the adapter
        // holds more than index items; index 1, for example, needs at least two.
        waitFor("list rows", () -> list.getAdapter().getItemCount() > index);
        // A RecyclerView only creates child views during layout, so without a fixed 1080×1920
        // measure and layout getChildAt would find no rows; the child index matches the adapter
        // position while every row fits on screen.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    /**
     * Opened with count 2; the list request must carry type 0, and the two cards in its answer
     * become the two rows checked here.
     */
    @Test
    public void manageShowsTheCards() {
        BankCardManageActivity manage = open(BankCardManageActivity.class,
                new Intent(app(), BankCardManageActivity.class).putExtra("count", 2));
        assertEquals("0", call("/account/userbanklist.api").params.get("type"));
        LinearLayout cards = (LinearLayout) manage.findViewById(R.id.llBankCards);
        assertEquals(2, cards.getChildCount());
        View first = cards.getChildAt(0);
        assertEquals("中国工商银行", ((TextView) first.findViewById(R.id.tvBankName)).getText().toString());
        // The card number is shown as *** followed by only its last four digits.
        assertEquals("***4567", ((TextView) first.findViewById(R.id.tvBankCode)).getText().toString());
        assertEquals("您的信息已经完善", ((TextView) first.findViewById(R.id.tvBankInfo)).getText().toString());
        // The first card's set-main button is hidden; the add button below is hidden while any
        // card is listed, and deleteACard shows it once the list is empty.
        assertEquals(View.GONE, first.findViewById(R.id.btnSetMainCard).getVisibility());
        assertEquals("2", text(manage, R.id.tvBankCount));
        assertEquals(View.GONE, manage.findViewById(R.id.btnSubmit).getVisibility());
    }

    /**
     * Covers the whole add path: step one, then step two with a bank picked from the list, then
     * the info and success pages, then top-up from the success page.
     */
    @Test
    public void addACard() {
        BankCardAddOneActivity one = open(BankCardAddOneActivity.class, new Intent());
        click(one, R.id.btnSubmit);
        Intent toTwo = nextScreen();
        assertEquals(BankCardAddTwoActivity.class.getName(), toTwo.getComponent().getClassName());

        BankCardAddTwoActivity two = open(BankCardAddTwoActivity.class, toTwo);
        // The name and the masked id number on step two are filled from the answer to this account
        // request, so it must be consumed before they are read.
        call("/account/accountinfo.api");
        assertEquals("张三", text(two, R.id.editName));
        assertEquals("***1234", text(two, R.id.editIdNumber));

        click(two, R.id.btnSelectBank);
        Intent toBanks = nextScreen();
        BankListActivity banks = open(BankListActivity.class, toBanks);
        call("/account/banklist.api");
        // Clicking the first bank row makes the list screen finish with that bank as its result;
        // handBack then carries it into step two.
        row((RecyclerView) banks.findViewById(R.id.rvBankList), 0).findViewById(R.id.btnItem).performClick();
        handBack(two, toBanks, banks);
        assertEquals("中国工商银行", text(two, R.id.tvBankName));

        ((TextView) two.findViewById(R.id.editBankNumber)).setText("6222000011112222");
        click(two, R.id.btnSubmit);
        // The whole params map is compared as a string, which fixes both the keys and their order;
        // bankCode ICBC comes from the bank picked above.
        assertEquals("{bankCode=ICBC, cardNo=6222000011112222, userId=10086}",
                call("/bank/addbank.api").params.toString());
        // the info screen opens on top of the success page
        Intent info = nextScreen();
        assertEquals(BankCardInfoActivity.class.getName(), info.getComponent().getClassName());
        // The new card's id travels as the string extra 93; completeTheBranchOfANewCard opens the
        // info screen with the same value.
        assertEquals("93", info.getStringExtra("id"));
        Intent success = nextScreen();
        assertEquals(BankCardAddSuccessActivity.class.getName(), success.getComponent().getClassName());

        BankCardAddSuccessActivity done = open(BankCardAddSuccessActivity.class, success);
        assertEquals("6222000011112222", text(done, R.id.tvBankNumber));
        click(done, R.id.btnTopUp);
        assertEquals(TopUpWithCardActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Passing the success page's result back to step two makes step two finish as well, so the
        // add flow leaves no screens behind.
        handBack(two, success, done);
        assertTrue(two.isFinishing());
    }

    /**
     * The card extras fill the header: the account 6222000011112222 is shown as ***2222 after the
     * bank name, and the holder as **三 with ***1234.
     */
    @Test
    public void completeTheBranchOfANewCard() {
        BankCardInfoActivity info = open(BankCardInfoActivity.class, new Intent().putExtra("id", "93")
                .putExtra("accountName", "张三").putExtra("bankName", "中国工商银行").putExtra("account", "6222000011112222"));
        call("/user/personalinfomation.api");
        assertEquals("中国工商银行(***2222)", text(info, R.id.tvBankInfo));
        assertTrue(text(info, R.id.tvPeopleInfo).endsWith("**三(***1234)"));

        click(info, R.id.btnSelectProvince);
        Intent toProvince = nextScreen();
        // The province picker gets the card id, so it is carried through the picker chain.
        assertEquals("93", toProvince.getStringExtra("id"));
        AddressProvinceActivity province = open(AddressProvinceActivity.class, toProvince);
        call("/bank/getProvince.api");
        ListView provinces = (ListView) province.findViewById(R.id.lvProvince);
        // Position 0 is the first province in the answer; it comes back as 浙江省 with code 330000.
        provinces.performItemClick(null, 0, 0);
        handBack(info, toProvince, province);
        assertEquals("浙江省", text(info, R.id.tvProvince));

        click(info, R.id.btnSelectCity);
        Intent toCity = nextScreen();
        AddressCityActivity city = open(AddressCityActivity.class, toCity);
        // The city request is built from the province just picked, so 330000 here shows the
        // province result reached the city picker.
        assertEquals("330000", call("/bank/getCity.api").params.get("provinceCode"));
        ((ListView) city.findViewById(R.id.lvCity)).performItemClick(null, 1, 1);
        handBack(info, toCity, city);
        assertEquals("宁波市", text(info, R.id.tvCity));

        ((TextView) info.findViewById(R.id.editBankName)).setText("工行宁波分行");
        click(info, R.id.btnSubmit);
        // bankId 93 comes from the extra, bankDataId 3302 from the picked city, and the password
        // from AccountManager.userPwd.
        assertEquals("{userId=10086, password=" + AccountManager.userPwd
                + ", bankDataId=3302, bankId=93, branchBankName=工行宁波分行}", call("/bank/updateBank.api").params.toString());
        assertEquals("银行卡信息完善成功", toast());
        // A new card's info screen just toasts and finishes;
        // changeTheBranchOfAListedCardEndsOnTheSuccessPage shows that a listed card ends on a
        // separate success page.
        assertTrue(info.isFinishing());
    }

    @Test
    public void changeTheBranchOfAListedCardEndsOnTheSuccessPage() {
        BankCardManageActivity manage = open(BankCardManageActivity.class, new Intent().putExtra("count", 2));
        // The second listed card, opened through its show button, has id 92 and already has a
        // city.
        call("/account/userbanklist.api");
        ((LinearLayout) manage.findViewById(R.id.llBankCards)).getChildAt(1).findViewById(R.id.btnShow).performClick();
        Intent toInfo = nextScreen();
        BankCardInfoActivity info = open(BankCardInfoActivity.class, toInfo);
        assertEquals("杭州市", text(info, R.id.tvCity));
        // the listed city is only shown: a city must be picked again, and only after a province
        click(info, R.id.btnSubmit);
        assertEquals("请先选择或修改城市", toast());
        click(info, R.id.btnSelectCity);
        assertEquals("请先选择省份", toast());
        // Neither blocked click opens a picker, so no activity is waiting to be started.
        assertNull(shadowOf(app()).getNextStartedActivity());

        click(info, R.id.btnSelectProvince);
        // The picker screens are skipped and their answer is injected directly, using the extra
        // names the info screen reads.
        shadowOf(info).receiveResult(nextScreen(), Activity.RESULT_OK,
                new Intent().putExtra("provinceName", "江苏省").putExtra("provinceCode", "320000"));
        click(info, R.id.btnSelectCity);
        shadowOf(info).receiveResult(nextScreen(), Activity.RESULT_OK,
                new Intent().putExtra("cityName", "南京市").putExtra("cityCode", "3201"));
        click(info, R.id.btnSubmit);
        // bankId 92 is the second listed card's id, passed from the manage screen into the info
        // screen.
        assertEquals("92", call("/bank/updateBank.api").params.get("bankId"));
        Intent toSuccess = nextScreen();
        assertEquals(BankCardInfoSuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        BankCardInfoSuccessActivity success = open(BankCardInfoSuccessActivity.class, toSuccess);
        click(success, R.id.btnSubmit);
        // Closing the success page hands its result back, and that makes the info screen finish.
        handBack(info, toSuccess, success);
        assertTrue(info.isFinishing());
    }

    @Test
    public void deleteACard() {
        BankCardManageActivity manage = open(BankCardManageActivity.class, new Intent().putExtra("count", 2));
        call("/account/userbanklist.api");
        ((LinearLayout) manage.findViewById(R.id.llBankCards)).getChildAt(1).findViewById(R.id.btnDelete).performClick();
        // Lets the dialog fragment that the delete click shows be attached before it is looked up
        // by its tag.
        settle();
        DeleteBankCardDialog dialog = (DeleteBankCardDialog) manage.getSupportFragmentManager()
                .findFragmentByTag("DeleteBankCardDialog");
        assertEquals("是否删除?", ((TextView) dialog.getView().findViewById(R.id.tvContent)).getText().toString());
        // The server is reset and the list is answered with an empty array, so the refresh after
        // the delete shows no cards.
        server.reset();
        server.answer("/account/userbanklist.api", "[]");
        dialog.getView().findViewById(R.id.btnConfirm).performClick();
        assertEquals("92", call("/bank/delete.api").params.get("bankId"));
        assertEquals("已成功删除银行卡", toast());
        // The delete is followed by a fresh list request; its empty answer clears the rows and
        // brings the add button back.
        call("/account/userbanklist.api");
        assertEquals(0, ((LinearLayout) manage.findViewById(R.id.llBankCards)).getChildCount());
        assertEquals(View.VISIBLE, manage.findViewById(R.id.btnSubmit).getVisibility());
        // The manage screen sets RESULT_OK once a card has been deleted.
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
    }

    @Test
    public void pickACardForATopUp() {
        TopUpWithCardActivity topUp = open(TopUpWithCardActivity.class, new Intent());
        // The top-up screen asks for the card list on opening, and the list screen it starts asks
        // again, so both requests are consumed.
        call("/account/userbanklist.api");
        click(topUp, R.id.btnSelectBank);
        Intent toList = nextScreen();
        BankCardListActivity list = open(BankCardListActivity.class, toList);
        call("/account/userbanklist.api");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rvBankCardList);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1 is the second card; picking it makes the list screen finish and hands 中国建设银行 with
        // ***5678 back to the top-up screen.
        row(rows, 1).findViewById(R.id.btnItem).performClick();
        handBack(topUp, toList, list);
        assertEquals("中国建设银行", text(topUp, R.id.tvBankName));
        assertEquals("***5678", text(topUp, R.id.tvBankCode));
    }

    @Test
    public void addCardChecksItsInputAndShowsTheServersRefusal() {
        // Opened without extras, so the account request still fills the form before any checks
        // run.
        BankCardAddTwoActivity two = open(BankCardAddTwoActivity.class, new Intent());
        call("/account/accountinfo.api");
        click(two, R.id.btnSubmit);
        assertEquals("请选择银行", toast());
        click(two, R.id.btnSelectBank);
        // An empty BankList result is enough to pass the bank check, which makes the empty card
        // number the next error.
        shadowOf(two).receiveResult(nextScreen(), Activity.RESULT_OK, new Intent()
                .putExtra("BankList", new BankList()));
        click(two, R.id.btnSubmit);
        assertEquals("银行卡号码不能为空", toast());
        // Both refusals happen locally, and no add request reaches the server.
        assertFalse(server.received("/bank/addbank.api"));

        server.answer("/bank/addbank.api", "{\"success\":false,\"msg\":\"该卡已绑定\"}");
        ((TextView) two.findViewById(R.id.editBankNumber)).setText("6222");
        // The four-digit number 6222 passes the local checks; the refusal shown comes from the
        // server's msg field.
        click(two, R.id.btnSubmit);
        call("/bank/addbank.api");
        assertEquals("该卡已绑定", toast());
        // A refused add keeps step two open for another try.
        assertFalse(two.isFinishing());
    }
}
