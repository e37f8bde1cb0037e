// Stand-in for the stark base library's TimeUtil: milliseconds as mm:ss.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    public static String getMmss(long ms) {
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
