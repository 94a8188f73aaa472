/*
 * Board turns each value into a one-cell step in row or column.
 */
package api;

/**
 * The four ways a block can slide one cell.
 */
public enum Direction {
  UP, DOWN, LEFT, RIGHT
}
