package com.talrivel.scanread.bean

/**
 * Reordering these entries changes each style's ordinal and compareTo order.
 */
enum class CountStyle {
    SOLID_CIRCLE,//实心圆
    SOLID_RECT,//实心矩形
    HOLLOW_CIRCLE,//空心圆
    HOLLOW_RECT,//空心矩形
    SOLID_CIRCLE_SERIAL,//实心圆带编号
    SOLID_RECT_SERIAL,//实心矩形带编号
    HOLLOW_CIRCLE_SERIAL,//空心圆带编号
    HOLLOW_CIRCLE_SERIAL_MULTICOLOR,//空心圆带编号多色显示
    HOLLOW_RECT_SERIAL,//空心矩形带编号
    HOLLOW_CIRCLE_MULTICOLOR//空心圆多颜色
}
