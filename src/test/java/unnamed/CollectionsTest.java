/*
 * Runs on a plain JVM and checks a set of classes in kotlin.* packages, alongside the app's own
 * types. It covers a persistent hash map whose puts leave earlier maps unchanged, unsigned long
 * boxing, small iterators, a flow collector that keeps only the first value, and an observable
 * property that can veto a value. It also covers delegating member scopes, a lazily computed
 * annotation list, a type-parameter substitution and a package fragment's null check. Each test
 * builds small inputs and asserts on the results directly.
 */
package unnamed;

import static org.junit.Assert.*;

import kotlin.coroutines.*;
import kotlin.jvm.internal.*;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.*;
import kotlin.reflect.jvm.internal.pcollections.*;
import kotlinx.coroutines.flow.internal.*;

import org.junit.*;

import java.lang.reflect.*;
import java.util.*;

/** Plain JVM: kotlin.* stand-ins load outside Robolectric's sandbox, so these run outside it. */
public class CollectionsTest {
    /**
     * Looks a key up without a map getter. It starts at the linked stack that map.root.tree gives
     * for the key's hash code and follows rest until it reaches null or an empty stack. It returns
     * the value of the first entry whose key equals the given one, or null when no entry matches.
     */
    @SuppressWarnings("unchecked")
    private static Object get(PersistentHashMap<Object, Object> map, Object key) {
        for (LinkedStack<MapEntry<Object, Object>> s = map.root.tree.get(key.hashCode()); s != null && s.size > 0; s = s.rest) {
            if (s.first.key.equals(key)) return s.first.value;
        }
        return null;
    }

    @Test
    public void persistentHashMapPutKeepsOldMaps() {
        PersistentHashMap<Object, Object> empty = PersistentHashMap.EMPTY;
        PersistentHashMap<Object, Object> one = empty.put("a", 1);
        PersistentHashMap<Object, Object> replaced = one.put("a", 2);
        // "Aa" and "BB" have the same String hash code, 65*31+97 = 66*31+66 = 2112, so both go
        // into one bucket and the helper must walk past one entry to find the other.
        PersistentHashMap<Object, Object> sameBucket = replaced.put("Aa", 3).put("BB", 4);
        // Putting "a" a second time replaces its value, so that map's size stays 1, while the
        // earlier maps keep the sizes they had.
        assertEquals(List.of(0, 1, 1, 3), List.of(empty.size, one.size, replaced.size, sameBucket.size));
        assertNull(get(empty, "a"));
        assertEquals(List.of(1, 2, 3, 4), List.of(get(one, "a"), get(replaced, "a"), get(sameBucket, "Aa"), get(sameBucket, "BB")));
        // A put into the shared bucket builds a new map and still finds the other key in it; the
        // next line shows that the map it came from keeps its old value.
        assertEquals(4, get(sameBucket.put("Aa", 5), "BB"));
        assertEquals(3, get(sameBucket, "Aa"));
    }

    @Test
    public void unsignedLongOrdersAndPrintsUnsigned() throws Exception {
        // Reflection reaches the boxing method because its name, "box-impl", cannot be written as
        // a Java identifier.
        Method box = UnsignedLong.class.getDeclaredMethod("box-impl", long.class);
        Comparable<Object> max = (Comparable<Object>) box.invoke(null, -1L);
        Object one = box.invoke(null, 1L), high = box.invoke(null, Long.MIN_VALUE);
        // Read as unsigned, -1L is 2^64-1 and Long.MIN_VALUE is 2^63, so both print as large
        // positive numbers.
        assertEquals("18446744073709551615 9223372036854775808 1", max + " " + high + " " + one);
        // The ordering is unsigned too: the all-ones value ranks above both 1 and 2^63, although
        // as a signed long it would be the smallest.
        assertTrue(max.compareTo(one) > 0 && max.compareTo(high) > 0);
    }

    @Test
    public void iteratorsCollectorAndObservableProperty() throws Throwable {
        IndexedIterator<String> indexed = new IndexedIterator<>(List.of("a", "b").iterator());
        assertEquals(new IndexedEntry<>(0, "a"), indexed.next());
        assertEquals(new IndexedEntry<>(1, "b"), indexed.next());
        BooleanArrayIterator booleans = new BooleanArrayIterator(new boolean[]{true, false});
        assertTrue(booleans.next());
        assertFalse(booleans.next());
        // Both booleans have been taken, so a third read is expected to throw.
        assertThrows(NoSuchElementException.class, booleans::nextBoolean);

        Ref.ObjectRef<Object> ref = new Ref.ObjectRef<>();
        // NULL.INSTANCE marks "no value yet" in ref.
        ref.element = NULL.INSTANCE;
        FirstValueCollector collector = new FirstValueCollector(ref);
        // The continuation emit needs; it has an empty context and ignores whatever it is resumed
        // with.
        Continuation<Object> done = new Continuation<>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) {}
        };
        collector.emit("first", done);
        assertEquals("first", ref.element);
        // The second value is expected to abort the flow, and the next assertion expects ref to
        // hold the no-value marker again.
        assertThrows(AbortFlowException.class, () -> collector.emit("second", done));
        assertSame(NULL.INSTANCE, ref.element);

        ObservableProperty<Integer> positive = new ObservableProperty<>(1) {
            protected boolean canSetValue(PropertyRef<?> p, Integer oldValue, Integer newValue) { return newValue > 0; }
        };
        PropertyRef<Object> property = new PropertyRef<>() {};
        // canSetValue rejects -1, so the property keeps its value of 1; 5 passes the check and is
        // stored.
        positive.setValue(null, property, -1);
        assertEquals(1, (int) positive.getValue(null, property));
        positive.setValue(null, property, 5);
        assertEquals(5, (int) positive.getValue(null, property));
    }

    @Test
    public void typeSystemPieces() {
        List<String> calls = new ArrayList<>();
        // Records the name of each method called on the worker. The ternary gives null whichever
        // way add returns.
        MemberScope worker = (MemberScope) Proxy.newProxyInstance(MemberScope.class.getClassLoader(), new Class<?>[]{MemberScope.class},
                (proxy, method, args) -> calls.add(method.getName()) ? null : null);
        DelegatingMemberScope inner = new DelegatingMemberScope() {
            public MemberScope getWorkerScope() { return worker; }
        };
        // outer reaches the worker through two levels of delegation: outer to inner, then inner to
        // worker.
        DelegatingMemberScope outer = new DelegatingMemberScope() {
            public MemberScope getWorkerScope() { return inner; }
        };
        SymbolName name = new SymbolName() {};
        LookupSite site = new LookupSite() {};
        outer.getContributedClassifier(name, site);
        outer.getContributedDescriptors(new KindFilter() {}, n -> true);
        outer.getClassifierNames();
        outer.getContributedVariables(name, site);
        outer.getFunctionNames();
        outer.getVariableNames();
        outer.getContributedFunctions(name, site);
        // Each call on outer is expected to reach the worker exactly once, in the order it was
        // made.
        assertEquals(List.of("getContributedClassifier", "getContributedDescriptors", "getClassifierNames", "getContributedVariables", "getFunctionNames", "getVariableNames", "getContributedFunctions"), calls);
        // A null name is expected to fail with NullPointerException.
        assertThrows(NullPointerException.class, () -> outer.getContributedFunctions(null, site));
        // getActualScope unwraps both delegating levels and returns the worker itself.
        assertSame(worker, outer.getActualScope());

        int[] computed = {0};
        AnnotationDescriptor annotation = new AnnotationDescriptor() {};
        // The supplier counts its own runs. Its first run returns subList(0, 1), which holds the
        // one annotation. A second run would ask for subList(0, 2) of a one-element list and
        // throw, so these asserts also show the list is computed at most once.
        LazyAnnotationList lazy = new LazyAnnotationList(new StorageManager(), () -> List.of(annotation).subList(0, ++computed[0]));
        assertEquals(0, computed[0]);
        assertFalse(lazy.isEmpty());
        assertSame(annotation, lazy.iterator().next());
        assertEquals(1, computed[0]);

        TypeParameterDescriptor parameter = new TypeParameterDescriptor() {};
        TypeConstructor listed = () -> parameter;
        TypeParameterSubstitution substitution = new TypeParameterSubstitution(List.of(listed));
        assertSame(parameter, substitution.getSubstitution(listed).getParameter());
        // A new lambda that returns the same parameter is a different constructor object, so no
        // substitution is found for it.
        assertNull(substitution.getSubstitution(() -> parameter));

        // The test expects a null storage manager to be rejected when the object is built, with a
        // message that ends with the parameter name.
        NullPointerException rejected = assertThrows(NullPointerException.class, () -> new PackageFragmentBase(new QualifiedName() {}, null, null) {
            public FragmentScope getMemberScope() { return null; }
        });
        assertTrue(rejected.getMessage().endsWith("storageManager"));

    }

}
