/*
 * Returns the stored typeAdapter only for a requested token equal to typeToken under that token's
 * equals, and null for every other token.
 */
package app.json.adapters;

import j7.a0_2;
import j7.b0_2;
import j7.j_2;

import p7.a_2;

public final class ExactTypeFactory implements b0_2 {

   public final a_2 typeToken;
   public final a0_2 typeAdapter;

   public ExactTypeFactory(a_2 typeToken, a0_2 typeAdapter) {
      this.typeToken = typeToken;
      this.typeAdapter = typeAdapter;
   }

   @Override
   public <T> a0_2<T> a(j_2 gson, a_2<T> type) {
      return type.equals(typeToken) ? this.typeAdapter : null;
   }
}
