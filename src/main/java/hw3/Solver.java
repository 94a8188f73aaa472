/*
 * Plays each possible move on one shared board, recurses, then undoes it, so the board's history
 * is always the current path. A path is kept when the game is over, and the search goes no deeper
 * once the history reaches maxMoves. Solutions pile up across calls.
 */
package hw3;

import java.util.ArrayList;

import api.Move;

/**
 * Finds every way to end the game on a board within a number of moves, by depth-first search.
 */
public class Solver {
  private int maxMoves;
  private ArrayList<ArrayList<Move>> solutions = new ArrayList<ArrayList<Move>>();

  public Solver(int maxMoves) {
    this.maxMoves = maxMoves;
  }

  /**
   * The solutions found so far, in the order found, each the moves in the order played.
   */
  public ArrayList<ArrayList<Move>> getSolutions() {
    return solutions;
  }

  /**
   * Prints each solution on one line.
   */
  public void printSolutions() {
    for(ArrayList<Move> solution : solutions)
      System.out.println(solution);
  }

  /**
   * Plays every possible move on the board and takes it back, keeping the move history whenever
   * the game is over and playing nothing once the history holds maxMoves moves. The board is left
   * as it was given.
   */
  public void solve(Board board) {
    if(board.isGameOver()) {
      // Copied because later undos change the history list in place.
      solutions.add(new ArrayList<Move>(board.getMoveHistory()));
      return;
    }
    // Depth counts the board's whole history, and since the game-over test comes first, a win on
    // the last allowed move still counts.
    if(board.getMoveHistory().size() >= maxMoves)
      return;
    // getAllPossibleMoves builds a fresh list, so moving and undoing inside the loop do not
    // disturb it.
    for(Move move : board.getAllPossibleMoves()) {
      board.grabBlockAtCell(move.getRow(), move.getCol());
      board.moveGrabbedBlock(move.getDirection());
      board.releaseBlock();
      solve(board);
      board.undoMove();
    }
  }
}
