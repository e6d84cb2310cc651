/*
 * Shows a frameless dialog asking whether to delete a bank card. Cancel, close and the dismiss
 * button each just dismiss. Confirm only notifies the listener and leaves the dialog open, so the
 * caller can run the deletion and then call showSucccessViews. That method swaps the text to a
 * success message with the card's account and hides the confirm/cancel area. setUserBank must be
 * called before showSucccessViews runs.
 */
package com.android.money.fragrant.ui.fragment.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.UserBankList;

public class DeleteBankCardDialog extends DialogFragment {

    @Bind(R.id.btnDismiss)
    Button btnDismiss;
    @Bind(R.id.btnCancel)
    Button btnCancel;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    @Bind(R.id.llBefore)
    LinearLayout llBefore;
    @Bind(R.id.btnClose)
    ImageView btnClose;
    @Bind(R.id.tvContent)
    TextView tvContent;
    private OnClickListener onClickListener;

    private UserBankList userBank;

    public void setUserBank(UserBankList userBank) {
        this.userBank = userBank;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, so DialogTheme and the layout supply the dialog's whole look.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_delete_bank_card, container, false);
        // Binding here fills tvContent before onActivityCreated writes the prompt into it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the initial prompt, which asks whether to delete.
        tvContent.setText("是否删除?");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so showSucccessViews must not run after this point.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btnClose)
    void clickClose() {
        dismiss();
    }

    @OnClick(R.id.btnDismiss)
    void clickDismiss() {
        dismiss();
    }

    @OnClick(R.id.btnCancel)
    void clickCancel() {
        dismiss();
    }

    @OnClick(R.id.btnConfirm)
    void clickConfirm() {
        // With no listener set, confirm does nothing and the dialog stays open.
        if (onClickListener != null) {
            onClickListener.onConfirm(this);
        }
    }

    public void showSucccessViews() {
        // Reads userBank.account, so a card must have been set through setUserBank first.
        tvContent.setText("已成功删除银行卡：" + userBank.account);
        // INVISIBLE keeps the close icon's space in the layout, while GONE collapses the
        // confirm/cancel block; btnDismiss becomes the way out.
        btnClose.setVisibility(View.INVISIBLE);
        llBefore.setVisibility(View.GONE);
        btnDismiss.setVisibility(View.VISIBLE);
    }

    public interface OnClickListener {
        void onConfirm(DeleteBankCardDialog dialog);
    }
}
