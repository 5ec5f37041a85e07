/*
 * Calendar date with day precision, read from and written to text in the yyyy-MM-dd pattern
 * through one shared formatter; its serializer calls the two static methods for JSON.
 */
package com.mivezo.utils.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期类
 */
public class Date extends BaseDate {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    protected static final SimpleDateFormat _DATE_FORMAT = new SimpleDateFormat("yyyy年MM月dd日", Locale.US);

    public Date() {
        super();
    }

    public Date(java.util.Date date) {
        super(date.getTime());
    }

    /**
     * Synchronized since SimpleDateFormat is not thread-safe; a ParseException is printed and
     * turns into null.
     */
    public synchronized static Date parseDate(String date) {
        java.util.Date parsed = null;
        try {
            parsed = DATE_FORMAT.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Text that does not parse gives no date, as blank text does in the serializers.
        return parsed == null ? null : new Date(parsed);
    }

    public synchronized static String formatDate(BaseDate date) {
        return DATE_FORMAT.format(date);
    }

}
