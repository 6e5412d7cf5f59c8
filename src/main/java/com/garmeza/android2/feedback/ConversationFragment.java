/*
 * Shows a feedback conversation: a list of replies, a text field and a send button, all bound to
 * the feedback agent's default conversation. The helper classes in this package read its
 * package-private fields directly. The adapter renders the conversation's reply list, and the send
 * listener adds user replies to it. RefreshHandler re-syncs the conversation every two seconds
 * while the fragment is resumed, and ConversationSyncListener refreshes the adapter when a sync
 * reports sent replies.
 */
package com.garmeza.android2.feedback;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CampusFragment;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;

public class ConversationFragment extends CampusFragment{

	private static final String TAG=ConversationFragment.class.getName();
	
	/**
	 * Set in onPause and cleared in onResume; RefreshHandler checks it, so a message that is
	 * already being dispatched does no sync after a pause.
	 */
	boolean paused=false;
	Handler refreshHandler=new RefreshHandler(this);
	Conversation conversation;
	/**
	 * One listener instance is shared by every sync call.
	 */
	Conversation.SyncListener syncListener=new ConversationSyncListener(this);
	
	/**
	 * Package-private so the listeners, handler and adapter in this package can reach these views.
	 */
	ReplyAdapter adapter;
	ListView listView;
	EditText inputEdit;

	private FeedbackAgent feedbackAgent;
	
	
	@Override
	public final String getTitle(){
		return getString(R.string.title_feedback);
	}
	
	@Override
	public final View createView(
			LayoutInflater inflater, ViewGroup container){
		return inflater.inflate(R.layout.umeng_fb_activity_conversation, container,false);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		View v=this.getView();
		// Any failure while creating the agent or wiring the views finishes the host activity
		// instead of leaving a half-built screen.
		try{
	        feedbackAgent=new FeedbackAgent(getActivity());
			conversation=feedbackAgent.getDefaultConversation();
			
			listView=(ListView)v.findViewById(R.id.feedback_conversation_list);
			listView.setOnTouchListener(new ListTouchListener(this));
			listView.setOnScrollListener(new ListScrollListener(this));
			adapter=new ReplyAdapter(this,getActivity());
			listView.setAdapter(adapter);
			
			inputEdit=(EditText)v.findViewById(R.id.feedback_content);
			
			//set on click for the send reply button
			View replyButton = v.findViewById(R.id.feedback_bt_reply);
			replyButton.setOnClickListener(new SendClickListener(this));
		}catch(Exception e){
			e.printStackTrace();
			//init failed
			getActivity().finish();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Cleared before the first message is sent, because RefreshHandler drops messages while
		// paused.
		paused=false;
		//start the periodic sync
		refreshHandler.sendEmptyMessage(1);
	}
	
	@Override
	public void onDestroy() {
		// Pending sync messages are removed so the loop stops once the fragment is destroyed.
		refreshHandler.removeMessages(1);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		paused=true;
		refreshHandler.removeMessages(1);
	}
	
	@Override
	public final boolean isViewHandled(View v) {
		return false;
	}

	@Override
	public final boolean onRightButtonClick(View v) {
		return false;
	}

	/**
	 * Written by ListTouchListener on each ACTION_DOWN when the list holds two or more replies.
	 */
	int touchStartY;
	
	final void syncConversation(){
		conversation.sync(syncListener);
	}
}
