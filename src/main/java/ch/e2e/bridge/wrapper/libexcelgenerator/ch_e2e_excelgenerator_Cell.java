/*
 * Maps a Cell to and from a bridge record whose slot 0 holds the cell's String value. fill copies
 * the Cell's value into the record, and fillAttributes copies it back into a Cell. The fill flag
 * makes a re-entrant fill on the same wrapper throw CyclicDependencyException.
 */
package ch.e2e.bridge.wrapper.libexcelgenerator;

import ch.e2e.bridge.server.CyclicDependencyException;
import ch.e2e.bridge.server.Wrapper;
import ch.e2e.bridge.server.dataitem.RecordItem;
import ch.e2e.bridge.server.session.Session;
import ch.e2e.excelgenerator.Cell;

public class ch_e2e_excelgenerator_Cell extends Wrapper
{
	private Class originalClass = Cell.class;
	private boolean fill = false;

	public ch_e2e_excelgenerator_Cell(Session session)
	{
		super(session);
	}
	
	public ch_e2e_excelgenerator_Cell(RecordItem recordItem, Session session)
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
			Cell fillObject = (Cell) newObject;
			setValue(fillObject.getValue());
			fill = false;
		}
	}
	

	public Object createObject()
	{
		return new Cell();
	}
	
	@Override
	public void fillAttributes(Object newObject)
	{
		super.fillAttributes(newObject);
		Cell fillObject = (Cell) newObject;
		fillObject.setValue(getValue());	
	}

	public String getFullQualifiedModelName()
	{
		return "urn:ch.e2e.excelgenerator.ExcelGenerator.ch.e2e.excelgenerator.Cell";
	}
	private String getValue()
	{
		// An absent slot 0 reads as null.
		if (getRecordItem().getStringItem (0) == null)
			return null;

		return getRecordItem().getStringItem (0).getValueAsString();
	}
	
	private void setValue(String value)
	{
		// Writes the value into slot 0 through the inherited indexed setValue.
		setValue( 0, value);
	}

	}
