/*
 * Knowledge base service contract. deleteKnowledge takes an id array where KnowledgeMapper deletes
 * one id, and repeat returns an Integer where the mapper returns the matching list.
 */
package com.solvavia.system.service;

import com.solvavia.system.domain.KnowledgeEntity;
import com.solvavia.system.domain.KnowledgeFileEntity;

import java.util.List;

/**
 * 知识库与知识库文件
 */
public interface KnowledgeService
{
    List<KnowledgeEntity> listKnowledge(KnowledgeEntity knowledge);

    Integer insertKnowledge(KnowledgeEntity knowledge);

    Integer deleteKnowledge(Long[] ids);

    Integer updateKnowledge(KnowledgeEntity knowledge);

    Integer repeat(KnowledgeEntity knowledge);

    List<KnowledgeFileEntity> selectKnowledgeFilesByKnowId(KnowledgeFileEntity knowledgeFileEntity);

    KnowledgeEntity selectKnowledgeById(Long id);

    Integer insertKnowledgeFile(KnowledgeFileEntity knowledgeFile);

    KnowledgeEntity selectKnowledgeBydeptId(String deptId);

    Integer deleteDocs(KnowledgeFileEntity document);
}
