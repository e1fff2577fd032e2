package ch.e2e.excelgenerator;

import java.util.List;

/**
 * The rows for one sheet, with the type of each column: "number", "boolean" or text.
 */
public class Data
{
	/**
	 * Type i applies to cell i of every row; a null list or a missing entry means text.
	 */
	private List<String> types;
	private List<Row> rows;

	public List<String> getTypes()
	{
		return types;
	}

	public void setTypes(List<String> types)
	{
		this.types = types;
	}

	public List<Row> getRows()
	{
		return rows;
	}

	public void setRows(List<Row> rows)
	{
		this.rows = rows;
	}
}
