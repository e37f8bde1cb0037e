// Stand-in for the stark "more" library's MorePrefUtil: the profile's stored flags.
package com.stark.more;

import com.blankj.utilcode.util.SPUtils;

public class MorePrefUtil {
    public static boolean showPersonalRecommend() {
        return SPUtils.getInstance("more").getBoolean("showPersonalRecommend", true);
    }

    public static boolean isPersonalRecommendOpened() {
        return SPUtils.getInstance("more").getBoolean("personalRecommend", true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        SPUtils.getInstance("more").put("personalRecommend", opened);
    }
}
