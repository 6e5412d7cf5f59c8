/*
 * A pager adapter over a fixed list of views that are already built. The page count is the list
 * size, and the view at each position is added to the pager when instantiated and removed when
 * destroyed. The view itself is the page key, so isViewFromObject compares by identity. No state
 * is saved or restored.
 */
package com.garmeza.android2.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
	private List pageViews;
	
	public ViewPagerAdapter(List views) {
		this.pageViews = views;
	}
  
	@Override
	public void destroyItem(View container, int position, Object object) {  
	    ((ViewPager)container).removeView((View)pageViews.get(position));
    }  
	  
	@Override
	public void finishUpdate(View arg0) {

	}  
  
	@Override
	public int getCount() {
		// A null list gives zero pages.
		return pageViews != null ? pageViews.size() : 0;  
	}  
	  
	@Override
	public Object instantiateItem(View container, int position) { 
		((ViewPager)container).addView((View)pageViews.get(position),0);  
		// Returning the view itself is what lets isViewFromObject match it.
		return pageViews.get(position);  
	}  
	  
	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {  
	    return arg0 == arg1;
	}  
  
	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}  
  
	@Override
	public Parcelable saveState() {
		return null;
	}  

	@Override
	public void startUpdate(View arg0) {  
	}
}
