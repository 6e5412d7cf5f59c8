/*
 * Receives conversation sync results and, once user replies have been sent, makes the fragment's
 * adapter redraw so the list shows them.
 */
package com.garmeza.android2.feedback;

import com.umeng.fb.model.Conversation;

import java.util.List;

final class ConversationSyncListener implements Conversation.SyncListener{
final ConversationFragment fragment;
	
	ConversationSyncListener(ConversationFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public final void onReceiveDevReply(List replies) {
	}

	@Override
	public final void onSendUserReply(List replies) {
		fragment.adapter.notifyDataSetChanged();
	}}
