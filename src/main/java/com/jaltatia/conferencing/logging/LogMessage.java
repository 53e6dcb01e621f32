package com.jaltatia.conferencing.logging;

/**
 * A message to log: either a key of the logging class's catalog (the LogMessages.properties file
 * of its package), whose text takes the arguments as {0}, {1}, ..., or a finished plain text that
 * is logged as it is.
 */
public final class LogMessage {
	final String text;

	private LogMessage(String text) {
		this.text = text;
	}

	/**
	 * Whether the text is a catalog key or plain text is settled only when a formatter looks it
	 * up.
	 */
	public static LogMessage make(String text) {
		return new LogMessage(text);
	}
}
