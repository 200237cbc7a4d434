package com.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.c.data.StaticDomainList;
import com.c.data.VodBannerItem;
import com.ib2.ServiceLocator;
import com.lanlavan.ApiService;
import com.net.ping.ConfigStore;
import com.net.ping.ImageUrlResolver;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.video.ui.Online;
import com.video.ui.VodSubHomeFragment;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VodBannerAdapterTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
    // a first start: no image domain is chosen yet; the splash picks one from the init data's groups
    ConfigStore.INSTANCE.setStaticDomainList(new StaticDomainList(List.of()));
    ImageUrlResolver.INSTANCE.getDomainCache().clear();
    ImageUrlResolver.updateGroups(ServiceLocator.getService(ApiService.class).init().execute().body().getGroups());
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  /** The home banner's page shows the banner image that the server serves, not the logo it falls back to. */
  @Test
  public void bannerShowsTheServersImage() throws Exception {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    VodSubHomeFragment f = new VodSubHomeFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
    // Here until's result is asserted, so a banner that never receives data fails at this point.
    assertTrue(Online.until(() -> f.getBanner().getAdapter().getRealCount() > 0));
    View page = f.getBanner().getViewPager2().getChildAt(0);
    // The page is measured and laid out by hand at 1080 × 500 so its inner RecyclerView creates
    // its first item view.
    page.measure(1080, 500);
    page.layout(0, 0, 1080, 500);
    ImageView image = (ImageView) ((RecyclerView) page).getChildAt(0);
    // This waits for a bitmap of width 32. The result is not asserted here; the width and pixel
    // comparisons below fail instead.
    Online.until(() -> image.getDrawable() instanceof BitmapDrawable
        && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 32);

    // The item is looked up by the image view's adapter position, so the url checked belongs to
    // the page actually shown.
    VodBannerItem item = (VodBannerItem) f.getBanner().getAdapter().getRealData(((RecyclerView) page).getChildAdapterPosition(image));
    String url = item.getImageStatic().imageUrl();
    assertTrue(url, url.startsWith(server.url() + "/static/"));
    Bitmap served;
    // The image is fetched again directly and decoded, so its width and the pixel at (8, 8) can be
    // compared with the shown bitmap.
    try (InputStream in = new URL(url).openStream()) {
      served = BitmapFactory.decodeStream(in);
    }
    Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
    assertEquals(served.getWidth(), shown.getWidth());
    assertEquals(served.getPixel(8, 8), shown.getPixel(8, 8));
  }
}
