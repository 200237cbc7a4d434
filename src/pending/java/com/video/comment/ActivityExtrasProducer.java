package com.video.comment;

import androidx.activity.ComponentActivity;

import com.extras.ModelExtras;
import kotlin.jvm.functions.Function0;
import com.ixtafen.ListIteratorBase;

/**
 * Supplies view-model creation extras. It returns the producer's result when a producer is given
 * and returns non-null. Otherwise it falls back to the activity's defaults, which is always the
 * case when constructed with null, as in CommentDialog.
 */
public final class ActivityExtrasProducer extends ListIteratorBase implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activityRef;

    public ActivityExtrasProducer(Function0 function0, ComponentActivity activity) {
        super(0);
        this.extrasProducer = function0;
        this.activityRef = activity;
    }

    @Override
    public final ModelExtras invoke() {
        ModelExtras defaultViewModelCreationExtras;
        Function0 function0 = this.extrasProducer;
        return (function0 == null || (defaultViewModelCreationExtras = (ModelExtras) function0.invoke()) == null) ? this.activityRef.getDefaultViewModelCreationExtras() : defaultViewModelCreationExtras;
    }
}
