package ch.e2e.bridge.server;

import ch.e2e.bridge.server.dataitem.RecordItem;
import ch.e2e.bridge.server.session.Session;

/**
 * Stand-in for the host server's wrapper of a map entry, filled from a loose key and value.
 */
public abstract class MapEntryWrapper extends Wrapper
{
	public MapEntryWrapper(Session session)
	{
		super(session);
	}

	public MapEntryWrapper(RecordItem recordItem, Session session)
	{
		super(recordItem, session);
	}

	public abstract void fill(Object key, Object value);
}
