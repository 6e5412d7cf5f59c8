/*
 * Orders favorite items by save time, largest first.
 */
package com.garmeza.android2.job;

import java.util.Comparator;

final class FavoriteTimeComparator implements Comparator {
   final FavoriteLoader loader;

   FavoriteTimeComparator(FavoriteLoader favoriteloader) {
      loader = favoriteloader;
   }

   @Override
   public final int compare(Object f1, Object f2) {
      FavoriteItem item1 = (FavoriteItem)f1;
      FavoriteItem item2 = (FavoriteItem)f2;
      long value1 = item1.time;
      long value2 = item2.time;
      // The values are compared directly instead of subtracted, which avoids overflow when a long
      // difference is cast to int. For example, times 200 and 100 give -1, so 200 sorts first.
      return value1 == value2?0:(value1 > value2?-1:1);
   }
}
