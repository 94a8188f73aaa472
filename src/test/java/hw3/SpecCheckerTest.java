/*
 * Runs SpecChecker.main with standard output captured, then checks the printed report and the zip
 * left in the working directory, deleting the zip afterwards. The second test checks the text
 * getModifierDiff gives for two sets of modifier flags.
 */
package hw3;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.zip.ZipFile;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class SpecCheckerTest {

  @Test
  public void mainGradesAndZipsTheSources() throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      SpecChecker.main(new String[0]);
      // main queues the submission step on the Swing event queue: wait until it has run.
      SwingUtilities.invokeAndWait(() -> {});
    } finally {
      // Restored in finally so that a failure cannot leave System.out pointing at the buffer for
      // later tests.
      System.setOut(out);
    }
    // All nine checks must pass and no failure line may appear.
    assertTrue(printed.toString(), printed.toString().contains("9 of 9 checks passed."));
    assertFalse(printed.toString(), printed.toString().contains("FAILED"));

    File zip = new File("SUBMIT_THIS_hw3.zip");
    try(ZipFile file = new ZipFile(zip)) {
      ArrayList<String> names = new ArrayList<String>();
      file.stream().forEach(entry -> names.add(entry.getName()));
      // Sorted so that the entry order inside the archive does not matter.
      Collections.sort(names);
      assertEquals("[hw3/Block.java, hw3/Board.java, hw3/GridUtil.java, hw3/Solver.java]", names.toString());
    } finally {
      // Deleted even when an assertion fails, so the next run starts without it.
      zip.delete();
    }
  }

  @Test
  public void modifierDiffNamesOnlyListedFlags() {
    assertEquals("It should not be final. ", SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PUBLIC | Modifier.FINAL));
    // An extra FINAL is named, but an extra ABSTRACT gives an empty string.
    assertEquals("", SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PUBLIC | Modifier.ABSTRACT));
  }
}
