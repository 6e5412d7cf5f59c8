/*
 * Adapts the conversation's reply list to list rows, fetching that list from the fragment on every
 * call so the rows follow the replies as syncs change them. Each row shows the reply's formatted
 * date and its content. Developer replies sit on the left and user replies on the right, and each
 * side has its own background.
 */
package com.garmeza.android2.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garmeza.android2.job.R;
import com.umeng.fb.model.DevReply;
import com.umeng.fb.model.Reply;

import java.text.SimpleDateFormat;
import java.util.List;

final class ReplyAdapter extends BaseAdapter{

	final ConversationFragment fragment;
	Context context;
	LayoutInflater inflater;

	public ReplyAdapter(ConversationFragment fragment,Context context) {
		this.fragment=fragment;
		this.context=context;
		inflater=LayoutInflater.from(this.context);
	}

	@Override
	public final int getCount() {
		List replies=fragment.conversation.getReplyList();
		// A null reply list counts as empty, so the list shows no rows instead of failing.
		return replies==null?0:replies.size();
	}

	@Override
	public final Object getItem(int position) {
		return fragment.conversation.getReplyList().get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ReplyViewHolder holder;
		// Only new rows inflate the layout and look up their two text views; recycled rows reuse
		// the holder stored in their tag.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.umeng_fb_list_item, parent, false);
			holder=new ReplyViewHolder(this);
			holder.dateView=(TextView)convertView.findViewById(R.id.feedback_bg_reply_date);
			holder.contentView=(TextView)convertView.findViewById(R.id.feedback_content);
			convertView.setTag(holder);
		}else{
			holder=(ReplyViewHolder)convertView.getTag();
		}
		
		Reply reply=fragment.conversation.getReplyList().get(position);
		// New params are built on every call because a recycled row may have been aligned to the
		// other side; new params carry only the one alignment rule added below.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		if(reply instanceof DevReply){//dev reply
			//align left
			lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			holder.contentView.setLayoutParams(lp);
			holder.contentView.setBackgroundResource(R.drawable.umeng_fb_reply_left_bg);
		}else{//user reply
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			holder.contentView.setLayoutParams(lp);
			holder.contentView.setBackgroundResource(R.drawable.umeng_fb_reply_right_bg);
		}
		
		// Uses the default locale's date-time style.
		holder.dateView.setText(
				SimpleDateFormat.getDateTimeInstance().format(
						reply.getDatetime()));
		holder.contentView.setText(reply.getContent());
		return convertView;
	}
		
}
