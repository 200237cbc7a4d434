/*
 * A sliding comment dialog: the user picks a rating, which shows one of five face images through
 * RatingChangeListener, and types text watched by CommentTextWatcher, then submits through
 * SubmitAction, throttled to one press per 5000 ms. Views come from a lazily created
 * DialogCommentBinding, first read in the constructor after setContentView. show2 picks the input
 * hint from the login state before showing, and reset clears the rating and text before
 * dismissing.
 */
package com.fenridex;

import android.content.Context;
import android.view.View;
import android.view.Window;

import com.lanlarix.UserSession;
import com.appcore.ResUtils;
import com.dialog.SlideDialog;
import com.click.ThrottleClick;
import com.collections.ArrayLists;
import com.databinding.DialogCommentBinding;
import com.brilaria.dialog.DialogDismissListener;
import com.brilaria.dialog.DialogShowListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.ncatD5943251103.t103045.R;
import kotlin.Lazy;
import com.submit.SubmitAction;
import com.viewbinding.BindingProvider;

import java.util.Arrays;
import java.util.List;

public final class CommentDialog extends SlideDialog {
    /**
     * Face drawable ids in rating order; RatingChangeListener reads entry rating − 1, so a rating
     * of 1 maps to the first face.
     */
    public final List faces;
    public final Lazy binding;
    public final int tipCountRes;
    public final FunctionReference callback;

    public CommentDialog(Context context, Function2 callback) {
        super(context, 6);
        // The callback must be a FunctionReference at runtime, or this cast throws
        // ClassCastException.
        this.callback = (FunctionReference) callback;
        this.faces = ArrayLists.listOf(new Integer[]{R.mipmap.commonm_ic_comment_face_1, R.mipmap.commonm_ic_comment_face_2,
                R.mipmap.commonm_ic_comment_face_3, R.mipmap.commonm_ic_comment_face_4,
                R.mipmap.commonm_ic_comment_face_5});
        this.binding = LazyKt.lazy(new BindingProvider(this, 19));
        this.tipCountRes = R.string.common_input_tip_count;
        this.setBackgroundDim(0.6F);
        this.setContentView(R.layout.dialog_comment);
        DialogCommentBinding binding = this.getBinding();
        binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(binding, this));
        View submitView = binding.btnSubmit;
        ThrottleClick.setOnClick(submitView, 5000L, new SubmitAction(context, 3, binding, this));
        binding.editInput.addTextChangedListener(new CommentTextWatcher(binding, context, this, 0));
        // The submit button starts half transparent and the counter starts at 0, matching the
        // empty input before any text is typed.
        submitView.setAlpha(0.5F);
        String tip = context.getString(this.tipCountRes);
        Intrinsics.checkNotNullExpressionValue(tip, "getString(...)");
        // The count tip resource is a format string, filled here with the single argument 0.
        String text = String.format(tip, Arrays.copyOf(new Object[]{0}, 1));
        binding.txtCount.setText(text);
        this.setOnDismissListener(new DialogDismissListener(this, 3));
        Window window = this.getWindow();
        if (window != null) {
            window.setSoftInputMode(5);
        }

    }

    public final void reset() {
        DialogCommentBinding binding = this.getBinding();
        binding.ratingBar.setRating(0.0F);
        binding.editInput.setText("");
        this.dismiss();
    }

    public final void show2() {
        // The hint is chosen on every call, so a login that happened since the last show is
        // reflected.
        if (!UserSession.isLoggedIn()) {
            this.getBinding().editInput.setHint(ResUtils.getString(R.string.common_toast_login_comment));
        } else {
            this.getBinding().editInput.setHint(ResUtils.getString(R.string.common_comment_input_hit));
        }

        this.setOnShowListener(new DialogShowListener(this, 2));
        this.show();
    }

    /** The comment screens' names for show2 and reset. */
    public final void open() {
        show2();
    }

    public final void close() {
        reset();
    }

    public final DialogCommentBinding getBinding() {
        return (DialogCommentBinding) this.binding.getValue();
    }
}
