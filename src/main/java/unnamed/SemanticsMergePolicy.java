/*
 * A single class whose kind field selects one of 22 two-argument behaviours, each exposed as a
 * shared static instance. Some kinds save values as lists or strings, such as a packed range, a
 * text unit, a URL, an offset or a scroller position. Others merge property values by
 * concatenating lists, keeping the first value, combining labeled actions field by field, or
 * throwing for properties that must not merge. A few fold thread-context elements, and one copies
 * a view's matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import androidx.compose.foundation.gestures.Orientation;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsMergePolicy extends LambdaBase implements SuspendFunction2 {
  public static final SemanticsMergePolicy selectionMerger;
  public static final SemanticsMergePolicy textRangeMerger;
  public static final SemanticsMergePolicy linkMerger;
  public static final SemanticsMergePolicy shapeMerger;
  public static final SemanticsMergePolicy clickActionMerger;
  public static final SemanticsMergePolicy scrollMerger;
  public static final SemanticsMergePolicy stateMerger;
  public static final SemanticsMergePolicy progressMerger;
  public static final SemanticsMergePolicy roleMerger;
  public static final SemanticsMergePolicy paneTitleMerger;
  public static final SemanticsMergePolicy contentDescriptionMerger;
  public static final SemanticsMergePolicy textMerger;
  public static final SemanticsMergePolicy listMerger;
  public static final SemanticsMergePolicy errorMerger;
  public static final SemanticsMergePolicy hintMerger;
  public static final SemanticsMergePolicy imeMerger;
  public static final SemanticsMergePolicy offsetMerger;
  public static final SemanticsMergePolicy valueMerger;
  public static final SemanticsMergePolicy identityMerger;
  public static final SemanticsMergePolicy rangeMerger;
  public static final SemanticsMergePolicy titleMerger;
  public static final SemanticsMergePolicy transformMerger;
  // Selects which merge or save behaviour this instance performs.
  public final int kind;

  /**
   * Every shared instance passes 2 to the base class; only kind differs between them.
   */
  public SemanticsMergePolicy(int i, int i2) {
    super(i);
    this.kind = i2;
  }

  @Override
  public final Object merge(Object obj, Object obj2) {
    switch (kind) {
      case 0:
        SaveScope scope = (SaveScope) obj;
        TextSpan range = (TextSpan) obj2;
        Integer[] numArr = new Integer[2];
        long j = range.packedValue;
        int i = TextSpan.stability;
        // Splits the packed long into its high and low 32 bits, so 0x0000000500000009 saves as [5,
        // 9].
        numArr[0] = Integer.valueOf((int) (j >> 32));
        Api api = SaverDefaults.autoSaver;
        numArr[1] = Integer.valueOf((int) (4294967295L & j));
        return ListFactory.listOf(numArr);
      case 1:
        SaveScope scope2 = (SaveScope) obj;
        long j2 = ((TextUnitValue) obj2).packed;
        // An unspecified text unit saves as Boolean.FALSE rather than a [magnitude, unit] pair.
        if (TextUnitValue.same(j2, TextUnitValue.UNSPECIFIED)) {
          return Boolean.FALSE;
        }
        Object[] objArr = new Object[2];
        objArr[0] = TextUnitValue.magnitude(j2);
        Api api1 = SaverDefaults.autoSaver;
        objArr[1] = new UnitKind(TextUnitValue.unitType(j2));
        return ListFactory.listOf(objArr);
      case 2:
        SaveScope scope3 = (SaveScope) obj;
        String url = ((UrlTag) obj2).value;
        Api api2 = SaverDefaults.autoSaver;
        return url;
      case 3:
        SaveScope scope4 = (SaveScope) obj;
        String speech = ((SpeechTag) obj2).value;
        Api api3 = SaverDefaults.autoSaver;
        return speech;
      case 4:
        SaveScope scope5 = (SaveScope) obj;
        return ((OffsetHolder) obj2).state.readValue();
      case 5:
        List list = (List) obj;
        List list2 = (List) obj2;
        ArrayList collection = null;
        // A null first list returns the second list itself; otherwise the second list's items are
        // appended after the first's in the list that toArrayList returns.
        if (list != null) {
          collection = CollectionUtils.toArrayList(list);
          collection.addAll(list2);
        }
        return collection != null ? collection : list2;
      case 6:
        // Keeps the first value and ignores the second.
        Unit unit = (Unit) obj;
        Unit unit2 = (Unit) obj2;
        return unit;
      // This kind and the next two throw on any call instead of merging.
      case 7:
        Unit unit3 = (Unit) obj;
        Unit unit4 = (Unit) obj2;
        throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
      case 8:
        Unit unit5 = (Unit) obj;
        Unit unit6 = (Unit) obj2;
        throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
      case 9:
        String str = (String) obj;
        String str2 = (String) obj2;
        throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
      case 10:
        // Keeps the first role.
        RoleValue role = (RoleValue) obj;
        int i2 = ((RoleValue) obj2).value;
        return role;
      case 11:
        String str3 = (String) obj;
        String str4 = (String) obj2;
        return str3;
      case 12:
        List list3 = (List) obj;
        List list4 = (List) obj2;
        ArrayList collection2 = null;
        if (list3 != null) {
          collection2 = CollectionUtils.toArrayList(list3);
          collection2.addAll(list4);
        }
        return collection2 != null ? collection2 : list4;
      case 13:
        // The second value is unboxed, so a null second value throws NullPointerException; the
        // first value is returned either way.
        Float f = (Float) obj;
        ((Number) obj2).floatValue();
        return f;
      case 14:
        // Same pattern as the Float case: the second value is unboxed and the first is returned.
        Boolean bool = (Boolean) obj;
        ((Boolean) obj2).booleanValue();
        return bool;
      case 15:
        LabeledAction action = (LabeledAction) obj;
        LabeledAction action2 = (LabeledAction) obj2;
        String str5 = null;
        // Label and action are chosen independently: each comes from the first action when it is
        // non-null there, and from the second otherwise; a null first action takes both from the
        // second.
        String str6 = (action == null || (str5 = action.label) == null) ? action2.label : str5;
        ActionFunction function = (action == null || (function = action.action) == null) ? action2.action : function;
        return new LabeledAction(str6, function);
      case 16:
        // Keeps the first non-null value.
        return obj == null ? obj2 : obj;
      case 17:
        SaveScope scope6 = (SaveScope) obj;
        ScrollerPosition position = (ScrollerPosition) obj2;
        // Saves a scroller position as [offset, isVertical].
        return ListFactory.listOfTwo(position.offset.readValue(), ((Orientation) position.orientation.getValue()) == Orientation.Vertical);
      case 18:
        ContextElement element = (ContextElement) obj2;
        if (element instanceof ThreadBoundElement) {
            // Counts thread-bound elements. A non-Integer accumulator counts as 1, so the first
            // such element makes it 2, and each later one adds 1. An Integer 0 returns the element
            // itself, and other elements leave the accumulator unchanged.
            int intValue = (obj instanceof Integer ? (Integer) obj : null) != null ? ((Integer) obj).intValue() : 1;
            obj = intValue == 0 ? element : Integer.valueOf(intValue + 1);
        }
        return obj;
      case 19:
        ThreadBoundElement bound = (ThreadBoundElement) obj;
        ContextElement element2 = (ContextElement) obj2;
        boolean z2 = element2 instanceof ThreadBoundElement;
        // Keeps the first thread-bound element seen, and stays null until one appears.
        return bound != null ? bound : z2 ? (ThreadBoundElement) element2 : null;
      case 20:
        ThreadContextState state = (ThreadContextState) obj;
        ContextElement element3 = (ContextElement) obj2;
        // Returns the state unchanged and ignores the element.
        return state;
      case 21:
        // Copies the view's current transform into the supplied Matrix in place; the result
        // carries no data.
        View view = (View) obj;
        ((Matrix) obj2).set(view.getMatrix());
        return Unit.INSTANCE;
      default:
        // Any other kind value delegates to the accumulator's combine.
        return ((Policy2) obj).combine((ContextElement) obj2);
    }
  }

  static {
    // Each field's behaviour depends only on the kind number passed here, so reordering these
    // numbers changes what each field does.
    selectionMerger = new SemanticsMergePolicy(2, 0);
    textRangeMerger = new SemanticsMergePolicy(2, 1);
    linkMerger = new SemanticsMergePolicy(2, 2);
    shapeMerger = new SemanticsMergePolicy(2, 3);
    clickActionMerger = new SemanticsMergePolicy(2, 4);
    scrollMerger = new SemanticsMergePolicy(2, 5);
    stateMerger = new SemanticsMergePolicy(2, 6);
    progressMerger = new SemanticsMergePolicy(2, 7);
    roleMerger = new SemanticsMergePolicy(2, 8);
    paneTitleMerger = new SemanticsMergePolicy(2, 9);
    contentDescriptionMerger = new SemanticsMergePolicy(2, 10);
    textMerger = new SemanticsMergePolicy(2, 11);
    listMerger = new SemanticsMergePolicy(2, 12);
    errorMerger = new SemanticsMergePolicy(2, 13);
    hintMerger = new SemanticsMergePolicy(2, 14);
    imeMerger = new SemanticsMergePolicy(2, 15);
    offsetMerger = new SemanticsMergePolicy(2, 16);
    valueMerger = new SemanticsMergePolicy(2, 17);
    identityMerger = new SemanticsMergePolicy(2, 18);
    rangeMerger = new SemanticsMergePolicy(2, 19);
    titleMerger = new SemanticsMergePolicy(2, 20);
    transformMerger = new SemanticsMergePolicy(2, 21);
  }
}
