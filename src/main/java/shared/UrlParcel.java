/*
 * Mutable URL and its title.
 */
package shared;

public class UrlParcel {
    public String title;
    public String url;
}
