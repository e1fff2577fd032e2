/*
 * Runs the excel add-on end to end and reads the written workbook back with POI. The first test
 * goes through Host.run, so the request record is built from command-line style arguments and
 * includes a schema. The second test builds the record by hand, with no schema slot and one Data
 * object shared by two sheets.
 */
package ch.e2e.bridge.wrapper.libexcelgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ch.e2e.bridge.server.Host;
import ch.e2e.bridge.server.dataitem.RecordItem;
import ch.e2e.bridge.server.dataitem.StringItem;
import ch.e2e.bridge.server.session.Session;
import ch.e2e.excelgenerator.Cell;
import ch.e2e.excelgenerator.Data;
import ch.e2e.excelgenerator.Row;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Executer_1259593582Test
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * A schema's header is kept, rows are appended with their types, a new sheet is made, and slot 1
	 * holds the same map after generation.
	 */
	@Test
	public void writesRowsBelowTheSchemaAndWritesTheMapBack() throws Exception
	{
		File schema = folder.newFile("schema.xlsx");
		try (Workbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(schema))
		{
			workbook.createSheet("People").createRow(0).createCell(0).setCellValue("Name");
			workbook.write(out);
		}
		String file = new File(folder.getRoot(), "out.xlsx").getPath();
		// "People=text,number,boolean" opens a sheet with three column types, and later arguments
		// are its rows until "Extra=number". The empty middle value in "Bob,,false" becomes a null
		// cell value.
		RecordItem in = Host.run(new String[] {schema.getPath(), file, "People=text,number,boolean", "Ann,42,true", "Bob,,false", "Extra=number", "7"});

		try (Workbook workbook = WorkbookFactory.create(new File(file)))
		{
			Sheet people = workbook.getSheet("People");
			// The schema's header stays in row 0, because rows are appended at getLastRowNum() +
			// 1, so Ann lands in row 1.
			assertEquals("Name", people.getRow(0).getCell(0).getStringCellValue());
			assertEquals("Ann", people.getRow(1).getCell(0).getStringCellValue());
			// Column 1 is typed "number", so "42" goes through Double.parseDouble and is stored as
			// the numeric value 42.0.
			assertEquals(42, people.getRow(1).getCell(1).getNumericCellValue(), 0);
			assertTrue(people.getRow(1).getCell(2).getBooleanCellValue());
			// Bob's null value is skipped rather than written, so no cell exists at column 1.
			assertNull(people.getRow(2).getCell(1));
			// The schema has no sheet named Extra, so it is created, and its only row is expected
			// at row 0.
			assertEquals(7, workbook.getSheet("Extra").getRow(0).getCell(0).getNumericCellValue(), 0);
		}
		// Slot 1 is converted back through the map wrapper, which yields a LinkedHashMap in entry
		// order.
		Map<String, Data> data = (Map) in.getArrayItem(1).fillArrayClass(Map.class, ch_e2e_bridge_map_StringData.class);
		assertEquals(List.of("People", "Extra"), List.copyOf(data.keySet()));
		assertEquals(List.of("text", "number", "boolean"), data.get("People").getTypes());
		List<Row> rows = data.get("People").getRows();
		assertEquals("42", rows.get(0).getCells().get(1).getValue());
		// A null cell value comes back as null, not as an empty string.
		assertNull(rows.get(1).getCells().get(1).getValue());
	}

	/**
	 * With slot 0 missing the workbook starts as an empty .xls; one Data under two keys fills both
	 * sheets through the wrapper the session already knows.
	 */
	@Test
	public void writesSharedDataWithoutSchema() throws Exception
	{
		Cell cell = new Cell();
		cell.setValue("x");
		Row row = new Row();
		row.setCells(List.of(cell));
		Data data = new Data();
		data.setRows(List.of(row));
		Map<String, Data> map = new LinkedHashMap<>();
		map.put("A", data);
		// The same Data instance sits under both keys, so both sheets must receive the single row
		// "x".
		map.put("B", data);
		String file = new File(folder.getRoot(), "out.xls").getPath();
		RecordItem in = new RecordItem();
		// Slot 0 is left unset and the output name ends in .xls, so an HSSF workbook is expected.
		in.getArrayItemCreateIfNotExists(1).setValues(map, ch_e2e_bridge_map_StringData.class);
		in.setItem(2L, new StringItem(file), true);
		new Executer_1259593582("libexcelgenerator").execute(in, new RecordItem(), new Session());

		try (Workbook workbook = WorkbookFactory.create(new File(file)))
		{
			assertTrue(workbook instanceof HSSFWorkbook);
			assertEquals("x", workbook.getSheet("A").getRow(0).getCell(0).getStringCellValue());
			assertEquals("x", workbook.getSheet("B").getRow(0).getCell(0).getStringCellValue());
		}
	}
}
