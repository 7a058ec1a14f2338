package common;

// View binding of the browse screen and of the chapter list; the telemetry client keeps one as its settings.
public final class BrowseBinding {
    public final Object root, recyclerView, progressIndicator, searchInput, inputLayout, searchLayout, menu, toolbar;

    public BrowseBinding(Object root, Object recyclerView, Object progressIndicator, Object searchInput, Object inputLayout, Object last) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.searchInput = searchInput;
        this.inputLayout = this.searchLayout = inputLayout;
        this.menu = this.toolbar = last;
    }
}
