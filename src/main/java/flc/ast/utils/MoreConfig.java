/*
 * Preferences store named "more", opened once when the class loads.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.SPUtils;

public class MoreConfig {
    public static SPUtils cache = SPUtils.getInstance("more");
}
