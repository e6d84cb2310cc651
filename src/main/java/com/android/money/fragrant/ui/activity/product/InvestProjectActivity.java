/*
 * Screen where the user enters an amount for a bid, may pick a red packet, and confirms with a
 * trade password. The "newbid_type" extra picks the mode: with "newbidtype", the NewBidDetail
 * passed in the intent supplies the title, limit and minimum; otherwise product details and red
 * packets are requested from the presenter by bid id. The presenter callbacks fill
 * mProductDetails, mAccountInfo and mRedPacketarray, and checkAmount reads all three later.
 * Submitting goes from clickSubmit through checkAmount to the password dialog, then onConfirm
 * posts the investment. On failure onFail offers either a password reset or a new attempt.
 */
package com.android.money.fragrant.ui.activity.product;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.main.newbid.NewBidDetail;
import com.android.money.fragrant.data.model.product.BidInvest;
import com.android.money.fragrant.data.model.product.ProductDetails;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.ActivityPresentLogs;
import com.android.money.fragrant.data.model.user.RedPackets;
import com.android.money.fragrant.presenter.impl.product.InvestProjectPresenterWrapper;
import com.android.money.fragrant.presenter.product.InvestProjectPresenter;
import com.android.money.fragrant.ui.activity.account.ForgetTradePwdOneActivity;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.user.topup.TopUpWithCardActivity;
import com.android.money.fragrant.ui.activity.user.topup.TopUpWithoutCardActivity;
import com.android.money.fragrant.ui.adapter.recycler.user.RedPacketsHolder;
import com.android.money.fragrant.ui.fragment.dialog.FailInvestDialog;
import com.android.money.fragrant.ui.fragment.dialog.InputTradePwdDialog;
import com.android.money.fragrant.ui.listener.product.InvestProjectRecycleListener;
import com.android.money.fragrant.ui.view.product.InvestProjectView;
import com.android.money.fragrant.util.DialogFactory;
import com.android.money.fragrant.util.Md5Algorithm;
import com.android.money.fragrant.util.NumUtil;
import com.brinerex.RefreshBaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

/**
 *   投资项目
 */
public class InvestProjectActivity extends BaseActivity implements InputTradePwdDialog.OnClickListener, InvestProjectView {

   /**
    * Passed to RedPacketsHolder.setTypeClass and used as the log tag in onGetRedPackets.
    */
   public static final String Tag = InvestProjectActivity.class.getSimpleName();

   @Bind(R.id.tvError)
   TextView tvError;

   @Bind(R.id.btnSubmit)
   Button btnSubmit;

   @Bind(R.id.tvLeftAmount)
   TextView mTvLeftAmount;

   @Bind(R.id.tvBalance)
   TextView mTvBalance;

   @Bind(R.id.editInvestAmount)
   EditText editInvestAmount;

   @Bind(R.id.tvRedPackets)
   TextView mTvRedPackets;

   @Bind(R.id.btnPackage)
   RelativeLayout mBtnPackage;


   /**
    * Null until onGetAccountInfo arrives; while it is null, checkAmount skips every limit and
    * balance check.
    */
   private AccountInfo mAccountInfo;
   private InvestProjectPresenter mInvestProjectPresenter;
   /**
    * The "bidId" extra; used for the normal-bid requests and for postBidInvest.
    */
   private String id;
   /**
    * Compared with "newbidtype" in every branch that splits the two modes.
    */
   private String mTypevalue;
   RefreshBaseDialog mProgressDialog;   // 加载进度条

   /**
    * Created fresh on each submit that passes checkAmount; onFail shows the same instance again.
    */
   private InputTradePwdDialog tradePwdDialog;


   @Bind(R.id.tvProjectName)
   TextView tvProjectName;

   /**
    * Read from the "newbidmodel" extra and may be null; setValues and checkAmount test for that.
    */
   private NewBidDetail mNewBid;

   @Bind(R.id.redpacketlists)
   RecyclerView mRedpacketlists;

   private EasyRecyclerAdapter<RedPackets> easyRecyclerAdapter;
   @Bind(R.id.tvEmpty)
   TextView tvEmpty;
   @Bind(R.id.check_back)
   CheckBox mCheck_back;
   @Bind(R.id.select_redpacket)
   LinearLayout mSelectRed;


   private LayoutInflater mInflater;

   /**
    * Tracks whether the red packet list is open; clickPackage flips it and copies it into the
    * checkbox.
    */
   private boolean showRed = false;

   /**
    * Built on first use in showTopUpDialog and reused after that.
    */
   private Dialog mDialog;

   /**
    * Hook method from BaseActivity life cycle.
    * <p/>
    * Called before the content view is set.
    */
   @Override
   protected void beforeSetContentView() {
      // Created before the presenter on the line below, so the dialog already exists when the
      // presenter calls showProgress.
      mProgressDialog = DialogFactory.createProgressDialog(mContext,
              "请稍后...", false);
      // The extras are read before the layout exists because initViews calls getData, which
      // depends on id and mTypevalue.
      id = this.requestIntent.getStringExtra("bidId");
      mTypevalue = this.requestIntent.getStringExtra("newBid_type");
      mNewBid = (NewBidDetail) this.requestIntent.getSerializableExtra("newbidmodel");
      mInvestProjectPresenter = getPresenter(new InvestProjectPresenterWrapper(this));
      YTQlog("==新手表=="+mTypevalue);
   }

   /**
    * Get the Main Layout resource id to inflate
    *
    * @return layout resource id
    */
   @Override
   protected int getContentView() {
      return R.layout.activity_invest_project;
   }

   /**
    * Hook method from BaseActivity life cycle.
    * <p/>
    * Called after the content view is set.
    */
   @Override
   protected void afterSetContentView() {

      initViews();

      mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
   }


   private void initViews(){

      easyRecyclerAdapter = new EasyRecyclerAdapter<>(mContext, RedPacketsHolder.class);
      // The adapter starts empty and is filled by refreshRedPacketsTwo when packets arrive.
      this.initLinearLayoutRecyclerView(mRedpacketlists,0);
      mRedpacketlists.setAdapter(easyRecyclerAdapter);

      // RedPacketsHolder keeps these settings in static state, so onDestroy clears the listener to
      // stop the holder class from holding this activity.
      RedPacketsHolder.setTypeClass(Tag);
      // A tap on a packet stores it as the current choice and shows its describe1 text; a null
      // packet clears the label.
      RedPacketsHolder.setHolderRedpacketsSelect(new InvestProjectRecycleListener() {
         @Override
         public void OnItemRecyclerSelect(RedPackets mRedPackage) {
                easyRecyclerAdapter.notifyDataSetChanged();
                mRedPackets = mRedPackage;
                mTvRedPackets.setText(mRedPackets == null ? "" : mRedPackets.describe1);
         }
      });


      showBackButton();
      setTitleText("投资项目");
      YTQlog("===setresult===");

      // getData only starts requests, while setValues fills the new-bid fields at once; the text
      // watcher is added last.
      getData();
      setValues();
      editInvestAmount.addTextChangedListener(new selectRedPackets());


   }

   /**
    * In new-bid mode only account info is requested; product details and red packets are fetched
    * only for a normal bid.
    */
   @Override
   public void getData() {

      if(!"newbidtype".equals(mTypevalue)){

         mInvestProjectPresenter.getProductDetails(id);
         mInvestProjectPresenter.getListRedPack(AccountManager.userId,id,String.valueOf(Integer.MAX_VALUE));

      }
      mInvestProjectPresenter.getAccountInfo(AccountManager.userId,AccountManager.userPwd);
   }

   /**
    * Acts only in new-bid mode. The remaining-amount view shows mNewBid.hasInvestedAmount, which
    * is the same value checkAmount uses as the upper limit in this mode. Double.parseDouble throws
    * if investMin is not numeric.
    */
   public void setValues(){

      if(mNewBid != null){
         tvProjectName.setText(mNewBid.title);
         mTvLeftAmount.setText(""+mNewBid.hasInvestedAmount);
         editInvestAmount.setHint(mNewBid.investMin + "元起投");

         startMoney = Double.parseDouble(mNewBid.investMin);
      }

   }

   /**
    * Lowest amount checkAmount accepts; it stays 0 until setValues or onGetProductDetails sets it.
    */
   double startMoney = 0;

   @Override
   public void onGetProductDetails(ProductDetails productDetails) {
      if(!"newbidtype".equals(mTypevalue)){

         tvProjectName.setText(productDetails.bid.title);

         mProductDetails = productDetails;

         // Example: amount 10000 with 9800 invested gives left 200, shown as "200.0". With a
         // minimum of 500, left is not above it, so the else branch makes 200 the start amount and
         // hint.
         double left = productDetails.bid.amount - productDetails.bid.hasInvestedAmount;
         mTvLeftAmount.setText(Double.toString(left));

         if (left > productDetails.bid.minInvestAmount)

         {
            startMoney = productDetails.bid.minInvestAmount;
            editInvestAmount.setHint(productDetails.bid.minInvestAmount + "元起投");

         } else

         {
            startMoney = left;
            editInvestAmount.setHint(left + "元起投");
            // Overwriting the minimum lets the balance check in checkAmount compare against the
            // smaller remaining amount.
            productDetails.bid.minInvestAmount = left;
         }
      }

   }

   @Override
   protected void onStart() {
      super.onStart();
      // Red packets are not offered for a new bid, so their whole section is hidden in that mode.
      if("newbidtype".equals(mTypevalue)){
         mSelectRed.setVisibility(View.GONE);
      }else{
         mSelectRed.setVisibility(View.VISIBLE);
      }

   }

   @Override
   protected void onRestart() {
      super.onRestart();

   }

   @Override
   protected void onDestroy() {
      RedPacketsHolder.setHolderRedpacketsSelect(null);
      super.onDestroy();
   }

   @Override
   public void onGetAccountInfo(AccountInfo accountInfo) {
      this.mAccountInfo = accountInfo;
      // clickAllInvest later parses the balance back from this text.
      mTvBalance.setText(Double.toString(accountInfo.obj.balance));

   }

   /**
    * Only packets with isuse 0 and statu 0 are kept in mRedPacketarray for the text watcher, but
    * the adapter is given the full list as received.
    */
   @Override
   public void onGetRedPackets(List<RedPackets> redPackets) {

      YTQlog(Tag,"==返回的红包列表=="+redPackets.size());

      mRedPacketarray.clear();
      for (RedPackets r : redPackets){
         if (r.isuse == 0 && r.statu == 0){
            mRedPacketarray.add(r);
         }
         YTQlog("=="+r.toString());
      }

      refreshRedPackets(redPackets);

   }

   public void refreshRedPackets(List<RedPackets> redPackets){
      refreshRedPacketsTwo(redPackets);
   }

   /**
    * A null list becomes empty, so the adapter is cleared and the empty label is shown. Clearing
    * before adding replaces the contents instead of appending to them.
    */
   public void refreshRedPacketsTwo(List<RedPackets> redPackets) {
       if (redPackets == null) {
           redPackets = new ArrayList<>();
       }
       easyRecyclerAdapter.getItems().clear();
       easyRecyclerAdapter.addItems(redPackets);
       easyRecyclerAdapter.notifyDataSetChanged();


       if (redPackets.size() > 0) {
          tvEmpty.setVisibility(View.GONE);
       } else {
          tvEmpty.setVisibility(View.VISIBLE);
       }

   }

   /**
    * Each log entry is turned into a RedPackets and passed through onGetRedPackets, so the same
    * usable-packet filter applies.
    */
   @Override
   public void onGetActivityPresentLogs(ActivityPresentLogs redPacketses) { // 返回的活动列表


      ArrayList<RedPackets> red = new ArrayList<RedPackets>();
      for (ActivityPresentLogs.ResultEntity res :redPacketses.result){
         red.add(new RedPackets(res.tname,res.userId,res.amount,res.time, res.etime,res.desci,res.per,res.isuse,res.statu));
      }

      onGetRedPackets(red);

   }

   @Override
   public void showProgress() {
      mProgressDialog.show();
   }

   @Override
   public void hideProgress() {
      mProgressDialog.dismiss();
   }

   @OnClick(R.id.btnAllInvest)
   void clickAllInvest() {
      double left = NumberUtils.toDouble(mTvLeftAmount.getText().toString());
      double balance = NumberUtils.toDouble(mTvBalance.getText().toString());

      left = NumUtil.getIntegerPart(left);
      balance = NumUtil.getIntegerPart(balance);

      String text = left < balance ? Double.toString(left) : Double.toString(balance);
      editInvestAmount.setText(NumUtil.removeZero(text));
   }

   /**
    * The list opens or closes only when checkAmount accepts the amount; otherwise its message or
    * the top-up dialog appears and the list stays as it was.
    */
   @OnClick(R.id.btnPackage)
   void clickPackage() {

      String amount = checkAmount();

      if(amount != null){
         showRed = !showRed;
         mCheck_back.setChecked(showRed);
         if(mCheck_back.isChecked()){
            mRedpacketlists.setVisibility(View.VISIBLE);
         }else{
            mRedpacketlists.setVisibility(View.GONE);
         }
      }
   }

   /**
    * Returns the entered text when it passes, or null after showing why it failed. Checks run in
    * order: empty, below startMoney, then mode-specific limits. Non-numeric text parses to 0, so
    * it fails the minimum unless startMoney is 0. Example: with startMoney 100 and input "50", the
    * toast reads "投资金额少于100.0".
    */
   @Nullable
   private String checkAmount() {
      String amount = editInvestAmount.getText().toString();
      double am = NumberUtils.toDouble(amount);
      if (TextUtils.isEmpty(amount)) {
         showToast("理财金额不能为空");
         amount = null;
      } else if (am < startMoney) {
         showToast("投资金额少于" + startMoney);
         amount = null;
      }  else if ("newbidtype".equals(mTypevalue)) {


         // While the bid or the account is still loading, this empty branch lets the amount pass
         // with no limit or balance check.
         if(mNewBid == null || mAccountInfo == null){

         }else if (am > Double.parseDouble(mNewBid.hasInvestedAmount)) {
            showToast("理财金额不得大于剩余可投金额！");
            amount = null;
         } else if (mAccountInfo.obj.balance == 0) {
            showTopUpDialog();
            amount = null;
         } else if (mAccountInfo.obj.balance < Double.parseDouble(mNewBid.investMin)) {
            showTopUpDialog();
            amount = null;
         } else if (am > mAccountInfo.obj.balance) {
            showTopUpDialog();
            amount = null;
         }else if(mRedPackets != null){

            double investAmount = NumberUtils.toDouble(editInvestAmount.getText().toString());
            // A red packet with a needAmount above the entered amount is dropped, so the user has
            // to pick it again after changing the amount.
            if(investAmount < mRedPackets.needAmount){
               showToast("您输入的金额无法使用此红包，请重新输入");
               mRedPackets = null;
               mTvRedPackets.setText("");
               amount = null;
            }

         }

      }else  {


         if(mProductDetails == null || mAccountInfo == null){

         }else if (am > mProductDetails.bid.amount - mProductDetails.bid.hasInvestedAmount) {
            showToast("理财金额不得大于剩余可投金额！");
            amount = null;
         } else if (mAccountInfo.obj.balance == 0) {
            showTopUpDialog();
            amount = null;
         } else if (mAccountInfo.obj.balance < mProductDetails.bid.minInvestAmount) {
            showTopUpDialog();
            amount = null;
         } else if (am > mAccountInfo.obj.balance) {
            showTopUpDialog();
            amount = null;
         }else if(mRedPackets != null){

            double investAmount = NumberUtils.toDouble(editInvestAmount.getText().toString());
            if(investAmount < mRedPackets.needAmount){
               showToast("您输入的金额无法使用此红包，请重新输入");
               mRedPackets = null;
               mTvRedPackets.setText("");
               amount = null;
            }

         }

      }

      return amount;
   }


   // 充值信息
   void showTopUpDialog() {
      // The button handlers read mAccountInfo when clicked, so they use the latest account data.
      // The card or no-card top-up screen is chosen by bankCount, and both use request code 21,
      // which makes onActivityResult reload the data.
      if (mDialog == null) {
         mDialog = DialogFactory.createDialog(mContext, null,
                 "您的账户余额不足", "去充值", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       if (mAccountInfo.obj.bankCount > 0) {
                          Intent intent = new Intent(mContext, TopUpWithCardActivity.class);
                          intent.putExtra("balance", mAccountInfo.obj.balance);
                          intent.putExtra("name", mAccountInfo.obj.name);
                          intent.putExtra("idNumber", mAccountInfo.obj.idNumber);
                          intent.putExtra("bankName", mAccountInfo.obj.bankName);
                          intent.putExtra("bankCode", mAccountInfo.obj.bankCode);
                          startActivityForResult(intent, 21);
                       } else {
                          Intent intent = new Intent(mContext, TopUpWithoutCardActivity.class);
                          intent.putExtra("balance", mAccountInfo.obj.balance);
                          intent.putExtra("name", mAccountInfo.obj.name);
                          intent.putExtra("idNumber", mAccountInfo.obj.idNumber);
                          startActivityForResult(intent, 21);
                       }
                    }
                 }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       dialog.dismiss();
                    }
                 });
      }

      mDialog.show();
   }

   /**
    * A new password dialog is built on each accepted submit, with this activity as the listener
    * that receives onConfirm.
    */
   @OnClick(R.id.btnSubmit)
   void clickSubmit() {

      String amount = checkAmount();

      if(amount != null){
         tradePwdDialog = new InputTradePwdDialog();
         tradePwdDialog.setOnClickListener(InvestProjectActivity.this);
         tradePwdDialog.show(fm, "InputTradePwdDialog");
      }



   }

   /**
    * Set by onGetProductDetails in normal mode; it stays null in new-bid mode.
    */
   ProductDetails mProductDetails;

   /**
    * The dialog closes first, then the password gets a fixed suffix and is hashed with
    * Md5Algorithm before sending. The chosen packet's id is sent, or "0" when none is chosen. The
    * new-bid path converts both ids with Long.parseLong, which throws on non-numeric text.
    */
   @Override
   public void onConfirm(String pwd, DialogFragment dialog) {
      dialog.dismiss();

      pwd += "TRADE_PWD_SALT_PLACEHOLDER";

      String md5 = Md5Algorithm.getMD5(pwd);

      YTQlog( id + "==id==userid==" + AccountManager.userId + "==TYPE==" + mTypevalue);

      if("newbidtype".equals(mTypevalue)) {
         if(mRedPackets != null){
            mInvestProjectPresenter.postNewBidInvest(Long.parseLong(mNewBid.id), Long.parseLong(AccountManager.userId), md5,
                    editInvestAmount.getText().toString(),mRedPackets.id,"2");
         }else {
            mInvestProjectPresenter.postNewBidInvest(Long.parseLong(mNewBid.id), Long.parseLong(AccountManager.userId), md5,
                    editInvestAmount.getText().toString(),"0","2");
         }

      }else{
         if(mRedPackets != null) {
            mInvestProjectPresenter.postBidInvest(id, AccountManager.userId, md5,
                    editInvestAmount.getText().toString(),mRedPackets.id,"2");
         }else{
            mInvestProjectPresenter.postBidInvest(id, AccountManager.userId, md5,
                    editInvestAmount.getText().toString(),"0","2");
         }
      }


   }

   /**
    * "" + res_desc turns a null description into the text "null".
    */
   @Override
   public void onFail(BidInvest baseResponse) {


      YTQlog("===失败了=="+baseResponse.toString());

      FailInvestDialog investDialog = new FailInvestDialog();

      Bundle bundle = new Bundle();
      bundle.putString("content",""+baseResponse.res_desc);
      investDialog.setArguments(bundle);

      investDialog.show(fm, "FailInvestDialog");

      investDialog.setOnClickListener(new FailInvestDialog.OnClickListener() {

         @Override
         public void onConfirm(View vi, DialogFragment dialog) {
            final Intent intent;
            switch (vi.getId()) {
               case R.id.cancel:
                  //重置交易密码
                  intent = new Intent(mContext, ForgetTradePwdOneActivity.class);
                  startActivityForResult(intent, 16);
                  break;
               case R.id.confirm:
                  //重新输入交易密码
                  if (!tradePwdDialog.isVisible()) {// 如果输密码框没有显示
                     if(tradePwdDialog.pswPwd != null)
                        tradePwdDialog.pswPwd.clearPassword();// 清除密码框的密码
                     tradePwdDialog.show(fm,
                             "InputTradePwdDialog");
                  }
                  break;
            }
         }
      });

   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Request 21 is the top-up screen; reloading picks up the new balance.
      if (resultCode == RESULT_OK && requestCode == 21) {
         getData();

      }
      if(resultCode == RESULT_OK) {
         switch (requestCode) {
            case 10:
               // Code 10 expects a RedPackets under the "RedPackage" extra and sets it as the
               // current choice.
               mRedPackets = (RedPackets) data.getSerializableExtra("RedPackage");
               mTvRedPackets.setText(mRedPackets.describe1);
               break;
            case 16:
               // 重置密码成功后重新刷新数据
               getData();
               setValues();
               break;
         }
      }
   }

   /**
    * On each change, the list shows the kept packets whose needAmount the amount reaches or whose
    * per parses to nonzero; empty text shows every kept packet. Example: a packet with needAmount
    * 1000 and per "0" is hidden at 500 and shown at 1000. A non-numeric per throws.
    */
   private class selectRedPackets implements TextWatcher{

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
         String amount = s.toString();

         if(!TextUtils.isEmpty(amount)){
            double currentInvest = NumberUtils.toDouble(s.toString());
            List<RedPackets> newInvest = new ArrayList<RedPackets>();
            for (RedPackets r : mRedPacketarray ){
               double v = Double.parseDouble(r.per);
               if(currentInvest >= r.needAmount || v != 0){
                  newInvest.add(r);
               }
            }

            refreshRedPacketsTwo(newInvest);
         }else{
            refreshRedPacketsTwo(mRedPacketarray);
         }

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
   }



   /**
    * The usable packets filtered in onGetRedPackets; the text watcher filters from this list, not
    * from the adapter.
    */
   List<RedPackets> mRedPacketarray = new ArrayList<RedPackets>();
   /**
    * The current choice, null when none is picked; its id goes into onConfirm, and checkAmount
    * clears it when the amount is too small.
    */
   private RedPackets mRedPackets;


}
