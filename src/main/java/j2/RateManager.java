/*
 * Its fields are mutable statics shared across the process. installDate holds the time the class
 * loaded until something overwrites it.
 */
package j2;

import java.util.Date;

/** What the rating prompt's rule reads, filled from the "CARTooN" preferences at each launch. */
public class RateManager {
    public static Date installDate = new Date();
    public static int launchTimes;
    public static boolean optOut;
    public static final Settings settings = new Settings();

    /** The rule: the prompt shows from the second launch, or two days after install. */
    public static class Settings {
        public final int installDays = 2;
        public final int launchTimes = 2;
    }
}
