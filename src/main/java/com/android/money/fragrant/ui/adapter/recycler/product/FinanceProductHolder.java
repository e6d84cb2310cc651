/*
 * Fills one product list row from a Project, using one of three layouts picked by the item's
 * runtime type and the static mNewBidType flag. When the flag equals "newbidtype", only NewBidList
 * items are bound, through setNewBidValues. Otherwise FinanceProduct items go through setValues,
 * and TeQuanTiYanBiao items show the flTeQuanBiao panel in place of llBid. onSetListeners reads
 * the same flag to choose which click handlers to attach, so the flag needs the same value when
 * listeners are set and when values are bound. Every handler reads mNewBidList, mFinanceProduct or
 * mTeQuanTiYanBiao at tap time, which means it uses whatever item was last bound to that field.
 */
package com.android.money.fragrant.ui.adapter.recycler.product;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.main.newbid.NewBidList;
import com.android.money.fragrant.data.model.product.FinanceProduct;
import com.android.money.fragrant.data.model.product.Project;
import com.android.money.fragrant.data.model.product.TeQuanTiYanBiao;
import com.android.money.fragrant.ui.activity.account.LoginOneActivity;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.product.ProductDetailActivity;
import com.android.money.fragrant.ui.activity.product.TeQuanTiYanBiaoActivity;
import com.android.money.fragrant.ui.activity.product.newproduct.NewProductDetailActivity;
import com.android.money.fragrant.util.DialogFactory;
import com.android.money.fragrant.util.NumUtil;
import com.android.money.fragrant.util.YtqLogs;
import com.liulishuo.magicprogresswidget.MagicProgressBar;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.fragment_product_sub_finance_item)
public class FinanceProductHolder extends ItemViewHolder<Project> {
    /**
     * Static, so one value is shared by every FinanceProductHolder; onSetValues and onSetListeners
     * both compare it with "newbidtype".
     */
    public static String mNewBidType = "";

    @ViewId(R.id.tvPName)
    public TextView tvPName;

    @ViewId(R.id.tvStatus)
    public TextView tvStatus;

    @ViewId(R.id.tvPTitle)
    public TextView tvPTitle;

    @ViewId(R.id.tvProjectRate)
    public TextView tvProjectRate;

    @ViewId(R.id.tvProjectRatePlus)
    public TextView tvProjectRatePlus;

    @ViewId(R.id.mpbProjectProgress)
    public MagicProgressBar mpbProjectProgress;

    @ViewId(R.id.tvProjectProgress)
    public TextView tvProjectProgress;

    @ViewId(R.id.tvProjectTime)
    public TextView tvProjectTime;

    @ViewId(R.id.tvProjectScale)
    public TextView tvProjectScale;

    @ViewId(R.id.tvProjectPeople)
    public TextView tvProjectPeople;

    @ViewId(R.id.btnItem)
    public FrameLayout btnItem;

    @ViewId(R.id.llBid)
    LinearLayout llBid;

    @ViewId(R.id.flTeQuanBiao)
    FrameLayout flTeQuanBiao;

    @ViewId(R.id.tvTeQuanBiaoRate)
    TextView tvTeQuanBiaoRate;

    @ViewId(R.id.tvTeQuanBiaoTime)
    TextView tvTeQuanBiaoTime;

    @ViewId(R.id.tvProjectName)
    TextView mTvProjectName;

    @ViewId(R.id.tvProjectIncome)
    TextView mTvProjectIncome;

    FinanceProduct mFinanceProduct;

    NewBidList mNewBidList;

    /**
     * Built on the first tap on the experience panel while logged out, then reused for later taps
     * on the same holder.
     */
    private Dialog mDialog;

    TeQuanTiYanBiao mTeQuanTiYanBiao;


    /**
     * Set while the holder is being constructed by casting getContext(); if the context is not a
     * BaseActivity, the cast throws ClassCastException.
     */
    BaseActivity mContext = (BaseActivity) getContext();

    public FinanceProductHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void onSetValues(Project item, PositionInfo positionInfo) {
        // In new-bid mode, any item that is not a NewBidList is left unbound.
        if ("newbidtype".equals(mNewBidType)) {//newBid
            if (item instanceof NewBidList) {
                setNewBidValues(item);
            }

        } else {
            //FinanceProduct
            if (item instanceof FinanceProduct) {
                setValues(item);
            } else if (item instanceof TeQuanTiYanBiao) {//特权金
                // Hides the regular bid layout; both setValues and setNewBidValues reverse this,
                // so a recycled row switches back correctly.
                flTeQuanBiao.setVisibility(View.VISIBLE);
                llBid.setVisibility(View.GONE);
                mTeQuanTiYanBiao = (TeQuanTiYanBiao) item;
                mTvProjectName.setText("特权金体验标");
                tvTeQuanBiaoRate.setText(mTeQuanTiYanBiao.product.minInterestRate + "%");
                tvTeQuanBiaoTime.setText("理财期限：" + mTeQuanTiYanBiao.product.periodDay + "天");
                mTvProjectIncome.setText("累计收益：" + mTeQuanTiYanBiao.tysuminvest + "元");
            }
        }


    }

    /**
     * Binds a NewBidList. Its visibility resets undo the experience layout, and it also hides
     * tvPName and tvProjectRatePlus, which setValues makes visible again.
     */
    public void setNewBidValues(Project item) {
        flTeQuanBiao.setVisibility(View.GONE);//隐藏体验标
        llBid.setVisibility(View.VISIBLE);// 显示正常出借
        mNewBidList = (NewBidList) item;
        YtqLogs.e("tests", "==mNewBidType==" + mNewBidList.toString());

        tvPName.setVisibility(View.GONE);

        tvPTitle.setText(mNewBidList.title);

        YtqLogs.e("tests", "==status==" + mNewBidList.status);

        // New-bid status codes run 1 to 3 and do not match the FinanceProduct codes used in
        // setValues.
        switch (mNewBidList.status) {
            case 1:
                tvStatus.setText(R.string.collecting);
                break;
            case 2:
                tvStatus.setText(R.string.repayment);
                break;
            case 3:
                tvStatus.setText(R.string.end);
                break;
        }

        tvProjectRate.setText(mNewBidList.apr + "%");

        tvProjectRatePlus.setVisibility(View.GONE);

        // time is a string holding epoch milliseconds. If it is at or after now, the status is
        // replaced with the please-look-forward text, so this check must come after the switch. A
        // value that is not numeric makes Long.parseLong throw NumberFormatException.
        long current = System.currentTimeMillis();
        long time = Long.parseLong(mNewBidList.time);
        if (time >= current) {
            tvStatus.setText(R.string.please_look_forward_to);
        }

        tvProjectProgress.setText(mNewBidList.loanSchedule + "%");

        tvProjectTime.setText(mNewBidList.timeLimit + "天");

        tvProjectScale.setText(NumUtil.getShortNumber(mNewBidList.amount) + "");

        tvProjectPeople.setText(mNewBidList.userCnt + "人");


        // loanSchedule is a percentage scaled to a fraction, so 80 becomes 0.8.
        mpbProjectProgress.setPercent(mNewBidList.loanSchedule / 100f);


    }

    public void setValues(Project item) {
        flTeQuanBiao.setVisibility(View.GONE);//隐藏体验标
        llBid.setVisibility(View.VISIBLE);// 显示正常出借
        mFinanceProduct = (FinanceProduct) item;
        tvPName.setVisibility(View.VISIBLE);
        tvPName.setText(mFinanceProduct.pname + " —");
        tvPTitle.setText(mFinanceProduct.title);


        // Codes 3 and 6 both show the collected text.
        switch (mFinanceProduct.status) {
            case 2:
                tvStatus.setText(R.string.collecting);
                break;
            case 3:
                tvStatus.setText(R.string.collected);
                break;
            case 4:
                tvStatus.setText(R.string.repayment);
                break;
            case 5:
                tvStatus.setText(R.string.end);
                break;
            case 6:
                tvStatus.setText(R.string.collected);
                break;
        }

        tvProjectRate.setText(mFinanceProduct.apr + mFinanceProduct.apr_better + "%");

        // The bonus label appears only when apr_better is positive; otherwise it is hidden, so a
        // recycled row never keeps an earlier bonus.
        if (mFinanceProduct.apr_better > 0) {
            tvProjectRatePlus.setVisibility(View.VISIBLE);
            tvProjectRatePlus.setText("已加息" + mFinanceProduct.apr_better + "%");
        } else {
            tvProjectRatePlus.setVisibility(View.GONE);
        }

        long current = System.currentTimeMillis();
        // Same rule as in setNewBidValues, but here time is already numeric; a start time in the
        // future replaces the status text set by the switch.
        if (mFinanceProduct.time >= current) {
            tvStatus.setText(R.string.please_look_forward_to);
        }

        tvProjectProgress.setText(mFinanceProduct.loan_schedule + "%");

        // FinanceProduct periods are labelled in months, while new bids use days.
        tvProjectTime.setText(mFinanceProduct.period + "个月");

        tvProjectScale.setText(NumUtil.getShortNumber(mFinanceProduct.amount) + "元");

        tvProjectPeople.setText(mFinanceProduct.investuser + "人");

        mpbProjectProgress.setPercent(mFinanceProduct.loan_schedule / 100f);
    }


    @Override
    public void onSetListeners() {
        // The flag is read once, when this method runs; changing mNewBidType later does not swap
        // the handlers already attached.
        if ("newbidtype".equals(mNewBidType)) {//newBid

            llBid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getContext(), NewProductDetailActivity.class);
                    // Sends both the new bid id, converted to a string, and oldBidId, because the
                    // detail screen receives the two under separate keys.
                    YtqLogs.e("tests", mNewBidList.id + "===传的值是什么==bidid==" + mNewBidList.oldBidId);
                    intent.putExtra("newBid_id", mNewBidList.id + "");
                    intent.putExtra("bidid", mNewBidList.oldBidId);
                    getContext().startActivity(intent);

                    // Closes the hosting activity right after launching the detail screen, so
                    // pressing Back from the detail screen skips this list.
                    mContext.finish();
                }
            });

        } else {


            flTeQuanBiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-out user gets a dialog whose confirm button starts LoginOneActivity
                    // for a result with request code 0X1f. The result comes back through mContext,
                    // not this holder.
                    if (!AccountManager.isLogin(mContext)) {
                        if (mDialog == null) {
                            mDialog = DialogFactory.createDialog(mContext, "提示", "您还未登陆，请前去登陆!", "去登陆",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent goLogin = new Intent(mContext, LoginOneActivity.class);
                                            mContext.startActivityForResult(goLogin, 0X1f);
                                        }
                                    }, "取消",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        }
                        mDialog.show();
                    } else {
                        Intent intent = new Intent(mContext, TeQuanTiYanBiaoActivity.class);
                        // Passes the experience-bid item that was bound last, so the tap opens the
                        // row's current item.
                        intent.putExtra("TeQuanTiYanBiao", mTeQuanTiYanBiao);
                        mContext.startActivity(intent);
                    }
                }
            });

            llBid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getContext(), ProductDetailActivity.class);
                    // Passes the FinanceProduct bound last under the key "Bid". In this branch,
                    // rows that hold a TeQuanTiYanBiao hide llBid, so only regular rows reach this
                    // handler.
                    i.putExtra("Bid", mFinanceProduct);
                    getContext().startActivity(i);
                }
            });

        }

    }
}
