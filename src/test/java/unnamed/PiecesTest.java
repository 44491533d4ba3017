/*
 * Robolectric tests of small app pieces. They cover a Volley error callback, a hook run before an
 * analytics event is saved, and an interceptor that copies a pending value into a result. They
 * also cover a singleton listener registry, a suppressed-exception helper, key-based equality of
 * config items, pair equality for list diffing, a list factory, a binder's transaction handling
 * and a date comparator for file entries.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.*;

import com.android.volley.*;
import com.zp.z_file.content.*;

import org.json.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class PiecesTest {
    @Test
    public void sdkAndCallbackPieces() throws Exception {
        String[] failed = {null};
        new ErrorCallbackListener(message -> failed[0] = message).onErrorResponse(new VolleyError("boom"));
        assertEquals("boom", failed[0]);
        // The test only checks that handling a response for a bare owner does not throw.
        new StringResponseListener(new RequestOwner() {}).onResponse("body");

        SdkCore core = new SdkCore();
        core.config.eventSettings = new Object();
        EventRecord record = new EventRecord();
        BeforeSaveHook hook = new BeforeSaveHook(core);
        // With no properties on the record, the hook leaves it untouched. With properties it keeps
        // the existing "a" entry.
        hook.onBeforeSave(record);
        assertNull(record.properties);
        record.properties = new JSONObject().put("a", 1);
        hook.onBeforeSave(record);
        assertEquals(1, record.properties.getInt("a"));
        core.config.eventSettings = null;
        // With eventSettings null, the hook's failure is expected to be caught and logged under
        // the tag LifeHook rather than thrown.
        hook.onBeforeSave(record);
        assertEquals("Do beforeEventSave failed", ShadowLog.getLogsForTag("LifeHook").get(0).msg.split("\n")[0]);

        PendingStateHolder holder = new PendingStateHolder();
        holder.pendingValue = "pending";
        SaveRequest plain = new SaveRequest(false);
        StateCopyInterceptor interceptor = new StateCopyInterceptor(holder);
        // A request that is not a save request comes back as the same object and copies nothing.
        assertSame(plain, interceptor.intercept(plain));
        assertNull(holder.outer.resultValue);
        interceptor.intercept(new SaveRequest(true));
        assertEquals("pending", holder.outer.resultValue);
        // Once forced is set, even a plain request copies the pending value.
        holder.pendingValue = "forced";
        holder.forced = true;
        interceptor.intercept(plain);
        assertEquals("forced", holder.outer.resultValue);

        ListenerRegistry registry = (ListenerRegistry) ListenerRegistry.getInstance();
        assertSame(registry, ListenerRegistry.getInstance());
        List<Boolean> heard = new ArrayList<>();
        registry.listeners.add(heard::add);
        registry.listeners.add(heard::add);
        // Each registered listener hears the value once, in the order it was added, so the list
        // becomes [true, true].
        ListenerRegistry.notifyListeners(registry, true);
        assertEquals(List.of(true, true), heard);
        assertTrue(ListenerRegistry.setEnabled(true) && ListenerRegistry.isEnabled());

        Throwable cause = new Throwable(), suppressed = new Throwable();
        // The helper is expected to attach the second throwable to the first as suppressed.
        new SuppressingExceptionHandler().addSuppressed(cause, suppressed);
        assertSame(suppressed, cause.getSuppressed()[0]);
    }

    /**
     * Builds a config item whose identity is only its key, so equality and hash code follow the
     * key string.
     */
    private static KeyedConfigItem item(String key) {
        return new KeyedConfigItem(true, true) {
            public String getKey() { return key; }
            public boolean fillFromJson(JSONObject json) { return false; }
        };
    }

    @Test
    public void equalityFactoryBinderAndComparator() throws Exception {
        assertEquals(item("k"), item("k"));
        assertEquals(item("k").hashCode(), item("k").hashCode());
        assertNotEquals(item("k"), item("j"));

        Item a = new Item() {}, b = new Item() {};
        assertTrue(PairEquality.INSTANCE.areItemsTheSame(new ItemPair(a, b), new ItemPair(a, b)));
        // areItemsTheSame depends on order: the same two items swapped do not count as the same
        // pair.
        assertFalse(PairEquality.INSTANCE.areItemsTheSame(new ItemPair(a, b), new ItemPair(b, a)));
        assertFalse(PairEquality.INSTANCE.areContentsTheSame(new ItemPair(a, a), new ItemPair(a, b)));

        ArrayListFactory factory = new ArrayListFactory();
        assertNotSame(factory.create(), factory.create());

        ProviderInfoBinder binder = new ProviderInfoBinder(null, RuntimeEnvironment.getApplication());
        // Transaction code 1 is not handled and returns false. INTERFACE_TRANSACTION is the
        // platform's descriptor query, which Binder answers, so it returns true.
        assertFalse(binder.onTransact(1, Parcel.obtain(), Parcel.obtain(), 0));
        assertTrue(binder.onTransact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), Parcel.obtain(), 0));
        assertFalse(binder.isSupported());

        ZFileBean none = new ZFileBean(), early = new ZFileBean(), late = new ZFileBean();
        early.originalDate = "2024-01-01";
        late.originalDate = "2024-02-01";
        ZFileDateComparator<ZFileBean> byDate = new ZFileDateComparator<>();
        // An entry with no date sorts before a dated one. Between dated entries, the later date
        // sorts after the earlier one.
        assertTrue(byDate.compare(none, early) < 0);
        assertTrue(byDate.compare(late, early) > 0);
    }
}
