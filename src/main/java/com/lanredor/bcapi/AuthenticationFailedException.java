/*
 * Adds nothing to BridgeException; its four constructors forward their arguments unchanged, so
 * catch blocks can single this type out.
 */
package com.lanredor.bcapi;

public class AuthenticationFailedException extends BridgeException {
	public AuthenticationFailedException() {
        super();
	}

	public AuthenticationFailedException(String message) {
        super(message);
	}

	public AuthenticationFailedException(String message, Throwable throwable) {
        super(message, throwable);
	}

	public AuthenticationFailedException(Throwable throwable) {
        super(throwable);
	}
}
