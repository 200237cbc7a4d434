package com.selrevel;

/** Hears the cast statistics that a ClientCastController gathers. */
public interface CastStatsListener {
}
