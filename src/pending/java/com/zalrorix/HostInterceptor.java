package com.zalrorix;

import android.app.Application;

import com.Sgg.DmG;
import com.Sgg.Qxf;
import com.Wf7.AppGlobals;
import com.errors.HostUnavailableException;
import com.hosts.HostDefaults;
import com.hosts.HostLog;
import com.hosts.HostRaceTask;
import com.hosts.HostSettings;
import com.hosts.HostTiming;
import com.t3a.tGx;
import com.util.ToastUtil;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Moves each request onto a line host: mode 0 uses the app's stored logic host, mode 1 the game host
 * and the other modes the cache or logic host. Modes 0 and 1 fall back to the fastest reachable host.
 */
public final class HostInterceptor implements DmG {
    public final com.X8g.mC9 hostPattern;
    public final int mode;

    /**
     * Every mode matches the same scheme-and-host prefix, which is stripped to leave the API path.
     */
    public HostInterceptor(int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.hostPattern = new com.X8g.mC9("https?://[\\w\\-\\.\\:]+/");
                break;
            case 2:
                this.hostPattern = new com.X8g.mC9("https?://[\\w\\-\\.\\:]+/");
                break;
            default:
                this.hostPattern = new com.X8g.mC9("https?://[\\w\\-\\.\\:]+/");
                break;
        }
    }

    @Override // com.Sgg.DmG
    public final Qxf m64(com.TUs.Pun chain) {
        try {
            com.X8g.mC9 pattern = hostPattern;
            switch (this.mode) {
                case 0: {
                    com.Fg1.QcT request = chain.Pun;
                    com.Sgg.wX5 headers = (com.Sgg.wX5) request.hoM_2;
                    // The X-CDN: 1 header only affects the host choice in the default mode; in
                    // modes 0 and 1 it is only logged.
                    boolean useCdn = com.t3a.byK.rfN(new com.krW.SIZ("X-CDN", "1"), headers);
                    com.FwL.byK builder = request.acs();
                    com.Sgg.tYG url = (com.Sgg.tYG) request.gzN;
                    builder.rrc(url);
                    String api = pattern.replace(url.cP1, "");
                    LineManager lineManager = LineManager.INSTANCE;
                    com.DK4.aZT.Pun(api, "api");
                    String defaultHost = (String) PrefsHolder.getPrefs().get("mDefaultLogic", "", null);
                    // The stored default host wins; the last used host is read only when the
                    // default is empty.
                    String host = defaultHost.length() == 0 ? (String) PrefsHolder.getPrefs().get("mLastLogic", "", null) : defaultHost;
                    int length = host.length();
                    com.G4Z.C56 onHostFailed = LineManager.onHostFailed;
                    // An empty host skips the direct try and goes straight to the race.
                    if (length > 0) {
                        try {
                            builder.Qxf(com.X8g.acs.ufH(host, '/') + "/" + api);
                            // A failed direct attempt is reported to onHostFailed and then falls
                            // through to racing the other hosts.
                            return chain.gzN(builder.Pun());
                        } catch (Throwable e) {
                            e.printStackTrace();
                            onHostFailed.invoke(host, String.valueOf(e));
                        }
                    }
                    String[] tried = {host};
                    LinkedHashSet triedHosts = new LinkedHashSet<>(com.t3a.wX5.QGO(1));
                    com.t3a.W5K.Fd4(tried, triedHosts);
                    // The host that just failed is excluded from the race candidates.
                    List hosts = com.t3a.byK.Pn4(com.t3a.byK.A31(host, LineManager.getHosts()));
                    com.DK4.aZT.Pun(hosts, "<this>");
                    // Candidates are deduplicated before racing.
                    List hostList = com.t3a.byK.Pn4(com.t3a.byK.nby(hosts));
                    Qxf response;
                    fallback: {
                        if (!hostList.isEmpty()) {
                            String fastest = (String) com.TlL.tYG.N5U(new FastestHostTask(hostList, null));
                            ToastUtil.log("eLine ======>>>>>> sdk walkV2 fast useCdn=" + useCdn + " s="
                                    + hostList.size() + " | has=" + (fastest != null));
                            if (fastest != null) {
                                try {
                                    builder.Qxf(com.X8g.acs.ufH(fastest, '/') + "/" + api);
                                    response = chain.gzN(builder.Pun());
                                    ToastUtil.log("======>>>>>>sb sub2 set " + triedHosts.size());
                                    // The winning host is saved, so the next request tries it
                                    // directly.
                                    LineManager.saveHost(fastest);
                                    break fallback;
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                    onHostFailed.invoke(fastest, String.valueOf(e));
                                }
                            }
                        }
                        Application app = AppGlobals.application;
                        response = null;
                    }
                    if (response == null) {
                        // Thrown when there are no candidates, no host answers, or the fastest
                        // host's request throws.
                        throw new LineException("host bad \u5f02\u5e38");
                    }
                    Application app = AppGlobals.application;
                    return response;
                }
                case 1: {
                    com.Fg1.QcT request = chain.Pun;
                    com.Sgg.wX5 headers = (com.Sgg.wX5) request.hoM_2;
                    boolean useCdn = com.t3a.byK.rfN(new com.krW.SIZ("X-CDN", "1"), headers);
                    com.FwL.byK builder = request.acs();
                    com.Sgg.tYG url = (com.Sgg.tYG) request.gzN;
                    builder.rrc(url);
                    String api = pattern.replace(url.cP1, "");
                    HostDefaults defaults = HostDefaults.INSTANCE;
                    com.DK4.aZT.Pun(api, "api");
                    HostSettings settings = HostSettings.INSTANCE;
                    settings.getClass();
                    com.X0h.N5U gameHostProperty = HostSettings.properties[3];
                    String host = (String) HostSettings.gameHostDelegate.getValue(settings, gameHostProperty);
                    // A missing game host is reported through the named-null check rather than
                    // skipped.
                    if (host == null) {
                        com.DK4.aZT.aZT("defaultGameHost");
                        throw null;
                    }
                    if (host.length() > 0) {
                        try {
                            builder.Qxf(com.X8g.acs.ufH(host, '/') + "/" + api);
                            return chain.gzN(builder.Pun());
                        } catch (Throwable e) {
                            e.printStackTrace();
                            HostDefaults.onHostFailed.invoke(host, String.valueOf(e));
                        }
                    }
                    String[] tried = {host};
                    LinkedHashSet triedHosts = new LinkedHashSet<>(com.t3a.wX5.QGO(1));
                    com.t3a.W5K.Fd4(tried, triedHosts);
                    HostSettings hostSettings = HostSettings.INSTANCE;
                    hostSettings.getClass();
                    com.X0h.N5U[] properties = HostSettings.properties;
                    com.X0h.N5U hostsProperty = properties[0];
                    // The game host list minus the current host forms the race candidates.
                    List hosts = com.t3a.byK.Pn4(tGx.QGO((Set) HostSettings.gameHostsDelegate.getValue(hostSettings, hostsProperty), host));
                    com.DK4.aZT.Pun(hosts, "<this>");
                    List hostList = com.t3a.byK.Pn4(com.t3a.byK.nby(hosts));
                    Qxf response;
                    fallback: {
                        if (!hostList.isEmpty()) {
                            String fastest = (String) com.TlL.tYG.N5U(new HostRaceTask(hostList, null));
                            int size = hostList.size();
                            Set triedSet = triedHosts;
                            HostLog.log("Line ======>>>>>> sb walkV2 fast useCdn=" + useCdn + " s=" + size
                                    + " | has=" + (fastest != null));
                            if (fastest != null) {
                                try {
                                    builder.Qxf(com.X8g.acs.ufH(fastest, '/') + "/" + api);
                                    response = chain.gzN(builder.Pun());
                                    HostLog.log("======>>>>>>sb sub2 set " + triedSet.size());
                                    com.X0h.N5U savedHostProperty = properties[3];
                                    // The winner becomes the stored game host for later requests.
                                    HostSettings.gameHostDelegate.setValue(hostSettings, savedHostProperty, fastest);
                                    break fallback;
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                    HostDefaults.onHostFailed.invoke(fastest, String.valueOf(e));
                                }
                            }
                        }
                        HostLog.log("Line ======>>>>>> sb walkV2 fast fail");
                        response = null;
                    }
                    if (response == null) {
                        throw new HostUnavailableException("host bad \u5f02\u5e38");
                    }
                    HostLog.log("Line ======>>>>>> sb req = over init");
                    return response;
                }
                default: {
                    com.Fg1.QcT request = chain.Pun;
                    com.Sgg.wX5 headers = (com.Sgg.wX5) request.hoM_2;
                    boolean useCdn = com.t3a.byK.rfN(new com.krW.SIZ("X-CDN", "1"), headers);
                    com.FwL.byK builder = request.acs();
                    com.Sgg.tYG url = (com.Sgg.tYG) request.gzN;
                    builder.rrc(url);
                    String api = pattern.replace(url.cP1, "");
                    HostDefaults defaults = HostDefaults.INSTANCE;
                    com.DK4.aZT.Pun(api, "api");
                    HostSettings settings = HostSettings.INSTANCE;
                    String host;
                    // With X-CDN the cache host is used, otherwise the logic host; each falls back
                    // to its default.
                    if (useCdn) {
                        host = settings.getCacheHost();
                        if (host == null) {
                            host = HostDefaults.defaultCacheHost;
                            if (host == null) {
                                com.DK4.aZT.aZT("defaultCacheHost");
                                throw null;
                            }
                        }
                    } else {
                        settings.getClass();
                        com.X0h.N5U logicHostProperty = HostSettings.properties[2];
                        host = (String) HostSettings.logicHostDelegate.getValue(settings, logicHostProperty);
                        if (host == null) {
                            host = HostDefaults.defaultLogicHost;
                            if (host == null) {
                                com.DK4.aZT.aZT("defaultLogicHost");
                                throw null;
                            }
                        }
                    }
                    attempt: {
                        // This mode never races: an empty host or a failing request ends in
                        // HostUnavailableException.
                        if (host.length() > 0) {
                            Qxf response;
                            try {
                                builder.Qxf(com.X8g.acs.ufH(host, '/') + "/" + api);
                                response = chain.gzN(builder.Pun());
                            } catch (Throwable e) {
                                e.printStackTrace();
                                HostDefaults.onHostFailed.invoke(host, String.valueOf(e));
                                break attempt;
                            }
                            if (!useCdn) {
                                int before = HostTiming.counter;
                                System.currentTimeMillis();
                                int after = HostTiming.counter;
                            }
                            return response;
                        }
                    }
                    throw new HostUnavailableException("host bad \u5f02\u5e38");
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException pass through unchanged even though m64
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions from the chain without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
