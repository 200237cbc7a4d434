/*
 * Fills the shared InterceptorRegistry.interceptorList with one row type per data class, each
 * telling how that class's row is built. Layout rows pair a data-binding layout with a click
 * binder. The four ad rows instead pair a custom view class with a view binder of their own. The
 * list is filled in the static initializer, which the JVM runs once, on the class's first use. The
 * empty register() exists only to cause that first use, so it must be called before any block list
 * reads the registry.
 */
package com.zalvanex;

import com.app.adapter.ItemType;
import com.app.adapter.LayoutItemType;
import com.app.adapter.ViewClassItemType;
import com.lanlarix.InterceptorRegistry;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod1;
import com.solrenix.film.video.data.Vod10;
import com.solrenix.film.video.data.Vod2;
import com.solrenix.film.video.data.Vod3;
import com.solrenix.film.video.data.Vod4;
import com.solrenix.film.video.data.Vod5;
import com.solrenix.film.video.data.Vod6;
import com.solrenix.film.video.data.Vod7;
import com.solrenix.film.video.data.Vod8;
import com.solrenix.film.video.data.Vod9;
import com.solrenix.film.video.data.VodAdHome;
import com.solrenix.film.video.data.VodAdHome2;
import com.solrenix.film.video.data.VodAdHomeChannel;
import com.solrenix.film.video.data.VodAdHomeChannel2;
import com.solrenix.film.video.data.VodCategory1;
import com.solrenix.film.video.data.VodLabel1;
import com.solrenix.film.video.data.VodHot1;
import com.solrenix.film.video.data.VodNavLink;
import com.solrenix.film.video.data.VodNetflix;
import com.solrenix.film.video.data.VodRank;
import com.solrenix.film.video.data.VodRelease;
import com.solrenix.film.video.data.VodSection;
import com.solrenix.film.video.data.VodSection2;
import com.solrenix.film.video.data.VodSection3;
import com.solrenix.film.video.data.VodSection4;
import com.solrenix.film.video.data.VodSection5;
import com.solrenix.film.video.data.VodTimeline;
import com.solrenix.film.video.data.VodTip;
import com.solrenix.film.video.data.VodTopic;
import com.solrenix.film.video.data.VodTopic2;
import com.solrenix.film.video.ui.home.VodHomeChannelAdView;
import com.solrenix.film.video.ui.home.VodHomeChannelAdView2;
import com.solrenix.film.video.ui.home.VodHomeMkView;
import com.solrenix.film.video.ui.home.VodHomeMkView2;

import java.util.Collections;

/**
 * The block row types (one per kind that VodTypeRegistry reads from the server, plus the home's
 * search tip and ad rows, and the search page's hot-film ranks) that the block lists draw with:
 * InterceptorRegistry.interceptorList.
 * Each row's data binding gets its item as variable 4; rows handle their own taps.
 */
public abstract class VodItemTypes {

    static {
        // Collections.addAll appends to whatever the list already holds, in the order written
        // here. The static block that runs it happens once per class loader, so repeated
        // register() calls add nothing more. VodTip, VodRank and VodHot1 reuse ItemClickBinder0,
        // the binder given to VodSection. Every click binder gets null as its first argument and
        // the item's variable id as its second. Ad rows take no variable id; their view binders
        // are built with no arguments.
        Collections.addAll(InterceptorRegistry.interceptorList, new ItemType[]{
                new LayoutItemType(VodSection.class, R.layout.item_vod_section, new ItemClickBinder0(null, 4)),
                new LayoutItemType(VodSection2.class, R.layout.item_vod_section2, new ItemClickBinder1(null, 4)),
                new LayoutItemType(VodSection3.class, R.layout.item_vod_section3, new ItemClickBinder2(null, 4)),
                new LayoutItemType(VodSection4.class, R.layout.item_vod_section4, new ItemClickBinder3(null, 4)),
                new LayoutItemType(VodSection5.class, R.layout.item_vod_section5, new ItemClickBinder4(null, 4)),
                new LayoutItemType(VodNetflix.class, R.layout.item_vod_netflix, new ItemClickBinder5(null, 4)),
                new LayoutItemType(VodRelease.class, R.layout.item_vod_release, new ItemClickBinder6(null, 4)),
                new LayoutItemType(VodTimeline.class, R.layout.item_vod_timeline, new ItemClickBinder7(null, 4)),
                new LayoutItemType(VodTopic.class, R.layout.item_vod_topic, new ItemClickBinder8(null, 4)),
                new LayoutItemType(VodTopic2.class, R.layout.item_vod_topic2, new ItemClickBinder9(null, 4)),
                new LayoutItemType(VodNavLink.class, R.layout.item_vod_navlink, new ItemClickBinder10(null, 4)),
                new LayoutItemType(Vod1.class, R.layout.item_vod1, new ItemClickBinder11(null, 4)),
                new LayoutItemType(Vod2.class, R.layout.item_vod2, new ItemClickBinder12(null, 4)),
                new LayoutItemType(Vod3.class, R.layout.item_vod3, new ItemClickBinder13(null, 4)),
                new LayoutItemType(Vod4.class, R.layout.item_vod4, new ItemClickBinder14(null, 4)),
                new LayoutItemType(Vod5.class, R.layout.item_vod5, new ItemClickBinder15(null, 4)),
                new LayoutItemType(Vod6.class, R.layout.item_vod6, new ItemClickBinder16(null, 4)),
                new LayoutItemType(Vod7.class, R.layout.item_vod7, new ItemClickBinder17(null, 4)),
                new LayoutItemType(Vod8.class, R.layout.item_vod8, new ItemClickBinder18(null, 4)),
                new LayoutItemType(Vod9.class, R.layout.item_vod9, new ItemClickBinder19(null, 4)),
                new LayoutItemType(Vod10.class, R.layout.item_vod10, new ItemClickBinder20(null, 4)),
                new LayoutItemType(VodLabel1.class, R.layout.item_vod_label1, new ItemClickBinder21(null, 4)),
                new LayoutItemType(VodCategory1.class, R.layout.item_vod_category1, new ItemClickBinder22(null, 4)),
                new LayoutItemType(VodTip.class, R.layout.item_vod_tip, new ItemClickBinder0(null, 4)),
                new LayoutItemType(VodRank.class, R.layout.item_vod_rank, new ItemClickBinder0(null, 4)),
                new LayoutItemType(VodHot1.class, R.layout.item_vod_hot, new ItemClickBinder0(null, 4)),
                new ViewClassItemType(VodAdHome.class, VodHomeMkView.class, new ItemViewBinder()),
                new ViewClassItemType(VodAdHome2.class, VodHomeMkView2.class, new ItemViewBinder2()),
                new ViewClassItemType(VodAdHomeChannel.class, VodHomeChannelAdView.class, new ItemViewBinder3()),
                new ViewClassItemType(VodAdHomeChannel2.class, VodHomeChannelAdView2.class, new ItemViewBinder4())});
    }

    /** Loads this class, whose static setup registers the row types once per process. */
    public static void register() {
    }
}
