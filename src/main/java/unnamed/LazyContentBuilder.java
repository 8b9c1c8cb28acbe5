/*
 * Fills a lazy column scope with items that reflect the current values of the held state flows
 * when buildContent runs. A top item always comes first. While loading, a loading item follows it;
 * when the empty-state map is empty, a placeholder follows instead. Otherwise each section adds a
 * title and one interval of rows, followed by the OSD, time-lapse and Wi-Fi sections when the
 * device info and config JSON include them. Plate toggles, general actions and a resource section
 * are added in every case that reaches this branch.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LazyContentBuilder implements Function1<Object, Object>, Xt {
  /**
   * Iteration order of this map sets the section order: each key becomes a title and each list
   * becomes that section's rows.
   */
  public final Map sections;
  public final Filter loadingState;
  public final Filter emptyState;
  public final eN actions;
  public final boolean compact;
  public final Vt pager;
  public final jh settings;
  public final CameraDownloader dispatcher;
  public final Filter cameraState;
  public final Filter recordState;
  public final Filter timelapseState;
  public final Filter deviceInfo;
  public final Filter configState;
  public final Filter wifiState;
  public final Filter plateState;
  public final Context context;
  public final Filter resources;

  /**
   * Stores every dependency as given; the map and the flows are read afresh on each buildContent
   * call, not here.
   */
  public LazyContentBuilder(Map linkedHashMap, Filter flow, Filter flow2, eN parcelableIntState, boolean z, Vt clickAction, jh clickCallback, CameraDownloader cameraDownloader, Filter flow3, Filter flow4, Filter flow5, Filter flow6, Filter flow7, Filter flow8, Filter flow9, Context context, Filter flow10) {
    this.sections = linkedHashMap;
    this.loadingState = flow;
    this.emptyState = flow2;
    this.actions = parcelableIntState;
    this.compact = z;
    this.pager = clickAction;
    this.settings = clickCallback;
    this.dispatcher = cameraDownloader;
    this.cameraState = flow3;
    this.recordState = flow4;
    this.timelapseState = flow5;
    this.deviceInfo = flow6;
    this.configState = flow7;
    this.wifiState = flow8;
    this.plateState = flow9;
    this.context = context;
    this.resources = flow10;
  }

  @Override
  public final Object buildContent(Object obj) {
    SlotQueue lazyListScope = (SlotQueue) obj;
    Checks.checkParameter("$this$LazyColumn", lazyListScope);
    // The top item is added before the loading and empty checks, so it appears in every branch.
    SlotQueue.addItem(lazyListScope, null, StaticItems.topItem, 3);
    // While loading, nothing beyond the loading item is added: no sections and no settings.
    if (((Boolean) this.loadingState.getValue()).booleanValue()) {
      SlotQueue.addItem(lazyListScope, null, StaticItems.loadingItem, 3);
    } else {
      Filter stateFlow = this.emptyState;
      boolean isEmpty = ((Map) stateFlow.getValue()).isEmpty();
      eN parcelableIntState = this.actions;
      // The placeholder depends on emptyState being empty, not on sections, so a non-empty
      // sections map is still skipped here.
      if (isEmpty) {
        EmptyContent emptyContent = new EmptyContent(1, parcelableIntState);
        SlotQueue.addItem(lazyListScope, null, new KeyedContent(613832940, emptyContent, true), 3);
      } else {
        Iterator iterator = this.sections.entrySet().iterator();
        while (iterator.hasNext()) {
          Map.Entry entry = (Map.Entry) iterator.next();
          String str = (String) entry.getKey();
          List list = (List) entry.getValue();
          TitleItem titleItem = new TitleItem(str, 6);
          SlotQueue.addItem(lazyListScope, null, new KeyedContent(-1779844889, titleItem, true), 3);
          // One interval covers all size rows of the section, combining the key, type and content
          // objects built from the same list, rather than one addItem call per row.
          ArgFunction argFunction = new ArgFunction(25);
          int size = list.size();
          NodeAction nodeAction = new NodeAction(argFunction, 8, list);
          ItemTypeFunction itemTypeFunction = new ItemTypeFunction(2, list);
          EntryRows entryRows = new EntryRows(list, this.compact, this.pager, this.settings, this.dispatcher, stateFlow, this.cameraState, this.recordState, this.timelapseState);
          ItemInterval interval = new ItemInterval(nodeAction, itemTypeFunction, new KeyedContent(-632812321, entryRows, true));

          lazyListScope.pending.append(size, interval);
        }
        Vt clickAction = this.pager;
        jh clickCallback = this.settings;
        boolean z = this.compact;
        CameraDownloader cameraDownloader = this.dispatcher;
        Filter stateFlow2 = this.deviceInfo;
        // OSD appears only if the image parameter has an osd object whose supportOsd is 1 or
        // absent, because optInt falls back to 1 here.
        JSONObject paramObject = DashcamScreens.getParamObject((Map) stateFlow2.getValue(), "image");
        JSONObject imageParam = paramObject != null ? paramObject.optJSONObject("osd") : null;
        if (imageParam != null && imageParam.optInt("supportOsd", 1) == 1) {
          JSONObject config = (JSONObject) this.configState.getValue();
          JSONObject param;
          JSONArray withChan;
          // Walks config, then param, then withChan[0]; a missing level gives null rather than
          // throwing, since the org.json opt getters return null.
          JSONObject firstChannel = (config != null && (param = config.optJSONObject("param")) != null && (withChan = param.optJSONArray("withChan")) != null) ? withChan.optJSONObject(0) : null;
          JSONObject osdObject = firstChannel != null ? firstChannel.optJSONObject("osd") : null;
          List osdContent = DashcamScreens.toIntList(osdObject != null ? osdObject.optJSONArray("osdContent") : null);
          OsdSection osdSection = new OsdSection(osdObject, osdContent, z, clickAction, clickCallback, cameraDownloader, parcelableIntState, this.timelapseState);
          // Settings sections pass a string key and 2, while static headers pass null and 3.
          SlotQueue.addItem(lazyListScope, "osd", new KeyedContent(1660704935, osdSection, true), 2);
        }
        JSONObject storageParam = DashcamScreens.getParamObject((Map) stateFlow2.getValue(), "storage");
        JSONObject timeLapseParam = storageParam != null ? storageParam.optJSONObject("timeLapseVideo") : null;
        // Time-lapse is gated on the storage parameter; the current config value passed alongside
        // may still be null.
        if (timeLapseParam != null) {
          JSONObject paramWithoutChan = DashcamScreens.getParamWithoutChan((JSONObject) this.configState.getValue());
          JSONObject optJSONObject = paramWithoutChan != null ? paramWithoutChan.optJSONObject("timeLapseVideo") : null;
          SlotQueue.addItem(lazyListScope, null, StaticItems.timeLapseHeader, 3);
          TimeLapseSection timeLapseSection = new TimeLapseSection(timeLapseParam, optJSONObject, z, clickAction, clickCallback, cameraDownloader, parcelableIntState, this.timelapseState, this.deviceInfo, this.configState);
          SlotQueue.addItem(lazyListScope, "timeLapseVideo", new KeyedContent(-39160491, timeLapseSection, true), 2);
        }
        JSONObject paramWithoutChan2 = DashcamScreens.getParamWithoutChan((JSONObject) this.configState.getValue());
        JSONObject jSONObjectOptJSONObject = paramWithoutChan2 != null ? paramWithoutChan2.optJSONObject("wifi") : null;
        // Wi-Fi is gated on the config; the device info's network object only supplies frequencies
        // and the password flag.
        if (jSONObjectOptJSONObject != null) {
          JSONObject jSONObject = (JSONObject) ((Map) this.deviceInfo.getValue()).get("network");
          JSONArray jSONArrayFindFrequencyArray = jSONObject != null ? DashcamSettings.findFrequencyArray(jSONObject) : null;
          List frequencyList;
          if (jSONArrayFindFrequencyArray != null) {
            // Copies each entry of the frequency array by index, so a three-entry array gives
            // indices 0, 1 and 2; optInt yields 0 for an entry that is not a number.
            IntSpan range = Ranges.until(0, jSONArrayFindFrequencyArray.length());
            ArrayList frequencies = new ArrayList(IterableSizes.sizeOrDefault(range, 10));
            IntSpanIterator rangeIterator = range.iterator();
            while (rangeIterator.hasMore) {
              frequencies.add(Integer.valueOf(jSONArrayFindFrequencyArray.optInt(rangeIterator.nextInt())));
            }
            frequencyList = frequencies;
          } else {
            // No network object or no frequency array gives an empty frequency list.
            frequencyList = EmptyList.INSTANCE;
          }
          // The password setting counts as on when it is 1 or not reported.
          Integer pwdSetting;
          boolean pwdSettingOn;
          // A reported value of 0 or 2, for example, makes the flag false.
          if ((jSONObject == null || (pwdSetting = DashcamSettings.findWifiPwdSetting(jSONObject)) == null || pwdSetting.intValue() != 1)
              && (jSONObject != null ? DashcamSettings.findWifiPwdSetting(jSONObject) : null) != null) {
            pwdSettingOn = false;
          } else {
            pwdSettingOn = true;
          }
          SlotQueue.addItem(lazyListScope, null, StaticItems.wifiHeader, 3);
          WifiSection wifiSection = new WifiSection(jSONObjectOptJSONObject, frequencyList, pwdSettingOn, z, clickAction, clickCallback, cameraDownloader, this.timelapseState, this.wifiState, this.plateState);
          SlotQueue.addItem(lazyListScope, "wifi", new KeyedContent(-466160021, wifiSection, true), 2);
        }
        // Everything from here on is added whenever the list is neither loading nor empty,
        // whatever the device reports.
        SlotQueue.addItem(lazyListScope, null, StaticItems.plateHeader, 3);
        ToggleSection toggleSection = new ToggleSection(z, clickAction, this.context, this.timelapseState, 0);
        SlotQueue.addItem(lazyListScope, "plates", new KeyedContent(-59906685, toggleSection, true), 2);
        // The two toggles take the same arguments and differ only in the trailing 0 or 1;
        // ActionSection below follows the same pattern.
        ToggleSection toggleSection2 = new ToggleSection(z, clickAction, this.context, this.timelapseState, 1);
        SlotQueue.addItem(lazyListScope, "autosave", new KeyedContent(1412371908, toggleSection2, true), 2);
        SlotQueue.addItem(lazyListScope, null, StaticItems.generalHeader, 3);
        ActionSection actionSection = new ActionSection(z, clickAction, clickCallback, cameraDownloader, this.timelapseState, 0);
        SlotQueue.addItem(lazyListScope, null, new KeyedContent(61961798, actionSection, true), 3);
        ActionSection actionSection2 = new ActionSection(z, clickAction, clickCallback, cameraDownloader, this.timelapseState, 1);
        SlotQueue.addItem(lazyListScope, null, new KeyedContent(1534240391, actionSection2, true), 3);
        ResourceSection cl = new ResourceSection(z, clickAction, this.resources);
        SlotQueue.addItem(lazyListScope, null,  new KeyedContent(-1288448312, cl, true), 3);
      }
    }
    // Items are added to the scope as a side effect; the return value carries no data.
    return Unit.INSTANCE;
  }
}
