package bean;

/**
 * A picture in an album.
 */
public class PicAlbumItem {
    public String path;
    /**
     * Whether this picture is marked in a multi-select; held per item.
     */
    public boolean selected;

    public PicAlbumItem(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
