/*
 * Builds a table of 467 two-language interface texts once, when the class is initialised, and
 * publishes it through the static field strings. LocalizedTextFactory.of makes each text from a
 * Russian string followed by its German counterpart. The static block then copies every text into
 * the array slot that matches its number and passes that array to LocalizedTextMapBuilder.build.
 * The HashMap that build returns becomes the value of the field. Many entries are patterns in
 * java.util.Formatter syntax and need positional arguments when they are formatted.
 */
package unnamed;

import java.util.HashMap;

/**
 * The class is abstract and has no constructor or methods, so it cannot be created with new and is
 * used only through its static field. The static block below runs once per class loader, on the
 * first active use of the class, such as the first read of strings. Until that block finishes, the
 * JVM makes other threads that touch the class wait.
 */
public abstract class LocalizedStrings {
    /**
     * A raw HashMap whose key and value types are set by LocalizedTextMapBuilder.build, not here.
     * Being final, it must be assigned exactly once, and the last statement of the static block
     * does that. Final fixes only the reference, not the contents. Code that can see this public
     * field can still call put, remove or clear on the map, and every reader then sees the change.
     */
    public static final HashMap strings;

    static {
        // Each entry is one LocalizedTextFactory.of call with the Russian wording first and the
        // German second. Keep that order on every new line, because nothing here checks which
        // language is in which position. If any of these calls throws, class initialisation fails
        // with ExceptionInInitializerError. Every later use of the class then gets
        // NoClassDefFoundError, so the whole table is lost, not just the one entry.
        LocalizedText text0 = LocalizedTextFactory.of("Создайте аккаунт", "Konto erstellen");
        // text1 and text5 differ in Russian but are both 'Anmelden' in German. The German column
        // therefore repeats values, and neither column alone picks out a single entry.
        LocalizedText text1 = LocalizedTextFactory.of("Вход в аккаунт", "Anmelden");
        LocalizedText text2 = LocalizedTextFactory.of("Готово! Подтвердите email по ссылке из письма, затем войдите.", "Fertig! Bestätigen Sie Ihre E-Mail über den gesendeten Link und melden Sie sich dann an.");
        LocalizedText text3 = LocalizedTextFactory.of("Нет сети или сервер недоступен", "Kein Netz oder Server nicht erreichbar");
        LocalizedText text4 = LocalizedTextFactory.of("Зарегистрироваться", "Registrieren");
        // Placeholders follow java.util.Formatter syntax, where %1$s is the first argument
        // rendered as a string. With String.format and the argument 503 this gives 'Ошибка сервера
        // (503)' or 'Serverfehler (503)'. A null argument is rendered as 'null'. With no argument
        // at all, Formatter throws MissingFormatArgumentException. Extra arguments are ignored.
        LocalizedText text5 = LocalizedTextFactory.of("Войти", "Anmelden");
        // The two sides need not match word for word. The Russian names a licence here, while the
        // German says 'Pro'. The same split runs through text17, text18 and text239, so edit both
        // sides together when the wording changes.
        LocalizedText text6 = LocalizedTextFactory.of("Уже есть аккаунт? Войти", "Schon ein Konto? Anmelden");
        LocalizedText text7 = LocalizedTextFactory.of("Нет аккаунта? Зарегистрироваться", "Kein Konto? Registrieren");
        LocalizedText text8 = LocalizedTextFactory.of("Отправка…", "Wird gesendet…");
        LocalizedText text9 = LocalizedTextFactory.of("Отправить", "Senden");
        LocalizedText text10 = LocalizedTextFactory.of("Неверный email или пароль", "E-Mail oder Passwort falsch");
        LocalizedText text11 = LocalizedTextFactory.of("Email не подтверждён — проверьте почту", "E-Mail nicht bestätigt — prüfen Sie Ihr Postfach");
        LocalizedText text12 = LocalizedTextFactory.of("Такой email уже зарегистрирован", "Diese E-Mail ist bereits registriert");
        LocalizedText text13 = LocalizedTextFactory.of("Проверьте email и пароль (мин. 8 символов)", "Prüfen Sie E-Mail und Passwort (mind. 8 Zeichen)");
        LocalizedText text14 = LocalizedTextFactory.of("Слишком много попыток — подождите несколько минут", "Zu viele Versuche — bitte warten Sie einige Minuten");
        // Same single-argument shape as text15 but without the word for server. Whatever is
        // passed, for example a code or a short reason, appears inside the parentheses in both
        // languages.
        LocalizedText text15 = LocalizedTextFactory.of("Ошибка сервера (%1$s)", "Serverfehler (%1$s)");
        LocalizedText text16 = LocalizedTextFactory.of("Лицензия активна · работает офлайн", "Pro ist aktiv · funktioniert offline");
        LocalizedText text17 = LocalizedTextFactory.of("Лицензия не работает на этом телефоне", "Pro ist auf diesem Handy nicht verfügbar");
        LocalizedText text18 = LocalizedTextFactory.of("Лицензия не активирована", "Pro ist nicht aktiviert");
        LocalizedText text19 = LocalizedTextFactory.of("Проверяю…", "Wird geprüft…");
        LocalizedText text20 = LocalizedTextFactory.of("Активировать", "Aktivieren");
        LocalizedText text21 = LocalizedTextFactory.of("Проверяю ключ лицензии…", "Lizenzschlüssel wird geprüft…");
        LocalizedText text22 = LocalizedTextFactory.of("Лицензия активирована", "Lizenz aktiviert");
        LocalizedText text23 = LocalizedTextFactory.of("Ключ не найден", "Schlüssel nicht gefunden");
        // The minimum of 8 characters is literal text here and again in text13, text299 and
        // text335. No placeholder ties that number to any value. If the minimum changes, each of
        // these strings has to be edited by hand in both languages.
        LocalizedText text24 = LocalizedTextFactory.of("Ключ уже активирован", "Schlüssel bereits aktiviert");
        LocalizedText text25 = LocalizedTextFactory.of("Ошибка (%1$s)", "Fehler (%1$s)");
        LocalizedText text26 = LocalizedTextFactory.of("Скачать обновление", "Update herunterladen");
        LocalizedText text27 = LocalizedTextFactory.of("Безопасность", "Sicherheit");
        LocalizedText text28 = LocalizedTextFactory.of("Сменить пароль", "Passwort ändern");
        // Takes one argument written directly after a literal 'v'. With '2.4' the text ends in
        // '(v2.4)' in both languages, so pass the bare number without its own 'v'.
        LocalizedText text29 = LocalizedTextFactory.of("Сохраняю…", "Wird gespeichert…");
        LocalizedText text30 = LocalizedTextFactory.of("Сохранить пароль", "Passwort speichern");
        LocalizedText text31 = LocalizedTextFactory.of("Меняю пароль…", "Passwort wird geändert…");
        LocalizedText text32 = LocalizedTextFactory.of("Пароль изменён", "Passwort geändert");
        // The single argument comes last in both languages, so whatever value is passed ends the
        // text.
        LocalizedText text33 = LocalizedTextFactory.of("Неверный текущий пароль", "Aktuelles Passwort ist falsch");
        LocalizedText text34 = LocalizedTextFactory.of("Новый пароль минимум 8 символов", "Das neue Passwort muss mindestens 8 Zeichen haben");
        LocalizedText text35 = LocalizedTextFactory.of("Слишком много попыток, подождите", "Zu viele Versuche, bitte warten");
        LocalizedText text36 = LocalizedTextFactory.of("Поддержка", "Support");
        LocalizedText text37 = LocalizedTextFactory.of("Чат поддержки", "Support-Chat");
        LocalizedText text38 = LocalizedTextFactory.of("Почта поддержки", "Support-E-Mail");
        LocalizedText text39 = LocalizedTextFactory.of("Velora Dashcam — поддержка (v%1$s)", "Velora Dashcam — Support (v%1$s)");
        // This literal ends with a space, and text51 continues the same sentence in lower case.
        // The pair reads as one sentence only when text51 is placed directly after text50.
        // Changing either half means checking the other in both languages.
        LocalizedText text40 = LocalizedTextFactory.of("Сайт", "Website");
        LocalizedText text41 = LocalizedTextFactory.of("Отправить журнал диагностики", "Diagnoseprotokoll senden");
        LocalizedText text42 = LocalizedTextFactory.of("если что-то не работает — пришлите в поддержку", "wenn etwas nicht funktioniert, an den Support senden");
        LocalizedText text43 = LocalizedTextFactory.of("Журнал Velora Dashcam %1$s", "Velora Dashcam Protokoll %1$s");
        LocalizedText text44 = LocalizedTextFactory.of("Отправить журнал", "Protokoll senden");
        LocalizedText text45 = LocalizedTextFactory.of("О приложении", "Über");
        LocalizedText text46 = LocalizedTextFactory.of("Версия", "Version");
        LocalizedText text47 = LocalizedTextFactory.of("Лицензионное соглашение", "Lizenzvereinbarung");
        LocalizedText text48 = LocalizedTextFactory.of("Выхожу из аккаунта…", "Abmelden…");
        LocalizedText text49 = LocalizedTextFactory.of("Без разрешения на запись в память сохранить запись нельзя", "Speichern ist ohne Speicherberechtigung nicht möglich");
        LocalizedText text50 = LocalizedTextFactory.of("Управление регистратором, скачивание записей и уведомления о событиях ", "Dashcam-Steuerung, Speichern von Aufnahmen und Ereignis-Benachrichtigungen ");
        LocalizedText text51 = LocalizedTextFactory.of("доступны с лицензией — разовая покупка, без подписки.", "sind mit Pro verfügbar — Einmalkauf, kein Abo.");
        // text62 and text63 are an on/off pair with the same sentence shape. Only the final word
        // differs, in both Russian and German.
        LocalizedText text52 = LocalizedTextFactory.of("Время", "Uhrzeit");
        LocalizedText text53 = LocalizedTextFactory.of("Скорость", "Geschwindigkeit");
        LocalizedText text54 = LocalizedTextFactory.of("Поворотники", "Blinker");
        // The letter N here is plain text, not a placeholder, so it is shown exactly as written.
        // The actual interval reaches the user through separate entries such as text66 and text67.
        LocalizedText text55 = LocalizedTextFactory.of("Тормоз", "Bremse");
        LocalizedText text56 = LocalizedTextFactory.of("Педаль газа", "Gaspedal");
        // A number followed by a seconds unit: 5 gives '5 с' or '5 s'. text69 has the same shape
        // with frames per second, so 30 gives '30 к/с' or '30 fps'.
        LocalizedText text57 = LocalizedTextFactory.of("Дальний свет", "Fernlicht");
        LocalizedText text58 = LocalizedTextFactory.of("Ближний свет", "Abblendlicht");
        LocalizedText text59 = LocalizedTextFactory.of("Логотип", "Logo");
        LocalizedText text60 = LocalizedTextFactory.of("Надписи на видео", "Video-Einblendung");
        // Two positional arguments, minutes then seconds: 2 and 30 give '2 мин 30 с' or '2 min 30
        // s'. Positional indexes let a translation reorder the values without changing the
        // caller's argument order. Here both languages keep the same order.
        LocalizedText text61 = LocalizedTextFactory.of("Время, скорость и сигналы автомобиля поверх записи", "Uhrzeit, Geschwindigkeit und Fahrzeugsignale in der Aufnahme");
        // The text starts with a space and has no placeholder. Any text placed directly before it
        // needs no separator of its own. With nothing in front, the result begins with that space.
        LocalizedText text62 = LocalizedTextFactory.of("Надписи включены", "Einblendung ist an");
        LocalizedText text63 = LocalizedTextFactory.of("Надписи выключены", "Einblendung ist aus");
        LocalizedText text64 = LocalizedTextFactory.of("Таймлапс", "Zeitraffer");
        LocalizedText text65 = LocalizedTextFactory.of("Ускоренная съёмка: кадр раз в N секунд", "Zeitraffer: ein Bild alle N Sekunden");
        LocalizedText text66 = LocalizedTextFactory.of("Кадр каждые", "Bild alle");
        LocalizedText text67 = LocalizedTextFactory.of("%1$s с", "%1$s s");
        LocalizedText text68 = LocalizedTextFactory.of("Частота ролика", "Wiedergabetempo");
        LocalizedText text69 = LocalizedTextFactory.of("%1$s к/с", "%1$s fps");
        LocalizedText text70 = LocalizedTextFactory.of("Длительность съёмки", "Aufnahmedauer");
        // Both languages write the band as '2,4' with a decimal comma, in text82 and again in
        // text353, text392 and text402. Searching for '2.4' will not find these entries.
        LocalizedText text71 = LocalizedTextFactory.of("%1$s мин %2$s с", "%1$s min %2$s s");
        LocalizedText text72 = LocalizedTextFactory.of(" 0 с", " 0 s");
        // text83 and text84 (off and on), text85 to text87 (low, medium, high) and text88 to
        // text94 (durations) are option labels. The numbers inside them are fixed text, not filled
        // from an argument. If the selectable values change somewhere else, these labels stay as
        // they are.
        LocalizedText text73 = LocalizedTextFactory.of("Сохранить параметры", "Einstellungen speichern");
        LocalizedText text74 = LocalizedTextFactory.of("Запустить", "Start");
        LocalizedText text75 = LocalizedTextFactory.of("Wi-Fi регистратора", "Dashcam-WLAN");
        LocalizedText text76 = LocalizedTextFactory.of("Данные для подключения телефона", "Daten zum Verbinden Ihres Handys");
        LocalizedText text77 = LocalizedTextFactory.of("Сеть", "Netzwerk");
        LocalizedText text78 = LocalizedTextFactory.of("Пароль", "Passwort");
        LocalizedText text79 = LocalizedTextFactory.of("Показать", "Anzeigen");
        LocalizedText text80 = LocalizedTextFactory.of("Диапазон", "Frequenzband");
        LocalizedText text81 = LocalizedTextFactory.of("5 ГГц", "5 GHz");
        LocalizedText text82 = LocalizedTextFactory.of("2,4 ГГц", "2,4 GHz");
        LocalizedText text83 = LocalizedTextFactory.of("Выкл", "Aus");
        LocalizedText text84 = LocalizedTextFactory.of("Вкл", "An");
        LocalizedText text85 = LocalizedTextFactory.of("Низк.", "Niedrig");
        // Names both resolutions as literal text. A change in the offered resolutions is not
        // reflected here unless this string is edited in both languages.
        LocalizedText text86 = LocalizedTextFactory.of("Сред.", "Mittel");
        LocalizedText text87 = LocalizedTextFactory.of("Выс.", "Hoch");
        LocalizedText text88 = LocalizedTextFactory.of("1 мин", "1 min");
        LocalizedText text89 = LocalizedTextFactory.of("3 мин", "3 min");
        LocalizedText text90 = LocalizedTextFactory.of("5 мин", "5 min");
        LocalizedText text91 = LocalizedTextFactory.of("10 с", "10 s");
        // A long explanation kept as a single literal. The German is a fuller rephrasing rather
        // than a word-for-word copy, so edit both sides whenever the behaviour described changes.
        LocalizedText text92 = LocalizedTextFactory.of("20 с", "20 s");
        LocalizedText text93 = LocalizedTextFactory.of("30 с", "30 s");
        LocalizedText text94 = LocalizedTextFactory.of("60 с", "60 s");
        LocalizedText text95 = LocalizedTextFactory.of("Разрешение видео", "Videoauflösung");
        LocalizedText text96 = LocalizedTextFactory.of("1080P — детальнее (крупнее файлы), 720P — экономит место.", "1080P — mehr Details (größere Dateien), 720P — spart Speicher.");
        LocalizedText text97 = LocalizedTextFactory.of("Видео", "Video");
        LocalizedText text98 = LocalizedTextFactory.of("Выравнивает яркие и тёмные участки — лучше в тоннелях и при контровом свете.", "Gleicht helle und dunkle Bereiche aus — besser in Tunneln und bei Gegenlicht.");
        LocalizedText text99 = LocalizedTextFactory.of("Запись звука", "Tonaufnahme");
        LocalizedText text100 = LocalizedTextFactory.of("Записывать ли звук в салоне вместе с видео.", "Ob der Ton im Innenraum mit aufgenommen wird.");
        LocalizedText text101 = LocalizedTextFactory.of("Длина ролика", "Clip-Länge");
        LocalizedText text102 = LocalizedTextFactory.of("Обычная запись всегда идёт по кругу: при заполнении карты старые ролики удаляются. Здесь — длина одного ролика.", "Die Aufnahme läuft immer als Schleife: Ist die Karte voll, werden die ältesten Clips gelöscht. Hier wird die Länge eines Clips eingestellt.");
        LocalizedText text103 = LocalizedTextFactory.of("Запись", "Aufnahme");
        LocalizedText text104 = LocalizedTextFactory.of("Циклическая запись событий", "Loop-Aufnahme von Ereignissen");
        LocalizedText text105 = LocalizedTextFactory.of("Вкл — когда место под события кончается, старые события перезаписываются новыми. Выкл — новые события не сохраняются, пока не освободите место.", "An — ist der Ereignisspeicher voll, werden die ältesten Ereignisse überschrieben. Aus — neue Ereignisse werden erst gespeichert, wenn Platz frei ist.");
        // Progress messages often come in sets: a 'working' text ending in an ellipsis, then a
        // success text, then a failure text, as with text116, text117 and text118. The ellipsis is
        // the single character … in both languages, not three dots, so a search for '...' misses
        // these.
        LocalizedText text106 = LocalizedTextFactory.of("Ручная запись", "Manuelle Aufnahme");
        LocalizedText text107 = LocalizedTextFactory.of("Длительность защищённого клипа при ручном старте.", "Länge des geschützten Clips bei manueller Aufnahme.");
        LocalizedText text108 = LocalizedTextFactory.of("G-сенсор (удар)", "G-Sensor (Aufprall)");
        LocalizedText text109 = LocalizedTextFactory.of("Выше — чаще сохраняет клипы; на плохой дороге ставьте ниже.", "Höher — speichert Clips öfter; auf schlechten Straßen niedriger einstellen.");
        LocalizedText text110 = LocalizedTextFactory.of("Датчики и парковка", "Sensoren und Parken");
        // One argument, the run length in minutes: 15 gives 'Таймлапс запущен на 15 мин' or
        // 'Zeitraffer für 15 min gestartet'. The positional placeholder fills both languages from
        // the same argument, so callers pass it the same way for either.
        LocalizedText text111 = LocalizedTextFactory.of("Парковочный мониторинг", "Parkmodus");
        LocalizedText text112 = LocalizedTextFactory.of("Слежение за ударами на стоянке, когда машина заглушена.", "Aufprallüberwachung, während das Auto geparkt und ausgeschaltet ist.");
        LocalizedText text113 = LocalizedTextFactory.of("Задержка выключения", "Ausschaltverzögerung");
        LocalizedText text114 = LocalizedTextFactory.of("Сколько регистратор работает после выключения зажигания.", "Wie lange die Dashcam nach dem Ausschalten der Zündung weiterläuft.");
        LocalizedText text115 = LocalizedTextFactory.of("Питание", "Stromversorgung");
        LocalizedText text116 = LocalizedTextFactory.of("Сохраняю настройку на регистраторе…", "Einstellung wird in der Dashcam gespeichert…");
        LocalizedText text117 = LocalizedTextFactory.of("Сохранено", "Gespeichert");
        // Wraps its argument in quotation marks that differ by language: «…» in Russian and „…“ in
        // German. With 'HDR' the result is 'Применяю «HDR»…' or '„HDR“ wird übernommen…'. The
        // quotes are part of the pattern, so callers pass the bare name.
        LocalizedText text118 = LocalizedTextFactory.of("Не удалось изменить", "Konnte nicht geändert werden");
        LocalizedText text119 = LocalizedTextFactory.of("Запускаю таймлапс…", "Zeitraffer wird gestartet…");
        LocalizedText text120 = LocalizedTextFactory.of("Останавливаю таймлапс…", "Zeitraffer wird gestoppt…");
        LocalizedText text121 = LocalizedTextFactory.of("Таймлапс запущен на %1$s мин", "Zeitraffer für %1$s min gestartet");
        // One argument after the colon, for example a formatted time. The wording before the colon
        // is fixed in both languages.
        LocalizedText text122 = LocalizedTextFactory.of("Таймлапс остановлен", "Zeitraffer gestoppt");
        LocalizedText text123 = LocalizedTextFactory.of("Регистратор не принял команду", "Die Dashcam hat den Befehl abgelehnt");
        LocalizedText text124 = LocalizedTextFactory.of("Загружаю настройки регистратора…", "Dashcam-Einstellungen werden geladen…");
        LocalizedText text125 = LocalizedTextFactory.of("Обновляю настройки…", "Einstellungen werden aktualisiert…");
        LocalizedText text126 = LocalizedTextFactory.of("Нет связи с регистратором", "Keine Verbindung zur Dashcam");
        // The 20–40 second figure is text, not a computed value, and it appears again in text141,
        // text398 and text417. A change in the real delay elsewhere does not update any of these
        // messages.
        LocalizedText text127 = LocalizedTextFactory.of("Проверьте Wi-Fi регистратора и повторите.", "Prüfen Sie das Dashcam-WLAN und versuchen Sie es erneut.");
        LocalizedText text128 = LocalizedTextFactory.of("Применяю «%1$s»…", "„%1$s“ wird übernommen…");
        LocalizedText text129 = LocalizedTextFactory.of("Синхронизировать время", "Uhrzeit synchronisieren");
        LocalizedText text130 = LocalizedTextFactory.of("Выставить на регистраторе время телефона.", "Die Uhr der Dashcam auf die Uhrzeit des Handys stellen.");
        LocalizedText text131 = LocalizedTextFactory.of("Синхронизирую время…", "Uhrzeit wird synchronisiert…");
        LocalizedText text132 = LocalizedTextFactory.of("Время синхронизировано: %1$s", "Uhrzeit synchronisiert: %1$s");
        LocalizedText text133 = LocalizedTextFactory.of("Регистратор не принял время", "Die Dashcam hat die Uhrzeit abgelehnt");
        // In German, 'Обычные' becomes 'Loop'. text184 keeps the same pairing in the longer form
        // 'Loop-Aufnahmen'.
        LocalizedText text134 = LocalizedTextFactory.of("Перезагрузить регистратор", "Dashcam neu starten");
        LocalizedText text135 = LocalizedTextFactory.of("Мягкий перезапуск устройства.", "Sanfter Neustart des Geräts.");
        LocalizedText text136 = LocalizedTextFactory.of("Перезагружаю регистратор…", "Dashcam wird neu gestartet…");
        // text147 to text158 are the twelve month names in calendar order, January first. The
        // Russian forms are genitive, the form used after a day number ('5 мая' rather than
        // 'май'). The German forms are the plain names.
        LocalizedText text137 = LocalizedTextFactory.of("Регистратор перезагружается — связь восстановится через 20–40 секунд", "Dashcam startet neu — Verbindung in 20–40 Sekunden wieder da");
        LocalizedText text138 = LocalizedTextFactory.of("Сброс к заводским", "Werkseinstellungen");
        LocalizedText text139 = LocalizedTextFactory.of("Все настройки регистратора вернутся к исходным. Записи на карте не удаляются.", "Alle Dashcam-Einstellungen werden zurückgesetzt. Die Aufnahmen auf der Karte werden nicht gelöscht.");
        LocalizedText text140 = LocalizedTextFactory.of("Сбрасываю настройки к заводским…", "Werkseinstellungen werden wiederhergestellt…");
        LocalizedText text141 = LocalizedTextFactory.of("Сброс выполнен, регистратор перезагружается — связь восстановится через 20–40 секунд", "Zurückgesetzt, Dashcam startet neu — Verbindung in 20–40 Sekunden wieder da");
        LocalizedText text142 = LocalizedTextFactory.of("Изменить", "Ändern");
        LocalizedText text143 = LocalizedTextFactory.of("Повторить", "Erneut versuchen");
        LocalizedText text144 = LocalizedTextFactory.of("Обычные", "Loop");
        LocalizedText text145 = LocalizedTextFactory.of("События", "Ereignisse");
        LocalizedText text146 = LocalizedTextFactory.of("Фото", "Fotos");
        LocalizedText text147 = LocalizedTextFactory.of("января", "Januar");
        LocalizedText text148 = LocalizedTextFactory.of("февраля", "Februar");
        // One argument after the colon, and the ellipsis closes the text in both languages. The
        // same shape recurs in text168 and text169.
        LocalizedText text149 = LocalizedTextFactory.of("марта", "März");
        LocalizedText text150 = LocalizedTextFactory.of("апреля", "April");
        LocalizedText text151 = LocalizedTextFactory.of("мая", "Mai");
        LocalizedText text152 = LocalizedTextFactory.of("июня", "Juni");
        LocalizedText text153 = LocalizedTextFactory.of("июля", "Juli");
        LocalizedText text154 = LocalizedTextFactory.of("августа", "August");
        LocalizedText text155 = LocalizedTextFactory.of("сентября", "September");
        LocalizedText text156 = LocalizedTextFactory.of("октября", "Oktober");
        // One argument, the queued item. Everything after the first full stop is fixed text in
        // both languages.
        LocalizedText text157 = LocalizedTextFactory.of("ноября", "November");
        LocalizedText text158 = LocalizedTextFactory.of("декабря", "Dezember");
        LocalizedText text159 = LocalizedTextFactory.of("Загружаю список: %1$s…", "Liste wird geladen: %1$s…");
        LocalizedText text160 = LocalizedTextFactory.of("Выбрано: %1$s", "Ausgewählt: %1$s");
        // text171 and text172 are fixed relative-day words. Nothing here works out dates, so which
        // word applies is decided outside this table.
        LocalizedText text161 = LocalizedTextFactory.of("Записи", "Aufnahmen");
        LocalizedText text162 = LocalizedTextFactory.of("Отмена", "Abbrechen");
        LocalizedText text163 = LocalizedTextFactory.of("Выбрать", "Auswählen");
        LocalizedText text164 = LocalizedTextFactory.of("Проверьте Wi-Fi регистратора и попробуйте снова", "Prüfen Sie das Dashcam-WLAN und versuchen Sie es erneut");
        LocalizedText text165 = LocalizedTextFactory.of("Записей нет", "Keine Aufnahmen");
        LocalizedText text166 = LocalizedTextFactory.of("В этом разделе пока пусто. Потяните вниз, чтобы обновить", "Hier ist noch nichts. Zum Aktualisieren nach unten ziehen");
        LocalizedText text167 = LocalizedTextFactory.of("В очереди на сохранение: %1$s. Прогресс — вверху экрана и в уведомлении", "Zum Speichern eingereiht: %1$s. Fortschritt oben und in der Benachrichtigung");
        LocalizedText text168 = LocalizedTextFactory.of("Удаляю файлы: %1$s…", "Dateien werden gelöscht: %1$s…");
        // A standalone notice with no placeholder. It refers to capacity details as text only and
        // carries no value of its own.
        LocalizedText text169 = LocalizedTextFactory.of("Удалено: %1$s", "Gelöscht: %1$s");
        LocalizedText text170 = LocalizedTextFactory.of("Регистратор не удалил файлы", "Die Dashcam hat die Dateien nicht gelöscht");
        LocalizedText text171 = LocalizedTextFactory.of("Сегодня", "Heute");
        LocalizedText text172 = LocalizedTextFactory.of("Вчера", "Gestern");
        LocalizedText text173 = LocalizedTextFactory.of("Смотреть", "Abspielen");
        LocalizedText text174 = LocalizedTextFactory.of("Подключаюсь к регистратору…", "Verbinde mit der Dashcam…");
        LocalizedText text175 = LocalizedTextFactory.of("Читаю данные SD-карты…", "SD-Karteninfo wird gelesen…");
        LocalizedText text176 = LocalizedTextFactory.of("Считаю записи на карте…", "Aufnahmen auf der Karte werden gezählt…");
        LocalizedText text177 = LocalizedTextFactory.of("Обновить", "Aktualisieren");
        LocalizedText text178 = LocalizedTextFactory.of("Карта обнаружена", "Karte erkannt");
        // 'Опции' here and 'Настройки' in text290 are both 'Einstellungen' in German. text174 and
        // text191 share their German text while the Russian differs. Neither language column alone
        // identifies an entry.
        LocalizedText text179 = LocalizedTextFactory.of("Детальная информация об объёме недоступна на этой прошивке. Файлы и форматирование работают.", "Detaillierte Kapazitätsangaben gibt es bei dieser Firmware nicht. Dateien und Formatieren funktionieren.");
        LocalizedText text180 = LocalizedTextFactory.of("Состояние карты", "Kartenzustand");
        LocalizedText text181 = LocalizedTextFactory.of("Состояние", "Status");
        LocalizedText text182 = LocalizedTextFactory.of("Остаточный ресурс", "Restlebensdauer");
        // '%%' produces a literal percent sign in Formatter output. The arguments 42, '1.2 МБ' and
        // '3.0 МБ' give ' · 42% (1.2 МБ из 3.0 МБ)'. The text starts with ' · ' so it can be
        // appended straight after another text, and text194, text241 and text348 start the same
        // way.
        LocalizedText text183 = LocalizedTextFactory.of("Содержимое", "Inhalt");
        LocalizedText text184 = LocalizedTextFactory.of("Обычные записи", "Loop-Aufnahmen");
        // text195 to text206 are headings, each followed by its body text: 195/196, 197/198,
        // 199/200, 201/202, 203/204 and 205/206. text207 follows them as the acceptance label.
        LocalizedText text185 = LocalizedTextFactory.of("Форматирую карту — не выключайте регистратор…", "Karte wird formatiert — Dashcam nicht ausschalten…");
        LocalizedText text186 = LocalizedTextFactory.of("Карта отформатирована", "Karte formatiert");
        LocalizedText text187 = LocalizedTextFactory.of("Не удалось отформатировать", "Formatieren fehlgeschlagen");
        LocalizedText text188 = LocalizedTextFactory.of("Онлайн", "Live");
        LocalizedText text189 = LocalizedTextFactory.of("Опции", "Einstellungen");
        LocalizedText text190 = LocalizedTextFactory.of("Профиль", "Konto");
        LocalizedText text191 = LocalizedTextFactory.of("Подключение к регистратору…", "Verbinde mit der Dashcam…");
        LocalizedText text192 = LocalizedTextFactory.of("Сохранение", "Speichern");
        LocalizedText text193 = LocalizedTextFactory.of(" · %1$s%% (%2$s из %3$s)", " · %1$s%% (%2$s von %3$s)");
        LocalizedText text194 = LocalizedTextFactory.of(" · ещё %1$s", " · noch %1$s");
        LocalizedText text195 = LocalizedTextFactory.of("Совместимые устройства", "Kompatible Geräte");
        LocalizedText text196 = LocalizedTextFactory.of("Работает со всеми совместимыми штатными видеорегистраторами по локальной сети Wi-Fi. Полная совместимость с каждой моделью и прошивкой не гарантируется.", "Funktioniert mit kompatiblen, werkseitig eingebauten Dashcams über lokales WLAN. Volle Kompatibilität mit jedem Modell und jeder Firmware ist nicht garantiert.");
        LocalizedText text197 = LocalizedTextFactory.of("Неофициальное ПО", "Inoffizielle Software");
        LocalizedText text198 = LocalizedTextFactory.of("Не является официальным приложением производителей автомобилей или регистраторов и не связано с ними.", "Dies ist keine offizielle App eines Auto- oder Dashcam-Herstellers und steht mit ihnen in keiner Verbindung.");
        LocalizedText text199 = LocalizedTextFactory.of("Авторские права", "Urheberrecht");
        // The arrow → and the «…» quotes are literal characters. The quoted words are inflected
        // forms of the labels in text161 and text146, not exact copies, so renaming those labels
        // does not update this text.
        LocalizedText text200 = LocalizedTextFactory.of("Приложение не нарушает ничьих авторских прав. Все товарные знаки принадлежат их владельцам. Взаимодействие с устройством — по открытым локальным протоколам.", "Die App verletzt keine Urheberrechte. Alle Marken gehören ihren Inhabern. Der Zugriff auf das Gerät erfolgt über lokale Netzwerkprotokolle.");
        LocalizedText text201 = LocalizedTextFactory.of("Поставляется «как есть»", "Bereitstellung „wie besehen“");
        LocalizedText text202 = LocalizedTextFactory.of("ПО распространяется «КАК ЕСТЬ» (AS IS), без каких-либо гарантий. Использование — на свой риск; разработчик не отвечает за ущерб или потерю данных.", "Die Software wird „WIE BESEHEN“ ohne jede Gewährleistung bereitgestellt. Nutzung auf eigenes Risiko; der Entwickler haftet nicht für Schäden oder Datenverlust.");
        LocalizedText text203 = LocalizedTextFactory.of("Безопасность движения", "Fahrsicherheit");
        LocalizedText text204 = LocalizedTextFactory.of("Не пользуйтесь за рулём. Все действия — на неподвижной машине, соблюдая ПДД.", "Nicht während der Fahrt bedienen. Alle Aktionen nur im Stand und unter Beachtung der Verkehrsregeln.");
        LocalizedText text205 = LocalizedTextFactory.of("Необратимые действия", "Unumkehrbare Aktionen");
        LocalizedText text206 = LocalizedTextFactory.of("Форматирование и сброс стирают данные без восстановления. Ответственность — на пользователе.", "Formatieren und Zurücksetzen löschen Daten endgültig. Der Nutzer trägt die Verantwortung.");
        LocalizedText text207 = LocalizedTextFactory.of("Принимаю и продолжить", "Akzeptieren und fortfahren");
        // text218 and text232 differ only in naming a file or a photo. The same video/photo
        // pairing is repeated in text219/text235 and text220/text236.
        LocalizedText text208 = LocalizedTextFactory.of("Лицензия", "Lizenz");
        LocalizedText text209 = LocalizedTextFactory.of("Делаю фото…", "Foto wird aufgenommen…");
        LocalizedText text210 = LocalizedTextFactory.of("Фото сделано — оно в «Записях» → «Фото»", "Foto aufgenommen — unter Aufnahmen → Fotos");
        LocalizedText text211 = LocalizedTextFactory.of("Регистратор не сделал фото", "Die Dashcam hat kein Foto aufgenommen");
        LocalizedText text212 = LocalizedTextFactory.of("Стоп", "Stopp");
        LocalizedText text213 = LocalizedTextFactory.of("Останавливаю запись…", "Aufnahme wird gestoppt…");
        LocalizedText text214 = LocalizedTextFactory.of("Запускаю запись…", "Aufnahme wird gestartet…");
        LocalizedText text215 = LocalizedTextFactory.of("Запись запущена", "Aufnahme gestartet");
        LocalizedText text216 = LocalizedTextFactory.of("Остановлено", "Gestoppt");
        LocalizedText text217 = LocalizedTextFactory.of("Подключиться", "Verbinden");
        LocalizedText text218 = LocalizedTextFactory.of("Этот файл уже сохраняется", "Diese Datei wird bereits gespeichert");
        // Same percent escape as text193 but without the leading separator. 42, '1.2 МБ' and '3.0
        // МБ' give '42% · 1.2 МБ из 3.0 МБ'. With no third argument, Formatter throws
        // MissingFormatArgumentException.
        LocalizedText text219 = LocalizedTextFactory.of("Регистратор занят сохранением — видео загрузится после", "Dashcam speichert gerade — das Video wird danach geladen");
        LocalizedText text220 = LocalizedTextFactory.of("Загружаю видео с регистратора…", "Video wird von der Dashcam geladen…");
        LocalizedText text221 = LocalizedTextFactory.of("Регистратор сейчас отдаёт файл для сохранения — он передаёт файлы по одному. Просмотр станет доступен после окончания сохранения.", "Die Dashcam sendet gerade eine Datei zum Speichern — sie überträgt Dateien einzeln. Die Wiedergabe ist verfügbar, sobald das Speichern fertig ist.");
        LocalizedText text222 = LocalizedTextFactory.of("Проверьте связь с регистратором. Запись, которая пишется прямо сейчас, может быть недоступна.", "Prüfen Sie die Verbindung zur Dashcam. Ein gerade laufender Clip ist eventuell nicht verfügbar.");
        LocalizedText text223 = LocalizedTextFactory.of("Закрыть", "Schließen");
        LocalizedText text224 = LocalizedTextFactory.of("Повернуть", "Drehen");
        LocalizedText text225 = LocalizedTextFactory.of("Пуск/пауза", "Wiedergabe/Pause");
        LocalizedText text226 = LocalizedTextFactory.of("Ожидание очереди…", "Wartet in der Warteschlange…");
        LocalizedText text227 = LocalizedTextFactory.of("Подготовка к отправке", "Wird zum Teilen vorbereitet");
        LocalizedText text228 = LocalizedTextFactory.of("Сохранение в галерею", "In der Galerie speichern");
        LocalizedText text229 = LocalizedTextFactory.of("%1$s%% · %2$s из %3$s", "%1$s%% · %2$s von %3$s");
        LocalizedText text230 = LocalizedTextFactory.of("Ожидание регистратора…", "Warte auf die Dashcam…");
        LocalizedText text231 = LocalizedTextFactory.of("Сохранение…", "Wird gespeichert…");
        LocalizedText text232 = LocalizedTextFactory.of("Это фото уже сохраняется", "Dieses Foto wird bereits gespeichert");
        LocalizedText text233 = LocalizedTextFactory.of("Подготовка…", "Wird vorbereitet…");
        LocalizedText text234 = LocalizedTextFactory.of("Это фото уже готовится", "Dieses Foto wird bereits vorbereitet");
        // A bare minutes pattern: 3 gives '3 мин' or '3 min'. It matches the units used in text88
        // to text90, but those are fixed strings, not built from this one.
        LocalizedText text235 = LocalizedTextFactory.of("Регистратор занят сохранением — фото загрузится после", "Dashcam speichert gerade — das Foto wird danach geladen");
        LocalizedText text236 = LocalizedTextFactory.of("Загружаю фото с регистратора…", "Foto wird von der Dashcam geladen…");
        // text247 to text255 start in lower case, unlike most messages. They therefore fit as the
        // argument of a pattern such as text259 'Не удалось сохранить: %1$s'. text259 with
        // text247's German gives 'Speichern fehlgeschlagen: Datei konnte nicht erstellt werden'.
        LocalizedText text237 = LocalizedTextFactory.of("Не удалось загрузить фото. Проверьте связь с регистратором.", "Foto konnte nicht geladen werden. Prüfen Sie die Verbindung zur Dashcam.");
        LocalizedText text238 = LocalizedTextFactory.of("Установлена неофициальная сборка приложения — скачайте приложение с downloads.example", "Eine inoffizielle Version der App ist installiert — bitte installieren Sie die App aus Google Play");
        LocalizedText text239 = LocalizedTextFactory.of("Лицензия недоступна на этом устройстве", "Pro ist auf diesem Gerät nicht verfügbar");
        // One argument after the colon. The status 404 is fixed text here. text251 takes the
        // status code as its first argument and a second value after the preposition: 500 and '/x'
        // give 'HTTP 500 для /x'.
        LocalizedText text240 = LocalizedTextFactory.of("ожидание регистратора", "warte auf die Dashcam");
        LocalizedText text241 = LocalizedTextFactory.of(" · ещё в очереди: %1$s", " · in der Warteschlange: %1$s");
        // The three-minute figure is text, not filled from an argument. If the waiting limit
        // changes elsewhere, this sentence must be edited in both languages.
        LocalizedText text242 = LocalizedTextFactory.of("Сохранение: %1$s", "Speichern: %1$s");
        // text253 and text254 each use %1$s for their own number, so each must be formatted
        // separately with its own arguments. Formatting them after joining into one pattern would
        // put the same value in both places: 12 would give '(12 МБ из 12 МБ'.
        LocalizedText text243 = LocalizedTextFactory.of("Запись сохранена", "Aufnahme gespeichert");
        LocalizedText text244 = LocalizedTextFactory.of("Сохранение не удалось", "Speichern fehlgeschlagen");
        LocalizedText text245 = LocalizedTextFactory.of("%1$s мин", "%1$s min");
        // Two arguments, a name and then a size. 'A.MP4' and '5.0 МБ' give 'Сохранено в галерею:
        // A.MP4 (5.0 МБ)'. text386 has the same shape for a saved segment.
        LocalizedText text246 = LocalizedTextFactory.of("Сохранение записей", "Aufnahmen werden gespeichert");
        LocalizedText text247 = LocalizedTextFactory.of("не удалось создать файл", "Datei konnte nicht erstellt werden");
        LocalizedText text248 = LocalizedTextFactory.of("регистратор недоступен", "Dashcam nicht erreichbar");
        LocalizedText text249 = LocalizedTextFactory.of("сохранение отменено", "Speichern abgebrochen");
        // '%.1f' needs a floating-point argument such as Double, Float or BigDecimal. An Integer
        // makes Formatter throw IllegalFormatConversionException. 12.345 gives '12.3 МБ' (half-up
        // rounding). The decimal separator follows the formatting locale, so a German locale gives
        // '12,3'.
        LocalizedText text250 = LocalizedTextFactory.of("файл не найден на регистраторе (404): %1$s", "Datei auf der Dashcam nicht gefunden (404): %1$s");
        LocalizedText text251 = LocalizedTextFactory.of("HTTP %1$s для %2$s", "HTTP %1$s für %2$s");
        // Meant for two formatting passes. '%%.1f' survives the first pass as '%.1f'. With 3 and
        // 'a,b', the first pass gives 'фрагменты=3, блоки=[a,b], длительность: заголовок=%.1f с,
        // кадры=%.1f с'. A second pass with two floating-point values, such as 4.0 and 3.9, then
        // fills the durations.
        LocalizedText text252 = LocalizedTextFactory.of("регистратор занят другой передачей больше 3 минут — повторите позже", "die Dashcam ist seit über 3 Minuten mit einer anderen Übertragung beschäftigt — später erneut versuchen");
        // Ends with two newline escapes, so the formatted text is followed by a blank line. Any
        // text appended afterwards starts two lines lower.
        LocalizedText text253 = LocalizedTextFactory.of("не удалось скачать файл целиком (%1$s МБ", "Datei konnte nicht vollständig geladen werden (%1$s MB");
        // text264 to text267 are lower-case fragments with one argument each. In text267 the token
        // 'msgId' stays untranslated in both languages, so both show the same identifier text.
        LocalizedText text254 = LocalizedTextFactory.of(" из %1$s МБ", " von %1$s MB");
        LocalizedText text255 = LocalizedTextFactory.of("пустой ответ", "leere Antwort");
        LocalizedText text256 = LocalizedTextFactory.of("Сохранено в галерею: %1$s (%2$s)", "In der Galerie gespeichert: %1$s (%2$s)");
        LocalizedText text257 = LocalizedTextFactory.of("Готово к отправке: %1$s", "Bereit zum Teilen: %1$s");
        LocalizedText text258 = LocalizedTextFactory.of("Сохранение отменено", "Speichern abgebrochen");
        LocalizedText text259 = LocalizedTextFactory.of("Не удалось сохранить: %1$s", "Speichern fehlgeschlagen: %1$s");
        LocalizedText text260 = LocalizedTextFactory.of("%.1f МБ", "%.1f MB");
        LocalizedText text261 = LocalizedTextFactory.of("Поделиться", "Teilen");
        LocalizedText text262 = LocalizedTextFactory.of("фрагменты=%1$s, блоки=[%2$s], длительность: заголовок=%%.1f с, кадры=%%.1f с", "Fragmente=%1$s, Boxen=[%2$s], Dauer: Header=%%.1f s, Frames=%%.1f s");
        LocalizedText text263 = LocalizedTextFactory.of("Записей: %1$s\n\n", "Einträge: %1$s\n\n");
        LocalizedText text264 = LocalizedTextFactory.of("битый кадр: длина %1$s", "fehlerhafter Frame: Länge %1$s");
        LocalizedText text265 = LocalizedTextFactory.of("соединение с регистратором потеряно", "Verbindung zur Dashcam verloren");
        // Takes the price as a single preformatted string; with '4,99 €' it gives 'Купить Pro ·
        // 4,99 €'. text277 is the same label without the price, and text462 offers another wording
        // with the price placeholder at the end.
        LocalizedText text266 = LocalizedTextFactory.of(" файлов=%1$s", " Dateien=%1$s");
        LocalizedText text267 = LocalizedTextFactory.of("нет ответа на msgId %1$s", "keine Antwort auf msgId %1$s");
        LocalizedText text268 = LocalizedTextFactory.of("Google Play недоступен — проверьте, что вы вошли в аккаунт Google", "Google Play ist nicht verfügbar — prüfen Sie, ob Sie in Ihrem Google-Konto angemeldet sind");
        LocalizedText text269 = LocalizedTextFactory.of("Покупка восстановлена", "Kauf wiederhergestellt");
        LocalizedText text270 = LocalizedTextFactory.of("Покупок не найдено", "Keine Käufe gefunden");
        LocalizedText text271 = LocalizedTextFactory.of("Спасибо! Velora Pro активирован", "Danke! Velora Pro ist jetzt aktiv");
        LocalizedText text272 = LocalizedTextFactory.of("Покупка не завершена", "Kauf nicht abgeschlossen");
        LocalizedText text273 = LocalizedTextFactory.of("Покупка ожидает оплаты — Pro откроется после подтверждения", "Kauf ausstehend — Pro wird nach Zahlungseingang freigeschaltet");
        LocalizedText text274 = LocalizedTextFactory.of("Просмотр видео и записей бесплатно. Pro открывает сохранение, фото и запись, настройки и управление SD-картой.", "Live-Ansicht und Wiedergabe sind kostenlos. Pro schaltet Speichern, Fotos und Aufnahme, Einstellungen und SD-Kartenverwaltung frei.");
        LocalizedText text275 = LocalizedTextFactory.of("Разовая покупка, без подписки. Покупка привязана к вашему аккаунту Google и восстанавливается на новом телефоне.", "Einmalkauf, kein Abo. Er ist an Ihr Google-Konto gebunden und wird auf einem neuen Handy wiederhergestellt.");
        // Same idea as text16 but with different wording. The two are separate entries, so
        // changing one does not change the other.
        LocalizedText text276 = LocalizedTextFactory.of("Купить Pro · %1$s", "Pro holen · %1$s");
        LocalizedText text277 = LocalizedTextFactory.of("Купить Pro", "Pro holen");
        LocalizedText text278 = LocalizedTextFactory.of("Восстановить покупки", "Käufe wiederherstellen");
        LocalizedText text279 = LocalizedTextFactory.of("Не сейчас", "Nicht jetzt");
        LocalizedText text280 = LocalizedTextFactory.of("Сохранение записей в галерею и «Поделиться»", "Aufnahmen in der Galerie speichern und teilen");
        LocalizedText text281 = LocalizedTextFactory.of("Фото и ручная запись", "Fotos und manuelle Aufnahme");
        LocalizedText text282 = LocalizedTextFactory.of("Все настройки регистратора, таймлапс, надписи", "Alle Dashcam-Einstellungen, Zeitraffer, Einblendung");
        // One argument, a count. The Russian adds a counting unit while the German says
        // 'selected', so 3 gives '3 шт.' or '3 ausgewählt'.
        LocalizedText text283 = LocalizedTextFactory.of("Управление SD-картой: удаление, форматирование", "SD-Kartenverwaltung: löschen, formatieren");
        LocalizedText text284 = LocalizedTextFactory.of("Velora Pro активирован", "Velora Pro ist aktiv");
        LocalizedText text285 = LocalizedTextFactory.of("Бесплатная версия", "Kostenlose Version");
        LocalizedText text286 = LocalizedTextFactory.of("Все функции открыты · работает без интернета", "Alle Funktionen freigeschaltet · funktioniert offline");
        // Starts with a space and has no placeholder, so a number written directly in front of it
        // reads '12 ГБ свободно'. The number itself comes from outside this entry.
        LocalizedText text287 = LocalizedTextFactory.of("Политика конфиденциальности", "Datenschutzerklärung");
        LocalizedText text288 = LocalizedTextFactory.of("Забыли пароль?", "Passwort vergessen?");
        LocalizedText text289 = LocalizedTextFactory.of("Полный текст соглашения", "Vollständiger Lizenztext");
        LocalizedText text290 = LocalizedTextFactory.of("Настройки", "Einstellungen");
        LocalizedText text291 = LocalizedTextFactory.of("Восстановление пароля", "Passwort wiederherstellen");
        // The capitals are part of the literal in both languages; nothing here changes case.
        // text326, text327, text328 and text387 are written the same way.
        LocalizedText text292 = LocalizedTextFactory.of("Доступна версия %1$s", "Version %1$s verfügbar");
        LocalizedText text293 = LocalizedTextFactory.of("%1$s шт.", "%1$s ausgewählt");
        LocalizedText text294 = LocalizedTextFactory.of("и отказ от ответственности", "und Haftungsausschluss");
        LocalizedText text295 = LocalizedTextFactory.of("Назад", "Zurück");
        LocalizedText text296 = LocalizedTextFactory.of("Форматировать SD-карту?", "SD-Karte formatieren?");
        LocalizedText text297 = LocalizedTextFactory.of(" ГБ свободно", " GB frei");
        LocalizedText text298 = LocalizedTextFactory.of("Не удалось воспроизвести запись", "Aufnahme kann nicht abgespielt werden");
        LocalizedText text299 = LocalizedTextFactory.of("Новый пароль (мин. 8)", "Neues Passwort (mind. 8)");
        LocalizedText text300 = LocalizedTextFactory.of("Сотрёт ВСЕ записи и фото без восстановления", "Löscht ALLE Aufnahmen und Fotos endgültig");
        LocalizedText text301 = LocalizedTextFactory.of("Не удалось подключиться. Проверьте Wi-Fi.", "Keine Verbindung. Prüfen Sie das WLAN.");
        // Shows why positional indexes matter. The Russian puts the number last and the German
        // puts it first, yet both take it as %1$s. 75 gives 'Занято 75%' or '75% belegt', with
        // '%%' giving the literal percent sign.
        LocalizedText text302 = LocalizedTextFactory.of("СЕТЬ", "NETZWERK");
        LocalizedText text303 = LocalizedTextFactory.of("SD-карта регистратора", "SD-Karte der Dashcam");
        LocalizedText text304 = LocalizedTextFactory.of("Сохранить", "Speichern");
        LocalizedText text305 = LocalizedTextFactory.of("Купить", "Kaufen");
        LocalizedText text306 = LocalizedTextFactory.of("Фото и запись — по лицензии", "Foto und Aufnahme — mit Pro");
        LocalizedText text307 = LocalizedTextFactory.of("Изменение настроек доступно по лицензии", "Einstellungen ändern erfordert Pro");
        LocalizedText text308 = LocalizedTextFactory.of("Остановить", "Stopp");
        LocalizedText text309 = LocalizedTextFactory.of("Хранилище", "Speicher");
        LocalizedText text310 = LocalizedTextFactory.of("Сначала сохраните параметры", "Speichern Sie zuerst die Einstellungen");
        // One argument, seconds, after a literal approximately-equal sign: 12 gives 'Итоговый
        // ролик ≈ 12 с'.
        LocalizedText text311 = LocalizedTextFactory.of("Регистратор отдаёт файлы по одному: пока идёт сохранение, просмотр и новые превью недоступны", "Die Dashcam überträgt Dateien einzeln: Während des Speicherns sind Wiedergabe und neue Vorschaubilder nicht verfügbar");
        LocalizedText text312 = LocalizedTextFactory.of("Занято %1$s%%", "%1$s%% belegt");
        LocalizedText text313 = LocalizedTextFactory.of("регистратора", "Dashcam");
        LocalizedText text314 = LocalizedTextFactory.of("Ключ лицензии", "Lizenzschlüssel");
        LocalizedText text315 = LocalizedTextFactory.of("Готово", "Fertig");
        LocalizedText text316 = LocalizedTextFactory.of("Нажмите на значение, чтобы скопировать", "Tippen Sie auf einen Wert, um ihn zu kopieren");
        LocalizedText text317 = LocalizedTextFactory.of("Позже", "Später");
        LocalizedText text318 = LocalizedTextFactory.of("Съёмка идёт в регистраторе сама, телефон можно отключить. Готовый ролик появится в «Записях».", "Die Aufnahme läuft in der Dashcam selbst, Sie können das Handy trennen. Der fertige Clip erscheint unter Aufnahmen.");
        LocalizedText text319 = LocalizedTextFactory.of("Регистратор отдаёт файлы медленно (~0,5 МБ/с). Можно закрыть плеер или свернуть приложение — сохранение продолжится, прогресс в уведомлении.", "Die Dashcam überträgt Dateien langsam (~0,5 MB/s). Sie können den Player schließen oder die App minimieren — das Speichern läuft weiter, der Fortschritt steht in der Benachrichtigung.");
        LocalizedText text320 = LocalizedTextFactory.of("Выбрать сеть Wi-Fi", "WLAN-Netz wählen");
        LocalizedText text321 = LocalizedTextFactory.of("Итоговый ролик ≈ %1$s с", "Ergebnis-Clip ≈ %1$s s");
        LocalizedText text322 = LocalizedTextFactory.of("Подключитесь к регистратору", "Mit der Dashcam verbinden");
        LocalizedText text323 = LocalizedTextFactory.of("Нужна лицензия", "Pro erforderlich");
        LocalizedText text324 = LocalizedTextFactory.of("На видео: ", "Im Video: ");
        LocalizedText text325 = LocalizedTextFactory.of("Онлайн-видео, просмотр записей и настроек доступны бесплатно. ", "Live-Video, Aufnahmen ansehen und Einstellungen sind kostenlos. ");
        LocalizedText text326 = LocalizedTextFactory.of("ТАЙМЛАПС", "ZEITRAFFER");
        // Quotes the connect label from text217 inside the sentence, in «…» in Russian and „…“ in
        // German. If text217 is renamed, this sentence keeps the old wording until it is edited
        // too.
        LocalizedText text327 = LocalizedTextFactory.of("СОБЫТИЕ", "EREIGNIS");
        LocalizedText text328 = LocalizedTextFactory.of("ОБСЛУЖИВАНИЕ", "WARTUNG");
        LocalizedText text329 = LocalizedTextFactory.of("Если такой email зарегистрирован, мы отправили ссылку для сброса пароля. Проверьте почту (и папку «Спам»).", "Falls diese E-Mail registriert ist, haben wir einen Link zum Zurücksetzen gesendet. Prüfen Sie Ihr Postfach (und den Spam-Ordner).");
        LocalizedText text330 = LocalizedTextFactory.of("Сейчас: %1$s", "Aktuell: %1$s");
        LocalizedText text331 = LocalizedTextFactory.of("Введите email — пришлём ссылку для сброса пароля.", "Geben Sie Ihre E-Mail ein — wir senden einen Link zum Zurücksetzen.");
        // Two plain '%.1f' specifiers take arguments in order, the total first and the used amount
        // second. 64.0 and 12.5 give 'из 64.0 ГБ · занято 12.5 ГБ', and the German keeps the same
        // order. Both values must be floating-point, as in text260.
        LocalizedText text332 = LocalizedTextFactory.of("Сбросить", "Zurücksetzen");
        LocalizedText text333 = LocalizedTextFactory.of("Форматировать карту", "Karte formatieren");
        LocalizedText text334 = LocalizedTextFactory.of("Запуск приложения…", "Wird gestartet…");
        LocalizedText text335 = LocalizedTextFactory.of("Пароль — минимум 8 символов", "Passwort — mindestens 8 Zeichen");
        LocalizedText text336 = LocalizedTextFactory.of("Удалить", "Löschen");
        // text347, text348 and text350 begin with a space or separator and have no placeholder, so
        // they read as suffixes to whatever text comes before them.
        LocalizedText text337 = LocalizedTextFactory.of("Подключите телефон к Wi-Fi регистратора (FORTHING-…), затем нажмите «Подключиться».", "Verbinden Sie Ihr Handy mit dem Dashcam-WLAN (FORTHING-…) und tippen Sie auf „Verbinden“.");
        LocalizedText text338 = LocalizedTextFactory.of("Текущий пароль", "Aktuelles Passwort");
        // Two arguments, start and end in seconds: 12 and 27 give ' — отрезок 12–27 с'. The en
        // dash between the numbers is part of the pattern. text384 uses the same dash with a third
        // argument after ' · '.
        LocalizedText text339 = LocalizedTextFactory.of("Сбросить к заводским?", "Auf Werkseinstellungen zurücksetzen?");
        LocalizedText text340 = LocalizedTextFactory.of("Все настройки регистратора вернутся к исходным, устройство перезагрузится. Записи на карте останутся.", "Alle Dashcam-Einstellungen werden zurückgesetzt und das Gerät startet neu. Die Aufnahmen auf der Karte bleiben erhalten.");
        // One argument, a count. The folder name 'photo' is a Latin literal in both languages, so
        // it must match the real folder name exactly as written.
        LocalizedText text341 = LocalizedTextFactory.of("Купить лицензию", "Lizenz kaufen");
        // Three arguments in order: start, end and length. 'A', 'B' and '1:30' give 'A – B ·
        // длительность 1:30'.
        LocalizedText text342 = LocalizedTextFactory.of("из %.1f ГБ · занято %.1f ГБ", "von %.1f GB · %.1f GB belegt");
        LocalizedText text343 = LocalizedTextFactory.of("Выйти из аккаунта", "Abmelden");
        LocalizedText text344 = LocalizedTextFactory.of("Форматировать", "Formatieren");
        // The 8–63 character range is literal text and is not linked to any value. If the accepted
        // range changes, both languages must be edited.
        LocalizedText text345 = LocalizedTextFactory.of("Все записи и фото будут удалены безвозвратно. Продолжить?", "Alle Aufnahmen und Fotos werden endgültig gelöscht. Fortfahren?");
        LocalizedText text346 = LocalizedTextFactory.of("Я прочитал(а) и принимаю соглашение, ответственность беру на себя", "Ich habe die Vereinbarung gelesen, akzeptiere sie und übernehme die Verantwortung");
        LocalizedText text347 = LocalizedTextFactory.of(" (событие — сохранено датчиком удара)", " (Ereignis — vom Aufprallsensor gespeichert)");
        LocalizedText text348 = LocalizedTextFactory.of(" · уже сохраняются", " · wird bereits gespeichert");
        LocalizedText text349 = LocalizedTextFactory.of(" — отрезок %1$s–%2$s с", " — Ausschnitt %1$s–%2$s s");
        LocalizedText text350 = LocalizedTextFactory.of(" — ролик целиком", " — ganze Aufnahme");
        LocalizedText text351 = LocalizedTextFactory.of("%1$s шт. — в папке photo архива", "%1$s — im Ordner photo des Archivs");
        LocalizedText text352 = LocalizedTextFactory.of("%1$s – %2$s · длительность %3$s", "%1$s – %2$s · Länge %3$s");
        LocalizedText text353 = LocalizedTextFactory.of("2,4 ГГц — дальше «добивает» и работает со старыми телефонами.", "2,4 GHz — größere Reichweite und funktioniert auch mit älteren Handys.");
        LocalizedText text354 = LocalizedTextFactory.of("5 ГГц — быстрее передача и меньше помех от соседних сетей.", "5 GHz — schnellere Übertragung und weniger Störungen durch Nachbarnetze.");
        LocalizedText text355 = LocalizedTextFactory.of("8–63 символа: латинские буквы, цифры, знаки. После смены подключите телефон к сети регистратора заново с новым паролем.", "8–63 Zeichen: lateinische Buchstaben, Ziffern, Sonderzeichen. Verbinden Sie Ihr Handy danach mit dem neuen Passwort erneut mit dem Dashcam-WLAN.");
        // Quotes the phrase at the start of text396 («Пока вас не было» and „Während Sie weg
        // waren“). Keep the two in step when either is reworded.
        LocalizedText text356 = LocalizedTextFactory.of("Wi-Fi регистратора перезапускается", "Dashcam-WLAN startet neu");
        LocalizedText text357 = LocalizedTextFactory.of("Автосохранение новых событий", "Neue Ereignisse automatisch speichern");
        // The underscore after the word is fixed in the pattern, and text403 also uses an
        // underscore instead of spaces. With 'A' this gives 'ДТП_A' or 'Unfall_A'.
        LocalizedText text358 = LocalizedTextFactory.of("Автосохранение событий включено", "Automatisches Speichern von Ereignissen an");
        LocalizedText text359 = LocalizedTextFactory.of("Автосохранение событий выключено", "Automatisches Speichern von Ereignissen aus");
        LocalizedText text360 = LocalizedTextFactory.of("Ассистент водителя", "Fahrassistenz");
        LocalizedText text361 = LocalizedTextFactory.of("Видео в пакете", "Video im Paket");
        LocalizedText text362 = LocalizedTextFactory.of("Вкл — новые ролики событий сами сохраняются в галерею при подключении к машине.", "An — neue Ereignis-Clips werden beim Verbinden mit dem Auto automatisch in der Galerie gespeichert.");
        LocalizedText text363 = LocalizedTextFactory.of("Впереди тронулись", "Vorderes Fahrzeug fährt an");
        LocalizedText text364 = LocalizedTextFactory.of("Время, скорость и сигналы автомобиля (повороты, тормоз, фары) впечатаны в запись регистратором.", "Uhrzeit, Geschwindigkeit und Fahrzeugsignale (Blinker, Bremse, Licht) werden von der Dashcam in die Aufnahme eingeblendet.");
        LocalizedText text365 = LocalizedTextFactory.of("Выберите отрезок хотя бы в 1 секунду", "Wählen Sie einen Ausschnitt von mindestens 1 Sekunde");
        LocalizedText text366 = LocalizedTextFactory.of("Выкл — новые события показываются в «Пока вас не было», сохранение вручную.", "Aus — neue Ereignisse erscheinen unter „Während Sie weg waren“, Speichern von Hand.");
        LocalizedText text367 = LocalizedTextFactory.of("ДТП", "Unfall");
        LocalizedText text368 = LocalizedTextFactory.of("ДТП_%1$s", "Unfall_%1$s");
        LocalizedText text369 = LocalizedTextFactory.of("Дата и время момента (по часам регистратора)", "Datum und Uhrzeit des Moments (Dashcam-Uhr)");
        LocalizedText text370 = LocalizedTextFactory.of("Дождитесь, пока видео загрузится", "Warten Sie, bis das Video geladen ist");
        LocalizedText text371 = LocalizedTextFactory.of("Звуковой сигнал, если машина впереди поехала, а вы ещё стоите — в пробке или на светофоре.", "Ein Signalton, wenn das vordere Fahrzeug anfährt, während Sie noch stehen — im Stau oder an der Ampel.");
        LocalizedText text372 = LocalizedTextFactory.of("Исходная запись", "Ursprüngliche Aufnahme");
        LocalizedText text373 = LocalizedTextFactory.of("Кадр из записи (превью регистратора)", "Bild aus der Aufnahme (Dashcam-Vorschau)");
        LocalizedText text374 = LocalizedTextFactory.of("Материалы по ДТП — видеорегистратор", "Unfallunterlagen — Dashcam");
        LocalizedText text375 = LocalizedTextFactory.of("Меняю Wi-Fi регистратора…", "Dashcam-WLAN wird geändert…");
        LocalizedText text376 = LocalizedTextFactory.of("Место (по данным телефона на момент создания пакета)", "Standort (vom Handy beim Erstellen des Pakets)");
        LocalizedText text377 = LocalizedTextFactory.of("Место — по данным телефона", "Standort — vom Handy");
        LocalizedText text378 = LocalizedTextFactory.of("Момент", "Moment");
        LocalizedText text379 = LocalizedTextFactory.of("На карте", "Auf der Karte");
        LocalizedText text380 = LocalizedTextFactory.of("Новый пароль", "Neues Passwort");
        LocalizedText text381 = LocalizedTextFactory.of("Новый пароль Wi-Fi", "Neues WLAN-Passwort");
        LocalizedText text382 = LocalizedTextFactory.of("Открыть настройки Wi-Fi", "WLAN-Einstellungen öffnen");
        LocalizedText text383 = LocalizedTextFactory.of("Отправить пакет для ДТП", "Unfallpaket senden");
        LocalizedText text384 = LocalizedTextFactory.of("Отрезок %1$s–%2$s · %3$s", "Ausschnitt %1$s–%2$s · %3$s");
        // Two arguments, network name then password: 'NET' and 'pw12345678' give 'Подключите
        // телефон к сети NET заново с новым паролем: pw12345678 (он уже скопирован)…'. Swapping
        // the arguments would show the password where the network name belongs.
        LocalizedText text385 = LocalizedTextFactory.of("Отрезок видео, фото регистратора рядом по времени и PDF-сводка — одним архивом для страховой или ГИБДД.", "Videoausschnitt, Dashcam-Fotos aus diesem Zeitraum und eine PDF-Zusammenfassung — ein Archiv für Ihre Versicherung oder die Polizei.");
        // One argument, a count of events. The Russian puts it after a dash at the end, while the
        // German puts it before the word 'Ereignisse'.
        LocalizedText text386 = LocalizedTextFactory.of("Отрезок сохранён в галерею: %1$s (%2$s)", "Ausschnitt in der Galerie gespeichert: %1$s (%2$s)");
        LocalizedText text387 = LocalizedTextFactory.of("ПРИЛОЖЕНИЕ", "APP");
        LocalizedText text388 = LocalizedTextFactory.of("Пакет для ДТП", "Unfallpaket");
        LocalizedText text389 = LocalizedTextFactory.of("Пакет для ДТП · %1$s", "Unfallpaket · %1$s");
        LocalizedText text390 = LocalizedTextFactory.of("Пакет для ДТП готов: %1$s", "Unfallpaket fertig: %1$s");
        LocalizedText text391 = LocalizedTextFactory.of("Переключить", "Umschalten");
        LocalizedText text392 = LocalizedTextFactory.of("Переключить Wi-Fi на 2,4 ГГц?", "WLAN auf 2,4 GHz umschalten?");
        LocalizedText text393 = LocalizedTextFactory.of("Переключить Wi-Fi на 5 ГГц?", "WLAN auf 5 GHz umschalten?");
        LocalizedText text394 = LocalizedTextFactory.of("Повторите пароль", "Passwort wiederholen");
        LocalizedText text395 = LocalizedTextFactory.of("Подключите телефон к сети %1$s заново с новым паролем: %2$s (он уже скопирован). Старый пароль больше не подходит.", "Verbinden Sie Ihr Handy erneut mit dem Netz %1$s und dem neuen Passwort: %2$s (bereits kopiert). Das alte Passwort funktioniert nicht mehr.");
        LocalizedText text396 = LocalizedTextFactory.of("Пока вас не было: событий — %1$s", "Während Sie weg waren: %1$s Ereignisse");
        LocalizedText text397 = LocalizedTextFactory.of("Регистратор не принял изменение Wi-Fi", "Die Dashcam hat die WLAN-Änderung nicht übernommen");
        LocalizedText text398 = LocalizedTextFactory.of("Регистратор перезапустит Wi-Fi, связь прервётся на 20–40 секунд. Телефон переподключится к той же сети сам.", "Die Dashcam startet das WLAN neu, die Verbindung bricht für 20–40 Sekunden ab. Ihr Handy verbindet sich automatisch wieder mit demselben Netz.");
        LocalizedText text399 = LocalizedTextFactory.of("Регистратор подаст сигнал, когда на светофоре загорится зелёный.", "Die Dashcam piept, wenn die Ampel auf Grün springt.");
        LocalizedText text400 = LocalizedTextFactory.of("Ролик не делится на части — сохранён целиком (%1$s)", "Diese Aufnahme lässt sich nicht teilen — vollständig gespeichert (%1$s)");
        LocalizedText text401 = LocalizedTextFactory.of("Сборка пакета для ДТП", "Unfallpaket wird erstellt");
        LocalizedText text402 = LocalizedTextFactory.of("Светофор", "Ampel");
        LocalizedText text403 = LocalizedTextFactory.of("Сводка_ДТП", "Unfall_Zusammenfassung");
        LocalizedText text404 = LocalizedTextFactory.of("Скачается только выбранный отрезок — в разы быстрее, чем весь ролик.", "Nur der gewählte Ausschnitt wird geladen — um ein Vielfaches schneller als die ganze Aufnahme.");
        LocalizedText text405 = LocalizedTextFactory.of("Скрыть", "Ausblenden");
        LocalizedText text406 = LocalizedTextFactory.of("Сменить", "Ändern");
        // One argument, the network name. It appears in the middle of the first sentence in both
        // languages.
        LocalizedText text407 = LocalizedTextFactory.of("Сменить пароль Wi-Fi", "WLAN-Passwort ändern");
        LocalizedText text408 = LocalizedTextFactory.of("Собрать пакет", "Paket erstellen");
        LocalizedText text409 = LocalizedTextFactory.of("Сохранение отрезка", "Ausschnitt wird gespeichert");
        // Three arguments in order: a label, a time in seconds, and a frame count. 'A', 12 and 5
        // give 'A · на 12 с · кадров: 5'. text422 uses the first two positions the same way.
        LocalizedText text410 = LocalizedTextFactory.of("Сохранить все", "Alle speichern");
        // The Russian puts the number first and the German puts 'vor' before it. 12 gives '12 с
        // назад' or 'vor 12 s'.
        LocalizedText text411 = LocalizedTextFactory.of("Сохранить все — с Pro", "Alle speichern — mit Pro");
        LocalizedText text412 = LocalizedTextFactory.of("Сохранить момент", "Moment speichern");
        LocalizedText text413 = LocalizedTextFactory.of("Сохранить отрезок", "Ausschnitt speichern");
        LocalizedText text414 = LocalizedTextFactory.of("Стоит заводской пароль — любой рядом с машиной может смотреть и удалять записи. Смените его.", "Werkspasswort ist gesetzt — jeder in der Nähe des Autos kann Aufnahmen ansehen und löschen. Bitte ändern.");
        // Two arguments, a count and then a time description: 3 and 'вчера' give 'Встречался: 3 ·
        // последний раз вчера'.
        LocalizedText text415 = LocalizedTextFactory.of("Сформировано приложением Velora Dashcam: %1$s", "Erstellt mit Velora Dashcam: %1$s");
        LocalizedText text416 = LocalizedTextFactory.of("Фото регистратора рядом по времени", "Dashcam-Fotos aus diesem Zeitraum");
        LocalizedText text417 = LocalizedTextFactory.of("Через 20–40 секунд телефон сам переподключится к сети %1$s. Если этого не произошло — выберите её в настройках Wi-Fi.", "In 20–40 Sekunden verbindet sich Ihr Handy wieder selbst mit %1$s. Falls nicht, wählen Sie das Netz in den WLAN-Einstellungen.");
        LocalizedText text418 = LocalizedTextFactory.of("Что видно на видео", "Was das Video zeigt");
        LocalizedText text419 = LocalizedTextFactory.of("Этот регистратор не позволяет менять Wi-Fi из приложения.", "Diese Dashcam erlaubt kein Ändern des WLANs aus der App.");
        LocalizedText text420 = LocalizedTextFactory.of("%1$s · на %2$s с · кадров: %3$s", "%1$s · bei %2$s s · Frames: %3$s");
        LocalizedText text421 = LocalizedTextFactory.of("%1$s с назад", "vor %1$s s");
        LocalizedText text422 = LocalizedTextFactory.of("%1$s — на %2$s с", "%1$s — bei %2$s s");
        LocalizedText text423 = LocalizedTextFactory.of("Будут удалены все распознанные номера и их картинки. Сохранённые видео останутся в галерее.", "Alle erkannten Kennzeichen und ihre Bilder werden gelöscht. Gespeicherte Videos bleiben in der Galerie.");
        LocalizedText text424 = LocalizedTextFactory.of("Вкл — в сохранённых роликах ищутся номера машин (в фоне, только на телефоне). Список — «Записи» → значок машины.", "An — gespeicherte Clips werden nach Kennzeichen durchsucht (im Hintergrund, nur auf dem Handy). Liste: Aufnahmen → Auto-Symbol.");
        LocalizedText text425 = LocalizedTextFactory.of("Встречался: %1$s · последний раз %2$s", "Gesehen: %1$s · zuletzt %2$s");
        LocalizedText text426 = LocalizedTextFactory.of("Выкл — сохранённые ролики не анализируются. В лайве и в пакете для ДТП номера распознаются всё равно.", "Aus — gespeicherte Clips werden nicht durchsucht. In der Live-Ansicht und im Unfallpaket werden Kennzeichen trotzdem erkannt.");
        LocalizedText text427 = LocalizedTextFactory.of("Ищу номера в записи %1$s…", "Suche Kennzeichen in %1$s…");
        LocalizedText text428 = LocalizedTextFactory.of("Лайв (режим «Номера»)", "Live-Ansicht (Modus „Kennzeichen“)");
        LocalizedText text429 = LocalizedTextFactory.of("Ничего не найдено", "Nichts gefunden");
        LocalizedText text430 = LocalizedTextFactory.of("Номер скопирован", "Kennzeichen kopiert");
        // The sample search terms differ by script. The Russian uses Cyrillic letters and the
        // German uses Latin look-alikes (A123BC), so the two samples are not the same characters.
        LocalizedText text431 = LocalizedTextFactory.of("Номера", "Kennzeichen");
        LocalizedText text432 = LocalizedTextFactory.of("Номера в записи %1$s", "Kennzeichen in Aufnahme %1$s");
        LocalizedText text433 = LocalizedTextFactory.of("Номера машин в кадре (распознано автоматически, проверьте по видео)", "Kennzeichen im Bild (automatisch erkannt, bitte mit dem Video abgleichen)");
        LocalizedText text434 = LocalizedTextFactory.of("Номера появляются здесь сами: из сохранённых роликов, пакетов для ДТП и режима «Номера» в лайве.", "Kennzeichen erscheinen hier automatisch: aus gespeicherten Clips, Unfallpaketen und dem Modus „Kennzeichen“ in der Live-Ansicht.");
        LocalizedText text435 = LocalizedTextFactory.of("Номера распознаются и хранятся только на этом телефоне и никуда не отправляются. Распознавание может ошибаться — сверяйте с видео.", "Kennzeichen werden nur auf diesem Handy erkannt und gespeichert und nirgendwohin gesendet. Die Erkennung kann sich irren — bitte mit dem Video abgleichen.");
        LocalizedText text436 = LocalizedTextFactory.of("Номера рядом: %1$s", "Kennzeichen in der Nähe: %1$s");
        LocalizedText text437 = LocalizedTextFactory.of("Номера: вкл", "Kennzeichen: an");
        LocalizedText text438 = LocalizedTextFactory.of("Открыть видео", "Video öffnen");
        LocalizedText text439 = LocalizedTextFactory.of("Очистить", "Löschen");
        // Quotes the label from text378 «Момент». text464 quotes text412 the same way, and text424
        // and text434 quote text161 and text431.
        LocalizedText text440 = LocalizedTextFactory.of("Очистить базу номеров?", "Kennzeichen-Datenbank löschen?");
        // Repeats text354 word for word and adds one more sentence. Both entries exist, so an edit
        // to the shared sentence must be made in both places and in both languages.
        LocalizedText text441 = LocalizedTextFactory.of("Поиск: 123, А123ВС, ВС77…", "Suche: 123, A123BC, BC77…");
        LocalizedText text442 = LocalizedTextFactory.of("Пока номеров нет", "Noch keine Kennzeichen");
        LocalizedText text443 = LocalizedTextFactory.of("Распознавание номеров", "Kennzeichenerkennung");
        LocalizedText text444 = LocalizedTextFactory.of("Распознавание номеров включено", "Kennzeichenerkennung eingeschaltet");
        LocalizedText text445 = LocalizedTextFactory.of("Распознавание номеров включено — номера появятся слева сверху", "Kennzeichenerkennung an — Kennzeichen erscheinen oben links");
        LocalizedText text446 = LocalizedTextFactory.of("Распознавание номеров выключено", "Kennzeichenerkennung ausgeschaltet");
        LocalizedText text447 = LocalizedTextFactory.of("Распознанные номера", "Erkannte Kennzeichen");
        LocalizedText text448 = LocalizedTextFactory.of("сейчас", "jetzt");
        LocalizedText text449 = LocalizedTextFactory.of("Загружаю ещё…", "Weitere werden geladen…");
        LocalizedText text450 = LocalizedTextFactory.of("Регистратор отдаёт видео медленно. Можно подождать или сохранить нужный отрезок кнопкой «Момент».", "Die Dashcam sendet das Video langsam. Sie können warten oder den benötigten Teil mit der Taste „Moment“ speichern.");
        // The device limit of 2 is literal text, not an argument. It has to be edited by hand in
        // both languages if the limit changes.
        LocalizedText text451 = LocalizedTextFactory.of("5 ГГц — быстрее передача и меньше помех от соседних сетей. Телефон должен поддерживать 5 ГГц (почти все современные).", "5 GHz — schnellere Übertragung und weniger Störungen durch Nachbarnetze. Ihr Handy muss 5 GHz unterstützen (fast alle aktuellen können das).");
        LocalizedText text452 = LocalizedTextFactory.of("Регистратор не сообщил, поддерживает ли он 5 ГГц. Если не поддерживает — он просто отклонит переключение.", "Die Dashcam hat nicht gemeldet, ob sie 5 GHz unterstützt. Falls nicht, lehnt sie das Umschalten einfach ab.");
        LocalizedText text453 = LocalizedTextFactory.of("Этот регистратор работает только в одном диапазоне.", "Diese Dashcam arbeitet nur in einem Frequenzband.");
        LocalizedText text454 = LocalizedTextFactory.of("Как на телефоне", "Wie Handy");
        LocalizedText text455 = LocalizedTextFactory.of("Приложение перезапустится.", "Die App wird neu gestartet.");
        // The last entry: 466 is one less than the array length of 467 set below.
        LocalizedText text456 = LocalizedTextFactory.of("Wi-Fi регистратора изменён: %1$s", "Dashcam-WLAN geändert: %1$s");
        LocalizedText text457 = LocalizedTextFactory.of("Регистратор не сохранил изменение Wi-Fi. Пришлите журнал диагностики в поддержку.", "Die Dashcam hat die WLAN-Änderung nicht gespeichert. Bitte senden Sie das Diagnoseprotokoll an den Support.");
        LocalizedText text458 = LocalizedTextFactory.of("Регистратор отклонил изменение Wi-Fi. Пришлите журнал диагностики в поддержку.", "Die Dashcam hat die WLAN-Änderung abgelehnt. Bitte senden Sie das Diagnoseprotokoll an den Support.");
        LocalizedText text459 = LocalizedTextFactory.of("Поворотники и аварийка", "Blinker und Warnblinker");
        LocalizedText text460 = LocalizedTextFactory.of("Velora Dashcam Pro", "Velora Dashcam Pro");
        LocalizedText text461 = LocalizedTextFactory.of("Разовая покупка, без подписки. Одна лицензия — до 2 телефонов, работает без интернета.", "Einmalkauf, kein Abo. Eine Lizenz — bis zu 2 Handys, funktioniert offline.");
        LocalizedText text462 = LocalizedTextFactory.of("Купить за %1$s", "Kaufen für %1$s");
        LocalizedText text463 = LocalizedTextFactory.of("Онлайн-видео и просмотр записей — бесплатно. Pro открывает:", "Live-Ansicht und Aufnahmen ansehen sind kostenlos. Pro schaltet frei:");
        LocalizedText text464 = LocalizedTextFactory.of("«Сохранить момент» — быстрый отрезок", "„Moment speichern“ — schneller Ausschnitt");
        LocalizedText text465 = LocalizedTextFactory.of("Пакет для ДТП: видео, фото, место, PDF", "Unfallpaket: Video, Fotos, Standort, PDF");
        LocalizedText text466 = LocalizedTextFactory.of("Все настройки регистратора", "Alle Dashcam-Einstellungen");
        // The array length must equal the number of entries, which is 467 here (indices 0 to 466).
        // To add an entry, raise this number and add its assignment below. An index past the end
        // throws ArrayIndexOutOfBoundsException inside the static block. A slot left unassigned
        // stays null and is passed to the builder as null.
        LocalizedText[] texts = new LocalizedText[467];
        // Each slot i receives texti, from 0 to 466, so an entry's array index is the number in
        // its variable name. The builder receives the entries in that order.
        texts[0] = text0;
        texts[1] = text1;
        texts[2] = text2;
        texts[3] = text3;
        texts[4] = text4;
        texts[5] = text5;
        texts[6] = text6;
        texts[7] = text7;
        texts[8] = text8;
        texts[9] = text9;
        texts[10] = text10;
        texts[11] = text11;
        texts[12] = text12;
        texts[13] = text13;
        texts[14] = text14;
        texts[15] = text15;
        texts[16] = text16;
        texts[17] = text17;
        texts[18] = text18;
        texts[19] = text19;
        texts[20] = text20;
        texts[21] = text21;
        texts[22] = text22;
        texts[23] = text23;
        texts[24] = text24;
        texts[25] = text25;
        texts[26] = text26;
        texts[27] = text27;
        texts[28] = text28;
        texts[29] = text29;
        texts[30] = text30;
        texts[31] = text31;
        texts[32] = text32;
        texts[33] = text33;
        texts[34] = text34;
        texts[35] = text35;
        texts[36] = text36;
        texts[37] = text37;
        texts[38] = text38;
        texts[39] = text39;
        texts[40] = text40;
        texts[41] = text41;
        texts[42] = text42;
        texts[43] = text43;
        texts[44] = text44;
        texts[45] = text45;
        texts[46] = text46;
        texts[47] = text47;
        texts[48] = text48;
        texts[49] = text49;
        texts[50] = text50;
        texts[51] = text51;
        texts[52] = text52;
        texts[53] = text53;
        texts[54] = text54;
        texts[55] = text55;
        texts[56] = text56;
        texts[57] = text57;
        texts[58] = text58;
        texts[59] = text59;
        texts[60] = text60;
        texts[61] = text61;
        texts[62] = text62;
        texts[63] = text63;
        texts[64] = text64;
        texts[65] = text65;
        texts[66] = text66;
        texts[67] = text67;
        texts[68] = text68;
        texts[69] = text69;
        texts[70] = text70;
        texts[71] = text71;
        texts[72] = text72;
        texts[73] = text73;
        texts[74] = text74;
        texts[75] = text75;
        texts[76] = text76;
        texts[77] = text77;
        texts[78] = text78;
        texts[79] = text79;
        texts[80] = text80;
        texts[81] = text81;
        texts[82] = text82;
        texts[83] = text83;
        texts[84] = text84;
        texts[85] = text85;
        texts[86] = text86;
        texts[87] = text87;
        texts[88] = text88;
        texts[89] = text89;
        texts[90] = text90;
        texts[91] = text91;
        texts[92] = text92;
        texts[93] = text93;
        texts[94] = text94;
        texts[95] = text95;
        texts[96] = text96;
        texts[97] = text97;
        texts[98] = text98;
        texts[99] = text99;
        texts[100] = text100;
        texts[101] = text101;
        texts[102] = text102;
        texts[103] = text103;
        texts[104] = text104;
        texts[105] = text105;
        texts[106] = text106;
        texts[107] = text107;
        texts[108] = text108;
        texts[109] = text109;
        texts[110] = text110;
        texts[111] = text111;
        texts[112] = text112;
        texts[113] = text113;
        texts[114] = text114;
        texts[115] = text115;
        texts[116] = text116;
        texts[117] = text117;
        texts[118] = text118;
        texts[119] = text119;
        texts[120] = text120;
        texts[121] = text121;
        texts[122] = text122;
        texts[123] = text123;
        texts[124] = text124;
        texts[125] = text125;
        texts[126] = text126;
        texts[127] = text127;
        texts[128] = text128;
        texts[129] = text129;
        texts[130] = text130;
        texts[131] = text131;
        texts[132] = text132;
        texts[133] = text133;
        texts[134] = text134;
        texts[135] = text135;
        texts[136] = text136;
        texts[137] = text137;
        texts[138] = text138;
        texts[139] = text139;
        texts[140] = text140;
        texts[141] = text141;
        texts[142] = text142;
        texts[143] = text143;
        texts[144] = text144;
        texts[145] = text145;
        texts[146] = text146;
        // Slots 147 to 158 hold the month names in calendar order, so month m, counting from 1, is
        // at index 146 + m; March (3) is at 149.
        texts[147] = text147;
        texts[148] = text148;
        texts[149] = text149;
        texts[150] = text150;
        texts[151] = text151;
        texts[152] = text152;
        texts[153] = text153;
        texts[154] = text154;
        texts[155] = text155;
        texts[156] = text156;
        texts[157] = text157;
        texts[158] = text158;
        texts[159] = text159;
        texts[160] = text160;
        texts[161] = text161;
        texts[162] = text162;
        texts[163] = text163;
        texts[164] = text164;
        texts[165] = text165;
        texts[166] = text166;
        texts[167] = text167;
        texts[168] = text168;
        texts[169] = text169;
        texts[170] = text170;
        texts[171] = text171;
        texts[172] = text172;
        texts[173] = text173;
        texts[174] = text174;
        texts[175] = text175;
        texts[176] = text176;
        texts[177] = text177;
        texts[178] = text178;
        texts[179] = text179;
        texts[180] = text180;
        texts[181] = text181;
        texts[182] = text182;
        texts[183] = text183;
        texts[184] = text184;
        texts[185] = text185;
        texts[186] = text186;
        texts[187] = text187;
        texts[188] = text188;
        texts[189] = text189;
        texts[190] = text190;
        texts[191] = text191;
        texts[192] = text192;
        texts[193] = text193;
        texts[194] = text194;
        texts[195] = text195;
        texts[196] = text196;
        texts[197] = text197;
        texts[198] = text198;
        texts[199] = text199;
        texts[200] = text200;
        texts[201] = text201;
        texts[202] = text202;
        texts[203] = text203;
        texts[204] = text204;
        texts[205] = text205;
        texts[206] = text206;
        texts[207] = text207;
        texts[208] = text208;
        texts[209] = text209;
        texts[210] = text210;
        texts[211] = text211;
        texts[212] = text212;
        texts[213] = text213;
        texts[214] = text214;
        texts[215] = text215;
        texts[216] = text216;
        texts[217] = text217;
        texts[218] = text218;
        texts[219] = text219;
        texts[220] = text220;
        texts[221] = text221;
        texts[222] = text222;
        texts[223] = text223;
        texts[224] = text224;
        texts[225] = text225;
        texts[226] = text226;
        texts[227] = text227;
        texts[228] = text228;
        texts[229] = text229;
        texts[230] = text230;
        texts[231] = text231;
        texts[232] = text232;
        texts[233] = text233;
        texts[234] = text234;
        texts[235] = text235;
        texts[236] = text236;
        texts[237] = text237;
        texts[238] = text238;
        texts[239] = text239;
        texts[240] = text240;
        texts[241] = text241;
        texts[242] = text242;
        texts[243] = text243;
        texts[244] = text244;
        texts[245] = text245;
        texts[246] = text246;
        texts[247] = text247;
        texts[248] = text248;
        texts[249] = text249;
        texts[250] = text250;
        texts[251] = text251;
        texts[252] = text252;
        texts[253] = text253;
        texts[254] = text254;
        texts[255] = text255;
        texts[256] = text256;
        texts[257] = text257;
        texts[258] = text258;
        texts[259] = text259;
        // Slot 260 holds the only single-placeholder pattern that needs a floating-point argument.
        // Slot 342 holds the two-value one, and slot 262 produces two more such placeholders after
        // its first formatting pass.
        texts[260] = text260;
        texts[261] = text261;
        texts[262] = text262;
        texts[263] = text263;
        texts[264] = text264;
        texts[265] = text265;
        texts[266] = text266;
        texts[267] = text267;
        texts[268] = text268;
        texts[269] = text269;
        texts[270] = text270;
        texts[271] = text271;
        texts[272] = text272;
        texts[273] = text273;
        texts[274] = text274;
        texts[275] = text275;
        texts[276] = text276;
        texts[277] = text277;
        texts[278] = text278;
        texts[279] = text279;
        texts[280] = text280;
        texts[281] = text281;
        texts[282] = text282;
        texts[283] = text283;
        texts[284] = text284;
        texts[285] = text285;
        texts[286] = text286;
        texts[287] = text287;
        texts[288] = text288;
        texts[289] = text289;
        texts[290] = text290;
        texts[291] = text291;
        texts[292] = text292;
        texts[293] = text293;
        texts[294] = text294;
        texts[295] = text295;
        texts[296] = text296;
        texts[297] = text297;
        texts[298] = text298;
        texts[299] = text299;
        texts[300] = text300;
        texts[301] = text301;
        texts[302] = text302;
        texts[303] = text303;
        texts[304] = text304;
        texts[305] = text305;
        texts[306] = text306;
        texts[307] = text307;
        texts[308] = text308;
        texts[309] = text309;
        texts[310] = text310;
        texts[311] = text311;
        texts[312] = text312;
        texts[313] = text313;
        texts[314] = text314;
        texts[315] = text315;
        texts[316] = text316;
        texts[317] = text317;
        texts[318] = text318;
        texts[319] = text319;
        texts[320] = text320;
        texts[321] = text321;
        texts[322] = text322;
        texts[323] = text323;
        texts[324] = text324;
        texts[325] = text325;
        texts[326] = text326;
        texts[327] = text327;
        texts[328] = text328;
        texts[329] = text329;
        texts[330] = text330;
        texts[331] = text331;
        texts[332] = text332;
        texts[333] = text333;
        texts[334] = text334;
        texts[335] = text335;
        texts[336] = text336;
        texts[337] = text337;
        texts[338] = text338;
        texts[339] = text339;
        texts[340] = text340;
        texts[341] = text341;
        texts[342] = text342;
        texts[343] = text343;
        texts[344] = text344;
        texts[345] = text345;
        texts[346] = text346;
        texts[347] = text347;
        texts[348] = text348;
        texts[349] = text349;
        texts[350] = text350;
        texts[351] = text351;
        texts[352] = text352;
        texts[353] = text353;
        texts[354] = text354;
        texts[355] = text355;
        texts[356] = text356;
        texts[357] = text357;
        texts[358] = text358;
        texts[359] = text359;
        texts[360] = text360;
        texts[361] = text361;
        texts[362] = text362;
        texts[363] = text363;
        texts[364] = text364;
        texts[365] = text365;
        texts[366] = text366;
        texts[367] = text367;
        texts[368] = text368;
        texts[369] = text369;
        texts[370] = text370;
        texts[371] = text371;
        texts[372] = text372;
        texts[373] = text373;
        texts[374] = text374;
        texts[375] = text375;
        texts[376] = text376;
        texts[377] = text377;
        texts[378] = text378;
        texts[379] = text379;
        texts[380] = text380;
        texts[381] = text381;
        texts[382] = text382;
        texts[383] = text383;
        texts[384] = text384;
        texts[385] = text385;
        texts[386] = text386;
        texts[387] = text387;
        texts[388] = text388;
        texts[389] = text389;
        texts[390] = text390;
        texts[391] = text391;
        texts[392] = text392;
        texts[393] = text393;
        texts[394] = text394;
        texts[395] = text395;
        texts[396] = text396;
        texts[397] = text397;
        texts[398] = text398;
        texts[399] = text399;
        texts[400] = text400;
        texts[401] = text401;
        texts[402] = text402;
        texts[403] = text403;
        texts[404] = text404;
        texts[405] = text405;
        texts[406] = text406;
        texts[407] = text407;
        texts[408] = text408;
        texts[409] = text409;
        texts[410] = text410;
        texts[411] = text411;
        texts[412] = text412;
        texts[413] = text413;
        texts[414] = text414;
        texts[415] = text415;
        texts[416] = text416;
        texts[417] = text417;
        texts[418] = text418;
        texts[419] = text419;
        texts[420] = text420;
        texts[421] = text421;
        texts[422] = text422;
        texts[423] = text423;
        texts[424] = text424;
        texts[425] = text425;
        texts[426] = text426;
        texts[427] = text427;
        texts[428] = text428;
        texts[429] = text429;
        texts[430] = text430;
        texts[431] = text431;
        texts[432] = text432;
        texts[433] = text433;
        texts[434] = text434;
        texts[435] = text435;
        texts[436] = text436;
        texts[437] = text437;
        texts[438] = text438;
        texts[439] = text439;
        texts[440] = text440;
        texts[441] = text441;
        texts[442] = text442;
        texts[443] = text443;
        texts[444] = text444;
        texts[445] = text445;
        texts[446] = text446;
        texts[447] = text447;
        texts[448] = text448;
        texts[449] = text449;
        texts[450] = text450;
        texts[451] = text451;
        texts[452] = text452;
        texts[453] = text453;
        texts[454] = text454;
        texts[455] = text455;
        texts[456] = text456;
        texts[457] = text457;
        texts[458] = text458;
        texts[459] = text459;
        texts[460] = text460;
        texts[461] = text461;
        texts[462] = text462;
        texts[463] = text463;
        texts[464] = text464;
        texts[465] = text465;
        // Fills the last slot, index 466. Once this runs, no slot still has the default value of a
        // new array, although a slot can still hold whatever the factory returned for it.
        texts[466] = text466;
        // Runs after every slot is filled, so the builder never receives a partly filled array.
        // This is the only assignment to the final field. If build throws, the field stays
        // unassigned and class initialisation fails with ExceptionInInitializerError, just as for
        // a failing factory call. Only the builder's result is kept; the local array is not stored
        // anywhere in this class.
        strings = LocalizedTextMapBuilder.build(texts);
    }
}
