/*
 * Message service contract mirroring TbMessageMapper; its int results are counts suited to
 * BaseController.toAjax.
 */
package com.solvavia.system.service;

import com.solvavia.system.domain.TbMessage;

import java.util.List;

/**
 * 留言管理
 */
public interface ITbMessageService
{
    TbMessage selectTbMessageById(Long id);

    List<TbMessage> selectTbMessageList(TbMessage tbMessage);

    int insertTbMessage(TbMessage tbMessage);

    int updateTbMessage(TbMessage tbMessage);

    int deleteTbMessageByIds(Long[] ids);

    int deleteTbMessageById(Long id);
}
