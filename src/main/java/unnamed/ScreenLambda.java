/*
 * Supplies thirty shared content lambdas that differ only in their index, and each one draws one
 * piece of screen content when i is called with a composer and a changed-flags value. The i method
 * switches on index. Most branches emit one text through TextDisplay.b or one icon through
 * IconDisplay.a, while indices 7 and 15 open a layout node, fill it with children and close it.
 * Every branch first runs the same skip test on the changed flags and composer.D(), and every
 * branch returns UnitValue.a. Four vector icons are built on first use and kept in static cache
 * fields that later calls read back.
 */
package unnamed;


import java.util.List;

/**
 * Composable content lambdas for labels, icons and screen sections, selected by index.
 */
public final class ScreenLambda implements Zt {
   /**
    * Each constant is created once in the static initializer with a distinct index from 0 to 29,
    * in declaration order. The index alone decides which switch branch i takes, so the field names
    * carry no behavior.
    */
   public static final ScreenLambda newPasswordPrompt;
   public static final ScreenLambda licenseKeyPrompt;
   public static final ScreenLambda currentPasswordPrompt;
   public static final ScreenLambda restorePasswordPrompt;
   public static final ScreenLambda emailLabel;
   public static final ScreenLambda passwordLabel;
   public static final ScreenLambda emailLabelAlt;
   public static final ScreenLambda accountFormContent;
   public static final ScreenLambda repeatPasswordPrompt;
   public static final ScreenLambda newWifiPasswordPrompt;
   public static final ScreenLambda newPasswordLabel;
   public static final ScreenLambda numbersTitle;
   public static final ScreenLambda languageTitle;
   public static final ScreenLambda hideLabel;
   public static final ScreenLambda workspacePremiumIcon;
   public static final ScreenLambda premiumFeaturesContent;
   public static final ScreenLambda dashcamTitle;
   public static final ScreenLambda closeLabel;
   public static final ScreenLambda searchHint;
   public static final ScreenLambda clearNumbersPrompt;
   public static final ScreenLambda arrowBackIcon;
   public static final ScreenLambda deleteSweepIcon;
   public static final ScreenLambda numbersDeletedMessage;
   public static final ScreenLambda searchIcon;
   public static final ScreenLambda closeLabelAlt;
   public static final ScreenLambda defaultIcon;
   public static final ScreenLambda wifiRegistratorRebootMessage;
   public static final ScreenLambda resetRegistratorMessage;
   public static final ScreenLambda factoryResetPrompt;
   /**
    * Index 29 has no case of its own and is handled by the default branch, which draws the same
    * icon as index 25.
    */
   public static final ScreenLambda defaultIconAlt;
   /**
    * Selector for the switch in i. It is fixed at construction and never changed afterwards.
    */
   public final int index;

   /**
    * Accepts any int. Values 0 to 28 reach a dedicated case, and every other value, negative ones
    * included, falls to the default branch.
    */
   public ScreenLambda(int index) {
      this.index = index;
   }

   /**
    * Draws the content for index and returns UnitValue.a in every branch. composerArg must be an
    * Nf and changedArg a Number; otherwise the casts at the start of each branch throw
    * ClassCastException before anything is drawn.
    */
   @Override
   public final Object i(Object composerArg, Object changedArg) {
      // Base modifier that only the layout branches (7 and 15) use, passing it to ComposedLayout.d
      // and to the androidx.compose.foundation.layout helpers. Branches that draw a lone text or
      // icon ignore it.
      DispatcherSet modifier = DispatcherSet.d;
      // Shared return value. No branch returns anything else, so callers get no result back from
      // i.
      UnitValue unit = UnitValue.a;
      // Cases 0 to 28 each handle one index; the default branch covers 29 and any other value.
      switch (this.index) {
         case 0 -> {
            Nf composer = (Nf)composerArg;
            // Worked example of the test below. changed = 6 gives 6 & 3 = 2, so if composer.D() is
            // also true only composer.R() runs and no text is emitted. changed = 5 gives 5 & 3 =
            // 1, so the text is emitted whatever composer.D() returns.
            int changed = ((Number)changedArg).intValue();
            // Skip recomposition when nothing changed and the composer allows skipping
            if ((changed & 3) == 2 && composer.D()) {
               composer.R();
            } else {
               // The label goes through StringDecoder.a before display. The same
               // decode-then-TextDisplay.b shape repeats in the other text-only branches, which
               // differ only in the string they pass.
               String text = StringDecoder.a("\u041d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u043e\u043b\u044c (\u043c\u0438\u043d. 8)");
               // Only the string and the composer carry content here; every other argument is
               // null, zero or false. The trailing ints match those of the other plain text
               // branches, except cases 4, 6 and 12.
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }

            return unit;
         }
         case 1 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            // Same skip test as case 0 with the branches swapped: the negated condition draws, and
            // the else branch calls composer.R().
            if ((changed & 3) != 2 || !composer.D()) {
               String text = StringDecoder.a("\u041a\u043b\u044e\u0447 \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u0438");
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }

            return unit;
         }
         case 2 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               String text = StringDecoder.a("\u0422\u0435\u043a\u0443\u0449\u0438\u0439 \u043f\u0430\u0440\u043e\u043b\u044c");
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }

            return unit;
         }
         case 3 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               String text = StringDecoder.a("\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u043f\u0430\u0440\u043e\u043b\u044f");
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }

            return unit;
         }
         case 4 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               // Plain literal passed straight to TextDisplay.b without StringDecoder.a. This
               // branch and the other literal-string branches (6 and 12) pass 6 instead of 0 in
               // the argument after the composer.
               String text = "Email";
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }

            return unit;
         }
         case 5 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               String text = StringDecoder.a("\u041f\u0430\u0440\u043e\u043b\u044c");
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }

            return unit;
         }
         case 6 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               // Draws exactly what case 4 draws, so keep both in step if the label changes.
               String text = "Email";
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }

            return unit;
         }
         case 7 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               // Index 7 builds a layout node around one icon. The measure policy, the
               // composer.m() value and the composed modifier are gathered first; then the node is
               // started, updated and closed with composer.q(true).
               FillElement fill = androidx.compose.foundation.layout.c.c;
               FF measurePolicy = ColumnLayout.e(AlignmentKey.k, false);
               // composer.P and composer.m() are read before composer.a0() starts the node, so
               // they reflect the composer's state outside the new node. The hash is later
               // compared against composer.M() and possibly stored.
               int compoundKeyHash = composer.P;
               ComposeNode materialized = composer.m();
               GG composed = ComposedLayout.d(composer, fill);
               ComposerHelper.b.getClass();
               ComposeNodeInit factory = ComposeNodeFactory.b;
               // Start a layout node: create it on first composition, reuse it otherwise
               composer.a0();
               if (composer.O) {
                  composer.l(factory);
               } else {
                  composer.j0();
               }

               // The node's properties are set in a fixed order through ComposeUpdater.c. The
               // measure policy goes under ComposeNodeFactory.f, the composer.m() value under e,
               // the compound hash under g when needed, and the modifier from ComposedLayout.d
               // under d.
               ComposeUpdater.c(composer, ComposeNodeFactory.f, measurePolicy);
               ComposeUpdater.c(composer, ComposeNodeFactory.e, materialized);
               SetFunction setCompoundHash = ComposeNodeFactory.g;
               // The hash is written only when composer.O is true or Vy.a(composer.M(),
               // compoundKeyHash) returns false; otherwise the ComposeSkip.q call is skipped.
               if (composer.O || !Vy.a(composer.M(), compoundKeyHash)) {
                  ComposeSkip.q(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
               }

               ComposeUpdater.c(composer, ComposeNodeFactory.d, composed);
               // The icon comes from IconsDefault.b() on each pass rather than from a cached field
               // as in cases 14, 20, 21 and 23.
               yx icon = IconsDefault.b();
               // Tint is not a constant. It is read from the composer with Hd.a as key and taken
               // from the b field of the resulting ColorValue.
               long tint = ((ColorValue)composer.k(Hd.a)).b;
               // The icon has no content description, and its modifier is built from the base
               // modifier with 40.
               IconDisplay.a(icon, null, androidx.compose.foundation.layout.c.j(modifier, 40), tint, composer, 432, 0);
               // Ends the node started by composer.a0(); the icon is the only content emitted
               // between the two calls.
               composer.q(true);
            } else {
               composer.R();
            }

            return unit;
         }
         case 8 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               String text = StringDecoder.a("\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u0430\u0440\u043e\u043b\u044c");
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }

            return unit;
         }
         case 9 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               String text = StringDecoder.a("\u041d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u043e\u043b\u044c Wi-Fi");
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }

            return unit;
         }
         case 10 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               String text = StringDecoder.a("\u041d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u043e\u043b\u044c");
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }

            return unit;
         }
         case 11 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               // Index 11 draws an icon rather than text, with a decoded content description and
               // AppColors.a as tint.
               yx icon = NumbersIcons.a();
               String description = StringDecoder.a("\u041d\u043e\u043c\u0435\u0440\u0430");
               long tint = AppColors.a;
               IconDisplay.a(icon, description, null, tint, composer, 3072, 4);
            } else {
               composer.R();
            }

            return unit;
         }
         case 12 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.D()) {
               composer.R();
            } else {
               // Literal string shown as is, with no StringDecoder.a call. Like cases 4 and 6, it
               // passes 6 after the composer.
               String text = "\u042f\u0437\u044b\u043a \u00b7 Language \u00b7 Sprache";
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }

            return unit;
         }
         case 13 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               // Uses the same CloseIcons.d() vector as cases 17 and 24, but with AppColors.g as
               // tint and its own decoded description.
               yx icon = CloseIcons.d();
               String description = StringDecoder.a("\u0421\u043a\u0440\u044b\u0442\u044c");
               long tint = AppColors.g;
               IconDisplay.a(icon, description, null, tint, composer, 3072, 4);
            } else {
               composer.R();
            }

            return unit;
         }
         case 14 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               // Build the vector once and cache it
               yx cache = WorkspacePremiumCache.a;
               // The first call finds the static field null and builds the vector. Later calls
               // reuse the stored one, so the path data below runs only while the field is still
               // null.
               if (cache == null) {
                  // The name string labels the vector. false is passed here, where the arrow-back
                  // vector in case 20 passes true.
                  ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.WorkspacePremium", false);
                  int vectorDefault = VectorDefaults.a;
                  // Each of the four cached vectors fills its path with a SolidBrush of
                  // VectorColors.b.
                  SolidBrush brush = new SolidBrush(VectorColors.b);
                  // The path is made of three subpaths, each finished by pathBuilder.e(); the
                  // float arguments are the icon's path data.
                  Tv pathBuilder = new Tv(1);
                  pathBuilder.l(9.68F, 13.69F);
                  pathBuilder.j(12.0F, 11.93F);
                  pathBuilder.k(2.31F, 1.76F);
                  pathBuilder.k(-0.88F, -2.85F);
                  pathBuilder.j(15.75F, 9.0F);
                  pathBuilder.i(-2.84F);
                  pathBuilder.j(12.0F, 6.19F);
                  pathBuilder.j(11.09F, 9.0F);
                  pathBuilder.h(8.25F);
                  pathBuilder.k(2.31F, 1.84F);
                  pathBuilder.j(9.68F, 13.69F);
                  pathBuilder.e();
                  pathBuilder.l(20.0F, 10.0F);
                  pathBuilder.g(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                  pathBuilder.n(-8.0F, 3.58F, -8.0F, 8.0F);
                  pathBuilder.g(0.0F, 2.03F, 0.76F, 3.87F, 2.0F, 5.28F);
                  pathBuilder.q(23.0F);
                  pathBuilder.k(6.0F, -2.0F);
                  pathBuilder.k(6.0F, 2.0F);
                  pathBuilder.r(-7.72F);
                  pathBuilder.f(19.24F, 13.87F, 20.0F, 12.03F, 20.0F, 10.0F);
                  pathBuilder.e();
                  pathBuilder.l(12.0F, 4.0F);
                  pathBuilder.g(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                  pathBuilder.n(-2.69F, 6.0F, -6.0F, 6.0F);
                  pathBuilder.n(-6.0F, -2.69F, -6.0F, -6.0F);
                  pathBuilder.m(8.69F, 4.0F, 12.0F, 4.0F);
                  pathBuilder.e();
                  // The finished path list pathBuilder.a is attached to the builder together with
                  // the brush before b() produces the vector.
                  ImageVectorBuilder.a(imageVectorBuilder, pathBuilder.a, brush);
                  cache = imageVectorBuilder.b();
                  // Storing the result is what lets later calls skip the build. Without this line
                  // the vector would be rebuilt on every drawing pass.
                  WorkspacePremiumCache.a = cache;
               }

               long tint = AppColors.a;
               // Passes null as the content description and AppColors.a as tint.
               IconDisplay.a(cache, null, null, tint, composer, 3120, 4);
            } else {
               composer.R();
            }

            return unit;
         }
         case 15 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               // Index 15 builds one outer node holding a header text, a spacer, one row per menu
               // item, another spacer and a footer text. Its policy comes from BoxLayout.a with
               // AlignmentCenter.c and AlignmentKey.s.
               BoxAlignment columnPolicy = BoxLayout.a(AlignmentCenter.c, AlignmentKey.s, composer, 0);
               int compoundKeyHash = composer.P;
               ComposeNode localMap = composer.m();
               // ComposedLayout.d receives the bare base modifier here, whereas case 7 passes the
               // fill value.
               GG composed = ComposedLayout.d(composer, modifier);
               ComposerHelper.b.getClass();
               ComposeNodeInit factory = ComposeNodeFactory.b;
               composer.a0();
               if (composer.O) {
                  composer.l(factory);
               } else {
                  composer.j0();
               }

               ComposeUpdater.c(composer, ComposeNodeFactory.f, columnPolicy);
               ComposeUpdater.c(composer, ComposeNodeFactory.e, localMap);
               SetFunction setCompoundHash = ComposeNodeFactory.g;
               if (composer.O || !Vy.a(composer.M(), compoundKeyHash)) {
                  ComposeSkip.q(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
               }

               ComposeUpdater.c(composer, ComposeNodeFactory.d, composed);
               // Header text is decoded and drawn in AppColors.g with the k style of the
               // ThemeHolder read through composer.k(i80.a).
               String header = StringDecoder.a("\u041e\u043d\u043b\u0430\u0439\u043d-\u0432\u0438\u0434\u0435\u043e \u0438 \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 \u0437\u0430\u043f\u0438\u0441\u0435\u0439 \u2014 \u0431\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u043e. Pro \u043e\u0442\u043a\u0440\u044b\u0432\u0430\u0435\u0442:");
               TextStyleHolder headerStyle = ((ThemeHolder)composer.k(i80.a)).k;
               TextDisplay.b(header, null, AppColors.g, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 384, 0, 65530);
               // The same 10 is used twice: for the spacer after the header and for the spacer
               // between each row's icon and text.
               float spacing = 10;
               SpacerBox.a(composer, androidx.compose.foundation.layout.c.e(modifier, spacing));
               // composer.W(-1805566049) before the loop and composer.q(false) after it bracket
               // the rows. Both must stay outside the loop so each runs once per pass, whatever
               // the item count.
               composer.W(-1805566049);

               // One row per feature: icon followed by its text
               for (LocalizedText item : (List<LocalizedText>) PaywallScreens.INSTANCE.getMenuItems()) {
                  // Each LocalizedText supplies its icon in field d and its text in field e. Both
                  // are cast, so an item holding other types throws ClassCastException. An empty
                  // list draws no rows, but the header, spacers and footer still appear.
                  yx icon = (yx) item.d;
                  String text = (String) item.e;
                  // Each row gets its own modifier, built from the base modifier through
                  // androidx.compose.foundation.layout.b.h with 0.0F, 3 and 1.
                  GG rowModifier = androidx.compose.foundation.layout.b.h(modifier, 0.0F, 3, 1);
                  RadialBundle verticalAlignment = AlignmentKey.q;
                  // The row policy comes from AlignmentCenter.a and AlignmentKey.q. Each row then
                  // repeats the same start, update and close steps as the outer node.
                  AlignmentVerticalBlock rowPolicy = ColumnLayoutHelper.b(AlignmentCenter.a, verticalAlignment, composer, 48);
                  // The key hash and composer.m() are read anew on every iteration, before that
                  // row's composer.a0(), rather than reused from the outer node.
                  int rowKeyHash = composer.P;
                  ComposeNode rowLocalMap = composer.m();
                  GG rowComposed = ComposedLayout.d(composer, rowModifier);
                  ComposerHelper.b.getClass();
                  ComposeNodeInit rowFactory = ComposeNodeFactory.b;
                  composer.a0();
                  if (composer.O) {
                     composer.l(rowFactory);
                  } else {
                     composer.j0();
                  }

                  ComposeUpdater.c(composer, ComposeNodeFactory.f, rowPolicy);
                  ComposeUpdater.c(composer, ComposeNodeFactory.e, rowLocalMap);
                  SetFunction rowSetCompoundHash = ComposeNodeFactory.g;
                  if (composer.O || !Vy.a(composer.M(), rowKeyHash)) {
                     ComposeSkip.q(rowKeyHash, composer, rowKeyHash, rowSetCompoundHash);
                  }

                  ComposeUpdater.c(composer, ComposeNodeFactory.d, rowComposed);
                  long iconTint = AppColors.a;
                  // Row icon without a description, tinted AppColors.a, with its modifier built
                  // from the base modifier and 18.
                  IconDisplay.a(icon, null, androidx.compose.foundation.layout.c.j(modifier, 18), iconTint, composer, 3504, 0);
                  SpacerBox.a(composer, androidx.compose.foundation.layout.c.m(spacing));
                  // Item text from field e goes through StringDecoder.a on every pass. It is
                  // styled with the theme's k style like the header, but passes no color argument.
                  TextDisplay.b(StringDecoder.a(text), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder)composer.k(i80.a)).k, composer, 0, 0, 65534);
                  // Ends the row started by its own composer.a0(), keeping the start and close
                  // calls balanced within each iteration.
                  composer.q(true);
               }

               composer.q(false);
               // A spacer of 12 comes before the footer, compared with 10 after the header.
               SpacerBox.a(composer, androidx.compose.foundation.layout.c.e(modifier, 12));
               String footer = StringDecoder.a("\u0420\u0430\u0437\u043e\u0432\u0430\u044f \u043f\u043e\u043a\u0443\u043f\u043a\u0430, \u0431\u0435\u0437 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438. \u041e\u0434\u043d\u0430 \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u044f \u2014 \u0434\u043e 2 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u043e\u0432, \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0431\u0435\u0437 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0430.");
               // The footer uses the theme's n style instead of k, with the same AppColors.g color
               // as the header.
               TextStyleHolder footerStyle = ((ThemeHolder)composer.k(i80.a)).n;
               TextDisplay.b(footer, null, AppColors.g, 0L, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 384, 0, 65530);
               // Ends the outer node started before the header.
               composer.q(true);
            } else {
               composer.R();
            }

            return unit;
         }
         case 16 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               // Readable literal, yet it goes through StringDecoder.a like the escaped strings,
               // and it passes 0 after the composer.
               String text = StringDecoder.a("ProEV Dashcam Pro");
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }

            return unit;
         }
         case 17 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               // Cases 17 and 24 are identical: CloseIcons.d() with a decoded description and
               // VectorColors.c as tint.
               yx icon = CloseIcons.d();
               String description = StringDecoder.a("\u0417\u0430\u043a\u0440\u044b\u0442\u044c");
               long tint = VectorColors.c;
               IconDisplay.a(icon, description, null, tint, composer, 3072, 4);
            } else {
               composer.R();
            }

            return unit;
         }
         case 18 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               String text = StringDecoder.a("\u041f\u043e\u0438\u0441\u043a: 123, \u0410123\u0412\u0421, \u0412\u042177\u2026");
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }

            return unit;
         }
         case 19 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               String text = StringDecoder.a("\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c \u0431\u0430\u0437\u0443 \u043d\u043e\u043c\u0435\u0440\u043e\u0432?");
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }

            return unit;
         }
         case 20 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               // Arrow vector built on first use and cached in ArrowBackCache.a the same way as
               // case 14; it has a single subpath.
               yx cache = ArrowBackCache.a;
               if (cache == null) {
                  // The only cached vector built with true as its second argument, alongside the
                  // AutoMirrored prefix in its name.
                  ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", true);
                  int vectorDefault = VectorDefaults.a;
                  SolidBrush brush = new SolidBrush(VectorColors.b);
                  Tv pathBuilder = new Tv(1);
                  pathBuilder.l(20.0F, 11.0F);
                  pathBuilder.h(7.83F);
                  pathBuilder.k(5.59F, -5.59F);
                  pathBuilder.j(12.0F, 4.0F);
                  pathBuilder.k(-8.0F, 8.0F);
                  pathBuilder.k(8.0F, 8.0F);
                  pathBuilder.k(1.41F, -1.41F);
                  pathBuilder.j(7.83F, 13.0F);
                  pathBuilder.h(20.0F);
                  pathBuilder.r(-2.0F);
                  pathBuilder.e();
                  ImageVectorBuilder.a(imageVectorBuilder, pathBuilder.a, brush);
                  cache = imageVectorBuilder.b();
                  ArrowBackCache.a = cache;
               }

               String description = StringDecoder.a("\u041d\u0430\u0437\u0430\u0434");
               // Unlike the other icons, this call passes 0L as tint, 0 after the composer and 12
               // as the last int.
               IconDisplay.a(cache, description, null, 0L, composer, 0, 12);
            } else {
               composer.R();
            }

            return unit;
         }
         case 21 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               // Five subpaths, each closed by pathBuilder.e(), make up this vector before it is
               // cached in DeleteSweepCache.a.
               yx cache = DeleteSweepCache.a;
               if (cache == null) {
                  ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.DeleteSweep", false);
                  int vectorDefault = VectorDefaults.a;
                  SolidBrush brush = new SolidBrush(VectorColors.b);
                  Tv pathBuilder = new Tv(1);
                  pathBuilder.l(15.0F, 16.0F);
                  pathBuilder.i(4.0F);
                  pathBuilder.r(2.0F);
                  pathBuilder.i(-4.0F);
                  pathBuilder.e();
                  pathBuilder.l(15.0F, 8.0F);
                  pathBuilder.i(7.0F);
                  pathBuilder.r(2.0F);
                  pathBuilder.i(-7.0F);
                  pathBuilder.e();
                  pathBuilder.l(15.0F, 12.0F);
                  pathBuilder.i(6.0F);
                  pathBuilder.r(2.0F);
                  pathBuilder.i(-6.0F);
                  pathBuilder.e();
                  pathBuilder.l(3.0F, 18.0F);
                  pathBuilder.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                  pathBuilder.i(6.0F);
                  pathBuilder.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  pathBuilder.j(13.0F, 8.0F);
                  pathBuilder.j(3.0F, 8.0F);
                  pathBuilder.r(10.0F);
                  pathBuilder.e();
                  pathBuilder.l(14.0F, 5.0F);
                  pathBuilder.i(-3.0F);
                  pathBuilder.k(-1.0F, -1.0F);
                  pathBuilder.j(6.0F, 4.0F);
                  pathBuilder.j(5.0F, 5.0F);
                  pathBuilder.j(2.0F, 5.0F);
                  pathBuilder.r(2.0F);
                  pathBuilder.i(12.0F);
                  pathBuilder.e();
                  ImageVectorBuilder.a(imageVectorBuilder, pathBuilder.a, brush);
                  cache = imageVectorBuilder.b();
                  DeleteSweepCache.a = cache;
               }

               String description = StringDecoder.a("\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c");
               long tint = AppColors.g;
               // Drawn with a decoded description and AppColors.g as tint, the same tint as case
               // 13.
               IconDisplay.a(cache, description, null, tint, composer, 3072, 4);
            } else {
               composer.R();
            }

            return unit;
         }
         case 22 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               String text = StringDecoder.a("\u0411\u0443\u0434\u0443\u0442 \u0443\u0434\u0430\u043b\u0435\u043d\u044b \u0432\u0441\u0435 \u0440\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u043d\u043d\u044b\u0435 \u043d\u043e\u043c\u0435\u0440\u0430 \u0438 \u0438\u0445 \u043a\u0430\u0440\u0442\u0438\u043d\u043a\u0438. \u0421\u043e\u0445\u0440\u0430\u043d\u0451\u043d\u043d\u044b\u0435 \u0432\u0438\u0434\u0435\u043e \u043e\u0441\u0442\u0430\u043d\u0443\u0442\u0441\u044f \u0432 \u0433\u0430\u043b\u0435\u0440\u0435\u0435.");
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }

            return unit;
         }
         case 23 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               // Two subpaths, cached in SearchCache.a after the first build.
               yx cache = SearchCache.a;
               if (cache == null) {
                  ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Search", false);
                  int vectorDefault = VectorDefaults.a;
                  SolidBrush brush = new SolidBrush(VectorColors.b);
                  Tv pathBuilder = new Tv(1);
                  pathBuilder.l(15.5F, 14.0F);
                  pathBuilder.i(-0.79F);
                  pathBuilder.k(-0.28F, -0.27F);
                  pathBuilder.f(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                  pathBuilder.f(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                  pathBuilder.m(3.0F, 5.91F, 3.0F, 9.5F);
                  pathBuilder.m(5.91F, 16.0F, 9.5F, 16.0F);
                  pathBuilder.g(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                  pathBuilder.k(0.27F, 0.28F);
                  pathBuilder.r(0.79F);
                  pathBuilder.k(5.0F, 4.99F);
                  pathBuilder.j(20.49F, 19.0F);
                  pathBuilder.k(-4.99F, -5.0F);
                  pathBuilder.e();
                  pathBuilder.l(9.5F, 14.0F);
                  pathBuilder.f(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                  pathBuilder.m(7.01F, 5.0F, 9.5F, 5.0F);
                  pathBuilder.m(14.0F, 7.01F, 14.0F, 9.5F);
                  pathBuilder.m(11.99F, 14.0F, 9.5F, 14.0F);
                  pathBuilder.e();
                  ImageVectorBuilder.a(imageVectorBuilder, pathBuilder.a, brush);
                  cache = imageVectorBuilder.b();
                  SearchCache.a = cache;
               }

               // No content description, 0L as tint, and 48 and 12 as the last two ints.
               IconDisplay.a(cache, null, null, 0L, composer, 48, 12);
            } else {
               composer.R();
            }

            return unit;
         }
         case 24 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               // Same output as case 17.
               yx icon = CloseIcons.d();
               String description = StringDecoder.a("\u0417\u0430\u043a\u0440\u044b\u0442\u044c");
               long tint = VectorColors.c;
               IconDisplay.a(icon, description, null, tint, composer, 3072, 4);
            } else {
               composer.R();
            }

            return unit;
         }
         case 25 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               // Index 25 and the default branch draw the same DefaultIcons.b() icon with
               // AppColors.h as tint and no description.
               yx icon = DefaultIcons.b();
               long tint = AppColors.h;
               IconDisplay.a(icon, null, null, tint, composer, 3120, 4);
            } else {
               composer.R();
            }

            return unit;
         }
         case 26 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               // The Latin prefix and the escaped remainder form one string and are decoded
               // together in a single StringDecoder.a call.
               String text = StringDecoder.a("Wi-Fi \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u0430 \u043f\u0435\u0440\u0435\u0437\u0430\u043f\u0443\u0441\u043a\u0430\u0435\u0442\u0441\u044f");
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }

            return unit;
         }
         case 27 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               String text = StringDecoder.a("\u0412\u0441\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u0430 \u0432\u0435\u0440\u043d\u0443\u0442\u0441\u044f \u043a \u0438\u0441\u0445\u043e\u0434\u043d\u044b\u043c, \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e \u043f\u0435\u0440\u0435\u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u0441\u044f. \u0417\u0430\u043f\u0438\u0441\u0438 \u043d\u0430 \u043a\u0430\u0440\u0442\u0435 \u043e\u0441\u0442\u0430\u043d\u0443\u0442\u0441\u044f.");
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }

            return unit;
         }
         case 28 -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               String text = StringDecoder.a("\u0421\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u043a \u0437\u0430\u0432\u043e\u0434\u0441\u043a\u0438\u043c?");
               TextDisplay.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }

            return unit;
         }
         // Reached by index 29 and by any index outside 0 to 28 passed to the public constructor.
         default -> {
            Nf composer = (Nf)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               yx icon = DefaultIcons.b();
               long tint = AppColors.h;
               IconDisplay.a(icon, null, null, tint, composer, 3120, 4);
            } else {
               composer.R();
            }

            return unit;
         }
      }
   }

   static {
      // Indices run from 0 to 29 in declaration order. Changing a number here changes which branch
      // of i the named constant draws.
      newPasswordPrompt = new ScreenLambda(0);
      licenseKeyPrompt = new ScreenLambda(1);
      currentPasswordPrompt = new ScreenLambda(2);
      restorePasswordPrompt = new ScreenLambda(3);
      emailLabel = new ScreenLambda(4);
      passwordLabel = new ScreenLambda(5);
      emailLabelAlt = new ScreenLambda(6);
      accountFormContent = new ScreenLambda(7);
      repeatPasswordPrompt = new ScreenLambda(8);
      newWifiPasswordPrompt = new ScreenLambda(9);
      newPasswordLabel = new ScreenLambda(10);
      numbersTitle = new ScreenLambda(11);
      languageTitle = new ScreenLambda(12);
      hideLabel = new ScreenLambda(13);
      workspacePremiumIcon = new ScreenLambda(14);
      premiumFeaturesContent = new ScreenLambda(15);
      dashcamTitle = new ScreenLambda(16);
      closeLabel = new ScreenLambda(17);
      searchHint = new ScreenLambda(18);
      clearNumbersPrompt = new ScreenLambda(19);
      arrowBackIcon = new ScreenLambda(20);
      deleteSweepIcon = new ScreenLambda(21);
      numbersDeletedMessage = new ScreenLambda(22);
      searchIcon = new ScreenLambda(23);
      closeLabelAlt = new ScreenLambda(24);
      defaultIcon = new ScreenLambda(25);
      wifiRegistratorRebootMessage = new ScreenLambda(26);
      resetRegistratorMessage = new ScreenLambda(27);
      factoryResetPrompt = new ScreenLambda(28);
      defaultIconAlt = new ScreenLambda(29);
   }
}
