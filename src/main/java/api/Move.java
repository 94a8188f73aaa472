/*
 * Records one block step by the block's first cell before the step, which Board uses to log
 * history, undo and list candidate moves.
 */
package api;

/**
 * One step of one block: the row and column of the block's first cell before the step, and the
 * direction it slid.
 */
public class Move {
  private int row;
  private int col;
  private Direction direction;

  public Move(int row, int col, Direction direction) {
    this.row = row;
    this.col = col;
    this.direction = direction;
  }

  public int getRow() {
    return row;
  }

  public int getCol() {
    return col;
  }

  public Direction getDirection() {
    return direction;
  }

  @Override
  public String toString() {
    // Gives "(row, col) DIRECTION", the form the tests compare histories against.
    return "(" + row + ", " + col + ") " + direction;
  }
}
