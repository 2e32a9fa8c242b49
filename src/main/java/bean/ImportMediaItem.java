package bean;

/**
 * A picture or video of the device offered for import; duration is the shown "mm:ss" text.
 */
public class ImportMediaItem {
    public String path;
    public String duration;
    /**
     * AlbumAdapter draws the iv_select_on or iv_select_off mark from this flag.
     */
    public boolean selected;

    public ImportMediaItem(String path, String duration, boolean selected) {
        this.path = path;
        this.duration = duration;
        this.selected = selected;
    }
}
