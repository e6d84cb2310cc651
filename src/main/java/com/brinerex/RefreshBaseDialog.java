package com.brinerex;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Loading overlay laid over the whole content of an activity (the context must be one), showing
 * the spinner of {@link RefreshDefaultView}. The mask type decides whether the screen under it
 * can still be touched.
 */
public class RefreshBaseDialog {

    public enum SVProgressHUDMaskType {
        /** The screen under the overlay stays usable. */
        None,
        /** A clear mask takes all touches while the overlay shows. */
        Clear
    }

    private final Context mContext;
    private final RefreshDefaultView mDefaultView;

    public RefreshBaseDialog(Context context) {
        mContext = context;
        mDefaultView = new RefreshDefaultView(context);
        mDefaultView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setMaskType(SVProgressHUDMaskType.None);
    }

    public void setMaskType(SVProgressHUDMaskType maskType) {
        mDefaultView.setClickable(maskType == SVProgressHUDMaskType.Clear);
    }

    /**
     * true: the spinner sits on a black box; false: on no box.
     */
    public void setBlackBackGroud(boolean isBlack) {
        mDefaultView.setBackgroundDialogColor(isBlack ? android.R.color.black : android.R.color.transparent);
    }

    public void show() {
        if (mDefaultView.getParent() == null) {
            ViewGroup content = (ViewGroup) ((Activity) mContext).getWindow().getDecorView()
                    .findViewById(android.R.id.content);
            content.addView(mDefaultView);
        }
        mDefaultView.show();
    }

    public void dismiss() {
        if (mDefaultView.getParent() != null) {
            mDefaultView.dismiss();
            ((ViewGroup) mDefaultView.getParent()).removeView(mDefaultView);
        }
    }
}
