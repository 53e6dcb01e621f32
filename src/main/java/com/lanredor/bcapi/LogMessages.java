/*
 * Holds shared log message handles, each created once by LogMessage.make with the same code text
 * as its field name when the interface is initialised.
 */
package com.lanredor.bcapi;

import com.jaltatia.conferencing.logging.LogMessage;

public interface LogMessages
{
	/**
	 * Interface fields initialise in source order, so make runs for BF0011 to BF0018 before BF0001
	 * to BF0010. Reordering these lines changes only that call order.
	 */
	public LogMessage BF0011 = LogMessage.make("BF0011");
	public LogMessage BF0012 = LogMessage.make("BF0012");
	public LogMessage BF0013 = LogMessage.make("BF0013");
	public LogMessage BF0014 = LogMessage.make("BF0014");
	public LogMessage BF0015 = LogMessage.make("BF0015");
	public LogMessage BF0016 = LogMessage.make("BF0016");
	public LogMessage BF0017 = LogMessage.make("BF0017");
	public LogMessage BF0018 = LogMessage.make("BF0018");
	public LogMessage BF0001 = LogMessage.make("BF0001");
	public LogMessage BF0002 = LogMessage.make("BF0002");
	public LogMessage BF0003 = LogMessage.make("BF0003");
	public LogMessage BF0004 = LogMessage.make("BF0004");
	public LogMessage BF0005 = LogMessage.make("BF0005");
	public LogMessage BF0006 = LogMessage.make("BF0006");
	public LogMessage BF0007 = LogMessage.make("BF0007");
	public LogMessage BF0008 = LogMessage.make("BF0008");
	public LogMessage BF0009 = LogMessage.make("BF0009");
	public LogMessage BF0010 = LogMessage.make("BF0010");
}
