package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer adapter: the app's compiled Compose code calls the real androidx Composer through it,
 * under R8 (Y, W, q, M...) and readable names. Composer, ComposerImpl, UiComposer and ComposeContext
 * are its subclasses; the one object made is a ComposeContext. For ui helpers: take Nf, hand
 * getComposer() to real composables, wrap project lambdas with Nf.lambda(fn), get the adapter of a
 * real composer with Nf.of(c), unwrap ON/I20/Lf values with Nf.unwrap(v).
 */
public class Nf {
    private static final Map<androidx.compose.runtime.Composer, WeakReference<ComposeContext>> ADAPTERS = new WeakHashMap<>();

    /** The real composer. */
    public final androidx.compose.runtime.Composer composer;
    /** Kept current after every call: inserting and compoundKeyHash. */
    public boolean O, inserting;
    public int P, compoundKeyHash, compositeKeyHash;
    public final Lf parentContext;

    Nf(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
        this.parentContext = new Lf(composer.getApplyCoroutineContext());
        sync();
    }

    public static ComposeContext of(androidx.compose.runtime.Composer c) {
        ComposeContext a;
        synchronized (ADAPTERS) {
            WeakReference<ComposeContext> ref = ADAPTERS.get(c);
            a = ref == null ? null : ref.get();
            if (a == null) {
                a = new ComposeContext(c);
                ADAPTERS.put(c, new WeakReference<>(a));
            }
        }
        a.sync();
        return a;
    }

    /** The real composer of an adapter or of a real composer. */
    public static androidx.compose.runtime.Composer real(Object c) {
        return c instanceof Nf ? ((Nf) c).composer : (androidx.compose.runtime.Composer) c;
    }

    /** A project lambda (composer in the next-to-last place) as a real composable lambda. */
    public static Object lambda(Object fn) {
        return RuntimeLambdas.bridge(fn);
    }

    /** The real value behind a runtime wrapper (ON locals, I20 local, Lf context); other values unchanged. */
    public static Object unwrap(Object v) {
        if (v instanceof ON) return ((ON) v).map;
        if (v instanceof I20) return ((I20) v).local;
        if (v instanceof Lf && ((Lf) v).context != null) return ((Lf) v).context;
        return v;
    }

    public androidx.compose.runtime.Composer getComposer() {
        return composer;
    }

    final void sync() {
        O = inserting = composer.getInserting();
        P = compoundKeyHash = compositeKeyHash = composer.getCompoundKeyHash();
    }

    // groups
    public Nf startRestartGroup(int key) { composer.startRestartGroup(key); sync(); return this; }
    public Nf Y(int key) { return startRestartGroup(key); }

    public RestartScope endRestartGroup() {
        ScopeUpdateScope s = composer.endRestartGroup();
        sync();
        if (s == null) return null;
        RestartScope scope = new RestartScope();
        s.updateScope(new Restart(scope, null));
        return scope;
    }

    public GS u() {
        ScopeUpdateScope s = composer.endRestartGroup();
        sync();
        if (s == null) return null;
        GS scope = new GS();
        s.updateScope(new Restart(null, scope));
        return scope;
    }

    /** ContentSlotKt closes its restart group under this name. */
    public RestartScope currentRecomposeScope() { return endRestartGroup(); }

    public void startReplaceGroup(int key) { composer.startReplaceGroup(key); sync(); }
    public void startReplaceableGroup(int key) { startReplaceGroup(key); }
    public void W(int key) { startReplaceGroup(key); }
    public void endReplaceGroup() { composer.endReplaceGroup(); sync(); }
    public void endReplaceableGroup() { endReplaceGroup(); }
    public void t() { endReplaceGroup(); }

    /** ComposerImpl.end(isNode): true ends a node, false a replace group. */
    public void end(boolean isNode) { if (isNode) endNode(); else endReplaceGroup(); }
    public void endGroup(boolean isNode) { end(isNode); }
    public void endReplaceableGroup(boolean isNode) { end(isNode); }
    public void q(boolean isNode) { end(isNode); }

    public void startDefaults() { composer.startDefaults(); sync(); }
    public boolean getDefaultsInvalid() { return composer.getDefaultsInvalid(); }
    public void endDefaults() { composer.endDefaults(); sync(); }

    // skipping
    public boolean getSkipping() { sync(); return composer.getSkipping(); }
    public boolean isSkipping() { return getSkipping(); }
    public boolean skipping() { return getSkipping(); }
    public boolean D() { return getSkipping(); }
    public void skipToGroupEnd() { composer.skipToGroupEnd(); sync(); }
    public void skipToEnd() { skipToGroupEnd(); }
    public void R() { skipToGroupEnd(); }

    // change checks
    public boolean changed(Object v) { return composer.changed(v); }
    public boolean changed(boolean v) { return composer.changed(v); }
    public boolean changed(int v) { return composer.changed(v); }
    public boolean changed(long v) { return composer.changed(v); }
    public boolean changed(float v) { return composer.changed(v); }
    public boolean changed(double v) { return composer.changed(v); }
    public boolean changedInt(int v) { return composer.changed(v); }
    public boolean changedBoolean(boolean v) { return composer.changed(v); }
    public boolean changedInstance(Object v) { return composer.changedInstance(v); }
    public boolean f(Object v) { return composer.changed(v); }
    public boolean g(boolean v) { return composer.changed(v); }
    public boolean d(int v) { return composer.changed(v); }
    public boolean h(Object v) { return composer.changedInstance(v); }

    // remembered slots; the real Empty comes back as If.a
    public Object rememberedValue() {
        Object v = composer.rememberedValue();
        sync();
        return v == androidx.compose.runtime.Composer.Companion.getEmpty() ? If.a : v;
    }
    public Object M() { return rememberedValue(); }

    public void updateRememberedValue(Object v) {
        composer.updateRememberedValue(v == If.a ? androidx.compose.runtime.Composer.Companion.getEmpty() : v);
    }
    public void g0(Object v) { updateRememberedValue(v); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void apply(Object value, Object block) { composer.apply(value, (Function2) block); }

    // locals
    @SuppressWarnings("unchecked")
    public Object consume(Object local) {
        Object v = composer.consume((androidx.compose.runtime.CompositionLocal<Object>) unwrap(local));
        sync();
        return v;
    }
    public Object k(Object local) { return consume(local); }

    public ON currentCompositionLocalMap() { return new ON(composer.getCurrentCompositionLocalMap()); }
    public ON getCurrentCompositionLocalMap() { return currentCompositionLocalMap(); }
    public ON currentLocalMap() { return currentCompositionLocalMap(); }
    public ON currentLocals() { return currentCompositionLocalMap(); }
    public ON m() { return currentCompositionLocalMap(); }
    public ON z() { return currentCompositionLocalMap(); }

    // nodes
    public void startReusableNode() { composer.startReusableNode(); sync(); }
    public void startNode() { startReusableNode(); }
    public void a0() { startReusableNode(); }
    @SuppressWarnings("unchecked")
    public void createNode(Object factory) { composer.createNode((Function0<Object>) factory); sync(); }
    public void l(Object factory) { createNode(factory); }
    public void useNode() { composer.useNode(); sync(); }
    public void j0() { useNode(); }
    public void endNode() { composer.endNode(); sync(); }
    public void s() { endNode(); }
    public boolean C() { sync(); return inserting; }

    /** Registered with the real updateScope: runs the block the code left on the scope, with the adapter. */
    static final class Restart implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
        private final RestartScope scope;
        private final GS gs;

        Restart(RestartScope scope, GS gs) {
            this.scope = scope;
            this.gs = gs;
        }

        @Override
        public Unit invoke(androidx.compose.runtime.Composer c, Integer changed) {
            Object block = scope != null ? scope.block : gs.d;
            if (block != null) RuntimeLambdas.call(block, of(c), changed);
            return Unit.INSTANCE;
        }
    }
}
