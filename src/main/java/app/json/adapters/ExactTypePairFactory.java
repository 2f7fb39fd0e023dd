/*
 * Serves one shared adapter for either of two exact raw classes and returns null for everything
 * else, including subclasses of either class.
 */
package app.json.adapters;

import j7.a0_2;
import j7.b0_2;
import j7.j_2;

import p7.a_2;

public final class ExactTypePairFactory implements b0_2 {
   public final Class firstType;
   public final Class secondType;
   public final a0_2 adapter;

   public ExactTypePairFactory(Class firstType, Class secondType, a0_2 adapter) {
      this.firstType = firstType;
      this.secondType = secondType;
      this.adapter = adapter;
   }

   @Override
   public <T> a0_2<T> a(j_2 gson, a_2<T> type) {
      Class type2 = type.getRawType();
      // The result is null only when the raw class matches neither; with firstType int and
      // secondType Integer, requests for both int and Integer get the adapter.
      return type2 != this.firstType && type2 != this.secondType ? null : this.adapter;
   }

   @Override
   public String toString() {
      return "Factory[type=" + this.secondType.getName() + "+" + this.firstType.getName() + ",adapter=" + this.adapter + "]";
   }
}
