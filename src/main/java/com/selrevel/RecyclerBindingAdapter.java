/*
 * Gathers unrelated static helpers that share no state: an emoji font provider lookup, a launcher
 * for the system media output panel, readers that skip fields of a ParsableBitArray,
 * click-listener setup with optional debouncing, a video decoder probe, mappings of Kotlin
 * metadata enums, and small coroutine-context, serializer and array utilities. Many public methods
 * are alternate names that forward to one implementation, so a change there reaches every alias.
 * skipFrameData relies on readBoundedVarUint for its entry count. The abstract members are left to
 * subclasses, and decodeBuffer checks the input buffer's layout before handing it to decodeImage.
 */
package com.selrevel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;
import androidx.media3.common.util.ParsableBitArray;
import com.c.ui.widget.SimpleVodList;
import com.google.common.base.Preconditions;
import com.clicks.ClickListener;
import com.clicks.DebouncedClickListener;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import com.timer.CountdownTimer;
import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.media3.decoder.DecoderInputBuffer;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.core.provider.FontRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.cast.framework.media.internal.ResourceProvider;
import kotlin.jvm.internal.Intrinsics;
import com.mappings.WhenMappings;
import androidx.media3.common.Metadata;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import com.melrolin.wrap.ClassKey;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.google.common.math.IntMath;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class RecyclerBindingAdapter {

    /**
     * Returns a font-request emoji config for the first matching provider. It returns null when no
     * provider is found or when the provider's package cannot be found while its signatures are
     * read, so callers must handle null.
     */
    public static FontRequestEmojiCompatConfig createEmojiFontConfig(Context context) {
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper signatureReader;

        // From API 28 the _API28 helper reads the signatures; below that the base helper does. The
        // choice only affects the signature read further down.
        if (Build.VERSION.SDK_INT >= 28) {
            signatureReader = new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28();
        } else {
            signatureReader = new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper();
        }
        PackageManager packageManager = context.getPackageManager();
        // Throws when the context gives no package manager, before any query runs.
        androidx.core.util.Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Intent providerIntent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");

        // First provider that belongs to a system app.
        ProviderInfo provider = null;
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(providerIntent, 0).iterator();
        while (it.hasNext()) {
            ProviderInfo candidate = it.next().providerInfo;
            if (candidate != null) {
                ApplicationInfo applicationInfo = candidate.applicationInfo;
                // Only bit 1 of the flags is tested. Providers without applicationInfo, or with
                // the bit clear, are passed over, and the loop stops at the first match, so query
                // order decides between several.
                if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                    provider = candidate;
                    break;
                }
            }
        }
        FontRequest fontProviderConfig;
        if (provider != null) {
            try {
                String authority = provider.authority;
                String packageName = provider.packageName;
                Signature[] signatures = signatureReader.getSigningSignatures(packageManager, packageName);
                // Every signing signature goes into one list, which is wrapped as a single
                // certificate set. For example, two signatures give one set holding two byte
                // arrays.
                ArrayList<byte[]> signatureBytes = new ArrayList<>();
                for (Signature signature : signatures) {
                    signatureBytes.add(signature.toByteArray());
                }
                List<List<byte[]>> certificates = Collections.singletonList(signatureBytes);
                fontProviderConfig = new FontRequest(authority, packageName, "emojicompat-emoji-font", certificates);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontProviderConfig = null;
            }
        } else {
            fontProviderConfig = null;
        }
        if (fontProviderConfig != null) {
            return new FontRequestEmojiCompatConfig(context, fontProviderConfig);
        }
        return null;
    }

    /**
     * True only when every bit of mask i is set in the event's button state, and i of 0 always
     * gives false. For example, i = 3 with a button state of 1 is false, and with 7 it is true.
     */
    public static boolean containsPoint(MotionEvent motionEvent, int i) {
        return i != 0 && (motionEvent.getButtonState() & i) == i;
    }

    /**
     * True when findAnnotation yields an annotation for fqName; fqName must not be null.
     */
    public static boolean hasAnnotation(Annotations annotations, FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return annotations.findAnnotation(fqName) != null;
    }


    /**
     * Starts the media output panel for this app's package and returns true, or returns false
     * without starting anything when no resolved activity qualifies. Only the first qualifying
     * match is launched.
     */
    public static boolean startMediaOutputPanel(Context context) {
        Intent putExtra = new Intent().addFlags(268435456).setAction("com.android.settings.panel.action.MEDIA_OUTPUT").putExtra("com.android.settings.panel.extra.PACKAGE_NAME", context.getPackageName());
        List<ResolveInfo> queryIntentActivities =
                context.getPackageManager().queryIntentActivities(putExtra, 0);
        int i = 0;
        boolean z = false;
        while (true) {
            if (i >= queryIntentActivities.size()) {
                break;
            }
            ResolveInfo resolveInfo = queryIntentActivities.get(i);
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null) {
                ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                // 129 is 1 plus 128, so either bit in the flags is enough. Activities lacking
                // activityInfo or applicationInfo are skipped.
                if (applicationInfo != null && (applicationInfo.flags & 129) != 0) {
                    context.startActivity(putExtra);
                    z = true;
                    break;
                }
            }
            i++;
        }
        return z;
    }

    /**
     * Reads an escape-coded unsigned value: first i bits; if they are all ones, i2 more bits are
     * added; if those are all ones too, i3 further bits are added. Returns -1 when the stream runs
     * out at any stage, after consuming the parts already read.
     */
    public static int readBoundedVarUint(ParsableBitArray reader, int i, int i2, int i3) {
        // Widths above 31 would overflow the shifts below, so they are rejected with
        // IllegalArgumentException.
        Preconditions.checkArgument(Math.max(Math.max(i, i2), i3) <= 31);
        int i4 = (1 << i) - 1;
        int i5 = (1 << i2) - 1;
        long firstSum = (long) i4 + i5;
        int firstSumInt = (int) firstSum;
        // checkedAdd throws ArithmeticException if the summed maxima overflow int. Its result is
        // discarded; only the check matters.
        IntMath.checkedAdd(i4, i5);
        int i6 = 1 << i3;
        long secondSum = (long) firstSumInt + i6;
        IntMath.checkedAdd(firstSumInt, i6);
        if (reader.bitsLeft() < i) {
            return -1;
        }
        int value = reader.readBits(i);
        // Worked example with widths 5, 8 and 16: a first field of 31 equals the 5-bit maximum, so
        // 8 more bits are read. A value of 10 then gives 41, while 255 gives 286 plus the next 16
        // bits.
        if (value == i4) {
            if (reader.bitsLeft() < i2) {
                return -1;
            }
            int next = reader.readBits(i2);
            value += next;
            if (next == i5) {
                if (reader.bitsLeft() < i3) {
                    return -1;
                }
                return reader.readBits(i3) + value;
            }
        }
        return value;
    }

    /**
     * Advances the reader past one structure whose layout is picked by a 2-bit type. Type 0 spans
     * 6 more bits, type 1 holds count 7-bit entries, type 2 holds count variable entries, and type
     * 3 stops after the count.
     */
    public static void skipFrameData(ParsableBitArray reader) {
        int type = reader.readBits(2);

        if (type == 0) {
            reader.skipBits(6);
            return;
        }

        // The count is stored minus one, so a stored 0 means one entry; a -1 from a short stream
        // makes the count 0.
        int count = readBoundedVarUint(reader, 5, 8, 16) + 1;

        if (type == 1) {
            reader.skipBits(count * 7);
            return;
        }

        if (type != 2) {
            return;
        }

        boolean flag = reader.readBit();
        // The flag picks the field layout: when set, multiplier 1 with 7- and 8-bit fields; when
        // clear, multiplier 5 with 5- and 6-bit fields. For example, a clear flag and a 6-bit
        // field of 36 give angle 180.
        int i3 = flag ? 1 : 5;
        int i4 = flag ? 7 : 5;
        int i5 = flag ? 8 : 6;
        for (int i6 = 0; i6 < count; i6++) {
            int angle;
            // A set bit marks a short entry: 7 bits follow and angle counts as 0, so no trailing
            // bits are read for it.
            if (reader.readBit()) {
                reader.skipBits(7);
                angle = 0;
            } else {
                // The i4-bit field is read only when the 2-bit value is 3, and one extra bit
                // follows only if that field is nonzero.
                if (reader.readBits(2) == 3 && reader.readBits(i4) * i3 != 0) {
                    reader.skipBit();
                }
                angle = reader.readBits(i5) * i3;
                if (angle != 0 && angle != 180) {
                    reader.skipBit();
                }
                reader.skipBit();
            }
            // readBit runs only for angles other than 0 and 180. When it is set, the loop index
            // advances an extra step, so one fewer entry is read from the stream.
            if (angle != 0 && angle != 180 && reader.readBit()) {
                i6++;
            }
        }
    }
    /**
     * True when bArr begins with bArr2. A null prefix or one longer than bArr gives false, an
     * empty prefix gives true, and bArr itself must be non-null.
     */
    public static boolean startsWith(byte[] bArr, byte[] bArr2) {
        if (bArr2 == null || bArr.length < bArr2.length) {
            return false;
        }
        for (int i = 0; i < bArr2.length; i++) {
            if (bArr[i] != bArr2[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses an interval of 1000.
     */
    public static void setDefaultDebouncedClickListener(View view, Function1 onClick) {
        setDebouncedClickListener(view, 1000L, onClick);
    }

    /**
     * An interval below 1 installs a plain ClickListener with no debouncing; otherwise a
     * DebouncedClickListener gets interval j. The new listener replaces any earlier one on the
     * view.
     */
    public static final void setDebouncedClickListener(View view, long j, Function1 onClick) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (j < 1) {
            view.setOnClickListener(new ClickListener(onClick, 0));
        } else {
            view.setOnClickListener(new DebouncedClickListener(j, onClick));
        }
    }

    // The screens call the debounced click under these names as well.
    public static void setOnClick(View view, Function1 onClick) {
        setDefaultDebouncedClickListener(view, onClick);
    }

    public static void setThrottledClick(View view, long j, Function1 onClick) {
        setDebouncedClickListener(view, j, onClick);
    }

    public static void setThrottledClickListener(View view, long j, Function1 onClick) {
        setDebouncedClickListener(view, j, onClick);
    }

    public static void setOnThrottledClick(View view, long j, Function1 onClick) {
        setDebouncedClickListener(view, j, onClick);
    }

    public static void setOnClickListeners(View view, long j, Function1 onClick) {
        setDebouncedClickListener(view, j, onClick);
    }

    public static void setClickListener(View view, long j, Function1 onClick) {
        setDebouncedClickListener(view, j, onClick);
    }

    public static void throttleClick(View view, long j, Function1 onClick) {
        setDebouncedClickListener(view, j, onClick);
    }

    public static void debounceClick(View view, long j, Function1 onClick) {
        setDebouncedClickListener(view, j, onClick);
    }

    /**
     * Sets a click listener exactly as the aliases above do; nothing is posted or delayed.
     */
    public static void postDelayed(View view, long j, Function1 onClick) {
        setDebouncedClickListener(view, j, onClick);
    }

    /**
     * Hands all four arguments unchanged to CountdownTimer.start; nothing is checked here.
     */
    public static final void launchDelayed(CoroutineScope scope, long j, Function1 action, Function0 onTimeout) {
        CountdownTimer.start(scope, j, action, onTimeout);
    }

    // The code-sending screens start the same countdown under these names.
    public static final void startCountdown(CoroutineScope scope, long j, Function1 action, Function0 onTimeout) {
        launchDelayed(scope, j, action, onTimeout);
    }

    public static final void countdown(CoroutineScope scope, long j, Function1 action, Function0 onTimeout) {
        launchDelayed(scope, j, action, onTimeout);
    }

    /**
     * Returns 2 when the first AVC decoder that reports performance points covers 1280x720 at 60.
     * Returns 1 when that decoder reports points but none cover it, and 0 when no decoder reports
     * any or the query fails. z is passed on as the secure-decoder requirement, and tunneling is
     * never required.
     */
    public static int getAvcPerformanceLevel(boolean z) {
        try {
            Format.Builder formatBuilder = new Format.Builder();
            formatBuilder.setSampleMimeType(MimeTypes.normalizeMimeType("video/avc"));
            Format format = formatBuilder.build();
            if (format.sampleMimeType != null) {
                List decoderInfos = MediaCodecUtil.getDecoderInfosSoftMatch(MediaCodecSelector.DEFAULT, format, z, false);
                for (int i = 0; i < decoderInfos.size(); i++) {
                    androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo = (androidx.media3.exoplayer.mediacodec.MediaCodecInfo) decoderInfos.get(i);
                    if (codecInfo.capabilities != null && codecInfo.capabilities.getVideoCapabilities() != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints =
                                codecInfo.capabilities.getVideoCapabilities().getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            MediaCodecInfo.VideoCapabilities.PerformancePoint targetPoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                            for (int i2 = 0; i2 < supportedPerformancePoints.size(); i2++) {
                                if (supportedPerformancePoints.get(i2).covers(targetPoint)) {
                                    return 2;
                                }
                            }
                            // Only the first decoder with a non-empty point list decides; later
                            // decoders are not examined.
                            return 1;
                        }
                    }
                }
            }
        } catch (MediaCodecUtil.DecoderQueryException unused) {
        }
        return 0;
    }

    /**
     * Null, and any value the mapping table sends outside cases 1 to 4, fall back to DECLARATION.
     */
    public static final CallableMemberDescriptor.Kind mapMemberKind(ProtoBuf.MemberKind memberKind) {
        switch (memberKind == null ? -1 : WhenMappings.$EnumSwitchMapping$2[memberKind.ordinal()]) {
            case 1:
                return CallableMemberDescriptor.Kind.DECLARATION;
            case 2:
                return CallableMemberDescriptor.Kind.FAKE_OVERRIDE;
            case 3:
                return CallableMemberDescriptor.Kind.DELEGATION;
            case 4:
                return CallableMemberDescriptor.Kind.SYNTHESIZED;
            default:
                return CallableMemberDescriptor.Kind.DECLARATION;
        }
    }

    /**
     * Null and unmapped values fall back to PRIVATE, the same as case 2. Each branch checks that
     * the field it read is non-null before returning it.
     */
    public static final DescriptorVisibility mapVisibility(ProtoBuf.Visibility visibility) {
        switch (visibility == null ? -1 : WhenMappings.$EnumSwitchMapping$1[visibility.ordinal()]) {
            case 1:
                DescriptorVisibility internalVisibility = DescriptorVisibilities.INTERNAL;
                Intrinsics.checkNotNullExpressionValue(internalVisibility, "INTERNAL");
                return internalVisibility;
            case 2:
                DescriptorVisibility privateVisibility = DescriptorVisibilities.PRIVATE;
                Intrinsics.checkNotNullExpressionValue(privateVisibility, "PRIVATE");
                return privateVisibility;
            case 3:
                DescriptorVisibility privateToThisVisibility = DescriptorVisibilities.PRIVATE_TO_THIS;
                Intrinsics.checkNotNullExpressionValue(privateToThisVisibility, "PRIVATE_TO_THIS");
                return privateToThisVisibility;
            case 4:
                DescriptorVisibility protectedVisibility = DescriptorVisibilities.PROTECTED;
                Intrinsics.checkNotNullExpressionValue(protectedVisibility, "PROTECTED");
                return protectedVisibility;
            case 5:
                DescriptorVisibility publicVisibility = DescriptorVisibilities.PUBLIC;
                Intrinsics.checkNotNullExpressionValue(publicVisibility, "PUBLIC");
                return publicVisibility;
            case 6:
                DescriptorVisibility localVisibility = DescriptorVisibilities.LOCAL;
                Intrinsics.checkNotNullExpressionValue(localVisibility, "LOCAL");
                return localVisibility;
            default:
                DescriptorVisibility defaultVisibility = DescriptorVisibilities.PRIVATE;
                Intrinsics.checkNotNullExpressionValue(defaultVisibility, "PRIVATE");
                return defaultVisibility;
        }
    }

    /**
     * Rejects a null view, then passes the column count straight to setCols without any range
     * check.
     */
    public static final void setColumnCount(SimpleVodList simpleVodList, int i) {
        Intrinsics.checkNotNullParameter(simpleVodList, "view");
        simpleVodList.setCols(i);
    }

    /**
     * Both arguments must be non-null; the list is handed to setItems as is.
     */
    public static final void setListItems(SimpleVodList view, List value) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(value, "value");
        view.setItems(value);
    }

    // The bindings set the column count and the items under these names as well.
    public static void bindColumns(SimpleVodList view, int i) {
        setColumnCount(view, i);
    }

    public static void setColumns(SimpleVodList view, int i) {
        setColumnCount(view, i);
    }

    public static void setCols(SimpleVodList view, int i) {
        setColumnCount(view, i);
    }

    public static void setSpanCount(SimpleVodList view, int i) {
        setColumnCount(view, i);
    }

    public static void bindItems(SimpleVodList view, List value) {
        setListItems(view, value);
    }

    public static void setItems(SimpleVodList view, List value) {
        setListItems(view, value);
    }

    public static void setData(SimpleVodList view, List value) {
        setListItems(view, value);
    }

    /**
     * Does nothing here; a subclass may override it.
     */
    public void setAnimating(boolean z) {
    }

    /**
     * Looks up a resource id by calling ResourceProvider.findResourceByName reflectively with a
     * null receiver, which requires that method to be static. Returns 0 when the method returns
     * null or when reflection fails. An exception thrown inside the method arrives wrapped in
     * InvocationTargetException and also yields 0.
     */
    public static int findResourceIdByName(String str) {
        try {
            // Lets the catch below name ClassNotFoundException.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Reading the field loads the provider class.
            Map map = ResourceProvider.m64;
            Integer resourceId = (Integer) ResourceProvider.class.getMethod("findResourceByName", String.class).invoke(null, str);
            if (resourceId != null) {
                return resourceId;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
               | InvocationTargetException unused) {
        }
        return 0;
    }

    /**
     * Returns the ActivityResult stored under str, or null when it is absent or of another type.
     */
    public static Object getActivityResultFromBundle(Bundle bundle, String str) {
        // From API 34 the typed getParcelable does the class check. Older releases read untyped
        // and test with isInstance, which is false for null.
        if (Build.VERSION.SDK_INT >= 34) {
            return bundle.getParcelable(str, ActivityResult.class);
        }
        Parcelable parcelable = bundle.getParcelable(str);

        if (ActivityResult.class.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * Skips a fixed 11 bits, then two flag bits, then 5 more bits if the first flag is set and 6
     * more if the second is. For example, both flags set consume 24 bits, and neither set consumes
     * 13.
     */
    public static void skipHeaderFlags(ParsableBitArray reader) {
        reader.skipBits(3);
        reader.skipBits(8);
        boolean hasFirst = reader.readBit();
        boolean hasSecond = reader.readBit();
        if (hasFirst) {
            reader.skipBits(5);
        }
        if (hasSecond) {
            reader.skipBits(6);
        }
    }

    /**
     * True at the first char that is 128 or above, or is a letter per Character.isLetter; an empty
     * string gives false. For example, "12-3" is false, while "a1" and "é" are true.
     */
    public static final boolean hasLetterOrNonAscii(String str) {
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Intrinsics.compare(charAt, 128) >= 0 || Character.isLetter(charAt)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear scan that returns the first annotation whose fqName equals the argument, or null when
     * none does.
     */
    public static AnnotationDescriptor findAnnotationByFqName(Annotations annotations, FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Iterator it = annotations.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((AnnotationDescriptor) next).getFqName(), fqName)) {
                return (AnnotationDescriptor) next;
            }
        }
        return null;
    }

    /**
     * An empty context yields the element itself. Otherwise the result is element.plus(context),
     * in which an element of context with the same key replaces element.
     */
    public static CoroutineContext addElement(CoroutineContext context, CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return element.plus(context);
    }

    /**
     * Removing the element's own key leaves the empty context; any other key leaves the element
     * unchanged.
     */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Returns the serializer itself when its descriptor already accepts null, so it is never
     * wrapped twice.
     */
    public static final KSerializer getNullable(KSerializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        if (serializer.getDescriptor().isNullable()) {
            return serializer;
        }
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The same serializer, also taking null values. */
    public static kotlinx.serialization.KSerializer wrap(kotlinx.serialization.KSerializer serializer) {
        // Unlike getNullable, this wraps without first checking whether the descriptor is already
        // nullable.
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    /**
     * Returns null when the factory produces no ReflectKotlinClass for klass; otherwise pairs
     * klass with that class's header in a ClassKey.
     */
    public static ClassKey createKotlinClass(Class klass) {
        Intrinsics.checkNotNullParameter(klass, "klass");
        ReflectKotlinClass reflectKotlinClass = ReflectKotlinClass.Factory.create(klass);
        return reflectKotlinClass == null ? null : new ClassKey(klass, reflectKotlinClass.getClassHeader());
    }

    /**
     * An int[] is widened into a new long[] of the same length, keeping signs; for example, {1,
     * -2} becomes {1L, -2L}. A long[] is returned as the same instance, so writes to the result
     * reach the caller's array. Anything else, including null, gives null.
     */
    public static long[] toLongArray(Serializable value) {
        if (value instanceof int[]) {
            int[] intArray = (int[]) value;
            long[] result = new long[intArray.length];
            for (int i = 0; i < intArray.length; i++) {
                result[i] = intArray[i];
            }
            return result;
        }

        if (value instanceof long[]) {
            return (long[]) value;
        }
        return null;
    }

    public abstract double transform(double d);

    public abstract double computeValue(double d);

    public abstract void applyMargin(ViewGroup.MarginLayoutParams mlp, int i);

    public abstract void fillValues(double arg, double[] values);

    public abstract void setMargins(ViewGroup.MarginLayoutParams mlp, int i, int right);

    public abstract void interpolate(double arg, double[] values);

    public abstract double[] getValues();

    public abstract void writeValues(double arg, float[] values);

    /**
     * Hands type i, the sample times and the values to CurveFit.get.
     */
    public static CurveFit createSpline(int i, double[] time, double[][] values) {
        return CurveFit.get(i, time, values);
    }

    public abstract int getScrollRange(CoordinatorLayout coordinatorLayout);

    public abstract boolean isThresholdReached(float f);

    public abstract float getFraction(int arg);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams mlp);

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams mlp);

    public abstract boolean canScrollView(View view, float f);

    public abstract boolean shouldAccept(float first, float second);

    public abstract void onReset();

    public abstract void onRelease();

    public abstract void setActive(boolean active);

    public abstract Metadata decodeImage(
            DecoderInputBuffer inputBuffer,
            ByteBuffer ioBuffer);

    /**
     * Requires non-null data at position 0, backed by an array with offset 0. A null buffer throws
     * NullPointerException and any other layout throws IllegalArgumentException; the same buffer
     * is then passed to decodeImage.
     */
    public Metadata decodeBuffer(
            DecoderInputBuffer inputBuffer) {
        ByteBuffer byteBuffer = inputBuffer.data;
        Objects.requireNonNull(byteBuffer);
        Preconditions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray()
                && byteBuffer.arrayOffset() == 0);
        return decodeImage(inputBuffer, byteBuffer);
    }

    public abstract int getItemCount();

    public abstract int readNextCode();

    public abstract int measureView(View view);

    public abstract boolean isViewVisible(View view);

    public abstract int getOrientation();

    public abstract int getSpanCount();

    public abstract int getOffset();
}
