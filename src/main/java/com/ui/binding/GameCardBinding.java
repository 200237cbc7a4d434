/*
 * Binds a game category tile: two shaped images show a game header's static icon and its
 * selected-state image, and the second image is visible only while the game is selected. The
 * constructor maps the root's tagged views, marks the binding dirty and requests a first rebind.
 * setVariable stores a new game and sets a dirty bit, and executeBindings consumes the bits and
 * pushes the game's data into the views.
 */
package com.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

public final class GameCardBinding extends ItemGameCateBinding  {


    public long dirtyFlags = -1L;

    public GameCardBinding(View root) {
        // mapBindings is given 3 slots: slot 0 is the RelativeLayout root, and slots 1 and 2 are
        // the two ShapeableImageViews handed to the superclass.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private GameCardBinding(View root, Object[] bindings) {
        super(root, (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[2]);
        // The tags used for mapping are cleared so the bound views keep no layout tag, and
        // setRootTag then attaches this binding to the root.
        this.cateIcon.setTag(null);
        this.cateImage.setTag(null);
        ((android.widget.RelativeLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        synchronized(this) {
            // Bit 0x2 falls inside the 0x3 mask checked in executeBindings, so the first pass runs
            // even before any game is set.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean validVariableId = true;
        // variable id 4 is the bound game
        if (4 == variableId) {
            this.mGame = (com.solrenix.film.sb.data.Game)variable;
            synchronized(this) {
                // Bit 0x1 marks the game as changed, and requestRebind asks for a later
                // executeBindings pass.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            validVariableId = false;
        }
        return validVariableId;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setVariable made during the
            // view updates leaves a new bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.solrenix.film.sb.data.Game game = this.mGame;

        boolean androidxDatabindingViewDataBindingSafeUnboxGameSelected = false;
        com.c.data.StaticImage iconUri = null;
        com.c.data.StaticImage selectUri = null;
        com.solrenix.film.sb.data.GameHeader gameHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null game leaves the header and both image sources null and selected false.
                if (game != null) {
                    // read game.header
                    gameHeader = game.getHeader();
                    // read game.selected
                    androidxDatabindingViewDataBindingSafeUnboxGameSelected = game.getSelected();
                }

            if (gameHeader != null) {
                // read game.header.imageSelectStatic
                selectUri = gameHeader.getImageSelectStatic();
                // read game.header.imageStatic
                iconUri = gameHeader.getImageStatic();
            }



                // read !game.selected
                androidxDatabindingViewDataBindingSafeUnboxGameSelected = !androidxDatabindingViewDataBindingSafeUnboxGameSelected;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both loaders receive null when the game or its header is null.
            com.image.ImageBindingAdapter.loadStaticImage(this.cateIcon, iconUri);
            com.image.ImageBindingAdapter.loadStaticImage(this.cateImage, selectUri);
            // The selected flag was negated above, so selected true gives VISIBLE and false gives
            // INVISIBLE. With no game, selected is false, the negation yields true, and cateImage
            // is INVISIBLE while still keeping its layout space.
            this.cateImage.setVisibility((((androidxDatabindingViewDataBindingSafeUnboxGameSelected) ? (View.INVISIBLE) : (View.VISIBLE)))
            );
        }
    }

}
