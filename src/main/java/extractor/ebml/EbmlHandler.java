package extractor.ebml;

/** Receives what an EbmlReader finds. */
public interface EbmlHandler {

    /** The receiver an EbmlReader reports the element it is in to. */
    interface ListenerBuilder {}
}
