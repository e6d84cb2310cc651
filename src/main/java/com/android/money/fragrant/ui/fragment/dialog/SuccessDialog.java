/*
 * DialogFragment showing a frameless dialog with one message and a confirm button that dismisses
 * it. The message comes from setContent and is saved into the instance state. This lets it survive
 * when the system recreates the fragment, which does not replay setContent. onCreate restores the
 * message before onCreateView puts it into the text view.
 */
package com.android.money.fragrant.ui.fragment.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.money.fragrant.R;

/**
 * 操作成功提示框. setContent must be called before show; the confirm button closes it.
 */
public class SuccessDialog extends DialogFragment {

    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, with the app's DialogTheme; setStyle has to run here, before the dialog itself
        // is created.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        if (savedInstanceState != null) {
            content = savedInstanceState.getString("content");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("content", content);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_success, container, false);
        ((TextView) view.findViewById(R.id.tvContent)).setText(content);
        view.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
