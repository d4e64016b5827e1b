// Stand-in (test code, not part of the app) for the restaurants' opening times as the app's servers reckon them.
package com.telvinor.stubserver;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Opening times: per weekday ("1" Monday … "7" Sunday, "0" every day not named) a list of
 * ["HH:mm", "HH:mm"] windows, and per date ("yyyy-MM-dd") exception windows that replace the
 * weekday's (none = closed that day). A window whose end is not after its start lasts until
 * midnight.
 */
final class Hours {

    static final int CLOSED = 0, OPEN = 1, PREORDER = 2;

    private static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter HH_MM_SS = DateTimeFormatter.ofPattern("HH:mm:ss");

    private final Map<String, List<List<String>>> week;
    private final Map<String, List<List<String>>> exceptions;

    Hours(Map<String, List<List<String>>> week, Map<String, List<List<String>>> exceptions) {
        this.week = week != null ? week : Collections.emptyMap();
        this.exceptions = exceptions != null ? exceptions : Collections.emptyMap();
    }

    boolean isEmpty() {
        return week.isEmpty() && exceptions.isEmpty();
    }

    /** The windows of a weekday as written, the every-day ones when it has none. */
    List<List<String>> weekday(int day) {
        List<List<String>> own = week.get(String.valueOf(day));
        if (own != null) {
            return own;
        }
        List<List<String>> every = week.get("0");
        return every != null ? every : Collections.emptyList();
    }

    List<List<String>> windows(LocalDate date) {
        List<List<String>> exception = exceptions.get(date.toString());
        return exception != null ? exception : weekday(date.getDayOfWeek().getValue());
    }

    private static LocalTime start(List<String> window) {
        return LocalTime.parse(window.get(0), HH_MM);
    }

    private static boolean within(List<String> window, LocalTime time) {
        LocalTime start = start(window);
        LocalTime end = LocalTime.parse(window.get(1), HH_MM);
        return !time.isBefore(start) && (!end.isAfter(start) || time.isBefore(end));
    }

    boolean isOpen(ZonedDateTime time) {
        for (List<String> window : windows(time.toLocalDate())) {
            if (within(window, time.toLocalTime())) {
                return true;
            }
        }
        return false;
    }

    /** 1 open now, 2 opening later today, 0 closed for the rest of the day. */
    int status(ZonedDateTime now) {
        if (isOpen(now)) {
            return OPEN;
        }
        for (List<String> window : windows(now.toLocalDate())) {
            if (start(window).isAfter(now.toLocalTime())) {
                return PREORDER;
            }
        }
        return CLOSED;
    }

    /** The next moment it opens after [now], within a week; null when it never opens. */
    ZonedDateTime nextOpening(ZonedDateTime now) {
        for (int day = 0; day <= 7; day++) {
            LocalDate date = now.toLocalDate().plusDays(day);
            List<LocalTime> starts = new ArrayList<>();
            for (List<String> window : windows(date)) {
                starts.add(start(window));
            }
            Collections.sort(starts);
            for (LocalTime start : starts) {
                ZonedDateTime opening = date.atTime(start).atZone(now.getZone());
                if (opening.isAfter(now)) {
                    return opening;
                }
            }
        }
        return null;
    }

    /** The first window of a day that holds or follows [time]: [start, end] as "HH:mm". */
    List<String> windowAtOrAfter(ZonedDateTime time) {
        for (List<String> window : windows(time.toLocalDate())) {
            if (within(window, time.toLocalTime()) || start(window).isAfter(time.toLocalTime())) {
                return window;
            }
        }
        return null;
    }

    /** Writes the weekly times as `<ot><dy>1-7</dy><tw><st/><et/></tw>…</ot>` entries. */
    void writeWeek(Xml xml) {
        for (int day = 1; day <= 7; day++) {
            List<List<String>> windows = weekday(day);
            if (!windows.isEmpty()) {
                writeDay(xml, String.valueOf(day), windows);
            }
        }
    }

    /** Writes the exception days; a closed day has no windows. */
    void writeExceptions(Xml xml) {
        for (Map.Entry<String, List<List<String>>> day : exceptions.entrySet()) {
            writeDay(xml, day.getKey(), day.getValue());
        }
    }

    private static void writeDay(Xml xml, String day, List<List<String>> windows) {
        xml.open("ot").el("dy", day);
        for (List<String> window : Model.list(windows)) {
            xml.open("tw")
                    .el("st", LocalTime.parse(window.get(0), HH_MM).format(HH_MM_SS))
                    .el("et", LocalTime.parse(window.get(1), HH_MM).format(HH_MM_SS))
                    .end();
        }
        xml.end();
    }

    static String hhmm(ZonedDateTime time) {
        return time == null ? null : time.format(HH_MM);
    }
}
