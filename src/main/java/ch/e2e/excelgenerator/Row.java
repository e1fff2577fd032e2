/*
 * Holds one row's cells in column order: generateExcel writes each cell at its list index.
 */
package ch.e2e.excelgenerator;

import java.util.List;

/**
 * One row of cells.
 */
public class Row
{
	private List<Cell> cells;

	public List<Cell> getCells()
	{
		return cells;
	}

	public void setCells(List<Cell> cells)
	{
		this.cells = cells;
	}
}
