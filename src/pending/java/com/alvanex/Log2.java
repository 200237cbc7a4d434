/*
 * Holds one shared LogWriter and forwards every log call to it.
 */
package com.alvanex;

import com.logwriter.LogWriter;

public abstract class Log2 {

	public static final LogWriter logger = new LogWriter(18);

	public static void log(String tag, Object... args) {
		logger.log(tag, args);
	}

}
