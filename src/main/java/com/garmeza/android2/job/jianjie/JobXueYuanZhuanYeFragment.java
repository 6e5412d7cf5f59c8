/*
 * Shows the college list above a collapsible detail web view. Picking a college hides the other
 * rows and loads that college's page below; picking it again toggles the detail. loadContent fills
 * the list from the file CollegeListResponse saved or from a background CollegeLoadTask, and both
 * paths end in renderColleges. selectedView and detailContainer hold the open state that onClick,
 * the back and left-button handlers and the load hooks share. onCreateView sets both containers,
 * so it must run before any of them.
 */
package com.garmeza.android2.job.jianjie;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.ArticleDetailWebViewFragment;
import com.garmeza.android2.net.HttpTask;
import com.garmeza.android2.c.AppUtils;
import com.garmeza.android2.c.FileUtils;
import com.garmeza.android2.c.Md5Utils;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("NewApi")
public class JobXueYuanZhuanYeFragment extends ArticleDetailWebViewFragment
		implements View.OnClickListener {
	/**
	 * Used only to name the cache file by its MD5; the network request posts to college/list.do
	 * without this query string.
	 */
	String listUrl = new String(AppConfig.serverUrl + "college/list.do?"+"c="+AppConfig.campusCode);

	@Override
	public final String getTitle() {
		return getResources().getString(R.string.job_xueyuanzhuanye);
	}
    private ViewGroup collegeContainer;

	/**
	 * Appends one row per college without clearing the container, so a second call adds rows after
	 * the existing ones; every row sends its clicks to onClick.
	 */
	protected final void renderColleges(ArrayList colleges) {
		CollegeAdapter adapter = new CollegeAdapter(this, getActivity(),
				colleges);
		final int count = adapter.getCount();
		for (int i = 0; i < count; ++i) {
			View item = adapter.getView(i, null, collegeContainer);
			collegeContainer.addView(item);
			item.setOnClickListener(this);
		}
	}

	@Override
	protected final void loadContent() {
		
		// Built from the same pieces CollegeListResponse saves to: storage dir, job and article
		// paths, then the MD5 of listUrl.
		File storePath = new File(AppUtils.getStorageDir(getActivity()), AppConfig.jobPath+AppConfig.articlePath + File.separator + Md5Utils.toMd5(listUrl));
		if(storePath.exists())
		{
			if (AppConfig.isDebug) Log.e("xxx", "  xue yuan file have exist   , and we do not download from network    ");
			CollegeListResponse cachedResponse = new CollegeListResponse(this, getActivity());
			try{
				String cachedBody = FileUtils.readFileToString(storePath);
				// parseJson catches its own errors, so a bad file renders nothing; only read
				// errors reach the catch below.
				cachedResponse.parseJson(cachedBody);
				renderColleges(cachedResponse.colleges);
			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}else
		{
			if (AppConfig.isDebug) Log.e("xxx", "  xue yuan file do not exist   , and we must download from network    ");
		CollegeListRequest request = new CollegeListRequest(
				this, getActivity());
		 
		HttpTask loadTask = new CollegeLoadTask(this);
		
		// executeOnExecutor exists only from Honeycomb, where plain execute runs tasks one after
		// another; earlier versions already run execute on a thread pool.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			loadTask.execute(request);
		else
			loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request); 
		}
	}
	

	@Override
	public final boolean onLeftButtonClick(View v) {
		// An open detail is closed first and consumes the click; otherwise the base class handles
		// it.
		if (closeDetailIfOpen()) {
			return true;
		}
		return super.onLeftButtonClick(v);
	}

	@Override
	public final Drawable getBackgroundDrawable() {
		return new ColorDrawable(Color.parseColor("#ffffff"));
	}

	@Override
	public final boolean consumesBackPress() {
		// Back closes an open detail and returns false when none is open.
		return closeDetailIfOpen();
	}

	/**
	 * The web view built by the base class; whether it is visible is the open or closed state of
	 * the detail.
	 */
	private View detailContainer;

	/**
	 * Undoes collapseItemLayout using the padding and margin it saved under tag key
	 * R.id.tag_padding_margin. If collapse never ran, the Integer unboxing throws.
	 */
	private void restoreItemLayout(View item) {
		int id = item.getId();
		ViewGroup container = this.collegeContainer;
		final int count = container.getChildCount();
		for (int i = 0; i < count; ++i) {
			View v = container.getChildAt(i);
			if (id == v.getId()) {
				continue;
			}
			v.setVisibility(View.VISIBLE);
		}
		ViewGroup parent = (ViewGroup) item.getParent();
		int top = (Integer) parent.getTag(R.id.tag_padding_margin);
		parent.setPadding(0, top, 0, 0);
		Object tag = item.getTag(R.id.tag_padding_margin);
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) item.getLayoutParams();
		lp.bottomMargin = (Integer) tag;
		item.setLayoutParams(lp);
	}

	/**
	 * Hides every other row and zeroes the parent's top padding and the row's bottom margin, so
	 * the chosen row sits flush above the detail. The null checks mean only the first collapse
	 * records values, and a second collapse in a row cannot save the zeros it set.
	 */
	private void collapseItemLayout(View item) {
		int id = item.getId();
		ViewGroup container = this.collegeContainer;
		final int count = container.getChildCount();
		for (int i = 0; i < count; ++i) {
			View v = container.getChildAt(i);
			if (id == v.getId()) {
				continue;
			}
			v.setVisibility(View.GONE);
		}
		// remember the original top padding and bottom margin so they can be restored later
		ViewGroup parent = (ViewGroup) item.getParent();
		Object top = parent.getTag(R.id.tag_padding_margin);
		if (top == null) {
			parent.setTag(R.id.tag_padding_margin,
					parent.getPaddingTop());
		}
		parent.setPadding(0, 0, 0, 0);
		Object tag = item.getTag(R.id.tag_padding_margin);
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) item.getLayoutParams();
		if (tag == null) {
			item.setTag(R.id.tag_padding_margin, lp.bottomMargin);
		}
		lp.bottomMargin = 0;
		item.setLayoutParams(lp);
	}

	@Override
	public void onClick(View v) {
		// A different row: call cancelTasks, give this row the up chevron, collapse the list
		// around it, reset the old row's chevron, then load this college's page.
		if (selectedView != v) {
			cancelTasks();
			String id = (String) v.getTag();
			TextView item = (TextView) v;
			Drawable[] ds = item.getCompoundDrawables();
			Drawable d = getResources().getDrawable(
					R.drawable.chevron_expanding_up);
			item.setCompoundDrawablesWithIntrinsicBounds(ds[0], null, d, null);
			collapseItemLayout(v);

			if (selectedView != null) {
				ds = selectedView.getCompoundDrawables();
				d = getResources().getDrawable(
						R.drawable.chevron_expanding_down);
				selectedView.setCompoundDrawablesWithIntrinsicBounds(ds[0],
						null, d, null);
			}
			selectedView = (TextView) v;
			detailContainer.setVisibility(View.VISIBLE);
			// The row's tag is the college id as a string; for example id 12 ends the URL with
			// &college=12.
			loadContent(AppConfig.serverUrl+"college/get.do?"+"c="+AppConfig.campusCode+"&college=" + id );
		} else {
			// Same row: closing restores the list and shows the down chevron, and reopening
			// collapses it again with the up chevron.
			boolean expanded = detailContainer.getVisibility() == View.VISIBLE;
			detailContainer.setVisibility(expanded ? View.GONE : View.VISIBLE);

			int drawableId = R.drawable.chevron_expanding_down;
			if (expanded) {
				restoreItemLayout(v);
			} else {
				drawableId = R.drawable.chevron_expanding_up;
				collapseItemLayout(v);
			}

			if (selectedView != null) {
				Drawable[] ds = selectedView.getCompoundDrawables();
				Drawable d = getResources().getDrawable(drawableId);
				selectedView.setCompoundDrawablesWithIntrinsicBounds(ds[0],
						null, d, null);
			}
		}
	}

	private TextView selectedView = null;
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup root = (ViewGroup) inflater.inflate(
				R.layout.job_xueyuan_zhuanye, container, false);
		collegeContainer = (ViewGroup) root.findViewById(R.id.scroll).findViewById(R.id.detail);
		
		
		
		// The base class builds the web view. It starts hidden and takes the remaining height
		// (weight 1) below the list, offset by keyline_1.
		View v = super.onCreateView(inflater, container,
				savedInstanceState);
		v.setVisibility(View.GONE);
		detailContainer = v;
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
		lp.topMargin = getResources().getDimensionPixelOffset(
				R.dimen.keyline_1);
		root.addView(v,lp);
		return root;
	}

	@Override
	protected final void startLoadHtml() {
		super.startLoadHtml();
		// startLoadHtml makes the selected row unclickable, and reload makes it clickable again.
		if (selectedView != null) {
			selectedView.setClickable(false);
		}
	}

	@Override
	protected final void reload() {
		super.reload();
		if (selectedView != null) {
			selectedView.setClickable(true);
		}
	}

	/**
	 * Closing reuses the same-row branch of onClick, which hides the detail and restores the list.
	 */
	private boolean closeDetailIfOpen() {
		boolean detailOpen = detailContainer.getVisibility() == View.VISIBLE;
		if (detailOpen) {
			onClick(selectedView);
		}
		return detailOpen;
	}
}
