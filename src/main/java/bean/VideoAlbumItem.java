package bean;

/**
 * A video in an album; duration is the shown "mm:ss" text.
 */
public class VideoAlbumItem {
    public String path;
    /**
     * Display text rather than a number, so it cannot be summed or sorted as is.
     */
    public String duration;
    public boolean selected;

    public VideoAlbumItem(String path, String duration, boolean selected) {
        this.path = path;
        this.duration = duration;
        this.selected = selected;
    }
}
