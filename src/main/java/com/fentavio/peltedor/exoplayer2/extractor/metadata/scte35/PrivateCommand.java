/*
 * Holds a parsed SCTE-35 private command: its identifier, the command bytes as given (kept by
 * reference), and the pts adjustment of its section.
 */
package com.fentavio.peltedor.exoplayer2.extractor.metadata.scte35;

/** private_command(): an identifier and the bytes that follow it. */
public final class PrivateCommand extends SpliceCommand {

    public final long identifier;
    public final byte[] commandBytes;
    public final long ptsAdjustment;

    public PrivateCommand(long identifier, byte[] commandBytes, long ptsAdjustment) {
        this.identifier = identifier;
        this.commandBytes = commandBytes;
        this.ptsAdjustment = ptsAdjustment;
    }
}
