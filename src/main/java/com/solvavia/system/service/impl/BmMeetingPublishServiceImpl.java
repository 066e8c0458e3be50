/*
 * Exposes create, read, update and delete operations for meeting-publish records by passing each
 * call straight to the mapper and returning its result unchanged. Any filtering, validation or row
 * counting therefore happens in the mapper's SQL. The service keeps no state beyond the injected
 * mapper, and its methods can be called in any order.
 */
package com.solvavia.system.service.impl;

import com.solvavia.system.domain.BmMeetingPublish;
import com.solvavia.system.mapper.BmMeetingPublishMapper;
import com.solvavia.system.service.IBmMeetingPublishService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 信息发布Service业务层处理
 */
@Service
public class BmMeetingPublishServiceImpl implements IBmMeetingPublishService {
    /**
     * Injected by Spring, and every method below depends on it, so the class works only as a
     * managed bean.
     */
    @Autowired
    private BmMeetingPublishMapper bmMeetingPublishMapper;

    /**
     * 查询信息发布
     */
    @Override
    public BmMeetingPublish selectBmMeetingPublishById(Long id) {
        return bmMeetingPublishMapper.selectBmMeetingPublishById(id);
    }

    /**
     * 查询信息发布列表
     */
    @Override
    public List<BmMeetingPublish> selectBmMeetingPublishList(BmMeetingPublish bmMeetingPublish) {
        return bmMeetingPublishMapper.selectBmMeetingPublishList(bmMeetingPublish);
    }

    /**
     * 新增信息发布
     */
    @Override
    public int insertBmMeetingPublish(BmMeetingPublish bmMeetingPublish) {
        return bmMeetingPublishMapper.insertBmMeetingPublish(bmMeetingPublish);
    }

    /**
     * 修改信息发布
     */
    @Override
    public int updateBmMeetingPublish(BmMeetingPublish bmMeetingPublish) {
        return bmMeetingPublishMapper.updateBmMeetingPublish(bmMeetingPublish);
    }

    /**
     * 批量删除信息发布
     */
    @Override
    public int deleteBmMeetingPublishByIds(Long[] ids) {
        // Returns whatever count the mapper reports for the whole array in a single call.
        return bmMeetingPublishMapper.deleteBmMeetingPublishByIds(ids);
    }

    /**
     * 删除信息发布信息
     */
    @Override
    public int deleteBmMeetingPublishById(Long id) {
        return bmMeetingPublishMapper.deleteBmMeetingPublishById(id);
    }
}
