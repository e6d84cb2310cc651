/*
 * Shows one of three weekly leaderboards, chosen by the "type" argument: financing,
 * recommendations or recommended financing. initViews reads that type, builds the list and sets
 * the two labels. onActivityCreated then creates a DiscoverWeekPresenter and calls initData.
 * initData asks for the user's own ranking when a user id is stored, and asks for the leaderboard
 * list in every case. The presenter answers through the OnView*list methods, which replace the
 * list, and the OnView*Ranking methods, which fill the summary row through setBottomLayout. A pull
 * from the top asks again only for the list.
 */
package com.android.money.fragrant.ui.fragment.discover;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.discover.PersonalPayment;
import com.android.money.fragrant.data.model.discover.WeekFinancing;
import com.android.money.fragrant.data.model.discover.WeekRecommend;
import com.android.money.fragrant.data.model.discover.WeekRecommendFinancing;
import com.android.money.fragrant.presenter.discover.DiscoverWeekPresenter;
import com.android.money.fragrant.presenter.impl.discover.DiscoverWeekPresenterWrapper;
import com.android.money.fragrant.ui.adapter.recycler.discover.WeekRecommendHolder;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.discover.WeekView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

/**
 * @Description: 发现周排行榜fragment
 */

public class WeekRFFragment extends BaseFragment implements WeekView,
        SwipyRefreshLayout.OnRefreshListener {
    private DiscoverWeekPresenter mDiscoverWeekPresenter;
    /**
     * Set in initViews from the arguments. Every branch calls mType.equals, so the fragment needs
     * arguments that carry a TYPE string.
     */
    private String mType;
    public static final String Tag = WeekRFFragment.class.getSimpleName();
    private EasyRecyclerAdapter mEasyRecyclerAdapter;

    /**
     * Bundle key under which the caller passes one of the three type values below.
     */
    public static final String TYPE = "type";
    public static final String WEEKFINANCING = "WeekFinancing";
    public static final String WEEKRECOMMEND = "WeekRecommend";
    public static final String WEEKRECOMMENDFINANCING = "WeekRecommendFinancing";
    public int page = 1;
    public int rows = 10;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout mSwipyRefresh;
    @Bind(R.id.rvActivities)
    RecyclerView mRecyclerView;
    @Bind(R.id.amont_title)
    TextView mAmontTitle;
    @Bind(R.id.amount)
    TextView mAmount;
    @Bind(R.id.rankingnumber)
    TextView mRankingnumber;
    @Bind(R.id.ranking)
    TextView mRanking;
    @Bind(R.id.notice_title_recommend)
    TextView mNoticeTitle;

    @Override
    protected int getRootView() {
        return R.layout.fragment_discover_sub_activities;
    }

    @Override
    protected void initViews() {
        mType = getArguments().getString(TYPE);
        YTQLog("====type==" + mType);
        initLinearLayoutRecyclerView(mRecyclerView, 1);
        mEasyRecyclerAdapter = new EasyRecyclerAdapter<>(mContext,
                WeekRecommendHolder.class);
        mRecyclerView.setAdapter(mEasyRecyclerAdapter);
        mSwipyRefresh.setOnRefreshListener(this);

        // A type matching none of the three leaves both labels as the layout defines them.
        if (mType.equals(WEEKFINANCING)) {
            mAmontTitle.setText("我的理财(元)");
            mNoticeTitle.setText("累计理财(元)");
        } else if (mType.equals(WEEKRECOMMEND)) {
            mAmontTitle.setText("我的好友(人)");
            mNoticeTitle.setText("直接推荐(人)");
        } else if (mType.equals(WEEKRECOMMENDFINANCING)) {
            mAmontTitle.setText("我的理财好友(人)");
            mNoticeTitle.setText("推荐理财(人)");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDiscoverWeekPresenter = getPresenter(new DiscoverWeekPresenterWrapper(
                this));
        initData();
    }

    private void initData() {
        // The stored id is parsed with Long.parseLong, so a non-empty id that isn't a decimal long
        // throws NumberFormatException.
        String userId = AccountManager.getUserId(mContext);
        if (!TextUtils.isEmpty(userId)) {
            if (mType.equals(WEEKFINANCING)) {
                mDiscoverWeekPresenter.getFinancingRanking(Long
                        .parseLong(userId));
            } else if (mType.equals(WEEKRECOMMEND)) {
                mDiscoverWeekPresenter.getRecommendedRanking(Long
                        .parseLong(userId));
            } else if (mType.equals(WEEKRECOMMENDFINANCING)) {
                mDiscoverWeekPresenter.getRecommendedFinancingRanking(Long
                        .parseLong(userId));
            }

        }

        // The leaderboard list is requested whether or not a user id was found.
        if (mType.equals(WEEKFINANCING)) {
            mDiscoverWeekPresenter.getFinancinglist();
        } else if (mType.equals(WEEKRECOMMEND)) {
            mDiscoverWeekPresenter.getRecommendlist();
        } else if (mType.equals(WEEKRECOMMENDFINANCING)) {
            mDiscoverWeekPresenter.getRecommendFinancingList();
        }
        YTQLog(userId + "==initdata==方法执行了没有==");
    }

    @Override
    public void showProgress() {
        if (mSwipyRefresh != null) {
            if (!mSwipyRefresh.isRefreshing()) {
                showRefresh();
            }
        }
    }

    @Override
    public void hideProgress() {
        YTQLog("==这里不就是停止刷新了吗========");
        if (mSwipyRefresh != null) {
            // Unlike showProgress, this clears the indicator without first checking isRefreshing.
            mSwipyRefresh.setRefreshing(false);
        }
        dismissRefresh();
    }


    @Override
    public void OnViewRecommendlist(List<WeekRecommend> weekRecommends) {
        // A null or empty result leaves the previous rows on screen instead of clearing them.
        if (weekRecommends != null && weekRecommends.size() > 0) {
            mEasyRecyclerAdapter.getItems().clear();
            mEasyRecyclerAdapter.addItems(weekRecommends);
            mEasyRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnViewFinancinglist(List<WeekFinancing> weekFinancings) {
        if (weekFinancings != null && weekFinancings.size() > 0) {
            mEasyRecyclerAdapter.getItems().clear();
            mEasyRecyclerAdapter.addItems(weekFinancings);
            mEasyRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnViewRecommendFinancingList(
            List<WeekRecommendFinancing> weekRecommendFinancings) {
        if (weekRecommendFinancings != null
                && weekRecommendFinancings.size() > 0) {
            mEasyRecyclerAdapter.getItems().clear();
            mEasyRecyclerAdapter.addItems(weekRecommendFinancings);
            mEasyRecyclerAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void OnViewRecommendedFinancingRanking(
            PersonalPayment personalPayment) {
        YTQLog("刷新跟人数据= 推荐理财===" + personalPayment);
        // A null result leaves the summary row unchanged.
        if (personalPayment != null) {
            setBottomLayout(personalPayment);
        }
    }

    @Override
    public void OnViewRecommendedRanking(PersonalPayment personalPayment) {
        YTQLog("刷新跟人数据= 推荐===" + personalPayment);
        if (personalPayment != null) {
            setBottomLayout(personalPayment);
        }
    }

    @Override
    public void OnViewFinancingRanking(PersonalPayment personalPayment) {
        YTQLog("刷新跟人数据= 理财===" + personalPayment);
        if (personalPayment != null) {
            setBottomLayout(personalPayment);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top triggers a request.
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            refresh();
        }

        YTQLog(mSwipyRefresh+"===刷新了没有啊==="+mSwipyRefresh.isRefreshing());
    }

    @Override
    public void refresh() {
        super.refresh();
        YTQLog("===refresh方法进行接口请求===mtype==" + mType);
        // Only the list is requested again. The user's own ranking row is not reloaded.
        if (mType.equals(WEEKFINANCING)) {
            mDiscoverWeekPresenter.getFinancinglist();
        } else if (mType.equals(WEEKRECOMMEND)) {
            mDiscoverWeekPresenter.getRecommendlist();
        } else if (mType.equals(WEEKRECOMMENDFINANCING)) {
            mDiscoverWeekPresenter.getRecommendFinancingList();
        }
    }

    /**
     * Fills the summary row from the field that matches the type: investamount for financing,
     * countPP for recommendations and amount for recommended financing; rownum is the rank in
     * every case. Joining with "" turns the number into text, so setText takes a CharSequence. A
     * bare int would be treated as a resource id, so rownum 5 shows "5" and is not read as
     * resource 5.
     */
    public void setBottomLayout(PersonalPayment personal){
        if (mType.equals(WEEKFINANCING)){
            mAmount.setText(personal.investamount + "");
            mRankingnumber.setText(""+ personal.rownum);
        }else if (mType.equals(WEEKRECOMMEND)){
            mAmount.setText(personal.countPP + "");
            mRankingnumber.setText(""+ personal.rownum);
        }else if (mType.equals(WEEKRECOMMENDFINANCING)){
            mAmount.setText(personal.amount + "");
            mRankingnumber.setText(""+ personal.rownum);
        }else {
            // Reached only when mType matches none of the three values. The rank then shows "未入榜"
            // (not ranked) and the amount is left as it was.
            mRankingnumber.setText("未入榜");
        }
    }

}
