/*
 * Stateless singleton that appends a layout weight of 1.0, with fill enabled, to the given
 * modifier chain.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class DefaultLayoutWeight implements ButtonScope {
    public static final DefaultLayoutWeight INSTANCE = new DefaultLayoutWeight();

    @Override
    public final ComposedModifier applyTo(ComposedModifier composedModifier) {
        // The weight is the constant 1.0, so this check always passes.
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        return composedModifier.then(new LayoutWeightElement(1.0F, true));
    }
}
