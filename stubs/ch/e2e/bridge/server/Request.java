package ch.e2e.bridge.server;

/**
 * Stand-in for the host server's request, which the add-on is initialized with.
 */
public class Request
{
}
