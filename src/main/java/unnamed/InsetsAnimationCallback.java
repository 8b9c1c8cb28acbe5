/*
 * Static helpers walk a View tree depth-first and deliver insets-animation events to the callback
 * state that a view may carry under a tag. Prepare, progress and end stop descending below a view
 * whose callback has dispatch mode 0. Insets dispatch always descends, but it marks callbacks
 * running and dirty only when they are not below such a view. Progress also swaps the insets for
 * CONSUMED in a subtree once that view's tracker reports them consumed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InsetsAnimationCallback extends InsetsAnimationBase {
  public static final PathInterpolator EMPHASIZED_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
  public static final LookupInterpolator motionSpec = new LookupInterpolator(LookupInterpolator.VALUES);
  public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

  public static void dispatchPrepare(InsetsAnimationInfo animation, View view) {
    InsetsCallback callbackState = getCallbackState(view);
    if (callbackState != null) {
      callbackState.onPrepare(animation);
      // Mode 0 stops the walk here, so this view's descendants get no prepare call.
      if (callbackState.dispatchMode == 0) {
        return;
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        dispatchPrepare(animation, viewGroup.getChildAt(i));
      }
    }
  }

  public static void dispatchInsets(View view, WindowInsets windowInsets, boolean z) {
    InsetsCallback callbackState = getCallbackState(view);
    if (callbackState != null) {
      callbackState.dispatchedInsets = windowInsets;
      // z is true once an ancestor's callback had mode 0; such descendants still store the insets
      // but are not marked running or dirty, and z stays true below them.
      if (!z) {
        z = true;
        callbackState.running = true;
        callbackState.insetsDirty = true;
        if (callbackState.dispatchMode != 0) {
          z = false;
        }
      }
    }
    // Unlike the other dispatchers, this walk always continues into the children; only the flag
    // passed down changes.
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        dispatchInsets(viewGroup.getChildAt(i), windowInsets, z);
      }
    }
  }

  public static void dispatchProgress(View view, InsetsSnapshot insets) {
    InsetsCallback callbackState = getCallbackState(view);
    if (callbackState != null) {
      InsetsTracker tracker = callbackState.tracker;
      InsetsTracker.update(tracker, insets);
      // From here on this subtree receives the CONSUMED snapshot instead of the insets the parent
      // passed in.
      if (tracker.consumed) {
        insets = InsetsSnapshot.CONSUMED;
      }
      if (callbackState.dispatchMode == 0) {
        return;
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        dispatchProgress(viewGroup.getChildAt(i), insets);
      }
    }
  }

  public static void dispatchEnd(View view) {
    InsetsCallback callbackState = getCallbackState(view);
    if (callbackState != null) {
      // Clears the running flag that dispatchInsets set.
      callbackState.running = false;
      if (callbackState.dispatchMode == 0) {
        return;
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        dispatchEnd(viewGroup.getChildAt(i));
      }
    }
  }

  public static WindowInsets applyWindowInsets(View view, WindowInsets windowInsets) {
    // Any non-null value under this tag key skips the view's own onApplyWindowInsets and returns
    // the insets unchanged.
    Object tag = view.getTag(2131230911);
    if (tag != null) {
      return windowInsets;
    }
    return view.onApplyWindowInsets(windowInsets);
  }

  public static InsetsCallback getCallbackState(View view) {
    // Only a CallbackTag stored under this key yields a callback; any other tag, or no tag, gives
    // null.
    Object tag = view.getTag(2131230919);
    if (tag instanceof CallbackTag) {
      return ((CallbackTag) tag).callback;
    }
    return null;
  }

  public InsetsAnimationCallback(Interpolator interpolator, long j) {
    super(interpolator, j);
  }
}
