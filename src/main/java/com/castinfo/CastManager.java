package com.castinfo;

/** What a ClientCastController knows of the current cast session. */
public class CastManager {
}
