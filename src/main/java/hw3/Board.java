/*
 * Keeps a fixed grid of terrain, a list of blocks and one grab. A caller grabs a block by any of
 * its cells and slides it with moveGrabbedBlock, and each accepted step is logged and counted.
 * Block positions are not stored in the grid: blockAt scans the list to find the block that covers
 * a cell, and canMove, isGameOver and toString build on it. undoMove and reset rewind blocks and
 * history, and Solver drives the grab, move, release and undo cycle.
 */
package hw3;

import java.util.ArrayList;

import api.Cell;
import api.CellType;
import api.Direction;
import api.Move;
import api.Orientation;

/**
 * A sliding-block puzzle: a grid of cells with blocks on it. A block is grabbed by one of its
 * cells and slides along its own line; the game is over when a block covers an exit.
 */
public class Board {
  private Cell[][] grid;
  private ArrayList<Block> blocks;
  // The grabbed block, or null, and the cell it was grabbed by.
  private Block grabbedBlock;
  private int grabbedRow;
  private int grabbedCol;
  /**
   * Always equals moveHistory's size, since moveGrabbedBlock, undoMove and reset change both
   * together.
   */
  private int moveCount;
  private ArrayList<Move> moveHistory = new ArrayList<Move>();

  public Board(Cell[][] grid, ArrayList<Block> blocks) {
    this.grid = grid;
    this.blocks = blocks;
  }

  /**
   * The description is read twice, once for terrain and once for blocks.
   */
  public Board(String[][] desc) {
    this(GridUtil.createGrid(desc), GridUtil.findBlocks(desc));
  }

  public Cell getCell(int row, int col) {
    return grid[row][col];
  }

  public int getRowSize() {
    return grid.length;
  }

  /**
   * Takes the width from row 0, so the grid needs at least one row.
   */
  public int getColSize() {
    return grid[0].length;
  }

  public ArrayList<Block> getBlocks() {
    return blocks;
  }

  /**
   * Grabs the block that covers the cell, if any; otherwise nothing is grabbed.
   */
  public void grabBlockAtCell(int row, int col) {
    // The cell is kept even when no block covers it, but nothing reads it while grabbedBlock is
    // null.
    grabbedBlock = blockAt(row, col);
    grabbedRow = row;
    grabbedCol = col;
  }

  public void releaseBlock() {
    grabbedBlock = null;
  }

  public Block getGrabbedBlock() {
    return grabbedBlock;
  }

  public Cell getGrabbedCell() {
    return grabbedBlock == null ? null : grid[grabbedRow][grabbedCol];
  }

  /**
   * Whether a block may stand on the cell: it is not a wall and no block covers it.
   */
  public boolean canPlaceBlock(int row, int col) {
    // Indexes the grid directly, so row and col must lie inside it.
    return grid[row][col].getType() != CellType.WALL && blockAt(row, col) == null;
  }

  /**
   * Slides the grabbed block one cell in dir, when the game is not over and the block can go that
   * way; otherwise nothing changes.
   */
  public void moveGrabbedBlock(Direction dir) {
    // isGameOver is tested before canMove, so once a block covers an exit, canMove is never asked
    // about the cell beyond it; in BoardTest's layout that cell is off the grid.
    if(grabbedBlock == null || isGameOver() || !canMove(grabbedBlock, dir))
      return;
    // The first cell is logged before the step so that undoMove can find the block one step on and
    // put it back.
    moveHistory.add(new Move(grabbedBlock.getFirstRow(), grabbedBlock.getFirstCol(), dir));
    grabbedBlock.move(dir);
    // The grabbed cell follows the block, so getGrabbedCell still names a cell of it and further
    // moves need no new grab.
    grabbedRow += rowStep(dir);
    grabbedCol += colStep(dir);
    moveCount++;
  }

  public int getMoveCount() {
    return moveCount;
  }

  /**
   * The moves made, oldest first.
   */
  public ArrayList<Move> getMoveHistory() {
    // This is the live list, so Solver copies it before keeping it, since undoMove and reset
    // change it in place.
    return moveHistory;
  }

  /**
   * Whether a block covers an exit cell.
   */
  public boolean isGameOver() {
    for(int row = 0; row < grid.length; row++) {
      for(int col = 0; col < grid[row].length; col++) {
        if(grid[row][col].getType() == CellType.EXIT && blockAt(row, col) != null)
          return true;
      }
    }
    return false;
  }

  /**
   * Every move that moveGrabbedBlock would make now, over all blocks.
   */
  public ArrayList<Move> getAllPossibleMoves() {
    ArrayList<Move> moves = new ArrayList<Move>();
    if(isGameOver())
      return moves;
    for(Block block : blocks) {
      for(Direction dir : Direction.values()) {
        // Each move names the block's first cell, a cell grabBlockAtCell accepts, so a move
        // replays as grab then moveGrabbedBlock.
        if(canMove(block, dir))
          moves.add(new Move(block.getFirstRow(), block.getFirstCol(), dir));
      }
    }
    return moves;
  }

  /**
   * Takes back the last move and releases any grab.
   */
  public void undoMove() {
    // There is no game-over check here, so a winning move can be taken back, which Solver relies
    // on.
    if(moveHistory.isEmpty())
      return;
    Move last = moveHistory.remove(moveHistory.size() - 1);
    Direction dir = last.getDirection();
    // The block now starts one step along dir from the logged cell: for (1, 2) RIGHT it is found
    // at (1, 3) and set back to (1, 2).
    Block block = blockAt(last.getRow() + rowStep(dir), last.getCol() + colStep(dir));
    block.setFirstRow(last.getRow());
    block.setFirstCol(last.getCol());
    moveCount--;
    releaseBlock();
  }

  /**
   * Puts every block back where it started and forgets the moves.
   */
  public void reset() {
    // Each block goes back to its creation cell.
    for(Block block : blocks)
      block.reset();
    moveHistory.clear();
    moveCount = 0;
    releaseBlock();
  }

  /**
   * The board in the description format, a row a line, cells separated by one space.
   */
  @Override
  public String toString() {
    // Terrain is written first and blocks are drawn over it, so block symbols replace the "."
    // beneath them.
    String[][] desc = new String[grid.length][];
    for(int row = 0; row < grid.length; row++) {
      desc[row] = new String[grid[row].length];
      for(int col = 0; col < grid[row].length; col++) {
        CellType type = grid[row][col].getType();
        desc[row][col] = type == CellType.WALL ? "*" : type == CellType.EXIT ? "e" : ".";
      }
    }
    for(Block block : blocks) {
      boolean horizontal = block.getOrientation() == Orientation.HORIZONTAL;
      for(int i = 0; i < block.getLength(); i++) {
        // The first cell gets the opening symbol, the last gets the closing one and any between
        // get "#"; a horizontal block of length 3 gives "[", "#", "]".
        String part = i == 0 ? (horizontal ? "[" : "^") : i == block.getLength() - 1 ? (horizontal ? "]" : "v") : "#";
        desc[block.getFirstRow() + (horizontal ? 0 : i)][block.getFirstCol() + (horizontal ? i : 0)] = part;
      }
    }
    String text = "";
    for(int row = 0; row < desc.length; row++)
      text += (row > 0 ? "\n" : "") + String.join(" ", desc[row]);
    return text;
  }

  // The block that covers the cell, or null.
  private Block blockAt(int row, int col) {
    for(Block block : blocks) {
      boolean horizontal = block.getOrientation() == Orientation.HORIZONTAL;
      // along is the offset from the first cell along the block's line and across the offset off
      // it: for a horizontal block at (1, 1) of length 3, cell (1, 3) gives across 0 and along 2,
      // so it is covered.
      int along = horizontal ? col - block.getFirstCol() : row - block.getFirstRow();
      int across = horizontal ? row - block.getFirstRow() : col - block.getFirstCol();
      if(across == 0 && along >= 0 && along < block.getLength())
        return block;
    }
    return null;
  }

  // Whether the block can slide one cell in dir: dir runs along the block and the cell just past
  // its end that way can hold a block.
  private boolean canMove(Block block, Direction dir) {
    boolean horizontal = block.getOrientation() == Orientation.HORIZONTAL;
    // A horizontal block takes only LEFT or RIGHT, and a vertical one only UP or DOWN.
    if(horizontal != (dir == Direction.LEFT || dir == Direction.RIGHT))
      return false;
    // Down or right, the cell checked is length past the first cell, just beyond the far end; up
    // or left, it is one before the first cell. A vertical block at (2, 1) of length 3 moving DOWN
    // checks (5, 1).
    int ahead = dir == Direction.DOWN || dir == Direction.RIGHT ? block.getLength() : 1;
    return canPlaceBlock(block.getFirstRow() + rowStep(dir) * ahead, block.getFirstCol() + colStep(dir) * ahead);
  }

  private static int rowStep(Direction dir) {
    return dir == Direction.UP ? -1 : dir == Direction.DOWN ? 1 : 0;
  }

  private static int colStep(Direction dir) {
    return dir == Direction.LEFT ? -1 : dir == Direction.RIGHT ? 1 : 0;
  }
}
