/*
 * Exercises ad loading and showing under Robolectric with the main looper's clock moved by hand,
 * so timed posts run only when a test idles. One listener shared by the loaders writes each
 * reported event into heard, letting tests assert the order of loads, shows and failures.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.gmiles.cleaner.home.utils.HomeNoActionInsertPageUtil.*;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.blankj.utilcode.util.*;
import com.bytedance.sdk.openadsdk.*;
import com.gmiles.cleaner.home.*;
import com.gmiles.cleaner.home.utils.*;
import com.gmiles.cleaner.module.home.newfunction.funcion.newpowersaving.*;
import com.gmiles.home.activity.*;
import com.xiang.yun.major.adcore.ad.data.*;
import com.xiang.yun.major.adcore.core.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.android.controller.*;

import java.time.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();
    private final AdEventListener recorder = new AdEventListener() {
        public void onAdLoaded() { heard.add("loaded"); }
        public void onAdShowed() { heard.add("showed"); }
        public void onAdFailed(String msg) { heard.add("failed"); }
    };

    /**
     * Runs every main-looper task falling due within the next seconds of simulated time; idle(0)
     * runs only what is already due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Takes the next started activity off the queue, so each call checks one further start; an
     * empty queue gives false.
     */
    private boolean resultPageOpened() {
        android.content.Intent next = shadowOf(app).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().endsWith("NewResultPageActivity");
    }

    /**
     * Each loader gets a fresh config item holding only the code id, position "p", the shared
     * listener, a supplier returning the given container, and the bid; price is set straight on
     * the field.
     */
    private ExpressDrawFeedAd loader(String codeId, double price, FrameLayout container, String bid) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adId = codeId;
        ExpressDrawFeedAd ad = new ExpressDrawFeedAd(app, new AdPosition("p"), item, recorder, () -> container, bid);
        ad.price = price;
        return ad;
    }

    @Test
    public void powerSavingShowsItsVideoThenTheResultPage() {
        NewPowerSavingActivity page = Robolectric.buildActivity(NewPowerSavingActivity.class).setup().get();
        NativeAd cached = page.cachedNativeAd = new NativeAd("old");
        // Timeline: at one second no result page yet; at two seconds the result page has started
        // and the cached ad is destroyed and cleared; at seven seconds a new native ad for the
        // expected position is cached.
        idle(1);
        assertFalse(resultPageOpened());
        idle(1);
        assertTrue(resultPageOpened());
        assertTrue(cached.destroyed);
        assertNull(page.cachedNativeAd);
        idle(5);
        assertEquals("30065", page.cachedNativeAd.position);

        // A page finished before two seconds pass does not start the result page by itself.
        NewPowerSavingActivity closing = Robolectric.buildActivity(NewPowerSavingActivity.class).setup().get();
        closing.finish();
        idle(2);
        assertFalse(resultPageOpened());
        // Each of the three failure or finish callbacks starts the result page even for a
        // finishing page, hence three pops in the next assert.
        PowerSavingAdListener listener = new PowerSavingAdListener(closing, closing);
        listener.onAdFailed("x");
        listener.onAdShowFailed(null);
        listener.onAdFinished();
        assertTrue(resultPageOpened() && resultPageOpened() && resultPageOpened());
        listener.onAdClosed();
        assertTrue(closing.adClosed);
    }

    @Test
    public void homeInterstitialFollowsItsAd() {
        HomeInterstitialAdListener listener = new HomeInterstitialAdListener();
        // Show and close toggle the imported showing flag, while close or either failure sets
        // adDone, which is reset between checks.
        listener.onAdShowed();
        assertTrue(showing);
        listener.onAdClosed();
        assertTrue(!showing && adDone);
        adDone = false;
        listener.onAdFailed("x");
        assertTrue(adDone);
        adDone = false;
        listener.onAdShowFailed(new AdError("x"));
        assertTrue(adDone);

        // With no home activity recorded, a finished load leaves the ad not ready.
        homeActivity = null;
        adReady = false;
        listener.onAdLoaded();
        assertFalse(adReady);
        // After resetting counter and opening home, the first idle marks the ad ready; showing
        // stays false through 30 seconds and is true by 31.
        counter = 0;
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(0);
        assertTrue(adReady);
        idle(30);
        assertFalse(showing);
        idle(1);
        assertTrue(showing);
        home.destroy();
    }

    @Test
    public void feedAdGuideShowsItsAdOnlyWhileOpen() {
        ActivityController<HomeFeedAdGuideActivity> controller = Robolectric.buildActivity(HomeFeedAdGuideActivity.class).setup();
        HomeFeedAdGuideActivity page = controller.get();
        idle(1);
        // After the page's first second, a loaded handler makes one run show the ad once.
        page.adHandler = new XYAdHandler(page, "p", recorder);
        page.adHandler.loaded = true;
        new FeedAdGuideRunnable(page).run();
        assertEquals(Collections.singletonList("showed"), heard);
        // Neither a null handler nor a fresh handler on a finished page adds an event, so heard
        // keeps one entry.
        page.adHandler = null;
        new FeedAdGuideRunnable(page).run();
        page.adHandler = new XYAdHandler(page, "p", recorder);
        page.finish();
        new FeedAdGuideRunnable(page).run();
        assertEquals(1, heard.size());
    }

    @Test
    public void expressDrawFeedAdLoadsRendersAndAttaches() throws Throwable {
        FrameLayout container = new FrameLayout(app);
        ExpressDrawFeedAd ad = loader("code1", 0, container, "bid");
        // Before the container is laid out, the image width is expected to equal the app screen
        // width, and the bid passes through unchanged.
        AdSlot slot = ad.buildAdSlot();
        assertEquals(ScreenUtils.getAppScreenWidth(), slot.imageWidth);
        assertEquals("bid", slot.bid);
        // Once laid out at 300 by 200 pixels, the height is used as is and the width is turned
        // into dp, so a density of 2 would give 150.
        container.layout(0, 0, 300, 200);
        slot = ad.buildAdSlot();
        assertEquals(200, slot.imageHeight);
        assertEquals(300 / app.getResources().getDisplayMetrics().density, slot.expressWidth, 0.01);
        assertNull(loader("code1", 0, container, "").buildAdSlot().bid);

        // One load reports loaded once, and attaching twice still leaves a single child in the
        // container.
        ad.loadAd();
        assertEquals(Collections.singletonList("loaded"), heard);
        ad.attachAdView(null);
        ad.attachAdView(null);
        assertEquals(1, container.getChildCount());
        assertEquals("code1:9", ad.getBiddingToken2());
        assertEquals("{\"codeId\":\"code1\",\"loaded\":true}", ad.toJsonObject().toString());
        ad.destroy();
        assertNull(ad.expressAd);
    }

    @Test
    public void expressDrawFeedAdFailuresMoveToTheNextLoader() {
        List<TTAdNative> natives = new ArrayList<>();
        natives.add((slot, l) -> l.onError(3, "no fill"));
        natives.add((slot, l) -> l.onNativeExpressAdLoad(Collections.emptyList()));
        for (TTAdNative answer : natives) {
            // Each ad uses a stub that fails, one by onError and one by an empty ad list; with
            // nextLoader set the failure passes to that loader, which reports loaded, and with
            // none it reports failed.
            ExpressDrawFeedAd ad = new ExpressDrawFeedAd(app, null, new PositionConfigBean.PositionConfigItem(), recorder, null, null) {
                public TTAdNative getAdNative() { return answer; }
            };
            ad.nextLoader = loader("next", 0, null, null);
            ad.loadAd();
            ad.nextLoader = null;
            ad.loadAd();
        }
        assertEquals(List.of("loaded", "failed", "loaded", "failed"), heard);
    }

    @Test
    public void dispatcherSelectsLoadsAndShowsTheBestLoader() {
        AdLoaderDispatcher dispatcher = new AdLoaderDispatcher("d");
        AdSlot2 a = new AdSlot2(), b = new AdSlot2();
        // Slot a is deactivated before any activation and must not fall back.
        dispatcher.addListener(a);
        dispatcher.deactivate(a);
        assertFalse(a.fellBack);
        dispatcher.addListener(b);
        // Type 1 selects each registered slot, the deactivated a included.
        dispatcher.dispatch(1, null, null);
        assertTrue(a.isSelected() && b.isSelected());
        // Type 2 hands load data over once: "second" is ignored and both slots keep "first".
        dispatcher.dispatch(2, "first", null);
        dispatcher.dispatch(2, "second", null);
        assertEquals("first", a.loadData);
        assertEquals("first", b.loadData);
        dispatcher.activate(b);
        assertTrue(b.fellBack);

        ExpressDrawFeedAd cheap = loader("c", 1, null, null), best = loader("b", 3, null, null);
        // Type 3 offers a loader, and b's state takes the price-1 one.
        dispatcher.dispatch(3, cheap, null);
        assertSame(cheap, b.getState().getLoader());
        // b then holds the price-3 loader and tie an equal price-3 one: activating b binds and
        // shows its own, and activating tie leaves b unbound.
        AdSlot2 tie = new AdSlot2();
        tie.setLoader(loader("t", 3, null, null));
        b.setLoader(best);
        dispatcher.addListener(tie);
        dispatcher.activate(b);
        assertSame(best, b.boundLoader);
        assertTrue(b.shown);
        b.boundLoader = null;
        dispatcher.activate(tie);
        assertNull(b.boundLoader);
    }

    @Test
    public void loadCounterCountsFinishedLoadsAndKeepsTheCount() {
        // Statuses 6, 4, 5 and 0 pass through the counter; just two are expected to count,
        // delivered as "1" then "2", and a null loader adds nothing.
        AdLoadCounter counter = new AdLoadCounter();
        List<String> counts = new ArrayList<>();
        AdCallback callback = counts::add;
        int[] statuses = {6, 4, 5, 0};
        for (int status : statuses) {
            ExpressDrawFeedAd loader = loader("c", 0, null, null);
            loader.status = status;
            counter.onAdLoaded(loader, callback);
        }
        counter.onAdLoaded(null, callback);
        assertEquals(List.of("1", "2"), counts);
        // A fresh counter already reads 2, so the count outlives one instance.
        assertEquals(2, new AdLoadCounter().count);
    }

    @Test
    public void gateClosesAtTheDailyMaximum() {
        assertFalse(AdGate.INSTANCE.shouldShowAd());
        // With a maximum of 2 and a count of 2, a last show 86,400,000 ms (one day) ago keeps the
        // gate closed, a last show now opens it, and a count of 1 closes it again.
        PreferenceStore.putInt(AdShowRecord.MAX_COUNT_KEY, 2);
        PreferenceStore.putInt(AdShowRecord.COUNT_KEY, 2);
        PreferenceStore.getMmkv().encode(AdShowRecord.LAST_SHOW_TIME_KEY, System.currentTimeMillis() - 86_400_000L);
        assertFalse(AdGate.INSTANCE.shouldShowAd());
        PreferenceStore.getMmkv().encode(AdShowRecord.LAST_SHOW_TIME_KEY, System.currentTimeMillis());
        assertTrue(AdGate.INSTANCE.shouldShowAd());
        PreferenceStore.putInt(AdShowRecord.COUNT_KEY, 1);
        assertFalse(AdGate.INSTANCE.shouldShowAd());
    }
}
