/*
 * The four kinds of camera feature that a FeatureSpec can describe.
 */
package feature;

public enum FeatureType {
    FPS_RANGE, DYNAMIC_RANGE, VIDEO_STABILIZATION, IMAGE_FORMAT
}
