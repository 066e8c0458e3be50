/*
 * MyBatis mapper for the label tree; int results from writes are affected row counts.
 */
package com.solvavia.system.mapper;

import com.solvavia.system.domain.SysLabel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysLabelMapper
{
    List<SysLabel> selectLabelList(SysLabel label);

    SysLabel checkLabelNameUnique(@Param("tagName") String tagName, @Param("parentId") Long parentId);

    int insertLabel(SysLabel label);

    SysLabel selectLabelById(Long id);

    int updateLabel(SysLabel label);

    int hasChildByLabelId(Long id);

    int deleteLabelById(Long id);
}
