/*
 * Shows one release or closing notice for a loan listing. The listing model, its id and a type
 * code arrive in the launching Intent. The type code, parsed from a string, selects the labels: 1
 * writes a release notice and 2 a closing notice. setValues runs once with the Intent's model and
 * again whenever the presenter delivers a detail through OnViewReceiverPaymentDetail, keeping the
 * newest non-null detail. The look-detail button opens ProductDetailActivity with the listing's
 * bid.
 */
package com.android.money.fragrant.ui.activity.discover;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.discover.ReceiverPaymentDetail;
import com.android.money.fragrant.presenter.discover.DiscoverReceiverPaymentDetailPresenter;
import com.android.money.fragrant.presenter.impl.discover.DiscoverReceiverDetailPreseneterWrapper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.product.ProductDetailActivity;
import com.android.money.fragrant.ui.view.discover.ReceiverPaymentDetailView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReceiverPaymentDetailActivity extends BaseActivity implements ReceiverPaymentDetailView {

    @Bind(R.id.detail_title)
    TextView mDetailTitle;
    @Bind(R.id.detail_one)
    TextView mDetailOne;
    @Bind(R.id.detail_two)
    TextView mDetailTwo;
    @Bind(R.id.detail_three)
    TextView mDetailThree;
    @Bind(R.id.detail_four)
    TextView mDetailFour;
    @Bind(R.id.detail_five)
    TextView mDetailFive;
    @Bind(R.id.detail_six)
    TextView mDetailSix;
    @Bind(R.id.detail_seven)
    TextView mDetailSeven;
    @Bind(R.id.look_detail)
    Button mLookDetail;
    @Bind(R.id.content_one)
    TextView mContentOne;
    @Bind(R.id.content_two)
    TextView mContentTwo;

    private long mDid;//从上一个界面带过来的id
    private int mType;
    private DiscoverReceiverPaymentDetailPresenter mReceiverDetail;
    private ReceiverPaymentDetail mDetail;

    @Override
    protected void beforeSetContentView() {
        // The extras are read before the layout is set, so they are ready when afterSetContentView
        // calls setValues.
        mDid = requestIntent.getLongExtra("receiverid", 0L);
        // Integer.parseInt throws if "receivertype" is absent or not numeric, so callers must pass
        // it as a numeric string.
        mType = Integer.parseInt(requestIntent.getStringExtra("receivertype"));
        mDetail = (ReceiverPaymentDetail) requestIntent.getParcelableExtra("receivermodel");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_discover_receiverpayment_detail;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("发标回款公告");
        showBackButton();
        mReceiverDetail = getPresenter(new DiscoverReceiverDetailPreseneterWrapper(this));
        // Fills the views from the Intent's model at once; a null model leaves them as laid out.
        setValues(mDetail);
    }

    @OnClick(R.id.look_detail)
    public void onLookDetail() {
        Intent i = new Intent(this, ProductDetailActivity.class);
        // Without a detail, nothing starts. The bid is sent as a String extra under "receiverid",
        // whereas this screen reads its own "receiverid" as a long.
        if (mDetail != null) {
            i.putExtra("receiverid", "" + mDetail.bid);
            YTQlog("==传的bid==" + mDetail.bid);

            startActivity(i);
        }
    }

    @Override
    public void OnViewReceiverPaymentDetail(ReceiverPaymentDetail detail) {
        YTQlog("==详情==" + detail);
        setValues(detail);
    }


    /**
     * mType values other than 1 or 2 change no view, though mDetail is still replaced.
     */
    public void setValues(ReceiverPaymentDetail detail) {
        if (detail != null) {
            this.mDetail = detail;
            if (mType == 1) {
                mDetailTitle.setText("【发标公告】" + detail.title);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String releaseTime = "";
                // releaseTime holds epoch milliseconds as text and is formatted as yyyy-MM-dd in
                // the device's default time zone; null or empty shows a blank date, and
                // non-numeric text makes parseLong throw.
                String time = detail.releaseTime;
                if (!TextUtils.isEmpty(time)) {
                    Date date = new Date(Long.parseLong(time));
                    releaseTime = sdf.format(date);
                }
                mDetailOne.setText("筹标时间：" + releaseTime);
                mDetailTwo.setText("融资金额：" + detail.amount + "元");
                mDetailThree.setText("项目期限：" + detail.term + "个月");
                String rate = detail.rate;
                // Requires a non-null rate; lastIndexOf returns -1 when there is no decimal point,
                // which skips the trim.
                int startLocation = rate.lastIndexOf(".");
                // 保留最多两位小数
                if (startLocation >= 0) {
                    String substring = rate.substring(startLocation, rate.length());
                    if (substring.length() > 2) {
                        rate = rate.substring(0, startLocation + 3);
                    }
                }
                YTQlog("==利率==" + rate);
                mDetailFour.setText("项目利率：" + rate + "%");
                mDetailFive.setText("还款方式：" + detail.repaymentType);
                mDetailSix.setText("保障方式：" + detail.guaranteeType);
                mDetailSeven.setText("计息方式：" + detail.interestType);
            } else if (mType == 2) {
                mDetailTitle.setText("【结束公告】" + detail.title);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String releaseTime = "";
                String time = detail.releaseTime;
                if (!TextUtils.isEmpty(time)) {
                    Date date = new Date(Long.parseLong(time));
                    releaseTime = sdf.format(date);
                }
                mDetailOne.setText("到期时间：" + releaseTime);
                mDetailTwo.setText("融资金额：" + detail.amount + "元");
                mDetailThree.setText("项目期限：" + detail.term + "个月");
                String rate = detail.rate;
                int startLocation = rate.lastIndexOf(".");
                if (startLocation >= 0) {
                    String substring = rate.substring(startLocation, rate.length());
                    if (substring.length() > 2) {
                        rate = rate.substring(0, startLocation + 3);
                    }
                }
                YTQlog("==利率22==" + rate);
                mDetailFour.setText("项目利率：" + rate + "%");
                mDetailFive.setText("还款方式：" + detail.repaymentType);
                mDetailSix.setText("产生收益：" + detail.interest + "元");
                mDetailSeven.setVisibility(View.GONE);
                mContentOne.setText("借款企业以按时完成全部本金以及利息的支付。");
                mContentTwo.setText("如果您是本项目投资人，请查询您钱香账户的资金回款状况。");
            }
        }

    }

    /**
     * With no swipe container on this screen, progress goes straight to the base refresh
     * indicator.
     */
    @Override
    public void showProgress() {
        showRefresh();
    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }
}
