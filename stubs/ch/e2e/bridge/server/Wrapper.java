package ch.e2e.bridge.server;

import ch.e2e.bridge.server.dataitem.RecordItem;
import ch.e2e.bridge.server.dataitem.StringItem;
import ch.e2e.bridge.server.session.Session;

/**
 * Stand-in for the host server's wrapper, which copies one object to and from a record item.
 */
public abstract class Wrapper
{
	private final RecordItem recordItem;
	private final Session session;

	public Wrapper(Session session)
	{
		this(new RecordItem(), session);
	}

	public Wrapper(RecordItem recordItem, Session session)
	{
		this.recordItem = recordItem;
		this.session = session;
	}

	/**
	 * Copies the object into the record; the session remembers that this wrapper holds it.
	 */
	public void fill(Object object)
	{
		session.setWrapper(object, this);
	}

	/**
	 * Copies the record into the object; the session remembers that this wrapper holds it.
	 */
	public void fillAttributes(Object object)
	{
		session.setWrapper(object, this);
	}

	public abstract Object createObject();

	public abstract String getFullQualifiedModelName();

	public RecordItem getRecordItem()
	{
		return recordItem;
	}

	public RecordItem getRecordItem(int index)
	{
		return recordItem.getRecordItem(index);
	}

	public Session getSession()
	{
		return session;
	}

	protected void setValue(int index, String value)
	{
		recordItem.setItem(index, new StringItem(value), true);
	}
}
