/*
 * Runs Solver on BoardTest's layout with limits of 2 and 1. It checks the single solution, that
 * the board is left as given, and that the found moves replay to a win.
 */
package hw3;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;

import api.Move;

public class SolverTest {

  @Test
  public void findsSolutionsWithinTheMoveLimit() {
    Board board = new Board(BoardTest.DESC);
    // The exit is two steps from the horizontal block, so two moves is the shortest win.
    Solver solver = new Solver(2);
    solver.solve(board);
    assertEquals("[[(1, 1) RIGHT, (1, 2) RIGHT]]", solver.getSolutions().toString());
    assertEquals(new Board(BoardTest.DESC).toString(), board.toString());
    assertTrue(board.getMoveHistory().isEmpty());

    Board replay = new Board(BoardTest.DESC);
    for(Move move : solver.getSolutions().get(0)) {
      replay.grabBlockAtCell(move.getRow(), move.getCol());
      replay.moveGrabbedBlock(move.getDirection());
    }
    assertTrue(replay.isGameOver());

    // Reuses the board the first search left unchanged; one move cannot reach the exit.
    Solver tooShort = new Solver(1);
    tooShort.solve(board);
    assertEquals(new ArrayList<ArrayList<Move>>(), tooShort.getSolutions());
  }
}
