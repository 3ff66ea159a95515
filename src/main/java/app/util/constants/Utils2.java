/*
 * Non-instantiable class with no members; the private constructor blocks creation.
 */
package app.util.constants;

public final class Utils2 {
    private Utils2() {
    }
}
