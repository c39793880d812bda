package introscreen;

/** One intro page: a title, a description and an image. */
public final class IntroItem {

    public final String title;
    public final String description;
    public final int imageRes;

    public IntroItem(String title, String description, int imageRes) {
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }
}
