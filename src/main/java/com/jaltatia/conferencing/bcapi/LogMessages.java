package com.jaltatia.conferencing.bcapi;

import com.jaltatia.conferencing.logging.LogMessage;

/**Log message identifiers used by this package.*/

public interface LogMessages {
	/**
	 * Message keys are matched by string, so changing a key breaks the lookup of its text;
	 * ACOME0001 takes four arguments, including the cause.
	 */
	LogMessage ACOME0001 = LogMessage.make("ACOME0001");
	LogMessage ACOME0002 = LogMessage.make("ACOME0002");
}
