package bean;

import java.util.List;

/**
 * A picture album: a bundled cover, or the path of a chosen cover, its name and its pictures.
 */
public class PicAlbum {
    public int coverRes;
    public String coverPath;
    public String name;
    /**
     * Held apart from items, so anything that adds or removes pictures must update both.
     */
    public int count;
    public List<PicAlbumItem> items;

    public PicAlbum(int coverRes, String coverPath, String name, int count, List<PicAlbumItem> items) {
        this.coverRes = coverRes;
        this.coverPath = coverPath;
        this.name = name;
        this.count = count;
        this.items = items;
    }
}
