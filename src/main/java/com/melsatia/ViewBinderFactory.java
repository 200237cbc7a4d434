package com.melsatia;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.async.Callback;
import com.jalnenor.CloseMessageDialogBinding;
import com.jalnenor.CodeScanDialogBinding;
import com.jalnenor.ConfirmCodeDialogBinding;
import com.jalnenor.MessageConfirmDialogBinding;
import com.jalnenor.RedeemDialogBinding;
import com.jalnenor.SubmitContentBinding;
// Left out with kind 19 (below): the class exists nowhere in the tree.
/*
import com.jalnenor.ViewBinder;
*/
import com.dortara.ActionHandler;
import com.gardelia.ui2.DeviceAdapter;
import kotlin.Unit;
// import com.descriptors.DescriptorBuilder; (left out with kind 0)
import com.fenridex.CommentDialog;
// import com.fenridex.ConfirmCodeDialog; (left out with kind 23)
import com.fenridex.GameTipDialog;
import com.fenridex.ViewHolder2;
import com.fenridex.ViewHolder3;
import com.fenridex.TvSelectDialog;
import com.fenridex.TvTipDialog;
import com.velvinia.binding.DanmakuInputBinding;
import com.velvinia.binding.VodDetailInfoBinding;
import com.velvinia.user.databinding.RecyclerStateBinding;
import kotlin.jvm.functions.Function0;
// import com.host.ClickAction; (left out with kind 8)
// import com.host.ViewHost; (left out with kind 8)
import com.log.Logger;
// import com.meta.ContextHolder; (left out with kind 0)
// import com.meta.ItemProvider; (left out with kind 1)
import kotlin.reflect.KProperty;
import com.net.ping.AppUtils;
import com.brirelia.MediaPlaybackListener;
import com.ixtafen.ClickLambda;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.ui.KeFuActivity;
import com.solrenix.film.sb.ui.SecurityPhoneActivity;
import com.solrenix.film.sb.ui.TradeDetailActivity;
import com.solrenix.film.user.ui.AccountActivity;
import com.solrenix.film.user.ui.AppCenterActivity;
import com.solrenix.film.user.ui.ModPwdActivity;
import com.solrenix.film.user.ui.RegActivity;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.solrenix.film.video.widget.component.XuAdStartView;
// import com.serial.ContextualSerializer; (left out with kind 0)
// import com.serial.FieldDescriptor; (left out with kind 0)
// import com.serial.Polymorphic; (left out with kind 0)
// import com.serial.PolymorphicSerializer; (left out with kind 0)
import com.lanvotro.StateController;
import com.brilaria.dialog.SecurityCodeDialog;
import com.brilaria.dialog.ThemedDialog;
import com.brilaria.dialog.TradeWaySelectDialog;
import com.ui.binding.AdminListBinding;
import com.ui.binding.HistoryItemBinding;
import com.ui.binding.ListPageBinding;
import com.ui.binding.PasswordInputBinding;
// Left out with kind 10 (below): the class exists nowhere in the tree.
/*
import com.solvefen.FileSizeSource;
*/
// import com.solvefen.ProgressViewUpdater; (left out with kind 11)
import com.solvefen.UpdateNotifier;
import com.user.account.ui.ActivityHolder;
// import com.userconfig.ActivityWrapper; (left out with kind 13)
import com.prinolix.detail.DanmakuSettingsDialog;
import com.prinolix.detail.DetailPlayerListener;
import com.prinolix.detail.VodDescDialog;

import java.util.ArrayList;

/**
 * One Function0 serving many call sites; the constructor's int picks which body invoke() runs, and
 * target must be of the type that branch casts to, or invoke() throws ClassCastException.
 */
public final class ViewBinderFactory implements Function0 {
    // Each instance runs one of the bodies below, picked by caseId.
    public final int caseId;
    public final Object target;

    /**
     * Argument order is target first, then the branch number; caseId is fixed for the object's
     * life.
     */
    /** Binds the activity's content view (the layout given to setContentView) with the binding class. */
    public static <T> T create(android.app.Activity activity, String source, Class<T> bindingClass) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        return com.support.ViewLookupsKt.bindViewWith(bindingClass, content.getChildAt(0));
    }

    public ViewBinderFactory(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Any caseId not listed, including negatives and values above 28, falls to the default
        // branch, which expects a VodCastActivity.
        switch (this.caseId) {
            case 0:
                // Left out: copies kotlinx.serialization's PolymorphicSerializer descriptor internals (buildSerialDescriptor's internal form, ContextualSerializer copy); the app never builds kind 0.
                /*
                SerialOwner serialOwner = (SerialOwner) this.target;
                // Builds a polymorphic serializer descriptor with no fixed fields and wraps it so
                // the concrete serializer is resolved from the owner's context at use time.
                PolymorphicSerializer polymorphic = DescriptorBuilder.buildDescriptor("kotlinx.serialization.Polymorphic", Polymorphic.INSTANCE, new FieldDescriptor[0], new ClickLambda(serialOwner, 1));
                ContextHolder context = serialOwner.context;
                // Fails fast with a null-parameter error instead of producing a serializer with no
                // context.
                Intrinsics.checkNotNullParameter(context, "context");
                return new ContextualSerializer(polymorphic, context);
                */
                throw new UnsupportedOperationException("kind 0");
            case 1:
                // Left out: copies kotlinx.serialization's serializer-cache internals (the type-argument classifier supplier); the app never builds kind 1.
                /*
                // Only the first element of the list is used; an empty list throws
                // IndexOutOfBoundsException.
                return ((ItemProvider) ((ArrayList) this.target).get(0)).provide();
                */
                throw new UnsupportedOperationException("kind 1");
            case 2:
                View view = ((SecurityCodeDialog) this.target).contentView;
                // The dialog's view must already be inflated; binding before that fails here
                // rather than inside bind().
                Intrinsics.checkNotNull(view);
                return PasswordInputBinding.bind(view);
            case 3:
                View view2 = ((ThemedDialog) this.target).contentView;
                Intrinsics.checkNotNull(view2);
                return HistoryItemBinding.bind(view2);
            case 4:
                View view3 = ((TradeWaySelectDialog) this.target).contentView;
                Intrinsics.checkNotNull(view3);
                return AdminListBinding.bind(view3);
            case 5:
                View view4 = ((DanmakuSettingsDialog) this.target).contentView;
                Intrinsics.checkNotNull(view4);
                return DanmakuInputBinding.bind(view4);
            case 6:
                View view5 = ((VodDescDialog) this.target).rootView;
                Intrinsics.checkNotNull(view5);
                return VodDetailInfoBinding.bind(view5);
            case 7:
                // Left out: reads Kotlin's synthetic $$delegatedProperties, which Java can't see; VodShareActivity builds its binder through ViewBinderFactory.create; the app never builds kind 7.
                /*
                KProperty[] kPropertyArr = VodShareActivity.$$delegatedProperties;
                VodShareActivity it = (VodShareActivity) this.target;
                return new StateController().createActivityBinder(it);
                */
                throw new UnsupportedOperationException("kind 7");
            case 8:
                // Left out: com.host.ViewHost/ClickAction (a lifecycle observer registered on its host) exists nowhere in the tree and nothing in the app creates it, so no caller shows its behaviour; the app never builds kind 8.
                /*
                ViewHost viewHost = (ViewHost) this.target;
                // Registers the click action as a lifecycle observer, so it follows the host's
                // lifecycle rather than running immediately.
                viewHost.getLifecycle().addObserver(new ClickAction(viewHost, 0));
                return Unit.INSTANCE;
                */
                throw new UnsupportedOperationException("kind 8");
            case 9:
                int i = XuAdStartView.DEFAULT_FLAG;
                AppUtils.logError("ad onFinish");
                XuAdStartView xuAdStartView = (XuAdStartView) this.target;
                MediaPlaybackListener mediaPlaybackListener = xuAdStartView.listener;
                if (mediaPlaybackListener != null) {
                    DetailPlayerListener detailPlayerListener = (DetailPlayerListener) mediaPlaybackListener;
                    Logger.info("ad end");
                    int i2 = VodDetailActivity.INITIAL_VALUE;
                    // Playback starts only when a listener was set; if it is null the ad is still
                    // hidden and the callback still runs.
                    detailPlayerListener.activity.startPlayback();
                }
                Logger.info("ad hide");
                // With GONE the ad view also stops taking layout space.
                xuAdStartView.setVisibility(View.GONE);
                Callback callback = xuAdStartView.callback;
                if (callback != null) {
                    callback.onComplete(null);
                }
                // Cleared after one call so a repeated finish cannot complete the same callback
                // twice.
                xuAdStartView.callback = null;
                return Unit.INSTANCE;
            case 10:
                // Left out: com.solvefen.FileSizeSource exists nowhere in the tree and nothing in the app creates it, so no caller shows its behaviour; the app never builds kind 10.
                /*
                FileSizeSource fileSizeSource = (FileSizeSource) this.target;
                // A missing file counts as 0 bytes instead of letting length() report for a path
                // that does not exist.
                return fileSizeSource.getFile().exists() ? fileSizeSource.getFile().length() : 0L;
                */
                throw new UnsupportedOperationException("kind 10");
            case 11:
                // Left out: com.solvefen.ProgressViewUpdater exists nowhere in the tree and nothing in the app creates it, so no caller shows its behaviour; the app never builds kind 11.
                /*
                ProgressViewUpdater progressViewUpdater = (ProgressViewUpdater) this.target;
                // Views are held through references that may already be cleared; each is shown
                // only if still present.
                TextView textView = (TextView) progressViewUpdater.textRef.get();
                if (textView != null) {
                // 0 is View.VISIBLE.
                textView.setVisibility(0);
                }
                ProgressBar progressBar = (ProgressBar) progressViewUpdater.progressRef.get();
                if (progressBar != null) {
                progressBar.setVisibility(0);
                }
                // Progress restarts at 0 each time this branch runs.
                progressViewUpdater.setProgress(0.0f);
                return Unit.INSTANCE;
                */
                throw new UnsupportedOperationException("kind 11");
            case 12:
                return new UpdateNotifier((Context) this.target);
            case 13:
                // Left out: com.userconfig.ActivityWrapper exists nowhere in the tree and nothing in the app creates it, so no caller shows its behaviour; the app never builds kind 13.
                /*
                ActivityWrapper activityWrapper = (ActivityWrapper) this.target;
                // Uses the activity's content root; the cast assumes that root is a FrameLayout.
                ViewGroup viewGroup = (FrameLayout) activityWrapper.activity.findViewById(android.R.id.content);
                // An existing transition is kept, so repeated calls do not replace it.
                if (viewGroup.getLayoutTransition() == null) {
                LayoutTransition layoutTransition = new LayoutTransition();
                Property<View, Float> property = View.ALPHA;
                // Transition type 2 is APPEARING: added children fade alpha from 0 to 1.
                layoutTransition.setAnimator(2, ObjectAnimator.ofFloat(null, property, 0.0f, 1.0f));
                // Transition type 3 is DISAPPEARING: removed children fade alpha from 1 to 0.
                layoutTransition.setAnimator(3, ObjectAnimator.ofFloat(null, property, 1.0f, 0.0f));
                viewGroup.setLayoutTransition(layoutTransition);
                }
                return viewGroup;
                */
                throw new UnsupportedOperationException("kind 13");
            case 14:
                int i4 = AccountActivity.INITIAL_POSITION;
                AccountActivity accountActivity = (AccountActivity) this.target;
                // Re-enables the button, presumably disabled while a request or countdown ran;
                // branches 16 to 18 do the same for other screens.
                accountActivity.getBinding().btnConfirm.setEnabled(true);
                return Unit.INSTANCE;
            case 15:
                int i5 = AppCenterActivity.INITIAL_POSITION;
                AppCenterActivity appCenterActivity = (AppCenterActivity) this.target;
                return new StateController().createLayoutBinder(appCenterActivity.getBinding().stateLayout);
            case 16:
                ActivityHolder activityHolder = (ActivityHolder) this.target;
                activityHolder.getBinding().btnConfirm.setEnabled(true);
                return Unit.INSTANCE;
            case 17:
                int i7 = ModPwdActivity.DEFAULT_MODE;
                ModPwdActivity modPwdActivity = (ModPwdActivity) this.target;
                modPwdActivity.getBinding().confirmButton.setEnabled(true);
                return Unit.INSTANCE;
            case 18:
                int i9 = RegActivity.DEFAULT_FLAG;
                RegActivity regActivity = (RegActivity) this.target;
                regActivity.getViewBinding().btnConfirm.setEnabled(true);
                return Unit.INSTANCE;
            case 19:
                // Left out: com.jalnenor.ViewBinder exists nowhere in the tree; CommentDialog binds its view through com.viewbinding.BindingProvider; the app never builds kind 19.
                /*
                View view6 = ((CommentDialog) this.target).contentView;
                Intrinsics.checkNotNull(view6);
                return ViewBinder.bind(view6);
                */
                throw new UnsupportedOperationException("kind 19");
            case 20:
                View view7 = ((GameTipDialog) this.target).contentView;
                Intrinsics.checkNotNull(view7);
                return CloseMessageDialogBinding.bind(view7);
            case 21:
                View view8 = ((ViewHolder2) this.target).contentView;
                Intrinsics.checkNotNull(view8);
                return RedeemDialogBinding.bind(view8);
            case 22:
                View view9 = ((ViewHolder3) this.target).contentView;
                Intrinsics.checkNotNull(view9);
                return SubmitContentBinding.bind(view9);
            case 23:
                // Left out: com.fenridex.ConfirmCodeDialog exists nowhere in the tree and nothing in the app creates it, so no caller shows its behaviour; the app never builds kind 23.
                /*
                View view10 = ((ConfirmCodeDialog) this.target).rootView;
                Intrinsics.checkNotNull(view10);
                return ConfirmCodeDialogBinding.bind(view10);
                */
                throw new UnsupportedOperationException("kind 23");
            case 24:
                View view11 = ((TvSelectDialog) this.target).contentView;
                Intrinsics.checkNotNull(view11);
                return CodeScanDialogBinding.bind(view11);
            case 25:
                View view12 = ((TvTipDialog) this.target).contentView;
                Intrinsics.checkNotNull(view12);
                return MessageConfirmDialogBinding.bind(view12);
            case 26:
                // Left out: reads KeFuActivity's private delegated contentBinding, which Java can't reach; the app never builds kind 26.
                /*
                int i11 = KeFuActivity.DEFAULT_CODE;
                KeFuActivity keFuActivity = (KeFuActivity) this.target;
                return new StateController().createLayoutBinder(((ListPageBinding) keFuActivity.contentBinding.getValue()).stateLayout);
                */
                throw new UnsupportedOperationException("kind 26");
            case 27:
                // Left out: calls SecurityPhoneActivity.getBinder(), a member the activity doesn't have; the app never builds kind 27.
                /*
                int i12 = SecurityPhoneActivity.requestCode;
                SecurityPhoneActivity securityPhoneActivity = (SecurityPhoneActivity) this.target;
                securityPhoneActivity.getBinder().sendCodeButton.setEnabled(true);
                // Restores the send-code button's enabled state and original label once its wait
                // has ended.
                securityPhoneActivity.getBinder().sendCodeButton.setText("点击发送验证码");
                return Unit.INSTANCE;
                */
                throw new UnsupportedOperationException("kind 27");
            case 28:
                // Left out: reads Kotlin's synthetic $$delegatedProperties, which Java can't see; TradeDetailActivity builds its binder itself; the app never builds kind 28.
                /*
                KProperty[] kPropertyArr2 = TradeDetailActivity.$$delegatedProperties;
                TradeDetailActivity it2 = (TradeDetailActivity) this.target;
                return new StateController().createActivityBinder(it2);
                */
                throw new UnsupportedOperationException("kind 28");
            default:
                int i13 = VodCastActivity.NO_FLAGS;
                VodCastActivity vodCastActivity = (VodCastActivity) this.target;
                // The adapter shares the view model's device list rather than copying it here.
                return new DeviceAdapter(vodCastActivity, vodCastActivity.getViewModel().devices, new ActionHandler(vodCastActivity, 27));
        }
    }
}
