package com.solvavia.system.service.impl;

import com.solvavia.common.utils.DateUtils;
import com.solvavia.system.domain.TagQuestion;
import com.solvavia.system.mapper.TagQuestionMapper;
import com.solvavia.system.service.ITagQuestionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 回退原因管理Service业务层处理
 */
@Service
public class TagQuestionServiceImpl implements ITagQuestionService 
{
    @Autowired
    private TagQuestionMapper tagQuestionMapper;

    /**
     * 查询回退原因管理
     * 
     * @param id 回退原因管理主键
     * @return 回退原因管理
     */
    @Override
    public TagQuestion selectTagQuestionById(Long id)
    {
        return tagQuestionMapper.selectTagQuestionById(id);
    }

    /**
     * 查询回退原因管理列表
     * 
     * @param tagQuestion 回退原因管理
     * @return 回退原因管理
     */
    @Override
    public List<TagQuestion> selectTagQuestionList(TagQuestion tagQuestion)
    {
        return tagQuestionMapper.selectTagQuestionList(tagQuestion);
    }

    /**
     * 新增回退原因管理
     * 
     * @param tagQuestion 回退原因管理
     * @return 结果
     */
    @Override
    public int insertTagQuestion(TagQuestion tagQuestion) {
        // The create time is always set to now, replacing any value the caller supplied.
        tagQuestion.setCreateTime(DateUtils.getNowDate());
        return tagQuestionMapper.insertTagQuestion(tagQuestion);
    }

    /**
     * 修改回退原因管理
     * 
     * @param tagQuestion 回退原因管理
     * @return 结果
     */
    @Override
    public int updateTagQuestion(TagQuestion tagQuestion)
    {
        // The update time is always set to now before the update, replacing any value the caller
        // supplied.
        tagQuestion.setUpdateTime(DateUtils.getNowDate());
        return tagQuestionMapper.updateTagQuestion(tagQuestion);
    }

    /**
     * 批量删除回退原因管理
     * 
     * @param ids 需要删除的回退原因管理主键
     * @return 结果
     */
    @Override
    public int deleteTagQuestionByIds(Long[] ids)
    {
        return tagQuestionMapper.deleteTagQuestionByIds(ids);
    }

    /**
     * 删除回退原因管理信息
     * 
     * @param id 回退原因管理主键
     * @return 结果
     */
    @Override
    public int deleteTagQuestionById(Long id)
    {
        return tagQuestionMapper.deleteTagQuestionById(id);
    }

    /*
     *@describe 获取回退原因列表(求助留言)
     *@params com.solvavia.system.domain.TagQuestion entity
     */
    @Override
    public List<TagQuestion> getLabelType(TagQuestion entity) {
        // Returns the rollback reasons offered for help messages. Any filtering comes from the
        // fields set on the entity passed in.
        return tagQuestionMapper.getLabelType(entity);
    }

    /**
     * @describe 获取详细信息
     * @param entity TagQuestion
     */
    @Override
    public List<TagQuestion> getDetailQuestion(TagQuestion entity) {
        // Unlike selectTagQuestionById, this returns a list, so a single lookup may yield several
        // entries or none.
        return tagQuestionMapper.getDetailQuestion(entity);
    }
}
