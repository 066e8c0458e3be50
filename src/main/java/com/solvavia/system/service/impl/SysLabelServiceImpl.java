/*
 * Maintains a label hierarchy in which each label points to its parent by parentId, with
 * name-uniqueness and child checks for callers to use. The private helpers build a tree in memory
 * from a flat list: recursionFn gets a node's direct children from getChildList, attaches them,
 * and recurses into each child that hasChild reports as having children.
 */
package com.solvavia.system.service.impl;

import com.solvavia.common.utils.StringUtils;
import com.solvavia.system.domain.SysLabel;
import com.solvavia.system.mapper.SysLabelMapper;
import com.solvavia.system.service.ISysLabelService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SysLabelServiceImpl implements ISysLabelService {
    @Resource
    private SysLabelMapper mapper;

    @Override
    public List<SysLabel> selectLabelList(SysLabel label) {
        return mapper.selectLabelList(label);
    }

    @Override
    public boolean checkLabelNameUnique(SysLabel label) {
        // A missing id becomes -1, so for a new label any same-named label under the same parent
        // counts as a clash. When editing label 5, a match with id 5 is the label itself and still
        // counts as unique, while a match with id 7 does not.
        Long id = StringUtils.isNull(label.getId()) ? -1L : label.getId();
        SysLabel info = mapper.checkLabelNameUnique(label.getTagName(),label.getParentId());
        if (StringUtils.isNotNull(info) && info.getId().longValue() != id.longValue()) {
            return false;
        }
        return true;
    }

    @Override
    public int insertLabel(SysLabel label) {
        // Ancestors is set to the parent id alone, for example parentId 3 gives "3"; a null parent
        // gives the string "null".
        label.setAncestors(label.getParentId()+"");
        return mapper.insertLabel(label);
    }

    @Override
    public SysLabel selectLabelById(Long id) {
        return mapper.selectLabelById(id);
    }

    @Override
    public int updateLabel(SysLabel label) {
        return mapper.updateLabel(label);
    }

    @Override
    public boolean hasChildByLabelId(Long labelId) {
        int result = mapper.hasChildByLabelId(labelId);
        return result > 0 ? true : false;
    }

    @Override
    public int deleteLabelById(Long id) {
        return mapper.deleteLabelById(id);
    }

    private void recursionFn(List<SysLabel> list, SysLabel t) {
        // 得到子节点列表
        List<SysLabel> childList = getChildList(list, t);
        t.setChildren(childList);
        for (SysLabel tChild : childList) {
            if (hasChild(list, tChild)) {
                recursionFn(list, tChild);
            }
        }
    }

    private List<SysLabel> getChildList(List<SysLabel> list, SysLabel t) {
        List<SysLabel> tlist = new ArrayList<SysLabel>();
        Iterator<SysLabel> it = list.iterator();
        while (it.hasNext()) {
            SysLabel n = it.next();
            // Scans the whole list on every call, so building a tree costs one full pass per node
            // visited.
            if (StringUtils.isNotNull(n.getParentId()) && n.getParentId().longValue() == t.getId().longValue()) {
                tlist.add(n);
            }
        }
        return tlist;
    }

    private boolean hasChild(List<SysLabel> list, SysLabel t) {
        return getChildList(list, t).size() > 0 ? true : false;
    }


}
