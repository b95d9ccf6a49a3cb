// Stand-in for Jade's box style around an element; only the transparent one is used.
package snownee.jade.api.ui;

public class BoxStyle {
    private static final BoxStyle TRANSPARENT = new BoxStyle();

    public static BoxStyle getTransparent() {
        return TRANSPARENT;
    }
}
