package com.dalledex;

import com.google.android.gms.common.Feature;
import com.internal.ConnectionStatusListener;
import com.internal.ServiceRequest;
import com.service.ServiceCallbacks;

import java.util.Set;

public interface ApiClient {

    /**
     * Connection state queries; isConnecting lets callers avoid starting a second connect.
     */
    boolean isConnected();

    /** Disconnects the client. */
    void disconnect();

    boolean isConnecting();

    /** Connects the client. */
    void connect();

    /** Returns the scopes required by this api. */
    Set getScopes();

    String getPackageName();

    /**
     * Whether the connection needs a signed-in account first.
     */
    boolean requiresSignIn();

    /**
     * Lowest version of the remote service this client accepts.
     */
    int getMinApkVersion();

    /**
     * Account used for sign-in.
     */
    void setAccountName(String accountName);

    /** Adds a listener for connection status events. */
    void addStatusListener(ConnectionStatusListener listener);

    /** Gets the available features on the connected service. */
    Feature[] getAvailableFeatures();

  /**
   * Requests the remote service; the request object also receives the result, and extras are
   * passed alongside.
   */
  void getRemoteService(ServiceRequest callback,
                        Set extras);

    /**
     * Sets the callbacks the client reports service events to.
     */
    void setClientCallbacks(ServiceCallbacks client);

}
