/*
 * Holds a cell's type, which never changes after construction because there is no setter.
 */
package api;

/**
 * One square of the grid.
 */
public class Cell {
  private CellType type;

  public Cell(CellType type) {
    this.type = type;
  }

  public CellType getType() {
    return type;
  }
}
