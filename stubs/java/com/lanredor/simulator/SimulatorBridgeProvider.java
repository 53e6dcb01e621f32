/*
 * A stand-in for a bridge implementation, on the test classpath only: the real providers drive
 * conference bridge hardware and are not part of this project. It claims IMPL_SIMULATOR and
 * gives a Bridge that holds its parameters and can be disconnected; other Bridge methods throw
 * UnsupportedOperationException.
 */
package com.lanredor.simulator;

import com.jaltatia.conferencing.bcapi.ACOMException;
import com.lanredor.bcapi.Bridge;
import com.lanredor.bcapi.BridgeException;
import com.lanredor.bcapi.BridgeFactory;
import com.lanredor.bcapi.BridgeProvider;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;

public class SimulatorBridgeProvider implements BridgeProvider {
    /** The stand-in's own error, as an implementation's errors extend ACOMException. */
    static class SimulatorException extends ACOMException {
        SimulatorException(String description, int errorCode) {
            super(description, errorCode);
        }
    }

    public boolean isProviderFor(String name) {
        return BridgeFactory.IMPL_SIMULATOR.equals(name);
    }

    public Bridge createBridge(final Hashtable parameters) throws BridgeException {
        if (parameters.get(Bridge.BRIDGE_NAME) == null) {
            throw new BridgeException(new SimulatorException(
                    "BRIDGE_NAME" + ACOMException.INVALID_ARG_NULL_ERROR_STRING,
                    ACOMException.INVALID_ARG_NULL_ERROR_CODE));
        }
        final boolean[] connected = { true };
        return (Bridge) Proxy.newProxyInstance(Bridge.class.getClassLoader(),
                new Class[] { Bridge.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        String name = method.getName();
                        if (name.equals("getParameters")) {
                            return parameters;
                        }
                        if (name.equals("getParameter")) {
                            return parameters.get(args[0]);
                        }
                        if (name.equals("isConnected")) {
                            return Boolean.valueOf(connected[0]);
                        }
                        if (name.equals("disconnect")) {
                            connected[0] = false;
                            return null;
                        }
                        if (name.equals("equals")) {
                            return Boolean.valueOf(proxy == args[0]);
                        }
                        if (name.equals("hashCode")) {
                            return Integer.valueOf(System.identityHashCode(proxy));
                        }
                        if (name.equals("toString")) {
                            return "Simulator bridge " + parameters.get(Bridge.BRIDGE_NAME);
                        }
                        throw new UnsupportedOperationException(name);
                    }
                });
    }
}
