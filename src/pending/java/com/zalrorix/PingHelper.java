package com.zalrorix;

import com.Sgg.Klf;
import com.Sgg.Qxf;
import com.factory.LazyFactory;
import com.lornelix.common.data.HenPingResult;
import com.util.ToastUtil;

public abstract class PingHelper {
    /**
     * Client is created lazily on first ping.
     */
    public static final com.krW.V3Y clientLazy = com.GFk.hoM.wgg(new LazyFactory(4));

    /**
     * Returns the measured latency in ms; -200 means an unsuccessful response and -1000 means the
     * request threw.
     */
    public static HenPingResult ping(String domain) {
        com.DK4.aZT.Pun(domain, "domain");
        int latency;
        try {
            // Trailing slashes on the domain are trimmed before the path is appended, so "h/" and
            // "h" give the same URL.
            String url = com.X8g.acs.ufH(domain, '/') + "/cache/heartbeat.check";
            com.FwL.byK builder = new com.FwL.byK(9);
            builder.Qxf(url);
            builder.V3Y();
            com.Fg1.QcT request = builder.Pun();
            Qxf response = ((Klf) clientLazy.getValue()).gzN(request).Pun();
            if (response.Pun()) {
                // time between sending the request and receiving the response
                latency = (int) (response.tGx - response.c7N);
            } else {
                latency = -200;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            latency = -1000;
        }
        ToastUtil.log("ePing req - end --> " + latency);
        return new HenPingResult(domain, latency);
    }
}
