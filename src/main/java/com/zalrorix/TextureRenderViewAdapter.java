/*
 * One adapter implements three unrelated callbacks (OkHttp Callback, danmaku DrawHandler.Callback
 * and IRenderView) by casting the single target to whatever type each method needs. Network
 * callbacks cast it to HttpRequest, prepared to XuVodDanmakuView, render methods to
 * TextureRenderView and setVisibility to View. An instance must only get calls that fit the type
 * it wraps; any other call throws ClassCastException. HTTP responses are decoded on the calling
 * thread, and the outcome is posted to the main looper.
 */
package com.zalrorix;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import okhttp3.Response;
import com.app.startup.LambdaDispatcher;
import com.http.HttpRequest;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;
import com.net.ping.AppUtils;

import java.io.IOException;
import java.lang.reflect.Method;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.TextureRenderView;

public final class TextureRenderViewAdapter implements okhttp3.Callback, master.flame.danmaku.controller.DrawHandler.Callback, IRenderView {
   /**
    * Wrapped object; its runtime type decides which interface methods may be called on this
    * instance.
    */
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
    * Looks up android.view.GhostView by reflection. The flag is set even when the lookup fails, so
    * a missing class is logged at most once and ghostViewClass stays null.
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
   public void prepared() {
      XuVodDanmakuView view = (XuVodDanmakuView)this.target;
      view.start();
      AppUtils.logError("xDan life preparedXXX  = " + view.getSeekOnPrepared());
      long position = view.getSeekOnPrepared();
      // -1 means no pending seek; resetting it after seeking keeps a later prepare from seeking
      // again.
      if (position != -1L) {
         view.seekTo(position);
         view.setSeekOnPrepared(-1L);
      }
   }

   @Override
   public void onFailure(okhttp3.Call call, IOException e) {
      Intrinsics.checkNotNullParameter(call, "call");
      kotlin.jvm.functions.Function1 onFailure = ((HttpRequest)this.target).errorHandler;
      // Without an error handler, failures are dropped silently.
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
   public void updateTimer(master.flame.danmaku.danmaku.model.DanmakuTimer timer) {
      Intrinsics.checkNotNullParameter(timer, "timer");
   }

   @Override
   public void onResponse(okhttp3.Call call, Response response) {
      HttpRequest request = (HttpRequest)this.target;
      Intrinsics.checkNotNullParameter(call, "call");

      try {
         // A non-success code or a null body becomes an IOException, so it takes the same catch
         // path as a decoding error.
         if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
               // string() reads the whole body into memory and can be called only once per
               // response.
               String text = body.string();
               kotlin.reflect.KType type = request.type;
               Intrinsics.checkNotNullParameter(type, "type");
               // The serializer is resolved from request.type with an empty module, so a type with
               // no built-in or @Serializable serializer throws here and reaches the catch.
               kotlinx.serialization.KSerializer serializer = kotlinx.serialization.SerializersKt.serializer(kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule(), type);
               Object result = request.json.decodeFromString(serializer, text);
               // Both outcomes are wrapped in LambdaDispatcher (1 with the decoded result, 2 with
               // the exception) and posted to the main looper, so they run on the UI thread rather
               // than OkHttp's.
               LambdaDispatcher dispatcher = new LambdaDispatcher(request, result, 1);
               new Handler(Looper.getMainLooper()).post(new InvokeRunnable(dispatcher, 0));
               return;
            } else {
               throw new IOException("Response body is null");
            }
         } else {
            throw new IOException("Unexpected code " + response.code());
         }
      } catch (Exception e) {
         LambdaDispatcher dispatcher = new LambdaDispatcher(request, e, 2);
         request.getClass();
         new Handler(Looper.getMainLooper()).post(new InvokeRunnable(dispatcher, 0));
      } finally {
         // Runs on every path, including the return after success, so the response is always
         // closed.
         response.close();
      }
   }

   @Override
   public void danmakuShown(master.flame.danmaku.danmaku.model.BaseDanmaku observer) {
   }

   @Override
   public void drawingFinished() {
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
      // Sizes of zero or below are ignored and leave the view unchanged.
      if (videoWidth > 0 && videoHeight > 0) {
         TextureRenderView view = (TextureRenderView)this.target;
         view.setVideoSize(videoWidth, videoHeight);
         // Video taller than wide gets scale type 5 and anything else gets 0, e.g. 720x1280 gives
         // 5, while 1920x1080 or a square gives 0.
         if (videoHeight > videoWidth) {
            view.setScaleType(5);
         } else {
            view.setScaleType(0);
         }
      }
   }

   public void setVisibility(int visibility) {
      ((View)this.target).setVisibility(visibility);
   }

   public void u2N(View view, ViewGroup parent) {
   }
}
