/*
 * Mutable name parts: formatted name, pronunciation, prefix, first, middle, last and suffix.
 */
package shared;

public class NameParcel {
    public String formattedName;
    public String pronunciation;
    public String prefix;
    public String first;
    public String middle;
    public String last;
    public String suffix;
}
