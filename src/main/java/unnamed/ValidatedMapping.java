/*
 * Wraps an offset mapping and passes each result from the delegate through MappingValidator before
 * returning it unchanged; the two lengths set the ranges that are checked.
 */
package unnamed;

/** compose foundation ValidatingOffsetMapping (internal there): the delegate's results, checked as MappingValidator checks them. */
public final class ValidatedMapping implements OffsetMap {
    public final OffsetMap delegate;
    public final int originalLength;
    public final int transformedLength;

    public ValidatedMapping(OffsetMap delegate, int originalLength, int transformedLength) {
        this.delegate = delegate;
        this.originalLength = originalLength;
        this.transformedLength = transformedLength;
    }

    @Override
    public int originalToTransformed(int offset) {
        int mapped = delegate.originalToTransformed(offset);
        // Only offsets from 0 to originalLength are checked; others, such as -1 or originalLength
        // + 1, pass through unvalidated.
        if (offset >= 0 && offset <= originalLength) {
            MappingValidator.checkOriginalToTransformed(mapped, transformedLength, offset);
        }
        return mapped;
    }

    @Override
    public int transformedToOriginal(int offset) {
        int mapped = delegate.transformedToOriginal(offset);
        // The same rule applies in reverse, bounded by transformedLength.
        if (offset >= 0 && offset <= transformedLength) {
            MappingValidator.checkTransformedToOriginal(mapped, originalLength, offset);
        }
        return mapped;
    }
}
