/*
 * Exports a list of beans as one .xlsx sheet written straight to the HTTP response. The
 * constructor collects every @Excel field of the class and its superclasses once and makes each
 * one accessible. exportExcel then writes a header row from the annotation names and widths,
 * followed by one row per bean, with format turning each value into text.
 */
package com.solvavia.common.utils.poi;

import com.solvavia.common.annotation.Excel;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Excel相关处理: 按 @Excel 注解的字段导出 .xlsx
 */
public class ExcelUtil<T>
{
    private final List<Field> fields = new ArrayList<>();

    public ExcelUtil(Class<T> clazz)
    {
        // Walks up to Object so @Excel fields inherited from a base entity are included; subclass
        // fields come first.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass())
        {
            for (Field field : c.getDeclaredFields())
            {
                if (field.isAnnotationPresent(Excel.class))
                {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
    }

    /**
     * 对list数据源将其里面的数据导出到excel表单, 写入响应
     */
    public void exportExcel(HttpServletResponse response, List<T> list, String sheetName)
    {
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("utf-8");
        try (XSSFWorkbook workbook = new XSSFWorkbook())
        {
            Sheet sheet = workbook.createSheet(sheetName);
            Row header = sheet.createRow(0);
            for (int i = 0; i < fields.size(); i++)
            {
                Excel excel = fields.get(i).getAnnotation(Excel.class);
                header.createCell(i).setCellValue(excel.name());
                // POI widths are in 1/256 of a character: the default 16 gives 4096 and a width of
                // 20 gives 5120.
                sheet.setColumnWidth(i, (int) (excel.width() * 256));
            }
            for (int r = 0; r < list.size(); r++)
            {
                // Data rows start at index 1 because row 0 holds the header.
                Row row = sheet.createRow(r + 1);
                for (int i = 0; i < fields.size(); i++)
                {
                    row.createCell(i).setCellValue(format(fields.get(i), fields.get(i).get(list.get(r))));
                }
            }
            // Content type and encoding are set earlier because headers can no longer change once
            // the body is being written; try-with-resources closes the workbook after the write.
            workbook.write(response.getOutputStream());
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        catch (IllegalAccessException e)
        {
            // This path is not expected, since the constructor made every field accessible.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null becomes an empty cell. A Date is formatted only when its dateFormat is non-empty; every
     * other value uses toString.
     */
    private String format(Field field, Object value)
    {
        if (value == null)
        {
            return "";
        }
        String dateFormat = field.getAnnotation(Excel.class).dateFormat();
        if (value instanceof Date && !dateFormat.isEmpty())
        {
            return new SimpleDateFormat(dateFormat).format((Date) value);
        }
        return value.toString();
    }
}
