package com.mvc;

import javax.swing.AbstractAction;

/**
 * Base class for actions.
 */
public abstract class ActionBase extends AbstractAction {

}
