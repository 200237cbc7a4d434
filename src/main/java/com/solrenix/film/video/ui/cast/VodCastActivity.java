/*
 * Casts a film to a TV over UPnP. onCreate stores the url and title extras in CastViewModel, with
 * a null extra stored as empty. It registers per-type callbacks in the shared UpnpManager and adds
 * a device listener under its lock, then binds CastUpnpService with the manager's connection
 * listener. onDestroy removes the listener and unbinds. The buttons and seek bars act on the
 * manager's current controlPoint and do nothing while it is null. updateVisibility redraws the
 * list and shows the controls only when a device is chosen and a control point exists.
 */
package com.solrenix.film.video.ui.cast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelix.client.CastUpnpService;
import com.evdelix.client.ManagerHolder;
import com.evdelix.client.UpnpManager;
import com.gardelia.CallbackType;
import com.gardelia.CastCallback;
import com.gardelia.CastManager;
import com.gardelia.ui2.CastDeviceListener;
import com.gardelia.ui2.CastSeekListener;
import com.gardelia.ui2.CastViewModel;
import com.gardelia.ui2.ClickHandler;
import com.gardelia.ui2.DeviceAdapter;
import com.gardelia.ui2.PauseCallback;
import com.gardelia.ui2.PlayCallback;
import com.gardelia.ui2.StopCallback;
import com.melsatia.ViewBinderFactory;
import com.solrenix.film.video.R;

/**
 * Route vod/cast: lists the TVs found on the network, casts the film (extras "url" and "title")
 * to the one picked, and plays, pauses, seeks, sets the volume of and stops it there.
 */
public final class VodCastActivity extends AppCompatActivity {
    public static final int NO_FLAGS = 0;
    /** Any branch ViewBinderFactory doesn't list builds this screen's device adapter. */
    private static final int ADAPTER_BRANCH = 29;

    /**
     * Activity-scoped, so the device list it holds survives a configuration change.
     */
    private CastViewModel viewModel;
    private DeviceAdapter adapter;
    /**
     * Kept so that onDestroy removes the same instance onCreate added.
     */
    private CastDeviceListener deviceListener;
    private TextView txtEmpty;
    private TextView txtDevice;
    private View layoutControl;

    public CastViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_cast);
        // Comes from this activity's ViewModelStore, so a recreated screen gets the same instance
        // and its devices.
        viewModel = new ViewModelProvider(this).get(CastViewModel.class);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // Missing extras become empty strings, so castUrl and castTitle are never null after this.
        viewModel.castUrl = url == null ? "" : url;
        viewModel.castTitle = title == null ? "" : title;
        txtEmpty = findViewById(R.id.txt_empty);
        txtDevice = findViewById(R.id.txt_device);
        layoutControl = findViewById(R.id.layout_control);
        RecyclerView list = findViewById(R.id.rv_devices);
        list.setLayoutManager(new LinearLayoutManager(this));
        // ADAPTER_BRANCH must make the factory return a DeviceAdapter, or the cast throws
        // ClassCastException.
        adapter = (DeviceAdapter) new ViewBinderFactory(this, ADAPTER_BRANCH).invoke();
        list.setAdapter(adapter);

        UpnpManager manager = ManagerHolder.instance;
        // ManagerHolder.instance is a single shared manager, so each put replaces whatever
        // callback was registered before for that type.
        manager.entries.put(CallbackType.CAST, new CastCallback(this, 1));
        manager.entries.put(CallbackType.PLAY, new PlayCallback(this));
        manager.entries.put(CallbackType.PAUSE, new PauseCallback());
        manager.entries.put(CallbackType.SEEK, new CastSeekListener());
        manager.entries.put(CallbackType.STOP, new StopCallback());
        deviceListener = new CastDeviceListener(this);
        // Added under manager.lock, the same lock onDestroy takes to remove it.
        synchronized (manager.lock) {
            manager.listeners.add(deviceListener);
        }
        // BIND_AUTO_CREATE creates the service if needed. The connection arrives later through the
        // manager's listener, so service may still be null right after this call.
        bindService(new Intent(this, CastUpnpService.class), manager.connectionListener, Context.BIND_AUTO_CREATE);

        findViewById(R.id.btn_back).setOnClickListener(new ClickHandler(this, 0));
        findViewById(R.id.btn_search).setOnClickListener(v -> {
            // Until the service is connected, a search tap does nothing.
            if (ManagerHolder.instance.service != null) {
                ManagerHolder.instance.service.getControlPoint().search();
            }
        });
        findViewById(R.id.btn_play).setOnClickListener(v -> {
            // controlPoint is read on each tap, so a device chosen after onCreate is the one used.
            CastManager cast = ManagerHolder.instance.controlPoint;
            if (cast != null) cast.play();
        });
        findViewById(R.id.btn_pause).setOnClickListener(v -> {
            CastManager cast = ManagerHolder.instance.controlPoint;
            if (cast != null) cast.pause();
        });
        findViewById(R.id.btn_stop).setOnClickListener(v -> {
            CastManager cast = ManagerHolder.instance.controlPoint;
            if (cast != null) cast.stop();
        });
        this.<SeekBar>findViewById(R.id.seek_progress).setOnSeekBarChangeListener(new SeekStopListener(false));
        this.<SeekBar>findViewById(R.id.seek_volume).setOnSeekBarChangeListener(new SeekStopListener(true));
        // Run once so that the empty hint and the controls match the state before any device is
        // found.
        updateVisibility();
    }

    /** Refreshes the device list, the empty hint and the controls of the chosen TV. */
    public void updateVisibility() {
        // Redraws every row, because the device list may have changed in any way.
        adapter.notifyDataSetChanged();
        txtEmpty.setVisibility(viewModel.devices.isEmpty() ? View.VISIBLE : View.GONE);
        // castDeviceId is static, so it holds across screen instances. A chosen id with no control
        // point still hides the controls.
        boolean casting = !CastViewModel.castDeviceId.isEmpty() && ManagerHolder.instance.controlPoint != null;
        layoutControl.setVisibility(casting ? View.VISIBLE : View.GONE);
        // Also static, so it shows the last device name set, whichever instance set it.
        txtDevice.setText(CastViewModel.castDeviceName);
    }

    @Override
    protected void onDestroy() {
        UpnpManager manager = ManagerHolder.instance;
        synchronized (manager.lock) {
            // Removed under the same lock used for the add in onCreate.
            manager.listeners.remove(deviceListener);
        }
        // Unbinds the same connection object that was bound in onCreate; Android throws
        // IllegalArgumentException for a connection that was never bound.
        unbindService(manager.connectionListener);
        super.onDestroy();
    }

    /** Sends the position (seconds) or the volume once the user lets go of the bar. */
    private static final class SeekStopListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * true for the volume bar and false for the progress bar, as set in onCreate.
         */
        private final boolean volume;

        SeekStopListener(boolean volume) {
            this.volume = volume;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Read when the bar is released, so a drag while no device is connected sends nothing.
            CastManager cast = ManagerHolder.instance.controlPoint;
            if (cast == null) return;
            if (volume) {
                // Progress is sent as is, in the range of the bar's maximum.
                cast.setVolume(seekBar.getProgress());
            } else {
                // Progress counts seconds; for example, 90 seeks to 90,000 ms.
                cast.seek(seekBar.getProgress() * 1000L);
            }
        }
    }
}
