package com.fentavio.peltedor.exoplayer2.extractor.metadata.scte35;

import com.fentavio.peltedor.exoplayer2.common.metadata.Metadata;

/** A splice command of an SCTE-35 splice_info_section. */
public abstract class SpliceCommand implements Metadata.Entry {}
