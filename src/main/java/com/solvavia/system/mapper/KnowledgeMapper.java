/*
 * MyBatis mapper for knowledge bases and their files. Integer results from insert, update and
 * delete are affected row counts. Lookup by department uses a String id, while the other lookups
 * use a Long.
 */
package com.solvavia.system.mapper;

import com.solvavia.system.domain.KnowledgeEntity;
import com.solvavia.system.domain.KnowledgeFileEntity;

import java.util.List;

public interface KnowledgeMapper
{
    List<KnowledgeEntity> listKnowledge(KnowledgeEntity knowledge);

    Integer insertKnowledge(KnowledgeEntity knowledge);

    KnowledgeEntity selectKnowledgeById(Long id);

    KnowledgeEntity selectKnowledgeBydeptId(String deptId);

    Integer updateKnowledge(KnowledgeEntity knowledge);

    Integer deleteKnowledge(Long id);

    /** 同名的其他知识库 */
    List<KnowledgeEntity> repeat(KnowledgeEntity knowledge);

    List<KnowledgeFileEntity> selectKnowledgeFilesByKnowId(KnowledgeFileEntity knowledgeFile);

    Integer insertKnowledgeFile(KnowledgeFileEntity knowledgeFile);

    /**
     * Deletes the file records matched by the given entity; a result of 0 means nothing matched.
     */
    Integer deleteDocs(KnowledgeFileEntity document);
}
