// Stand-in for the picture-select library's SelectMediaEntity: one picture or video found on the device.
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private final String path;
    private final String mediaName;
    private final long duration;
    private final long size;
    private boolean checked;

    public SelectMediaEntity(String path, String mediaName, long duration, long size) {
        this.path = path;
        this.mediaName = mediaName;
        this.duration = duration;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
