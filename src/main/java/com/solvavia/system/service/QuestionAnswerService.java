/*
 * Question-answer service contract. It looks up history from one entity where the mapper takes
 * windowId and userId separately. barChart returns one map where the mapper offers three separate
 * chart queries.
 */
package com.solvavia.system.service;

import com.solvavia.system.domain.DocumentSearchEntity;
import com.solvavia.system.domain.QuestionAnswerEntity;

import java.util.List;
import java.util.Map;

/**
 * 问答记录、收藏与统计
 */
public interface QuestionAnswerService
{
    List<QuestionAnswerEntity> getQuestionAnswersByWinId(QuestionAnswerEntity questionAnswer);

    Integer insert(QuestionAnswerEntity questionAnswer);

    Integer insertSearch(QuestionAnswerEntity search);

    Integer collectChange(QuestionAnswerEntity search);

    List<QuestionAnswerEntity> getknowCollect(QuestionAnswerEntity search);

    Integer documentInsertSearch(QuestionAnswerEntity documentSearchEntity);

    List<Map<String, Object>> questionNum(DocumentSearchEntity search);

    List<Map<String, Object>> question(DocumentSearchEntity search);

    Map<String, Object> barChart(DocumentSearchEntity search);
}
