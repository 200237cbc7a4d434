/*
 * Empty marker type; the control click listener casts instances to VodPlaybackControl.
 */
package com.brirelia;

public interface VodPlayerHolder {}
