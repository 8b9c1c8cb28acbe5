/*
 * Renders a license agreement and disclaimer screen as a Compose-style composable, and supplies
 * two integer geometry helpers. LicenseAgreement builds six notice cards, a header, an expandable
 * full-text row and a bottom area chosen by initiallyAccepted: a decline button when it is true,
 * or a consent checkbox with an accept button otherwise. Two boolean holders kept in the
 * composer's slots, one for the checkbox and one for the expanded row, carry state across
 * recompositions. At the end the function hands its own arguments to the composer so that it can
 * be run again. cornerPoints produces the four corners of a rotated rectangle as a list of Points,
 * and boundingRect reduces such a list to its axis-aligned bounds.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members; no method here reads instance state.
 */
public abstract class LicenseScreen {
    /**
     * Builds the whole screen in one pass, opening and ending nested layout nodes and groups on
     * composer in strict order. changed carries per-parameter bits from the caller. defaultsFlags
     * marks which optional arguments to default: bit 2 makes initiallyAccepted false and bit 4
     * makes onDecline null. The computed dirty mask decides whether the body runs and whether the
     * cached decline callback must be rebuilt.
     */
    public static final void LicenseAgreement(Vt onAccept, boolean initiallyAccepted, Vt onDecline, Nf composer, int changed, int defaultsFlags) {
        Vy.f("onAccept", onAccept);
        composer.Y(-289362984);
        int dirty;
        // Each parameter owns a bit field: mask 6 for onAccept, 48 for initiallyAccepted and 384
        // for onDecline. When the caller left a field at zero, it is filled from the composer
        // comparison: 4 or 2 for onAccept, 32 or 16 for initiallyAccepted, and 256 or 128 for
        // onDecline.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onAccept) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        boolean initiallyAccepted2 = initiallyAccepted;
        // A defaulted parameter gets its whole field set, 48 or 384, so the composer is never
        // asked about a value that is about to be replaced.
        if ((defaultsFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.g(initiallyAccepted2) ? 32 : 16;
        }
        Vt onDecline2 = onDecline;
        if ((defaultsFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.h(onDecline2) ? 256 : 128;
        }
        // Worked case: changed 0 with all three comparisons false gives 2 | 16 | 128 = 146, and
        // 146 & 147 = 146, so when D() is true only R() runs and the body is skipped. If
        // h(onAccept) returned true instead, dirty is 4 | 16 | 128 = 148, and 148 & 147 = 144, so
        // the body runs.
        if ((dirty & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            // Defaults are applied only inside the running branch. On the skip path,
            // initiallyAccepted2 and onDecline2 keep the values passed in, and those are what the
            // restart callback receives.
            if ((defaultsFlags & 2) != 0) {
                initiallyAccepted2 = false;
            }
            if ((defaultsFlags & 4) != 0) {
                onDecline2 = null;
            }
            // Icon vectors are built once and cached for later calls.
            yx devicesIcon = Lw0.a;
            if (devicesIcon == null) {
                xx builder = new xx("Filled.Devices", false);
                int fillType = q90.a;
                long black = Bd.b;
                S10 brush = new S10(black);
                Tv path = new Tv(1);
                path.l(4.0F, 6.0F);
                path.i(18.0F);
                path.j(22.0F, 4.0F);
                path.j(4.0F, 4.0F);
                path.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.r(11.0F);
                path.j(0.0F, 17.0F);
                path.r(3.0F);
                path.i(14.0F);
                path.r(-3.0F);
                path.j(4.0F, 17.0F);
                path.j(4.0F, 6.0F);
                path.e();
                path.l(23.0F, 8.0F);
                path.i(-6.0F);
                path.g(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.r(10.0F);
                path.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.i(6.0F);
                path.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.j(24.0F, 9.0F);
                path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.e();
                path.l(22.0F, 17.0F);
                path.i(-4.0F);
                path.r(-7.0F);
                path.i(4.0F);
                path.r(7.0F);
                path.e();
                xx.a(builder, path.a, brush);
                devicesIcon = builder.b();
                Lw0.a = devicesIcon;
            }
            String compatibleTitle = StringDecoder.get("Совместимые устройства");
            String compatibleText = StringDecoder.get("Работает со всеми совместимыми штатными видеорегистраторами по локальной сети Wi-Fi. Полная совместимость с каждой моделью и прошивкой не гарантируется.");
            long infoColor = LicenseColors.info;
            InfoItem compatibleItem = new InfoItem(devicesIcon, compatibleTitle, compatibleText, infoColor);
            yx unofficialIcon = uz0.a();
            String unofficialTitle = StringDecoder.get("Неофициальное ПО");
            String unofficialText = StringDecoder.get("Не является официальным приложением производителей автомобилей или регистраторов и не связано с ними.");
            InfoItem unofficialItem = new InfoItem(unofficialIcon, unofficialTitle, unofficialText, infoColor);
            yx copyrightIcon = Gv0.a;
            // Same build-once pattern as the devices icon: the vector is built only while Gv0.a is
            // null and then stored there. The shield, verified-user, description and expand-more
            // icons below follow it with their own static fields.
            if (copyrightIcon == null) {
                xx builder = new xx("Filled.Copyright", false);
                int fillType = q90.a;
                long black = Bd.b;
                S10 brush = new S10(black);
                Tv path = ComposeSkip.startAt(11.88F, 9.14F);
                path.g(1.28F, 0.06F, 1.61F, 1.15F, 1.63F, 1.66F);
                path.i(1.79F);
                path.g(-0.08F, -1.98F, -1.49F, -3.19F, -3.45F, -3.19F);
                path.f(9.64F, 7.61F, 8.0F, 9.0F, 8.0F, 12.14F);
                path.g(0.0F, 1.94F, 0.93F, 4.24F, 3.84F, 4.24F);
                path.g(2.22F, 0.0F, 3.41F, -1.65F, 3.44F, -2.95F);
                path.i(-1.79F);
                path.g(-0.03F, 0.59F, -0.45F, 1.38F, -1.63F, 1.44F);
                path.f(10.55F, 14.83F, 10.0F, 13.81F, 10.0F, 12.14F);
                path.f(10.0F, 9.25F, 11.28F, 9.16F, 11.88F, 9.14F);
                path.e();
                path.l(12.0F, 2.0F);
                path.f(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.n(4.48F, 10.0F, 10.0F, 10.0F);
                path.n(10.0F, -4.48F, 10.0F, -10.0F);
                path.m(17.52F, 2.0F, 12.0F, 2.0F);
                path.e();
                path.l(12.0F, 20.0F);
                path.g(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                path.n(3.59F, -8.0F, 8.0F, -8.0F);
                path.n(8.0F, 3.59F, 8.0F, 8.0F);
                path.m(16.41F, 20.0F, 12.0F, 20.0F);
                path.e();
                xx.a(builder, path.a, brush);
                copyrightIcon = builder.b();
                Gv0.a = copyrightIcon;
            }
            String copyrightTitle = StringDecoder.get("Авторские права");
            String copyrightText = StringDecoder.get("Приложение не нарушает ничьих авторских прав. Все товарные знаки принадлежат их владельцам. Взаимодействие с устройством — по открытым локальным протоколам.");
            long accentColor = LicenseColors.accent;
            InfoItem copyrightItem = new InfoItem(copyrightIcon, copyrightTitle, copyrightText, accentColor);
            yx shieldIcon = Np0.a;
            if (shieldIcon == null) {
                xx builder = new xx("Filled.Shield", false);
                int fillType = q90.a;
                long black = Bd.b;
                S10 brush = new S10(black);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new uN(12.0F, 1.0F));
                nodes.add(new tN(3.0F, 5.0F));
                nodes.add(new CN(6.0F));
                nodes.add(new xN(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F));
                nodes.add(new xN(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F));
                nodes.add(new DN(5.0F));
                nodes.add(new zN(-9.0F, -4.0F));
                nodes.add(qN.b);
                xx.a(builder, nodes, brush);
                shieldIcon = builder.b();
                Np0.a = shieldIcon;
            }
            // The array is filled by index, not in creation order, and entries is built from it
            // for the card loop. Reordering the notices therefore means changing these indices.
            InfoItem[] items = new InfoItem[6];
            items[0] = compatibleItem;
            items[1] = unofficialItem;
            items[2] = copyrightItem;
            String asIsTitle = StringDecoder.get("Поставляется «как есть»");
            String asIsText = StringDecoder.get("ПО распространяется «КАК ЕСТЬ» (AS IS), без каких-либо гарантий. Использование — на свой риск; разработчик не отвечает за ущерб или потерю данных.");
            InfoItem asIsItem = new InfoItem(shieldIcon, asIsTitle, asIsText, accentColor);
            yx drivingIcon = Rw0.a();
            String drivingTitle = StringDecoder.get("Безопасность движения");
            String drivingText = StringDecoder.get("Не пользуйтесь за рулём. Все действия — на неподвижной машине, соблюдая ПДД.");
            long warningColor = LicenseColors.warning;
            InfoItem drivingItem = new InfoItem(drivingIcon, drivingTitle, drivingText, warningColor);
            yx irreversibleIcon = Ov0.b();
            String irreversibleTitle = StringDecoder.get("Необратимые действия");
            String irreversibleText = StringDecoder.get("Форматирование и сброс стирают данные без восстановления. Ответственность — на пользователе.");
            long dangerColor = LicenseColors.danger;
            InfoItem irreversibleItem = new InfoItem(irreversibleIcon, irreversibleTitle, irreversibleText, dangerColor);
            items[3] = asIsItem;
            items[4] = drivingItem;
            items[5] = irreversibleItem;
            Iterable entries = ud.f(items);
            composer.W(1849434622);
            // The checkbox holder is created from initiallyAccepted2 only when the slot yields the
            // empty marker If.a. Afterwards the stored holder is reused, so a later change of
            // initiallyAccepted does not reset the checkbox.
            Object acceptedValue = composer.M();
            gv empty = If.a;
            if (acceptedValue == empty) {
                acceptedValue = Os0.g(initiallyAccepted2, CG.j);
                composer.g0(acceptedValue);
            }
            UH acceptedState = (UH) acceptedValue;
            // The expanded holder starts at false and is likewise created only on an empty slot,
            // so the full-text row stays open or closed across recompositions.
            Object expandedValue = RvalFormatter.remember(composer, false, 1849434622);
            if (expandedValue == empty) {
                expandedValue = Os0.g(Boolean.FALSE, CG.j);
                composer.g0(expandedValue);
            }
            UH expandedState = (UH) expandedValue;
            composer.q(false);
            DG base = DG.d;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            long background = LicenseColors.background;
            eB0 rectangle = nn0.a;
            // The root fills the screen on LicenseColors.background and then gets 20 units of
            // padding. The same padding value later sizes each notice icon and the description
            // icon.
            GG rootModifier = aw0.c(androidx.compose.foundation.a.b(fillMaxSize, background, rectangle));
            float padding = 20;
            GG paddedRoot = androidx.compose.foundation.layout.b.f(rootModifier, padding);
            Vx0 top = p7.c;
            J9 centerHorizontally = qd.s;
            Td rootColumn = Rd.a(top, centerHorizontally, composer, 0);
            int rootHash = composer.P;
            ON rootLocals = composer.m();
            GG rootMaterialized = ev0.d(composer, paddedRoot);
            Wf factory = Ef.b;
            // Every layout node below repeats this sequence. Read composer.P and composer.m(),
            // materialize the modifier, and call a0(). Then call l(factory) when O is true or j0()
            // otherwise. Finally apply the policy, the locals, the hash setter and the modifier
            // through cv0.c.
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            j5 setMeasurePolicy = Ef.f;
            cv0.c(composer, setMeasurePolicy, rootColumn);
            j5 setLocals = Ef.e;
            cv0.c(composer, setLocals, rootLocals);
            j5 setHash = Ef.g;
            // The hash setter runs only when O is true or Vy.a returns false for the slot value
            // and the hash; otherwise the hash is not passed on again.
            if (composer.O || !Vy.a(composer.M(), rootHash)) {
                ComposeSkip.setCompositeKeyHash(rootHash, composer, rootHash, setHash);
            }
            j5 setModifier = Ef.d;
            cv0.c(composer, setModifier, rootMaterialized);
            // The header is a 56-unit box whose modifier takes VU.a and a background from
            // Bd.b(0.16F, accentColor). It centres a 30-unit verified-user icon tinted with the
            // full accentColor.
            GG headerIconModifier = androidx.compose.foundation.a.b(Fu0.a(androidx.compose.foundation.layout.c.j(base, 56), VU.a),
                    Bd.b(0.16F, accentColor), rectangle);
            L9 center = qd.k;
            FF headerBoxPolicy = ma.e(center, false);
            int headerHash = composer.P;
            ON headerLocals = composer.m();
            GG headerMaterialized = ev0.d(composer, headerIconModifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            cv0.c(composer, setMeasurePolicy, headerBoxPolicy);
            cv0.c(composer, setLocals, headerLocals);
            if (composer.O || !Vy.a(composer.M(), headerHash)) {
                ComposeSkip.setCompositeKeyHash(headerHash, composer, headerHash, setHash);
            }
            cv0.c(composer, setModifier, headerMaterialized);
            yx verifiedIcon = uv0.a;
            if (verifiedIcon == null) {
                xx builder = new xx("Filled.VerifiedUser", false);
                int fillType = q90.a;
                long black = Bd.b;
                S10 brush = new S10(black);
                Tv path = new Tv(1);
                path.l(12.0F, 1.0F);
                path.j(3.0F, 5.0F);
                path.r(6.0F);
                path.g(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                path.g(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                path.j(21.0F, 5.0F);
                path.k(-9.0F, -4.0F);
                path.e();
                path.l(10.0F, 17.0F);
                path.k(-4.0F, -4.0F);
                path.k(1.41F, -1.41F);
                path.j(10.0F, 14.17F);
                path.k(6.59F, -6.59F);
                path.j(18.0F, 9.0F);
                path.k(-8.0F, 8.0F);
                path.e();
                xx.a(builder, path.a, brush);
                verifiedIcon = builder.b();
                uv0.a = verifiedIcon;
            }
            ox.a(verifiedIcon, null, androidx.compose.foundation.layout.c.j(base, 30), accentColor, composer, 3504, 0);
            // q(true) ends the header box. The spacer, title and subtitle that follow are
            // therefore children of the root column, not of the box.
            composer.q(true);
            float gap = 14;
            Ss0.a(composer, androidx.compose.foundation.layout.c.e(base, gap));
            String title = StringDecoder.get("Лицензионное соглашение");
            I20 typography = i80.a;
            W50.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((h80) composer.k(typography)).f, composer, 0, 0, 65534);
            String subtitle = StringDecoder.get("и отказ от ответственности");
            q60 bodyStyle = ((h80) composer.k(typography)).k;
            W50.b(subtitle, null, LicenseColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 65530);
            Ss0.a(composer, androidx.compose.foundation.layout.c.e(base, 18));
            if (1.0f <= 0.0d) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Scrollable list of notices filling the remaining height.
            GG listModifier = cp0.c(new LayoutWeightElement(1.0F, true), cp0.b(composer));
            // The list column spaces its children with n7(10). Its children are the six cards, the
            // full-text row and the animated agreement text, because the column is ended only
            // after the animation call.
            Td listColumn = Rd.a(new n7(10), centerHorizontally, composer, 6);
            int listHash = composer.P;
            ON listLocals = composer.m();
            GG listMaterialized = ev0.d(composer, listModifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            cv0.c(composer, setMeasurePolicy, listColumn);
            cv0.c(composer, setLocals, listLocals);
            if (composer.O || !Vy.a(composer.M(), listHash)) {
                ComposeSkip.setCompositeKeyHash(listHash, composer, listHash, setHash);
            }
            cv0.c(composer, setModifier, listMaterialized);
            // Opens a group that spans the whole card loop; the q(false) right after the loop ends
            // it.
            composer.W(471644399);
            for (InfoItem item : (Iterable<InfoItem>) entries) {
                // Each card is full width, uses field c of the VZ.a local together with
                // LicenseColors.card, and gets 14 units of inner padding from gap.
                GG cardModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.a.b(Fu0.a(androidx.compose.foundation.layout.c.c(base,
                        1.0F), ((UZ) composer.k(VZ.a)).c), LicenseColors.card, rectangle), gap);
                K9 itemRowAlignment = qd.p;
                bV itemRow = aV.b(p7.a, itemRowAlignment, composer, 48);
                int itemHash = composer.P;
                ON itemLocals = composer.m();
                GG itemMaterialized = ev0.d(composer, cardModifier);
                Wf itemFactory = Ef.b;
                composer.a0();
                if (composer.O) {
                    composer.l(itemFactory);
                } else {
                    composer.j0();
                }
                j5 itemSetPolicy = Ef.f;
                cv0.c(composer, itemSetPolicy, itemRow);
                j5 itemSetLocals = Ef.e;
                cv0.c(composer, itemSetLocals, itemLocals);
                j5 itemSetHash = Ef.g;
                if (composer.O || !Vy.a(composer.M(), itemHash)) {
                    ComposeSkip.setCompositeKeyHash(itemHash, composer, itemHash, itemSetHash);
                }
                j5 itemSetModifier = Ef.d;
                cv0.c(composer, itemSetModifier, itemMaterialized);
                // The icon box is 38 units with a background from Bd.b(0.16F, item.color). The
                // icon inside is 20 units, taken from padding, and is tinted with item.color
                // itself.
                GG itemIconModifier = androidx.compose.foundation.a.b(Fu0.a(androidx.compose.foundation.layout.c.j(base, 38), VU.a),
                        Bd.b(0.16F, item.color), rectangle);
                FF itemIconPolicy = ma.e(center, false);
                int itemIconHash = composer.P;
                ON itemIconLocals = composer.m();
                GG itemIconMaterialized = ev0.d(composer, itemIconModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(itemFactory);
                } else {
                    composer.j0();
                }
                cv0.c(composer, itemSetPolicy, itemIconPolicy);
                cv0.c(composer, itemSetLocals, itemIconLocals);
                if (composer.O || !Vy.a(composer.M(), itemIconHash)) {
                    ComposeSkip.setCompositeKeyHash(itemIconHash, composer, itemIconHash, itemSetHash);
                }
                cv0.c(composer, itemSetModifier, itemIconMaterialized);
                ox.a(item.icon, null, androidx.compose.foundation.layout.c.j(base, padding), item.color, composer, 432, 0);
                // The loop opens three nodes and ends three. This q(true) ends the icon box; the
                // two at the end of the body end the text column and then the card row, in that
                // order.
                composer.q(true);
                Ss0.a(composer, androidx.compose.foundation.layout.c.m(12));
                Td textColumn = Rd.a(p7.c, centerHorizontally, composer, 0);
                int textHash = composer.P;
                ON textLocals = composer.m();
                GG textMaterialized = ev0.d(composer, base);
                composer.a0();
                if (composer.O) {
                    composer.l(itemFactory);
                } else {
                    composer.j0();
                }
                cv0.c(composer, itemSetPolicy, textColumn);
                cv0.c(composer, itemSetLocals, textLocals);
                if (composer.O || !Vy.a(composer.M(), textHash)) {
                    ComposeSkip.setCompositeKeyHash(textHash, composer, textHash, itemSetHash);
                }
                cv0.c(composer, itemSetModifier, textMaterialized);
                String itemTitle = item.title;
                I20 itemTypography = i80.a;
                W50.b(itemTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((h80) composer.k(itemTypography)).h, composer, 0, 0, 65534);
                Ss0.a(composer, androidx.compose.foundation.layout.c.e(base, 2));
                String itemDescription = item.description;
                q60 itemBodyStyle = ((h80) composer.k(itemTypography)).k;
                W50.b(itemDescription, null, LicenseColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, itemBodyStyle, composer, 384, 0, 65530);
                composer.q(true);
                composer.q(true);
            }
            composer.q(false);
            GG fullWidth = androidx.compose.foundation.layout.c.c(base, 1.0F);
            I20 colorSchemeLocal = VZ.a;
            GG expandRowBase = androidx.compose.foundation.a.b(Fu0.a(fullWidth, ((UZ) composer.k(colorSchemeLocal)).c), LicenseColors.card, rectangle);
            composer.W(5004770);
            // The toggle callback is created once from expandedState and cached. It is built only
            // on an empty slot, and the holder it wraps is itself kept in a slot and reused.
            Object toggleValue = composer.M();
            if (toggleValue == empty) {
                toggleValue = new ClickHandler(expandedState, 7);
                composer.g0(toggleValue);
            }
            Vt toggleExpanded = (Vt) toggleValue;
            composer.q(false);
            // The whole row receives the toggle through ActionButtons.clickable, and the 14-unit
            // padding is added after that.
            GG expandRowModifier = androidx.compose.foundation.layout.b.f(ActionButtons.clickable(expandRowBase, toggleExpanded, composer), gap);
            K9 expandRowAlignment = qd.q;
            nr0 horizontalArrangement = p7.a;
            bV expandRow = aV.b(horizontalArrangement, expandRowAlignment, composer, 48);
            int expandHash = composer.P;
            ON expandLocals = composer.m();
            GG expandMaterialized = ev0.d(composer, expandRowModifier);
            Wf rowFactory = Ef.b;
            composer.a0();
            if (composer.O) {
                composer.l(rowFactory);
            } else {
                composer.j0();
            }
            j5 rowSetPolicy = Ef.f;
            cv0.c(composer, rowSetPolicy, expandRow);
            j5 rowSetLocals = Ef.e;
            cv0.c(composer, rowSetLocals, expandLocals);
            j5 rowSetHash = Ef.g;
            if (composer.O || !Vy.a(composer.M(), expandHash)) {
                ComposeSkip.setCompositeKeyHash(expandHash, composer, expandHash, rowSetHash);
            }
            j5 rowSetModifier = Ef.d;
            cv0.c(composer, rowSetModifier, expandMaterialized);
            yx descriptionIcon = Fw0.a;
            if (descriptionIcon == null) {
                xx builder = new xx("Filled.Description", false);
                int fillType = q90.a;
                long black = Bd.b;
                S10 brush = new S10(black);
                Tv path = new Tv(1);
                path.l(14.0F, 2.0F);
                path.j(6.0F, 2.0F);
                path.g(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.j(4.0F, 20.0F);
                path.g(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                path.j(18.0F, 22.0F);
                path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.j(20.0F, 8.0F);
                path.k(-6.0F, -6.0F);
                path.e();
                path.l(16.0F, 18.0F);
                path.j(8.0F, 18.0F);
                path.r(-2.0F);
                path.i(8.0F);
                path.r(2.0F);
                path.e();
                path.l(16.0F, 14.0F);
                path.j(8.0F, 14.0F);
                path.r(-2.0F);
                path.i(8.0F);
                path.r(2.0F);
                path.e();
                path.l(13.0F, 9.0F);
                path.j(13.0F, 3.5F);
                path.j(18.5F, 9.0F);
                path.j(13.0F, 9.0F);
                path.e();
                xx.a(builder, path.a, brush);
                descriptionIcon = builder.b();
                Fw0.a = descriptionIcon;
            }
            // secondaryText tints the description icon and the expand icon, as it does the
            // subtitle and every notice body.
            long secondaryText = LicenseColors.secondaryText;
            ox.a(descriptionIcon, null, androidx.compose.foundation.layout.c.j(base, padding), secondaryText, composer, 3504, 0);
            float smallGap = 12;
            Ss0.a(composer, androidx.compose.foundation.layout.c.m(smallGap));
            String fullTextLabel = StringDecoder.get("Полный текст соглашения");
            I20 titleTypography = i80.a;
            q60 titleStyle = ((h80) composer.k(titleTypography)).h;
            if (1.0f <= 0.0d) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            s20 expanded = expandedState;
            // The label takes weight 1 with fill true. This pushes the trailing arrow icon to the
            // end of the row.
            W50.b(fullTextLabel, weightElement, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65532);
            yx expandIcon;
            // The trailing icon is chosen from expanded at this point: ny0.a() while the row is
            // open, and the cached expand-more vector while it is closed.
            if ((Boolean) expanded.getValue()) {
                expandIcon = ny0.a();
            } else {
                expandIcon = oy0.a;
                if (expandIcon == null) {
                    xx builder = new xx("Filled.ExpandMore", false);
                    int fillType = q90.a;
                    long black = Bd.b;
                    S10 brush = new S10(black);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new uN(16.59F, 8.59F));
                    nodes.add(new tN(12.0F, 13.17F));
                    nodes.add(new tN(7.41F, 8.59F));
                    nodes.add(new tN(6.0F, 10.0F));
                    nodes.add(new zN(6.0F, 6.0F));
                    nodes.add(new zN(6.0F, -6.0F));
                    nodes.add(qN.b);
                    xx.a(builder, nodes, brush);
                    expandIcon = builder.b();
                    oy0.a = expandIcon;
                }
            }
            ox.a(expandIcon, null, null, secondaryText, composer, 3120, 4);
            composer.q(true);
            boolean isExpanded = (Boolean) expanded.getValue();
            Ne agreementContent = LicenseScreenLambdas.agreementText;
            // isExpanded drives the animated block from androidx.compose.animation, whose content
            // is LicenseScreenLambdas.agreementText. The block comes after the row, so the full
            // text appears below the tappable header.
            androidx.compose.animation.a.b(isExpanded, null, null, null, null, agreementContent, composer, 1572870);
            // Ends the list column begun before the cards, so the full-text row and the agreement
            // text sit inside the weighted, scrollable list.
            composer.q(true);
            Ss0.a(composer, androidx.compose.foundation.layout.c.e(base, smallGap));
            // initiallyAccepted2 selects the bottom area. True shows only a full-width, 50-unit
            // button built with LicenseScreenLambdas.buttonContent, whose click callback wraps
            // onDecline2. False shows the consent row and the accept button. Each branch opens its
            // own group with a distinct key.
            if (initiallyAccepted2) {
                composer.W(-41540877);
                composer.W(5004770);
                // A field value of 256 within mask 896 means h(onDecline2) returned true. A
                // defaulted onDecline sets 384 there, and 384 & 896 = 384, so the cached callback
                // is then kept unless the slot is empty.
                boolean declineChanged = (dirty & 896) == 256;
                Object declineValue = composer.M();
                if (declineChanged || declineValue == empty) {
                    declineValue = new ClickCallback(2, onDecline2);
                    composer.g0(declineValue);
                }
                Vt declineClick = (Vt) declineValue;
                composer.q(false);
                Ct0.b(declineClick, androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.c(base, 1.0F), 50),
                        false, null, null, null, null, LicenseScreenLambdas.buttonContent, composer, 805306416, 508);
                composer.q(false);
            } else {
                composer.W(-41376298);
                GG consentModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.a.b(Fu0.a(base,
                        ((UZ) composer.k(colorSchemeLocal)).c), LicenseColors.consentBackground, rectangle), 1.0F), 6);
                bV consentRow = aV.b(horizontalArrangement, expandRowAlignment, composer, 48);
                int consentHash = composer.P;
                ON consentLocals = composer.m();
                GG consentMaterialized = ev0.d(composer, consentModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(rowFactory);
                } else {
                    composer.j0();
                }
                cv0.c(composer, rowSetPolicy, consentRow);
                cv0.c(composer, rowSetLocals, consentLocals);
                if (composer.O || !Vy.a(composer.M(), consentHash)) {
                    ComposeSkip.setCompositeKeyHash(consentHash, composer, consentHash, rowSetHash);
                }
                cv0.c(composer, rowSetModifier, consentMaterialized);
                // checked is read once per composition. Toggling goes through the cached
                // ExpandToggle wrapping acceptedState, which is created only on an empty slot.
                boolean checked = (Boolean) acceptedState.getValue();
                composer.W(5004770);
                Object checkedChangeValue = composer.M();
                if (checkedChangeValue == empty) {
                    checkedChangeValue = new ExpandToggle(acceptedState, 6);
                    composer.g0(checkedChangeValue);
                }
                Xt onCheckedChange = (Xt) checkedChangeValue;
                composer.t();
                long checkedColor = LicenseColors.checked();
                long checkmark = Qu0.c(4278195722L);
                long mutedColor = Bd.g;
                Bc defaults = Bu0.b((Gd) composer.k(Hd.a));
                long baseColor = Bd.f;
                // 16L marks an unspecified color, which falls back to the defaults.
                long checkmarkColor = checkmark == 16L ? defaults.a : checkmark;
                s20 acceptedForButton;
                long uncheckedCheckmark;
                // Each color falls back to a field of defaults when its source equals 16.
                // baseColor feeds the unchecked checkmark, the unchecked box and the disabled
                // unchecked box. checkedColor feeds the checked box and the checked border.
                // mutedColor feeds the disabled boxes and the remaining borders.
                if (baseColor != 16L) {
                    acceptedForButton = acceptedState;
                    uncheckedCheckmark = baseColor;
                } else {
                    acceptedForButton = acceptedState;
                    uncheckedCheckmark = defaults.b;
                }
                long checkedBox = checkedColor != 16L ? checkedColor : defaults.c;
                long uncheckedBox = baseColor != 16L ? baseColor : defaults.d;
                long disabledCheckedBox;
                if (mutedColor != 16L) {
                    disabledCheckedBox = mutedColor;
                } else {
                    disabledCheckedBox = defaults.e;
                }
                long disabledUncheckedBox = baseColor != 16L ? baseColor : defaults.f;
                // The three-way compare is zero only when mutedColor equals 16. Both indeterminate
                // values below therefore fall back to defaults.g and defaults.l exactly when the
                // other muted values fall back too.
                int mutedCompare = mutedColor < 16L ? -1 : mutedColor == 16L ? 0 : 1;
                long disabledIndeterminateBox;
                if (mutedCompare != 0) {
                    disabledIndeterminateBox = mutedColor;
                } else {
                    disabledIndeterminateBox = defaults.g;
                }
                long checkedBorder = checkedColor == 16L ? defaults.h : checkedColor;
                long uncheckedBorder = mutedColor != 16L ? mutedColor : defaults.i;
                long disabledBorder = mutedColor != 16L ? mutedColor : defaults.j;
                long disabledUncheckedBorder = mutedColor != 16L ? mutedColor : defaults.k;
                long disabledIndeterminateBorder = mutedCompare == 0 ? defaults.l : mutedColor;
                // The twelve resolved colors go to Bc as plain longs in the order they were
                // computed, so their positions alone decide which color lands in which field.
                Gc.a(checked, onCheckedChange, null, false, new Bc(checkmarkColor, uncheckedCheckmark, checkedBox, uncheckedBox,
                        disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, checkedBorder, uncheckedBorder,
                        disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder), composer, 48, 44);
                String consentText = StringDecoder.get("Я прочитал(а) и принимаю соглашение, ответственность беру на себя");
                q60 consentStyle = ((h80) composer.k(titleTypography)).a();
                W50.b(consentText, androidx.compose.foundation.layout.b.j(base, 0.0F, 0.0F, 8, 0.0F, 11), 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, consentStyle, composer, 48, 0, 65532);
                composer.s();
                Ss0.a(composer, androidx.compose.foundation.layout.c.e(base, smallGap));
                // The third argument is the current value of acceptedForButton, the same holder
                // the checkbox toggles, so this flag follows the checkbox. The flags shift
                // onAccept's bits left by 9 into mask 7168: with h(onAccept) true, 4 << 9 = 2048,
                // and 2048 | 48 = 2096.
                ActionButtons.primaryButton(StringDecoder.get("Принимаю и продолжить"),
                        androidx.compose.foundation.layout.c.d(base), (Boolean) acceptedForButton.getValue(), onAccept, composer,
                        (dirty << 9) & 7168 | 48, 0);
                composer.t();
            }
            // Ends the root column opened at the top of the body, after the group for whichever
            // bottom area was chosen has ended.
            composer.s();
        }
        // u() may return null, and then nothing is registered. Otherwise LicenseAgreementUpdate
        // captures the resolved arguments along with the original changed and defaultsFlags.
        // Because defaultsFlags is passed unchanged, a re-run applies the same defaults again.
        GS scope = composer.u();
        if (scope != null) {
            scope.f(new LicenseAgreementUpdate(onAccept, initiallyAccepted2, onDecline2, changed, defaultsFlags));
        }
    }

    /**
     * Returns the axis-aligned bounds of the points as a Rect whose right and bottom are the
     * largest coordinates themselves, not one past them. For (1,5) and (4,2) the result is left 1,
     * top 2, right 4 and bottom 5. An empty list leaves the starting extremes in place: left and
     * top are Integer.MAX_VALUE and right and bottom are Integer.MIN_VALUE, an inverted rectangle.
     * Each item must be a Point; any other type fails the cast, and a null item fails on reading
     * x.
     */
    public static Rect boundingRect(List points) {
        int maxX = Integer.MIN_VALUE;
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        Iterator it = points.iterator();
        while (it.hasNext()) {
            Point point = (Point) it.next();
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }
        return new Rect(minX, minY, maxX, maxY);
    }

    /**
     * Builds the corners of a length by width rectangle rotated by angle about its origin corner.
     * The order is origin, end of the length side, opposite corner, end of the width side. With
     * origin (0,0), angle 0, length 10 and width 4 the result is (0,0), (10,0), (10,4), (0,4).
     * With angle 90 it is (0,0), (0,10), (-4,10), (-4,0), because the tiny cosine at 90 degrees
     * truncates to zero.
     */
    public static List cornerPoints(RotationParams rotationParams) {
        Point[] points = new Point[4];
        // angle is taken in degrees, and this one conversion feeds both sin and cos.
        double sin = Math.sin(Math.toRadians(rotationParams.angle));
        double cos = Math.cos(Math.toRadians(rotationParams.angle));
        int originX = rotationParams.originX;
        int originY = rotationParams.originY;
        points[0] = new Point(originX, originY);
        // The int casts truncate toward zero, so 2.9 becomes 2 and -2.9 becomes -2. The third
        // corner is computed from the already truncated second corner, and the fourth from both,
        // so their rounding errors add up.
        points[1] = new Point((int) (originX + (rotationParams.length * cos)), (int) (originY + (rotationParams.length * sin)));
        double x1 = points[1].x;
        double y1 = points[1].y;
        double width = rotationParams.width;
        // Offsets the second corner by width along (-sin, cos), which is the length direction
        // turned 90 degrees toward increasing angle.
        points[2] = new Point((int) (x1 - (sin * width)), (int) (y1 + (width * cos)));
        // The fourth corner completes the parallelogram.
        points[3] = new Point((points[0].x + points[2].x) - points[1].x, (points[0].y + points[2].y) - points[1].y);
        // Arrays.asList returns a fixed-size list backed by the points array: elements can be
        // replaced, but adding or removing throws UnsupportedOperationException.
        return Arrays.asList(points);
    }
}
