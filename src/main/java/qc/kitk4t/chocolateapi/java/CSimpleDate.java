package qc.kitk4t.chocolateapi.java;

import java.text.SimpleDateFormat;

public class CSimpleDate {

    public static String toDateString(long ticks) {
        // Uses the JVM's default time zone and locale: hh is a 12-hour clock with aaa as AM/PM,
        // and MMMMM is the full month name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MMMMM.dd GGG hh:mm aaa");
        return sdf.format(new CDate().newDateByTicks(ticks));
    }

}
