/*
 * Builds and shows a bottom-anchored action sheet as a plain Dialog whose views are all made in
 * code. A rounded white list holds a gray title row and one blue row per item, each item preceded
 * by a divider. A separate rounded, bold 取消 row sits below the list. showListDialog assembles
 * everything through the row, line and roundRect helpers, which take the same screen density so
 * that padding, margins and corner radius scale together. An item tap dismisses the dialog and
 * then passes that item's text to the listener; the cancel row and a touch outside only dismiss
 * it.
 */
package com.pelvolix.iosdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * iOS-style action sheet at the bottom of the screen: a title, one row per item and a separate
 * cancel row.
 */
public class IOSDialog {

    /**
     * Used for the item rows and the cancel row; the title uses COLOR_TITLE and the dividers
     * COLOR_LINE.
     */
    private static final int COLOR_ITEM = Color.rgb(0x00, 0x7A, 0xFF);
    private static final int COLOR_TITLE = Color.GRAY;
    private static final int COLOR_LINE = Color.rgb(0xDD, 0xDD, 0xDD);

    /**
     * Shows the sheet; tapping an item closes it and hands the item's text to the listener,
     * tapping 取消 (or outside) just closes it.
     */
    public static void showListDialog(Context context, String title, String[] items,
                                        final DialogItemClickListener listener) {
        final Dialog dialog = new Dialog(context);
        // Must come before setContentView further down, since Android refuses window features once
        // content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 8 dp converted to whole pixels by truncation, for example 16 px at density 2.0. It
        // serves as the side and bottom padding and as the gap above the cancel row.
        int margin = (int) (8 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The top padding is zero because the window is anchored to the bottom, so only the sides
        // and the bottom need a gap from the screen edge.
        root.setPadding(margin, 0, margin, margin);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackground(roundRect(density));
        list.addView(row(context, title, COLOR_TITLE, 13, density));
        // A divider is added before each item, so one separates the title from the first item and
        // none follows the last. An empty array leaves only the title row.
        for (final String item : items) {
            list.addView(line(context));
            TextView row = row(context, item, COLOR_ITEM, 18, density);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the listener runs. With a null listener, an item
                    // tap only closes the sheet.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.confirm(item);
                    }
                }
            });
            list.addView(row);
        }
        root.addView(list);

        // The cancel label is fixed here and cannot be passed in by the caller.
        TextView cancel = row(context, "取消", COLOR_ITEM, 18, density);
        cancel.getPaint().setFakeBoldText(true);
        cancel.setBackground(roundRect(density));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sets the gap of one margin between the rounded list and the rounded cancel row.
        cancelParams.topMargin = margin;
        root.addView(cancel, cancelParams);

        dialog.setContentView(root);
        // Makes a touch outside the sheet behave like the cancel row.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The window is guarded for null; without a window, the sheet keeps the default dialog
        // placement and size.
        if (window != null) {
            // A transparent window background lets the rounded corners and the 8 dp padding show
            // the screen behind. Without it, the default dialog frame would surround the sheet.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Full width and content height. This is set after setContentView, so the window is
            // sized around the finished layout.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /**
     * Returns a centered, full-width text row. Padding is 14 dp on every side, for example 42 px
     * at density 3.0. The size is given in sp, so it follows the user's font scale.
     */
    private static TextView row(Context context, String text, int color, int textSizeSp, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (14 * density);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private static View line(Context context) {
        View line = new View(context);
        line.setBackgroundColor(COLOR_LINE);
        // The height of 1 is in raw pixels, not dp, so the divider stays one physical pixel thick
        // at any density.
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    /**
     * Each call returns a new white drawable with a 10 dp corner radius, so the list and the
     * cancel row each get their own background.
     */
    private static GradientDrawable roundRect(float density) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        return background;
    }

    /**
     * Called only for item rows, never for the cancel row or a touch outside.
     */
    public interface DialogItemClickListener {
        /**
         * @param result the text of the tapped item
         */
        void confirm(String result);
    }
}
