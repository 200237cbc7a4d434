// Stand-in for Cling's org.fourthline.cling.support.model.TransportState (cling-support is not
// served by the registry): the AVTransport TransportState values.
package org.fourthline.cling.support.model;

public enum TransportState {
    STOPPED, PLAYING, TRANSITIONING, PAUSED_PLAYBACK, PAUSED_RECORDING, RECORDING, NO_MEDIA_PRESENT, CUSTOM
}
