/*
 * A plain mutable holder: requestQueue is null until set and can be replaced or cleared from
 * anywhere.
 */
package com.gardelia.session;

import com.selrevel.RequestQueue;

/** A connected cast session; requestQueue is set while its requests are recorded. */
public class ClientHolder {
    public RequestQueue requestQueue;
}
