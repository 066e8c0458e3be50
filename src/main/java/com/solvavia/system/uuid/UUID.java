package com.solvavia.system.uuid;

import java.util.concurrent.ThreadLocalRandom;

/**
 * 版本4(随机)UUID, 可输出带横线或去掉横线的形式
 */
public final class UUID
{
    private final java.util.UUID uuid;

    private UUID(java.util.UUID uuid)
    {
        this.uuid = uuid;
    }

    /** 以加密强度的随机数生成 */
    public static UUID randomuuid()
    {
        return new UUID(java.util.UUID.randomUUID());
    }

    /** 以 ThreadLocalRandom 生成, 更快但不宜作安全用途 */
    public static UUID fastuuid()
    {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        long msb = (random.nextLong() & ~0xF000L) | 0x4000L;
        long lsb = (random.nextLong() & ~(0x3L << 62)) | (0x2L << 62);
        return new UUID(new java.util.UUID(msb, lsb));
    }

    @Override
    public String toString()
    {
        return uuid.toString();
    }

    /** isSimple 为 true 时去掉横线 */
    public String toString(boolean isSimple)
    {
        return isSimple ? uuid.toString().replace("-", "") : uuid.toString();
    }
}
