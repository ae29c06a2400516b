package metadata;

/** A metadata sample handed to a TrackMetadataDecoder: its time and its offset in the stream. */
public final class MetadataInput {
    public long timeUs;
    public long positionUs;
}
