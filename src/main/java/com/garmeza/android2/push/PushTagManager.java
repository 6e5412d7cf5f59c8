/*
 * Keeps the device's push tags in step with a ';'-separated tag list. syncTags compares that list
 * with the one saved last time, calls XGPushManager to delete dropped tags and set added ones,
 * then saves the new list. setUserTag and setTags must both be called with non-null values first;
 * otherwise syncTags returns false and does nothing.
 */
package com.garmeza.android2.push;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.garmeza.android2.job.JobApplication;
import com.tencent.android.tpush.XGPushManager;

public final class PushTagManager {

	
	String userTag;
	String tags;
	
	public final void setUserTag(String userTag){
		this.userTag = userTag;
	}
	
	public final boolean syncTags(JobApplication application){
		
		if (userTag == null || tags == null){
			return false;
		}
		
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(application);
		
		String lastTag = sp.getString("pref_push_tag", null);
		String[] newTags = tags.split(";");
		
		// With nothing saved yet, every new tag is set.
		if (TextUtils.isEmpty(lastTag)){
			for(int i = 0; i<newTags.length; i++){
				XGPushManager.setTag(application, newTags[i]);
			}
		}else{
			
			// Case-insensitive diff: for example, saved "a;b" and new "B;c" delete only a and set
			// only c.
			String[] oldTags = lastTag.split(";");
				
			// 删除不再需要的旧标签
			for(int i = 0; i<oldTags.length; i++){
				final String oldTag = oldTags[i];
				boolean kept = false;
				
				for(int j=0; j<newTags.length; j++){
					if (oldTag.equalsIgnoreCase(newTags[j])){
						kept = true;
						break;
					}
				}
				
				if (!kept){
					XGPushManager.deleteTag(application, oldTag);
				}
			}
			
			// 设置之前没有的新标签
			for(int i = 0; i<newTags.length; i++){
				
				String newTag = newTags[i];
				boolean exists = false;
				
				for(int j = 0; j<oldTags.length; j++){
					if (newTag.equalsIgnoreCase(oldTags[j])){
						exists = true;
						break;
					}
				}
				
				if (!exists){
					XGPushManager.setTag(application, newTag);
				}
			}
			
		}
		
		final SharedPreferences.Editor editor = sp.edit();
		// commit writes synchronously, and the list is stored as given, so the next sync compares
		// against it.
		editor.putString("pref_push_tag", tags);
		editor.commit();
		
		return true;
	}

	public final void setTags(String tags) {
		this.tags = tags;
	}
	

}
