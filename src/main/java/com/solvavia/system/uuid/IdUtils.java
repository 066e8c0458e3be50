/*
 * Wraps the package's UUID class to hand out identifier strings, either random or fast-generated,
 * in full or simplified form. Each call makes a new value and keeps no state.
 */
package com.solvavia.system.uuid;

public class IdUtils {
    /**
     * 获取随机UUID
     *
     * @return 随机UUID
     */
    public static String randomuuid() {
        return UUID.randomuuid().toString();
    }

    /**
     * 简化的UUID，去掉了横线
     *
     * @return 简化的UUID，去掉了横线
     */
    public static String simpleuuid() {
        return UUID.randomuuid().toString(true);
    }

    /**
     * 获取大写的简化UUID
     *
     * @return 大写的简化UUID
     */
    public static String getuid() {
        // The simplified string is upper-cased, so comparing it with simpleuuid output must ignore
        // case.
        return UUID.randomuuid().toString(true).toUpperCase();
    }

    /**
     * 使用性能更好的ThreadLocalRandom生成UUID
     *
     * @return 随机UUID
     */
    public static String fastuuid() {
        return UUID.fastuuid().toString();
    }

    /**
     * 简化的UUID，去掉了横线
     *
     * @return 简化的UUID，去掉了横线
     */
    public static String fastsimpleuuid() {
        return UUID.fastuuid().toString(true);
    }
}
