// Stand-in for Cling's org.fourthline.cling.controlpoint.ControlPointImpl (cling-core is not served
// by the registry): runs callbacks on the service's executor and sends SSDP searches.
package org.fourthline.cling.controlpoint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.fourthline.cling.transport.SsdpSearcher;

public class ControlPointImpl implements ControlPoint {
    private final ExecutorService executor;
    private final SsdpSearcher searcher;

    public ControlPointImpl(ExecutorService executor, SsdpSearcher searcher) {
        this.executor = executor;
        this.searcher = searcher;
    }

    @Override
    public void search() {
        executor.execute(searcher::search);
    }

    @Override
    public Future execute(ActionCallback callback) {
        return executor.submit(callback);
    }
}
