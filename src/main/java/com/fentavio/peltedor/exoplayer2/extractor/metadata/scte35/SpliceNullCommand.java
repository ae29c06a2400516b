package com.fentavio.peltedor.exoplayer2.extractor.metadata.scte35;

/** splice_null(): carries nothing. */
public final class SpliceNullCommand extends SpliceCommand {}
