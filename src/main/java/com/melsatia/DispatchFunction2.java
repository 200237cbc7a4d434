/*
 * Packs many unrelated two-argument functions into one Function2, picking the behaviour by the
 * caseIndex given at construction. invoke switches on that index, casts both arguments to the
 * types that case expects and returns Unit, a Boolean comparison of two items, a new Fragment with
 * a Bundle of arguments, a combined CoroutineContext or a fold accumulator. Kinds 0 and 1 throw
 * UnsupportedOperationException instead of producing a result. The only state is the final index,
 * so an instance keeps the same behaviour on every call.
 */
package com.melsatia;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;
import com.video.ui.VodSubFragment;
import com.video.ui.VodSubHomeFragment;
import com.video.ui.VodSubNetflixFragment;
import com.video.ui.VodSubTopicFragment;
import com.video.VideoSubFragment;
// Left out with kinds 0 and 1 (below), the only users: the class exists nowhere in the tree.
/*
import com.lanbelor.ContextHolder;
*/
import kotlin.reflect.KProperty;
import com.norderel.dispatch.ContextSlots;
import kotlin.coroutines.CoroutineContext;
import com.b.bk.BKLinearLayout;
import com.c.data.Tab;
import com.c.data.TagTab;
import com.c.data.TaskGroup;
import com.c.data.VodDownloadItem;
import com.cinema.LiveCinemaFragment;
import com.cinema.LiveTopicFragment;
import com.talrolio.DiscoverNetflixNewFragment;
import com.talrolio.DiscoverRankFragment;
import com.talrolio.DiscoverReleaseFragment;
import com.talrolio.DiscoverTopicFragment;
import com.talrolio.RankListFragment;
import com.talrolio.ReleaseListFragment;
import kotlin.Pair;
import kotlin.Unit;
import com.selrevel.RecyclerBindingAdapter;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function2;
// import com.modules.SerializerModules; (left out with kinds 0/1)
// import com.support.Helpers; (left out with kinds 0/1)
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.Game;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.user.data.UserMenuItem;
import kotlin.collections.MapsKt;
import com.net.ping.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DispatchFunction2 implements Function2 {
   /**
    * Fixed at construction and selects the case that invoke runs; every value outside 0..27 runs
    * the default case.
    */
   public final int caseIndex;

   public DispatchFunction2(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   /**
    * Each case first casts first and second to its own types, so arguments of the wrong type throw
    * ClassCastException before any work; the checkNotNullParameter calls then throw on a null
    * where a case requires a value.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      switch (this.caseIndex) {
         // Kinds 0 and 1 always throw UnsupportedOperationException, so they must not be
         // constructed for real calls.
         case 0: {
            // Left out: copies kotlinx.serialization's internal serializer-cache functions (serializersForParameters/parametrizedSerializerOrNull, not public API); the app never builds kind 0.
            /*
            ContextHolder clazz = (ContextHolder)first;
            List types = (List)second;
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            Intrinsics.checkNotNullParameter(types, "types");
            ArrayList serializers = Helpers.serializersForTypes(SerializerModules.DEFAULT, types, true);
            // serializersForTypes may return null, and this check throws then before the
            // parametrized lookup.
            Intrinsics.checkNotNull(serializers);
            return Helpers.parametrizedSerializer(clazz, serializers, new ListSupplier(0, types));
            */
            throw new UnsupportedOperationException("kind 0");
         }
         case 1: {
            // Left out: copies kotlinx.serialization's internal serializer-cache functions (serializersForParameters/parametrizedSerializerOrNull, not public API); the app never builds kind 1.
            /*
            ContextHolder clazz = (ContextHolder)first;
            List types = (List)second;
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            Intrinsics.checkNotNullParameter(types, "types");
            ArrayList serializers = Helpers.serializersForTypes(SerializerModules.DEFAULT, types, true);
            Intrinsics.checkNotNull(serializers);
            Serializer serializer = Helpers.parametrizedSerializer(clazz, serializers, new ListSupplier(1, types));
            // Same as case 0, but a found serializer is wrapped by toNullable; null stays null.
            return serializer != null ? RecyclerBindingAdapter.toNullable(serializer) : null;
            */
            throw new UnsupportedOperationException("kind 1");
         }
         // Only checks that both strings are non-null and returns Unit; case 24 behaves the same
         // way.
         case 2: {
            String left = (String)first;
            String right = (String)second;
            Intrinsics.checkNotNullParameter(left, "<unused var>");
            Intrinsics.checkNotNullParameter(right, "<unused var>");
            return unit;
         }
         case 3: {
            // Compares the MD5 of the file with the expected hash
            File file = (File)first;
            String hash = (String)second;
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(hash, "hash");
            // Stays empty when the path is not a regular file or any later step throws, so the
            // final comparison is then made against this empty digest.
            String digest = "";
            if (file.isFile()) {
               byte[] buffer = new byte[1024];
               try {
                  MessageDigest md5 = MessageDigest.getInstance("MD5");
                  FileInputStream stream = new FileInputStream(file);
                  try {
                     while (true) {
                        // Reads chunks of up to 1024 bytes; update uses the returned count, so a
                        // short last chunk, e.g. the final 300 bytes of a 1324-byte file, hashes
                        // only the bytes actually read.
                        int read = stream.read(buffer, 0, 1024);
                        if (read == -1) {
                           break;
                        }

                        md5.update(buffer, 0, read);
                     }
                  } catch (Throwable error) {
                     // On a read failure closeFinally closes the stream without letting a close
                     // failure replace the read error, and the error is rethrown to the outer
                     // catch.
                     kotlin.io.CloseableKt.closeFinally(stream, error);
                     throw error;
                  }

                  // Closed here only on the normal path; the failure path has already closed it
                  // above.
                  stream.close();
                  // BigInteger(1, ...) reads the 16 digest bytes as a positive number and %032x
                  // pads it to 32 lowercase hex digits, so a digest whose first byte is 0x00 still
                  // yields 32 characters instead of 30; the expected hash must use the same
                  // lowercase 32-digit form to match.
                  digest = String.format("%032x", Arrays.copyOf(new Object[]{new BigInteger(1, md5.digest())}, 1));
               } catch (Exception error) {
                  // Failures such as a missing MD5 algorithm or an I/O error are only printed,
                  // leaving the digest empty.
                  error.printStackTrace();
               }
            }

            // Exact, case-sensitive comparison with the expected hash.
            return digest.equals(hash);
         }
         // Accepts any non-null file and name and always answers true.
         case 4: {
            File file = (File)first;
            String name = (String)second;
            Intrinsics.checkNotNullParameter(file, "<unused var>");
            Intrinsics.checkNotNullParameter(name, "<unused var>");
            return Boolean.TRUE;
         }
         case 5: {
            // Unboxing throws on a null Boolean; otherwise the same Boolean comes back.
            Boolean flag = (Boolean)first;
            flag.booleanValue();
            return flag;
         }
         // Cases 6 and 7 are identical: CoroutineContext.plus adds the element to the context,
         // replacing any element with the same key.
         case 6:
            return ((CoroutineContext)first).plus((CoroutineContext.Element)second);
         case 7:
            return ((CoroutineContext)first).plus((CoroutineContext.Element)second);
         case 8:
            // Null-safe equality: two nulls count as equal, a null and a non-null do not.
            return Boolean.valueOf(Intrinsics.areEqual(first, second));
         case 9: {
            UserMenuItem oldItem = (UserMenuItem)first;
            UserMenuItem newItem = (UserMenuItem)second;
            Intrinsics.checkNotNullParameter(oldItem, "old");
            Intrinsics.checkNotNullParameter(newItem, "new");
            // Two menu items match when their SKUs are equal, compared null-safely.
            return Boolean.valueOf(Intrinsics.areEqual(oldItem.getSku(), newItem.getSku()));
         }
         case 10: {
            Tab tab = (Tab)first;
            ((Integer)second).intValue();
            Intrinsics.checkNotNullParameter(tab, "it");
            String type = tab.getType();
            String channelId;
            // Switching on hashCode and then checking equals keeps the match exact: a type that
            // shares a hash but not the text falls through to the home fragment.
            switch (type.hashCode()) {
               case 50511102:
                  if (type.equals("category")) {
                     VodSubFragment categoryFragment = new VodSubFragment();
                     channelId = String.valueOf(tab.getChannelId());
                     Intrinsics.checkNotNullParameter(channelId, "sub");
                     categoryFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("sub", channelId)}));
                     return categoryFragment;
                  }
                  break;
               case 110546223:
                  if (type.equals("topic")) {
                     VodSubTopicFragment topicFragment = new VodSubTopicFragment();
                     channelId = String.valueOf(tab.getChannelId());
                     Intrinsics.checkNotNullParameter(channelId, "sub");
                     topicFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("sub", channelId)}));
                     return topicFragment;
                  }
                  break;
               case 1842975634:
                  if (type.equals("netflix")) {
                     VodSubNetflixFragment netflixFragment = new VodSubNetflixFragment();
                     channelId = String.valueOf(tab.getChannelId());
                     Intrinsics.checkNotNullParameter(channelId, "sub");
                     // Unlike the other tab types, the netflix fragment receives the channel id
                     // under the key channelId rather than sub.
                     netflixFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("channelId", channelId)}));
                     return netflixFragment;
                  }
            }

            // Any other type, e.g. "movie", gets VodSubHomeFragment with the channel id under sub.
            VodSubHomeFragment homeFragment = new VodSubHomeFragment();
            channelId = String.valueOf(tab.getChannelId());
            Intrinsics.checkNotNullParameter(channelId, "sub");
            homeFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("sub", channelId)}));
            return homeFragment;
         }
         case 11: {
            View view = (View)first;
            MotionEvent event = (MotionEvent)second;
            KProperty[] properties = PlayActivity.delegatedProperties;
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(event, "event");
            // Action 0 is MotionEvent.ACTION_DOWN, so only the first touch restores the exit
            // button to full opacity; moves and releases leave it unchanged. The view must contain
            // fl_exit, or the call fails.
            if (event.getAction() == 0) {
               ((BKLinearLayout)view.findViewById(R.id.fl_exit)).setAlpha(1.0F);
            }

            return unit;
         }
         case 12: {
            View view = (View)first;
            MotionEvent motionEvent = (MotionEvent)second;
            KProperty[] properties = PlayActivity.delegatedProperties;
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
            ((BKLinearLayout)view.findViewById(R.id.fl_exit)).setAlpha(1.0F);
            // Unlike case 11, full opacity is restored for every event action, not only
            // ACTION_DOWN.
            return unit;
         }
         case 13: {
            Game oldGame = (Game)first;
            Game newGame = (Game)second;
            Intrinsics.checkNotNullParameter(oldGame, "old");
            Intrinsics.checkNotNullParameter(newGame, "new");
            // Games match by id alone here, compared null-safely.
            return Boolean.valueOf(Intrinsics.areEqual(oldGame.getId(), newGame.getId()));
         }
         case 14: {
            Game oldGame = (Game)first;
            Game newGame = (Game)second;
            Intrinsics.checkNotNullParameter(oldGame, "old");
            Intrinsics.checkNotNullParameter(newGame, "new");
            // Also requires the same selected state, so a selection change makes two games with
            // the same id unequal.
            return Boolean.valueOf(Intrinsics.areEqual(oldGame.getId(), newGame.getId()) && oldGame.getSelected() == newGame.getSelected());
         }
         case 15: {
            // Counts thread context elements while folding a context
            Object result = first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            // Trace from a starting 0: the first ThreadContextElement replaces the count with that
            // element itself; the next one sees a non-Integer, takes 1 and yields 2; the one after
            // yields 3. Elements of other types pass the accumulator through unchanged.
            if (element instanceof ThreadContextElement) {
               Integer count;
               if (first instanceof Integer) {
                  count = (Integer)first;
               } else {
                  count = null;
               }

               int value;
               if (count != null) {
                  value = count;
               } else {
                  value = 1;
               }

               // Only a count of exactly 0 turns into the element; any other count n becomes n +
               // 1.
               result = value == 0 ? element : Integer.valueOf(value + 1);
            }

            return result;
         }
         case 16: {
            ThreadContextElement found = (ThreadContextElement)first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            // Keeps the first ThreadContextElement met during a fold: a non-null accumulator is
            // returned as it is, and elements of other types leave a null accumulator null.
            if (found == null) {
               if (element instanceof ThreadContextElement) {
                  found = (ThreadContextElement)element;
               } else {
                  found = null;
               }
            }

            return found;
         }
         case 17: {
            ContextSlots slots = (ContextSlots)first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            // Returns the ContextSlots accumulator as given, whatever the element is.
            return slots;
         }
         case 18: {
            TagTab tagTab = (TagTab)first;
            ((Integer)second).intValue();
            Intrinsics.checkNotNullParameter(tagTab, "item");
            VideoSubFragment fragment = new VideoSubFragment();
            String id = tagTab.getId();
            Intrinsics.checkNotNullParameter(id, "sub");
            // The tag id goes under sub; a null id fails the check above before any arguments are
            // set.
            fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("sub", id)}));
            return fragment;
         }
         case 19: {
            String domain = (String)first;
            String message = (String)second;
            Intrinsics.checkNotNullParameter(domain, "domain");
            Intrinsics.checkNotNullParameter(message, "message");
            MapsKt.mapOf(new Pair[]{new Pair("vk_domain", domain), new Pair("vk_message", message)});
            // Both strings are checked for null first; then the ek_http_api_domain event is logged
            // through AppUtils and Unit is returned.
            AppUtils.logEvent("ek_http_api_domain");
            return unit;
         }
         case 20: {
            Tab tab = (Tab)first;
            ((Integer)second).intValue();
            Intrinsics.checkNotNullParameter(tab, "it");
            Fragment fragment;
            // areEqual is null-safe, so a null type or any type other than cinema gives
            // LiveTopicFragment.
            if (Intrinsics.areEqual(tab.getType(), "cinema")) {
               fragment = new LiveCinemaFragment();
            } else {
               fragment = new LiveTopicFragment();
            }

            return fragment;
         }
         case 21: {
            Tab tab = (Tab)first;
            ((Integer)second).intValue();
            Intrinsics.checkNotNullParameter(tab, "it");
            String type = tab.getType();
            // Same hash-then-equals dispatch as case 10; types other than netflix_new, topic and
            // release, e.g. "rank", get DiscoverRankFragment.
            switch (type.hashCode()) {
               case -116501645:
                  if (type.equals("netflix_new")) {
                     return new DiscoverNetflixNewFragment();
                  }
                  break;
               case 110546223:
                  if (type.equals("topic")) {
                     return new DiscoverTopicFragment();
                  }
                  break;
               case 1090594823:
                  if (type.equals("release")) {
                     return new DiscoverReleaseFragment();
                  }
            }

            return new DiscoverRankFragment();
         }
         case 22: {
            TagTab tagTab = (TagTab)first;
            ((Integer)second).intValue();
            Intrinsics.checkNotNullParameter(tagTab, "it");
            RankListFragment fragment = new RankListFragment();
            String id = tagTab.getId();
            Intrinsics.checkNotNullParameter(id, "sub");
            // The tag id goes under rankingId here, while case 23 puts it under year.
            fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("rankingId", id)}));
            return fragment;
         }
         case 23: {
            TagTab tagTab = (TagTab)first;
            ((Integer)second).intValue();
            Intrinsics.checkNotNullParameter(tagTab, "it");
            ReleaseListFragment fragment = new ReleaseListFragment();
            String id = tagTab.getId();
            Intrinsics.checkNotNullParameter(id, "sub");
            fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("year", id)}));
            return fragment;
         }
         case 24: {
            String left = (String)first;
            String right = (String)second;
            Intrinsics.checkNotNullParameter(left, "<unused var>");
            Intrinsics.checkNotNullParameter(right, "<unused var>");
            return unit;
         }
         case 25: {
            TaskGroup oldGroup = (TaskGroup)first;
            TaskGroup newGroup = (TaskGroup)second;
            Intrinsics.checkNotNullParameter(oldGroup, "old");
            Intrinsics.checkNotNullParameter(newGroup, "new");
            // Task groups match when their group values are equal, compared null-safely.
            return Boolean.valueOf(Intrinsics.areEqual(oldGroup.getGroup(), newGroup.getGroup()));
         }
         case 26: {
            TaskGroup oldGroup = (TaskGroup)first;
            TaskGroup newGroup = (TaskGroup)second;
            Intrinsics.checkNotNullParameter(oldGroup, "old");
            Intrinsics.checkNotNullParameter(newGroup, "new");
            // Also compares count, total size, selection and edit mode with ==, so a change in any
            // of these marks the pair as different.
            return Boolean.valueOf(Intrinsics.areEqual(oldGroup.getGroup(), newGroup.getGroup()) && oldGroup.getCount() == newGroup.getCount() && oldGroup.getTotalSize() == newGroup.getTotalSize() && oldGroup.isSelected() == newGroup.isSelected() && oldGroup.isEditMod() == newGroup.isEditMod());
         }
         case 27: {
            VodDownloadItem oldItem = (VodDownloadItem)first;
            VodDownloadItem newItem = (VodDownloadItem)second;
            Intrinsics.checkNotNullParameter(oldItem, "old");
            Intrinsics.checkNotNullParameter(newItem, "new");
            // Matches on episode id plus task state, percent, selection and edit mode; the default
            // case compares the episode id alone.
            return Boolean.valueOf(Intrinsics.areEqual(oldItem.getEpisodeId(), newItem.getEpisodeId()) && oldItem.getTaskState() == newItem.getTaskState() && oldItem.getPercent() == newItem.getPercent() && oldItem.isSelected() == newItem.isSelected() && oldItem.isEditMod() == newItem.isEditMod());
         }
         // Reached for 28 and for every index outside 0..27, negatives included; arguments that
         // are not VodDownloadItem throw ClassCastException.
         default: {
            VodDownloadItem oldItem = (VodDownloadItem)first;
            VodDownloadItem newItem = (VodDownloadItem)second;
            Intrinsics.checkNotNullParameter(oldItem, "old");
            Intrinsics.checkNotNullParameter(newItem, "new");
            return Boolean.valueOf(Intrinsics.areEqual(oldItem.getEpisodeId(), newItem.getEpisodeId()));
         }
      }
   }
}
