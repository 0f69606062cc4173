/*
 * Names the two spots where an overlay can be drawn on an image.
 */
package app.position;

/**
 * Where an overlay is drawn on an image.
 */
public enum OverlayPosition {
    TOP_CENTER,
    BOTTOM_RIGHT
}
