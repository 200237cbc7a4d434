/*
 * A clickable text span whose behaviour is picked by kind. Kind 0 opens the payload string as a
 * URI. Kind 1 looks the payload up as a page name in MemoryCache.entries and opens the target
 * stored there. Any other kind treats the payload as a LinkStyle that only colours the text.
 * updateDrawState switches on kind the same way to choose colour and underline.
 */
package com.pelmerex;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;
import com.alvanex.Logger2;
import com.style.LinkStyle;
import com.net.ping.MemoryCache;
import com.pridalio.ToastUtil;

import java.util.LinkedHashMap;

public final class LinkSpan extends ClickableSpan {
   /**
    * Selects the branch in both onClick and updateDrawState, and payload must match it: a String
    * for 0 and 1, a LinkStyle otherwise, or the casts throw.
    */
   public final int kind;
   public final Object payload;

   public LinkSpan(Object payload, int kind) {
      super();
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public void onClick(View v) {
      switch(this.kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(v, "v");
            Context context = v.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

            Bundle bundle = new Bundle();

            Uri uri = Uri.parse((String)this.payload);

            ToastUtil.navigate(context, uri, bundle, null, Logger2.checkParsed(uri, "parse(...)"));
            return;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(v, "v");
            LinkedHashMap entries = MemoryCache.entries;
            Context context = v.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            String page = (String)this.payload;
            Intrinsics.checkNotNullParameter(page, "page");
            // A page with no entry yields null, and the click then does nothing.
            String target = (String)MemoryCache.entries.get(page);
            if (target != null) {
               Bundle bundle;
               Uri uri;
               // The prefix test is case-sensitive (ignoreCase is false) and also matches "https".
               // Such targets go to the "web" URI with the address under the bundle key "url",
               // while any other target is parsed and opened as a URI itself.
               if (StringsKt.startsWith(target, "http", false)) {
                  bundle = androidx.core.os.BundleKt.bundleOf(new Pair("url", target));
                  uri = Uri.parse("web");
               } else {
                  bundle = new Bundle();
                  uri = Uri.parse(target);
               }

               ToastUtil.navigate(context, uri, bundle, null, Logger2.checkParsed(uri, "parse(...)"));
            }
            return;
         }
         default:
            ((LinkStyle)this.payload).getClass();
            return;
      }
   }

   @Override
   public void updateDrawState(TextPaint ds) {
      switch(this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(ds, "ds");
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
            return;
         case 1:
            Intrinsics.checkNotNullParameter(ds, "ds");
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(true);
            return;
         default:
            LinkStyle self = (LinkStyle)this.payload;
            self.getClass();
            int color = self.color;
            // -1 is taken as "no colour" and leaves the paint's current colour, so opaque white,
            // which is also -1 as an ARGB int, cannot be applied here.
            if (color != -1) {
               ds.setColor(color);
            }

            ds.setUnderlineText(false);
      }
   }
}
