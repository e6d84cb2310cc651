// Stand-in for com.jungly.gridpasswordview.GridPasswordView (not served by any registry): only the
// members this app calls.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Takes up to six digits from the number keyboard and shows them as six cells, a dot in each filled
 * cell; the digits themselves are never drawn.
 */
public class GridPasswordView extends EditText {
    private static final int LENGTH = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
    }

    public String getPassWord() {
        return getText().toString();
    }

    public void clearPassword() {
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.translate(getScrollX(), getScrollY());
        float width = getWidth();
        float height = getHeight();
        float cell = width / LENGTH;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(0xFFCCCCCC);
        canvas.drawRect(1f, 1f, width - 1f, height - 1f, paint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(cell * i, 0f, cell * i, height, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        float radius = Math.min(cell, height) / 8f;
        for (int i = 0; i < length(); i++) {
            canvas.drawCircle(cell * i + cell / 2f, height / 2f, radius, paint);
        }
    }
}
