package com.lanredor.bcapi;

import com.jaltatia.conferencing.bcapi.ACOMException;

/**
 * BridgeException is unrelated to ACOMException and only wraps it; it does not repeat the SEVERE
 * logging that ACOMException does.
 */
public class BridgeException extends Exception
{
  public BridgeException()
  {
  }

  public BridgeException(String s)
  {
    super(s);
  }

  public BridgeException(ACOMException acomexception)
  {
    // The message is copied from the wrapped exception and the exception is kept as the cause, so
    // its error code can still be reached through getCause().
    super(acomexception.getMessage(), acomexception);
  }

  /**
   * An ACOMException argument binds to the more specific ACOMException constructor, not to this
   * one.
   */
  public BridgeException(String s, Exception exception)
  {
    super(s, exception);
  }

  public BridgeException(Exception exception)
  {
    super(exception);
  }

  public BridgeException(String s, Throwable throwable)
  {
    super(s, throwable);
  }

  public BridgeException(Throwable throwable)
  {
    super(throwable);
  }
}
