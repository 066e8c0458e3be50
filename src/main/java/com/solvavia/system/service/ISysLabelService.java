package com.solvavia.system.service;

import com.solvavia.system.domain.SysLabel;

import java.util.List;

/**
 * 标签管理
 */
public interface ISysLabelService
{
    List<SysLabel> selectDeptList(SysLabel dept);

    boolean checkLabelNameUnique(SysLabel dept);

    int insertLabel(SysLabel dept);

    SysLabel selectLabelById(Long id);

    int updateDept(SysLabel dept);

    boolean hasChildByLabelId(Long deptId);

    int deleteDeptById(Long id);
}
