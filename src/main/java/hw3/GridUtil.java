/*
 * Turns a description into the terrain and the blocks that Board needs. createGrid reads each
 * string on its own. findBlocks scans row by row and, at each opening symbol, walks to the
 * matching closing symbol to get the length. Middle and closing cells are passed over, since only
 * "[" and "^" start a block.
 */
package hw3;

import java.util.ArrayList;

import api.Cell;
import api.CellType;
import api.Orientation;

/**
 * Builds grids and blocks from a puzzle description, one string a cell: "*" wall, "." floor,
 * "e" exit; a horizontal block is "[", "#" for each middle cell, then "]" along a row; a vertical
 * block is "^", "#"..., "v" down a column. Cells under blocks are floor.
 */
public class GridUtil {

  /**
   * Returns a grid of the description's size, each cell's type taken from its string.
   */
  public static Cell[][] createGrid(String[][] desc) {
    // Each grid row is as long as its description row.
    Cell[][] grid = new Cell[desc.length][];
    for(int row = 0; row < desc.length; row++) {
      grid[row] = new Cell[desc[row].length];
      for(int col = 0; col < desc[row].length; col++) {
        // Defaulting to FLOOR covers "." and every block symbol alike.
        CellType type = CellType.FLOOR;
        if(desc[row][col].equals("*"))
          type = CellType.WALL;
        else if(desc[row][col].equals("e"))
          type = CellType.EXIT;
        grid[row][col] = new Cell(type);
      }
    }
    return grid;
  }

  /**
   * Returns every block of the description, ordered by its first cell row by row.
   */
  public static ArrayList<Block> findBlocks(String[][] desc) {
    ArrayList<Block> blocks = new ArrayList<Block>();
    for(int row = 0; row < desc.length; row++) {
      for(int col = 0; col < desc[row].length; col++) {
        if(desc[row][col].equals("[")) {
          int end = col;
          // Needs a "]" later in the same row: "[ # ]" starting at column 1 ends at 3, giving a
          // length of 3 - 1 + 1 = 3.
          while(!desc[row][end].equals("]"))
            end++;
          blocks.add(new Block(row, col, end - col + 1, Orientation.HORIZONTAL));
        } else if(desc[row][col].equals("^")) {
          int end = row;
          // Needs a "v" further down the same column: "^" at row 2 and "v" at row 4 give a length
          // of 3.
          while(!desc[end][col].equals("v"))
            end++;
          blocks.add(new Block(row, col, end - row + 1, Orientation.VERTICAL));
        }
      }
    }
    return blocks;
  }
}
