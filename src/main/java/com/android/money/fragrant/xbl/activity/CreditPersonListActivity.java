/*
 * Shows a list of credit persons loaded through a presenter, with pull-down refresh. Intent extras
 * read before the layout is set decide which of two presenter requests getData sends. After the
 * layout is set, the screen stores a history flag, wires the recycler adapter and refresh
 * listener, creates the presenter and starts the first load. Either presenter callback replaces
 * the adapter's rows. A pull from the top goes through onRefresh, then refresh, then getData
 * again.
 */
package com.android.money.fragrant.xbl.activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.xbl.holder.CreditPersonHolder;
import com.android.money.fragrant.xbl.model.CreditPerson;
import com.android.money.fragrant.xbl.presenter.CreditPersonPresenter;
import com.android.money.fragrant.xbl.view.CreditPersonView;
import com.android.money.fragrant.xbl.wrapper.CreditPersonListPresenterWrapper;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

/**
 * Func:查看授信情况列表
 */
public class CreditPersonListActivity extends BaseActivity implements CreditPersonView, SwipyRefreshLayout.OnRefreshListener {

    /**
     * Compared against the "typelist" extra in getData to choose the getShouXinList request
     * instead of the per-product list.
     */
    public static final String mTypelist_shouxinlist="shouxinlist";

    private CreditPersonPresenter mCreditPersonPresenter;
    private EasyRecyclerAdapter<CreditPerson.CreditModel> mEasyRecycleAdapter;

    private String mProductId;
    /**
     * Holds -1 when the "mUser_id" extra is absent; getData treats -1 as having no user and falls
     * back to the product request.
     */
    private long  mUser_id;
    private String mTypelist;
    private String  mType;

    @Bind(R.id.rvCredit)
    RecyclerView rvCredit;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;


    @Override
    protected void beforeSetContentView() {
        // These four fields are the only inputs getData uses to choose and fill in its request;
        // any extra that is absent is left as null, or -1 for the user id.
        mProductId = requestIntent.getStringExtra("productId");

        mUser_id=requestIntent.getLongExtra("mUser_id",-1);
        mTypelist=requestIntent.getStringExtra("typelist");
        mType=requestIntent.getStringExtra("type");
    }

    @Override
    protected int getContentView() {
        return R.layout.xbl_activity_credit_list;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("担保人列表");
        showBackButton();
        // Writes true only when type is exactly "history"; any other value, including a missing
        // extra, writes false, so each opening overwrites the stored flag.
        if ("history".equals(mType)) {
            PreferencesHelper.putBoolean(mContext, "historycreditlist", true);

        } else {
            PreferencesHelper.putBoolean(mContext, "historycreditlist", false);

        }
        initLinearLayoutRecyclerView(rvCredit, 5);
        mEasyRecycleAdapter = new EasyRecyclerAdapter<CreditPerson.CreditModel>(mContext, CreditPersonHolder.class);
        rvCredit.setAdapter(mEasyRecycleAdapter);

        /**************** 下拉刷新 *****************/
        swipeContainer.setOnRefreshListener(this);
        // Only the top direction is enabled, and onRefresh also ignores any other direction.
        swipeContainer.setDirection(SwipyRefreshLayoutDirection.TOP);

        /****************** 初始化presenter *********************/
        mCreditPersonPresenter = getPresenter(new CreditPersonListPresenterWrapper(this));

        // Must stay after the presenter is assigned, because getData calls mCreditPersonPresenter
        // directly.
        getData();
    }

    @Override
    public void getData() {

        // For example, typelist "shouxinlist" with user id 42 sends getShouXinList with "42". A
        // different typelist, or a user id of -1, sends getCreditPersonList with mProductId
        // instead, which may be null.
        if(!TextUtils.isEmpty(mTypelist)&&mTypelist_shouxinlist.equals(mTypelist)&&mUser_id!=-1){
            mCreditPersonPresenter.getShouXinList(AccountManager.userId, AccountManager.userPwd, mUser_id + "");

        }else {
            mCreditPersonPresenter.getCreditPersonList(AccountManager.userId, AccountManager.userPwd, mProductId);

        }
    }

    @Override
    public void onGetCreditPersonList(CreditPerson creditPerson) {
        YTQlog("===授信人列表===" + creditPerson.toString());
        // Clearing and notifying first means an empty or null obj leaves the list empty instead of
        // keeping rows from the previous load.
        mEasyRecycleAdapter.getItems().clear();
        mEasyRecycleAdapter.notifyDataSetChanged();

        List<CreditPerson.CreditModel> obj = creditPerson.obj;
        if (obj != null && obj.size() > 0) {
            mEasyRecycleAdapter.setItems(obj);
            mEasyRecycleAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onViewShouXinList(CreditPerson creditPersons) {
        YTQlog("===授信人列表=产品==" + creditPersons.toString());

        List<CreditPerson.CreditModel> obj = creditPersons.obj;
        // Same replace-all pattern as onGetCreditPersonList, so the result of either request fully
        // replaces what is shown.
        mEasyRecycleAdapter.getItems().clear();
        mEasyRecycleAdapter.notifyDataSetChanged();

        if (obj != null && obj.size() > 0) {
            mEasyRecycleAdapter.setItems(obj);
            mEasyRecycleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGuarantee() {
    }

    @Override
    public void showProgress() {
        // The base refresh indicator is shown only when the swipe layout is not already spinning,
        // so a pull gesture does not start a second indicator.
        if (swipeContainer != null && !swipeContainer.isRefreshing()) {
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        // Stops both the swipe layout's spinner and the base indicator, whichever one showProgress
        // or the user's pull started.
        if (swipeContainer != null && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        dismissRefresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Reloads through getData, so a refresh repeats whichever of the two requests the intent
        // extras selected.
        getData();
    }

    /**
     * 下拉刷新
     *
     * @param direction
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            this.refresh();
        }
    }

}
