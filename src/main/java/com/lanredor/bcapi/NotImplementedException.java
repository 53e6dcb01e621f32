/*
 * Another BridgeException subtype. Its four constructors forward nothing, a message, a cause, or
 * both, unchanged to the superclass.
 */
package com.lanredor.bcapi;

public class NotImplementedException
	extends com.lanredor.bcapi.BridgeException
{
	public NotImplementedException()
	{
		super();
	}

	public NotImplementedException(
		String stringMessage )
	{
		super( stringMessage );
	}

	public NotImplementedException(
		Throwable cause )
	{
		super( cause );
	}

	public NotImplementedException(
		String stringMessage,
		Throwable cause )
	{
		super( stringMessage, cause );
	}
}
