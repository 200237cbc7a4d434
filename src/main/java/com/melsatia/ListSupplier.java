/*
 * A Function0 whose result depends on caseIndex: kinds 0 and 1 return the classifier of the first
 * KType in the list, and any other kind returns an iterator over the list.
 */
package com.melsatia;

import com.melrirex.Function0;
import kotlin.reflect.KType;

import java.util.List;

public final class ListSupplier implements Function0 {
   public final List items;
   public final int caseIndex;

   public ListSupplier(int caseIndex, List items) {
      this.caseIndex = caseIndex;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      switch (this.caseIndex) {
         case 0:
            // Fails if the list is empty or its first item is not a KType.
            return ((KType)this.items.get(0)).getClassifier();
         case 1:
            return ((KType)this.items.get(0)).getClassifier();
         default:
            return this.items.iterator();
      }
   }
}
