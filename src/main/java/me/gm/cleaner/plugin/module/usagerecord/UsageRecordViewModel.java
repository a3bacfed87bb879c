package me.gm.cleaner.plugin.module.usagerecord;

import androidx.lifecycle.j1_2;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * calendar holds the day whose records are shown, in UTC.
 */
public final class UsageRecordViewModel extends j1_2 {
    public final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
}
