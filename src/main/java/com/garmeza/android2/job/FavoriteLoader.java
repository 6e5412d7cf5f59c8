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

/**
 * Gathers the favorited rows (shou_cang = 1) from five tables into one list, newest favorite
 * first.
 */
final class FavoriteLoader extends AsyncTaskLoader {
   public FavoriteLoader(Context context) {
      super(context);
   }

   @Override
   public final Object loadInBackground() {
      ArrayList favoriteItems = new ArrayList(100);
      ContentResolver contentResolver = this.getContext().getContentResolver();
      // Column order desc, title, channelId, system_id, shou_cang_time, _id matches the getString
      // and getLong indexes below.
      Cursor cursor = contentResolver.query(JobUris.articlesUri, new String[]{"desc", "title", "channelId", "system_id", "shou_cang_time", "_id"}, "shou_cang=? ", new String[]{String.valueOf(1)}, null);
      FavoriteItem item;
      if(cursor != null) {
         if(cursor.moveToFirst()) {
            do {
               item = new FavoriteItem();
               item.desc = cursor.getString(0);
               item.title = cursor.getString(1);
               item.url = (new StringBuilder(String.valueOf(AppConfig.serverUrl))).append("message/get.do?c=").append(AppConfig.campusCode).append("&d=").append(AppConfig.startPage).append("&ch=").append(cursor.getLong(2)).append("&id=").append(cursor.getLong(3)).toString();
               item.time = cursor.getLong(4);
               item.uri = ContentUris.withAppendedId(JobUris.articlesUri, cursor.getLong(5));
               // The URI uses the local _id, while the URL uses the server system_id.
               favoriteItems.add(item);
            } while(cursor.moveToNext());
         }

         try {
            cursor.close();
         } catch (Exception e) {
            ;/* ignore */
         }
      }


      // Same query as above, run against the tongzhi table.
      Cursor cursor1 = contentResolver.query(JobUris.tongzhiUri, new String[]{"desc", "title", "channelId", "system_id", "shou_cang_time", "_id"}, "shou_cang=? ", new String[]{String.valueOf(1)}, null);
      if(cursor1 != null) {
         if(cursor1.moveToFirst()) {
            do {
               item = new FavoriteItem();
               item.desc = cursor1.getString(0);
               item.title = cursor1.getString(1);
               item.time = cursor1.getLong(4);
               item.url = (new StringBuilder(String.valueOf(AppConfig.serverUrl))).append("message/get.do?c=").append(AppConfig.campusCode).append("&d=").append(AppConfig.startPage).append("&ch=").append(cursor1.getLong(2)).append("&id=").append(cursor1.getLong(3)).toString();
               item.uri = ContentUris.withAppendedId(JobUris.tongzhiUri, cursor1.getLong(5));
               favoriteItems.add(item);
            } while(cursor1.moveToNext());
         }

         try {
            cursor1.close();
         } catch (Exception e) {
            ;/* ignore */
         }
      }


      Cursor cursor2 = contentResolver.query(JobUris.xinwenUri, new String[]{"desc", "title", "channelId", "system_id", "shou_cang_time", "_id"}, "shou_cang=? ", new String[]{String.valueOf(1)}, null);
      if(cursor2 != null) {
         if(cursor2.moveToFirst()) {
            do {
               item = new FavoriteItem();
               item.desc = cursor2.getString(0);
               item.title = cursor2.getString(1);
               item.time = cursor2.getLong(4);
               item.url = (new StringBuilder(String.valueOf(AppConfig.serverUrl))).append("message/get.do?c=").append(AppConfig.campusCode).append("&d=").append(AppConfig.startPage).append("&ch=").append(cursor2.getLong(2)).append("&id=").append(cursor2.getLong(3)).toString();
               item.uri = ContentUris.withAppendedId(JobUris.xinwenUri, cursor2.getLong(5));
               favoriteItems.add(item);
            } while(cursor2.moveToNext());
         }

         try {
            cursor2.close();
         } catch (Exception e) {
            ;/* ignore */
         }
      }


      // This table keeps its description in company_desc, and its detail path differs from the
      // message tables.
      Cursor cursor3 = contentResolver.query(JobUris.zhaopinxinxiUri, new String[]{"company_desc", "title", "channelId", "system_id", "shou_cang_time", "_id"}, "shou_cang=? ", new String[]{String.valueOf(1)}, null);
      if(cursor3 != null) {
         if(cursor3.moveToFirst()) {
            do {
               item = new FavoriteItem();
               item.desc = cursor3.getString(0);
               item.title = cursor3.getString(1);
               item.time = cursor3.getLong(4);
               item.url = (new StringBuilder(String.valueOf(AppConfig.serverUrl))).append("recruitfair/getinfo.do?c=").append(AppConfig.campusCode).append("&d=").append(AppConfig.startPage).append("&ch=").append(cursor3.getLong(2)).append("&id=").append(cursor3.getLong(3)).toString();
               item.uri = ContentUris.withAppendedId(JobUris.zhaopinxinxiUri, cursor3.getLong(5));
               favoriteItems.add(item);
            } while(cursor3.moveToNext());
         }

         try {
            cursor3.close();
         } catch (Exception e) {
            ;/* ignore */
         }
      }


      Cursor cursor4 = contentResolver.query(JobUris.zhaopinriliUri, new String[]{"company_desc", "title", "channelId", "system_id", "shou_cang_time", "_id"}, "shou_cang=? ", new String[]{String.valueOf(1)}, null);
      if(cursor4 != null) {
         if(cursor4.moveToFirst()) {
            do {
               item = new FavoriteItem();
               item.desc = cursor4.getString(0);
               item.title = cursor4.getString(1);
               item.time = cursor4.getLong(4);
               item.url = (new StringBuilder(String.valueOf(AppConfig.serverUrl))).append("recruitfair/get.do?c=").append(AppConfig.campusCode).append("&d=").append(AppConfig.startPage).append("&ch=").append(cursor4.getLong(2)).append("&id=").append(cursor4.getLong(3)).toString();
               item.uri = ContentUris.withAppendedId(JobUris.zhaopinriliUri, cursor4.getLong(5));
               favoriteItems.add(item);
            } while(cursor4.moveToNext());
         }

         try {
            cursor4.close();
         } catch (Exception e) {
            ;/* ignore */
         }
      }


      // No channelId column here: the indexes shift, shou_cang_time is 3 and _id is 4, and the
      // channel is fixed to HUO_DONG_ING.
      Cursor cursor5 = contentResolver.query(JobUris.activitiesSecUri, new String[]{"desc", "title", "system_id", "shou_cang_time", "_id"}, "shou_cang=? ", new String[]{String.valueOf(1)}, null);
      if(cursor5 != null) {
         if(cursor5.moveToFirst()) {
            do {
               item = new FavoriteItem();
               item.desc = cursor5.getString(0);
               item.title = cursor5.getString(1);
               item.time = cursor5.getLong(3);
               item.url = (new StringBuilder(String.valueOf(AppConfig.serverUrl))).append("activity/get.do?c=").append(AppConfig.campusCode).append("&d=").append(AppConfig.startPage).append("&ch=").append(JobType.HUO_DONG_ING.code).append("&id=").append(cursor5.getLong(2)).toString();
               item.uri = ContentUris.withAppendedId(JobUris.activitiesSecUri, cursor5.getLong(4));
               favoriteItems.add(item);
            } while(cursor5.moveToNext());
         }

         try {
            cursor5.close();
         } catch (Exception e) {
            ;/* ignore */
         }
      }


      if(!favoriteItems.isEmpty()) {
         favoriteItems.trimToSize();
         // Sorted across all tables by favorite time, most recent first.
         Collections.sort(favoriteItems, new FavoriteTimeComparator(this));
      }

      return favoriteItems;
   }

   @Override
   protected final void onStartLoading() {
      // Reloads on every start because there is no cached result.
      this.forceLoad();
   }
}
