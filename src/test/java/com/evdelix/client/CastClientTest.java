/*
 * Drives the casting client through its bound service against a local UPnP renderer under
 * Robolectric. setUp starts a renderer named "Living room TV" and points the search property at
 * its SSDP address. It then registers a device listener that mirrors discovery into `found`, and
 * one callback per CallbackType that appends "TYPE ok msg" or "TYPE error err" to `results`.
 * Finally it creates the service and hands its binder to the manager's connection listener. Each
 * test waits for discovery, wraps a device in a CastManager installed as `manager.controlPoint`,
 * and checks the renderer's state and the ordered results. tearDown clears what setUp put on the
 * manager, so the next test starts empty.
 */
package com.evdelix.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.gardelia.Callback;
import com.gardelia.CallbackType;
import com.gardelia.CastManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.fourthline.cling.DefaultUpnpServiceConfiguration;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import standin.tv.StandInRenderer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastClientTest {
    private StandInRenderer tv;
    private ServiceController<CastUpnpService> service;
    /**
     * The manager comes from ManagerHolder.instance rather than being built per test, so anything
     * added to it here outlives this test object unless tearDown removes it.
     */
    private final UpnpManager manager = ManagerHolder.instance;
    /**
     * One entry per answered call, in arrival order; the tests count its size to know that a call
     * has answered.
     */
    private final List<String> results = new ArrayList<>();
    /**
     * Mirrors the registry: a device is appended on deviceAdded and removed on deviceRemoved.
     */
    private final List<Device> found = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        tv = new StandInRenderer("Living room TV");
        // Set before the service is built below, so the setting is in place when the service
        // starts.
        System.setProperty(DefaultUpnpServiceConfiguration.SEARCH_TARGETS_PROPERTY, tv.getSsdpAddress());
        manager.listeners.add(new DeviceListener() {
            @Override
            public void deviceRemoved(RemoteDevice device) {
                found.remove(device);
            }

            @Override
            public void deviceAdded(RemoteDevice device) {
                found.add(device);
            }

            @Override
            public void deviceUpdated(Device device) {
            }
        });
        // Each callback captures its own type, so every result string starts with the type name,
        // e.g. "SEEK ok 3725000".
        for (CallbackType type : CallbackType.values()) {
            manager.entries.put(type, new Callback() {
                @Override
                public void onError(String err) {
                    results.add(type + " error " + err);
                }

                @Override
                public void onSuccess(Object msg) {
                    results.add(type + " ok " + msg);
                }
            });
        }
        // Robolectric performs no real bind here, so the binder from onBind is passed to the
        // manager's connection listener by hand, as the system would.
        service = Robolectric.buildService(CastUpnpService.class).create();
        IBinder binder = service.get().onBind(new Intent());
        manager.connectionListener.onServiceConnected(new ComponentName("com.solrenix.film", CastUpnpService.class.getName()), binder);
    }

    @After
    public void tearDown() {
        // The steps run in reverse order of setUp: the manager hears of the disconnect before the
        // service is destroyed and the renderer closed.
        manager.connectionListener.onServiceDisconnected(null);
        service.destroy();
        tv.close();
        manager.listeners.clear();
        manager.entries.clear();
        manager.controlPoint = null;
        System.clearProperty(DefaultUpnpServiceConfiguration.SEARCH_TARGETS_PROPERTY);
    }

    @Test
    public void findsTheTvAndControlsPlayback() throws Exception {
        // Discovery answers on other threads, so the first device is only read once the listener
        // has added one.
        await(() -> !found.isEmpty());
        Device tvDevice = found.get(0);
        assertEquals("Living room TV", tvDevice.getDetails().getFriendlyName());
        assertEquals(tv.getUdn(), tvDevice.getIdentity().getUdn().getIdentifierString());

        // Passing manager.entries makes the cast calls report through the callbacks from setUp.
        CastManager cast = new CastManager(manager.service.getControlPoint(), tvDevice, manager.entries);
        manager.controlPoint = cast;
        // Nothing is loaded yet: the TV refuses to play and the error reaches the PLAY callback.
        cast.play();
        await(() -> results.size() == 1);
        assertTrue(results.get(0), results.get(0).startsWith("PLAY error") && results.get(0).contains("701"));

        // The URI is loaded straight through the control point, not through cast. Only a failure
        // is recorded, so success adds nothing to results and the later size counts stay tied to
        // cast's own calls.
        manager.service.getControlPoint().execute(new SetAVTransportURI((Service) cast.writer.control.service, "http://127.0.0.1/film.m3u8", "") {
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                results.add("uri error " + defaultMsg);
            }
        });
        // The renderer reaching STOPPED shows it accepted the URI; play before this point would
        // fail again.
        await(() -> "STOPPED".equals(tv.getTransportState()));
        cast.play();
        // Two results are expected by now: the earlier PLAY error and this PLAY ok.
        await(() -> "PLAYING".equals(tv.getTransportState()) && results.size() == 2);
        cast.pause();
        await(() -> "PAUSED_PLAYBACK".equals(tv.getTransportState()) && results.size() == 3);
        // 3,725,000 ms is 3,725 s, that is 1 h 2 min 5 s, which the renderer reports as
        // "01:02:05".
        cast.seek(3_725_000L);
        await(() -> results.size() == 4);
        assertEquals("SEEK ok 3725000", results.get(3));
        assertEquals("01:02:05", tv.getPosition());
        cast.setVolume(35);
        await(() -> results.size() == 5);
        assertEquals(35, tv.getVolume());
        cast.stop();
        await(() -> results.size() == 6);
        assertEquals("STOP ok null", results.get(5));
        assertEquals("STOPPED", tv.getTransportState());
        // The URI set earlier is still held by the renderer after stop.
        assertEquals("http://127.0.0.1/film.m3u8", tv.getUri());
    }

    @Test
    public void losingTheControlledTvEndsTheSession() throws Exception {
        await(() -> !found.isEmpty());
        RemoteDevice tvDevice = (RemoteDevice) found.get(0);
        CastManager cast = new CastManager(manager.service.getControlPoint(), tvDevice, manager.entries);
        manager.controlPoint = cast;
        // Removing the controlled device from the registry fires deviceRemoved; the manager is
        // expected to drop its controlPoint and release the session.
        manager.service.getRegistry().removeDevice(tvDevice);
        await(found::isEmpty);
        assertNull(manager.controlPoint);
        assertTrue(cast.released);
    }

    @Test
    public void anotherTvLeavingKeepsTheSession() throws Exception {
        await(() -> !found.isEmpty());
        CastManager cast = new CastManager(manager.service.getControlPoint(), found.get(0), manager.entries);
        manager.controlPoint = cast;
        try (StandInRenderer bedroom = new StandInRenderer("Bedroom TV")) {
            // The search now targets both renderers, and search() runs it again so the bedroom TV
            // is found as well.
            System.setProperty(DefaultUpnpServiceConfiguration.SEARCH_TARGETS_PROPERTY, tv.getSsdpAddress() + "," + bedroom.getSsdpAddress());
            manager.service.getControlPoint().search();
            await(() -> found.size() == 2);
            // found.get(1) is the device added second, the bedroom TV, since the living room TV
            // was already found before this search.
            manager.service.getRegistry().removeDevice((RemoteDevice) found.get(1));
            await(() -> found.size() == 1);
        }
        assertSame(cast, manager.controlPoint);
        assertFalse(cast.released);
    }

    /** Runs the main looper until the condition holds (the client answers on worker threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10 s; the condition is checked first, so one that already holds returns
        // without sleeping.
        long end = System.currentTimeMillis() + 10_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Sleeping gives the worker threads time to answer; idling then runs whatever they
            // left on the main looper, such as callbacks appending to results.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
