/*
 * Immutable pair of strings with a boolean flag; for getUrl, second holds the URL.
 */
package pairs;

public class TextPair {
    public final String first;
    public final String second;
    public final boolean flag;

    public TextPair(String first, String second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
