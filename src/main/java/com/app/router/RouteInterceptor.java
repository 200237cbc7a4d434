/*
 * Decides for each RouteRequest whether to accept it, returning true or false.
 */
package com.app.router;

public interface RouteInterceptor {
    boolean accept(RouteRequest request);
}
