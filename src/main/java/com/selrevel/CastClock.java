package com.selrevel;

/** The clock a ClientCastController times its analytics events with. */
public interface CastClock {
}
