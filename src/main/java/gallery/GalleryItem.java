package gallery;

/** One gallery folder: its bucket id, its name and how many images it holds. */
public class GalleryItem {
    public final String bucketId;
    public final String id;
    public final String name;
    public final String label;
    public final int count;

    public GalleryItem(String bucketId, String name, int count) {
        this.bucketId = bucketId;
        this.id = bucketId;
        this.name = name;
        this.label = name;
        this.count = count;
    }
}
