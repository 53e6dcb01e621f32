package com.jaltatia.conferencing.logging;

/**
 * The severity of a log record; each level stands for the java.util.logging level of the same
 * name.
 */
public final class Level {
	public static final Level SEVERE = new Level(java.util.logging.Level.SEVERE);
	public static final Level WARNING = new Level(java.util.logging.Level.WARNING);
	public static final Level INFO = new Level(java.util.logging.Level.INFO);
	public static final Level FINE = new Level(java.util.logging.Level.FINE);

	/**
	 * Package-private so Logger can read it. The private constructor keeps the four constants the
	 * only instances.
	 */
	final java.util.logging.Level julLevel;

	private Level(java.util.logging.Level julLevel) {
		this.julLevel = julLevel;
	}
}
