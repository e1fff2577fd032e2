/*
 * Maps a Row to and from a bridge record whose slot 0 is an array of cells, each converted by the
 * Cell wrapper. fill writes the Row's cells into the record, and fillAttributes reads them back
 * into a Row. The cells field caches the list after the first read or write. The fill flag makes a
 * re-entrant fill throw CyclicDependencyException.
 */
package ch.e2e.bridge.wrapper.libexcelgenerator;

import ch.e2e.bridge.server.CyclicDependencyException;
import ch.e2e.bridge.server.Wrapper;
import ch.e2e.bridge.server.dataitem.ArrayItem;
import ch.e2e.bridge.server.dataitem.RecordItem;
import ch.e2e.bridge.server.session.Session;
import ch.e2e.excelgenerator.Row;

import java.util.List;

public class ch_e2e_excelgenerator_Row extends Wrapper
{
	private Class originalClass = Row.class;
	private boolean fill = false;
	private List cells;

	public ch_e2e_excelgenerator_Row(Session session)
	{
		super(session);
	}
	
	public ch_e2e_excelgenerator_Row(RecordItem recordItem, Session session)
	{
		super(recordItem, session);
	}

	@Override
	public void fill(Object newObject)
	{
		if(newObject != null)
		{
			if (fill)
				throw new CyclicDependencyException(originalClass);
	   
			fill = true;
			super.fill(newObject);
			Row fillObject = (Row) newObject;
			setCells(fillObject.getCells());
			fill = false;
		}
	}
	

	public Object createObject()
	{
		return new Row();
	}
	
	@Override
	public void fillAttributes(Object newObject)
	{
		super.fillAttributes(newObject);
		Row fillObject = (Row) newObject;
		fillObject.setCells(getCells());	
	}

	public String getFullQualifiedModelName()
	{
		return "urn:ch.e2e.excelgenerator.ExcelGenerator.ch.e2e.excelgenerator.Row";
	}
	private List getCells()
	{
		if(cells == null)
		{
			ArrayItem ai = getRecordItem().getArrayItem(0);
			// Returns null when slot 0 is absent; a null result is not cached, so later calls read
			// the record again.
			cells = (ai == null) ? null : (List) ai.fillArrayClass(List.class, ch_e2e_excelgenerator_Cell.class);
		}
		return cells;
	}
	private void setCells(List aList)
	{
		this.cells = aList;
		// Creates slot 0 if it is missing, and writes each element through the Cell wrapper.
		getRecordItem().getArrayItemCreateIfNotExists(0).setValues(aList, ch_e2e_excelgenerator_Cell.class);
	}
	}
