/*
 * Marker interface with no methods.
 */
package client;

public interface ServiceApi {
}
