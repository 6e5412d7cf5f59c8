/*
 * Applies one loading state to the fragment's views when run. While loading, the container is
 * disabled and the progress view replaces the icon; otherwise the icon comes back. Every run also
 * rewrites the count text from agreeCount and shows or hides the site button.
 */
package com.garmeza.android2.job.rili;

import android.view.View;
import android.widget.TextView;

import com.garmeza.android2.job.R;

final class LoadingStateUpdater implements Runnable {
	
	final ZhaoPinHuiArticleDetailWebViewFragment fragment;

	private final boolean loading, showOverlay;

	LoadingStateUpdater(final ZhaoPinHuiArticleDetailWebViewFragment fragment, final boolean loading, final boolean showOverlay) {
		this.fragment = fragment;
		this.loading = loading;
		this.showOverlay = showOverlay;
	}

	@Override
	public void run() {
		fragment.container.setEnabled(!this.loading);
		if(this.loading) {
			fragment.agreeButton.findViewById(R.id.sharePd).setVisibility(View.VISIBLE);
			fragment.agreeButton.findViewById(R.id.shareImg).setVisibility(View.INVISIBLE);
		}
		else {
			fragment.agreeButton.findViewById(R.id.sharePd).setVisibility(View.INVISIBLE);
			fragment.agreeButton.findViewById(R.id.shareImg).setVisibility(View.VISIBLE);
		}
		((TextView) fragment.container.findViewById(R.id.yucanrenshu)).setText(String.valueOf(fragment.agreeCount));
		if (showOverlay) {
			fragment.siteButton.setVisibility(View.VISIBLE);
		}
		else {
			// GONE rather than INVISIBLE, so the hidden button gives up its layout space.
			fragment.siteButton.setVisibility(View.GONE);
		}
	}
}
