package ch.e2e.excelgenerator;

/**
 * One cell's value, as text; null leaves the cell blank.
 */
public class Cell
{
	/**
	 * Parsed by its column's type only when the workbook is written.
	 */
	private String value;

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
