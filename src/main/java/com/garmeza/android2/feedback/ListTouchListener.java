/*
 * Records the Y position where a touch on the conversation list begins, storing it in the
 * fragment's touchStartY, but only when the list holds at least two replies.
 */
package com.garmeza.android2.feedback;

import android.view.MotionEvent;
import android.view.View;

final class ListTouchListener implements View.OnTouchListener{
	
	final ConversationFragment fragment;
	ListTouchListener(ConversationFragment fragment){
		this.fragment=fragment;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		//only track touches when there are at least two replies
		if(fragment.listView.getAdapter().getCount()<2){
			return false;
		}
		
		final int action=event.getAction();
		switch(action){
		case MotionEvent.ACTION_DOWN:
			fragment.touchStartY=(int)event.getY();
			break;
		default:
			break;
		}
		
		// Returning false lets the list handle the event as usual, so scrolling is unaffected.
		return false;
	}}
