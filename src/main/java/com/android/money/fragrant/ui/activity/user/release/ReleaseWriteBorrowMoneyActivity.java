/*
 * Shows a form for publishing a loan request, either a plain borrow or an interbank lending
 * request chosen by the "releasetype" extra, with the amount coming from the "amount" extra. On
 * start it asks the presenter for the user's details, product terms and purpose options; the
 * result is kept in mInofCrowdfunding and feeds the identity fields and the selection dialogs.
 * Each dialog pick writes both a label and state fields, which onclickSubmit then sends through
 * the presenter. After a successful submission it opens the credentials screen, and when that
 * screen reports success this one returns RESULT_OK to its caller and closes.
 */
package com.android.money.fragrant.ui.activity.user.release;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.android.money.fragrant.util.ScreenUtils;
import com.basedialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for its presenter: it starts requests and receives their results through the
 * ReleaseWriteBorrowMoneyView callbacks.
 */
public class ReleaseWriteBorrowMoneyActivity extends BaseActivity implements ReleaseWriteBorrowMoneyView {
    //借款信息
    @Bind(R.id.chaijie)
    LinearLayout mChaijie;
    @Bind(R.id.name)
    TextView mName;//真实姓名
    @Bind(R.id.phone)
    TextView mPhone;
    @Bind(R.id.idcard_number)
    TextView mIdcard;
    //借款金额
    @Bind(R.id.amount)
    TextView mAmount;
    //众筹金额
    @Bind(R.id.crowdfunding)
    TextView mCrowdfunding;
    //众筹时间
    @Bind(R.id.crowdfundingtime)
    TextView mCrowdfundingtime;
    /**
     * Row that opens the term dialog, which is filled from the loaded products list.
     */
    @Bind(R.id.discover_wechat)
    RelativeLayout mDiscoverwechat;
    //借款用途
    @Bind(R.id.select_user)
    RelativeLayout mSelectuser;
    /**
     * Shows the chosen purpose name; submit treats empty text or the 请选择 placeholder as not
     * chosen.
     */
    @Bind(R.id.borrow_item_three_describe)
    TextView mborrow_item_three_describe;
    //借款期限
    @Bind(R.id.disconver_item_three_describe)
    TextView mdisconver_item_three_describe;
    //借款利息
    @Bind(R.id.jiekuanamount)
    TextView mJiekuanamount;
    //佣金
    @Bind(R.id.jiekuantime)
    TextView mJiekuantime;
    //佣金所在RelativeLayout
    @Bind(R.id.poundage)
    RelativeLayout mPoundage;
    /**
     * Shows the chosen product's repayment type; it is display only and is not read on submit.
     */
    @Bind(R.id.repayment_way_edit)
    TextView mRepayment_way_edit;
    //提示信息
    @Bind(R.id.scale)
    TextView mScale;

    /**
     * Heading whose text switches between the borrow and lending rate strings in
     * afterSetContentView.
     */
    @Bind(R.id.borrow_interest)
    TextView mBorrowInterest;


    /**
     * Holds the most recently shown selection dialog so an item click can dismiss it; showDialog
     * replaces it each time.
     */
    private BaseDialog mBaseDialog;
    /**
     * Either "borrowmoney" or "interbanklending"; any other value leaves the title unset and makes
     * getData and submit send nothing.
     */
    private String mReleasetype;
    /**
     * The amount stays as text from the extra; it is sent as is and parsed to double only for the
     * guarantee amount.
     */
    private String mAmount1;
    /**
     * Null until the first request returns; while it is null, the purpose and term rows resend the
     * request instead of opening a dialog.
     */
    private InofCrowdfunding mInofCrowdfunding;
    private ReleaseWriteBorrowMoneyPresenter mPresenter;
    /**
     * Filled from the chosen product's period; it stays empty until a term is picked.
     */
    private String mPeriod = "";//用户选择借款期限
    /**
     * The rate of the chosen product; submit sends this value, not the percentage picked in the
     * rate dialog.
     */
    private double mProjectApr;

    /**
     * -1 until a term is picked; submit turns it into text.
     */
    private long mCurrentProductId = -1;// 派单产品id

    //借款用途id
    private long mLoanPurposeId = -1;
    /**
     * Rate choices for the rate dialog, built by initdata.
     */
    private List<String> mAprs;

    /**
     * Reads the extras before the layout is set, so the values are ready when afterSetContentView
     * configures the views.
     */
    @Override
    protected void beforeSetContentView() {
        //借款、拆借
        mReleasetype = requestIntent.getStringExtra("releasetype");
        mAmount1 = requestIntent.getStringExtra("amount");//借款金额
        YTQlog(mAmount1 + "=金额==这里是什么==" + mReleasetype);


    }



    @Override
    protected int getContentView() {
        return R.layout.activity_user_write_borrow_money;
    }


    @Override
    protected void afterSetContentView() {
        // The release type decides the title, whether the commission row is visible and which rate
        // heading is shown.
        if ("borrowmoney".equals(mReleasetype)) {
            setTitleText("填写借款信息");
            mPoundage.setVisibility(View.GONE);
            mBorrowInterest.setText(R.string.user_JD_apr);
        } else if ("interbanklending".equals(mReleasetype)) {//拆借
            setTitleText("填写拆借信息");
            mPoundage.setVisibility(View.VISIBLE);
            mBorrowInterest.setText(R.string.user_CJ_apr);
        }
        showBackButton();

        // A missing amount extra would show as "null元", since string concatenation turns null into
        // text.
        mAmount.setText(mAmount1 + "元");
        // The presenter must exist before getData, which calls it.
        mPresenter = getPresenter(new ReleaseWriteBorrowMoneyPresenterWrapper(this));
        getData();

        // The rate list is built locally and needs no server data, so it can be created after the
        // request is sent.
        initdata();
    }

    /**
     * Builds the even rates from 12 to 24 inclusive: 12%, 14%, 16%, 18%, 20%, 22%, 24%, seven
     * entries. Each call creates a fresh list.
     */
    void initdata() {
        mAprs = new ArrayList<>();
        for (int i = 12; i <= 24; i++) {
            if ( i <= 24 && i % 2 == 0) {
                mAprs.add(i + "%");

            }
        }
    }

    /**
     * Type code "0" means borrow and "1" means lending. Nothing is sent when no user id is stored
     * or the release type is neither value. Long.parseLong throws if the stored id is not numeric.
     */
    @Override
    public void getData() {
        String userId = AccountManager.userId;
        String userPwd = AccountManager.userPwd;
        if ("borrowmoney".equals(mReleasetype)) {
            if (!TextUtils.isEmpty(userId)) {
                mPresenter.goAddBid(Long.parseLong(userId), userPwd, "0", mAmount1);
            }
        } else if ("interbanklending".equals(mReleasetype)) {
            if (!TextUtils.isEmpty(userId)) {
                mPresenter.goAddBid(Long.parseLong(userId), userPwd, "1", mAmount1);
            }
        }
    }


    @Override
    public void onViewgoAddBid(CommonResult<InofCrowdfunding> result) {
        // result.obj is stored even when it is null, but the fields are filled only when it is
        // not.
        mInofCrowdfunding = result.obj;
        YTQlog("==填写用户信息==" + result.toString());
        if (mInofCrowdfunding != null) {
            setValues();
        }
    }


    /**
     * On success the returned bid id is saved under "releaseBidid", then the credentials screen
     * opens with request code 37, which onActivityResult matches.
     */
    @Override
    public void onViewAddBid(CommonResult<String> result) {
        boolean success = result.success;
        if (success) {
            PreferencesHelper.putString(mContext, "releaseBidid", result.obj + "");
            Intent intent = new Intent(mContext, ReleaseCredentialsDetailActivity.class);
            intent.putExtra("uploadType_type", "uploadType_apply");
            startActivityForResult(intent, 37);//成功
        } else {
            showToast("失败");
        }
    }


    public void setValues() {
        InofCrowdfunding.ResultUser user = mInofCrowdfunding.user;
        if (user != null) {
            mName.setText(user.realityName);
            mPhone.setText(user.mobile);
            mIdcard.setText(user.idNumber);
            // The guarantee amount is amount × scale / 100, computed in double: with amount
            // "10000" and scale 30 the label reads "3000.0元". A null or non-numeric amount makes
            // parseDouble throw.
            double v = Double.parseDouble(mAmount1) * user.scale / 100;
            mCrowdfunding.setText(v + "元");
            mScale.setText("根据你当前的级别您需要完成的担保比例为" + user.scale + "%");
        }
    }

    /**
     * Builds a dialog that opens from the bottom and holds a list. Its item clicks go to an
     * mYonItemClick carrying dialogType, so one listener class serves all three dialogs.
     * dialogType must not be null, because equals is called on it.
     */
    public void showDialog(DialogBaseAdapter adapter, String dialogType) {
        BaseDialog.Builder dialog = new BaseDialog.Builder(mContext, R.style.DialogStyle);
        dialog.setCancelable(true);
        //自动加载 自定义的布局对象
        LayoutInflater inflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_user_release_selecter, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        if (dialogType.equals("selectuser")) {
            title.setText("请选择");
        } else if ("selectApr".equals(dialogType)) {
            title.setText("请选择");
        } else {
            title.setText("请选择");
        }
        ListView mListview = (ListView) view.findViewById(R.id.mlistview);
        int screenHeight = ScreenUtils.getScreenHeight(mContext);
        // Fixing the list height to a third of the screen keeps long lists scrolling inside the
        // dialog instead of growing it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight / 3);
        mListview.setLayoutParams(layoutParams);
        mListview.setOnItemClickListener(new mYonItemClick(dialogType));
        mListview.setAdapter(adapter);
        int width = getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-2, -1);
        lp.width = width;
        dialog.setView(view);//显示在内容区
        dialog.isShowFromBottom(true);
        // The created dialog is kept in mBaseDialog so the item click handler can dismiss it.
        mBaseDialog = dialog.create();
        mBaseDialog.show();
    }


    /**
     * Handles a pick in any selection dialog; myType is "selectuser", "term" or "selectApr", and
     * position indexes the same list that was given to that dialog's adapter.
     */
    private class mYonItemClick implements AdapterView.OnItemClickListener {
        String myType;

        public mYonItemClick(String type) {
            myType = type;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (myType.equals("selectuser")) {//借款用途
                List<InofCrowdfunding.ResultRepaymentType> repaymentType = mInofCrowdfunding.repaymentType;
                // The picked entry's id becomes the loan purpose id sent on submit.
                mLoanPurposeId = repaymentType.get(position).id;
                String name = repaymentType.get(position).name;
                mborrow_item_three_describe.setText(name);
            } else if (myType.equals("term")) {
                List<InofCrowdfunding.ResultProducts> products = mInofCrowdfunding.products;
                InofCrowdfunding.ResultProducts mResultProducts = products.get(position);
                String period = mResultProducts.period;
                final String period_unit = mResultProducts.period_unit;
                String periodunit = "";
                // Maps the unit code to a suffix: "-1" is years, "0" months, "1" days, and any
                // other code gets no suffix. For example, period "6" with unit "0" shows "6个月".
                if ("-1".equals(period_unit)) {
                    periodunit = " 年";

                } else if ("0".equals(period_unit)) {
                    periodunit = "个月";

                } else if ("1".equals(period_unit)) {
                    periodunit = " 天";
                }

                mdisconver_item_three_describe.setText(period + periodunit);
                // The period, rate and product id from this pick are the values submit sends.
                mProjectApr = products.get(position).apr;
                mPeriod = period;
                mCurrentProductId = products.get(position).productId;
//                下面修改还贷方式
                mRepayment_way_edit.setText("" + products.get(position).repaymentType);
                // Commission is shown only for lending, matching the row that afterSetContentView
                // makes visible only in that case.
                if ("interbanklending".equals(mReleasetype)) {
                    mJiekuantime.setText(products.get(position).commission + "元");
                }
            }else if ("selectApr".equals(myType)) {//借款利息
                // Only the label changes here; with the list from initdata, position 0 shows
                // "12%".
                mJiekuanamount.setText(mAprs.get(position).toString());
            }
            // Dismissing after the branches closes the dialog whichever list the pick came from.
            if (mBaseDialog != null) {
                //dismiss()会把它的内容视图从它的窗口去除，但是dialog对象仍然存在
                mBaseDialog.dismiss();
            }
        }
    }


    /**
     * Opens the purpose dialog once data is loaded; if the first request has not returned yet, the
     * tap resends it and the user must tap again.
     */
    @OnClick(R.id.select_user)
    public void onclickSelectUser() {
        if (mInofCrowdfunding != null) {
            final List<InofCrowdfunding.ResultRepaymentType> repaymentType = mInofCrowdfunding.repaymentType;
            if (repaymentType != null) {
                DialogBaseAdapter<InofCrowdfunding.ResultRepaymentType> mAdapter = new DialogBaseAdapter<>(repaymentType, mContext);
                showDialog(mAdapter, "selectuser");
            }
        } else {
            getData();
        }
    }

    /**
     * Works like the purpose row, but lists the products so a term can be picked.
     */
    @OnClick(R.id.discover_wechat)
    public void onclickDiscoverwechat() {
        if (mInofCrowdfunding != null) {
            final List<InofCrowdfunding.ResultProducts> repaymentType = mInofCrowdfunding.products;
            if (repaymentType != null) {
                DialogBaseAdapter<InofCrowdfunding.ResultProducts> mAdapter = new DialogBaseAdapter<>(repaymentType, mContext);
                showDialog(mAdapter, "term");
            }
        } else {
            getData();
        }
    }

    /*借款利息*/
    @OnClick(R.id.select_apr)
    public void onclickselectApr() {
        if (mAprs == null && mAprs.size() <= 0) {//list为空时的初始化
            initdata();
        }
        // The rate dialog needs no server data, so it can open before the first request returns.
        DialogBaseAdapter<String> mAdapter = new DialogBaseAdapter<>(mAprs, mContext);
        showDialog(mAdapter, "selectApr");
    }

    /**
     * //判断信息后跳转
     */
    @OnClick(R.id.btnSubmit)
    public void onclickSubmit() {
        // Reads the three labels that the dialogs write; a label that is still empty or shows 请选择
        // means that choice is missing.
        String discover_item_one_describe = mborrow_item_three_describe.getText().toString().trim();
        String disconver_item_one_describe = mdisconver_item_three_describe.getText().toString().trim();
        String mJiekuanamount1 = mJiekuanamount.getText().toString().trim();
        // The checks run in the order purpose, term, rate, and only the first missing choice is
        // reported.
        if (TextUtils.isEmpty(discover_item_one_describe) || "请选择".equals(discover_item_one_describe)) {
            showToast("请选择用途");
        } else if (TextUtils.isEmpty(disconver_item_one_describe) || "请选择".equals(disconver_item_one_describe)) {
            showToast("请选择期限");
        }else if (TextUtils.isEmpty(mJiekuanamount1) || "请选择".equals(mJiekuanamount1)) {
            showToast("请选择利率");
        }
        else {
            String userId = AccountManager.userId;
            String userPwd = AccountManager.userPwd;
            if ("borrowmoney".equals(mReleasetype)) {
                //借款
                if (!TextUtils.isEmpty(userId)) {
                    // Type code "0" marks a borrow; the product id and rate are turned into text
                    // for the call.
                    mPresenter.getaddBid(Long.parseLong(userId), userPwd, mCurrentProductId + "", "0", mPeriod, mAmount1, mLoanPurposeId, mProjectApr + "");
                }
            } else if ("interbanklending".equals(mReleasetype)) {
                //拆借
                if (!TextUtils.isEmpty(userId)) {
                    // The same request, with type code "1" for lending.
                    mPresenter.getaddBid(Long.parseLong(userId), userPwd, mCurrentProductId + "", "1", mPeriod, mAmount1, mLoanPurposeId, mProjectApr + "");
                }
            }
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

    /**
     * Handles only the credentials screen started with request code 37. When that screen returns
     * RESULT_OK, this screen passes RESULT_OK on to its own caller and closes; any other result
     * leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1时表示操作成功  0是操作失败
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 37://返回成功
                    setResult(RESULT_OK);
                    ReleaseWriteBorrowMoneyActivity.this.onBackPressed();
                    break;
            }
        }
    }
}
