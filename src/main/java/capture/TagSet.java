/*
 * Tag container with no contents of its own and one shared EMPTY instance.
 */
package capture;

public class TagSet {
    public static final TagSet EMPTY = new TagSet();
}
