/*
 * Data binding for one game row. The constructor maps three views and marks a first pass,
 * setVariable stores a Game and flags it, and executeBindings copies the header title and item
 * list into the views. mDirtyFlags holds the pending work: bit 1 for a new game and bit 2 for the
 * initial pass.
 */
package com.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.sb.data.Game;
import com.solrenix.film.sb.data.GameHeader;
import com.solrenix.film.sb.data.ItemGame;
import com.solrenix.film.sb.util.SimpleGameList;
import com.text.TextBindingAdapter;

import java.util.List;

public final class GameListItemBinding extends GameSectionItemBinding {

  public final SimpleGameList gameList;

  public final TextView title;

  public long mDirtyFlags = -1L;

  public GameListItemBinding(View root) {
    // The array holds the root layout at index 0, the title at 1 and the game list at 2.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
  }

  private GameListItemBinding(View root, Object[] bindings) {
    super(root, (LinearLayout) bindings[0]);

    this.rootLayout.setTag(null);
    this.title = (TextView) bindings[1];
    this.title.setTag(null);
    this.gameList = (SimpleGameList) bindings[2];
    this.gameList.setTag(null);
    setRootTag(root);
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable ID 4 is handled; any other ID returns false and changes nothing.
    if (4 == variableId) {
      mGame = (Game) variable;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    String stringValueGetTitle = null;
    GameHeader gameHeader = null;
    List<ItemGame> gameItems = null;

    dirtyFlags = 0;
    // Reading and clearing the flags under the lock means a concurrent setVariable leaves its bit
    // for the next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      if (dirtyFlags != 0) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
    }
    Game game = this.mGame;

    // Mask 3 matches either bit. On the first pass (flags 2) the title and items are set even with
    // no game, as null, and the columns are set to 3. After setVariable (flags 1) the title and
    // items refresh, but the column count is not set again.
    long gameChanged = dirtyFlags & 3;
    if (gameChanged != 0) {
      if (game != null) {
        gameHeader = game.getHeader();
        gameItems = game.getItems();
      }
      if (gameHeader != null) {
        stringValueGetTitle = gameHeader.getTitle();
      }
    }
    if (gameChanged != 0) {
      TextBindingAdapter.setText(this.title, stringValueGetTitle);
      this.gameList.setItems(gameItems);
    }
    if ((dirtyFlags & 2) != 0) {
      this.gameList.setCols(3);
    }
  }
}
