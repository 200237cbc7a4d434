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

import com.annotationlist.AnnotationDescriptor;
import com.annotationlist.Annotations;
import com.annotations.AnnotationVisitor;
import com.bits.GameInputReader;
import com.bundles.BundleApi34;
import com.c.ui.widget.SimpleVodList;
import com.checks.Preconditions;
import com.classids.ClassIds;
import com.clicks.ClickListener;
import com.clicks.DebouncedClickListener;
import com.codecs.CodecInfo;
import com.codecs.CodecLookup;
import com.codecs.CodecSelector;
import com.codecs.DecoderQueryException;
import com.cynoza.SignatureReader;
import com.norderel.ContextElement;
import com.norderel.ContextFolder;
import com.norderel.ContextKey;
import com.norderel.CoroutineContext;
import com.norderel.EmptyCoroutineContext;
import com.common.CountdownLoopAlt;
import com.curvefit.ConstantCurve;
import com.curvefit.LinearCurve;
import com.curvefit.MonotonicCurve;
import com.syrevio.DecoderInputBuffer;
import com.descriptors.AnnotationNames;
import com.descriptors.DescriptorVisibility;
import com.ixlefen.EmojiRepo;
import com.ixlefen.FontMetadataLoader;
import com.ixlefen.SignatureReaderApi28;
import com.bridedex.FontProviderConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.cast.framework.media.internal.ResourceProvider;
import com.header.HeaderKind;
import com.header.HeaderReader;
import com.header.HeaderVisitor;
import com.intrinsics.ArrayIterator;
import com.intrinsics.ArrayIterators;
import kotlin.jvm.internal.Intrinsics;
import com.kotlinheader.ClassHeader;
import com.mappings.WhenMappings;
import com.media.DecoderOutput;
import com.media.FormatBuilder;
import com.media.MimeTypeUtils;
import com.obtalix.Decoding;
import com.obtalix.MetadataVersion;
import com.names.CastRequest;
import com.names.ClassId;
import com.performance.PerformancePoints;
import com.calvadex.MemberKind;
import com.calvadex.Visibility;
import com.reflectclass.ReflectedClass;
import com.lanbelor.AnnotationProcessor;
import com.scope.CoroutineScope;
import com.melsatia.Serializer;
import com.serializers.NullableSerializer;
import com.support.Utils;
import com.tasks.Task;
import com.tasks.TaskContexts;
import com.visibility.MessageVariety;
import com.visibility.Visibilities;
import com.visitors.ExtraVisitor;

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
     * Builds an emoji font loader from the first system-app content provider that answers the
     * load-emoji-font action. Returns null when there is no such provider, or when its package can
     * no longer be found.
     */
    public static EmojiRepo createEmojiFontConfig(Context context) {
        SignatureReader signatureReader;

        // API 28 and later use a separate signature reader.
        if (Build.VERSION.SDK_INT >= 28) {
            signatureReader = new SignatureReaderApi28(15);
        } else {
            signatureReader = new SignatureReader(15);
        }
        PackageManager packageManager = context.getPackageManager();
        Utils.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Intent providerIntent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");

        // First provider that belongs to a system app.
        ProviderInfo provider = null;
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(providerIntent, 0).iterator();
        while (it.hasNext()) {
            ProviderInfo candidate = it.next().providerInfo;
            if (candidate != null) {
                ApplicationInfo applicationInfo = candidate.applicationInfo;
                // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM, so only providers from system apps
                // qualify, and the loop stops at the first one.
                if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                    provider = candidate;
                    break;
                }
            }
        }
        FontProviderConfig fontProviderConfig;
        if (provider != null) {
            try {
                String authority = provider.authority;
                String packageName = provider.packageName;
                Signature[] signatures = signatureReader.getSigningSignatures(packageManager, packageName);
                ArrayList<byte[]> signatureBytes = new ArrayList<>();
                for (Signature signature : signatures) {
                    signatureBytes.add(signature.toByteArray());
                }
                // All signatures go into one certificate set, which is the single entry of the
                // outer list.
                List<List<byte[]>> certificates = Collections.singletonList(signatureBytes);
                fontProviderConfig = new FontProviderConfig(authority, packageName, "emojicompat-emoji-font", certificates);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontProviderConfig = null;
            }
        } else {
            fontProviderConfig = null;
        }
        if (fontProviderConfig != null) {
            return new EmojiRepo(new FontMetadataLoader(context, fontProviderConfig));
        }
        return null;
    }

    /**
     * True only if every bit of mask i is set in the button state. A zero mask returns false,
     * because any state ANDed with 0 would otherwise match.
     */
    public static boolean containsPoint(MotionEvent motionEvent, int i) {
        return i != 0 && (motionEvent.getButtonState() & i) == i;
    }

    public static boolean hasAnnotation(Annotations annotations, CastRequest fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return annotations.findAnnotation(fqName) != null;
    }


    /**
     * Opens the media output panel for this app only if a system or updated system app resolves
     * the intent. Returns false when none does.
     */
    public static boolean startMediaOutputPanel(Context context) {
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity from a context
        // that is not an activity.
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
                // 129 combines FLAG_SYSTEM (1) and FLAG_UPDATED_SYSTEM_APP (128).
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
     * Reads an escape-coded value. First an i-bit field is read. If it is all ones, an i2-bit
     * field is added, and if that is also all ones, an i3-bit field is added. Returns -1 whenever
     * the reader runs out of bits. With widths 5, 8, 16: fields 31 and 10 give 41, and fields 31,
     * 255 and 100 give 386.
     */
    public static int readBoundedVarUint(GameInputReader reader, int i, int i2, int i3) {
        // Widths above 31 would overflow the int shifts below.
        Preconditions.checkArgument(Math.max(Math.max(i, i2), i3) <= 31);
        int i4 = (1 << i) - 1;
        int i5 = (1 << i2) - 1;
        long firstSum = (long) i4 + i5;
        int firstSumInt = (int) firstSum;
        // These checks run before any bits are read. They make sure the largest result, with all
        // three fields at maximum, still fits in an int.
        Utils.checkNoOverflow(i4, i5, "checkedAdd", firstSum == firstSumInt);
        int i6 = 1 << i3;
        long secondSum = (long) firstSumInt + i6;
        Utils.checkNoOverflow(firstSumInt, i6, "checkedAdd", secondSum == (int) secondSum);
        if (reader.bitsLeft() < i) {
            return -1;
        }
        int value = reader.readBits(i);
        // The escape value is all ones in the field width, for example 31 for 5 bits.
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
     * Skips one entry whose 2-bit type decides its layout, leaving the reader just past it.
     */
    public static void skipFrameData(GameInputReader reader) {
        int type = reader.readBits(2);

        // Type 0 has a fixed 6-bit body and no count.
        if (type == 0) {
            reader.skipBits(6);
            return;
        }

        // A failed count read returns -1, which makes count 0. Then type 1 skips nothing and the
        // type 2 loop does not run.
        int count = readBoundedVarUint(reader, 5, 8, 16) + 1;

        // Type 1 holds count items of 7 bits each.
        if (type == 1) {
            reader.skipBits(count * 7);
            return;
        }

        // Type 3 ends right after its count.
        if (type != 2) {
            return;
        }

        // The flag picks the widths and the multiplier. Set means multiplier 1 with 7- and 8-bit
        // fields; clear means multiplier 5 with 5- and 6-bit fields. For example, a 6-bit value of
        // 36 with the flag clear gives 180.
        boolean flag = reader.readBit();
        int i3 = flag ? 1 : 5;
        int i4 = flag ? 7 : 5;
        int i5 = flag ? 8 : 6;
        for (int i6 = 0; i6 < count; i6++) {
            int angle;
            if (reader.readBit()) {
                reader.skipBits(7);
                angle = 0;
            } else {
                // Short-circuit evaluation means the i4-bit field is read only when the 2-bit
                // field is 3. Reordering the test would change how many bits are consumed.
                if (reader.readBits(2) == 3 && reader.readBits(i4) * i3 != 0) {
                    reader.skipBit();
                }
                // Angles other than 0 and 180 carry one extra bit here and may carry another
                // below.
                angle = reader.readBits(i5) * i3;
                if (angle != 0 && angle != 180) {
                    reader.skipBit();
                }
                reader.skipBit();
            }
            // A set bit here moves the counter one extra step, so the next entry is not read.
            if (angle != 0 && angle != 180 && reader.readBit()) {
                i6++;
            }
        }
    }
    /**
     * A null prefix returns false, an empty prefix returns true, and a prefix longer than bArr
     * returns false.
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
     * Uses a 1000 ms debounce window.
     */
    public static void setDefaultDebouncedClickListener(View view, Function1 onClick) {
        setDebouncedClickListener(view, 1000L, onClick);
    }

    public static final void setDebouncedClickListener(View view, long j, Function1 onClick) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A window below 1 ms, including zero or a negative value, installs a plain listener with
        // no debouncing.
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

    public static final void launchDelayed(CoroutineScope scope, long j, Function1 action, Function0 onTimeout) {
        Task.launch(scope, TaskContexts.DEFAULT, new CountdownLoopAlt(j, action, onTimeout, null), 2);
    }

    /**
     * Returns 2 when the first AVC decoder that lists performance points covers the target point,
     * and 1 when it lists points but none covers it. Returns 0 when no decoder lists any points or
     * the query fails. Only that first decoder decides; later ones are not checked.
     */
    public static int getAvcPerformanceLevel(boolean z) {
        try {
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.sampleMimeType = MimeTypeUtils.normalize("video/avc");
            androidx.media3.common.gzN format = new androidx.media3.common.gzN(formatBuilder);
            if (format.My4 != null) {
                // z is passed to the decoder lookup unchanged.
                List decoderInfos = CodecLookup.getDecoderInfos(CodecSelector.DEFAULT, format, z, false);
                for (int i = 0; i < decoderInfos.size(); i++) {
                    CodecInfo codecInfo = (CodecInfo) decoderInfos.get(i);
                    if (codecInfo.capabilities != null && codecInfo.capabilities.getVideoCapabilities() != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints =
                                codecInfo.capabilities.getVideoCapabilities().getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            PerformancePoints.prepare();
                            MediaCodecInfo.VideoCapabilities.PerformancePoint targetPoint = PerformancePoints.targetPoint();
                            for (int i2 = 0; i2 < supportedPerformancePoints.size(); i2++) {
                                if (supportedPerformancePoints.get(i2).covers(targetPoint)) {
                                    return 2;
                                }
                            }
                            return 1;
                        }
                    }
                }
            }
        } catch (DecoderQueryException unused) {
        }
        return 0;
    }

    public static final MessageVariety mapMemberKind(MemberKind memberKind) {
        // Null and unmapped kinds both fall to the default, DECLARATION.
        switch (memberKind == null ? -1 : WhenMappings.$EnumSwitchMapping$2[memberKind.ordinal()]) {
            case 1:
                return MessageVariety.DECLARATION;
            case 2:
                return MessageVariety.FAKE_OVERRIDE;
            case 3:
                return MessageVariety.DELEGATION;
            case 4:
                return MessageVariety.SYNTHESIZED;
            default:
                return MessageVariety.DECLARATION;
        }
    }

    public static final DescriptorVisibility mapVisibility(Visibility visibility) {
        // Null or unmapped visibility maps to PRIVATE, the same result as case 2.
        switch (visibility == null ? -1 : WhenMappings.$EnumSwitchMapping$1[visibility.ordinal()]) {
            case 1:
                DescriptorVisibility internalVisibility = Visibilities.INTERNAL;
                Intrinsics.checkNotNullExpressionValue(internalVisibility, "INTERNAL");
                return internalVisibility;
            case 2:
                DescriptorVisibility privateVisibility = Visibilities.PRIVATE;
                Intrinsics.checkNotNullExpressionValue(privateVisibility, "PRIVATE");
                return privateVisibility;
            case 3:
                DescriptorVisibility privateToThisVisibility = Visibilities.PRIVATE_TO_THIS;
                Intrinsics.checkNotNullExpressionValue(privateToThisVisibility, "PRIVATE_TO_THIS");
                return privateToThisVisibility;
            case 4:
                DescriptorVisibility protectedVisibility = Visibilities.PROTECTED;
                Intrinsics.checkNotNullExpressionValue(protectedVisibility, "PROTECTED");
                return protectedVisibility;
            case 5:
                DescriptorVisibility publicVisibility = Visibilities.PUBLIC;
                Intrinsics.checkNotNullExpressionValue(publicVisibility, "PUBLIC");
                return publicVisibility;
            case 6:
                DescriptorVisibility localVisibility = Visibilities.LOCAL;
                Intrinsics.checkNotNullExpressionValue(localVisibility, "LOCAL");
                return localVisibility;
            default:
                DescriptorVisibility defaultVisibility = Visibilities.PRIVATE;
                Intrinsics.checkNotNullExpressionValue(defaultVisibility, "PRIVATE");
                return defaultVisibility;
        }
    }

    public static final void setColumnCount(SimpleVodList simpleVodList, int i) {
        Intrinsics.checkNotNullParameter(simpleVodList, "view");
        simpleVodList.setCols(i);
    }

    public static final void setListItems(SimpleVodList view, List value) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(value, "value");
        view.setItems(value);
    }

    /**
     * Does nothing by default.
     */
    public void setAnimating(boolean z) {
    }

    /**
     * Calls ResourceProvider's static findResourceByName by reflection. Returns 0 when the method
     * is missing, the call fails, or it returns null.
     */
    public static int findResourceIdByName(String str) {
        try {
            // Lets the catch below name ClassNotFoundException.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Reading the field loads the provider class.
            Map map = ResourceProvider.m64;
            // The method is static, so it is invoked with a null receiver.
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
     * Below API 34 the untyped getter is used, and a missing key or any value that is not an
     * ActivityResult yields null.
     */
    public static Object getActivityResultFromBundle(Bundle bundle, String str) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(bundle, str);
        }
        Parcelable parcelable = bundle.getParcelable(str);

        if (ActivityResult.class.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * Skips 13 to 24 bits: 3 and 8 fixed bits, then two presence flags, then 5 bits if the first
     * flag is set and 6 bits if the second is. Both flags are read before either optional field,
     * so this read order must stay.
     */
    public static void skipHeaderFlags(GameInputReader reader) {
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
     * Any char at 128 or above counts, whether or not it is a letter. An empty string returns
     * false.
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
     * Returns the first annotation whose fqName equals the given one, or null if none does.
     */
    public static AnnotationDescriptor findAnnotationByFqName(Annotations annotations, CastRequest fqName) {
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
     * An empty context yields the element itself, with no fold.
     */
    public static CoroutineContext addElement(CoroutineContext context, ContextElement element) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, new ContextFolder(0));
    }

    /**
     * Removing the element's own key leaves the empty context; any other key leaves the element
     * unchanged.
     */
    public static CoroutineContext minusKey(ContextElement element, ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * An already-nullable serializer is returned as is, so wrappers never stack.
     */
    public static final Serializer getNullable(Serializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        if (serializer.getDescriptor().isNullable()) {
            return serializer;
        }
        return new NullableSerializer(serializer);
    }

    /** The same serializer, also taking null values. */
    public static kotlinx.serialization.KSerializer wrap(kotlinx.serialization.KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    /**
     * Reads the class's annotations into a header and wraps that header with the class. Returns
     * null when no kind or no metadata version was found.
     */
    public static ReflectedClass createKotlinClass(Class klass) {
        Intrinsics.checkNotNullParameter(klass, "klass");
        HeaderReader headerReader = new HeaderReader();
        // Every field starts cleared, so a class with no matching annotation keeps kind null and
        // returns null below.
        headerReader.metadataVersion = null;
        headerReader.extraString = null;
        headerReader.extraInt = 0;
        headerReader.data = null;
        headerReader.strings = null;
        headerReader.incompatibleData = null;
        headerReader.kind = null;
        headerReader.irData = null;
        ArrayIterator annotations = ArrayIterators.iterator(klass.getDeclaredAnnotations());
        while (annotations.hasNext()) {
            Annotation annotation = (Annotation) annotations.next();
            Intrinsics.checkNotNull(annotation);
            Class annotationClass = Utils.toJavaClass(Utils.annotationClass(annotation));
            ClassId classId = ClassIds.classIdOf(annotationClass);
            CastRequest fqName = classId.asFqName();
            AnnotationVisitor visitor;
            if (fqName.equals(AnnotationNames.METADATA_ANNOTATION)) {
                visitor = new HeaderVisitor(headerReader, 0);
            } else if (fqName.equals(AnnotationNames.EXTRA_ANNOTATION)) {
                visitor = new ExtraVisitor(headerReader, 25);
            } else if (!HeaderReader.ignoreOldMetadata && headerReader.kind == null) {
                HeaderKind kind = (HeaderKind) HeaderReader.kinds.get(classId);
                if (kind != null) {
                    headerReader.kind = kind;
                    visitor = new HeaderVisitor(headerReader, 1);
                } else {
                    visitor = null;
                }
            } else {
                visitor = null;
            }
            if (visitor != null) {
                AnnotationProcessor.process(visitor, annotation, annotationClass);
            }
        }
        MetadataVersion currentVersion = MetadataVersion.INSTANCE;
        if (headerReader.kind == null || headerReader.metadataVersion == null) {
            return null;
        }
        int[] versionNumbers = headerReader.metadataVersion;
        // Flag value 8 in extraInt marks the version as strict.
        boolean strict = (headerReader.extraInt & 8) != 0;
        MetadataVersion version = new MetadataVersion(versionNumbers, strict);
        // With an incompatible version, the data is kept only as incompatibleData and the header
        // is still built.
        if (!version.isCompatible(currentVersion)) {
            headerReader.incompatibleData = headerReader.data;
            headerReader.data = null;
        } else {
            HeaderKind kind = headerReader.kind;
            // For these kinds, a compatible header without data returns null.
            if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE
                    || kind == HeaderKind.MULTIFILE_CLASS_PART) && headerReader.data == null) {
                return null;
            }
        }
        String[] irData = headerReader.irData;
        if (irData != null) {
            Decoding.decode(irData);
        }
        ClassHeader header = new ClassHeader(headerReader.kind, version, headerReader.data,
                headerReader.incompatibleData, headerReader.strings, headerReader.extraString, headerReader.extraInt);
        return new ReflectedClass(klass, header);
    }

    /**
     * Widens an int[] into a new long[]; for example {1, -2} becomes {1L, -2L}. A long[] is
     * returned as the same instance, not copied. Any other value, or null, gives null.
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
     * 0 gives a monotonic cubic, and 2 or a single time point gives a constant curve at the first
     * point. Any other value gives a linear curve. values[k] belongs to time[k].
     */
    public static RecyclerBindingAdapter createSpline(int i, double[] time, double[][] values) {
        if (time.length == 1) {
            i = 2;
        }
        double d = 0.0d;
        if (i != 0) {
            if (i != 2) {
                LinearCurve linearCurve = new LinearCurve();
                int length = values[0].length;
                linearCurve.time = time;
                linearCurve.values = values;
                if (length > 2) {
                    double previous = 0.0d;
                    for (int k = 0; k < time.length; k++) {
                        double current = values[k][0];
                        if (k > 0) {
                            Math.hypot(current - d, current - previous);
                        }
                        previous = current;
                        d = previous;
                    }
                }
                return linearCurve;
            }
            double firstTime = time[0];
            double[] firstValue = values[0];
            ConstantCurve constantCurve = new ConstantCurve();
            constantCurve.time = firstTime;
            constantCurve.value = firstValue;
            return constantCurve;
        }
        // Needs at least two points, which the check above ensures, and strictly rising times.
        // Equal times divide by zero below.
        MonotonicCurve monotonicCurve = new MonotonicCurve();
        int length = time.length;
        int dimensions = values[0].length;
        int last = length - 1;
        double[][] slopes = new double[last][dimensions];
        double[][] tangents = new double[length][dimensions];
        // Slopes are per-interval secants. Inner tangents average the two neighbouring secants,
        // and the end tangents copy the edge secant. For example, times 0, 1, 2 with values 0, 2,
        // 2 give secants 2, 0 and tangents 2, 1, 0.
        for (int col = 0; col < dimensions; col++) {
            for (int k = 0; k < last; k++) {
                double dt = time[k + 1] - time[k];
                double slope = (values[k + 1][col] - values[k][col]) / dt;
                slopes[k][col] = slope;
                if (k == 0) {
                    tangents[k][col] = slope;
                } else {
                    tangents[k][col] = (slopes[k - 1][col] + slope) * 0.5d;
                }
            }
            tangents[last][col] = slopes[length - 2][col];
        }
        // Limit tangents so the curve stays monotonic.
        for (int k = 0; k < last; k++) {
            for (int col = 0; col < dimensions; col++) {
                double slope = slopes[k][col];
                // A flat interval zeroes both end tangents, which turns the example's tangents
                // into 2, 0, 0. This change feeds into the next interval's ratios, so the
                // intervals must be processed in order.
                if (slope == 0.0d) {
                    tangents[k][col] = 0.0d;
                    tangents[k + 1][col] = 0.0d;
                } else {
                    double alpha = tangents[k][col] / slope;
                    double beta = tangents[k + 1][col] / slope;
                    double hypot = Math.hypot(alpha, beta);
                    // Above 9, both ratios are scaled by 3/hypot so their combined length becomes
                    // 3. For example, ratios 9 and 6 have length about 10.82 and become about 2.50
                    // and 1.66.
                    if (hypot > 9.0d) {
                        double scale = 3.0d / hypot;
                        tangents[k][col] = alpha * scale * slope;
                        tangents[k + 1][col] = scale * beta * slope;
                    }
                }
            }
        }
        monotonicCurve.time = time;
        monotonicCurve.values = values;
        monotonicCurve.tangents = tangents;
        return monotonicCurve;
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

    public abstract DecoderOutput decodeImage(
            DecoderInputBuffer inputBuffer,
            ByteBuffer ioBuffer);

    /**
     * The data buffer must be at position 0 and backed by an array with offset 0, so array index 0
     * is its first byte. Any other buffer fails the precondition.
     */
    public DecoderOutput decodeBuffer(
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
