package com.mvc;

/**
 * This interface is used for tracking the controllers in which an event was fired.
 */
public interface FiredTracker {

    /**
     * Add firedInController to controllers list that fired the event.
     */
    void addFiredInController(Controller firedInController);

    /**
     * Returns true if event was already fired in controller.
     */
    boolean alreadyFired(Controller controller);
}
