/*
 * Shows a frameless failure dialog whose body text comes from the "content" argument. Both buttons
 * dismiss the dialog first and then call the same listener method with the clicked view. The
 * listener must therefore tell cancel from confirm by the view it receives.
 */
package com.android.money.fragrant.ui.fragment.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.money.fragrant.R;

//投资失败对话框
public class FailInvestDialog extends DialogFragment {
    @Bind(R.id.dialog_title)
    TextView mTitle;
    @Bind(R.id.dialog_content)
    TextView mContent;
    @Bind(R.id.cancel)
    TextView mCancel;
    @Bind(R.id.confirm)
    TextView mConfirm;


    private OnClickListener onClickListener;
    /**
     * One callback serves both buttons; the view argument is the button that was tapped.
     */
    public interface OnClickListener {
        void onConfirm(View view,DialogFragment dialog);
    }

    public void setOnClickListener(OnClickListener onClickListener){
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
        View view = inflater.inflate(R.layout.dialog_money_fail, container, false);
        ButterKnife.bind(this, view);
        // An arguments Bundle must be set before the dialog is shown, since getArguments is
        // dereferenced directly. A missing or empty "content" leaves the layout's own text in
        // place.
        String content= getArguments().getString("content");
        if (!TextUtils.isEmpty(content)){
            mContent.setText(content);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.cancel)
    public void setCancel(View view){
        // Dismissal is requested before the callback, so the listener receives a dialog that is
        // already closing.
        this.dismiss();
        if (onClickListener != null){
            onClickListener.onConfirm(view,this);
        }
    }

    @OnClick(R.id.confirm)
    public void setConfirm(View view){
        this.dismiss();
        if (onClickListener != null){
            onClickListener.onConfirm(view,this);
        }
    }


}
