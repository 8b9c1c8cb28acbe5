/*
 * A pO subclass that records a variant number and, whatever the variant, passes Bz0.a(width,
 * height) to k0 when constructed.
 */
package unnamed;

public final class RangeDrawer extends pO {
   public final int variant;

   public RangeDrawer(int width, int height, int variant) {
      super();
      this.variant = variant;
      // Any variant value, including values other than 1 and 2, leads to the same k0 call.
      switch (variant) {
         case 1:
            this.k0(Bz0.a(width, height));
            break;
         case 2:
            this.k0(Bz0.a(width, height));
            break;
         default:
            this.k0(Bz0.a(width, height));
      }

   }

   @Override
   public final void j0(long position, float zIndex, Xt block) {
      switch (this.variant) {
         case 0:
            return;
         case 1:
            return;
         default:
            return;
      }
   }

   private final void drawTrack(long position, float zIndex, Xt block) {
   }

   private final void drawStartThumb(long position, float zIndex, Xt block) {
   }

   private final void drawEndThumb(long position, float zIndex, Xt block) {
   }
}
