// Stand-in for the course's speccheck library, which no registry serves: just the members that
// hw3.SpecChecker uses.
package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tags a check with the order it runs in (lowest first) and the message shown when it fails.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {
  int order();

  String msg();
}
