/*
 * Runnable whose kind picks one of several jobs to run on payload, with position as its integer
 * argument. Kind 0 notifies a copied list of LifecycleCallbacks. Kinds 2 and 9 are long-running
 * loops that bind the current thread to a slot of a Server or Selector until it stops. The
 * remaining kinds make a single call on a view, adapter or listener. The list constructor fixes
 * kind 0, the slider constructor fixes kind 8, and the generic one takes position, kind and
 * payload in that order.
 */
package com.ixlefen;

import android.view.ViewGroup;

import androidx.core.util.Preconditions;
import com.gardelia.CastHelper;
import com.connector.Server;
import kotlin.reflect.KProperty;
import com.obvara.Listener;
import com.google.android.material.navigation.NavigationBarItemView;
import com.bradanix.ThreadImageFragment;
import com.alvanex.Logger;
import com.selection.AdapterHolder;
import com.selectors.Selector;
import com.selectors.Worker;
import com.services.ServiceCallbacks;
import com.transport.TransportException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DispatchTask implements Runnable {
    public final Object payload;
    public int position;
    public final int kind;

    public DispatchTask(List list, int i, Throwable th) {
        this.kind = 0;
        Preconditions.checkNotNull(list, "initCallbacks cannot be null");
        // The list is copied, so later changes to the caller's list do not affect which callbacks
        // run.
        this.payload = new ArrayList(list);
        this.position = i;
    }

    @Override
    public final void run() {
        int i2 = 0;
        Object obj = this.payload;
        int i4 = this.position;
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                int size = arrayList.size();
                // Position 1 sends onStop to every callback in list order; any other value sends
                // onStart. MetadataLoadCallback posts this task with loadState 1.
                if (i4 == 1) {
                    while (i2 < size) {
                        ((LifecycleCallback) arrayList.get(i2)).onStop();
                        i2++;
                    }
                    return;
                }
                while (i2 < size) {
                    ((LifecycleCallback) arrayList.get(i2)).onStart();
                    i2++;
                }
                return;
            case 1:
                AdapterHolder adapterHolder = (AdapterHolder) obj;
                // Passes "Selection-Changed" as the change payload for that single position.
                adapterHolder.adapter.notifyItemChanged(i4, "Selection-Changed");
                return;
            case 2: {
                Thread currentThread = Thread.currentThread();
                Server server = (Server) obj;
                String name;
                // The slot is claimed under the server's lock. If threads is null, this returns at
                // once without renaming the thread.
                synchronized (server) {
                    Thread[] threadArr = ((Server) obj).threads;
                    if (threadArr == null) {
                        return;
                    }
                    threadArr[i4] = currentThread;
                    name = currentThread.getName();
                    // For example, thread "pool-1" in slot 2 becomes "pool-1 Acceptor2 " followed
                    // by the server's toString.
                    currentThread.setName(name + " Acceptor" + i4 + " " + ((Server) obj));
                }
                int priority = currentThread.getPriority();
                try {
                    currentThread.setPriority(priority);
                    // Loops while the server runs and its socket exists. Each failed accept is
                    // only logged and the loop continues, so one bad connection does not end the
                    // acceptor.
                    while (((Server) obj).isRunning()) {
                        Server server2 = (Server) obj;
                        if (server2.serverSocket == null) {
                            return;
                        }
                        try {
                            // lets the InterruptedException handler below compile
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            server2.accept();
                        } catch (TransportException e) {
                            ((Logger) Server.LOG).warn((Throwable) e);
                        } catch (IOException e2) {
                            ((Logger) Server.LOG).warn((Throwable) e2);
                        } catch (InterruptedException e3) {
                            ((Logger) Server.LOG).warn((Throwable) e3);
                        } catch (Throwable th) {
                            ((Logger) Server.LOG).error(th);
                        }
                    }
                } finally {
                    // Runs on every exit, including the early return on a null socket: it restores
                    // the name and priority and frees the slot if the array still exists.
                    currentThread.setPriority(priority);
                    currentThread.setName(name);
                    synchronized (((Server) obj)) {
                        Thread[] threadArr2 = ((Server) obj).threads;
                        if (threadArr2 != null) {
                            threadArr2[i4] = null;
                        }
                    }
                }
                return;
            }
            case 3:
                ((CastHelper) obj).listener.onSelected(i4);
                return;
            case 4:
                ((com.telvavel.My4) obj).DVv(i4);
                return;
            case 5:
                int[] iArr = NavigationBarItemView.suI;
                ((NavigationBarItemView) obj).C56(i4);
                return;
            case 6:
                KProperty[] itemProvider2Arr = ThreadImageFragment.delegates;
                ThreadImageFragment threadImageFragment = (ThreadImageFragment) obj;
                ViewGroup.LayoutParams layoutParams = threadImageFragment.getBinding().root.getLayoutParams();
                // Position is used as the new root height in pixels, and setLayoutParams applies
                // it.
                layoutParams.height = i4;
                threadImageFragment.getBinding().root.setLayoutParams(layoutParams);
                threadImageFragment.getBinding().root.requestLayout();
                return;
            case 7:
                Listener listener = (Listener) ((ServiceCallbacks) obj).callback;
                // A missing listener is skipped without error.
                if (listener != null) {
                    listener.onChanged(i4);
                    return;
                }
                return;
            case 8:
                ((com.google.android.material.slider.gzN) obj).f1U.oHR(i4, 4);
                return;
            case 9:
                Selector selector = (Selector) obj;
                Thread currentThread2 = Thread.currentThread();
                String name2 = currentThread2.getName();
                currentThread2.getPriority();
                try {
                    Worker[] workerArr = selector.workers;
                    // With no workers array, the thread logs a stop and returns without entering
                    // the loop.
                    if (workerArr == null) {
                        ((Logger) Selector.LOG).debug("Stopped {} on {}", new Object[]{currentThread2, this});
                        currentThread2.setName(name2);
                        return;
                    }
                    Worker worker = workerArr[i4];
                    // The thread is renamed with its slot number, for example "main Selector3".
                    // Every exit path logs the stop and restores the old name.
                    Thread.currentThread().setName(name2 + " Selector" + i4);
                    ((Logger) Selector.LOG).debug("Starting {} on {}", new Object[]{Thread.currentThread(), this});
                    while (selector.isRunning()) {
                        try {
                            // IOExceptions are logged as warnings and other Exceptions as errors,
                            // and the loop continues. An Error escapes to the outer handler, which
                            // restores the name and rethrows it.
                            worker.process();
                        } catch (IOException e4) {
                            ((Logger) Selector.LOG).warn((Throwable) e4);
                        } catch (Exception e5) {
                            ((Logger) Selector.LOG).error((Throwable) e5);
                        }
                    }
                    ((Logger) Selector.LOG).debug("Stopped {} on {}", new Object[]{currentThread2, this});
                    currentThread2.setName(name2);
                    return;
                } catch (Throwable th3) {
                    ((Logger) Selector.LOG).debug("Stopped {} on {}", new Object[]{currentThread2, this});
                    currentThread2.setName(name2);
                    throw th3;
                }
            // Kind 10 and any other unlisted value, including negatives, land here.
            default:
                ((com.google.android.material.datepicker.aZT) obj).UfZ.smoothScrollToPosition(i4);
                return;
        }
    }

    public DispatchTask(int i, int i2, Object obj) {
        this.kind = i2;
        this.payload = obj;
        this.position = i;
    }

    public DispatchTask(com.google.android.material.slider.gzN slider) {
        this.kind = 8;
        this.payload = slider;
        this.position = -1;
    }
}
