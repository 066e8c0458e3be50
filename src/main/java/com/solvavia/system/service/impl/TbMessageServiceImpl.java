package com.solvavia.system.service.impl;

import com.solvavia.common.utils.DateUtils;
import com.solvavia.system.domain.TbMessage;
import com.solvavia.system.mapper.TbMessageMapper;
import com.solvavia.system.service.ITbMessageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 留言管理Service业务层处理
 */
@Service
public class TbMessageServiceImpl implements ITbMessageService 
{
    @Autowired
    private TbMessageMapper tbMessageMapper;

    /**
     * 查询留言管理
     * 
     * @param id 留言管理主键
     * @return 留言管理
     */
    @Override
    public TbMessage selectTbMessageById(Long id)
    {
        return tbMessageMapper.selectTbMessageById(id);
    }

    /**
     * 查询留言管理列表
     * 
     * @param tbMessage 留言管理
     * @return 留言管理
     */
    @Override
    public List<TbMessage> selectTbMessageList(TbMessage tbMessage)
    {
        return tbMessageMapper.selectTbMessageList(tbMessage);
    }

    /**
     * 新增留言管理
     * 
     * @param tbMessage 留言管理
     * @return 结果
     */
    @Override
    public int insertTbMessage(TbMessage tbMessage) {
        // Insert sets no timestamps here; whatever times the caller put on the message are stored
        // as given.
        return tbMessageMapper.insertTbMessage(tbMessage);
    }

    /**
     * 修改留言管理
     * 
     * @param tbMessage 留言管理
     * @return 结果
     */
    @Override
    public int updateTbMessage(TbMessage tbMessage)
    {
        // Every update stamps both the update time and the answer time with the current time, so
        // any change moves the answer time forward, even one that does not touch the answer.
        tbMessage.setUpdateTime(DateUtils.getNowDate());
        tbMessage.setAnswerTime(DateUtils.getTime());
        return tbMessageMapper.updateTbMessage(tbMessage);
    }

    /**
     * 批量删除留言管理
     * 
     * @param ids 需要删除的留言管理主键
     * @return 结果
     */
    @Override
    public int deleteTbMessageByIds(Long[] ids)
    {
        return tbMessageMapper.deleteTbMessageByIds(ids);
    }

    /**
     * 删除留言管理信息
     * 
     * @param id 留言管理主键
     * @return 结果
     */
    @Override
    public int deleteTbMessageById(Long id)
    {
        return tbMessageMapper.deleteTbMessageById(id);
    }
}
