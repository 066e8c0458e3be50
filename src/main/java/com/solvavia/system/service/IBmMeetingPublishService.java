/*
 * Service contract for meeting publish records; it mirrors BmMeetingPublishMapper, and its int
 * results are counts suited to BaseController.toAjax.
 */
package com.solvavia.system.service;

import com.solvavia.system.domain.BmMeetingPublish;

import java.util.List;

/**
 * 信息发布
 */
public interface IBmMeetingPublishService
{
    BmMeetingPublish selectBmMeetingPublishById(Long id);

    List<BmMeetingPublish> selectBmMeetingPublishList(BmMeetingPublish bmMeetingPublish);

    int insertBmMeetingPublish(BmMeetingPublish bmMeetingPublish);

    int updateBmMeetingPublish(BmMeetingPublish bmMeetingPublish);

    int deleteBmMeetingPublishByIds(Long[] ids);

    int deleteBmMeetingPublishById(Long id);
}
