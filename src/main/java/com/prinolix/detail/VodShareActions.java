/*
 * Provides the callbacks for VodShareActivity in one Function1, choosing its behaviour by
 * caseIndex. Cases 0 and 1 handle success and failure of the video detail load. Cases 2 and 3 are
 * dialog callbacks that restore immersive mode. Cases 4 and 5 handle the result and the error of
 * the share-link request that case 9 starts. Cases 6 to 8 share or save the rendered invite image,
 * and default reacts to user info by loading the share QR code. Several branches create new
 * instances with other indices to chain the steps, and any Throwable is rethrown unchanged.
 */
package com.prinolix.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dialogs.DialogFactory;
import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.jalnenor.ImageBindingAdapter;
import com.c.data.LineItem;
import com.c.data.Me;
import com.c.data.StaticImage;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.melsatia.PermissionCallback;
import com.clipboard.ClipboardUtil;
import com.interceptor.CdnRetryInterceptor;
import com.velvinia.binding.InviteShareBinding;
import com.dialog.ConfirmDialogBuilder;
import com.lannolin.FlowUtils;
import com.grant.PermissionRequest;
import com.request.RequestHelper;
import com.net.ping.BlurTransformation;
import com.utils.ImageSaver;
import com.velvinia.callbacks.DialogActionListener;
import com.velvinia.callbacks.DialogClickHandler;
import com.network.ErrorUtils;
import com.log.DebugLog;
import coil.Coil;
import coil.request.ImageRequest;
import com.permission.PermissionUtils;
import com.quanerio.VodApi;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodDetail;
import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.share.ShareHelper;
import com.text.StringUtils;
import com.pridalio.ToastUtil;
import com.zalroro.FillCropTransformation;
import com.ui.UiUtils;
import com.lanlarix.UserSession;
import com.share.ShareQrLoader;
import com.async.Async;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Objects;

public final class VodShareActions implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 9 have their own branches; any other value runs the default branch.
     */
    public final int caseIndex;
    public final VodShareActivity activity;

    public VodShareActions(VodShareActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            VodShareActivity activity = this.activity;
            switch (caseIndex) {
                case 0: {
                    XuSimpleResult result = (XuSimpleResult) p;
                    DebugLog.log("xxx " + CdnRetryInterceptor.cacheFailures);
                    // The failure counter is cleared on every detail response, whether it
                    // succeeded or not; case 1 increments it on a thrown error.
                    CdnRetryInterceptor.cacheFailures = 0;
                    if (result.isSuccess()) {
                        activity.getViewModel().showContent();
                    } else {
                        activity.getViewModel().showError();
                        // The dialog's callback is case 3, which only restores immersive mode.
                        activity.showDialog(new VodShareActions(activity, 3));
                    }
                    if (result.isSuccess()) {
                        VodDetail data = (VodDetail) result.getData();
                        InviteShareBinding binding = activity.getBinding();
                        binding.txtTitle.setText(data.getTitle());
                        binding.txtGeneral.setText(data.getVodGeneralText());
                        binding.txtActor.setText(data.getActorsText());
                        String shareText = data.getShareText();
                        // Fallback order: share text, then summary, then the fixed text. For
                        // example, an empty share text with the summary "abc" shows "abc"; if both
                        // are empty, "简介：视频内详" is shown.
                        if (shareText.length() == 0) {
                            shareText = data.getSummary();
                            if (shareText.length() == 0) {
                                shareText = "简介：视频内详";
                            }
                        }
                        // The ignoreCase argument is false, so only a lowercase "<br" switches the
                        // description to HTML rendering.
                        boolean hasLineBreak = kotlin.text.StringsKt.contains(shareText, "<br", false);
                        TextView textView = binding.txtDesc;
                        if (hasLineBreak) {
                            com.html.HtmlText.setHtml(textView, shareText);
                        } else {
                            textView.setText(shareText);
                        }

                        // 背景图
                        ImageView imageView = binding.imgBg;
                        StaticImage image = data.getImageStatic();
                        Context context = imageView.getContext();
                        // One color serves as placeholder, error and fallback image, so the
                        // background never stays empty.
                        int bgPrimary = R.color.bgPrimary;
                        Coil.imageLoader(context).enqueue(new ImageRequest.Builder(context)
                                .data(image.imageUrl())
                                .target(imageView)
                                .placeholder(bgPrimary)
                                .error(bgPrimary)
                                .fallback(bgPrimary)
                                .transformations(new com.zalroro.CoilTransformation(new FillCropTransformation()), new com.zalroro.CoilTransformation(new BlurTransformation(imageView.getContext())))
                                .build());

                        // 封面
                        ImageView imageView2 = binding.imgCover;
                        StaticImage image2 = data.getImageStatic();
                        Context context2 = imageView2.getContext();
                        int placeholderCover = R.drawable.commond_placeholder_cover;
                        Coil.imageLoader(context2).enqueue(new ImageRequest.Builder(context2)
                                .data(image2.imageUrl())
                                .target(imageView2)
                                .allowHardware(false)
                                .bitmapConfig(Bitmap.Config.ARGB_8888)
                                .premultipliedAlpha(true)
                                .placeholder(placeholderCover)
                                .error(placeholderCover)
                                .fallback(placeholderCover)
                                .build());

                        //当前用户是否可邀请
                        activity.setCanInvite(((VodDetail) result.getData()).isSelf());
                        activity.refreshInviteCard();
                    }
                    return unit;
                }
                case 1: {
                    Throwable throwable = (Throwable) p;
                    // The detail request threw instead of returning a result; the error dialog
                    // here uses case 2 as its callback.
                    DebugLog.log("catch vod " + throwable);
                    activity.getViewModel().showError();
                    activity.showDialog(new VodShareActions(activity, 2));
                    DebugLog.log("xxx " + CdnRetryInterceptor.cacheFailures);
                    CdnRetryInterceptor.cacheFailures++;
                    return unit;
                }
                case 2: {
                    LineItem it = (LineItem) p;
                    // Cases 2 and 3 ignore the LineItem they receive and only turn immersive mode
                    // back on.
                    activity.setImmersive(true);
                    return unit;
                }
                case 3: {
                    LineItem it = (LineItem) p;
                    activity.setImmersive(true);
                    return unit;
                }
                case 4: {
                    XuSimpleNullResult result = (XuSimpleNullResult) p;
                    // The counter is reset on every share response, even an unsuccessful one.
                    CdnRetryInterceptor.logicFailuresDefault = 0;
                    if (result.isSuccess()) {
                        Object data = result.getData();
                        // A success carrying null data throws a NullPointerException here, which
                        // the outer catch rethrows.
                        Objects.requireNonNull(data);
                        // Caching the URL lets a later case 9 copy it again without a new request.
                        activity.setPendingShareUrl((String) data);
                        ClipboardUtil.copyText(activity, activity.getPendingShareUrl());
                        TipAction tipAction = result.getAction();
                        if (tipAction != null) {
                            // When the server sends a tip action, it replaces the default
                            // copy-success toast.
                            UiUtils.handleTipAction(activity, tipAction);
                        } else {
                            ToastUtil.show(activity, R.string.user_toast_success_copy_invite);
                        }
                    }
                    return unit;
                }
                case 5: {
                    Throwable e = (Throwable) p;
                    // A null message skips the toast, but the counter still increments and the
                    // dialog call still runs.
                    String errorMessage = ErrorUtils.getErrorMessage(e);
                    if (errorMessage != null) {
                        ToastUtil.showText(activity, errorMessage);
                    }
                    CdnRetryInterceptor.logicFailuresDefault++;
                    activity.showDialog(null);
                    return unit;
                }
                case 6: {
                    View view = (View) p;
                    // Cases 6 and 7 differ only in the package name passed to ShareHelper; a null
                    // file from saveInviteImage shows the share-failure toast.
                    File file = activity.saveInviteImage();
                    if (file == null) {
                        ToastUtil.show(activity, R.string.common_share_fail);
                    } else {
                        ShareHelper.shareFile(activity, file, "com.tencent.mm");
                    }
                    return unit;
                }
                case 7: {
                    View view = (View) p;
                    File file = activity.saveInviteImage();
                    if (file == null) {
                        ToastUtil.show(activity, R.string.common_share_fail);
                    } else {
                        ShareHelper.shareFile(activity, file, "com.tencent.mobileqq");
                    }
                    return unit;
                }
                case 8: {
                    View view = (View) p;
                    int deviceSdk = Build.VERSION.SDK_INT;
                    if (!PermissionUtils.hasPermissions(activity, activity.getPermissions())) {
                        // On API 30 and above, a confirmation dialog explaining the permission
                        // comes first. Below that, permissions are requested directly and the
                        // answer goes to PermissionCallback with index 19.
                        if (deviceSdk >= 30) {
                            String string = activity.getString(R.string.common_permission_tips_11);
                            String string2 = activity.getString(R.string.common_btn_confirm);
                            String string3 = activity.getString(R.string.common_btn_cancel);
                            ConfirmDialogBuilder builder = DialogFactory.create(activity, string);
                            builder.setPositiveButton(string2, new DialogClickHandler(activity, 4));
                            builder.setNegativeButton(string3, new DialogActionListener(4));
                            builder.create().show();
                        } else {
                            PermissionRequest request = new PermissionRequest(activity);
                            request.permissions(activity.getPermissions());
                            request.request(new PermissionCallback(activity, 19));
                        }
                    } else {
                        // Reached only when all of the activity's permissions are already granted.
                        File file = activity.saveInviteImage();
                        if (file == null) {
                            ToastUtil.show(activity, R.string.common_share_save_fail);
                        } else {
                            FileInputStream input = new FileInputStream(file);
                            ImageSaver.saveImage(activity,
                                    String.format("ncat_invite_detail_%s.jpeg",
                                    Arrays.copyOf(new Object[]{StringUtils.concat("42", activity.getVodId())}, 1)), input);
                            ToastUtil.show(activity, R.string.user_toast_success_save);
                        }
                    }
                    return unit;
                }
                case 9: {
                    View view = (View) p;
                    // A non-empty cached URL is copied right away. Otherwise VodApi.share is
                    // called, with case 4 handling the result and case 5 the error, while a
                    // loading indicator shows the common_loading text.
                    if (activity.getPendingShareUrl().length() > 0) {
                        ClipboardUtil.copyText(activity, activity.getPendingShareUrl());
                        ToastUtil.show(activity, R.string.user_toast_success_copy_invite);
                    } else {
                        ApiCall call = RequestHelper.request(((VodApi) ServiceLocator.getService(VodApi.class))
                                .share(activity.getVodId()), activity, new VodShareActions(activity, 4));
                        call.errorHandler = new VodShareActions(activity, 5);
                        String string4 = activity.getString(R.string.common_loading);
                        ErrorUtils.showLoading(call, activity, string4);
                    }
                    return unit;
                }
                default: {
                    // The Me argument is not read; the share URL comes from
                    // UserSession.currentUser.
                    Me userInfo = (Me) p;
                    activity.updateInviteText();
                    String shareUrl = UserSession.currentUser.getShareUrl();
                    // The QR loader runs in the activity's lifecycle scope.
                    Async.launch(FlowUtils.getLifecycleScope(activity), null, new ShareQrLoader(activity, shareUrl, null), 3);
                    activity.refreshInviteCard();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as a FileNotFoundException from FileInputStream in
            // case 8, without wrapping them, even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable leave without a throws clause. The method never
     * returns normally; its return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
