/*
 * Maps a Data object to and from a bridge record with two array slots. Slot 0 holds the type
 * strings and slot 1 holds the rows, and each row is converted by the Row wrapper. fill writes
 * both lists into the record, and fillAttributes reads them back into a Data. The types and rows
 * fields cache the lists, so after a first read or a set, later reads return the cached list
 * without reading the record again.
 */
package ch.e2e.bridge.wrapper.libexcelgenerator;

import ch.e2e.bridge.server.CyclicDependencyException;
import ch.e2e.bridge.server.Wrapper;
import ch.e2e.bridge.server.dataitem.ArrayItem;
import ch.e2e.bridge.server.dataitem.RecordItem;
import ch.e2e.bridge.server.session.Session;
import ch.e2e.excelgenerator.Data;

import java.util.List;

public class ch_e2e_excelgenerator_Data extends Wrapper
{
	private Class originalClass = Data.class;
	private boolean fill = false;
	private List types;
	private List rows;

	public ch_e2e_excelgenerator_Data(Session session)
	{
		super(session);
	}
	
	public ch_e2e_excelgenerator_Data(RecordItem recordItem, Session session)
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
			Data fillObject = (Data) newObject;
			setTypes(fillObject.getTypes());
			setRows(fillObject.getRows());
			fill = false;
		}
	}
	

	public Object createObject()
	{
		return new Data();
	}
	
	@Override
	public void fillAttributes(Object newObject)
	{
		super.fillAttributes(newObject);
		Data fillObject = (Data) newObject;
		fillObject.setTypes(getTypes());
		fillObject.setRows(getRows());	
	}

	public String getFullQualifiedModelName()
	{
		return "urn:ch.e2e.excelgenerator.ExcelGenerator.ch.e2e.excelgenerator.Data";
	}
	private List getTypes()
	{
		if(types == null)
		{
			ArrayItem ai = getRecordItem().getArrayItem(0);
			// An absent array gives null, and null is not cached, so the next call checks the
			// record again.
			types = (ai == null) ? null : (List) ai.fillArrayClassWithString(List.class);
		}
		return types;
	}
	private void setTypes(List aList)
	{
		this.types = aList;
		// The array slot is created if it is missing before the list is written into it.
		getRecordItem().getArrayItemCreateIfNotExists(0).setValues(aList);
	}
	private List getRows()
	{
		if(rows == null)
		{
			ArrayItem ai = getRecordItem().getArrayItem(1);
			rows = (ai == null) ? null : (List) ai.fillArrayClass(List.class, ch_e2e_excelgenerator_Row.class);
		}
		return rows;
	}
	private void setRows(List aList)
	{
		this.rows = aList;
		// Each row element is written through the Row wrapper into slot 1, which is created if it
		// is missing.
		getRecordItem().getArrayItemCreateIfNotExists(1).setValues(aList, ch_e2e_excelgenerator_Row.class);
	}
	}
