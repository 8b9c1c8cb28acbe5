/*
 * Builds the body of a card for a registrator's Wi-Fi settings. It shows a row with the SSID and a
 * password row that can be masked, then a band section chosen by hasBands. Notes and a change
 * button follow, depending on isSupported, showWifiToggle and the password, and a closing hint
 * comes last. Each action is kept with the composer and rebuilt only when a captured value is
 * reported changed or nothing is stored yet.
 */
package unnamed;

import java.util.List;

public final class RegistratorCard implements au {
   public final String ssid;
   public final WifiViewModel viewModel;
   public final String password;
   public final boolean hasBands;
   public final boolean isSupported;
   /**
    * Holds 0 or 1, matching the two options built below. Any other value selects neither option
    * and shows the first label in the single-band branch.
    */
   public final int band;
   public final boolean showWifiToggle;
   /**
    * Captured by every band click and by the toggle action, so changing it rebuilds all of them.
    */
   public final boolean bandLocked;
   public final Vt onBandSelected;
   public final UH passwordVisible;
   public final UH bandState;
   public final UH wifiToggleState;

   public RegistratorCard(final String ssid, final WifiViewModel viewModel, final String password, final boolean hasBands, final boolean isSupported, final int band, final boolean showWifiToggle, final boolean bandLocked, final Vt onBandSelected, final UH passwordVisible, final UH bandState, final UH wifiToggleState) {
      this.ssid = ssid;
      this.viewModel = viewModel;
      this.password = password;
      this.hasBands = hasBands;
      this.isSupported = isSupported;
      this.band = band;
      this.showWifiToggle = showWifiToggle;
      this.bandLocked = bandLocked;
      this.onBandSelected = onBandSelected;
      this.passwordVisible = passwordVisible;
      this.bandState = bandState;
      this.wifiToggleState = wifiToggleState;
   }

   @Override
   public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
      Ud scope = (Ud) scopeArg;
      Nf composer = (Nf) composerArg;
      int changed = ((Number) changedArg).intValue();
      Vy.f("$this$CardShell", scope);
      // The early return skips every row when bit 16 is set, bit 0 is clear and composer.D() is
      // true.
      if ((changed & 17) == 16 && composer.D()) {
         composer.R();
         return x80.a;
      }

      String label = StringDecoder.decode("Сеть");
      composer.W(-1633490746);
      WifiViewModel model = this.viewModel;
      boolean modelChanged = composer.h(model);
      // The SSID action depends on both the model and the SSID, so a change in either gives a
      // fresh TextChangeAction. Its trailing 0 differs from the password action's 1.
      boolean ssidChanged = modelChanged | composer.f(this.ssid);
      Object remembered = composer.M();
      gv empty = If.a;
      if (ssidChanged || remembered == empty) {
         remembered = new TextChangeAction(model, this.ssid, 0);
         composer.g0(remembered);
      }

      Vt ssidAction = (Vt) remembered;
      composer.q(false);
      Rq.b(label, this.ssid, null, ssidAction, composer, 0, 4);
      label = StringDecoder.decode("Пароль");
      UH visible = this.passwordVisible;
      boolean shown = (Boolean) visible.getValue();
      String passwordText;
      if (shown) {
         passwordText = this.password;
      } else {
         int length = this.password.length();
         // The masked text never goes below 8: a 5-character password passes 8 to e30.h, and a
         // 12-character one passes 12.
         passwordText = e30.h(length < 8 ? 8 : length, "•");
      }

      // The lambda receives the same UH whose value picks the plain or masked text above.
      Ne visibilityToggle = av0.b(1041495706, new PasswordVisibilityLambda(visible, 1), composer);
      composer.W(-1633490746);
      boolean passwordChanged = composer.h(model) | composer.f(this.password);
      remembered = composer.M();
      if (passwordChanged || remembered == empty) {
         remembered = new TextChangeAction(model, this.password, 1);
         composer.g0(remembered);
      }

      Vt passwordAction = (Vt) remembered;
      composer.q(false);
      Rq.b(label, passwordText, visibilityToggle, passwordAction, composer, 384, 0);
      DG base = DG.d;
      if (this.hasBands) {
         composer.W(-1410326756);
         label = StringDecoder.decode("Диапазон");
         q60 titleStyle = ((h80) composer.k(i80.a)).k;
         long textColor = UM.g;
         float spacing = (float) 6;
         W50.b(label, androidx.compose.foundation.layout.b.j(base, 0.0F, spacing, 0.0F, 0.0F, 13), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 432, 0, 65528);
         nr0 defaultArrangement = p7.a;
         n7 spaced = new n7(8);
         GG rowModifier = androidx.compose.foundation.layout.b.h(base, 0.0F, spacing, 1);
         bV rowPolicy = aV.b(spaced, qd.p, composer, 6);
         int keyHash = composer.P;
         ON locals = composer.m();
         GG materialized = ev0.d(composer, rowModifier);
         Ff.b.getClass();
         Wf factory = Ef.b;
         // composer.O chooses between l(factory) and j0. The row policy, locals, key hash and
         // modifier are then written, and q(true) after the options closes the row.
         composer.a0();
         if (composer.O) {
            composer.l(factory);
         } else {
            composer.j0();
         }

         cv0.c(composer, Ef.f, rowPolicy);
         cv0.c(composer, Ef.e, locals);
         j5 setKeyHash = Ef.g;
         if (composer.O || !Vy.a(composer.M(), keyHash)) {
            S5.q(keyHash, composer, keyHash, setKeyHash);
         }

         cv0.c(composer, Ef.d, materialized);
         composer.W(1191030472);
         TM[] options = new TM[2];
         Integer lowBand = 0;
         options[0] = new TM(lowBand, StringDecoder.decode("2,4 ГГц"));
         Integer highBand = 1;
         options[1] = new TM(highBand, StringDecoder.decode("5 ГГц"));

         // Options come in the order 0, then 1, and each is selected only when it equals
         // this.band. With band 1, only the second option is marked.
         for (TM option : (List<TM>) ud.f(options)) {
            int optionBand = ((Number) option.d).intValue();
            String optionLabel = (String) option.e;
            int currentBand = this.band;
            boolean selected = optionBand == currentBand;
            composer.W(-1224400529);
            // | does not short-circuit, so every captured value is checked each time, and any
            // change rebuilds the BandClickAction.
            boolean optionChanged = composer.d(optionBand) | composer.d(currentBand);
            boolean locked = this.bandLocked;
            optionChanged |= composer.g(locked);
            Vt action = this.onBandSelected;
            optionChanged |= composer.f(action);
            Object rememberedClick = composer.M();
            if (optionChanged || rememberedClick == empty) {
               BandClickAction bandClick = new BandClickAction(optionBand, currentBand, locked, action, this.bandState);
               composer.g0(bandClick);
               rememberedClick = bandClick;
            }

            Vt onClick = (Vt) rememberedClick;
            composer.q(false);
            Rq.d(optionLabel, selected, onClick, composer, 0);
         }

         composer.q(false);
         composer.q(true);
         // This note can appear only in the two-option branch, beneath the option row.
         if (!this.isSupported) {
            label = StringDecoder.decode("Регистратор не сообщил, поддерживает ли он 5 ГГц. Если не поддерживает — он просто отклонит переключение.");
            q60 noteStyle = ((h80) composer.k(i80.a)).n;
            W50.b(label, null, UM.g, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 384, 0, 65530);
         }

         composer.q(false);
      } else {
         composer.W(-1409617724);
         String bandLabel = StringDecoder.decode("Диапазон");
         String bandValue;
         // Only band 1 shows the second label. Band 0 and any other value show the first.
         if (this.band == 1) {
            bandValue = StringDecoder.decode("5 ГГц");
         } else {
            bandValue = StringDecoder.decode("2,4 ГГц");
         }

         Rq.b(bandLabel, bandValue, null, null, composer, 0, 12);
         label = StringDecoder.decode("Этот регистратор работает только в одном диапазоне.");
         q60 noteStyle = ((h80) composer.k(i80.a)).n;
         W50.b(label, null, UM.g, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 384, 0, 65530);
         composer.q(false);
      }

      // Each optional block sits inside its own W/q(false) pair, which is opened even when the
      // condition is false. This keeps the calls balanced whichever branches run.
      composer.W(1617104333);
      // The action is rebuilt when bandLocked or onBandSelected is reported changed.
      if (this.showWifiToggle) {
         composer.W(-1746271574);
         boolean toggleChanged = composer.g(this.bandLocked);
         toggleChanged = toggleChanged | composer.f(this.onBandSelected);
         Object rememberedToggle = composer.M();
         if (toggleChanged || rememberedToggle == empty) {
            rememberedToggle = new ToggleAction(this.bandLocked, this.onBandSelected, this.wifiToggleState, 0);
            composer.g0(rememberedToggle);
         }

         Vt toggleAction = (Vt) rememberedToggle;
         composer.q(false);
         Ct0.b(toggleAction, androidx.compose.foundation.layout.b.j(base, 0.0F, 4, 0.0F, 0.0F, 13), false, null, null, null, null, ButtonContent.ChangeWifiPasswordButton, composer, 805306416, 508);
      }

      composer.q(false);
      composer.W(1617113655);
      // The warning needs both an exact match with the fixed literal and showWifiToggle. The same
      // password without the toggle shows nothing.
      if (this.password.equals("12345678") && this.showWifiToggle) {
         label = StringDecoder.decode("Стоит заводской пароль — любой рядом с машиной может смотреть и удалять записи. Смените его.");
         q60 warningStyle = ((h80) composer.k(i80.a)).k;
         long warningColor = UM.i;
         W50.b(label, androidx.compose.foundation.layout.b.j(base, 0.0F, 6, 0.0F, 0.0F, 13), warningColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 432, 0, 65528);
      }

      composer.q(false);
      composer.W(1617122193);
      // Shown only when both hasBands and showWifiToggle are false.
      if (!this.hasBands && !this.showWifiToggle) {
         label = StringDecoder.decode("Этот регистратор не позволяет менять Wi-Fi из приложения.");
         q60 noteStyle = ((h80) composer.k(i80.a)).n;
         W50.b(label, null, UM.g, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 384, 0, 65530);
      }

      composer.q(false);
      // The final hint is drawn on every path that did not return early.
      label = StringDecoder.decode("Нажмите на значение, чтобы скопировать");
      q60 hintStyle = ((h80) composer.k(i80.a)).n;
      W50.b(label, null, UM.g, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 65530);
      return x80.a;
   }
}
