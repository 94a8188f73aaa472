/*
 * Checks GridUtil on BoardTest's layout, and Block's movement on its own. Block.move checks
 * nothing, so the second test slides a vertical block sideways, which Board would refuse.
 */
package hw3;

import static org.junit.Assert.*;

import org.junit.Test;

import api.Cell;
import api.CellType;
import api.Direction;
import api.Orientation;

public class GridUtilTest {

  @Test
  public void gridAndBlocksFromADescription() {
    Cell[][] grid = GridUtil.createGrid(BoardTest.DESC);
    assertEquals(6, grid.length);
    assertEquals(CellType.WALL, grid[0][0].getType());
    assertEquals(CellType.EXIT, grid[1][5].getType());
    assertEquals(CellType.FLOOR, grid[1][2].getType()); // under a block
    assertEquals(CellType.FLOOR, grid[2][2].getType());
    // Blocks come out in row-major order of their first cells, and their lengths count both end
    // symbols.
    assertEquals("[(1, 1) length 3 HORIZONTAL, (2, 1) length 3 VERTICAL]", GridUtil.findBlocks(BoardTest.DESC).toString());
  }

  @Test
  public void blockMovesAndResets() {
    Block block = new Block(2, 3, 2, Orientation.VERTICAL);
    block.move(Direction.UP);
    block.move(Direction.LEFT);
    assertEquals(1, block.getFirstRow());
    assertEquals(2, block.getFirstCol());
    // After one UP and two DOWN the block is one row below its start; after one LEFT and two RIGHT
    // it is one column to the right.
    block.move(Direction.DOWN);
    block.move(Direction.DOWN);
    block.move(Direction.RIGHT);
    block.move(Direction.RIGHT);
    assertEquals(3, block.getFirstRow());
    assertEquals(4, block.getFirstCol());
    // reset goes back to the creation cell, not to the last position checked.
    block.reset();
    assertEquals(2, block.getFirstRow());
    assertEquals(3, block.getFirstCol());
  }
}
