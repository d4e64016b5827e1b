package com.telvinor.android.repositories.utils;

import java.util.Calendar;

/**
 * Conversions between the web service's conventions and the platform's.
 */
public final class HeadacheUtil {

    /** Returned for a weekday the web service sends as "every day" (0) or does not know. */
    public static final int EVERY_DAY = -1;

    private HeadacheUtil() {
    }

    /**
     * The web service numbers weekdays from Monday (1) to Sunday (7); this gives the matching
     * {@link Calendar#DAY_OF_WEEK} value, or {@link #EVERY_DAY} for any other number.
     */
    public static int getCalendarByWS(int wsWeekday) {
        switch (wsWeekday) {
            case 1:
                return Calendar.MONDAY;
            case 2:
                return Calendar.TUESDAY;
            case 3:
                return Calendar.WEDNESDAY;
            case 4:
                return Calendar.THURSDAY;
            case 5:
                return Calendar.FRIDAY;
            case 6:
                return Calendar.SATURDAY;
            case 7:
                return Calendar.SUNDAY;
            default:
                return EVERY_DAY;
        }
    }
}
