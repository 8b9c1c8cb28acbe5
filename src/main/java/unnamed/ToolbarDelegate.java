/*
 * Applies bit flags to an appcompat Toolbar, controlling the logo (bits 1 and 2), the navigation
 * icon and its description (bit 4), the title and subtitle (bit 8) and a custom view (bit 16).
 * `setDisplayOptions` updates only the parts whose bits changed. `toolbar` must be assigned before
 * any method runs, since every path writes to it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarDelegate implements ToolbarOwner {
    public Toolbar toolbar;
    public int displayOptions;
    public View customView;
    public Drawable defaultLogo;
    public Drawable logo;
    public Drawable navIcon;
    public boolean titleSet;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence navigationDescription;
    public Window.Callback windowCallback;
    public int defaultNavigationDescriptionRes;
    public Drawable defaultNavigationIcon;

    public final void setDisplayOptions(int i) {
        View view;
        int i2 = this.displayOptions;
        this.displayOptions = i;
        // The XOR keeps only the bits that changed. For example, going from 12 to 10 gives 6, so
        // the navigation icon is cleared and the logo is refreshed, while the title, still on, is
        // left alone.
        int i3 = i ^ i2;
        if (i3 != 0) {
            if ((i3 & 4) != 0) {
                if ((i & 4) != 0) {
                    updateNavigationDescription();
                }
                if ((this.displayOptions & 4) != 0) {
                    Toolbar toolbar = this.toolbar;
                    Drawable drawable = this.navIcon;
                    if (drawable == null) {
                        drawable = this.defaultNavigationIcon;
                    }
                    toolbar.setNavigationIcon(drawable);
                } else {
                    this.toolbar.setNavigationIcon((Drawable) null);
                }
            }
            // A change to either logo bit re-evaluates the logo from the full new option set.
            if ((i3 & 3) != 0) {
                updateLogo();
            }
            if ((i3 & 8) != 0) {
                if ((i & 8) != 0) {
                    this.toolbar.setTitle(this.title);
                    this.toolbar.setSubtitle(this.subtitle);
                } else {
                    this.toolbar.setTitle((CharSequence) null);
                    this.toolbar.setSubtitle((CharSequence) null);
                }
            }
            // The custom view is added or removed only when bit 16 changed and a view exists. A
            // later custom view is not attached by this method.
            if ((i3 & 16) == 0 || (view = this.customView) == null) {
                return;
            }
            if ((i & 16) != 0) {
                this.toolbar.addView(view);
            } else {
                this.toolbar.removeView(view);
            }
        }
    }

    public final void updateNavigationDescription() {
        // When the description is null or empty, the default string resource is used instead.
        if ((this.displayOptions & 4) != 0) {
            if (TextUtils.isEmpty(this.navigationDescription)) {
                this.toolbar.setNavigationContentDescription(this.defaultNavigationDescriptionRes);
            } else {
                this.toolbar.setNavigationContentDescription(this.navigationDescription);
            }
        }
    }

    public final void updateLogo() {
        int i = this.displayOptions;
        Drawable drawable;
        // With bit 2 off there is no logo. With bits 2 and 1 on, the logo is shown, or the default
        // logo if none is set. With bit 2 on and bit 1 off, the default logo is always shown.
        if ((i & 2) != 0) {
            if ((i & 1) != 0) {
                drawable = this.logo;
                if (drawable == null) {
                    drawable = this.defaultLogo;
                }
            } else {
                drawable = this.defaultLogo;
            }
        } else {
            drawable = null;
        }
        this.toolbar.setLogo(drawable);
    }
}
