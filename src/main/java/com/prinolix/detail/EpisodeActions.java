/*
 * Callback interface the episode panel calls on its host screen; jumpPage gets the entered episode
 * number as text.
 */
package com.prinolix.detail;

/** What the episode panel asks of its screen: switch the source, jump to an episode number. */
public interface EpisodeActions {
    void showSourceSwitchDialog();

    void jumpPage(String text);
}
