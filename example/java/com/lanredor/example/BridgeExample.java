/*
 * Command-line demo that builds a bridge from the properties file path given as the first
 * argument. It prints the factory's version values and the bridge's name, implementation type and
 * connection state, then disconnects the bridge and prints its state again. A BridgeException is
 * reported on standard output, together with the error code when its cause is an ACOMException.
 */
package com.lanredor.example;

import com.jaltatia.conferencing.bcapi.ACOMException;
import com.lanredor.bcapi.Bridge;
import com.lanredor.bcapi.BridgeException;
import com.lanredor.bcapi.BridgeFactory;

import java.io.IOException;

/**
 * Gets the bridge that the properties file named by the first argument describes, shows it and
 * disconnects it.
 */
public class BridgeExample {
    public static void main(String[] args) throws IOException {
        try {
            Bridge bridge = BridgeFactory.getImpl(args[0]);
            System.out.println("API version: " + BridgeFactory.getApiVersion());
            System.out.println("Major version: " + BridgeFactory.getMajorVersion());
            System.out.println("Minor version: " + BridgeFactory.getMinorVersion());
            System.out.println("Bridge name: " + bridge.getParameter(Bridge.BRIDGE_NAME));
            System.out.println("Implementation: " + bridge.getParameter(Bridge.IMPL_TYPE));
            System.out.println("Connected: " + bridge.isConnected());
            bridge.disconnect();
            System.out.println("Connected after disconnect: " + bridge.isConnected());
        }
        catch (BridgeException e) {
            System.out.println("No bridge: " + e.getMessage());
            // Only an ACOMException cause carries an error code; any other cause, or none, prints
            // just the message.
            if (e.getCause() instanceof ACOMException) {
                System.out.println("Error code: " + ((ACOMException) e.getCause()).getErrorCode());
            }
        }
    }
}
