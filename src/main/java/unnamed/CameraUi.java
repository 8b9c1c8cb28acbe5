/*
 * Builds a Compose screen for a paged list of remote files, plus the card, error and placeholder
 * blocks it uses. ContentList keeps the screen's state in remembered slots and draws a header,
 * three category chips and a pull-to-refresh list. Over that list it layers a selection action
 * bar, a short-lived message and a preview dialog. CameraItem draws one file card with a remote
 * preview image, an optional play overlay, an event badge and a selection marker. requestIfReady
 * and launchRefresh start coroutines that load the next page or reload the current tab, and they
 * share the same item, cursor and loading-flag states as ContentList. Each composable here opens
 * with composer.Y and ends by registering a recompose lambda, and every open call on the composer
 * must be matched by a close call.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

public abstract class CameraUi
{
	/**
	 * Three chips in display order, each pairing a localized label with the ints 0, 1 and 2.
	 * ContentList compares the iteration position, not the stored int, with tabState.g(), so the
	 * list order decides which chip maps to which tab index.
	 */
	public static final List categoryTabs = ud.f(new TM[]{new TM(stringResource.get("Обычные"), 0), new TM(stringResource.get("События"), 1), new TM(stringResource.get("Фото"), 2)});
	/**
	 * Twelve localized entries, filled in by the static initializer below in the order listed
	 * there.
	 */
	public static final List monthNames;

	/**
	 * Starts loading the next page only when a cursor exists and no load of either kind is
	 * running. Setting loadingMoreState to TRUE before the launch makes a second call, such as one
	 * fired again by the same scroll position, fall through the guard until LoadMoreTask clears
	 * the flag. A null cursor means there is no next page, so nothing starts.
	 */
	public static final void requestIfReady(kotlinx.coroutines.CoroutineScope scope, ApiClient client, UH cursorState, UH loadingMoreState, UH loadingState, UH itemsState, eN tabState) {
		String value = (String) cursorState.getValue();
		if (value != null && !((Boolean) loadingMoreState.getValue()) && !((Boolean) loadingState.getValue())) {
			// The tab index is read here, before launch, so the task knows which tab the request
			// was made for even if the user switches tabs while it runs.
			int tab = tabState.g();
			loadingMoreState.setValue(Boolean.TRUE);
			yt0.a(scope, null, null, new LoadMoreTask(tab, client, value, tabState, itemsState, cursorState, loadingMoreState, null), 3);
		}
	}

	/**
	 * Reloads the current tab from scratch. isRefresh is passed through so ReloadTask can tell a
	 * pull-to-refresh from a plain reload. Unlike requestIfReady, there is no guard against
	 * overlapping calls, and the tab is captured at call time.
	 */
	public static final void launchRefresh(kotlinx.coroutines.CoroutineScope scope, eN tabState, ApiClient client, UH itemsState, UH cursorState, UH loadingState, UH refreshingState, UH loadingMoreState, boolean isRefresh) {
		int tab = tabState.g();
		yt0.a(scope, null, null, new ReloadTask(tab, client, isRefresh, itemsState, cursorState, loadingState, refreshingState, loadingMoreState, tabState, null), 3);
	}

	static
	{
		monthNames = ud.f(new String[]{stringResource.get("января"), stringResource.get("февраля"), stringResource.get("марта"), stringResource.get("апреля"), stringResource.get("мая"), stringResource.get("июня"), stringResource.get("июля"), stringResource.get("августа"), stringResource.get("сентября"), stringResource.get("октября"), stringResource.get("ноября"), stringResource.get("декабря")});
	}
	
	/**
	 * Unboxes the state value, so the state must hold a non-null Boolean. ContentList seeds its
	 * selection state with FALSE for this reason.
	 */
	public static final boolean isSelecting(UH state) {
		return (Boolean) state.getValue();
	}
	
	/**
	 * Draws a column padded by 5 that holds a full-width block 116 tall with corner radius 14, a
	 * 6-unit spacer, and a half-width block 12 tall with corner radius 6.
	 */
	public static final void Divider(int changed, Nf composer) {
		composer.Y(1449455690);
		// When changed is 0 and composer.D() returns true, the whole body is replaced by
		// composer.R(). Otherwise the column is emitted.
		if (changed == 0 && composer.D()) {
			composer.R();
			} else {
			DG modifier = DG.d;
			GG padded = androidx.compose.foundation.layout.b.f(modifier, 5);
			Td columnPolicy = Rd.a(p7.c, qd.s, composer, 0);
			int hash = composer.P;
			ON locals = composer.m();
			GG materialized = ev0.d(composer, padded);
			Wf factory = Ef.b;
			// Each layout node below follows the same order. a0 opens the node, l(factory) creates
			// it when composer.O is set, and j0 otherwise reuses it. Then the policy, locals, hash
			// and modifier setters run, and q(true) later closes the node.
			composer.a0();
			if (composer.O) {
				composer.l(factory);
				} else {
				composer.j0();
			}
			cv0.c(composer, Ef.f, columnPolicy);
			cv0.c(composer, Ef.e, locals);
			j5 setHash = Ef.g;
			// The hash setter runs only when inserting or when Vy.a finds that the stored value no
			// longer matches hash, so unchanged nodes skip this write.
			if (composer.O || !Vy.a(composer.M(), hash)) {
				S5.q(hash, composer, hash, setHash);
			}
			cv0.c(composer, Ef.d, materialized);
			ma.a(Yu0.f(composer, Fu0.a(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.c(modifier, 1.0F), 116), VU.a(14))), composer, 0);
			float spacing = 6;
			Ss0.a(composer, androidx.compose.foundation.layout.c.e(modifier, spacing));
			ma.a(Yu0.f(composer, Fu0.a(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.c(modifier, 0.5F), 12), VU.a(spacing))), composer, 0);
			composer.q(true);
		}
		// The lambda stored in d keeps changed so the same block can be re-run later. When u()
		// returns null, nothing is registered.
		GS recomposeScope = composer.u();
		if (recomposeScope != null) {
			recomposeScope.d = new L0(changed, 3);
		}
	}
	
	/**
	 * Shows a full-screen centred icon, title and message, with an optional retry button under
	 * them. Passing a null onRetry hides the button.
	 */
	public static final void ErrorCard(int changed, Nf composer, Vt onRetry, yx icon, String title, String message) {
		composer.Y(926924747);
		// Each parameter gets a bit group: icon 4 or 2, title 32 or 16, message 256 or 128. The
		// higher value marks a value that composer.f reports as different.
		int dirty = (composer.f(icon) ? 4 : 2) | changed | (composer.f(title) ? 32 : 16) | (composer.f(message) ? 256 : 128);
		// onRetry's bits are computed only when the caller left its 0xc00 group empty, so
		// caller-supplied bits for it are kept.
		if ((changed & 0xc00) == 0) {
			dirty |= composer.h(onRetry) ? 2048 : 1024;
		}
		// With every argument unchanged, dirty is 2|16|128|1024 = 1170, and masking with 0x493
		// still gives 1170. Only then, and only if composer.D() is true, is drawing skipped.
		if ((dirty & 0x493) == 1170 && composer.D()) {
			composer.R();
			} else {
			DG modifier = DG.d;
			GG boxModifier = cp0.c(androidx.compose.foundation.layout.c.c, cp0.b(composer));
			FF boxPolicy = ma.e(qd.k, false);
			int boxHash = composer.P;
			ON boxLocals = composer.m();
			GG boxMaterialized = ev0.d(composer, boxModifier);
			Wf factory = Ef.b;
			composer.a0();
			if (composer.O) {
				composer.l(factory);
				} else {
				composer.j0();
			}
			
			j5 setPolicy = Ef.f;
			cv0.c(composer, setPolicy, boxPolicy);
			j5 setLocals = Ef.e;
			cv0.c(composer, setLocals, boxLocals);
			j5 setHash = Ef.g;
			if (composer.O || !Vy.a(composer.M(), boxHash)) {
				S5.q(boxHash, composer, boxHash, setHash);
			}
			j5 setModifier = Ef.d;
			cv0.c(composer, setModifier, boxMaterialized);
			float horizontalPadding = 32;
			// The column is padded 32 on the left and right and 120 at the top. The trailing 8 is
			// passed as a flag argument to b.j, not as a size.
			GG columnModifier = androidx.compose.foundation.layout.b.j(modifier, horizontalPadding, 120, horizontalPadding, 0.0F, 8);
			J9 centerHorizontally = qd.t;
			Td columnPolicy = Rd.a(p7.c, centerHorizontally, composer, 48);
			int columnHash = composer.P;
			ON columnLocals = composer.m();
			GG columnMaterialized = ev0.d(composer, columnModifier);
			composer.a0();
			if (composer.O) {
				composer.l(factory);
				} else {
				composer.j0();
			}
			
			cv0.c(composer, setPolicy, columnPolicy);
			cv0.c(composer, setLocals, columnLocals);
			if (composer.O || !Vy.a(composer.M(), columnHash)) {
				S5.q(columnHash, composer, columnHash, setHash);
			}
			cv0.c(composer, setModifier, columnMaterialized);
			long mutedColor = ColorPalette.textMuted;
			// dirty & 0xe forwards only the icon's bit group to the icon call, so the icon can
			// skip its own work when it alone is unchanged.
			ox.a(icon, null, androidx.compose.foundation.layout.c.j(modifier, 56), mutedColor, composer, dirty & 0xe | 0xdb0, 0);
			Ss0.a(composer, androidx.compose.foundation.layout.c.e(modifier, 12));
			I20 typographyLocal = i80.a;
			// dirty >> 3 & 0xe moves the title's group (bits 16 and 32) down to bits 2 and 4, the
			// slot W50.b reads for its first argument.
			W50.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((h80) composer.k(typographyLocal)).h, composer, dirty >> 3 & 0xe, 0, 65534);
			Ss0.a(composer, androidx.compose.foundation.layout.c.e(modifier, 4));
			q60 bodyStyle = ((h80) composer.k(typographyLocal)).k;
			// The message's group sits three bits above the title's, so it is shifted by 6. It is
			// drawn in the muted colour used for the icon.
			W50.b(message, null, mutedColor, 0L, null, 0L, new X40(3), 0L, 0, false, 0, 0, bodyStyle, composer, dirty >> 6 & 0xe | 0x180, 0, 65018);
			// This group opens whether or not onRetry is null, and the q(false) after the if
			// closes it in both cases, so the open and close calls stay balanced.
			composer.W(-1387132833);
			if (onRetry != null) {
				Ss0.a(composer, androidx.compose.foundation.layout.c.e(modifier, 16));
				// The retry button takes 0.6 of the column width and calls onRetry when pressed.
				Yu0.c(stringResource.get("Повторить"), androidx.compose.foundation.layout.c.c(modifier, 0.6F), false, onRetry, composer, 48, 4);
			}
			composer.q(false);
			// These two closes end the column and then the outer box, the reverse of the order in
			// which they were opened.
			composer.q(true);
			composer.q(true);
		}
		GS recomposeScope = composer.u();
		if (recomposeScope != null) {
			recomposeScope.d = new F7(icon, title, message, onRetry, changed, 1);
		}
	}
	
	/**
	 * Draws one file card. The card holds a preview image, then a trimmed file name under it. A
	 * play overlay, an event badge and a selection marker can be stacked on the image. A click
	 * calls onClick and a long press calls onLongClick.
	 */
	public static final void CameraItem(SourceFile sourceFile, boolean selected, boolean selectionMode, Vt onClick, Vt onLongClick, Nf composer, int changed) {
		composer.Y(-1936093390);
		// Here the parameters are not first saved to a dirty variable. The unchanged pattern is
		// 2|16|128|1024|8192 = 9362, tested under mask 0x2493.
		if (((changed | (composer.f(sourceFile) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.g(selectionMode) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024)
				| (composer.h(onLongClick) ? 16384 : 8192)) & 0x2493) == 9362 && composer.D()) {
			composer.R();
			} else {
			DG modifier = DG.d;
			GG fullWidth = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
			float cornerRadius = 14;
			GG clipped = Fu0.a(fullWidth, VU.a(cornerRadius));
			long surfaceColor = ColorPalette.surface;
			eB0 rectangleShape = nn0.a;
			// A selected card gets a border 2 wide in the accent colour, and any other card gets a
			// border 1 wide in the outline colour. Both use the same radius of 14 as the clip, so
			// the border follows the rounded edge.
			GG cardModifier = ev0.a(st0.d(androidx.compose.foundation.a.b(clipped, surfaceColor, rectangleShape), selected ? (float) 2 : 1, selected ? ColorPalette.accent : ColorPalette.outline,
					VU.a(cornerRadius)), new androidx.compose.foundation.c(onLongClick, onClick));
			L9 topStart = qd.g;
			FF cardPolicy = ma.e(topStart, false);
			int cardHash = composer.P;
			ON cardLocals = composer.m();
			GG cardMaterialized = ev0.d(composer, cardModifier);
			Wf factory = Ef.b;
			composer.a0();
			if (composer.O) {
				composer.l(factory);
				} else {
				composer.j0();
			}
			
			j5 setPolicy = Ef.f;
			cv0.c(composer, setPolicy, cardPolicy);
			j5 setLocals = Ef.e;
			cv0.c(composer, setLocals, cardLocals);
			j5 setHash = Ef.g;
			if (composer.O || !Vy.a(composer.M(), cardHash)) {
				S5.q(cardHash, composer, cardHash, setHash);
			}
			
			j5 setModifier = Ef.d;
			cv0.c(composer, setModifier, cardMaterialized);
			Td columnPolicy = Rd.a(p7.c, qd.s, composer, 0);
			int columnHash = composer.P;
			ON columnLocals = composer.m();
			GG columnMaterialized = ev0.d(composer, modifier);
			composer.a0();
			if (composer.O) {
				composer.l(factory);
				} else {
				composer.j0();
			}
			cv0.c(composer, setPolicy, columnPolicy);
			cv0.c(composer, setLocals, columnLocals);
			if (composer.O || !Vy.a(composer.M(), columnHash)) {
				S5.q(columnHash, composer, columnHash, setHash);
			}
			
			cv0.c(composer, setModifier, columnMaterialized);
			FF previewPolicy = ma.e(topStart, false);
			int previewHash = composer.P;
			ON previewLocals = composer.m();
			GG previewMaterialized = ev0.d(composer, modifier);
			composer.a0();
			if (composer.O) {
				composer.l(factory);
				} else {
				composer.j0();
			}
			
			cv0.c(composer, setPolicy, previewPolicy);
			cv0.c(composer, setLocals, previewLocals);
			if (composer.O || !Vy.a(composer.M(), previewHash)) {
				S5.q(previewHash, composer, previewHash, setHash);
			}
			cv0.c(composer, setModifier, previewMaterialized);
			androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
			// The image request is built with the Android Context taken from the composition, so
			// it needs a running Android composition.
			sx requestBuilder = new sx((Context) composer.k(AndroidCompositionLocals_androidKt.b));
			// The preview is requested from the camera's host, joined with a value derived from the
			// file path.
			requestBuilder.c = S5.h(CameraAddress.httpBase(), Rx0.a(sourceFile.path));
			requestBuilder.g_2 = new vi(100);
			tx request = requestBuilder.a();
			sH contentScale = Og.a;
			// The image fills the card width at a fixed height of 116, the same size as the first
			// block in Divider.
			Zp0.a(request, androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.c(modifier, 1.0F), 116), contentScale, composer);
			composer.W(-579818826);
			// The play overlay is drawn only for files that isPhoto() rejects, and never in
			// selection mode, so it cannot hide the selection marker. The group below opens and
			// closes even when the branch is skipped.
			if (!sourceFile.isPhoto() && !selectionMode) {
				L9 center = qd.k;
				// A 40-unit box centred on the image, with a background built from Bd.b at the
				// 0.55 factor.
				GG overlayModifier = androidx.compose.foundation.a.b(Fu0.a(androidx.compose.foundation.layout.c.j(boxScope.a(center), 40), VU.a), Bd.b(0.55F, Bd.b), rectangleShape);
				FF overlayPolicy = ma.e(center, false);
				int overlayHash = composer.P;
				ON overlayLocals = composer.m();
				GG overlayMaterialized = ev0.d(composer, overlayModifier);
				composer.a0();
				if (composer.O) {
					composer.l(factory);
					} else {
					composer.j0();
				}
				
				cv0.c(composer, setPolicy, overlayPolicy);
				cv0.c(composer, setLocals, overlayLocals);
				if (composer.O || !Vy.a(composer.M(), overlayHash)) {
					S5.q(overlayHash, composer, overlayHash, setHash);
				}
				
				cv0.c(composer, setModifier, overlayMaterialized);
				yx playIcon = zm0.a();
				String watchLabel = stringResource.get("Смотреть");
				long white = Bd.c;
				// Unlike the other icons in this file, this one is given a text label.
				ox.a(playIcon, watchLabel, androidx.compose.foundation.layout.c.j(modifier, 26), white, composer, 3456, 0);
				composer.q(true);
			}
			
			composer.q(false);
			composer.W(-579807004);
			String flags = sourceFile.flags;
			// Files flagged with [G] or [A] are shown with an event badge
			boolean isEvent = X20.p(flags, "[G]") || X20.p(flags, "[A]");
			if (isEvent) {
				// The badge is placed at the top-left corner of the image box, with 6 units of
				// padding and a corner radius of 6 around it.
				GG aligned = boxScope.a(topStart);
				float badgePadding = 6;
				GG badgeModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.b(Fu0.a(androidx.compose.foundation.layout.b.f(aligned,
						badgePadding), VU.a(badgePadding)), ColorPalette.badge, rectangleShape), badgePadding, 2);
				FF badgePolicy = ma.e(topStart, false);
				int badgeHash = composer.P;
				ON badgeLocals = composer.m();
				GG badgeMaterialized = ev0.d(composer, badgeModifier);
				composer.a0();
				if (composer.O) {
					composer.l(factory);
					} else {
					composer.j0();
				}
				
				cv0.c(composer, setPolicy, badgePolicy);
				cv0.c(composer, setLocals, badgeLocals);
				if (composer.O || !Vy.a(composer.M(), badgeHash)) {
					S5.q(badgeHash, composer, badgeHash, setHash);
				}
				
				cv0.c(composer, setModifier, badgeMaterialized);
				String badgeText = stringResource.get("СОБЫТИЕ");
				q60 badgeStyle = ((h80) composer.k(i80.a)).n;
				W50.b(badgeText, null, Bd.c, 0L, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 384, 0, 65530);
				composer.q(true);
			}
			
			composer.q(false);
			composer.W(-579796783);
			// The marker is drawn only in selection mode. It is a filled check shape when selected
			// and an empty ring otherwise.
			if (selectionMode) {
				yx checkIcon;
				if (selected) {
					// Each vector icon is built once and cached in a static field. Later cards
					// read the cached instance and skip rebuilding the path.
					checkIcon = xu0.a;
					if (checkIcon == null) {
						xx builder = new xx("Filled.CheckCircle", false);
						int fillType = q90.a;
						S10 fill = new S10(Bd.b);
						Tv path = S5.c(12.0F, 2.0F);
						path.f(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
						path.n(4.48F, 10.0F, 10.0F, 10.0F);
						path.n(10.0F, -4.48F, 10.0F, -10.0F);
						path.m(17.52F, 2.0F, 12.0F, 2.0F);
						path.e();
						path.l(10.0F, 17.0F);
						path.k(-5.0F, -5.0F);
						path.k(1.41F, -1.41F);
						path.j(10.0F, 14.17F);
						path.k(7.59F, -7.59F);
						path.j(19.0F, 8.0F);
						path.k(-9.0F, 9.0F);
						path.e();
						xx.a(builder, path.a, fill);
						checkIcon = builder.b();
						xu0.a = checkIcon;
					}
					} else {
					checkIcon = Zm0.b;
					if (checkIcon == null) {
						xx builder = new xx("Filled.RadioButtonUnchecked", false);
						int fillType = q90.a;
						S10 fill = new S10(Bd.b);
						Tv path = S5.c(12.0F, 2.0F);
						path.f(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
						path.n(4.48F, 10.0F, 10.0F, 10.0F);
						path.n(10.0F, -4.48F, 10.0F, -10.0F);
						path.m(17.52F, 2.0F, 12.0F, 2.0F);
						path.e();
						// After the shared outer circle, this second subpath draws an inner circle
						// of radius 8 around the point (12, 12). With the fill, this leaves a
						// ring.
						path.l(12.0F, 20.0F);
						path.g(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
						path.n(3.58F, -8.0F, 8.0F, -8.0F);
						path.n(8.0F, 3.58F, 8.0F, 8.0F);
						path.n(-3.58F, 8.0F, -8.0F, 8.0F);
						path.e();
						xx.a(builder, path.a, fill);
						checkIcon = builder.b();
						Zm0.b = checkIcon;
					}
				}
				
				// The marker sits at the qd.i alignment, 6 units in from the edge, at size 24.
				long iconColor = selected ? ColorPalette.accent : Bd.c;
				ox.a(checkIcon, null,
						androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.b.f(boxScope.a(qd.i), 6), 24), iconColor, composer, 48, 0);
			}
			
			composer.q(false);
			// This close ends the image box. The file name below is drawn in the column, under the
			// image.
			composer.q(true);
			String fileName = sourceFile.fileName;
			// Strip the 11-character prefix and the 8-character suffix; fall back to the full name if nothing is left
			String trimmed = X20.J(8, X20.q(11, fileName));
			// If trimming leaves a value that X20.y accepts, such as one from a name too short to
			// lose 19 characters, the untrimmed name is shown instead.
			String title = X20.y(trimmed) ? fileName : trimmed;
			q60 nameStyle = ((h80) composer.k(i80.a)).m;
			long textColor = ColorPalette.textSecondary;
			// The name is padded 10 horizontally and 8 vertically, and is drawn in the secondary
			// text colour.
			W50.b(title, androidx.compose.foundation.layout.b.g(modifier, 10, 8), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 432, 0, 65528);
			composer.q(true);
			composer.q(true);
		}
		GS recomposeScope = composer.u();
		if (recomposeScope != null) {
			recomposeScope.d = new CameraItemRecompose(sourceFile, selected, selectionMode, onClick, onLongClick, changed);
		}
	}
	
	/**
	 * Builds the whole list screen. It keeps its state in remembered slots, starts effects tied to
	 * the tab index and to the refresh trigger, and draws a header, chips, the pull-to-refresh
	 * list and the layered overlays. locked and onLocked are only passed on to the selection bar
	 * and the preview dialog.
	 */
	public final static void ContentList(final ContentSlot slot, final boolean locked, final Vt onLocked, final Vt onBack, Nf composer, int changed) {
		composer.Y(-1893500175);
		// onLocked gets no bit group of its own here, so its group (bits 128 and 256) comes only
		// from changed. The skip test below therefore depends on what the caller put in those
		// bits.
		int dirty = changed | (composer.h(slot) ? 4 : 2) | (composer.g(locked) ? 32 : 16) | (composer.h(onBack) ? 2048 : 1024);
		if ((dirty & 0x493) != 1170 || !composer.D()) {
			gv empty = If.a;
			Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
			// composer.M() returns the next remembered slot, and If.a marks an empty one. The
			// coroutine scope is created only the first time and is reused on every later pass.
			Object scopeHolder = composer.M();
			if (scopeHolder == empty) {
				jh createdScope = Fm0.g(composer);
				Yf holder = new Yf(createdScope);
				composer.g0(holder);
				scopeHolder = holder;
			}
			jh scope = ((Yf) scopeHolder).d;
			composer.W(1849434622);
			// The remembered slots below are matched by position. Adding, removing or reordering
			// any of them would give later passes the wrong stored objects.
			Object tabHolder = composer.M();
			if (tabHolder == empty) {
				// Tab index 0 is the first entry of categoryTabs, so the screen opens on the first
				// chip.
				tabHolder = Ks0.b(0);
				composer.g0(tabHolder);
			}
			eN tabState = (eN) tabHolder;
			Object itemsHolder = CB.h(composer, false, 1849434622);
			CG policy = CG.j;
			if (itemsHolder == empty) {
				itemsHolder = Os0.g(cp.d, policy);
				composer.g0(itemsHolder);
			}
			UH itemsState = (UH) itemsHolder;
			Object loadingHolder = CB.h(composer, false, 1849434622);
			if (loadingHolder == empty) {
				// Loading starts as TRUE, so the first pass treats the list as loading before any
				// request returns. It also keeps requestIfReady from starting a page load until
				// the first load ends.
				loadingHolder = Os0.g(Boolean.TRUE, policy);
				composer.g0(loadingHolder);
			}
			UH loadingState = (UH) loadingHolder;
			Object refreshingHolder = CB.h(composer, false, 1849434622);
			if (refreshingHolder == empty) {
				refreshingHolder = Os0.g(Boolean.FALSE, policy);
				composer.g0(refreshingHolder);
			}
			UH refreshingState = (UH) refreshingHolder;
			Object loadingMoreHolder = CB.h(composer, false, 1849434622);
			if (loadingMoreHolder == empty) {
				loadingMoreHolder = Os0.g(Boolean.FALSE, policy);
				composer.g0(loadingMoreHolder);
			}
			UH loadingMoreState = (UH) loadingMoreHolder;
			Object selectionHolder = CB.h(composer, false, 1849434622);
			if (selectionHolder == empty) {
				selectionHolder = Os0.g(Boolean.FALSE, policy);
				composer.g0(selectionHolder);
			}
			UH selectionState = (UH) selectionHolder;
			Object selectedHolder = CB.h(composer, false, 1849434622);
			if (selectedHolder == empty) {
				// A K10 holds the current selection. Its size drives the header count, and
				// isEmpty() decides whether the action bar appears.
				selectedHolder = new K10();
				composer.g0(selectedHolder);
			}
			K10 selected = (K10) selectedHolder;
			Object messageHolder = CB.h(composer, false, 1849434622);
			if (messageHolder == empty) {
				messageHolder = Os0.g(null, policy);
				composer.g0(messageHolder);
			}
			UH messageState = (UH) messageHolder;
			Object previewHolder = CB.h(composer, false, 1849434622);
			if (previewHolder == empty) {
				previewHolder = Os0.g(null, policy);
				composer.g0(previewHolder);
			}
			UH previewState = (UH) previewHolder;
			composer.q(false);
			Xt actionHandler = ct0.c(composer);
			composer.W(1849434622);
			Object cursorHolder = composer.M();
			if (cursorHolder == empty) {
				// A null cursor means there is no next page. requestIfReady does nothing until a
				// load stores a cursor here.
				cursorHolder = Os0.g(null, policy);
				composer.g0(cursorHolder);
			}
			UH cursorState = (UH) cursorHolder;
			Object pageLoadingHolder = CB.h(composer, false, 1849434622);
			if (pageLoadingHolder == empty) {
				pageLoadingHolder = Os0.g(Boolean.FALSE, policy);
				composer.g0(pageLoadingHolder);
			}
			UH pageLoadingState = (UH) pageLoadingHolder;
			composer.q(false);
			sB listState = uB.a(composer);
			// The list layout uses tv(240) when OY.b reports true, and uv() otherwise.
			vv gridCells = OY.b(composer) ? new tv(240) : new uv();
			Integer currentTab = tabState.g();
			composer.W(-1224400529);
			boolean tabKeysChanged = composer.f(listState) | composer.h(scope);
			ApiClient client = (ApiClient) slot.client;
			boolean tabEffectChanged = tabKeysChanged | composer.h(client);
			Object tabEffectHolder = composer.M();
			// The tab effect is rebuilt when listState, scope or client change, so it never keeps
			// an old client or scope. Fm0.e then runs it keyed on listState and the current tab
			// index.
			if (tabEffectChanged || tabEffectHolder == empty) {
				tabEffectHolder = new TabChangeEffect(listState, scope, cursorState, pageLoadingState, loadingState, tabState, client, itemsState, null);
				composer.g0(tabEffectHolder);
			}
			Zt tabEffect = (Zt) tabEffectHolder;
			composer.q(false);
			Fm0.e(listState, currentTab, tabEffect, composer);
			// RefreshTrigger.updates is observed as state. The effect below is keyed on its
			// Integer value, so each new value starts RefreshTriggerEffect again with access to
			// tabState.
			UH triggerState = Os0.b(RefreshTrigger.updates, composer);
			Integer triggerValue = (Integer) triggerState.getValue();
			composer.W(-1633490746);
			boolean triggerChanged = composer.f(triggerState);
			Object triggerEffectHolder = composer.M();
			if (triggerChanged || triggerEffectHolder == empty) {
				triggerEffectHolder = new RefreshTriggerEffect(triggerState, tabState, null);
				composer.g0(triggerEffectHolder);
			}
			Zt triggerEffect = (Zt) triggerEffectHolder;
			composer.q(false);
			Fm0.c(composer, triggerEffect, triggerValue);
			Integer loadTab = tabState.g();
			composer.W(-1224400529);
			// The load effect is keyed on the tab index. Each chip switch restarts TabLoadEffect,
			// which gets every list state, including the selection, to work on.
			boolean loadKeysChanged = composer.h(scope) | composer.h(client) | composer.f(listState);
			Object loadEffectHolder = composer.M();
			if (loadKeysChanged || loadEffectHolder == empty) {
				loadEffectHolder = new TabLoadEffect(selected, selectionState, cursorState, itemsState, scope, tabState, client, loadingState, refreshingState,
						loadingMoreState, listState, null);
				composer.g0(loadEffectHolder);
			}
			Zt loadEffect = (Zt) loadEffectHolder;
			composer.q(false);
			Fm0.c(composer, loadEffect, loadTab);
			DG modifier = DG.d;
			FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
			long backgroundColor = ColorPalette.background;
			eB0 rectangleShape = nn0.a;
			GG rootModifier = aw0.c(androidx.compose.foundation.a.b(fillMaxSize, backgroundColor, rectangleShape));
			Td rootPolicy = Rd.a(p7.c, qd.s, composer, 0);
			int rootHash = composer.P;
			ON rootLocals = composer.m();
			GG rootMaterialized = ev0.d(composer, rootModifier);
			Wf factory = Ef.b;
			composer.a0();
			if (composer.O) {
				composer.l(factory);
				} else {
				composer.j0();
			}
			j5 setPolicy = Ef.f;
			cv0.c(composer, setPolicy, rootPolicy);
			j5 setLocals = Ef.e;
			cv0.c(composer, setLocals, rootLocals);
			j5 setHash = Ef.g;
			if (composer.O || !Vy.a(composer.M(), rootHash)) {
				S5.q(rootHash, composer, rootHash, setHash);
			}
			j5 setModifier = Ef.d;
			cv0.c(composer, setModifier, rootMaterialized);
			GG fullWidth = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
			float outerSpacing = 20;
			float innerSpacing = 8;
			GG headerModifier = androidx.compose.foundation.layout.b.i(fullWidth, outerSpacing, 12, innerSpacing, innerSpacing);
			K9 centerVertically = qd.q;
			bV headerPolicy = aV.b(p7.a, centerVertically, composer, 48);
			int headerHash = composer.P;
			ON headerLocals = composer.m();
			GG headerMaterialized = ev0.d(composer, headerModifier);
			composer.a0();
			if (composer.O) {
				composer.l(factory);
				} else {
				composer.j0();
			}
			
			cv0.c(composer, setPolicy, headerPolicy);
			cv0.c(composer, setLocals, headerLocals);
			if (composer.O || !Vy.a(composer.M(), headerHash)) {
				S5.q(headerHash, composer, headerHash, setHash);
			}
			cv0.c(composer, setModifier, headerMaterialized);
			// While selecting, the heading shows the selection count, formatted through %1$s. For
			// example, three selected items fill the placeholder with 3.
			String heading = isSelecting(selectionState) ? stringResource.get("Выбрано: %1$s", Integer.valueOf(selected.size())) : stringResource.get("Записи");
			q60 headingStyle = ((h80) composer.k(i80.a)).e;
			if (!(1.0F > 0.0)) {
				throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
			}
			// The heading takes a weight of 1, so it fills the space the trailing buttons leave
			// free.
			W50.b(heading, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 65532);
			composer.W(-531154418);
			// The back button is hidden in selection mode. dirty >> 9 & 0xe passes onBack's group
			// (bits 1024 and 2048) on to it.
			if (!((Boolean) selectionState.getValue())) {
				oz0.a(onBack, null, false, null, ScreenLambda.numbersTitle, composer, dirty >> 9 & 0xe | 0x30000);
			}
			
			composer.q(false);
			composer.W(-531150116);
			// The selection toggle appears only when the list has items, so there is nothing to
			// select when the list is empty.
			if (!((List) itemsState.getValue()).isEmpty()) {
				composer.W(-1633490746);
				Object toggleHolder = composer.M();
				if (toggleHolder == empty) {
					// The toggle action is remembered once, because selected and selectionState
					// keep the same identity for the life of this composition.
					toggleHolder = new S0(selected, 4, selectionState);
					composer.g0(toggleHolder);
				}
				Vt toggleSelection = (Vt) toggleHolder;
				composer.q(false);
				Ct0.c(toggleSelection, null, false, null, null, null, av0.b(192732456, new e8(selectionState, 2), composer), composer, 805306374, 510);
			}
			composer.q(false);
			composer.q(true);
			float edgePadding = 16;
			GG tabsModifier = androidx.compose.foundation.layout.b.h(modifier, edgePadding, 0.0F, 2);
			bV tabsPolicy = aV.b(new n7(innerSpacing), qd.p, composer, 6);
			int tabsHash = composer.P;
			ON tabsLocals = composer.m();
			GG tabsMaterialized = ev0.d(composer, tabsModifier);
			composer.a0();
			if (composer.O) {
				composer.l(factory);
				} else {
				composer.j0();
			}
			
			cv0.c(composer, setPolicy, tabsPolicy);
			cv0.c(composer, setLocals, tabsLocals);
			if (composer.O || !Vy.a(composer.M(), tabsHash)) {
				S5.q(tabsHash, composer, tabsHash, setHash);
			}
			cv0.c(composer, setModifier, tabsMaterialized);
			composer.W(-1142105537);
			Iterator iterator = categoryTabs.iterator();
			int index = 0;
			L9 topStart;
			// topStart is assigned before the break on each pass, so Java treats it as definitely
			// assigned after the loop even for an empty list. The content box below uses it.
			while (true) {
				boolean hasNext = iterator.hasNext();
				topStart = qd.g;
				if (!hasNext) {
					break;
				}
				Object tab = iterator.next();
				int nextIndex = index + 1;
				// index becomes negative only after int overflow, and the code stops there instead
				// of drawing a chip at a negative index.
				if (index < 0) {
					ud.i();
					throw null;
				}
				String tabTitle = (String) ((TM) tab).d;
				// A chip is marked current by its position in categoryTabs, matched against the
				// tab index.
				boolean isCurrent = tabState.g() == index;
				GG tabModifier = androidx.compose.foundation.a.b(Fu0.a(modifier, VU.a(outerSpacing)), isCurrent ? ColorPalette.accent : ColorPalette.surfaceVariant, rectangleShape);
				composer.W(-1633490746);
				// The click action is remembered per position. composer.d(index) rebuilds it only
				// if the index stored in that slot changes.
				boolean indexChanged = composer.d(index);
				Object clickHolder = composer.M();
				if (indexChanged || clickHolder == empty) {
					clickHolder = new TabClickAction(index, tabState);
					composer.g0(clickHolder);
				}
				Vt onTabClick = (Vt) clickHolder;
				composer.q(false);
				// The clickable chip is padded 18 horizontally and 9 vertically. Clicking it hands
				// its index to TabClickAction with tabState.
				GG chipModifier = androidx.compose.foundation.layout.b.g(Yu0.e(tabModifier, onTabClick, composer), 18, 9);
				FF chipPolicy = ma.e(topStart, false);
				int chipHash = composer.P;
				ON chipLocals = composer.m();
				GG chipMaterialized = ev0.d(composer, chipModifier);
				Wf chipFactory = Ef.b;
				composer.a0();
				if (composer.O) {
					composer.l(chipFactory);
					} else {
					composer.j0();
				}
				
				cv0.c(composer, Ef.f, chipPolicy);
				cv0.c(composer, Ef.e, chipLocals);
				j5 setChipHash = Ef.g;
				if (composer.O || !Vy.a(composer.M(), chipHash)) {
					S5.q(chipHash, composer, chipHash, setChipHash);
				}
				cv0.c(composer, Ef.d, chipMaterialized);
				q60 tabStyle = ((h80) composer.k(i80.a)).m;
				// The current chip's label uses the fixed colour built by Qu0.c, and the others
				// use the secondary text colour.
				long tabColor = isCurrent ? Qu0.c(4278195722L) : ColorPalette.textSecondary;
				W50.b(tabTitle, null, tabColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, tabStyle, composer, 0, 0, 65530);
				composer.q(true);
				index = nextIndex;
			}
			
			composer.q(false);
			composer.q(true);
			Ss0.a(composer, androidx.compose.foundation.layout.c.e(modifier, innerSpacing));
			FillElement contentModifier = androidx.compose.foundation.layout.c.c;
			FF contentPolicy = ma.e(topStart, false);
			int contentHash = composer.P;
			ON contentLocals = composer.m();
			GG contentMaterialized = ev0.d(composer, contentModifier);
			Wf contentFactory = Ef.b;
			composer.a0();
			if (composer.O) {
				composer.l(contentFactory);
				} else {
				composer.j0();
			}
			cv0.c(composer, Ef.f, contentPolicy);
			cv0.c(composer, Ef.e, contentLocals);
			j5 setContentHash = Ef.g;
			if (composer.O || !Vy.a(composer.M(), contentHash)) {
				S5.q(contentHash, composer, contentHash, setContentHash);
			}
			cv0.c(composer, Ef.d, contentMaterialized);
			androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
			// The refreshing flag drives the pull indicator, while RefreshAction does the reload
			// when the user pulls.
			boolean refreshing = (Boolean) refreshingState.getValue();
			composer.W(-1224400529);
			boolean refreshKeysChanged = composer.h(scope) | composer.h(client);
			Object refreshHolder = composer.M();
			if (refreshKeysChanged || refreshHolder == empty) {
				refreshHolder = new RefreshAction(scope, tabState, client, itemsState, cursorState, loadingState, refreshingState, loadingMoreState, 0);
				composer.g0(refreshHolder);
			}
			Vt onRefresh = (Vt) refreshHolder;
			composer.q(false);
			// The list content gets every shared state, so scrolling, paging, selection and
			// preview taps all write to the same slots this screen reads.
			DR.a(refreshing, onRefresh, contentModifier, null, null, null,
					av0.b(-268094757,
					new RecordListContent(gridCells, scope, client, listState, loadingState, loadingMoreState, tabState, itemsState, cursorState, refreshingState,
					selected, selectionState, previewState, pageLoadingState), composer), composer,
					1573248);
			composer.W(-2043691133);
			boolean selecting = (Boolean) selectionState.getValue();
			L9 bottomCenter = qd.n;
			// The action bar appears at the bottom centre, padded 16 and at full width, only while
			// selecting with at least one item chosen.
			if (selecting && !selected.isEmpty()) {
				Yu0.b(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.b.f(aw0.b(boxScope.a(bottomCenter)), edgePadding), 1.0F),
						av0.b(791071388,
						new SelectionActions(selected, locked, onLocked, actionHandler, context, client, scope, itemsState, messageState, selectionState, tabState,
						cursorState, loadingState, refreshingState, loadingMoreState), composer),
						composer, 48, 0);
			}
			
			composer.q(false);
			String message = (String) messageState.getValue();
			composer.W(-2043628302);
			// A non-null message is shown near the bottom with 90 units of padding below it.
			// Setting it back to null removes the message.
			if (message != null) {
				Yu0.b(androidx.compose.foundation.layout.b.j(aw0.b(boxScope.a(bottomCenter)), 0.0F, 0.0F, 0.0F, 90, 7),
						av0.b(1000595281, new Me(message, 2), composer), composer, 48, 0);
				composer.W(5004770);
				Object dismissHolder = composer.M();
				if (dismissHolder == empty) {
					dismissHolder = new MessageDismissEffect(messageState, null);
					composer.g0(dismissHolder);
				}
				Zt dismissEffect = (Zt) dismissHolder;
				composer.q(false);
				// The dismiss effect is keyed on the message text, so each new message starts it
				// again. Showing the same text twice in a row does not restart it.
				Fm0.c(composer, dismissEffect, message);
			}
			
			composer.q(false);
			// These closes end the content box and the root column, so the dialog below is drawn
			// outside them.
			composer.q(true);
			composer.q(true);
			SourceFile preview = (SourceFile) previewState.getValue();
			// The preview dialog opens for any SourceFile stored in previewState. Its dismiss
			// action I0 gets previewState, which the dialog content also receives.
			if (preview != null) {
				composer.W(5004770);
				Object closeHolder = composer.M();
				if (closeHolder == empty) {
					closeHolder = new I0(previewState, 13);
					composer.g0(closeHolder);
				}
				Vt onDismiss = (Vt) closeHolder;
				composer.q(false);
				Pp0.a(onDismiss, new cl(false, false), av0.b(408151144, new PreviewDialogContent(preview, slot, locked, onLocked, previewState), composer), composer, 438);
			}
			
		} else {
			// This is the skip path. It is taken when the masked dirty value equals 1170 and
			// composer.D() returns true.
			composer.R();
		}
		GS recomposeScope = composer.u();
		if (recomposeScope != null) {
			// The stored lambda keeps the original arguments and changed, so a later recomposition
			// can call ContentList again with the same inputs.
			recomposeScope.d = new ContentListRecompose(slot, locked, onLocked, onBack, changed);
		}
	}
	
}
