/*
 * Shows a form for publishing either a borrow request or an interbank-lending request, chosen by
 * the "releasetype" extra, and fills it from data the presenter loads. The extras are read before
 * the layout is set. afterSetContentView then picks the title and mChaijie's visibility, creates
 * the presenter and calls getData. The presenter answers through onViewgoAddBid, which stores the
 * InofCrowdfunding and fills the user fields. Both picker rows reuse that object to build their
 * dialogs, and mBaseDialog keeps the open dialog so an item click can close it.
 */
package com.android.money.fragrant.ui.activity.user.release;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.release.InofCrowdfunding;
import com.android.money.fragrant.presenter.impl.user.release.ReleaseWriteBorrowMoneyPresenterWrapper;
import com.android.money.fragrant.presenter.user.release.ReleaseWriteBorrowMoneyPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.listview.DialogBaseAdapter;
import com.android.money.fragrant.ui.view.user.release.ReleaseWriteBorrowMoneyView;
import com.basedialog.BaseDialog;

import java.util.List;

/**
 * 拆借信息
 */

public class ReleaseWriteInterBankLendingActivity extends BaseActivity implements ReleaseWriteBorrowMoneyView {

    @Bind(R.id.chaijie)
    LinearLayout mChaijie;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.phone)
    TextView mPhone;
    @Bind(R.id.idcard_number)
    TextView mIdcard;
    @Bind(R.id.amount)
    TextView mAmount;
    @Bind(R.id.crowdfunding)
    TextView mCrowdfunding;
    @Bind(R.id.crowdfundingtime)
    TextView mCrowdfundingtime;
    @Bind(R.id.select_user)
    RelativeLayout mSelectuser;
    @Bind(R.id.borrow_item_three_describe)
    TextView mborrow_item_three_describe;
    @Bind(R.id.disconver_item_three_describe)
    TextView mdisconver_item_three_describe;
    @Bind(R.id.discover_wechat)
    RelativeLayout mDiscoverwechat;

    private BaseDialog mBaseDialog;
    private ReleaseWriteBorrowMoneyPresenter mPresenter;
    /**
     * Set only in onViewgoAddBid and null until the load returns, which both picker handlers check
     * before opening a dialog.
     */
    private InofCrowdfunding mInofCrowdfunding;

    private String mReleasetype;//发布的类型（借款还是拆借）
    /**
     * Amount string from the intent, used unchanged for display, for the presenter request and for
     * the scale calculation.
     */
    private String mAmount1;

    @Override
    protected void beforeSetContentView() {
        // Read before setContentView so both values are ready for afterSetContentView and getData;
        // either is null when its extra is missing.
        mReleasetype = requestIntent.getStringExtra("releasetype");
        mAmount1 =requestIntent.getStringExtra("amount");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_write_borrow_money;
    }

    @Override
    protected void afterSetContentView() {
        // Any other releasetype leaves the title unset and mChaijie at its layout visibility, and
        // getData then sends no request.
        if ("borrowmoney".equals(mReleasetype)){
            setTitleText("填写借款信息");
            mChaijie.setVisibility(View.GONE);
        }else if("interbanklending".equals(mReleasetype)){
            setTitleText("填写拆借信息");
            mChaijie.setVisibility(View.VISIBLE);
        }
        // With amount "1000" this shows "1000元"; a missing extra shows "null元".
        mAmount.setText(mAmount1 + "元");
        YTQlog("==这里是什么==" + mReleasetype);
        // The presenter has to exist before getData, which calls it straight away.
        mPresenter = getPresenter(new ReleaseWriteBorrowMoneyPresenterWrapper(this));
        getData();
    }


    @Override
    public void getData() {
        String userId = AccountManager.userId;
        String userPwd = AccountManager.userPwd;


        // The third argument tells the presenter the kind, "0" for borrowmoney and "1" for
        // interbanklending. Nothing is sent without a userId, and the userId must parse as a long
        // or parseLong throws.
        if ("borrowmoney".equals(mReleasetype)) {
            if (!TextUtils.isEmpty(userId)) {
                mPresenter.goAddBid(Long.parseLong(userId), userPwd, "0", mAmount1);
            }
        } else if ("interbanklending".equals(mReleasetype)) {
            if (!TextUtils.isEmpty(userId)){
                mPresenter.goAddBid(Long.parseLong(userId),userPwd,"1",mAmount1);
            }
        }
    }


    @OnClick(R.id.btnSubmit)
    public void onclickSubmit() {
    }



    @Override
    public void onViewgoAddBid(CommonResult<InofCrowdfunding> data) {
        // Stored before setValues, which reads it, and kept for later picker taps.
        mInofCrowdfunding = data.obj;
        setValues();

    }

    @Override
    public void onViewAddBid(CommonResult<String> data) {
        // On success obj is saved under "releaseBidid" as a string (the text "null" if obj is
        // null) before the credentials screen starts.
        boolean success = data.success;
        if (success) {
            PreferencesHelper.putString(mContext, "releaseBidid", data.obj + "");
            Intent intent = new Intent(mContext, ReleaseCredentialsDetailActivity.class);
            startActivity(intent);
        } else {
            showToast("失败");
        }

    }

    public void setValues() {
        // With no user in the result, the name, phone, ID and crowdfunding fields keep their
        // layout text.
        InofCrowdfunding.ResultUser user = mInofCrowdfunding.user;
        if (user != null) {
            mName.setText(user.realityName);
            mPhone.setText(user.mobile);
            mIdcard.setText(user.idNumber);
            // The amount is parsed as a double and scale is applied as a percentage: amount "1000"
            // with scale 5 gives 1000 * 5 / 100 = 50.0, shown as "50.0元".
            double scalemoney = Double.parseDouble(mAmount1) * user.scale/100;
            mCrowdfunding.setText(scalemoney + "元");
        }
    }


    /**
     * Item click listener for the picker dialog; myType decides which list the position indexes
     * and which row receives the chosen text.
     */
    private class mYonItemClick implements AdapterView.OnItemClickListener {
        String myType;

        public mYonItemClick(String type) {
            myType = type;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            String mtext = null;
            if (myType.equals("selectuser")) {
                // The position indexes the same list the adapter was built from, so the tapped
                // item and the entry read here line up.
                List<InofCrowdfunding.ResultRepaymentType> repaymentType = mInofCrowdfunding.repaymentType;
                mtext = repaymentType.get(position).name;
                mborrow_item_three_describe.setText(mtext);
            } else if (myType.equals("term")) {
                List<InofCrowdfunding.ResultProducts> products = mInofCrowdfunding.products;
                mtext = products.get(position).period ;
                mdisconver_item_three_describe.setText(mtext+"个月");
            }

            // Closes the dialog opened by showDialog after any pick; a type matching neither
            // branch only closes it.
            if (mBaseDialog != null) {
                mBaseDialog.dismiss();
            }
        }
    }

    /**
     * Builds a cancelable dialog shown from the bottom, lists mAdapter's items, and routes item
     * clicks to mYonItemClick with mtype. The dialog is kept in mBaseDialog so the listener can
     * dismiss it. A pick updates a row only when mtype is "selectuser" or "term".
     */
    public void showDialog(DialogBaseAdapter mAdapter, String mtype) {
        BaseDialog.Builder mBuilder = new BaseDialog.Builder(mContext, R.style.DialogStyle);
        mBuilder.setCancelable(true);
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = mLayoutInflater.inflate(R.layout.dialog_user_release_selecter, null);
        TextView title = (TextView) mView.findViewById(R.id.title);
        if (mtype.equals("")) {
            title.setText("");
        } else {
            title.setText("");
        }
        ListView mListview = (ListView) mView.findViewById(R.id.mlistview);
        mListview.setOnItemClickListener(new mYonItemClick(mtype));
        mListview.setAdapter(mAdapter);
        DisplayMetrics metrics = getResources().getDisplayMetrics();// 获取屏幕信息
        int w = metrics.widthPixels;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        params.width = w;
        mBuilder.setView(mView);
        mBuilder.isShowFromBottom(true);
        mBaseDialog = mBuilder.create();
        mBaseDialog.show();
    }

    @OnClick(R.id.select_user)
    public void onclickSelectUser() {
        // Until the load returns, a tap only requests the data again and the user must tap once
        // more to get the picker; a null repaymentType list does nothing.
        if (mInofCrowdfunding != null) {
            List<InofCrowdfunding.ResultRepaymentType> repaymentType = mInofCrowdfunding.repaymentType;
            if (repaymentType != null) {
                DialogBaseAdapter mAdapter = new DialogBaseAdapter(repaymentType, mContext);
                String mtype = "selectuser";
                showDialog(mAdapter, mtype);
            }
        } else {
            getData();
        }
    }


    @OnClick(R.id.discover_wechat)
    public void onclickDiscoverwechat() {
        if (mInofCrowdfunding != null) {
            // Same flow as onclickSelectUser, but the local named repaymentType holds the products
            // list and the dialog type is "term".
            List<InofCrowdfunding.ResultProducts> repaymentType = mInofCrowdfunding.products;
            if (repaymentType != null) {
                DialogBaseAdapter mAdapter = new DialogBaseAdapter(repaymentType, mContext);
                String mtype = "term";
                showDialog(mAdapter, mtype);
            }
        } else {
            getData();
        }
    }

    @Override
    public void showProgress() {
        showRefresh();
    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }
}
