package ch.e2e.bridge.server.dataitem;

import ch.e2e.bridge.server.MapEntry;
import ch.e2e.bridge.server.MapEntryWrapper;
import ch.e2e.bridge.server.session.Session;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host server's array item: a list of strings or of records. Each call that
 * converts objects works in a session of its own.
 */
public class ArrayItem
{
	private final List<Object> items = new ArrayList<>();

	/**
	 * The objects that the wrapper makes of the records, as a List, or for Map as each entry's key
	 * mapped to its value, in order.
	 */
	public Object fillArrayClass(Class arrayClass, Class wrapperClass)
	{
		Session session = new Session();
		List<Object> objects = new ArrayList<>();
		for (Object item : items)
			objects.add(session.createObject((RecordItem) item, wrapperClass));
		if (!Map.class.equals(arrayClass))
			return objects;
		Map<Object, Object> map = new LinkedHashMap<>();
		for (Object entry : objects)
			map.put(((MapEntry) entry).getKey(), ((MapEntry) entry).getValue());
		return map;
	}

	public Object fillArrayClassWithString(Class arrayClass)
	{
		return new ArrayList<>(items);
	}

	public void setValues(List values)
	{
		items.clear();
		if (values != null)
			items.addAll(values);
	}

	public void setValues(List values, Class wrapperClass)
	{
		Session session = new Session();
		items.clear();
		if (values != null)
		{
			for (Object value : values)
			{
				RecordItem recordItem = new RecordItem();
				session.fillWrapper(value, recordItem, wrapperClass);
				items.add(recordItem);
			}
		}
	}

	public void setValues(Map values, Class wrapperClass)
	{
		Session session = new Session();
		items.clear();
		for (Object entry : values.entrySet())
		{
			MapEntryWrapper wrapper = (MapEntryWrapper) session.createWrapper(new RecordItem(), wrapperClass);
			wrapper.fill(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
			items.add(wrapper.getRecordItem());
		}
	}
}
