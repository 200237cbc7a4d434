/*
 * Runs one of two deferred MainActivity jobs picked by the kind code. Kind 0 shows a floating
 * promo window when a "floatingWindow" item is configured. Every other kind realigns the fragment
 * switcher with the fragment the container actually shows. The window is held between the status
 * bar and a limit 50 dp above the screen bottom, and it starts 150 dp above that limit.
 */
package com.app.startup;

import android.content.res.Resources;

import com.c.marketing.base.ItemInfo;
import com.lzf.easyfloat.data.FloatConfig;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.MainActivity;

public final class MainActivityTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                kotlin.reflect.KProperty[] properties = MainActivity.propertyRefs;
                mainActivity.getClass();
                ItemInfo itemInfo = com.promo.PromoItems.findItem("floatingWindow");
                // With no promo item configured, no window is built and the task ends.
                if (itemInfo != null) {
                    String linkUrl = itemInfo.linkUrl();
                    Resources resources = mainActivity.getResources();
                    // Looks up the platform status-bar height resource; if it is missing, the
                    // identifier is 0 and the height counts as 0.
                    int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
                    int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                    int screenHeight = com.screen.ScreenUtils.getScreenSize(mainActivity).y;
                    Resources resources2 = mainActivity.getResources();
                    // Bottom limit is the screen height minus 50 dp minus the status bar. For
                    // example, a 2400 px screen, a 72 px status bar and 50 dp converting to 150 px
                    // give 2400 - 150 - 72 = 2178.
                    int bottomBorder = screenHeight - ((int) com.alvanex.Logger2.dpToPx(resources2, "resources", 50, resources2)) - dimensionPixelSize;
                    Resources resources3 = mainActivity.getResources();
                    // The starting offset sits 150 dp above the bottom limit; continuing the
                    // example, with 150 dp as 450 px, it is 2178 - 450 = 1728.
                    int offsetY = bottomBorder - ((int) com.alvanex.Logger2.dpToPx(resources3, "resources", 150, resources3));
                    com.floatwindow.AudioListenerHolder audioListenerHolder = new com.floatwindow.AudioListenerHolder(mainActivity, 7);
                    com.PAg.gzN sideStyle = com.PAg.gzN.RESULT_HORIZONTAL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sideStyle, "sidePattern");
                    FloatConfig floatConfig = (FloatConfig) audioListenerHolder.config;
                    floatConfig.setSidePattern(sideStyle);
                    floatConfig.setImmersionStatusBar(true);
                    floatConfig.setGravity(8388613);
                    floatConfig.setOffsetPair(new kotlin.Pair(0, offsetY));
                    int layoutId = R.layout.float_main_game;
                    // Handed to the config as the invoke-view callback together with the layout
                    // id, carrying the promo item, the activity and its link URL.
                    TransportEventHandler viewBinder = new TransportEventHandler(itemInfo, 0, mainActivity, linkUrl);
                    floatConfig.setLayoutId(layoutId);
                    floatConfig.setInvokeView(viewBinder);
                    int screenWidth = com.screen.ScreenUtils.getScreenWidth(mainActivity);
                    floatConfig.setLeftBorder(0);
                    floatConfig.setTopBorder(dimensionPixelSize);
                    floatConfig.setRightBorder(screenWidth);
                    floatConfig.setBottomBorder(bottomBorder);
                    // The same tag is used by the image-load failure callback to mark this window
                    // as not shown.
                    floatConfig.setFloatTag("MAIN_GAME");
                    audioListenerHolder.show();
                    break;
                }
                break;
            default:
                kotlin.reflect.KProperty[] properties2 = MainActivity.propertyRefs;
                // Compares the fragment the manager hosts in the container with the switcher's own
                // record, and calls selectTab only when both have tags and the tags differ.
                androidx.fragment.app.Fragment shownFragment = mainActivity.getSupportFragmentManager().findFragmentById(R.id.container);
                if (shownFragment != null) {
                    String shownTag = shownFragment.getTag();
                    com.zenvinex.FragmentSwitcher switcher = mainActivity.fragmentContainer;
                    String currentTag = null;
                    androidx.fragment.app.Fragment current = switcher.currentFragment;
                    // Logs both tags before any comparison, printing null when the switcher has no
                    // current fragment.
                    com.net.ping.AppUtils.logError("fix restart " + shownTag + " | " + (current == null ? null : current.getTag()));
                    String fragmentTag = shownFragment.getTag();
                    if (fragmentTag != null) {
                        androidx.fragment.app.Fragment current2 = switcher.currentFragment;
                        if ((current2 == null ? null : current2.getTag()) != null) {
                            if (current2 != null) {
                                currentTag = current2.getTag();
                            }
                            if (!fragmentTag.equals(currentTag)) {
                                mainActivity.selectTab(fragmentTag);
                                break;
                            }
                        }
                    }
                }
                break;
        }
    }
}
