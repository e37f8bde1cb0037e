// Stand-in for the picture-select library's MediaSelectUtil: the device's media lists (type 2 = video).
package com.stark.picselect.utils;

import android.content.Context;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

public class MediaSelectUtil {
    public static List<SelectMediaEntity> getVideoList(Context context, int type) {
        return MediaLoader.loadMedia(context, type);
    }

    public static List<SelectMediaEntity> getMediaList(Context context, int type) {
        return MediaLoader.loadMedia(context, type);
    }
}
