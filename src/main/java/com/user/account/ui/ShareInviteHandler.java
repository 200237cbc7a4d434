/*
 * Runs the invite screen's actions, one per kind. Kind 0 reacts to a user update by loading the
 * share image for the current share URL in a lifecycle coroutine and refreshing the invite info.
 * Kind 1 saves the invite image after checking permissions, kind 2 copies the share text, and any
 * other kind shares the saved image through a send intent. Kinds 1 and 3 both depend on
 * saveInviteImage returning a file and treat null as failure. Checked exceptions from opening the
 * file pass out through rethrow without being declared.
 */
package com.user.account.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.c.data.Me;
import com.clipboard.ClipboardUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.dortara.ActionHandler;
import com.dialog.ConfirmDialogBuilder;
import com.dialogs.DialogFactory;
import com.utils.AndroidUtilsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.velvinia.callbacks.DialogActionListener;
import com.velvinia.callbacks.DialogClickHandler;
import com.permission.PermissionUtils;
import com.prefs.Preference;
import com.request.PermissionRequest;
import kotlin.Unit;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.TgActivity;
import com.lanlarix.UserSession;
import com.pridalio.ToastUtil;
import com.utils.ImageSaver;

import java.io.File;
import java.io.FileInputStream;

public final class ShareInviteHandler implements Function1 {
    public final TgActivity activity;
    public final int kind;

    public ShareInviteHandler(TgActivity tgActivity, int i) {
        this.kind = i;
        this.activity = tgActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            TgActivity tgActivity = this.activity;
            switch (kind) {
                case 0:
                    Me me = (Me) obj;
                    int i = TgActivity.DEFAULT_FLAG;
                    // The URL is read from the session's current user, not from the Me argument.
                    String shareUrl = UserSession.currentUser.getShareUrl();
                    // The coroutine runs in the activity's lifecycle scope. refreshInviteInfo on
                    // the next line runs at once, without waiting for the image to load.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(tgActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShareImageLoaderKt.loadShareImage(tgActivity, shareUrl, continuation));
                    tgActivity.refreshInviteInfo();
                    return unit;
                case 1:
                    View view = (View) obj;
                    int i2 = TgActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(view, "it");
                    int i3 = Build.VERSION.SDK_INT;
                    // Without the needed permissions, API 30 and above show a confirm dialog whose
                    // positive button is handled by DialogClickHandler kind 8. Older versions
                    // request the permissions directly, with ActionHandler kind 24 as the
                    // callback. In either case nothing is saved on this click.
                    if (!PermissionUtils.hasPermissions(tgActivity, tgActivity.permissions)) {
                        if (i3 >= 30) {
                            String string1 = tgActivity.getString(R.string.common_permission_tips_11);
                            Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                            String string2 = tgActivity.getString(R.string.common_btn_confirm);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            String string3 = tgActivity.getString(R.string.common_btn_cancel);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            ConfirmDialogBuilder createConfirmDialog = DialogFactory.createConfirmDialog(tgActivity, string1);
                            createConfirmDialog.setPositiveButton(string2, new DialogClickHandler(tgActivity, 8));
                            createConfirmDialog.setNegativeButton(string3, new DialogActionListener(10));
                            createConfirmDialog.build().show();
                        } else  {
                            PermissionRequest permissionRequest = new PermissionRequest(tgActivity);
                            permissionRequest.permissions(tgActivity.permissions);
                            permissionRequest.request(new ActionHandler(tgActivity, 24));
                        }
                    } else {
                        // A null file means the image could not be produced, and only the
                        // save-failure toast is shown.
                        File saveInviteImage = tgActivity.saveInviteImage();
                        if (saveInviteImage == null) {
                            ToastUtil.showToast(tgActivity, R.string.common_share_save_fail);
                        } else {
                            FileInputStream fileInputStream = new FileInputStream(saveInviteImage);
                            String string4 = ImageSaver.TAG;
                            Preference sessionStore = UserSession.sessionStore;
                            // The stream is written under the fixed name ncat_invite.jpeg, and the
                            // success toast follows once saveImage returns.
                            ImageSaver.saveImage(tgActivity, "ncat_invite.jpeg", fileInputStream);
                            ToastUtil.showToast(tgActivity, R.string.user_toast_success_save);
                        }
                    }
                    return unit;
                case 2:
                    View view2 = (View) obj;
                    int i4 = TgActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(view2, "it");
                    // The copied text comes from the session's current user at click time.
                    ClipboardUtils.copyText(tgActivity, UserSession.currentUser.getShareText());
                    ToastUtil.showToast(tgActivity, R.string.user_toast_success_copy_invite);
                    return unit;
                default:
                    View view3 = (View) obj;
                    int i5 = TgActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(view3, "it");
                    File saveInviteImage2 = tgActivity.saveInviteImage();
                    if (saveInviteImage2 == null) {

                        // Without a saved image there is nothing to attach, so the share is
                        // abandoned with a toast.
                        ToastUtil.showToast(tgActivity, R.string.common_share_fail);
                        return  unit;
                    }
                    try {
                        // Sends the image as a JPEG stream through ACTION_SEND. Flag 1 is
                        // FLAG_GRANT_READ_URI_PERMISSION, so the receiving app can read the file
                        // URI.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/jpeg");
                        intent.putExtra("android.intent.extra.STREAM", AndroidUtilsKt.getFileUri(tgActivity, saveInviteImage2));
                        intent.addFlags(1);
                        tgActivity.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showToast(tgActivity, "分享失败，请截图保存发送给小伙伴吧");
                    }

                    return unit;
            }
        } catch (Throwable t) {
            // The throwable leaves unchanged, including a checked FileNotFoundException from
            // opening the stream.
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions (e.g. from FileInputStream) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original throwable is thrown
        // as it is. The RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
