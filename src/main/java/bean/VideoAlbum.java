package bean;

import java.util.List;

/**
 * A video album: a bundled cover, or the path of a chosen cover, its name and its videos.
 */
public class VideoAlbum {
    public int coverRes;
    public String coverPath;
    public String name;
    /**
     * Held apart from items, so anything that adds or removes videos must update both.
     */
    public int count;
    public List<VideoAlbumItem> items;

    public VideoAlbum(int coverRes, String coverPath, String name, int count, List<VideoAlbumItem> items) {
        this.coverRes = coverRes;
        this.coverPath = coverPath;
        this.name = name;
        this.count = count;
        this.items = items;
    }
}
