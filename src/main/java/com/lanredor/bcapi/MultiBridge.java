/*
 * A Bridge that also adds bridges from a parameter Hashtable, removes them by name and lists their
 * names, plus a common-parameter key and a '#' delimiter constant.
 */
package com.lanredor.bcapi;

import java.util.Hashtable;
import java.util.Vector;

public interface MultiBridge
	extends com.lanredor.bcapi.Bridge
{
	public String COMMON_PARAMETER = "COMMON_PARAMETER";
	public char DELIMITER = '#';
	public void addBridge(
		Hashtable hashBridgeParameters )
			throws BridgeException;

	public void removeBridge(
		String stringBridgeName )
			throws BridgeException;

     public  Vector getBridgeNames();

	public String getCommonParameter();
}
