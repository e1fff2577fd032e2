package ch.e2e.bridge.server.dataitem;

/**
 * Stand-in for the host server's string item.
 */
public class StringItem
{
	private String value;

	public StringItem(String value)
	{
		this.value = value;
	}

	public String getValueAsString()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
