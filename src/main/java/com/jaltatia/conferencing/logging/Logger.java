/*
 * Wraps a java.util.logging logger named after a class so that each record carries the LogMessages
 * resource bundle of that class's package. Handlers can then localize a catalog key and fill its
 * {0}, {1} placeholders from the arguments. Every public overload funnels into the private log
 * method, which builds the LogRecord itself.
 */
package com.jaltatia.conferencing.logging;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.LogRecord;

/**
 * Logs through the java.util.logging logger named after a class, with the LogMessages catalog of
 * that class's package as the records' resource bundle.
 */
public final class Logger {
	private final java.util.logging.Logger logger;
	private final ResourceBundle catalog;

	private Logger(java.util.logging.Logger logger, ResourceBundle catalog) {
		this.logger = logger;
		this.catalog = catalog;
	}

	public static Logger getLogger(Class clazz) {
		String name = clazz.getName();
		// For class a.b.C, lastIndexOf('.') + 1 keeps "a.b." and the bundle becomes
		// a.b.LogMessages; for a class with no dot the index is 0 and the name is just
		// LogMessages.
		String catalogName = name.substring(0, name.lastIndexOf('.') + 1) + "LogMessages";
		return new Logger(java.util.logging.Logger.getLogger(name),
				ResourceBundle.getBundle(catalogName, Locale.getDefault(), clazz.getClassLoader()));
	}

	public void log(Level level, LogMessage message) {
		log(level, null, message.text, null);
	}

	public void log(Level level, LogMessage message, Object[] args) {
		log(level, null, message.text, args);
	}

	public void log(Level level, Throwable thrown) {
		log(level, thrown, String.valueOf(thrown), null);
	}

	public void log(Level level, Throwable thrown, LogMessage message) {
		log(level, thrown, message.text, null);
	}

	public void log(Level level, Throwable thrown, LogMessage message, Object[] args) {
		log(level, thrown, message.text, args);
	}

	private void log(Level level, Throwable thrown, String text, Object[] args) {
		if (!logger.isLoggable(level.julLevel)) {
			return;
		}
		LogRecord record = new LogRecord(level.julLevel, text);
		record.setLoggerName(logger.getName());
		// Setting the source class here stops LogRecord from inferring the caller from the stack,
		// where it would find this wrapper.
		record.setSourceClassName(logger.getName());
		record.setResourceBundle(catalog);
		record.setParameters(args);
		record.setThrown(thrown);
		logger.log(record);
	}
}
