package com.garmeza.android2.framework;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.garmeza.android2.CampusTest;
import com.garmeza.android2.job.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The image view: an image's http address opened in CampusBaseActivity shows the image from the server. */
public class ImageZoomTest extends CampusTest {

    @Test
    public void imageAddressShowsTheServersImage() throws Exception {
        Bundle args = new Bundle();
        args.putParcelable("intent_uri", Uri.parse(server.url() + "img/n301.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampusBaseActivity.class)
                .putExtra("intent_fragment", ImageZoomFragment.class.getName()).putExtra("intent_data_for_activity", args);
        ImageView photo = (ImageView) Robolectric.buildActivity(CampusBaseActivity.class, intent).setup().get().findViewById(R.id.iv_photo);
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 96);
        assertEquals(64, ((BitmapDrawable) photo.getDrawable()).getBitmap().getHeight());
    }
}
