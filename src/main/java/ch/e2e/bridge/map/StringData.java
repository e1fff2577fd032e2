/*
 * A map entry subclass that declares no fields or methods of its own.
 */
package ch.e2e.bridge.map;

import ch.e2e.bridge.server.MapEntry;

public class StringData extends MapEntry
{
}
