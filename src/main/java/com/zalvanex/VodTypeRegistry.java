/*
 * Builds, once when the class is initialized, a Moshi polymorphic adapter factory for
 * com.c.data.VodListItem that reads the JSON field "type" and maps each label to one concrete Vod
 * class. The first two label-class pairs are assembled in parallel lists with a uniqueness check
 * before each add, then passed by index; the rest are chained directly. Once the factory is added
 * to a Moshi instance, a JSON object whose type is "topic2" decodes as VodTopic2, and a label not
 * registered here fails to decode, since no default value is set.
 */
package com.zalvanex;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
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
import com.solrenix.film.video.data.VodAdCinema;
import com.solrenix.film.video.data.VodAdHome;
import com.solrenix.film.video.data.VodAdHome2;
import com.solrenix.film.video.data.VodAdHomeChannel;
import com.solrenix.film.video.data.VodAdHomeChannel2;
import com.solrenix.film.video.data.VodAdNetflix;
import com.solrenix.film.video.data.VodAdNetflixNew;
import com.solrenix.film.video.data.VodAdRelease;
import com.solrenix.film.video.data.VodAdTimeline;
import com.solrenix.film.video.data.VodAdTopic;
import com.solrenix.film.video.data.VodCategory1;
import com.solrenix.film.video.data.VodCinema;
import com.solrenix.film.video.data.VodLabel1;
import com.solrenix.film.video.data.VodNavLink;
import com.solrenix.film.video.data.VodNetflix;
import com.solrenix.film.video.data.VodRelease;
import com.solrenix.film.video.data.VodSection;
import com.solrenix.film.video.data.VodSection2;
import com.solrenix.film.video.data.VodSection3;
import com.solrenix.film.video.data.VodSection4;
import com.solrenix.film.video.data.VodSection5;
import com.solrenix.film.video.data.VodTimeline;
import com.solrenix.film.video.data.VodTopic;
import com.solrenix.film.video.data.VodTopic2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Abstract with static members only; nothing here needs an instance.
 */
public abstract class VodTypeRegistry {

    /**
     * Assigned exactly once in the static block; an exception thrown while building it surfaces as
     * ExceptionInInitializerError on first use of the class.
     */
    public static final PolymorphicJsonAdapterFactory registry;

    static {
        // Первые два подтипа добавляются вручную; метки должны быть уникальными
        List emptyList = Collections.EMPTY_LIST;
        // Collections.EMPTY_LIST contains nothing, so this check passes and the lists start from
        // one element each.
        if (emptyList.contains("section")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        // labels and subtypes are parallel: position 0 of each forms the pair "section" with
        // VodSection.
        ArrayList labels = new ArrayList<>(emptyList);
        labels.add("section");
        ArrayList subtypes = new ArrayList<>(emptyList);
        subtypes.add(VodSection.class);
        // Here labels holds only "section", so "section2" is new and the check passes.
        if (labels.contains("section2")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        // Copying rather than appending leaves labels and subtypes at one element; the new lists
        // hold two, with "section2" and VodSection2 at position 1.
        ArrayList labelsWithSection2 = new ArrayList<>(labels);
        labelsWithSection2.add("section2");
        // Both lists must keep the same order, since the chain below pairs get(0) with get(0) and
        // get(1) with get(1); changing one without the other registers a class under the wrong
        // label.
        ArrayList subtypesWithSection2 = new ArrayList<>(subtypes);
        subtypesWithSection2.add(VodSection2.class);
        // The rest of the pairs are chained on in order, each as a class followed by its label.
        // Every label here is a distinct string, and a repeated label in the chain would break the
        // one-label-per-class pairing.
        // Labels go under the JSON field "type"; the two hand-built pairs come first, in list order.
        registry = PolymorphicJsonAdapterFactory.of(com.c.data.VodListItem.class, "type")
                .withSubtype((Class) subtypesWithSection2.get(0), (String) labelsWithSection2.get(0))
                .withSubtype((Class) subtypesWithSection2.get(1), (String) labelsWithSection2.get(1))
                .withSubtype(VodSection3.class, "section3")
                .withSubtype(VodSection4.class, "section4")
                .withSubtype(VodSection5.class, "section5")
                .withSubtype(VodNetflix.class, "netflix")
                .withSubtype(VodRelease.class, "releaseVods")
                .withSubtype(VodTimeline.class, "timeline")
                .withSubtype(VodTopic.class, "topic")
                .withSubtype(VodTopic2.class, "topic2")
                .withSubtype(VodCinema.class, "cinema")
                .withSubtype(VodNavLink.class, "navlink")
                .withSubtype(Vod1.class, "vod1")
                .withSubtype(Vod2.class, "vod2")
                .withSubtype(Vod3.class, "vod3")
                .withSubtype(Vod4.class, "vod4")
                .withSubtype(Vod5.class, "vod5")
                .withSubtype(Vod6.class, "vod6")
                .withSubtype(Vod7.class, "vod7")
                .withSubtype(Vod8.class, "vod8")
                .withSubtype(Vod9.class, "vod9")
                .withSubtype(Vod10.class, "vod10")
                .withSubtype(VodLabel1.class, "label1")
                .withSubtype(VodCategory1.class, "category1")
                .withSubtype(VodAdHome.class, "ad_home")
                .withSubtype(VodAdHome2.class, "ad_home2")
                .withSubtype(VodAdHomeChannel.class, "ad_homeChannel")
                .withSubtype(VodAdHomeChannel2.class, "ad_homeChannel2")
                .withSubtype(VodAdTopic.class, "ad_topic")
                .withSubtype(VodAdNetflix.class, "ad_netflix")
                .withSubtype(VodAdRelease.class, "ad_release")
                .withSubtype(VodAdCinema.class, "ad_cinema")
                .withSubtype(VodAdNetflixNew.class, "ad_netflix_topic")
                .withSubtype(VodAdTimeline.class, "ad_timeline");
    }
}
