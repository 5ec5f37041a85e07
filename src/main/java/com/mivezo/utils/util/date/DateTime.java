/*
 * Date-and-time value with second precision, read and written as yyyy-MM-dd HH:mm:ss through one
 * shared formatter that its serializer also uses.
 */
package com.mivezo.utils.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期时间类
 */
public class DateTime extends BaseDate {

    /**
     * HH is the 24-hour clock; with no zone in the pattern, text is read and written in the
     * default time zone.
     */
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    protected static final SimpleDateFormat _DATE_TIME_FORMAT = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.US);

    public DateTime() {
        super();
    }

    public DateTime(java.util.Date date) {
        super(date.getTime());
    }

    /**
     * Synchronized because the shared formatter is not thread-safe; unparsable text ends as null.
     */
    public synchronized static DateTime parseDateTime(String date) {
        java.util.Date parsed = null;
        try {
            parsed = DATE_TIME_FORMAT.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Text that does not parse gives no date, as blank text does in the serializers.
        return parsed == null ? null : new DateTime(parsed);
    }

    public synchronized static String formatDateTime(BaseDate date) {
        return DATE_TIME_FORMAT.format(date);
    }

}
