/*
 * Maps a StringData entry to and from a bridge record. Slot 0 of the record holds the String key
 * and slot 1 holds a nested record for the Data value. fill copies an entry into the record and
 * passes the value to the Data wrapper. fillAttributes copies the record back into an entry and
 * rebuilds the Data through the session. The fill flag is set while fill runs, so a re-entrant
 * fill on the same wrapper throws CyclicDependencyException.
 */
package ch.e2e.bridge.wrapper.libexcelgenerator;

import ch.e2e.bridge.map.StringData;
import ch.e2e.bridge.server.BridgeException;
import ch.e2e.bridge.server.CyclicDependencyException;
import ch.e2e.bridge.server.MapEntryWrapper;
import ch.e2e.bridge.server.Wrapper;
import ch.e2e.bridge.server.dataitem.RecordItem;
import ch.e2e.bridge.server.session.Session;
import ch.e2e.excelgenerator.Data;

public class ch_e2e_bridge_map_StringData extends MapEntryWrapper
{
	private Class originalClass = StringData.class;
	private boolean fill = false;

	public ch_e2e_bridge_map_StringData(Session session)
	{
		super(session);
	}
	
	public ch_e2e_bridge_map_StringData(RecordItem recordItem, Session session)
	{
		super(recordItem, session);
	}

	@Override
	public void fill(Object newObject)
	{
		if(newObject != null)
		{
			// Re-entering fill on this instance means the object graph has looped back to this
			// entry.
			if (fill)
				throw new CyclicDependencyException(originalClass);
	   
			fill = true;
			super.fill(newObject);
			StringData fillObject = (StringData) newObject;
			setKey((String) fillObject.getKey());
			setValue( (Data) fillObject.getValue());
			fill = false;
		}
	}
	
	/**
	 * Builds a fresh StringData by reflection from the key and value, then fills the record from
	 * it. The key must be a String and the value a Data, or the casts throw ClassCastException.
	 */
	public void fill(Object key, Object value)
	{
		try
		{
			StringData newObject = (StringData) originalClass.newInstance();
			newObject.setKey((String) key);
			newObject.setValue( (Data) value);
	   	
			fill(newObject);
		}
		catch (InstantiationException e)
		{
			// Reflection failures are wrapped in BridgeException, with code 901 for instantiation
			// and 902 for access.
			throw new BridgeException(e, "901");
		}
		catch (IllegalAccessException e)
		{
			throw new BridgeException(e, "902");
		}
	}

	public Object createObject()
	{
		return new StringData();
	}
	
	@Override
	public void fillAttributes(Object newObject)
	{
		super.fillAttributes(newObject);
		StringData fillObject = (StringData) newObject;
		fillObject.setKey(getKey());
		fillObject.setValue(getValue());	
	}

	public String getFullQualifiedModelName()
	{
		return "urn:ch.e2e.excelgenerator.ExcelGenerator.ch.e2e.bridge.map.StringData";
	}
	private String getKey()
	{
		if (getRecordItem().getStringItem (0) == null)
			return null;

		return getRecordItem().getStringItem (0).getValueAsString();
	}
	
	private void setKey(String key)
	{
		setValue( 0, key);
	}
	private Data getValue()
	{
		RecordItem ri = getRecordItem(1);
		// A missing slot 1 yields null; otherwise the session creates a Data from the nested
		// record through the Data wrapper.
		return (ri == null) ? null : (Data) getSession().createObject(ri, ch_e2e_excelgenerator_Data.class);
	}
	
	private void setValue(Data value)
	{
		// A null value leaves slot 1 untouched instead of clearing it.
		if(value != null)
		{
			try
			{
				Wrapper wrapper = getSession().getWrapper(value);
				// With no wrapper known to the session, a new one fills a record created in slot
				// 1. Otherwise the existing wrapper is refilled and its record is placed into slot
				// 1.
				if (wrapper == null)
				{
					getSession().fillWrapper(value, getRecordItem().getRecordItemCreateIfNotExists(1), ch_e2e_excelgenerator_Data.class);
				}
				else
				{
					wrapper.fill(value);
					getRecordItem().setItem(1L, wrapper.getRecordItem(), true);
				}
			}
			catch (CyclicDependencyException e)
			{
				// Passes this entry's class to the exception through setClassAnd, then rethrows
				// it.
				e.setClassAnd(originalClass);
				throw e;
			}
		}
	}
	}
