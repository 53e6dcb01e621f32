package com.lanredor.bcapi;

/**
 * Only the exception type changes; the constructors add nothing beyond what BridgeException does.
 */
public class BridgeConnectionException extends BridgeException {
	public BridgeConnectionException() {
        super();
        return;

	}

	public BridgeConnectionException(String s) {
        super(s);
        return;

	}

	public BridgeConnectionException(String s, Throwable throwable) {
        super(s, throwable);
        return;

	}

	public BridgeConnectionException(Throwable throwable) {
        super(throwable);
        return;

	}
}
