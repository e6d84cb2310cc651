/*
 * Collects a trade password in a grid input and hands it to a listener. Close hides the soft
 * keyboard and dismisses. Forget-password hides the keyboard and opens ForgetTradePwdOneActivity
 * while the dialog stays shown. Submit passes the entered text on only when it has at least six
 * characters, and otherwise shows a toast. The dialog never dismisses itself on submit, so the
 * listener decides when to close it.
 */
package com.android.money.fragrant.ui.fragment.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.account.ForgetTradePwdOneActivity;
import com.android.money.fragrant.util.KeyBoardUtils;
import com.android.money.fragrant.util.ToastUtils;
import com.jungly.gridpasswordview.GridPasswordView;

public class InputTradePwdDialog extends DialogFragment {
    @Bind(R.id.btnClose)
    ImageView btnClose;
    @Bind(R.id.pswPwd)
    public GridPasswordView pswPwd;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.btnForgetPwd)
    TextView btnForgetPwd;

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input_trade_pwd, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The fields are nulled before the base class tears down the view.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @OnClick(R.id.btnClose)
    void clickClose() {
        if (KeyBoardUtils.isKeybordShow(getContext())) {
            // btnClose is the view passed for hiding the keyboard, here and in the other two
            // handlers.
            KeyBoardUtils.closeKeybord(btnClose, getContext());
        }
        dismiss();
    }

    @OnClick(R.id.btnForgetPwd)
    void clickForgetPwd() {
        if (KeyBoardUtils.isKeybordShow(getContext())) {
            KeyBoardUtils.closeKeybord(btnClose, getContext());
        }
        startActivity(new Intent(getContext(), ForgetTradePwdOneActivity.class));
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // Accepts only input of length six or more; for example, five characters fall to the
        // toast, which says the password is wrong.
        if (pswPwd.getPassWord().length() >= 6) {
            if (KeyBoardUtils.isKeybordShow(getContext())) {
                KeyBoardUtils.closeKeybord(btnClose, getContext());
            }
            if (onClickListener != null) {
                // The listener gets the entered text and this dialog, which is left open.
                onClickListener.onConfirm(pswPwd.getPassWord(), this);
            }

        } else {
            ToastUtils.showToast(getContext(), "您输入的密码错误");
        }
    }

    /**
     * Receives the entered password and the dialog so the caller can verify it and dismiss.
     */
    public interface OnClickListener {
        void onConfirm(String pwd, DialogFragment dialog);
    }
}
