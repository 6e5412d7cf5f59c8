/*
 * Watches the conversation list's scrolling and keeps a fling from resting on the first row:
 * whenever a fling reaches position 0, the list jumps to row 1.
 */
package com.garmeza.android2.feedback;

import android.widget.AbsListView;

final class ListScrollListener implements AbsListView.OnScrollListener{

	/**
	 * Latest state from onScrollStateChanged; onScroll reads it to tell a fling apart from a touch
	 * scroll.
	 */
	private int scrollState;
	
	final ConversationFragment fragment;
	ListScrollListener(ConversationFragment fragment){
		this.fragment=fragment;
	}
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if(scrollState==AbsListView.OnScrollListener.SCROLL_STATE_FLING
				&&firstVisibleItem==0){
			//a fling that reaches the top stops at the second item
			fragment.listView.setSelection(1);
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		this.scrollState=scrollState;
	}}
