package ch.e2e.bridge.server;

/**
 * Stand-in for the host server's error, carrying an error code.
 */
public class BridgeException extends RuntimeException
{
	public BridgeException(Exception cause, String code)
	{
		super(code + ": " + cause, cause);
	}
}
