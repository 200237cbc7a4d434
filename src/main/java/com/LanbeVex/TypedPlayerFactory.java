/*
 * Picks a video player implementation from an integer type fixed at construction. Types 0 and 1
 * build an XuExoPlayer, and 2 or any other value builds an XuIjkPlayer.
 */
package com.LanbeVex;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.ijk.XuIjkPlayer;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public final class TypedPlayerFactory extends PlayerFactory {
    public final int playerType;

    public TypedPlayerFactory(int playerType) {
        this.playerType = playerType;
    }

    @Override
    public final AbstractPlayer createPlayer(Context context) {
        // For example, type 5 falls to the default and yields an XuIjkPlayer. Only the Exo
        // branches null-check the context here, and they throw before any player is built.
        switch (playerType) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "context");
                return new XuExoPlayer(context);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(context, "context");
                return new XuExoPlayer(context);
            }
            case 2: {
                return new XuIjkPlayer(context);
            }
            default: {
                return new XuIjkPlayer(context);
            }
        }
    }
}
