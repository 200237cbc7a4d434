package com.mvc;

import java.awt.Container;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.util.List;

/**
 * This is core controller interface.
 * <p>
 * Each controller is WindowListener and ActionListener.
 */
public interface Controller extends ActionListener, WindowListener {

    /**
     * Return GUI container for this controller.
     */
    Container getView();

    /**
     * This function returns list of sub controllers of this controller.
     */
    List getSubControllers();

    /**
     * Frees the resources held by this controller.
     */
    void dispose();

    /**
     * This method fires event in controller and all sub controllers.
     *
     * @param firedTracker information that event was fired in some controller.
     * @param fireInSubControllers should event be fired in all subControllers.
     */
    void fireEvent(FiredTracker firedTracker, boolean fireInSubControllers);
}
