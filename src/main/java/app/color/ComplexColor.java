/*
 * Packs several unrelated roles into three loosely typed fields, and the constructor used fixes
 * which casts the other methods may make. As a complex color it holds a Shader or a ColorStateList
 * plus the current color; inflate builds it and updateState refreshes it. As a position table it
 * keeps an int array of slots, where -1 means empty, and a list of PositionRecord entries that
 * insertGap, removeGap and trimTo shift together. It also serves as a ViewHolder-to-ItemInfo
 * store, a bounds checker and a consent response handler; a method meant for another role throws
 * ClassCastException when a field holds a different kind.
 */
package app.color;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;

import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.res.ColorStateListInflaterCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ads.container.SendResult;

import common.Session;

import consent.ConsentResponse;
import consent.Listener;
import consent.PendingEvent;
import consent.RequestException;
import consent.ResponseInfo;
import consent.StorageHolder;
import consent.WorkerExecutor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import recycler.BoundsCallback;
import recycler.BoundsHelper;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import recycler.ItemInfo;
import recycler.PositionRecord;
import recycler.ViewBounds;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.core.content.res.TypedArrayUtils;

import tasks.TaskRunnable;

/**
 * Holder whose fields are used differently depending on the constructor that created it.
 */
public final class ComplexColor {
    /**
     * Holds the current color in the color role and the result type after performRequest. In the
     * table roles it selects what clear resets.
     */
    public int type;
    /**
     * Holds the Shader, the int slot table, the ViewHolder map, the bounds helper or the Session,
     * depending on the constructor.
     */
    public Object primary;
    /**
     * Holds the ColorStateList, the PositionRecord list, the LongSparseArray, the scratch
     * ViewBounds or the ConsentResponse.
     */
    public Object secondary;

    /**
     * True only for a list-only color with no shader whose list has state-dependent colors; a
     * gradient color never reports stateful.
     */
    public boolean isStateful() {
        return primary == null && secondary != null && ((ColorStateList) secondary).isStateful();
    }

    /**
     * Starts the position-table role with no table and no record list; ensureCapacity allocates
     * the table on first use.
     */
    public ComplexColor() {
        this.type = 1;
    }

    /**
     * Any type other than 1 starts with an empty SimpleArrayMap keyed by ViewHolder and an empty
     * LongSparseArray. Type 1 leaves both null, like the no-argument form.
     */
    public ComplexColor(int type) {
        this.type = type;
        // Only type 1 is treated as the table role by clear, so every other type here gets the map
        // and sparse array.
        if (type != 1) {
            primary = new SimpleArrayMap();
            secondary = new LongSparseArray();
        }
    }

    /**
     * Opens count empty slots at index by shifting later slots right inside the current table.
     * Slots pushed past the end are dropped, not grown into. Example: length 11, insertGap(3, 2)
     * copies slots 3..8 to 5..10, loses old slots 9 and 10, sets 3 and 4 to -1, and moves a record
     * at 4 to 6. It does nothing when there is no table or index is past its end.
     */
    public void insertGap(int index, int count) {
        int[] array = (int[]) primary;
        if (array != null && index < array.length) {
            // Grows the table when index + count reaches its length, so the copy length below is
            // never negative.
            ensureCapacity(index + count);
            System.arraycopy((int[]) primary, index, (int[]) primary,
                    index + count, ((int[]) primary).length - (index + count));
            Arrays.fill((int[]) primary, index, index + count, -1);
            // Records at or after the gap move with their slots; records before it keep their
            // positions.
            List<PositionRecord> list = (List<PositionRecord>) secondary;
            if (list != null) {
                int i = list.size() - 1;
                while (i >= 0) {
                    PositionRecord r = ((List<PositionRecord>) secondary).get(i);
                    if (r.position >= index) {
                        r.position += count;
                    }
                    i--;
                }
            }
        }
    }

    /**
     * Reads the first start tag of the XML resource. gradient yields a shader color, selector
     * yields a ColorStateList color, and any other root tag throws.
     */
    public static ComplexColor inflate(Resources r, int resourceId, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlPullParser parser = r.getXml(resourceId);
        AttributeSet attrs = Xml.asAttributeSet(parser);

        // Skips prolog events until the first start tag; reaching the document end instead throws
        // below.
        int eventType;
        //noinspection StatementWithEmptyBody
        while ((eventType = parser.next()) != XmlPullParser.START_TAG
                && eventType != XmlPullParser.END_DOCUMENT) {
            // Empty loop.
        }
        if (eventType != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        String name = parser.getName();
        switch (name) {
            case "gradient": {
                name = parser.getName();
                if (!name.equals("gradient")) {
                    throw new XmlPullParserException(
                            parser.getPositionDescription() + ": invalid gradient color tag " + name);
                }
                // Each getNamed call returns its default of 0 when the tag lacks that attribute,
                // otherwise the themed value at the given styleable index.
                final TypedArray a = TypedArrayUtils.obtainAttributes(r, theme, attrs,
                        androidx.core.R.styleable.GradientColor);
                final float startX = TypedArrayUtils.getNamedFloat(a, parser, "startX", 8, 0);
                final float startY = TypedArrayUtils.getNamedFloat(a, parser, "startY", 9, 0);
                final float endX = TypedArrayUtils.getNamedFloat(a, parser, "endX", 10, 0);
                final float endY = TypedArrayUtils.getNamedFloat(a, parser, "endY", 11, 0);
                final float centerX = TypedArrayUtils.getNamedFloat(a, parser, "centerX", 3, 0);
                final float centerY = TypedArrayUtils.getNamedFloat(a, parser, "centerY", 4, 0);
                final int type = TypedArrayUtils.getNamedInt(a, parser, "type", 2, 0);
                final int startColor = TypedArrayUtils.getNamedColor(a, parser, "startColor", 0, 0);
                // Only a centerColor that is actually present makes the fallback gradient
                // three-colored; its default of 0 is not used otherwise.
                final boolean hasCenterColor = TypedArrayUtils.hasAttribute(
                        parser, "centerColor");
                final int centerColor = TypedArrayUtils.getNamedColor(a, parser, "centerColor", 7, 0);
                final int endColor = TypedArrayUtils.getNamedColor(a, parser, "endColor", 1, 0);
                final int tileMode = TypedArrayUtils.getNamedInt(a, parser, "tileMode", 6, 0);
                final float gradientRadius = TypedArrayUtils.getNamedFloat(a, parser, "gradientRadius", 5, 0);
                // The attributes are all copied out, so the array is released before the children
                // are parsed.
                a.recycle();

                // Extract the color-items from inside the <gradient> tag
                final int innerDepth = parser.getDepth() + 1;
                // Colors and offsets are kept in two parallel lists, one entry per item, in
                // document order.
                ArrayList<Float> stopsList = new ArrayList<>(20);
                ArrayList<Integer> colorsList = new ArrayList<>(20);
                while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT) {
                    int depth = parser.getDepth();
                    // An end tag shallower than the children is the closing gradient tag, which
                    // ends the scan.
                    if (depth < innerDepth && eventType == XmlPullParser.END_TAG) {
                        break;
                    }
                    if (eventType == XmlPullParser.START_TAG) {
                        // Only direct children named item count; deeper tags and other names are
                        // passed over.
                        if (depth <= innerDepth) {
                            if (parser.getName().equals("item")) {
                                // attrs is a view of the parser, so these attributes belong to the
                                // current item tag.
                                final TypedArray b = TypedArrayUtils.obtainAttributes(r, theme, attrs,
                                        androidx.core.R.styleable.GradientColorItem);
                                final boolean hasColor = b.hasValue(0);
                                final boolean hasOffset = b.hasValue(1);
                                // An item missing either its color or its offset aborts the whole
                                // inflate.
                                if (!hasColor || !hasOffset) {
                                    throw new XmlPullParserException(
                                            parser.getPositionDescription()
                                                    + ": <item> tag requires a 'color' attribute and a 'offset' "
                                                    + "attribute!");
                                }
                                final int color = b.getColor(0, 0);
                                final float offset = b.getFloat(1, 0);
                                b.recycle();
                                colorsList.add(color);
                                stopsList.add(offset);
                            }
                        }
                    }
                }
                common.GradientStops stops = null;
                // Any item child takes precedence over the start, center and end attributes.
                if (colorsList.size() > 0) {
                    stops = new common.GradientStops(colorsList, stopsList);
                }
                if (stops == null) {
                    stops = hasCenterColor
                            ? new common.GradientStops(
                            startColor,
                            centerColor,
                            endColor
                    )
                            : new common.GradientStops(
                                    startColor,
                                    endColor
                            );
                }

                Shader shader;
                // GradientDrawable uses 0 for linear, 1 for radial and 2 for sweep; the type
                // attribute defaults to linear.
                switch (type) {
                    case GradientDrawable.RADIAL_GRADIENT: {
                        // The radius defaults to 0, so a radial gradient must set a positive
                        // gradientRadius.
                        if (gradientRadius <= 0) {
                            throw new XmlPullParserException(
                                    "<gradient> tag requires 'gradientRadius' "
                                            + "attribute with radial type");
                        }
                        // tileMode 1 repeats, 2 mirrors, and any other value clamps.
                        shader = new RadialGradient(centerX, centerY, gradientRadius,
                                stops.colors, stops.offsets,
                                (tileMode == 1)
                                        ? Shader.TileMode.REPEAT
                                        : ((tileMode == 2)
                                                ? Shader.TileMode.MIRROR
                                                : Shader.TileMode.CLAMP)
                        );
                        break;
                    }
                    case GradientDrawable.SWEEP_GRADIENT: {
                        // A sweep gradient ignores the start, end, radius and tile mode
                        // attributes.
                        shader = new SweepGradient(centerX, centerY, stops.colors, stops.offsets);
                        break;
                    }
                    case GradientDrawable.LINEAR_GRADIENT:
                    // Unrecognized type values are drawn as linear gradients.
                    default: {
                        shader = new LinearGradient(startX, startY, endX, endY,
                                stops.colors, stops.offsets,
                                (tileMode == 1)
                                        ? Shader.TileMode.REPEAT
                                        : (
                                        (tileMode == 2)
                                                ? Shader.TileMode.MIRROR
                                                : Shader.TileMode.CLAMP
                                )
                        );
                        break;
                    }
                }
                // Gradient colors carry no state list and a current color of 0, so updateState
                // never changes them.
                return new ComplexColor(shader, null, 0);
            }
            case "selector": {
                final ColorStateList colorStateList =
                        ColorStateListInflaterCompat.createFromXmlInner(r, parser, attrs, theme);
                // The current color starts as the list's default; updateState picks a
                // state-specific one later.
                return new ComplexColor(null, colorStateList, colorStateList.getDefaultColor());
            }
            default: {
                throw new XmlPullParserException(
                        parser.getPositionDescription() + ": unsupported complex color tag " + name);
            }
        }
    }

    /**
     * Here type stores the current color, not a role code.
     */
    public ComplexColor(Shader shader, ColorStateList colorStateList, int defaultColor) {
        this.primary = shader;
        this.secondary = colorStateList;
        this.type = defaultColor;
    }

    /**
     * Distinguishes gradient colors from list-only ones, since the constructor stores the shader
     * in primary.
     */
    public boolean hasShader() {
        return primary != null;
    }

    /**
     * Returns true only when the color for the given state differs from the stored one, and stores
     * it. Example: stored 0xFF000000 and a pressed state mapping to 0xFFFF0000 gives true; the
     * same call again gives false. Shader colors and non-stateful lists always return false.
     */
    public boolean updateState(int[] state) {
        if (isStateful()) {
            final int color = ((ColorStateList) secondary)
                    .getColorForState(state,
                            ((ColorStateList) secondary).getDefaultColor());
            if (color != type) {
                type = color;
                return true;
            }
        }
        return false;
    }


    /**
     * Makes slot index size usable, filling every new slot with -1. An absent table gets length
     * max(size, 10) + 1, so size 4 gives 11. A table too short doubles until it exceeds size:
     * length 11 with size 30 grows 11, 22, 44. A table already longer than size is left alone.
     */
    public void ensureCapacity(int size) {
        if ((int[]) primary == null) {
            primary = new int[Math.max(size, 10) + 1];
            Arrays.fill((int[]) primary, -1);
        } else if (size >= ((int[]) primary).length) {
            final int[] old = (int[]) primary;
            int n;
            // Doubling stops at the first length greater than size, so index size is always in
            // range.
            for (n = ((int[]) primary).length; n <= size; n *= 2)
                ;
            primary = new int[n];
            System.arraycopy(old, 0, (int[]) primary, 0, old.length);
            Arrays.fill((int[]) primary, old.length, ((int[]) primary).length, -1);
        }
    }

    /**
     * Drops the record at position, then the first remaining record in list order at or after
     * position. Resets slots from position through that record's position, capped at the table
     * end, and returns the end of the reset range. With records at 3 and 7, trimTo(3) drops both,
     * resets 3..7 and returns 8.
     * With no such record it resets to the end and returns the table length. It returns -1 when
     * there is no table or position is out of range.
     */
    public int trimTo(int position) {
        if ((int[]) primary == null) {
            return -1;
        }
        if (position >= ((int[]) primary).length) {
            return -1;
        }

        int pos = -1;
        if ((List<PositionRecord>) secondary != null) {
            // Dropping the record exactly at position first means the search below finds a
            // different record.
            PositionRecord r = findRecordAt(position);
            if (r != null) {
                ((List<PositionRecord>) secondary).remove(r);
            }
            int size = ((List<PositionRecord>) secondary).size();
            int index = -1;
            // The search follows list order, not the smallest position, so an earlier-listed
            // record further on wins.
            for (int i = 0; i < size; i++) {
                PositionRecord record = ((List<PositionRecord>) secondary).get(i);
                if (record.position >= position) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                PositionRecord r1 = ((List<PositionRecord>) secondary).get(index);
                ((List<PositionRecord>) secondary).remove(index);
                pos = r1.position;
            }
        }
        // Also reached when there is no record list, which resets everything from position to the
        // end.
        if (pos == -1) {
            Arrays.fill((int[]) primary, position, ((int[]) primary).length, -1);
            return ((int[]) primary).length;
        } else {
            // The cap keeps a record whose position lies past the table end from overrunning the
            // fill.
            final int end = Math.min(pos + 1, ((int[]) primary).length);
            Arrays.fill((int[]) primary, position, end, -1);
            return end;
        }
    }

    /**
     * Searches from the list end, so when two records share a position the later-listed one is
     * returned. Returns null when there is no list or no match.
     */
    public PositionRecord findRecordAt(int pos) {
        if ((List<PositionRecord>) secondary == null) {
            return null;
        }
        for (int i = ((List<PositionRecord>) secondary).size() - 1; i >= 0; i--) {
            PositionRecord record = ((List<PositionRecord>) secondary).get(i);
            if (record.position == pos) {
                return record;
            }
        }
        return null;
    }

    /**
     * Only the last matching sparse entry is removed. The ItemInfo goes back to its pool, so it must
     * not be used afterwards.
     */
    public void remove(ViewHolder viewHolder) {
        // Matches by identity and stops at the first hit from the end.
        for (int i = ((LongSparseArray) secondary).size() - 1; i >= 0; i--) {
            if (viewHolder == ((LongSparseArray) secondary).valueAt(i)) {
                ((LongSparseArray) secondary).removeAt(i);
                break;
            }
        }
        // The map entry is removed even when no sparse entry matched.
        ItemInfo info = (ItemInfo) ((SimpleArrayMap) primary).remove(viewHolder);
        if (info != null) {
            ItemInfo.recycle(info);
        }
    }


    /**
     * Creates a pooled ItemInfo on first use, stores the post-layout info and sets bit 8, which
     * consume reads with flag 8.
     */
    public void setPostInfo(ViewHolder viewHolder, ItemHolderInfo holderInfo) {
        ItemInfo info = (ItemInfo) ((SimpleArrayMap) primary).getOrDefault(viewHolder, null);
        if (info == null) {
            info = ItemInfo.obtain();
            ((SimpleArrayMap) primary).put(viewHolder, info);
        }
        info.postInfo = holderInfo;
        info.flags |= 8;
    }

    /**
     * Sets bit 1, which isStarted tests and clearStart clears; it holds no layout info.
     */
    public void markStart(ViewHolder holder) {
        ItemInfo info = (ItemInfo) ((SimpleArrayMap) primary).getOrDefault(holder, null);
        if (info == null) {
            info = ItemInfo.obtain();
            ((SimpleArrayMap) primary).put(holder, info);
        }
        info.flags |= 1;
    }

    /**
     * Stores the pre-layout info and sets bit 4, which consume reads with flag 4.
     */
    public void setPreInfo(ViewHolder viewHolder, ItemHolderInfo holderInfo) {
        ItemInfo info = (ItemInfo) ((SimpleArrayMap) primary).getOrDefault(viewHolder, null);
        if (info == null) {
            info = ItemInfo.obtain();
            ((SimpleArrayMap) primary).put(viewHolder, info);
        }
        info.preInfo = holderInfo;
        info.flags |= 4;
    }

    public boolean isStarted(ViewHolder viewHolder) {
        ItemInfo info = (ItemInfo) ((SimpleArrayMap) primary).getOrDefault(viewHolder, null);
        return info != null && (info.flags & 1) != 0;
    }

    /**
     * Returns the info for flag only while its bit is set, clearing that bit, and returns null
     * otherwise. Example: flags 13 (1, 4 and 8); consume with 4 leaves 9 and keeps the record;
     * consume with 8 then leaves 1, so the record is removed and recycled despite bit 1. Any flag
     * other than 4 or 8 that matches a set bit throws, after that bit has been cleared.
     */
    public ItemHolderInfo consume(ViewHolder viewHolder, int flag) {
        final int index = ((SimpleArrayMap) primary).indexOfKey(viewHolder);
        if (index < 0) {
            return null;
        }
        final ItemInfo info = (ItemInfo) ((SimpleArrayMap) primary).valueAt(index);
        if (info != null && (info.flags & flag) != 0) {
            info.flags &= ~flag;
            ItemHolderInfo res;
            // 4 selects the pre-layout info, 8 the post-layout info
            if (flag == 4) {
                res = info.preInfo;
            } else if (flag == 8) {
                res = info.postInfo;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // once neither the pre nor the post flag is left, the record is dropped
            if ((info.flags & 0xc) == 0) {
                ((SimpleArrayMap) primary).removeAt(index);
                ItemInfo.recycle(info);
            }
            return res;
        }
        return null;
    }

    public void clearStart(ViewHolder viewHolder) {
        // Clearing the start bit never removes or recycles the record, even when no bits remain.
        ItemInfo info = (ItemInfo) ((SimpleArrayMap) primary).getOrDefault(viewHolder, null);
        if (info == null) {
            return;
        }
        info.flags &= ~1;
    }

    /**
     * Closes count slots at position by shifting later slots left and filling the freed tail with
     * -1. Example: length 11, removeGap(3, 2) copies slots 5..10 to 3..8 and resets 9 and 10; a
     * record at 4 is dropped and one at 7 becomes 5. It does nothing when there is no table or
     * position is past its end.
     */
    public void removeGap(int position, int count) {
        int[] array = (int[]) primary;
        if (array != null && position < array.length) {
            int minSize = position + count;
            // Growing first keeps the copy source index position + count inside the table.
            ensureCapacity(minSize);
            System.arraycopy((int[]) primary, minSize, (int[]) primary, position, ((int[]) primary).length - position - count);
            final int[] array2 = (int[]) primary;
            Arrays.fill((int[]) primary, array2.length - count, array2.length, -1);
            List<PositionRecord> list = (List<PositionRecord>) secondary;
            if (list != null) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    final PositionRecord r = ((List<PositionRecord>) secondary).get(i);
                    if (r.position >= position) {
                        // Records inside the removed range are deleted rather than shifted.
                        if (r.position < minSize) {
                            ((List<PositionRecord>) secondary).remove(i);
                        } else {
                            r.position -= count;
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks children from start toward end, exclusive, in either direction. A child matching the
     * visMin flags is returned at once; otherwise the last child matching visMax is kept, despite
     * the variable name. A zero flag set skips that test; with no match the result is null.
     */
    public View findFirstMatch(int start, int end, int visMin, int visMax) {
        // The parent bounds are read once, as they do not change across the children.
        final int visStart = ((BoundsHelper) primary).parentStart();
        final int visEnd = ((BoundsHelper) primary).parentEnd();
        final int next = end > start ? 1 : -1;
        View first = null;
        for (int i = start; i != end; i += next) {
            final View hintView = ((BoundsHelper) primary).layoutManager.getChildAt(i);
            final int viewStart = ((BoundsHelper) primary).childStart(hintView);
            final int viewEnd = ((BoundsHelper) primary).childEnd(hintView);
            ((ViewBounds) secondary).parentStart = visStart;
            ((ViewBounds) secondary).parentEnd = visEnd;
            ((ViewBounds) secondary).childStart = viewStart;
            ((ViewBounds) secondary).childEnd = viewEnd;
            // Flags are reset before each test so the two flag sets never combine.
            if (visMin != 0) {
                ((ViewBounds) secondary).flags = 0;
                ((ViewBounds) secondary).addFlags(visMin);
                if (((ViewBounds) secondary).matches()) {
                    return hintView;
                }
            }
            if (visMax != 0) {
                ((ViewBounds) secondary).flags = 0;
                ((ViewBounds) secondary).addFlags(visMax);
                if (((ViewBounds) secondary).matches()) {
                    first = hintView;
                }
            }
        }
        return first;
    }

    /**
     * Overwrites the shared ViewBounds, so it must not run while findFirstMatch is in progress.
     */
    public boolean isViewVisible(View view) {
        ((ViewBounds) secondary).parentStart = ((BoundsHelper) primary).parentStart();
        ((ViewBounds) secondary).parentEnd = ((BoundsHelper) primary).parentEnd();
        ((ViewBounds) secondary).childStart = ((BoundsHelper) primary).childStart(view);
        ((ViewBounds) secondary).childEnd = ((BoundsHelper) primary).childEnd(view);
        ((ViewBounds) secondary).flags = 0;
        ((ViewBounds) secondary).addFlags(24579);
        return ((ViewBounds) secondary).matches();
    }


    public void clear() {
        // Type 0 clears the map and sparse array; type 1 and every other type reset the slot table
        // and drop the record list.
        switch (type) {
            case 0: {
                ((SimpleArrayMap) primary).clear();
                ((LongSparseArray) secondary).clear();
                break;
            }
            case 1:
            default:{
                if ((int[]) primary != null) {
                    Arrays.fill((int[]) primary, -1);
                }
                secondary = null;
            }
        }
    }

    /**
     * The bounds methods cast primary to BoundsHelper, so callback must be one; the ViewBounds is
     * scratch state reused by each check.
     */
    public ComplexColor(BoundsCallback callback) {
        this.type = 2;
        this.primary = callback;
        secondary = new ViewBounds();
    }

    public ComplexColor(Session session, ConsentResponse response) {
        // The type set here is replaced by performRequest before it is read.
        this.type = 0;
        primary = session;
        secondary = response;
    }

    /**
     * Maps the response status to the result type: 2 to 4 give 3, 5 gives 2 and 6 gives 1. Values
     * 7 and 8 throw with the error message appended, and any other value throws. The type set here
     * is what SendResult carries.
     */
    public SendResult performRequest() throws RequestException {
        // The status is checked before anything is stored, so a throwing status leaves storage
        // untouched and schedules no tasks.
        switch (((ConsentResponse) secondary).status) {
            case 2:
            case 3:
            case 4: {
                type = 3;
                break;
            }
            case 5: {
                type = 2;
                break;
            }
            case 6: {
                type = 1;
                break;
            }
            case 7: {
                // String.valueOf turns a null message into the text "null".
                throw new RequestException(1,
                        "Invalid response from server: ".concat(
                                String.valueOf(((ConsentResponse) secondary).errorMessage)));
            }
            case 8: {
                throw new RequestException(3,
                        "Publisher misconfiguration: ".concat(
                                String.valueOf(((ConsentResponse) secondary).errorMessage)));
            }
            default: {
                throw new RequestException(1, "Invalid response from server.");

            }
        }

        ResponseInfo responseInfo = null;
        final String infoSecond = ((ConsentResponse) secondary).infoSecond;
        // Response info exists only when infoSecond is non-null.
        if (infoSecond != null) {
            responseInfo = new ResponseInfo(((ConsentResponse) secondary).infoFirst, infoSecond);
        }

        // Storage is written before the pending events are scheduled, and a null storedInfo throws
        // only after the result type is set.
        StorageHolder storage = ((Session) primary).storage;
        // The stored set is replaced wholesale by the stored info, with duplicates collapsed.
        // The HashSet constructor throws if it is null.
        final Set<String> storedInfo = new HashSet<>(((ConsentResponse) secondary).storedInfo);
        storage.preferences.edit().putStringSet("stored_info", storedInfo).apply();

        // Action 2 schedules a write and action 3 a clear; every other action is skipped.
        for (PendingEvent pendingEvent : ((ConsentResponse) secondary).pendingEvents) {
            String method = null;
            switch (pendingEvent.action) {
                case 2: {
                    method = "write";
                    break;
                }
                case 3: {
                    method = "clear";
                    break;
                }
            }
            if (method != null) {
                Session session = (Session) primary;
                WorkerExecutor worker = session.worker;
                // Each task runs on the session's executor, so performRequest returns without
                // waiting for it.
                worker.executor.execute(new TaskRunnable(method, pendingEvent.key,
                        new Listener[]{session.listener}, 13, null));
            }
        }

        // Pairs the result type with the response info, which stays null when infoSecond was
        // absent.
        return new SendResult(type, responseInfo);
    }
}
