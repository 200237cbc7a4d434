package com.dortara;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;



import com.prinolix.detail.ClickActionListener;
import com.user.api.UserApi;
import com.codeinput.CodeInputListener;
import com.velvinia.callbacks.DialogActionListener;
import com.dialogs.DialogFactory;
import com.lantavel.KeyboardUtils;
import com.loading.LoadingRunner;
import com.network.ApiFactory;
import kotlin.jvm.internal.Intrinsics;
import com.permission.PermissionCallback;
import com.request.RequestLauncher;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.LoginCodeActivity;
import com.solrenix.film.user.ui.TgActivity;
import com.pridalio.ToastUtil;

import java.util.ArrayList;
import com.ib2.ApiCall;
import com.user.account.ui.LoginCodeResultHandler;
import kotlin.text.StringsKt;
import com.dialog.ConfirmDialogBuilder;
// Left out with the library copies below (their packages don't exist):
/*
import coil.memory.MemoryCache$Key;
import com.accessibility.LegacyNodeProvider;
import com.accessibility.ModernNodeProvider;
import com.accessibility.NodeInfo;
import com.annotations.AnnotationSet;
import com.jalnenor.LoginCodeBinding;
import com.bitgrid.BitGrid;
import com.bitmaps.BitmapSizes;
import com.bitstream.BitReader;
import com.ixleza.CallbackFilter;
import com.codeblocks.CodewordBlock;
import com.collections.Allocator;
import com.correction.ErrorCorrector;
import com.coverhelpers.CoverHelper;
import com.covers.BitmapListener;
import com.covers.CoverLoader;
import com.descriptors.BuilderFlag;
import com.descriptors.BuiltDescriptor;
import com.descriptors.ClassNode;
import com.descriptors.ClassifierNode;
import com.descriptors.DescriptorBuilder;
import com.descriptors.MemberKind;
import com.ecblocks.EcBlockSet;
import com.bridedex.TypefaceListener;
import com.bridedex.TypefaceTarget;
import com.fragments.FragmentListener;
import com.fragments.HostFragment;
import com.galois.CorrectionException;
import com.galois.GaloisField;
import com.javaclasses.JavaClassHandle;
import com.loaders.ImageBindingAdapter;
import com.login.LoginCallback;
import com.lookup.LookupSource;
import com.matrixcode.EncodingMode;
import com.matrixcode.StreamTables;
import com.matrixcode.SymbolVersion;
import com.memcache.CachedValue;
import com.memcache.StrongCache;
import com.memcache.WeakCache;
import com.menuproviders.MenuProviderEntry;
import com.menus.MenuCallback;
import com.menus.ModifierUtil;
import com.obtalix.MetadataVersion;
import com.names.CastRequest;
import com.names.ClassIdentity;
import com.names.SimpleName;
import com.network.RequestHandle;
import com.orientation.OrientationPolicy;
import com.origins.SourceKind;
import com.packageparts.ClassResolver;
import com.packageparts.PackagePart;
import com.packagescope.PackageProvider;
import com.placeholders.PlaceholderDescriptor;
import com.melrolin.PropertyRef;
import com.scanerrors.ChecksumError;
import com.scanerrors.FormatError;
import com.scanresult.DecodeOutcome;
import com.services.NodeChangeListener;
import com.services.ServiceCallbacks;
import com.services.ServiceElement;
import com.services.ServiceGraph;
import com.services.ServiceNode;
import com.services.SyncFormat;
import com.services.SyncSession;
import com.services.SyncTarget;
import com.text.TextTrim;
import com.toolbar.MenuItemListener;
import com.toolbar.ToolbarItemListener;
import com.welnezo.TypeNode;
import com.visibility.VisibilityLevel;
*/
// Used only by the left-out code below:
/*
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.view.MenuItem;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.lorleren.AdLogger;
import com.melrolin.wrap.ClassKey;
import com.collections.CollectionUtils;
import com.util.holder.MultiHolder;
import com.selrevel.RecyclerBindingAdapter;
import com.pager.PageListener;
import com.recycler.ClickHandler;
import com.recycler.ItemLayoutParams;
import com.solrenix.film.sb.ui.SecurityConfirmActivity;
import com.solrenix.film.sb.ui.SecuritySettingActivity;
import com.scopes.ClassScope;
import com.text.Strings;
import com.gardelia.expanded.Token;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
*/

/**
 * 动作处理器，按 kind 区分不同回调的实现
 */
// Left out: the interfaces of the left-out kinds below (copies of library internals whose packages don't exist); the app builds kinds 23, 24 and 27 only.
/*
public class ActionHandler implements MenuCallback, MenuItemListener, StrongCache, TypefaceListener, PageListener,
        DescriptorBuilder, FragmentListener, ClickHandler, BitmapListener, CodeInputListener, PermissionCallback,
        NodeChangeListener {
*/
public class ActionHandler implements CodeInputListener, PermissionCallback {

    public static ActionHandler obtainCollectionInfo(
            int rowCount, int columnCount, int collectionMode, boolean isHierarchical
    ) {
        return new ActionHandler(AccessibilityNodeInfo.CollectionInfo.obtain(
                rowCount, columnCount, isHierarchical, collectionMode), 6);
    }

    public final int kind;
    public final Object target;

    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Left out: copies kotlin-reflect descriptor-builder internals; the app never builds the kind that uses it.
    /*
    @Override
    public DescriptorBuilder asCallback(CallbackFilter filter) {
        return this;
    }
    */

    @Override
    public void onTextChanged(CharSequence s) {
        switch (kind) {
            case 23: {
                int stability = LoginCodeActivity.stability;
                LoginCodeActivity activity = (LoginCodeActivity) target;
                KeyboardUtils.hideKeyboard(activity.getBinding().txtInput);
                String code = StringsKt.trim(String.valueOf(s)).toString();
                ApiCall handle = RequestLauncher.launch(
                        ((UserApi) ApiFactory.getService(UserApi.class)).loginCode(code), activity,
                        new LoginCodeResultHandler(activity, 0));
                handle.onError = new LoginCodeResultHandler(activity, 1);
                String loading = activity.getString(R.string.common_loading);
                Intrinsics.checkNotNullExpressionValue(loading, "getString(...)");
                LoadingRunner.startWithLoading(handle, activity, loading);
                break;
            }
            case 25: {
                // Left out: kind 25 (SecurityConfirmActivity) is now a lambda there; the app never builds kind 25 and the binding has no codeInput.
                /*
                PropertyRef[] properties = SecurityConfirmActivity.delegatedProperties;
                SecurityConfirmActivity activity = (SecurityConfirmActivity) target;
                KeyboardUtils.hideKeyboard(activity.getBinding().codeInput);
                activity.getBinding().confirmButton.setEnabled(true);
                break;
                */
                throw new UnsupportedOperationException("kind 25");
            }
            default: {
                // Left out: the default kind (SecuritySettingActivity) is now a lambda there; the app never builds it and the binding has no codeInput.
                /*
                PropertyRef[] properties = SecuritySettingActivity.delegatedProperties;
                SecuritySettingActivity activity = (SecuritySettingActivity) target;
                KeyboardUtils.hideKeyboard(activity.getBinding().codeInput);
                activity.getBinding().confirmButton.setEnabled(true);
                break;
                */
                throw new UnsupportedOperationException("kind " + kind);
            }
        }
    }

    // Left out: asOwner copies kotlin-reflect descriptor-builder internals, decodeMatrix copies ZXing's Data Matrix decoder internals (bit matrix parser, decoded bit stream parser); nothing in the app calls them.
    /*
    @Override
    public DescriptorBuilder asOwner() {
        return this;
    }

    public DecodeOutcome decodeMatrix(BitGrid namespace) throws FormatError, ChecksumError {
        MultiHolder gridParser = new MultiHolder(namespace);
        SymbolVersion version = (SymbolVersion) gridParser.version;
        int totalCodewords = version.totalCodewords;
        byte[] rawCodewords = new byte[totalCodewords];
        BitGrid mappingGrid = (BitGrid) gridParser.mappingGrid;
        int numRows = mappingGrid.height;
        int column = 0;
        boolean ignoreTopRight = false;
        int bitsOfCodeWord = 0;
        boolean ignoreBottomLeft = false;
        boolean ignoreBottomRight = false;
        boolean ignoreLastCorner = false;
        int row = 4;
        int numColumns;
        do {
            numColumns = mappingGrid.width;
            // Check the four corner cases
            if (row == numRows && column == 0 && !ignoreTopRight) {
                int code = (gridParser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (gridParser.readModule(numRows - 1, 1, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(numRows - 1, 2, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(0, numColumns - 1, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(1, numColumns - 1, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(2, numColumns - 1, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(3, numColumns - 1, numRows, numColumns)) {
                    code |= 1;
                }
                rawCodewords[bitsOfCodeWord++] = (byte) code;
                row -= 2;
                column += 2;
                ignoreTopRight = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 0x03) != 0 && !ignoreBottomLeft) {
                int code = (gridParser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (gridParser.readModule(numRows - 2, 0, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(numRows - 1, 0, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(0, numColumns - 4, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(0, numColumns - 3, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(0, numColumns - 1, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(1, numColumns - 1, numRows, numColumns)) {
                    code |= 1;
                }
                rawCodewords[bitsOfCodeWord++] = (byte) code;
                row -= 2;
                column += 2;
                ignoreBottomLeft = true;
            } else if (row == numRows + 4 && column == 2 && (numColumns & 0x07) == 0 && !ignoreBottomRight) {
                int code = (gridParser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (gridParser.readModule(numRows - 1, numColumns - 1, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(0, numColumns - 3, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(0, numColumns - 1, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(1, numColumns - 3, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(1, numColumns - 2, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(1, numColumns - 1, numRows, numColumns)) {
                    code |= 1;
                }
                rawCodewords[bitsOfCodeWord++] = (byte) code;
                row -= 2;
                column += 2;
                ignoreBottomRight = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 0x07) == 4 && !ignoreLastCorner) {
                int code = (gridParser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (gridParser.readModule(numRows - 2, 0, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(numRows - 1, 0, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(0, numColumns - 1, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(1, numColumns - 1, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(2, numColumns - 1, numRows, numColumns)) {
                    code |= 1;
                }
                code <<= 1;
                if (gridParser.readModule(3, numColumns - 1, numRows, numColumns)) {
                    code |= 1;
                }
                rawCodewords[bitsOfCodeWord++] = (byte) code;
                row -= 2;
                column += 2;
                ignoreLastCorner = true;
            } else {  // sweep upward diagonally, inserting successive characters
                BitGrid readGrid = (BitGrid) gridParser.readGrid;
                while (true) {
                    if (row < numRows && column >= 0 && !readGrid.get(column, row)) {
                        rawCodewords[bitsOfCodeWord++] = (byte) gridParser.readCodeword(row, column, numRows, numColumns);
                    }
                    int nextRow = row - 2;
                    int nextColumn = column + 2;
                    if (nextRow < 0 || nextColumn >= numColumns) {
                        break;
                    }
                    row = nextRow;
                    column = nextColumn;
                }
                row -= 1;
                column += 5;

                // sweep downward diagonally, inserting successive characters
                while (true) {
                    if (row >= 0 && column < numColumns && !readGrid.get(column, row)) {
                        rawCodewords[bitsOfCodeWord++] = (byte) gridParser.readCodeword(row, column, numRows, numColumns);
                    }
                    int nextRow = row + 2;
                    int nextColumn = column - 2;
                    if (nextRow >= numRows || nextColumn < 0) {
                        break;
                    }
                    row = nextRow;
                    column = nextColumn;
                }
                row += 5;
                column -= 1;
            }
        } while (row < numRows || column < numColumns);

        if (bitsOfCodeWord != version.totalCodewords) {
            throw FormatError.getFormatInstance();
        }

        EcBlockSet ecBlockSet = version.ecBlocks;
        Token[] ecBlocks = (Token[]) ecBlockSet.blocks;
        int totalBlocks = 0;
        for (Token ecBlock : ecBlocks) {
            totalBlocks += ecBlock.count;
        }

        // Now establish the blocks of the appropriate size and number of data codewords
        CodewordBlock[] dataBlocks = new CodewordBlock[totalBlocks];
        int numResultBlocks = 0;
        int ecCodewords = ecBlockSet.ecCodewords;
        for (Token ecBlock : ecBlocks) {
            for (int j = 0; j < ecBlock.count; j++) {
                int numDataCodewords = ecBlock.dataCodewords;
                dataBlocks[numResultBlocks++] = new CodewordBlock(numDataCodewords, new byte[ecCodewords + numDataCodewords]);
            }
        }

        int longerBlocksNumDataCodewords = dataBlocks[0].codewords.length - ecCodewords;
        int shorterBlocksNumDataCodewords = longerBlocksNumDataCodewords - 1;
        int readCodewordCount = 0;
        for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                dataBlocks[j].codewords[i] = rawCodewords[readCodewordCount++];
            }
        }

        boolean specialVersion = version.versionNumber == 24;
        int maxEndIndex = specialVersion ? 8 : numResultBlocks;
        for (int j = 0; j < maxEndIndex; j++) {
            dataBlocks[j].codewords[shorterBlocksNumDataCodewords] = rawCodewords[readCodewordCount++];
        }
        int max = dataBlocks[0].codewords.length;
        for (int i = longerBlocksNumDataCodewords; i < max; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                int jOffset = specialVersion ? (j + 8) % numResultBlocks : j;
                int iOffset = (specialVersion && jOffset > 7) ? i - 1 : i;
                dataBlocks[jOffset].codewords[iOffset] = rawCodewords[readCodewordCount++];
            }
        }

        if (readCodewordCount != totalCodewords) {
            throw new IllegalArgumentException();
        }

        // Error-correct and copy data blocks together into a stream of bytes
        int dataBlocksCount = 0;
        for (int j = 0; j < totalBlocks; j++) {
            dataBlocksCount += dataBlocks[j].dataCount;
        }

        byte[] resultBytes = new byte[dataBlocksCount];
        for (int j = 0; j < totalBlocks; j++) {
            CodewordBlock dataBlock = dataBlocks[j];
            byte[] codewordBytes = dataBlock.codewords;
            int numDataCodewords = dataBlock.dataCount;
            int length = codewordBytes.length;
            int[] codewordInts = new int[length];
            for (int k = 0; k < length; k++) {
                codewordInts[k] = codewordBytes[k] & 0xff;
            }
            try {
                ((ErrorCorrector) target).correct(codewordBytes.length - numDataCodewords, codewordInts);
            } catch (CorrectionException e) {
                throw ChecksumError.getChecksumInstance();
            }
            for (int k = 0; k < numDataCodewords; k++) {
                codewordBytes[k] = (byte) codewordInts[k];
            }
            for (int k = 0; k < numDataCodewords; k++) {
                resultBytes[k * totalBlocks + j] = codewordBytes[k];
            }
        }

        BitReader bits = new BitReader(resultBytes);
        StringBuilder result = new StringBuilder(100);
        StringBuilder resultTrailer = new StringBuilder(0);
        ArrayList<byte[]> byteSegments = new ArrayList<>(1);
        EncodingMode mode = EncodingMode.ASCII_ENCODE;
        modeLoop:
        do {
            if (mode == EncodingMode.ASCII_ENCODE) {
                boolean upperShift = false;
                do {
                    int oneByte = bits.readBits(8);
                    if (oneByte == 0) {
                        throw FormatError.getFormatInstance();
                    }
                    if (oneByte <= 128) {
                        if (upperShift) {
                            oneByte += 128;
                        }
                        oneByte--;
                        result.append((char) oneByte);
                        mode = EncodingMode.ASCII_ENCODE;
                        continue modeLoop;
                    }
                    if (oneByte == 129) {
                        mode = EncodingMode.PAD_ENCODE;
                        continue modeLoop;
                    }
                    if (oneByte <= 229) {
                        // two digits
                        int value = oneByte - 130;
                        if (value < 10) {
                            result.append('0');
                        }
                        result.append(value);
                    } else {
                        switch (oneByte) {
                            case 230:
                                mode = EncodingMode.C40_ENCODE;
                                continue modeLoop;
                            case 231:
                                mode = EncodingMode.BASE256_ENCODE;
                                continue modeLoop;
                            case 232:
                                result.append('\u001d');
                                break;
                            case 233:
                            case 234:
                            case 241:
                                break;
                            case 235:
                                upperShift = true;
                                break;
                            case 236:
                                result.append("");
                                resultTrailer.insert(0, "");
                                break;
                            case 237:
                                result.append("");
                                resultTrailer.insert(0, "");
                                break;
                            case 238:
                                mode = EncodingMode.ANSIX12_ENCODE;
                                continue modeLoop;
                            case 239:
                                mode = EncodingMode.TEXT_ENCODE;
                                continue modeLoop;
                            case 240:
                                mode = EncodingMode.EDIFACT_ENCODE;
                                continue modeLoop;
                            default:
                                if (oneByte != 254 || bits.available() != 0) {
                                    throw FormatError.getFormatInstance();
                                }
                                break;
                        }
                    }
                } while (bits.available() > 0);
                mode = EncodingMode.ASCII_ENCODE;
            } else {
                modeSwitch:
                switch (mode) {
                    case C40_ENCODE: {
                        int[] cValues = new int[3];
                        boolean upperShift = false;
                        int shift = 0;
                        do {
                            if (bits.available() == 8) {
                                break;
                            }
                            int firstByte = bits.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            StreamTables.splitTriple(firstByte, bits.readBits(8), cValues);
                            for (int k = 0; k < 3; k++) {
                                int cValue = cValues[k];
                                if (shift != 0) {
                                    if (shift == 1) {
                                        if (!upperShift) {
                                            result.append((char) cValue);
                                        } else {
                                            result.append((char) (cValue + 128));
                                            upperShift = false;
                                        }
                                    } else if (shift == 2) {
                                        if (cValue >= 27) {
                                            if (cValue == 27) {
                                                result.append('\u001d');
                                            } else {
                                                if (cValue != 30) {
                                                    throw FormatError.getFormatInstance();
                                                }
                                                upperShift = true;
                                            }
                                        } else {
                                            int c40char = StreamTables.C40_SHIFT2[cValue];
                                            if (!upperShift) {
                                                result.append((char) c40char);
                                            } else {
                                                result.append((char) (c40char + 128));
                                                upperShift = false;
                                            }
                                        }
                                    } else {
                                        if (shift != 3) {
                                            throw FormatError.getFormatInstance();
                                        }
                                        if (!upperShift) {
                                            result.append((char) (cValue + 96));
                                        } else {
                                            result.append((char) (cValue + 224));
                                            upperShift = false;
                                        }
                                    }
                                    shift = 0;
                                } else if (cValue < 3) {
                                    shift = cValue + 1;
                                } else {
                                    if (cValue >= 40) {
                                        throw FormatError.getFormatInstance();
                                    }
                                    int c40char = StreamTables.C40_BASIC[cValue];
                                    if (upperShift) {
                                        result.append((char) (c40char + 128));
                                        upperShift = false;
                                    } else {
                                        result.append((char) c40char);
                                    }
                                }
                            }
                        } while (bits.available() > 0);
                        break;
                    }
                    case TEXT_ENCODE: {
                        int[] cValues = new int[3];
                        boolean upperShift = false;
                        int shift = 0;
                        do {
                            if (bits.available() == 8) {
                                break;
                            }
                            int firstByte = bits.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            StreamTables.splitTriple(firstByte, bits.readBits(8), cValues);
                            for (int k = 0; k < 3; k++) {
                                int cValue = cValues[k];
                                if (shift != 0) {
                                    if (shift == 1) {
                                        if (!upperShift) {
                                            result.append((char) cValue);
                                        } else {
                                            result.append((char) (cValue + 128));
                                            upperShift = false;
                                        }
                                    } else if (shift == 2) {
                                        if (cValue >= 27) {
                                            if (cValue == 27) {
                                                result.append('\u001d');
                                            } else {
                                                if (cValue != 30) {
                                                    throw FormatError.getFormatInstance();
                                                }
                                                upperShift = true;
                                            }
                                        } else {
                                            int textChar = StreamTables.TEXT_SHIFT2[cValue];
                                            if (!upperShift) {
                                                result.append((char) textChar);
                                            } else {
                                                result.append((char) (textChar + 128));
                                                upperShift = false;
                                            }
                                        }
                                    } else {
                                        if (shift != 3) {
                                            throw FormatError.getFormatInstance();
                                        }
                                        if (cValue >= 32) {
                                            throw FormatError.getFormatInstance();
                                        }
                                        int textChar = StreamTables.TEXT_SHIFT3[cValue];
                                        if (!upperShift) {
                                            result.append((char) textChar);
                                        } else {
                                            result.append((char) (textChar + 128));
                                            upperShift = false;
                                        }
                                    }
                                    shift = 0;
                                } else if (cValue < 3) {
                                    shift = cValue + 1;
                                } else {
                                    if (cValue >= 40) {
                                        throw FormatError.getFormatInstance();
                                    }
                                    int textChar = StreamTables.TEXT_BASIC[cValue];
                                    if (upperShift) {
                                        result.append((char) (textChar + 128));
                                        upperShift = false;
                                    } else {
                                        result.append((char) textChar);
                                    }
                                }
                            }
                        } while (bits.available() > 0);
                        break;
                    }
                    case ANSIX12_ENCODE: {
                        int[] cValues = new int[3];
                        do {
                            if (bits.available() == 8) {
                                break;
                            }
                            int firstByte = bits.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            StreamTables.splitTriple(firstByte, bits.readBits(8), cValues);
                            for (int k = 0; k < 3; k++) {
                                int cValue = cValues[k];
                                if (cValue == 0) {
                                    result.append('\r');
                                } else if (cValue == 1) {
                                    result.append('*');
                                } else if (cValue == 2) {
                                    result.append('>');
                                } else if (cValue == 3) {
                                    result.append(' ');
                                } else if (cValue < 14) {
                                    result.append((char) (cValue + 44));
                                } else {
                                    if (cValue >= 40) {
                                        throw FormatError.getFormatInstance();
                                    }
                                    result.append((char) (cValue + 51));
                                }
                            }
                        } while (bits.available() > 0);
                        break;
                    }
                    case EDIFACT_ENCODE:
                        while (bits.available() > 16) {
                            for (int k = 0; k < 4; k++) {
                                int edifactValue = bits.readBits(6);
                                if (edifactValue == 31) {
                                    // end of data: skip to the next byte boundary
                                    int bitsLeft = 8 - bits.bitOffset;
                                    if (bitsLeft != 8) {
                                        bits.readBits(bitsLeft);
                                    }
                                    break modeSwitch;
                                }
                                if ((edifactValue & 0x20) == 0) {
                                    edifactValue |= 0x40;
                                }
                                result.append((char) edifactValue);
                            }
                            if (bits.available() <= 0) {
                                break;
                            }
                        }
                        break;
                    case BASE256_ENCODE: {
                        int codewordPosition = bits.byteOffset;
                        int firstByte = bits.readBits(8);
                        int position = codewordPosition + 2;
                        int count = StreamTables.unrandomize(firstByte, codewordPosition + 1);
                        if (count == 0) {
                            count = bits.available() / 8;
                        } else if (count >= 250) {
                            count -= 249;
                            int secondByte = bits.readBits(8);
                            count = count * 250 + StreamTables.unrandomize(secondByte, position);
                            position = codewordPosition + 3;
                        }
                        if (count < 0) {
                            throw FormatError.getFormatInstance();
                        }
                        byte[] bytes = new byte[count];
                        for (int k = 0; k < count; k++) {
                            if (bits.available() < 8) {
                                throw FormatError.getFormatInstance();
                            }
                            bytes[k] = (byte) StreamTables.unrandomize(bits.readBits(8), position++);
                        }
                        byteSegments.add(bytes);
                        try {
                            result.append(new String(bytes, "ISO8859_1"));
                            break;
                        } catch (UnsupportedEncodingException e) {
                            throw new IllegalStateException(
                                    "Platform does not support required encoding: ".concat(String.valueOf(e)));
                        }
                    }
                    default:
                        throw FormatError.getFormatInstance();
                }
                mode = EncodingMode.ASCII_ENCODE;
            }
        } while (mode != EncodingMode.PAD_ENCODE && bits.available() > 0);
        if (resultTrailer.length() > 0) {
            result.append(resultTrailer);
        }
        String text = result.toString();
        ArrayList<byte[]> segments = byteSegments.isEmpty() ? null : byteSegments;
        return new DecodeOutcome(resultBytes, text, segments, null);
    }
    */

    // Left out: copies kotlin-reflect descriptor-builder internals; the app never builds the kind that uses it.
    /*
    @Override
    public DescriptorBuilder withName(SimpleName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this;
    }
    */

    // Kept out: none of the interfaces this class implements declares requestInputFocus; it is the class's own method.
    /*
    @Override
    */
    public void requestInputFocus() {
        switch (kind) {
            case 23: {
                int stability = LoginCodeActivity.stability;
                View view2 = ((LoginCodeActivity) target).getBinding().txtInput;
                view2.setFocusable(true);
                view2.setFocusableInTouchMode(true);
                view2.requestFocus();
                Context context2 = view2.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                InputMethodManager imm2 = context2.getSystemService(InputMethodManager.class);
                if (null != imm2) imm2.showSoftInput(view2, InputMethodManager.SHOW_FORCED);
                break;
            }
            case 25: {
                // Left out: kind 25 (SecurityConfirmActivity) is now a lambda there; the app never builds kind 25 and the binding has no codeInput.
                /*
                PropertyRef[] properties = SecurityConfirmActivity.delegatedProperties;
                SecurityConfirmActivity activity = (SecurityConfirmActivity) target;
                View view = activity.getBinding().codeInput;
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                InputMethodManager imm = context.getSystemService(InputMethodManager.class);
                if (null != imm) imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                activity.getBinding().confirmButton.setEnabled(false);
                break;
                */
                throw new UnsupportedOperationException("kind 25");
            }
            default: {
                // Left out: the default kind (SecuritySettingActivity) is now a lambda there; the app never builds it and the binding has no codeInput.
                /*
                PropertyRef[] properties = SecuritySettingActivity.delegatedProperties;
                SecuritySettingActivity activity = (SecuritySettingActivity) target;
                View view1 = activity.getBinding().codeInput;
                view1.setFocusable(true);
                view1.setFocusableInTouchMode(true);
                view1.requestFocus();
                Context context1 = view1.getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "view.context");
                InputMethodManager imm1 = context1.getSystemService(InputMethodManager.class);
                if (null != imm1) imm1.showSoftInput(view1, InputMethodManager.SHOW_FORCED);
                activity.getBinding().confirmButton.setEnabled(false);
                break;
                */
                throw new UnsupportedOperationException("kind " + kind);
            }
        }
    }

    /**
     * 权限通过
     */
    @Override
    public void onPermissionGranted(ArrayList permissions) {
        ToastUtil.show((TgActivity) target, R.string.user_tg_permission_success);
    }

    // Left out: copies of library internals (kotlin-reflect descriptor builder and class finder, coil's memory cache, appcompat's menu callbacks, accessibility node provider, a sync service graph); the app never builds their kinds.
    /*
    @Override
    public DescriptorBuilder withParameters(Allocator parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return this;
    }

    @Override
    public void putBitmap(MemoryCache$Key key, Bitmap bitmap, Map extras) {
        final int byteCount = BitmapSizes.allocationSize(bitmap);
        ((WeakCache) target).set(key, bitmap, extras, byteCount);
    }

    @Override
    public boolean onMenuItemSelected(ModifierUtil menu, MenuItem item) {
        switch (kind) {
            case 0:
                return false;
            default: {
                final MenuItemListener listener = ((ActionMenuView) target).mOnMenuItemClickListener;
                boolean handled = false;
                if (listener != null) {
                    Toolbar toolbar = (Toolbar) ((ActionHandler) listener).target;
                    Iterator iterator = ((CopyOnWriteArrayList) toolbar.mMenuHostHelper.mMenuProviders).iterator();
                    boolean consumed;
                    while (true) {
                        if (!iterator.hasNext()) {
                            consumed = false;
                            break;
                        }
                        if (((MenuProviderEntry) iterator.next()).manager.dispatchItemSelected()) {
                            consumed = true;
                            break;
                        }
                    }
                    boolean selected;
                    if (consumed) {
                        selected = true;
                    } else {
                        ToolbarItemListener itemListener = toolbar.mOnMenuItemClickListener;
                        selected = itemListener != null
                                ? ((ItemCallback) itemListener).actionBar.callbackWrapper.wrapped.onMenuItemSelected(0, item)
                                : false;
                    }
                    if (selected) {
                        handled = true;
                    }
                    return handled;
                }
                return handled;
            }
        }
    }

    public NodeInfo createNodeInfo(int position) {
        return null;
    }

    public ClassNode findClassDescriptor(JavaClassHandle javaClass) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        CastRequest fqName = javaClass.getFqName();
        if (fqName == null || SourceKind.SOURCE != null) {
            Class<?> klass = javaClass.klass.getDeclaringClass();

            JavaClassHandle jokerJavaClass = klass != null ? new JavaClassHandle(klass) : null;
            if (jokerJavaClass != null) {
                ClassNode jokerContainer =
                        findClassDescriptor(jokerJavaClass);
                ClassScope jokerScope =
                        jokerContainer != null ? jokerContainer.getScope() : null;
                ClassifierNode descriptor
                        = jokerScope != null ?
                        jokerScope.findClassifier(javaClass.getShortName(), LookupSource.FROM_JAVA_LOADER)
                        : null;
                if (descriptor instanceof ClassNode) {
                    return (ClassNode) descriptor;
                }
            } else if (fqName != null) {
                CastRequest packageFqName = fqName.parent();
                PackagePart jokerPart = (PackagePart) CollectionUtils.firstOrNull(
                        AdLogger.toList(((PackageProvider) target).getPackageFragments(packageFqName)));
                if (jokerPart != null) {
                    ClassResolver resolver = jokerPart.components.resolver;
                    return resolver.resolve(javaClass.getShortName(), javaClass);
                }
            }
        }
        return null;
    }

    @Override
    public DescriptorBuilder asEmpty() {
        return this;
    }

    @Override
    public DescriptorBuilder asNone() {
        return this;
    }

    @Override
    public DescriptorBuilder withAnnotations(AnnotationSet additionalAnnotations) {
        Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
        return this;
    }

    public ServiceCallbacks resolveClass(ClassIdentity classId, MetadataVersion jvmMetadataVersion) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        String name = Strings.replace(classId.relativeName.unsafe.text, '.', '$');
        CastRequest packageFqName = classId.packageName;
        if (!packageFqName.unsafe.isRoot()) {
            name = packageFqName + "." + name;
        }
        Class<?> impl = ImageBindingAdapter.tryLoadClass((ClassLoader) target, name);
        if (impl != null) {
            ClassKey header = RecyclerBindingAdapter.readKotlinClassHeader(impl);
            if (header != null) {
                return new ServiceCallbacks(header);
            }
        }
        return null;
    }

    @Override
    public DescriptorBuilder withKind(MemberKind kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        return this;
    }

    @Override
    public void onTypefaceChanged(Typeface typeface) {
        final TypefaceTarget inlineEditText = (TypefaceTarget) target;
        if (inlineEditText.applyTypeface(typeface)) {
            inlineEditText.refresh(false);
        }
    }

    @Override
    public DescriptorBuilder withVisibility(VisibilityLevel visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        return this;
    }

    @Override
    public void onNodeChanged(ServiceNode node, ServiceElement element, ArrayList changes) {
        switch (kind) {
            case 28:
                ((ServiceGraph) target).dispatchChange(node, element, changes);
                return;
            default:
                final SyncSession instance = (SyncSession) target;
                if (node == instance.pendingNode && element != null) {

                    final SyncFormat syncFormat =
                            instance.pendingRequest.format;
                    final String mimeType =
                            element.getMimeType();
                    final String extension =
                            instance.resolveExtension(syncFormat, mimeType);
                    final SyncTarget newSync =
                            new SyncTarget(syncFormat, mimeType, extension);
                    newSync.attach(element);

                    if (instance.current != newSync) {
                        instance.switchTo(
                                instance,
                                newSync,
                                instance.pendingNode,
                                3,
                                instance.pendingRequest,
                                changes
                        );
                        instance.pendingRequest = null;
                        instance.pendingNode = null;
                    }
                } else if (node == instance.activeNode) {
                    if (element != null) {
                        instance.apply(
                                instance.current,
                                element
                        );
                    }
                    instance.current.commit(changes);
                }
                return;
        }
    }

    @Override
    public void onPanelChanged(ModifierUtil zr) {
        switch (kind) {
            case 0: {
                SiteCallback site = (SiteCallback) target;
                boolean overflowShowing = site.decorToolbar.toolbar.isOverflowShowing();
                PanelCallback callback = site.panelCallback;
                // 108: support action bar feature, 0: options panel
                if (overflowShowing) {
                    callback.onPanelClosed(108, zr);
                } else if (callback.onPreparePanel(0, null, zr)) {
                    callback.onMenuOpened(108, zr);
                }
                break;
            }
            default: {
                final MenuCallback callback = ((ActionMenuView) target).mMenuBuilderCallback;
                if (callback != null) {
                    callback.onPanelChanged(zr);
                }
                break;
            }
        }
    }
    */

    /**
     * 权限申请结果
     */
    @Override
    public void onPermissionResult(ArrayList permissions, boolean isDeny) {
        TgActivity activity = ((TgActivity) target);
        if (isDeny) {
            int stability = TgActivity.stability;
            String tips = activity.getString(R.string.common_permission_tips);
            Intrinsics.checkNotNullExpressionValue(tips, "getString(...)");
            String confirm = activity.getString(R.string.common_btn_confirm);
            Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
            String cancel = activity.getString(R.string.common_btn_cancel);
            Intrinsics.checkNotNullExpressionValue(cancel, "getString(...)");
            ConfirmDialogBuilder builder = DialogFactory.createConfirmDialog(activity, tips);
            builder.positiveButton(confirm, new ClickActionListener(activity, permissions, 7));
            builder.negativeButton(cancel, new DialogActionListener(11));
            builder.create().show();
            return;
        }
        ToastUtil.show(activity, R.string.user_tg_permission_fail);
    }

    // Left out: copies of library internals (kotlin-reflect descriptor builder, coil's memory cache, recyclerview's layout-manager helper); the app never builds their kinds.
    /*
    @Override
    public DescriptorBuilder withType(TypeNode type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return this;
    }

    @Override
    public CachedValue getCached(MemoryCache$Key key) {
        return null;
    }

    @Override
    public BuiltDescriptor getOwner() {
        return (PlaceholderDescriptor) target;
    }

    @Override
    public DescriptorBuilder asLoaded() {
        return this;
    }

    @Override
    public DescriptorBuilder withOwner(ClassNode owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return this;
    }

    @Override
    public void onPageSelected(int i) {}

    @Override
    public int getDecoratedBottom2(View child) {
        ItemLayoutParams lp = (ItemLayoutParams) child.getLayoutParams();
        return ((RecyclerView.LayoutManager) target).getDecoratedBottom(child) + lp.bottomMargin;
    }

    @Override
    public int getDecoratedTop2(View child) {
        ItemLayoutParams lp = (ItemLayoutParams) child.getLayoutParams();
        return ((RecyclerView.LayoutManager) target).getDecoratedTop(child) - lp.topMargin;
    }
    */

    public boolean onActionPerformed(int action, int state, Bundle extras) {
        return false;
    }

    // Left out: copies recyclerview's layout-manager helper internals; the app never builds that kind.
    /*
    @Override
    public int getPaddingTop2() {
        return ((RecyclerView.LayoutManager) target).getPaddingTop();
    }

    public NodeInfo getNode(final int virtualViewId) {
        return null;
    }

    @Override
    public View getChildView(int position) {
        return ((RecyclerView.LayoutManager) target).getChildAt(position);
    }
    */

    @Override
    public String toString() {
        switch (kind) {
            case 15:
                // Left out: kind 15 copies fragment internals (HostFragment); the app never builds kind 15.
                /*
                return super.toString() + "{fragment=" + ((HostFragment) target) + "}";
                */
                throw new UnsupportedOperationException("kind 15");
            default:
                return super.toString();
        }
    }

    // Left out: copies of library internals (kotlin-reflect descriptor builder, recyclerview's layout-manager helper, a cover loader); the app never builds their kinds.
    /*
    @Override
    public DescriptorBuilder withFlag(BuilderFlag flag) {
        return this;
    }

    @Override
    public DescriptorBuilder asRoot() {
        return this;
    }

    @Override
    public DescriptorBuilder withList(List parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return this;
    }

    @Override
    public DescriptorBuilder asDefault() {
        return this;
    }

    @Override
    public int getVisibleHeight() {
        final RecyclerView.LayoutManager oldRecyclerView = (RecyclerView.LayoutManager) target;
        return oldRecyclerView.getHeight() -
                oldRecyclerView.getPaddingBottom();
    }

    @Override
    public void cropToAspect(Bitmap bitmap) {
        CoverHelper helper = CoverLoader.companion;
        Bitmap cropped = null;
        if (bitmap != null) {
            // Fit the bitmap, vertically centred, into a 16:9 canvas of the same width
            int width = bitmap.getWidth();
            float widthF = width;
            int height = bitmap.getHeight();
            int targetHeight = (int) (9.0F * widthF / 16.0F + 0.5F);
            float top = (targetHeight - height) / 2.0F;
            RectF destination = new RectF(0.0F, top, widthF, height + top);
            Bitmap.Config config = bitmap.getConfig();
            cropped = Bitmap.createBitmap(width, targetHeight, config == null ? Bitmap.Config.ARGB_8888 : config);
            new Canvas(cropped).drawBitmap(bitmap, null, destination, null);
        }
        ((CoverLoader) target).deliverBitmap(cropped, 0);
    }
    */

    public ActionHandler(ViewGroup group) {
        this.kind = 10;
        this.target = group.getOverlay();
    }


    public ActionHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13: {
                // Left out: kind 13 copies ZXing's Reed-Solomon decoder; the app never builds kind 13.
                /*
                target = new ErrorCorrector(GaloisField.MATRIX_FIELD, 1);
                break;
                */
                throw new UnsupportedOperationException("kind 13");
            }
            case 19: {
                target = new SparseArray<>();
                break;
            }
            case 21: {
                // Left out: kind 21 copies an orientation policy of a library; the app never builds kind 21.
                /*
                target = OrientationPolicy.RESPECT_PERFORMANCE;
                break;
                */
                throw new UnsupportedOperationException("kind 21");
            }
            default: {
                // Left out: the default kind copies androidx accessibility node-provider internals; the app never builds it.
                /*
                if (Build.VERSION.SDK_INT >= 26) {
                    target = new ModernNodeProvider(this);
                } else {
                    target = new LegacyNodeProvider(this);
                }
                break;
                */
                throw new UnsupportedOperationException("kind " + kind);
            }

        }
    }
}
