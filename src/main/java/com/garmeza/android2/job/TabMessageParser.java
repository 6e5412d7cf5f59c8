/*
 * Turns each JSON object in an article-list reply into an item created by the fragment's
 * createModel, so every subclass decides the concrete item type it parses.
 */
package com.garmeza.android2.job;

import android.content.Context;

import com.garmeza.android2.framework.ArticleListResponseParser;
import com.garmeza.android2.job.db.Item;

import org.json.JSONException;
import org.json.JSONObject;

public final class TabMessageParser extends ArticleListResponseParser {
   final TabMessageFragment fragment;

   public TabMessageParser(TabMessageFragment tabmessagefragment, Context context) {
      super(tabmessagefragment, context);
      this.fragment = tabmessagefragment;
   }

   @Override
   protected final Item parseItem(JSONObject object) throws JSONException {
      // A new model is created for each object; parseJson fills it, and any JSONException
      // propagates to the caller.
      Item item = this.fragment.createModel();
      item.parseJson(object);
      return item;
   }
}
