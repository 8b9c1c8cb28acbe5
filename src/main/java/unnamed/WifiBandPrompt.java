/*
 * Renders one of two texts about switching the recorder's Wi-Fi band as a composable function.
 * Kind 0 renders a short question, and any other kind renders an explanation followed by a
 * reconnection warning. Band 1 selects the 5 GHz wording, and any other band selects the 2.4 GHz
 * wording. Both branches return Unit.
 */
package unnamed;

public final class WifiBandPrompt implements SuspendFunction2 {
    public final int band;
    public final int kind;

    public WifiBandPrompt(int band, int kind) {
        this.kind = kind;
        this.band = band;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The low two bits of the second argument equal to 2 means the inputs are
                // unchanged, so rendering is skipped if the composer allows it. For example, 2
                // with skipping on skips, while 3 always renders.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextDisplay.show(this.band == 1
                            ? Localizer.text("Переключить Wi-Fi на 5 ГГц?")
                            : Localizer.text("Переключить Wi-Fi на 2,4 ГГц?"),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // The same skip test as in kind 0 applies here.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The band explanation and the restart warning are joined by a blank line and
                    // shown as one text.
                    TextDisplay.show((this.band == 1
                            ? Localizer.text("5 ГГц — быстрее передача и меньше помех от соседних сетей. Телефон должен поддерживать 5 ГГц (почти все современные).")
                            : Localizer.text("2,4 ГГц — дальше «добивает» и работает со старыми телефонами."))
                            + "\n\n"
                            + Localizer.text("Регистратор перезапустит Wi-Fi, связь прервётся на 20–40 секунд. Телефон переподключится к той же сети сам."),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
