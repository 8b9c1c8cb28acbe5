/*
 * Like the other CK callbacks, a throws what S5.d returns for its first argument.
 */
package unnamed;

public final class TypeThrowingCallback implements CK {
   public static final TypeThrowingCallback INSTANCE = new TypeThrowingCallback();

   @Override
   public final void a(Object first, Object second) {
      throw S5.d(first);
   }

   static {
      // Built inside out: CB.l(jo0.class, new bo0(1)), then CB.o with 2, CB.l, CB.o with 3, and a
      // final CB.l. The result is passed to CB.s when the class loads.
      CB.s(
              CB.l(
                      jo0.class, CB.o(
                              CB.l(
                                      jo0.class, CB.o(
                                              CB.l(jo0.class, new bo0(1)), 2)), 3)));
   }
}
