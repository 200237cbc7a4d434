/*
 * Drives an activity's picture-in-picture window on Android O and later, and does nothing on older
 * versions. register must run first, because it creates the shared params builder and registers a
 * receiver for "media_control" broadcasts. enterPip sets the aspect ratio and enters the mode.
 * updatePlayState picks the centre button, and setRemoteActions rebuilds the rewind, centre and
 * fast-forward actions and pushes them to the activity. Each action fires a "media_control"
 * broadcast whose control_type extra identifies the control.
 */
package com.jalderen;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Rational;

import com.broadcast.ReceiverCompat;
import android.util.Log;
import com.google.android.gms.common.util.PlatformVersion;
import com.gardelia.parcel.PlatformCompat;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.util.MediaControlReceiver;

import java.util.ArrayList;
import java.util.List;

public final class PipController
{

    /**
     * Null until register runs on O or later. setRemoteActions and updatePlayState fail without
     * it, while enterPip catches the failure and logs it.
     */
    public PictureInPictureParams.Builder paramsBuilder;

    /**
     * Must be an Activity, because setRemoteActions and enterPip cast it.
     */
    public final Context context;

    public MediaControlReceiver receiver;

    public PipListener callback;// listener

    public PipController(Context context)
    {
        this.context = context;
    }

    public final void register()
    {
        if (!PlatformVersion.isAtLeastO()) {
           return;
        }
        this.paramsBuilder = PlatformCompat.newPictureInPictureParamsBuilder();
        MediaControlReceiver mediaReceiver = new MediaControlReceiver ( this );
        this.receiver = mediaReceiver;
        IntentFilter filter = new IntentFilter ( "media_control" );


        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerApi33(this.context, mediaReceiver, filter);
        } else if (Build.VERSION.SDK_INT >= 26) {
            ReceiverCompat.registerApi26(this.context, mediaReceiver, filter);
        } else {
            this.context.registerReceiver(mediaReceiver, filter, null, null);
        }
    }

    /**
     * Request codes keep the three PendingIntents apart. They share one action, and Android
     * ignores extras when matching PendingIntents, so with FLAG_UPDATE_CURRENT an id of 3 or 4
     * would overwrite the rewind or forward intent's control_type. The callers here pass 1, 2 or
     * 5.
     */
    public final void setRemoteActions(final int iconRes, final String title, final int controlType, final int id) {
        if (!PlatformVersion.isAtLeastO()) {
            return;
        }
        ArrayList<RemoteAction> actions = new ArrayList<RemoteAction>();

        PendingIntent rewindIntent = PendingIntent.getBroadcast(
                this.context, 0x3,
                new Intent("media_control").putExtra("control_type", 0x3),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        PlatformCompat.doNothing();
        actions.add(PlatformCompat.createRewindAction(
                Icon.createWithResource(this.context, R.drawable.media3_icon_rewind),
                rewindIntent
        ));
        PendingIntent playPauseIntent = PendingIntent.getBroadcast(
                this.context, id,
                new Intent("media_control").putExtra("control_type", controlType),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        PlatformCompat.doNothing();
        actions.add(PlatformCompat.createRemoteAction(
                (Icon) Icon.createWithResource(this.context, iconRes),
                title, title,
                playPauseIntent
        ));

        PendingIntent forwardIntent = PendingIntent.getBroadcast(
                this.context, 0x4,
                new Intent("media_control").putExtra("control_type", 0x4),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        PlatformCompat.doNothing();
        actions.add(PlatformCompat.createForwardAction(
                Icon.createWithResource(this.context, R.drawable.media3_icon_fast_forward),
                forwardIntent
        ));
        // Setting the params on the activity is what refreshes the buttons of a window that is
        // already in picture-in-picture.
        PlatformCompat.setPictureInPictureActions(this.paramsBuilder, actions);
        ((Activity) this.context).setPictureInPictureParams(this.paramsBuilder.build());
    }

    public final void enterPip(boolean isVideoHorizontal)
    {
        if (!PlatformVersion.isAtLeastO())
        {
            return;
        }
        try
        {
            Rational rational;

            // true gives landscape 16:9; false gives portrait 9:16.
            rational = (isVideoHorizontal) ? new Rational(16, 9) : new Rational(9, 16);

            PlatformCompat.buildPictureInPictureParams(this.paramsBuilder.setAspectRatio(rational));
            PlatformCompat.enterPictureInPictureMode((Activity) this.context,
                    this.paramsBuilder.build());
            // State 3 shows the pause button; the mode-change flag only matters for state 5.
            this.updatePlayState(3, true);
        }
        catch (Exception e)
        {
           Log.e("PIP - enter e:", String.valueOf(e.getMessage()));
        }
    }

    /**
     * State 3 shows pause with control type 2, and state 4 shows play with type 1. State 5 shows
     * replay with type 5, but only when isModeChange is false. Any other state, or state 5 during
     * a mode change, leaves the current actions as they are.
     */
    public final void updatePlayState(int state, boolean isModeChange) {
        if(!PlatformVersion.isAtLeastO())
        {
            return;
        }
        if(state == 3)
        {
            setRemoteActions(R.drawable.media3_icon_pause,"暂停",2, 2);
        }
        else if (state == 4)
        {
            setRemoteActions(R.drawable.media3_icon_play,"播放",1, 1);
        }
        else if (!isModeChange && (state == 5))
        {
            setRemoteActions(R.drawable.media3_icon_repeat_all, "重播", 5, 5);
        }
    }

}
