/*
 * A checked exception for bridge operations whose constructors forward message and cause to
 * Exception; one constructor lifts an ACOMException's message and keeps it as the cause.
 */
package com.lanredor.bcapi;

import com.jaltatia.conferencing.bcapi.ACOMException;

public class BridgeException extends Exception
{
  public BridgeException()
  {
  }

  public BridgeException(String message)
  {
    super(message);
  }

  /**
   * A null argument throws NullPointerException at getMessage(), and the original error code stays
   * reachable through getCause().
   */
  public BridgeException(ACOMException acomException)
  {
    super(acomException.getMessage(), acomException);
  }

  public BridgeException(String message, Exception exception)
  {
    super(message, exception);
  }

  public BridgeException(Exception exception)
  {
    super(exception);
  }

  public BridgeException(String message, Throwable throwable)
  {
    super(message, throwable);
  }

  public BridgeException(Throwable throwable)
  {
    super(throwable);
  }
}
