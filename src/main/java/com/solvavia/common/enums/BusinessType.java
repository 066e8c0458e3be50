/*
 * Operation categories for @Log; LogAspect stores the constant's name as the operation type.
 */
package com.solvavia.common.enums;

/**
 * 业务操作类型
 */
public enum BusinessType
{
    OTHER, EXPORT, INSERT, UPDATE, DELETE
}
