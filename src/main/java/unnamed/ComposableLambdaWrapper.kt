/*
 * Runs one of two composable bodies chosen by kind, reading the four stored captures as typed
 * arguments and p2 as the composer. Kind 0 creates or reuses a d5 effect built from the first
 * three captures, applies it through Fm0.a, registers target with the owner and passes a reused C5
 * to the fourth capture. Every other kind returns a draw modifier built around a remembered Ji
 * when three checks pass, and DG.d otherwise.
 */
package unnamed

class ComposableLambdaWrapper(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : fA(3), au {
    // kind selects which of the merged lambda bodies runs
    override fun h(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as P5
                val composer = p2 as Nf
                val changed = (p3 as Number).toInt()
                // When the bits in mask 6 of changed are clear, a check on scope adds 4 if it is
                // true or 2 if it is false; e.g. changed 0 with a true check gives dirty 4, while
                // changed 6 passes through unchanged.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.f(scope) else composer.h(scope)) 4 else 2)
                } else {
                    changed
                }
                // Mask 0x13 equals 18 only when bits 16 and 2 are set and bit 1 is clear; e.g.
                // dirty 18 takes this path if D() holds, while dirty 4 masks to 0 and goes to the
                // else branch.
                if ((dirty and 0x13) == 18 && composer.D()) {
                    composer.R()
                } else {
                    val key = first as K10
                    val keyChanged = composer.f(key)
                    val target = second
                    val targetChanged = keyChanged or composer.h(target)
                    val owner = third as G5
                    val invalid = targetChanged or composer.h(owner)
                    var effect = composer.M()
                    // The effect is rebuilt only when key, target or owner reports a change, or
                    // when M() returned the If.a object; otherwise the stored effect is reused.
                    if (invalid || effect === If.a) {
                        effect = d5(key, target, owner, 1)
                        composer.g0(effect)
                    }
                    Fm0.a(scope, effect as Xt, composer)
                    owner.d.i(target, (scope as Q5).a)
                    var contentScope = composer.M()
                    // C5 is created on the first pass and reused on later calls.
                    if (contentScope === If.a) {
                        contentScope = C5()
                        composer.g0(contentScope)
                    }
                    (fourth as Ne).g(contentScope as C5, target, composer, 0)
                }
                return Unit
            }
            else -> {
                val modifier = p1 as GG
                val composer = p2 as Nf
                (p3 as Number).toInt()
                // Each branch below opens its own W group and closes it with q(false), and the
                // q(false) after the branches closes this group, so these calls must stay paired.
                composer.W(-84507373)
                var remembered = composer.M()
                if (remembered === If.a) {
                    remembered = Ji()
                    composer.g0(remembered)
                }
                val state = remembered as Ji
                val colorArg = first as S10
                // colorSet is false only when colorArg.a equals 16L, and that sends execution to
                // the DG.d fallback.
                val colorSet = colorArg.a != 16L
                val result: GG
                if ((composer.k(Xf.r) as Ma0).a()) {
                    val focusArg = second as EC
                    if (focusArg.b()) {
                        val valueArg = third as L50
                        val selection = valueArg.b
                        if (g60.b(selection) && colorSet) {
                            composer.W(808320157)
                            val range = g60(selection)
                            val stateChanged = composer.h(state)
                            var effect = composer.M()
                            if (stateChanged || effect === If.a) {
                                effect = g50(state, null)
                                composer.g0(effect)
                            }
                            Fm0.e(valueArg.a, range, effect as Zt, composer)
                            val stateChangedAgain = composer.h(state)
                            val mappingArg = fourth as MK
                            val invalid = stateChangedAgain or composer.h(mappingArg) or composer.f(valueArg) or
                                composer.h(focusArg) or composer.f(colorArg)
                            var drawBlock = composer.M()
                            // drawBlock is rebuilt when state, the mapping, the value, the focus
                            // or the color argument reports a change.
                            if (invalid || drawBlock === If.a) {
                                drawBlock = G1(state, mappingArg, valueArg, focusArg, colorArg, 4)
                                composer.g0(drawBlock)
                            }
                            result = androidx.compose.ui.draw.a.c(modifier, drawBlock as Xt)
                            composer.q(false)
                        } else {
                            composer.W(809534830)
                            composer.q(false)
                            result = DG.d
                        }
                    } else {
                        composer.W(809534830)
                        composer.q(false)
                        result = DG.d
                    }
                } else {
                    composer.W(809534830)
                    composer.q(false)
                    result = DG.d
                }
                composer.q(false)
                return result
            }
        }
    }
}
