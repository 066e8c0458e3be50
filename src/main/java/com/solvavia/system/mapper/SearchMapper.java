/*
 * MyBatis mapper for search records: two insert paths, a filtered list and a batch delete by id
 * array.
 */
package com.solvavia.system.mapper;

import com.solvavia.system.domain.SearchEntity;

import java.util.List;

public interface SearchMapper
{
    Integer insertSearch(SearchEntity search);

    Integer knowSearchInsert(SearchEntity knowSearch);

    List<SearchEntity> selectList(SearchEntity search);

    /** 标记删除 */
    Integer deleteByIds(Long[] ids);
}
