package model;

// A chapter of a manga, as the source lists it.
public class Chapter {
    public String title, url;

    public Chapter(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
