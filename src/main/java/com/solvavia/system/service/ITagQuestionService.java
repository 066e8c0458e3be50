/*
 * Tag question service contract; it mirrors TagQuestionMapper except for single delete, and its
 * int results are counts suited to BaseController.toAjax.
 */
package com.solvavia.system.service;

import com.solvavia.system.domain.TagQuestion;

import java.util.List;

/**
 * 标签问题管理
 */
public interface ITagQuestionService
{
    TagQuestion selectTagQuestionById(Long id);

    List<TagQuestion> selectTagQuestionList(TagQuestion tagQuestion);

    int insertTagQuestion(TagQuestion tagQuestion);

    int updateTagQuestion(TagQuestion tagQuestion);

    int deleteTagQuestionByIds(Long[] ids);

    int deleteTagQuestionById(Long id);

    List<TagQuestion> getLabelType(TagQuestion entity);

    List<TagQuestion> getDetailQuestion(TagQuestion entity);
}
