/*
 * Builds common dialogs without showing them; callers must call show. createProgressDialog returns
 * a loading dialog from the RefreshBaseDialog library whose mask mode follows the cancelable flag.
 * createDialog and createSimpleOkErrorDialog build support AlertDialogs with two buttons or one.
 */
package com.android.money.fragrant.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.brinerex.RefreshBaseDialog;

/**
 * 常用对话框
 */
public class DialogFactory {

    /**
     * 加载进度框。RefreshBaseDialog 只有加载动画，不显示 message；
     * 不可取消时遮罩拦下所有点击。
     */
    public static RefreshBaseDialog createProgressDialog(Context context, String message, boolean cancelable) {
        RefreshBaseDialog dialog = new RefreshBaseDialog(context);
        // Mask None when cancelable, Clear otherwise; the message argument is not passed to the
        // dialog.
        dialog.setMaskType(cancelable ? RefreshBaseDialog.SVProgressHUDMaskType.None
                : RefreshBaseDialog.SVProgressHUDMaskType.Clear);
        return dialog;
    }

    /**
     * 带确定、取消两个按钮的提示框；title 为 null 时不显示标题
     */
    public static Dialog createDialog(Context context, String title, String message,
                                      String positiveText, DialogInterface.OnClickListener positiveListener,
                                      String negativeText, DialogInterface.OnClickListener negativeListener) {
        // A null listener leaves that button simply closing the dialog.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .create();
    }

    /**
     * 只有一个确定按钮的错误提示框
     */
    public static Dialog createSimpleOkErrorDialog(Context context, String title, String message) {
        // The "确定" button has no listener, so pressing it only closes the dialog.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .create();
    }
}
