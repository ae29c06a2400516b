package metadata;

import com.fentavio.peltedor.exoplayer2.common.metadata.Metadata;

import java.nio.ByteBuffer;

/** Decodes the metadata samples of one track. */
public abstract class TrackMetadataDecoder {

    public final int type;

    protected TrackMetadataDecoder(int type) {
        this.type = type;
    }

    /** Returns the metadata in buffer, or null when it holds none this decoder reads. */
    public abstract Metadata decode(MetadataInput input, ByteBuffer buffer);
}
