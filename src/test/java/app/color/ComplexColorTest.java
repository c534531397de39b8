/*
 * Tests ComplexColor, which plays several roles depending on how it is built. Its state lives in
 * the primary and secondary fields, and the tests cast those fields to the type each role uses.
 * Inflated from XML, it is a gradient shader or a state-list color. With no arguments, it is a
 * table of int slots with position records. With an int, it is a store of view holder info. With a
 * BoundsHelper, it checks child visibility. With a session and a consent response, it maps a
 * server status to a result type.
 */
package app.color;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

import com.quamevel.aunews.australianews.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import common.Session;
import consent.ConsentResponse;
import consent.PendingEvent;
import consent.RequestException;
import consent.StorageHolder;
import consent.WorkerExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.xmlpull.v1.XmlPullParserException;

import recycler.BoundsHelper;
import recycler.ItemInfo;
import recycler.PositionRecord;
import tasks.TaskRunnable;

@RunWith(RobolectricTestRunner.class)
public class ComplexColorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    /**
     * Native graphics mode makes Robolectric actually rasterize the shader, so the pixel values
     * can be read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gradientInflatesToShaderOfItsItems() throws Exception {
        // The test gradient inflates to a color that is not stateful, with a Shader in primary, so
        // updating its state reports no change.
        ComplexColor color = ComplexColor.inflate(res, R.color.test_gradient, null);
        assertFalse(color.isStateful());
        assertFalse(color.updateState(new int[]{android.R.attr.state_pressed}));
        Bitmap bitmap = Bitmap.createBitmap(10, 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader((Shader) color.primary);
        // Drawing across a 10-pixel-wide bitmap checks the direction: the left end is mostly red
        // and the right end mostly blue.
        new Canvas(bitmap).drawPaint(paint);
        assertTrue(Color.red(bitmap.getPixel(0, 0)) > 200 && Color.blue(bitmap.getPixel(0, 0)) < 55);
        assertTrue(Color.blue(bitmap.getPixel(9, 0)) > 200 && Color.red(bitmap.getPixel(9, 0)) < 55);
    }

    @Test
    public void selectorInflatesToStateListAndFollowsStates() throws Exception {
        ComplexColor color = ComplexColor.inflate(res, R.color.test_selector, null);
        assertTrue(color.isStateful());
        // For a selector, type holds the current color: green in the default state and red once
        // pressed.
        assertEquals(0xFF00FF00, color.type);
        int[] pressed = {android.R.attr.state_pressed};
        assertTrue(color.updateState(pressed));
        assertEquals(0xFFFF0000, color.type);
        // updateState reports whether the color changed. The same pressed state again gives false,
        // and an empty state set brings green back.
        assertFalse(color.updateState(pressed));
        assertTrue(color.updateState(new int[0]));
        assertEquals(0xFF00FF00, color.type);
    }

    @Test(expected = XmlPullParserException.class)
    public void otherRootTagIsRefused() throws Exception {
        // A resource whose root is neither a gradient nor a selector, here an animation, is
        // refused.
        ComplexColor.inflate(res, android.R.anim.fade_in, null);
    }

    @Test
    public void slotTableGrowsAndShiftsSlotsWithRecords() {
        ComplexColor table = new ComplexColor();
        // ensureCapacity(4) allocates 11 slots. Each slot is then filled with its own index so
        // that shifts can be seen.
        table.ensureCapacity(4);
        int[] slots = (int[]) table.primary;
        assertEquals(11, slots.length);
        for (int i = 0; i < slots.length; i++) {
            slots[i] = i;
        }
        List<PositionRecord> records = records(0, 2, 3, 6);
        table.secondary = records;
        // insertGap(1, 2) moves the slots from 1 onward up by two and fills the gap with -1; the
        // last two values fall off the end. Records at 2, 3 and 6 shift to 4, 5 and 8, while the
        // record at 0 stays.
        table.insertGap(1, 2);
        assertArrayEquals(new int[]{0, -1, -1, 1, 2, 3, 4, 5, 6, 7, 8}, (int[]) table.primary);
        assertEquals(Arrays.asList(0, 4, 5, 8), positions(records));
        // removeGap(4, 2) drops slots 4 and 5, which hold the values 2 and 3, shifts the rest down
        // and fills the end with -1. The records inside the range, at 4 and 5, are deleted, and 8
        // moves to 6.
        table.removeGap(4, 2);
        assertArrayEquals(new int[]{0, -1, -1, 1, 4, 5, 6, 7, 8, -1, -1}, (int[]) table.primary);
        assertEquals(Arrays.asList(0, 6), positions(records));
        // Growing to 30 gives 44 slots. Old values are kept, so index 8 still holds 8, and the new
        // slots hold -1.
        table.ensureCapacity(30);
        assertEquals(44, ((int[]) table.primary).length);
        assertEquals(8, ((int[]) table.primary)[8]);
        assertEquals(-1, ((int[]) table.primary)[43]);
    }

    @Test
    public void trimToResetsUpToTheNextRecord() {
        ComplexColor table = new ComplexColor();
        // An empty table has nothing to trim, so trimTo returns -1.
        assertEquals(-1, table.trimTo(0));
        table.ensureCapacity(4);
        Arrays.fill((int[]) table.primary, 5);
        table.secondary = records(3, 7);
        // With records at 3 and 7, trimTo(3) resets slots 3 through 7 to -1 and returns 8, one
        // past the next record. Both records are dropped.
        assertEquals(8, table.trimTo(3));
        assertArrayEquals(new int[]{5, 5, 5, -1, -1, -1, -1, -1, 5, 5, 5}, (int[]) table.primary);
        assertTrue(((List<?>) table.secondary).isEmpty());
        // With no records left, the reset runs to the table's end and returns its length, 11.
        assertEquals(11, table.trimTo(9));
        assertEquals(-1, ((int[]) table.primary)[10]);
        Arrays.fill((int[]) table.primary, 5);
        table.secondary = records(12);
        // A record at 12 lies beyond the 11 slots, so the reset again stops at the end: slots 9
        // and 10 become -1 and 11 is returned.
        assertEquals(11, table.trimTo(9));
        assertArrayEquals(new int[]{5, 5, 5, 5, 5, 5, 5, 5, 5, -1, -1}, (int[]) table.primary);
        // Starting at the length itself returns -1.
        assertEquals(-1, table.trimTo(11));
        // clear resets the slots to -1 and drops the record list.
        table.clear();
        assertEquals(-1, ((int[]) table.primary)[0]);
        assertNull(table.secondary);
    }

    @Test
    public void infoStoreKeepsPreAndPostInfoUntilConsumed() {
        // The int constructor makes the view holder info store. Its primary field maps each holder
        // to a pooled ItemInfo, and its secondary field is a LongSparseArray of holders.
        ComplexColor store = new ComplexColor(0);
        RecyclerView.ViewHolder holder = holder();
        ItemHolderInfo pre = new ItemHolderInfo();
        ItemHolderInfo post = new ItemHolderInfo();
        store.markStart(holder);
        store.setPreInfo(holder, pre);
        store.setPostInfo(holder, post);
        assertTrue(store.isStarted(holder));
        // clearStart removes only the started flag; the pre-layout and post-layout info stay.
        store.clearStart(holder);
        assertFalse(store.isStarted(holder));
        // consume(holder, 4) hands the pre-layout info back once and clears it, so a second call
        // gives null.
        assertSame(pre, store.consume(holder, 4));
        assertNull(store.consume(holder, 4));
        ItemInfo info = (ItemInfo) ((SimpleArrayMap) store.primary).get(holder);
        // Once the post-layout info is consumed too, the entry holds nothing. It leaves the map,
        // and its ItemInfo goes back to the pool, where the next obtain finds it.
        assertSame(post, store.consume(holder, 8));
        assertTrue(((SimpleArrayMap) store.primary).isEmpty());
        assertSame(info, ItemInfo.obtain());
        // A holder the store has never seen gives null rather than an error.
        assertNull(store.consume(holder(), 4));
        store.markStart(holder);
        try {
            // Flag 1 marks a holder as started and is not info that can be consumed, so asking for
            // it throws even while it is set.
            store.consume(holder, 1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void removeDropsSparseEntryAndInfo() {
        ComplexColor store = new ComplexColor(0);
        RecyclerView.ViewHolder first = holder();
        RecyclerView.ViewHolder second = holder();
        LongSparseArray<RecyclerView.ViewHolder> changed =
                (LongSparseArray<RecyclerView.ViewHolder>) store.secondary;
        changed.put(1, first);
        changed.put(2, second);
        store.setPreInfo(second, new ItemHolderInfo());
        // remove drops the holder from the sparse array as well as its info; the other holder
        // keeps its entry.
        store.remove(second);
        assertEquals(1, changed.size());
        assertSame(first, changed.valueAt(0));
        assertNull(store.consume(second, 4));
        store.setPreInfo(first, new ItemHolderInfo());
        // clear empties both the sparse array and the info map.
        store.clear();
        assertEquals(0, changed.size());
        assertTrue(((SimpleArrayMap) store.primary).isEmpty());
    }

    @Test
    public void boundsChecksFindVisibleChildren() {
        // A horizontal list 100 px wide with 40 px children places them at 0-40, 40-80 and 80-120,
        // so child 2 runs past the right edge.
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager layout = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        list.setLayoutManager(layout);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                RecyclerView.ViewHolder holder = holder();
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(40, 10));
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 10);
        ComplexColor bounds = new ComplexColor(new BoundsHelper(layout));
        // Child 1 lies fully inside the parent's span of 0 to 100, but child 2 does not.
        assertTrue(bounds.isViewVisible(layout.getChildAt(1)));
        assertFalse(bounds.isViewVisible(layout.getChildAt(2)));
        // Per ViewBounds' groups, 0x140 asks that child start is less than parent end and child
        // end is greater than parent start, which is any overlap. 24579 is 0x6003: child start at
        // or after parent start and child end at or before parent end, so fully inside.
        int partly = 0x140;
        // The scan runs from index 2 down to 0, stopping before -1. Child 2 is only partly
        // visible, so fully visible child 1 is returned.
        assertSame(layout.getChildAt(1), bounds.findFirstMatch(2, -1, 24579, partly));
        // With no preferred flags, all three children only meet the partial test, and the last one
        // scanned, child 2, is returned.
        assertSame(layout.getChildAt(2), bounds.findFirstMatch(0, 3, 0, partly));
        // An empty range from 0 to 0 finds nothing.
        assertNull(bounds.findFirstMatch(0, 0, 24579, partly));
    }

    @Test
    public void performRequestMapsStatusAndStoresResponse() throws Exception {
        // Statuses 2, 3 and 4 give result type 3, status 5 gives 2 and status 6 gives 1.
        int[][] statusToType = {{2, 3}, {3, 3}, {4, 3}, {5, 2}, {6, 1}};
        for (int[] pair : statusToType) {
            assertEquals(pair[1], request(pair[0], new ArrayList<>()).performRequest().type);
        }
        List<Runnable> tasks = new ArrayList<>();
        // For status 6 the result pairs infoFirst with infoSecond. The stored info is saved to the
        // consent preferences as a set, so the duplicate "a" collapses.
        ads.container.SendResult result = request(6, tasks).performRequest();
        assertEquals("payload", result.info.first);
        assertEquals("id", result.info.second);
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), context.getSharedPreferences("consent", 0)
                .getStringSet("stored_info", null));
        // The three pending events lead to two tasks on the worker executor: first a write of k1,
        // then a clear.
        assertEquals(2, tasks.size());
        assertEquals("write", ((TaskRunnable) tasks.get(0)).method);
        assertEquals("k1", ((TaskRunnable) tasks.get(0)).key);
        assertEquals("clear", ((TaskRunnable) tasks.get(1)).method);
        ComplexColor noInfo = request(5, tasks);
        ((ConsentResponse) noInfo.secondary).infoSecond = null;
        assertNull(noInfo.performRequest().info);
    }

    @Test
    public void performRequestRefusesOtherStatuses() {
        // Status 7 fails with code 1 and the server's message, and status 8 fails with code 3 as a
        // publisher misconfiguration. Status 1 fails with code 1 and a fixed message without the
        // server text.
        int[][] statusToCode = {{7, 1}, {8, 3}, {1, 1}};
        String[] messages = {"Invalid response from server: bad", "Publisher misconfiguration: bad",
                "Invalid response from server."};
        for (int i = 0; i < statusToCode.length; i++) {
            try {
                request(statusToCode[i][0], new ArrayList<>()).performRequest();
                fail();
            } catch (RequestException e) {
                assertEquals(statusToCode[i][1], e.code);
                assertEquals(messages[i], e.getMessage());
            }
        }
    }

    /**
     * Builds the consent-request form. The response has the given status, fixed info, stored info
     * with a duplicate and three pending events. The session's worker executor appends each task
     * to the list instead of running it.
     */
    private ComplexColor request(int status, List<Runnable> tasks) {
        ConsentResponse response = new ConsentResponse();
        response.status = status;
        response.infoSecond = "id";
        response.infoFirst = "payload";
        response.errorMessage = "bad";
        response.storedInfo = Arrays.asList("a", "b", "a");
        response.pendingEvents = Arrays.asList(new PendingEvent(2, "k1"), new PendingEvent(3, "k2"),
                new PendingEvent(1, "k3"));
        StorageHolder storage = new StorageHolder(context.getSharedPreferences("consent", 0));
        return new ComplexColor(new Session(storage, new WorkerExecutor(tasks::add)), response);
    }

    /**
     * ViewHolder is abstract, hence the empty anonymous subclass; each call wraps a fresh View.
     */
    private RecyclerView.ViewHolder holder() {
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    /**
     * Makes one record per given position, kept in the given order.
     */
    private static List<PositionRecord> records(int... positions) {
        List<PositionRecord> records = new ArrayList<>();
        for (int position : positions) {
            PositionRecord record = new PositionRecord();
            record.position = position;
            records.add(record);
        }
        return records;
    }

    private static List<Integer> positions(List<PositionRecord> records) {
        List<Integer> positions = new ArrayList<>();
        for (PositionRecord record : records) {
            positions.add(record.position);
        }
        return positions;
    }
}
