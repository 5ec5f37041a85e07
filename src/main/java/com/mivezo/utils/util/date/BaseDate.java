/*
 * Shared parent of the date types, adding only java.util.Date constructors.
 */
package com.mivezo.utils.util.date;

/**
 * 日期基类
 */
public class BaseDate extends java.util.Date {


    public BaseDate() {
        super();
    }

    public BaseDate(long date) {
        super(date);
    }

}
