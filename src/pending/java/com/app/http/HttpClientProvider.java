package com.app.http;

import android.app.Application;

import com.ixleza.ActionDispatcher;
import com.codec.ByteTables;
import com.lanlarix.ServerTimeSyncInterceptor;
import kotlin.jvm.functions.Function0;
import com.zalrorix.HostInterceptor;
import com.interceptor.SwitchInterceptor;
import com.net.ClientBuilder;
import com.net.ConfigSource;
import com.net.HttpCache;
import com.net.ProtocolPolicy;
import com.interceptor.CdnRetryInterceptor;
import com.remote.ApiInterceptor;
import com.result.ResultKt;
import com.shared.ClientSettings;
import com.tips.TipActionHandler;

import java.io.File;
import java.util.ArrayList;

public final class HttpClientProvider implements Function0 {
    public final int kind;
    public final LoggingEventListener listener;
    public final Application application;

    public HttpClientProvider(LoggingEventListener listener, Application application, int i) { this.kind = i; this.listener = listener; this.application = application; }
    @Override
    public final Object invoke() {
        Application application = this.application;
        ProtocolPolicy defaultProtocol = ProtocolPolicy.DEFAULT;
        LoggingEventListener listener = this.listener;
        switch (kind) {
            case 0:
                ClientBuilder builder2 = new ClientBuilder();
                ProtocolPolicy protocol2 = ClientSettings.protocolPolicy;
                builder2.setProtocolPolicy(protocol2 != null ? protocol2 : defaultProtocol);
                // Read only so the byte table is loaded before the client is built.
                byte[] bytes2 = ByteTables.TABLE;
                builder2.eventListenerFactory = new ActionDispatcher(listener, 21);
                File file2 = new File(application.getCacheDir(), "okhttp");
                builder2.cache = new HttpCache(file2);
                SwitchInterceptor interceptor7 = new SwitchInterceptor(0);
                ArrayList interceptors2 = builder2.interceptors;
                interceptors2.add(interceptor7);
                SwitchInterceptor interceptor8 = new SwitchInterceptor(9);
                builder2.networkInterceptors.add(interceptor8);
                return new ConfigSource(builder2);
            default:
                ClientBuilder builder = new ClientBuilder();
                byte[] bytes = ByteTables.TABLE;
                builder.eventListenerFactory = new ActionDispatcher(listener, 21);
                ProtocolPolicy protocol = ClientSettings.protocolPolicy;
                builder.setProtocolPolicy(protocol != null ? protocol : defaultProtocol);
                File file = new File(application.getCacheDir(), "api");
                builder.cache = new HttpCache(file);
                ServerTimeSyncInterceptor interceptor = new ServerTimeSyncInterceptor();
                ArrayList interceptors = builder.interceptors;
                interceptors.add(interceptor);
                ApiInterceptor interceptor2 = new ApiInterceptor("api");
                interceptors.add(interceptor2);
                HostInterceptor interceptor3 = new HostInterceptor(2);
                interceptors.add(interceptor3);
                ResultKt.applyApiSettings(builder);
                TipActionHandler.install(builder, application);
                ArrayList networkInterceptors = builder.networkInterceptors;
                networkInterceptors.add(new CdnRetryInterceptor(1));
                SwitchInterceptor interceptor4 = new SwitchInterceptor(0);
                networkInterceptors.add(interceptor4);
                SwitchInterceptor interceptor5 = new SwitchInterceptor(6);
                networkInterceptors.add(interceptor5);
                SwitchInterceptor interceptor6 = new SwitchInterceptor(9);
                networkInterceptors.add(interceptor6);
                return new ConfigSource(builder);
        }
    }
}
