/*
 * Fills a game-log row from the inherited gameLog field. setVariable with id 4 stores the log and
 * sets bit 0x1 of mDirtyFlags, and the constructor sets bit 0x2 so that the first pass runs.
 * executeBindings takes and clears the bits under the object's lock, then writes the icon,
 * category, bet map, profit, bet time, name and the root's selected state. hasPendingBindings
 * reports true while any bit is still set.
 */
package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.image.ImageBindingAdapter;
import com.text.TextBindingAdapter;
import com.c.data.StaticImage;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.sb.data.GameLog;
import com.views.ViewUtils;

public final class GameLogItemBinding extends GameLogBaseBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public GameLogItemBinding(View view) {
        // The slot order of the seven mapped views decides which field gets which view; for
        // example, slot 2 becomes gameNameView and slot 6 becomes profitView.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    private GameLogItemBinding(View view, Object[] bindings) {
        super(view, (com.google.android.material.imageview.ShapeableImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2]);
        // The value -1 keeps every bit set while the tags are cleared, and it is replaced by 0x2
        // below before the rebind is requested.
        this.mDirtyFlags = -1L;
        this.gameIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryView.setTag(null);
        this.betMapView.setTag(null);
        this.profitView.setTag(null);
        this.betAtView.setTag(null);
        this.gameNameView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    // variable id 4 is the bound log entry
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z = true;
        if (4 == variableId) {
            this.gameLog = (GameLog) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String tvProfitTxt = null;
        String tvBetMapStr = null;
        boolean gameLogSelected = false;
        StaticImage gameLogImageStatic = null;
        String gameLogGameCategoryNameTxt = null;
        String tvGameNameTxt = null;
        String tvBetAtTxt = null;
        GameLog gameLog = this.gameLog;
        // Either bit causes a full read of the log; with a null log every text stays null and
        // gameLogSelected stays false.
        if ((dirtyFlags & 0x3) != 0 && gameLog != null) {
                tvProfitTxt = gameLog.getProfitText();
                tvBetMapStr = gameLog.getBetMapText();
                gameLogSelected = gameLog.isProfit();
                gameLogImageStatic = gameLog.getImageStatic();
                gameLogGameCategoryNameTxt = gameLog.getGameCategoryNameTxt();
                tvGameNameTxt = gameLog.getGameName();
                tvBetAtTxt = gameLog.getBetAtText();
        }
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapter.loadImage(this.gameIcon, gameLogImageStatic);
            // The root's selected state follows isProfit, so a log whose isProfit is false, or no
            // log at all, leaves the root unselected.
            this.rootLayout.setSelected(gameLogSelected);
            TextBindingAdapter.setText(this.categoryView, gameLogGameCategoryNameTxt);
            TextBindingAdapter.setText(this.betMapView, tvBetMapStr);
            TextBindingAdapter.setText(this.profitView, tvProfitTxt);
            // The bet time is written through ViewUtils.setTimeText instead of the text adapter
            // used for the other fields.
            ViewUtils.setTimeText(this.betAtView, tvBetAtTxt);
            TextBindingAdapter.setText(this.gameNameView, tvGameNameTxt);
        }
    }
}
