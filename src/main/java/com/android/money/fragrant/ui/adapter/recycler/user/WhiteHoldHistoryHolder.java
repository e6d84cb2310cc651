/*
 * Row for a purchase history list. The row opens a detail screen, and its confirm button starts a
 * trade-password check. Tapping confirm shows InputTradePwdDialog with this holder as its
 * listener. onConfirm then sends the entered password with the stored account credentials through
 * a new CheckTradePwdPresenterWrapper, which reports back through the CheckTradePwdView callbacks.
 * onCheckTradePwd shows a success dialog or opens FailActivity. The bound item's data is never
 * read. The button's enabled state and label come only from the row position.
 */
package com.android.money.fragrant.ui.adapter.recycler.user;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.user.WhiteHoldHistory;
import com.android.money.fragrant.presenter.account.CheckTradePwdPresenter;
import com.android.money.fragrant.presenter.impl.account.CheckTradePwdPresenterWrapper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.common.FailActivity;
import com.android.money.fragrant.ui.activity.user.consume.WhiteHoldDetailActivity;
import com.android.money.fragrant.ui.fragment.dialog.InputTradePwdDialog;
import com.android.money.fragrant.ui.fragment.dialog.SuccessDialog;
import com.android.money.fragrant.ui.view.account.CheckTradePwdView;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.fragment_white_hold_history_item)
public class WhiteHoldHistoryHolder extends ItemViewHolder<WhiteHoldHistory>
        implements InputTradePwdDialog.OnClickListener, CheckTradePwdView {

    @ViewId(R.id.btnItem)
    LinearLayout btnItem;
    @ViewId(R.id.btnConfirm)
    Button btnConfirm;

    /**
     * Stays null unless the context is a FragmentActivity. The click handlers and the dialogs use
     * it, so the list must be hosted by one.
     */
    private FragmentActivity activity;
    /**
     * The button's label from the layout, captured on the first bind before any row overwrites it.
     * Odd rows can then restore it.
     */
    private CharSequence confirmText;

    public WhiteHoldHistoryHolder(View itemView) {
        super(itemView);

        if (getContext() instanceof FragmentActivity) {
            activity = (FragmentActivity) getContext();
        }
    }

    @Override
    public void onSetValues(WhiteHoldHistory item, PositionInfo positionInfo) {
        if (confirmText == null) {
            confirmText = btnConfirm.getText();
        }
        // Even positions get a disabled button with a fixed label, and odd positions an enabled
        // one with the original label. For example, position 0 is disabled and position 3 is
        // enabled.
        if (positionInfo.getPosition() % 2 == 0) {
            btnConfirm.setEnabled(false);
            btnConfirm.setText("待发货");
        } else {
            btnConfirm.setEnabled(true);
            btnConfirm.setText(confirmText);
        }
    }

    @Override
    public void onSetListeners() {

        // Opens the detail screen with no extras, so every row opens the same view.
        btnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, WhiteHoldDetailActivity.class));
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputTradePwdDialog dialog = new InputTradePwdDialog();
                dialog.setOnClickListener(WhiteHoldHistoryHolder.this);
                dialog.show(activity.getSupportFragmentManager(), "InputTradePwdDialog");
            }
        });
    }

    /**
     * Closes the dialog before checking. A new presenter is created for each confirmation and
     * needs the activity to be a BaseActivity in onCreate.
     */
    @Override
    public void onConfirm(String str, DialogFragment dialog) {

        dialog.dismiss();
        CheckTradePwdPresenter checkTradePwdPresenter = new CheckTradePwdPresenterWrapper(this);
        checkTradePwdPresenter.onCreate((BaseActivity) activity);
        // Sends the stored user id and login password together with the trade password the user
        // typed; the answer arrives in onCheckTradePwd.
        checkTradePwdPresenter.postCheckPassword(AccountManager.userId, AccountManager.userPwd, str);
    }

    @Override
    public void onCheckTradePwd(boolean right) {
        // On a correct password a success dialog confirms receipt; otherwise FailActivity opens
        // with a failure message under "FAIL_MESSAGE".
        if (right) {

            SuccessDialog successDialog = new SuccessDialog();
            successDialog.setContent("已成功确认收货");
            successDialog.show(activity.getSupportFragmentManager(), "SuccessDialog");

        } else {

            Intent intent = new Intent(getContext(), FailActivity.class);
            intent.putExtra("FAIL_MESSAGE", "确认收获失败!");
            getContext().startActivity(intent);
        }
    }

    /**
     * Progress is shown through the host BaseActivity's refresh indicator while the presenter
     * works.
     */
    @Override
    public void showProgress() {
        ((BaseActivity) activity).showRefresh();
    }

    @Override
    public void hideProgress() {
        ((BaseActivity) activity).dismissRefresh();
    }
}
