/*
 * Supplies the inner content for many small Jetpack Compose slots (button labels, a license text
 * block, list-item notes and a header) through one class whose method h switches on a fixed kind
 * number. Each public static instance binds one kind, so a caller hands that instance to a button,
 * panel or list item, and h is later called with a scope, the composer and a changed int. Most
 * branches share one shape: cast the three arguments, call Vy.f with the scope, then either call
 * composer.R() or emit an optional icon, an Ss0.a call and a localized label. Two vector icons are
 * built lazily into static fields on CA0 and zw0 and reused after that.
 */
package unnamed;

/**
 * The single method h takes three untyped arguments, so the compiler does not check what each
 * branch casts them to.
 */
public final class ButtonContent implements au {

	/**
	 * Selects the branch in h. Values 0 to 28 match explicit cases, and any other value, including
	 * 29, reaches the default branch.
	 */
	public final int kind;
	
	/**
	 * No range check is done here, so an unexpected kind is not rejected and later renders the
	 * default header.
	 */
	public ButtonContent(int kind) {
		this.kind = kind;
	}
	
	@Override	
	public final Object h(Object obj, Object obj2, Object obj3) {
		// Each case is self-contained and ends in its own return, so no case falls through into
		// the next.
		switch(this.kind) {
			case 0: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$OutlinedButton", buttonScope);
				// This is the skip test most branches use. With changed = 16, 16 & 17 is 16, so
				// composer.D() is asked, and if it returns true composer.R() runs and nothing is
				// emitted. With changed = 17 or 0 the mask gives 17 or 0, so D() is never called
				// and the content is always emitted.
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					// Filled.Logout icon, built on first use and cached
					yx logoutIcon = CA0.a;
					// The field is null only before this branch first runs. Once it is filled,
					// later calls reuse the same object and skip all of the path building below.
					if (logoutIcon == null) {
						xx builder = new xx("Filled.Logout", false);
						int defaultFillType = q90.a;
						S10 fill = new S10(Bd.b);
						Tv path = new Tv(1);
						path.l(17.0F, 7.0F);
						path.k(-1.41F, 1.41F);
						path.j(18.17F, 11.0F);
						path.h(8.0F);
						path.r(2.0F);
						path.i(10.17F);
						path.k(-2.58F, 2.58F);
						path.j(17.0F, 17.0F);
						path.k(5.0F, -5.0F);
						path.e();
						path.l(4.0F, 5.0F);
						path.i(8.0F);
						path.q(3.0F);
						path.h(4.0F);
						path.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
						path.r(14.0F);
						path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
						path.i(8.0F);
						path.r(-2.0F);
						path.h(4.0F);
						path.q(5.0F);
						path.e();
						// The path is attached to the builder together with the fill before b() is
						// called. The builder stays local until the result is stored into CA0.a.
						xx.a(builder, path.a, fill);
						logoutIcon = builder.b();
						CA0.a = logoutIcon;
					}
					// The icon is drawn at size 18 with tint 0L and the integer pair 432 and 8.
					// Branches that pass a real tint (kinds 12, 14, 15, 22 and 23) use 3504 and 0
					// instead, so change those integers together with the tint.
					ox.a(logoutIcon, null, androidx.compose.foundation.layout.c.j(DG.d, 18), 0L, composer, 432, 8);
					// The Ss0.a call between the icon and the label takes c.m(8). Kinds 12, 22 and
					// 23 pass 6 here instead.
					Ss0.a(composer, androidx.compose.foundation.layout.c.m(8));
					// The Russian string is passed through stringResource.localized rather than
					// shown as is. Kind 5 is the only text branch that does not go through this
					// lookup.
					W50.b(stringResource.localized("Выйти из аккаунта"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				}

				return x80.a;
			}
			case 1: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$OutlinedButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					// This is the plain label call, with color 0L, style null, flag 0 and mask
					// 131070. Kinds 3, 4, 6, 7, 9, 11, 13, 21 and 24 use exactly this call and
					// differ only in the string.
					W50.b(stringResource.localized("Купить"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				}

				return x80.a;
			}
			case 2: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$TextButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					// Unlike the other colored labels, this color comes from composer.k(Hd.a) cast
					// to Gd (field s). The flag stays 0 while the mask becomes 131066.
					W50.b(stringResource.localized("Забыли пароль?"), null, ((Gd)composer.k(Hd.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
				}

				return x80.a;
			}
			case 3: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$TextButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					W50.b(stringResource.localized("Готово"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				}

				return x80.a;
			}
			case 4: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$TextButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					W50.b(stringResource.localized("Отмена"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				}

				return x80.a;
			}
			// This is the only branch with a P5 scope and no skip test. The int is unboxed and
			// thrown away, so the text is emitted on every call.
			case 5: {
				P5 visibilityScope = (P5)obj;
				Nf composer = (Nf)obj2;
				((Number)obj3).intValue();
				Vy.f("$this$AnimatedVisibility", visibilityScope);
				// The text is chosen by an exact, case-sensitive match on Locale2.language. "de"
				// gives German and "en" gives English, while any other value, such as "fr" or
				// "EN", gives the Russian text. The language must be non-null, because equals is
				// called on it.
				String language = Locale2.language;
				String licenseText;
				if(language.equals("de")) {
				   licenseText = "LIZENZVEREINBARUNG UND HAFTUNGSAUSSCHLUSS\n\n1. Allgemeines. Die App dient zur Steuerung kompatibler, werkseitig eingebauter Dashcams über ein lokales WLAN. Mit der Installation und Nutzung der App akzeptieren Sie die Bedingungen dieser Vereinbarung.\n\n2. Inoffizieller Status. Die App ist eine unabhängige Entwicklung. Sie ist keine offizielle Software eines Fahrzeug- oder Dashcam-Herstellers oder eines anderen Dritten und steht mit diesen in keiner Verbindung. Namen und Marken werden nur zur Angabe der Kompatibilität verwendet und gehören ihren jeweiligen Inhabern.\n\n3. Urheberrecht. Die App enthält und verbreitet keine geschützten Materialien Dritter und verletzt keine Urheberrechte Dritter. Der Zugriff auf das Gerät erfolgt über lokale Netzwerkprotokolle. Die Rechte an der App liegen bei ihrem Entwickler.\n\n4. Kompatibilität. Die App ist für kompatible Dashcams bestimmt. Wegen der Vielzahl von Modellen und Firmware-Versionen werden volle Kompatibilität und ein unterbrechungsfreier Betrieb nicht garantiert. Der Gerätehersteller kann Protokoll oder Firmware ändern, was die Funktion der App beeinflussen kann.\n\n5. Bereitstellung \"wie besehen\". Die App wird \"WIE BESEHEN\" und \"WIE VERFÜGBAR\" bereitgestellt, ohne ausdrückliche oder stillschweigende Gewährleistung, einschließlich der Eignung für einen bestimmten Zweck und des unterbrechungsfreien Betriebs, soweit gesetzlich zulässig.\n\n6. Haftungsbeschränkung. Soweit gesetzlich zulässig, haftet der Entwickler nicht für direkte oder indirekte Schäden, entgangenen Gewinn, Verlust oder Beschädigung von Daten oder Geräten oder andere Folgen der Nutzung der App. Die Risiken der Nutzung trägt der Nutzer.\n\n7. Verantwortung des Nutzers. Der Nutzer ist allein verantwortlich für: die Einhaltung der Verkehrsregeln und die Verkehrssicherheit (die App nicht während der Fahrt bedienen); die Rechtmäßigkeit der Videoaufnahme, ihrer Speicherung und Verwendung sowie die Achtung der Rechte Dritter, einschließlich des Datenschutzes; die Folgen unumkehrbarer Vorgänge (Formatieren der Karte, Zurücksetzen der Einstellungen).\n\n8. Lizenz. Der Kauf von Pro gewährt eine nicht ausschließliche, nicht übertragbare Lizenz zur Nutzung der Pro-Funktionen. Weiterverkauf, Dekompilierung und Veränderung sind untersagt, soweit das Gesetz sie nicht ausdrücklich erlaubt.\n\n9. Änderungen. Die Bedingungen können aktualisiert werden. Die weitere Nutzung bedeutet die Annahme der aktuellen Fassung.\n\nMit der Nutzung der App bestätigen Sie, dass Sie diese Vereinbarung gelesen haben und alle Risiken der Nutzung übernehmen.";
				} else if(language.equals("en")) {
				   licenseText = "LICENSE AGREEMENT AND DISCLAIMER\n\n1. General. The app is intended for controlling compatible factory-installed car dashcams over a local Wi-Fi network. By installing and using the app you accept the terms of this agreement.\n\n2. Unofficial status. The app is an independent development. It is not official software of any car manufacturer, dashcam manufacturer or other third party and is not affiliated with them. Names and trademarks are used solely to indicate compatibility and belong to their respective owners.\n\n3. Copyright. The app does not contain or distribute third-party protected materials and does not infringe third-party copyrights. The device is accessed via local network protocols. The rights to the app belong to its developer.\n\n4. Compatibility. The app is designed to work with compatible dashcams. Due to the variety of models and firmware versions, full compatibility and uninterrupted operation are not guaranteed. The device manufacturer may change the protocol or firmware, which may affect the app.\n\n5. Provided \"as is\". The app is provided \"AS IS\" and \"AS AVAILABLE\", without any express or implied warranties, including warranties of fitness for a particular purpose and uninterrupted operation.\n\n6. Limitation of liability. The developer is not liable for any direct or indirect damages, lost profits, loss or corruption of data or equipment, or other consequences of using the app. The user bears all risks of use.\n\n7. User responsibility. The user is solely responsible for: compliance with traffic rules and road safety (do not use the app while driving); the lawfulness of video recording, its storage and use, and respect for the rights of third parties; the consequences of irreversible operations (card formatting, settings reset).\n\n8. License. Purchasing Pro grants a non-exclusive, non-transferable license to use the app's Pro features. Resale, decompilation and modification are prohibited except where expressly permitted by law.\n\n9. Changes. The terms may be updated. Continued use means acceptance of the current version.\n\nBy using the app you confirm that you have read this agreement and accept all risks of use.";
				} else {
				  licenseText = "ЛИЦЕНЗИОННОЕ СОГЛАШЕНИЕ И ОТКАЗ ОТ ОТВЕТСТВЕННОСТИ\n\n1. Общие положения. Приложение предназначено для управления совместимыми штатными автомобильными видеорегистраторами по локальной сети Wi-Fi. Устанавливая и используя приложение, вы принимаете условия настоящего соглашения.\n\n2. Неофициальный статус. Приложение является независимой разработкой, не является официальным программным обеспечением производителей автомобилей, видеорегистраторов или иных третьих лиц и никак с ними не связано. Названия и товарные знаки используются исключительно для указания совместимости и принадлежат их правообладателям.\n\n3. Авторские права. Приложение не содержит и не распространяет чужих защищённых материалов и не нарушает авторских прав третьих лиц. Взаимодействие с устройством осуществляется по протоколам локальной сети. Права на само приложение принадлежат его разработчику.\n\n4. Совместимость. Приложение рассчитано на работу со всеми совместимыми регистраторами. Ввиду многообразия моделей и версий прошивок полная совместимость и бесперебойная работа не гарантируются. Производитель устройства может изменить протокол или прошивку, что способно нарушить работу приложения.\n\n5. Поставка «как есть». Приложение предоставляется на условиях «КАК ЕСТЬ» (AS IS) и «КАК ДОСТУПНО», без каких-либо явных или подразумеваемых гарантий, включая гарантии пригодности для конкретных целей и бесперебойной работы.\n\n6. Ограничение ответственности. Разработчик не несёт ответственности за любой прямой или косвенный ущерб, упущенную выгоду, потерю или повреждение данных и оборудования, а также иные последствия использования приложения. Все риски использования несёт пользователь.\n\n7. Ответственность пользователя. Пользователь самостоятельно отвечает за: соблюдение ПДД и безопасность движения (не использовать приложение за рулём); законность видеозаписи, её хранения и использования, а также соблюдение прав третьих лиц; последствия необратимых операций (форматирование карты, сброс настроек).\n\n8. Лицензия. При приобретении предоставляется неисключительная, непередаваемая лицензия на использование приложения. Запрещается перепродажа, декомпиляция и модификация, кроме случаев, прямо разрешённых законом.\n\n9. Изменения. Условия могут обновляться. Продолжение использования означает согласие с актуальной редакцией.\n\nИспользуя приложение, вы подтверждаете, что ознакомились с соглашением и принимаете все риски использования.";
				}

				// The style is field k of the object read through composer.k(i80.a) and cast to
				// h80. Kinds 14, 15, 26 and the default branch read field n of that same object
				// instead.
				q60 style = ((h80)composer.k(i80.a)).k;
				long color = ColorPalette.secondaryText;
				// The modifier is built by nesting calls around DG.d: first Fu0.a with VU.a(12),
				// then androidx.compose.foundation.a.b with the panel background and nn0.a, then
				// b.f with 14. Reordering the nesting changes which call wraps which. The flag 384
				// and mask 65528 go with the explicit color and style.
				W50.b(licenseText, androidx.compose.foundation.layout.b.f(androidx.compose.foundation.a.b(Fu0.a(DG.d, VU.a(12)), ColorPalette.panelBackground, nn0.a), 14), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 65528);
				return x80.a;
			}
			case 6: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$OutlinedButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					W50.b(stringResource.localized("Назад"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				}

				return x80.a;
			}
			case 7: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$TextButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					W50.b(stringResource.localized("Отмена"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				}

				return x80.a;
			}
			case 8: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$OutlinedButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					// The icon comes from rH.a() on each call rather than from a field cached in
					// this class. The layout otherwise matches kind 0.
					ox.a(rH.a(), null, androidx.compose.foundation.layout.c.j(DG.d, 18), 0L, composer, 432, 8);
					Ss0.a(composer, androidx.compose.foundation.layout.c.m(8));
					W50.b(stringResource.localized("Сменить пароль Wi-Fi"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				}

				return x80.a;
			}
			case 9: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$TextButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					W50.b(stringResource.localized("Отмена"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				}

				return x80.a;
			}
			case 10: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$TextButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					// This is an accent-colored label, where passing a color goes with flag 384
					// and mask 131066. Kinds 17 and 18 repeat this with other strings, and kinds
					// 20, 25 and 28 use the same pattern with the danger color.
					W50.b(stringResource.localized("Переключить"), null, ColorPalette.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
				}

				return x80.a;
			}
			case 11: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$OutlinedButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					W50.b(stringResource.localized("Остановить"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				}

				return x80.a;
			}
			case 12: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$TextButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					// Filled.Delete icon, built on first use and cached
					yx deleteIcon = zw0.a;
					// This uses the same lazy build as kind 0, cached in zw0.a. The path here
					// starts from S5.c(6, 19) instead of new Tv(1) followed by path.l.
					if (deleteIcon == null) {
						xx builder = new xx("Filled.Delete", false);
						int defaultFillType = q90.a;
						S10 fill = new S10(Bd.b);
						Tv path = S5.c(6.0F, 19.0F);
						path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
						path.i(8.0F);
						path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
						path.q(7.0F);
						path.h(6.0F);
						path.r(12.0F);
						path.e();
						path.l(19.0F, 4.0F);
						path.i(-3.5F);
						path.k(-1.0F, -1.0F);
						path.i(-5.0F);
						path.k(-1.0F, 1.0F);
						path.h(5.0F);
						path.r(2.0F);
						path.i(14.0F);
						path.q(4.0F);
						path.e();
						xx.a(builder, path.a, fill);
						deleteIcon = builder.b();
						zw0.a = deleteIcon;
					}
					// One color value feeds both the icon tint and the label, so the two always
					// match. The icon size is 20 here, larger than the 18 used by the other icon
					// buttons.
					long color = ColorPalette.danger;
					// A real tint is passed here, so the integer pair is 3504 and 0, as noted for
					// kind 0.
					ox.a(deleteIcon, null, androidx.compose.foundation.layout.c.j(DG.d, 20), color, composer, 3504, 0);
					Ss0.a(composer, androidx.compose.foundation.layout.c.m(6));
					W50.b(stringResource.localized("Удалить"), null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
				}

				return x80.a;
			}
			case 13: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$TextButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					W50.b(stringResource.localized("Отмена"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				}

				return x80.a;
			}
			// Kinds 14 and 15 run identical code: the zA0.a() icon at size 16 with the highlight
			// tint, then the label with style n and mask 65534. Unlike the button branches, there
			// is no Ss0.a call between the icon and the label.
			case 14: {
				cV panelScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$GlassPanel", panelScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					yx icon = zA0.a();
					long tint = ColorPalette.highlight;
					ox.a(icon, null, androidx.compose.foundation.layout.c.j(DG.d, 16), tint, composer, 3504, 0);
					W50.b(stringResource.localized("Фото и запись — по лицензии"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((h80)composer.k(i80.a)).n, composer, 0, 0, 65534);
				}

				return x80.a;
			}
			// This repeats kind 14 line for line. Editing one without the other makes the two
			// instances render differently.
			case 15: {
				cV panelScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$GlassPanel", panelScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					yx icon = zA0.a();
					long tint = ColorPalette.highlight;
					ox.a(icon, null, androidx.compose.foundation.layout.c.j(DG.d, 16), tint, composer, 3504, 0);
					W50.b(stringResource.localized("Фото и запись — по лицензии"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((h80)composer.k(i80.a)).n, composer, 0, 0, 65534);
				}

				return x80.a;
			}
			case 16: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$OutlinedButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					// The icon comes from Qv0.a(), and the layout matches kinds 0 and 8.
					ox.a(Qv0.a(), null, androidx.compose.foundation.layout.c.j(DG.d, 18), 0L, composer, 432, 8);
					Ss0.a(composer, androidx.compose.foundation.layout.c.m(8));
					W50.b(stringResource.localized("Выбрать сеть Wi-Fi"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				}

				return x80.a;
			}
			case 17: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$TextButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					W50.b(stringResource.localized("Смотреть"), null, ColorPalette.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
				}

				return x80.a;
			}
			case 18: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$TextButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					W50.b(stringResource.localized("Повторить"), null, ColorPalette.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
				}

				return x80.a;
			}
			// This is the only branch that forwards its first argument. The Zt is passed straight
			// into OY.a, and the skip test is worked out from a wider set of bits than elsewhere.
			case 19: {
				Zt content = (Zt)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();
				Vy.f("c", content);
				int flags = changed;
				// When bits 2 and 4 of changed are both clear, composer.h(content) decides which
				// one to add: true sets 4 and false sets 2. For example, changed = 0 with h
				// returning false gives flags = 2, while changed = 4 leaves flags at 4 and h is
				// never called.
				if ((changed & 6) == 0) {
					if (composer.h(content)) {
						flags = changed | 4;
					} else {
						flags = changed | 2;
					}
				}

				// Skipping needs bits 2 and 16 set and bits 1 and 4 clear. Flags = 18 gives 18 &
				// 19 = 18, so D() is consulted. Flags = 20 gives 16, so OY.a always runs.
				if ((flags & 19) == 18 && composer.D()) {
					composer.R();
				} else {
					// Only bits 2, 4 and 8 (mask 14) are passed on to OY.a, so the 16 and 1 bits
					// used by the skip test are dropped.
					OY.a(content, composer, flags & 14);
				}

				return x80.a;
			}
			case 20: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$TextButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					// This is a cancel label in the danger color, matching kind 28 exactly.
					W50.b(stringResource.localized("Отмена"), null, ColorPalette.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
				}

				return x80.a;
			}
			case 21: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$TextButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					W50.b(stringResource.localized("Позже"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				}

				return x80.a;
			}
			case 22: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$OutlinedButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					// The icon comes from bx0.a() and is tinted with Bd.c, the same color as the
					// label. Kind 23 differs only in using Lp0.c() and its own string.
					yx icon = bx0.a();
					long color = Bd.c;
					ox.a(icon, null, androidx.compose.foundation.layout.c.j(DG.d, 18), color, composer, 3504, 0);
					Ss0.a(composer, androidx.compose.foundation.layout.c.m(6));
					W50.b(stringResource.localized("Сохранить"), null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
				}

				return x80.a;
			}
			case 23: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$OutlinedButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					yx icon = Lp0.c();
					long color = Bd.c;
					ox.a(icon, null, androidx.compose.foundation.layout.c.j(DG.d, 18), color, composer, 3504, 0);
					Ss0.a(composer, androidx.compose.foundation.layout.c.m(6));
					W50.b(stringResource.localized("Поделиться"), null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
				}

				return x80.a;
			}
			case 24: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$TextButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					W50.b(stringResource.localized("Отмена"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				}

				return x80.a;
			}
			case 25: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$TextButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					// This uses the same danger-colored call as kinds 20 and 28, with a different
					// string.
					W50.b(stringResource.localized("Очистить"), null, ColorPalette.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
				}

				return x80.a;
			}
			case 26: {
				// This branch has an item scope (vB) instead of a button scope. The text goes
				// through b.j with arguments 0, 8, 0, 0 and 13, and uses flag 432 rather than 384.
				vB itemScope = (vB)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$item", itemScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					String note = stringResource.localized("Номера распознаются и хранятся только на этом телефоне и никуда не отправляются. Распознавание может ошибаться — сверяйте с видео.");
					q60 style = ((h80)composer.k(i80.a)).n;
					long color = ColorPalette.secondaryText;
					W50.b(note, androidx.compose.foundation.layout.b.j(DG.d, 0.0F, 8, 0.0F, 0.0F, 13), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 432, 0, 65528);
				}

				return x80.a;
			}
			case 27: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$OutlinedButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					// This is an outlined cancel label colored with Bd.c rather than a
					// ColorPalette value. The flag and mask follow the usual pattern for colored
					// labels.
					W50.b(stringResource.localized("Отмена"), null, Bd.c, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
				}

				return x80.a;
			}
			case 28: {
				cV buttonScope = (cV)obj;
				Nf composer = (Nf)obj2;
				int changed = ((Number)obj3).intValue();

				Vy.f("$this$TextButton", buttonScope);
				if ((changed & 17) == 16 && composer.D()) {
					composer.R();
				} else {
					W50.b(stringResource.localized("Отмена"), null, ColorPalette.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
				}

				return x80.a;
			}
		  // Kind 29 and any kind not listed above end up here, so an unexpected kind renders this
		  // header instead of failing.
		  default: {
		  	vB itemScope = (vB)obj;
			Nf composer = (Nf)obj2;
			int changed = ((Number)obj3).intValue();

			Vy.f("$this$item", itemScope);
			if ((changed & 17) == 16 && composer.D()) {
				composer.R();
			} else {
				String header = stringResource.localized("ТАЙМЛАПС");
				q60 style = ((h80)composer.k(i80.a)).n;
				long color = ColorPalette.secondaryText;
				// The same padding value is passed as both of the first two numeric arguments of
				// b.j, with 0 for the next two and 12 last. Kind 26 passes 0, 8, 0, 0 and 13
				// instead.
				float padding = 6;
				W50.b(header, androidx.compose.foundation.layout.b.j(DG.d, padding, padding, 0.0F, 0.0F, 12), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 432, 0, 65528);
			}

			return x80.a;
		  }
		}
	}

	/**
	 * There is one shared instance per kind. Each is created once when the class is initialized
	 * and holds nothing but its kind, so the same object can be reused wherever that content is
	 * needed.
	 */
	public static final ButtonContent 	LogoutButton = new ButtonContent(0);
	public static final ButtonContent 	BuyButton = new ButtonContent(1);
	public static final ButtonContent 	ForgotPasswordLink = new ButtonContent(2);
	public static final ButtonContent 	DoneButton = new ButtonContent(3);
	/**
	 * Eight instances render the "Отмена" label. Kinds 4, 7, 9, 13 and 24 show it plainly, 20 and
	 * 28 in the danger color, and 27 in Bd.c under an OutlinedButton scope, so pick by the styling
	 * needed rather than by name.
	 */
	public static final ButtonContent 	CancelTextButton = new ButtonContent(4);
	public static final ButtonContent 	LicenseText = new ButtonContent(5);
	public static final ButtonContent 	BackButton = new ButtonContent(6);
	public static final ButtonContent 	CancelDialogButton = new ButtonContent(7);
	public static final ButtonContent 	ChangeWifiPasswordButton = new ButtonContent(8);
	public static final ButtonContent 	CancelConfirmButton = new ButtonContent(9);
	public static final ButtonContent 	SwitchModeButton = new ButtonContent(10);
	public static final ButtonContent 	StopButton = new ButtonContent(11);
	public static final ButtonContent 	DeleteButton = new ButtonContent(12);
	public static final ButtonContent 	CancelOutlinedButton = new ButtonContent(13);
	/**
	 * PhotoLicensePanel and PhotoLicensePanelAlt are separate instances with different kinds, but
	 * their output is identical.
	 */
	public static final ButtonContent 	PhotoLicensePanel = new ButtonContent(14);
	public static final ButtonContent 	PhotoLicensePanelAlt = new ButtonContent(15);
	public static final ButtonContent 	ChooseWifiButton = new ButtonContent(16);
	public static final ButtonContent 	WatchButton = new ButtonContent(17);
	public static final ButtonContent 	RepeatButton = new ButtonContent(18);
	/**
	 * Kind 19 does not render a fixed label. It draws whatever Zt content the caller passes as the
	 * first argument.
	 */
	public static final ButtonContent 	DialogAction = new ButtonContent(19);
	public static final ButtonContent 	CancelLinkButton = new ButtonContent(20);
	public static final ButtonContent 	LaterButton = new ButtonContent(21);
	public static final ButtonContent 	SaveButton = new ButtonContent(22);
	public static final ButtonContent 	ShareButton = new ButtonContent(23);
	public static final ButtonContent 	CancelSecondaryButton = new ButtonContent(24);
	public static final ButtonContent 	ClearButton = new ButtonContent(25);
	public static final ButtonContent 	PlateNumbersNote = new ButtonContent(26);
	public static final ButtonContent 	CancelTertiaryButton = new ButtonContent(27);
	public static final ButtonContent 	CancelQuaternaryButton= new ButtonContent(28);
	/**
	 * Kind 29 has no case of its own and reaches h through the default branch.
	 */
	public static final ButtonContent 	HeaderLabel = new ButtonContent(29);

}
