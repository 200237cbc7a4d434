/*
 * Callback that receives a single string value through onValue.
 */
package com.net.ping;

public interface StringListener {

    void onValue(String value);
}
