package com.solvavia.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 导出Excel的列: 表头名称、列宽与日期格式
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Excel
{
    /** 表头名称 */
    String name() default "";

    /** 读取内容转表达式, 如 0=男,1=女 */
    String readConverterExp() default "";

    /** 列宽(字符) */
    double width() default 16;

    /** 日期格式 */
    String dateFormat() default "";
}
