/*
 * Top-level Android and reflection helpers that share three mutable fields: reflectionCache,
 * filled on first use by loadReflectionCache; audioManager, read and written by getAudioManager;
 * and the volatile enabled flag. The window helpers all end in setSystemUiFlag, which sets or
 * clears bits in the decor view's systemUiVisibility. On Android R and later, hideSystemBars,
 * setLightStatusBar and setDarkStatusBarIcons use the window's insets controller instead. The
 * network check runs from Context.isNetworkConnected through hasValidNetwork. The remaining
 * functions are standalone: they build reflection types and substitutors, handle array ranges,
 * scale images, convert units and create lazies.
 */
@file:JvmName("AndroidUtilsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController

import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.app.R
import androidx.activity.OnBackPressedDispatcherOwner as BackPressedDispatcherOwner
import kotlin.collections.AbstractMutableList as BuildableList
import com.player.media.MediaParserHelper as InsetsAppearance
import androidx.media3.common.util.ConditionVariable as BlockingSignal
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt as DataSourceConfig
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters as ClassifierWithTypeParameters
import com.executors.BackgroundExecutor
import coil.size.Scale as ScaleMode
import kotlin.reflect.KClassifier as Classifier
import kotlin.reflect.KTypeProjection as TypeArgument
import kotlin.reflect.KVariance as Variance
import kotlin.LazyThreadSafetyMode as LazyMode
import kotlin.Lazy as LazyValue
import com.loader.ReflectionCache
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import kotlin.reflect.jvm.internal.KClassifierImpl as DescriptorClassifier
import kotlin.reflect.jvm.internal.KTypeImpl as ReflectType
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError as ReflectionInternalError
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.recyclerview.SkeletonRecyclerView as SkeletonScreen
import com.systembars.WindowHelper
import com.systembars.WindowInsetsHelper
import kotlin.reflect.jvm.internal.impl.types.Variance as ProjectionVariance
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory as TypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl as TypeProjection
import com.welnezo.TypeSubstitutionView
import androidx.core.view.WindowCompat as WindowSupport

import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * Volatile, so a write on one thread is seen by reads on other threads without locking.
 */
@Volatile
@JvmField
var enabled = true

/**
 * Null until the first loadReflectionCache call stores the result.
 */
@JvmField
var reflectionCache: ReflectionCache? = null

/**
 * Holds the manager that getAudioManager last looked up.
 */
@JvmField
var audioManager: AudioManager? = null

/**
 * Builds a reflection KType from this classifier and its type arguments; only classifiers backed
 * by a descriptor can be used, and any other classifier throws.
 */
fun Classifier.buildType(
    arguments: List<TypeArgument>,
    nullable: Boolean,
    annotations: List<Annotation>
): kotlin.reflect.KType {
    val descriptor = (this as? DescriptorClassifier)?.descriptor
        ?: throw ReflectionInternalError("Cannot create type for an unsupported classifier: $this (${this.javaClass})")
    val typeConstructor = descriptor.typeConstructor
    val parameters = typeConstructor.parameters
    // The argument count must match the declared parameter count, so Map needs exactly two
    // arguments, and passing one throws.
    if (parameters.size != arguments.size) {
        throw IllegalArgumentException("Class declares ${parameters.size} type parameters, but ${arguments.size} were provided.")
    }
    val attributes = if (annotations.isEmpty()) descriptor.defaultType.attributes else descriptor.defaultType.attributes
    val typeParameters = typeConstructor.parameters
    // Each argument maps to a projection at the same index; a null variance means a star argument,
    // which is tied to the type parameter at that index, while the other variances require a
    // non-null type.
    val projections = arguments.mapIndexed { index, argument ->
        val type = (argument.type as ReflectType?)?.type
        when (argument.variance) {
            Variance.INVARIANT -> TypeProjection(ProjectionVariance.INVARIANT, type!!)
            Variance.IN -> TypeProjection(ProjectionVariance.IN_VARIANCE, type!!)
            Variance.OUT -> TypeProjection(ProjectionVariance.OUT_VARIANCE, type!!)
            null -> StarProjectionImpl(typeParameters[index])
        }
    }
    // The projections, nullability and default type attributes are combined into one simple type,
    // which is then wrapped as a reflection type.
    val simpleType = TypeFactory.simpleType(attributes, typeConstructor, projections, nullable)
    return ReflectType(simpleType, null)
}

/**
 * Maps each type parameter constructor of from to the default type of to's parameter at the same
 * index; zip stops at the shorter list, so extra parameters are dropped.
 */
internal fun createSubstitutor(from: ClassifierWithTypeParameters, to: ClassifierWithTypeParameters): TypeSubstitutionView {
    from.declaredTypeParameters.size
    to.declaredTypeParameters.size
    val fromArguments = from.declaredTypeParameters.map { it.typeConstructor }
    val toArguments = to.declaredTypeParameters.map { DataSourceConfig.asTypeProjection(it.defaultType) }
    return TypeSubstitutionView(fromArguments.zip(toArguments).toMap(), 1)
}

/**
 * Reads one attribute through the Animation_Activity style and returns its resource id, or -1 when
 * the attribute is not set.
 */
internal fun Context.resolveAttrResourceId(@AttrRes attr: Int): Int {
    val ta = obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    val resourceId = ta.getResourceId(0, -1)
    // Recycling returns the TypedArray to its pool; it must not be read after this.
    ta.recycle()
    return resourceId
}

/**
 * Sets the slots from fromIndex up to, but not including, toIndex to null; nothing changes when
 * fromIndex >= toIndex.
 */
fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}

internal fun hideSystemBars(window: Window) {
    // Lets content draw behind the system bars before they are hidden.
    WindowSupport.setDecorFitsSystemWindows(window, false)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // With this behavior, a swipe shows the bars only for a moment.
        window.insetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        window.insetsController?.hide(WindowInsets.Type.systemBars())
    } else {
        // Before R, the immersive-sticky, hide-navigation and fullscreen bits are set together.
        setSystemUiFlag(
            window,
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN,
            true
        )
    }
}

/**
 * Each read creates a new helper for this activity's window.
 */
val Activity.windowHelper: WindowHelper
    get() = WindowHelper(window, 11)

/**
 * Levels must rise strictly: (1, 1, 3) fails the first check and (1, 2, 2) fails the second.
 */
fun validateZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
    if (minZoom >= midZoom) {
        throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
    }
    if (midZoom >= maxZoom) {
        throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
    }
}

/**
 * Extension function for ConnectivityManager to check network connectivity.
 */
internal fun ConnectivityManager.hasValidNetwork(network: Network?, allowVpn: Boolean): Boolean {
    val sdkInt = Build.VERSION.SDK_INT
    // A null network falls back to the active network; null capabilities make the result false.
    val capabilities = getNetworkCapabilities(network ?: activeNetwork)
    if (capabilities != null &&
        (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) and
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) &&
        (allowVpn || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
    ) {
        // Any network without VPN transport passes here, so this test fails only for a VPN that
        // has neither Wi-Fi nor cellular transport.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        ) {
            return true
        }
        // In that VPN case, devices below Q fall back to the connected state of the deprecated
        // active NetworkInfo, and newer devices get false.
        if (sdkInt < Build.VERSION_CODES.Q) {
            val networkInfo = activeNetworkInfo
            if (networkInfo != null) {
                return networkInfo.isConnected
            }
        }
    }
    return false
}

/**
 * The first call builds the cache and stores it, and later calls return the stored value.
 */
fun loadReflectionCache(): ReflectionCache {
    val cached = reflectionCache
    if (cached == null) {
        val loaded = try {
            // These four Class methods exist only on newer runtimes; if any one is missing, the
            // catch below stores nulls for all four.
            ReflectionCache(
                Class::class.java.getMethod("isSealed"),
                Class::class.java.getMethod("getPermittedSubclasses"),
                Class::class.java.getMethod("isRecord"),
                Class::class.java.getMethod("getRecordComponents"),
                0
            )
        } catch (e: NoSuchMethodException) {
            ReflectionCache(null, null, null, null, 0)
        }
        reflectionCache = loaded
        return loaded
    }
    return cached
}

fun View.setBackPressedDispatcherOwner(owner: BackPressedDispatcherOwner?) {
    // Stores the owner as a view tag under the back-pressed dispatcher key.
    setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner)
}

/**
 * Converts dp to px with the system display density and rounds half up: 24 at density 2.75 gives
 * 66 + 0.5, truncated to 66. A null receiver throws.
 */
internal fun Int?.toPx(): Int {
    val floatValue = this!!.toFloat()
    val system: Resources = Resources.getSystem()
    return (floatValue * system.displayMetrics.density + 0.5).toInt()
}

fun getFileUri(context: Context, file: File): Uri {
    // The authority must match the FileProvider declared in the manifest.
    val authority = context.packageName + ".fileprovider"
    // From N on, the result is a content URI from FileProvider; older versions get a plain file
    // URI.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(context, authority, file)
    } else {
        Uri.fromFile(file)
    }
}

/**
 * Returns a reweighted copy only when the user set a nonzero font weight adjustment on S or later;
 * otherwise it returns null.
 */
fun applyFontWeightAdjustment(configuration: Configuration, typeface: Typeface?): Typeface? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
        configuration.fontWeightAdjustment != Int.MAX_VALUE &&
        configuration.fontWeightAdjustment != 0 &&
        typeface != null
    ) {
        val weight = typeface.weight
        // The weight is clamped to 1..1000: weight 400 with adjustment 300 gives 700, and 900 with
        // 300 gives 1000.
        return Typeface.create(
            typeface,
            (configuration.fontWeightAdjustment + weight).coerceIn(1, 1000),
            typeface.isItalic
        )
    }
    return null
}

/**
 * URIs without a path fall back to their full string.
 */
internal fun Uri.getUriPath(): String = path ?: toString()

/**
 * Puts the simple name directly under the root, so the qualified name has no package part.
 */
fun topLevelName(shortName: SimpleName): QualifiedName {
    return QualifiedName.ROOT.child(shortName)
}

/**
 * Identity comes first, so two nulls are equal; otherwise equals is called on a non-null a.
 */
internal fun equals(a: Any?, b: Any?): Boolean = a === b || a != null && a == b

/**
 * An image of 200x100 in a 400x400 view gives wScale 2 and hScale 4, so FIT returns 2 and FILL
 * returns 4.
 */
internal fun calculateScale(
    imageWidth: Int, imageHeight: Int, viewWidth: Int, viewHeight: Int, imageScaleType: ScaleMode
): Double {
    val wScale = viewWidth / imageWidth.toDouble()
    val hScale = viewHeight / imageHeight.toDouble()
    return when (imageScaleType) {
        ScaleMode.FIT -> min(wScale, hScale)
        ScaleMode.FILL -> max(wScale, hScale)
    }
}

/**
 * With force true the flag bits are ORed in; with force false they are masked out, and other bits
 * stay as they were.
 */
internal fun setSystemUiFlag(window: Window, flag: Int, force: Boolean) {
    window.decorView.systemUiVisibility =
        if (force) window.decorView.systemUiVisibility or flag
        else window.decorView.systemUiVisibility and flag.inv()
}

/**
 * When force is false, only LAYOUT_HIDE_NAVIGATION is cleared and LAYOUT_STABLE is left unchanged.
 */
internal fun setLayoutHideNavigation(window: Window, force: Boolean) {
    setSystemUiFlag(
        window,
        (if (force) View.SYSTEM_UI_FLAG_LAYOUT_STABLE else 0) or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION,
        force
    )
}

/**
 * Formats length elements starting at offset as "[a, b]"; an element that is the collection itself
 * prints as "(this Collection)", which stops a self-reference from recursing.
 */
fun rangeToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: BuildableList<*>): String {
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (i in 0 until length) {
        if (i > 0) {
            builder.append(", ")
        }
        val element = array[offset + i]
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

/**
 * Follows baseContext through nested ContextWrappers until it finds an AppCompatActivity, or a
 * context that is not a wrapper, which gives null.
 */
internal fun findActivity(context: Context): AppCompatActivity? {
    var con: Context? = context
    do {
        if (con is AppCompatActivity) {
            return con
        }
        con = if (con is ContextWrapper) {
            con.baseContext
        } else {
            null
        }
    } while (con != null)
    return null
}

/**
 * A size mismatch returns false at once; elements are compared with equals, and nulls are handled.
 */
fun rangeContentEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
    if (length == other.size) {
        for (i in 0 until length) {
            if (array[offset + i] != other[i]) {
                return false
            }
        }
        return true
    }
    return false
}

internal fun Context.isNetworkConnected(): Boolean =
    with (applicationContext.getSystemService(ConnectivityManager::class.java)) {
        // A missing ConnectivityManager gives false; VPN networks are allowed.
        this?.hasValidNetwork(null, true) == true
    }

@JvmName("isNetworkConnectedOf")
fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()

/**
 * Only navigation bar appearance changes: R and later pass 0 to
 * InsetsAppearance.setLightNavigationBarsAppearance, O to Q clear the light-navigation flag, and
 * older devices try the MIUI extra flag by reflection.
 */
fun setDarkStatusBarIcons(window: Window) {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= Build.VERSION_CODES.R) {
        val controller = window.insetsController
        if (controller != null) {
            InsetsAppearance.setLightNavigationBarsAppearance(controller, 0)
            return
        }
    } else if (sdkInt >= Build.VERSION_CODES.O) {
        setSystemUiFlag(window, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, false)
        return
    } else {
        try {
            val isMIUI: String? = try {
                val c = Class.forName("android.os.SystemProperties")
                val m = c.getMethod("get", String::class.java)
                m.invoke(c, "ro.miui.ui.version.name") as String
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (isMIUI != null) {
                // Drops the first character of the MIUI version name and parses the rest as an
                // integer; a parse failure lands in the outer catch.
                val versionCode = isMIUI.substring(1).toInt()
                if (versionCode >= 6) {
                    val layoutParamsClass = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                    val darkModeFlagField = layoutParamsClass.getField("EXTRA_FLAG_NAVIGATION_BAR_DARK_MODE")
                    val darkModeFlag = darkModeFlagField.getInt(layoutParamsClass)
                    val extraFlagField = window.javaClass.getMethod("setExtraFlags", Integer.TYPE,
                        Integer.TYPE)
                    // A mask of 0 is passed with the dark-mode flag.
                    extraFlagField.invoke(window, 0, darkModeFlag)
                }
            }
        } catch (ignored: Exception) {}
    }
}

/**
 * Every mode is passed straight to the standard lazy with the same mode.
 */
fun <T> createLazy(mode: LazyMode, initializer: () -> T): LazyValue<T> =
    when (mode) {
        LazyMode.SYNCHRONIZED -> lazy(mode, initializer)
        LazyMode.PUBLICATION -> lazy(mode, initializer)
        LazyMode.NONE -> lazy(mode, initializer)
    }

/**
 * Spreads the bits of a hash code.
 */
fun smearHash(hashCode: Int): Int =
    (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()

/**
 * Each read creates a new helper for this activity's window.
 */
val Activity.windowInsetsHelper: WindowInsetsHelper
    get() = WindowInsetsHelper(window, 18)

/**
 * Wraps the list in a skeleton that uses the given item layout and the default config for this
 * context.
 */
fun RecyclerView.applySkeleton(listItemLayoutResId: Int): com.faltenreich.skeletonlayout.Skeleton {
    val config = SkeletonConfig.default(context)
    return SkeletonScreen(this, listItemLayoutResId, 3, config)
}

/**
 * On a top-level function this locks the file's class, so concurrent callers run one at a time.
 */
@Synchronized
fun Context.getAudioManager(): AudioManager {
    val application = applicationContext
    if (application != null) {
        audioManager = null
    }
    audioManager?.let {
        return it
    }
    val looper = Looper.myLooper()
    // A thread with a non-main Looper gets the service through BackgroundExecutor and blocks until
    // the task opens the signal; the main thread and threads with no Looper look it up directly.
    if (looper != null && looper != Looper.getMainLooper()) {
        // Load the service on a background thread and wait for it
        val result = BlockingSignal()
        BackgroundExecutor.get().execute { audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager; result.open() }
        result.block()
        return audioManager!!
    }
    val systemService = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    audioManager = systemService
    return systemService
}

internal fun setLightStatusBar(window: Window, force: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // If the controller is null on R or later, nothing changes.
        val controller = window.insetsController ?: return
        InsetsAppearance.setLightStatusBarsAppearance(
            controller,
            if (force) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0
        )
        return
    }
    setSystemUiFlag(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, force)
}

/**
 * Same pattern as setLayoutHideNavigation: LAYOUT_STABLE is added only when forcing, and
 * LAYOUT_FULLSCREEN is the bit that gets cleared.
 */
internal fun setFullscreen(window: Window, force: Boolean) {
    setSystemUiFlag(
        window,
        (if (force) View.SYSTEM_UI_FLAG_LAYOUT_STABLE else 0) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
        force
    )
}

/**
 * Plain lazy uses synchronized mode, so the initializer runs at most once across threads.
 */
fun <T> createSynchronizedLazy(initializer: () -> T): LazyValue<T> = lazy(initializer)
