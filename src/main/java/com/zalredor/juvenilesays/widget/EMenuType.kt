package com.zalredor.juvenilesays.widget

/**
 * @param AREA 区域
 * @param SCHEDULE 进度
 * @param GROUP 分组
 */
public enum class EMenuType {
    /**
     * Declaration order fixes each value's ordinal, so add new types at the end.
     */
    AREA, SCHEDULE, GROUP
}
