package app.core.base.toolbar;

/**
 * A screen's content: its layout and the toolbar mode. Every screen uses MODE_LAYOUT_TOOLBAR: the
 * layout fills the window and brings its own CustomToolbar, so the base adds no title bar.
 */
public final class ToolbarConfig {

    public static final int MODE_LAYOUT_TOOLBAR = 4;

    public final int mode;
    public final int layoutId;

    private ToolbarConfig(int mode, int layoutId) {
        this.mode = mode;
        this.layoutId = layoutId;
    }

    public static ToolbarConfig create(int mode, int layoutId) {
        return new ToolbarConfig(mode, layoutId);
    }
}
