/*
 * Board uses it to choose whether a block's length runs along columns or rows.
 */
package api;

/**
 * Whether a block lies along a row (HORIZONTAL) or down a column (VERTICAL).
 */
public enum Orientation {
  HORIZONTAL, VERTICAL
}
