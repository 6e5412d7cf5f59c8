/*
 * Base class for message tabs. Each tab lists the articles of one channel from a content provider,
 * newest first, under a slide-panel header. createLoader queries the content URI by channel id,
 * and MessageCursorAdapter renders rows using the column index fields. A ContentObserver,
 * registered from attach to detach, restarts the loader whenever that URI or a child URI changes.
 * Network refreshes go through TabMessageDataProvider, whose parser builds items from the
 * subclass's createModel. showSlides posts the header rebuild to the main thread, and tapping a
 * slide opens its detail page in CampusBaseActivity.
 */
package com.garmeza.android2.job;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.AppConfig;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.framework.ArticleDetailWebViewFragment;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.db.AbstractItem;
import com.garmeza.android2.net.BaseRequest;
import com.garmeza.android2.widget.ItemClickListener;
import com.garmeza.android2.widget.SlidePanel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public abstract class TabMessageFragment extends CommonArticleListFragment implements ItemClickListener {
   static final String TAG = TabMessageFragment.class.getSimpleName();
   String slideKey;
   /**
    * new Handler() binds to the looper of the thread that builds the fragment, and onChange is
    * delivered there.
    */
   private final ContentObserver observer = new MessageObserver(this, new Handler());
   SlidePanel slidePanel;
   ArrayList slides = new ArrayList(5);
   // Column indexes in the loader projection
   int thumbUrlColumn = 0;
   /**
    * Changing the projection in createLoader requires updating these indexes, because the adapter
    * reads columns through them.
    */
   private int descColumn = 1;
   private int systemIdColumn = 2;
   private int idColumn = 3;
   int titleColumn = 4;
   int modifyTimeColumn = 5;
   int seenColumn = 6;
   /**
    * Set in onCreate; both stay 0 before that.
    */
   int itemWidth;
   int itemHeight;


   protected abstract AbstractItem createModel();

   protected final int getChannelKey() {
      return this.getChannelId();
   }

   @Override
   protected final Loader createLoader() {
      // Rows are filtered by the channel id passed as a string and sorted by modify_time, newest
      // first; this projection order defines the column fields above.
      return new MessageCursorLoader(this.getActivity(), this.getContentUri(), new String[]{"thumb_url", "desc", "system_id", "_id", "title", "modify_time", "seen"}, "channelId=?", new String[]{String.valueOf(this.getChannelId())}, "modify_time DESC", this);
   }

   /**
    * Marks the position read in memory only, so the title switches to the selected color the next
    * time the row is bound.
    */
   @Override
   protected final void refreshAdapterItem(int pos) {
      ((MessageCursorAdapter)this.cursorAdapter).markRead(pos);
   }

   protected final void showSlides(String slideKey, ArrayList slideDataItems) {
      // The key is stored on the calling thread, while the view work is posted to the main looper,
      // so callers on other threads can use this.
      this.slideKey = slideKey;
      new Handler(Looper.getMainLooper()).post(new ShowSlidesTask(this, slideDataItems));
   }

   @Override
   protected final BaseRequest buildRequest(RefreshMode refreshMode) {
      FragmentActivity activity = this.getActivity();
      // Returns null while the fragment is detached.
      return activity == null?null:new TabMessageDataProvider(this, activity, refreshMode);
   }

   @Override
   public final void onItemClick(View view) {
      Bundle bundle = new Bundle();
      // The address ends in "&ch=", the channel id, "&id=" and the slide's server id taken from
      // the tag set by ShowSlidesTask.
      String detailUrl = (new StringBuilder(String.valueOf(AppConfig.serverUrl))).append(this.getDetailPath()).append("?c=").append(AppConfig.campusCode).append("&d=").append(AppConfig.startPage).append("&ch=").append(this.getChannelId()).append("&id=").append((Long)view.getTag(R.id.tag_slide_id)).toString();
      bundle.putString("intent_data_common", detailUrl);
      // The row URI is built from the local row id tag; unboxing it with longValue throws if that
      // tag is absent.
      bundle.putParcelable("intent_uri", ContentUris.withAppendedId(this.getContentUri(), ((Long)view.getTag(R.id.tag_slide_db_id)).longValue()));
      if(AppConfig.isDebug) {
         Log.e(TAG, (new StringBuilder("  onSlideClick   --->  detailUrl:")).append(detailUrl).toString());
      }

      Intent intent = new Intent();
      intent.setClass(this.getActivity(), CampusBaseActivity.class);
      intent.putExtra("intent_data_for_activity", bundle);
      intent.putExtra("intent_fragment", ArticleDetailWebViewFragment.class.getName());
      this.launchIntentSafely(intent);
      String simpleName = this.getClass().getSimpleName();
      // For a subclass named X, the event is X_go_detail with the label X_TAB.
      MobclickAgent.onEvent(this.getActivity(), (new StringBuilder(String.valueOf(simpleName))).append("_go_detail").toString(), (new StringBuilder(String.valueOf(simpleName))).append("_TAB").toString());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // notifyForDescendants is true, so changes to child URIs, such as a single row's URI, also
      // trigger the observer.
      activity.getContentResolver().registerContentObserver(this.getContentUri(), true, this.observer);
   }

   @Override
   public final PullToRefreshBase.Mode getPullMode() {
      return PullToRefreshBase.Mode.BOTH;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.itemWidth = AppConfig.loadScreenSize(this.getActivity())[0];
      // The height is 5/11 of the width: 1080 gives 5 × 1080 / 11 = 490.9, truncated to 490.
      this.itemHeight = (int)(5.0F * this.itemWidth / 11.0F);
   }

   @Override
   public void onDetach() {
      // The observer is unregistered before super.onDetach, while getActivity still returns the
      // activity.
      this.getActivity().getContentResolver().unregisterContentObserver(this.observer);
      super.onDetach();
   }

   @Override
   protected final View createListHeaderView() {
      this.slidePanel = new SlidePanel(this.getActivity());
      this.slidePanel.setItemClickListener(this);
      LinearLayout view = new LinearLayout(this.getActivity());
      // The panel fills the width and wraps its height inside a plain LinearLayout that serves as
      // the list header.
      view.addView(this.slidePanel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      return view;
   }

   @Override
   protected final ResourceCursorAdapter createAdapter() {
      return new MessageCursorAdapter(this, this.getActivity());
   }

   @Override
   protected final boolean isSeenTrackingEnabled() {
      return true;
   }
}
