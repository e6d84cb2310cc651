/*
 * Builds welcome pages up front: each added drawable resource id inflates an item view, Glide
 * loads the image into it, and the view is appended, so pages show in the order added. The pager
 * then attaches and detaches these same stored views instead of creating new ones.
 */
package com.android.money.fragrant.ui.adapter.viewpager;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.money.fragrant.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class WelcomeAdapter extends PagerAdapter {
	private Activity mActivity;
	private ArrayList<View> mViews = new ArrayList<>();

	public WelcomeAdapter(Activity activity) {
		mActivity = activity;
	}

	public void addImage(int res){
		View view = mActivity.getLayoutInflater().inflate(R.layout.activity_welcome_item, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.imageWelcome);
		Glide.with(mActivity).load(res).fitCenter().into(imageView);
		mViews.add(view);
	}

	public void addImage(int[] iCache){
		for (int i : iCache){
			addImage(i);
		}
	}

	public View getLastView(){
		// Returns the btnSubmit child of the last page, or null when no page has been added or
		// that page lacks the view.
		return mViews != null && mViews.size() > 0 ? mViews.get(mViews.size()-1).findViewById(R.id.btnSubmit) : null;
	}

	@Override
	public int getCount() {
		return mViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page key returned by instantiateItem is the view itself, so identity comparison is
		// enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Views are kept in mViews, so instantiating only re-attaches the stored view for that
		// position.
		View view = getCount() == 0 ? null : mViews.get(position);
		if (view != null){
			container.addView(view);
		}
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (getCount() != 0){
			container.removeView((View) object);
		}
	}
}
