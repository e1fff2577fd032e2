package ch.e2e.bridge.server;

import ch.e2e.bridge.server.dataitem.RecordItem;
import ch.e2e.bridge.server.dataitem.StringItem;
import ch.e2e.bridge.server.session.Session;
import ch.e2e.bridge.wrapper.libexcelgenerator.Executer_1259593582;
import ch.e2e.bridge.wrapper.libexcelgenerator.ch_e2e_bridge_map_StringData;
import ch.e2e.excelgenerator.Cell;
import ch.e2e.excelgenerator.Data;
import ch.e2e.excelgenerator.Row;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host server's part: builds the request record from the command line
 * (SCHEMA|- FILE SHEET=TYPE,... ROW ... ), runs the add-on on it and prints the file it wrote.
 */
public class Host
{
	public static void main(String[] args) throws Exception
	{
		System.out.println(run(args).getItem(2L).getValueAsString());
	}

	/**
	 * Runs the add-on as the host does and returns its request record.
	 */
	public static RecordItem run(String[] args) throws Exception
	{
		Map<String, Data> data = new LinkedHashMap<>();
		Data sheet = null;
		for (String arg : Arrays.copyOfRange(args, 2, args.length))
		{
			if (arg.contains("="))
			{
				sheet = new Data();
				sheet.setTypes(Arrays.asList(arg.substring(arg.indexOf('=') + 1).split(",")));
				sheet.setRows(new ArrayList<>());
				data.put(arg.substring(0, arg.indexOf('=')), sheet);
			}
			else
			{
				List<Cell> cells = new ArrayList<>();
				for (String value : arg.split(",", -1))
				{
					Cell cell = new Cell();
					cell.setValue(value.isEmpty() ? null : value);
					cells.add(cell);
				}
				Row row = new Row();
				row.setCells(cells);
				sheet.getRows().add(row);
			}
		}
		RecordItem in = new RecordItem();
		if (!args[0].equals("-"))
			in.setItem(0L, new StringItem(args[0]), true);
		in.getArrayItemCreateIfNotExists(1).setValues(data, ch_e2e_bridge_map_StringData.class);
		in.setItem(2L, new StringItem(args[1]), true);
		JavaAddOn addOn = new Executer_1259593582("libexcelgenerator");
		addOn.initialize(null, new Request(), new ArrayList<>());
		addOn.execute(in, new RecordItem(), new Session());
		return in;
	}
}
