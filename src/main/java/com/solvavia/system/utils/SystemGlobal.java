/*
 * Gathers the shared constant values of the system package: a success code and flag, role names,
 * document suffix match strings, a base64 image prefix, coordinate and alarm map keys, and
 * resource type letters. Several constants share one value, so code that compares by value cannot
 * tell them apart.
 */
package com.solvavia.system.utils;

/**
 * Holds only static final fields and declares no constructor, so the implicit public one still
 * lets instances be created, though none carry any state.
 */
public class SystemGlobal {


    /**
     * 成功
     */
    public static final int SUCCESS_CODE = 200;

    /**
     * 设备类型 LINE_TYPE
     */
    public static final String LINE_TYPE = "线路";

    /**
     * 非法字符串
     */
    public static final String ERR_NUM = "NAN";


    /**
     * 主调端EME_TYPE
     */
    public static final String EME_TYPE = "1";

    /**
     * 被调端
     */
    public static final String LOG_TYPE = "1";


    /**
     * Shares the value "2" with LOG_ERR, just as EME_TYPE and LOG_TYPE both hold "1", so an equals
     * check against one also matches the other.
     */
    public static final String EME_TYPE2 = "2";


    /**
     * String equality on these text labels is exact, with no trimming or case folding, so any
     * changed character makes a stored value stop matching.
     */
    public static final String YA_NAME = "应急预案";

    public static final String LC_NAME = "应急流程";

    public static final String SW_NAME = "三维文件";


    public static final String PRO_IMAGE = "工程图片";

    public static final String USER_IMAGE = "人员照片";

    public static final String EME_TYPE3 = "3";

    /**
     * 成功标识
     */
    public static final int SUCCESS_NUM = 1;

    /**
     * 最小值
     */
    public static final int MIN_NUM = 0;

    /**
     * 日志时长
     */
    public static final int LOG_DEFEAT = 1024;

    /**
     * 调度角色
     */
    public static final String ROLE_DS = "city";

    /**
     * 值班角色
     */
    public static final String ROLE_ZB = "duty";

    /**
     * 管理角色
     */
    public static final String ROLE_MANAGE = "manager";

    /**
     * 管理员角色
     */
    public static final String ROLE_MAIN = "administrators";

    /**
     * 请求正文参数异常匹配字符串
     */
    public static final String BODY_ERROR = "Required request body is missing:";

    /**
     * pdf 匹配字符串
     */
    public static final String PDF_FIX = "pdf";

    /**
     * 匹配字符串doc
     */
    public static final String WORLD_FIX = "doc";

    /**
     * 匹配字符串docx
     */
    public static final String WORLD2_FIX = "docx";

    /**
     * 匹配字符串:.text
     */
    public static final String TEXT_FIX = ".text";

    /**
     * 图片base64前缀
     */
    public static final String IMAGE_BAST64_SUX = "data:image/jpg;base64,";


    /**
     * 图片标识
     */
    public static final String IMAGE_ID = "image";

    /**
     * Held as an int, unlike the string type codes above, so compare it with == rather than
     * equals.
     */
    public static final int HJ_TYPE = 351;

    public static final int AQM_TYPE = 1804;

    public static final int WEEK_DAY = 7;

    /**
     * Holds the string "0", not the int MIN_NUM, so equals against the integer 0 or its boxed form
     * is false.
     */
    public static final String WARN_DEFEAT = "0";

    /**
     * 发布地址 map2值对应的key值
     */
    public static final String FLOAT_TYPE = "float";

    /**
     * 纬度
     */
    public static final String LAT_TYPE = "lat";

    /**
     * 经度
     */
    public static final String LNG_TYPE = "lng";


    /**
     * 车辆告警类型
     */
    public static final String CAR_TYPE = "plateNumber";

    /**
     * 告警人员类型
     */
    public static final String PEOPLE_TYPE = "personId";

    /**
     * 人员血压告警类型
     */
    public static final String SH_TYPE = "BloodPressureAlarm";

    /**
     * 错误标识
     */
    public static final String LOG_ERR = "2";


    //资源类型A
    public static final String ZL_TYPE_A = "A";

    //资源类型B
    public static final String ZL_TYPE_B = "B";

    //资源类型C
    public static final String ZL_TYPE_C = "C";


}
