/*
 * Checks how GsonUtils reads and writes the three date types, with camel-case fields filled from
 * snake-case keys. Date and DateTime carry no zone in their text and are read in the system zone,
 * while DateTimeZone carries its own offset. A second test shows that text which cannot be read
 * leaves the field null without failing the whole read.
 */
package com.mivezo.utils.util.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.mivezo.utils.util.date.Date;
import com.mivezo.utils.util.date.DateTime;
import com.mivezo.utils.util.date.DateTimeZone;

import org.junit.Test;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * The date types that GsonUtils reads and writes, under snake-case keys.
 */
public class GsonUtilsTest {

    static class Stamp {
        Date day;
        DateTime createdAt;
        DateTimeZone updatedAt;
    }

    @Test
    public void dateTypesRoundTripThroughJson() {
        Stamp s = GsonUtils.fromJson("{\"day\":\"2024-03-05\",\"created_at\":\"2024-03-05 13:45:10\","
                + "\"updated_at\":\"2024-03-05T13:45:10+0800\"}", Stamp.class);
        ZoneId zone = ZoneId.systemDefault();
        // Expected values are built in ZoneId.systemDefault, so the test holds in whatever zone
        // the JVM runs.
        assertEquals(LocalDateTime.of(2024, 3, 5, 0, 0).atZone(zone).toInstant().toEpochMilli(), s.day.getTime());
        assertEquals(LocalDateTime.of(2024, 3, 5, 13, 45, 10).atZone(zone).toInstant().toEpochMilli(), s.createdAt.getTime());
        // The offset is applied: 13:45:10 at +0800 is 05:45:10 UTC.
        assertEquals(Instant.parse("2024-03-05T05:45:10Z").toEpochMilli(), s.updatedAt.getTime());

        JsonObject json = GsonUtils.getGson().toJsonTree(s).getAsJsonObject();
        assertEquals("2024-03-05", json.get("day").getAsString());
        assertEquals("2024-03-05 13:45:10", json.get("created_at").getAsString());
        // The written text of updated_at is not checked, only that reading it back gives the same
        // instant.
        Stamp back = GsonUtils.fromJson(json.toString(), Stamp.class);
        assertEquals(s.day.getTime(), back.day.getTime());
        assertEquals(s.createdAt.getTime(), back.createdAt.getTime());
        assertEquals(s.updatedAt.getTime(), back.updatedAt.getTime());
    }

    @Test
    public void blankOneCharacterOrUnparsableTextIsNoDate() {
        // Empty text, a single character and JSON null all leave the field null.
        Stamp s = GsonUtils.fromJson("{\"day\":\"\",\"created_at\":\"x\",\"updated_at\":null}", Stamp.class);
        assertNull(s.day);
        assertNull(s.createdAt);
        assertNull(s.updatedAt);
        // No date is made up from text that does not parse, and the read still succeeds.
        s = GsonUtils.fromJson("{\"day\":\"05/03/2024\",\"created_at\":\"2024-03-05\","
                + "\"updated_at\":\"2024-03-05T13:45:10+08:00\"}", Stamp.class);
        // Wrong layouts give null too: slashes in the date, a date alone for the date-time, and an
        // offset written with a colon.
        assertNull(s.day);
        assertNull(s.createdAt);
        assertNull(s.updatedAt);
    }
}
