package com.norvodor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/*
import com.welnezo.KotlinType;
import com.welnezo.TypeChecks;
import com.transition.ViewGroupApi29;
*/
import com.imagebinding.ImageBindings;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
/*
import com.reflectapi.ItemProvider;
import com.reflectapi.ItemProvider2;
import com.reflectapi.ReflectFunction;
import com.reflectapi.TypeMapping;
import com.melrolin.CallableImpl;
import com.melrolin.PlayerController;
import com.melrolin.ProtoMarkerD;
import com.melrolin.ReflectPropertyImpl;
import com.melrolin.ReflectTypeImpl;
*/
import com.text.StringUtils;
import com.c.data.StaticImage;
import com.c.data.VodListItem;
/*
import com.jvmtypes.JvmType;
import com.jvmtypes.TypeMappingMode;
import com.descriptors.BaseItemBinding;
import com.descriptors.NamedDescriptor;
import com.descriptors.SiteCallback;
import com.descriptors.TypedDescriptor;
import com.descriptorutils.DescriptorChecks;
import com.symbols.CallableDescriptor;
import com.symbols.ClassDescriptor;
import com.symbols.ClassMapperFactory;
import com.symbols.ConstructorDescriptor;
import com.symbols.DeclarationDescriptor;
import com.symbols.DescriptorValue;
import com.symbols.FunctionDescriptor;
import com.symbols.SimpleFunctionDescriptor;
import com.symbols.ValueParameter;
import com.symbols.Visibility;
*/
import com.syderix.BarcodeFormat;
import com.syderix.EncodeHintType;
import com.syderix.Lockable;
/*
import com.builtins.BuiltIns;
import com.builtins.StandardNames;
import com.names.QualifiedName;
import com.typemapper.DescriptorTypeMapper;
import com.client.ClientHolder;
import com.client.SharedClient;
import com.clientconfig.ClientContext;
*/
import com.nornedex.FileUtil;
import retrofit2.Call;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.ib2.ApiCall;
import com.apicall.CallbackWrapper;
import com.flow.FlowUtils;
import androidx.media3.datasource.DataSource;
/*
import com.mapping.ClassMapping;
import com.mapping.ClassMappings;
import com.duration.DurationUnit;
*/
import com.request.ImageRequestBuilder;
import coil.ImageLoader;
import com.lantemex.ImageLoaders;
// import com.torvarix.Caller;
import com.dialogs.DialogFactory;
import com.elteren.DebugChecks;
/*
import com.lazy.LazyValue;
import com.subtitle.CueBuilder;
*/
import com.syderix.common.BitMatrix;
/*
import com.pipeline.Input;
import com.pipeline.Output;
*/
import kotlin.jvm.internal.Intrinsics;
// import com.ixtafen.TypeBase;
import com.solrenix.film.sb.R;
import com.solrenix.film.video.data.Vod8;
import com.solrenix.film.video.data.VodSection;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses supply getPattern, a one-row bar pattern that encode scales into a matrix. The static
 * Boolean caches use null for "not computed yet" and keep the first answer for the life of the
 * process.
 */
public abstract class Logger2 implements Lockable {
   public static Boolean tabletCache;
   public static Method cachedMethod;
   public static boolean helperAvailable = true;
   public static boolean stateFlag;
   public static Boolean cachedFeatureFlag;
   public static Boolean largeScreenCache;
   // Left out: a field of getInstance below (left out).
   // public static volatile ClientHolder secondaryInstance;
   public static int pendingCount;
   public static Boolean tvCache;
   public static Boolean automotiveCache;
   public static Boolean cachedScreenFlag;
   // Left out: a field of getInstance below (left out).
   // public static volatile SharedClient instance;
   public static Boolean cachedSystemFlag;

   public int getDefaultMargin() {
      return 10;
   }

   @Override
   public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, EnumMap hints) {
      if (contents.isEmpty()) {
         throw new IllegalArgumentException("Found empty contents");
      } else if (width >= 0 && height >= 0) {
         // The margin counts once in total, not once per side: it is added a single time to the
         // pattern width and split evenly by the centring below.
         int sidesMargin = this.getDefaultMargin();
         if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
            // The hint value is parsed from its toString, so a non-numeric value throws
            // NumberFormatException.
            sidesMargin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
         }

         boolean[] code = this.getPattern(contents);
         int inputWidth = code.length;
         int fullWidth = inputWidth + sidesMargin;
         // Example: a 67-module pattern with margin 10 and width 200 gives fullWidth 77, multiple
         // 2 and leftPadding (200 - 134) / 2 = 33. A width below 77 is widened to 77, giving
         // multiple 1 and padding 5.
         int outputWidth = Math.max(width, fullWidth);
         // A height of 0 still produces a matrix one row tall.
         int outputHeight = Math.max(1, height);
         int multiple = outputWidth / fullWidth;
         int leftPadding = (outputWidth - inputWidth * multiple) / 2;
         BitMatrix output = new BitMatrix(outputWidth, outputHeight);
         int inputX = 0;

         // Each true module fills a block `multiple` columns wide across the full height. Any
         // leftover columns go to the two side paddings.
         for (int outputX = leftPadding; inputX < inputWidth; outputX += multiple) {
            if (code[inputX]) {
               output.setRegion(outputX, 0, multiple, outputHeight);
            }

            inputX++;
         }

         return output;
      } else {
         throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + "x" + height);
      }
   }

   public abstract boolean[] getPattern(String contents);

   // Left out: a processing stage of a library whose Input/Output types no served library has; nothing implements or calls it.
   // public abstract void process(Input input, Output output);

   /**
    * -3.4028235E38F (minus Float.MAX_VALUE) marks an unset value and passes through unchanged.
    * Mode 0 scales by height, mode 1 by width, and mode 2 is already absolute. Example: 0.05 in
    * mode 0 with height 720 gives 36.
    */
   public static float applyScaleMode(int mode, int width, int height, float value) {
      if (value == -3.4028235E38F) {
         return -3.4028235E38F;
      } else {
         switch (mode) {
            case 0:
               return value * (float)height;
            case 1:
               return value * (float)width;
            case 2:
               return value;
            default:
               return -3.4028235E38F;
         }
      }
   }

   /**
    * Java's % keeps the sign of the dividend, so negatives need the 65536 added back. Example: -1
    * gives 65535, and 70000 gives 4464.
    */
   public static int toUnsigned16(int i) {
      int remainder = i % 65536;
      if (remainder >= 0) {
         return remainder;
      }
      return remainder + 65536;
   }

   // Left out: copies kotlin-reflect internals (its descriptor, caller and KType/KProperty implementation classes, not public API); nothing in the app calls it. (kotlin.reflect.jvm.ReflectJvmMapping.getJavaType is the public form.)
   /*
   public static final Type getJavaType(ItemProvider type) {
   Intrinsics.checkNotNullParameter(type, "<this>");
   ReflectTypeImpl typeImpl = (ReflectTypeImpl)type;
   Type fallbackType = null;
   PlayerController javaTypeProvider = typeImpl.javaTypeProvider;
   Type javaType = javaTypeProvider != null ? (Type)javaTypeProvider.invoke() : null;
   // The computed mapping is used only when no provider is set or the provider yields null.
   if (javaType == null) {
      if (type instanceof TypeBase) {
         PlayerController baseProvider = ((ReflectTypeImpl)type).javaTypeProvider;
         if (baseProvider != null) {
            fallbackType = (Type)baseProvider.invoke();
         }
   */

   /*
         if (fallbackType != null) {
            return fallbackType;
         }
      }
   */

   /*
      return TypeMapping.computeJavaType(type, false);
   } else {
      return javaType;
   }
   }
   */

   // Left out: copies kotlin-reflect internals (its descriptor, caller and KType/KProperty implementation classes, not public API); nothing in the app calls it. (ReflectJvmMapping.getJavaField is the public form.)
   /*
   public static final Field getJavaField(ItemProvider2 property) {
   Intrinsics.checkNotNullParameter(property, "<this>");
   ReflectPropertyImpl propertyImpl = ProtoMarkerD.toPropertyImpl(property);
   // Null when the property cannot be converted. Otherwise the field is read from the lazy
   // value, computed on first access.
   return propertyImpl != null ? (Field)((LazyValue)propertyImpl.javaFieldLazy).getValue() : null;
   }
   */

   // Left out: copies kotlin-reflect internals (its descriptor, caller and KType/KProperty implementation classes, not public API); nothing in the app calls it. (ReflectJvmMapping.getJavaMethod is the public form.)
   /*
   public static final Method getJavaMethod(ReflectFunction function) {
   Intrinsics.checkNotNullParameter(function, "<this>");
   CallableImpl callable = ProtoMarkerD.toCallableImpl(function);
   Caller caller;
   Member member;
   if (callable != null && (caller = callable.getCaller()) != null) {
      member = caller.getMember();
   } else {
      member = null;
   }
   // Null whenever the member is anything other than a Method.
   return member instanceof Method ? (Method)member : null;
   }
   */

   /**
    * Writes runs that alternate between true and false, starting with `value`. The array must have
    * room for start plus the sum of the widths, or it throws ArrayIndexOutOfBoundsException.
    * Example: widths {1, 2} with true from 0 set [0] true and [1..2] false, and return 3. The
    * caller uses the returned count to advance its own offset.
    */
   public static int fillAlternating(boolean[] pattern, int start, int[] widths, boolean value) {
      int numAdded = 0;

      for (int width : widths) {
         for (int k = 0; k < width; k++) {
            pattern[start] = value;
            start++;
         }

         numAdded += width;
         value ^= true;
      }

      return numAdded;
   }

   // Left out: copies androidx.transition ViewGroupUtils internals (its Api29 helper and hidden-API fallback); nothing in the app calls it.
   /*
   public static void setClipChildrenCompat(ViewGroup viewGroup, boolean clipChildren) {
   if (Build.VERSION.SDK_INT >= 29) {
      ViewGroupApi29.setClipChildren(viewGroup, clipChildren);
   } else {
      // Below API 29 the helper call is tried, and after one NoSuchMethodError it is never
      // tried again in this process.
      if (!helperAvailable) {
         return;
      }
   */

   /*
      try {
         ViewGroupApi29.setClipChildren(viewGroup, clipChildren);
      } catch (NoSuchMethodError e) {
         helperAvailable = false;
      }
   }
   }
   */

   // Left out: the singleton of a library client (SharedClient/ClientContext) that no served library version has; nothing in the app calls it.
   /*
   public static SharedClient getInstance(Context context) {
   Context applicationContext;
   // The application context is stored so that the singleton does not hold on to an activity.
   applicationContext = context.getApplicationContext();
   SharedClient result = instance;
   if (result == null) {
      synchronized (SharedClient.class) {
         // Double-checked locking: the field is re-read under the lock so that only one
         // SharedClient is ever created, and `instance` must stay volatile for this to hold.
         result = instance;
         if (result == null) {
            result = new SharedClient(new ClientContext(applicationContext, 5), 0);
            instance = result;
         }
      }
   }
   */

   /*
   return result;
   }
   */

   // Left out: copies kotlin-reflect internals (its descriptor, caller and KType/KProperty implementation classes, not public API); nothing in the app calls it.
   /*
   public static final ClassMapping getClassMapper(Visibility classId) {
   Intrinsics.checkNotNullParameter(classId, "<this>");
   ClassMapping result = (ClassMapping)ClassMappings.CACHE.get(classId);
   // A cache miss builds a new mapper each time, because this method never stores it in the
   // cache.
   return result != null ? result : ClassMapperFactory.create(classId);
   }
   */

   public static int compareNullable(Comparable first, Comparable second) {
      // Identity comparison makes two nulls equal. A null sorts before any non-null value.
      if (first == second) {
         return 0;
      } else if (first == null) {
         return -1;
      } else {
         return second == null ? 1 : first.compareTo(second);
      }
   }

   public static File getCoverFile(Context context, String id) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(id, "id");
      // Holds the FileUtil class lock so that concurrent callers do not race while creating the
      // directory.
      synchronized (FileUtil.class) {
         File file = new File(FileUtil.getBaseDir(context), "download_cover");
         if (!file.exists()) {
            try {
               // mkdir does not create missing parents, and its result is ignored. The returned
               // file may not exist yet.
               file.mkdir();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         // The id is used verbatim as the file name.
         file = new File(file, id + ".jpg");
         return file;
      }
   }

   public static final void loadStaticImage(ImageView view, StaticImage image) {
      Intrinsics.checkNotNullParameter(view, "view");
      // With a null image the view keeps whatever it currently shows.
      if (image == null) {
         return;
      }

      ImageLoader imageLoader = ImageBindings.loaderFor((View) view, "getContext(...)");
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      ImageRequestBuilder builder = new ImageRequestBuilder(context);
      builder.data = image.imageUrl();
      builder.target = ImageBindings.createTarget(builder, view, (Object)image, "group", "imageIndex");
      // The logo is used as placeholder, error and fallback image alike.
      int i = R.mipmap.sb_logo;
      builder.placeholder(i);
      builder.placeholder(i);
      builder.error(i);
      builder.fallback(i);
      imageLoader.enqueue(builder.build());
   }

   /**
    * Searches only inside VodSection entries, so a Vod8 at the top level of the list is never
    * matched. Returns the first match in list order, or null.
    */
   public static final Vod8 findVodById(String id, List list) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      Intrinsics.checkNotNullParameter(id, "id");
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         VodListItem item = (VodListItem)iterator.next();
         if (item instanceof VodSection) {
            Iterator<VodListItem> dataIterator = ((VodSection)item).getData().iterator();
            VodListItem match;
            do {
               if (!dataIterator.hasNext()) {
                  match = null;
                  break;
               }

               match = dataIterator.next();
            } while(!(match instanceof Vod8) || !Intrinsics.areEqual(((Vod8)match).getId(), id));

            if (match != null && match instanceof Vod8) {
               return (Vod8)match;
            }
         }
      }

      return null;
   }

   // Left out: copies kotlin-reflect internals (its descriptor, caller and KType/KProperty implementation classes, not public API); nothing in the app calls it.
   /*
   public static final String getFieldSignature(CallableDescriptor descriptor) {
   Intrinsics.checkNotNullParameter(descriptor, "<this>");
   // Returns null for local declarations, members outside a class, classes with special names,
   // and anything that is not a simple function.
   if (DescriptorChecks.isLocal(descriptor)) {
      return null;
   } else {
      DeclarationDescriptor container = descriptor.getContainingDeclaration();
      ClassDescriptor classDescriptor = container instanceof ClassDescriptor ? (ClassDescriptor)container : null;
      if (classDescriptor != null && !classDescriptor.getName().isSpecial) {
         CallableDescriptor original = descriptor.getOriginal();
         SimpleFunctionDescriptor function;
         if (original instanceof SimpleFunctionDescriptor) {
            function = (SimpleFunctionDescriptor)original;
         } else {
            function = null;
         }
   */

   /*
         if (function != null) {
            // Flags 3 request both the name and the return type.
            return SignatureBuilder.signature(classDescriptor, computeJvmDescriptor(function, 3));
         }
      }
   */

   /*
      return null;
   }
   }
   */

   // Bit 0 of flags appends the return type, bit 1 prefixes the method name.
   // Left out: copies kotlin-reflect internals (its descriptor, caller and KType/KProperty implementation classes, not public API); nothing in the app calls it.
   /*
   public static String computeJvmDescriptor(FunctionDescriptor function, int flags) {
   boolean withReturnType = (flags & 1) != 0;
   boolean withName = (flags & 2) != 0;
   Intrinsics.checkNotNullParameter(function, "<this>");
   StringBuilder builder = new StringBuilder();
   if (withName) {
      String name;
      // "<init>" is the JVM's name for constructors.
      if (function instanceof ConstructorDescriptor) {
         name = "<init>";
      } else {
         name = ((NamedDescriptor)function).getName().asString();
         Intrinsics.checkNotNullExpressionValue(name, "asString(...)");
      }
      builder.append(name);
   }
   builder.append("(");
   BaseItemBinding receiver = function.getExtensionReceiverParameter();
   DescriptorTypeMapper typeMapper = DescriptorTypeMapper.INSTANCE;
   // An extension receiver becomes the first JVM parameter, so it is written before the
   // declared parameters.
   if (receiver != null) {
      KotlinType type = receiver.getType();
      Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
      builder.append((JvmType)TypeMapping.mapType(type, TypeMappingMode.DEFAULT, typeMapper));
   }
   for (ValueParameter parameter : (List<ValueParameter>)function.getValueParameters()) {
      KotlinType type = ((TypedDescriptor)parameter).getType();
      Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
      builder.append((JvmType)TypeMapping.mapType(type, TypeMappingMode.DEFAULT, typeMapper));
   }
   builder.append(")");
   if (withReturnType) {
      if (!(function instanceof ConstructorDescriptor)) {
         KotlinType returnType = function.getReturnType();
         Intrinsics.checkNotNull(returnType);
         QualifiedName packageName = BuiltIns.PACKAGE_NAME;
         if (BuiltIns.isOfClass(returnType, StandardNames.UNIT)) {
            KotlinType unitType = function.getReturnType();
            Intrinsics.checkNotNull(unitType);
            // A non-null Unit result maps to void, except for property getters.
            if (!TypeChecks.isNullable(unitType) && !(function instanceof SiteCallback)) {
               builder.append("V");
            } else {
               KotlinType mappedType = function.getReturnType();
               Intrinsics.checkNotNull(mappedType);
               builder.append((JvmType)TypeMapping.mapType(mappedType, TypeMappingMode.DEFAULT, typeMapper));
            }
         } else {
            KotlinType mappedType = function.getReturnType();
            Intrinsics.checkNotNull(mappedType);
            builder.append((JvmType)TypeMapping.mapType(mappedType, TypeMappingMode.DEFAULT, typeMapper));
         }
      } else {
         // Constructors always return void in a JVM descriptor.
         builder.append("V");
      }
   }
   return builder.toString();
   }
   */

   public static Integer repeatModeToInt(String repeatMode) {
      // A switch on a null String would throw NullPointerException. Null and unknown modes both
      // return null.
      if (repeatMode != null) {
         switch (repeatMode) {
            case "REPEAT_ALL":
               return 1;
            case "REPEAT_OFF":
               return 0;
            case "REPEAT_SINGLE":
               return 2;
            case "REPEAT_ALL_AND_SHUFFLE":
               return 3;
         }
      }
      return null;
   }

   public static final void loadImage(ImageView view, Object source) {
      Intrinsics.checkNotNullParameter(view, "view");
      // With a null source the view is left unchanged.
      if (source == null) {
         return;
      }

      ImageLoader loader = ImageLoaders.get(view.getContext());
      ImageRequestBuilder request = new ImageRequestBuilder(view.getContext());
      request.data = source;
      request.into(view);
      request.error(R.mipmap.sb_logo);
      request.fallback(R.mipmap.sb_logo);
      loader.enqueue(request.build());
   }

   public static void closeQuietly(DataSource dataSource) {
      try {
         if (dataSource != null) {
            dataSource.close();
         }
      } catch (IOException e) {
      }
   }

   public static ApiCall createDefault(Call call, Function1 callback) {
      return create(call, GlobalScope.INSTANCE, callback);
   }

   public static final ApiCall create(Call call, CoroutineScope scope, Function1 callback) {
      Intrinsics.checkNotNullParameter(call, "<this>");
      return new ApiCall(call, scope, new CallbackWrapper(callback));
   }

   public static Bitmap drawToBitmap(ViewGroup group) {
      Bitmap.Config config = Bitmap.Config.ARGB_8888;
      // An unlaid view has no size to size the bitmap from. A laid-out view with zero width or
      // height still makes createBitmap throw.
      if (!group.isLaidOut()) {
         throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
      }
      Bitmap bitmap = Bitmap.createBitmap(group.getWidth(), group.getHeight(), config);
      Canvas canvas = new Canvas(bitmap);
      // Shifting by the negative scroll offset draws the visible scrolled content at the bitmap
      // origin.
      canvas.translate(-(float) group.getScrollX(), -(float) group.getScrollY());
      group.draw(canvas);
      return bitmap;
   }

   public static final ApiCall createForActivity(Call call, FragmentActivity activity, Function1 callback) {
      Intrinsics.checkNotNullParameter(call, "<this>");
      Intrinsics.checkNotNullParameter(activity, "activity");
      // The activity's lifecycle scope supplies the scope the call runs in.
      return create(call, FlowUtils.scopeOf(activity), callback);
   }

   public static final ApiCall createForFragment(Call call, Fragment fragment, Function1 callback) {
      Intrinsics.checkNotNullParameter(call, "<this>");
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      return create(call, FlowUtils.scopeOf(fragment), callback);
   }

   /**
    * Uses binary units: 1536 gives "1.50KB" and 512 gives "512 B", while zero and negative sizes
    * give "0B". String.format uses the default locale, so the decimal separator can be a comma.
    */
   public static String formatFileSize(long size) {
      if (size >= (1024L * 1024L * 1024L)) {
         double gb = ((double) size) / (1024.0 * 1024.0 * 1024.0);
         return String.format("%.2fGB", gb);
      } else if (size >= (1024L * 1024L)) {
         double mb = ((double) size) / (1024.0 * 1024.0);
         return String.format("%.2fMB", mb);
      } else if (size >= 1024L) {
         double kb = ((double) size) / 1024.0;
         return String.format("%.2fKB", kb);
      } else if (size > 0L) {
         return size + " B";
      } else {
         return "0B";
      }
   }

   public static final boolean isRedirect(String str) {
      Intrinsics.checkNotNullParameter(str, "<this>");
      return StringUtils.contains(str, "redirect", false);
   }

   public static boolean isTablet(Resources r) {
      boolean result = false;
      // A null Resources returns false without filling the cache.
      if (r == null) {
         return false;
      }
      if (tabletCache == null) {
         Configuration c = r.getConfiguration();
         // Only screens whose size class is at most LARGE and whose smallest width is at least
         // 600dp count as tablets.
         boolean large = (c.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) <= Configuration.SCREENLAYOUT_SIZE_LARGE;
         boolean sw600 = (c.smallestScreenWidthDp >= 600);
         result = (large && sw600);
         tabletCache = result;
      }
      return tabletCache;
   }

   public static boolean isLargeScreen(Context context) {
      Resources resources = context.getResources();
      if (resources == null) {
         return false;
      }
      if (largeScreenCache == null) {
         // XLARGE layouts count directly. Anything else falls back to the tablet check, which
         // shares its own cache.
         largeScreenCache = (resources.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_LARGE
               || isTablet(resources);
      }
      return largeScreenCache;
   }

   public static boolean isAutomotive(Context context) {
      PackageManager pm = context.getPackageManager();
      if (automotiveCache == null) {
         // Devices below API 26 are always reported as non-automotive.
         boolean result = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
               && pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE);
         automotiveCache = result;
      }
      return automotiveCache;
   }

   public static boolean isTvDevice(Context context) {
      boolean result;
      PackageManager pm = context.getPackageManager();
      if (tvCache == null) {
         // Any one of the three features is enough.
         result = pm.hasSystemFeature("com.google.android.tv") ||
                 pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION) ||
                 pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK);
         tvCache = result;
      }
      return tvCache;
   }

   // Only Dolby Vision support on the default display counts.
   public static boolean isHdrSupported(Context ctx) {
      DisplayManager displayManager = (DisplayManager) ctx.getSystemService(Context.DISPLAY_SERVICE);
      Display display;
      if (displayManager != null) {
         display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
      } else {
         display = null;
      }
      if (display != null && display.isHdr()) {
         int[] supportedHdrTypes = display.getHdrCapabilities().getSupportedHdrTypes();
         for (int hdrType : supportedHdrTypes) {
            if (hdrType == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
               return true;
            }
         }
      }
      return false;
   }

   public static final void logDebug(String content) {
      Intrinsics.checkNotNullParameter(content, "content");
      // Logs at error level so the message shows under default log filters.
      Log.e("-xplayer-", content);
   }

   public static void decrementCounter() {
      // The counter never goes below zero.
      if (pendingCount > 0) {
         pendingCount--;
      }
   }

   // Left out: copies kotlin-reflect internals (its descriptor, caller and KType/KProperty implementation classes, not public API); nothing in the app calls it.
   /*
   public static void checkArgumentCount(Caller caller, Object[] args) {
   Intrinsics.checkNotNullParameter(args, "args");
   // The message reports both the expected and the supplied argument counts.
   if (DialogFactory.getArity(caller) != args.length) {
      throw new IllegalArgumentException(
              DebugChecks.appendIntAndString(new StringBuilder("Callable expects ").append(DialogFactory.getArity(caller)).append(" arguments, but "), args.length, " were provided."));
   }
   }
   */

   // Rounds to whole pixels, keeping a non-zero value at least one pixel.
   public static void setBottomPadding(View view, float padding) {
      // Adding 0.5 rounds positive values, but casting truncates toward zero. Example: 2.6 gives
      // 3, 0.3 gives 0 and is raised to 1, -0.4 gives 0 and is set to -1.
      int pixels = (int) (0.5F + padding);
      if (pixels == 0) {
         if (padding == 0.0F) {
            pixels = 0;
         } else if (padding > 0.0F) {
            pixels = 1;
         } else {
            pixels = -1;
         }
      }
      // Left, top and right padding are kept as they are.
      view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), pixels);
   }

   // Left out: copies media3-ui SubtitleViewUtils internals (Cue.Builder's private fields); nothing in the app calls it.
   /*
   public static void removeFontSizes(CueBuilder builder) {
   // Float.MAX_VALUE negated and Integer.MIN_VALUE act as the unset markers for size and size
   // type.
   builder.textSize = -3.4028235E38F;
   builder.textSizeType = Integer.MIN_VALUE;
   CharSequence text = builder.text;
   if (text instanceof Spanned) {
      // A read-only Spanned is copied into a SpannableString so that its spans can be removed.
      // Plain text carries no spans and is left as is.
      if (!(text instanceof Spannable)) {
         builder.text = SpannableString.valueOf(text);
      }
      Spannable spannable = (Spannable) builder.text;
      int length = spannable.length();
      for (Object span : spannable.getSpans(0, length, Object.class)) {
         if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
            spannable.removeSpan(span);
         }
      }
   }
   }
   */

   // Left out: copies kotlin.time internals (internal convertDurationUnitOverflow, DurationUnit.timeUnit); nothing in the app calls it.
   /*
   public static final long convertDurationUnitOverflow(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
   Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
   Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
   // TimeUnit.convert truncates toward zero when going to a coarser unit, and saturates at
   // Long.MIN_VALUE or Long.MAX_VALUE on overflow.
   return targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
   }
   */

   // Left out: copies kotlin.time internals (internal convertDurationUnit, DurationUnit.timeUnit); nothing in the app calls it.
   /*
   public static final double convertDurationUnit(double value, DurationUnit sourceUnit, DurationUnit targetUnit) {
   Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
   long scale = targetUnit.getTimeUnit$kotlin_stdlib().convert(1L, sourceUnit.getTimeUnit$kotlin_stdlib());
   // A zero scale means the target unit is coarser, so the value is divided by the reverse
   // factor. Example: from milliseconds to seconds the scale is 0, so the value is divided by
   // 1000.
   if (scale > 0L) {
      return value * scale;
   }
   return value / sourceUnit.getTimeUnit$kotlin_stdlib().convert(1L, targetUnit.getTimeUnit$kotlin_stdlib());
   }
   */

   // Left out: copies kotlin-reflect internals (its descriptor, caller and KType/KProperty implementation classes, not public API); nothing in the app calls it.
   /*
   public static PlayerController lazySoft(DescriptorValue initialValue, Function0 initializer) {
   if (initializer == null) {
      throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
   }
   // initialValue may be null, but initializer may not.
   return new PlayerController(initialValue, initializer);
   }
   */
}
