/*
 * Wraps a millisecond count since the Unix epoch as a Date; despite its name, ticks is not game
 * ticks.
 */
package qc.kitk4t.chocolateapi.java;

import java.util.Date;

public class CDate {

    public Date newDateByTicks(long ticks) {
        return new Date(ticks);
    }

}
