/*
 * Exposes one shared default Config, created once when the interface is initialised.
 */
package com.calratia;

import com.settings.Config;

public interface CueConfigHolder {
    Config DEFAULT_CONFIG = new Config(6);
}
