/*
 * MyBatis mapper for the question-answer history, its insert paths, collect changes and
 * statistics. Insert and update results are affected row counts.
 */
package com.solvavia.system.mapper;

import com.solvavia.system.domain.DocumentSearchEntity;
import com.solvavia.system.domain.QuestionAnswerEntity;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface QuestionAnswerMapper
{
    List<QuestionAnswerEntity> getQuestionAnswersByWinId(@Param("windowId") Long windowId, @Param("userId") Long userId);

    /** 对话问答 */
    Integer insert(QuestionAnswerEntity questionAnswer);

    /** 知识检索 */
    Integer insertSearch(QuestionAnswerEntity search);

    /** 文档检索 */
    Integer documentInsertSearch(QuestionAnswerEntity search);

    Integer collectChange(QuestionAnswerEntity search);

    List<QuestionAnswerEntity> getknowCollect(QuestionAnswerEntity search);

    /**
     * This and the following chart queries take the DocumentSearchEntity date range and return
     * each result row as a map from column name to value.
     */
    List<Map<String, Object>> questionNum(DocumentSearchEntity search);

    List<Map<String, Object>> question(DocumentSearchEntity search);

    List<Map<String, Object>> barChartQuestionNum(DocumentSearchEntity search);

    List<Map<String, Object>> barChartQuestionPeople(DocumentSearchEntity search);

    List<Map<String, Object>> barChartSystemPeople(DocumentSearchEntity search);
}
