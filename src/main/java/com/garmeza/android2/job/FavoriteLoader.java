/*
 * Gathers every row marked as a favorite (shou_cang equal to 1) from six content URIs on a
 * background thread. Each row becomes a FavoriteItem that carries a server detail address and a
 * URI for its own row. The six queries run in a fixed order and append to one list, which
 * FavoriteTimeComparator then sorts by save time, newest first. A query that returns a null cursor
 * is skipped, so that source adds nothing. onStartLoading forces a load every time, so each start
 * queries all sources again.
 */
package com.garmeza.android2.job;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.AsyncTaskLoader;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.db.JobUris;

import java.util.ArrayList;
import java.util.Collections;

final class FavoriteLoader extends AsyncTaskLoader {
   public FavoriteLoader(Context context) {
      super(context);
   }

   @Override
   public final Object loadInBackground() {
      // 100 is only an initial capacity; the list grows past it and is trimmed before it is
      // returned.
      ArrayList favoriteItems = new ArrayList(100);
      ContentResolver contentResolver = this.getContext().getContentResolver();
      // The projection order fixes the indexes read below: 0 desc, 1 title, 2 channelId, 3
      // system_id, 4 shou_cang_time, 5 _id. The selection argument is the string "1", so only rows
      // whose shou_cang is 1 match.
      Cursor cursor = contentResolver.query(JobUris.articlesUri, new String[]{"desc", "title", "channelId", "system_id", "shou_cang_time", "_id"}, "shou_cang=? ", new String[]{String.valueOf(1)}, null);
      FavoriteItem item;
      if(cursor != null) {
         // moveToFirst returns false on an empty cursor, so the do/while body runs only when at
         // least one row exists.
         if(cursor.moveToFirst()) {
            do {
               item = new FavoriteItem();
               item.desc = cursor.getString(0);
               item.title = cursor.getString(1);
               // For channelId 7 and system_id 42, the address is the server base, then
               // "message/get.do?c=", the campus code, "&d=" and the start page, ending in
               // "&ch=7&id=42".
               item.url = (new StringBuilder(String.valueOf(AppConfig.serverUrl))).append("message/get.do?c=").append(AppConfig.campusCode).append("&d=").append(AppConfig.startPage).append("&ch=").append(cursor.getLong(2)).append("&id=").append(cursor.getLong(3)).toString();
               item.time = cursor.getLong(4);
               // The URI points at this exact row by its _id, so a later action can reach the
               // source table directly.
               item.uri = ContentUris.withAppendedId(JobUris.articlesUri, cursor.getLong(5));
               favoriteItems.add(item);
            } while(cursor.moveToNext());
         }

         // A failure while closing is swallowed, so items already collected are still returned;
         // every later query closes its cursor the same way.
         try {
            cursor.close();
         } catch (Exception e) {
            ;/* ignore */
         }
      }


      // Same projection, favorite filter and column positions as the articles query, read from the
      // tongzhi URI.
      Cursor tongzhiCursor = contentResolver.query(JobUris.tongzhiUri, new String[]{"desc", "title", "channelId", "system_id", "shou_cang_time", "_id"}, "shou_cang=? ", new String[]{String.valueOf(1)}, null);
      if(tongzhiCursor != null) {
         if(tongzhiCursor.moveToFirst()) {
            do {
               item = new FavoriteItem();
               item.desc = tongzhiCursor.getString(0);
               item.title = tongzhiCursor.getString(1);
               item.time = tongzhiCursor.getLong(4);
               item.url = (new StringBuilder(String.valueOf(AppConfig.serverUrl))).append("message/get.do?c=").append(AppConfig.campusCode).append("&d=").append(AppConfig.startPage).append("&ch=").append(tongzhiCursor.getLong(2)).append("&id=").append(tongzhiCursor.getLong(3)).toString();
               // Only the base URI differs from the articles items; the detail address uses the
               // same message/get.do path.
               item.uri = ContentUris.withAppendedId(JobUris.tongzhiUri, tongzhiCursor.getLong(5));
               favoriteItems.add(item);
            } while(tongzhiCursor.moveToNext());
         }

         try {
            tongzhiCursor.close();
         } catch (Exception e) {
            ;/* ignore */
         }
      }


      Cursor xinwenCursor = contentResolver.query(JobUris.xinwenUri, new String[]{"desc", "title", "channelId", "system_id", "shou_cang_time", "_id"}, "shou_cang=? ", new String[]{String.valueOf(1)}, null);
      if(xinwenCursor != null) {
         if(xinwenCursor.moveToFirst()) {
            do {
               item = new FavoriteItem();
               item.desc = xinwenCursor.getString(0);
               item.title = xinwenCursor.getString(1);
               item.time = xinwenCursor.getLong(4);
               item.url = (new StringBuilder(String.valueOf(AppConfig.serverUrl))).append("message/get.do?c=").append(AppConfig.campusCode).append("&d=").append(AppConfig.startPage).append("&ch=").append(xinwenCursor.getLong(2)).append("&id=").append(xinwenCursor.getLong(3)).toString();
               item.uri = ContentUris.withAppendedId(JobUris.xinwenUri, xinwenCursor.getLong(5));
               favoriteItems.add(item);
            } while(xinwenCursor.moveToNext());
         }

         try {
            xinwenCursor.close();
         } catch (Exception e) {
            ;/* ignore */
         }
      }


      // Recruitment rows take their description from company_desc at index 0, so the column
      // positions stay the same as the queries above.
      Cursor zhaopinxinxiCursor = contentResolver.query(JobUris.zhaopinxinxiUri, new String[]{"company_desc", "title", "channelId", "system_id", "shou_cang_time", "_id"}, "shou_cang=? ", new String[]{String.valueOf(1)}, null);
      if(zhaopinxinxiCursor != null) {
         if(zhaopinxinxiCursor.moveToFirst()) {
            do {
               item = new FavoriteItem();
               item.desc = zhaopinxinxiCursor.getString(0);
               item.title = zhaopinxinxiCursor.getString(1);
               item.time = zhaopinxinxiCursor.getLong(4);
               // This source's detail address uses the recruitfair/getinfo.do path.
               item.url = (new StringBuilder(String.valueOf(AppConfig.serverUrl))).append("recruitfair/getinfo.do?c=").append(AppConfig.campusCode).append("&d=").append(AppConfig.startPage).append("&ch=").append(zhaopinxinxiCursor.getLong(2)).append("&id=").append(zhaopinxinxiCursor.getLong(3)).toString();
               item.uri = ContentUris.withAppendedId(JobUris.zhaopinxinxiUri, zhaopinxinxiCursor.getLong(5));
               favoriteItems.add(item);
            } while(zhaopinxinxiCursor.moveToNext());
         }

         try {
            zhaopinxinxiCursor.close();
         } catch (Exception e) {
            ;/* ignore */
         }
      }


      Cursor zhaopinriliCursor = contentResolver.query(JobUris.zhaopinriliUri, new String[]{"company_desc", "title", "channelId", "system_id", "shou_cang_time", "_id"}, "shou_cang=? ", new String[]{String.valueOf(1)}, null);
      if(zhaopinriliCursor != null) {
         if(zhaopinriliCursor.moveToFirst()) {
            do {
               item = new FavoriteItem();
               item.desc = zhaopinriliCursor.getString(0);
               item.title = zhaopinriliCursor.getString(1);
               item.time = zhaopinriliCursor.getLong(4);
               // This source's detail address uses recruitfair/get.do, not the getinfo.do path
               // used above.
               item.url = (new StringBuilder(String.valueOf(AppConfig.serverUrl))).append("recruitfair/get.do?c=").append(AppConfig.campusCode).append("&d=").append(AppConfig.startPage).append("&ch=").append(zhaopinriliCursor.getLong(2)).append("&id=").append(zhaopinriliCursor.getLong(3)).toString();
               item.uri = ContentUris.withAppendedId(JobUris.zhaopinriliUri, zhaopinriliCursor.getLong(5));
               favoriteItems.add(item);
            } while(zhaopinriliCursor.moveToNext());
         }

         try {
            zhaopinriliCursor.close();
         } catch (Exception e) {
            ;/* ignore */
         }
      }


      // This projection has no channelId, so the indexes shift: 2 system_id, 3 shou_cang_time, 4
      // _id.
      Cursor activitiesCursor = contentResolver.query(JobUris.activitiesSecUri, new String[]{"desc", "title", "system_id", "shou_cang_time", "_id"}, "shou_cang=? ", new String[]{String.valueOf(1)}, null);
      if(activitiesCursor != null) {
         if(activitiesCursor.moveToFirst()) {
            do {
               item = new FavoriteItem();
               item.desc = activitiesCursor.getString(0);
               item.title = activitiesCursor.getString(1);
               item.time = activitiesCursor.getLong(3);
               // Every activity address uses the fixed channel JobType.HUO_DONG_ING.code in place
               // of a per-row channel.
               item.url = (new StringBuilder(String.valueOf(AppConfig.serverUrl))).append("activity/get.do?c=").append(AppConfig.campusCode).append("&d=").append(AppConfig.startPage).append("&ch=").append(JobType.HUO_DONG_ING.code).append("&id=").append(activitiesCursor.getLong(2)).toString();
               item.uri = ContentUris.withAppendedId(JobUris.activitiesSecUri, activitiesCursor.getLong(4));
               favoriteItems.add(item);
            } while(activitiesCursor.moveToNext());
         }

         try {
            activitiesCursor.close();
         } catch (Exception e) {
            ;/* ignore */
         }
      }


      // An empty list is returned as is, so the result may be empty but is never null.
      if(!favoriteItems.isEmpty()) {
         favoriteItems.trimToSize();
         // Collections.sort is stable, so items with equal save times keep their query order, with
         // articles ahead of tongzhi and so on.
         Collections.sort(favoriteItems, new FavoriteTimeComparator(this));
      }

      return favoriteItems;
   }

   @Override
   protected final void onStartLoading() {
      // Every start begins a fresh background load, and no earlier result is delivered in its
      // place.
      this.forceLoad();
   }
}
