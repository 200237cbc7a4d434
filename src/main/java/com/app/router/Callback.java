/*
 * Single-method callback that is handed a RouteRequest when invoked.
 */
package com.app.router;

public interface Callback {
    void call(RouteRequest request);
}
