/*
 * Tests Board on one layout: walls around the edge, an exit at (1, 5), a horizontal block of
 * length 3 from (1, 1) and a vertical block of length 3 from (2, 1). Each test builds a fresh
 * board and checks it through counts, histories and the text form.
 */
package hw3;

import static org.junit.Assert.*;

import org.junit.Test;

import api.Direction;

public class BoardTest {
  // A horizontal block two steps from the exit, and a vertical block below it.
  static final String[][] DESC = {
    "* * * * * *".split(" "),
    "* [ # ] . e".split(" "),
    "* ^ . . . *".split(" "),
    "* # . . . *".split(" "),
    "* v . . . *".split(" "),
    "* * * * * *".split(" ")
  };

  @Test
  public void blockMovedToTheExitEndsTheGame() {
    Board board = new Board(DESC);
    // Grabbing by a middle cell works, and the history still logs the first cell, (1, 1).
    board.grabBlockAtCell(1, 2);
    board.moveGrabbedBlock(Direction.RIGHT);
    assertSame(board.getCell(1, 3), board.getGrabbedCell());
    assertFalse(board.isGameOver());
    // The block now spans (1, 3) to (1, 5), covering the exit.
    board.moveGrabbedBlock(Direction.RIGHT);
    assertTrue(board.isGameOver());
    assertEquals(2, board.getMoveCount());
    assertEquals("[(1, 1) RIGHT, (1, 2) RIGHT]", board.getMoveHistory().toString());

    // This is refused because the game is over, even though the cell to the left is free, so the
    // column stays 3.
    board.moveGrabbedBlock(Direction.LEFT);
    assertEquals(2, board.getMoveCount());
    assertEquals(3, board.getBlocks().get(0).getFirstCol());
    assertTrue(board.getAllPossibleMoves().isEmpty());
  }

  @Test
  public void refusedMovesChangeNothing() {
    Board board = new Board(DESC);
    board.moveGrabbedBlock(Direction.RIGHT); // nothing grabbed
    board.grabBlockAtCell(2, 2); // an empty cell
    assertNull(board.getGrabbedBlock());
    assertNull(board.getGrabbedCell());
    // This is refused because the grab on an empty cell left nothing grabbed.
    board.moveGrabbedBlock(Direction.RIGHT);
    board.grabBlockAtCell(1, 1);
    board.moveGrabbedBlock(Direction.LEFT); // against a wall
    board.moveGrabbedBlock(Direction.DOWN); // across its orientation
    board.grabBlockAtCell(4, 1);
    assertSame(board.getBlocks().get(1), board.getGrabbedBlock());
    // Cell (1, 1), just above the vertical block, is covered by the horizontal block.
    board.moveGrabbedBlock(Direction.UP); // into the other block
    board.moveGrabbedBlock(Direction.DOWN); // against a wall
    assertEquals(0, board.getMoveCount());
    assertTrue(board.getMoveHistory().isEmpty());
    // Nothing moved, so toString reproduces the description exactly.
    assertEquals(text(DESC), board.toString());
  }

  @Test
  public void possibleMovesFollowTheLayout() {
    Board board = new Board(DESC);
    // At the start LEFT hits a wall and (1, 4) is free for RIGHT, while the vertical block is
    // boxed in by the horizontal block above and a wall below.
    assertEquals("[(1, 1) RIGHT]", board.getAllPossibleMoves().toString());
    board.grabBlockAtCell(1, 1);
    board.moveGrabbedBlock(Direction.RIGHT);
    // Freeing (1, 1) opens LEFT and the vertical block's UP; the order follows the block list,
    // then Direction's order.
    assertEquals("[(1, 2) LEFT, (1, 2) RIGHT, (2, 1) UP]", board.getAllPossibleMoves().toString());
  }

  @Test
  public void undoAndReset() {
    Board board = new Board(DESC);
    // Undo on an empty history changes nothing.
    board.undoMove();
    assertEquals(0, board.getMoveCount());
    board.grabBlockAtCell(1, 1);
    board.moveGrabbedBlock(Direction.RIGHT);
    board.grabBlockAtCell(2, 1);
    // The vertical block moves up into (1, 1), which the first move freed.
    board.moveGrabbedBlock(Direction.UP);

    board.undoMove();
    assertNull(board.getGrabbedBlock());
    assertEquals(1, board.getMoveCount());
    assertEquals("[(1, 1) RIGHT]", board.getMoveHistory().toString());
    // Undo put the vertical block back at row 2 and kept the first move.
    assertEquals(2, board.getBlocks().get(1).getFirstRow());
    assertEquals(2, board.getBlocks().get(0).getFirstCol());

    board.grabBlockAtCell(1, 2);
    // reset also clears the grab made just before it.
    board.reset();
    assertNull(board.getGrabbedBlock());
    assertEquals(0, board.getMoveCount());
    assertTrue(board.getMoveHistory().isEmpty());
    assertEquals(text(DESC), board.toString());
  }

  @Test
  public void toStringShowsBlocksWhereTheyAre() {
    Board board = new Board(DESC);
    assertEquals(text(DESC), board.toString());
    board.grabBlockAtCell(1, 3);
    board.moveGrabbedBlock(Direction.RIGHT);
    // After the block moves to start at (1, 2), its old cell (1, 1) shows "." again.
    assertTrue(board.toString(), board.toString().startsWith("* * * * * *\n* . [ # ] e\n* ^ . . . *\n"));
  }

  // The description as Board.toString gives it: a row a line, cells separated by one space.
  private static String text(String[][] desc) {
    String[] rows = new String[desc.length];
    for(int i = 0; i < desc.length; i++)
      rows[i] = String.join(" ", desc[i]);
    return String.join("\n", rows);
  }
}
