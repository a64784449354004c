/*
 * Holds an int tag and two untyped slots, state and target, and reuses one class for many
 * unrelated jobs: each constructor fills the slots with a matching pair of objects, and each
 * method casts them to the types it expects. A method works only on an instance built by the
 * constructor that stores those types, and a wrong pairing fails with a ClassCastException.
 * Examples are parsing a program table into per-program readers, scanning peeked stream bytes for
 * a seek point, forwarding source and DRM events to a handler, and keeping per-key registries of
 * decoder entries. Only toString reads the tag.
 */
package app.media;

import scheduling.CallbackHost;

import source.LoadInfo;
import source.MediaLoadDetails;
import source.MediaPeriodKey;
import source.SourceEventListener;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import errors.DataSourceException;
import errors.InvalidDataException;
import errors.ReadAbortedException;
import errors.ReadFailedException;
import errors.StreamException;
import errors.UnexpectedEndException;

import common.ByteCursor;
import com.google.android.exoplayer2.util.FlagSet;
import common.SystemTaskHandler;
import common.TaskHandler;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.emoji2.text.m_2;

import com.google.android.exoplayer2.util.Util;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import controls.DialogController;

import encoding.ArrayOutputEncoder;
import encoding.OutputEncoder;

import padding.Padding;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import player.ConcatenatedTimeline;
import player.EventTarget;
import player.FormatBuilder;
import player.LoadErrorTask;
import player.LoadEventTask;
import player.MediaFormat;
import player.PeriodEventTask;
import player.SourceHolder;
import player.SourceList;

import com.google.common.base.Preconditions;
import support.ListenerTask;

import drm.DrmEventListener;

import extractor.BitReader;
import extractor.InputSource;
import extractor.SampleSink;
import extractor.SeekSearchResult;
import extractor.TimestampSeeker;
import extractor.TrackSink;

import request.DrawableAdapter;
import request.ResourceListener;
import request.ResourceTarget;

import targets.ImageTarget;

import ts.PackHeaderReader;
import ts.ProgramMapReader;
import ts.SectionPayloadReader;
import ts.SectionReader;
import ts.StreamExtractor;
import ts.TrackIdSource;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import availability.AvailabilityChecker;
import availability.DefaultAvailabilityChecker;
import bytes.ByteFields;
import callbacks.HostCallback;
import dialog.DialogHolder;
import events.EventSource;
import layout.InsetsHandler;
import markers.TypeMarker;
import ranges.Limit;
import tasks.IndexedEventTask;
import util.SizedArray;
import com.google.android.exoplayer2.util.Assertions;

import app.di.SingletonComponent;
import binding.PageNumberBinding;

public final class AboutDialogBinding implements ResourceListener, SourceEventListener, DrmEventListener, TimestampSeeker, SectionPayloadReader, OnApplyWindowInsetsListener, ObjectConstructor {
    /**
     * Tag set by every constructor; only toString checks it, and only for 18.
     */
    public int type;
    /**
     * Primary slot, cast by each method to the type its constructor stored here.
     */
    public Object state;
    /**
     * Secondary slot, cast the same way as state.
     */
    public Object target;

    /**
     * Only the tag is set; marker is ignored and both slots stay null.
     */
    public AboutDialogBinding(int type, TypeMarker marker) {
        this.type = type;
    }

    /**
     * The SparseIntArray is the status cache for resolveCacheSlot, and the checker is its fallback
     * for keys the cache cannot answer.
     */
    public AboutDialogBinding() {
        type = 19;
        this.state = new SparseIntArray();
        this.target = DefaultAvailabilityChecker.INSTANCE;
    }

    /**
     * Delegates to the TimestampAdjuster constructor, which already sets tag 12; variant is
     * ignored.
     */
    public AboutDialogBinding(TimestampAdjuster timestampMapper, int variant) {
        this(timestampMapper);
        this.type = 12;
    }

    /**
     * Same pattern as the sized constructor; variant is ignored and the tag stays 26.
     */
    public AboutDialogBinding(int size, int variant) {
        this(size);
        this.type = 26;
    }

    /**
     * target keeps the same byte array that the encoder in state writes into, so encoded bytes can
     * be read back through target.
     */
    public AboutDialogBinding(int size) {
        this.type = 26;
        byte[] buffer = new byte[size];
        this.target = buffer;
        Logger logger = OutputEncoder.LOGGER;
        this.state = new ArrayOutputEncoder(buffer, size);
    }

    /**
     * throwUnsupported reads the holder in target.
     */
    public AboutDialogBinding(DialogHolder holder, AlertDialog alertDialog) {
        this.type = 17;
        this.target = holder;
        this.state = alertDialog;
    }

    /**
     * Calls the (Object, int) constructor, which puts g in state with tag 2, so reassigning the
     * tag changes nothing.
     */
    public AboutDialogBinding(SingletonComponent g) {
        this(g, 2);
        this.type = 2;
    }

    /**
     * target stays null.
     */
    public AboutDialogBinding(Object obj, int i) {
        this.type = i;
        this.state = obj;
    }

    /**
     * Unlike the next constructor, the first object goes to target and the second to state.
     */
    public AboutDialogBinding(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.state = obj2;
    }

    /**
     * The first object goes to state and the second to target.
     */
    public AboutDialogBinding(Object obj, Object obj2, int i) {
        this.type = i;
        this.state = obj;
        this.target = obj2;
    }

    /**
     * A null obj throws NullPointerException here. The list collects "key=value" strings from
     * addEntry for toString.
     */
    public AboutDialogBinding(Object obj) {
        this.type = 18;
        Preconditions.checkNotNull(obj);
        this.target = obj;
        this.state = new ArrayList();
    }

    /**
     * The tag decides the slot pair: 15 gives a 512-byte stream with a DataOutputStream writing
     * into it, 20 gives two Rects, 27 gives a SizedArray(26) wrapped by a PageNumberBinding, and
     * 29 gives an empty map with null state. Any other tag gives the ordered key list and
     * key-to-list map that getOrCreateList and findMatchingTypes use.
     */
    public AboutDialogBinding(int i, Object obj) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.type = i;
        if (i != 15) {
            if (i != 20) {
                if (i != 27) {
                    if (i != 29) {
                        this.state = new ArrayList();
                        this.target = new HashMap();
                        return;
                    }
                    this.target = new HashMap();
                    this.state = null;
                    return;
                }
                this.state = new SizedArray(26);
                this.target = new PageNumberBinding((SizedArray) this.state, 29);
                return;
            }
            this.state = new Rect();
            this.target = new Rect();
            return;
        }
        this.state = new ByteArrayOutputStream(512);
        this.target = new DataOutputStream((ByteArrayOutputStream) this.state);
    }

    /**
     * One output slot per format. The slots stay null until createTracks fills them, and it relies
     * on the list being at least as long as the array.
     */
    public AboutDialogBinding(List list) {
        this.type = 13;
        this.state = list;
        this.target = new SampleSink[list.size()];
    }

    /**
     * readPacket peeks into the ByteCursor, and resetBuffer empties it.
     */
    public AboutDialogBinding(TimestampAdjuster timestampMapper) {
        this.type = 12;
        this.state = timestampMapper;
        this.target = new ByteCursor();
    }

    /**
     * Keeps the flags and, in flag order, the EventTime stored under each flag. A flag with no
     * entry in sparseArray throws NullPointerException at the getClass call.
     */
    public AboutDialogBinding(FlagSet flagSet, SparseArray sparseArray) {
        this.type = 8;
        this.state = flagSet;
        SparseArray snapshots = new SparseArray(flagSet.size());
        for (int i = 0; i < flagSet.size(); i++) {
            int flag = flagSet.get(i);
            AnalyticsListener.EventTime snapshot = (AnalyticsListener.EventTime) sparseArray.get(flag);
            snapshot.getClass();
            snapshots.append(flag, snapshot);
        }
        this.target = snapshots;
    }

    public AboutDialogBinding(Handler handler, EventTarget eventTarget) {
        this.type = 9;
        this.state = handler;
        this.target = eventTarget;
    }

    /**
     * A 4-byte scratch reader that consume refills for each program entry.
     */
    public AboutDialogBinding(StreamExtractor extractor) {
        this.type = 14;
        this.target = extractor;
        this.state = new BitReader(new byte[4], 2);
    }

    /**
     * Either limit being null throws NullPointerException through getClass; first goes to state
     * and second to target.
     */
    public AboutDialogBinding(Limit first, Limit second) {
        this.type = 21;
        first.getClass();
        second.getClass();
        if (0.0f <= 0.0f) {
            this.state = first;
            this.target = second;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final String toString() {
        // Only tag 18 gets a custom form: a target of class Foo with entries "a=1" and "b=2"
        // prints as Foo{a=1, b=2}. Every other tag falls back to Object.toString.
        switch (this.type) {
            case 18:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.target.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) this.state).size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) ((List) this.state).get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void initTracks(TimestampAdjuster timestampMapper, TrackSink output, TrackIdSource idGenerator) {
    }

    /**
     * Returns without changes unless the first byte is 0 and the next byte has its top bit set.
     * After 6 more bytes, the rest is read as 4-byte entries, with any remainder under 4 bytes
     * ignored: 13 bytes left gives 3 entries.
     */
    @Override
    public final void consume(ByteCursor sectionData) {
        if (sectionData.readUnsignedByte() != 0) {
            return;
        }
        if ((sectionData.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        sectionData.skip(6);
        int programCount = sectionData.bytesLeft() / 4;
        for (int index = 0; index < programCount; index++) {
            // The 4 entry bytes are copied into the shared BitReader, which is rewound so reads
            // start at the entry's first bit.
            BitReader bitReader = (BitReader) this.state;
            sectionData.readBytes(bitReader.data, 0, 4);
            bitReader.seekToBit(0);
            int programNumber = ((BitReader) this.state).readBits(16);
            ((BitReader) this.state).skipBits(3);
            // For number 0 the 13-bit field is skipped, so no reader is created for it.
            if (programNumber == 0) {
                ((BitReader) this.state).skipBits(13);
            } else {
                int pid = ((BitReader) this.state).readBits(13);
                // A reader is added only for a pid that has none, so a pid listed again does not
                // create a second reader or raise the remainingPmts count twice.
                if (((StreamExtractor) this.target).payloadReaders.get(pid) == null) {
                    StreamExtractor extractor = (StreamExtractor) this.target;
                    extractor.payloadReaders.put(pid, new SectionReader(new ProgramMapReader(extractor, pid)));
                    ((StreamExtractor) this.target).remainingPmts++;
                }
            }
        }
        StreamExtractor extractor = (StreamExtractor) this.target;
        extractor.getClass();
        // The reader stored under pid 0 is removed once the whole table has been read.
        extractor.payloadReaders.remove(0);
    }

    /**
     * Scans at most 20000 peeked bytes, so the input position does not move, and the scan ends at
     * the first pack whose adjusted SCR is past the target. If no earlier pack was seen, it
     * returns -1 with that time at inputPosition; otherwise it returns 0 at the position recorded
     * after the previous pack's SCR. With target 5000000, a pack at 4950000 returns 0 at once,
     * because 4950000 + 100000 exceeds the target. Running out of bytes returns -2 at the end of
     * the last full pack, or NOT_FOUND if no SCR was read.
     */
    @Override
    public final SeekSearchResult readPacket(InputSource input, long targetTimestamp) throws ReadFailedException, DataSourceException, InvalidDataException, UnexpectedEndException, ReadAbortedException, StreamException, EOFException, InterruptedIOException {
        long inputPosition = input.getPosition();
        // The window is the smaller of 20000 bytes and the bytes left before the input's length.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - inputPosition);
        ((ByteCursor) this.target).reset(bytesToSearch);
        input.peekFully(((ByteCursor) this.target).data, 0, bytesToSearch);
        ByteCursor buffer = (ByteCursor) this.target;
        int endOfLastPackPosition = -1;
        // This sentinel means no SCR has been kept yet; the -2 and 0 results both test it.
        long lastScrTimestamp = -9223372036854775807L;
        int startOfLastPackPosition = -1;
        while (true) {
            if (buffer.bytesLeft() < 4) {
                if (lastScrTimestamp != -9223372036854775807L) {
                    return new SeekSearchResult(-2, lastScrTimestamp, inputPosition + endOfLastPackPosition);
                }
                return SeekSearchResult.NOT_FOUND;
            }
            // 442 (0x1BA) marks the start of a pack
            if (ByteFields.readIntAt(buffer.position, buffer.data) != 442) {
                // With no pack start here, the scan moves on by a single byte.
                buffer.skip(1);
            } else {
                buffer.skip(4);
                long scrValue = PackHeaderReader.readScrValue(buffer);
                // If no SCR value is returned, the time checks are skipped but the pack body is
                // still stepped over.
                if (scrValue != -9223372036854775807L) {
                    long scrTimestamp = ((TimestampAdjuster) this.state).adjustTsTimestamp(scrValue);
                    // Passing the target on the very first pack leaves no earlier pack to return
                    // to, which is why -1 carries the timestamp and not a position.
                    if (scrTimestamp > targetTimestamp) {
                        return lastScrTimestamp == -9223372036854775807L ? new SeekSearchResult(-1, scrTimestamp, inputPosition) : new SeekSearchResult(0, -9223372036854775807L, inputPosition + startOfLastPackPosition);
                    }
                    if (100000 + scrTimestamp > targetTimestamp) {
                        return new SeekSearchResult(0, -9223372036854775807L, inputPosition + buffer.position);
                    }
                    startOfLastPackPosition = buffer.position;
                    lastScrTimestamp = scrTimestamp;
                }
                // Every setPosition(limit) below handles a pack cut off by the end of the window:
                // it drains the buffer so the outer loop's under-4-bytes check ends the scan.
                int limit = buffer.limit;
                skipToEndOfPack:
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skip(9);
                    // After the 9 skipped bytes, the low 3 bits of the next byte give the stuffing
                    // length, 0 to 7.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skip(stuffingLength);
                        if (buffer.bytesLeft() < 4) {
                            buffer.setPosition(limit);
                        } else {
                            // 443 (0x1BB) marks a system header
                            if (ByteFields.readIntAt(buffer.position, buffer.data) == 443) {
                                buffer.skip(4);
                                // The 2-byte length counts only the bytes after it, so skipping
                                // that many lands at the end of the header.
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipToEndOfPack;
                                }
                                buffer.skip(headerLength);
                            }
                            // skip PES packets until the next pack start or end code (441)
                            while (true) {
                                int nextStartCode;
                                // The loop stops at a pack start (442), at 441, or at any word
                                // whose top three bytes are not 00 00 01.
                                if (buffer.bytesLeft() < 4 || (nextStartCode = ByteFields.readIntAt(buffer.position, buffer.data)) == 442 || nextStartCode == 441 || (nextStartCode >>> 8) != 1) {
                                    break;
                                }
                                buffer.skip(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                } else {
                                    int packetLength = buffer.readUnsignedShort();
                                    // The packet length is clamped to the limit, so a packet that
                                    // runs past the window leaves the position at the end without
                                    // overshooting.
                                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                                }
                            }
                        }
                    }
                }
                // Marks the end of this pack so that a -2 result points just past the last full
                // pack.
                endOfLastPackPosition = buffer.position;
            }
        }
    }

    /**
     * For each slot, a new id is generated and a type-3 output is opened under it. That output
     * gets a format that copies the caption fields from the matching list entry. A MIME type other
     * than application/cea-608 or application/cea-708 throws IllegalArgumentException. A null
     * format id falls back to the generator's formatId.
     */
    public final void createTracks(TrackSink output, TrackIdSource idGenerator) {
        for (int i = 0; i < ((SampleSink[]) this.target).length; i++) {
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            SampleSink trackOutput = output.track(idGenerator.trackId, 3);
            MediaFormat closedCaptionFormat = (MediaFormat) ((List) this.state).get(i);
            String mimeType = closedCaptionFormat.sampleMimeType;
            boolean isCea608 = "application/cea-608".equals(mimeType);
            Assertions.checkArgument(isCea608 || "application/cea-708".equals(mimeType), "Invalid closed caption MIME type provided: " + mimeType);
            String id = closedCaptionFormat.id;
            if (id == null) {
                idGenerator.checkInitialized();
                id = idGenerator.formatId;
            }
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.id = id;
            formatBuilder.sampleMimeType = mimeType;
            formatBuilder.selectionFlags = closedCaptionFormat.selectionFlags;
            formatBuilder.language = closedCaptionFormat.language;
            formatBuilder.accessibilityChannel = closedCaptionFormat.accessibilityChannel;
            formatBuilder.initializationData = closedCaptionFormat.initializationData;
            trackOutput.setFormat(new MediaFormat(formatBuilder));
            ((SampleSink[]) this.target)[i] = trackOutput;
        }
    }

    /**
     * Returns the status cached for d()'s value. Otherwise, if any larger cached key has status 0,
     * it returns 0 without calling the checker. Failing both, it asks the checker, and every
     * result is cached. With a cache of {20:0}, key 15 gives 0, while key 25 goes to the checker.
     */
    public final int resolveCacheSlot(Context context, com.google.android.gms.common.internal.a_2 client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        int versionKey = client.d();
        int status = ((SparseIntArray) this.state).get(versionKey, -1);
        if (status != -1) {
            return status;
        }
        status = 0;
        int i = 0;
        while (true) {
            if (i >= ((SparseIntArray) this.state).size()) {
                // The scan ended without finding a larger key with status 0, and -1 sends the
                // lookup to the checker.
                status = -1;
                break;
            }
            int key = ((SparseIntArray) this.state).keyAt(i);
            if (key > versionKey && ((SparseIntArray) this.state).get(key) == 0) {
                break;
            }
            i++;
        }
        if (status == -1) {
            status = ((AvailabilityChecker) this.target).getStatus(context, versionKey);
        }
        ((SparseIntArray) this.state).put(versionKey, status);
        return status;
    }

    public final void throwUnsupported() {
        ((DialogController) ((DialogHolder) this.target).controller).getClass();
        throw null;
    }

    /**
     * Rewraps the shared cursor around an empty array, dropping the bytes readPacket peeked.
     */
    @Override
    public final void resetBuffer() {
        ByteCursor buffer = (ByteCursor) this.target;
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        buffer.getClass();
        buffer.wrap(emptyBytes.length, emptyBytes);
    }

    /**
     * The bitmap is wrapped in a BitmapDrawable using the resources of the ImageTarget's view.
     * That drawable goes to the listener in state, whose result is returned. obj must be a Bitmap
     * and resourceTarget an ImageTarget.
     */
    @Override
    public final boolean onResourceReady(Object obj, ResourceTarget resourceTarget) {
        Resources resources = ((ImageTarget) resourceTarget).view.getResources();
        ((DrawableAdapter) this.target).getClass();
        return ((ResourceListener) this.state).onResourceReady(new BitmapDrawable(resources, (Bitmap) obj), resourceTarget);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        InsetsHandler insetsHandler;
        Padding padding = (Padding) this.target;
        Object obj = this.state;
        // The handler gets a fresh copy of the stored padding on each call, so any changes it
        // makes to that copy do not carry over into the next call.
        Padding paddingCopy = new Padding();
        insetsHandler = (InsetsHandler) obj;
        paddingCopy.start = padding.start;
        paddingCopy.top = padding.top;
        paddingCopy.end = padding.end;
        paddingCopy.bottom = padding.bottom;
        return insetsHandler.applyInsets(v, insets, paddingCopy);
    }

    /**
     * state stays null; registerCallback adds a callback to the host kept here.
     */
    public AboutDialogBinding(CallbackHost host) {
        this.type = 28;
        this.target = host;
    }

    public final void registerCallback() {
        ((CallbackHost) this.target).addCallback(new HostCallback(this));
    }

    /**
     * Keys are visited in the order of the state list, and for each one every entry in its map
     * list is checked. The entry's resourceClass is collected when its dataClass is a supertype of
     * cls and resourceClass is a subtype of from. Each class is added once, in first-found order.
     * It shares the instance lock with getOrCreateList, so it cannot run during a registration.
     */
    public final synchronized ArrayList findMatchingTypes(Class cls, Class from) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = ((List) this.state).iterator();
        while (it.hasNext()) {
            List list = (List) ((Map) this.target).get((String) it.next());
            if (list != null) {
                Iterator entries = list.iterator();
                while (entries.hasNext()) {
                    DecoderEntry entry = (DecoderEntry) entries.next();
                    if (entry.dataClass.isAssignableFrom(cls) && from.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Maps a child window index and period key to the parent's view, or returns null when the
     * event should be dropped. A null periodKey passes through as null with only the index
     * shifted. Otherwise an active key with the same window sequence number must exist, and the
     * key is copied with its period uid paired with the holder's uid. With firstWindowIndex 3,
     * windowIndex 1 becomes 4.
     */
    public final Pair resolveEventWindow(int windowIndex, MediaPeriodKey periodKey) {
        MediaPeriodKey childPeriodKey = null;
        if (periodKey != null) {
            SourceHolder holder = (SourceHolder) this.state;
            int i = 0;
            while (true) {
                if (i < holder.activePeriodKeys.size()) {
                    if (((MediaPeriodKey) holder.activePeriodKeys.get(i)).windowSequenceNumber != periodKey.windowSequenceNumber) {
                        i++;
                        continue;
                    }
                    Object uid = holder.uid;
                    int marker = ConcatenatedTimeline.MARKER;
                    childPeriodKey = periodKey.copyWithPeriodUid(Pair.create(uid, periodKey.periodUid));
                }
                break;
            }
            if (childPeriodKey == null) {
                return null;
            }
        }
        return Pair.create(Integer.valueOf(windowIndex + ((SourceHolder) this.state).firstWindowIndex), childPeriodKey);
    }

    @Override
    public final void dispatchLoadStarted(int windowIndex, MediaPeriodKey periodKey) {
        // Every dispatch method maps the event the same way and posts a task to the SourceList's
        // handler, so listeners run later on that handler's thread, not inside this call.
        Pair eventWindow = resolveEventWindow(windowIndex, periodKey);
        if (eventWindow != null) {
            TaskHandler handler = ((SourceList) this.target).eventHandler;
            PeriodEventTask task = new PeriodEventTask(this, eventWindow, 0);
            ((SystemTaskHandler) handler).post(task);
        }
    }

    @Override
    public final void dispatchLoadCompleted(int windowIndex, MediaPeriodKey periodKey, MediaLoadDetails loadDetails) {
        Pair eventWindow = resolveEventWindow(windowIndex, periodKey);
        if (eventWindow != null) {
            TaskHandler handler = ((SourceList) this.target).eventHandler;
            // The load details travel with the task unchanged.
            m_2 task = new m_2(this, eventWindow, loadDetails, 6);
            ((SystemTaskHandler) handler).post(task);
        }
    }

    @Override
    public final void dispatchDrmSessionAcquired(int windowIndex, MediaPeriodKey periodKey) {
        Pair eventWindow = resolveEventWindow(windowIndex, periodKey);
        if (eventWindow != null) {
            TaskHandler handler = ((SourceList) this.target).eventHandler;
            PeriodEventTask task = new PeriodEventTask(this, eventWindow, 2);
            ((SystemTaskHandler) handler).post(task);
        }
    }

    @Override
    public final void dispatchDrmKeysLoaded(int windowIndex, MediaPeriodKey periodKey) {
        Pair eventWindow = resolveEventWindow(windowIndex, periodKey);
        if (eventWindow != null) {
            TaskHandler handler = ((SourceList) this.target).eventHandler;
            PeriodEventTask task = new PeriodEventTask(this, eventWindow, 3);
            ((SystemTaskHandler) handler).post(task);
        }
    }

    @Override
    public final void dispatchDrmSessionManagerError(int windowIndex, MediaPeriodKey periodKey, Exception exc) {
        Pair eventWindow = resolveEventWindow(windowIndex, periodKey);
        if (eventWindow != null) {
            TaskHandler handler = ((SourceList) this.target).eventHandler;
            // The exception is handed to the task as is, not rethrown here.
            m_2 task = new m_2(this, eventWindow, exc, 7);
            ((SystemTaskHandler) handler).post(task);
        }
    }

    @Override
    public final void dispatchDrmSessionReleased(int windowIndex, MediaPeriodKey periodKey) {
        Pair eventWindow = resolveEventWindow(windowIndex, periodKey);
        if (eventWindow != null) {
            TaskHandler handler = ((SourceList) this.target).eventHandler;
            PeriodEventTask task = new PeriodEventTask(this, eventWindow, 1);
            ((SystemTaskHandler) handler).post(task);
        }
    }

    @Override
    public final void dispatchMediaPeriodCreated(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadDetails loadDetails) {
        Pair eventWindow = resolveEventWindow(windowIndex, periodKey);
        if (eventWindow != null) {
            TaskHandler handler = ((SourceList) this.target).eventHandler;
            LoadEventTask task = new LoadEventTask(this, eventWindow, loadInfo, loadDetails, 0);
            ((SystemTaskHandler) handler).post(task);
        }
    }

    @Override
    public final void dispatchLoadError(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadDetails loadDetails, IOException iOException, boolean z) {
        Pair eventWindow = resolveEventWindow(windowIndex, periodKey);
        if (eventWindow != null) {
            TaskHandler handler = ((SourceList) this.target).eventHandler;
            // The IOException and the boolean flag are both passed through to the task.
            LoadErrorTask task = new LoadErrorTask(this, eventWindow, loadInfo, loadDetails, iOException, z, 0);
            ((SystemTaskHandler) handler).post(task);
        }
    }

    @Override
    public final void dispatchLoadCanceled(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadDetails loadDetails) {
        Pair eventWindow = resolveEventWindow(windowIndex, periodKey);
        if (eventWindow != null) {
            TaskHandler handler = ((SourceList) this.target).eventHandler;
            LoadEventTask task = new LoadEventTask(this, eventWindow, loadInfo, loadDetails, 1);
            ((SystemTaskHandler) handler).post(task);
        }
    }

    @Override
    public final void dispatchDownstreamFormatChanged(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadDetails loadDetails) {
        Pair eventWindow = resolveEventWindow(windowIndex, periodKey);
        if (eventWindow != null) {
            TaskHandler handler = ((SourceList) this.target).eventHandler;
            LoadEventTask task = new LoadEventTask(this, eventWindow, loadInfo, loadDetails, 2);
            ((SystemTaskHandler) handler).post(task);
        }
    }

    @Override
    public final void dispatchUpstreamDiscarded(int windowIndex, MediaPeriodKey periodKey, int code) {
        Pair eventWindow = resolveEventWindow(windowIndex, periodKey);
        if (eventWindow != null) {
            TaskHandler handler = ((SourceList) this.target).eventHandler;
            // code goes into the task unchanged.
            IndexedEventTask task = new IndexedEventTask(this, eventWindow, code, 2);
            ((SystemTaskHandler) handler).post(task);
        }
    }

    /**
     * The key is appended to the ordered list only the first time, which fixes its place in
     * findMatchingTypes. The map list is created on first use. The returned list is the one stored
     * in the map, so entries the caller adds to it are seen by findMatchingTypes.
     */
    public final synchronized List getOrCreateList(String key) {
        if (!((List) this.state).contains(key)) {
            ((List) this.state).add(key);
        }
        List list = (List) ((Map) this.target).get(key);
        if (list == null) {
            list = new ArrayList();
            ((Map) this.target).put(key, list);
        }
        return list;
    }

    /**
     * Checks membership in the flags kept by the FlagSet constructor.
     */
    public final boolean isRendererEnabled(int i) {
        return ((FlagSet) this.state).contains(i);
    }

    public final void addEntry(String key, Object value) {
        List list = (List) this.state;
        // String.valueOf turns a null value into "null", so addEntry("size", null) stores
        // "size=null". The builder is sized to the exact result length.
        String str = String.valueOf(value);
        StringBuilder sb = new StringBuilder(key.length() + 1 + str.length());
        sb.append(key);
        sb.append("=");
        sb.append(str);
        list.add(sb.toString());
    }

    /**
     * Any method that later casts a slot will meet null.
     */
    public final void clear() {
        this.state = null;
        this.target = null;
    }

    @Override
    public final Object construct() {
        try {
            // Allocates an instance of the Class held in state through Gson's UnsafeAllocator
            // without running a constructor. Any failure is wrapped in a RuntimeException that
            // names the class.
            return UnsafeAllocator.INSTANCE.newInstance((Class) this.state);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + ((Class) this.state) + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    public final void notifyListener(final EventSource eventLoop) {
        // takes the source's monitor once before the handler is read
        synchronized (eventLoop) {
        }
        // When state holds no Handler, nothing is posted and the listener is not notified.
        Object obj = this.state;
        if (((Handler) obj) != null) {
            ((Handler) obj).post(new ListenerTask(this, eventLoop, 0));
        }
    }
}
