/*
 * MyBatis mapper for meeting publish records, implemented by MyBatis through the application's
 * @MapperScan. Each int result is an affected row count, which BaseController.toAjax maps to
 * success when it is above zero.
 */
package com.solvavia.system.mapper;

import com.solvavia.system.domain.BmMeetingPublish;

import java.util.List;

public interface BmMeetingPublishMapper
{
    BmMeetingPublish selectBmMeetingPublishById(Long id);

    List<BmMeetingPublish> selectBmMeetingPublishList(BmMeetingPublish bmMeetingPublish);

    int insertBmMeetingPublish(BmMeetingPublish bmMeetingPublish);

    int updateBmMeetingPublish(BmMeetingPublish bmMeetingPublish);

    int deleteBmMeetingPublishById(Long id);

    int deleteBmMeetingPublishByIds(Long[] ids);
}
