/*
 * GridUtil maps "*" to WALL, "e" to EXIT and every other string to FLOOR.
 */
package api;

/**
 * What one square of the grid is.
 */
public enum CellType {
  FLOOR, WALL, EXIT
}
