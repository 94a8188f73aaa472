/*
 * Checks by reflection that hw3.Board, hw3.Block, hw3.GridUtil and hw3.Solver match a fixed public
 * API, and gives a main entry that either prints a grade or runs SpecCheck.testAndZip. Each class
 * gets two JUnit tests. A presence test only loads the class by name. A conformance test checks
 * the class modifiers, the visibility of every declared field, each required constructor and
 * method (parameter types, return type, modifiers, throws clause), and then fails on any extra
 * public constructor with parameters or any extra method that is neither private nor protected.
 * Within a conformance test the checks run in a fixed order and the first failed assertion throws,
 * so one run reports a single mismatch; getModifierDiff and getTypesList build the readable parts
 * of those messages.
 */
package hw3;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import static org.junit.Assert.*;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

public class SpecChecker {

  /**
   * Which mode runs depends only on whether any argument is given; the argument values themselves
   * are never read.
   */
  public static void main(String[] args) {
    // Any command-line argument makes main only print the grade to standard output. Without one,
    // the submission step below runs.
    boolean testOnly = args.length > 0;
    if(testOnly) {
      // SpecCheck.grade receives this class, and its result is printed as is. The return that
      // follows keeps any Swing work from being queued in this mode.
      System.out.println(SpecCheck.grade(SpecChecker.class));
      return;
    }
    // SpecCheck.testAndZip is queued on the Swing event dispatch thread through invokeLater rather
    // than called directly. main therefore returns at once, and the call runs later on that
    // thread.
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        // Receives this class as the test source, the labels "SUBMIT_THIS_hw3" and "hw3", and the
        // paths of the four source files whose classes the tests below inspect. The paths are
        // relative, so they resolve against the directory the program is started from.
        SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_hw3", "hw3", "src/main/java/hw3/Board.java",
                              "src/main/java/hw3/Block.java", "src/main/java/hw3/GridUtil.java", "src/main/java/hw3/Solver.java");
      }
    });
  }

  public void initializationError() {
    System.out.println("foo");
  }

  /**
   * Smoke test that Solver(int) can be called with 0. Because new never yields null, the
   * assertNotNull passes whenever the constructor returns; the test fails only if the constructor
   * throws.
   */
  @Test
  public void initialTest() {
    Solver solver = new Solver(0);
    assertNotNull(solver);
  }

  /**
   * Builds a readable list of differences between an expected and an actual modifier bitmask, used
   * as the tail of assertion messages. Only static, public, protected, private, final and
   * interface are compared, so other bits such as abstract or synchronized add no text. Returns
   * the empty string when none of these six differ.
   */
  public static String getModifierDiff(int expected, int actual) {
    String msg = "";
    if(Modifier.isStatic(expected) != Modifier.isStatic(actual))
      msg += "It should " + (Modifier.isStatic(actual) ? "not " : "") + "be static. ";
    if(Modifier.isPublic(expected) != Modifier.isPublic(actual))
      msg += "It should " + (Modifier.isPublic(actual) ? "not " : "") + "be public. ";
    if(Modifier.isProtected(expected) != Modifier.isProtected(actual))
      msg += "It should " + (Modifier.isProtected(actual) ? "not " : "") + "be protected. ";
    if(Modifier.isPrivate(expected) != Modifier.isPrivate(actual))
      msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "") + "be private. ";
    if(Modifier.isFinal(expected) != Modifier.isFinal(actual))
      msg += "It should " + (Modifier.isFinal(actual) ? "not " : "") + "be final. ";
    if(Modifier.isInterface(expected) != Modifier.isInterface(actual))
      msg += "It should " + (Modifier.isInterface(actual) ? "not " : "") + "be interface. ";
    // Sentences are appended in a fixed order, each ending with a space, so several differences
    // read as one run, e.g. "It should be public. It should not be private. ".
    return msg;
  }

  /**
   * Joins the canonical names of the given types, each followed by ".class" and separated by ", ".
   * For {int, api.Direction} the result is "int.class, api.Direction.class"; an empty array gives
   * the empty string. Callers strip the ".class" suffixes again to show plain type names.
   */
  private static String getTypesList(Class<?>[] types) {
    String list = "";
    if(types.length > 0) {
      // The first name is written without a leading separator, so the loop below can prefix every
      // later name with ", ".
      list += types[0].getCanonicalName() + ".class";
      for(int i = 1; i < types.length; i++)
        list += ", " + types[i].getCanonicalName() + ".class";
      return list;
    }
    return list;
  }

  /**
   * Presence test for hw3.Board. It only tries to load the class, so a missing or misnamed class
   * is reported by its own message, separate from the detailed conformance test below.
   */
  @SpecCheckTest(order = 0, msg = "MISSING CLASS")
	@Test
  public void testForClasses1() throws Exception {
    try {
      // Class.forName also initializes the class, so a static initializer that throws surfaces
      // here as an error rather than as a ClassNotFoundException.
      Class.forName("hw3.Board");
    } catch(ClassNotFoundException e) {
      fail("A class by the name of hw3.Board could not be found. Check case, spelling, and that you created your class in the right package.");
    }
  }

  /**
   * Conformance test for hw3.Board. The checks run in sequence, and the first failing assertion
   * throws and ends the test: class modifiers, field visibility, the two required constructors,
   * any extra constructors, the 17 required methods, and finally any extra methods.
   */
  @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
	@Test
  public void testHw3Board() throws Exception {
    Class<?> cls = null;
    try {
      cls = Class.forName("hw3.Board");
      // The comparison is exact equality with PUBLIC, so any extra modifier bit fails. Example: a
      // public final class has modifiers 17, not 1, and getModifierDiff adds "It should not be
      // final. ".
      assertTrue("The modifiers for class hw3.Board are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
    } catch(ClassNotFoundException e) {
      fail("A class by the name of hw3.Board could not be found. Check case, spelling, and that you created your class in the right package.");
    }
    
    // getDeclaredFields returns fields of every access level declared in Board itself but none
    // inherited, so fields of a superclass are not checked here.
    LinkedList<Field> fields = new LinkedList<Field>();
    for(Field actual : Class.forName("hw3.Board").getDeclaredFields()) {
      fields.add(actual);
    }
    for(Field actual : fields) {
      // Static fields pass if they are private or protected; instance fields pass only if they are
      // private. A public static final constant therefore fails, as does a package-private
      // instance field.
      if(Modifier.isStatic(actual.getModifiers())) {
        assertTrue(String.format("Field hw3.Board.%1$s is not in the specification. Any static fields you add should be private.",
                                 actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
      } else {
        assertTrue("Instance variables must be private. hw3.Board." + actual.getName() + " is not. ", Modifier.isPrivate(actual.getModifiers()));
      }
    }
    
    // exceptions and outlawedExceptions are shared by every constructor and method check below,
    // and each check reassigns them before its loop.
    List<Class<?>> exceptions = null;
    List<Class<?>> outlawedExceptions = null;
      Constructor<?> ctor = null;
    try {
      // getDeclaredConstructor matches the exact erased parameter list. A constructor taking
      // ArrayList<Block> matches, because the type argument is erased, but one taking List or an
      // ArrayList subclass is not found.
      ctor = Class.forName("hw3.Board").getDeclaredConstructor(api.Cell[][].class, java.util.ArrayList.class);
    } catch(NoSuchMethodException e) {
   	  // fail throws AssertionError, which ends the test here, so ctor is never null when the
   	  // modifier assertion below reads it.
   	  fail("You need a constructor in class hw3.Board taking 2 arguments, having types api.Cell[][], java.util.ArrayList.");
   	} 
   	// Requires exactly PUBLIC. A protected, private or package-private constructor fails, and
   	// getModifierDiff names the visibility difference, e.g. "It should be public. It should not be
   	// private. ".
   	assertTrue("The modifiers for constructor hw3.Board(api.Cell[][], java.util.ArrayList) are not correct. " + getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
    exceptions = Arrays.asList(ctor.getExceptionTypes());
    // Only types listed in outlawedExceptions fail the loop below. Arrays.asList() with no
    // arguments builds an empty list, so contains is false for every type, and any throws clause
    // on the constructor passes.
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires constructor hw3.Board(api.Cell[][], java.util.ArrayList) to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
      
    try {
      // Second required constructor, which takes a String grid; it is checked in the same three
      // steps as the first.
      ctor = Class.forName("hw3.Board").getDeclaredConstructor(java.lang.String[][].class);
    } catch(NoSuchMethodException e) {
   	  fail("You need a constructor in class hw3.Board taking 1 argument, having type java.lang.String[][].");
   	} 
   	assertTrue("The modifiers for constructor hw3.Board(java.lang.String[][]) are not correct. " + getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
    exceptions = Arrays.asList(ctor.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires constructor hw3.Board(java.lang.String[][]) to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
      
    // Extra-constructor check: collect every declared constructor, drop the ones the specification
    // lists, and inspect what remains.
    LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
    for(Constructor<?> actual : Class.forName("hw3.Board").getDeclaredConstructors()) {
      ctors.add(actual);
    }
    try {
      ctor = Class.forName("hw3.Board").getDeclaredConstructor(api.Cell[][].class, java.util.ArrayList.class);
      // remove relies on Constructor.equals, which compares declaring class and parameter types
      // rather than object identity; getDeclaredConstructor returns a fresh Constructor object on
      // each call. The checks above already ended the test if either constructor was absent, so
      // the empty catch blocks only satisfy the checked exception.
      ctors.remove(ctor);
    } catch(NoSuchMethodException e) {
   	} 
    try {
      ctor = Class.forName("hw3.Board").getDeclaredConstructor(java.lang.String[][].class);
      ctors.remove(ctor);
    } catch(NoSuchMethodException e) {
   	} 
      for(Constructor<?> actual : ctors) {
        // A remaining constructor fails only if it is public and takes parameters. A public
        // no-argument constructor is allowed, as are private, protected and package-private ones
        // of any arity. Example: a public Board(int) is reported, but a private Board(int) is not.
        if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
          // The parameter list comes from getTypesList with every ".class" removed, so a public
          // Board(int, api.Direction) appears as "hw3.Board(int, api.Direction)". A constructor's
          // getName is the class's binary name.
          fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
                         actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
        }
      }
    
    // Each required method goes through the same four steps: lookup by exact name and parameter
    // types, then return type, then modifiers, then throws clause.
    Method method = null;
    try {
      // getDeclaredMethod searches only methods declared in Board itself, so the toString
      // inherited from Object does not count; Board must override it.
      method = Class.forName("hw3.Board").getDeclaredMethod("toString");
    } catch(NoSuchMethodException e) {
      fail("You need a toString method in class hw3.Board taking 0 arguments.");
    }
    // Return types are compared as Class objects for exact equality, so a supertype or subtype
    // does not match; returning Object or CharSequence here fails.
    assertEquals("Your method toString() in class hw3.Board has the wrong return type.", String.class,
                 method.getReturnType());
    // Accepts exactly PUBLIC (1) or ABSTRACT|PUBLIC (1025). A public final method (17) or a public
    // static one (9) matches neither and fails. The diff is computed against ABSTRACT|PUBLIC, and
    // since abstract is not compared, it reports only the extra bit, e.g. "It should not be final.
    // ".
    assertTrue("The modifiers for method toString() in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method toString() in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      // reset must take no arguments and return void; any other return type, even boolean, fails
      // the return-type check.
      method = Class.forName("hw3.Board").getDeclaredMethod("reset");
    } catch(NoSuchMethodException e) {
      fail("You need a reset method in class hw3.Board taking 0 arguments.");
    }
    assertEquals("Your method reset() in class hw3.Board has the wrong return type.", void.class,
                 method.getReturnType());
    assertTrue("The modifiers for method reset() in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method reset() in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      // Parameter types are matched exactly and in order. grabBlockAtCell(Integer, Integer), or a
      // version with extra parameters, is reported as missing.
      method = Class.forName("hw3.Board").getDeclaredMethod("grabBlockAtCell", int.class, int.class);
    } catch(NoSuchMethodException e) {
      fail("You need a grabBlockAtCell method in class hw3.Board taking 2 arguments, having types int, int.");
    }
    assertEquals("Your method grabBlockAtCell(int, int) in class hw3.Board has the wrong return type.", void.class,
                 method.getReturnType());
    assertTrue("The modifiers for method grabBlockAtCell(int, int) in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method grabBlockAtCell(int, int) in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      // releaseBlock must take no arguments and return void, like reset.
      method = Class.forName("hw3.Board").getDeclaredMethod("releaseBlock");
    } catch(NoSuchMethodException e) {
      fail("You need a releaseBlock method in class hw3.Board taking 0 arguments.");
    }
    assertEquals("Your method releaseBlock() in class hw3.Board has the wrong return type.", void.class,
                 method.getReturnType());
    assertTrue("The modifiers for method releaseBlock() in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method releaseBlock() in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      // getGrabbedBlock must declare exactly hw3.Block as its return type; a supertype such as
      // Object fails.
      method = Class.forName("hw3.Board").getDeclaredMethod("getGrabbedBlock");
    } catch(NoSuchMethodException e) {
      fail("You need a getGrabbedBlock method in class hw3.Board taking 0 arguments.");
    }
    assertEquals("Your method getGrabbedBlock() in class hw3.Board has the wrong return type.", hw3.Block.class,
                 method.getReturnType());
    assertTrue("The modifiers for method getGrabbedBlock() in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method getGrabbedBlock() in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      // getGrabbedCell must declare api.Cell itself as its return type; a subclass of Cell as the
      // declared type fails.
      method = Class.forName("hw3.Board").getDeclaredMethod("getGrabbedCell");
    } catch(NoSuchMethodException e) {
      fail("You need a getGrabbedCell method in class hw3.Board taking 0 arguments.");
    }
    assertEquals("Your method getGrabbedCell() in class hw3.Board has the wrong return type.", api.Cell.class,
                 method.getReturnType());
    assertTrue("The modifiers for method getGrabbedCell() in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method getGrabbedCell() in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      // canPlaceBlock takes two primitive ints and must return primitive boolean; Boolean is a
      // different class and fails the equality check.
      method = Class.forName("hw3.Board").getDeclaredMethod("canPlaceBlock", int.class, int.class);
    } catch(NoSuchMethodException e) {
      fail("You need a canPlaceBlock method in class hw3.Board taking 2 arguments, having types int, int.");
    }
    assertEquals("Your method canPlaceBlock(int, int) in class hw3.Board has the wrong return type.", boolean.class,
                 method.getReturnType());
    assertTrue("The modifiers for method canPlaceBlock(int, int) in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method canPlaceBlock(int, int) in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      // The int getters that follow (getMoveCount, getRowSize, getColSize) must return primitive
      // int; a declared Integer return fails.
      method = Class.forName("hw3.Board").getDeclaredMethod("getMoveCount");
    } catch(NoSuchMethodException e) {
      fail("You need a getMoveCount method in class hw3.Board taking 0 arguments.");
    }
    assertEquals("Your method getMoveCount() in class hw3.Board has the wrong return type.", int.class,
                 method.getReturnType());
    assertTrue("The modifiers for method getMoveCount() in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method getMoveCount() in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("getRowSize");
    } catch(NoSuchMethodException e) {
      fail("You need a getRowSize method in class hw3.Board taking 0 arguments.");
    }
    assertEquals("Your method getRowSize() in class hw3.Board has the wrong return type.", int.class,
                 method.getReturnType());
    assertTrue("The modifiers for method getRowSize() in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method getRowSize() in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("getColSize");
    } catch(NoSuchMethodException e) {
      fail("You need a getColSize method in class hw3.Board taking 0 arguments.");
    }
    assertEquals("Your method getColSize() in class hw3.Board has the wrong return type.", int.class,
                 method.getReturnType());
    assertTrue("The modifiers for method getColSize() in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method getColSize() in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      // getCell takes two primitive ints and must return exactly api.Cell.
      method = Class.forName("hw3.Board").getDeclaredMethod("getCell", int.class, int.class);
    } catch(NoSuchMethodException e) {
      fail("You need a getCell method in class hw3.Board taking 2 arguments, having types int, int.");
    }
    assertEquals("Your method getCell(int, int) in class hw3.Board has the wrong return type.", api.Cell.class,
                 method.getReturnType());
    assertTrue("The modifiers for method getCell(int, int) in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method getCell(int, int) in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("getBlocks");
    } catch(NoSuchMethodException e) {
      fail("You need a getBlocks method in class hw3.Board taking 0 arguments.");
    }
    // getBlocks must declare the raw class java.util.ArrayList as its return type. getReturnType
    // drops generic arguments, so the element type is not checked, while a declared List or
    // Collection fails.
    assertEquals("Your method getBlocks() in class hw3.Board has the wrong return type.", java.util.ArrayList.class,
                 method.getReturnType());
    assertTrue("The modifiers for method getBlocks() in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method getBlocks() in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("isGameOver");
    } catch(NoSuchMethodException e) {
      fail("You need a isGameOver method in class hw3.Board taking 0 arguments.");
    }
    assertEquals("Your method isGameOver() in class hw3.Board has the wrong return type.", boolean.class,
                 method.getReturnType());
    assertTrue("The modifiers for method isGameOver() in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method isGameOver() in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      // moveGrabbedBlock takes a single api.Direction and returns void; any other parameter type,
      // such as an int code, is reported as missing.
      method = Class.forName("hw3.Board").getDeclaredMethod("moveGrabbedBlock", api.Direction.class);
    } catch(NoSuchMethodException e) {
      fail("You need a moveGrabbedBlock method in class hw3.Board taking 1 argument, having type api.Direction.");
    }
    assertEquals("Your method moveGrabbedBlock(api.Direction) in class hw3.Board has the wrong return type.", void.class,
                 method.getReturnType());
    assertTrue("The modifiers for method moveGrabbedBlock(api.Direction) in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method moveGrabbedBlock(api.Direction) in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("getAllPossibleMoves");
    } catch(NoSuchMethodException e) {
      fail("You need a getAllPossibleMoves method in class hw3.Board taking 0 arguments.");
    }
    // getAllPossibleMoves, like getBlocks and getMoveHistory, must return the raw ArrayList class,
    // and its element type is not inspected.
    assertEquals("Your method getAllPossibleMoves() in class hw3.Board has the wrong return type.", java.util.ArrayList.class,
                 method.getReturnType());
    assertTrue("The modifiers for method getAllPossibleMoves() in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method getAllPossibleMoves() in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("getMoveHistory");
    } catch(NoSuchMethodException e) {
      fail("You need a getMoveHistory method in class hw3.Board taking 0 arguments.");
    }
    assertEquals("Your method getMoveHistory() in class hw3.Board has the wrong return type.", java.util.ArrayList.class,
                 method.getReturnType());
    assertTrue("The modifiers for method getMoveHistory() in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method getMoveHistory() in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("undoMove");
    } catch(NoSuchMethodException e) {
      fail("You need a undoMove method in class hw3.Board taking 0 arguments.");
    }
    assertEquals("Your method undoMove() in class hw3.Board has the wrong return type.", void.class,
                 method.getReturnType());
    assertTrue("The modifiers for method undoMove() in class hw3.Board are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method undoMove() in class hw3.Board to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    // Extra-method check: start from every method declared in Board, remove each required one, and
    // inspect what is left. Inherited methods are not in getDeclaredMethods, so only methods
    // declared in Board can be reported.
    LinkedList<Method> methods = new LinkedList<Method>();
    for(Method m : Class.forName("hw3.Board").getDeclaredMethods()) {
      methods.add(m);
    }
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("toString");
      // Method.equals compares declaring class, name, parameter types and return type, so the
      // freshly looked-up Method removes the matching element even though it is a different
      // object.
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("reset");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("grabBlockAtCell", int.class, int.class);
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("releaseBlock");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("getGrabbedBlock");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("getGrabbedCell");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("canPlaceBlock", int.class, int.class);
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("getMoveCount");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("getRowSize");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("getColSize");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("getCell", int.class, int.class);
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("getBlocks");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("isGameOver");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("moveGrabbedBlock", api.Direction.class);
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("getAllPossibleMoves");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("getMoveHistory");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Board").getDeclaredMethod("undoMove");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
      for(Method m : methods) {
        // A leftover method is reported unless it is a bridge or synthetic method generated by the
        // language, is private or protected, or is named main. A public or package-private helper
        // fails while a private one passes. main is exempt by name alone, whatever its parameters
        // or modifiers.
        if(!m.isBridge() && !m.isSynthetic() && !Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
          // Only the first offending method is reported, because fail ends the test. Which one
          // comes first follows getDeclaredMethods, whose order is unspecified.
          fail(String.format("Method hw3.Board.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
                           m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
        }
      }
  }

  /**
   * Presence test for hw3.Block, in the same form as the Board one.
   */
  @SpecCheckTest(order = 0, msg = "MISSING CLASS")
	@Test
  public void testForClasses2() throws Exception {
    try {
      Class.forName("hw3.Block");
    } catch(ClassNotFoundException e) {
      fail("A class by the name of hw3.Block could not be found. Check case, spelling, and that you created your class in the right package.");
    }
  }

  /**
   * Conformance test for hw3.Block, in the same sequence as the Board test: one required
   * constructor, nine required methods, then extra constructors and extra methods.
   */
  @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
	@Test
  public void testHw3Block() throws Exception {
    Class<?> cls = null;
    try {
      cls = Class.forName("hw3.Block");
      // As for Board, only modifiers exactly equal to PUBLIC pass.
      assertTrue("The modifiers for class hw3.Block are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
    } catch(ClassNotFoundException e) {
      fail("A class by the name of hw3.Block could not be found. Check case, spelling, and that you created your class in the right package.");
    }
    
    LinkedList<Field> fields = new LinkedList<Field>();
    for(Field actual : Class.forName("hw3.Block").getDeclaredFields()) {
      fields.add(actual);
    }
    // Same field rule as Board: static fields must be private or protected, and instance fields
    // must be private.
    for(Field actual : fields) {
      if(Modifier.isStatic(actual.getModifiers())) {
        assertTrue(String.format("Field hw3.Block.%1$s is not in the specification. Any static fields you add should be private.",
                                 actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
      } else {
        assertTrue("Instance variables must be private. hw3.Block." + actual.getName() + " is not. ", Modifier.isPrivate(actual.getModifiers()));
      }
    }
    
    List<Class<?>> exceptions = null;
    List<Class<?>> outlawedExceptions = null;
      Constructor<?> ctor = null;
    try {
      // The constructor takes three ints and an api.Orientation, in that order. Matching is by
      // types only, so which int means what is not checked; only count and position are.
      ctor = Class.forName("hw3.Block").getDeclaredConstructor(int.class, int.class, int.class, api.Orientation.class);
    } catch(NoSuchMethodException e) {
   	  fail("You need a constructor in class hw3.Block taking 4 arguments, having types int, int, int, api.Orientation.");
   	} 
   	// Exactly PUBLIC is required, as for Board's constructors.
   	assertTrue("The modifiers for constructor hw3.Block(int, int, int, api.Orientation) are not correct. " + getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
    exceptions = Arrays.asList(ctor.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires constructor hw3.Block(int, int, int, api.Orientation) to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
      
    // Block has one required constructor, so after removing it, any other public constructor with
    // parameters fails.
    LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
    for(Constructor<?> actual : Class.forName("hw3.Block").getDeclaredConstructors()) {
      ctors.add(actual);
    }
    try {
      ctor = Class.forName("hw3.Block").getDeclaredConstructor(int.class, int.class, int.class, api.Orientation.class);
      ctors.remove(ctor);
    } catch(NoSuchMethodException e) {
   	} 
      for(Constructor<?> actual : ctors) {
        if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
          fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
                         actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
        }
      }
    
    // The required Block methods follow, each checked in the same four steps as Board's.
    Method method = null;
    try {
      method = Class.forName("hw3.Block").getDeclaredMethod("toString");
    } catch(NoSuchMethodException e) {
      fail("You need a toString method in class hw3.Block taking 0 arguments.");
    }
    assertEquals("Your method toString() in class hw3.Block has the wrong return type.", String.class,
                 method.getReturnType());
    assertTrue("The modifiers for method toString() in class hw3.Block are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method toString() in class hw3.Block to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    // getLength must return primitive int and take no arguments.
    try {
      method = Class.forName("hw3.Block").getDeclaredMethod("getLength");
    } catch(NoSuchMethodException e) {
      fail("You need a getLength method in class hw3.Block taking 0 arguments.");
    }
    assertEquals("Your method getLength() in class hw3.Block has the wrong return type.", int.class,
                 method.getReturnType());
    assertTrue("The modifiers for method getLength() in class hw3.Block are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method getLength() in class hw3.Block to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      method = Class.forName("hw3.Block").getDeclaredMethod("reset");
    } catch(NoSuchMethodException e) {
      fail("You need a reset method in class hw3.Block taking 0 arguments.");
    }
    assertEquals("Your method reset() in class hw3.Block has the wrong return type.", void.class,
                 method.getReturnType());
    assertTrue("The modifiers for method reset() in class hw3.Block are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method reset() in class hw3.Block to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      // move takes an api.Direction and returns void, the same parameter type as
      // Board.moveGrabbedBlock.
      method = Class.forName("hw3.Block").getDeclaredMethod("move", api.Direction.class);
    } catch(NoSuchMethodException e) {
      fail("You need a move method in class hw3.Block taking 1 argument, having type api.Direction.");
    }
    assertEquals("Your method move(api.Direction) in class hw3.Block has the wrong return type.", void.class,
                 method.getReturnType());
    assertTrue("The modifiers for method move(api.Direction) in class hw3.Block are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method move(api.Direction) in class hw3.Block to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      // setFirstRow and setFirstCol each take a single primitive int and return void; an Integer
      // parameter is not matched.
      method = Class.forName("hw3.Block").getDeclaredMethod("setFirstRow", int.class);
    } catch(NoSuchMethodException e) {
      fail("You need a setFirstRow method in class hw3.Block taking 1 argument, having type int.");
    }
    assertEquals("Your method setFirstRow(int) in class hw3.Block has the wrong return type.", void.class,
                 method.getReturnType());
    assertTrue("The modifiers for method setFirstRow(int) in class hw3.Block are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method setFirstRow(int) in class hw3.Block to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      method = Class.forName("hw3.Block").getDeclaredMethod("setFirstCol", int.class);
    } catch(NoSuchMethodException e) {
      fail("You need a setFirstCol method in class hw3.Block taking 1 argument, having type int.");
    }
    assertEquals("Your method setFirstCol(int) in class hw3.Block has the wrong return type.", void.class,
                 method.getReturnType());
    assertTrue("The modifiers for method setFirstCol(int) in class hw3.Block are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method setFirstCol(int) in class hw3.Block to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      // getOrientation must declare api.Orientation exactly as its return type.
      method = Class.forName("hw3.Block").getDeclaredMethod("getOrientation");
    } catch(NoSuchMethodException e) {
      fail("You need a getOrientation method in class hw3.Block taking 0 arguments.");
    }
    assertEquals("Your method getOrientation() in class hw3.Block has the wrong return type.", api.Orientation.class,
                 method.getReturnType());
    assertTrue("The modifiers for method getOrientation() in class hw3.Block are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method getOrientation() in class hw3.Block to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      method = Class.forName("hw3.Block").getDeclaredMethod("getFirstCol");
    } catch(NoSuchMethodException e) {
      fail("You need a getFirstCol method in class hw3.Block taking 0 arguments.");
    }
    assertEquals("Your method getFirstCol() in class hw3.Block has the wrong return type.", int.class,
                 method.getReturnType());
    assertTrue("The modifiers for method getFirstCol() in class hw3.Block are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method getFirstCol() in class hw3.Block to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      method = Class.forName("hw3.Block").getDeclaredMethod("getFirstRow");
    } catch(NoSuchMethodException e) {
      fail("You need a getFirstRow method in class hw3.Block taking 0 arguments.");
    }
    assertEquals("Your method getFirstRow() in class hw3.Block has the wrong return type.", int.class,
                 method.getReturnType());
    assertTrue("The modifiers for method getFirstRow() in class hw3.Block are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method getFirstRow() in class hw3.Block to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    // Removes the nine required Block methods from the declared list; anything left is judged by
    // the same rule as for Board.
    LinkedList<Method> methods = new LinkedList<Method>();
    for(Method m : Class.forName("hw3.Block").getDeclaredMethods()) {
      methods.add(m);
    }
    try {
      method = Class.forName("hw3.Block").getDeclaredMethod("toString");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Block").getDeclaredMethod("getLength");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Block").getDeclaredMethod("reset");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Block").getDeclaredMethod("move", api.Direction.class);
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Block").getDeclaredMethod("setFirstRow", int.class);
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Block").getDeclaredMethod("setFirstCol", int.class);
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Block").getDeclaredMethod("getOrientation");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Block").getDeclaredMethod("getFirstCol");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Block").getDeclaredMethod("getFirstRow");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
      // Same leftover-method rule as Board: bridge, synthetic, private, protected and main methods
      // are skipped, and the first other one fails.
      for(Method m : methods) {
        if(!m.isBridge() && !m.isSynthetic() && !Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
          fail(String.format("Method hw3.Block.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
                           m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
        }
      }
  }

  /**
   * Presence test for hw3.GridUtil.
   */
  @SpecCheckTest(order = 0, msg = "MISSING CLASS")
	@Test
  public void testForClasses3() throws Exception {
    try {
      Class.forName("hw3.GridUtil");
    } catch(ClassNotFoundException e) {
      fail("A class by the name of hw3.GridUtil could not be found. Check case, spelling, and that you created your class in the right package.");
    }
  }

  /**
   * Conformance test for hw3.GridUtil. Unlike the other three classes, it requires no constructor
   * and expects both of its required methods to be static.
   */
  @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
	@Test
  public void testHw3GridUtil() throws Exception {
    Class<?> cls = null;
    try {
      cls = Class.forName("hw3.GridUtil");
      assertTrue("The modifiers for class hw3.GridUtil are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
    } catch(ClassNotFoundException e) {
      fail("A class by the name of hw3.GridUtil could not be found. Check case, spelling, and that you created your class in the right package.");
    }
    
    LinkedList<Field> fields = new LinkedList<Field>();
    for(Field actual : Class.forName("hw3.GridUtil").getDeclaredFields()) {
      fields.add(actual);
    }
    for(Field actual : fields) {
      if(Modifier.isStatic(actual.getModifiers())) {
        assertTrue(String.format("Field hw3.GridUtil.%1$s is not in the specification. Any static fields you add should be private.",
                                 actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
      } else {
        assertTrue("Instance variables must be private. hw3.GridUtil." + actual.getName() + " is not. ", Modifier.isPrivate(actual.getModifiers()));
      }
    }
    
    // GridUtil has no required constructor, so only the two method checks below assign these
    // lists.
    List<Class<?>> exceptions = null;
    List<Class<?>> outlawedExceptions = null;
    
    // With no required constructor, every declared constructor is inspected. The implicit default
    // constructor of a public class is public with no parameters, so it passes, and so does an
    // explicit private no-argument constructor.
    LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
    for(Constructor<?> actual : Class.forName("hw3.GridUtil").getDeclaredConstructors()) {
      ctors.add(actual);
    }
      for(Constructor<?> actual : ctors) {
        if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
          fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
                         actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
        }
      }
    
    // createGrid takes a String[][] and must return api.Cell[][]. Array types of different
    // dimension are distinct classes, so a declared Cell[] return fails.
    Method method = null;
    try {
      method = Class.forName("hw3.GridUtil").getDeclaredMethod("createGrid", java.lang.String[][].class);
    } catch(NoSuchMethodException e) {
      fail("You need a createGrid method in class hw3.GridUtil taking 1 argument, having type java.lang.String[][].");
    }
    assertEquals("Your method createGrid(java.lang.String[][]) in class hw3.GridUtil has the wrong return type.", api.Cell[][].class,
                 method.getReturnType());
    // Accepts STATIC|PUBLIC (9) or ABSTRACT|STATIC|PUBLIC (1033). An instance method (1) fails
    // with "It should be static. ", and a public static final one (25) fails with "It should not
    // be final. ".
    assertTrue("The modifiers for method createGrid(java.lang.String[][]) in class hw3.GridUtil are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.STATIC | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.STATIC | Modifier.PUBLIC) == method.getModifiers() || (Modifier.STATIC | Modifier.PUBLIC) == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method createGrid(java.lang.String[][]) in class hw3.GridUtil to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      // findBlocks also takes the String grid but must return the raw java.util.ArrayList class;
      // its element type is not checked.
      method = Class.forName("hw3.GridUtil").getDeclaredMethod("findBlocks", java.lang.String[][].class);
    } catch(NoSuchMethodException e) {
      fail("You need a findBlocks method in class hw3.GridUtil taking 1 argument, having type java.lang.String[][].");
    }
    assertEquals("Your method findBlocks(java.lang.String[][]) in class hw3.GridUtil has the wrong return type.", java.util.ArrayList.class,
                 method.getReturnType());
    // Same static-and-public rule as createGrid: 9 or 1033 pass, anything else fails.
    assertTrue("The modifiers for method findBlocks(java.lang.String[][]) in class hw3.GridUtil are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.STATIC | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.STATIC | Modifier.PUBLIC) == method.getModifiers() || (Modifier.STATIC | Modifier.PUBLIC) == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method findBlocks(java.lang.String[][]) in class hw3.GridUtil to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    // Only createGrid and findBlocks are removed, so any other GridUtil method that is neither
    // private nor protected fails below, including extra public static helpers.
    LinkedList<Method> methods = new LinkedList<Method>();
    for(Method m : Class.forName("hw3.GridUtil").getDeclaredMethods()) {
      methods.add(m);
    }
    try {
      method = Class.forName("hw3.GridUtil").getDeclaredMethod("createGrid", java.lang.String[][].class);
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.GridUtil").getDeclaredMethod("findBlocks", java.lang.String[][].class);
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
      // Same leftover-method rule as the other classes, with main again exempt by name.
      for(Method m : methods) {
        if(!m.isBridge() && !m.isSynthetic() && !Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
          fail(String.format("Method hw3.GridUtil.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
                           m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
        }
      }
  }

  /**
   * Presence test for hw3.Solver.
   */
  @SpecCheckTest(order = 0, msg = "MISSING CLASS")
	@Test
  public void testForClasses4() throws Exception {
    try {
      Class.forName("hw3.Solver");
    } catch(ClassNotFoundException e) {
      fail("A class by the name of hw3.Solver could not be found. Check case, spelling, and that you created your class in the right package.");
    }
  }

  /**
   * Conformance test for hw3.Solver: one required int constructor and three required methods, in
   * the same sequence as the Board test.
   */
  @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
	@Test
  public void testHw3Solver() throws Exception {
    Class<?> cls = null;
    try {
      cls = Class.forName("hw3.Solver");
      assertTrue("The modifiers for class hw3.Solver are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
    } catch(ClassNotFoundException e) {
      fail("A class by the name of hw3.Solver could not be found. Check case, spelling, and that you created your class in the right package.");
    }
    
    LinkedList<Field> fields = new LinkedList<Field>();
    for(Field actual : Class.forName("hw3.Solver").getDeclaredFields()) {
      fields.add(actual);
    }
    for(Field actual : fields) {
      if(Modifier.isStatic(actual.getModifiers())) {
        assertTrue(String.format("Field hw3.Solver.%1$s is not in the specification. Any static fields you add should be private.",
                                 actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
      } else {
        assertTrue("Instance variables must be private. hw3.Solver." + actual.getName() + " is not. ", Modifier.isPrivate(actual.getModifiers()));
      }
    }
    
    List<Class<?>> exceptions = null;
    List<Class<?>> outlawedExceptions = null;
      Constructor<?> ctor = null;
    try {
      // Solver(int) is the constructor initialTest also calls, with 0; here only its signature and
      // modifiers are checked.
      ctor = Class.forName("hw3.Solver").getDeclaredConstructor(int.class);
    } catch(NoSuchMethodException e) {
   	  fail("You need a constructor in class hw3.Solver taking 1 argument, having type int.");
   	} 
   	assertTrue("The modifiers for constructor hw3.Solver(int) are not correct. " + getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
    exceptions = Arrays.asList(ctor.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires constructor hw3.Solver(int) to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
      
    // After removing Solver(int), any other public constructor with parameters fails.
    LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
    for(Constructor<?> actual : Class.forName("hw3.Solver").getDeclaredConstructors()) {
      ctors.add(actual);
    }
    try {
      ctor = Class.forName("hw3.Solver").getDeclaredConstructor(int.class);
      ctors.remove(ctor);
    } catch(NoSuchMethodException e) {
   	} 
      for(Constructor<?> actual : ctors) {
        if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
          fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
                         actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
        }
      }
    
    Method method = null;
    try {
      method = Class.forName("hw3.Solver").getDeclaredMethod("getSolutions");
    } catch(NoSuchMethodException e) {
      fail("You need a getSolutions method in class hw3.Solver taking 0 arguments.");
    }
    // getSolutions must return the raw java.util.ArrayList class; what the list holds is not
    // checked.
    assertEquals("Your method getSolutions() in class hw3.Solver has the wrong return type.", java.util.ArrayList.class,
                 method.getReturnType());
    assertTrue("The modifiers for method getSolutions() in class hw3.Solver are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method getSolutions() in class hw3.Solver to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      // printSolutions takes no arguments and returns void; what it prints is not examined here.
      method = Class.forName("hw3.Solver").getDeclaredMethod("printSolutions");
    } catch(NoSuchMethodException e) {
      fail("You need a printSolutions method in class hw3.Solver taking 0 arguments.");
    }
    assertEquals("Your method printSolutions() in class hw3.Solver has the wrong return type.", void.class,
                 method.getReturnType());
    assertTrue("The modifiers for method printSolutions() in class hw3.Solver are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method printSolutions() in class hw3.Solver to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    try {
      // solve takes an hw3.Board, matched by exact class. A parameter declared as a supertype or
      // interface of Board would not match and is reported as missing.
      method = Class.forName("hw3.Solver").getDeclaredMethod("solve", hw3.Board.class);
    } catch(NoSuchMethodException e) {
      fail("You need a solve method in class hw3.Solver taking 1 argument, having type hw3.Board.");
    }
    assertEquals("Your method solve(hw3.Board) in class hw3.Solver has the wrong return type.", void.class,
                 method.getReturnType());
    assertTrue("The modifiers for method solve(hw3.Board) in class hw3.Solver are not correct. " + getModifierDiff(Modifier.ABSTRACT | Modifier.PUBLIC, method.getModifiers()),
                (Modifier.ABSTRACT | Modifier.PUBLIC) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList();
    for(Class<?> exception : exceptions) {
      assertFalse("The specification requires method solve(hw3.Board) in class hw3.Solver to handle and not throw " + exception.getName() + ".",
                  outlawedExceptions.contains(exception));
    }
    
    // Last extra-method check, removing the three required Solver methods before inspecting the
    // rest.
    LinkedList<Method> methods = new LinkedList<Method>();
    for(Method m : Class.forName("hw3.Solver").getDeclaredMethods()) {
      methods.add(m);
    }
    try {
      method = Class.forName("hw3.Solver").getDeclaredMethod("getSolutions");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Solver").getDeclaredMethod("printSolutions");
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
    try {
      method = Class.forName("hw3.Solver").getDeclaredMethod("solve", hw3.Board.class);
      methods.remove(method);
    } catch(NoSuchMethodException e) {
      
    } 
      for(Method m : methods) {
        // As in the other classes, a leftover public or package-private Solver method fails, so
        // helpers for solve must be private or protected to pass.
        if(!m.isBridge() && !m.isSynthetic() && !Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
          fail(String.format("Method hw3.Solver.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
                           m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
        }
      }
  }

}
