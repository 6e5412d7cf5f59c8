/*
 * Turns a list of College objects into TextView rows; the fragment calls getCount and getView
 * itself and adds each row to its own container, so no list view recycles them. Each row is newly
 * inflated, tagged with its college id as a string and given a view id derived from that id. It
 * also gets a background colour and left icon that cycle by position, plus a down chevron on the
 * right.
 */
package com.garmeza.android2.job.jianjie;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.R;

import java.util.ArrayList;

final class CollegeAdapter extends BaseAdapter {
	final JobXueYuanZhuanYeFragment fragment;
	 private final int[] itemColors = {
	            R.color.page_item_1,
	            R.color.page_item_2,
	            R.color.page_item_3,
	            R.color.page_item_4,
	            R.color.page_item_5
	    };
	 
	LayoutInflater inflater;
	 
	Resources resources;
	ArrayList colleges;
	 
	public CollegeAdapter(JobXueYuanZhuanYeFragment f,Context context, ArrayList list) {
		fragment = f;
		inflater = LayoutInflater.from(context);
        resources = context.getResources();
		colleges = list;
	}

	@Override
	public final int getCount() {
		// A null list counts as empty, so renderColleges then adds no rows.
		return colleges == null ? 0 : colleges.size();
	}

	@Override
	public final Object getItem(int position) {
		return colleges == null ? null : colleges.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		College department = (College) colleges.get(position);

		TextView text = (TextView) inflater.inflate(
				R.layout.job_xueyuan_zhuanye_item, parent, false);
	   
		text.setTag( department.id + "");
		// The fragment tells rows apart by this id when collapsing, so two colleges with equal ids
		// would be treated as one row.
		text.setId(department.id + 2048);
		text.setText(department.name);
		 
		// Colours cycle by position: with five colours, position 5 (the sixth row) reuses the
		// first.
		text.setBackgroundResource(itemColors[position % itemColors.length]);
		Drawable[] ds = { resources
				.getDrawable(AppConfig.tabIconIds[position
						% AppConfig.tabIconIds.length]), null, 
				resources
						.getDrawable(R.drawable.chevron_expanding_down), null };
		text.setCompoundDrawablesWithIntrinsicBounds(ds[0], ds[1], ds[2],
				ds[3]);

		return text;
	}
}
