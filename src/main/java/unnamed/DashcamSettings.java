/*
 * Holds dashcam setting metadata, the Compose-based screens that show and edit those settings, and
 * JSON helpers that pull values out of device parameter replies. Static initialization first fills
 * settingsMap, a table from setting key to a map of device integer to label. It then builds icons
 * into static holders and lists the SettingDef entries in display order. SettingsScreen creates
 * its state holders through the composer, keeps only the entries whose key is in its loaded map,
 * groups them by section and passes the groups to LazyContentBuilder; SettingItem draws one entry
 * and turns its current integer into a label through settingsMap. The flatten, collect and find
 * methods walk org.json trees recursively, while applyDeviceConfig and loadTimeLapseConfig either
 * call onDone when disabled or hand their inputs to yt0.a.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared abstract and holding only static members, so every use goes through the class name; the
 * static fields are filled in textual order, settingsMap before the static block that builds
 * settingItems.
 */
public abstract class DashcamSettings {

    /**
     * Each inner map pairs the integer the device uses with the label shown for it, and the
     * integers differ per key: normalVideoTime uses 1, 3 and 5 with minute labels, manualVideoTime
     * 10, 20 and 30, poweroffDelay 0, 10, 30 and 60, and the switches 0 and 1. The field is typed
     * Object, so SettingItem casts it to Map before lookup. Its eleven keys are the same eleven
     * keys used by settingItems. A value missing from an inner map has no label and is shown as a
     * raw number.
     */
    public static final Object settingsMap = yF.d(new TM("eventRecCycle", yF.d(new TM(0, stringResource.get("Выкл")), new TM(1, stringResource.get("Вкл")))), new TM("videoResolution", yF.d(new TM(0, "1080P"), new TM(1, "720P"))), new TM("gSensorSensitivity", yF.d(new TM(0, stringResource.get("Выкл")), new TM(1, stringResource.get("Низк.")), new TM(2, stringResource.get("Сред.")), new TM(3, stringResource.get("Выс.")))), new TM("normalVideoTime", yF.d(new TM(1, stringResource.get("1 мин")), new TM(3, stringResource.get("3 мин")), new TM(5, stringResource.get("5 мин")))), new TM("manualVideoTime", yF.d(new TM(10, stringResource.get("10 с")), new TM(20, stringResource.get("20 с")), new TM(30, stringResource.get("30 с")))), new TM("parkMonitor", yF.d(new TM(0, stringResource.get("Выкл")), new TM(1, stringResource.get("Низк.")), new TM(2, stringResource.get("Сред.")), new TM(3, stringResource.get("Выс.")))), new TM("poweroffDelay", yF.d(new TM(0, stringResource.get("Выкл")), new TM(10, stringResource.get("10 с")), new TM(30, stringResource.get("30 с")), new TM(60, stringResource.get("60 с")))), new TM("soundSwitch", yF.d(new TM(0, stringResource.get("Выкл")), new TM(1, stringResource.get("Вкл")))), new TM("wdrSwitch", yF.d(new TM(0, stringResource.get("Выкл")), new TM(1, stringResource.get("Вкл")))), new TM("frontCarReminding", yF.d(new TM(0, stringResource.get("Выкл")), new TM(1, stringResource.get("Вкл")))), new TM("trafficLightDetect", yF.d(new TM(0, stringResource.get("Выкл")), new TM(1, stringResource.get("Вкл")))));

    /**
     * Assigned once at the end of the static block, after every icon local exists; its order is
     * the display order and also the order in which sections appear, because SettingsScreen groups
     * with a LinkedHashMap.
     */
    public static final List settingItems;

    static {
        // Icon vectors are built once and cached in their holders
        yx hdIcon = az0.a;
        // Every icon block has the same shape: read the holder, and only when it is null replay
        // the Tv path commands, build the vector and write it back; the local then feeds
        // settingItems either way. The path calls run in sequence, so reordering or dropping any
        // one of them changes the drawn shape.
        if (hdIcon == null) {
            xx builder = new xx("Filled.Hd", false);
            S10 fill = new S10(Bd.b);
            Tv path = new Tv(1);
            path.l(19.0F, 3.0F);
            path.j(5.0F, 3.0F);
            path.g(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.r(14.0F);
            path.g(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
            path.i(14.0F);
            path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.j(21.0F, 5.0F);
            path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.e();
            path.l(11.0F, 15.0F);
            path.j(9.5F, 15.0F);
            path.r(-2.0F);
            path.i(-2.0F);
            path.r(2.0F);
            path.j(6.0F, 15.0F);
            path.j(6.0F, 9.0F);
            path.i(1.5F);
            path.r(2.5F);
            path.i(2.0F);
            path.j(9.5F, 9.0F);
            path.j(11.0F, 9.0F);
            path.r(6.0F);
            path.e();
            path.l(13.0F, 9.0F);
            path.i(4.0F);
            path.g(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            path.r(4.0F);
            path.g(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.i(-4.0F);
            path.j(13.0F, 9.0F);
            path.e();
            path.l(14.5F, 13.5F);
            path.i(2.0F);
            path.r(-3.0F);
            path.i(-2.0F);
            path.r(3.0F);
            path.e();
            xx.a(builder, path.a, fill);
            hdIcon = builder.b();
            // Writing the result back into az0.a is what makes the null check above find a value
            // on any later read of that holder.
            az0.a = hdIcon;
        }
        yx contrastIcon = Cv0.a;
        if (contrastIcon == null) {
            xx builder = new xx("Filled.Contrast", false);
            S10 fill = new S10(Bd.b);
            Tv path = S5.c(12.0F, 22.0F);
            path.g(5.52F, 0.0F, 10.0F, -4.48F, 10.0F, -10.0F);
            path.m(17.52F, 2.0F, 12.0F, 2.0F);
            path.m(2.0F, 6.48F, 2.0F, 12.0F);
            path.m(6.48F, 22.0F, 12.0F, 22.0F);
            path.e();
            path.l(13.0F, 4.07F);
            path.g(3.94F, 0.49F, 7.0F, 3.85F, 7.0F, 7.93F);
            path.n(-3.05F, 7.44F, -7.0F, 7.93F);
            path.q(4.07F);
            path.e();
            xx.a(builder, path.a, fill);
            contrastIcon = builder.b();
            Cv0.a = contrastIcon;
        }
        yx micIcon = UA0.a;
        if (micIcon == null) {
            xx builder = new xx("Filled.Mic", false);
            S10 fill = new S10(Bd.b);
            Tv path = S5.c(12.0F, 14.0F);
            path.g(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
            path.j(15.0F, 5.0F);
            path.g(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
            path.m(9.0F, 3.34F, 9.0F, 5.0F);
            path.r(6.0F);
            path.g(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
            path.e();
            path.l(17.3F, 11.0F);
            path.g(0.0F, 3.0F, -2.54F, 5.1F, -5.3F, 5.1F);
            path.m(6.7F, 14.0F, 6.7F, 11.0F);
            path.j(5.0F, 11.0F);
            path.g(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F);
            path.j(11.0F, 21.0F);
            path.i(2.0F);
            path.r(-3.28F);
            path.g(3.28F, -0.48F, 6.0F, -3.3F, 6.0F, -6.72F);
            path.i(-1.7F);
            path.e();
            xx.a(builder, path.a, fill);
            micIcon = builder.b();
            UA0.a = micIcon;
        }
        yx autorenewIcon = gt0.a;
        if (autorenewIcon == null) {
            xx builder = new xx("Filled.Autorenew", false);
            S10 fill = new S10(Bd.b);
            Tv path = new Tv(1);
            path.l(12.0F, 6.0F);
            path.r(3.0F);
            path.k(4.0F, -4.0F);
            path.k(-4.0F, -4.0F);
            path.r(3.0F);
            path.g(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
            path.g(0.0F, 1.57F, 0.46F, 3.03F, 1.24F, 4.26F);
            path.j(6.7F, 14.8F);
            path.g(-0.45F, -0.83F, -0.7F, -1.79F, -0.7F, -2.8F);
            path.g(0.0F, -3.31F, 2.69F, -6.0F, 6.0F, -6.0F);
            path.e();
            path.l(18.76F, 7.74F);
            path.j(17.3F, 9.2F);
            path.g(0.44F, 0.84F, 0.7F, 1.79F, 0.7F, 2.8F);
            path.g(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
            path.r(-3.0F);
            path.k(-4.0F, 4.0F);
            path.k(4.0F, 4.0F);
            path.r(-3.0F);
            path.g(4.42F, 0.0F, 8.0F, -3.58F, 8.0F, -8.0F);
            path.g(0.0F, -1.57F, -0.46F, -3.03F, -1.24F, -4.26F);
            path.e();
            xx.a(builder, path.a, fill);
            autorenewIcon = builder.b();
            gt0.a = autorenewIcon;
        }
        yx sensorsIcon = Dp0.a;
        if (sensorsIcon == null) {
            xx builder = new xx("Filled.Sensors", false);
            S10 fill = new S10(Bd.b);
            Tv path = S5.c(7.76F, 16.24F);
            path.f(6.67F, 15.16F, 6.0F, 13.66F, 6.0F, 12.0F);
            path.n(0.67F, -3.16F, 1.76F, -4.24F);
            path.k(1.42F, 1.42F);
            path.f(8.45F, 9.9F, 8.0F, 10.9F, 8.0F, 12.0F);
            path.g(0.0F, 1.1F, 0.45F, 2.1F, 1.17F, 2.83F);
            path.j(7.76F, 16.24F);
            path.e();
            path.l(16.24F, 16.24F);
            path.f(17.33F, 15.16F, 18.0F, 13.66F, 18.0F, 12.0F);
            path.n(-0.67F, -3.16F, -1.76F, -4.24F);
            path.k(-1.42F, 1.42F);
            path.f(15.55F, 9.9F, 16.0F, 10.9F, 16.0F, 12.0F);
            path.g(0.0F, 1.1F, -0.45F, 2.1F, -1.17F, 2.83F);
            path.j(16.24F, 16.24F);
            path.e();
            path.l(12.0F, 10.0F);
            path.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.n(0.9F, 2.0F, 2.0F, 2.0F);
            path.n(2.0F, -0.9F, 2.0F, -2.0F);
            path.m(13.1F, 10.0F, 12.0F, 10.0F);
            path.e();
            path.l(20.0F, 12.0F);
            path.g(0.0F, 2.21F, -0.9F, 4.21F, -2.35F, 5.65F);
            path.k(1.42F, 1.42F);
            path.f(20.88F, 17.26F, 22.0F, 14.76F, 22.0F, 12.0F);
            path.n(-1.12F, -5.26F, -2.93F, -7.07F);
            path.k(-1.42F, 1.42F);
            path.f(19.1F, 7.79F, 20.0F, 9.79F, 20.0F, 12.0F);
            path.e();
            path.l(6.35F, 6.35F);
            path.j(4.93F, 4.93F);
            path.f(3.12F, 6.74F, 2.0F, 9.24F, 2.0F, 12.0F);
            path.n(1.12F, 5.26F, 2.93F, 7.07F);
            path.k(1.42F, -1.42F);
            path.f(4.9F, 16.21F, 4.0F, 14.21F, 4.0F, 12.0F);
            path.m(4.9F, 7.79F, 6.35F, 6.35F);
            path.e();
            xx.a(builder, path.a, fill);
            sensorsIcon = builder.b();
            Dp0.a = sensorsIcon;
        }
        yx parkingIcon = yA0.a;
        if (parkingIcon == null) {
            xx builder = new xx("Filled.LocalParking", false);
            S10 fill = new S10(Bd.b);
            Tv path = new Tv(1);
            path.l(13.0F, 3.0F);
            path.j(6.0F, 3.0F);
            path.r(18.0F);
            path.i(4.0F);
            path.r(-6.0F);
            path.i(3.0F);
            path.g(3.31F, 0.0F, 6.0F, -2.69F, 6.0F, -6.0F);
            path.n(-2.69F, -6.0F, -6.0F, -6.0F);
            path.e();
            path.l(13.2F, 11.0F);
            path.j(10.0F, 11.0F);
            path.j(10.0F, 7.0F);
            path.i(3.2F);
            path.g(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
            path.n(-0.9F, 2.0F, -2.0F, 2.0F);
            path.e();
            xx.a(builder, path.a, fill);
            parkingIcon = builder.b();
            yA0.a = parkingIcon;
        }
        // This holder is field b of Fm0, and the traffic icon below uses a_2 of Fu0, while the
        // other blocks use field a; the read and the write of each holder must name the same field
        // or the block rebuilds every time.
        yx powerIcon = Fm0.b;
        if (powerIcon == null) {
            xx builder = new xx("Filled.PowerSettingsNew", false);
            S10 fill = new S10(Bd.b);
            Tv path = new Tv(1);
            path.l(13.0F, 3.0F);
            path.i(-2.0F);
            path.r(10.0F);
            path.i(2.0F);
            path.j(13.0F, 3.0F);
            path.e();
            path.l(17.83F, 5.17F);
            path.k(-1.42F, 1.42F);
            path.f(17.99F, 7.86F, 19.0F, 9.81F, 19.0F, 12.0F);
            path.g(0.0F, 3.87F, -3.13F, 7.0F, -7.0F, 7.0F);
            path.n(-7.0F, -3.13F, -7.0F, -7.0F);
            path.g(0.0F, -2.19F, 1.01F, -4.14F, 2.58F, -5.42F);
            path.j(6.17F, 5.17F);
            path.f(4.23F, 6.82F, 3.0F, 9.26F, 3.0F, 12.0F);
            path.g(0.0F, 4.97F, 4.03F, 9.0F, 9.0F, 9.0F);
            path.n(9.0F, -4.03F, 9.0F, -9.0F);
            path.g(0.0F, -2.74F, -1.23F, -5.18F, -3.17F, -6.83F);
            path.e();
            xx.a(builder, path.a, fill);
            powerIcon = builder.b();
            Fm0.b = powerIcon;
        }
        yx trafficIcon = Fu0.a_2;
        if (trafficIcon == null) {
            xx builder = new xx("Filled.Traffic", false);
            S10 fill = new S10(Bd.b);
            Tv path = new Tv(1);
            path.l(20.0F, 10.0F);
            path.i(-3.0F);
            path.j(17.0F, 8.86F);
            path.g(1.72F, -0.45F, 3.0F, -2.0F, 3.0F, -3.86F);
            path.i(-3.0F);
            path.j(17.0F, 4.0F);
            path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.j(8.0F, 3.0F);
            path.g(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.r(1.0F);
            path.j(4.0F, 5.0F);
            path.g(0.0F, 1.86F, 1.28F, 3.41F, 3.0F, 3.86F);
            path.j(7.0F, 10.0F);
            path.j(4.0F, 10.0F);
            path.g(0.0F, 1.86F, 1.28F, 3.41F, 3.0F, 3.86F);
            path.j(7.0F, 15.0F);
            path.j(4.0F, 15.0F);
            path.g(0.0F, 1.86F, 1.28F, 3.41F, 3.0F, 3.86F);
            path.j(7.0F, 20.0F);
            path.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.i(8.0F);
            path.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.r(-1.14F);
            path.g(1.72F, -0.45F, 3.0F, -2.0F, 3.0F, -3.86F);
            path.i(-3.0F);
            path.r(-1.14F);
            path.g(1.72F, -0.45F, 3.0F, -2.0F, 3.0F, -3.86F);
            path.e();
            path.l(12.0F, 19.0F);
            path.g(-1.11F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
            path.n(0.89F, -2.0F, 2.0F, -2.0F);
            path.g(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
            path.n(-0.89F, 2.0F, -2.0F, 2.0F);
            path.e();
            path.l(12.0F, 14.0F);
            path.g(-1.11F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
            path.n(0.89F, -2.0F, 2.0F, -2.0F);
            path.g(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
            path.n(-0.89F, 2.0F, -2.0F, 2.0F);
            path.e();
            path.l(12.0F, 9.0F);
            path.g(-1.11F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
            path.g(0.0F, -1.11F, 0.89F, -2.0F, 2.0F, -2.0F);
            path.g(1.1F, 0.0F, 2.0F, 0.89F, 2.0F, 2.0F);
            path.g(0.0F, 1.1F, -0.89F, 2.0F, -2.0F, 2.0F);
            path.e();
            xx.a(builder, path.a, fill);
            trafficIcon = builder.b();
            Fu0.a_2 = trafficIcon;
        }
        // Eleven entries, each with key, title, description, icon and section label; three icons
        // come from MA0.a(), py0.a() and Rw0.a() instead of the blocks above. The key must match a
        // key of settingsMap for SettingItem to find labels, and a key of the loaded map for
        // SettingsScreen to show the entry at all, so an entry the device never reports stays
        // hidden.
        settingItems = ud.f(new SettingDef("videoResolution", stringResource.get("Разрешение видео"), stringResource.get("1080P — детальнее (крупнее файлы), 720P — экономит место."), hdIcon, stringResource.get("Видео")), new SettingDef("wdrSwitch", "WDR", stringResource.get("Выравнивает яркие и тёмные участки — лучше в тоннелях и при контровом свете."), contrastIcon, stringResource.get("Видео")), new SettingDef("soundSwitch", stringResource.get("Запись звука"), stringResource.get("Записывать ли звук в салоне вместе с видео."), micIcon, stringResource.get("Видео")), new SettingDef("normalVideoTime", stringResource.get("Длина ролика"), stringResource.get("Обычная запись всегда идёт по кругу: при заполнении карты старые ролики удаляются. Здесь — длина одного ролика."), MA0.a(), stringResource.get("Запись")), new SettingDef("eventRecCycle", stringResource.get("Циклическая запись событий"), stringResource.get("Вкл — когда место под события кончается, старые события перезаписываются новыми. Выкл — новые события не сохраняются, пока не освободите место."), autorenewIcon, stringResource.get("Запись")), new SettingDef("manualVideoTime", stringResource.get("Ручная запись"), stringResource.get("Длительность защищённого клипа при ручном старте."), py0.a(), stringResource.get("Запись")), new SettingDef("gSensorSensitivity", stringResource.get("G-сенсор (удар)"), stringResource.get("Выше — чаще сохраняет клипы; на плохой дороге ставьте ниже."), sensorsIcon, stringResource.get("Датчики и парковка")), new SettingDef("parkMonitor", stringResource.get("Парковочный мониторинг"), stringResource.get("Слежение за ударами на стоянке, когда машина заглушена."), parkingIcon, stringResource.get("Датчики и парковка")), new SettingDef("poweroffDelay", stringResource.get("Задержка выключения"), stringResource.get("Сколько регистратор работает после выключения зажигания."), powerIcon, stringResource.get("Питание")), new SettingDef("frontCarReminding", stringResource.get("Впереди тронулись"), stringResource.get("Звуковой сигнал, если машина впереди поехала, а вы ещё стоите — в пробке или на светофоре."), Rw0.a(), stringResource.get("Ассистент водителя")), new SettingDef("trafficLightDetect", stringResource.get("Светофор"), stringResource.get("Регистратор подаст сигнал, когда на светофоре загорится зелёный."), trafficIcon, stringResource.get("Ассистент водителя")));
    }

    /**
     * Order of steps matters here: the holders are requested in a fixed sequence, the connection
     * effects run before the list is laid out, and the pending dialog, the error banner and the
     * reset dialog are emitted after the list. cameraSupported and onLocked are only forwarded
     * into LazyContentBuilder, and changed is kept unmodified for the JD stored at the end.
     */
    public static final void SettingsScreen(ContentSlot slot, boolean cameraSupported, Vt onLocked, Nf composer, int changed) {
        Vy.f("onLocked", onLocked);
        composer.Y(739673934);
        // The mask ORs the caller's changed with 4 or 2 from the check on slot and 32 or 16 from
        // the check on cameraSupported; onLocked adds no bit. When the masked value equals 0x92
        // and composer.D() returns true, only composer.R() runs and the whole body is bypassed,
        // though the tail that stores JD still runs.
        int mask = changed | (composer.h(slot) ? 4 : 2) | (composer.g(cameraSupported) ? 32 : 16);
        if ((mask & 0x93) == 0x92 && composer.D()) {
            composer.R();
        } else {
            // The first stored object is a Yf wrapping Fm0.g(composer), and its field d becomes
            // scope. Because the Yf is created only when the slot held the empty marker,
            // LazyContentBuilder and the reset dialog's EZ keep getting the same scope instance
            // for as long as that Yf is reused.
            Object stored = composer.M();
            gv empty = If.a;
            if (stored == empty) {
                jh scopeCallback = Fm0.g(composer);
                Yf yf = new Yf(scopeCallback);
                composer.g0(yf);
                stored = yf;
            }
            jh scope = ((Yf) stored).d;
            // Each composer.W call in this body is followed later by a composer.q(false), and the
            // holders are created between such pairs; a new or moved holder has to stay inside a
            // pair and keep its place in the sequence of reads.
            composer.W(1849434622);
            Object storedA = composer.M();
            // dp.d seeds settingsMapState, settingsFilterState and dialogState. The filtering loop
            // casts the value of settingsMapState to Map, so dp.d and anything later stored there
            // must be a Map, or that cast fails with ClassCastException.
            dp initial = dp.d;
            CG policy = CG.j;
            if (storedA == empty) {
                // mutable state
                storedA = Os0.g(initial, policy);
                composer.g0(storedA);
            }
            UH settingsMapState = (UH) storedA;
            Object storedB = CB.h(composer, false, 1849434622);
            if (storedB == empty) {
                storedB = Os0.g(initial, policy);
                composer.g0(storedB);
            }
            UH settingsFilterState = (UH) storedB;
            Object storedC = CB.h(composer, false, 1849434622);
            if (storedC == empty) {
                // loadingFlagState is the only holder that starts at TRUE, while the others start
                // from dp.d, null or 0. It is passed to both bZ and LazyContentBuilder.
                storedC = Os0.g(Boolean.TRUE, policy);
                composer.g0(storedC);
            }
            UH loadingFlagState = (UH) storedC;
            Object storedD = CB.h(composer, false, 1849434622);
            if (storedD == empty) {
                storedD = Os0.g(null, policy);
                composer.g0(storedD);
            }
            UH errorState = (UH) storedD;
            composer.q(false);
            // The Context is read between the two groups of holders; it is captured by
            // LazyContentBuilder and by the h8 content of the pending dialog.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(1849434622);
            Object storedE = composer.M();
            if (storedE == empty) {
                storedE = Os0.g(null, policy);
                composer.g0(storedE);
            }
            UH pendingState = (UH) storedE;
            Object storedF = CB.h(composer, false, 1849434622);
            if (storedF == empty) {
                storedF = Os0.g(null, policy);
                composer.g0(storedF);
            }
            UH progressState = (UH) storedF;
            Object storedG = CB.h(composer, false, 1849434622);
            if (storedG == empty) {
                // selectedState is an eN from Ks0.b(0), a different holder type from the UH ones;
                // its g() value is the third argument of the Fm0.c call that receives bZ.
                storedG = Ks0.b(0);
                composer.g0(storedG);
            }
            eN selectedState = (eN) storedG;
            Object storedH = CB.h(composer, false, 1849434622);
            if (storedH == empty) {
                storedH = Os0.g(initial, policy);
                composer.g0(storedH);
            }
            UH dialogState = (UH) storedH;
            Object storedI = CB.h(composer, false, 1849434622);
            if (storedI == empty) {
                storedI = Os0.g(null, policy);
                composer.g0(storedI);
            }
            UH sinkState = (UH) storedI;
            Object storedJ = CB.h(composer, false, 1849434622);
            if (storedJ == empty) {
                storedJ = Os0.g(null, policy);
                composer.g0(storedJ);
            }
            UH registryState = (UH) storedJ;
            composer.q(false);
            // slot.client is cast to ApiClient, so a slot carrying any other client type fails
            // here with ClassCastException before any UI is emitted.
            ApiClient client = (ApiClient) slot.client;
            UH publicState = Os0.b(client.state, composer);
            ClientState statePublic = (ClientState) publicState.getValue();
            TM stateValue = (TM) registryState.getValue();
            composer.W(-1224400529);
            // WifiVerifyCoroutine is rebuilt when either check on publicState or client reports
            // true or when nothing is stored yet; otherwise the stored instance, with the holders
            // it captured when created, is reused.
            boolean changedClient = composer.f(publicState) | composer.h(client);
            Object storedK = composer.M();
            if (changedClient || storedK == empty) {
                storedK = new WifiVerifyCoroutine(registryState, publicState, client, sinkState, errorState, null);
                composer.g0(storedK);
            }
            Zt connectLambda = (Zt) storedK;
            composer.q(false);
            // Fm0.e gets the current ClientState, the value of registryState and the
            // WifiVerifyCoroutine built just above, so that object has to be created before this
            // call.
            Fm0.e(statePublic, stateValue, connectLambda, composer);
            // The screen needs the camera: on opening, the link is checked and reconnected on a break.
            Fm0.c(composer, new ConnectionCheckCoroutine(client, null), client);
            composer.W(1849434622);
            Object storedL = composer.M();
            if (storedL == empty) {
                storedL = Os0.g(Boolean.FALSE, policy);
                composer.g0(storedL);
            }
            UH showDialogState = (UH) storedL;
            composer.q(false);
            Integer selectedValue = selectedState.g();
            composer.W(-1224400529);
            boolean changedClient2 = composer.h(client);
            Object storedM = composer.M();
            if (changedClient2 || storedM == empty) {
                storedM = new bZ(settingsMapState, loadingFlagState, client, dialogState, sinkState, settingsFilterState, null);
                composer.g0(storedM);
            }
            Zt loadLambda = (Zt) storedM;
            composer.q(false);
            // The last argument of Fm0.c differs per call in this method: client for
            // ConnectionCheckCoroutine, selectedValue for bZ, pendingText for AZ and errorValue
            // for BZ.
            Fm0.c(composer, loadLambda, selectedValue);
            GG columnModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c, AppColors.background, nn0.a);
            FF columnPolicy = ma.e(qd.g, false);
            int colId = composer.P;
            ON colNode = composer.m();
            GG colMods = ev0.d(composer, columnModifier);
            Ff.b.getClass();
            Wf nodeInit = Ef.b;
            // Node setup pattern used by every layout in this file: composer.O picks between
            // composer.l(nodeInit) and composer.j0(), then policy, node and modifiers are written
            // with cv0.c, and S5.q runs only when composer.O is true or the stored value differs
            // from the id. Each such opening is matched later by a composer.q(true), here the one
            // after the error banner.
            composer.a0();
            if (composer.O) {
                composer.l(nodeInit);
            } else {
                composer.j0();
            }
            cv0.c(composer, Ef.f, columnPolicy);
            cv0.c(composer, Ef.e, colNode);
            j5 setId = Ef.g;
            if (composer.O || !Vy.a(composer.M(), colId)) {
                S5.q(colId, composer, colId, setId);
            }
            cv0.c(composer, Ef.d, colMods);
            androidx.compose.foundation.layout.a n = androidx.compose.foundation.layout.a.a;
            // Filtering keeps the settingItems entries whose key is present in the current map of
            // settingsMapState, in settingItems order. The list is rebuilt from scratch each time
            // this branch runs, so a key added to or removed from the map shows or hides its entry
            // on the next run.
            List activeItems = new ArrayList();
            Iterator iterator = settingItems.iterator();
            while (iterator.hasNext()) {
                Object item;
                Object itemRef = item = iterator.next();
                SettingDef def = (SettingDef) item;
                if (((Map) settingsMapState.getValue()).containsKey(def.key)) {
                    activeItems.add(itemRef);
                }
            }
            // Sections appear in the order of their first filtered item, and items keep their
            // filtered order. Example: if the map holds only videoResolution, soundSwitch and
            // poweroffDelay, groups gets two entries, the video section with [videoResolution,
            // soundSwitch] and the power section with [poweroffDelay]. A section with no present
            // key never appears, because a bucket is created only when an item needs it.
            Map groups = new LinkedHashMap();
            int size = activeItems.size();
            int index = 0;
            while (index < size) {
                Object x = activeItems.get(index);
                index++;
                String groupKey = ((SettingDef) x).section;
                Object bucket = groups.get(groupKey);
                if (bucket == null) {
                    ArrayList bucketList = new ArrayList();
                    groups.put(groupKey, bucketList);
                    bucket = bucketList;
                }
                ((List) bucket).add(x);
            }
            GG lazyModifier = aw0.c(androidx.compose.foundation.layout.c.c);
            float contentPadding = 16;
            LM lazyPadding = new LM(contentPadding, 8, contentPadding, 24);
            nr0 lazyArrangement = p7.a;
            n7 lazySpacing = new n7(10);
            composer.W(-1224400529);
            // groups is a new LinkedHashMap on every run and is one of the ORed checks. (mask &
            // 0x70) == 32 holds only when bit 32 is set and bits 16 and 64 are clear; since the OR
            // above always adds 32 or 16, this needs composer.g(cameraSupported) to have returned
            // true, or changed to carry 32, with no 16 or 64 coming from changed.
            boolean changedContent = composer.h(groups) | (mask & 0x70) == 32 | composer.h(scope) | composer.h(client) | composer.h(context);
            Object storedN = composer.M();
            if (changedContent || storedN == empty) {
                // LazyContentBuilder captures seventeen values, every holder created above plus
                // groups, cameraSupported, onLocked, scope, client and context. Outside the
                // dialogs' own handlers, it is the only object in this method that receives
                // pendingState and showDialogState.
                storedN = new LazyContentBuilder(groups, loadingFlagState, settingsMapState, selectedState, cameraSupported, onLocked, scope, client, settingsFilterState, progressState, errorState, dialogState, sinkState, registryState, pendingState, context, showDialogState);
                composer.g0(storedN);
            }
            Xt lazyContent = (Xt) storedN;
            composer.q(false);
            Wz0.a(24960, 234, lazySpacing, null, composer, null, lazyContent, null, lazyModifier, lazyPadding, false);
            R70 pendingValue = (R70) pendingState.getValue();
            composer.W(225709616);
            // The pending dialog exists only while pendingState holds a non-null R70. Its fields
            // d, e and f are cast to String, String and Boolean, so an R70 built with other types
            // fails here with ClassCastException, and a null f fails on unboxing.
            if (pendingValue != null) {
                String pendingTitle = (String) pendingValue.d;
                String pendingText = (String) pendingValue.e;
                boolean pendingFlag = (Boolean) pendingValue.f;
                bd hostContext = (bd) composer.k(Xf.d);
                composer.W(-1746271574);
                boolean changedPending = composer.g(pendingFlag) | composer.h(hostContext) | composer.f(pendingText);
                Object storedO = composer.M();
                if (changedPending || storedO == empty) {
                    // AZ is rebuilt when the checks on pendingFlag, hostContext or pendingText
                    // report true; otherwise the stored one, with its first captured values,
                    // stays.
                    storedO = new AZ(pendingFlag, hostContext, pendingText, null);
                    composer.g0(storedO);
                }
                Zt pendingLambda = (Zt) storedO;
                composer.q(false);
                Fm0.c(composer, pendingLambda, pendingText);
                long pendingColor = AppColors.surface;
                composer.W(5004770);
                Object storedP = composer.M();
                if (storedP == empty) {
                    // The dismiss action wraps pendingState in I0 with 24; the reset dialog uses
                    // the same class with 25 on showDialogState, and each is created only once
                    // because only the empty check guards it.
                    storedP = new I0(pendingState, 24);
                    composer.g0(storedP);
                }
                Vt pendingDismiss = (Vt) storedP;
                composer.q(false);
                Hp0.a(pendingDismiss, av0.b(-269456853, new h8(context, pendingState), composer), null, av0.b(1584052653, new Jq(pendingState, 7), composer), null, ScreenLambda.wifiRegistratorRebootMessage, av0.b(69349616, new Qq(2, pendingTitle, pendingText, pendingFlag), composer), null, pendingColor, 0L, 0L, 0L, 0.0f, null, composer, 102435894, 16020);
            }
            composer.q(false);
            composer.W(225751683);
            // The banner and the BZ call run only while errorState is non-null. errorValue is read
            // again after the banner and passed as the last argument with BZ, and BZ itself is
            // stored once and never rebuilt.
            if ((String) errorState.getValue() != null) {
                Widgets.Banner(androidx.compose.foundation.layout.b.f(aw0.b(n.a(qd.n)), 20), av0.b(864850189, new e8(errorState, 6), composer), composer, 48, 0);
                String errorValue = (String) errorState.getValue();
                composer.W(5004770);
                Object storedQ = composer.M();
                if (storedQ == empty) {
                    storedQ = new BZ(errorState, null);
                    composer.g0(storedQ);
                }
                Zt errorLambda = (Zt) storedQ;
                composer.q(false);
                Fm0.c(composer, errorLambda, errorValue);
            }
            composer.q(false);
            composer.q(true);
            // The reset dialog shows only while showDialogState holds TRUE; its confirm content EZ
            // gets scope, client, showDialogState and errorState, and the Boolean is unboxed, so
            // the holder must never hold null.
            if ((Boolean) showDialogState.getValue()) {
                long dialogColor = AppColors.surface;
                composer.W(5004770);
                Object storedR = composer.M();
                if (storedR == empty) {
                    storedR = new I0(showDialogState, 25);
                    composer.g0(storedR);
                }
                Vt dialogDismiss = (Vt) storedR;
                composer.q(false);
                Hp0.a(dialogDismiss, av0.b(482710881, new EZ(scope, client, showDialogState, errorState), composer), null, av0.b(-1653172321, new Jq(showDialogState, 8), composer), lf.l, ScreenLambda.factoryResetPrompt, ScreenLambda.resetRegistratorMessage, null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 102460470, 0x3E84);
            }
        }
        // Runs whether or not the body was bypassed: when composer.u() returns a GS, its d is set
        // to a JD carrying slot, cameraSupported, onLocked, the caller's original changed rather
        // than the combined mask, and the tag 2.
        GS scope3 = composer.u();
        if (scope3 != null) {
            scope3.d = new JD(slot, cameraSupported, onLocked, changed, 2);
        }
    }

    /**
     * When enabled is false only onDone.b() runs. Otherwise onDone is not used by this method at
     * all: IZ receives the Supplier, client, tempKey, values, selectedState and filter and is
     * passed to yt0.a with scope.
     */
    public static void applyDeviceConfig(boolean enabled, Vt onDone, jh scope, ApiClient client, eN selectedState, UH filter, String tempKey, JSONObject values) {
        // The Supplier is created on both paths but is handed on only when enabled is true.
        Supplier supplier = new Supplier(8);
        if (!enabled) {
            onDone.b();
            return;
        }
        yt0.a(scope, null, null, new IZ(supplier, client, tempKey, values, selectedState, filter, null), 3);
    }

    /**
     * Gathers the time-lapse channel, interval, frame rate and total time and hands them with
     * recording, client and timeLapseState to TimerToggleLambda through yt0.a; when disabled it
     * only calls onDone. Each missing piece of JSON falls back to a fixed default instead of
     * failing.
     */
    public static final void loadTimeLapseConfig(boolean enabled, Vt onDone, jh scope, UH configState, UH deviceState, ApiClient client, UH timeLapseState, boolean recording, int duration) {
        if (!enabled) {
            onDone.b();
            return;
        }
        // getParamObject gets the whole config map with the name basic. recCap and
        // timeLapseRecChan are read only when each level exists, and any missing level leaves
        // channelArray null.
        JSONObject basic = DashcamScreens.getParamObject((Map) configState.getValue(), "basic");
        JSONObject recCap;
        JSONArray channelArray;
        if (basic != null && (recCap = basic.optJSONObject("recCap")) != null) {
            channelArray = recCap.optJSONArray("timeLapseRecChan");
        } else {
            channelArray = null;
        }
        Integer firstChannel = (Integer) td.r(DashcamScreens.toIntList(channelArray));
        // When td.r of the integer list yields null, the channel defaults to 1.
        int channel = firstChannel != null ? firstChannel.intValue() : 1;
        JSONObject deviceParams = DashcamScreens.getParamWithoutChan((JSONObject) deviceState.getValue());
        JSONObject videoParams;
        if (deviceParams != null) {
            videoParams = deviceParams.optJSONObject("timeLapseVideo");
        } else {
            videoParams = null;
        }
        // optInt returns the given fallback when the key is absent or its value cannot be read as
        // a number, so interval falls back to 1 and frame rate to 12 both when videoParams is
        // missing and when only the key is missing.
        int interval = videoParams != null ? videoParams.optInt("sampleInterval", 1) : 1;
        int frameRate = videoParams != null ? videoParams.optInt("playFrameRate", 12) : 12;
        // A positive duration overrides the device: duration 300 gives 300 even if totalRecordTime
        // is 600. A duration of 0 or below with totalRecordTime 600 gives 600, and with no
        // timeLapseVideo object it gives 1800.
        int totalTime = duration > 0 ? duration : videoParams != null ? videoParams.optInt("totalRecordTime", 1800) : 1800;
        yt0.a(scope, null, null, new TimerToggleLambda(recording, totalTime, channel, interval, frameRate, client, timeLapseState), 3);
    }

    /**
     * Merges the integer-array members of every entry of map into one LinkedHashMap keyed by
     * member name. Each map value is cast to JSONObject, so any other value type throws
     * ClassCastException. Its param member may be an object, or an array whose first element is
     * used; any other shape is skipped. Keys met in a later entry overwrite earlier ones, and
     * getJSONObject throws JSONException when the first array element is not an object.
     */
    public static final LinkedHashMap flattenParams(Map map) throws JSONException {
        LinkedHashMap result = new LinkedHashMap();
        for (JSONObject entry : (Collection<JSONObject>) map.values()) {
            Object param = entry.opt("param");
            JSONObject paramObject;
            if (param instanceof JSONObject) {
                paramObject = (JSONObject) param;
            } else {
                if (!(param instanceof JSONArray)) {
                    continue;
                }
                JSONArray paramArray = (JSONArray) param;
                // An empty param array is skipped rather than read, since getJSONObject(0) on it
                // would throw.
                if (paramArray.length() <= 0) {
                    continue;
                }
                paramObject = paramArray.getJSONObject(0);
                Vy.e("getJSONObject(...)", paramObject);
            }
            collectIntArrays(result, paramObject);
        }
        return result;
    }

    /**
     * Walks object recursively and puts under each key whose value is a non-empty JSONArray
     * starting with an Integer a new list filled through getInt. Nested objects are descended,
     * arrays are not searched for objects, and a key met again deeper or later replaces the
     * earlier list. Example: {a:[1,2], b:{c:[3]}, d:[], e:["x"]} yields a=[1,2] and c=[3].
     */
    public static final void collectIntArrays(LinkedHashMap map, JSONObject object) throws JSONException {
        Iterator<String> iterator = object.keys();
        Vy.e("keys(...)", iterator);
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = object.get(key);
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                // Only element 0 is type-tested: [5, 7] is stored as [5, 7]; [] and ["a", 1] fail
                // here and the key is left out; [1, "x"] passes, but getInt then throws
                // JSONException on "x", which ends the whole call.
                if (array.length() > 0 && array.opt(0) instanceof Integer) {
                    zy indexRange = bn0.h(0, array.length());
                    ArrayList list = new ArrayList(vd.j(indexRange, 10));
                    Ay indices = indexRange.iterator();
                    while (indices.f) {
                        list.add(Integer.valueOf(array.getInt(indices.a())));
                    }
                    map.put(key, list);
                }
            } else if (value instanceof JSONObject) {
                collectIntArrays(map, (JSONObject) value);
            }
        }
    }

    /**
     * Depth-first search for the first member named frequency that holds a JSONArray. An object's
     * own member is checked before its children, which are visited in the order tY.d gives over
     * the key iterator, and array elements are visited by index. Example:
     * {"a":{"frequency":[50,60]}} returns [50,60] from the nested object. Any other node type, or
     * no match anywhere, gives null.
     */
    public static final JSONArray findFrequencyArray(Object node) {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            JSONArray frequency = object.optJSONArray("frequency");
            // optJSONArray returns null when frequency exists but is not an array, so the search
            // then goes on into the children, including that same value.
            if (frequency != null) {
                return frequency;
            }
            Iterator iterator = object.keys();
            Vy.e("keys(...)", iterator);
            for (Iterator iterator1 = ((vg) tY.d(iterator)).iterator(); iterator1.hasNext(); ) {
                String key = (String) iterator1.next();
                JSONArray found = findFrequencyArray(object.opt(key));
                if (found != null) {
                    return found;
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            Ay indices = bn0.h(0, array.length()).iterator();
            while (indices.f) {
                JSONArray found = findFrequencyArray(array.opt(indices.a()));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Flattens every Integer-valued member of object and its nested objects into map under the
     * bare key. Values inside arrays are not visited, and numbers not held as Integer, such as
     * Long or Double, are skipped. Because keys lose their path, {x:1, y:{x:2}} leaves x as
     * whichever value is put last.
     */
    public static final void collectIntegers(HashMap map, JSONObject object) throws JSONException {
        Iterator<String> iterator = object.keys();
        Vy.e("keys(...)", iterator);
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = object.get(key);
            if (value instanceof Integer) {
                map.put(key, value);
            } else if (value instanceof JSONObject) {
                collectIntegers(map, (JSONObject) value);
            }
        }
    }

    /**
     * Same depth-first order as findFrequencyArray, but it looks for an Integer member named
     * wifiPwdSetting, and a non-Integer value under that name lets the search go on into children.
     * The body is wrapped so that the checked JSONException getInt can declare, or any other
     * Throwable, is rethrown unchanged through rethrowUnchecked, and the method declares no
     * checked exception.
     */
    public static final Integer findWifiPwdSetting(Object node) {
        Integer setting;
        try {
            if (node instanceof JSONObject) {
                JSONObject object = (JSONObject) node;
                // Testing has and instanceof Integer first means getInt never runs on a missing or
                // non-Integer value, so a string such as "8" is skipped rather than coerced.
                if (object.has("wifiPwdSetting") && object.opt("wifiPwdSetting") instanceof Integer) {
                    setting = object.getInt("wifiPwdSetting");
                } else {
                    setting = null;
                }
                if (setting != null) {
                    return setting;
                }
                Iterator iterator = object.keys();
                Vy.e("keys(...)", iterator);
                for (Iterator iterator1 = ((vg) tY.d(iterator)).iterator(); iterator1.hasNext(); ) {
                    String key = (String) iterator1.next();
                    Integer found = findWifiPwdSetting(object.opt(key));
                    if (found != null) {
                        return found;
                    }
                }
            } else if (node instanceof JSONArray) {
                JSONArray array = (JSONArray) node;
                Ay indices = bn0.h(0, array.length()).iterator();
                while (indices.f) {
                    Integer found = findWifiPwdSetting(array.opt(indices.a()));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * Passes the options to ys.a with an n7 of 8 in both spacing arguments and
     * ScreenContentLambda(options, current, onSelect, 3) as content. The mask uses 4/2 for
     * options, 32/16 for current and 256/128 for onSelect, and ID stores the arguments with tag 2
     * at the end.
     */
    public static final void OptionList(ArrayList options, Integer current, Xt onSelect, Nf composer, int changed) {
        composer.Y(1526288435);
        if ((((composer.h(options) ? 4 : 2) | changed | (composer.f(current) ? 32 : 16) | (composer.h(onSelect) ? 256 : 128)) & 0x93) == 0x92 && composer.D()) {
            composer.R();
        } else {
            nr0 arrangement = p7.a;
            float gap = 8;
            ys.a(null, new n7(gap), new n7(gap), 0, 0, null, av0.b(-264861650, new ScreenContentLambda(options, current, onSelect, 3), composer), composer, 1573296);
        }
        GS scope = composer.u();
        if (scope != null) {
            scope.d = new ID(options, current, onSelect, changed, 2);
        }
    }

    /**
     * Draws a card holding a row of the icon and a column of title and subtitle, followed by the
     * optional retry button. The parameter order is changed, composer, onRetry, icon, title,
     * subtitle, and the mask bits follow title (4/2), subtitle (32/16) and icon (256/128).
     */
    public static final void MessageCard(int changed, Nf composer, Vt onRetry, yx icon, String title, String subtitle) {
        composer.Y(-1473215575);
        int mask = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16) | (composer.f(icon) ? 256 : 128);
        // onRetry adds nothing to mask, so only the caller's changed can bring it into this bypass
        // test.
        if ((mask & 0x493) == 0x492 && composer.D()) {
            composer.R();
        } else {
            GG cardModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.a.b(Fu0.a(androidx.compose.foundation.layout.c.c(DG.d, 1.0f), VU.a(14)), AppColors.surface, nn0.a), 16);
            Vx0 verticalArrangement = p7.c;
            J9 horizontalAlignment = qd.s;
            Td cardPolicy = Rd.a(verticalArrangement, horizontalAlignment, composer, 0);
            int cardId = composer.P;
            ON cardNode = composer.m();
            GG cardMods = ev0.d(composer, cardModifier);
            Ff.b.getClass();
            Wf nodeInit = Ef.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeInit);
            } else {
                composer.j0();
            }
            j5 setPolicy = Ef.f;
            cv0.c(composer, setPolicy, cardPolicy);
            j5 setNode = Ef.e;
            cv0.c(composer, setNode, cardNode);
            j5 setId = Ef.g;
            if (composer.O || !Vy.a(composer.M(), cardId)) {
                S5.q(cardId, composer, cardId, setId);
            }
            j5 setMods = Ef.d;
            cv0.c(composer, setMods, cardMods);
            // row
            bV rowPolicy = aV.b(p7.a, qd.q, composer, 48);
            int rowId = composer.P;
            ON rowNode = composer.m();
            GG rowMods = ev0.d(composer, DG.d);
            composer.a0();
            if (composer.O) {
                composer.l(nodeInit);
            } else {
                composer.j0();
            }
            cv0.c(composer, setPolicy, rowPolicy);
            cv0.c(composer, setNode, rowNode);
            if (composer.O || !Vy.a(composer.M(), rowId)) {
                S5.q(rowId, composer, rowId, setId);
            }
            cv0.c(composer, setMods, rowMods);
            long iconColor = AppColors.iconTint;
            // mask >> 6 & 0xe moves icon's bits to the lowest slot: 256 becomes 4 and 128 becomes
            // 2, then 0xdb0 is ORed in.
            ox.a(icon, null, androidx.compose.foundation.layout.c.j(DG.d, 24), iconColor, composer, mask >> 6 & 0xe | 0xdb0, 0);
            float gap = 12;
            Ss0.a(composer, androidx.compose.foundation.layout.c.m(gap));
            Td textPolicy = Rd.a(verticalArrangement, horizontalAlignment, composer, 0);
            int textId = composer.P;
            ON textNode = composer.m();
            GG textMods = ev0.d(composer, DG.d);
            composer.a0();
            if (composer.O) {
                composer.l(nodeInit);
            } else {
                composer.j0();
            }
            cv0.c(composer, setPolicy, textPolicy);
            cv0.c(composer, setNode, textNode);
            if (composer.O || !Vy.a(composer.M(), textId)) {
                S5.q(textId, composer, textId, setId);
            }
            cv0.c(composer, setMods, textMods);
            I20 typographyKey = i80.a;
            W50.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((h80) composer.k(typographyKey)).h, composer, mask & 0xe, 0, 0xFFFE);
            q60 subtitleStyle = ((h80) composer.k(typographyKey)).k;
            // mask >> 3 & 0xe moves subtitle's bits to the lowest slot, so 32 becomes 4 and 16
            // becomes 2, then 0x180 is ORed in.
            W50.b(subtitle, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, mask >> 3 & 0xe | 0x180, 0, 0xFFFA);
            composer.q(true);
            composer.q(true);
            composer.W(802457567);
            // The retry button is shown only when a retry action is given
            if (onRetry != null) {
                Ss0.a(composer, androidx.compose.foundation.layout.c.e(DG.d, gap));
                Widgets.PrimaryButton(stringResource.get("Повторить"), androidx.compose.foundation.layout.c.c(DG.d, 1.0f), false, onRetry, composer, 48, 4);
            }
            composer.q(false);
            composer.q(true);
        }
        GS scope = composer.u();
        if (scope != null) {
            scope.d = new TY(title, subtitle, icon, onRetry, changed);
        }
    }

    /**
     * Erasure makes the cast to T unchecked at run time, so the original Throwable is thrown as it
     * is, checked or not, without wrapping. The method never returns; its RuntimeException return
     * type only lets a caller write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Draws a card wrapped by Widgets.clickable with onClick: an icon box whose background comes
     * from Bd.b(0.16f, color) and holds the icon tinted with color, a weighted text column with
     * the title in color and the subtitle in the secondary color, and a trailing icon from
     * Du0.a(). color is used in three places but adds no bit to the mask, which takes icon 4/2,
     * title 32/16, subtitle 256/128 and onClick 16384/8192.
     */
    public static final void HighlightCard(yx icon, String title, String subtitle, long color, Vt onClick, Nf composer, int changed) {
        composer.Y(-1183685623);
        int mask = changed | (composer.f(icon) ? 4 : 2) | (composer.f(title) ? 32 : 16) | (composer.f(subtitle) ? 256 : 128) | (composer.h(onClick) ? 16384 : 8192);
        if ((mask & 0x2493) == 0x2492 && composer.D()) {
            composer.R();
        } else {
            GG fillModifier = androidx.compose.foundation.layout.c.c(DG.d, 1.0f);
            float cardPadding = 14;
            GG paddedModifier = Fu0.a(fillModifier, VU.a(cardPadding));
            long cardBg = AppColors.surface;
            eB0 cardShape = nn0.a;
            GG column = androidx.compose.foundation.layout.b.f(Widgets.clickable(androidx.compose.foundation.a.b(paddedModifier, cardBg, cardShape), onClick, composer), cardPadding);
            K9 vertical = qd.q;
            bV columnPolicy = aV.b(p7.a, vertical, composer, 0x30);
            int colId = composer.P;
            ON colNode = composer.m();
            GG colMods = ev0.d(composer, column);
            Ff.b.getClass();
            Wf rowInit = Ef.b;
            composer.a0();
            if (composer.O) {
                composer.l(rowInit);
            } else {
                composer.j0();
            }
            j5 setColPolicy = Ef.f;
            cv0.c(composer, setColPolicy, columnPolicy);
            j5 setColNode = Ef.e;
            cv0.c(composer, setColNode, colNode);
            j5 setColId = Ef.g;
            if (composer.O || !Vy.a(composer.M(), colId)) {
                S5.q(colId, composer, colId, setColId);
            }
            j5 setColMods = Ef.d;
            cv0.c(composer, setColMods, colMods);
            GG barModifier = Fu0.a(androidx.compose.foundation.layout.c.j(DG.d, 38), VU.a);
            GG barModifier2 = androidx.compose.foundation.a.b(barModifier, Bd.b(0.16f, color), cardShape);
            FF barPolicy = ma.e(qd.k, false);
            int barId = composer.P;
            ON barNode = composer.m();
            GG barMods = ev0.d(composer, barModifier2);
            composer.a0();
            if (composer.O) {
                composer.l(rowInit);
            } else {
                composer.j0();
            }
            cv0.c(composer, setColPolicy, barPolicy);
            cv0.c(composer, setColNode, barNode);
            if (composer.O || !Vy.a(composer.M(), barId)) {
                S5.q(barId, composer, barId, setColId);
            }
            cv0.c(composer, setColMods, barMods);
            GG iconModifier = androidx.compose.foundation.layout.c.j(DG.d, 20);
            ox.a(icon, null, iconModifier, color, composer, mask & 0xe | 0xdb0, 0);
            composer.q(true);
            Ss0.a(composer, androidx.compose.foundation.layout.c.m(12));
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // LayoutWeightElement(1.0f, true) gives the text column the row's leftover width with
            // fill, so the trailing icon is pushed to the end of the row.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
            Vx0 horizontalAlignment = p7.c;
            J9 verticalAlignment = qd.s;
            Td textPolicy = Rd.a(horizontalAlignment, verticalAlignment, composer, 0);
            int textId = composer.P;
            ON textNode = composer.m();
            GG textMods = ev0.d(composer, weightElement);
            composer.a0();
            if (composer.O) {
                composer.l(rowInit);
            } else {
                composer.j0();
            }
            cv0.c(composer, setColPolicy, textPolicy);
            cv0.c(composer, setColNode, textNode);
            if (composer.O || !Vy.a(composer.M(), textId)) {
                S5.q(textId, composer, textId, setColId);
            }
            cv0.c(composer, setColMods, textMods);
            I20 typographyKey = i80.a;
            q60 titleStyle = ((h80) composer.k(typographyKey)).h;
            // mask >> 3 & 0x38e brings title's 32/16 down to 4/2; of the bits this method sets
            // itself, no other one passes the 0x38e filter.
            W50.b(title, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, mask >> 3 & 0x38e, 0, 0xFFFA);
            q60 subtitleStyle = ((h80) composer.k(typographyKey)).k;
            long subtitleColor = AppColors.textSecondary;
            // mask >> 6 & 0xe brings subtitle's 256/128 down to 4/2.
            W50.b(subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, mask >> 6 & 0xe | 0x180, 0, 0xFFFA);
            composer.q(true);
            ox.a(Du0.a(), null, null, subtitleColor, composer, 0xc30, 4);
            composer.q(true);
        }
        GS scope = composer.u();
        if (scope != null) {
            scope.d = new UY(icon, title, subtitle, color, onClick, changed);
        }
    }

    /**
     * Draws one setting card: the icon box, the title and a line naming the current value, an
     * oz0.a control with onClick whose content is VY(expanded, disabled), then the description,
     * and below it xZ passed through androidx.compose.animation with expanded first. All seven
     * value arguments feed the mask: def 4/2, options 32/16, current 256/128, expanded 2048/1024,
     * disabled 16384/8192, onClick 131072/65536 and onSelect 1048576/524288.
     */
    public static final void SettingItem(SettingDef def, List options, Integer current, boolean expanded, boolean disabled, Vt onClick, Xt onSelect, Nf composer, int changed) {
        composer.Y(808260014);
        int mask = changed | (composer.f(def) ? 4 : 2) | (composer.h(options) ? 32 : 16) | (composer.f(current) ? 256 : 128) | (composer.g(expanded) ? 2048 : 1024) | (composer.g(disabled) ? 16384 : 8192) | (composer.h(onClick) ? 131072 : 65536) | (composer.h(onSelect) ? 1048576 : 524288);
        if ((mask & 0x92493) == 0x92492 && composer.D()) {
            composer.R();
        } else {
            Map options2;
            String defKey = def.key;
            // When the key is parkMonitor and td.M(options) equals OY.d over 0 and 1, a two-entry
            // off/on table replaces the four-level one from settingsMap. Value 1 is then labelled
            // on instead of with the label settingsMap gives it. Any other options list for
            // parkMonitor keeps the four-level labels.
            if (defKey.equals("parkMonitor") && td.M(options).equals(OY.d(new Integer[]{0, 1}))) {
                options2 = yF.d(new TM(0, stringResource.get("Выкл")), new TM(1, stringResource.get("Вкл")));
            } else {
                // A key absent from settingsMap gives null here, which the current-value fallback
                // handles.
                options2 = (Map) ((Map) settingsMap).get(defKey);
            }
            GG fillModifier = androidx.compose.foundation.layout.c.c(DG.d, 1.0f);
            float cardPadding = 14;
            GG paddedModifier = Fu0.a(fillModifier, VU.a(cardPadding));
            long cardBg = AppColors.surface;
            eB0 cardShape = nn0.a;
            GG column = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.a.b(paddedModifier, cardBg, cardShape), cardPadding);
            Vx0 horizontalAlignment = p7.c;
            J9 verticalAlignment = qd.s;
            Td rootPolicy = Rd.a(horizontalAlignment, verticalAlignment, composer, 0);
            int rootId = composer.P;
            ON rootNode = composer.m();
            GG rootMods = ev0.d(composer, column);
            Ff.b.getClass();
            Wf nodeInit = Ef.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeInit);
            } else {
                composer.j0();
            }
            j5 setPolicy = Ef.f;
            cv0.c(composer, setPolicy, rootPolicy);
            j5 setNode = Ef.e;
            cv0.c(composer, setNode, rootNode);
            j5 setId = Ef.g;
            if (composer.O || !Vy.a(composer.M(), rootId)) {
                S5.q(rootId, composer, rootId, setId);
            }
            j5 setMods = Ef.d;
            cv0.c(composer, setMods, rootMods);
            // row
            K9 vertical = qd.q;
            bV columnPolicy = aV.b(p7.a, vertical, composer, 0x30);
            int colId = composer.P;
            ON colNode = composer.m();
            GG colMods = ev0.d(composer, DG.d);
            composer.a0();
            if (composer.O) {
                composer.l(nodeInit);
            } else {
                composer.j0();
            }
            cv0.c(composer, setPolicy, columnPolicy);
            cv0.c(composer, setNode, colNode);
            if (composer.O || !Vy.a(composer.M(), colId)) {
                S5.q(colId, composer, colId, setId);
            }
            cv0.c(composer, setMods, colMods);
            GG barModifier = Fu0.a(androidx.compose.foundation.layout.c.j(DG.d, 38), VU.a);
            long barColor = AppColors.accent;
            GG barModifier2 = androidx.compose.foundation.a.b(barModifier, Bd.b(0.14f, barColor), cardShape);
            FF barPolicy = ma.e(qd.k, false);
            int barId = composer.P;
            ON barNode = composer.m();
            GG barMods = ev0.d(composer, barModifier2);
            composer.a0();
            if (composer.O) {
                composer.l(nodeInit);
            } else {
                composer.j0();
            }
            cv0.c(composer, setPolicy, barPolicy);
            cv0.c(composer, setNode, barNode);
            if (composer.O || !Vy.a(composer.M(), barId)) {
                S5.q(barId, composer, barId, setId);
            }
            cv0.c(composer, setMods, barMods);
            GG iconModifier = androidx.compose.foundation.layout.c.j(DG.d, 20);
            ox.a(def.icon, null, iconModifier, barColor, composer, 0xdb0, 0);
            composer.q(true);
            Ss0.a(composer, androidx.compose.foundation.layout.c.m(12));
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
            Td textPolicy = Rd.a(horizontalAlignment, verticalAlignment, composer, 0);
            int textId = composer.P;
            ON textNode = composer.m();
            GG textMods = ev0.d(composer, weightElement);
            composer.a0();
            if (composer.O) {
                composer.l(nodeInit);
            } else {
                composer.j0();
            }
            cv0.c(composer, setPolicy, textPolicy);
            cv0.c(composer, setNode, textNode);
            if (composer.O || !Vy.a(composer.M(), textId)) {
                S5.q(textId, composer, textId, setId);
            }
            cv0.c(composer, setMods, textMods);
            I20 typographyKey = i80.a;
            q60 titleStyle = ((h80) composer.k(typographyKey)).h;
            W50.b(def.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 0xFFFE);
            String currentText;
            // Fallback chain for the current label: first the label options2 holds for current,
            // then current as decimal text, then a dash. Example: poweroffDelay with current 30
            // shows its 30-second label; current 45, absent from the table, shows 45; a null
            // current shows the dash.
            if (options2 == null || (currentText = (String) options2.get(current)) == null) {
                if (current != null) {
                    currentText = current.toString();
                } else {
                    currentText = "—";
                }
            }
            // The chosen label fills the %1$s slot of the formatted prefix and is drawn in
            // AppColors.accent, the same color as the icon.
            W50.b(stringResource.format("Сейчас: %1$s", currentText), null, barColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((h80) composer.k(typographyKey)).n, composer, 0x180, 0, 0xFFFA);
            composer.q(true);
            // mask >> 15 & 0xe brings onClick's 131072/65536 down to 4/2 for oz0.a, and 0x30000 is
            // ORed in.
            oz0.a(onClick, null, false, null, av0.b(1633967845, new VY(expanded, disabled), composer), composer, mask >> 15 & 0xe | 0x30000);
            composer.q(true);
            Ss0.a(composer, androidx.compose.foundation.layout.c.e(DG.d, 6));
            q60 defaultStyle = ((h80) composer.k(typographyKey)).k;
            long defaultColor = AppColors.textSecondary;
            W50.b(def.description, null, defaultColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, defaultStyle, composer, 0x180, 0, 0xFFFA);
            // mask >> 9 & 0xe brings expanded's 2048/1024 down to 4/2. xZ receives the same
            // options2 used for the current-value line, including the parkMonitor override,
            // together with disabled, options, current, onSelect and tag 2.
            androidx.compose.animation.a.c(expanded, null, null, null, null, av0.b(1462401660, new xZ(disabled, options, current, onSelect, options2, 2), composer), composer, mask >> 9 & 0xe | 0x30000, 30);
            composer.q(true);
        }
        GS scope = composer.u();
        if (scope != null) {
            // SY keeps every argument and the caller's original changed, not the combined mask,
            // just as the other methods here keep theirs.
            scope.d = new SY(def, options, current, expanded, disabled, onClick, onSelect, changed);
        }
    }
}
