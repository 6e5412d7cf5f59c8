/*
 * One slide's server id, local row id, thumbnail path and title, as tagged onto slide pages.
 */
package com.garmeza.android2.job;

final class SlideItem {
   long systemId;
   String thumbUrl;
   String title;
   long rowId;


   /**
    * The text lists systemId, thumbUrl and title, but not rowId.
    */
   @Override
   public final String toString() {
      StringBuilder stringBuilder = new StringBuilder(10);
      stringBuilder.append(" SlideDataItem:[systemId=").append(this.systemId);
      stringBuilder.append(" thumbUrl=").append(this.thumbUrl).append(" title=").append(this.title).append("]");
      return stringBuilder.toString();
   }
}
