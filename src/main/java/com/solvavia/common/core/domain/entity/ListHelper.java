/*
 * Null-safe emptiness check: null and empty lists both count as empty.
 */
package com.solvavia.common.core.domain.entity;

import java.util.List;

public class ListHelper
{
    public static boolean isNotEmpty(List<?> list)
    {
        return list != null && !list.isEmpty();
    }
}
