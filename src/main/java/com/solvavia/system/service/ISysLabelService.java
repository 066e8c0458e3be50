/*
 * Label service contract. It reports name uniqueness and child presence as booleans, whereas
 * SysLabelMapper returns a SysLabel and an int count.
 */
package com.solvavia.system.service;

import com.solvavia.system.domain.SysLabel;

import java.util.List;

/**
 * 标签管理
 */
public interface ISysLabelService
{
    List<SysLabel> selectLabelList(SysLabel label);

    boolean checkLabelNameUnique(SysLabel label);

    int insertLabel(SysLabel label);

    SysLabel selectLabelById(Long id);

    int updateLabel(SysLabel label);

    boolean hasChildByLabelId(Long labelId);

    int deleteLabelById(Long id);
}
