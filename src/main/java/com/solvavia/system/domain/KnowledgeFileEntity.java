/*
 * File record belonging to a knowledge base through knowId, with its name and creation time.
 */
package com.solvavia.system.domain;

import java.util.Date;

import lombok.Data;

/**
 * 知识库文件
 */
@Data
public class KnowledgeFileEntity
{
    private Long id;

    private Long knowId;

    private String fileName;

    private Date createTime;
}
