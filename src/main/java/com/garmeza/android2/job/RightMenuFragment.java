/*
 * Builds the right sliding menu with four items and opens the chosen screen as a fragment hosted
 * by CampusBaseActivity, passing the fragment class name and an empty argument Bundle as extras.
 * The archive and material items first check that the user is online, and otherwise show a dialog
 * leading to the login page. The navigating flag ignores further taps after one launch until
 * onResume clears it.
 */
package com.garmeza.android2.job;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.CampusFragment;
import com.garmeza.android2.framework.LogOutDialogFragment;
import com.garmeza.android2.job.setting.JobStudentMaterialFragment;
import com.garmeza.android2.job.setting.JobTeacherMaterialFragment;
import com.garmeza.android2.job.setting.SettingFragment;
import com.garmeza.android2.b.User;
import com.garmeza.android2.b.UserType;

public class RightMenuFragment extends CampusFragment implements View.OnClickListener {
	/**
	 * Each id must exist in fragment_menu_right, since createView calls setOnClickListener on
	 * every lookup without a null check.
	 */
	private static final int[] menuItemIds = { R.id.menu_item_shoucang, R.id.menu_item_dangan, R.id.menu_item_setting, R.id.menu_item_material };
	private boolean navigating;

	private void openFragment(String clzName) {
		// A second tap before this fragment resumes is dropped, so a quick double tap starts only
		// one screen.
		if (!navigating) {
			navigating = true;
			Intent intent = new Intent();
			intent.setClass(getActivity(), CampusBaseActivity.class);
			intent.putExtra("intent_data_for_activity", new Bundle());
			intent.putExtra("intent_fragment", clzName);
			launchIntentSafely(intent);
		}
	}

	@Override
	public final View createView(LayoutInflater inflater, ViewGroup container) {
		View campusRootView = inflater.inflate(R.layout.fragment_menu_right, container, false);
		for (final int id : menuItemIds) {
			campusRootView.findViewById(id).setOnClickListener(this);
		}
		return campusRootView;
	}
	

	@Override
	public void onClick(View v) {
		int id = v.getId();
		final User user = User.getInstance();
		// Read before the switch for the material item, which opens the student screen for
		// STUDENT, the teacher screen for TEACHER and nothing for any other type.
		int userTypeIndex = user.getUserType().ordinal();
		switch (id) {
		case R.id.menu_item_shoucang:
			openFragment(ShouCangListFragment.class.getCanonicalName());
			break;
		case R.id.menu_item_dangan:
			if(!user.isOnline()){
				String goLoginPagePrompt =
						getResources().getString(R.string.go_login_page_prompt, getResources().getString(R.string.unlogin_dangan));
					LogOutDialogFragment.newInstance(getString(R.string.go_login_page), goLoginPagePrompt).show(getChildFragmentManager(), null);
				// This break ends the case without opening the archive.
				break;
			}
			openFragment(JobDangAnFragment.class.getCanonicalName());
			break;
		case R.id.menu_item_setting:
			openFragment(SettingFragment.class.getCanonicalName());
			break;
		case R.id.menu_item_material:
			if(!user.isOnline()){
				String goLoginPagePrompt =
				getResources().getString(R.string.go_login_page_prompt, getResources().getString(R.string.unlogin_material));
					LogOutDialogFragment.newInstance(getString(R.string.go_login_page), goLoginPagePrompt).show(getChildFragmentManager(), null);
				break;
			}
			if (userTypeIndex == UserType.STUDENT.ordinal()) {
				openFragment(JobStudentMaterialFragment.class.getCanonicalName());
			} else if (userTypeIndex == UserType.TEACHER.ordinal()) {
				openFragment(JobTeacherMaterialFragment.class.getCanonicalName());
			}
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		navigating = false;
	}
}
