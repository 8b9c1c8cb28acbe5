/*
 * A composable content lambda with two variants, chosen by kind. Kind 0 resolves the primary label
 * text style and animates with a tween built from 100. Any other kind uses the secondary style and
 * a tween built from 150. Both variants pick a target color from the state object, animate toward
 * it, and provide the resulting color value and text style to the wrapped content.
 */
package unnamed;

public final class ContentRenderer extends LambdaBase implements SuspendFunction2 {
    /**
     * 0 selects the primary branch, and every other value falls to the secondary branch. state
     * must match the branch (PrimaryItemColors or SecondaryItemColors), or the cast throws.
     */
    public final int kind;
    public final Object state;
    public final boolean darkTheme;
    public final boolean highContrast;
    public final SuspendFunction2 content;

    public ContentRenderer(Object state, boolean darkTheme, boolean highContrast, SuspendFunction2 content, int i) {
        super(2);
        this.kind = i;
        this.state = state;
        this.darkTheme = darkTheme;
        this.highContrast = highContrast;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the second argument equal 2 and the composer reports
                // skipping, the whole group is skipped. For example, 6 & 3 = 2 can skip, while 7 &
                // 3 = 3 always renders.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle textStyle = TextStyleResolver.resolve(PrimaryTextTokens.labelStyle, composer);
                    PrimaryItemColors colors = (PrimaryItemColors) this.state;
                    // highContrast false gives normalColor. highContrast true gives
                    // darkHighContrastColor when darkTheme is set, and lightHighContrastColor
                    // otherwise.
                    ContentColorProviders.provide(((ColorValue) ColorAnimations.animateColorAsState(
                            !this.highContrast ? colors.normalColor
                                    : this.darkTheme ? colors.darkHighContrastColor : colors.lightHighContrastColor,
                            AnimationSpecs.tween(100, 6, null), composer, 48).getValue()).value, textStyle, this.content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                // This uses the same skip test as the primary branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextStyle textStyle = TextStyleResolver.resolve(SecondaryTextTokens.labelStyle, composer2);
                    SecondaryItemColors colors = (SecondaryItemColors) this.state;
                    ContentColorProviders.provide(((ColorValue) ColorAnimations.animateColorAsState(
                            !this.highContrast ? colors.normalColor
                                    : this.darkTheme ? colors.darkHighContrastColor : colors.lightHighContrastColor,
                            AnimationSpecs.tween(150, 6, null), composer2, 48).getValue()).value, textStyle, this.content, composer2, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
