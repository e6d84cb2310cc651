/*
 * Binds the project-details screen's views to the activity's fields by looking up each view ID in
 * the source, casting it to the field's declared type and storing it on the target. The base
 * binder runs first, so inherited views are bound before these. The three tab radio buttons also
 * get click listeners that forward to the activity's tab-switch methods. unbind releases every
 * field this class set, after the base class has released its own.
 */
package com.android.money.fragrant.ui.activity.product.interbanklendingproduct;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.view.RoundImageView;

/**
 * Generic over T so the same binder also serves any subclass of the details activity, which keeps
 * the field types checked at compile time.
 */
public class InterBankLendingDetailsActivity$$ViewBinder<T extends InterBankLendingDetailsActivity> extends BaseActivity$$ViewBinder<T> {
        @Override
        public void bind(final ButterKnife.Finder finder,final T target,Object source){
            // Calling the base binder first fills the fields declared in BaseActivity before this
            // class adds its own.
            super.bind(finder,target,source);
            View view;

            // findRequiredView fails with the quoted description if the layout lacks the ID;
            // castView reuses that description if the view has the wrong type.
            view=(View) finder.findRequiredView(source,R.id.swipe_container,"field 'mSwipecontainer'");
            target.mSwipecontainer=(SwipyRefreshLayout) finder.castView(view,R.id.swipe_container,"field 'mSwipecontainer'");

            view=(View)finder.findRequiredView(source,R.id.headimage,"field 'mHeadimage'");
            target.mHeadimage=(RoundImageView) finder.castView(view,R.id.headimage,"field 'mHeadimage'");

            view=(View)finder.findRequiredView(source,R.id.name,"field 'mName'");
            target.mName=(TextView) finder.castView(view,R.id.name,"field 'mName'");

            view=(View)finder.findRequiredView(source,R.id.VipRank,"field 'mVipRank'");
            target.mVipRank=(TextView) finder.castView(view,R.id.VipRank,"field 'mVipRank'");

            view=(View)finder.findRequiredView(source,R.id.company,"field 'mCompany'");
            target.mCompany=(TextView) finder.castView(view,R.id.company,"field 'mCompany'");

            view=(View)finder.findRequiredView(source,R.id.creditRank,"field 'mCreditRank'");
            target.mCreditRank=(TextView) finder.castView(view,R.id.creditRank,"field 'mCreditRank'");

            view=(View)finder.findRequiredView(source,R.id.chairman,"field 'mChairman'");
            target.mChairman=(TextView) finder.castView(view,R.id.chairman,"field 'mChairman'");

            view=(View)finder.findRequiredView(source,R.id.phone,"field 'mPhone'");
            target.mPhone=(TextView) finder.castView(view,R.id.phone,"field 'mPhone'");

            view=(View)finder.findRequiredView(source,R.id.idcard,"field 'mIdCard'");
            target.mIdCard=(TextView) finder.castView(view,R.id.idcard,"field 'mIdCard'");

            // The description names both the field and the method because this view carries a
            // field binding and a click binding.
            view=(View)finder.findRequiredView(source,R.id.borrowmoney,"field 'mBorrowmoney' and method 'onClickBorrowmoney'");
            target.mBorrowmoney=(RadioButton) finder.castView(view,R.id.borrowmoney,"field 'mBorrowmoney'");
            // Butter Knife's debouncing listener ignores a second click that arrives before the
            // first has been posted, so a fast double tap switches the page once.
            view.setOnClickListener(new DebouncingOnClickListener(){
                @Override
                public void doClick(View view){
                    // target is captured as final here; this forwards to the activity, which moves
                    // the ViewPager to page 0.
                    target.onClickBorrowmoney();
                }
            });

            view=(View)finder.findRequiredView(source,R.id.xiangguan,"field 'mXiangguan' and method 'onClickXiangguan'");
            target.mXiangguan=(RadioButton) finder.castView(view,R.id.xiangguan,"field 'mXiangguan'");
            view.setOnClickListener(new DebouncingOnClickListener(){
                @Override
                public void doClick(View view){
                    // Forwards to the activity, which shows pager page 1.
                    target.onClickXiangguan();
                }
            });

            view=(View)finder.findRequiredView(source,R.id.historyinfo,"field 'mHistoryinfo' and method 'onClickHistoryinfo'");
            target.mHistoryinfo=(RadioButton) finder.castView(view,R.id.historyinfo,"field 'mHistoryinfo'");
            view.setOnClickListener(new DebouncingOnClickListener(){
                @Override
                public void doClick(View view){
                    // Forwards to the activity, which shows pager page 2.
                    target.onClickHistoryinfo();
                }
            });

            view=(View)finder.findRequiredView(source,R.id.viewpager,"field 'mViewpager'");
            target.mViewpager=(ViewPager) finder.castView(view,R.id.viewpager,"field 'mViewpager'");

            view=(View)finder.findRequiredView(source,R.id.amount,"field 'mAmount'");
            // The amount field gets no listener; the activity reads its text only when the submit
            // button is clicked and again in the password callback.
            target.mAmount=(EditText) finder.castView(view,R.id.amount,"field 'mAmount'");


            view=(View)finder.findRequiredView(source,R.id.releasetime,"field 'mReleasetime'");
            target.mReleasetime=(TextView) finder.castView(view,R.id.releasetime,"field 'mReleasetime'");


            view=(View)finder.findRequiredView(source,R.id.overplustime,"field 'mOverplustime'");
            target.mOverplustime=(TextView) finder.castView(view,R.id.overplustime,"field 'mOverplustime'");


            view=(View)finder.findRequiredView(source,R.id.repaymenttiem,"field 'mRepaymenttiem'");
            target.mRepaymenttiem=(TextView) finder.castView(view,R.id.repaymenttiem,"field 'mRepaymenttiem'");


            view=(View)finder.findRequiredView(source,R.id.editName,"field 'mEditname'");
            target.mEditname=(EditText) finder.castView(view,R.id.editName,"field 'mEditname'");


            // Only the field is bound here; submit clicks are handled in the activity through an
            // RxView stream that throttles them.
            view=(View)finder.findRequiredView(source,R.id.btnSubmit,"field 'mBtnSubmit'");
            target.mBtnSubmit=(Button) finder.castView(view,R.id.btnSubmit,"field 'mBtnSubmit'");
        }

        @Override
        public void unbind(T target){
            // The base class releases its fields first, then this class nulls its own so the
            // activity keeps no references to the old view tree.
            super.unbind(target);

            target.mSwipecontainer=null;
            target.mHeadimage=null;
            target.mName=null;
            target.mVipRank=null;
            target.mCompany=null;
            target.mCreditRank=null;
            target.mChairman=null;
            target.mPhone=null;
            target.mIdCard=null;
            target.mBorrowmoney=null;
            target.mXiangguan=null;
            target.mHistoryinfo=null;
            target.mViewpager=null;
            target.mAmount=null;
            target.mReleasetime=null;
            target.mOverplustime=null;
            target.mRepaymenttiem=null;
            target.mEditname=null;
            target.mBtnSubmit=null;
        }
}
