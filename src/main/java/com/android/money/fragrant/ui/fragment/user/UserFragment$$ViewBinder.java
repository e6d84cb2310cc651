/*
 * Connects the user screen's layout to its fields and click handlers. bind first lets the parent
 * binder attach the shared views, then looks up each required view in source, casts it into the
 * matching field on target, and gives clickable views a listener that calls the target's handler.
 * unbind clears the same fields after the parent clears its own. bind must run before the target
 * reads any of these fields, and unbind should run once the views go away. After unbind every
 * field is null, so target code that still runs must not touch them.
 */
package com.android.money.fragrant.ui.fragment.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

/**
 * Typed to UserFragment or a subclass, so it can write the fragment's package-private view fields
 * and call its package-private click methods directly, without reflection.
 */
public class UserFragment$$ViewBinder<T extends UserFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * Walks the views in a fixed order. If any required id is missing from the layout, or a view's
   * type does not fit its field, the library throws, so binding stops part way and the later
   * fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs before the local lookups so the base fragment's own bound views exist before any of
    // these listeners can fire.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each listener is set on the view just found, before
    // the next lookup replaces it.
    View view;
    // The quoted description names the field and the method bound to this id, and ButterKnife uses
    // it in the exception text when the view is absent. A missing view is an error here, never a
    // null field.
    view = finder.findRequiredView(source, R.id.btnMessage, "field 'mBtnMessage' and method 'clickMessage'");
    // The cast happens at run time. The field's declared type, such as ImageView for mBtnMessage,
    // must match the inflated view, or the bind fails with the description in its message.
    target.mBtnMessage = finder.castView(view, R.id.btnMessage, "field 'mBtnMessage'");
    // ButterKnife's DebouncingOnClickListener ignores taps that arrive too soon after an earlier
    // one, so quick repeated taps do not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. The listener therefore keeps a
        // reference to the fragment for as long as the view holds this listener.
        target.clickMessage();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSetting, "field 'mBtnSetting' and method 'clickSetting'");
    target.mBtnSetting = finder.castView(view, R.id.btnSetting, "field 'mBtnSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSetting();
      }
    });
    view = finder.findRequiredView(source, R.id.imageHead, "field 'mImageHead' and method 'clickImageHead'");
    target.mImageHead = finder.castView(view, R.id.imageHead, "field 'mImageHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickImageHead();
      }
    });
    // Plain display fields such as this level label get no listener; they are only looked up, cast
    // and stored for the fragment to fill in later.
    view = finder.findRequiredView(source, R.id.tvUserDengJi, "field 'mTvUserDengJi'");
    target.mTvUserDengJi = finder.castView(view, R.id.tvUserDengJi, "field 'mTvUserDengJi'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName' and method 'clickName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickName();
      }
    });
    view = finder.findRequiredView(source, R.id.tvBalance, "field 'mTvBalance'");
    target.mTvBalance = finder.castView(view, R.id.tvBalance, "field 'mTvBalance'");
    view = finder.findRequiredView(source, R.id.btnAccountDetail, "field 'mBtnAccountDetail' and method 'clickAccountDetail'");
    target.mBtnAccountDetail = finder.castView(view, R.id.btnAccountDetail, "field 'mBtnAccountDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAccountDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.tvTotalRevenue, "field 'mTvTotalRevenue'");
    target.mTvTotalRevenue = finder.castView(view, R.id.tvTotalRevenue, "field 'mTvTotalRevenue'");
    view = finder.findRequiredView(source, R.id.tvShopAccountMoney, "field 'mTvShopAccountMoney'");
    target.mTvShopAccountMoney = finder.castView(view, R.id.tvShopAccountMoney, "field 'mTvShopAccountMoney'");
    view = finder.findRequiredView(source, R.id.tvPrivilegeFund, "field 'mTvPrivilegeFund'");
    target.mTvPrivilegeFund = finder.castView(view, R.id.tvPrivilegeFund, "field 'mTvPrivilegeFund'");
    // These three captions are relabelled by the fragment depending on the stored login rank, so
    // they are bound even though nothing taps them.
    view = finder.findRequiredView(source, R.id.total_income, "field 'mTotalIncome'");
    target.mTotalIncome = finder.castView(view, R.id.total_income, "field 'mTotalIncome'");
    view = finder.findRequiredView(source, R.id.collect_interst, "field 'mCollectInterest'");
    target.mCollectInterest = finder.castView(view, R.id.collect_interst, "field 'mCollectInterest'");
    view = finder.findRequiredView(source, R.id.available_gold, "field 'mAvailableGold'");
    target.mAvailableGold = finder.castView(view, R.id.available_gold, "field 'mAvailableGold'");
    view = finder.findRequiredView(source, R.id.btnTopUp, "field 'mBtnTopUp' and method 'clickTopUp'");
    target.mBtnTopUp = finder.castView(view, R.id.btnTopUp, "field 'mBtnTopUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickTopUp();
      }
    });
    view = finder.findRequiredView(source, R.id.btnWithdraw, "field 'mBtnWithdraw' and method 'clickWithdraw'");
    target.mBtnWithdraw = finder.castView(view, R.id.btnWithdraw, "field 'mBtnWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickWithdraw();
      }
    });
    view = finder.findRequiredView(source, R.id.btnTradeDetail, "field 'mBtnTradeDetail' and method 'clickTradeDetail'");
    target.mBtnTradeDetail = finder.castView(view, R.id.btnTradeDetail, "field 'mBtnTradeDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickTradeDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.tvFinancialMoney, "field 'mTvFinancialMoney'");
    target.mTvFinancialMoney = finder.castView(view, R.id.tvFinancialMoney, "field 'mTvFinancialMoney'");
    view = finder.findRequiredView(source, R.id.tvRewardMoney, "field 'mTvRewardMoney'");
    target.mTvRewardMoney = finder.castView(view, R.id.tvRewardMoney, "field 'mTvRewardMoney'");
    view = finder.findRequiredView(source, R.id.tvBankCount, "field 'mTvBankCount'");
    target.mTvBankCount = finder.castView(view, R.id.tvBankCount, "field 'mTvBankCount'");
    view = finder.findRequiredView(source, R.id.tvBankInfo, "field 'mTvBankInfo'");
    target.mTvBankInfo = finder.castView(view, R.id.tvBankInfo, "field 'mTvBankInfo'");
    view = finder.findRequiredView(source, R.id.tvExtensionNumber, "field 'mTvExtensionNumber'");
    target.mTvExtensionNumber = finder.castView(view, R.id.tvExtensionNumber, "field 'mTvExtensionNumber'");
    view = finder.findRequiredView(source, R.id.btnMyProduct, "field 'mBtnMyProduct' and method 'clickMyProduct'");
    target.mBtnMyProduct = finder.castView(view, R.id.btnMyProduct, "field 'mBtnMyProduct'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickMyProduct();
      }
    });
    view = finder.findRequiredView(source, R.id.btnPackage, "field 'mBtnPackage' and method 'clickPackage'");
    target.mBtnPackage = finder.castView(view, R.id.btnPackage, "field 'mBtnPackage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickPackage();
      }
    });
    view = finder.findRequiredView(source, R.id.btnMyBank, "field 'mBtnMyBank' and method 'clickMyBank'");
    target.mBtnMyBank = finder.castView(view, R.id.btnMyBank, "field 'mBtnMyBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickMyBank();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSpread, "field 'mBtnSpread' and method 'clickSpread'");
    target.mBtnSpread = finder.castView(view, R.id.btnSpread, "field 'mBtnSpread'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSpread();
      }
    });
    view = finder.findRequiredView(source, R.id.btnIntegral, "field 'mBtnIntegral' and method 'clickBtnIntegral'");
    target.mBtnIntegral = finder.castView(view, R.id.btnIntegral, "field 'mBtnIntegral'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtnIntegral();
      }
    });
    // The pull-to-refresh container and the progress overlay are bound so the fragment's progress
    // callbacks can switch between the two indicators.
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
    target.mSwipeContainer = finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    // The two alternative panels, one for rank "1" users and one for all others, are both bound;
    // the fragment shows one and hides the other.
    view = finder.findRequiredView(source, R.id.userfragment_financial_two_grant, "field 'mGrantUser'");
    target.mGrantUser = finder.castView(view, R.id.userfragment_financial_two_grant, "field 'mGrantUser'");
    view = finder.findRequiredView(source, R.id.userfragment_financial_two, "field 'mCommonUser'");
    target.mCommonUser = finder.castView(view, R.id.userfragment_financial_two, "field 'mCommonUser'");
    view = finder.findRequiredView(source, R.id.imageUserBg, "field 'imageUserBg'");
    target.imageUserBg = finder.castView(view, R.id.imageUserBg, "field 'imageUserBg'");
    // From here on the ids are bound for a click method only. No field receives the view, which is
    // why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btnPackage_one, "method 'clickPackageOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickPackageOne();
      }
    });
    view = finder.findRequiredView(source, R.id.btnMyBank_one, "method 'clickMyBankone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickMyBankone();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSpread_one, "method 'clickSpreadOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSpreadOne();
      }
    });
    view = finder.findRequiredView(source, R.id.btnIntegral_one, "method 'clickBtnIntegralOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtnIntegralOne();
      }
    });
    // The release, guarantee, wealth, credit and friends-circle entries each just forward a tap to
    // the fragment's public handler of the matching name.
    view = finder.findRequiredView(source, R.id.release, "method 'onclickRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickRelease();
      }
    });
    view = finder.findRequiredView(source, R.id.danbao, "method 'onclickDanbao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickDanbao();
      }
    });
    view = finder.findRequiredView(source, R.id.wedefinancial, "method 'onclickWedefinancial'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickWedefinancial();
      }
    });
    view = finder.findRequiredView(source, R.id.creditmoney, "method 'onclickCreditmoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickCreditmoney();
      }
    });
    view = finder.findRequiredView(source, R.id.wedeCircleFriend, "method 'onclickwedeCircleFriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickwedeCircleFriend();
      }
    });
  }

  /**
   * Clears only the fields set in bind, in the same order. Click listeners stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    // The parent binder clears the base fragment's own fields first, the reverse of bind, where
    // the parent ran first.
    super.unbind(target);
    target.mBtnMessage = null;
    target.mBtnSetting = null;
    target.mImageHead = null;
    target.mTvUserDengJi = null;
    target.mTvName = null;
    target.mTvBalance = null;
    target.mBtnAccountDetail = null;
    target.mTvTotalRevenue = null;
    target.mTvShopAccountMoney = null;
    target.mTvPrivilegeFund = null;
    target.mTotalIncome = null;
    target.mCollectInterest = null;
    target.mAvailableGold = null;
    target.mBtnTopUp = null;
    target.mBtnWithdraw = null;
    target.mBtnTradeDetail = null;
    target.mTvFinancialMoney = null;
    target.mTvRewardMoney = null;
    target.mTvBankCount = null;
    target.mTvBankInfo = null;
    target.mTvExtensionNumber = null;
    target.mBtnMyProduct = null;
    target.mBtnPackage = null;
    target.mBtnMyBank = null;
    target.mBtnSpread = null;
    target.mBtnIntegral = null;
    target.mSwipeContainer = null;
    target.mProgressBar = null;
    target.mGrantUser = null;
    target.mCommonUser = null;
    // imageUserBg is the last field bound, and after this line no field from this binder points at
    // a view any longer.
    target.imageUserBg = null;
  }
}
