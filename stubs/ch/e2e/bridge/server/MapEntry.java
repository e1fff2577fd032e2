package ch.e2e.bridge.server;

/**
 * Stand-in for the host server's map entry: one key and its value.
 */
public class MapEntry
{
	private Object key;
	private Object value;

	public Object getKey()
	{
		return key;
	}

	public void setKey(Object key)
	{
		this.key = key;
	}

	public Object getValue()
	{
		return value;
	}

	public void setValue(Object value)
	{
		this.value = value;
	}
}
