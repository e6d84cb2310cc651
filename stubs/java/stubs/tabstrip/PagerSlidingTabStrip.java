// Stand-in for the setSelectTextColor of the app's modified copy of com.astuetz.PagerSlidingTabStrip
// (missing from the served 1.0.1): the served strip plus that one member.
package stubs.tabstrip;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The served tab strip whose current tab's title, once setSelectTextColor is called, takes that
 * colour and follows the pager's page; the other titles keep the text colour.
 */
public class PagerSlidingTabStrip extends com.astuetz.PagerSlidingTabStrip {
    private ViewPager pager;
    private boolean hasSelectTextColor;
    private int selectTextColor;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            colourTabs();
        }
    };

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectTextColor(int color) {
        selectTextColor = color;
        hasSelectTextColor = true;
        colourTabs();
    }

    @Override
    public void setViewPager(ViewPager pager) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        super.setViewPager(pager);
        pager.addOnPageChangeListener(pageListener);
    }

    /** The served strip recolours every title here, so the current one is coloured again after it. */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        colourTabs();
    }

    private void colourTabs() {
        if (pager == null || !hasSelectTextColor) {
            return;
        }
        LinearLayout tabs = (LinearLayout) getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(i == pager.getCurrentItem() ? selectTextColor : getTextColor());
            }
        }
    }
}
