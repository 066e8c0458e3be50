/*
 * Search record service contract: two insert paths, a filtered list and a batch delete by ids.
 */
package com.solvavia.system.service;

import com.solvavia.system.domain.SearchEntity;

import java.util.List;

/**
 * 检索记录
 */
public interface SearchService
{
    Integer insertSearch(SearchEntity search);

    List<SearchEntity> selectList(SearchEntity search);

    Integer deleteByIds(Long[] ids);

    Integer knowSearchInsert(SearchEntity knowSearch);
}
