/*
 * Draws a row of dots for a ViewPager's pages, with a dot in the selected colour over them at the
 * pager's current position. setViewPager registers a listener that stores the page and scroll
 * fraction and redraws; onDraw places the dots from these and the adapter's count. The height fits
 * one dot plus padding and the width comes from the parent.
 */
package com.pelvolix.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page dots for a ViewPager: one dot per page, and a dot of the selected colour that slides with
 * the pages. XML attributes: ci_radius, ci_margin (space between dots), ci_background,
 * ci_selected_background, ci_gravity (left, center, right).
 */
public class CircleIndicator extends View {

    /**
     * Values of ci_gravity; any other value, including the default 1, centres the dots.
     */
    private static final int GRAVITY_LEFT = 0;
    private static final int GRAVITY_RIGHT = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;
    private float mMargin;
    private int mBackground;
    private int mSelectedBackground;
    private int mGravity;

    private ViewPager mViewPager;
    private int mPosition;
    /**
     * Fraction of the way to the next page, from 0 to 1, while the pager scrolls.
     */
    private float mPositionOffset;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator);
        mRadius = a.getDimension(R.styleable.CircleIndicator_ci_radius, 4 * density);
        mMargin = a.getDimension(R.styleable.CircleIndicator_ci_margin, 6 * density);
        mBackground = a.getColor(R.styleable.CircleIndicator_ci_background, Color.LTGRAY);
        mSelectedBackground = a.getColor(R.styleable.CircleIndicator_ci_selected_background, Color.DKGRAY);
        mGravity = a.getInt(R.styleable.CircleIndicator_ci_gravity, 1);
        a.recycle();
    }

    /**
     * Shows the pager's pages and follows its scrolling; the pager should have its adapter set.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mPosition = viewPager.getCurrentItem();
        mPositionOffset = 0;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Scrolling updates page and fraction so the dot slides; a selection sets the
                // fraction back to 0.
                mPosition = position;
                mPositionOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                mPositionOffset = 0;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is one diameter rounded up plus padding, e.g. a radius of 4 px gives 8 px.
        int height = (int) Math.ceil(mRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No pager, no adapter or no pages: nothing is drawn.
        int count = mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        // Distance between dot centres; the row is count diameters plus count − 1 margins wide,
        // e.g. 3 dots of radius 4 with margin 6 give 14 × 3 − 6 = 36 px.
        float step = mRadius * 2 + mMargin;
        float total = step * count - mMargin;
        float start;
        if (mGravity == GRAVITY_LEFT) {
            start = getPaddingLeft();
        } else if (mGravity == GRAVITY_RIGHT) {
            start = getWidth() - getPaddingRight() - total;
        } else {
            // Centring uses the full width and ignores horizontal padding.
            start = (getWidth() - total) / 2;
        }
        // Dots are centred vertically within the padded area.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mPaint.setColor(mBackground);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + mRadius + step * i, cy, mRadius, mPaint);
        }
        mPaint.setColor(mSelectedBackground);
        // The selected dot sits at page plus fraction, e.g. page 1 scrolled 0.5 towards page 2
        // puts it halfway between dots 1 and 2.
        canvas.drawCircle(start + mRadius + step * (mPosition + mPositionOffset), cy, mRadius, mPaint);
    }
}
