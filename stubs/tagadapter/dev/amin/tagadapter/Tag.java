// Stand-in for TagAdapter (dev.amin.tagadapter), which no registry here serves: one tag, shown
// by its title.
package dev.amin.tagadapter;

public class Tag {
    private final String title;

    public Tag(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
