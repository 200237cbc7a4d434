package com.prinolix.detail;

import com.beldania.DetailController;
import android.view.View;

import com.c.data.LineItem;

/**
 * Comment screen actions, chosen by kind. Kinds 0, 1, 4 and the default reload through
 * onFirstShow(true); kinds 2 and 3 post to repliesLiveData.
 */
public final class VodClickHandler implements com.KHg.gzN {
    public final int kind;
    public final VodCommentFragment target;

    public VodClickHandler(VodCommentFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                com.DK4.aZT.Pun((LineItem) o, "it");
                target.onFirstShow(true);
                return com.krW.I9l.m64;
            case 1:
                com.DK4.aZT.Pun((LineItem) o, "it");
                target.onFirstShow(true);
                return com.krW.I9l.m64;
            case 2:
                {
                    com.DK4.aZT.Pun((View) o, "it");
                    VodCommentFragment fragment = target;
                    // Replies are only requested once the detail has loaded. Otherwise the click
                    // does nothing.
                    if (((DetailController) fragment.commentViewModel.getValue()).detail != null) {
                        com.pridatec.actions.CommentViewModel viewModel = (com.pridatec.actions.CommentViewModel) fragment.replyViewModel.getValue();
                        // A new Object is posted each time, so the value is never equal to the
                        // last one and observers always see a change.
                        Object marker = new Object();
                        viewModel.repliesLiveData.setValue(marker);
                    }
                    return com.krW.I9l.m64;
                }
            case 3:
                {
                    com.DK4.aZT.Pun((View) o, "it");
                    VodCommentFragment fragment = target;
                    if (((DetailController) fragment.commentViewModel.getValue()).detail != null) {
                        com.pridatec.actions.CommentViewModel viewModel = (com.pridatec.actions.CommentViewModel) fragment.replyViewModel.getValue();
                        Object marker = new Object();
                        viewModel.repliesLiveData.setValue(marker);
                    }
                    return com.krW.I9l.m64;
                }
            case 4:
                com.DK4.aZT.Pun(o, "it");
                target.onFirstShow(true);
                return com.krW.I9l.m64;
            default:
                com.DK4.aZT.Pun((String) o, "it");
                target.onFirstShow(true);
                return com.krW.I9l.m64;
        }
    }
}
