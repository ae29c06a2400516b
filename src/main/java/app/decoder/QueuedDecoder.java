package app.decoder;

import app.dispatch.EventCompletion;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.SubtitleDecoderException;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

/**
 * A base class for subtitle decoders that keep pools of input and output buffers and decode
 * queued input buffers in timestamp order.
 */
public abstract class QueuedDecoder implements SubtitleDecoder {

    /**
     * Ten input buffers; the output pool gets NUM_BUFFERS / 5, which is 2.
     */
    private static final int NUM_BUFFERS = 10;

    /** Queued input buffers, ordered by timestamp and then by sequence. */
    public final PriorityQueue<InputBuffer> queuedInputs;

    public final ArrayDeque<InputBuffer> availableInputs;
    public final ArrayDeque<SubtitleOutputBuffer> availableOutputs;

    public long nextSequence;
    public InputBuffer pendingInput;
    public long positionUs;

    public abstract void decode(InputBuffer inputBuffer);
    public abstract StaticSubtitle createSubtitle();
    public abstract boolean hasOutput();

    public QueuedDecoder() {
        availableInputs = new ArrayDeque<>();
        for (int i = 0; i < NUM_BUFFERS; i++) {
            availableInputs.add(new InputBuffer());
        }

        availableOutputs = new ArrayDeque<>();
        for (int i = 0; i < NUM_BUFFERS / 5; i++) {
            // OutputBuffer.release() casts owner.target back to QueuedDecoder to find the pool it
            // returns to.
            EventCompletion owner = new EventCompletion(this, 1);
            OutputBuffer outputBuffer = new OutputBuffer();
            outputBuffer.owner = owner;
            availableOutputs.add(outputBuffer);
        }

        queuedInputs = new PriorityQueue<>();
    }

    @Override
    public final void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public final SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        Assertions.checkState(pendingInput == null);
        // Returns null when every input buffer is out; otherwise the buffer stays pendingInput
        // until d() or flush() takes it back.
        return availableInputs.isEmpty() ? null : (pendingInput = availableInputs.pollFirst());
    }

    @Override
    public final void queueInputBuffer(SubtitleInputBuffer inputBuffer) throws SubtitleDecoderException {
        Assertions.checkArgument(inputBuffer == pendingInput);
        InputBuffer inBuffer = (InputBuffer) inputBuffer;
        // Buffers flagged Integer.MIN_VALUE go back to the pool without being queued.
        if (inBuffer.isDecodeOnly()) {
            inBuffer.clear();
            availableInputs.add(inBuffer);
        } else {
            // Sequence numbers rise with each queued buffer, so buffers with equal timestamps
            // decode in the order they were queued.
            inBuffer.sequence = nextSequence++;
            queuedInputs.add(inBuffer);
        }
        pendingInput = null;
    }

    @Override
    public void flush() {
        // Restarting the count at zero is fine because every queued buffer is drained below.
        nextSequence = 0;
        positionUs = 0;
        while (!queuedInputs.isEmpty()) {
            InputBuffer inputBuffer = queuedInputs.poll();
            inputBuffer.clear();
            availableInputs.add(inputBuffer);
        }
        // A buffer handed out by c() but never queued also goes back, or the input pool would
        // shrink.
        if (pendingInput != null) {
            pendingInput.clear();
            availableInputs.add(pendingInput);
            pendingInput = null;
        }
    }

    @Override
    public void release() {
        // no-op
    }

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        // Checked before polling so that no input is consumed when no output buffer is free to
        // take its result.
        if (availableOutputs.isEmpty()) {
            return null;
        }
        while (!queuedInputs.isEmpty()) {
            // The head has the smallest timestamp among non-flag-4 buffers, so once it lies after
            // positionUs the rest wait too.
            if (queuedInputs.peek().timeUs > positionUs) {
                break;
            }

            // If the next input buffer's time is in the past, process it.
            InputBuffer inputBuffer = queuedInputs.poll();
            // Flag 4 on an input is passed on to an output buffer without decoding.
            if (inputBuffer.isEndOfStream()) {
                // The check at the top guarantees a free output here; at most one output is
                // returned per call.
                SubtitleOutputBuffer outputBuffer = availableOutputs.pollFirst();
                outputBuffer.addFlag(4);
                inputBuffer.clear();
                availableInputs.add(inputBuffer);
                return outputBuffer;
            }

            decode(inputBuffer);
            if (hasOutput()) {
                StaticSubtitle subtitle = createSubtitle();
                SubtitleOutputBuffer outputBuffer = availableOutputs.pollFirst();
                outputBuffer.setContent(inputBuffer.timeUs, subtitle, Long.MAX_VALUE);
                inputBuffer.clear();
                availableInputs.add(inputBuffer);
                return outputBuffer;
            }

            // An input that produced no output is recycled, and the loop moves on to the next due
            // input.
            inputBuffer.clear();
            availableInputs.add(inputBuffer);
        }

        // No output ready yet.
        return null;
    }

    public static final class InputBuffer extends SubtitleInputBuffer implements Comparable<InputBuffer> {
        /** Queue order of this buffer, used to break timestamp ties. */
        public long sequence;

        @Override
        public final int compareTo(InputBuffer other) {
            boolean isEos = this.isEndOfStream();
            boolean isOtherEos = other.isEndOfStream();
            // Flag-4 buffers sort after all others, whatever their timestamp.
            if (isEos != isOtherEos) {
                return isEos ? +1 : -1;
            }
            long timeDiff = this.timeUs - other.timeUs;
            if (timeDiff == 0) {
                timeDiff = this.sequence - other.sequence;
                if (timeDiff == 0) {
                    return 0;
                }
            }
            // Example: equal timestamps with sequence 3 against 5 give -1, so the earlier-queued
            // buffer comes first.
            return timeDiff > 0 ? 1 : -1;
        }

        /** Flagged Integer.MIN_VALUE: decoded for state only, never output. */
        public final boolean isDecodeOnly() {
            return getFlag(Integer.MIN_VALUE);
        }
    }

    public static final class OutputBuffer extends SubtitleOutputBuffer {
        public EventCompletion owner;

        @Override
        public final void release() {
            QueuedDecoder decoder = (QueuedDecoder) owner.target;
            // Reset the flags and the content, then return this buffer to the pool.
            clear();
            decoder.availableOutputs.add(this);
        }
    }
}
