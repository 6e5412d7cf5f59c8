/*
 * Backs a favorites list with an ArrayList that the caller supplies through setItems. Until that
 * call the count is zero. Each recycled row is inflated once and then filled with a thumbnail, the
 * description and the title of its FavoriteItem. The row's detail address and content URI are
 * stored as view tags, so a click handler can read them from the view alone.
 */
package com.garmeza.android2.job;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmeza.android2.AppConfig;

import java.util.ArrayList;

final class FavoriteAdapter extends BaseAdapter {
   final ShouCangListFragment fragment;
   private LayoutInflater inflater;
   private ArrayList items = null;
   int[] sizes;

   public FavoriteAdapter(ShouCangListFragment shoucanglistfragment, Context context) {
      super();
      fragment = shoucanglistfragment;
      Resources resources = context.getResources();
      // Width at index 0 and height at index 1, in pixels, read once from dimension resources.
      sizes = (new int[]{resources.getDimensionPixelSize(R.dimen.width_message_item), resources.getDimensionPixelSize(R.dimen.height_message_item)});
      inflater = LayoutInflater.from(context);
   }

   /**
    * The list is kept by reference, and nothing here notifies observers, so callers refresh the
    * view themselves after a change.
    */
   public final void setItems(ArrayList arraylist) {
      items = arraylist;
   }

   @Override
   public final int getCount() {
      return items == null?0:items.size();
   }

   @Override
   public final Object getItem(int position) {
      return items == null?null:items.get(position);
   }

   @Override
   public final long getItemId(int position) {
      // The position doubles as the ID, so an ID stays stable only while the list order does not
      // change.
      return position;
   }

   @Override
   public final View getView(int position, View view, ViewGroup parent) {
      if(view == null) {
         view = inflater.inflate(R.layout.common_shoucang_item, parent, false);
      }
      FavoriteItem item = (FavoriteItem)items.get(position);
      ((ImageView)view.findViewById(R.id.iv_thumb)).setBackgroundResource(AppConfig.tabIconIds[position % AppConfig.tabIconIds.length]);
      ((TextView)view.findViewById(R.id.tv_message_desc)).setText(item.desc);
      ((TextView)view.findViewById(R.id.tv_message_title)).setText(item.title);
      view.setTag(R.id.tag_tab1, item.url);
      view.setTag(R.id.tag_tab2, item.uri);
      return view;
   }
}
