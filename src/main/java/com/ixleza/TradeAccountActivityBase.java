/*
 * Base for a BaseDialog that reads and writes trade accounts through TradeApi and copies picked
 * content into the cache. Each request method builds a TradeApi call, binds it to this dialog with
 * a success AccountSaveHandler, sets a second AccountSaveHandler as onError, and runs it behind a
 * loading message. Handler numbers pair by request: 0 and 1 for getAccountDetail, 2 and 3 for
 * editAccount, 4 and 5 for createAccount.
 */
package com.ixleza;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import com.ib2.ApiCall;
import com.ixleza.BaseDialog;
import kotlin.jvm.internal.Intrinsics;
import com.network.ApiClient;
import com.progress.ErrorUtils;
import com.request.Logger2;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.TradeAccount;
import kotlin.io.CloseableKt;
import com.api.TradeApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

public abstract class TradeAccountActivityBase extends BaseDialog {
    public TradeAccountActivityBase(int i) {
        super(i);
    }

    public abstract void onTradeAccountLoaded(TradeAccount tradeAccount);

    /**
     * Copies the content behind a Uri into a new cache file and returns it, or null when the copy
     * fails; the name is temp_file_ plus the current milliseconds with an extension from the MIME
     * type, so image/png at 1234 ms gives temp_file_1234.png.
     */
    public final File saveUriToTempFile(Uri uri) {
        try {
            String type = getHostActivity().getContentResolver().getType(uri);
            String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            String str = "temp_file_" + System.currentTimeMillis();
            if (extensionFromMimeType != null) {
                str = str + '.' + extensionFromMimeType;
            }
            File file = new File(getHostActivity().getCacheDir(), str);
            file.createNewFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                InputStream openInputStream = getHostActivity().getContentResolver().openInputStream(uri);
                // A null stream leaves the new file empty, and that empty file is still returned.
                if (openInputStream != null) {
                    try {
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = openInputStream.read(buffer);
                            // read returns -1 at end of stream; stopping on 0 as well ends the
                            // copy there.
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    } catch (Throwable th) {
                        // On a copy failure the input stream is closed with the error kept, then
                        // the error is rethrown to the catch below.
                        CloseableKt.closeFinally(openInputStream, th);
                        throw th;
                    }
                    openInputStream.close();
                }
                fileOutputStream.flush();
                return file;
            } catch (Exception e) {
                e.printStackTrace();
                // An Exception during the copy deletes the partial file so no truncated copy stays
                // in the cache.
                if (file.exists()) {
                    file.delete();
                }
                return null;
            }
        } catch (Throwable th) {
            // Failures outside the copy block, such as createNewFile's IOException, and
            // non-Exception throwables leave through sneakyThrow, whose RuntimeException return
            // type only lets this line compile as a throw.
            throw sneakyThrow(th);
        }
    }

    /**
     * Sends editAccount with the given id; type, phone and imageIds must be non-null, while the
     * name, number and bank fields may be null.
     */
    public final void submitTradeAccount(String tradeAccountId, String accountName, String type, String accountNo, String bankName, String bankBranch, String phone, List<String> imageIds) {
        Intrinsics.checkNotNullParameter(tradeAccountId, "tradeAccountId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(imageIds, "imageIds");
        ApiCall apiCall = Logger2.bind(((TradeApi) ApiClient.create(TradeApi.class)).editAccount(tradeAccountId, accountName, type, accountNo, bankName, bankBranch, phone, imageIds), this, new AccountSaveHandler(this, 2));
        apiCall.onError = new AccountSaveHandler(this, 3);
        ErrorUtils.runWithLoading(apiCall, getHostActivity(), "处理中...");
    }

    public final void loadTradeAccount(String tradeAccountId) {
        Intrinsics.checkNotNullParameter(tradeAccountId, "tradeAccountId");
        ApiCall apiCall = Logger2.bind(((TradeApi) ApiClient.create(TradeApi.class)).getAccountDetail(tradeAccountId), this, new AccountSaveHandler(this, 0));
        apiCall.onError = new AccountSaveHandler(this, 1);
        FragmentActivity activity = getHostActivity();
        String message = getStringRes(R.string.common_loading);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        ErrorUtils.runWithLoading(apiCall, activity, message);
    }

    /**
     * Sends createAccount, which takes no account id, under the same null checks as the edit
     * request.
     */
    public final void updateTradeAccount(String accountName, String type, String accountNo, String bankName, String bankBranch, String phone, List<String> imageIds) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(imageIds, "imageIds");
        ApiCall apiCall = Logger2.bind(((TradeApi) ApiClient.create(TradeApi.class)).createAccount(accountName, type, accountNo, bankName, bankBranch, phone, imageIds), this, new AccountSaveHandler(this, 4));
        apiCall.onError = new AccountSaveHandler(this, 5);
        ErrorUtils.runWithLoading(apiCall, getHostActivity(), "处理中...");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
