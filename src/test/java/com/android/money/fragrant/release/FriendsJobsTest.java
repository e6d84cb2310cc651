package com.android.money.fragrant.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.ui.activity.user.circlefriend.AddFriendActivity;
import com.android.money.fragrant.ui.activity.user.circlefriend.CircleFriendsMainActivity;
import com.android.money.fragrant.ui.activity.user.circlefriend.DanbaoDetailsInfoListActivity;
import com.android.money.fragrant.ui.activity.user.circlefriend.GoodFriendCircleActivity;
import com.android.money.fragrant.ui.activity.user.circlefriend.GoodFriendDetailActivity;
import com.android.money.fragrant.ui.activity.user.circlefriend.GoodFriendListActivity;
import com.android.money.fragrant.ui.activity.user.circlefriend.ReleaseDanBaoInfoActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.xbl.activity.CreditDetailsActivity;
import com.view.SearchEdit;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/** The friends circle. */
public class FriendsJobsTest extends JobTestBase {

    /**
     * Sets the intent's component to the target class, so an intent caught from nextScreen can be
     * started as it is; setup carries the activity through its start-up lifecycle before it is
     * returned.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(app(), screen)).setup().get();
    }

    /** Lays the list out at phone size and returns its row views. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView only creates view holders during layout, so without this measure and
        // layout at 1080×1920 findViewHolderForAdapterPosition would return null. It must be
        // called again after the adapter's data changes, and only rows that fit on that screen get
        // a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the explicit component of an intent; an intent without a component would throw here.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Fetches a page's fragment through the pager's adapter; in these tests index 0 holds the
     * guarantee-request list and index 1 the friend-request list.
     */
    private static Fragment tab(CircleFriendsMainActivity a, int i) {
        ViewPager pager = (ViewPager) a.findViewById(R.id.vpMyPopularize);
        return ((MyViewPagerAdapter) pager.getAdapter()).getItem(i);
    }

    /** A finger pulls the view down by 900 px and lets go. */
    private static void pull(View view) {
        // The down event is at y=100, followed by 18 moves from 150 to 1000 in steps of 50, then
        // the up event at 1000, for 900 px in total. Each event time is t plus its y, so the times
        // keep rising.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int y = 150; y <= 1000; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 300, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 300, 1000, 0));
    }

    @Test
    public void guaranteeRequestsFromFriendsRefreshAndOpenOneFriend() {
        // The list fills only once the messageList request is answered, which the call below waits
        // for; the default reply holds two rows.
        logIn("1");
        CircleFriendsMainActivity a = Robolectric.buildActivity(CircleFriendsMainActivity.class).setup().get();
        call("/communityMessage/messageList.api");
        View page = tab(a, 0).getView();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("李四", text(first, R.id.name));
        assertEquals("JD20170501001", text(first, R.id.phone));
        // Tapping a row opens the details list, passing the sender's name and fromId so that
        // screen can ask for that friend's messages.
        first.performClick();
        Intent next = nextScreen();
        assertEquals(DanbaoDetailsInfoListActivity.class.getName(), screen(next));
        assertEquals("李四", next.getStringExtra("mName"));
        assertEquals(3001L, next.getLongExtra("fromId", -1));

        // The new reply has one row. Finding one row after the pull shows that a refresh replaces
        // the list instead of appending to it.
        server.reset();
        server.answer("/communityMessage/messageList.api", "{\"success\":true,\"obj\":[{\"id\":25,\"name\":\"赵六\","
                + "\"bidId\":809,\"time\":1494813600,\"content\":\"JD20170509009\",\"fromId\":3003}]}");
        // The pull must go to the pull-to-refresh frame, not to the RecyclerView.
        pull(page.findViewById(R.id.ptrframelayout));
        call("/communityMessage/messageList.api");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("赵六", text(row(list, 0), R.id.name));

        click(a.findViewById(R.id.headerItem));
        assertEquals(GoodFriendCircleActivity.class.getName(), screen(nextScreen()));
    }

    @Test
    public void friendRequestsAreAcceptedOrRefused() {
        // The second tab lists friend requests, answered from getAddUserMassageList.
        logIn("1");
        CircleFriendsMainActivity a = Robolectric.buildActivity(CircleFriendsMainActivity.class).setup().get();
        call("/user/getAddUserMassageList.api");
        RecyclerView list = (RecyclerView) tab(a, 1).getView().findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = row(list, 1);
        assertEquals("孙八", text(second, R.id.name));
        assertEquals("申请添加你为好友", text(second, R.id.phone));

        // Accept sends agree=1 with the row's id, 12 for the second row; refuse below sends
        // agree=2, with id 11 for the first row.
        second.findViewById(R.id.accept).performClick();
        Map<String, String> p = call("/user/agreeAddFriends.api").params;
        assertEquals("12", p.get("id"));
        assertEquals("1", p.get("agree"));
        assertEquals("操作成功", toast());

        server.reset();
        // A failing reply's msg is shown as the toast instead of the success text.
        server.answer("/user/agreeAddFriends.api", "{\"success\":false,\"msg\":\"请求已过期\",\"obj\":null}");
        row(list, 0).findViewById(R.id.refuse).performClick();
        p = call("/user/agreeAddFriends.api").params;
        assertEquals("11", p.get("id"));
        assertEquals("2", p.get("agree"));
        assertEquals("请求已过期", toast());
    }

    @Test
    public void myFriendsAreListedSearchedAndShown() {
        logIn("1");
        GoodFriendCircleActivity circle = open(GoodFriendCircleActivity.class, new Intent());
        // The we_friend entry opens the friend list, whose intent is reused to start it.
        click(circle.findViewById(R.id.we_friend));
        Intent next = nextScreen();
        assertEquals(GoodFriendListActivity.class.getName(), screen(next));

        GoodFriendListActivity a = open(GoodFriendListActivity.class, next);
        call("/user/myFriend.api");
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerview);
        // The default myFriend reply has three friends; the second row shows a phone number in its
        // idcard field.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("13787654321", text(row(list, 1), R.id.idcard));

        SearchEdit search = (SearchEdit) a.findViewById(R.id.search);
        shadowOf(a).setCurrentFocus(search.getEdittext());
        // Typing "王" and sending the search action narrows the list. The test waits for no request
        // here, so the filtered rows come from the friends already loaded.
        search.getEdittext().setText("王");
        search.getEdittext().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        View wang = row(list, 0);
        assertEquals("王五", text(wang, R.id.name));

        wang.findViewById(R.id.item).performClick();
        Intent detail = nextScreen();
        assertEquals(GoodFriendDetailActivity.class.getName(), screen(detail));
        // The detail screen gets the whole friend object as a serializable extra; its id 3002 then
        // travels on to the guarantee request screen as friendid.
        assertEquals(3002L, ((GoodFriendList) detail.getSerializableExtra("friend")).id);
        GoodFriendDetailActivity d = open(GoodFriendDetailActivity.class, detail);
        assertEquals("王五", text(d.getWindow().getDecorView(), R.id.name));
        assertEquals("杭州示例科技有限公司", text(d.getWindow().getDecorView(), R.id.company));
        assertEquals("13787654321", text(d.getWindow().getDecorView(), R.id.phone));
        click(d.findViewById(R.id.sendMessage));
        Intent send = nextScreen();
        assertEquals(ReleaseDanBaoInfoActivity.class.getName(), screen(send));
        assertEquals(3002L, send.getLongExtra("friendid", -1));

        // The row's button asks that friend too, and closes the list.
        wang.findViewById(R.id.fasong).performClick();
        assertEquals(3002L, nextScreen().getLongExtra("friendid", -1));
        assertTrue(a.isFinishing());

        // A name matching nobody empties the list.
        search.getEdittext().setText("钱");
        search.getEdittext().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No settle is needed: the list is already empty when the search action returns.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void oneFriendsGuaranteeMessagesArePaged() {
        logIn("1");
        // The same extras that a row tap in the first test produces.
        DanbaoDetailsInfoListActivity a = open(DanbaoDetailsInfoListActivity.class,
                new Intent().putExtra("mName", "李四").putExtra("fromId", 3001L));
        // Messages are paged; the first request asks for page 1, with fromId sent as the string
        // "3001".
        Map<String, String> p = call("/communityMessage/friendMessageList.api").params;
        assertEquals("3001", p.get("fromId"));
        assertEquals("1", p.get("page"));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = row(list, 1);
        assertEquals("好用请为我编号为【JD20170420008】的项目进行担保", text(second, R.id.content));

        // The next page is empty: the rows stay.
        server.reset();
        // loadMore asks for the next page, 2. An empty page leaves the two rows as they were.
        a.loadMore();
        assertEquals("2", call("/communityMessage/friendMessageList.api").params.get("page"));
        assertEquals(2, list.getAdapter().getItemCount());
        // A refresh goes back to page 1 and replaces the rows.
        server.reset();
        server.answer("/communityMessage/friendMessageList.api", "{\"success\":true,\"obj\":[{\"id\":23,\"name\":\"李四\","
                + "\"bidId\":801,\"content\":\"JD20170501001\",\"fromId\":3001}]}");
        a.refresh();
        assertEquals("1", call("/communityMessage/friendMessageList.api").params.get("page"));
        assertEquals(1, list.getAdapter().getItemCount());

        // The row's info button opens the project details, passing the row's bidId 801 as a string
        // productId.
        row(list, 0).findViewById(R.id.infomation).performClick();
        Intent next = nextScreen();
        assertEquals(CreditDetailsActivity.class.getName(), screen(next));
        assertEquals("801", next.getStringExtra("productId"));
    }

    @Test
    public void aFriendIsFoundByMobileAndAsked() {
        logIn("1");
        AddFriendActivity a = open(AddFriendActivity.class, new Intent());
        SearchEdit search = (SearchEdit) a.findViewById(R.id.search);
        // Ten digits send no request. The lookup starts only at eleven digits, and from text
        // changes alone, with no search action.
        search.getEdittext().setText("1365555666");
        settle();
        assertFalse(server.received("/user/selectFriendByMobile.api"));
        search.getEdittext().setText("13655556666");
        assertEquals("13655556666", call("/user/selectFriendByMobile.api").params.get("mobile"));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        View hit = row(list, 0);
        assertEquals("赵六", text(hit, R.id.name));
        assertEquals("宁波示例物流有限公司", text(hit, R.id.company));

        hit.findViewById(R.id.add_friends).performClick();
        // Adding sends the found user's id, 3003, as friendId.
        assertEquals("3003", call("/user/addUserFriend.api").params.get("friendId"));
        assertEquals("好友申请已发送", toast());

        // Nobody with that number: the earlier hit goes away.
        server.reset();
        server.answer("/user/selectFriendByMobile.api", "{\"success\":false,\"msg\":\"用户不存在\",\"obj\":null}");
        search.getEdittext().setText("13600000000");
        call("/user/selectFriendByMobile.api");
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aFriendIsAskedToGuaranteeOneOfMyProjects() {
        logIn("1");
        ReleaseDanBaoInfoActivity a = open(ReleaseDanBaoInfoActivity.class, new Intent().putExtra("friendid", 3001L));
        // The screen loads my projects from page 1; the second row's amount is shown in units of
        // 万.
        assertEquals("1", call("/communityMessage/myCrowdProduct.api").params.get("page"));
        ListView list = (ListView) a.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("30000.0万", text(list.getAdapter().getView(1, null, list), R.id.amount));

        // Selecting position 1 picks the second project, so the message carries its number, type
        // 2, its bidId 804 and the friend's id 3001 from the friendid extra.
        list.performItemClick(null, 1, 1);
        click(a.findViewById(R.id.confirm));
        Map<String, String> p = call("/communityMessage/sendMessage.api").params;
        assertEquals("CJ20170420004", p.get("message"));
        assertEquals("2", p.get("type"));
        assertEquals("804", p.get("bidId"));
        assertEquals("3001", p.get("receiveId"));
        assertEquals("发送成功", toast());
        // A successful send goes back to the friend list.
        assertEquals(GoodFriendListActivity.class.getName(), screen(nextScreen()));
    }

    @Test
    public void failedSendStaysAndNothingIsSentWithoutProjects() {
        logIn("1");
        // The failing send reply is registered before the screen opens, so it already applies to
        // the first send.
        server.answer("/communityMessage/sendMessage.api", "{\"success\":false,\"msg\":\"x\",\"obj\":null}");
        ReleaseDanBaoInfoActivity a = open(ReleaseDanBaoInfoActivity.class, new Intent().putExtra("friendid", 3001L));
        call("/communityMessage/myCrowdProduct.api");
        // Without a tap the first project is sent.
        click(a.findViewById(R.id.confirm));
        assertEquals("803", call("/communityMessage/sendMessage.api").params.get("bidId"));
        // A failed send starts no screen and leaves the activity open.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(a.isFinishing());

        server.reset();
        // With an empty project list, confirm sends no message at all.
        server.answer("/communityMessage/myCrowdProduct.api", "{\"success\":true,\"obj\":[]}");
        a = open(ReleaseDanBaoInfoActivity.class, new Intent().putExtra("friendid", 3001L));
        call("/communityMessage/myCrowdProduct.api");
        click(a.findViewById(R.id.confirm));
        assertFalse(server.received("/communityMessage/sendMessage.api"));
    }
}
