// Stand-in for Cling's org.fourthline.cling.UpnpServiceImpl (cling-core is not served by the
// registry): ties the registry, the SSDP searcher and the control point together and runs the
// registry maintenance at the configured interval.
package org.fourthline.cling;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.controlpoint.ControlPointImpl;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryImpl;
import org.fourthline.cling.registry.RegistryListener;
import org.fourthline.cling.transport.SsdpSearcher;

public class UpnpServiceImpl implements UpnpService {
    private final UpnpServiceConfiguration configuration;
    private final RegistryImpl registry = new RegistryImpl();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cling-executor");
        t.setDaemon(true);
        return t;
    });
    private final ScheduledExecutorService maintenance = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "cling-registry-maintenance");
        t.setDaemon(true);
        return t;
    });
    private final SsdpSearcher searcher;
    private final ControlPoint controlPoint;

    public UpnpServiceImpl(UpnpServiceConfiguration configuration, RegistryListener... listeners) {
        this.configuration = configuration;
        for (RegistryListener listener : listeners) registry.addListener(listener);
        this.searcher = new SsdpSearcher(configuration, registry, executor);
        this.controlPoint = new ControlPointImpl(executor, searcher);
        long interval = configuration.getRegistryMaintenanceIntervalMillis();
        maintenance.scheduleWithFixedDelay(registry::maintain, interval, interval, TimeUnit.MILLISECONDS);
        // Sends a first search as soon as the service is built; Cling's constructor does not
        // search, so clients there call search() themselves.
        controlPoint.search();
    }

    @Override
    public UpnpServiceConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public void shutdown() {
        maintenance.shutdownNow();
        searcher.close();
        registry.shutdown();
        executor.shutdownNow();
    }
}
