// Stand-in for the course's speccheck library, which no registry serves: just the members that
// hw3.SpecChecker uses.
package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Runs a class of checks and packs the files of a submission.
 */
public class SpecCheck {

  /**
   * Runs the JUnit 4 tests of testClass, lowest SpecCheckTest order first, and returns a report:
   * a line for each failed test, then how many passed out of how many ran.
   */
  public static String grade(Class<?> testClass) {
    Request request = Request.aClass(testClass).sortWith(Comparator.comparingInt(SpecCheck::order));
    Result result = new JUnitCore().run(request);
    String report = "";
    for(Failure failure : result.getFailures()) {
      SpecCheckTest tag = failure.getDescription().getAnnotation(SpecCheckTest.class);
      report += "FAILED " + failure.getDescription().getMethodName() + ": "
          + (tag != null ? tag.msg() + ": " : "") + failure.getMessage() + "\n";
    }
    int ran = result.getRunCount();
    return report + (ran - result.getFailureCount()) + " of " + ran + " checks passed.";
  }

  /**
   * Prints the grade of testClass, then writes zipName.zip into the working directory holding each
   * file as pkg/name, unless one of the files is missing.
   */
  public static void testAndZip(Class<?> testClass, String zipName, String pkg, String... files) {
    System.out.println(grade(testClass));
    for(String name : files) {
      if(!new File(name).isFile()) {
        System.out.println("Missing file " + name + ": no zip was written.");
        return;
      }
    }
    File zip = new File(zipName + ".zip");
    try(ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
      for(String name : files) {
        File file = new File(name);
        out.putNextEntry(new ZipEntry(pkg + "/" + file.getName()));
        out.write(Files.readAllBytes(file.toPath()));
        out.closeEntry();
      }
    } catch(IOException e) {
      System.out.println("Could not write " + zip + ": " + e.getMessage());
      return;
    }
    System.out.println("Wrote " + zip.getAbsolutePath());
  }

  private static int order(Description test) {
    SpecCheckTest tag = test.getAnnotation(SpecCheckTest.class);
    return tag == null ? 0 : tag.order();
  }
}
