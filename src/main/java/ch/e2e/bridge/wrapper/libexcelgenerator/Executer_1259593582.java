/*
 * Connects a bridge call to ExcelGenerator.generateExcel. It reads a schema file path, a data map
 * and an output file path from the input record and runs the generator. It then writes those
 * arguments back into the same input record. The data map is converted from the array item through
 * the ch_e2e_bridge_map_StringData wrapper, and it is converted back the same way after the call.
 */
package ch.e2e.bridge.wrapper.libexcelgenerator;

import ch.e2e.bridge.server.JavaAddOn;
import ch.e2e.bridge.server.Request;
import ch.e2e.bridge.server.dataitem.ArrayItem;
import ch.e2e.bridge.server.dataitem.RecordItem;
import ch.e2e.bridge.server.session.Session;
import ch.e2e.excelgenerator.ExcelGenerator;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

public class Executer_1259593582 extends JavaAddOn
{
	/**
	 * Sets the name of this JavaAddOn
	 * 
	 * @param name the name of this JavaAddOn
	 */
	public Executer_1259593582(String name)
	{
		super(name);
	}



	public boolean execute(RecordItem in, RecordItem out, Session session) throws Exception
	{
        String schemaFile = null;
        Map data = null;
        String file = null;
		
		// Slot 0 may be absent; in that case the schema path stays null and is passed to the
		// generator as null.
		if (in.getItem(0L) == null) 
		{
			schemaFile = null;
		}
		else 
		{
			schemaFile = in.getItem(0L).getValueAsString();
		}
		ArrayItem dataItem = in.getArrayItem(1);
		// Each array element becomes a StringData entry through the wrapper class, and the entries
		// are collected into a Map.
		data = (Map) dataItem.fillArrayClass(Map.class, ch_e2e_bridge_map_StringData.class);
		if (in.getItem(2L) == null) 
		{
			file = null;
		}
		else 
		{
			file = in.getItem(2L).getValueAsString();
		}

        ExcelGenerator.generateExcel(schemaFile, data, file);

		// String values are written back into slot 0 of the input record after the generator
		// returns.
		if (schemaFile != null && !InputStream.class.isAssignableFrom(schemaFile.getClass())) 
		{
			in.getItem(0L).setValue(schemaFile);
		}
		if (data != null) 
		{
			dataItem.setValues(data, ch_e2e_bridge_map_StringData.class);
		}
		if (file != null && !InputStream.class.isAssignableFrom(file.getClass())) 
		{
			in.getItem(2L).setValue(file);
		}
        // Reports success whenever generation returns normally; any failure reaches the caller
        // only as an exception.
        return true;
	}

	
	/**
	 * Needs no setup, so it never adds initialization errors.
	 */
	protected void initialize(String pathToModel, Request request,ArrayList<String> initializeErrors)
	{
	}
}
