/*
 * Holds three values that are set once in the constructor and only read afterwards, so an entry
 * never changes after it is built.
 */
package teldabex.djsongs.Model;

/**
 * One catalogue entry: the category id it belongs to, the title shown in its row and the YouTube
 * video id that the player is given.
 */
public class VideoItemModel {

    private int id;
    private String title;
    /**
     * Despite its name, this holds a bare video id, as the player test shows, not a full address.
     */
    private String videoUrl;

    public VideoItemModel(int id, String title, String videoUrl) {
        this.id = id;
        this.title = title;
        this.videoUrl = videoUrl;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
