package bean;

/**
 * An album offered as the target of a move.
 */
public class MoveAlbumItem {
    public String name;
    public String coverPath;
    /**
     * Drawable id of a bundled cover, the alternative to coverPath, as in the albums.
     */
    public int coverRes;
    public int count;

    public MoveAlbumItem(String name, String coverPath, int coverRes, int count) {
        this.name = name;
        this.coverPath = coverPath;
        this.coverRes = coverRes;
        this.count = count;
    }
}
