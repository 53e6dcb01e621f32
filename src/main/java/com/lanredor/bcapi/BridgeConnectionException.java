/*
 * Adds nothing to BridgeException; its four constructors forward their arguments unchanged, so
 * catch blocks can single this type out.
 */
package com.lanredor.bcapi;

public class BridgeConnectionException extends BridgeException {
	public BridgeConnectionException() {
        super();
	}

	public BridgeConnectionException(String message) {
        super(message);
	}

	public BridgeConnectionException(String message, Throwable throwable) {
        super(message, throwable);
	}

	public BridgeConnectionException(Throwable throwable) {
        super(throwable);
	}
}
