/*
 * Job detail web page that adds an action bar with an open button when the local row has a company
 * site. createHeaderView looks up company_Site through the intent_uri argument, keeps it in
 * companySite and inflates the action container. The button opens that site in an external browser
 * for a result. The container shows when content starts loading and hides once it has loaded.
 */
package com.garmeza.android2.job.xinxi;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garmeza.android2.job.R;
import com.garmeza.android2.c.ToastUtil;
import com.garmeza.android2.framework.ArticleDetailWebViewFragment;

public class ZhaoPinXinXiArticleDetailWebViewFragment extends
		ArticleDetailWebViewFragment implements View.OnClickListener {
	/**
	 * Blocks repeat taps until the browser returns through onActivityResult, or its launch fails.
	 */
	boolean clickEnabled = true;
	/**
	 * Only createHeaderView sets this, and only when the site is non-empty; onClick reads it.
	 */
	String companySite;
	private ViewGroup actionContainer;

	@Override
	protected final void onContentStart() {
		super.onContentStart();
		// actionContainer is null when there was no site, so nothing is shown.
		if (actionContainer != null) {
			actionContainer.setVisibility(View.VISIBLE);
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		clickEnabled = true;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onClick(View v) {
		if (clickEnabled) {
			// Cleared before launch, until a result arrives; set again when launch fails, as no
			// result will come.
			clickEnabled = false;
			try {
				// 调用系统自带的网页浏览器打开网页
				Uri webpage = Uri.parse(companySite);
				Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
				// Started for a result so that onActivityResult sets clickEnabled again.
				startActivityForResult(intent, 0);
			} catch (Exception e) {
				clickEnabled = true;
				ToastUtil.showResourceToast(getActivity(),
						R.string.no_valid_browser_tip, Toast.LENGTH_LONG);
			}

		}
	}

	@Override
	protected final View createHeaderView() {
		View v = null;
		Uri uri = (Uri) getArguments().get("intent_uri");
		ContentResolver resolver = getActivity().getContentResolver();
		Cursor cursor = resolver.query(uri,
				new String[] { "company_Site" }, null,
				null, null);
		String site = null;
		// A null cursor, no row or an empty site leaves site null, so no header is built and v
		// stays null.
		if (cursor == null
				|| !cursor.moveToFirst()
				|| TextUtils.isEmpty(cursor.getString(0))) {
			if (cursor != null) {
				cursor.close();
			}
		} else {
			companySite = cursor.getString(0);
			site = companySite;
			cursor.close();
		}
		if (site != null) {
			actionContainer = (LinearLayout) View.inflate(getActivity(),
					R.layout.job_zhaopinxinxi_action_container,
					(ViewGroup) getWebView().getParent());
			actionContainer.findViewById(R.id.back_to_list_place_holder)
					.setVisibility(View.GONE);
			actionContainer.findViewById(R.id.open).setOnClickListener(this);
			v = actionContainer;
		}
		return v;
	}

	@Override
	protected final void onContentLoaded() {
		super.onContentLoaded();
		if (actionContainer != null) {
			actionContainer.setVisibility(View.GONE);
		}
	}

}
