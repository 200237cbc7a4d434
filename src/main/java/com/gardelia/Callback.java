/*
 * Reports an asynchronous result as either an error string or a success object.
 */
package com.gardelia;

public interface Callback {
    void onError(String err);

    void onSuccess(Object msg);
}
