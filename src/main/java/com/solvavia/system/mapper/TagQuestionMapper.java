/*
 * MyBatis mapper for tag questions: CRUD by id or id array, plus label-type and detail queries
 * filtered by a TagQuestion; int results are affected row counts.
 */
package com.solvavia.system.mapper;

import com.solvavia.system.domain.TagQuestion;

import java.util.List;

public interface TagQuestionMapper
{
    TagQuestion selectTagQuestionById(Long id);

    List<TagQuestion> selectTagQuestionList(TagQuestion tagQuestion);

    int insertTagQuestion(TagQuestion tagQuestion);

    int updateTagQuestion(TagQuestion tagQuestion);

    int deleteTagQuestionById(Long id);

    int deleteTagQuestionByIds(Long[] ids);

    List<TagQuestion> getLabelType(TagQuestion entity);

    List<TagQuestion> getDetailQuestion(TagQuestion entity);
}
