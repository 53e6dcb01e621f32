package com.lanredor.bcapi;

/**
 * Carries no state of its own, and every constructor passes straight through to BridgeException.
 */
public class AuthenticationFailedException extends BridgeException {
	public AuthenticationFailedException() {
        super();
        return;

	}

	public AuthenticationFailedException(String s) {
        super(s);
        return;

	}

	public AuthenticationFailedException(String s, Throwable throwable) {
        super(s, throwable);
        return;

	}

	public AuthenticationFailedException(Throwable throwable) {
        super(throwable);
        return;

	}
}
