// Stand-in for the picture-select library's MediaLoader: the device's videos (type 2) or pictures (any other
// type), found by scanning shared storage by file extension, in path order.
package com.stark.picselect.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;

public class MediaLoader {
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        String exts = type == 2 ? "mp4|avi|mkv|3gp|mov|webm|flv|wmv|m4v" : "jpg|jpeg|png|gif|bmp|webp";
        List<SelectMediaEntity> list = new ArrayList<>();
        for (File f : FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                f -> f.getName().toLowerCase().matches(".+\\.(" + exts + ")"), true, (a, b) -> a.getPath().compareTo(b.getPath()))) {
            list.add(new SelectMediaEntity(f.getPath(), f.getName(),
                    type == 2 ? MediaUtil.getDuration(f.getPath()) : 0, f.length()));
        }
        return list;
    }
}
