/*
 * Plain holder for a view's scale, alpha and four edge offsets, with one getter and setter per
 * field and no checks. A new instance has every value zero, including scale and alpha, until the
 * setters are called.
 */
package app.player.model;

public class ViewTransform {
    private double scale;
    private int top;
    private int left;
    private int bottom;
    private int right;
    private double alpha;

    public double getScale() {
        return scale;
    }

    public int getTop() {
        return top;
    }

    public int getLeft() {
        return left;
    }

    public int getBottom() {
        return bottom;
    }

    public int getRight() {
        return right;
    }

    public double getAlpha() {
        return alpha;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setAlpha(double alpha) {
        this.alpha = alpha;
    }
}
