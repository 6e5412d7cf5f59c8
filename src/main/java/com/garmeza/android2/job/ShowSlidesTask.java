/*
 * Rebuilds the fragment's slide panel from a list of SlideItems and does nothing while the
 * fragment has no activity. For a non-empty list it clears the old pages and adds one ImageView
 * per slide, sized to the fragment's item dimensions. It then starts each image load and restarts
 * sliding. For an empty list it hides the panel and collapses it.
 */
package com.garmeza.android2.job;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.toolbox.ImageLoader;
import com.garmeza.android2.AppConfig;

import java.util.ArrayList;

final class ShowSlidesTask implements Runnable {
   private final ArrayList slides;
   final TabMessageFragment fragment;

   ShowSlidesTask(TabMessageFragment tabmessagefragment, ArrayList arraylist) {
      this.fragment = tabmessagefragment;
      this.slides = arraylist;
   }

   @Override
   public final void run() {
      Activity activity = this.fragment.getActivity();
      if(activity != null) {
         // Auto-flip is stopped before the pages are cleared, and it restarts only after all new
         // pages have been added.
         this.fragment.slidePanel.stopAutoFlip();
         int size;
         if(!this.slides.isEmpty()) {
            this.fragment.slidePanel.setVisibility(View.VISIBLE);
            this.fragment.slidePanel.setPadding(0, 0, 0, 0);
            this.fragment.slidePanel.clearPages();
            size = this.slides.size();

            for(int i = 0; i < size; ++i) {
               SlideItem item = (SlideItem)this.slides.get(i);
               ImageView imageView = new ImageView(this.fragment.getActivity());
               // These tags are read back by onItemClick; the title by SlidePanel.
               imageView.setTag(R.id.tag_slide_id, Long.valueOf(item.systemId));
               imageView.setTag(R.id.tag_slide_db_id, Long.valueOf(item.rowId));
               imageView.setTag(R.id.pageText, item.title);
               // Every page gets the fragment's fixed size: the screen width, and a height of 5/11
               // of it, for example 1080 by 490.
               imageView.setLayoutParams(new LinearLayout.LayoutParams(this.fragment.itemWidth, this.fragment.itemHeight));
               this.fragment.slidePanel.addPage(imageView);
               ImageLoader.ImageListener listener = ImageLoader.getImageListener(imageView, R.drawable.image_default, R.drawable.load_image_fail);
               // The URL is AppConfig.webUrl followed by the slide's thumbUrl.
               this.fragment.imageLoader.get((new StringBuilder(String.valueOf(AppConfig.webUrl))).append(item.thumbUrl).toString(), listener, this.fragment.itemWidth, this.fragment.itemHeight);
            }

            this.fragment.slidePanel.startSlide();
         } else {
            this.fragment.slidePanel.setVisibility(View.GONE);
            // The panel's content is shifted up by its current height, so a 300 px panel gets a
            // top padding of -300.
            this.fragment.slidePanel.setPadding(0, -this.fragment.slidePanel.getHeight(), 0, 0);
            this.fragment.slidePanel.clearPages();
         }

      }
   }
}
