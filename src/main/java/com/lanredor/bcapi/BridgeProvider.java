package com.lanredor.bcapi;

import java.util.Hashtable;

/**
 * A BridgeProvider interface implemented by all available bridge
 * implementations.
 * 
 */
public interface BridgeProvider {

    /**
     * @return true if the BridgeProvider implements the 
     * specified version specified by name
     */
    boolean isProviderFor(String name);

    /**
     * @return a Bridge as defined by parameters
     * @throws BridgeException
     */
    Bridge createBridge(Hashtable parameters) throws BridgeException;
}
