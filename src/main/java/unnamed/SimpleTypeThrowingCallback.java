/*
 * Implements CK by throwing what S5.d returns for the first argument. The static block passes one
 * CB.l layer for jo0 to CB.s.
 */
package unnamed;

public final class SimpleTypeThrowingCallback implements CK {
   public static final SimpleTypeThrowingCallback INSTANCE = new SimpleTypeThrowingCallback();

   @Override
   public final void a(Object first, Object second) {
      throw S5.d(first);
   }

   static {
      CB.s(CB.l(jo0.class, new bo0(1)));
   }
}
