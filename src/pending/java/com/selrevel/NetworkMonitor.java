/*
 * Tracks available Android networks and hands listener updates to a TaskRunner. onNetworkAvailable
 * stores a network's LinkProperties and moves the network to the end of an ordering list while
 * holding the lock. It then calls dispatchUpdates, which walks the listener set and queues
 * NetworkTask jobs.
 */
package com.selrevel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import com.welvevel.LogFormatter;
import com.net.ConnectivityCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NetworkMonitor {
  public static final LogFormatter LOG = new LogFormatter("ConnectivityMonitor", null);
  public final Context context;
  public final ConnectivityCallback callback;
  /**
   * Guards the map and the order list together, so that a network's properties and its position
   * change as one step.
   */
  public final Object lock = new Object();
  
  public final Map<Network, LinkProperties> networkProperties;
  
  public final List<Network> networkOrder;
  
  public final Set<Object> listeners = Collections.synchronizedSet(new HashSet<>());
  
  public final ConnectivityManager connectivityManager;
  
  public final TaskRunner executor;
  
  public boolean registered;
  
  public NetworkMonitor(Context context, TaskRunner executor) {
    this.executor = executor;
    this.context = context;
    this.connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
    this.networkProperties = Collections.synchronizedMap(new HashMap<>());
    this.networkOrder = Collections.synchronizedList(new ArrayList());
    this.callback = new ConnectivityCallback(this, 1);
  }
  
  public final void dispatchUpdates() {
    // Without an executor there is nowhere to run tasks, so no update is sent.
    if (this.executor == null)
      return; 
    // Iterating a synchronizedSet requires holding the set's own monitor, or concurrent changes
    // can break the iterator.
    synchronized (this.listeners) {
      Iterator<Object> iterator = this.listeners.iterator();
      while (true) {
        if (iterator.hasNext()) {
          Object object = iterator.next();
          // 非空元素无法转换为所需类型
          if (object != null)
            throw new ClassCastException();
          // While the executor's delegate reports shutdown, the entry is skipped and nothing is
          // queued.
          if (((BaseExecutor)this.executor).delegate.isShutdown())
            continue; 
          TaskRunner runner = this.executor;
          NetworkTask task = new NetworkTask(this, 0);
          ((BaseExecutor)runner).execute(task);
          continue;
        } 
        break;
      } 
      return;
    } 
  }
  
  public final void onNetworkAvailable(Network network, LinkProperties linkProperties) {
    synchronized (this.lock) {
      if (this.networkProperties == null || this.networkOrder == null)
        return; 
      LOG.debug("a new network is available");
      // available过来一个网络, 排在列表最靠后
      if (this.networkProperties.containsKey(network))
        this.networkOrder.remove(network); 
      this.networkProperties.put(network, linkProperties);
      this.networkOrder.add(network);
    } 
    // This runs after the lock is released, so tasks are never submitted while the lock is held.
    dispatchUpdates();
  }
}
