package com.zalrorix;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.DK4.aZT;
import com.Sgg.NZf;
import com.Sgg.Qxf;
import com.app.startup.LambdaDispatcher;
import com.http.HttpRequest;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;
import com.net.ping.AppUtils;

import java.io.IOException;
import java.lang.reflect.Method;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Wraps one object and casts it per interface method, so each method only works when target has
 * the matching type.
 */
public final class TextureRenderViewAdapter implements com.Sgg.W5K, com.oSu.QcT, com.Qp6.wgg, IRenderView {
   public final Object target;
   public static Method ghostSetMatrix;
   public static boolean ghostInitialized;
   public static Method ghostSetVisibility;
   public static Class ghostViewClass;
   public static boolean ghostAvailable;
   public static boolean ghostInitFailed;

   public TextureRenderViewAdapter(Object target) {
      this.target = target;
   }

   /**
    * Runs the lookup at most once; on failure the class stays null and initialisation is still
    * marked done.
    */
   public static void initGhostView() {
      if (!ghostInitialized) {
         try {
            ghostViewClass = Class.forName("android.view.GhostView");
         } catch (ClassNotFoundException e) {
            Log.i("GhostViewApi21", "Failed to retrieve GhostView class", e);
         }

         ghostInitialized = true;
      }
   }

   @Override
   public void Pun() {
      XuVodDanmakuView view = (XuVodDanmakuView)this.target;
      view.start();
      AppUtils.logError("xDan life preparedXXX  = " + view.lastTimestamp);
      // -1 means no pending position; it is reset after seeking so the seek is not repeated.
      long position = view.lastTimestamp;
      if (position != -1L) {
         view.seekTo(position);
         view.lastTimestamp = -1L;
      }
   }

   @Override
   public void QcT(com.KPp.uZR call, IOException e) {
      aZT.Pun(call, "call");
      com.KHg.gzN onFailure = (com.KHg.gzN)((HttpRequest)this.target).onFailure;
      if (onFailure != null) {
         onFailure.invoke(e);
      }
   }

   @Override
   public void attachToPlayer(AbstractPlayer player) {
      ((TextureRenderView)this.target).attachToPlayer(player);
   }

   @Override
   public Bitmap doScreenShot() {
      return ((TextureRenderView)this.target).doScreenShot();
   }

   @Override
   public View getView() {
      return ((TextureRenderView)this.target).getView();
   }

   @Override
   public void gzN(com.UTH.acs timer) {
      aZT.Pun(timer, "timer");
   }

   @Override
   public void hoM(com.KPp.uZR call, Qxf response) {
      // Both success and failure are posted to the main looper, so callbacks run on the UI thread.
      HttpRequest request = (HttpRequest)this.target;
      aZT.Pun(call, "call");

      try {
         // A non-success status or missing body is turned into an IOException and reported through
         // the same failure path.
         if (response.Pun()) {
            NZf body = response.wX5;
            if (body != null) {
               String text = body.C56();
               com.X0h.IuK type = (com.X0h.IuK)request.type;
               aZT.Pun(type, "type");
               com.G4Z.gzN serializer = com.duP.eww.vkW(com.lUu.m64.m64, type);
               Object result = ((com.nfH.QcT)request.json).m64(serializer, text);
               LambdaDispatcher dispatcher = new LambdaDispatcher(request, result, 1);
               new Handler(Looper.getMainLooper()).post(new InvokeRunnable(dispatcher, 0));
               return;
            } else {
               throw new IOException("Response body is null");
            }
         } else {
            throw new IOException("Unexpected code " + response.oHR);
         }
      } catch (Exception e) {
         LambdaDispatcher dispatcher = new LambdaDispatcher(request, e, 2);
         request.getClass();
         new Handler(Looper.getMainLooper()).post(new InvokeRunnable(dispatcher, 0));
      }
   }

   @Override
   public void m64(com.row.m64 observer) {
   }

   @Override
   public void release() {
      ((TextureRenderView)this.target).release();
   }

   @Override
   public void setScaleType(int scaleType) {
   }

   @Override
   public void setVideoRotation(int degree) {
      ((TextureRenderView)this.target).setVideoRotation(degree);
   }

   @Override
   public void setVideoSize(int videoWidth, int videoHeight) {
      // Non-positive sizes are ignored, leaving the previous size.
      if (videoWidth > 0 && videoHeight > 0) {
         TextureRenderView view = (TextureRenderView)this.target;
         view.setVideoSize(videoWidth, videoHeight);
         // Portrait video uses scale type 5 and landscape or square uses 0.
         if (videoHeight > videoWidth) {
            view.setScaleType(5);
         } else {
            view.setScaleType(0);
         }
      }
   }

   @Override
   public void setVisibility(int visibility) {
      ((View)this.target).setVisibility(visibility);
   }

   @Override
   public void u2N(View view, ViewGroup parent) {
   }
}
