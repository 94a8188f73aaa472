/*
 * Keeps a block's current first cell, its fixed length and orientation, and the cell it was
 * created on so reset can return it there. Board moves it through move during play and through
 * setFirstRow and setFirstCol during undo. Only the first cell ever changes, because length and
 * orientation have no setters.
 */
package hw3;

import api.Direction;
import api.Orientation;

/**
 * A block that lies in one row or one column and covers length cells from its first cell, its top
 * or left end.
 */
public class Block {
  private int firstRow;
  private int firstCol;
  private int length;
  private Orientation orientation;
  // Where the block was created, for reset.
  private int startRow;
  private int startCol;

  public Block(int firstRow, int firstCol, int length, Orientation orientation) {
    this.firstRow = firstRow;
    this.firstCol = firstCol;
    this.length = length;
    this.orientation = orientation;
    startRow = firstRow;
    startCol = firstCol;
  }

  public int getFirstRow() {
    return firstRow;
  }

  public int getFirstCol() {
    return firstCol;
  }

  public void setFirstRow(int firstRow) {
    this.firstRow = firstRow;
  }

  public void setFirstCol(int firstCol) {
    this.firstCol = firstCol;
  }

  public int getLength() {
    return length;
  }

  public Orientation getOrientation() {
    return orientation;
  }

  /**
   * Shifts the first cell one step in dir. It checks nothing: Board decides whether the move is
   * allowed.
   */
  public void move(Direction dir) {
    // Rows grow downward and columns rightward, so UP lowers the row; a block at (2, 3) moved UP
    // then LEFT sits at (1, 2).
    switch(dir) {
      case UP:
        firstRow--;
        break;
      case DOWN:
        firstRow++;
        break;
      case LEFT:
        firstCol--;
        break;
      case RIGHT:
        firstCol++;
        break;
    }
  }

  /**
   * Puts the block back on the first cell it was created with.
   */
  public void reset() {
    // Only the position goes back: Board holds and clears the move history itself.
    firstRow = startRow;
    firstCol = startCol;
  }

  @Override
  public String toString() {
    return "(" + firstRow + ", " + firstCol + ") length " + length + " " + orientation;
  }
}
