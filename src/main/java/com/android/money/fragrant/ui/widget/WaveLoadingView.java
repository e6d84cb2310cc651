/*
 * Draws a round progress gauge: a light circle, a blue wave-topped fill whose level follows
 * progressValue from 0 (empty) to 100 (full), a border and a centred title. Setters store the
 * value and call invalidate. onDraw recomputes all geometry from the current size on every frame,
 * so nothing is cached between draws. The wave does not move on its own; the picture changes only
 * when it is redrawn with a different value or size.
 */
package com.android.money.fragrant.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 波浪进度: a circle filled with water up to the progress value (0-100), with a title in the
 * centre.
 */
public class WaveLoadingView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private int progressValue;
    private String centerTitle = "";

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        bgPaint.setColor(Color.rgb(0xE8, 0xF1, 0xFD));
        wavePaint.setColor(Color.rgb(0x4A, 0x90, 0xE2));
        borderPaint.setColor(Color.rgb(0x4A, 0x90, 0xE2));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        titlePaint.setColor(Color.BLACK);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(18 * density);
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
        invalidate();
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        invalidate();
    }

    public void setCenterTitleColor(int color) {
        titlePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float cx = w / 2f;
        float cy = h / 2f;
        // Shrinks the circle by the border width so the stroke stays inside the view; for example,
        // a 200×300 view at density 2 gives a radius of 100 − 4 = 96.
        float radius = Math.min(w, h) / 2f - borderPaint.getStrokeWidth();
        // Nothing is drawn when the view is too small to hold the circle.
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, bgPaint);

        // Water surface: two sine periods across the circle, at the progress height.
        float top = cy - radius;
        // Progress 0 puts the level at the bottom of the circle and 100 at the top. For example,
        // radius 100 and cy 100 give top 0, and progress 25 gives a level of 0 + 200 × 0.75 = 150.
        float level = top + 2 * radius * (1 - progressValue / 100f);
        // The wave height is 6% of the radius, 6 px for radius 100.
        float amplitude = radius * 0.06f;
        float left = cx - radius;
        float right = cx + radius;
        wavePath.reset();
        wavePath.moveTo(left, level);
        // Samples the sine every 2 px. The last sample can fall up to 2 px short of right, and the
        // lineTo below closes that gap.
        for (float x = left; x <= right; x += 2) {
            // Two full sine periods across the circle's width as x runs from left to right.
            double angle = 2 * Math.PI * 2 * (x - left) / (right - left);
            wavePath.lineTo(x, level + (float) (amplitude * Math.sin(angle)));
        }
        // Runs down to the bottom of the circle so the whole area under the surface is filled.
        wavePath.lineTo(right, cy + radius);
        wavePath.lineTo(left, cy + radius);
        wavePath.close();

        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        // The fill shape is square at the sides and bottom; clipping to the circle trims it to the
        // round outline, and restore removes the clip before the border is drawn.
        canvas.clipPath(clipPath);
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();

        canvas.drawCircle(cx, cy, radius, borderPaint);
        if (centerTitle != null) {
            Paint.FontMetrics fm = titlePaint.getFontMetrics();
            // Moves the baseline so the text's vertical middle sits at cy; for example, ascent −20
            // and descent 5 put the baseline 7.5 px below cy.
            canvas.drawText(centerTitle, cx, cy - (fm.ascent + fm.descent) / 2, titlePaint);
        }
    }
}
