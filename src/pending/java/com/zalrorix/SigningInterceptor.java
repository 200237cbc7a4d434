package com.zalrorix;

import com.DK4.aZT;
import com.Sgg.DmG;
import com.Sgg.Qxf;
import com.c.NativeUtil;
import com.strings.StringHelper;
import com.util.ToastUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Adds ts and sign query parameters to each request; mode picks which md5 implementation hashes
 * the payload.
 */
public final class SigningInterceptor implements DmG {
   public final String[] signedParams;
   public final String timestampKey;
   public final String signKey;
   public final int mode;

   public SigningInterceptor(String[] signedParams, int mode) {
      this.mode = mode;
      this.signedParams = signedParams;
      this.timestampKey = "ts";
      this.signKey = "sign";
   }

   @Override
   public Qxf m64(com.TUs.Pun chain) {
      switch(this.mode) {
         case 0: {
            String timestamp = String.valueOf(System.currentTimeMillis());
            com.Fg1.QcT request = chain.Pun;
            com.FwL.byK builder = request.acs();
            String timestampKey = this.timestampKey;
            builder.u2N(timestampKey, timestamp);
            // The signature is computed from a copy of the request that already carries the timestamp.
            com.FwL.byK signingBuilder = request.acs();
            signingBuilder.u2N(timestampKey, timestamp);
            com.Fg1.QcT signingRequest = signingBuilder.Pun();
            com.Sgg.tYG url = (com.Sgg.tYG)signingRequest.gzN;
            URI uri = url.W5K();
            String method = ((String)signingRequest.u2N).toLowerCase(Locale.ROOT);
            aZT.hoM(method, "toLowerCase(...)");
            String path = uri.getPath();
            List queryValues = url.DVv;
            // The stored list holds names and values alternately, so half its size is the
            // parameter count.
            int querySize = queryValues != null ? queryValues.size() / 2 : 0;
            String sign = "";
            String query;
            if (querySize == 0) {
               query = "";
            } else {
               ArrayList pairs = new ArrayList<>();
               // Each name contributes only one value via C56, so repeated parameters are signed
               // once.
               for (String name : (Set<String>)url.cP1()) {
                  pairs.add(name + "=" + url.C56(name));
               }
               // The pairs are sorted before joining with &, so the signature does not depend on
               // parameter order.
               query = com.t3a.byK.FfK(com.t3a.byK.GFk(pairs), "&", null, null, null, 62);
            }

            ArrayList headers = new ArrayList<>();
            // Listed parameters absent from the request are skipped rather than signed as empty.
            for (String name : this.signedParams) {
               String value = signingRequest.mC9(name);
               String header;
               if (value == null) {
                  header = null;
               } else {
                  header = StringHelper.concat(name, "=", value);
               }
               if (header != null) {
                  headers.add(header);
               }
            }

            // Payload is method|path|query|ts|params| with a trailing empty field, so it ends with
            // a bar; the method is lowercased first.
            String[] parts = new String[6];
            String headerString = com.t3a.byK.FfK(headers, "&", null, null, null, 62);
            parts[0] = method;
            parts[1] = path;
            parts[2] = query;
            parts[3] = timestamp;
            parts[4] = headerString;
            parts[5] = "";
            String payload = com.t3a.W5K.V63(parts, "|", null, null, null, 62);
            com.XPV.C56 buffer = new com.XPV.C56();
            buffer.aBm(payload, com.X8g.m64.m64);
            byte[] digest = NativeUtil.md5(buffer.fF4(buffer.IuK));
            // If hashing fails the sign parameter is still added, with an empty value.
            if (digest != null) {
               StringBuilder hex = new StringBuilder(digest.length * 2);
               for (byte b : digest) {
                  // Masking to 0 to 255 and padding below 16 keeps two hex digits per byte, e.g.
                  // 0x0a becomes 0a, giving 32 characters.
                  int unsigned = b & 0xff;
                  if (unsigned < 16) {
                     hex.append("0");
                  }
                  hex.append(Integer.toHexString(unsigned));
               }
               sign = hex.toString();
               aZT.hoM(sign, "toString(...)");
            }

            // sign is set on the outgoing builder, which also holds ts, after both are computed.
            builder.u2N(this.signKey, sign);
            return chain.gzN(builder.Pun());
         }
         case 1: {
            String timestamp = String.valueOf(System.currentTimeMillis());
            com.Fg1.QcT request = chain.Pun;
            com.FwL.byK builder = request.acs();
            builder.u2N(this.timestampKey, timestamp);
            com.Sgg.tYG url = (com.Sgg.tYG)request.gzN;
            URI uri = url.W5K();
            String method = ((String)request.u2N).toLowerCase(Locale.ROOT);
            aZT.hoM(method, "toLowerCase(...)");
            String path = uri.getPath();
            List queryValues = url.DVv;
            int querySize = queryValues != null ? queryValues.size() / 2 : 0;
            String empty = "";
            String query;
            if (querySize == 0) {
               query = "";
            } else {
               ArrayList pairs = new ArrayList<>();
               for (String name : (Set<String>)url.cP1()) {
                  pairs.add(name + "=" + url.C56(name));
               }
               query = com.t3a.byK.FfK(com.t3a.byK.GFk(pairs), "&", null, null, null, 62);
            }

            ArrayList headers = new ArrayList<>();
            String[] signedParams = this.signedParams;
            for (String name : signedParams) {
               String value = request.mC9(name);
               String header;
               if (value == null) {
                  header = null;
               } else {
                  header = StringHelper.concat(name, "=", value);
               }
               if (header != null) {
                  headers.add(header);
               }
            }

            String[] parts = new String[6];
            String headerString = com.t3a.byK.FfK(headers, "&", null, null, null, 62);
            parts[0] = method;
            parts[1] = path;
            parts[2] = query;
            parts[3] = timestamp;
            parts[4] = headerString;
            parts[5] = "";
            String payload = com.t3a.W5K.V63(parts, "|", null, null, null, 62);
            com.XPV.C56 buffer = new com.XPV.C56();
            buffer.aBm(payload, com.X8g.m64.m64);
            byte[] digest = NativeUtil.gmd5(buffer.fF4(buffer.IuK));
            String sign = digest != null ? ToastUtil.toHex(digest) : empty;
            builder.u2N(this.signKey, sign);
            return chain.gzN(builder.Pun());
         }
         default: {
            String timestamp = String.valueOf(System.currentTimeMillis());
            com.Fg1.QcT request = chain.Pun;
            com.FwL.byK builder = request.acs();
            builder.u2N(this.timestampKey, timestamp);
            com.Sgg.tYG url = (com.Sgg.tYG)request.gzN;
            URI uri = url.W5K();
            String method = ((String)request.u2N).toLowerCase(Locale.ROOT);
            aZT.hoM(method, "toLowerCase(...)");
            String path = uri.getPath();
            List queryValues = url.DVv;
            int querySize = queryValues != null ? queryValues.size() / 2 : 0;
            String empty = "";
            String query;
            if (querySize == 0) {
               query = "";
            } else {
               ArrayList pairs = new ArrayList<>();
               for (String name : (Set<String>)url.cP1()) {
                  pairs.add(name + "=" + url.C56(name));
               }
               query = com.t3a.byK.FfK(com.t3a.byK.GFk(pairs), "&", null, null, null, 62);
            }

            ArrayList headers = new ArrayList<>();
            String[] signedParams = this.signedParams;
            for (String name : signedParams) {
               String value = request.mC9(name);
               String header;
               if (value == null) {
                  header = null;
               } else {
                  header = StringHelper.concat(name, "=", value);
               }
               if (header != null) {
                  headers.add(header);
               }
            }

            String[] parts = new String[6];
            String headerString = com.t3a.byK.FfK(headers, "&", null, null, null, 62);
            parts[0] = method;
            parts[1] = path;
            parts[2] = query;
            parts[3] = timestamp;
            parts[4] = headerString;
            parts[5] = "";
            String payload = com.t3a.W5K.V63(parts, "|", null, null, null, 62);
            com.XPV.C56 buffer = new com.XPV.C56();
            buffer.aBm(payload, com.X8g.m64.m64);
            byte[] digest = NativeUtil.md5(buffer.fF4(buffer.IuK));
            String sign = digest != null ? ToastUtil.toHex(digest) : empty;
            builder.u2N(this.signKey, sign);
            return chain.gzN(builder.Pun());
         }
      }
   }
}
