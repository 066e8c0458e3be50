/*
 * MyBatis mapper for user messages: single and batch lookup, insert, update and delete, with row
 * counts returned.
 */
package com.solvavia.system.mapper;

import com.solvavia.system.domain.TbMessage;

import java.util.List;

public interface TbMessageMapper
{
    TbMessage selectTbMessageById(Long id);

    List<TbMessage> selectTbMessageList(TbMessage tbMessage);

    int insertTbMessage(TbMessage tbMessage);

    int updateTbMessage(TbMessage tbMessage);

    int deleteTbMessageById(Long id);

    int deleteTbMessageByIds(Long[] ids);
}
