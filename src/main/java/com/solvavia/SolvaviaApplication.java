/*
 * Spring Boot entry point; @MapperScan registers every MyBatis mapper interface in
 * com.solvavia.system.mapper so services can inject them.
 */
package com.solvavia;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动程序
 */
@SpringBootApplication
@MapperScan("com.solvavia.system.mapper")
public class SolvaviaApplication
{
    public static void main(String[] args)
    {
        SpringApplication.run(SolvaviaApplication.class, args);
    }
}
