/*
 * Wraps an EditText's input connection so that deletion requests first go to dd.r with the field's
 * current Editable. They reach the wrapped connection only when dd.r returns false. At
 * construction the EditorInfo is handed to Do.a().h, but only if Do.c() returns true.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public final class EditorInputConnection extends InputConnectionWrapper {
   public final EditText editText;
   public final dd helper = new dd(11);

   public EditorInputConnection(EditText editText, InputConnection connection, EditorInfo info) {
      // Passing false means the target given here cannot later be replaced.
      super(connection, false);
      this.editText = editText;
      if (Do.c()) {
         Do instance = Do.a();
         instance.h(info);
      }

   }

   @Override
   public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
      Editable text = this.editText.getEditableText();
      this.helper.getClass();
      // When dd.r returns true, the wrapped connection's deletion is skipped. The trailing false
      // is the only difference from the code-point variant below, which passes true.
      return dd.r(this, text, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
   }

   @Override
   public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
      Editable text = this.editText.getEditableText();
      this.helper.getClass();
      return dd.r(this, text, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
   }
}
