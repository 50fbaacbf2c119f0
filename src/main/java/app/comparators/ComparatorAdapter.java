/*
 * Adapts a two-argument callback into a java.util.Comparator.
 */
package app.comparators;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
   public final f90.p_2 comparator;
   
   public ComparatorAdapter(f90.p_2 comparator) {
      this.comparator = comparator;
   }
   
   @Override
   public int compare(Object a, Object b) {
      // The callback must return a Number, and its int value is the comparison result.
      return ((Number) comparator.invoke(a, b)).intValue();
   }
}
