// Stand-in for the maker's picture-select SelectMediaEntity: one media file's path and duration (ms).
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private String path;
    private long duration;

    public SelectMediaEntity() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
