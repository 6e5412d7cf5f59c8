/*
 * Builds the article-list request for a message tab. Replies are parsed by a TabMessageParser
 * bound to the same fragment, results are tied to the fragment's content URI, and shouldCache
 * returns true for every request.
 */
package com.garmeza.android2.job;

import android.content.Context;
import android.net.Uri;

import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.framework.ArticleListRequest;
import com.garmeza.android2.net.ResponseHandler;

public final class TabMessageDataProvider extends ArticleListRequest {
   final TabMessageFragment fragment;

   public TabMessageDataProvider(TabMessageFragment tabmessagefragment, Context context, RefreshMode refreshMode) {
      super(tabmessagefragment, context, refreshMode);
      this.fragment = tabmessagefragment;
   }

   @Override
   public final ResponseHandler createHandler() {
      // Each call returns a new parser, so no parsing state is shared between requests.
      return new TabMessageParser(this.fragment, this.getContext());
   }

   @Override
   protected final Uri getUri() {
      return this.fragment.getContentUri();
   }

   @Override
   public final boolean shouldCache() {
      return true;
   }
}
