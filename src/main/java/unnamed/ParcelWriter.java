/*
 * Holds two UI-building functions that take a composer, plus writers that frame values in a
 * Parcel. ShowContent remembers one p30 and forwards it, together with the block and shifted
 * flags, to ShowContentImpl. ShowContentImpl writes the state, context, block, locals and modifier
 * through cv0.c and runs a remembered JN effect. Each writer frames a non-null value as an id int,
 * a length int and the data. beginHeader and finishHeader must be called as a pair around exactly
 * one value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class ParcelWriter {
   public static final eB0 sharedHolder = new eB0(16);

   public static final void ShowContent(DG modifier, final Zt block, Nf composer, final int changed) {
      composer.Y(-1298353104);
      // Bits 2 and 4 are always set here, and the block slot becomes 32 or 16 depending on
      // composer.h(block).
      int dirty = changed | 6 | (composer.h(block) ? 32 : 16);
      if ((dirty & 19) == 18 && composer.D()) {
         composer.R();
      } else {
         modifier = DG.d;
         Object state = composer.M();
         // The p30 is created only when nothing has been stored yet, so later calls reuse the same
         // instance.
         if (state == If.a) {
            state = new p30(eB0.h);
            composer.g0(state);
         }

         // Shifting by 3 moves the flags into ShowContentImpl's layout. The constant 6 becomes 48,
         // so the modifier slot is not re-checked there, and the block's 32 or 16 becomes 256 or
         // 128. The 1008 mask clears bits 0 to 3, which leaves the state slot for ShowContentImpl
         // to fill.
         ShowContentImpl((p30) state, modifier, block, composer, (dirty << 3) & 1008);
      }

      GS scope = composer.u();
      if (scope != null) {
         // The X1 captures the original changed value, not the computed dirty flags.
         scope.d = new X1(changed, 21, modifier, block);
      }

   }

   public static final void ShowContentImpl(final p30 state, final GG modifier, final Zt block, Nf composer, final int changed) {
      composer.Y(-511989831);
      int dirty;
      // Each parameter has its own flag slot: state 2/4, modifier 16/32, block 128/256. A slot is
      // computed here only when the caller left it empty.
      if ((changed & 6) == 0) {
         int stateFlag;
         if (composer.h(state)) {
            stateFlag = 4;
         } else {
            stateFlag = 2;
         }

         dirty = changed | stateFlag;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         int modifierFlag;
         if (composer.f(modifier)) {
            modifierFlag = 32;
         } else {
            modifierFlag = 16;
         }

         dirty |= modifierFlag;
      }

      int checked = dirty;
      if ((changed & 384) == 0) {
         int blockFlag;
         if (composer.h(block)) {
            blockFlag = 256;
         } else {
            blockFlag = 128;
         }

         checked = dirty | blockFlag;
      }

      // 147 tests bit 0 and the low bit of each slot, so the skip needs the 2, 16 and 128 bits
      // set, bit 0 clear, and composer.D() true.
      if ((checked & 147) == 146 && composer.D()) {
         composer.R();
      } else {
         int keyHash = composer.P;
         Lf context = cv0.b(composer);
         GG materialized = ev0.d(composer, modifier);
         ON locals = composer.m();
         Wf factory = Wf.C;
         composer.a0();
         // composer.O chooses between l(factory) and j0, and the cv0.c setters below run in both
         // cases.
         if (composer.O) {
            composer.l(factory);
         } else {
            composer.j0();
         }

         cv0.c(composer, state.c, state);
         cv0.c(composer, state.d, context);
         cv0.c(composer, state.e, block);
         Ff.b.getClass();
         cv0.c(composer, Ef.e, locals);
         cv0.c(composer, Ef.d, materialized);
         j5 setKeyHash = Ef.g;
         // The key hash is rewritten only when composer.O is true or the stored value differs from
         // composer.P read above.
         if (composer.O || !Vy.a(composer.M(), keyHash)) {
            S5.q(keyHash, composer, keyHash, setKeyHash);
         }

         composer.q(true);
         // The JN effect is remembered and passed to Fm0.f only when composer.D() is false.
         // Otherwise the group is opened and closed empty.
         if (composer.D()) {
            composer.W(-26502501);
            composer.q(false);
         } else {
            composer.W(-26580342);
            boolean stateChanged = composer.h(state);
            Object effect = composer.M();
            // A new JN is built when composer.h(state) reports true or nothing is stored, so a
            // different p30 gets its own effect.
            if (stateChanged || effect == If.a) {
               effect = new JN(13, state);
               composer.g0(effect);
            }

            Fm0.f((Vt) effect, composer);
            composer.q(false);
         }
      }

      GS scope = composer.u();
      if (scope != null) {
         scope.d = new C3(state, modifier, block, changed, 7);
      }

   }

   public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
      if (value != null) {
         // A null value writes nothing, not even the header, so its id is absent from the output.
         id = beginHeader(parcel, id);
         value.writeToParcel(parcel, flags);
         finishHeader(parcel, id);
      }

   }

   public static void writeString(Parcel parcel, int id, String value) {
      if (value != null) {
         id = beginHeader(parcel, id);
         parcel.writeString(value);
         finishHeader(parcel, id);
      }

   }

   public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] values, int flags) {
      if (values != null) {
         id = beginHeader(parcel, id);
         int length = values.length;
         parcel.writeInt(length);

         for (int index = 0; index < length; ++index) {
            Parcelable item = values[index];
            if (item == null) {
               parcel.writeInt(0);
            } else {
               // An int slot is written first, then overwritten with the element's byte length
               // once it is known. A null element leaves only 0. For an element writing 12 bytes,
               // the slot holds 12 and the position ends after those bytes.
               int sizePosition = parcel.dataPosition();
               parcel.writeInt(1);
               int start = parcel.dataPosition();
               item.writeToParcel(parcel, flags);
               int end = parcel.dataPosition();
               parcel.setDataPosition(sizePosition);
               parcel.writeInt(end - start);
               parcel.setDataPosition(end);
            }
         }

         finishHeader(parcel, id);
      }

   }

   public static void writeParcelableList(Parcel parcel, int id, List values) {
      if (values != null) {
         id = beginHeader(parcel, id);
         int size = values.size();
         parcel.writeInt(size);

         for (int index = 0; index < size; ++index) {
            Parcelable item = (Parcelable) values.get(index);
            if (item == null) {
               parcel.writeInt(0);
            } else {
               int sizePosition = parcel.dataPosition();
               parcel.writeInt(1);
               int start = parcel.dataPosition();
               // List elements are always written with flags 0, whereas the array version passes
               // the caller's flags.
               item.writeToParcel(parcel, 0);
               int end = parcel.dataPosition();
               parcel.setDataPosition(sizePosition);
               parcel.writeInt(end - start);
               parcel.setDataPosition(end);
            }
         }

         finishHeader(parcel, id);
      }

   }

   // Writes a field header with a placeholder length and returns where the field's data starts.
   public static int beginHeader(Parcel parcel, int id) {
      // OR-ing with -65536 sets the upper 16 bits to all ones and keeps id in the lower 16, so id
      // 5 gives 0xFFFF0005. The following 0 is the length slot that finishHeader fills.
      parcel.writeInt(id | -65536);
      parcel.writeInt(0);
      return parcel.dataPosition();
   }

   // Fills in the length of the field whose data starts at the given position.
   public static void finishHeader(Parcel parcel, int start) {
      int end = parcel.dataPosition();
      // The length slot is the 4 bytes just before start. A header at 100 puts the slot at 104 and
      // the data at 108. After 30 data bytes, 30 is written at 104 and the position returns to
      // 138.
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   public static void writeShortPair(Parcel parcel, int id, int size) {
      // Packs size into the upper 16 bits and id into the lower 16 of one int, with no separate
      // length slot. Size bits beyond 16 are shifted out, and id bits above 16 overlap the size.
      parcel.writeInt(id | size << 16);
   }
}
