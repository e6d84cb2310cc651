/*
 * Backs a ViewPager with a caller-filled list of fragments and a separate list of tab titles,
 * which are filled and cleared independently. Because getItemPosition returns POSITION_NONE for
 * every page, each notifyDataSetChanged makes the pager discard and recreate all current pages
 * rather than keep any of them.
 */
package com.android.money.fragrant.ui.adapter.viewpager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyViewPagerAdapter extends FragmentStatePagerAdapter {
	private List<Fragment> fragments;
	private Context mContext;
	public List<String> titles;
	private int mChildCount = 0;

	public MyViewPagerAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.mContext = context;
		fragments = new ArrayList<Fragment>();
		titles = new ArrayList<>();
	}

	public void clearFragments(){
		fragments.clear();
		notifyDataSetChanged();
	}

	public void clearTitles(){titles.clear();}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = fragments.get(position);
		return fragment;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		// Titles are indexed by the same position as fragments, so there must be at least as many
		// titles as fragments, or a tab lookup throws IndexOutOfBoundsException.
		return titles.get(position);
	}


	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	/**
	 * Adding does not notify the pager; the caller must call notifyDataSetChanged afterwards.
	 */
	public void addFragment(Fragment fragment){
		fragments.add(fragment);
	}

	public void addAllFragments(List<Fragment> sub){
		fragments.addAll(sub);
	}

	/**
	 * A null or empty list is ignored and leaves the old pages, so use clearFragments to empty the
	 * pager.
	 */
	public void setData(List<Fragment> lists) {
		if (lists != null && lists.size() > 0) {
			fragments.clear();
			fragments.addAll(lists);
			notifyDataSetChanged();
		}
	}

	public void setData(List<Fragment> lists,boolean isnotify) {
		if (lists != null && lists.size() > 0) {
			fragments.clear();
			fragments.addAll(lists);
			if(isnotify)
				notifyDataSetChanged();
		}
	}

	public void addTitle(String title){
		titles.add(title);
	}

	public void addAllTitles(List<String> sub){
		titles.addAll(sub);
	}

}
