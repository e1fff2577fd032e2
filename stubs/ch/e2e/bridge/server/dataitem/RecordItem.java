package ch.e2e.bridge.server.dataitem;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the host server's record item: numbered slots, each holding a string item, an array
 * item or a record item.
 */
public class RecordItem
{
	private final Map<Long, Object> items = new TreeMap<>();

	public StringItem getItem(long index)
	{
		return (StringItem) items.get(index);
	}

	public StringItem getStringItem(int index)
	{
		return getItem(index);
	}

	public ArrayItem getArrayItem(int index)
	{
		return (ArrayItem) items.get((long) index);
	}

	public RecordItem getRecordItem(int index)
	{
		return (RecordItem) items.get((long) index);
	}

	public ArrayItem getArrayItemCreateIfNotExists(int index)
	{
		return (ArrayItem) items.computeIfAbsent((long) index, i -> new ArrayItem());
	}

	public RecordItem getRecordItemCreateIfNotExists(int index)
	{
		return (RecordItem) items.computeIfAbsent((long) index, i -> new RecordItem());
	}

	/**
	 * Puts the item into the slot; without replace, an item already there stays.
	 */
	public void setItem(long index, Object item, boolean replace)
	{
		if (replace || !items.containsKey(index))
			items.put(index, item);
	}
}
