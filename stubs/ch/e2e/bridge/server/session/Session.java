package ch.e2e.bridge.server.session;

import ch.e2e.bridge.server.BridgeException;
import ch.e2e.bridge.server.Wrapper;
import ch.e2e.bridge.server.dataitem.RecordItem;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for the host server's session: it makes wrappers on records and remembers which wrapper
 * holds each object.
 */
public class Session
{
	private final Map<Object, Wrapper> wrappers = new IdentityHashMap<>();

	public Wrapper getWrapper(Object object)
	{
		return wrappers.get(object);
	}

	public void setWrapper(Object object, Wrapper wrapper)
	{
		wrappers.put(object, wrapper);
	}

	public void fillWrapper(Object object, RecordItem recordItem, Class wrapperClass)
	{
		createWrapper(recordItem, wrapperClass).fill(object);
	}

	public Object createObject(RecordItem recordItem, Class wrapperClass)
	{
		Wrapper wrapper = createWrapper(recordItem, wrapperClass);
		Object object = wrapper.createObject();
		wrapper.fillAttributes(object);
		return object;
	}

	/**
	 * Makes the wrapper through its (RecordItem, Session) constructor.
	 */
	public Wrapper createWrapper(RecordItem recordItem, Class wrapperClass)
	{
		try
		{
			return (Wrapper) wrapperClass.getConstructor(RecordItem.class, Session.class).newInstance(recordItem, this);
		}
		catch (ReflectiveOperationException e)
		{
			throw new BridgeException(e, "901");
		}
	}
}
