/*
 * Timestamp whose text form carries a numeric zone offset, yyyy-MM-dd'T'HH:mm:ssZ, parsed and
 * formatted through one shared, synchronized formatter.
 */
package com.mivezo.utils.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期时间区域类
 */
public class DateTimeZone extends BaseDate {

    /**
     * 'T' is a literal separator and Z writes the offset as a sign plus four digits, e.g. +0800,
     * so parsing recovers the same instant on any device.
     */
    public static final SimpleDateFormat DATE_TIME_ZONE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    protected static final SimpleDateFormat _DATE_TIME_ZONE_FORMAT = new SimpleDateFormat("yyyy年MM月dd日'T'HH:mm:ssZ", Locale.US);

    public DateTimeZone() {
        super();
    }

    public DateTimeZone(java.util.Date date) {
        super(date.getTime());
    }


    public synchronized static DateTimeZone parseDateTimeZone(String date) {
        java.util.Date parsed = null;
        try {
            parsed = DATE_TIME_ZONE_FORMAT.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Text that does not parse gives no date, as blank text does in the serializers.
        return parsed == null ? null : new DateTimeZone(parsed);
    }

    public synchronized static String formatDateTimeZone(BaseDate date) {
        return DATE_TIME_ZONE_FORMAT.format(date);
    }

}
