/*
 * Shows a list of debts in a RecyclerView whose rows are built by EasyRecyclerAdapter with
 * DebtListHolder. No presenter is involved: afterSetContentView fills the adapter itself and then
 * attaches it.
 */
package com.android.money.fragrant.ui.activity.user;

import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.DebtList;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.recycler.user.DebtListHolder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

public class DebtListActivity extends BaseActivity {

    @Bind(R.id.rvDebt)
    RecyclerView rvDebt;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;
    private EasyRecyclerAdapter<DebtList> easyRecyclerAdapter;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_debt_list;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("债权列表");
        initLinearLayoutRecyclerView(rvDebt, 0);
        easyRecyclerAdapter = new EasyRecyclerAdapter<DebtList>(mContext, DebtListHolder.class);
        // Adds ten DebtList objects made with the no-argument constructor, so ten rows appear each
        // time the screen is created.
        for (int i = 0; i < 10; i++) {
            DebtList debtList = new DebtList();
            easyRecyclerAdapter.addItem(debtList);
        }
        // The adapter is filled before it is attached, so no change notification is needed.
        rvDebt.setAdapter(easyRecyclerAdapter);
    }
}
