package com.basedialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog without a title or frame that shows the caller's own view, centred or as a full-width
 * sheet at the bottom; made by {@link Builder}.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private final Context mContext;
        private final int mThemeResId;
        private View mView;
        private boolean mCancelable = true;
        private boolean mShowFromBottom;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            mContext = context;
            mThemeResId = themeResId;
        }

        /**
         * The dialog's whole content.
         */
        public Builder setView(View view) {
            mView = view;
            return this;
        }

        /**
         * false: Back and taps outside don't close the dialog.
         */
        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /**
         * true: the dialog spans the width at the bottom of the screen.
         */
        public Builder isShowFromBottom(boolean showFromBottom) {
            mShowFromBottom = showFromBottom;
            return this;
        }

        public BaseDialog create() {
            BaseDialog dialog = new BaseDialog(mContext, mThemeResId);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (mView != null) {
                dialog.setContentView(mView);
            }
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (mShowFromBottom) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
            return dialog;
        }

        /**
         * Creates the dialog and shows it.
         */
        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
