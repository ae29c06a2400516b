package app.text;

/** RFC 6381 codec strings. */
public final class CodecNames {

    private CodecNames() {}

    /** "mp4a.40." and the MPEG-4 audio object type, then suffix: type 2 gives "mp4a.40.2". */
    public static String codecString(int audioObjectType, String suffix) {
        return "mp4a.40." + audioObjectType + suffix;
    }
}
