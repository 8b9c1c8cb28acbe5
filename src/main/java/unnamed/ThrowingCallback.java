/*
 * Implements CK so that a always throws what S5.d returns for the first argument.
 */
package unnamed;

public final class ThrowingCallback implements CK {
   public static final ThrowingCallback INSTANCE = new ThrowingCallback();

   @Override
   public final void a(Object first, Object second) {
      throw S5.d(first);
   }

   static {
      // Three CB.k layers for fm0 wrap an Ul0(1), with CB.n applied with 2 and then 3 between
      // them. The result goes to CB.s at class load.
      CB.s(
              CB.k(fm0.class,
                      CB.n(
                              CB.k(fm0.class, CB.n(CB.k(fm0.class, new Ul0(1)), 2)), 3)));
   }
}
