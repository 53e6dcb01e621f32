/*
 * A BridgeException subtype whose four constructors pass message and cause straight to the
 * superclass, so callers can catch this case separately.
 */
package com.lanredor.bcapi;

public class DisconnectException
	extends com.lanredor.bcapi.BridgeException
{
	public DisconnectException()
	{
		super();
	}

	public DisconnectException(
		String stringMessage )
	{
		super( stringMessage );
	}

	public DisconnectException(
		Throwable cause )
	{
		super( cause );
	}

	public DisconnectException(
		String stringMessage,
		Throwable cause )
	{
		super( stringMessage, cause );
	}
}
