/*
 * Reads JVM heap figures from Runtime.
 */
package qc.kitk4t.chocolateapi.console;

public class CRam {

    public static long getRam() {
        long free = Runtime.getRuntime().freeMemory();
        long total = Runtime.getRuntime().totalMemory();
        // Percentage of the currently allocated heap that is free, not used, rounded down; e.g.
        // 256 MB free of 1024 MB gives 25.
        return free * 100L / total;
    }

    public static long getMemoryFree() {
        return Runtime.getRuntime().freeMemory();
    }

    public static long getMemoryUsed() {
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

}
