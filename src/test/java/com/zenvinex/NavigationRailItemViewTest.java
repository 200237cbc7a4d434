/*
 * Checks that NavigationRailItemView, built in a context wrapped with the app's AppTheme, inflates
 * its icon view from the app's R resources and reports the rail icon margin dimen as its default
 * margin. Under a 200 px exact width and a 500 px unspecified height, it must measure exactly 200
 * by 500.
 */
package com.zenvinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.view.ContextThemeWrapper;
import com.ncatD5943251103.t103045.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationRailItemViewTest {
  @Test
  public void inflatesRailItemFromLinkedResourcesAndGrowsToUnspecifiedHeight() {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    NavigationRailItemView item = new NavigationRailItemView(context);
    // the item layout comes from the app's linked resource table
    assertNotNull(item.findViewById(R.id.navigation_bar_item_icon_view));
    assertEquals(R.dimen.mtrl_navigation_rail_icon_margin, item.getItemDefaultMarginResId());

    int width = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
    // An UNSPECIFIED spec still carries the size 500, and the item is expected to grow to exactly
    // that height.
    item.measure(width, View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.UNSPECIFIED));
    assertEquals(500, item.getMeasuredHeight());
    assertEquals(200, item.getMeasuredWidth());
  }
}
