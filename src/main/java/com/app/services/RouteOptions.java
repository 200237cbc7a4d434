package com.app.services;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.ErrorStateDrmSession;
import androidx.media3.datasource.HttpDataSource;

/*
import com.aztec.AztecEncoder;
import com.aztec.EncoderState;
import com.aztec.HighLevelEncoder;
import com.aztec.Token;
*/
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import com.syderix.BarcodeFormat;
import com.syderix.EncodeHintType;
import com.syderix.Lockable;
// import com.bitdata.BitArray;
import com.syderix.common.BitMatrix;
import androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException;
import androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference;
/*
import com.obvara.EventCallback;
import com.executor.TaskExecutor;
*/
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions;
// import com.floating.SidePattern;
import androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo;
import androidx.media3.exoplayer.upstream.BandwidthMeter.EventListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.common.ParserException;
// import com.priority.Priority;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection;
import kotlin.Triple;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

public class RouteOptions implements com.app.listeners.Tagged, Lockable, onAdaptListener, okhttp3.Dns, BandwidthMeter, DrmSessionManager, com.pridalio.ToastConfig {
    public final int serviceType;

    @Override
    public void removeEventListener(EventListener listener) {

    }

    public RouteOptions(int i) {
        this.serviceType = i;
    }

    @Override
    public float getHorizontalMargin() {
        return 0f;
    }

    public void onLayoutChanged(int i, int i2, int i3, int i4) {

    }

    /**
     * Only the listed HTTP codes lead to a fallback. Type 1 is preferred and excluded for 300000
     * ms (5 minutes), then type 2 for 60000 ms (1 minute). Null means no fallback.
     */
    public static FallbackSelection getFallbackSelection(FallbackOptions fallbackOptions, LoadErrorInfo loadErrorInfo) {
        if (loadErrorInfo.exception instanceof HttpDataSource.InvalidResponseCodeException) {
            int responseCode = ((HttpDataSource.InvalidResponseCodeException) loadErrorInfo.exception).responseCode;
            if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
                if (fallbackOptions.isFallbackAvailable(1)) {
                    return new FallbackSelection(1, 300000L);
                }
                if (fallbackOptions.isFallbackAvailable(2)) {
                    return new FallbackSelection(2, 60000L);
                }
            }
        }
        return null;
    }

    /**
     * The status bar height is returned only when the view's on-screen y equals the window's y. A
     * missing resource (identifier 0) gives 0.
     */
    public static int getStatusBarHeight(View view, WindowManager.LayoutParams layoutParams) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (location[1] == layoutParams.y) {
            Context applicationContext = view.getContext().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "view.context.applicationContext");
            Resources resources = applicationContext.getResources();
            int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                return resources.getDimensionPixelSize(identifier);
            }
        }
        return 0;
    }

    public static long getRetryDelayMs(LoadErrorInfo loadErrorInfo) {
        IOException exception = (IOException) loadErrorInfo.exception;
        if (!(exception instanceof ParserException) && !(exception instanceof FileNotFoundException)
                && !(exception instanceof CleartextNotPermittedException)
                && !(exception instanceof UnexpectedLoaderException)
                && !DataSourceException.isCausedByPositionOutOfRange(exception)) {
            // The delay grows 1 second per repeated error, capped at 5 seconds. Example:
            // errorCount 1 gives 0 ms, 3 gives 2000 ms and 7 or more gives 5000 ms.
            return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
        }
        // Errors of these kinds are not retried
        return -9223372036854775807L;
    }

    /**
     * The animation runs between the window's current x or y and a position just off the chosen
     * edge. With reverse set it runs from off-screen back to the current position.
     */
    // Left out: copies EasyFloat's animator internals (SidePattern, its window update listener); EasyFloat isn't served and nothing in the app calls it.
    /*
    public static ValueAnimator createSnapAnimator(View view, WindowManager.LayoutParams layoutParams, WindowManager windowManager, SidePattern sidePattern, boolean reverse) {
    int target;
    Rect rect = new Rect();
    windowManager.getDefaultDisplay().getRectSize(rect);
    // Distances from the view to the right and bottom edges of the display
    int right = rect.right - (view.getRight() + layoutParams.x);
    int bottom = rect.bottom - (view.getBottom() + layoutParams.y);
    int minHorizontal = Math.min(layoutParams.x, right);
    int minVertical = Math.min(layoutParams.y, bottom);
    boolean horizontal = false;
    switch (sidePattern) {
    case LEFT:
    case RESULT_LEFT:
    target = -view.getRight();
    horizontal = true;
    break;
    case RIGHT:
    case RESULT_RIGHT:
    target = rect.right;
    horizontal = true;
    break;
    case TOP:
    case RESULT_TOP:
    target = -view.getBottom();
    break;
    case BOTTOM:
    case RESULT_BOTTOM:
    // The status bar height is added so the window clears the bottom edge when its y
    // was measured below the status bar.
    target = rect.bottom + getStatusBarHeight(view, layoutParams);
    break;
    case DEFAULT:
    case AUTO_HORIZONTAL:
    case RESULT_HORIZONTAL:
    if (layoutParams.x >= right) {
    target = rect.right;
    } else {
    target = -view.getRight();
    }
    horizontal = true;
    break;
    case AUTO_VERTICAL:
    case RESULT_VERTICAL:
    if (layoutParams.y >= bottom) {
    target = rect.bottom + getStatusBarHeight(view, layoutParams);
    } else {
    target = -view.getBottom();
    }
    break;
    default:
    // Without a fixed side the window goes to the nearest edge, and ties go to a
    // horizontal edge.
    if (minHorizontal <= minVertical) {
    if (layoutParams.x >= right) {
    target = rect.right;
    } else {
    target = -view.getRight();
    }
    horizontal = true;
    } else {
    if (layoutParams.y >= bottom) {
    target = rect.bottom + getStatusBarHeight(view, layoutParams);
    } else {
    target = -view.getBottom();
    }
    }
    break;
    }
    // The Triple holds the off-screen target, the start position and whether x or y is
    // animated.
    Triple range = new Triple(Integer.valueOf(target), Integer.valueOf(horizontal ? layoutParams.x : layoutParams.y), Boolean.valueOf(horizontal));
    ValueAnimator animator = ValueAnimator.ofInt(reverse ? ((Number) range.getSecond()).intValue() : ((Number) range.getFirst()).intValue(), reverse ? ((Number) range.getFirst()).intValue() : ((Number) range.getSecond()).intValue());
    animator.addUpdateListener(new WindowAnimationListener(range, layoutParams, windowManager, view, animator, 0));
    return animator;
    }
    */

    public void onStateChanged(int i, int i2, int i3, boolean z) {

    }

    @Override
    public int getCryptoType(Format format) {
        // 0 means no DRM data and 1 means the content has DRM init data.
        return format.drmInitData == null ? 0 : 1;
    }

    @Override
    public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher sampleStream, Format format) {
        // Content without DRM needs no session. Any DRM content gets a session already in the
        // error state with code 6001.
        if (format.drmInitData == null) {
            return null;
        }
        return new ErrorStateDrmSession(new DrmSessionException(new UnsupportedDrmException(1), 6001));
    }

    public GradientDrawable createRoundedBackground(Context context) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-1291845632);
        // The corner radius is 10 dp converted to pixels for this display.
        gradientDrawable.setCornerRadius(TypedValue.applyDimension(1, 10f, context.getResources().getDisplayMetrics()));
        return gradientDrawable;
    }

    // Aztec barcode encoding
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, EnumMap hints) {
        int userLayers;
        int pairCode;
        // Unless hints say otherwise, the charset is ISO-8859-1, ECC is 33% and the layer count is
        // chosen automatically (0). Hint values that are not numbers throw NumberFormatException.
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        if (hints != null) {
            EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
            if (hints.containsKey(charsetHint)) {
                charset = Charset.forName(hints.get(charsetHint).toString());
            }
            EncodeHintType eccHint = EncodeHintType.ERROR_CORRECTION;
            if (hints.containsKey(eccHint)) {
                eccPercent = Integer.parseInt(hints.get(eccHint).toString());
            }
            EncodeHintType layersHint = EncodeHintType.AZTEC_LAYERS;
            if (hints.containsKey(layersHint)) {
                userLayers = Integer.parseInt(hints.get(layersHint).toString());
            } else {
                userLayers = 0;
            }
        } else {
            userLayers = 0;
        }
        if (format == BarcodeFormat.AZTEC) {
            // Left out: copies zxing's Aztec Encoder internals (high-level states and tokens, bit stuffing, check words, bulls-eye: private members); zxing's public Encoder does this work (below).
            /*
            HighLevelEncoder encoder = new HighLevelEncoder(contents.getBytes(charset));
            List states = Collections.singletonList(EncoderState.INITIAL_STATE);
            int index = 0;
            byte[] text;
            while (true) {
            text = encoder.text;
            if (index >= text.length) {
            break;
            }
            byte next = 0;
            if (index + 1 < text.length) {
            next = text[index + 1];
            }
            byte current = text[index];
            // Two-character sequences that have a code of their own
            if (current != 13) {
            if (current != 44) {
            if (current != 46) {
            pairCode = (current == 58 && next == 32) ? 5 : 0;
            } else if (next == 32) {
            pairCode = 3;
            } else {
            pairCode = 0;
            }
            } else if (next == 32) {
            pairCode = 4;
            } else {
            pairCode = 0;
            }
            } else if (next == 10) {
            pairCode = 2;
            } else {
            pairCode = 0;
            }
            // A pair takes two bytes, so index is advanced here and again at the end of the
            // loop.
            if (pairCode > 0) {
            LinkedList pairStates = new LinkedList();
            Iterator it = states.iterator();
            while (it.hasNext()) {
            EncoderState state = (EncoderState) it.next();
            EncoderState stateNoBinary = state.endBinaryShift(index);
            pairStates.add(stateNoBinary.latchAndAppend(4, pairCode));
            int mode = state.mode;
            if (mode != 4) {
            pairStates.add(stateNoBinary.shiftAndAppend(4, pairCode));
            }
            // ". " and ", " can also be written in mode 2 as code 13 or 12 followed by
            // code 1, which is the space.
            if (pairCode == 3 || pairCode == 4) {
            pairStates.add(stateNoBinary.latchAndAppend(2, 16 - pairCode).latchAndAppend(2, 1));
            }
            if (state.binaryShiftByteCount > 0) {
            pairStates.add(state.addBinaryShiftChar(index).addBinaryShiftChar(index + 1));
            }
            }
            states = HighLevelEncoder.simplifyStates(pairStates);
            index++;
            } else {
            LinkedList charStates = new LinkedList();
            Iterator it2 = states.iterator();
            while (it2.hasNext()) {
            EncoderState state = (EncoderState) it2.next();
            char ch = (char) (text[index] & 255);
            boolean charInCurrentTable = HighLevelEncoder.CHAR_MAP[state.mode][ch] > 0;
            EncoderState stateNoBinary = null;
            int currentMode;
            int mode = 0;
            while (true) {
            currentMode = state.mode;
            if (mode > 4) {
            break;
            }
            int charInMode = HighLevelEncoder.CHAR_MAP[mode][ch];
            if (charInMode > 0) {
            if (stateNoBinary == null) {
            stateNoBinary = state.endBinaryShift(index);
            }
            // When the byte is already in the current table, only staying in
            // that mode or latching to mode 2 is tried. Otherwise every mode
            // holding the byte is tried by latch, and by shift where
            // SHIFT_TABLE allows one.
            if (!charInCurrentTable || mode == currentMode || mode == 2) {
            charStates.add(stateNoBinary.latchAndAppend(mode, charInMode));
            }
            if (!charInCurrentTable && HighLevelEncoder.SHIFT_TABLE[currentMode][mode] >= 0) {
            charStates.add(stateNoBinary.shiftAndAppend(mode, charInMode));
            }
            }
            mode++;
            }
            // Binary shift is continued while already in one, and is the only choice
            // when the current mode cannot hold the byte.
            if (state.binaryShiftByteCount > 0 || HighLevelEncoder.CHAR_MAP[currentMode][ch] == 0) {
            charStates.add(state.addBinaryShiftChar(index));
            }
            }
            states = HighLevelEncoder.simplifyStates(charStates);
            }
            index++;
            }
            EncoderState bestState = (EncoderState) Collections.min(states, new com.torvelia.SortComparator(23));
            LinkedList tokens = new LinkedList();
            // Tokens are linked from last to first, so addFirst puts them back in order.
            for (Token token = bestState.endBinaryShift(text.length).token; token != null; token = token.previous) {
            tokens.addFirst(token);
            }
            BitArray bits = new BitArray();
            Iterator it3 = tokens.iterator();
            while (it3.hasNext()) {
            ((Token) it3.next()).appendTo(bits, text);
            }
            int dataBits = bits.size;
            // The ECC share is a percentage of the data bits, and 11 more bits are always
            // reserved. Example: 100 data bits at 33% give 33 ECC bits, 44 reserved bits and a
            // total of 144.
            int eccBits = (eccPercent * dataBits) / 100;
            int reservedBits = eccBits + 11;
            int totalSizeBits = eccBits + dataBits + 11;
            int[] wordSizes = AztecEncoder.WORD_SIZE;
            boolean compact;
            int layers;
            int totalBitsInLayer;
            int wordSize;
            BitArray stuffedBits;
            // With no layer hint the smallest symbol that fits is searched. Candidates 0 to 3 are
            // compact symbols with 1 to 4 layers, and candidate 4 onward are full symbols with
            // that many layers, so full symbols with 1 to 3 layers are never picked here.
            // Candidates above 32 throw.
            if (userLayers == 0) {
            wordSize = 0;
            stuffedBits = null;
            int candidate = 0;
            while (true) {
            if (candidate > 32) {
            throw new IllegalArgumentException("Data too large for an Aztec code");
            }
            compact = candidate <= 3;
            layers = compact ? candidate + 1 : candidate;
            // Each layer holds 2 bits on each side of a ring. Example: a compact symbol
            // with 1 layer holds (88 + 16) * 1 = 104 bits, and a full symbol with 4 layers
            // holds (112 + 64) * 4 = 704 bits.
            totalBitsInLayer = ((compact ? 88 : 112) + (layers << 4)) * layers;
            if (totalSizeBits <= totalBitsInLayer) {
            // Bit stuffing is redone only when the word size changes, so candidates
            // that share a word size reuse the stuffed bits.
            if (stuffedBits == null || wordSize != wordSizes[layers]) {
            wordSize = wordSizes[layers];
            stuffedBits = AztecEncoder.stuffBits(bits, wordSize);
            }
            // Only whole words fit, so a partial word left at the end of the layers is
            // dropped.
            int usableBitsInLayers = totalBitsInLayer - (totalBitsInLayer % wordSize);
            // A compact mode message stores the word count in 6 bits, so compact data
            // may hold at most 64 words (wordSize << 6 bits).
            if ((!compact || stuffedBits.size <= (wordSize << 6)) && stuffedBits.size + reservedBits <= usableBitsInLayers) {
            break;
            }
            }
            candidate++;
            }
            } else {
            // A negative layer hint asks for a compact symbol and a positive one for a full
            // symbol. Compact allows at most 4 layers and full at most 32.
            compact = userLayers < 0;
            layers = Math.abs(userLayers);
            if (layers <= (compact ? 4 : 32)) {
            totalBitsInLayer = ((compact ? 88 : 112) + (layers << 4)) * layers;
            wordSize = wordSizes[layers];
            int usableBitsInLayers = totalBitsInLayer - (totalBitsInLayer % wordSize);
            stuffedBits = AztecEncoder.stuffBits(bits, wordSize);
            int stuffedSize = stuffedBits.size;
            if (reservedBits + stuffedSize <= usableBitsInLayers) {
            if (compact && stuffedSize > (wordSize << 6)) {
            throw new IllegalArgumentException("Data to large for user specified layer");
            }
            } else {
            throw new IllegalArgumentException("Data to large for user specified layer");
            }
            } else {
            throw new IllegalArgumentException(com.elteren.DebugChecks.concatWithInt(userLayers, "Illegal value ", " for layers"));
            }
            }
            BitArray messageBits = AztecEncoder.generateCheckWords(totalBitsInLayer, wordSize, stuffedBits);
            int messageSizeInWords = stuffedBits.size / wordSize;
            BitArray modeMessage = new BitArray();
            BitArray modeMessageBits;
            // The mode message holds layers - 1 and word count - 1. Compact uses 2 + 6 = 8 data
            // bits padded with check words to 28 bits. Full uses 5 + 11 = 16 data bits padded to
            // 40 bits.
            if (compact) {
            modeMessage.appendBits(layers - 1, 2);
            modeMessage.appendBits(messageSizeInWords - 1, 6);
            modeMessageBits = AztecEncoder.generateCheckWords(28, 4, modeMessage);
            } else {
            modeMessage.appendBits(layers - 1, 5);
            modeMessage.appendBits(messageSizeInWords - 1, 11);
            modeMessageBits = AztecEncoder.generateCheckWords(40, 4, modeMessage);
            }
            // Example: a compact symbol with 1 layer is 11 + 4 = 15 modules wide, and a full
            // symbol with 4 layers has a base of 14 + 16 = 30.
            int baseMatrixSize = (compact ? 11 : 14) + (layers << 2);
            int[] alignmentMap = new int[baseMatrixSize];
            int matrixSize;
            if (compact) {
            for (int i = 0; i < baseMatrixSize; i++) {
            alignmentMap[i] = i;
            }
            matrixSize = baseMatrixSize;
            } else {
            // A full symbol gets an extra reference line every 15 modules out from the centre,
            // so the alignment map skips those positions. Example: base 74 gives origCenter 37
            // and matrixSize (36 / 15) * 2 + 75 = 79.
            int origCenter = baseMatrixSize / 2;
            matrixSize = (((origCenter - 1) / 15) * 2) + (baseMatrixSize + 1);
            int center = matrixSize / 2;
            for (int i = 0; i < origCenter; i++) {
            int newOffset = (i / 15) + i;
            alignmentMap[(origCenter - i) - 1] = (center - newOffset) - 1;
            alignmentMap[origCenter + i] = newOffset + center + 1;
            }
            }
            BitMatrix matrix = new BitMatrix(matrixSize, matrixSize);
            int rowOffset = 0;
            for (int layer = 0; layer < layers; layer++) {
            // Each layer uses rowSize * 8 bits, 2 bits per column on each of 4 sides, and
            // rings shrink by 4 columns toward the centre. Example: a compact symbol with 1
            // layer has rowSize 13, which uses all 104 bits.
            int rowSize = ((layers - layer) << 2) + (compact ? 9 : 12);
            for (int column = 0; column < rowSize; column++) {
            int columnOffset = column << 1;
            for (int k = 0; k < 2; k++) {
            if (messageBits.get(rowOffset + columnOffset + k)) {
            matrix.set(alignmentMap[(layer << 1) + k], alignmentMap[(layer << 1) + column]);
            }
            if (messageBits.get((rowSize << 1) + rowOffset + columnOffset + k)) {
            matrix.set(alignmentMap[(layer << 1) + column], alignmentMap[(baseMatrixSize - 1) - (layer << 1) - k]);
            }
            if (messageBits.get((rowSize << 2) + rowOffset + columnOffset + k)) {
            int edge = (baseMatrixSize - 1) - (layer << 1);
            matrix.set(alignmentMap[edge - k], alignmentMap[edge - column]);
            }
            if (messageBits.get(rowOffset + (rowSize * 6) + columnOffset + k)) {
            matrix.set(alignmentMap[(baseMatrixSize - 1) - (layer << 1) - column], alignmentMap[(layer << 1) + k]);
            }
            }
            }
            rowOffset += rowSize << 3;
            }
            int center = matrixSize / 2;
            // The mode message goes around the bull's-eye, 7 bits per side at distance 5 for
            // compact symbols and 10 per side at distance 7 for full ones. In the full case i / 5
            // steps over the central reference line.
            if (compact) {
            for (int i = 0; i < 7; i++) {
            int offset = (center - 3) + i;
            if (modeMessageBits.get(i)) {
            matrix.set(offset, center - 5);
            }
            if (modeMessageBits.get(i + 7)) {
            matrix.set(center + 5, offset);
            }
            if (modeMessageBits.get(20 - i)) {
            matrix.set(offset, center + 5);
            }
            if (modeMessageBits.get(27 - i)) {
            matrix.set(center - 5, offset);
            }
            }
            } else {
            for (int i = 0; i < 10; i++) {
            int offset = ((center - 5) + i) + (i / 5);
            if (modeMessageBits.get(i)) {
            matrix.set(offset, center - 7);
            }
            if (modeMessageBits.get(i + 10)) {
            matrix.set(center + 7, offset);
            }
            if (modeMessageBits.get(29 - i)) {
            matrix.set(offset, center + 7);
            }
            if (modeMessageBits.get(39 - i)) {
            matrix.set(center - 7, offset);
            }
            }
            }
            if (compact) {
            AztecEncoder.drawBullsEye(matrix, center, 5);
            } else {
            AztecEncoder.drawBullsEye(matrix, center, 7);
            // Reference grid lines of the full-size symbol
            int gridOffset = 0;
            // Reference lines are drawn on every other module, 16 modules apart, starting from
            // the centre.
            for (int i = 0; i < (baseMatrixSize / 2) - 1; i += 15) {
            for (int k = center & 1; k < matrixSize; k += 2) {
            matrix.set(center - gridOffset, k);
            matrix.set(center + gridOffset, k);
            matrix.set(k, center - gridOffset);
            matrix.set(k, center + gridOffset);
            }
            gridOffset += 16;
            }
            }
            */
            com.google.zxing.common.BitMatrix code = com.google.zxing.aztec.encoder.Encoder.encode(contents.getBytes(charset), eccPercent, userLayers).getMatrix();
            BitMatrix matrix = new BitMatrix(code.getWidth(), code.getHeight());
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    if (code.get(x, y)) {
                        matrix.set(x, y);
                    }
                }
            }
            int inputWidth = matrix.width;
            int outputWidth = Math.max(width, inputWidth);
            int inputHeight = matrix.height;
            int outputHeight = Math.max(height, inputHeight);
            // The symbol is scaled by the largest whole factor that fits and centred, and the
            // output is never smaller than the symbol. Example: a 15-module symbol in 100 x 100
            // gives a factor of 6 and 5 pixels of padding.
            int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
            int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
            // topPadding then serves as the running output row.
            int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
            BitMatrix output = new BitMatrix(outputWidth, outputHeight);
            int inputY = 0;
            while (inputY < inputHeight) {
                int outputX = leftPadding;
                int inputX = 0;
                while (inputX < inputWidth) {
                    if (matrix.get(inputX, inputY)) {
                        output.setRegion(outputX, topPadding, multiple, multiple);
                    }
                    inputX++;
                    outputX += multiple;
                }
                inputY++;
                topPadding += multiple;
            }
            return output;
        }
        throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }

    public void onResult(int i, Serializable serializable) {

    }

    public int getRetryLimit(int i) {
        // Type 7 allows 6 attempts and every other type allows 3.
        return i == 7 ? 6 : 3;
    }

    /**
     * Throws any Throwable without declaring it, which lets the checked UnknownHostException leave
     * lookup.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void prepare() {

    }

    // Type 8 yields the scheduler configuration, any other type an executor
    // Left out: copies the datatransport scheduler set-up (kind 8) and executor of a library that isn't served; nothing in the app calls get() on this class.
    /*
    @Override
    public Object get() {
    // Type 8 builds a new configuration on each call, and every other type gets a new
    // single-thread executor on each call.
    switch (this.serviceType) {
    case 8:
    com.platform.DefaultPlatform defaultScheduler = new com.platform.DefaultPlatform(0);
    */

                /*
                HashMap hashMap = new HashMap();
                Priority priority = Priority.DEFAULT;
                Set emptySet = Collections.emptySet();
                if (emptySet != null) {
                hashMap.put(priority, new com.scheduling.ScheduleConfig(30000, 86400000, emptySet));
                Priority priority2 = Priority.HIGHEST;
                if (emptySet != null) {
                hashMap.put(priority2, new com.scheduling.ScheduleConfig(1000, 86400000, emptySet));
                Priority priority3 = Priority.VERY_LOW;
                if (emptySet != null) {
                // VERY_LOW work is configured to need both an unmetered network and an
                // idle device.
                com.scheduling.ScheduleFlag[] flags = {com.scheduling.ScheduleFlag.NETWORK_UNMETERED, com.scheduling.ScheduleFlag.DEVICE_IDLE};
                Set unmodifiableSet = Collections.unmodifiableSet(
                new HashSet(Arrays.asList(flags)));
                if (unmodifiableSet != null) {
                hashMap.put(priority3, new com.scheduling.ScheduleConfig(86400000, 86400000, unmodifiableSet));
                // Every Priority value needs an entry, so adding a Priority
                // without configuring it here throws IllegalStateException.
                if (hashMap.keySet().size() >= Priority.values().length) {
                new HashMap();
                return new com.scheduling.SchedulerSettings(defaultScheduler, hashMap);
                }
                throw new IllegalStateException("Not all priorities have been configured");
                }
                throw new NullPointerException("Null flags");
                }
                throw new NullPointerException("Null flags");
                }
                throw new NullPointerException("Null flags");
                }
                throw new NullPointerException("Null flags");
                default:
                return new TaskExecutor(Executors.newSingleThreadExecutor(), 2);
                }
                }
                */

    @Override
    public TransferListener getTransferListener() {
        return null;
    }

    @Override
    public long getBitrateEstimate() {
        return 0;
    }

    @Override
    public void addEventListener(Handler handler, EventListener listener) {

    }

    @Override
    public void release() {

    }

    public int getTextColor() {
        return -285212673;
    }

    @Override
    public View createView(Context context) {
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getTextColor());
        // The size is converted from sp to pixels here, so it is passed with unit 0, which is
        // pixels.
        textView.setTextSize(0, TypedValue.applyDimension(2, 14f, context.getResources().getDisplayMetrics()));
        int horizontalPadding = (int) TypedValue.applyDimension(1, 24f, context.getResources().getDisplayMetrics());
        int verticalPadding = (int) TypedValue.applyDimension(1, 16f, context.getResources().getDisplayMetrics());
        textView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // -2 is WRAP_CONTENT for both width and height.
        textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        textView.setBackground(createRoundedBackground(context));
        textView.setZ(TypedValue.applyDimension(1, 3f, context.getResources().getDisplayMetrics()));
        return textView;
    }

    public int getXOffset() {
        return 0;
    }

    @Override
    public float getVerticalMargin() {
        return 0f;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    /** Toasts of this style show for the short time (Toast.LENGTH_SHORT). */
    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getGravity() {
        return 17;
    }

    public void onCleared() {

    }

    @Override
    public void setPlayer(Looper looper, PlayerId playerId) {

    }

    @Override
    public void onAdaptBefore(Object t, Activity activity) {
        com.net.ping.AppUtils.logError("autosize onAdaptBefore");
        if(activity == null) return;
        // The screen size must be set before the density is converted, or the conversion uses
        // stale values.
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
        // Large screens use a 540 dp design width and others use 375 dp, both with a 640 dp
        // height.
        if(com.common.DeviceUtils.isLargeScreen(activity)){
            AutoSizeConfig.getInstance().setDesignWidthInDp(540).setDesignHeightInDp(640);
        }else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(640);
        }
        AutoSize.autoConvertDensityOfGlobal(activity);
    }

    @Override
    public void onAdaptAfter(Object t, Activity activity) {

    }

    // Resolves the host on a worker thread and gives up after 15 seconds
    @Override
    public List lookup(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            ExecutorService executor = Executors.newFixedThreadPool(50);
            try {
                FutureTask futureTask = new FutureTask(new com.zalrorix.AddressLookupTask(hostname, 1));
                executor.execute(futureTask);
                // A timeout, an interruption or a failure inside the task all end up in the catch
                // below as an UnknownHostException, with the original as its cause.
                Object obj = futureTask.get(15000, TimeUnit.MILLISECONDS);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                return (List) obj;
            } catch (Exception e) {
                UnknownHostException unknownHostException = new UnknownHostException(
                        "Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            } finally {
                executor.shutdownNow();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public DrmSessionReference preacquireSession(DrmSessionEventListener.EventDispatcher sampleStream, Format format) {
        return DrmSessionReference.EMPTY;
    }
}
