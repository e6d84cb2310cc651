/*
 * Shows the in-site messages list in a RecyclerView under a back button and title.
 * afterSetContentView sets up the list layout and builds an adapter that renders each Message
 * through MessageHolder. It fills the adapter with ten blank Message objects and attaches it to
 * the list.
 */
package com.android.money.fragrant.ui.activity.user;

import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.Message;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.recycler.user.MessageHolder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

public class MessagesActivity extends BaseActivity {
    @Bind(R.id.rvMessages)
    RecyclerView rvMessages;

    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;
    private EasyRecyclerAdapter<Message> easyRecyclerAdapter;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_messages;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("站内信");

        initLinearLayoutRecyclerView(rvMessages, 16);

        easyRecyclerAdapter = new EasyRecyclerAdapter<>(mContext, MessageHolder.class);

        // Ten new empty Message objects fill the list, so no message data is loaded here. This
        // class also sets no listener on swipeContainer.
        for (int i = 0; i < 10; i++) {
            easyRecyclerAdapter.addItem(new Message());
        }

        rvMessages.setAdapter(easyRecyclerAdapter);
    }
}
