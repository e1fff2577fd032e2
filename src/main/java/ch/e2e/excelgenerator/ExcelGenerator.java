package ch.e2e.excelgenerator;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * Writes Excel workbooks from a schema workbook and the rows for each sheet.
 */
public class ExcelGenerator
{
	/**
	 * Appends the rows of each Data below the last row of the sheet its key names, created when the
	 * schema lacks it, and writes the workbook to file. With no schema the workbook starts empty,
	 * as .xlsx when file ends in .xlsx, else .xls.
	 */
	public static void generateExcel(String schemaFile, Map<String, Data> data, String file) throws IOException
	{
		// The target file is opened only after every row is in, so a failing parse leaves it
		// untouched.
		try (Workbook workbook = open(schemaFile, file))
		{
			for (Map.Entry<String, Data> entry : data.entrySet())
			{
				// A sheet already in the schema is reused, so its existing rows, such as a header,
				// stay above the new ones.
				Sheet sheet = workbook.getSheet(entry.getKey());
				if (sheet == null)
					sheet = workbook.createSheet(entry.getKey());
				List<String> types = orEmpty(entry.getValue().getTypes());
				for (Row row : orEmpty(entry.getValue().getRows()))
				{
					// An empty sheet reports -1 as its last row, so its first row goes to index 0;
					// below a header at 0 it goes to 1.
					org.apache.poi.ss.usermodel.Row sheetRow = sheet.createRow(sheet.getLastRowNum() + 1);
					List<Cell> cells = orEmpty(row.getCells());
					for (int i = 0; i < cells.size(); i++)
					{
						// A null value makes no cell, but i still counts, so later values keep
						// their columns.
						String value = cells.get(i).getValue();
						if (value == null)
							continue;
						String type = i < types.size() ? types.get(i) : null;
						// Text like "abc" in a number column throws NumberFormatException and ends
						// the whole call; in a boolean column anything but "true", in any case,
						// becomes false.
						if ("number".equals(type))
							sheetRow.createCell(i).setCellValue(Double.parseDouble(value));
						else if ("boolean".equals(type))
							sheetRow.createCell(i).setCellValue(Boolean.parseBoolean(value));
						else
							sheetRow.createCell(i).setCellValue(value);
					}
				}
			}
			try (OutputStream out = new FileOutputStream(file))
			{
				workbook.write(out);
			}
		}
	}

	private static Workbook open(String schemaFile, String file) throws IOException
	{
		// The suffix check is case-sensitive, so "OUT.XLSX" gives an .xls workbook.
		if (schemaFile == null)
			return file.endsWith(".xlsx") ? new XSSFWorkbook() : new HSSFWorkbook();
		// The schema is read in full here, so its stream can close before any rows are added.
		try (InputStream in = new FileInputStream(schemaFile))
		{
			return WorkbookFactory.create(in);
		}
	}

	private static <T> List<T> orEmpty(List<T> list)
	{
		// The empty list is immutable; callers here only read it.
		return list == null ? List.of() : list;
	}
}
