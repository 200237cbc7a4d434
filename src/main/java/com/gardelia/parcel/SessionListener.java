/*
 * Empty interface declaring no methods; implementers take on no obligations.
 */
package com.gardelia.parcel;

public interface SessionListener {
}
