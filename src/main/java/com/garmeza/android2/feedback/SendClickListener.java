/*
 * Sends the text in the input field as a user reply when the send button is clicked, then clears
 * the field and hides the soft keyboard.
 */
package com.garmeza.android2.feedback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SendClickListener implements View.OnClickListener{
	
	final ConversationFragment fragment;

	SendClickListener(ConversationFragment fragment){
		this.fragment=fragment;
	}
	
	@Override
	public final void onClick(View v) {
		String inputContent=fragment.inputEdit.getEditableText().toString().trim();
		// The text is trimmed first, so a click with an empty or whitespace-only field sends
		// nothing and leaves the field and keyboard as they are.
		if(!TextUtils.isEmpty(inputContent)){
			//clear edit
			fragment.inputEdit.getEditableText().clear();
			fragment.conversation.addUserReply(inputContent);
			//hide keyboard
			InputMethodManager imm=(InputMethodManager)fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			if(imm!=null)imm.hideSoftInputFromWindow(fragment.inputEdit.getWindowToken(), 0);
		}
		
		
		
	}}
